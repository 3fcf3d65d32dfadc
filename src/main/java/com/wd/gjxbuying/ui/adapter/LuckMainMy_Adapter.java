/*
 * Shows a list of LuckRecordList_Bean.Data.Inner records as RecyclerView rows, inflating one
 * item_luckme_item_my layout per record. onCreateViewHolder inflates the row and TableViewHolder
 * binds its views. onBindViewHolder then fills those views from the record at the given position:
 * the image, name, bonuses, price, creation time, an order-count progress bar, and a status label
 * chosen by the status code. Taps on the row and on txt_reword start LuckShopDetailsActivity with
 * extras from the same record, read from the shared list at click time.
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
import com.wd.gjxbuying.http.api.bean.LuckRecordList_Bean;
import com.wd.gjxbuying.ui.activity.LuckShopDetailsActivity;
import com.wd.gjxbuying.utils.activity.StringUtils;
import com.wd.gjxbuying.utils.glide.GlideManager;

import java.util.List;

public class LuckMainMy_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * This is the caller's own list object, not a copy. Changes the caller makes show on the next
     * bind, and getItemCount reads its size each time.
     */
    private List<LuckRecordList_Bean.Data.Inner> listm;

    public LuckMainMy_Adapter(Context mContext, List<LuckRecordList_Bean.Data.Inner> listm) {
        this.mContext = mContext;
        this.listm = listm;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent supplies layout params, but the view is not attached, because RecyclerView
        // attaches the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_luckme_item_my, parent, false);
        return new TableViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // mContext is cast to Activity here, so the adapter must be built with an Activity context
        // or every bind throws ClassCastException. The image URL is the fixed prefix followed by
        // the record's headImg path.
        GlideManager.getInstance().loadRoundCacheImg((Activity) mContext, "https://image.shop.example/"+ listm.get(position).getItemInfo().getItem().getHeadImg(), ((TableViewHolder) holder).img_icon);
        ((TableViewHolder) holder).txt_shopdetails.setText(listm.get(position).getItemInfo().getItem().getName());
        ((TableViewHolder) holder).txt_ruler.setText(listm.get(position).getItemInfo().getReqOrderNum()+"人拼团，"+listm.get(position).getItemInfo().getDeliverOrderNum()+"人拼到商品");
        ((TableViewHolder) holder).txt_refund.setText("退款佣金:"+ StringUtils.dtoi(listm.get(position).getItemInfo().getRefundBonus())+"元");
        ((TableViewHolder) holder).txt_openrefund.setText("开团佣金:"+ StringUtils.dtoi(listm.get(position).getItemInfo().getGroupBonus())+"元");
        ((TableViewHolder) holder).txt_qulity.setText("资格:"+listm.get(position).getGroupNum());
        ((TableViewHolder) holder).txt_price.setText("￥"+ StringUtils.dtoi(listm.get(position).getItemInfo().getItem().getPrice()));
        ((TableViewHolder) holder).txt_createtimer.setText("开团时间"+listm.get(position).getCreateTime());
        ((TableViewHolder) holder).txt_progress.setText(listm.get(position).getCurOrderNum()+"/"+listm.get(position).getReqOrderNum());
        ((TableViewHolder) holder).progree_conter.setMax(listm.get(position).getReqOrderNum());
        ((TableViewHolder) holder).progree_conter.setProgress(listm.get(position).getCurOrderNum());
        ((TableViewHolder) holder).txt_qulity.setVisibility(View.GONE);
        // Status 3 and status 4 each grey the label and hide the progress bar. Any other code
        // shows the label in red and makes the bar visible again, which a recycled holder needs
        // after showing a finished record. Progress example: curOrderNum 3 with reqOrderNum 5
        // gives the text 3/5 and a bar at 3 of max 5.
        if (listm.get(position).getStatus() == 3) {
            ((TableViewHolder) holder).txt_status.setText("开团:已结束");
            ((TableViewHolder) holder).progree_conter.setVisibility(View.GONE);

            ((TableViewHolder) holder).txt_status.setTextColor(mContext.getResources().getColor(R.color.grey_b));
        } else if (listm.get(position).getStatus() == 4) {
            ((TableViewHolder) holder).txt_status.setText("开团:失败");
            ((TableViewHolder) holder).progree_conter.setVisibility(View.GONE);
            ((TableViewHolder) holder).txt_status.setTextColor(mContext.getResources().getColor(R.color.grey_b));
        } else {
            ((TableViewHolder) holder).txt_status.setText("开团:未结束");
            // recycled holders may have hidden the bar for a finished group
            ((TableViewHolder) holder).progree_conter.setVisibility(View.VISIBLE);
            ((TableViewHolder) holder).txt_status.setTextColor(mContext.getResources().getColor(R.color.FF0000));
        }
        ((TableViewHolder) holder).line_boot.setOnClickListener(view -> {
            // position is captured at bind time, so a tap reads whatever record sits at that index
            // when it happens. A tap on the whole row passes the group id as itemid.
            Intent intent = new Intent(mContext, LuckShopDetailsActivity.class);
            intent.putExtra("itemid", listm.get(position).getGroupId());
            mContext.startActivity(intent);
        });
        // txt_reword is active only when groupNum is above 0. At 0 or below it gets the grey
        // background and is disabled. The listener set in the active branch stays on a recycled
        // view, so the disabled state is what stops that view from acting on taps.
        if (listm.get(position).getGroupNum()>0) {
            ((TableViewHolder) holder).txt_reword.setBackground(mContext.getResources().getDrawable(R.drawable.address_add_new_text));
            ((TableViewHolder) holder).txt_reword.setClickable(true);
            ((TableViewHolder) holder).txt_reword.setEnabled(true);
            ((TableViewHolder) holder).txt_reword.setOnClickListener(view -> {
                // A non-zero curGroupId sends only that id, with type 1. A zero curGroupId sends
                // type 2 with the item's id, image, order counts, bonuses, name, price and
                // groupNum.
                if (listm.get(position).getCurGroupId() != 0) {
                    Intent intent = new Intent(mContext, LuckShopDetailsActivity.class);
                    intent.putExtra("itemid", listm.get(position).getCurGroupId());
                    intent.putExtra("type", 1);
                    mContext.startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, LuckShopDetailsActivity.class);
                    intent.putExtra("itemid", listm.get(position).getItemInfo().getItem().getItemId());
                    intent.putExtra("img", listm.get(position).getItemInfo().getItem().getHeadImg());
                    // data and data1 carry reqOrderNum and deliverOrderNum, while id and shopnum
                    // repeat the item id and deliverOrderNum under second keys.
                    intent.putExtra("data", listm.get(position).getItemInfo().getReqOrderNum());
                    intent.putExtra("data1", listm.get(position).getItemInfo().getDeliverOrderNum());
                    intent.putExtra("data2", listm.get(position).getItemInfo().getRefundBonus());
                    intent.putExtra("data5", listm.get(position).getItemInfo().getItem().getName());
                    intent.putExtra("id", listm.get(position).getItemInfo().getItem().getItemId());
                    intent.putExtra("shopnum",listm.get(position).getItemInfo().getDeliverOrderNum());
                    intent.putExtra("groupnum", listm.get(position).getGroupNum());
                    intent.putExtra("price", listm.get(position).getItemInfo().getItem().getPrice());
                    intent.putExtra("bonus", listm.get(position).getItemInfo().getGroupBonus());
                    intent.putExtra("type", 2);
                    mContext.startActivity(intent);
                }

            });
        } else {
            ((TableViewHolder) holder).txt_reword.setBackground(mContext.getResources().getDrawable(R.drawable.address_luck_grey));
            ((TableViewHolder) holder).txt_reword.setClickable(false);
            ((TableViewHolder) holder).txt_reword.setEnabled(false);
        }

    }

    @Override
    public int getItemCount() {
        // Throws NullPointerException if the constructor received a null list. An empty list gives
        // zero rows.
        return listm.size();
    }

    /**
     * Non-static, so each holder belongs to an adapter instance. Its fields are package-private
     * because the binding class in this package writes them directly.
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
        @BindView(R.id.progree_conter)
        ProgressBar progree_conter;
        @BindView(R.id.txt_status)
        TextView txt_status;
        @BindView(R.id.line_boot)
        LinearLayout line_boot;

        public TableViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills every @BindView field from itemView. This must happen before onBindViewHolder
            // touches any of those fields.
            ButterKnife.bind(this, itemView);
        }
    }

    public interface SerchListener {
        void Listener(String ammount);
    }
}
