/*
 * Shows group records in a RecyclerView, one row per element of the list passed to the
 * constructor. onCreateViewHolder inflates the row layout and wraps it in a TableViewHolder whose
 * fields ButterKnife fills. onBindViewHolder writes bonus texts, status, rank, creation time, and
 * item name, price and image from the record at that position, and makes the row open a detail
 * screen when tapped. The list is kept by reference, so changes the caller makes appear only after
 * the adapter is notified.
 */
package com.wd.gjxbuying.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wd.gjxbuying.R;
import com.wd.gjxbuying.http.api.bean.LuckRecordList_Bean;
import com.wd.gjxbuying.ui.activity.LuckShopDetailsActivity;
import com.wd.gjxbuying.ui.dialog.Vip2_Dialog;
import com.wd.gjxbuying.utils.activity.StringUtils;
import com.wd.gjxbuying.utils.glide.GlideManager;

import java.util.List;

public class LuckgetFL_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * Rows to display. The list is shared with the caller, so getItemCount follows its current
     * size.
     */
    private List<LuckRecordList_Bean.Data.Inner> listm;
    public interface SerchListener{
        void Listener(String item);
    }
    Vip2_Dialog vip2_dialog = null;
    public LuckgetFL_Adapter(Context mContext, List<LuckRecordList_Bean.Data.Inner> lists) {
        this.mContext = mContext;
        this.listm = lists;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches rows itself; passing parent still
        // lets the root layout params of the row take effect.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_getfl_item, parent, false);
        TableViewHolder holder = new TableViewHolder(view);
        return holder;

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // An exception while binding one row, such as a null nested item or a context that is not
        // an Activity, is caught and logged. The row keeps whatever was already set before the
        // failure, and the list does not crash.
        try {

            ((TableViewHolder) holder).txt_refund.setText("成团佣金:" + StringUtils.dtoi(listm.get(position).getGroupBonus()) + "元");
            ((TableViewHolder) holder).txt_refund_price.setText("不成团送" + listm.get(position).getGroupFailedBonus() + "元");

            ((TableViewHolder) holder).txt_qulity.setVisibility(View.GONE);

            ((TableViewHolder) holder).txt_createtime.setText("开团时间:" + listm.get(position).getCreateTime());

            // Status 1 keeps the rank row visible. Status 4 and every other value hide it; for
            // example, status 2 shows the ended text with no rank row.
            if (listm.get(position).getStatus() == 1) {
                ((TableViewHolder) holder).txt_fl_status.setText("福利团：未结束");
                ((TableViewHolder) holder).line_ranks.setVisibility(View.VISIBLE);
            } else if (listm.get(position).getStatus() == 4) {//4：失败
                ((TableViewHolder) holder).txt_fl_status.setText("福利团：失败");
                ((TableViewHolder) holder).line_ranks.setVisibility(View.GONE);
            } else {
                ((TableViewHolder) holder).txt_fl_status.setText("福利团：已结束");
                ((TableViewHolder) holder).line_ranks.setVisibility(View.GONE);
            }

            ((TableViewHolder) holder).txt_fl_rank.setText(listm.get(position).getRank() + "");

            ((TableViewHolder) holder).rl_to.setOnClickListener(v -> {

                // The group id is read from the list when the row is clicked, using the position
                // captured when this row was bound. It is sent to the detail screen as the
                // "itemid" extra.
                Intent intent = new Intent(mContext, LuckShopDetailsActivity.class);
                intent.putExtra("itemid",listm.get(position).getGroupId());
                mContext.startActivity(intent);


            });

            ((TableViewHolder) holder).txt_shopdetails.setText("");
            ((TableViewHolder) holder).txt_price.setText("");
            ((TableViewHolder) holder).img_icon.setImageDrawable(null);
            ((TableViewHolder) holder).txt_shopdetails.setText(listm.get(position).getItemInfo().getItem().getName());
            ((TableViewHolder) holder).txt_price.setText("￥" + StringUtils.dtoi(listm.get(position).getItemInfo().getItem().getPrice()));
            // mContext is cast to Activity, so this adapter must be built with an Activity context
            // or the image is not loaded.
            GlideManager.getInstance().loadRoundCacheImg((Activity) mContext,
                    "https://image.shop.example/" + listm.get(position).getItemInfo().getItem().getHeadImg(),
                    ((TableViewHolder) holder).img_icon);
        }catch (Exception e){
            // The log line includes the row position and the exception, so the failing record can
            // be found.
            Log.e("LuckgetFL_Adapter", "onBindViewHolder failed at position " + position, e);
        }
    }

    @Override
    public int getItemCount() {
        return listm.size();
    }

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
        @BindView(R.id.img_down)
        ImageView img_down;
        @BindView(R.id.txt_fl_status)
        TextView txt_fl_status;
        @BindView(R.id.txt_fl_rank)
        TextView txt_fl_rank;
        @BindView(R.id.rl_to)
        RelativeLayout rl_to;
        @BindView(R.id.line_ranks)
        LinearLayout line_ranks;
        @BindView(R.id.txt_createtime)
        TextView txt_createtime;
        @BindView(R.id.txt_refund_price)
        TextView txt_refund_price;
        public TableViewHolder(@NonNull View itemView) {
            super(itemView);
            // This must run before any field is used, because onBindViewHolder expects every field
            // to be set. The binding throws if any id is absent from the row layout.
            ButterKnife.bind(this, itemView);
        }
    }


}
