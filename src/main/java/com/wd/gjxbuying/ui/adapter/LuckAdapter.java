/*
 * Shows one row per LuckUserlist_Bean.Data.InnerData. Each row has the inviting user's round
 * avatar, a name passed through StringUtils.StringtoPass, an order count and progress bar, up to
 * three order avatars, and a rank equal to the position plus two, so the first row shows 2. When
 * enabled, it also shows an hours-minutes-seconds countdown. SetTimer supplies seconds per row and
 * switches the countdown on, then rebinds all rows. onBindViewHolder reads those seconds by
 * position and formats them through secToTime and unitFormat. Tapping a row's line_toinfo finishes
 * the current activity and opens LuckShopDetailsActivity with that row's group id.
 */
package com.wd.gjxbuying.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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

public class LuckAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Must be an Activity, since binding casts it for every image load and for finish().
     */
    private Context mContext;
    private List<LuckUserlist_Bean.Data.InnerData> list;
    /**
     * Seconds left for each row, indexed by the same position as list; it starts empty and is read
     * only once Timer is true.
     */
    private List<Integer> timerlist = new ArrayList<>();
    private boolean Timer = false;


    public LuckAdapter(Context mContext, List<LuckUserlist_Bean.Data.InnerData> list) {
        this.mContext = mContext;
        this.list = list;
    }


    /**
     * When isTimer is true, timerlist needs at least as many entries as list has rows, or binding
     * a later row throws IndexOutOfBoundsException.
     */
    public void SetTimer(List<Integer> timerlist, boolean isTimer) {
        this.timerlist = timerlist;
        this.Timer = isTimer;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder mViewHolder;

        View mView = LayoutInflater.from(mContext).inflate(R.layout.item_luck_item, parent, false);
        mViewHolder = new TableViewHolder(mView);
        return mViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // When Timer is false the three timer views are not touched, so a recycled holder keeps
        // the text it last showed.
        if (Timer) {
            int time = timerlist.get(position);
            secToTime(time, ((TableViewHolder) holder).timer_hour,
                    ((TableViewHolder) holder).timer_minute, ((TableViewHolder) holder).timer_second);
        }

        GlideManager.getInstance().loadCircleCacheImg((Activity) mContext, "https://image.shop.example/" + list.get(position).getInviteUserImg(),
                ((TableViewHolder) holder).img_icon);
        ((TableViewHolder) holder).txt_title.setText(StringUtils.StringtoPass(list.get(position).getInviteUserName()));
        ((TableViewHolder) holder).txt_size.setText(list.get(position).getCurOrderNum() + "/" + list.get(position).getReqOrderNum());
        ((TableViewHolder) holder).progree_conter.setMax(list.get(position).getReqOrderNum());
        ((TableViewHolder) holder).progree_conter.setProgress(list.get(position).getCurOrderNum());
        ((TableViewHolder) holder).txt_rank.setText((position + 2) + "");


        ((TableViewHolder) holder).line_toinfo.setOnClickListener(e -> {
            ((Activity) mContext).finish();
            Intent intent = new Intent(mContext, LuckShopDetailsActivity.class);
            // The group id is passed under the extra key "itemid", using the position captured
            // when this row was bound.
            intent.putExtra("itemid", list.get(position).getGroupId());
            mContext.startActivity(intent);
        });

        // Order avatars fill img_1 to img_3 in order, and slots without an order get a fixed
        // placeholder image; for example two orders fill img_1 and img_2 and leave img_3 as the
        // placeholder.
        if (list.get(position).getOrders().size() == 0) {
            GlideManager.getInstance().loadCircleCacheImgAdd((Activity) mContext, "https://image.shop.example/www",
                    ((TableViewHolder) holder).img_1);
            GlideManager.getInstance().loadCircleCacheImgAdd((Activity) mContext, "https://image.shop.example/www",
                    ((TableViewHolder) holder).img_2);
            GlideManager.getInstance().loadCircleCacheImgAdd((Activity) mContext, "https://image.shop.example/www",
                    ((TableViewHolder) holder).img_3);
        } else if (list.get(position).getOrders().size() == 1) {
            GlideManager.getInstance().loadCircleCacheImgAdd((Activity) mContext, "https://image.shop.example/" + list.get(position).getOrders().get(0).getUserHeadImg(),
                    ((TableViewHolder) holder).img_1);
            GlideManager.getInstance().loadCircleCacheImgAdd((Activity) mContext, "https://image.shop.example/www",
                    ((TableViewHolder) holder).img_2);
            GlideManager.getInstance().loadCircleCacheImgAdd((Activity) mContext, "https://image.shop.example/www",
                    ((TableViewHolder) holder).img_3);

        } else if (list.get(position).getOrders().size() == 2) {
            GlideManager.getInstance().loadCircleCacheImgAdd((Activity) mContext, "https://image.shop.example/" + list.get(position).getOrders().get(0).getUserHeadImg(),
                    ((TableViewHolder) holder).img_1);
            GlideManager.getInstance().loadCircleCacheImgAdd((Activity) mContext, "https://image.shop.example/" + list.get(position).getOrders().get(1).getUserHeadImg(),
                    ((TableViewHolder) holder).img_2);
            GlideManager.getInstance().loadCircleCacheImgAdd((Activity) mContext, "https://image.shop.example/www",
                    ((TableViewHolder) holder).img_3);

        } else if (list.get(position).getOrders().size() == 3) {
            GlideManager.getInstance().loadCircleCacheImgAdd((Activity) mContext, "https://image.shop.example/" + list.get(position).getOrders().get(0).getUserHeadImg(),
                    ((TableViewHolder) holder).img_1);
            GlideManager.getInstance().loadCircleCacheImgAdd((Activity) mContext, "https://image.shop.example/" + list.get(position).getOrders().get(1).getUserHeadImg(),
                    ((TableViewHolder) holder).img_2);
            GlideManager.getInstance().loadCircleCacheImgAdd((Activity) mContext, "https://image.shop.example/" + list.get(position).getOrders().get(2).getUserHeadImg(),
                    ((TableViewHolder) holder).img_3);

        } else {
            // Reached with four or more orders; only the first three get an avatar slot.
            GlideManager.getInstance().loadCircleCacheImgAdd((Activity) mContext, "https://image.shop.example/" + list.get(position).getOrders().get(0).getUserHeadImg(),
                    ((TableViewHolder) holder).img_1);
            GlideManager.getInstance().loadCircleCacheImgAdd((Activity) mContext, "https://image.shop.example/" + list.get(position).getOrders().get(1).getUserHeadImg(),
                    ((TableViewHolder) holder).img_2);
            GlideManager.getInstance().loadCircleCacheImgAdd((Activity) mContext, "https://image.shop.example/" + list.get(position).getOrders().get(2).getUserHeadImg(),
                    ((TableViewHolder) holder).img_3);
        }
    }

    /**
     * 秒转时间格式
     */
    public static String secToTime(int time, TextView hour, TextView min, TextView sec) {
        String timeStr = null;
        int hour1 = 0;
        int minute = 0;
        int second = 0;
        // Zero or negative seconds show 00 in all three views.
        if (time <= 0) {
            hour.setText("00");
            min.setText("00");
            sec.setText("00");
            return "00:00";
        } else {
            // Below one hour the hours view shows 00 and the split is minutes and remainder; for
            // example 125 seconds gives 00, 02, 05.
            minute = time / 60;
            if (minute < 60) {
                second = time % 60;
                hour.setText(unitFormat(hour1));
                min.setText(unitFormat(minute));
                sec.setText(unitFormat(second));
            } else {
                // From one hour on, 3725 seconds is 62 minutes, so hours 1, minutes 2 and seconds
                // 3725 - 3600 - 120 = 5, shown as 01, 02, 05; hours are not capped, so 90000
                // seconds shows 25, 00, 00.
                hour1 = minute / 60;
                minute = minute % 60;
                second = time - hour1 * 3600 - minute * 60;
                hour.setText(unitFormat(hour1));
                min.setText(unitFormat(minute));
                sec.setText(unitFormat(second));
            }
        }
        return timeStr;
    }

    public static String unitFormat(int i) {
        String retStr = null;
        // Pads 0 to 9 with one leading zero, so 7 gives "07"; 10 and above, and negatives, are
        // printed unchanged, so 123 gives "123".
        if (i >= 0 && i < 10)
            retStr = "0" + Integer.toString(i);
        else
            retStr = "" + i;
        return retStr;
    }


    @Override
    public int getItemCount() {
        // The row count comes from list only, never from timerlist.
        return list.size();
    }

    class TableViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_title)
        TextView txt_title;

        @BindView(R.id.img_icon)
        ImageView img_icon;

        @BindView(R.id.txt_toinfo)
        TextView txt_toinfo;

        @BindView(R.id.txt_size)
        TextView txt_size;

        @BindView(R.id.progree_conter)
        ProgressBar progree_conter;

        @BindView(R.id.img_1)
        ImageView img_1;

        @BindView(R.id.img_2)
        ImageView img_2;

        @BindView(R.id.img_3)
        ImageView img_3;

        @BindView(R.id.line_toinfo)
        LinearLayout line_toinfo;

        @BindView(R.id.timer_hour)
        TextView timer_hour;

        @BindView(R.id.timer_minute)
        TextView timer_minute;

        @BindView(R.id.timer_second)
        TextView timer_second;

        @BindView(R.id.txt_rank)
        TextView txt_rank;

        public TableViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the thirteen @BindView fields from itemView; every id must be present in
            // item_luck_item or construction fails.
            ButterKnife.bind(this, itemView);
        }
    }

}
