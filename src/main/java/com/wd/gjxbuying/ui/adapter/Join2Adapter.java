/*
 * Lists open groups in a RecyclerView, one row per element of the given list. Each row shows the
 * inviter's avatar and name, how many orders are still missing, and a countdown split into hour,
 * minute and second views. The caller can later push per-row remaining seconds through setTimer,
 * which rebinds every row, and secToTime turns each count into the three views. Tapping a row's
 * info view reports that row's group id to the Callback given at construction.
 */
package com.wd.gjxbuying.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wd.gjxbuying.R;
import com.wd.gjxbuying.http.api.bean.LuckUserlist_Bean;
import com.wd.gjxbuying.ui.activity.LuckShopDetailsActivity;
import com.wd.gjxbuying.utils.glide.GlideManager;

import java.util.List;

public class Join2Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<LuckUserlist_Bean.Data.InnerData> list;
    /**
     * Null until setTimer is called. While it is null, or shorter than the row list, rows show a
     * zero countdown.
     */
    private List<Integer> listTimer = null;
    Callback mCallback;


    SerchListener mSerchListener;

    public Join2Adapter(Context context, List<LuckUserlist_Bean.Data.InnerData> list, Callback callback) {
        this.mContext = context;
        this.mSerchListener = mSerchListener;
        this.list = list;
        this.mCallback = callback;
    }

    /**
     * Stores the given list as is and rebinds all rows, so entry i becomes the remaining seconds
     * shown in row i.
     */
    public void setTimer(List<Integer> list) {
        listTimer = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_join2_serch, parent, false);
        return new TableViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        try {
            // The avatar path goes after a fixed image host and needs an Activity context. The
            // missing count shown next is required minus current orders, so 5 required and 3
            // placed shows 2.
            GlideManager.getInstance().loadCircleCacheImg((Activity) mContext, "https://image.shop.example/" + list.get(position).getInviteUserImg(), ((TableViewHolder) holder).img_icon);
            ((TableViewHolder) holder).txt_name.setText(list.get(position).getInviteUserName());
            ((TableViewHolder) holder).txt_person.setText("还差" + (list.get(position).getReqOrderNum() - list.get(position).getCurOrderNum()) + "人");
            // Both branches write all three views, so a recycled holder never keeps a countdown
            // from another row.
            if (listTimer != null && position < listTimer.size()) {
                secToTime((listTimer.get(position)), ((TableViewHolder) holder).txt_timer_1, ((TableViewHolder) holder).txt_timer_2, ((TableViewHolder) holder).txt_timer_3);
            } else {
                secToTime(0, ((TableViewHolder) holder).txt_timer_1, ((TableViewHolder) holder).txt_timer_2, ((TableViewHolder) holder).txt_timer_3);
            }

            ((TableViewHolder) holder).txt_toinfo.setOnClickListener(v -> mCallback.callback(list.get(position).getGroupId()));
        } catch (Exception e) {
            // Any exception while binding, including a context that is not an Activity, is only
            // logged, and the row keeps whatever was set before the failure.
            Log.e("Join2Adapter", "onBindViewHolder failed at position " + position, e);
        }
    }


    // Writes the hours, minutes and seconds of the given seconds into the three views.
    public static String secToTime(long time, TextView ext1, TextView ext2, TextView ext3) {
        // Zero or negative seconds show 00 in all three views.
        if (time <= 0) {
            ext1.setText("00");
            ext2.setText("00");
            ext3.setText("00");
            return "00:00";
        }
        long minute2;
        long second2;
        long hour2;
        // Under one hour, 125 seconds gives minute 2 and second 5. The hour view is set to 00 in
        // this branch.
        if (time / 60 < 60) {
            ext1.setText("00");
            second2 = time % 60;
            minute2 = time / 60;
            ext2.setText(LuckShopDetailsActivity.unitFormat(minute2));
            ext3.setText(LuckShopDetailsActivity.unitFormat(second2));
        } else {
            // At one hour or more, 3725 seconds gives hour 1, minute 62 % 60 = 2 and second 3725 -
            // 3600 - 120 = 5. Hours are not capped, so 90000 seconds shows hour 25.
            hour2 = time / 60 / 60;
            minute2 = time / 60 % 60;
            ext1.setText(LuckShopDetailsActivity.unitFormat(hour2));
            ext2.setText(LuckShopDetailsActivity.unitFormat(minute2));
            ext3.setText(LuckShopDetailsActivity.unitFormat(time - 60 * 60 * hour2 - 60 * minute2));
        }

        return null;
    }


    @Override
    public int getItemCount() {
        // The row list must be non-null, and its size alone sets the row count, independent of the
        // timer list.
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
        @BindView(R.id.txt_timer_1)
        TextView txt_timer_1;
        @BindView(R.id.txt_timer_2)
        TextView txt_timer_2;
        @BindView(R.id.txt_timer_3)
        TextView txt_timer_3;


        public TableViewHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

    public interface SerchListener {
        void Listener(String str);
    }

    /**
     * Receives the group id of the row whose info view was tapped.
     */
    public  interface Callback {
        void callback(int id);
    }
}
