/*
 * Shows the participants of one lottery group as avatar-and-name cells from a LuckInfo_Bean. Cells
 * that have an order entry show that user. Cells without one fall into the catch and show the
 * layout's placeholder. Tapping a filled cell opens JoinUserActivity with the user and item ids;
 * tapping a placeholder calls the MakeOrder callback given by the caller.
 */
package com.wd.gjxbuying.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wd.gjxbuying.R;
import com.wd.gjxbuying.http.api.bean.LuckInfo_Bean;
import com.wd.gjxbuying.ui.activity.JoinUserActivity;
import com.wd.gjxbuying.utils.activity.StringUtils;
import com.wd.gjxbuying.utils.glide.GlideManager;

public class LuckDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Called when a placeholder cell is tapped. The adapter calls it without a null check.
     */
    public  interface MakeOrder{
        void order();
    }
    private Context mContext;
    LuckInfo_Bean lotteryBean;
    MakeOrder mMakeOrder;
    public LuckDetailAdapter(Context mContext, LuckInfo_Bean lotteryBean, MakeOrder mMakeOrder) {
        this.mContext = mContext;
        this.lotteryBean=lotteryBean;
        this.mMakeOrder=mMakeOrder;
    }

    @NonNull
    @Override
    public   RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_luck_detail, parent, false);
        return new TableViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {


        try {


            // Any failure on this path goes to the catch, including get(position) past the end of
            // the orders list; that is how empty places are drawn.
            GlideManager.getInstance().loadCircleCacheImg((Activity) mContext, "https://image.shop.example/" + lotteryBean.getData().getOrders().get(position).getUserHeadImg(), ((TableViewHolder) holder).img_icon);
            // Join status 5 and 4 replace the user's name with fixed labels. Any other status
            // shows the name passed through StringUtils.StringtoPass.
            if (lotteryBean.getData().getOrders().get(position).getJoinStatus() == 5) {
                ((TableViewHolder) holder).txt_name.setText("(商品)");
            } else if (lotteryBean.getData().getOrders().get(position).getJoinStatus() == 4) {
                ((TableViewHolder) holder).txt_name.setText("(红包)");
            } else {
                ((TableViewHolder) holder).txt_name.setText(StringUtils.StringtoPass(lotteryBean.getData().getOrders().get(position).getUserName()));
            }

            if (lotteryBean.getData().getOrders() != null) {
                ((TableViewHolder) holder).img_icon.setOnClickListener(view -> {
                    Intent mIntent = new Intent(mContext, JoinUserActivity.class);
                    mIntent.putExtra("userid", lotteryBean.getData().getOrders().get(position).getUserId());
                    mIntent.putExtra("itemid", lotteryBean.getData().getItemInfo().getItem().getItemId());
                    mContext.startActivity(mIntent);
                });
            }
        }catch (Exception e){
            // 没有对应订单的位置点击后去下单
            ((TableViewHolder) holder).img_icon.setImageDrawable(((TableViewHolder) holder).defaultIcon);
            ((TableViewHolder) holder).txt_name.setText(((TableViewHolder) holder).defaultName);
            ((TableViewHolder) holder).img_icon.setOnClickListener(view -> mMakeOrder.order());
        }
    }

    @Override
    public int getItemCount() {
         // With getJoinUsers() null, the count is the required order number, otherwise the size of
         // that list. For example, with no join list, a required number of 5 and 3 orders,
         // positions 3 and 4 bind as placeholders.
         return
             lotteryBean.getData().getIteminfo().getJoinUsers()==null?lotteryBean.getData().getReqOrderNum():
                 lotteryBean.getData().getIteminfo().getJoinUsers().size();

    }

    class TableViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_icon)
        ImageView img_icon;
        @BindView(R.id.txt_name)
        TextView txt_name;
        /**
         * The layout's starting drawable and text, captured in the constructor before any bind. A
         * placeholder can restore them after the holder was recycled from a filled cell.
         */
        Drawable defaultIcon;
        CharSequence defaultName;


        public TableViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
            defaultIcon = img_icon.getDrawable();
            defaultName = txt_name.getText();
        }
    }
}
