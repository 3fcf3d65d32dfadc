/*
 * Binds a list of Sort_SubBean items to rows of history_list_item. Each row shows a product image,
 * name, red-packet amount, winner name, units to sell, item number, time won and stage.
 * onBindViewHolder fills the holder's views, wrapping each value in fixed Chinese labels, and sets
 * a row click that reports the bound position to the OnHomeListListener. If a bind fails, that
 * click is removed instead. SetTimer stores a list and rebinds all rows, while ChangeShowStyle
 * only stores a flag.
 */
package com.wd.gjxbuying.ui.adapter;

import android.app.Activity;
import android.util.Log;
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
import com.wd.gjxbuying.http.api.bean.Sort_SubBean;
import com.wd.gjxbuying.ui.callback.OnHomeListListener;
import com.wd.gjxbuying.utils.activity.StringUtils;
import com.wd.gjxbuying.utils.glide.GlideManager;

import java.text.NumberFormat;
import java.util.List;

public class NearlyBuyAdapter extends BaseRecyclerViewAdapter {
    NumberFormat numberFormat = NumberFormat.getInstance();
    private final int TOP_VIEW = 0;
    private Activity mActivity;
    private List<Sort_SubBean> mItemList;
    private OnHomeListListener mOnHomeListListener;
    private boolean is_ShowType = true;

    public NearlyBuyAdapter(Activity activity, List<Sort_SubBean> itemList, OnHomeListListener onHomeListListener) {
        this.mActivity = activity;
        this.mItemList = itemList;
        this.mOnHomeListListener = onHomeListListener;
    }

    private List<Integer> list;

    /**
     * Stores the list and has RecyclerView rebind all rows, which refreshes each click listener's
     * position.
     */
    public void SetTimer(List<Integer> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position uses this one view type, so every holder is a ListViewHolder.
        return TOP_VIEW;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ListViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.history_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Any exception while binding is logged, for example a position past the list end or a
        // holder of another type. The row then keeps stale content.
        try {
            Sort_SubBean itemBean;
            if (is_ShowType) {
                itemBean = mItemList.get(position);
            } else {
                itemBean = mItemList.get(position);
            }
            // Labels wrap each value: a stage of 5 shows as "5期拼团", and an allEnergy of 100 shows
            // as "共需售出:100件". All texts are set before the listener. So when a getter or the bonus
            // conversion throws, the listener from the previous item is still attached, and the
            // catch clears it.
            GlideManager.getInstance().loadImgAnim(mActivity, itemBean.getItemImg(), ((ListViewHolder) holder).img_history);
            ((ListViewHolder) holder).txt_name.setText(itemBean.getItemName());
            ((ListViewHolder) holder).txt_red.setText("抢红包:" + StringUtils.getInt(itemBean.getBonus()) + "元");
            ((ListViewHolder) holder).txt_getredname.setText("获得红包:" + itemBean.getUserName() + "元");

            ((ListViewHolder) holder).txt_shopouter.setText("共需售出:" + itemBean.getAllEnergy() + "件");
            ((ListViewHolder) holder).txt_shopnumber.setText("商品编号:" + itemBean.getPrizeEnergyNumber());
            ((ListViewHolder) holder).txt_gettimer.setText("获得时间:" + itemBean.getCreateTime());
            ((ListViewHolder) holder).txt_rate.setText(itemBean.getStage() + "期拼团");
            ((ListViewHolder) holder).list_root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the position this row was bound at. It is refreshed only when the
                    // row is bound again.
                    mOnHomeListListener.onItemClick(position);
                }
            });
        } catch (Exception e) {
            Log.e("NearlyBuyAdapter", "bind failed at position " + position, e);
            // Removing the listener stops a recycled row that failed to bind from reporting the
            // position of the item it showed before. The instanceof test keeps a holder of another
            // type from causing a second ClassCastException inside the catch.
            if (holder instanceof ListViewHolder) {
                ((ListViewHolder) holder).list_root.setOnClickListener(null);
            }
        }
    }

    @Override
    public int getItemCount() {
        // mItemList must not be null. It is the constructor's list by reference, so edits to it
        // show only after a notify call.
        return mItemList.size();
    }

    public void ChangeShowStyle(boolean TypeStyle) {
        // Only stores the flag. Nothing is rebound, so the flag reaches a row only on its next
        // bind.
        this.is_ShowType = TypeStyle;
    }


    class ListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.list_root)
        LinearLayout list_root;
        @BindView(R.id.img_history)
        ImageView img_history;
        @BindView(R.id.txt_name)
        TextView txt_name;
        @BindView(R.id.txt_red)
        TextView txt_red;
        @BindView(R.id.txt_getredname)
        TextView txt_getredname;
        @BindView(R.id.txt_shopouter)
        TextView txt_shopouter;
        @BindView(R.id.txt_shopnumber)
        TextView txt_shopnumber;
        @BindView(R.id.txt_gettimer)
        TextView txt_gettimer;
        @BindView(R.id.txt_rate)
        TextView txt_rate;

        public ListViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
