/*
 * Shows a popup list of shipped items, one row per Logistics_ShopBean with a rounded item picture,
 * the item name and a courier line, and keeps exactly one row index marked as selected.
 * onBindViewHolder reads mSelectIndex to set the selected state of the row layout and both texts.
 * A row tap writes mSelectIndex, rebinds every row and then reports the tapped position to the
 * OnLogisticsPopupListener. Rows are inflated from logistics_popup_item, and their views are bound
 * through ButterKnife in the holder.
 */
package com.wd.gjxbuying.ui.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wd.gjxbuying.R;
import com.wd.gjxbuying.http.api.bean.Logistics_ShopBean;
import com.wd.gjxbuying.ui.callback.OnLogisticsPopupListener;
import com.wd.gjxbuying.utils.glide.GlideManager;

import java.util.List;

public class LogisticsPopupAdapter extends BaseRecyclerViewAdapter {

    /**
     * Used both to inflate rows and as the context for image loading.
     */
    private Context mContext;
    private List<Logistics_ShopBean> logisticsShopBeans;
    private OnLogisticsPopupListener mOnLogisticsPopupListener;

    /**
     * The list is kept by reference, so changes the caller makes to it show after the next notify
     * call.
     */
    public LogisticsPopupAdapter(Context context, List<Logistics_ShopBean> logisticsShopBeans, OnLogisticsPopupListener logisticsPopupListener) {
        this.mContext = context;
        this.logisticsShopBeans = logisticsShopBeans;
        this.mOnLogisticsPopupListener = logisticsPopupListener;
    }

    /**
     * 被选中的位置
     */
    private int mSelectIndex;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(mContext);
        View mView = layoutInflater.inflate(R.layout.logistics_popup_item, parent, false);
        return new LogisticsListViewHolder(mView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        try {
            if (holder instanceof LogisticsListViewHolder) {
                // mSelectIndex starts at 0, so the first row shows as selected until another row
                // is tapped.
                if (mSelectIndex == position) {
                    ((LogisticsListViewHolder) holder).layout.setSelected(true);
                    ((LogisticsListViewHolder) holder).logisticsPopupShopName.setSelected(true);
                    ((LogisticsListViewHolder) holder).logisticsPopupLogName.setSelected(true);
                } else {
                    ((LogisticsListViewHolder) holder).layout.setSelected(false);
                    ((LogisticsListViewHolder) holder).logisticsPopupShopName.setSelected(false);
                    ((LogisticsListViewHolder) holder).logisticsPopupLogName.setSelected(false);
                }
                // Guards the list read; a row past the end keeps only its selected state and gets
                // no data and no click handler.
                if (position < logisticsShopBeans.size()) {
                    // The courier line joins company and number with a colon, so company A with
                    // number 123 gives "A: 123".
                    Logistics_ShopBean logisticsShopBean = logisticsShopBeans.get(position);
                    GlideManager.getInstance().loadRoundCacheImg(mContext, logisticsShopBean.getItemImg(), ((LogisticsListViewHolder) holder).logisticsPopupShopIcon);
                    ((LogisticsListViewHolder) holder).logisticsPopupShopName.setText(logisticsShopBean.getItemName());
                    ((LogisticsListViewHolder) holder).logisticsPopupLogName.setText(logisticsShopBean.getExpressCompany() + ": " + logisticsShopBean.getExpressNumber());

                    ((LogisticsListViewHolder) holder).layout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // notifyDataSetChanged rebinds every row so the old row loses its
                            // selected state and the new row gains it; the listener is called only
                            // after that and must not be null.
                            mSelectIndex = position;
                            notifyDataSetChanged();
                            mOnLogisticsPopupListener.onSelectPosition(position);
                        }
                    });
                }
            }

        } catch (Exception mException) {
            // Any exception while binding is logged with its position and swallowed, leaving that
            // row as far as it got filled.
            Log.e("LogisticsPopupAdapter", "onBindViewHolder failed at position " + position, mException);
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of a crash.
        return logisticsShopBeans != null ? logisticsShopBeans.size() : 0;
    }

    class LogisticsListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.logistics_popup_shop_layout)
        ConstraintLayout layout;

        @BindView(R.id.logistics_popup_shop_icon)
        ImageView logisticsPopupShopIcon;

        @BindView(R.id.logistics_popup_shop_name)
        TextView logisticsPopupShopName;

        @BindView(R.id.logistics_popup_log_name)
        TextView logisticsPopupLogName;

        public LogisticsListViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the four @BindView fields from itemView through the matching view binding
            // class.
            ButterKnife.bind(this, itemView);
        }
    }
}
