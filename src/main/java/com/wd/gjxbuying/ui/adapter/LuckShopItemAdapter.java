/*
 * Renders lottery entries from one LuckTopInfo_Bean as product cards in a RecyclerView. For each
 * row, onBindViewHolder reads the entry at that position and loads the product image and the
 * invite-user image through GlideManager. It fills the price, commission and refund-bonus text and
 * an order-count progress bar. It also sets a row click that opens LuckShopDetailsActivity with
 * the entry's group id. getItemCount decides how many entries are shown, and ButterKnife finds the
 * ViewHolder's views.
 */
package com.wd.gjxbuying.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import com.wd.gjxbuying.ui.callback.OnHomeListListener;
import com.wd.gjxbuying.utils.activity.StringUtils;
import com.wd.gjxbuying.utils.glide.GlideManager;

import java.text.NumberFormat;

public class LuckShopItemAdapter extends RecyclerView.Adapter {

    /**
     * Held by reference. A null bean gives zero rows. Once the bean is set, getData() must not
     * return null, since getItemCount calls size() on it.
     */
    private LuckTopInfo_Bean mlotteryBean = null;
    private OnHomeListListener mOnHomeListListener;
    /**
     * Must be an Activity: both image loads cast it, and a failed cast is caught in
     * onBindViewHolder, which then blanks the row.
     */
    private Context context;
    private int selectPosition;
    NumberFormat numberFormat = NumberFormat.getInstance();

    private int SerchType = 1;

    public LuckShopItemAdapter(Context context, LuckTopInfo_Bean lotteryBean, OnHomeListListener listener) {
        this.context = context;
        this.mlotteryBean = lotteryBean;
        this.mOnHomeListListener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflation uses the parent's context. The stored context is used only for image loading
        // and for starting the details activity.
        View item = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_home_main_item_luck, parent, false);
        return new ViewHolder(item);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Any exception while binding is caught, and the row is cleared so nothing from a recycled item stays.
        // Inside the block, setMax runs before setProgress so the progress is clamped to this
        // row's target, not to a max left on a recycled holder. Example: 3 of 5 orders fills the
        // bar to 60% and reads "(3/5)".
        try{
            // Every value is looked up again through getData().get(position). A null item or
            // getter result along the chain throws into the catch below before later fields are
            // set.
            GlideManager.getInstance().loadImgAnim((Activity) context, "https://image.shop.example/" + mlotteryBean.getData().get(position).getItemInfo().getItem().getHeadImg(), ((ViewHolder) holder).shopIcon);
            GlideManager.getInstance().loadCircleCacheImg((Activity) context, "https://image.shop.example/" + mlotteryBean.getData().get(position).getInviteUserImg(), ((ViewHolder) holder).img_openicon);
            ((ViewHolder) holder).title.setText(mlotteryBean.getData().get(position).getItemInfo().getItem().getName());///name

            ((ViewHolder) holder).txt_joinnumber.setText("开团佣金:" + mlotteryBean.getData().get(position).getItemInfo().getCommission() + "元");
            ((ViewHolder) holder).txt_rednumber.setText("未拼到！获得红包" + StringUtils.dtoi(mlotteryBean.getData().get(position).getItemInfo().getRefundBonus()) + "元");
            ((ViewHolder) holder).progree_conter.setMax(mlotteryBean.getData().get(position).getReqOrderNum());
            ((ViewHolder) holder).progree_conter.setProgress(mlotteryBean.getData().get(position).getCurOrderNum());

            ((ViewHolder) holder).money.setText("￥" + StringUtils.dtoi(mlotteryBean.getData().get(position).getItemInfo().getItem().getPrice()));

            ((ViewHolder) holder).txt_numberrate.setText("(" + mlotteryBean.getData().get(position).getCurOrderNum() + "/" + mlotteryBean.getData().get(position).getReqOrderNum() + ")");

            ((ViewHolder) holder).root.setOnClickListener(v -> {


                // The group id is read when the row is tapped, using the position captured when
                // the row was bound, and is passed under the key "itemid".
                Intent intent = new Intent(context, LuckShopDetailsActivity.class);
                intent.putExtra("itemid", mlotteryBean.getData().get(position).getGroupId());
                context.startActivity(intent);
            });
        }catch (Exception e){
            ViewHolder vh = (ViewHolder) holder;
            vh.root.setOnClickListener(null);
            vh.title.setText("");
            vh.money.setText("");
            vh.txt_joinnumber.setText("");
            vh.txt_rednumber.setText("");
            vh.txt_numberrate.setText("");
            // Only the progress is reset here; the max from an earlier successful bind stays until
            // the next successful bind sets it.
            vh.progree_conter.setProgress(0);
            vh.shopIcon.setImageDrawable(null);
            vh.img_openicon.setImageDrawable(null);
        }
    }

    @Override
    public int getItemCount() {
        // With no bean there is nothing to show.
        if (mlotteryBean == null) return 0;
        // Two sizes show fewer rows than entries: 5 entries give 4 rows and 3 entries give 2. Any
        // other size, including 0, shows every entry.
        if(mlotteryBean.getData().size()==5){
            return 4;
        }
        if(mlotteryBean.getData().size()==3){
            return 2;
        }
        return mlotteryBean != null ? mlotteryBean.getData().size() : 0;

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.list_root)
        LinearLayout root;//整个根视图
        @BindView(R.id.home_list_join)
        TextView mJoin;//参与人数
        @BindView(R.id.home_list_title)
        TextView title;//标题
        @BindView(R.id.home_list_icon)
        ImageView shopIcon;//图标
        @BindView(R.id.home_user_icon)
        ImageView userIcon;//用户头像
        @BindView(R.id.home_tip_name)
        TextView userName;//用户名字
        @BindView(R.id.home_list_money)
        TextView money;//金额

        /**
         * Its max is the entry's required order count and its progress the current count, both set
         * on each bind.
         */
        @BindView(R.id.progree_conter)
        ProgressBar progree_conter;
        @BindView(R.id.line_finish)
        RelativeLayout line_finish;
        @BindView(R.id.line_progress_atten)
        LinearLayout line_progress_atten;

        @BindView(R.id.txt_shopname)
        TextView txt_shopname;
        @BindView(R.id.txt_reword)
        TextView txt_reword;

        @BindView(R.id.img_openicon) //开团人头像
        ImageView img_openicon;
        @BindView(R.id.txt_joinnumber) //开团佣金
        TextView txt_joinnumber;
        @BindView(R.id.txt_rednumber) //红包
        TextView txt_rednumber;

        @BindView(R.id.txt_numberrate) //人数
        TextView txt_numberrate;


        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
