/*
 * Shows LuckRecordList_Bean.Data.Inner records in a RecyclerView, one item_pluckme_item row per
 * record, and opens LuckShopDetailsActivity for the tapped row. onCreateViewHolder inflates the
 * row, and the TableViewHolder constructor binds its views by id. onBindViewHolder then fills them
 * from the record at the same index and picks the progress bar and status text from the record's
 * status. The list is kept by reference and must be non-null. The context must be an Activity,
 * because binding casts it to one.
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
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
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

public class PLuckMe_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Read directly by getItemCount and onBindViewHolder, so its size and order define the rows.
     */
    private List<LuckRecordList_Bean.Data.Inner> listm;
    private Context mContext;

    public PLuckMe_Adapter(Context mContext, List<LuckRecordList_Bean.Data.Inner> listm) {
        this.mContext = mContext;
        this.listm = listm;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false: RecyclerView adds the row itself, while the parent still supplies
        // the layout params.
        View mView = LayoutInflater.from(mContext).inflate(R.layout.item_pluckme_item, viewGroup, false);
        return new TableViewHolder(mView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // All steps for the row sit in one try, so a null nested object such as a missing item
        // info ends in the catch below instead of crashing the list.
        try {
            // The record's image path is appended to a fixed prefix. The cast means mContext must
            // be an Activity, or a ClassCastException lands in the catch.
            GlideManager.getInstance().loadRoundCacheImg((Activity) mContext,"https://image.shop.example/"+listm.get(i).getItemInfo().getItem().getHeadImg(),((TableViewHolder) viewHolder).img_icon);
            ((TableViewHolder) viewHolder).txt_shopdetails.setText(listm.get(i).getItemInfo().getItem().getName());
            ((TableViewHolder) viewHolder).txt_refund.setText("开团佣金:"+StringUtils.dtoi(listm.get(i).getItemInfo().getGroupBonus())+"元");
            ((TableViewHolder) viewHolder).txt_qulity.setVisibility(View.GONE);
            ((TableViewHolder) viewHolder).txt_price.setText("￥"+StringUtils.dtoi(listm.get(i).getItemInfo().getItem().getPrice()));
            ((TableViewHolder) viewHolder).txt_timer.setText("开团时间:"+listm.get(i).getCreateTime());
            ((TableViewHolder) viewHolder).txt_pro.setText(listm.get(i).getCurOrderNum() + "/" + listm.get(i).getReqOrderNum());

            ((TableViewHolder) viewHolder).txt_reword.setVisibility(View.GONE);

            // Status 1 shows the bar with max set to the required order count and progress set to
            // the current count: 3 of 5 orders fills 60% and txt_pro reads "3/5". Status 4 shows
            // the failure text, and any other status shows the ended text. Each branch sets
            // visibility and colour, since a recycled holder keeps whatever the previous row set.
            if(listm.get(i).getStatus()==1){
                ((TableViewHolder) viewHolder).progree_conter.setVisibility(View.VISIBLE);
                ((TableViewHolder) viewHolder).progree_conter.setMax(listm.get(i).getReqOrderNum());
                ((TableViewHolder) viewHolder).progree_conter.setProgress(listm.get(i).getCurOrderNum());
                ((TableViewHolder) viewHolder).txt_status.setText("拼团:未结束");
                ((TableViewHolder) viewHolder).txt_status.setTextColor(mContext.getResources().getColor(R.color.FFA944));
            }else if(listm.get(i).getStatus()==4){
                ((TableViewHolder) viewHolder).progree_conter.setVisibility(View.GONE);
                ((TableViewHolder) viewHolder).txt_status.setText("开团:失败");
                ((TableViewHolder) viewHolder).txt_status.setTextColor(mContext.getResources().getColor(R.color.black_4D4D4D));
            }else {
                ((TableViewHolder) viewHolder).progree_conter.setVisibility(View.GONE);
                ((TableViewHolder) viewHolder).txt_status.setText("拼团:已结束");
                ((TableViewHolder) viewHolder).txt_status.setTextColor(mContext.getResources().getColor(R.color.black_4D4D4D));
            }


            ((TableViewHolder) viewHolder).rl_to.setOnClickListener(v -> {
                // The record is fetched by the bound position at the moment of the tap, not when
                // the row was bound.
                Intent intent = new Intent(mContext, LuckShopDetailsActivity.class);
                // The extra named itemid carries the group id, and type is always 1 from this
                // adapter.
                intent.putExtra("itemid", listm.get(i).getGroupId());
                intent.putExtra("type", 1);
                mContext.startActivity(intent);
            });
        } catch (Exception ex) {
            // Logs the position together with the exception.
            Log.e("PLuckMe_Adapter", "bind failed at position " + i, ex);
            // Blanks the row so a recycled holder does not keep showing the previous record's
            // data.
            TableViewHolder h = (TableViewHolder) viewHolder;
            h.img_icon.setImageDrawable(null);
            h.txt_shopdetails.setText("");
            h.txt_refund.setText("");
            h.txt_price.setText("");
            h.txt_timer.setText("");
            h.txt_pro.setText("");
            h.txt_status.setText("");
            h.progree_conter.setVisibility(View.GONE);
            // Removing the listener stops a tap on a failed row from opening the previous record's
            // details.
            h.rl_to.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        // One row per record, with no header or footer.
        return listm.size();
    }


    /**
     * Inner, non-static class, so it is created only through an adapter instance.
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
            @BindView(R.id.rl_to)
            RelativeLayout rl_to;
            @BindView(R.id.txt_timer)
            TextView txt_timer;
            @BindView(R.id.txt_pro)
            TextView txt_pro;
            @BindView(R.id.progree_conter)
            ProgressBar progree_conter;
            @BindView(R.id.txt_status)
            TextView txt_status;

            public TableViewHolder(@NonNull View itemView) {
                super(itemView);
                // ButterKnife.bind fills every @BindView field from itemView through the matching
                // view-binding class and fails if any id is missing from the layout.
                ButterKnife.bind(this,itemView);

            }
        }

    /**
     * Single-method callback that hands one String to its implementer.
     */
    public interface SerchListener {
        void Listener(String items);
    }


}
