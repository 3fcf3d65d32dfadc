/*
 * Shows a user's withdraw orders in a RecyclerView, or a single no-data row when the list is null
 * or empty. getItemViewType and getItemCount choose between these two modes from the list size,
 * and onCreateViewHolder inflates the matching layout. onBindViewHolder fills either a cash
 * red-bag card or a product row that opens the product page on click. The click path posts a
 * sticky QueryShopDetailEvent before starting ShopDetailsActivity, passing extras that depend on
 * whether the order's end time has passed.
 */
package com.wd.gjxbuying.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wd.gjxbuying.R;
import com.wd.gjxbuying.http.api.bean.Withdraw_OrderItemBean;
import com.wd.gjxbuying.ui.activity.ShopDetailsActivity;
import com.wd.gjxbuying.ui.view.MoveImageView;
import com.wd.gjxbuying.utils.eventbus.event.QueryShopDetailEvent;
import com.wd.gjxbuying.utils.glide.GlideManager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 提现订单 适配器
 */
public class WithdrawOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * May be null or empty; both cases switch the adapter to the single placeholder row.
     */
    private List<Withdraw_OrderItemBean> orderItemBeans;
    private String mWithDrawOrderStatus;
    /**
     * View type of the placeholder row; list rows use type 1.
     */
    private final int NO_ORDER = 0;


    public WithdrawOrderAdapter(Context context, List<Withdraw_OrderItemBean> orderItemBeans, String withDrawOrderStatus) {
        mContext = context;
        this.orderItemBeans = orderItemBeans;
        mWithDrawOrderStatus = withDrawOrderStatus;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 0 comes only from getItemViewType when the list is null or empty.
        if (viewType == NO_ORDER) {
            return new NoOrderViewHolder(LayoutInflater.from(mContext)
                    .inflate(R.layout.center_no_order_foot, parent, false));
        } else {
            return new WithDrawOrderListViewHolder(LayoutInflater.from(mContext)
                    .inflate(R.layout.with_draw_order_list, parent, false));
        }
    }

    class WithDrawOrderListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.with_draw_order_list_icon)
        ImageView withDrawOrderListIcon;
        @BindView(R.id.with_draw_order_list_title)
        TextView withDrawOrderListTitle;
        @BindView(R.id.with_draw_order_list_join_icon)
        MoveImageView withDrawOrderListJoinIcon;
        @BindView(R.id.with_draw_order_list_earn_money)
        TextView withDrawOrderListEarnMoney;
        @BindView(R.id.list_root)
        ConstraintLayout listRoot;
        @BindView(R.id.money_list_mask)
        TextView money_list_mask;
        @BindView(R.id.timer_layout)
        ConstraintLayout timer_layout;
        @BindView(R.id.timer_hour)
        TextView hour;
        @BindView(R.id.timer_minute)
        TextView minute;
        @BindView(R.id.timer_second)
        TextView second;
        @BindView(R.id.con_details)
        ConstraintLayout con_details;
        @BindView(R.id.make_money_red_bag_layout)
        ConstraintLayout make_money_red_bag_layout;
        @BindView(R.id.make_money_red_bag_confirm)
        Button make_money_red_bag_confirm;
        @BindView(R.id.make_money_red_bag_money)
        TextView make_money_red_bag_money;
        @BindView(R.id.make_money_red_shai)
        Button make_money_red_shai;


        public WithDrawOrderListViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class NoOrderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.no_data_hint)
        TextView noDataHint;

        public NoOrderViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        try {
            if (holder instanceof WithDrawOrderListViewHolder) {
                // Row index maps straight to the list, which holds because list rows exist only
                // while it is non-empty. A null entry skips the fill and keeps the views a
                // recycled holder last had, apart from the two buttons hidden below.
                Withdraw_OrderItemBean withdraw_orderItemBean = orderItemBeans.get(position);
                // Both branches set the card and details visibility every time, because a recycled
                // holder may last have shown the other kind of row.
                if (null != withdraw_orderItemBean) {
                    // Channel 0 entries show a cash red-bag card: the details area is hidden, only
                    // the amount is filled in, and any click handler is cleared.
                    if (withdraw_orderItemBean.getRedBagChannel() == 0) {
                        ((WithDrawOrderListViewHolder) holder).listRoot.setOnClickListener(null);
                        ((WithDrawOrderListViewHolder) holder).make_money_red_bag_layout.setVisibility(View.VISIBLE);
                        ((WithDrawOrderListViewHolder) holder).con_details.setVisibility(View.GONE);
                        ((WithDrawOrderListViewHolder) holder).make_money_red_bag_confirm.setVisibility(View.GONE);
                        ((WithDrawOrderListViewHolder) holder).make_money_red_bag_money.setText(withdraw_orderItemBean.getRedBagMoney() + "元现金");
                    } else {
                        ((WithDrawOrderListViewHolder) holder).make_money_red_bag_layout.setVisibility(View.GONE);
                        ((WithDrawOrderListViewHolder) holder).con_details.setVisibility(View.VISIBLE);
                        // Loads the product image, then fills the title and earned-amount text;
                        // e.g. a red-bag money of 5 reads 参团获得5元.
                        GlideManager.getInstance().loadImgAnim(mContext, withdraw_orderItemBean.getItemImg(), ((WithDrawOrderListViewHolder) holder).withDrawOrderListIcon);
                        ((WithDrawOrderListViewHolder) holder).withDrawOrderListTitle.setText(withdraw_orderItemBean.getItemName());
                        ((WithDrawOrderListViewHolder) holder).withDrawOrderListEarnMoney.setText("参团获得" + withdraw_orderItemBean.getRedBagMoney() + "元");
                        ((WithDrawOrderListViewHolder) holder).listRoot.setOnClickListener(v -> {
                            //点击列表进入商品详情页
                            Intent intent = new Intent(mContext, ShopDetailsActivity.class);
                            // Posted as sticky so the event stays stored for a subscriber that
                            // registers after the post, since it is sent before the activity is
                            // started.
                            EventBus.getDefault().postSticky(new QueryShopDetailEvent(0, withdraw_orderItemBean.getItemId(), withdraw_orderItemBean.getCommanderId(), "join_make_money", withdraw_orderItemBean.getStage()));
                            // End time is compared in seconds against the current time divided by
                            // 1000. For example, endTime 1000 with now at 1001 s gives -1, so the
                            // page is told to hide its timer and treat this as a rejoin. The entry
                            // is read from the list at click time, using the position captured at
                            // bind.
                            if ((orderItemBeans.get(position).getEndTime() - System.currentTimeMillis() / 1000) < 0) {
                                intent.putExtra("hidetimer", 1);
                                intent.putExtra("isReJoin", 1);
                            }
                            // Set on every click, expired or not.
                            intent.putExtra("is_make", 1);
                            mContext.startActivity(intent);
                        });
                    }
                }
                ((WithDrawOrderListViewHolder) holder).make_money_red_shai.setVisibility(View.GONE);
                ((WithDrawOrderListViewHolder) holder).make_money_red_bag_confirm.setVisibility(View.GONE);
            } else if (holder instanceof NoOrderViewHolder) {
                ((NoOrderViewHolder) holder).noDataHint.setText("暂无数据");
            }
        } catch (Exception e) {
            // Any exception during binding is logged with its position and leaves the row as
            // filled so far.
            Log.e("WithdrawOrderAdapter", "bind failed at position " + position, e);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every row gets type 1 while the list has entries, and type 0 (NO_ORDER) otherwise.
        return (null != orderItemBeans ? orderItemBeans.size() : 0) > 0 ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        // Null or empty lists still report one row so the placeholder is shown; e.g. 3 orders give
        // 3 rows, none give 1.
        return null != orderItemBeans && orderItemBeans.size() > 0 ? orderItemBeans.size() : 1;

    }


}
