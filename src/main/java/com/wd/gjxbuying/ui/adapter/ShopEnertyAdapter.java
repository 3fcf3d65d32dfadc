/*
 * Lists energy records, each row showing the user's avatar, name, energy amount and time. When the
 * list is null or empty, a single placeholder row is shown instead. getItemCount and
 * getItemViewType work as a pair: an empty list gives a count of 1 and type 2, so the
 * top_no_order_foot layout is inflated. onBindViewHolder leaves that placeholder row alone.
 * Tapping an avatar starts HistorySendActivity with that record's back id under the "backid"
 * extra.
 */
package com.wd.gjxbuying.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wd.gjxbuying.R;
import com.wd.gjxbuying.http.api.bean.CenterEnertyBean;
import com.wd.gjxbuying.http.api.utils.CheckUtils;
import com.wd.gjxbuying.ui.activity.HistorySendActivity;
import com.wd.gjxbuying.utils.glide.GlideManager;

import java.util.ArrayList;
import java.util.List;

public class ShopEnertyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;

    /**
     * The constructor replaces this empty list with its argument, which may be null; the count and
     * type methods both handle null.
     */
    List<CenterEnertyBean.InnerEnerty> recommendBean = new ArrayList<>();

    public ShopEnertyAdapter(Context context, List<CenterEnertyBean.InnerEnerty> recommendBean) {
        mContext = context;
        this.recommendBean = recommendBean;
    }

    public interface SerchListener {
        void Listener(String key_words);
    }

    /**
     * Replaces the list reference and rebinds all rows. Going between empty and non-empty changes
     * the view type, so rows are re-created.
     */
    public void setList(List<CenterEnertyBean.InnerEnerty> recommendBean) {
        this.recommendBean = recommendBean;
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 1 is a data row and type 2 the placeholder. Any other value falls back to the data
        // row layout.
        if (viewType == 1) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_enerty, parent, false);
            return new TableViewHolder(view);
        } else if (viewType == 2) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.top_no_order_foot, parent, false);
            return new TableViewHolder_Nodata(view);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_enerty, parent, false);
            return new TableViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TableViewHolder) {
            try {
                TableViewHolder tableViewHolder = (TableViewHolder) holder;
                // A name that passes the phone check has its middle digits masked. The regex keeps
                // the first 3 and last 5 digits, so "12345678901" becomes "123****78901". Exactly
                // four asterisks replace however many digits were dropped.
                if (CheckUtils.getInstance().authPhone(recommendBean.get(position).getUserName())) {
                    tableViewHolder.txt_name.setText(recommendBean.get(position).getUserName().replaceAll(
                            "(\\d{3})\\d*(\\d{5})", "$1****$2"));
                } else {
                    tableViewHolder.txt_name.setText(recommendBean.get(position).getUserName());
                }
                // Appending "" passes text to setText; an int passed directly would be read as a
                // string resource id.
                tableViewHolder.txt_enrty.setText(recommendBean.get(position).getEnergy() + "");
                tableViewHolder.txt_timing.setText(recommendBean.get(position).getTime() + "");
                // The divider is hidden only on the last row. With 3 records, rows 0 and 1 show it
                // and row 2 hides it.
                if (position != getItemCount() - 1) {
                    tableViewHolder.txt_view.setVisibility(View.VISIBLE);
                } else {
                    tableViewHolder.txt_view.setVisibility(View.GONE);
                }
                // The listener reads the list at click time using the position captured at bind
                // time.
                tableViewHolder.img_userlogo.setOnClickListener(v -> {
                    Intent intent = new Intent(mContext, HistorySendActivity.class);
                    intent.putExtra("backid", recommendBean.get(position).getBackId());
                    mContext.startActivity(intent);
                });
                // The image path is appended to a fixed URL prefix. The image is loaded only when
                // mContext is an Activity; otherwise the row's image is cleared.
                if (mContext instanceof Activity) {
                    GlideManager.getInstance().loadCircleCacheImg(((Activity) mContext), "https://image.shop.example/" + recommendBean.get(position).getUserImg(), tableViewHolder.img_userlogo);
                } else {
                    tableViewHolder.img_userlogo.setImageDrawable(null);
                }
            } catch (Exception e) {
                // Failures are only logged, so a row that fails partway keeps whatever it already
                // showed, including values from an earlier item.
                Log.e("ShopEnertyAdapter", "bind failed at position " + position, e);
            }
        }

    }

    class TableViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_userlogo)
        ImageView img_userlogo;
        @BindView(R.id.txt_name)
        TextView txt_name;
        @BindView(R.id.txt_count)
        TextView txt_count;
        @BindView(R.id.txt_enrty)
        TextView txt_enrty;
        @BindView(R.id.txt_timing)
        TextView txt_timing;
        @BindView(R.id.line_toinfo)
        LinearLayout line_toinfo;
        @BindView(R.id.txt_view)
        TextView txt_view;

        public TableViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on whether the list has items, not on the position, so all rows
        // share one type at any time.
        if (this.recommendBean != null && this.recommendBean.size() > 0) {
            return 1;
        } else {
            return 2;
        }
    }


    @Override
    public int getItemCount() {
        // Never below 1, so that an empty or null list still produces the placeholder row.
        return this.recommendBean != null && this.recommendBean.size() > 0 ? this.recommendBean.size() : 1;
    }

    /**
     * Placeholder holder with no bound views; onBindViewHolder does nothing for it.
     */
    class TableViewHolder_Nodata extends RecyclerView.ViewHolder {
        public TableViewHolder_Nodata(@NonNull View itemView) {
            super(itemView);
        }
    }
}
