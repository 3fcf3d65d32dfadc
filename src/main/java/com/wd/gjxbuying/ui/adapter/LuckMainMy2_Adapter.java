/*
 * Shows the user's own group-buy records in a RecyclerView, with one row per entry of the list
 * passed to the constructor. Each row is inflated from item_luckme2_item_my and held by
 * TableViewHolder. onBindViewHolder writes product, price, commission, progress and end time from
 * the record at the row position. It then uses the record's status to decide which of the
 * countdown, rank and end-time views are visible. A list of remaining seconds supplied through
 * setTimer is read during binding: once it is non-empty, its entry at the same position is split
 * into hours, minutes and seconds by secToTime. Tapping a row opens LuckTwoteamActivity for result
 * with request code 101.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wd.gjxbuying.R;
import com.wd.gjxbuying.http.api.bean.LuckRecordList_Bean;
import com.wd.gjxbuying.ui.activity.LuckShopDetailsActivity;
import com.wd.gjxbuying.ui.activity.LuckTwoteamActivity;
import com.wd.gjxbuying.utils.activity.StringUtils;
import com.wd.gjxbuying.utils.glide.GlideManager;

import java.util.ArrayList;
import java.util.List;

public class LuckMainMy2_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * 我的内容
     */
    private Context mContext;
    /**
     * Records shown by the adapter, held by reference. getItemCount returns its size and every
     * bind indexes it by position.
     */
    private List<LuckRecordList_Bean.Data.Inner> listm;
    /**
     * Remaining seconds per row, parallel to listm. It starts empty, so no countdown digits are
     * written until setTimer supplies values.
     */
    private List<Integer> listtimer = new ArrayList<>();
    public LuckMainMy2_Adapter(Context context, List<LuckRecordList_Bean.Data.Inner> lists) {
        this.mContext = context;
        this.listm = lists;
    }
    public interface SerchListener{
        public void Listener(String id);
    }
    /**
     * Replaces the whole countdown list and redraws every row. The list needs an entry for each
     * position in listm, because binding reads listtimer.get(position) whenever the list is
     * non-empty.
     */
    public void setTimer(List<Integer> timer){
        listtimer=timer;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the adapter's context and attachToRoot false, so RecyclerView attaches the
        // row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_luckme2_item_my, parent, false);
        return new TableViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // mContext must be an Activity, since it is cast here and again when the row is tapped.
        // The record's image path is appended to a fixed base address.
        GlideManager.getInstance().loadRoundCacheImg(((Activity) mContext),"https://image.shop.example/" + listm.get(position).getItemInfo().getItem().getHeadImg(),((TableViewHolder) holder).img_icon);
        ((TableViewHolder) holder).txt_shopdetails.setText(listm.get(position).getItemInfo().getItem().getName());
        ((TableViewHolder) holder).txt_ruler.setText(listm.get(position).getItemInfo().getReqOrderNum()+"人拼团，"+listm.get(position).getItemInfo().getDeliverOrderNum()+"人拼到商品");
        ((TableViewHolder) holder).txt_refund.setText("拼团佣金:"+ StringUtils.dtoi(listm.get(position).getGroupBonus())+"元");
        ((TableViewHolder) holder).txt_openrefund.setText("拼团佣金:"+ StringUtils.dtoi(listm.get(position).getGroupBonus())+"元");
        ((TableViewHolder) holder).txt_openrefund.setVisibility(View.GONE);
        ((TableViewHolder) holder).txt_qulity.setText("资格:"+listm.get(position).getGroupNum());
        ((TableViewHolder) holder).txt_price.setText("￥"+StringUtils.dtoi(listm.get(position).getItemInfo().getItem().getPrice()));
        ((TableViewHolder) holder).txt_createtimer.setText("结束时间"+listm.get(position).getEndTime());
        ((TableViewHolder) holder).txt_progress.setText(listm.get(position).getCurOrderNum()+"/"+listm.get(position).getReqOrderNum());

        // Skipped while listtimer is empty, so rows bound before setTimer keep the digits already
        // in their views, whether from the layout or from a recycled row.
        if (listtimer.size() > 0) {
            secToTime(listtimer.get(position), ((TableViewHolder) holder).timer_hour, ((TableViewHolder) holder).timer_minute, ((TableViewHolder) holder).timer_second);
        }
        ((TableViewHolder) holder).txt_qulity.setVisibility(View.GONE);

        // Status 3 shows the end time and hides countdown and rank. Status 4 hides all three. Any
        // other status shows countdown and rank, in R.color.FF0000, and hides the end time. Each
        // branch sets the visibility of all three views because a recycled holder keeps whatever
        // its previous row had.
        if (listm.get(position).getStatus()==3){
            ((TableViewHolder) holder).line_timer.setVisibility(View.GONE);
            ((TableViewHolder) holder).txt_status.setText("拼团:已结束");
            ((TableViewHolder) holder).txt_status.setTextColor(mContext.getResources().getColor(R.color.grey_b));
            ((TableViewHolder) holder).line_rank.setVisibility(View.GONE);
            ((TableViewHolder) holder).txt_createtimer.setVisibility(View.VISIBLE);
        }else if (listm.get(position).getStatus()==4){
            ((TableViewHolder) holder).line_timer.setVisibility(View.GONE);
            ((TableViewHolder) holder).txt_status.setText("拼团:失败");
            ((TableViewHolder) holder).line_rank.setVisibility(View.GONE);
            ((TableViewHolder) holder).txt_status.setTextColor(mContext.getResources().getColor(R.color.grey_b));
            ((TableViewHolder) holder).txt_createtimer.setVisibility(View.GONE);
        }else {
            ((TableViewHolder) holder).line_timer.setVisibility(View.VISIBLE);
            ((TableViewHolder) holder).txt_createtimer.setVisibility(View.GONE);
            ((TableViewHolder) holder).txt_status.setText("拼团:未结束");
            ((TableViewHolder) holder).line_rank.setVisibility(View.VISIBLE);
            ((TableViewHolder) holder).txt_status.setTextColor(mContext.getResources().getColor(R.color.FF0000));
            ((TableViewHolder) holder).txt_rank.setText( listm.get(position).getRank());
        }

        ((TableViewHolder) holder).line_boot.setOnClickListener(view -> {
            // The lambda captures the position from this bind and reads the record at that index
            // when the row is tapped.
            Intent intent= new Intent(mContext,LuckTwoteamActivity.class);
            // Passes the record's group id under the key itemid to the opened screen.
            intent.putExtra("itemid",listm.get(position).getGroupId());
            ((Activity)mContext).startActivityForResult(intent,101);
        });



    }
    /**
     * Splits time, a count of seconds, into hours, minutes and seconds and writes them to the
     * three views through LuckShopDetailsActivity.unitFormat. A return value is produced only for
     * non-positive input.
     */
    public static String secToTime(long time,TextView timer_hour ,TextView timer_min , TextView timer_sec  ) {

        // Zero or negative time means the countdown has run out, so all three views show 00.
        if (time<=0){
            timer_hour.setText("00");
            timer_min.setText("00");
            timer_sec.setText("00");
            return "00:00";
        }

        long ssec = time ;
            // Under 3600 seconds the hour shows 00. Example: 125 gives minute 2,
            // second 5.
            long min = ssec/60;
            //不满60，只剩秒
            if (min < 60) {
                long second = ssec % 60;
                timer_hour.setText("00");
                timer_min.setText(LuckShopDetailsActivity.unitFormat(min));
                timer_sec.setText(LuckShopDetailsActivity.unitFormat(second));

            } else {
                //大于60分钟
                long hour =min / 60;
                long minute = min % 60;
                // Example: 3725 seconds gives min 62, so hour 1, minute 2, and second 3725 - 3600
                // - 120 = 5.
                long second = ssec - hour * 3600 - minute * 60;
                timer_hour.setText(LuckShopDetailsActivity.unitFormat(hour));
                timer_min.setText(LuckShopDetailsActivity.unitFormat(minute));
                timer_sec.setText(LuckShopDetailsActivity.unitFormat(second));

            }
        return null;

    }


    @Override
    public int getItemCount() {
        // Row count follows listm only; the length of listtimer is not consulted.
        return listm.size();
    }

    /**
     * Non-static inner class, so each holder keeps a reference to its adapter. ButterKnife.bind in
     * the constructor fills the annotated fields from itemView.
     */
    class TableViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_icon)
        ImageView img_icon;
        @BindView(R.id.txt_shopdetails)
        TextView txt_shopdetails;
        @BindView(R.id.txt_ruler)
        TextView txt_ruler;
        @BindView(R.id.txt_refund)
        TextView txt_refund;
        @BindView(R.id.txt_openrefund)
        TextView txt_openrefund;
        @BindView(R.id.txt_qulity)
        TextView txt_qulity;
        @BindView(R.id.txt_reword)
        TextView txt_reword;
        @BindView(R.id.txt_price)
        TextView txt_price;
        @BindView(R.id.txt_createtimer)
        TextView txt_createtimer;
        @BindView(R.id.txt_progress)
        TextView txt_progress;
        @BindView(R.id.txt_status)
        TextView txt_status;
        @BindView(R.id.line_boot)
        LinearLayout line_boot;
        @BindView(R.id.txt_rank)
        TextView txt_rank;
        @BindView(R.id.line_rank)
        LinearLayout line_rank;
        @BindView(R.id.timer_hour)
        TextView timer_hour;
        @BindView(R.id.timer_minute)
        TextView timer_minute;
        @BindView(R.id.timer_second)
        TextView timer_second;
        @BindView(R.id.line_timer)
        LinearLayout line_timer;
        public TableViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
