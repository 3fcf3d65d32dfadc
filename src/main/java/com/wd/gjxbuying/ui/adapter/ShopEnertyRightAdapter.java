/*
 * Lists CenterEnertyBean.InnerEnerty entries as rows showing getOrderSn, getTime and getPayNum, or
 * one placeholder footer row when the list is null or empty. The item count and the view type rely
 * on the same emptiness check, so the lone placeholder always gets type 2 and the footer layout.
 * setList replaces the list by reference and redraws all rows.
 */
package com.wd.gjxbuying.ui.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wd.gjxbuying.R;
import com.wd.gjxbuying.http.api.bean.CenterEnertyBean;

import java.util.ArrayList;
import java.util.List;

public class ShopEnertyRightAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;


    /**
     * The initial empty list is always replaced by the constructor argument, which may be null;
     * null is handled like an empty list.
     */
    List<CenterEnertyBean.InnerEnerty> recommendBean = new ArrayList<>();

    public ShopEnertyRightAdapter(Context context, List<CenterEnertyBean.InnerEnerty> recommendBean) {
        this.mContext = context;
        this.recommendBean = recommendBean;
    }

    public void setList(List<CenterEnertyBean.InnerEnerty> recommendBean) {
        this.recommendBean = recommendBean;
        notifyDataSetChanged();
    }


    @NonNull
    @Override

    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
 
        // Type 1 inflates item_enerty_right; every other type inflates top_no_order_foot as the
        // empty state.
        if (viewType == 1) {
            View mContentView = LayoutInflater.from(mContext).inflate(R.layout.item_enerty_right, parent, false);
            return new TableViewHolder(mContentView);
        }
        View mContentView = LayoutInflater.from(mContext).inflate(R.layout.top_no_order_foot, parent, false);
        return new TableViewHolder_Nodata(mContentView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Binding failures are logged with their position rather than thrown, so one bad entry
        // leaves its row blank instead of crashing the list.
        try {
            if (holder instanceof TableViewHolder) {
                ((TableViewHolder) holder).txt_enery.setText(recommendBean.get(position).getOrderSn());
                ((TableViewHolder) holder).txt_timer.setText(recommendBean.get(position).getTime());
                ((TableViewHolder) holder).txt_number.setText(recommendBean.get(position).getPayNum());
         

            } else if (holder instanceof TableViewHolder_Nodata) {

            }
        } catch (Exception e) {
            Log.e("ShopEnertyRightAdapter", "onBindViewHolder failed at position " + position, e);
        }
    }
    @Override
    public int getItemViewType(int position) {
        // The type depends only on whether the list has entries, never on the position.
        if (recommendBean != null && recommendBean.size() > 0) {
            return 1;
        }
        return 2;
    }
    @Override
    public int getItemCount() {
        if (recommendBean != null && recommendBean.size() > 0) {
            return recommendBean.size();
        }
        // Reserves exactly one row for the footer when there is nothing to list.
        return 1;

    }
    /**
     * Holder for one entry; ButterKnife fills its three text views in the constructor.
     */
    class TableViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_enery)
        TextView txt_enery;
        @BindView(R.id.txt_timer)
        TextView txt_timer;
        @BindView(R.id.txt_number)
        TextView txt_number;
        public TableViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    class TableViewHolder_Nodata extends RecyclerView.ViewHolder {
        public TableViewHolder_Nodata(@NonNull View itemView) {
            super(itemView);
        }
    }
}
