/*
 * Shows one send_item row per ShopNum_Bean.Data entry in the list passed to the constructor,
 * putting the entry's energy number and time into the row's two text views. Every position uses
 * the same ListViewHolder, so onCreateViewHolder ignores the view type. The adapter reads the
 * caller's list object itself. Changes to that list appear only after the caller notifies the
 * adapter.
 */
package com.wd.gjxbuying.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wd.gjxbuying.R;
import com.wd.gjxbuying.http.api.bean.Order_ItemBean;
import com.wd.gjxbuying.http.api.bean.ShopNum_Bean;

import java.util.ArrayList;
import java.util.List;

public class SendBuyAdapter extends BaseRecyclerViewAdapter {

    private final int TOP_VIEW = 0;


    private Activity mActivity;
    private List<Order_ItemBean> mItemList = new ArrayList<>();
    List<ShopNum_Bean.Data> list;


    /**
     * Keeps the caller's list reference. Entries are read by position in onBindViewHolder.
     */
    public SendBuyAdapter(Activity activity, List<ShopNum_Bean.Data> data) {
        mActivity = activity;
        list = data;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ListViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.send_item, parent, false));
    }

    /**
     * Concatenating the time with an empty string turns it into a String before it reaches
     * setText.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ListViewHolder) holder).txt_number.setText(list.get(position).getEnergyNumber());
        ((ListViewHolder) holder).txt_timer.setText("" + list.get(position).getTime());


    }

    @Override
    public int getItemCount() {
        // The list must be non-null. A null list from the constructor fails here on the first
        // layout pass.
        return list.size();
    }

    class ListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_number)
        TextView txt_number;
        @BindView(R.id.txt_timer)
        TextView txt_timer;


        public ListViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
