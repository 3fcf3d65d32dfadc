/*
 * Shows a RecyclerView list of past group-buy orders, with one join_item row per Order_ItemBean:
 * product image, name, a struck-through market price, bonus, the user's buy count, winner details,
 * end time, stage and join status. Every row uses a single view type, and onBindViewHolder resets
 * a fixed set of visibilities on each bind, so a recycled holder does not keep another order's
 * state. Tapping a row, or its confirm button, posts a sticky QueryShopDetailEvent and then starts
 * ShopDetailsActivity. The list passed to the constructor is kept by reference, so getItemCount
 * follows the caller's list.
 */
package com.wd.gjxbuying.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wd.gjxbuying.R;
import com.wd.gjxbuying.http.api.bean.Order_ItemBean;
import com.wd.gjxbuying.ui.activity.ShopDetailsActivity;
import com.wd.gjxbuying.ui.callback.OnHomeListListener;
import com.wd.gjxbuying.ui.view.MoveImageView;
import com.wd.gjxbuying.utils.activity.StringUtils;
import com.wd.gjxbuying.utils.eventbus.event.QueryShopDetailEvent;
import com.wd.gjxbuying.utils.glide.GlideManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds the caller's order list and the activity used for inflating rows, loading images, reading
 * strings and starting screens.
 */
public class HistoryBuyAdapter extends BaseRecyclerViewAdapter {

    /**
     * Replaced by the constructor argument, which must not be null because getItemCount calls size
     * on it.
     */
    private List<Order_ItemBean> mItemList = new ArrayList<>();
    private Activity mActivity;

    /**
     * Replaced as a whole by SetTimer.
     */
    private List<Integer> list;

    /**
     * Returned for every position, so there is only one view type and onCreateViewHolder does not
     * branch on viewType.
     */
    private final int TOP_VIEW = 0;

    private OnHomeListListener mOnHomeListListener;
    /**
     * Starts true and changes only through ChangeShowStyle.
     */
    private boolean is_ShowType=true;

    public HistoryBuyAdapter(Activity activity, List<Order_ItemBean> itemList,
                             OnHomeListListener onHomeListListener) {
        mActivity = activity;
        mItemList = itemList;
        mOnHomeListListener = onHomeListListener;
    }

    /**
     * Keeps the caller's list by reference and calls notifyDataSetChanged, which rebinds every
     * visible row.
     */
    public void SetTimer(List<Integer> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return TOP_VIEW;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates against parent without attaching, so the row gets the parent's layout params
        // and RecyclerView attaches it itself.
        return new ListViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.join_item, parent,
                false));
    }

    /**
     * Sets every field and visibility each time it binds, because RecyclerView hands back holders
     * that still show an earlier order.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Any exception while binding is logged below, and the row keeps whatever had been set
        // before the failure.
        try {
            Order_ItemBean order_itemBean = mItemList.get(position);
            // The strike-through flag is ORed onto the paint's existing flags, so the other text
            // flags stay set.
            GlideManager.getInstance().loadImgAnim(mActivity, order_itemBean
                    .getItemImg(), ((ListViewHolder) holder).product_icon);
            ((ListViewHolder) holder).title.setText(order_itemBean.getItemName());
            ((ListViewHolder) holder).money_invalid.setText("¥" + order_itemBean.getMarketPrice());
            ((ListViewHolder) holder).money_invalid.getPaint().setFlags(((ListViewHolder) holder).money_invalid.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            ((ListViewHolder) holder).confirm.setEnabled(true);
            ((ListViewHolder) holder).money_layout.setVisibility(View.VISIBLE);
            ((ListViewHolder) holder).redBagLayout.setVisibility(View.GONE);
            ((ListViewHolder) holder).txt_send.setVisibility(View.VISIBLE);
            ((ListViewHolder) holder).txt_send.setText("抢红包:" + StringUtils.getInt(order_itemBean.getBonus()) + "元");

            ((ListViewHolder) holder).txt_makemoney.setVisibility(View.VISIBLE);
            ((ListViewHolder) holder).txt_makemoney.setText("抢购数量:+" + order_itemBean.getMeBuyNum());
            ((ListViewHolder) holder).money.setText("共需售出:" + order_itemBean.getAllEnergy() + "件");
            ((ListViewHolder) holder).txt_giftuser.setText(order_itemBean.getWinerName());
            ((ListViewHolder) holder).txt_giftenerty.setText(order_itemBean.getWinerEnergyNumber());
            ((ListViewHolder) holder).txt_giftcounter.setText(order_itemBean.getWinerBuyNum());
            ((ListViewHolder) holder).txt_endtimer.setText(order_itemBean.getCommanderEndTime());

            ((ListViewHolder) holder).txt_rate.setText(order_itemBean.getStage()+"期拼团");
            ((ListViewHolder) holder).line_info.setVisibility(View.VISIBLE);
            ((ListViewHolder) holder).timer_layout.setVisibility(View.GONE);
            ((ListViewHolder) holder).txt_joinstatus.setVisibility(View.VISIBLE);

            // Both branches set visibility: an obtainGift of 0 hides the success image, and any
            // other value, such as 1 or 2, shows it.
            if (order_itemBean.getObtainGift() == 0) {
                ((ListViewHolder) holder).img_shopsuccesful.setVisibility(View.GONE);
            } else {
                ((ListViewHolder) holder).img_shopsuccesful.setVisibility(View.VISIBLE);
            }

            // participate 1 gives "not ended", 3 gives "returned", and any other value gives
            // "ended". For example, participate 2 with redBagPrice 5 shows "ended" with the
            // purchase count visible.
            if (order_itemBean.getParticipate() == 1) {
                ((ListViewHolder) holder).txt_joinstatus.setText("拼团:未结束");
            } else if (order_itemBean.getParticipate() == 3) {
                ((ListViewHolder) holder).txt_joinstatus.setText("拼团:已退货");
            } else {
                // The round has ended whatever the red-bag price; a positive one also shows the purchase count.
                if (order_itemBean.getRedBagPrice() > 0) {
                    ((ListViewHolder) holder).txt_makemoney.setVisibility(View.VISIBLE);
                    ((ListViewHolder) holder).txt_joinstatus.setText("拼团:已结束");
                } else {
                    ((ListViewHolder) holder).txt_joinstatus.setText("拼团:已结束");
                }
            }

            ((ListViewHolder) holder).product_mask.setVisibility(View.GONE);
            ((ListViewHolder) holder).money.setVisibility(View.VISIBLE);
            ((ListViewHolder) holder).money_invalid.setVisibility(View.GONE);
            ((ListViewHolder) holder).make_money_hint.setVisibility(View.GONE);
            ((ListViewHolder) holder).confirm.setVisibility(View.GONE);
            ((ListViewHolder) holder).confirm.setText(mActivity.getString(R.string
                    .join_again));
            ((ListViewHolder) holder).confirm.setEnabled(true);
            ((ListViewHolder) holder).product_mask.setVisibility(View.GONE);

            ((ListViewHolder) holder).money_layout.setOnClickListener(new View.OnClickListener() {
                // Captures the order bound at this time, so a tap always opens the order that was
                // shown when the row was bound.
                @Override
                public void onClick(View view) {
                    // The sticky post comes before startActivity so ShopDetailsActivity can read
                    // the item id, commander id, source tag and stage when it registers, even
                    // though that happens after this post.
                    EventBus.getDefault().postSticky(new QueryShopDetailEvent(1,order_itemBean.getItemId(),order_itemBean.getCommanderId(),"join_make_money",order_itemBean.getStage()));
                    Intent intent = new Intent(mActivity, ShopDetailsActivity.class);
                    // Extra hidetimer=1 is sent along with the sticky event to the details screen.
                    intent.putExtra("hidetimer",1);
                    mActivity.startActivity(intent);
                }
            });

            ((ListViewHolder) holder).confirm.setOnClickListener(new View.OnClickListener() {
                // Does the same as a row tap, posting the same event and extra.
                @Override
                public void onClick(View view) {
                    EventBus.getDefault().postSticky(new QueryShopDetailEvent(1,order_itemBean.getItemId(),order_itemBean.getCommanderId(),"join_make_money",order_itemBean.getStage()));
                    Intent intent = new Intent(mActivity, ShopDetailsActivity.class);
                    intent.putExtra("hidetimer",1);
                    mActivity.startActivity(intent);
                }
            });

        } catch (Exception e) {
            // Logs the position so the failing order can be found in the list.
            Log.e("HistoryBuyAdapter", "onBindViewHolder failed at position " + position, e);
        }
    }

    /**
     * Its fields are filled from join_item by ButterKnife.bind in the constructor, so every bound
     * id must exist in that layout.
     */
    class ListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.money_item_layout)
        ConstraintLayout money_layout;
        @BindView(R.id.money_list_join_title)
        ConstraintLayout join_title;
        @BindView(R.id.money_list_timer_layout)
        ConstraintLayout timer_layout;
        @BindView(R.id.timer_layout)
        ConstraintLayout timer;
        @BindView(R.id.home_list_join_title_zp)
        TextView title_zp;
        @BindView(R.id.home_list_join_title_icon)
        ImageView title_user_icon;
        @BindView(R.id.home_list_join_title_name)
        TextView title_nick_name;
        @BindView(R.id.txt_sumprice)
        TextView txt_sumprice;
        @BindView(R.id.money_list_icon)
        ImageView product_icon;
        @BindView(R.id.money_list_mask)
        TextView product_mask;
        @BindView(R.id.money_list_title)
        TextView title;
        @BindView(R.id.money_list_money)
        TextView money;
        @BindView(R.id.money_list_money_invalid)
        TextView money_invalid;
        @BindView(R.id.money_list_already_money)
        TextView make_money_hint;
        @BindView(R.id.money_list_join_view)
        MoveImageView joinView;
        @BindView(R.id.money_list_confirm)
        Button confirm;
        @BindView(R.id.txt_status_join)
        TextView txt_status_join;
        @BindView(R.id.make_money_red_bag_layout)
        ConstraintLayout redBagLayout;
        @BindView(R.id.make_money_red_bag_money)
        TextView redBagMoney;
        @BindView(R.id.txt_joinstatus)
        TextView txt_joinstatus;
        @BindView(R.id.txt_makemoney)
        TextView txt_makemoney;
        @BindView(R.id.img_shopsuccesful)
        ImageView img_shopsuccesful;
        @BindView(R.id.make_money_red_bag_confirm)
        Button make_money_red_bag_confirm;
        @BindView(R.id.txt_send)
        TextView txt_send;
        @BindView(R.id.txt_giftuser)
        TextView txt_giftuser;
        @BindView(R.id.txt_giftenerty)
        TextView txt_giftenerty;
        @BindView(R.id.txt_giftcounter)
        TextView txt_giftcounter;
        @BindView(R.id.txt_endtimer)
        TextView txt_endtimer;
        @BindView(R.id.line_info)
        LinearLayout line_info;
        @BindView(R.id.txt_rate)
        TextView txt_rate;
        public ListViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binding happens once per holder, when onCreateViewHolder makes it; later binds only
            // change the content.
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemCount() {
        // Reads the caller's list each time, so changes to that list show up after a notify call.
        return mItemList.size();
    }

    /**
     * Stores the flag without calling notify, so rows already on screen are not rebound.
     */
    public void ChangeShowStyle(boolean is_ShowType){
        this.is_ShowType=is_ShowType;
    }
}
