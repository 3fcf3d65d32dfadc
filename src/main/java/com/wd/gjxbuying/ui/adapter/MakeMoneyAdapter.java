/*
 * Feeds a RecyclerView with a mixed list. The user's orders come first, or a single placeholder
 * row when there are none. A heading row and recommended products follow when any exist, and a
 * load-more footer can come last. getItemCount and getItemViewType derive that row layout from the
 * two lists, and onCreateViewHolder inflates one layout per type. onBindViewHolder styles order
 * rows by mMakeMoneyOrderType and finds each recommendation by subtracting the rows above it.
 * Clicks post a sticky QueryShopDetailEvent and then open a detail or product-choice screen.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wd.gjxbuying.R;
import com.wd.gjxbuying.http.api.bean.Home_ShopItemBean;
import com.wd.gjxbuying.http.api.bean.Order_ItemBean;
import com.wd.gjxbuying.ui.activity.LikeProductsActivity;
import com.wd.gjxbuying.ui.activity.ShopDetailsActivity;
import com.wd.gjxbuying.ui.view.MoveImageView;
import com.wd.gjxbuying.utils.date.DateUtils;
import com.wd.gjxbuying.utils.eventbus.event.QueryShopDetailEvent;
import com.wd.gjxbuying.utils.glide.GlideManager;
import com.wd.gjxbuying.utils.log.LogUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * BaseRecyclerViewAdapter supplies mHasFootView and the footer binding that onBindViewHolder
 * reaches through super.
 */
public class MakeMoneyAdapter extends BaseRecyclerViewAdapter {
    private Context mContext;
    private List<Order_ItemBean> mOrderBeans;
    private List<Home_ShopItemBean> mShopItemBeans;
    /**
     * orderCount and shopCount are recomputed on every getItemCount call. In this class only
     * getItemCount uses them.
     */
    int orderCount;
    int shopCount;
    /**
     * These view type codes must differ from each other, from 1 (order row) and from 546 (footer).
     * onCreateViewHolder chooses the layout by comparing the type against each of them in turn.
     */
    private final int RECOMMEND_TITLE_VIEW = 9;
    private final int RECOMMEND_VIEW = 8;
    private final int NO_ORDER_VIEW = 7;
    /**
     * Only the three strings named in this comment match a case in onBindViewHolder. Any other
     * value skips the switch and leaves the order row's texts and visibilities unset.
     */
    private String mMakeMoneyOrderType; //  待赚钱make_money  正在参与process 已完成completed

    /**
     * The lists are stored as given, not copied, so the caller edits them in place and then
     * notifies the adapter. mContext is later cast to Activity for avatar loading, so it needs to
     * be an Activity for rows to bind.
     */
    public MakeMoneyAdapter(Context mContext, List<Order_ItemBean> orderItemBeans, List<Home_ShopItemBean> shopItemBeans, String makeMoneyOrderType) {
        this.mContext = mContext;
        this.mOrderBeans = orderItemBeans;
        this.mShopItemBeans = shopItemBeans;
        this.mMakeMoneyOrderType = makeMoneyOrderType;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        // Span sizes are installed only when the layout manager is a GridLayoutManager that is
        // already set at the moment the adapter is attached. With any other manager every row
        // simply takes the full width.
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if(layoutManager instanceof GridLayoutManager){
            ((GridLayoutManager)layoutManager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                   // Recommendation cards take one span. Every other row, including orders, the
                   // heading, the placeholder and the footer, takes two. In a two-span grid that
                   // places two recommendation cards side by side under full-width rows.
                   if(getItemViewType(position)==RECOMMEND_VIEW){
                       return 1;
                   }else{
                       return 2;
                   }
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 546 is the footer type that getItemViewType returns for the last row. The final else
        // handles every unmatched type, which here is the order-row type 1.
        if (viewType == 546) {
            return new BaseRecyclerViewAdapter.DefaultFootViewHolder(LayoutInflater.from(mContext).inflate(R.layout.foot_loadmore, parent, false));
        } else if (viewType==NO_ORDER_VIEW){
           return new NoOrderViewHolder(LayoutInflater.from(mContext).inflate(R.layout.top_no_order_foot,parent,false));
        } else if(viewType == RECOMMEND_TITLE_VIEW){
            return new ReCommendTitleViewHolder(LayoutInflater.from(mContext).inflate(R.layout.make_money_more_title,parent,false));
        }else if(viewType == RECOMMEND_VIEW){
            return new ReCommendViewHolder(LayoutInflater.from(mContext).inflate(R.layout.order_item_more, parent, false));
        }else{
            return new MoneyItemViewHolder(LayoutInflater.from(mContext).inflate(R.layout.money_item, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        // Any exception while binding is caught by the outer catch and logged with the position.
        // Examples are a position outside a list, a non-Activity context, or a null
        // mMakeMoneyOrderType in the switch. The row then keeps whatever the previous bind left in
        // it.
        try {
            if (holder instanceof MoneyItemViewHolder) {
                // Order rows occupy positions 0 to size-1 because nothing precedes them, so
                // position indexes mOrderBeans directly.
                final Order_ItemBean order_itemBean = mOrderBeans.get(position);
                // This is the cast that requires an Activity context. A different context throws
                // ClassCastException here, which ends in the outer catch.
                GlideManager.getInstance().loadCircleCacheImg((Activity) mContext, order_itemBean.getUserImg()
                        , ((MoneyItemViewHolder) holder).title_user_icon);
                ((MoneyItemViewHolder) holder).title_nick_name.setText(order_itemBean.getUserName());
                GlideManager.getInstance().loadImgAnim(mContext, order_itemBean.getItemImg(), ((MoneyItemViewHolder) holder).product_icon);
                ((MoneyItemViewHolder) holder).title.setText(order_itemBean.getItemName());
                ((MoneyItemViewHolder) holder).money.setText("¥" + order_itemBean.getSellPrice());
                ((MoneyItemViewHolder) holder).money_invalid.setText("¥" + order_itemBean.getMarketPrice());
                ((MoneyItemViewHolder) holder).money_invalid.getPaint().setFlags(((MoneyItemViewHolder) holder).money_invalid.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                // Each case sets the visibility of the shared views itself because holders are
                // reused across positions. A switch on a null String throws NullPointerException,
                // which the outer catch logs.
                switch (mMakeMoneyOrderType) {
                    case "process":
                        //参与的
                        ((MoneyItemViewHolder) holder).join_title.setVisibility(View.GONE);
                        ((MoneyItemViewHolder) holder).timer_layout.setVisibility(View.VISIBLE);
                        ((MoneyItemViewHolder) holder).product_mask.setVisibility(View.GONE);
                        ((MoneyItemViewHolder) holder).shopMargin.setVisibility(View.GONE);
                        ((MoneyItemViewHolder) holder).money_already.setText("已赚" + order_itemBean.getEarnMoney() + "元");
                        ((MoneyItemViewHolder) holder).joinView.setVisibility(View.VISIBLE);
                        ((MoneyItemViewHolder) holder).txt_counter.setVisibility(View.VISIBLE);
                        ((MoneyItemViewHolder) holder).txt_counter.setText("参与人数("+order_itemBean.getPalyUserNum() + "/27)");
                        ((MoneyItemViewHolder) holder).joinView.setMaxShowIcon(2)
                                .setOver(true)
                                .setImgSize(36)
                                .setUserCount(order_itemBean.getPalyUserNum())
                                .setImageUrl(order_itemBean.getPlayUserImgList())
                                .build();
                        // getEndTime is compared with the current time in whole seconds. For
                        // example, an end time 3725 seconds ahead gives diff 3725. The three
                        // strings returned go to the hour, minute and second fields in that order.
                        long diff = order_itemBean.getEndTime() - (System.currentTimeMillis() / 1000);
                        String[] result = DateUtils.getInstance().formatLongToTimeStr(diff);
                        ((MoneyItemViewHolder) holder).hour.setText(result[0]);
                        ((MoneyItemViewHolder) holder).minute.setText(result[1]);
                        ((MoneyItemViewHolder) holder).second.setText(result[2]);
                        // An unpublished order shows a mask over the product image and relabels
                        // confirm as a claim action. The confirm click below then opens
                        // LikeProductsActivity instead of the detail screen.
                        if (order_itemBean.isPublish()) {
                            ((MoneyItemViewHolder) holder).product_mask.setVisibility(View.GONE);
                            ((MoneyItemViewHolder) holder).confirm.setText("加速赚钱");
                        } else {
                            ((MoneyItemViewHolder) holder).product_mask.setText("因商品无货\n领取新资格");
                            ((MoneyItemViewHolder) holder).confirm.setText("领取新资格");
                            ((MoneyItemViewHolder) holder).product_mask.setVisibility(View.VISIBLE);
                        }
                        ((MoneyItemViewHolder) holder).money_item_layout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The sticky event is posted before startActivity, so a subscriber
                                // that registers later on the new screen still receives it.
                                // Running and completed rows send the tag already_publish, pending
                                // rows send publish_order, and recommendation cards send
                                // join_make_money.
                                EventBus.getDefault().postSticky(new QueryShopDetailEvent(0, order_itemBean.getItemId(), order_itemBean.getCommanderId(), "already_publish", order_itemBean.getStage()));
                                Intent intent = new Intent(mContext, ShopDetailsActivity.class);
                                intent.putExtra("isPublish", order_itemBean.isPublish());
                                intent.putExtra("qualityid", order_itemBean.getQualificationId());
                                intent.putExtra("is_make", 1);
                                mContext.startActivity(intent);
                            }
                        });
                        ((MoneyItemViewHolder) holder).confirm.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // For a published order the button does the same as
                                        // tapping the row. Otherwise it passes itemid,
                                        // qualificationId and commanderId to LikeProductsActivity
                                        // instead of posting an event.
                                        if (order_itemBean.isPublish()) {
                                            EventBus.getDefault().postSticky(new QueryShopDetailEvent(0, order_itemBean.getItemId(), order_itemBean.getCommanderId(), "already_publish", order_itemBean.getStage()));
                                            Intent intent = new Intent(mContext, ShopDetailsActivity.class);
                                            intent.putExtra("isPublish", order_itemBean.isPublish());
                                            intent.putExtra("qualityid", order_itemBean.getQualificationId());
                                            intent.putExtra("is_make", 1);
                                            mContext.startActivity(intent);
                                        } else {
                                            Intent intent = new Intent(mContext, LikeProductsActivity.class);
                                            intent.putExtra("itemid", order_itemBean.getItemId());
                                            intent.putExtra("qualificationId", order_itemBean.getQualificationId());
                                            intent.putExtra("commanderId", order_itemBean.getCommanderId());
                                            mContext.startActivity(intent);
                                        }
                                    }
                                });
                        break;
                    // Pending rows hide the countdown and the participant avatars and show the
                    // maximum possible earnings. Row clicks and button clicks choose the same
                    // target. Published items open the detail screen with hidetimer set, and
                    // unpublished ones open LikeProductsActivity.
                    case "make_money":
                        //待赚钱
                        ((MoneyItemViewHolder) holder).join_title.setVisibility(View.GONE);
                        ((MoneyItemViewHolder) holder).timer_layout.setVisibility(View.GONE);
                        ((MoneyItemViewHolder) holder).shopMargin.setVisibility(View.VISIBLE);
                        ((MoneyItemViewHolder) holder).money_already.setText("最高可赚" + order_itemBean.getDreamMaxEarnMoney() + "元");
                        ((MoneyItemViewHolder) holder).joinView.setVisibility(View.GONE);
                        if (order_itemBean.isPublish()) {
                            ((MoneyItemViewHolder) holder).product_mask.setVisibility(View.GONE);
                            ((MoneyItemViewHolder) holder).confirm.setText("去赚钱");
                        } else {
                            ((MoneyItemViewHolder) holder).product_mask.setText("因商品无货\n领取新资格");
                            ((MoneyItemViewHolder) holder).confirm.setText("领取新资格");
                            ((MoneyItemViewHolder) holder).product_mask.setVisibility(View.VISIBLE);
                        }
                        ((MoneyItemViewHolder) holder).money_item_layout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Unlike running orders, a pending row that is not published sends
                                // its row click to LikeProductsActivity too, and no event is
                                // posted on that path.
                                if (order_itemBean.isPublish()) {
                                    EventBus.getDefault().postSticky(new QueryShopDetailEvent(0, order_itemBean.getItemId(), order_itemBean.getCommanderId(), "publish_order", order_itemBean.getStage()));
                                    Intent intent = new Intent(mContext, ShopDetailsActivity.class);
                                    intent.putExtra("qualityid", order_itemBean.getQualificationId());
                                    intent.putExtra("is_make", 1);
                                    intent.putExtra("hidetimer", 1);
                                    mContext.startActivity(intent);
                                } else {
                                    Intent intent = new Intent(mContext, LikeProductsActivity.class);
                                    intent.putExtra("itemid", order_itemBean.getItemId());
                                    intent.putExtra("qualificationId", order_itemBean.getQualificationId());
                                    intent.putExtra("commanderId", order_itemBean.getCommanderId());
                                    mContext.startActivity(intent);
                                }
                            }
                        });
                        ((MoneyItemViewHolder) holder).confirm.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (order_itemBean.isPublish()) {
                                            EventBus.getDefault().postSticky(new QueryShopDetailEvent(0, order_itemBean.getItemId(), order_itemBean.getCommanderId(), "publish_order", order_itemBean.getStage()));
                                            Intent intent = new Intent(mContext, ShopDetailsActivity.class);
                                            intent.putExtra("qualityid", order_itemBean.getQualificationId());
                                            intent.putExtra("hidetimer", 1);
                                            intent.putExtra("is_make", 1);
                                            mContext.startActivity(intent);
                                        } else {
                                            Intent intent = new Intent(mContext, LikeProductsActivity.class);
                                            intent.putExtra("itemid", order_itemBean.getItemId());
                                            intent.putExtra("qualificationId", order_itemBean.getQualificationId());
                                            intent.putExtra("commanderId", order_itemBean.getCommanderId());
                                            mContext.startActivity(intent);
                                        }
                                    }
                                });
                        break;
                    // Completed rows keep timer_layout visible but hide the timer container inside
                    // it, showing the earned total and participant count without a countdown.
                    case "completed":
                        //已经完成
                        ((MoneyItemViewHolder) holder).join_title.setVisibility(View.GONE);
                        ((MoneyItemViewHolder) holder).timer_layout.setVisibility(View.VISIBLE);
                        ((MoneyItemViewHolder) holder).timer.setVisibility(View.GONE);
                        ((MoneyItemViewHolder) holder).product_mask.setVisibility(View.GONE);
                        ((MoneyItemViewHolder) holder).shopMargin.setVisibility(View.GONE);
                        ((MoneyItemViewHolder) holder).money_already.setText("已赚" + order_itemBean.getEarnMoney() + "元");
                        ((MoneyItemViewHolder) holder).joinView.setVisibility(View.VISIBLE);
                        ((MoneyItemViewHolder) holder).txt_counter.setVisibility(View.VISIBLE);
                        ((MoneyItemViewHolder) holder).txt_counter.setText("已参与人数"+order_itemBean.getPalyUserNum() + "/27" );
                        ((MoneyItemViewHolder) holder).joinView
                                .setImageUrl(order_itemBean.getPlayUserImgList())
                                .setOver(true)
                                .setImgSize(30)
                                .setMaxShowIcon(2)
                                .setOver(true)
                                .setIsShowHint(true)
                                .build();
                        // In both outcomes the row and the button open the detail screen with
                        // isReJoin and hidetimer set. Only the button text and the product mask
                        // differ.
                        if (order_itemBean.isPublish()) {
                            ((MoneyItemViewHolder) holder).confirm.setText("再次发起");
                            ((MoneyItemViewHolder) holder).confirm.setEnabled(true);
                            ((MoneyItemViewHolder) holder).product_mask.setVisibility(View.GONE);
                        } else {
                            ((MoneyItemViewHolder) holder).confirm.setText("查看更多");
                            ((MoneyItemViewHolder) holder).product_mask.setText("商品已下架\n请挑选其它\n商品");
                            ((MoneyItemViewHolder) holder).product_mask.setVisibility(View.VISIBLE);
                        }
                        ((MoneyItemViewHolder) holder).money_item_layout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Compared with a running order, the completed row sends no
                                // isPublish extra and adds isReJoin, with the same already_publish
                                // event.
                                EventBus.getDefault().postSticky(new QueryShopDetailEvent(0, order_itemBean.getItemId(), order_itemBean.getCommanderId(), "already_publish", order_itemBean.getStage()));
                                Intent intent = new Intent(mContext, ShopDetailsActivity.class);
                                intent.putExtra("hidetimer", 1);
                                intent.putExtra("isReJoin", 1);
                                intent.putExtra("is_make", 1);
                                intent.putExtra("qualityid", order_itemBean.getQualificationId());
                                mContext.startActivity(intent);
                            }
                        });
                        ((MoneyItemViewHolder) holder).confirm.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        EventBus.getDefault().postSticky(new QueryShopDetailEvent(0, order_itemBean.getItemId(), order_itemBean.getCommanderId(), "already_publish", order_itemBean.getStage()));
                                        Intent intent = new Intent(mContext, ShopDetailsActivity.class);
                                        intent.putExtra("hidetimer", 1);
                                        intent.putExtra("isReJoin", 1);
                                        intent.putExtra("is_make", 1);
                                        intent.putExtra("qualityid", order_itemBean.getQualificationId());
                                        mContext.startActivity(intent);
                                    }
                                });
                        break;
                }
            } else if (holder instanceof NoOrderViewHolder) {

            } else if(holder instanceof ReCommendTitleViewHolder) {

            } else if(holder instanceof ReCommendViewHolder){
                // realPosition removes the rows above the recommendations. With no orders those
                // are the placeholder and the heading, so position 2 maps to item 0. With 3 orders
                // they are the three orders plus the heading, so position 4 maps to item 0.
                int realPosition;
                if (mOrderBeans.size()<=0){
                    realPosition = position - 2;
                }else{
                    realPosition = position - mOrderBeans.size() - 1;
                }
                final Home_ShopItemBean shopItemBean;
                // If realPosition falls outside mShopItemBeans, the method returns early and the
                // card keeps whatever it displayed before.
                try {
                   shopItemBean= mShopItemBeans.get(realPosition);
                    Log.e("当前size", mShopItemBeans.size() + "--------" + realPosition);
                }catch (Exception e){
                    return;
                }
                // Product image and user avatar load through GlideManager. The participant view
                // below shows up to three avatars, with a hint built from the participant count.
                GlideManager.getInstance().loadImgAnim(mContext,shopItemBean.getItemImg(),((ReCommendViewHolder)holder).orderListMoreIcon);
                GlideManager.getInstance().loadCircleCacheImg((Activity)mContext,shopItemBean.getUserImg(),((ReCommendViewHolder)holder).orderListMoreUserIcon);
                ((ReCommendViewHolder)holder).orderListMoreUserName.setText(shopItemBean.getUserName());
                ((ReCommendViewHolder)holder).orderListMoreTitle.setText(shopItemBean.getItemName());
                ((ReCommendViewHolder)holder).orderListMoreMoveView
                        .setMaxShowIcon(3)
                        .setImgSize(35)
                        .setUserCount(shopItemBean.getParticipateUserCount())
                        .setOver(true)
                        .setIsShowHint(true)
                        .settextLeft(2)
                        .setHint(shopItemBean.getParticipateUserCount()+"人已参与")
                        .setImageUrl(shopItemBean.getParticipateUserImgList())
                        .build();
                ((ReCommendViewHolder)holder).orderListMoreMoney.setText("¥"+shopItemBean.getSellPrice());
                ((ReCommendViewHolder)holder).orderListMoreMoneyInvalid.setText("¥"+shopItemBean.getMarketPrice());
                ((ReCommendViewHolder)holder).orderListMoreMoneyInvalid.getPaint().setFlags(((ReCommendViewHolder)holder).orderListMoreMoneyInvalid.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                ((ReCommendViewHolder)holder).orderListMoreJoin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The join button and the whole card post the same join_make_money event
                        // and open ShopDetailsActivity with no extras. The item identity travels
                        // only in the sticky event.
                        EventBus.getDefault().postSticky(new QueryShopDetailEvent(0, shopItemBean.getItemId(),  shopItemBean.getCommanderId(), "join_make_money", shopItemBean.getStage()));
                        mContext.startActivity(new Intent(mContext,ShopDetailsActivity.class));
                    }
                });
                ((ReCommendViewHolder)holder).rootLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EventBus.getDefault().postSticky(new QueryShopDetailEvent(0, shopItemBean.getItemId(),  shopItemBean.getCommanderId(), "join_make_money", shopItemBean.getStage()));
                        mContext.startActivity(new Intent(mContext,ShopDetailsActivity.class));
                    }
                });

            }else if (holder instanceof BaseRecyclerViewAdapter.DefaultFootViewHolder) {
                // The footer row is bound by the base adapter.
                super.onBindViewHolder(holder, position);
            }
        } catch (Exception e) {
            Log.e("MakeMoneyAdapter", "bind failed at position " + position, e);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Each type lookup calls getItemCount, which also refreshes orderCount and shopCount.
        LogUtils.d("gtt_tag", "position" + position +"  getItemCount"+ getItemCount());
        // When enabled, the footer is the last row. It is checked first so it takes priority over
        // the list rules below.
        if (mHasFootView && position == getItemCount() - 1) {
            return 546;
        }
        // With no orders, row 0 is the placeholder and row 1 is the heading when recommendations
        // exist. Every later row is a recommendation card.
        if (mOrderBeans.size()<=0){
            if (position==0){
                return NO_ORDER_VIEW;
            }else if (mShopItemBeans.size()>0 && position == mOrderBeans.size()+1){
                return RECOMMEND_TITLE_VIEW;
            }else{
                return RECOMMEND_VIEW;
            }
        }else {
            // With orders, rows below the order count are orders (type 1). The row at the order
            // count is the heading when recommendations exist, and later rows are cards. For
            // example, 3 orders put the heading at 3 and cards from 4.
            if (position >= mOrderBeans.size()){
                if (mShopItemBeans.size()>0 && position  == mOrderBeans.size()){
                    return RECOMMEND_TITLE_VIEW;
                }else {
                    return RECOMMEND_VIEW;
                }

            }else{
                return 1;
            }

        }

    }

    @Override
    public int getItemCount() {
        // A null or empty list counts as zero here.
        orderCount = mOrderBeans != null && mOrderBeans.size() > 0 ? mOrderBeans.size() : 0;
        shopCount = mShopItemBeans != null && mShopItemBeans.size() > 0 ? mShopItemBeans.size() : 0;
        // Rows are the orders or one placeholder, plus the recommendations with one heading, plus
        // the footer. For example, 3 orders, 4 recommendations and a footer give 3 + 4 + 2 = 9
        // rows. No orders and no recommendations give 1 + 1 = 2, the placeholder and the footer.
        if (mHasFootView) {
            return (orderCount <= 0 ? 1 : orderCount) + (shopCount > 0 ? shopCount + 2 : 1);
        } else {
            // Without a footer an empty recommendation list adds nothing. For example, 0 orders
            // and 0 recommendations give just the placeholder row.
            return (orderCount <= 0 ? 1 : orderCount) + (shopCount > 0 ? shopCount + 1 : 0);
        }
    }

    /**
     * Holder for one order row. ButterKnife.bind in the constructor fills its fields through the
     * matching _ViewBinding class, which assigns them directly, so they stay non-private.
     */
    class MoneyItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.money_list_join_title)
        ConstraintLayout join_title;
        @BindView(R.id.money_list_timer_layout)
        ConstraintLayout timer_layout;
        @BindView(R.id.timer_layout)
        ConstraintLayout timer;
        @BindView(R.id.money_shop_info_top_margin_layout)
        ConstraintLayout shopMargin;
        @BindView(R.id.home_list_join_title_zp)
        TextView title_zp;
        @BindView(R.id.home_list_join_title_icon)
        ImageView title_user_icon;
        @BindView(R.id.home_list_join_title_name)
        TextView title_nick_name;
        @BindView(R.id.money_list_icon)
        ImageView product_icon;
        @BindView(R.id.money_list_mask)
        TextView product_mask;
        @BindView(R.id.timer_hour)
        TextView hour;
        @BindView(R.id.timer_minute)
        TextView minute;
        @BindView(R.id.timer_second)
        TextView second;
        @BindView(R.id.money_list_title)
        TextView title;
        @BindView(R.id.money_list_money)
        TextView money;
        @BindView(R.id.money_list_money_invalid)
        TextView money_invalid;
        @BindView(R.id.money_list_already_money)
        TextView money_already;
        @BindView(R.id.money_list_join_view)
        MoveImageView joinView;
        @BindView(R.id.money_list_confirm)
        Button confirm;
        @BindView(R.id.money_item_layout)
        ConstraintLayout money_item_layout;
        @BindView(R.id.txt_counter)
        TextView txt_counter;

        public MoneyItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Placeholder row shown in place of orders when there are none. Its layout needs no binding,
     * so it has no fields.
     */
    class NoOrderViewHolder extends RecyclerView.ViewHolder {

        public NoOrderViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }



    /**
     * Holder for the heading above the recommendations. title is bound, but onBindViewHolder does
     * not change it, so its text comes from the make_money_more_title layout.
     */
    class ReCommendTitleViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.recommend_title)
        TextView title;
        public ReCommendTitleViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }


    }

    /**
     * Holder for one recommended product card. onBindViewHolder attaches click listeners to both
     * rootLayout and orderListMoreJoin.
     */
    class ReCommendViewHolder extends RecyclerView.ViewHolder {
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
        public ReCommendViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
