/*
 * Fills a RecyclerView with bill history rows, or with a single hint row when the list is null or
 * empty. getItemCount and getItemViewType both depend only on the list size, so an empty list
 * gives one item of type 0, and onCreateViewHolder inflates the hint layout for it; otherwise
 * every position has type 1 and gets a data row. Binding a data row sets the icon, title, time and
 * a signed amount. A tap on the row posts that row's bean as a sticky EventBus event and then
 * starts BillInfoActivity, which can pick the bean up there.
 */
package com.wd.gjxbuying.ui.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.wd.gjxbuying.http.api.bean.FundList_Bean;
import com.wd.gjxbuying.ui.activity.BillInfoActivity;
import com.wd.gjxbuying.utils.glide.GlideManager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BillInfoHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<FundList_Bean.InnerData.Data> itemBeans;
    /**
     * This is the view type for the "no rows" case; onCreateViewHolder treats every other type,
     * which is 1 in practice, as a data row.
     */
    private final int NO_ORDER=0;

    public BillInfoHistoryAdapter(Context context, List<FundList_Bean.InnerData.Data> itemBeans ) {
        mContext = context;
        this.itemBeans = itemBeans;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Only type 0 gets the hint layout; any other value falls through to the data row layout.
        if (viewType==NO_ORDER){
            NoOrderViewHolder holder = new NoOrderViewHolder(LayoutInflater.from(mContext)
                    .inflate(R.layout.center_no_order_foot, viewGroup, false));
            return holder;
        }else {
            BillInfoHistoryListViewHolder holder = new BillInfoHistoryListViewHolder(LayoutInflater.from(mContext)
                    .inflate(R.layout.bill_info_history_list, viewGroup, false));
            return holder;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Any exception while binding is caught here, and the data row is then cleared so it
            // shows nothing left from a previous item.
            try {
                if (holder instanceof BillInfoHistoryListViewHolder) {

                    FundList_Bean.InnerData.Data itemBean = itemBeans.get(position);
                    GlideManager.getInstance().loadImgAnim(mContext, itemBean.getIcon(), ((BillInfoHistoryListViewHolder) holder).billInfoHistoryListIcon);
                    ((BillInfoHistoryListViewHolder)holder).billInfoHistoryListStatus.setText(itemBean.getTitle());
                    ((BillInfoHistoryListViewHolder)holder).billInfoHistoryListTime.setText(itemBean.getCreateTime());
                    // An ieType of 1 gets a plus sign, and every other value, including 0, gets a
                    // minus. For example, an amount of 12.5 with ieType 2 shows as "-12.5".
                    if (itemBean.getIeType()==1){
                        ((BillInfoHistoryListViewHolder)holder).billInfoHistoryListMoney.setText("+"+itemBean.getMoney());
                    }else {
                        ((BillInfoHistoryListViewHolder)holder).billInfoHistoryListMoney.setText("-"+itemBean.getMoney());
                    }

                    ((BillInfoHistoryListViewHolder)holder).list_layout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // A sticky post keeps the bean in EventBus after it is delivered, so
                            // the activity started on the next line can still receive it when it
                            // registers. The bean comes from this bind, and each rebind of a
                            // recycled row replaces the listener.
                            EventBus.getDefault().postSticky(itemBean);
                            mContext.startActivity(new Intent(mContext, BillInfoActivity.class));
                        }
                    });

                } else if (holder instanceof NoOrderViewHolder) {
                    ((NoOrderViewHolder) holder).noDataHint.setText("暂无数据");
                }
            }catch (Exception e){
                e.printStackTrace();
                // Only the data row is reset, because the hint row has no item state to clear.
                // Removing the listener stops a failed bind from opening the details of whatever
                // item this recycled row showed before.
                if (holder instanceof BillInfoHistoryListViewHolder) {
                    BillInfoHistoryListViewHolder listHolder = (BillInfoHistoryListViewHolder) holder;
                    listHolder.billInfoHistoryListIcon.setImageDrawable(null);
                    listHolder.billInfoHistoryListStatus.setText("");
                    listHolder.billInfoHistoryListTime.setText("");
                    listHolder.billInfoHistoryListMoney.setText("");
                    listHolder.list_layout.setOnClickListener(null);
                }
            }



    }
    @Override
    public int getItemViewType(int position) {
        // The type is the same for every position, not chosen per row. With a null or empty list
        // the only position, 0, gets type 0; with 3 rows, positions 0 to 2 all get type 1.
        int noActiveCount = itemBeans != null ? itemBeans.size() : 0;
        return noActiveCount > 0 ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        int noActiveCount = itemBeans != null ? itemBeans.size() : 0;
        // A null or empty list still reports one item so the hint row appears, while a list of 5
        // rows reports 5.
        return noActiveCount > 0 ? itemBeans.size() : 1;
    }



    /**
     * The views are filled by ButterKnife.bind in the constructor, so they are usable only after
     * construction finishes.
     */
    class BillInfoHistoryListViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.bill_info_history_list_icon)
        ImageView billInfoHistoryListIcon;
        @BindView(R.id.bill_info_history_list_status)
        TextView billInfoHistoryListStatus;
        @BindView(R.id.bill_info_history_list_time)
        TextView billInfoHistoryListTime;
        @BindView(R.id.bill_info_history_list_money)
        TextView billInfoHistoryListMoney;
        @BindView(R.id.bill_info_history_list_layout)
        ConstraintLayout list_layout;

        public BillInfoHistoryListViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    class NoOrderViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.no_data_hint)
        TextView noDataHint;
        public NoOrderViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);

        }
    }
}
