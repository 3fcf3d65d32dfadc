/*
 * Lays out the pay-result screen as one list: a header row at position 0 with a status and two
 * navigation links, then one product row per Home_ShopItemBean. getItemViewType marks position 0
 * as TOP_VIEW, onCreateViewHolder inflates the matching layout, and onBindViewHolder maps every
 * later position p to the bean at p - 1. On a GridLayoutManager the header gets two spans and each
 * product gets one. Taps navigate by posting a sticky EventBus event and then starting an
 * activity. The header links also finish the current screen, so the context must be an Activity.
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
import com.wd.gjxbuying.ui.activity.MainActivity;
import com.wd.gjxbuying.ui.activity.OrderActivity;
import com.wd.gjxbuying.ui.activity.ShopDetailsActivity;
import com.wd.gjxbuying.ui.callback.OnPayResultListener;
import com.wd.gjxbuying.ui.view.MoveImageView;
import com.wd.gjxbuying.utils.eventbus.event.MainIndexEvent;
import com.wd.gjxbuying.utils.eventbus.event.OrderTypeEvent;
import com.wd.gjxbuying.utils.eventbus.event.QueryShopDetailEvent;
import com.wd.gjxbuying.utils.glide.GlideManager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PayResultAdapter extends BaseRecyclerViewAdapter {
    private Context mContext;
    private List<Home_ShopItemBean> mShopBeans;

    /**
     * View type of the header. Every other position reports type 1.
     */
    private final int TOP_VIEW = 0;

    private OnPayResultListener mOnPayResultListener;

    /**
     * With 0 the header's status text stays as the layout has it, and with 1 it is replaced by the
     * purchase-success text. Only the four-argument constructor sets it.
     */
    private int payflag=0;
    public PayResultAdapter(Context context, List<Home_ShopItemBean> datas, OnPayResultListener onPayResultListener) {
        mContext = context;
        this.mShopBeans = datas;
        this.mOnPayResultListener = onPayResultListener;
    }
    public PayResultAdapter(Context context, List<Home_ShopItemBean> datas, OnPayResultListener onPayResultListener,int payflag) {
        mContext = context;
        this.mShopBeans = datas;
        this.mOnPayResultListener = onPayResultListener;
        this.payflag=payflag;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        // Span sizes are changed only for a grid. Other layout managers are left as they are.
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = ((GridLayoutManager) recyclerView.getLayoutManager());
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // The header takes 2 spans and each item takes 1. With a span count of 2, the
                    // header fills its own row and products sit two per row.
                    return getItemViewType(position) == TOP_VIEW ? 2 : 1;
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any type other than TOP_VIEW gets a product row.
        if (viewType == TOP_VIEW){
            View view = LayoutInflater.from(mContext).inflate(R.layout.pay_result_top_view,parent,false);
            return new TopViewViewHolder(view);
        }
        View view1 = LayoutInflater.from(mContext).inflate(R.layout.order_item_more,parent,false);
        return new PayResultListViewHolder(view1);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Any exception while binding is logged and swallowed, so one bad entry does not stop the
        // rest of the list.
        try {
            if (holder instanceof TopViewViewHolder) {
                // Without this the header keeps the layout's own status text. Payflag is not read
                // anywhere else.
                if (payflag == 1) {
                    ((TopViewViewHolder) holder).mStatus.setText("购买成功");
                }
                ((TopViewViewHolder) holder).back_to_main.setOnClickListener((v)->{
                    ((Activity)mContext).finish();
                    // Posted sticky so a subscriber that registers after this post still receives
                    // the event. The value passed to MainIndexEvent is 0.
                    EventBus.getDefault().postSticky(new MainIndexEvent(0));
                    mContext.startActivity(new Intent(mContext, MainActivity.class));
                });
                ((TopViewViewHolder) holder).top_serch_info.setOnClickListener((v)->{
                    ((Activity)mContext).finish();
                    // Same pattern: the sticky event carries the order type string "delivered" for
                    // a subscriber that registers after the post.
                    EventBus.getDefault().postSticky(new OrderTypeEvent("delivered"));
                    // The Intent carries no extras, so the order type travels only in the event
                    // above.
                    mContext.startActivity(new Intent(mContext, OrderActivity.class));
                });
            } else if (holder instanceof PayResultListViewHolder) {
                // Position 0 is the header, so the bean index is position - 1. With 4 beans there
                // are 5 rows, and position 3 reads bean 2.
                final Home_ShopItemBean shopItemBean = mShopBeans.get(position - 1);
                // Both images go through the shared GlideManager. The avatar call casts mContext
                // to Activity, and a failed cast ends in the catch.
                GlideManager.getInstance().loadImgAnim(mContext, shopItemBean.getItemImg(), ((PayResultListViewHolder) holder).orderListMoreIcon);
                GlideManager.getInstance().loadCircleCacheImg((Activity) mContext, shopItemBean.getUserImg(), ((PayResultListViewHolder) holder).orderListMoreUserIcon);
                ((PayResultListViewHolder) holder).orderListMoreUserName.setText(shopItemBean.getUserName());
                ((PayResultListViewHolder) holder).orderListMoreTitle.setText(shopItemBean.getItemName());
                //设置头像控件
                ((PayResultListViewHolder) holder).orderListMoreMoveView
                        .setMaxShowIcon(3)
                        .setUserCount(shopItemBean.getParticipateUserCount())
                        .setIsShowHint(true)
                        .setHint(shopItemBean.getParticipateUserCount() + "人已参与")
                        .setImageUrl(shopItemBean.getParticipateUserImgList())
                        .build();

                ((PayResultListViewHolder) holder).orderListMoreMoney.setText("¥" + shopItemBean.getSellPrice());
                ((PayResultListViewHolder) holder).orderListMoreMoneyInvalid.setText("¥" + shopItemBean.getMarketPrice());
                ((PayResultListViewHolder) holder).orderListMoreMoneyInvalid.getPaint().setFlags(((PayResultListViewHolder) holder).orderListMoreMoneyInvalid.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //设置删除线
                //参与活动
                ((PayResultListViewHolder) holder).orderListMoreJoin.setOnClickListener(new View.OnClickListener() {
                    // The Intent started below has no extras, so the item id, commander id, the
                    // fixed "join_make_money" tag and the stage reach the next screen only through
                    // this sticky event.
                    @Override
                    public void onClick(View v) {
                        EventBus.getDefault().postSticky(new QueryShopDetailEvent(0, shopItemBean.getItemId(), shopItemBean.getCommanderId(), "join_make_money",shopItemBean.getStage()));
                        mContext.startActivity(new Intent(mContext, ShopDetailsActivity.class));
                    }
                });
                //跳转到商品详情界面
                ((PayResultListViewHolder) holder).rootLayout.setOnClickListener(new View.OnClickListener() {
                    // The whole row and the join button post an identical event and open the same
                    // screen.
                    @Override
                    public void onClick(View v) {
                        EventBus.getDefault().postSticky(new QueryShopDetailEvent(0, shopItemBean.getItemId(), shopItemBean.getCommanderId(), "join_make_money",shopItemBean.getStage()));
                        mContext.startActivity(new Intent(mContext, ShopDetailsActivity.class));
                    }
                });
            }
        } catch (Exception ex) {
            // Only logs. The holder's views are not reset here, so they may still show an earlier
            // binding.
            Log.e("PayResultAdapter", "bind failed at position " + position, ex);
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list still gives 1, so the header always shows. Otherwise the count is
        // list size plus the header, e.g. 3 beans give 4 rows.
        return mShopBeans != null && mShopBeans.size() > 0 ? mShopBeans.size() + 1 : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header. This also drives the span lookup in
        // onAttachedToRecyclerView.
        if (position == 0)
            return TOP_VIEW;
        return 1;
    }

    /**
     * 头部视图
     */
    class TopViewViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.top_hint)
        TextView top_hint;

        @BindView(R.id.top_left_text)
        TextView mShowOrder;

        @BindView(R.id.top_right_text)
        TextView mMakeMoney;

        @BindView(R.id.top_status_img)
        ImageView mIcon;//状态图标

        @BindView(R.id.top_status_text)
        TextView mStatus;//状态

        @BindView(R.id.back_to_main)
        TextView back_to_main;

        @BindView(R.id.top_serch_info)
        TextView top_serch_info;


        public TopViewViewHolder(@NonNull View itemView) {
            super(itemView);
            // ButterKnife.bind fills the @BindView fields through the matching view-binding class
            // and throws if the header layout lacks any of the ids.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Row for one product: product image, user avatar and name, title, participant avatars,
     * selling and struck-through market price, and a join button.
     */
    class PayResultListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.order_list_more_root_layout)
        ConstraintLayout rootLayout;

        @BindView(R.id.order_list_more_icon)
        ImageView orderListMoreIcon;//商品图标

        @BindView(R.id.order_list_more_user_icon)
        ImageView orderListMoreUserIcon;//用户头像

        @BindView(R.id.order_list_more_user_name)
        TextView orderListMoreUserName;//用户名字

        @BindView(R.id.order_list_more_title)
        TextView orderListMoreTitle;//标题

        @BindView(R.id.order_list_more_move_view)
        MoveImageView orderListMoreMoveView;//参与用户头像集合

        @BindView(R.id.order_list_more_money)
        TextView orderListMoreMoney;//售价

        @BindView(R.id.order_list_more_money_invalid)
        TextView orderListMoreMoneyInvalid;//市场价

        @BindView(R.id.order_list_more_join)
        Button orderListMoreJoin;//参与按钮

        public PayResultListViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binds every field from the order_item_more layout and throws if any id is missing or
            // has the wrong view class.
            ButterKnife.bind(this, itemView);
        }
    }
}
