/*
 * Shows the entries of one LuckTopInfo_Bean as lottery group-buy rows with product image, opener
 * avatar, title, reward and refund texts, price and a join-progress bar. onCreateViewHolder
 * inflates the row layout into a TableViewHolder, and onBindViewHolder fills it from
 * getData().get(position). Tapping a row opens LuckShopDetailsActivity with that entry's group id.
 * The context must be an Activity, because each bind casts it for the image loader.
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
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wd.gjxbuying.R;
import com.wd.gjxbuying.http.api.bean.LuckTopInfo_Bean;
import com.wd.gjxbuying.ui.activity.LuckShopDetailsActivity;
import com.wd.gjxbuying.utils.activity.StringUtils;
import com.wd.gjxbuying.utils.glide.GlideManager;

public class LuckCommandItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;

    /**
     * Kept by reference and read again on every bind and tap, so the owner's changes to its data
     * show once the adapter is notified.
     */
    private LuckTopInfo_Bean lotteryBean;

    public LuckCommandItemAdapter(Context mContext, LuckTopInfo_Bean lotteryBean) {
        this.mContext = mContext;
        this.lotteryBean=lotteryBean;
    }

    @NonNull
    @Override
    public  RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.fragment_home_main_item_luck, parent, false);
        return new TableViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {


        // All fields are set inside one try. If a getter throws, the error is logged and the row
        // is hidden, so no mix of new and recycled content is shown.
        holder.itemView.setVisibility(View.VISIBLE);
        // A failed bind hides the row, so the visibility reset just above is needed; without it a
        // recycled view hidden for an earlier bad entry would stay hidden when bound to a good
        // one.
        try {
            GlideManager.getInstance().loadImgAnim((Activity) mContext, "https://image.shop.example/" + lotteryBean.getData().get(position).getItemInfo().getItem().getHeadImg(), ((TableViewHolder) holder).shopIcon);
            ((TableViewHolder) holder).txt_reword.setText("开团奖励" + lotteryBean.getData().get(position).getItemInfo().getCommission() + "元");
            // The avatar path is appended to the same fixed image host prefix. Later lines drive
            // the bar from the order counts: reqOrderNum 10 and curOrderNum 3 put it at 3 of 10
            // and set the text to 3/10.
            GlideManager.getInstance().loadCircleCacheImg((Activity) mContext, "https://image.shop.example/"+lotteryBean.getData().get(position).getInviteUserImg(), ((TableViewHolder) holder).img_openicon);
            ((TableViewHolder) holder).title.setText(lotteryBean.getData().get(position).getItemInfo().getItem().getName());
            ((TableViewHolder) holder).txt_joinnumber
                .setText(lotteryBean.getData().get(position).getItemInfo().getReqOrderNum() + "人拼团，" + lotteryBean.getData().get(position).getItemInfo().getDeliverOrderNum() + "人得商品");
            ((TableViewHolder) holder).txt_rednumber
                .setText("未拼到！退款补偿红包 " + StringUtils.dtoi(lotteryBean.getData().get(position).getItemInfo().getRefundBonus()) + "元");
            ((TableViewHolder) holder).progree_conter.setMax(lotteryBean.getData().get(position).getReqOrderNum());
            ((TableViewHolder) holder).progree_conter.setProgress(lotteryBean.getData().get(position).getCurOrderNum());
            ((TableViewHolder) holder).money
                .setText("￥" + StringUtils.dtoi(lotteryBean.getData().get(position).getItemInfo().getItem().getPrice()));
            ((TableViewHolder) holder).txt_numberrate
                .setText(lotteryBean.getData().get(position).getCurOrderNum() + "/" + lotteryBean.getData().get(position).getReqOrderNum());

            ((TableViewHolder) holder).root.setOnClickListener(view -> {
                // The tap handler reads the list again at click time, using the position captured
                // at bind time.
                Intent mIntent = new Intent(mContext, LuckShopDetailsActivity.class);
                mIntent.putExtra("itemid", lotteryBean.getData().get(position).getGroupId());
                mContext.startActivity(mIntent);
            });
        }catch (Exception e){
            // Lands here on a null link in the getter chain, an out-of-range position or a
            // non-Activity context, and logs the position with the stack trace.
            Log.e("LuckCommandItemAdapter", "Failed to bind row " + position, e);
            // INVISIBLE keeps the row's space in the list. Clearing the listener stops a tap on
            // the hidden row from opening details for stale data.
            holder.itemView.setVisibility(View.INVISIBLE);
            ((TableViewHolder) holder).root.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        // This call is outside any try, so getData() must not be null; an empty list shows no
        // rows.
        return lotteryBean.getData().size();
    }

    /**
     * The fields are package-private because the matching _ViewBinding class assigns them
     * directly.
     */
    class TableViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.list_root)
        LinearLayout root;
        @BindView(R.id.home_list_title)
        TextView title;
        @BindView(R.id.home_list_join)
        TextView mJoin;
        @BindView(R.id.home_list_icon)
        ImageView shopIcon;
        @BindView(R.id.home_user_icon)
        ImageView userIcon;
        @BindView(R.id.home_tip_name)
        TextView userName;
        @BindView(R.id.home_list_money)
        TextView money;

        @BindView(R.id.progree_conter)
        ProgressBar progree_conter;


        @BindView(R.id.line_finish)
        RelativeLayout line_finish;

        @BindView(R.id.line_progress_atten)
        LinearLayout line_progress_atten;
        @BindView(R.id.txt_shopname)
        TextView txt_shopname;
        // 开团奖励
        @BindView(R.id.txt_reword)
        TextView txt_reword;
        // 开团人头像
        @BindView(R.id.img_openicon)
        ImageView img_openicon;
        // 几人拼团
        @BindView(R.id.txt_joinnumber)
        TextView txt_joinnumber;
        // 红包金额
        @BindView(R.id.txt_rednumber)
        TextView txt_rednumber;
        @BindView(R.id.txt_numberrate)
        TextView txt_numberrate;


        /**
         * Binding runs once per inflated row, so all fields are set before the first
         * onBindViewHolder.
         */
        public TableViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
