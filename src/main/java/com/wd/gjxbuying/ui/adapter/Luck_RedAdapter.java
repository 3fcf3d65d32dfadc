/*
 * Shows a list of red-packet bonus entries with a button per row. Each row shows the amount, a
 * second label that depends on the adapter's type, and the creation time. It also has a button
 * whose background and enabled state follow isReceived. Tapping the button passes the entry's
 * bonus id to the getRed callback supplied by the caller.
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
import com.wd.gjxbuying.http.api.bean.LuckRed_Bean;
import com.wd.gjxbuying.utils.activity.StringUtils;

import java.util.List;

//红包列表 Luck_RedAdapter
public class Luck_RedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;

    /**
     * Must be non-null by the time a row is tapped. The click lambda calls it outside the try
     * block, so an exception from it is not caught.
     */
    getRed mgetRed;
    /**
     * Fixed at construction, so every row takes the same branch in onBindViewHolder. A value of 1
     * repeats the amount in txt_innered; any other value shows a fixed label and hides txt_dollor.
     * Because no row then needs txt_dollor back, it is never made visible again.
     */
    private int type = 1;

    List<LuckRed_Bean.Data.InnerData> list;

    public Luck_RedAdapter(Context mContext, List<LuckRed_Bean.Data.InnerData> list, getRed red, int type) {
        this.mContext = mContext;
        this.list = list;
        this.mgetRed = red;
        this.type = type;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_luck_red_item, parent, false);
        return new TableViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        try{
            ((TableViewHolder) holder).txt_price.setText(StringUtils.dtoi(list.get(position).getBonusAmount()));
            if (type == 1) {
                ((TableViewHolder) holder).txt_innered.setText("" + StringUtils.dtoi(list.get(position).getBonusAmount()));
            } else {
                ((TableViewHolder) holder).txt_innered.setText("开团佣金");
                ((TableViewHolder) holder).txt_dollor.setVisibility(View.GONE);
            }

            ((TableViewHolder) holder).txt_createtimer.setText(list.get(position).getCreateTime());
            // Received entries get one background and are disabled. The listener below is still
            // attached, and setOnClickListener makes a view clickable again, so setEnabled(false)
            // is what keeps taps on a received entry from reaching the callback.
            if (list.get(position).isReceived()) {
                ((TableViewHolder) holder).txt_get.setBackground(mContext.getResources().getDrawable(R.drawable.address_icon_luck));
                ((TableViewHolder) holder).txt_get.setEnabled(false);
                ((TableViewHolder) holder).txt_get.setClickable(false);
            } else {
                ((TableViewHolder) holder).txt_get.setBackground(mContext.getResources().getDrawable(R.drawable.address_add_new_text_luck));
                ((TableViewHolder) holder).txt_get.setEnabled(true);
                ((TableViewHolder) holder).txt_get.setClickable(true);
            }
            ((TableViewHolder) holder).txt_get.setOnClickListener(v -> {
                // The callback receives this entry's bonus id.
                mgetRed.getred(list.get(position).getBonusId());
            });
        }catch (Exception e){
            Log.e("Luck_RedAdapter", "onBindViewHolder failed at position " + position, e);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class TableViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_price)
        TextView txt_price;
        @BindView(R.id.txt_innered)
        TextView txt_innered;


        @BindView(R.id.txt_createtimer)
        TextView txt_createtimer;
        @BindView(R.id.txt_get)
        TextView txt_get;
        @BindView(R.id.txt_dollor)
        TextView txt_dollor;


        public TableViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface getRed {
        void getred(int type);
    }
}
