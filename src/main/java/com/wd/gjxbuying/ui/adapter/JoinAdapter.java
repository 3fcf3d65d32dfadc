/*
 * Shows a user's participation records as RecyclerView rows, laid out in one of four ways chosen
 * by the order-type string given at construction: group-buy joins, wheel prizes, red packets and
 * sent goods. getItemCount and getItemViewType decide whether the list holds item rows, a single
 * empty-state row and a trailing load-more footer. onCreateViewHolder then inflates the matching
 * layout. onBindViewHolder fills an item row from the Order_ItemBean at its position and wires
 * buttons that post sticky EventBus events before starting the next activity. Red-packet claims
 * and some wheel taps are passed back to the host through the Sign and Drawable callbacks, which
 * must be supplied before those buttons are tapped.
 */
package com.wd.gjxbuying.ui.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wd.gjxbuying.R;
import com.wd.gjxbuying.http.api.bean.Order_ItemBean;
import com.wd.gjxbuying.ui.activity.MakeOrderActivity;
import com.wd.gjxbuying.ui.activity.PublishEvaluationActivity;
import com.wd.gjxbuying.ui.activity.ShopDetailsActivity;
import com.wd.gjxbuying.ui.callback.OnDialogListener;
import com.wd.gjxbuying.ui.callback.OnInvitePersonListener;
import com.wd.gjxbuying.ui.dialog.AuthUserDialog;
import com.wd.gjxbuying.ui.dialog.NewUserDialog;
import com.wd.gjxbuying.ui.view.MoveImageView;
import com.wd.gjxbuying.utils.activity.StringUtils;
import com.wd.gjxbuying.utils.eventbus.event.MainIndexEvent;
import com.wd.gjxbuying.utils.eventbus.event.MakeOrderEvent;
import com.wd.gjxbuying.utils.eventbus.event.OrderEvaEvent;
import com.wd.gjxbuying.utils.eventbus.event.QueryShopDetailEvent;
import com.wd.gjxbuying.utils.glide.GlideManager;
import com.wd.gjxbuying.utils.sp.SpHelperUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The footer flag mHasFootView and the footer holder come from BaseRecyclerViewAdapter. This class
 * adds the empty-state row and the item rows.
 */
public class JoinAdapter extends BaseRecyclerViewAdapter {

    /**
     * Used to inflate rows, read strings and resources, and start activities from click handlers.
     */
    private Context mContext;
    /**
     * Kept as the caller's list, not copied, so rows reflect whatever that list holds when they
     * are bound. Item positions index straight into it.
     */
    private List<Order_ItemBean> mOrderBeans;
    /**
     * Picks the switch branch in onBindViewHolder. It is set only in the constructors, so every
     * item row of one adapter takes the same branch.
     */
    private String mMakeMoneyOrderType;
    /**
     * View type of the empty-state row. Item rows use 1 and the footer uses 546, and
     * onCreateViewHolder must map these same three values.
     */
    private final int NO_ORDER = 0;
    /**
     * Set only through setInterface. It is called from the wheel branch when an unqualified user
     * taps an item of type 3.
     */
    Drawable mDrawable;
    /**
     * Set only by the four-argument constructor. The red-packet claim button calls it, so an
     * adapter built for "my_join_red_bag" needs that constructor.
     */
    Sign mSign;

    /**
     * Leaves mSign null, so it suits order types whose rows never call it.
     */
    public JoinAdapter(Context context, List<Order_ItemBean> orderItemBeans, String make_money_order_type) {
        mContext = context;
        mOrderBeans = orderItemBeans;
        mMakeMoneyOrderType = make_money_order_type;
    }

    public JoinAdapter(Context context, List<Order_ItemBean> orderItemBeans, String make_money_order_type, Sign sign) {
        mContext = context;
        mOrderBeans = orderItemBeans;
        mMakeMoneyOrderType = make_money_order_type;
        mSign = sign;
    }

    /**
     * Maps the view types from getItemViewType to layouts: 546 gets the load-more footer, NO_ORDER
     * gets the empty-state layout, and anything else, in practice 1, gets join_item.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 546)
            return new BaseRecyclerViewAdapter.DefaultFootViewHolder(LayoutInflater.from(mContext).inflate(R.layout.foot_loadmore, parent, false));
        else if (viewType == NO_ORDER) {
            return new NoOrderViewHolder(LayoutInflater.from(mContext).inflate(R.layout.center_no_order_foot, parent, false));
        } else
            return new ItemViewHolder(LayoutInflater.from(mContext).inflate(R.layout.join_item, parent, false));
    }

    /**
     * The whole body sits inside one try block. On any exception the position is logged, and the
     * row keeps whatever was set before the failure.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        try {
            if (holder instanceof ItemViewHolder) {
                // Item rows occur only at positions below the list size, because the footer sits
                // at index size, so this get stays in range. The shared steps that follow load the
                // image and title, show the market price with strike-through added to the existing
                // paint flags (so rebinding keeps other flags), and re-enable confirm before a
                // branch changes it.
                Order_ItemBean order_itemBean = mOrderBeans.get(position);
                //公共
                GlideManager.getInstance().loadImgAnim(mContext, order_itemBean.getItemImg(), ((ItemViewHolder) holder).product_icon);
                ((ItemViewHolder) holder).title.setText(order_itemBean.getItemName());
                ((ItemViewHolder) holder).money_invalid.setText("¥" + order_itemBean.getMarketPrice());
                ((ItemViewHolder) holder).money_invalid.getPaint().setFlags(((ItemViewHolder) holder).money_invalid.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                ((ItemViewHolder) holder).confirm.setEnabled(true);


                // A null type makes this String switch throw NullPointerException, which the catch
                // below logs. Any value matching no case leaves only the shared fields filled.
                switch (mMakeMoneyOrderType) {
                    // Group-buy join rows. These show the bonus, the user's buy count, the total
                    // to sell and the stage, then choose among an in-progress bar, a plain ended
                    // state or a winner line.
                    case "my_join_order":
                        ((ItemViewHolder) holder).money_layout.setVisibility(View.VISIBLE);
                        ((ItemViewHolder) holder).redBagLayout.setVisibility(View.GONE);
                        ((ItemViewHolder) holder).txt_send.setVisibility(View.VISIBLE);
                        ((ItemViewHolder) holder).txt_send.setText("抢红包:" + StringUtils.getInt(order_itemBean.getBonus()) + "元");
                        ((ItemViewHolder) holder).txt_makemoney.setVisibility(View.VISIBLE);
                        ((ItemViewHolder) holder).txt_makemoney.setText("抢购数量:" + order_itemBean.getMeBuyNum());
                        ((ItemViewHolder) holder).money.setText("共需售出:" + order_itemBean.getAllEnergy() + "件");
                        ((ItemViewHolder) holder).txt_rate.setText(order_itemBean.getStage() + "期拼团");
                        ((ItemViewHolder) holder).timer_layout.setVisibility(View.GONE);
                        ((ItemViewHolder) holder).txt_joinstatus.setVisibility(View.VISIBLE);
                        // A nonzero gift flag shows the success badge; zero hides it, which clears
                        // the badge on a recycled row.
                        if (order_itemBean.getObtainGift() == 0)
                            ((ItemViewHolder) holder).img_shopsuccesful.setVisibility(View.GONE);
                        else
                            ((ItemViewHolder) holder).img_shopsuccesful.setVisibility(View.VISIBLE);
                        // Participate equal to 1 means the sale is still running, and a progress
                        // bar is shown. For example, allEnergy 100 and itemEnergy 30 give max 100
                        // and progress 30, so the bar is 30 percent full while the label reads
                        // remaining 30.
                        if (order_itemBean.getParticipate() == 1) {
                            ((ItemViewHolder) holder).txt_joinstatus.setText("抢购:未结束");
                            ((ItemViewHolder) holder).rl_progress.setVisibility(View.VISIBLE);
                            ((ItemViewHolder) holder).money.setVisibility(View.GONE);
                            ((ItemViewHolder) holder).txt_allenrty.setText("共需:" + order_itemBean.getAllEnergy());
                            ((ItemViewHolder) holder).txt_rateenerty.setText("剩余:" + order_itemBean.getItemEnergy() + "件");
                            ((ItemViewHolder) holder).progree_conter.setMax(order_itemBean.getAllEnergy());
                            ((ItemViewHolder) holder).progree_conter.setProgress(order_itemBean.getItemEnergy());
                            ((ItemViewHolder) holder).line_info.setVisibility(View.GONE);
                        } else {
                            ((ItemViewHolder) holder).rl_progress.setVisibility(View.GONE);
                            // For an ended sale, a positive red-bag price shows only the ended
                            // status. Otherwise the winner's name, figures and end time fill
                            // line_info, which is made visible.
                            if (order_itemBean.getRedBagPrice() > 0) {
                                ((ItemViewHolder) holder).txt_makemoney.setVisibility(View.VISIBLE);
                                ((ItemViewHolder) holder).money.setVisibility(View.VISIBLE);
                                ((ItemViewHolder) holder).txt_joinstatus.setText("抢购:已结束");
                                ((ItemViewHolder) holder).line_info.setVisibility(View.GONE);
                            } else {
                                ((ItemViewHolder) holder).money.setVisibility(View.VISIBLE);
                                ((ItemViewHolder) holder).txt_giftuser.setText(order_itemBean.getWinerName());
                                ((ItemViewHolder) holder).txt_giftenerty.setText(order_itemBean.getWinerEnergyNumber());
                                //购买数量
                                ((ItemViewHolder) holder).txt_giftcounter.setText(order_itemBean.getWinerBuyNum());
                                ((ItemViewHolder) holder).txt_endtimer.setText(order_itemBean.getCommanderEndTime());
                                ((ItemViewHolder) holder).line_info.setVisibility(View.VISIBLE);
                                ((ItemViewHolder) holder).txt_joinstatus.setText("抢购:已结束");
                            }
                        }
                        ((ItemViewHolder) holder).product_mask.setVisibility(View.GONE);
                        ((ItemViewHolder) holder).money_invalid.setVisibility(View.GONE);
                        ((ItemViewHolder) holder).make_money_hint.setVisibility(View.GONE);
                        ((ItemViewHolder) holder).confirm.setVisibility(View.GONE);
                        ((ItemViewHolder) holder).confirm.setText(mContext.getString(R.string.join_again));
                        ((ItemViewHolder) holder).confirm.setEnabled(true);
                        ((ItemViewHolder) holder).product_mask.setVisibility(View.GONE);
                        ((ItemViewHolder) holder).money_layout.setOnClickListener(new View.OnClickListener() {

                            // The whole row and the hidden confirm button open the same detail
                            // screen.
                            @Override
                            public void onClick(View view) {
                                // The event is posted sticky before the activity starts, so the
                                // detail screen can still receive it after it registers with
                                // EventBus.
                                EventBus.getDefault().postSticky(new QueryShopDetailEvent(order_itemBean.getIsHistory(), order_itemBean.getItemId(), order_itemBean.getCommanderId(), "join_make_money", order_itemBean.getStage()));
                                Intent intent = new Intent(mContext, ShopDetailsActivity.class);
                                // The extra hidetimer set to 1 travels with the intent to the
                                // detail screen.
                                intent.putExtra("hidetimer", 1);
                                mContext.startActivity(intent);
                            }
                        });
                        ((ItemViewHolder) holder).confirm.setOnClickListener(new View.OnClickListener() {
                            // Same action as the row click above. It only has an effect if confirm
                            // is made visible elsewhere, since this branch hides it.
                            @Override
                            public void onClick(View view) {
                                EventBus.getDefault().postSticky(new QueryShopDetailEvent(order_itemBean.getIsHistory(), order_itemBean.getItemId(), order_itemBean.getCommanderId(), "join_make_money", order_itemBean.getStage()));
                                Intent intent = new Intent(mContext, ShopDetailsActivity.class);
                                intent.putExtra("hidetimer", 1);
                                mContext.startActivity(intent);
                            }
                        });
                        // Each case ends with break, so the branches never run into each other.
                        break;
                    // Wheel-prize rows. Most price and timer views are hidden, and confirm either
                    // claims the prize or opens the share-order screen.
                    case "my_join_rotate_pan":
                        ((ItemViewHolder) holder).money_layout.setVisibility(View.VISIBLE);
                        ((ItemViewHolder) holder).redBagLayout.setVisibility(View.GONE);
                        ((ItemViewHolder) holder).timer_layout.setVisibility(View.GONE);
                        ((ItemViewHolder) holder).product_mask.setVisibility(View.GONE);
                        ((ItemViewHolder) holder).money.setVisibility(View.GONE);
                        ((ItemViewHolder) holder).money_invalid.setVisibility(View.GONE);
                        ((ItemViewHolder) holder).make_money_hint.setVisibility(View.GONE);
                        ((ItemViewHolder) holder).joinView.setVisibility(View.GONE);
                        ((ItemViewHolder) holder).txt_rate.setVisibility(View.GONE);
                        // An unclaimed prize gets a claim button, whose handler reads the bean
                        // captured at bind time.
                        if (!order_itemBean.isGet()) {
                            ((ItemViewHolder) holder).confirm.setEnabled(true);
                            ((ItemViewHolder) holder).confirm.setText(mContext.getString(R.string.go_get));
                            ((ItemViewHolder) holder).confirm.setOnClickListener(new View.OnClickListener() {

                                // Qualified users go straight to order creation. Unqualified users
                                // are split by item type.
                                @Override
                                public void onClick(View view) {
                                    // The order number goes out as a sticky MakeOrderEvent before
                                    // MakeOrderActivity starts. The intent carries the item id,
                                    // RotePay set to 1 and the bean's new-lucky value.
                                    if(order_itemBean.isQualification()){
                                        //转盘
                                        EventBus.getDefault().postSticky(new MakeOrderEvent(order_itemBean.getOrderSn()));
                                        Intent intent = new Intent(mContext, MakeOrderActivity.class);
                                        intent.putExtra("itemid", order_itemBean.getItemId());
                                        intent.putExtra("RotePay",1);
                                        intent.putExtra("isNewLucky",order_itemBean.getIsNewLucky());
                                        mContext.startActivity(intent);

                                    }else{
                                        // Writes the stored isNewUser flag, default false, to the
                                        // log. It does not affect what follows.
                                        Log.e("dffff", SpHelperUtils.getInstance().get("isNewUser", false)+"111");
                                        // Type 3 first reports the bean id to the host through
                                        // mDrawable, so setInterface must have been called before
                                        // such a tap, and then shows the new-user dialog.
                                        if(order_itemBean.getItemType()==3){
                                           // The id goes to the host before the dialog appears, so
                                           // the host sees it whatever the user does in the
                                           // dialog.
                                           mDrawable.drawable(order_itemBean.getId());
                                            new NewUserDialog(mContext, new OnInvitePersonListener() {
                                                // Both dialog callbacks post the same sticky
                                                // MainIndexEvent(0), so the outcome does not depend
                                                // on which one fires.
                                                @Override
                                                public void onInvite(Dialog dialog) {
                                                    EventBus.getDefault().postSticky(new MainIndexEvent(0));
                                                }

                                                @Override
                                                public void shareDialog() {
                                                    EventBus.getDefault().postSticky(new MainIndexEvent(0));
                                                }
                                            }).show();
                                        }else{
                                            // Any other item type takes the same order path as a
                                            // qualified user.
                                            EventBus.getDefault().postSticky(new MakeOrderEvent(order_itemBean.getOrderSn()));
                                            Intent intent = new Intent(mContext, MakeOrderActivity.class);
                                            intent.putExtra("itemid", order_itemBean.getItemId());
                                            intent.putExtra("RotePay",1);
                                            intent.putExtra("isNewLucky",order_itemBean.getIsNewLucky());
                                            mContext.startActivity(intent);
                                        }

                                    }
                                }
                            });
                        } else {
                            //已领取 晒单
                            ((ItemViewHolder) holder).confirm.setText("晒单");
                            ((ItemViewHolder) holder).confirm.setOnClickListener(view -> {
                                // Reads the bean at the position captured when the row was bound,
                                // not the captured bean itself, so it returns whatever the list
                                // holds at that index when tapped.
                                EventBus.getDefault().postSticky(new OrderEvaEvent(mOrderBeans.get(position)));
                                mContext.startActivity(new Intent(mContext, PublishEvaluationActivity.class));
                            });

                        }

                        // The wheel branch sets no visibility on confirm, so the button keeps the
                        // state it had in the layout.
                        break;
                    // Red-packet rows. The product block is hidden, the packet panel is shown with
                    // its amount, and the claim button reflects the bonus status.
                    case "my_join_red_bag":
                        ((ItemViewHolder) holder).redBagMoney.setText(StringUtils.getInt(order_itemBean.getMoney()) + "元");
                        ((ItemViewHolder) holder).money_layout.setVisibility(View.GONE);
                        ((ItemViewHolder) holder).redBagLayout.setVisibility(View.VISIBLE);
                        ((ItemViewHolder) holder).txt_rate.setVisibility(View.GONE);
                        // A bonus status of 1 means the packet can still be claimed. Any other
                        // value shows a disabled, grey claimed button.
                        if (order_itemBean.getBonusStatus() == 1) {
                            //待领取
                            ((ItemViewHolder) holder).make_money_red_bag_confirm.setVisibility(View.VISIBLE);
                            ((ItemViewHolder) holder).make_money_red_bag_confirm.setEnabled(true);
                            ((ItemViewHolder) holder).make_money_red_bag_confirm.setText("领取");
                            ((ItemViewHolder) holder).make_money_red_bag_confirm.setBackground(mContext.getResources().getDrawable(R.drawable.home_list_button));
                            ((ItemViewHolder) holder).make_money_red_bag_confirm.setOnClickListener(view -> {
                                // Only the red-bag id goes back to the host, which performs the
                                // claim itself.
                                mSign.getSign(order_itemBean.getRedBagId());
                            });
                        } else {
                            ((ItemViewHolder) holder).make_money_red_bag_confirm.setVisibility(View.VISIBLE);
                            ((ItemViewHolder) holder).make_money_red_bag_confirm.setEnabled(false);
                            ((ItemViewHolder) holder).make_money_red_bag_confirm.setText("已领取");
                            ((ItemViewHolder) holder).make_money_red_bag_confirm.setBackgroundColor(mContext.getResources().getColor(R.color.gray_8D8D8D));
                        }
                        ((ItemViewHolder) holder).make_money_red_shai.setOnClickListener(view -> {
                            // The share-order button is wired whatever the claim status, and it
                            // uses the same position lookup as the wheel branch.
                            EventBus.getDefault().postSticky(new OrderEvaEvent(mOrderBeans.get(position)));
                            mContext.startActivity(new Intent(mContext, PublishEvaluationActivity.class));
                        });
                        break;
                    // Sent-goods rows. These hide the price, timer and stage views, and confirm
                    // either opens an authorization dialog or shows as already received.
                    case "sendshop":
                        ((ItemViewHolder) holder).txt_rate.setVisibility(View.GONE);
                        ((ItemViewHolder) holder).money_layout.setVisibility(View.VISIBLE);
                        ((ItemViewHolder) holder).redBagLayout.setVisibility(View.GONE);
                        ((ItemViewHolder) holder).timer_layout.setVisibility(View.GONE);
                        ((ItemViewHolder) holder).product_mask.setVisibility(View.GONE);
                        ((ItemViewHolder) holder).money.setVisibility(View.GONE);
                        ((ItemViewHolder) holder).money_invalid.setVisibility(View.GONE);
                        ((ItemViewHolder) holder).make_money_hint.setVisibility(View.GONE);
                        ((ItemViewHolder) holder).joinView.setVisibility(View.GONE);
                        // Unclaimed items get an enabled button. Claimed ones get a disabled
                        // button with the received label.
                        if (!order_itemBean.isGet()) {
                            ((ItemViewHolder) holder).confirm.setEnabled(true);
                            ((ItemViewHolder) holder).confirm.setText(mContext.getString(R.string.go_get));
                            ((ItemViewHolder) holder).confirm.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Only the confirm callback of the dialog acts. Cancel and
                                    // refresh do nothing here.
                                    new AuthUserDialog(mContext, new OnDialogListener() {
                                        @Override
                                        public void onConfirm() {
                                            // A plain post, not a sticky one, unlike the other
                                            // branches, so only subscribers already registered
                                            // receive it.
                                            EventBus.getDefault().post(new MainIndexEvent(0));
                                        }

                                        @Override
                                        public void onCancel() {

                                        }

                                        @Override
                                        public void refresh(int position) {

                                        }
                                    }, "2").show();
                                }
                            });
                        } else {
                            ((ItemViewHolder) holder).confirm.setEnabled(false);
                            ((ItemViewHolder) holder).confirm.setText(mContext.getString(R.string.get_already));
                        }
                        // This is the last case; no default branch follows.
                        break;
                }
            } else if (holder instanceof NoOrderViewHolder) {

            } else if (holder instanceof BaseRecyclerViewAdapter.DefaultFootViewHolder) {
                // Footer rows are bound by the base class.
                super.onBindViewHolder(holder, position);
            }
        }catch (Exception e){
            // Logs with the position so a failing row can be traced.
            Log.e("JoinAdapter", "onBindViewHolder failed at position " + position, e);
        }
    }

    /**
     * For example, with 3 beans and a footer, getItemCount is 4: positions 0 to 2 give 1 and
     * position 3 gives 546. With no beans, every position gives NO_ORDER.
     */
    @Override
    public int getItemViewType(int position) {
        // A null list counts as empty, so it also produces the empty-state type.
        int count = mOrderBeans != null ? mOrderBeans.size() : 0;
        if (count > 0) {
            //当超出个数，并且此时有加载更多控件
            return (mHasFootView && position == getItemCount() - 1) ? 546 : 1;

        } else {
            return NO_ORDER;
        }
    }

    @Override
    public int getItemCount() {
        // With a footer, a non-empty list gets one extra row, and an empty or null list gets a
        // single row, which getItemViewType marks as the empty state.
        if (mHasFootView) {
            return mOrderBeans != null && mOrderBeans.size() > 0 ? mOrderBeans.size() + 1 : 1;
        } else {
            // Without a footer, a null list still yields one empty-state row, but an empty list
            // yields none, so nothing is shown.
            return mOrderBeans != null ? mOrderBeans.size() : 1;
        }
    }


    /**
     * One layout carries the views for all four branches, and each branch switches them on and off
     * by visibility. The fields are filled through JoinAdapter$ItemViewHolder_ViewBinding.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.make_money_red_shai)
        Button make_money_red_shai;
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
        @BindView(R.id.rl_progress)
        RelativeLayout rl_progress;
        @BindView(R.id.txt_allenrty)
        TextView txt_allenrty;
        @BindView(R.id.txt_rateenerty)
        TextView txt_rateenerty;
        @BindView(R.id.progree_conter)
        ProgressBar progree_conter;
        @BindView(R.id.txt_rate)
        TextView txt_rate;


        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            // Every annotated id must exist in join_item, or this bind call throws while the row
            // is being created.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Empty-state row. It has no fields, and onBindViewHolder leaves it untouched.
     */
    class NoOrderViewHolder extends RecyclerView.ViewHolder {

        public NoOrderViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Must be called before a wheel row of item type 3 can be tapped by an unqualified user.
     */
    public void setInterface(Drawable drawable) {
        mDrawable = drawable;
    }

    /**
     * Host callback that receives the bean id from the wheel branch.
     */
    public interface Drawable {
        void drawable(int mOrderBeans);
    }

    /**
     * Host callback. getSign receives the red-bag id when a claimable packet is tapped.
     */
    public interface Sign {
        void getSign(int id);

        void getDraw(int id);
    }
}
