/*
 * Feeds a RecyclerView that lists a user's orders followed by recommended products.
 * getItemViewType and getItemCount agree on one row layout: order rows first, then an optional
 * footer row, a title row and one cell per recommended product; with no orders a placeholder row
 * stands in for the order list and no footer is placed. onCreateViewHolder turns each type code
 * into a holder, and onBindViewHolder fills it, routing order rows through the setter matching the
 * order type given at construction. Button taps go to the OnOrderListener with the row's adapter
 * position, or open ShopDetailsActivity after posting a sticky QueryShopDetailEvent.
 */
package com.wd.groupbuying.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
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
import com.wd.groupbuying.http.api.bean.Home_ShopItemBean;
import com.wd.groupbuying.http.api.bean.Order_ItemBean;
import com.wd.groupbuying.ui.activity.ShopDetailsActivity;
import com.wd.groupbuying.ui.banner.BannerData;
import com.wd.groupbuying.ui.callback.OnOrderListener;
import com.wd.groupbuying.ui.view.MoveImageView;
import com.wd.groupbuying.utils.eventbus.event.QueryShopDetailEvent;
import com.wd.groupbuying.utils.glide.GlideManager;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * =======================================
 * 功能：订单适配器
 * ========================================
 */
public class OrderAdapter extends BaseRecyclerViewAdapter {
    /**
     * Context used to inflate rows, load images, read progress drawables and start
     * ShopDetailsActivity.
     */
    private Context mContext;
    /**
     * Orders shown at the top; an order row's adapter position is also its index here, which is
     * why listeners receive the position directly.
     */
    private List<Order_ItemBean> mOrderBeans;
    /**
     * Selects which setter fills every order row; one value serves the whole adapter, so all order
     * rows share one layout variant. It must not be null while order rows exist, since a switch on
     * a null String throws NullPointerException.
     */
    private String  mOrderType;
    /**
     * Row type codes. getItemViewType returns ORDER_VIEW, NO_ORDER_VIEW, RECOMMEND_TITLE_VIEW and
     * RECOMMEND_VIEW, onCreateViewHolder maps each code to its holder class, and the span lookup
     * tests RECOMMEND_VIEW.
     */
    private final int TOP_VIEW = 0;
    private final int RECOMMEND_TITLE_VIEW = 9;
    private final int RECOMMEND_VIEW = 8;
    private final int NO_ORDER_VIEW = 7;
    private final int ORDER_VIEW = 6;
    /**
     * Rebuilt each time a banner holder is bound; the banner's image loader reads entries from it
     * by page position.
     */
    private List<BannerData> mBannerData;
    /**
     * Recommended products listed after the order rows; a cell's index here is its adapter
     * position minus the rows above it.
     */
    private List<Home_ShopItemBean> mShopItemBeans;
    private OnOrderListener mOnOrderListener;
    /**
     * Order numbers currently selected, checked by setData2 to mark each delivered-type row's
     * check icon; the adapter only reads it.
     */
    private List<String> list;

    /**
     * 订单数据适配器
     * @param context 上下文
     * @param orderType 订单类型
     * @param orderBeans 订单数据
     * @param shopItemBeans 推荐商品数据
     * @param list 已选择的待发货订单编号
     * @param onOrderListener 点击事件监听器
     */
    public OrderAdapter(Context context, String orderType, List<Order_ItemBean> orderBeans, List<Home_ShopItemBean> shopItemBeans, List<String> list, OnOrderListener onOrderListener) {
        // The lists are kept by reference, so changes the caller makes to them show up on the next
        // count or bind once the adapter is notified.
        mContext = context;
        mOrderType = orderType;
        mOrderBeans = orderBeans;
        mShopItemBeans = shopItemBeans;
        this.list=list;
        mOnOrderListener = onOrderListener;
    }

    /**
     * Stores the loading flag and hint in fields inherited from the base adapter, then refreshes
     * only the footer row, which sits at index mOrderBeans.size() right after the orders; with 3
     * orders that is position 3.
     */
    @Override
    public void setFootViewStatus(boolean isShowLoading, String loadMoreHint) {
        mIsShowLoading = isShowLoading;
        mLoadMoreHint = loadMoreHint;
        notifyItemRangeChanged(mOrderBeans.size(), 1);
    }

    /**
     * With a GridLayoutManager, recommended-product cells take one span and every other row two.
     * On a two-span grid, products therefore sit two per row while orders, titles, the placeholder
     * and the footer take the full width; other layout managers are left unchanged.
     */
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            ((GridLayoutManager) recyclerView.getLayoutManager()).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int type = getItemViewType(position);
                    if (type == RECOMMEND_VIEW) {
                        return 1;
                    } else {
                        return 2;
                    }
                }
            });
        }
    }


    /**
     * Inflates the layout for the type code without attaching it to parent, since RecyclerView
     * attaches it; code 546 gives the footer holder, and any code not matched above, including
     * RECOMMEND_VIEW, gets a product cell.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TOP_VIEW) {
            return new TopViewViewHolder(LayoutInflater.from(mContext).inflate(R.layout.banner, parent, false));
        } else if (viewType == 546) {
            return new DefaultFootViewHolder(LayoutInflater.from(mContext).inflate(R.layout.eva_success_top_view, parent, false));
        } else if (viewType == NO_ORDER_VIEW) {
            return new NoOrderViewHolder(LayoutInflater.from(mContext).inflate(R.layout.top_no_list, parent, false));
        } else if (viewType == ORDER_VIEW) {
            return new OrderItemViewHolder(LayoutInflater.from(mContext).inflate(R.layout.notification_template_part_time, parent, false));
        } else if (viewType == RECOMMEND_TITLE_VIEW) {
            return new ReCommendTitleViewHolder(LayoutInflater.from(mContext).inflate(R.layout.logistics_top_view, parent, false));
        } else {
            return new ReCommendViewHolder(LayoutInflater.from(mContext).inflate(R.layout.order_item, parent, false));
        }
    }

    /**
     * Picks the fill routine by the holder's class rather than by type code, so each branch relies
     * on onCreateViewHolder having paired type and holder.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TopViewViewHolder) {
            initBannerView(((TopViewViewHolder) holder).mBanner);
        } else if (holder instanceof OrderItemViewHolder) {
            //订单界面
            Order_ItemBean orderItemBean = mOrderBeans.get(position);
            // Fields shared by every order type are set here before the type-specific setter
            // adjusts buttons and labels.
            GlideManager.getInstance().loadImgAnim(mContext, orderItemBean.getItemImg(), ((OrderItemViewHolder) holder).shopIcon);
            ((OrderItemViewHolder) holder).title.setText(orderItemBean.getItemName());//描述
            ((OrderItemViewHolder) holder).money.setText("¥" + orderItemBean.getSellPrice());//第一个价格
            ((OrderItemViewHolder) holder).invalidMoney.setText("¥" + orderItemBean.getMarketPrice());//第二个价格
            //设置中划线
            ((OrderItemViewHolder) holder).invalidMoney.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            // 按订单类型设置显示
            switch (mOrderType) {
                case "pause":
                    setOderData0(position, orderItemBean, (OrderItemViewHolder) holder);
                    break;
                case "joinder":
                    setData1(position,orderItemBean,(OrderItemViewHolder)holder);
                    break;
                case "delivered":
                    setData2(position,orderItemBean,(OrderItemViewHolder)holder);
                    break;
                case "received":
                    setData3(position,orderItemBean,(OrderItemViewHolder)holder);
                    break;
                case "completed":
                    setData4(position,orderItemBean,(OrderItemViewHolder)holder);
                    break;
                case "evaluation":
                    setData5(position,orderItemBean,(OrderItemViewHolder)holder);
                    break;


                // An unrecognised order type fills only the shared fields set above.
                default:
                    break;
            }

        } else if (holder instanceof NoOrderViewHolder) {
            //占位view，无需绑定

        } else if (holder instanceof ReCommendTitleViewHolder) {
            //推荐标题，无需绑定

        } else if (holder instanceof ReCommendViewHolder) {
            //推荐商品

            Home_ShopItemBean itemBean = null;
            // Converts the adapter position to an index into mShopItemBeans by subtracting the
            // rows above the product cells. With 3 orders and a footer the cells start at position
            // 5, so 5 becomes 2 and then 0. Without a footer they start at 4, and 4 minus 3 minus
            // 1 is 0. With no orders the placeholder and title come first, so position 2 maps to
            // 0.
            if (mOrderBeans.size() > 0) {
                if (mHasFootView) {
                    position = position - mOrderBeans.size();
                    itemBean = mShopItemBeans.get(position - 2);//减去底部栏和标题
                } else {
                    itemBean = mShopItemBeans.get(position - mOrderBeans.size() - 1);//订单列表只需要减一
                }

            } else {
                itemBean = mShopItemBeans.get(position - 2);//减去占位和标题
            }
            // itemBean is assigned more than once, so this single-assignment copy is what the
            // click listeners capture.
            Home_ShopItemBean finalItemBean = itemBean;
            GlideManager.getInstance().loadImgAnim(mContext, finalItemBean.getItemImg(), ((ReCommendViewHolder) holder).orderListMoreIcon);
            ((ReCommendViewHolder) holder).orderListMoreUserName.setText(finalItemBean.getUserName());
            ((ReCommendViewHolder) holder).orderListMoreTitle.setText(finalItemBean.getItemName());
            ((ReCommendViewHolder) holder).orderListMoreMoveView
                    .setMaxShowIcon(3)
                    .setOver(true)
                    .setUserCount(finalItemBean.getParticipateUserCount())
                    .setIsShowHint(true)
                    .setHint(finalItemBean.getParticipateUserCount() + "人已参与")
                    .setImageUrl(finalItemBean.getParticipateUserImgList())
                    .build();
            ((ReCommendViewHolder) holder).orderListMoreMoney.setText("¥" + finalItemBean.getSellPrice());
            ((ReCommendViewHolder) holder).orderListMoreMoneyInvalid.setText("¥" + finalItemBean.getMarketPrice());
            ((ReCommendViewHolder) holder).orderListMoreMoneyInvalid.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            ((ReCommendViewHolder) holder).txt_send.setText("抢红包:" + finalItemBean.getBonus());
            // Progress text is the percentage of current over total energy, rounded to a whole
            // number by numberFormat; a zero total skips the division and shows 0%. For example,
            // 48 of 50 gives "96", above 95, so the full-bar drawable is used, while 30 of 120
            // gives "25" and the normal drawable.
            if (finalItemBean.getAllEnergy() != 0) {
                numberFormat.setMaximumFractionDigits(0);
                String result = numberFormat.format((float) finalItemBean.getCurrentEnergy() / (float) finalItemBean.getAllEnergy() * 100);
                ((ReCommendViewHolder) holder).txt_enenrty.setText("进度:" + result + "%");
                // parseInt reads back the formatted text, so the threshold compares the same
                // rounded figure the user sees.
                if (Integer.parseInt(result) > 95) {
                    ((ReCommendViewHolder) holder).progree_conter.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.allprogreebar));

                } else {
                    ((ReCommendViewHolder) holder).progree_conter.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.myprogreebar));

                }
            } else {
                ((ReCommendViewHolder) holder).txt_enenrty.setText("进度:0%");
            }
            ((ReCommendViewHolder) holder).progree_conter.setMax(finalItemBean.getAllEnergy());
            ((ReCommendViewHolder) holder).progree_conter.setProgress(finalItemBean.getCurrentEnergy());
            ((ReCommendViewHolder) holder).orderListMoreJoin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // EventBus keeps a sticky event for subscribers that register later, so
                    // posting it before startActivity leaves it available to the screen being
                    // opened; the join button and the whole cell do the same thing.
                    EventBus.getDefault().postSticky(new QueryShopDetailEvent(0, finalItemBean.getItemId(), finalItemBean.getCommanderId(), "join_make_money", ""));
               mContext.startActivity(new Intent(mContext, ShopDetailsActivity.class));
                }
            });
            //点击跳转商品详情
            ((ReCommendViewHolder) holder).rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().postSticky(new QueryShopDetailEvent(0, finalItemBean.getItemId(), finalItemBean.getCommanderId(), "join_make_money", ""));
                   mContext.startActivity(new Intent(mContext, ShopDetailsActivity.class));
                }
            });

        } else if (holder instanceof DefaultFootViewHolder) {//底部刷新加载栏
            // Footer rows are filled by the base adapter, which holds the loading flag and hint
            // set in setFootViewStatus.
            super.onBindViewHolder(holder, position);
        }

    }

    /**
     * Evaluation list: the check box, left and center buttons are hidden, leaving the right button
     * labelled for writing a review, which reports the position to onEvaluation.
     */
    private void setData5(int position, Order_ItemBean orderItemBean, OrderItemViewHolder holder) {
        holder.rl_check.setVisibility(View.GONE);//隐藏选择框
        holder.order_list_name.setText("订单编号:" + orderItemBean.getOrderSn());
        holder.create_time.setText(orderItemBean.getCreateTime());
        holder.center_confirm.setVisibility(View.GONE);
        holder.status.setText(orderItemBean.getExpressStatusName());
        holder.shopCount.setText("商品x" + orderItemBean.getNum());
        holder.right_confirm.setText("去评价");
        holder.status.setVisibility(View.VISIBLE);//拼团状态
        holder.shopCount.setVisibility(View.VISIBLE);//数量
        holder.left_confirm.setVisibility(View.GONE);
        // Position captured by the listeners as it was at bind time; the row reports this value
        // until it is bound again.
        int finalPosition = position;
        holder.center_confirm.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                //去赚钱，和我拼
                mOnOrderListener.onToMakeMoney(finalPosition);
            }
        });
        holder.right_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnOrderListener.onEvaluation(finalPosition);

            }
        });

    }

    /**
     * Completed orders: the center button either opens the existing review or starts a new one
     * depending on isComment, the right button is hidden, and tapping the info area asks for the
     * order details.
     */
    private void setData4(int position, Order_ItemBean orderItemBean, OrderItemViewHolder holder) {
        holder.rl_check.setVisibility(View.GONE);//隐藏选择框
        holder.order_list_name.setText("订单编号:" + orderItemBean.getOrderSn());
        holder.create_time.setText(orderItemBean.getCreateTime());
        if (orderItemBean.isComment()) {
            //已评价
            holder.center_confirm.setText("查看评价");
        } else {
            holder.center_confirm.setText("去评价");

        }
        holder.center_confirm.setVisibility(View.VISIBLE);
        holder.right_confirm.setVisibility(View.GONE);
        holder.status.setText(orderItemBean.getExpressStatusName());
        holder.shopCount.setText("商品x" + orderItemBean.getNum());
        holder.status.setVisibility(View.VISIBLE);//拼团状态
        holder.shopCount.setVisibility(View.VISIBLE);//数量
        int finalPosition = position;
        holder.center_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isComment is read from the same bean that set the button text, so the label and
                // the action match.
                if (orderItemBean.isComment()) {
                    //查看评价
                    mOnOrderListener.onShowEvaluation(finalPosition);
                } else {
                    //评价
                    mOnOrderListener.onEvaluation(finalPosition);
                }


            }
        });
        holder.right_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //去赚钱，和我拼
                mOnOrderListener.onToMakeMoney(finalPosition);
            }
        });
        holder.orderInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //查看详情
                mOnOrderListener.onShowOrderInfo(finalPosition);
            }
        });

    }

    /**
     * Orders awaiting receipt: the left button shows logistics, the right button confirms receipt
     * through onConfirmOrder, the center button is hidden, and the info area opens order details.
     */
    private void setData3(int position, Order_ItemBean orderItemBean, OrderItemViewHolder holder) {
        holder.rl_check.setVisibility(View.GONE);//隐藏选择框
        holder.order_list_name.setText("订单编号:" + orderItemBean.getOrderSn());
        holder.create_time.setText(orderItemBean.getCreateTime());
        holder.left_confirm.setText("查看物流");
        holder.left_confirm.setVisibility(View.VISIBLE);
        holder.status.setText(orderItemBean.getExpressStatusName());
        holder.shopCount.setText("商品x" + orderItemBean.getNum());
        holder.status.setVisibility(View.VISIBLE);//拼团状态
        holder.shopCount.setVisibility(View.VISIBLE);//数量
        holder.center_confirm.setVisibility(View.GONE);
        holder.right_confirm.setText("确认收货");
        int finalPosition = position;
        holder.left_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //查看物流
                mOnOrderListener.onShowLogistics(finalPosition);
            }
        });
        holder.center_confirm.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                //去赚钱，和我拼
                mOnOrderListener.onToMakeMoney(finalPosition);
            }
        });
        holder.right_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnOrderListener.onConfirmOrder(finalPosition);
            }
        });
        holder.orderInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnOrderListener.onShowOrderInfo(finalPosition);
            }
        });

    }

    /**
     * Orders awaiting shipment, with a selectable check area. The check icon is marked when the
     * order number is in list, and tapping the check area passes the position to CheckPostion. The
     * center button asks for a shipping reminder and the right button is hidden.
     */
    private void setData2(int position, Order_ItemBean orderItemBean, OrderItemViewHolder holder) {
        // Selected state is set on every bind, both ways, because the holder may be recycled from
        // a row with the other state.
        if (list.contains(orderItemBean.getOrderSn())) {
            holder.img_check.setSelected(true);

        } else {
            holder.img_check.setSelected(false);

        }
        // Gift orders hide only the icon; the check area stays visible and its tap still reaches
        // CheckPostion.
        if (!orderItemBean.isGift()) {
            //赠品订单不显示选择图标
            holder.img_check.setVisibility(View.VISIBLE);

        } else {
            holder.img_check.setVisibility(View.GONE);

        }

        holder.rl_check.setVisibility(View.VISIBLE);//显示选择框
        holder.order_list_name.setText("订单编号:" + orderItemBean.getOrderSn());
        holder.create_time.setText(orderItemBean.getCreateTime());
        holder.center_confirm.setText("提醒发货");
        holder.right_confirm.setVisibility(View.GONE);
        holder.status.setVisibility(View.VISIBLE);//拼团状态
        holder.shopCount.setVisibility(View.VISIBLE);//数量
        holder.status.setText(orderItemBean.getExpressStatusName());
        holder.shopCount.setText("商品x" + orderItemBean.getNum());

        int finalPosition = position;
        holder.center_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //提醒发货
                mOnOrderListener.onRemindOrder(finalPosition);
            }
        });

        holder.right_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //去赚钱，和我拼
                mOnOrderListener.onToMakeMoney(finalPosition);
            }
        });
        holder.orderInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnOrderListener.onShowOrderInfo(finalPosition);
            }
        });
        holder.rl_check.setOnClickListener(v -> {

            mOnOrderListener.CheckPostion(finalPosition);

        });

    }

    /**
     * Participation list: the three buttons are hidden and the status line reflects
     * getParticipate. A value of 1 shows not ended, 3 shows returned, and any other value shows
     * ended plus the red-packet amount. Tapping the info area posts a sticky QueryShopDetailEvent
     * carrying the item, commander and stage, then opens ShopDetailsActivity.
     */
    private void setData1(int position, Order_ItemBean orderItemBean, OrderItemViewHolder holder) {
        holder.order_list_name.setText("订单编号:" + orderItemBean.getOrderSn());
        holder.create_time.setText(orderItemBean.getCreateTime());
        holder.left_confirm.setVisibility(View.GONE);
        holder.center_confirm.setVisibility(View.GONE);
        holder.right_confirm.setVisibility(View.GONE);
        holder.right_confirm.setText("抢购详情");

        holder.txt_joinstatus.setVisibility(View.VISIBLE);
        // The red-packet line is hidden first and only the ended branch shows it again, so a
        // recycled row never keeps an old amount visible.
        holder.txt_getprice.setVisibility(View.GONE);
        if (orderItemBean.getParticipate() == 1) {
            //代表还未结束
            holder.txt_joinstatus.setText("抢购:未结束");
        } else if (orderItemBean.getParticipate() == 3) {
            holder.txt_joinstatus.setText("抢购:已退货");
        } else {
            //结束后显示领红包
            holder.txt_joinstatus.setText("抢购:已结束");
            holder.txt_getprice.setVisibility(View.VISIBLE);
            holder.txt_getprice.setText("领红包+" + orderItemBean.getRedBagPrice());
        }

        holder.right_confirm.setOnClickListener(v -> {
            Log.e("当前拼团id", orderItemBean.getItemId() + "--------" + orderItemBean.getCommanderId());

            // Unlike the product cells, this request passes the order's stage instead of an empty
            // string.
            EventBus.getDefault().postSticky(new QueryShopDetailEvent(0, orderItemBean.getItemId(), orderItemBean.getCommanderId(), "join_make_money", orderItemBean.getStage()));

            mContext.startActivity(new Intent(mContext, ShopDetailsActivity.class));
        });

        holder.orderInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Log.e("当前拼团id", orderItemBean.getItemId() + "--------" + orderItemBean.getCommanderId());
                EventBus.getDefault().postSticky(new QueryShopDetailEvent(0, orderItemBean.getItemId(), orderItemBean.getCommanderId(), "join_make_money", orderItemBean.getStage()));
                mContext.startActivity(new Intent(mContext, ShopDetailsActivity.class));

            }
        });
    }

    /**
     * 暂停
     *
     * @param position
     * @param orderItemBean
     */
    private void setOderData0(int position, Order_ItemBean orderItemBean, OrderItemViewHolder holder) {
        // Paused orders only show the check area; the shared fields were already set in
        // onBindViewHolder.
        holder.rl_check.setVisibility(View.VISIBLE);
    }

    /**
     * Counts rows in the same order getItemViewType assigns them, treating a null list like an
     * empty one. With 3 orders and 4 products there are 9 rows with a footer (3 orders, footer,
     * title, 4 cells) and 8 without. With no orders and 4 products there are 6 (placeholder,
     * title, 4 cells); with neither there is 1, the placeholder alone.
     */
    @Override
    public int getItemCount() {
        int orderSize = 0;
        int shopSize = 0;
        if (mOrderBeans != null && mOrderBeans.size() > 0) {
            orderSize = mOrderBeans.size();

        }
        if (mShopItemBeans != null && mShopItemBeans.size() > 0) {
            shopSize = mShopItemBeans.size();
        }
        // The footer adds a row only when there are orders; with no orders both branches give the
        // same count.
        if (mHasFootView) {
            if (orderSize > 0) {
                // A title row is added only if there is at least one product, so 3 orders and no
                // products with a footer give 4.
                return 1 + (orderSize + (shopSize > 0 ? shopSize + 1 : 0));
            } else {
                if (shopSize > 0) {
                    return shopSize + 2;
                } else {
                    return 1;
                }
            }
        } else {
            if (orderSize > 0) {
                return orderSize + (shopSize > 0 ? shopSize + 1 : 0);
            } else {
                if (shopSize > 0) {
                    return shopSize + 2;
                } else {
                    return 1;
                }
            }
        }

    }

    /**
     * Positions below mOrderBeans.size() are orders; the footer, when present, takes the next
     * position, then the title, then product cells. With 3 orders and a footer, 0 to 2 are orders,
     * 3 is the footer code 546, 4 is the title and 5 onward are products. With no orders, 0 is the
     * placeholder, 1 the title and the rest products.
     */
    @Override
    public int getItemViewType(int position) {
        if (mOrderBeans.size() > 0) {
            if (mHasFootView) {
                if (position < mOrderBeans.size()) {
                    return ORDER_VIEW;
                } else if (position == mOrderBeans.size()) {
                    return 546;
                } else {
                    if (position == mOrderBeans.size() + 1) {
                        return RECOMMEND_TITLE_VIEW;
                    } else {
                        return RECOMMEND_VIEW;
                    }
                }

            } else {
                if (position < mOrderBeans.size()) {
                    return ORDER_VIEW;
                } else {
                    if (position == mOrderBeans.size()) {
                        return RECOMMEND_TITLE_VIEW;
                    } else {
                        return RECOMMEND_VIEW;
                    }
                }
            }
        } else {
            // No footer position exists in this branch, matching getItemCount, which adds none
            // without orders.
            if (position == 0) {
                return NO_ORDER_VIEW;
            } else if (position == 1) {
                return RECOMMEND_TITLE_VIEW;
            } else {
                return RECOMMEND_VIEW;
            }

        }
    }

    /**
     * 初始化轮播图
     *
     * @param mBanner
     */
    private void initBannerView(XBanner mBanner) {
        // Each bind replaces the list with three fixed entries and hands it to the banner with the
        // history_list_item layout; the loader below looks up the image URL by page position in
        // this field and loads it into home_banner_image.
        mBannerData = new ArrayList<>();
        mBannerData.add(new BannerData("https://img.iplaysoft.com/wp-content/uploads/2019/free-images/free_stock_photo.jpg", ""));
        mBannerData.add(new BannerData("https://img95.699pic.com/photo/50046/5562.jpg_wh300.jpg", ""));
        mBannerData.add(new BannerData("https://img95.699pic.com/photo/50055/5642.jpg_wh300.jpg", ""));
        //使用历史列表项的布局
        mBanner.setBannerData(R.layout.history_list_item, mBannerData);
        mBanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                ImageView imageView = view.findViewById(R.id.home_banner_image);
                GlideManager.getInstance().loadImgAnim(mContext, mBannerData.get(position).getXBannerUrl().toString(), imageView);

            }
        });
        //设置切换样式
        mBanner.setPageTransformer(Transformer.Default);

    }

    /**
     * 订单视图
     */
    class OrderItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.order_list_icon)
        ImageView shopIcon;
        @BindView(R.id.order_list_title)
        TextView  title;
        @BindView(R.id.order_list_money)
        TextView  money;
        @BindView(R.id.order_list_invalid)
        TextView  invalidMoney;
        @BindView(R.id.order_list_count)
        TextView  shopCount;
        @BindView(R.id.order_list_left_confirm)
        TextView  left_confirm;
        @BindView(R.id.order_list_center_confirm)
        TextView  center_confirm;
        @BindView(R.id.order_list_right_confirm)
        TextView  right_confirm;
        @BindView(R.id.order_list_status)
        TextView  status;//状态文字
        @BindView(R.id.order_list_user_icon)
        ImageView userIcon;
        @BindView(R.id.order_list_earned)
        TextView  userEarned;
        @BindView(R.id.order_list_info_layout)
        ConstraintLayout orderInfo;
        @BindView(R.id.order_list_root)
        ConstraintLayout orderRoot;
        @BindView(R.id.txt_signs1)
        TextView         txt_status;
        @BindView(R.id.home_ten_join)
        MoveImageView    home_ten_join;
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


        public OrderItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 占位视图
     */
    class NoOrderViewHolder extends RecyclerView.ViewHolder {


        /**
         * Holds the placeholder row; it has no bound fields and onBindViewHolder leaves it
         * untouched.
         */
        public NoOrderViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * 推荐标题视图
     */
    class ReCommendTitleViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.recommend_title)
        TextView title;

        /**
         * Binds title only; onBindViewHolder does not change it, so the text is whatever the
         * layout supplies.
         */
        public ReCommendTitleViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 推荐视图
     */
    class ReCommendViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.order_list_more_root_layout)
        ConstraintLayout rootLayout;
        @BindView(R.id.order_list_more_icon)
        ImageView        orderListMoreIcon;
        @BindView(R.id.order_list_more_user_icon)
        ImageView        orderListMoreUserIcon;
        @BindView(R.id.order_list_more_user_name)
        TextView         orderListMoreUserName;
        @BindView(R.id.order_list_more_title)
        TextView         orderListMoreTitle;
        @BindView(R.id.order_list_more_move_view)
        MoveImageView    orderListMoreMoveView;
        @BindView(R.id.order_list_more_money)
        TextView         orderListMoreMoney;
        @BindView(R.id.order_list_more_money_invalid)
        TextView         orderListMoreMoneyInvalid;
        @BindView(R.id.order_list_more_join)
        Button           orderListMoreJoin;
        @BindView(R.id.txt_right_hot_line)
        TextView         txt_send;
        @BindView(R.id.txt_enenrty)
        TextView         txt_enenrty;
        @BindView(R.id.progree_conter)
        ProgressBar      progree_conter;
        @BindView(R.id.txt_myenerty)
        TextView         txt_myenerty;

        /**
         * Binds the thirteen product-cell fields read in onBindViewHolder.
         */
        public ReCommendViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 头部轮播图
     */
    class TopViewViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.banner)
        XBanner mBanner;

        /**
         * The banner content is set by initBannerView when the holder is bound.
         */
        public TopViewViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Shared formatter for the progress percentage, using the default locale; onBindViewHolder
     * sets its fraction digits to zero before each use.
     */
    NumberFormat numberFormat = NumberFormat.getInstance();

}
