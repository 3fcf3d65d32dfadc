/*
 * Feeds a RecyclerView that lists a user's orders, then recommended products, with an optional
 * load-more footer after the orders. getItemCount and getItemViewType together lay out the
 * positions from the two data lists and the inherited mHasFootView flag: order rows first, then
 * the footer if present, then a title row and the product cells. When there are no orders, a
 * placeholder row takes the first slot. onCreateViewHolder inflates a layout for each view type.
 * onBindViewHolder fills it, choosing for order rows which buttons and labels to show from the
 * mode string given at construction. Actions go out through OnOrderListener with the row position,
 * or as a sticky EventBus event followed by starting ShopDetailsActivity.
 */
package com.wd.gjxbuying.ui.adapter;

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
import com.wd.gjxbuying.http.api.bean.Home_ShopItemBean;
import com.wd.gjxbuying.http.api.bean.Order_ItemBean;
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

public class OrderAdapter extends BaseRecyclerViewAdapter {

    /**
     * The order rows. Its size decides where the footer, title and product cells begin, and
     * onBindViewHolder indexes it directly by adapter position, so orders must fill positions 0 to
     * size-1.
     */
    private List<Order_ItemBean> mOrderBeans;
    /**
     * Recommended products shown after the title row. They are indexed by an offset computed from
     * the adapter position rather than by the position itself.
     */
    private List<Home_ShopItemBean> mShopItemBeans;

    /**
     * Order numbers currently checked. A row's check image is selected exactly when its order
     * number is in this list, so changing the selection means updating the list and rebinding.
     */
    private List<String> list;
    private Context mContext;
    private List<BannerData> mBannerData;
    /**
     * getItemViewType returns ORDER_VIEW, NO_ORDER_VIEW, RECOMMEND_TITLE_VIEW, RECOMMEND_VIEW or
     * 546. onCreateViewHolder maps each of these to a layout.
     */
    private final int TOP_VIEW = 0;
    private final int RECOMMEND_TITLE_VIEW = 9;
    private final int RECOMMEND_VIEW = 8;
    private final int NO_ORDER_VIEW = 7;
    private final int ORDER_VIEW = 6;
    /**
     * The mode string that the switch in onBindViewHolder matches. A value matching no case leaves
     * order rows with only the image, title and the two prices filled in.
     */
    private String mOrderType;
    private OnOrderListener mOnOrderListener;
    /**
     * Read only in the "back" mode, where true replaces the join status text with 拼团:进行中.
     */
    private boolean ISOPEN = false;
    /**
     * One formatter shared by every product cell. Its fraction-digit limit is set just before each
     * use.
     */
    NumberFormat numberFormat = NumberFormat.getInstance();

    /**
     * Stores the given lists by reference, so later changes to them appear once the caller
     * notifies the adapter.
     */
    public OrderAdapter(Context mContext, String type, List<Order_ItemBean> orderBeans,
                        List<Home_ShopItemBean> shopItemBeans,List<String> list, OnOrderListener listener)
    {
        this.mContext = mContext;
        this.mOrderType = type;
        this.mOrderBeans = orderBeans;
        this.mShopItemBeans = shopItemBeans;
        this.list=list;
        mOnOrderListener = listener;
    }
    /**
     * Stores the footer's loading flag and hint. It then refreshes only the single item at index
     * mOrderBeans.size(), which is where getItemViewType places the footer when there are orders.
     */
    @Override
    public void setFootViewStatus(boolean isLoading, String loadMoreHint) {
        this.mIsShowLoading = isLoading;
        this.mLoadMoreHint = loadMoreHint;
        notifyItemRangeChanged(mOrderBeans.size(), 1);
    }
    /**
     * Only sets the flag; rows pick it up the next time they are bound.
     */
    public void setOpenType(boolean isOpen)
    {
        ISOPEN = isOpen;
    }
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        // Only a GridLayoutManager gets a span lookup; any other layout manager is left unchanged.
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            ((GridLayoutManager) layoutManager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Product cells take one span and every other row takes two. In a two-span
                    // grid, products therefore sit two per row while orders, footer and title fill
                    // the width.
                    if (getItemViewType(position) == RECOMMEND_VIEW) {
                        return 1;
                    }
                    return 2;
                }
            });
        }
    }
    /**
     * Every branch inflates with attachToRoot false, so the RecyclerView attaches the view itself.
     * Any type not matched earlier, including RECOMMEND_VIEW, reaches the last branch and gets the
     * product cell layout.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if(viewType == TOP_VIEW)
        {
            return new TopViewViewHolder(LayoutInflater.from(mContext).inflate(R.layout.banner,parent,false));
        }
        else if(viewType == 546) // load-more footer
        {
            return new DefaultFootViewHolder(LayoutInflater.from(mContext).inflate(R.layout.foot_loadmore,parent,false));
        }
        else if(viewType == NO_ORDER_VIEW)
        {
            return new NoOrderViewHolder(LayoutInflater.from(mContext).inflate(R.layout.top_no_order_foot,parent,false));
        }
        else if(viewType == ORDER_VIEW)
        {
            return new OrderItemViewHolder(LayoutInflater.from(mContext).inflate(R.layout.order_item,parent,false));
        }
        else if(viewType == RECOMMEND_TITLE_VIEW)
        {
            return new ReCommendTitleViewHolder(LayoutInflater.from(mContext).inflate(R.layout.make_money_more_title,parent,false));
        }
        else {
            return new ReCommendViewHolder(LayoutInflater.from(mContext).inflate(R.layout.order_item_more,parent,false));
        }
    }
    /**
     * Dispatches on the holder's class rather than on the view type. Each branch relies on
     * getItemViewType having given that position a matching holder.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof TopViewViewHolder)
        {
            // The banner's entries and loader are rebuilt on every bind of the top row.
            initBannerView(((TopViewViewHolder)holder).mBanner);
        }
        else if(holder instanceof OrderItemViewHolder)
        {
            // Order rows occupy positions 0 to size-1, so the adapter position indexes mOrderBeans
            // directly.
            Order_ItemBean bean = mOrderBeans.get(position);
            GlideManager.getInstance().loadImgAnim(mContext,bean.getItemImg(),((OrderItemViewHolder)holder).shopIcon);
            ((OrderItemViewHolder)holder).title.setText(bean.getItemName());
            ((OrderItemViewHolder)holder).money.setText("¥"+bean.getSellPrice());
            ((OrderItemViewHolder)holder).invalidMoney.setText("¥"+bean.getMarketPrice());
            ((OrderItemViewHolder)holder).invalidMoney.getPaint().setFlags(((OrderItemViewHolder)holder).invalidMoney.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线
            // Holders are recycled, so each mode sets the visibility of the widgets it uses; a
            // widget a mode leaves untouched keeps what an earlier bind set. Every listener
            // captures this bind's position, which is the value OnOrderListener receives.
            switch (mOrderType)
            {
                case "pause":
                    // The selection is derived from the shared list on each bind: the image is
                    // selected exactly when this order number is in it.
                    if(list.contains(bean.getOrderSn()))
                    {
                        ((OrderItemViewHolder)holder).img_check.setSelected(true);
                    }
                    else
                    {
                        ((OrderItemViewHolder)holder).img_check.setSelected(false);
                    }

                    // A commanderStatus of 0 shows 进行中; any other value shows 已结束.
                    if(bean.getCommanderStatus()==0){
                        ((OrderItemViewHolder)holder).txt_status_top.setText("进行中");
                    }
                    else
                    {
                        ((OrderItemViewHolder)holder).txt_status_top.setText("已结束");
                    }

                    // Gift orders hide this label entirely, whatever text was set just above.
                    if(bean.isGift())
                    {
                        ((OrderItemViewHolder)holder).txt_status_top.setVisibility(View.GONE);
                    }
                    else{
                        ((OrderItemViewHolder)holder).txt_status_top.setVisibility(View.VISIBLE);
                    }


                    ((OrderItemViewHolder)holder).rl_check.setVisibility(View.VISIBLE);
                    ((OrderItemViewHolder)holder).order_list_name.setText("订单编号:"+bean.getOrderSn());
                    ((OrderItemViewHolder)holder).create_time.setText(bean.getCreateTime());
                    ((OrderItemViewHolder)holder).center_confirm.setText("提醒发货");
                    ((OrderItemViewHolder)holder).center_confirm.setVisibility(View.GONE);
                    ((OrderItemViewHolder)holder).right_confirm.setVisibility(View.GONE);

                    ((OrderItemViewHolder)holder).shopCount.setVisibility(View.VISIBLE);
                    ((OrderItemViewHolder)holder).status.setText(bean.getExpressStatusName());
                    ((OrderItemViewHolder)holder).shopCount.setText("商品x"+bean.getNum());

                    ((OrderItemViewHolder)holder).order_copy.setOnClickListener(v -> mOnOrderListener.Copy(position));
                    ((OrderItemViewHolder)holder).center_confirm.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mOnOrderListener.onRemindOrder(position);
                        }
                    });
                    ((OrderItemViewHolder)holder).right_confirm.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mOnOrderListener.onToMakeMoney(position);
                        }
                    });
                    ((OrderItemViewHolder)holder).orderInfo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //添加查看订单详情的方法
                            mOnOrderListener.onShowOrderInfo(position);
                        }
                    });
                    ((OrderItemViewHolder)holder).rl_check.setOnClickListener(v -> mOnOrderListener.CheckPostion(position));

                    break;
                // Same check-box handling as "pause", plus a join status label computed from
                // participate.
                case "back":
                    if(list.contains(bean.getOrderSn()))
                    {
                        ((OrderItemViewHolder)holder).img_check.setSelected(true);
                    }
                    else
                    {
                        ((OrderItemViewHolder)holder).img_check.setSelected(false);
                    }
                    ((OrderItemViewHolder)holder).txt_joinstatus.setVisibility(View.VISIBLE);
                    // participate 1 gives 抢购:未结束, 3 gives 抢购:已退货, and any other value gives
                    // 抢购:已结束.
                    if(bean.getParticipate()==1){
                        ((OrderItemViewHolder)holder).txt_joinstatus.setText("抢购:未结束");

                    }
                    else if(bean.getParticipate()==3){
                        ((OrderItemViewHolder)holder).txt_joinstatus.setText("抢购:已退货");
                    }
                    else{
                        ((OrderItemViewHolder)holder).txt_joinstatus.setText("抢购:已结束");
                    }

                    // ISOPEN overrides the participate-based text. In this mode the label is then
                    // hidden by the very next statement.
                    if(ISOPEN)
                    {
                        ((OrderItemViewHolder)holder).txt_joinstatus.setText("拼团:进行中");
                    }

                    ((OrderItemViewHolder)holder).txt_joinstatus.setVisibility(View.GONE);

                    ((OrderItemViewHolder)holder).rl_check.setVisibility(View.VISIBLE);
                    ((OrderItemViewHolder)holder).order_list_name.setText("订单编号:"+bean.getOrderSn());
                    ((OrderItemViewHolder)holder).create_time.setText(bean.getCreateTime());
                    ((OrderItemViewHolder)holder).center_confirm.setVisibility(View.GONE);
                    ((OrderItemViewHolder)holder).center_confirm.setText("提醒发货");
                    ((OrderItemViewHolder)holder).right_confirm.setVisibility(View.GONE);
                    ((OrderItemViewHolder)holder).status.setVisibility(View.VISIBLE);
                    ((OrderItemViewHolder)holder).shopCount.setVisibility(View.VISIBLE);

                    ((OrderItemViewHolder)holder).status.setVisibility(View.GONE);
                    ((OrderItemViewHolder)holder).status.setText(bean.getExpressStatusName());
                    ((OrderItemViewHolder)holder).shopCount.setText("商品x"+bean.getNum());

                    ((OrderItemViewHolder)holder).order_copy.setOnClickListener(v -> mOnOrderListener.Copy(position));
                    ((OrderItemViewHolder)holder).center_confirm.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mOnOrderListener.onRemindOrder(position);
                        }
                    });
                    ((OrderItemViewHolder)holder).right_confirm.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mOnOrderListener.onToMakeMoney(position);
                        }
                    });
                    ((OrderItemViewHolder)holder).orderInfo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //添加查看订单详情的方法
                            mOnOrderListener.onShowOrderInfo(position);
                        }
                    });
                    ((OrderItemViewHolder)holder).rl_check.setOnClickListener(v -> mOnOrderListener.CheckPostion(position));
                    // continues with the "delivered" handling below
                case "delivered":
                    // Runs for "delivered" and also, by fall-through, for "back". In the "back"
                    // case the selection, texts and listeners are set a second time, and the
                    // status label ends up visible despite the earlier GONE.
                    if(list.contains(bean.getOrderSn()))
                    {
                        ((OrderItemViewHolder)holder).img_check.setSelected(true);
                    }
                    else
                    {
                        ((OrderItemViewHolder)holder).img_check.setSelected(false);
                    }
                    ((OrderItemViewHolder)holder).rl_check.setVisibility(View.VISIBLE);
                    ((OrderItemViewHolder)holder).order_list_name.setText("订单编号:"+bean.getOrderSn());
                    ((OrderItemViewHolder)holder).create_time.setText(bean.getCreateTime());
                    ((OrderItemViewHolder)holder).center_confirm.setText("提醒发货");
                    ((OrderItemViewHolder)holder).right_confirm.setVisibility(View.GONE);
                    ((OrderItemViewHolder)holder).status.setVisibility(View.VISIBLE);
                    ((OrderItemViewHolder)holder).shopCount.setVisibility(View.VISIBLE);
                    ((OrderItemViewHolder)holder).status.setText(bean.getExpressStatusName());
                    ((OrderItemViewHolder)holder).shopCount.setText("商品x"+bean.getNum());

                    ((OrderItemViewHolder)holder).center_confirm.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mOnOrderListener.onRemindOrder(position);
                        }
                    });
                    ((OrderItemViewHolder)holder).order_copy.setOnClickListener(v -> mOnOrderListener.Copy(position));
                    ((OrderItemViewHolder)holder).right_confirm.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mOnOrderListener.onToMakeMoney(position);
                        }
                    });
                    ((OrderItemViewHolder)holder).orderInfo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //添加查看订单详情的方法
                            mOnOrderListener.onShowOrderInfo(position);
                        }
                    });
                    ((OrderItemViewHolder)holder).rl_check.setOnClickListener(v -> mOnOrderListener.CheckPostion(position));
                    break;
                // No check box in this mode. The left button reads 查看物流 and calls onShowLogistics;
                // the right button reads 确认收货 and calls onConfirmOrder; the center button is
                // hidden.
                case "received":
                    ((OrderItemViewHolder)holder).rl_check.setVisibility(View.GONE);
                    ((OrderItemViewHolder)holder).order_list_name.setText("订单编号:"+bean.getOrderSn());
                    ((OrderItemViewHolder)holder).create_time.setText(bean.getCreateTime());
                    ((OrderItemViewHolder)holder).left_confirm.setText("查看物流");
                    ((OrderItemViewHolder)holder).left_confirm.setVisibility(View.VISIBLE);
                    ((OrderItemViewHolder)holder).status.setText(bean.getExpressStatusName());
                    ((OrderItemViewHolder)holder).shopCount.setText("商品x"+bean.getNum());
                    ((OrderItemViewHolder)holder).status.setVisibility(View.VISIBLE);
                    ((OrderItemViewHolder)holder).shopCount.setVisibility(View.VISIBLE);
                    ((OrderItemViewHolder)holder).center_confirm.setVisibility(View.GONE);
                    ((OrderItemViewHolder)holder).right_confirm.setText("确认收货");

                    ((OrderItemViewHolder)holder).order_copy.setOnClickListener(v -> mOnOrderListener.Copy(position));
                    ((OrderItemViewHolder)holder).left_confirm.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mOnOrderListener.onShowLogistics(position);
                        }
                    });
                    ((OrderItemViewHolder)holder).center_confirm.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mOnOrderListener.onToMakeMoney(position);
                        }
                    });
                    ((OrderItemViewHolder)holder).right_confirm.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mOnOrderListener.onConfirmOrder(position);
                        }
                    });
                    ((OrderItemViewHolder)holder).orderInfo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //添加查看订单详情的方法
                            mOnOrderListener.onShowOrderInfo(position);
                        }
                    });
                    break;
                // The check box is hidden. The center button is shown and its label and action
                // depend on whether the order has a comment.
                case "completed":
                    ((OrderItemViewHolder)holder).rl_check.setVisibility(View.GONE);
                    ((OrderItemViewHolder)holder).order_list_name.setText("订单编号:"+bean.getOrderSn());
                    ((OrderItemViewHolder)holder).create_time.setText(bean.getCreateTime());
                    // isComment chooses the label here and, at click time, the callback below. The
                    // example: true shows 查看评价 and calls onShowEvaluation; false shows 去评价 and
                    // calls onEvaluation.
                    if(bean.isComment())
                    {
                        ((OrderItemViewHolder)holder).center_confirm.setText("查看评价");

                    }
                    else
                    {
                        ((OrderItemViewHolder)holder).center_confirm.setText("去评价");
                    }

                    ((OrderItemViewHolder)holder).center_confirm.setVisibility(View.VISIBLE);
                    ((OrderItemViewHolder)holder).right_confirm.setVisibility(View.GONE);
                    ((OrderItemViewHolder)holder).status.setText(bean.getExpressStatusName());
                    ((OrderItemViewHolder)holder).shopCount.setText("商品x"+bean.getNum());
                    ((OrderItemViewHolder)holder).status.setVisibility(View.VISIBLE);
                    ((OrderItemViewHolder)holder).shopCount.setVisibility(View.VISIBLE);


                    ((OrderItemViewHolder)holder).order_copy.setOnClickListener(v -> mOnOrderListener.Copy(position));
                    ((OrderItemViewHolder)holder).center_confirm.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // bean is captured by this bind, so the check uses the comment flag
                            // the order had when the row was bound.
                            if(bean.isComment())
                            {
                                mOnOrderListener.onShowEvaluation(position);
                            }
                            else
                            {
                                mOnOrderListener.onEvaluation(position);
                            }

                        }
                    });
                    ((OrderItemViewHolder)holder).right_confirm.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mOnOrderListener.onToMakeMoney(position);
                        }
                    });
                    ((OrderItemViewHolder)holder).orderInfo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //添加查看订单详情的方法
                            mOnOrderListener.onShowOrderInfo(position);
                        }
                    });
                    break;
                // The check box and center button are hidden. The right button reads 去评价 and calls
                // onEvaluation. No orderInfo listener is set in this mode.
                case "evaluation":
                    ((OrderItemViewHolder)holder).rl_check.setVisibility(View.GONE);
                    ((OrderItemViewHolder)holder).order_list_name.setText("订单编号:"+bean.getOrderSn());
                    ((OrderItemViewHolder)holder).create_time.setText(bean.getCreateTime());
                    ((OrderItemViewHolder)holder).center_confirm.setVisibility(View.GONE);
                    ((OrderItemViewHolder)holder).status.setText(bean.getExpressStatusName());
                    ((OrderItemViewHolder)holder).shopCount.setText("商品x"+bean.getNum());
                    ((OrderItemViewHolder)holder).right_confirm.setText("去评价");
                    ((OrderItemViewHolder)holder).status.setVisibility(View.VISIBLE);
                    ((OrderItemViewHolder)holder).shopCount.setVisibility(View.VISIBLE);
                    ((OrderItemViewHolder)holder).left_confirm.setVisibility(View.GONE);

                    ((OrderItemViewHolder)holder).order_copy.setOnClickListener(v -> mOnOrderListener.Copy(position));
                    ((OrderItemViewHolder)holder).center_confirm.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mOnOrderListener.onToMakeMoney(position);
                        }
                    });
                    ((OrderItemViewHolder)holder).right_confirm.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mOnOrderListener.onEvaluation(position);
                        }
                    });


                    break;

                // All three buttons are hidden. The label shows the purchase state from
                // participate, and the status label shows commanderStatus. The right button and
                // the info area both open the product detail page for this order's item and
                // commander.
                case "joinder":
                    ((OrderItemViewHolder)holder).order_list_name.setText("订单编号:"+bean.getOrderSn());
                    ((OrderItemViewHolder)holder).create_time.setText(bean.getCreateTime());
                    ((OrderItemViewHolder)holder).left_confirm.setVisibility(View.GONE);
                    ((OrderItemViewHolder)holder).center_confirm.setVisibility(View.GONE);
                    ((OrderItemViewHolder)holder).right_confirm.setVisibility(View.GONE);
                    ((OrderItemViewHolder)holder).right_confirm.setText("抢购详情");
                    ((OrderItemViewHolder)holder).txt_joinstatus.setVisibility(View.VISIBLE);
                    ((OrderItemViewHolder)holder).txt_getprice.setVisibility(View.GONE);
                    // Only the final else branch shows the red-packet line. For example,
                    // participate 2 shows 抢购:已结束 together with 领红包+ followed by the redBagPrice
                    // value and 元.
                    if(bean.getParticipate()==1){
                        ((OrderItemViewHolder)holder).txt_joinstatus.setText("抢购:未结束");

                    }
                    else if(bean.getParticipate()==3){
                        ((OrderItemViewHolder)holder).txt_joinstatus.setText("抢购:已退货");
                    }
                    else{
                        ((OrderItemViewHolder)holder).txt_joinstatus.setText("抢购:已结束");
                        ((OrderItemViewHolder)holder).txt_getprice.setVisibility(View.VISIBLE);
                        ((OrderItemViewHolder)holder).txt_getprice.setText("领红包+"+bean.getRedBagPrice()+"元");
                    }
                    // Same rule as in "pause": 0 shows 进行中 and anything else shows 已结束.
                    if(bean.getCommanderStatus()==0){
                        ((OrderItemViewHolder)holder).txt_status_top.setText("进行中");
                    }
                    else
                    {
                        ((OrderItemViewHolder)holder).txt_status_top.setText("已结束");
                    }

                    // Gift orders hide the status label whatever its text.
                    if(bean.isGift())
                    {
                        ((OrderItemViewHolder)holder).txt_status_top.setVisibility(View.GONE);
                    }
                    else{
                        ((OrderItemViewHolder)holder).txt_status_top.setVisibility(View.VISIBLE);
                    }

                    ((OrderItemViewHolder)holder).right_confirm.setOnClickListener(v->{
                        Log.e("当前拼团id",""+bean.getItemId()+"--------"+bean.getCommanderId());
                        // The event is posted sticky before the activity starts, so EventBus still
                        // holds it when ShopDetailsActivity subscribes. It carries this order's
                        // item ID, commander ID and stage.
                        EventBus.getDefault().postSticky(new QueryShopDetailEvent(0,bean.getItemId()
                                ,bean.getCommanderId(),"join_make_money",bean.getStage()));
                        mContext.startActivity(new Intent(mContext, ShopDetailsActivity.class));
                    });

                    ((OrderItemViewHolder)holder).order_copy.setOnClickListener(v -> mOnOrderListener.Copy(position));
                    ((OrderItemViewHolder)holder).orderInfo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Log.e("当前拼团id",""+bean.getItemId()+"--------"+bean.getCommanderId());
                            // Posts the same event and opens the same page as the right button.
                            EventBus.getDefault().postSticky(new QueryShopDetailEvent(0,bean.getItemId()
                                    ,bean.getCommanderId(),"join_make_money",bean.getStage()));
                            mContext.startActivity(new Intent(mContext, ShopDetailsActivity.class));
                        }
                    });

                    break;

            }
        }
        else if(holder instanceof NoOrderViewHolder)
        {

        }
        else if(holder instanceof ReCommendTitleViewHolder)
        {
            if(mOrderType=="back")
            {
                ((ReCommendTitleViewHolder)holder).con_more.setVisibility(View.GONE);
            }
            else
            {
                ((ReCommendTitleViewHolder)holder).con_more.setVisibility(View.VISIBLE);
            }
        }
        else if(holder instanceof ReCommendViewHolder)
        {
            // realPosition maps the adapter position to an index into mShopItemBeans by
            // subtracting the rows that come before the products.
            int realPosition = -1;
            if(mOrderBeans.size()>0)
            {
                if(!mHasFootView)
                {
                    // Without a footer, the orders and one title row come first. For example, 3
                    // orders put the first product at position 4, giving index 4-3-1 = 0.
                    realPosition = position - mOrderBeans.size()-1;
                }
                else
                {
                    // With a footer, the orders, the footer and the title come first. For example,
                    // 3 orders put the first product at position 5, giving 5-3-2 = 0.
                    realPosition = position - mOrderBeans.size();//当前位置
                    realPosition = realPosition - 2;
                }
            }
            else
            {
                // With no orders, the placeholder and the title occupy positions 0 and 1, so
                // position 2 maps to product 0.
                realPosition = position - 2;
            }
            Home_ShopItemBean bean = mShopItemBeans.get(realPosition);
            GlideManager.getInstance().loadImgAnim(mContext,bean.getItemImg(),((ReCommendViewHolder)holder).orderListMoreIcon);
            ((ReCommendViewHolder)holder).orderListMoreTitle.setText(bean.getItemName());
            ((ReCommendViewHolder)holder).orderListMoreMoveView.setMaxShowIcon(3).setOver(true).setUserCount(bean.getParticipateUserCount()).setIsShowHint(true).setHint(bean.getParticipateUserCount()+"人已参与").setImageUrl(bean.getParticipateUserImgList()).build();
            ((ReCommendViewHolder)holder).orderListMoreMoney.setText("¥"+bean.getSellDiscountPrice());
            ((ReCommendViewHolder)holder).orderListMoreMoneyInvalid.setText("¥"+bean.getMarketPrice());
            ((ReCommendViewHolder)holder).orderListMoreMoneyInvalid.getPaint().setFlags(((ReCommendViewHolder)holder).orderListMoreMoneyInvalid.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            ((ReCommendViewHolder)holder).txt_send.setText("抢红包:" + StringUtils.getInt(bean.getBonus()) +"元");
            ((ReCommendViewHolder)holder).txt_price.setText(StringUtils.getInt(bean.getBonus())+"元");
            // A zero total would divide by zero. That case shows 进度:0% and leaves the bar's
            // drawable as an earlier bind set it.
            if (bean.getAllEnergy() != 0) {
                numberFormat.setMaximumFractionDigits(0);
                // Uses float division, scales to a percentage and formats with no fraction digits.
                // For example, 97 of 100 gives "97" and 1 of 3 gives "33".
                String result = numberFormat.format((float) bean.getCurrentEnergy()/(float) bean.getAllEnergy()*100);
                ((ReCommendViewHolder)holder).txt_enenrty.setText("进度:" + result + "%");
                // Above 95 percent the bar uses allprogreebar, otherwise myprogreebar. For
                // example, "96" switches the drawable and "95" does not.
                if(Integer.parseInt(result)>95){
                    ((ReCommendViewHolder)holder).progree_conter.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.allprogreebar));
                }
                else{
                    ((ReCommendViewHolder)holder).progree_conter.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.myprogreebar));
                }
            } else {
                ((ReCommendViewHolder)holder).txt_enenrty.setText("进度:0%");
            }
            ((ReCommendViewHolder)holder).progree_conter.setMax(bean.getAllEnergy());
            ((ReCommendViewHolder)holder).progree_conter.setProgress(bean.getCurrentEnergy());
            ((ReCommendViewHolder)holder).orderListMoreJoin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unlike the "joinder" order rows, this event passes an empty string as the
                    // stage.
                    EventBus.getDefault().postSticky(new QueryShopDetailEvent(0,bean.getItemId()
                            ,bean.getCommanderId(),"join_make_money",""));
                    mContext.startActivity(new Intent(mContext, ShopDetailsActivity.class));
                }
            });
            ((ReCommendViewHolder)holder).rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping anywhere on the cell posts the same event as the join button and
                    // opens the same page.
                    EventBus.getDefault().postSticky(new QueryShopDetailEvent(0,bean.getItemId()
                            ,bean.getCommanderId(),"join_make_money",""));
                    mContext.startActivity(new Intent(mContext, ShopDetailsActivity.class));
                }
            });
        }
        else if(holder instanceof DefaultFootViewHolder)
        {
            // The footer's content is filled by the inherited onBindViewHolder.
            super.onBindViewHolder(holder, position);
        }
    }

    /**
     * These counts must match the layout in getItemViewType. A null or empty list counts as zero.
     */
    @Override
    public int getItemCount() {
        int orderCount = 0;
        int mCount = 0;
        if(mOrderBeans!=null && mOrderBeans.size()>0)
        {
            orderCount = mOrderBeans.size();
        }
        if(mShopItemBeans!=null && mShopItemBeans.size()>0)
        {
            mCount = mShopItemBeans.size();
        }

        if(mHasFootView)//拼团页把脚布局算进去，排除为顶部
        {
            if(orderCount>0)
            {
                if(mCount>0)
                {
                    // Orders, footer, title and products. For example, 3 orders and 4 products
                    // give 9 rows, with the footer at 3, the title at 4 and products at 5 to 8.
                    return orderCount+mCount+1+1;
                }
                else
                {
                    // Without products there is no title row either, only the orders and the
                    // footer.
                    return orderCount+1;
                }
            }
            else
            {
                if(mCount>0)
                {
                    // Placeholder, title and products. With no orders, getItemViewType gives the
                    // footer no slot, so it is not counted here.
                    return mCount+1+1;
                }
                else
                {
                    // Only the placeholder row.
                    return 1;
                }
            }
        }
        else
        {
            if(orderCount>0)
            {
                if(mCount>0)
                {
                    // Orders, then the title, then products. For example, 3 orders and 4 products
                    // give 8 rows.
                    return orderCount+mCount+1;
                }
                else
                {
                    // Only order rows; no title is shown without products.
                    return orderCount;
                }
            }
            else
            {
                if(mCount>0)
                {
                    // Placeholder, title and products, the same as in the footer branch.
                    return mCount+1+1;
                }
                else
                {
                    // Only the placeholder row, at position 0.
                    return 1;
                }
            }
        }
    }

    /**
     * Reads mOrderBeans.size() directly, so unlike getItemCount it needs a non-null order list.
     */
    @Override
    public int getItemViewType(int position) {
        if(mOrderBeans.size()>0)
        {
            if(mHasFootView)//拼团页把脚布局算进去，排除为顶部
            {
                // With a footer: orders at 0 to size-1, the footer type at size, the title at
                // size+1, and products after that.
                if(position<mOrderBeans.size()){
                    return ORDER_VIEW;
                }
                else if(position == mOrderBeans.size()){
                    return 546;
                }
                else if(position == mOrderBeans.size()+1){
                    return RECOMMEND_TITLE_VIEW;
                }
                else{
                    return RECOMMEND_VIEW;
                }
            }
            else
            {
                // Without a footer, the title sits at index size, right after the last order.
                if(position<mOrderBeans.size()){
                    return ORDER_VIEW;
                }
                else if(position == mOrderBeans.size()){
                    return RECOMMEND_TITLE_VIEW;
                }
                else{
                    return RECOMMEND_VIEW;
                }
            }

        }
        else
        {
            // With no orders, the placeholder is at 0 and the title at 1, whatever mHasFootView
            // says.
            if(position == 0)
            {
                return NO_ORDER_VIEW;
            }
            else if(position==1){
                return RECOMMEND_TITLE_VIEW;
            }
            else
            {
                return RECOMMEND_VIEW;
            }

        }
    }

    private void initBannerView(XBanner mBanner)
    {
        // Builds a fresh list of three fixed entries on each call and replaces the field. The
        // loader below reads the field, so it always uses the latest list.
        mBannerData = new ArrayList<>();
        mBannerData.add(new BannerData("https://img.iplaysoft.com/wp-content/uploads/2019/free-images/free_stock_photo.jpg", ""));
        mBannerData.add(new BannerData("https://img95.699pic.com/photo/50046/5562.jpg_wh300.jpg", ""));
        mBannerData.add(new BannerData("https://img95.699pic.com/photo/50055/5642.jpg_wh300.jpg", ""));
        // Hands the entries to the banner together with the round item layout used for each page.
        mBanner.setBannerData(R.layout.home_banner_round_item, mBannerData);
        mBanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                ImageView mImage = view.findViewById(R.id.home_banner_image);
                // The position here is the banner page, so it indexes the three entries added
                // above. Glide loads that entry's image into the page's image view.
                GlideManager.getInstance().loadImgAnim(mContext,mBannerData.get(position).getXBannerUrl().toString(),mImage);

            }
        });
        mBanner.setPageTransformer(Transformer.Default);
    }

    /**
     * ButterKnife.bind fills mBanner from the row view in the constructor, before onBindViewHolder
     * reads the field.
     */
    class TopViewViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.banner)
        XBanner mBanner;
        public TopViewViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Placeholder row shown when there are no orders. It has no bound views and onBindViewHolder
     * does nothing for it.
     */
    class NoOrderViewHolder extends RecyclerView.ViewHolder{

        public NoOrderViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Product cell. The constructor binds every annotated field, so onBindViewHolder can set them
     * straight away.
     */
    class ReCommendViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.order_list_more_root_layout)
        ConstraintLayout rootLayout;
        @BindView(R.id.order_list_more_icon)
        ImageView orderListMoreIcon;
        @BindView(R.id.order_list_more_user_icon)
        ImageView orderListMoreUserIcon;
        @BindView(R.id.order_list_more_user_name)
        TextView orderListMoreUserName;
        @BindView(R.id.order_list_more_title)
        TextView orderListMoreTitle;
        @BindView(R.id.order_list_more_move_view)
        MoveImageView orderListMoreMoveView;
        @BindView(R.id.order_list_more_money)
        TextView orderListMoreMoney;
        @BindView(R.id.order_list_more_money_invalid)
        TextView orderListMoreMoneyInvalid;
        @BindView(R.id.order_list_more_join)
        Button orderListMoreJoin;

        @BindView(R.id.txt_send)
        TextView txt_send;
        @BindView(R.id.txt_enenrty)
        TextView txt_enenrty;
        @BindView(R.id.progree_conter)
        ProgressBar progree_conter;
        @BindView(R.id.txt_myenerty)
        TextView txt_myenerty;
        @BindView(R.id.txt_price)
        TextView txt_price;
        public ReCommendViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);



        }
    }

    /**
     * Title row above the products. onBindViewHolder changes only con_more's visibility.
     */
    class ReCommendTitleViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.recommend_title)
        TextView title;
        @BindView(R.id.txt_dev)
        TextView txt_dev;
        @BindView(R.id.con_more)
        ConstraintLayout con_more;
        public ReCommendTitleViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);

        }
    }

    /**
     * Order row shared by every mode. Each mode shows or hides subsets of these views and rewires
     * their click listeners on every bind.
     */
    class OrderItemViewHolder extends RecyclerView.ViewHolder{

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
        @BindView(R.id.order_copy)
        TextView order_copy;
        public OrderItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);



        }
    }
}
