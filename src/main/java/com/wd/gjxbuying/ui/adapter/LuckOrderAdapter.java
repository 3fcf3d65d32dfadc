/*
 * A RecyclerView adapter for one tab of the order list: the user's orders come first, then a title
 * row and a grid of recommended group-buy items. getItemCount and getItemViewType share one
 * position layout, which depends on whether there are orders and whether the base class's footer
 * flag is set. onCreateViewHolder inflates one layout per type, and onBindViewHolder maps each
 * position back to an index into the order list or the recommendation list. The order type string
 * picks the buttons and labels shown on order rows. Most clicks are passed to OnOrderListener with
 * the row's position; others start a details activity directly.
 */
package com.wd.gjxbuying.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.stx.xhb.xbanner.XBanner;
import com.stx.xhb.xbanner.transformers.Transformer;
import com.wd.gjxbuying.R;
import com.wd.gjxbuying.http.api.bean.CommandItem_Bean;
import com.wd.gjxbuying.http.api.bean.Order_ItemBean;
import com.wd.gjxbuying.ui.activity.LuckShopDetailsActivity;
import com.wd.gjxbuying.ui.activity.ShopDetailsActivity;
import com.wd.gjxbuying.ui.banner.BannerData;
import com.wd.gjxbuying.ui.callback.OnOrderListener;
import com.wd.gjxbuying.ui.view.MoveImageView;
import com.wd.gjxbuying.utils.activity.StringUtils;
import com.wd.gjxbuying.utils.eventbus.event.QueryShopDetailEvent;
import com.wd.gjxbuying.utils.glide.GlideManager;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LuckOrderAdapter extends BaseRecyclerViewAdapter {
    /**
     * Used for inflating and image loading and to start activities; recommendation rows cast it to
     * Activity, so it must be an Activity when any recommendations are shown.
     */
    private Context mContext;
    /**
     * Orders shown at positions 0 to size-1. getItemViewType and setFootViewStatus call size() on
     * it with no null check, so it must not be null even though getItemCount tolerates null.
     */
    private List<Order_ItemBean> mOrderBeans;
    /**
     * Tab key such as "pause" or "back". onBindViewHolder switches on it for order rows, and Java
     * throws NullPointerException when a switch is on a null String, so it must be set whenever
     * orders exist.
     */
    private String mOrderType;
    /**
     * Rebuilt on each banner bind and read again by the banner's image loader callback, which is
     * why it is a field and not a local.
     */
    private List<BannerData> mBannerData;
    private OnOrderListener mOnOrderListener;
    /**
     * Recommended items shown after the title row; its size decides how many RECOMMEND_VIEW rows
     * getItemCount adds.
     */
    List<CommandItem_Bean.Data> lotteryBean;
    /**
     * Only the "back" branch of onBindViewHolder reads this; when true it replaces the join-status
     * text with the group-buy in-progress label.
     */
    private boolean ISOPEN = false;

    /**
     * The view-type numbers must not clash with 546, which this adapter uses for the load-more
     * footer.
     */
    private final int TOP_VIEW = 0;
    private final int ORDER_VIEW = 6;
    private final int NO_ORDER_VIEW = 7;
    private final int RECOMMEND_VIEW = 8;
    private final int RECOMMEND_TITLE_VIEW = 9;
    /**
     * Order numbers that count as checked; an order row's check image is selected when its
     * getOrderSn() is in this list. The adapter only reads the list, so whoever owns it must
     * change it and then refresh the rows.
     */
    private List<String> list;
    NumberFormat numberFormat = NumberFormat.getInstance();

    /**
     * All lists are stored by reference, so later changes the caller makes to them show up after
     * the next notify call.
     */
    public LuckOrderAdapter(Context context, String type, List<Order_ItemBean> orderList, List<CommandItem_Bean.Data> datas,List<String> strings, OnOrderListener onOrderListener) {
        mContext = context;
        mOrderType = type;
        mOrderBeans = orderList;
        list = strings;
        mOnOrderListener = onOrderListener;
        lotteryBean = datas;
    }

    /**
     * Redraws only the footer row, which getItemViewType places at position mOrderBeans.size()
     * when orders exist. For example, with 5 orders the footer is item 5.
     */
    @Override
    public void setFootViewStatus(boolean showLoading, String LoadMoreHint) {
        mIsShowLoading = showLoading;
        mLoadMoreHint = LoadMoreHint;
        notifyItemRangeChanged(mOrderBeans.size(), 1);
    }

    /**
     * Only stores the flag; rows already on screen keep their text until they are bound again.
     */
    public void setOpenType(boolean isopen) {
        ISOPEN = isopen;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView layoutManager) {
        // In a grid, each recommendation takes one span and every other row type takes two, so
        // with a two-span grid the recommendations sit two per row under full-width order, title
        // and footer rows.
        RecyclerView.LayoutManager manager = layoutManager.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) manager;
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {

                    // The lookup calls this adapter's getItemViewType, so it follows the same
                    // position layout.
                    if (getItemViewType(position) == RECOMMEND_VIEW) {
                        return 1;
                    }
                    return 2;
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // TopViewViewHolder is created only when the type is TOP_VIEW; getItemViewType never
        // returns that value.
        if (viewType == TOP_VIEW) {
            return new TopViewViewHolder(LayoutInflater.from(mContext).inflate(R.layout.banner, parent, false));
        }
        //加载更多底部
        if (viewType == 546) {
            // 546 is the footer type that getItemViewType returns; its holder comes from the base
            // class and is bound by super.onBindViewHolder.
            return new DefaultFootViewHolder(LayoutInflater.from(mContext).inflate(R.layout.foot_loadmore, parent, false));
        }
        if (viewType == NO_ORDER_VIEW) {
            return new NoOrderViewHolder(LayoutInflater.from(mContext).inflate(R.layout.top_no_order_foot, parent, false));
        }
        if (viewType == ORDER_VIEW) {
            return new OrderItemViewHolder(LayoutInflater.from(mContext).inflate(R.layout.order_item, parent, false));
        }
        if (viewType == RECOMMEND_TITLE_VIEW) {
            return new ReCommendTitleViewHolder(LayoutInflater.from(mContext).inflate(R.layout.make_money_more_title, parent, false));
        }
        // Any type not matched above, in practice RECOMMEND_VIEW, gets the recommendation card
        // layout.
        return new ReCommendViewHolder(LayoutInflater.from(mContext).inflate(R.layout.fragment_home_main_item_luck, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // nPos is used only in the recommendation branch, where it is shifted past the orders.
        int nPos = position;
        // Stays -1 for an unknown order type; no case below matches -1, so such rows show only the
        // image, title and prices set just after this.
        int with = -1;
        if (holder instanceof TopViewViewHolder) {
            //设置广告
            initBannerView(((TopViewViewHolder) holder).mBanner);
        } else if (holder instanceof OrderItemViewHolder) {
            // Order rows always lie at positions below mOrderBeans.size(), so position is also the
            // index into the order list.
            Order_ItemBean item = mOrderBeans.get(position);
            //通过Glide设置图片
            GlideManager.getInstance().loadImgAnim(mContext, item.getItemImg(), ((OrderItemViewHolder) holder).shopIcon);
            ((OrderItemViewHolder) holder).title.setText(item.getItemName());
            ((OrderItemViewHolder) holder).money.setText("¥" + item.getSellPrice());
            ((OrderItemViewHolder) holder).invalidMoney.setText("¥" + item.getMarketPrice());
            ((OrderItemViewHolder) holder).invalidMoney.getPaint().setFlags(((OrderItemViewHolder) holder).invalidMoney.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            // Turns the tab key into a case number for the second switch; the cases below handle 0
            // to 6.
            switch (mOrderType) {
                case "pause":
                    with = 0;
                    break;
                case "joinder":
                    with = 1;
                    break;
                case "back":
                    with = 2;
                    break;
                case "delivered":
                    with = 3;
                    break;
                case "received":
                    with = 4;
                    break;
                case "completed":
                    with = 5;
                    break;
                case "evaluation":
                    with = 6;
                    break;
            }
            // Holders are reused, so a view property a case does not set keeps the value left by
            // whatever item this holder showed before. Listeners capture position at bind time,
            // and that index is what the callbacks get.
            switch (with) {
                // Case 0: shows the check box and order number, hides the bottom bar and the
                // centre and right buttons, and sends row and check-box clicks to the listener.
                case 0:
                    //提前付款
                    if (list.contains(item.getOrderSn())) {
                        ((OrderItemViewHolder) holder).img_check.setSelected(true);
                    } else {
                        ((OrderItemViewHolder) holder).img_check.setSelected(false);
                    }

                    // A commander status of 0 selects the "in progress" label; any other value
                    // selects "ended".
                    if (item.getCommanderStatus() == 0) {
                        ((OrderItemViewHolder) holder).txt_status_top.setText("进行中");
                    } else {
                        ((OrderItemViewHolder) holder).txt_status_top.setText("已结束");
                    }
                    // For gift orders the top status label is hidden whatever its text.
                    if (item.isGift()) {
                        ((OrderItemViewHolder) holder).txt_status_top.setVisibility(View.GONE);
                    } else {
                        ((OrderItemViewHolder) holder).txt_status_top.setVisibility(View.VISIBLE);
                    }
                    ((OrderItemViewHolder) holder).rl_check.setVisibility(View.VISIBLE);
                    ((OrderItemViewHolder) holder).order_list_name.setText("订单编号:" + item.getOrderSn());
                    ((OrderItemViewHolder) holder).create_time.setText(item.getCreateTime());
                    ((OrderItemViewHolder) holder).center_confirm.setText("提醒发货");
                    ((OrderItemViewHolder) holder).center_confirm.setVisibility(View.GONE);
                    ((OrderItemViewHolder) holder).right_confirm.setVisibility(View.GONE);
                    ((OrderItemViewHolder) holder).shopCount.setVisibility(View.VISIBLE);
                    ((OrderItemViewHolder) holder).status.setText(item.getExpressStatusName());
                    ((OrderItemViewHolder) holder).shopCount.setText("商品x" + item.getNum());
                    ((OrderItemViewHolder) holder).line_botom.setVisibility(View.GONE);
                    //当前按钮状态为提醒发货，点击按钮进行对应操作
                    ((OrderItemViewHolder) holder).center_confirm.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Still attached though the button is GONE above; it fires only if the
                            // button is made visible again.
                            mOnOrderListener.onRemindOrder(position);
                        }
                    });

                    //当前按钮状态为前往赚钱，点击按钮进行对应操作
                    ((OrderItemViewHolder) holder).right_confirm.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mOnOrderListener.onToMakeMoney(position);
                        }
                    });

                    ((OrderItemViewHolder) holder).orderInfo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mOnOrderListener.onShowOrderInfo(position);
                        }
                    });
                    ((OrderItemViewHolder) holder).rl_check.setOnClickListener(view -> {
                        // The listener gets the row position; it is up to the listener to update
                        // the checked list and refresh the row.
                        mOnOrderListener.CheckPostion(position);
                    });


                    break;
                // Case 1: hides all three buttons and shows only the join status, plus the
                // red-packet amount once the join has ended.
                case 1:
                    //拼团中
                    ((OrderItemViewHolder) holder).order_list_name.setText("订单编号:" + item.getOrderSn());
                    ((OrderItemViewHolder) holder).create_time.setText(item.getCreateTime());
                    ((OrderItemViewHolder) holder).left_confirm.setVisibility(View.GONE);
                    ((OrderItemViewHolder) holder).center_confirm.setVisibility(View.GONE);
                    ((OrderItemViewHolder) holder).right_confirm.setVisibility(View.GONE);
                    ((OrderItemViewHolder) holder).right_confirm.setText("抢购详情");
                    ((OrderItemViewHolder) holder).txt_joinstatus.setVisibility(View.VISIBLE);
                    ((OrderItemViewHolder) holder).txt_getprice.setVisibility(View.GONE);
                    // Participate 1 means not ended and 3 means returned; any other value counts
                    // as ended and is the only branch that shows the red-packet line.
                    if (item.getParticipate() == 1) {
                        ((OrderItemViewHolder) holder).txt_joinstatus.setText("抢购:未结束");
                    } else if (item.getParticipate() == 3) {
                        ((OrderItemViewHolder) holder).txt_joinstatus.setText("抢购:已退货");
                    } else {
                        ((OrderItemViewHolder) holder).txt_joinstatus.setText("抢购:已结束");
                        ((OrderItemViewHolder) holder).txt_getprice.setVisibility(View.VISIBLE);
                        ((OrderItemViewHolder) holder).txt_getprice.setText("领红包+" + item.getRedBagPrice() + "元");
                    }
                    // Same top-status rule as case 0: a commander status of 0 means in progress,
                    // and gift orders hide the label.
                    if (item.getCommanderStatus() == 0) {
                        ((OrderItemViewHolder) holder).txt_status_top.setText("进行中");
                    } else {
                        ((OrderItemViewHolder) holder).txt_status_top.setText("已结束");
                    }

                    if (item.isGift()) {
                        ((OrderItemViewHolder) holder).txt_status_top.setVisibility(View.GONE);
                    } else {
                        ((OrderItemViewHolder) holder).txt_status_top.setVisibility(View.VISIBLE);
                    }
                    //跳转抢购详情
                    ((OrderItemViewHolder) holder).right_confirm.setOnClickListener(view -> {
                        // Logs the item and commander ids before opening the details page.
                        Log.e("当前拼团id", item.getItemId() + "--------" + item.getCommanderId());
                        // Posted as a sticky event before startActivity, because EventBus keeps
                        // sticky events for subscribers that register later, so
                        // ShopDetailsActivity can read the item, commander and stage once it
                        // starts.
                        EventBus.getDefault().postSticky(new QueryShopDetailEvent(0, item.getItemId(), item.getCommanderId(), "join_make_money",item.getStage()));
                        mContext.startActivity(new Intent(mContext, ShopDetailsActivity.class));
                    });
                    ((OrderItemViewHolder) holder).orderInfo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Log.e("当前拼团id", item.getItemId() + "--------" + item.getCommanderId());
                            EventBus.getDefault().postSticky(new QueryShopDetailEvent(0, item.getItemId(), item.getCommanderId(), "join_make_money",item.getStage()));
                            mContext.startActivity(new Intent(mContext, ShopDetailsActivity.class));
                        }
                    });
                    break;
                // Case 2 ("back"): sets the join status and hides the centre button, then, with no
                // break, runs case 3 as well. Case 3 sets the check box, order number, count and
                // listeners again, so those settings end up the same for both tabs.
                case 2:
                    //已结束
                    if (list.contains(item.getOrderSn())) {
                        ((OrderItemViewHolder) holder).img_check.setSelected(true);
                    } else {
                        ((OrderItemViewHolder) holder).img_check.setSelected(false);
                    }

                    ((OrderItemViewHolder) holder).txt_joinstatus.setVisibility(View.VISIBLE);

                    // Same participate mapping as case 1, except that the red-packet line is not
                    // touched here.
                    if (item.getParticipate() == 1) {
                        ((OrderItemViewHolder) holder).txt_joinstatus.setText("抢购:未结束");
                    } else if (item.getParticipate() == 3) {
                        ((OrderItemViewHolder) holder).txt_joinstatus.setText("抢购:已退货");
                    } else {
                        ((OrderItemViewHolder) holder).txt_joinstatus.setText("抢购:已结束");
                    }

                    // Applied after the participate text, so when ISOPEN is true it always wins.
                    if (ISOPEN) {
                        ((OrderItemViewHolder) holder).txt_joinstatus.setText("拼团:进行中");
                    }
                    ((OrderItemViewHolder) holder).rl_check.setVisibility(View.VISIBLE);
                    ((OrderItemViewHolder) holder).order_list_name.setText("订单编号:" + item.getOrderSn());
                    ((OrderItemViewHolder) holder).create_time.setText(item.getCreateTime());
                    ((OrderItemViewHolder) holder).center_confirm.setVisibility(View.GONE);
                    ((OrderItemViewHolder) holder).center_confirm.setText("提醒发货");
                    ((OrderItemViewHolder) holder).right_confirm.setVisibility(View.GONE);
                    ((OrderItemViewHolder) holder).status.setVisibility(View.VISIBLE);
                    ((OrderItemViewHolder) holder).shopCount.setVisibility(View.VISIBLE);
                    ((OrderItemViewHolder) holder).status.setText(item.getExpressStatusName());
                    ((OrderItemViewHolder) holder).shopCount.setText("商品x" + item.getNum());
                    //当前按钮状态为提醒发货，点击按钮进行对应操作
                    ((OrderItemViewHolder) holder).center_confirm.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mOnOrderListener.onRemindOrder(position);
                        }
                    });

                    //当前按钮状态为前往赚钱，点击按钮进行对应操作
                    ((OrderItemViewHolder) holder).right_confirm.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mOnOrderListener.onToMakeMoney(position);
                        }
                    });

                    ((OrderItemViewHolder) holder).orderInfo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mOnOrderListener.onShowOrderInfo(position);
                        }
                    });

                    ((OrderItemViewHolder) holder).rl_check.setOnClickListener(view -> {
                        mOnOrderListener.CheckPostion(position);
                    });
                    //继续执行待发货的设置
                case 3:
                    //待发货
                    if (list.contains(item.getOrderSn())) {
                        ((OrderItemViewHolder) holder).img_check.setSelected(true);
                    } else {
                        ((OrderItemViewHolder) holder).img_check.setSelected(false);
                    }

                    ((OrderItemViewHolder) holder).rl_check.setVisibility(View.VISIBLE);
                    ((OrderItemViewHolder) holder).order_list_name.setText("订单编号:" + item.getOrderSn());
                    ((OrderItemViewHolder) holder).create_time.setText(item.getCreateTime());
                    ((OrderItemViewHolder) holder).center_confirm.setText("提醒发货");
                    ((OrderItemViewHolder) holder).right_confirm.setVisibility(View.GONE);
                    ((OrderItemViewHolder) holder).status.setVisibility(View.VISIBLE);
                    ((OrderItemViewHolder) holder).shopCount.setVisibility(View.VISIBLE);
                    ((OrderItemViewHolder) holder).status.setText(item.getExpressStatusName());
                    ((OrderItemViewHolder) holder).shopCount.setText("商品x" + item.getNum());
                    //当前按钮状态为提醒发货，点击按钮进行对应操作
                    ((OrderItemViewHolder) holder).center_confirm.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mOnOrderListener.onRemindOrder(position);
                        }
                    });

                    //当前按钮状态为前往赚钱，点击按钮进行对应操作
                    ((OrderItemViewHolder) holder).right_confirm.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mOnOrderListener.onToMakeMoney(position);
                        }
                    });

                    ((OrderItemViewHolder) holder).orderInfo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mOnOrderListener.onShowOrderInfo(position);
                        }
                    });

                    ((OrderItemViewHolder) holder).rl_check.setOnClickListener(view -> {
                        mOnOrderListener.CheckPostion(position);
                    });
                    break;
                // Case 4: shows the left button for logistics and sets the right button to confirm
                // receipt, and hides the check box and centre button. The right button's
                // visibility is not set here.
                case 4:
                    ((OrderItemViewHolder) holder).rl_check.setVisibility(View.GONE);
                    ((OrderItemViewHolder) holder).order_list_name.setText("订单编号:" + item.getOrderSn());
                    ((OrderItemViewHolder) holder).create_time.setText(item.getCreateTime());
                    //待收货,左按钮为查看物流，右按钮为确认收货
                    ((OrderItemViewHolder) holder).left_confirm.setText("查看物流");
                    ((OrderItemViewHolder) holder).left_confirm.setVisibility(View.VISIBLE);
                    ((OrderItemViewHolder) holder).status.setText(item.getExpressStatusName());
                    ((OrderItemViewHolder) holder).shopCount.setText("商品x" + item.getNum());
                    ((OrderItemViewHolder) holder).status.setVisibility(View.VISIBLE);
                    ((OrderItemViewHolder) holder).shopCount.setVisibility(View.VISIBLE);
                    ((OrderItemViewHolder) holder).center_confirm.setVisibility(View.GONE);
                    ((OrderItemViewHolder) holder).right_confirm.setText("确认收货");
                    //当前按钮状态为查看物流，点击按钮进行对应操作
                    ((OrderItemViewHolder) holder).left_confirm.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mOnOrderListener.onShowLogistics(position);
                        }
                    });
                    //当前按钮状态为前往赚钱，点击按钮进行对应操作
                    ((OrderItemViewHolder) holder).center_confirm.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mOnOrderListener.onToMakeMoney(position);
                        }
                    });
                    ((OrderItemViewHolder) holder).right_confirm.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Confirm receipt is sent to the listener by position; the adapter
                            // does not change the row itself.
                            mOnOrderListener.onConfirmOrder(position);
                        }
                    });

                    ((OrderItemViewHolder) holder).orderInfo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mOnOrderListener.onShowOrderInfo(position);
                        }
                    });
                    break;
                // Case 5: one centre button whose label and action depend on whether the order
                // already has a comment.
                case 5:
                    //已收货
                    ((OrderItemViewHolder) holder).rl_check.setVisibility(View.GONE);
                    ((OrderItemViewHolder) holder).order_list_name.setText("订单编号:" + item.getOrderSn());
                    ((OrderItemViewHolder) holder).create_time.setText(item.getCreateTime());
                    if (item.isComment()) {
                        ((OrderItemViewHolder) holder).center_confirm.setText("查看评价");
                    } else {
                        ((OrderItemViewHolder) holder).center_confirm.setText("去评价");
                    }
                    ((OrderItemViewHolder) holder).center_confirm.setVisibility(View.VISIBLE);
                    ((OrderItemViewHolder) holder).right_confirm.setVisibility(View.GONE);
                    ((OrderItemViewHolder) holder).status.setText(item.getExpressStatusName());
                    ((OrderItemViewHolder) holder).shopCount.setText("商品x" + item.getNum());
                    ((OrderItemViewHolder) holder).status.setVisibility(View.VISIBLE);
                    ((OrderItemViewHolder) holder).shopCount.setVisibility(View.VISIBLE);
                    //当前按钮状态为去评论，点击按钮进行对应操作
                    ((OrderItemViewHolder) holder).center_confirm.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // isComment() is read again at click time, so the action follows the
                            // item's current state even if it changed after binding.
                            if (item.isComment()) {
                                mOnOrderListener.onShowEvaluation(position);
                            } else {
                                mOnOrderListener.onEvaluation(position);
                            }
                        }
                    });
                    ((OrderItemViewHolder) holder).right_confirm.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mOnOrderListener.onToMakeMoney(position);
                        }
                    });

                    ((OrderItemViewHolder) holder).orderInfo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mOnOrderListener.onShowOrderInfo(position);
                        }
                    });
                    break;
                // Case 6: only the right button, which starts evaluation; the left, centre and
                // check views are hidden.
                case 6:
                    //待评价
                    ((OrderItemViewHolder) holder).rl_check.setVisibility(View.GONE);
                    ((OrderItemViewHolder) holder).order_list_name.setText("订单编号:" + item.getOrderSn());
                    ((OrderItemViewHolder) holder).create_time.setText(item.getCreateTime());
                    ((OrderItemViewHolder) holder).center_confirm.setVisibility(View.GONE);
                    ((OrderItemViewHolder) holder).status.setText(item.getExpressStatusName());
                    ((OrderItemViewHolder) holder).shopCount.setText("商品x" + item.getNum());
                    ((OrderItemViewHolder) holder).right_confirm.setText("去评价");
                    ((OrderItemViewHolder) holder).status.setVisibility(View.VISIBLE);
                    ((OrderItemViewHolder) holder).shopCount.setVisibility(View.VISIBLE);
                    //当前按钮状态为前往赚钱，点击按钮进行对应操作
                    ((OrderItemViewHolder) holder).left_confirm.setVisibility(View.GONE);
                    ((OrderItemViewHolder) holder).center_confirm.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The centre button is hidden above, so this handler runs only if the
                            // button becomes visible again.
                            mOnOrderListener.onToMakeMoney(position);
                        }
                    });
                    ((OrderItemViewHolder) holder).right_confirm.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //当前按钮状态为去评论，点击按钮进行对应操作
                            mOnOrderListener.onEvaluation(position);
                        }
                    });
                    break;
            }

        } else if (holder instanceof NoOrderViewHolder) {
            // The empty-orders row has no data to bind.
            return;
        } else if (holder instanceof ReCommendTitleViewHolder) {
            // The "more" area is hidden only on the "back" tab.
            if ("back".equals(mOrderType)) {
                ((ReCommendTitleViewHolder) holder).con_more.setVisibility(View.GONE);
            } else {
                ((ReCommendTitleViewHolder) holder).con_more.setVisibility(View.VISIBLE);
            }
        } else if (holder instanceof ReCommendViewHolder) {
            // Maps the adapter position to an index in lotteryBean, skipping the order rows plus
            // the rows that come before the first recommendation.
            int callPosition = 0;
            if (mOrderBeans.size() > 0) {
                // With orders and the footer flag set, the order rows, the footer and the title
                // come first. With 3 orders, position 5 becomes 5-3-2 = 0.
                if (mHasFootView) {
                    nPos = nPos - mOrderBeans.size();
                    callPosition = nPos - 2;
                } else {
                    // Without the footer only the title is between orders and recommendations:
                    // with 3 orders, position 4 gives 4-3-1 = 0.
                    callPosition = position - mOrderBeans.size() - 1;
                }
            } else {
                // With no orders, the empty row and the title take positions 0 and 1, so position
                // 2 is recommendation 0.
                callPosition = position - 2;
            }

            // Image paths from the item are joined onto a fixed base address; the (Activity) cast
            // fails if mContext is not an Activity.
            GlideManager.getInstance().loadImgAnim((Activity) mContext, "https://image.mall.example/" + lotteryBean.get(callPosition).getItemInfo().getItem().getHeadImg(), ((ReCommendViewHolder) holder).shopIcon);
            ((ReCommendViewHolder) holder).txt_reword.setText("开团奖励" + lotteryBean.get(callPosition).getItemInfo().getCommission() + "元");
            GlideManager.getInstance().loadCircleCacheImg((Activity) mContext, "https://image.mall.example/" + lotteryBean.get(callPosition).getInviteUserImg(), ((ReCommendViewHolder) holder).img_openicon);
            ((ReCommendViewHolder) holder).title.setText(lotteryBean.get(callPosition).getItemInfo().getItem().getName());
            ((ReCommendViewHolder) holder).txt_joinnumber.setText(lotteryBean.get(callPosition).getItemInfo().getReqOrderNum() + "人拼团，" + lotteryBean.get(callPosition).getItemInfo().getDeliverOrderNum() + "人得商品");
            ((ReCommendViewHolder) holder).txt_rednumber.setText("未拼到！退款补偿红包 " + StringUtils.dtoi(lotteryBean.get(callPosition).getItemInfo().getRefundBonus()) + "元");
            ((ReCommendViewHolder) holder).progree_conter.setMax(lotteryBean.get(callPosition).getReqOrderNum());
            ((ReCommendViewHolder) holder).progree_conter.setProgress(lotteryBean.get(callPosition).getCurOrderNum());
            ((ReCommendViewHolder) holder).money.setText("￥" + StringUtils.dtoi(lotteryBean.get(callPosition).getItemInfo().getItem().getPrice()));
            ((ReCommendViewHolder) holder).txt_numberrate.setText(lotteryBean.get(callPosition).getCurOrderNum() + "/" + lotteryBean.get(callPosition).getReqOrderNum());
            // A copy is needed because callPosition is assigned more than once and a lambda may
            // only capture effectively final locals.
            int finalCallPosition = callPosition;
            ((ReCommendViewHolder) holder).root.setOnClickListener(view -> {
                Intent intent = new Intent(mContext, LuckShopDetailsActivity.class);


                // The details activity gets the item's group id under the "itemid" extra.
                intent.putExtra("itemid", lotteryBean.get(finalCallPosition).getGroupId());
                mContext.startActivity(intent);
            });


        } else if (holder instanceof DefaultFootViewHolder) {
            // Footer rows are bound by the base class from its loading flag and hint.
            super.onBindViewHolder(holder, position);
        }
    }

    @Override
    public int getItemCount() {
        // The layout built here must match getItemViewType exactly; if the counts disagree, rows
        // get the wrong type or an index out of range.
        int count = 0;
        if (mOrderBeans != null && mOrderBeans.size() > 0) {
            count = mOrderBeans.size();
        }
        int countSub = 0;
        if (lotteryBean != null && lotteryBean.size() > 0) {
            countSub = lotteryBean.size();
        }
        // mHasFootView comes from the base class and adds the footer row after the orders.
        if (mHasFootView) {
            if (count > 0) {
                if (countSub > 0) {
                    // Orders, footer, title, then recommendations: 3 orders and 4 items give 3+4+2
                    // = 9.
                    return count + countSub + 2;
                } else {
                    // Without recommendations there is no title row, only the orders and the
                    // footer.
                    return count + 1;
                }
            } else {
                if (countSub > 0) {
                    // No orders: an empty-orders row and the title come before the items.
                    // getItemViewType returns no footer type in this layout, so the footer flag
                    // makes no difference here.
                    return countSub + 2;
                } else {
                    // A single empty-orders row when both lists are empty.
                    return 1;
                }

            }

        } else {
            if (count > 0) {
                if (countSub > 0) {
                    // Orders, title, recommendations: 3 orders and 4 items give 8.
                    return count + countSub + 1;
                } else {
                    return count;
                }
            } else {
                if (countSub > 0) {
                    return countSub + 2;
                } else {
                    // Same single empty-orders row as in the footer branch.
                    return 1;
                }
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // This layout must follow getItemCount. The order list size decides where the footer and
        // title fall.
        if (mOrderBeans.size() > 0) {
            if (mHasFootView) {
                if (position < mOrderBeans.size()) {
                    return ORDER_VIEW;
                }
                if (position == mOrderBeans.size()) {
                    // The footer takes the slot right after the last order.
                    return 546;
                }
                if (position == mOrderBeans.size() + 1) {
                    // With the footer present the title moves down one slot, to mOrderBeans.size()
                    // + 1.
                    return RECOMMEND_TITLE_VIEW;
                }
                return RECOMMEND_VIEW;
            }
            if (position < mOrderBeans.size()) {
                return ORDER_VIEW;
            }
            // Without the footer the title comes straight after the orders.
            if (position == mOrderBeans.size()) {
                return RECOMMEND_TITLE_VIEW;
            }
            return RECOMMEND_VIEW;
        }
        // With no orders, position 0 is the empty-orders row and position 1 is the title.
        if (position == 0) {
            return NO_ORDER_VIEW;
        }
        if (position == 1) {
            return RECOMMEND_TITLE_VIEW;
        }
        return RECOMMEND_VIEW;
    }

    /**
     * 订单列表项
     */
    class OrderItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.order_list_root)
        ConstraintLayout orderRoot;
        @BindView(R.id.order_list_info_layout)
        ConstraintLayout orderInfo;
        @BindView(R.id.order_list_user_icon)
        ImageView userIcon;
        @BindView(R.id.order_list_earned)
        TextView userEarned;
        @BindView(R.id.order_list_status)
        TextView status;
        @BindView(R.id.order_list_title)
        TextView title;
        @BindView(R.id.order_list_icon)
        ImageView shopIcon;
        @BindView(R.id.order_list_money)
        TextView money;
        @BindView(R.id.order_list_invalid)
        TextView invalidMoney;
        @BindView(R.id.order_list_count)
        TextView shopCount;
        @BindView(R.id.order_list_left_confirm)
        TextView left_confirm;
        @BindView(R.id.order_list_center_confirm)
        TextView center_confirm;
        @BindView(R.id.order_list_right_confirm)
        TextView right_confirm;

        @BindView(R.id.txt_status)
        TextView txt_status;


        @BindView(R.id.home_ten_join)
        MoveImageView home_ten_join;

        @BindView(R.id.txt_joinstatus)
        TextView txt_joinstatus;


        @BindView(R.id.txt_getprice)
        TextView txt_getprice;

        @BindView(R.id.order_list_name)
        TextView order_list_name;

        @BindView(R.id.create_time)
        TextView create_time;

        @BindView(R.id.img_check)
        ImageView img_check;

        @BindView(R.id.rl_check)
        RelativeLayout rl_check;

        @BindView(R.id.txt_status_top)
        TextView txt_status_top;

        @BindView(R.id.line_botom)
        LinearLayout line_botom;

        public OrderItemViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the annotated fields at once, so they are set before onBindViewHolder runs.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 顶部标题项
     */
    class ReCommendTitleViewHolder extends RecyclerView.ViewHolder {
        /**
         * title and txt_dev are bound, but only con_more is changed by this adapter.
         */
        @BindView(R.id.recommend_title)
        TextView title;
        @BindView(R.id.txt_dev)
        TextView txt_dev;
        @BindView(R.id.con_more)
        ConstraintLayout con_more;

        /**
         * Binds the three annotated fields through ButterKnife right after the view is attached.
         */
        public ReCommendTitleViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 商品列表项
     */
    class ReCommendViewHolder extends RecyclerView.ViewHolder {
        /**
         * These fields are set during construction by ButterKnife and written from lotteryBean in
         * onBindViewHolder.
         */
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

        @BindView(R.id.txt_reword)
        TextView txt_reword;

        @BindView(R.id.img_openicon)
        ImageView img_openicon;

        @BindView(R.id.txt_joinnumber)
        TextView txt_joinnumber;

        @BindView(R.id.txt_rednumber)
        TextView txt_rednumber;

        @BindView(R.id.txt_numberrate)
        TextView txt_numberrate;


        /**
         * ButterKnife.bind fills all the annotated fields before the holder is first bound.
         */
        public ReCommendViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 没有订单项
     */
    class NoOrderViewHolder extends RecyclerView.ViewHolder {
        /**
         * The empty-orders layout is shown as is, so this holder does not bind any views.
         */
        public NoOrderViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * 轮播图父容器
     */
    class TopViewViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.banner)
        XBanner mBanner;

        /**
         * Binds the banner field so that initBannerView can configure it when this row is bound.
         */
        public TopViewViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 初始化广告栏
     */
    private void initBannerView(XBanner banner) {
        // Replaced on every bind, so a recycled banner row shows the same three fixed entries
        // again.
        mBannerData = new ArrayList<>();
        mBannerData.add(new BannerData("https://img.iplaysoft.com/wp-content/uploads/2019/free-images/free_stock_photo.jpg", ""));
        mBannerData.add(new BannerData("https://img95.699pic.com/photo/50046/5562.jpg_wh300.jpg", ""));
        mBannerData.add(new BannerData("https://img95.699pic.com/photo/50055/5642.jpg_wh300.jpg", ""));
        // Gives the banner its page layout and data list; the pages' images come from the loader
        // set next.
        banner.setBannerData(R.layout.home_banner_round_item, mBannerData);
        // For each page the loader finds the image view in the page layout and loads that page's
        // URL from mBannerData, read at the time the page is loaded.
        banner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                ImageView imageView = view.findViewById(R.id.home_banner_image);
                GlideManager.getInstance().loadImgAnim(mContext, mBannerData.get(position).getXBannerUrl().toString(), imageView);
            }
        });
        // Uses the library's default page-change animation.
        banner.setPageTransformer(Transformer.Default);
    }
}
