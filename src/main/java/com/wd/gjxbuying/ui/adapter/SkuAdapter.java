/*
 * Lists product SKU names as selectable labels and tracks which one is picked. Binding marks a row
 * as selected only when its position equals the stored index. Tapping a label stores its position
 * and reports it to the OnSkuSelectListener. The tap then redraws all rows, so the previous label
 * loses its selected state. The first SKU starts selected.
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
import com.wd.gjxbuying.http.api.bean.Detail_ShopBean;
import com.wd.gjxbuying.ui.callback.OnSkuSelectListener;

import java.util.List;

public class SkuAdapter extends BaseRecyclerViewAdapter {

    private Context mContext;
    private List<Detail_ShopBean.SkuBean> skuBeanList;
    private OnSkuSelectListener mOnSkuSelectListener;
    /**
     * Only a tap changes this index; a change to the list does not. If the list shrinks, the index
     * can point past its end, and then no row appears selected.
     */
    private int mSelectIndex = 0;

    public SkuAdapter(Context context, List<Detail_ShopBean.SkuBean> skuBeanList, OnSkuSelectListener onSkuSelectListener) {
        this.mContext = context;
        this.skuBeanList = skuBeanList;
        this.mOnSkuSelectListener = onSkuSelectListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SkuListViewHolder(LayoutInflater.from(mContext).inflate(R.layout.sku_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        try {
            if (holder instanceof SkuListViewHolder) {
                Detail_ShopBean.SkuBean skuBean = skuBeanList.get(position);
                ((SkuListViewHolder) holder).sku_name.setText(skuBean.getSkuName());

                // Both states are set explicitly, because a recycled view may still carry the
                // selected state of another row.
                if (this.mSelectIndex == position) {
                    ((SkuListViewHolder) holder).sku_name.setSelected(true);
                } else {
                    ((SkuListViewHolder) holder).sku_name.setSelected(false);
                }

                ((SkuListViewHolder) holder).sku_name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // This is the position captured at bind time. The full rebind below gives
                        // every row a new listener with its current position.
                        mSelectIndex = position;
                        // The listener receives the index, not the SkuBean. A null listener throws
                        // here, inside the click handler and outside the bind try block.
                        mOnSkuSelectListener.onSelect(mSelectIndex);
                        SkuAdapter.this.notifyDataSetChanged();
                    }
                });
            }
        } catch (Exception e) {
            Log.e("SkuAdapter", "onBindViewHolder failed at position " + position, e);
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of an exception.
        return skuBeanList != null ? skuBeanList.size() : 0;
    }

    class SkuListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sku_name)
        TextView sku_name;
        public SkuListViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
