/*
 * Lists groups being joined in a RecyclerView, one row per element of the given list. Each row
 * shows the inviter's avatar, the name passed through StringUtils.StringtoPass, the number of
 * orders still missing, a countdown and a divider. setTimer later supplies remaining seconds per
 * row and rebinds everything, and secToTime splits each count into hour, minute and second views.
 * Tapping a row's info view hands the row position to the callback given at construction.
 */
package com.wd.gjxbuying.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wd.gjxbuying.R;
import com.wd.gjxbuying.http.api.bean.LuckUserlist_Bean;
import com.wd.gjxbuying.ui.activity.LuckShopDetailsActivity;
import com.wd.gjxbuying.utils.activity.StringUtils;
import com.wd.gjxbuying.utils.glide.GlideManager;

import java.util.ArrayList;
import java.util.List;

public class JoiningAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    List<LuckUserlist_Bean.Data.InnerData> list;
    callback mcallback;
    /**
     * Starts empty rather than null, so binds made before setTimer skip the countdown instead of
     * failing.
     */
    private List<Integer> listTimer = new ArrayList<>();


    public JoiningAdapter(Context context, List<LuckUserlist_Bean.Data.InnerData> list, callback mcallback) {
        this.mContext = context;
        this.list = list;
        this.mcallback = mcallback;
    }

    /**
     * Keeps the given list as is and rebinds all rows, so entry i is the seconds left for row i.
     */
    public void setTimer(List<Integer> list) {
        listTimer = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_joining_serch, parent, false);
        return new TableViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        try {
            // The avatar path is appended to a fixed image host and needs an Activity context. The
            // missing count is required minus current orders, so 4 required and 1 placed gives 3.
            GlideManager.getInstance().loadCircleCacheImg((Activity) mContext, "https://image.shop.example/" + list.get(position).getInviteUserImg(), ((TableViewHolder) holder).img_icon);

            ((TableViewHolder) holder).txt_name.setText(StringUtils.StringtoPass(list.get(position).getInviteUserName()));
            ((TableViewHolder) holder).txt_person.setText("还差" + (list.get(position).getReqOrderNum() - list.get(position).getCurOrderNum()) + "人拼成");
            // With no timer data the three countdown views are left untouched.
            if (listTimer.size() > 0) {
                secToTime((listTimer.get(position)), ((TableViewHolder) holder).text_hour, ((TableViewHolder) holder).txt_min, ((TableViewHolder) holder).txt_second);
            }

            // The last item has no divider
            if (position == list.size() - 1) {
                ((TableViewHolder) holder).line_spilt.setVisibility(View.GONE);
            }else {
                ((TableViewHolder) holder).line_spilt.setVisibility(View.VISIBLE);
            }

            ((TableViewHolder) holder).txt_toinfo.setOnClickListener(v -> {
                // Passes the position captured when the row was bound, which is the row's adapter
                // position rather than any id from the row data.
                mcallback.call(position);
            });
        } catch (Exception e) {
            // Exceptions, such as one from a non-Activity context, are only printed, and the rest
            // of that row's binding is skipped.
            e.printStackTrace();
        }
    }


    // Writes the hours, minutes and seconds of the given seconds into the three views.
    public static String secToTime(long time, TextView ext1, TextView ext2, TextView ext3) {
        // Zero or negative seconds set 00 in all three views, the hour view included, unlike the
        // under-hour branch, which blanks it.
        if (time <= 0) {
            ext1.setText("00");
            ext2.setText("00");
            ext3.setText("00");
            return "00:00";
        }
        long minute2;
        long second2;
        long hour2;
        // Under one hour, 125 seconds gives minute 2 and second 5, and the hour view is
        // cleared.
        if (time / 60 < 60) {
            second2 = time % 60;
            minute2 = time / 60;
            ext1.setText("");
            ext2.setText(LuckShopDetailsActivity.unitFormat(minute2));
            ext3.setText(LuckShopDetailsActivity.unitFormat(second2));
        } else {
            // From one hour on, the hour and minute text get a trailing colon and the seconds are
            // what remains: 3725 seconds gives hour 1, minute 2 and second 3725 - 3600 - 120 = 5.
            hour2 = time / 60 / 60;
            minute2 = time / 60 % 60;
            ext1.setText(LuckShopDetailsActivity.unitFormat(hour2) + ":");
            ext2.setText(LuckShopDetailsActivity.unitFormat(minute2) + ":");
            ext3.setText(LuckShopDetailsActivity.unitFormat(time - 60 * 60 * hour2 - 60 * minute2));
        }

        return null;
    }


    @Override
    public int getItemCount() {
        // Rows come from the list alone, and the list must be non-null.
        return list.size();
    }


    class TableViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_icon)
        ImageView img_icon;
        @BindView(R.id.txt_toinfo)
        TextView txt_toinfo;

        @BindView(R.id.txt_person)
        TextView txt_person;
        @BindView(R.id.txt_name)
        TextView txt_name;
        @BindView(R.id.text_hour)
        TextView text_hour;
        @BindView(R.id.txt_second)
        TextView txt_second;
        @BindView(R.id.txt_min)
        TextView txt_min;
        @BindView(R.id.line_spilt)
        LinearLayout line_spilt;

        public TableViewHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the adapter position of the row whose info view was tapped.
     */
    public interface callback {
        void call(int position);
    }
}
