/*
 * Feeds a RecyclerView with one profile header row, then one row per shop item, then a footer once
 * the item list is non-empty. Position decides the row type in getItemViewType, onCreateViewHolder
 * inflates the matching layout and onBindViewHolder fills it: the header from the Info_Bean and
 * the optional Personinfo_Bean, and item rows from the list at position minus one. Header clicks
 * either go to the host through OnMyselfToolsListener, post sticky EventBus events, or check the
 * stored token before opening a screen. Item clicks post a sticky detail event and start
 * ShopDetailsActivity.
 */
package com.wd.gjxbuying.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wd.gjxbuying.R;
import com.wd.gjxbuying.http.api.bean.Home_ShopItemBean;
import com.wd.gjxbuying.http.api.bean.Info_Bean;
import com.wd.gjxbuying.http.api.bean.Personinfo_Bean;
import com.wd.gjxbuying.http.api.utils.CheckUtils;
import com.wd.gjxbuying.ui.activity.ShopDetailsActivity;
import com.wd.gjxbuying.ui.activity.TeamIncomeActivity;
import com.wd.gjxbuying.ui.callback.OnMyselfToolsListener;
import com.wd.gjxbuying.ui.view.MoveImageView;
import com.wd.gjxbuying.utils.activity.ActivityManager;
import com.wd.gjxbuying.utils.activity.StringUtils;
import com.wd.gjxbuying.utils.eventbus.event.MainIndexEvent;
import com.wd.gjxbuying.utils.eventbus.event.MakeMoneyIndexEvent;
import com.wd.gjxbuying.utils.eventbus.event.QueryShopDetailEvent;
import com.wd.gjxbuying.utils.glide.GlideManager;
import com.wd.gjxbuying.utils.sp.SpHelperUtils;

import java.text.NumberFormat;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Row types are plain ints: TOP_VIEW (0) for the header, 1 for a shop item and 2 for the footer,
 * and every branch in this class compares against these literals, so they must stay in step.
 */
public class MyselfAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Also used as the adapter position of the header, since the header is always row 0.
     */
    private final int TOP_VIEW = 0;
    private Context mContext;
    /**
     * Header data; it may be null or hold null data, in which case the header shows the income
     * layout and leaves the texts as they are.
     */
    private Info_Bean mInfoBean;
    /**
     * Shop items shown between header and footer; the item row at adapter position p reads index p
     * - 1.
     */
    private List<Home_ShopItemBean> mShopBeans;
    /**
     * Receives the header's setting, profile, order, income, after-sale, service, invite and
     * location actions.
     */
    private OnMyselfToolsListener mOnMyselfToolsListener;

    public MyselfAdapter(Context context, Info_Bean infoBean, List<Home_ShopItemBean> shopItemBeans, OnMyselfToolsListener onMyselfToolsListener) {
        mContext = context;
        mInfoBean = infoBean;
        mShopBeans = shopItemBeans;
        mOnMyselfToolsListener = onMyselfToolsListener;
    }

    /**
     * Replaces the header data and redraws only row 0, leaving item rows untouched.
     */
    public void changeTopData(Info_Bean infoBean) {
        mInfoBean = infoBean;
        notifyItemChanged(TOP_VIEW);
    }

    /**
     * Optional fund statistics for the header; it stays null until SetFund is called, and the four
     * fund texts are written only when it is set.
     */
    Personinfo_Bean lotteryBean = null;

    /**
     * Stores the statistics and refreshes every row, although only the header reads them.
     */
    public void SetFund(Personinfo_Bean lotteryBean) {
        this.lotteryBean = lotteryBean;
        notifyDataSetChanged();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // Span sizes are installed only when the list uses a GridLayoutManager; other managers are
        // left as they are.
        if (manager instanceof GridLayoutManager) {
            ((GridLayoutManager) manager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Header (type 0) and footer (type 2) return 2 spans and item rows 1, so with
                    // a two-span grid the items sit two to a row between a full-width header and
                    // footer.
                    int viewType = getItemViewType(position);
                    if (viewType == TOP_VIEW) {
                        return 2;
                    } else if (viewType == 2) {
                        return 2;
                    } else {
                        return 1;
                    }
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than 0 or 2 falls through to the item layout, so unknown types
        // become item rows.
        if (viewType == TOP_VIEW) {
            return new MySelfTopViewHolder(LayoutInflater.from(mContext).inflate(R.layout.myself_top_view, parent, false));
        } else if (viewType == 2) {
            return new FooterHolder(LayoutInflater.from(mContext).inflate(R.layout.foot_loadmore, parent, false));
        } else {
            return new MySelfListViewHolder(LayoutInflater.from(mContext).inflate(R.layout.order_item_more, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The holder class, not the position, decides which branch fills the row, matching the
        // types chosen in getItemViewType.
        if (holder instanceof MySelfTopViewHolder) {
            // Profile texts are written only when both the bean and its data exist; otherwise the
            // income layout is made visible and the other views keep whatever they showed before.
            if (mInfoBean != null && mInfoBean.getData() != null) {
                // The avatar address is a fixed base plus getUserImg, and mContext is cast to
                // Activity, so the adapter must be built with an Activity context.
                GlideManager.getInstance().loadCircleCacheImg(((Activity) mContext), "https://image.shop.example/" + mInfoBean.getData().getUserImg(), ((MySelfTopViewHolder) holder).icon);
                // Names that pass the phone check are masked: the regex keeps the first three and
                // last five digits and replaces the rest with four asterisks, so 12345678901
                // becomes 123****78901.
                if (CheckUtils.getInstance().authPhone(mInfoBean.getData().getUserName())) {
                    ((MySelfTopViewHolder) holder).name.setText(mInfoBean.getData().getUserName().replaceAll("(\\d{3})\\d*(\\d{5})", "$1****$2"));
                } else {
                    ((MySelfTopViewHolder) holder).name.setText(mInfoBean.getData().getUserName());
                }

                // Without finance info the income text is not touched, so a recycled header keeps
                // its previous amount.
                if (mInfoBean.getData().getFinanceInfo() != null) {
                    ((MySelfTopViewHolder) holder).income_money.setText("¥" + mInfoBean.getData().getFinanceInfo().getWithdrawableAmount());
                }
                ((MySelfTopViewHolder) holder).txt_Id.setText("ID:" + mInfoBean.getData().getBackId());
                // New users get the view label and others the withdraw label; only the withdraw
                // branch forces the view visible.
                if (mInfoBean.getData().isNew()) {
                    ((MySelfTopViewHolder) holder).withdrew.setText("去查看 >");
                } else {
                    ((MySelfTopViewHolder) holder).withdrew.setText("去提现 >");
                    ((MySelfTopViewHolder) holder).withdrew.setVisibility(View.VISIBLE);
                }
            } else {
                ((MySelfTopViewHolder) holder).myself_income_layout.setVisibility(View.VISIBLE);
            }
            // Fund texts come from lotteryBean's data, in the order grouping count, group count,
            // refund bonus and group bonus.
            if (lotteryBean != null) {
                ((MySelfTopViewHolder) holder).txt_fund_1.setText(lotteryBean.getData().getGroupingNum());
                //拼团总数量
                ((MySelfTopViewHolder) holder).txt_fund_2.setText(lotteryBean.getData().getGroupNum());
                ((MySelfTopViewHolder) holder).txt_fund_3.setText(lotteryBean.getData().getRefundBonusAmount());
                ((MySelfTopViewHolder) holder).txt_fund_4.setText(lotteryBean.getData().getGroupBonusAmount());
            }
            ((MySelfTopViewHolder) holder).rl_my.setOnClickListener(view1 -> {
                // rl_my and line_1 post the same pair, MainIndexEvent(1) and
                // MakeMoneyIndexEvent(0); line_2 to line_4 differ only in the second index, 1 to
                // 3. Both events are sticky, so EventBus keeps the latest of each type for
                // subscribers that register later.
                EventBus.getDefault().postSticky(new MainIndexEvent(1));
                EventBus.getDefault().postSticky(new MakeMoneyIndexEvent(0));
            });
            ((MySelfTopViewHolder) holder).line_1.setOnClickListener(view1 -> {
                EventBus.getDefault().postSticky(new MainIndexEvent(1));
                EventBus.getDefault().postSticky(new MakeMoneyIndexEvent(0));
            });
            ((MySelfTopViewHolder) holder).line_2.setOnClickListener(view1 -> {
                EventBus.getDefault().postSticky(new MainIndexEvent(1));
                EventBus.getDefault().postSticky(new MakeMoneyIndexEvent(1));
            });
            ((MySelfTopViewHolder) holder).line_3.setOnClickListener(view1 -> {
                EventBus.getDefault().postSticky(new MainIndexEvent(1));

                EventBus.getDefault().postSticky(new MakeMoneyIndexEvent(2));
            });
            ((MySelfTopViewHolder) holder).line_4.setOnClickListener(view1 -> {
                EventBus.getDefault().postSticky(new MainIndexEvent(1));

                EventBus.getDefault().postSticky(new MakeMoneyIndexEvent(3));
            });
            //设置
            ((MySelfTopViewHolder) holder).setting.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The settings icon and txt_edit both call onSetting.
                    mOnMyselfToolsListener.onSetting();
                }
            });
            //头像
            ((MySelfTopViewHolder) holder).icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The avatar, the name, the user_info layout and its arrow all route to
                    // onMySelfInfo.
                    mOnMyselfToolsListener.onMySelfInfo();
                }
            });

            //昵称
            ((MySelfTopViewHolder) holder).name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnMyselfToolsListener.onMySelfInfo();
                }
            });
            ((MySelfTopViewHolder) holder).user_info.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnMyselfToolsListener.onMySelfInfo();
                }
            });
            //个人信息
            ((MySelfTopViewHolder) holder).user_info_arrow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnMyselfToolsListener.onMySelfInfo();
                }
            });
            //全部
            ((MySelfTopViewHolder) holder).all_order.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The empty status asks the host for all orders; the status rows below pass
                    // delivered, received, completed and evaluation.
                    mOnMyselfToolsListener.onMyOrder("");
                }
            });
            ((MySelfTopViewHolder) holder).line_income_layout.setOnClickListener(view1 -> {
                // The token stored under gtt_token, defaulting to empty, gates the team income
                // screen: an empty token sends the user to login, and anything else starts
                // TeamIncomeActivity.
                String token = (String) SpHelperUtils.getInstance().get("gtt_token", "");
                if (TextUtils.isEmpty(token)) {
                    ActivityManager.Login(mContext);
                } else {
                    mContext.startActivity(new Intent(mContext, TeamIncomeActivity.class));
                }
            });
            ((MySelfTopViewHolder) holder).order_delivered.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnMyselfToolsListener.onMyOrder("delivered");
                }
            });
            ((MySelfTopViewHolder) holder).order_received.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnMyselfToolsListener.onMyOrder("received");
                }
            });
            ((MySelfTopViewHolder) holder).order_completed.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnMyselfToolsListener.onMyOrder("completed");
                }
            });
            ((MySelfTopViewHolder) holder).order_evaluation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnMyselfToolsListener.onMyOrder("evaluation");
                }
            });
            ((MySelfTopViewHolder) holder).myself_order_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The same token gate as the income row above, but a logged-in user is handed
                    // to the host through onMyIncome instead of a direct activity start.
                    String token = (String) SpHelperUtils.getInstance().get("gtt_token", "");
                    if (TextUtils.isEmpty(token)) {
                        ActivityManager.Login(mContext);
                    } else {
                        mOnMyselfToolsListener.onMyIncome();
                    }

                }
            });

            ((MySelfTopViewHolder) holder).txt_edit.setOnClickListener(view1 -> mOnMyselfToolsListener.onSetting());
            ((MySelfTopViewHolder) holder).order_after.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // After-sale, service, invite and location each map to their own callback with
                    // no extra check.
                    mOnMyselfToolsListener.onOrderAfter();
                }
            });
            ((MySelfTopViewHolder) holder).service.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnMyselfToolsListener.onService();
                }
            });
            ((MySelfTopViewHolder) holder).invite_user.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnMyselfToolsListener.onInviteUser();
                }
            });
            ((MySelfTopViewHolder) holder).order_location.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnMyselfToolsListener.onOrderLocation();
                }
            });
        } else if (holder instanceof MySelfListViewHolder) {

            // Position 0 is the header, so the item list is offset by one: adapter position 1
            // reads index 0, and position n reads index n - 1.
            Home_ShopItemBean userShopItemBean = mShopBeans.get(position - 1);

            //商品图片
            GlideManager.getInstance().loadImgAnim(mContext, userShopItemBean.getItemImg(), ((MySelfListViewHolder) holder).orderListMoreIcon);

            //团长头像
            GlideManager.getInstance().loadCircleCacheImg(((Activity) mContext), userShopItemBean.getUserImg(), ((MySelfListViewHolder) holder).orderListMoreUserIcon);

            ((MySelfListViewHolder) holder).txt_price.setText(userShopItemBean.getBonus() + "元");
            //团长名字
            ((MySelfListViewHolder) holder).orderListMoreUserName.setText(userShopItemBean.getUserName());
            ((MySelfListViewHolder) holder).orderListMoreTitle.setText(userShopItemBean.getItemName());
            ((MySelfListViewHolder) holder).orderListMoreMoveView
                    .setMaxShowIcon(3)
                    .setUserCount(userShopItemBean.getParticipateUserCount())
                    .setIsShowHint(true)
                    .setHint(userShopItemBean.getParticipateUserCount() + "人已参与")
                    .setImageUrl(userShopItemBean.getParticipateUserImgList())
                    .build();
            ((MySelfListViewHolder) holder).orderListMoreMoney.setText("¥" + userShopItemBean.getSellDiscountPrice());
            ((MySelfListViewHolder) holder).txt_send.setText("抢红包:" + StringUtils.getInt(userShopItemBean.getBonus()) + "元");

            // Progress text and colour depend on a non-zero total; with a zero total the text
            // reads a zero progress and the drawable is left as it was.
            if (userShopItemBean.getAllEnergy() != 0) {
                // The shared formatter is set to whole numbers on every bind before it is used.
                numberFormat.setMaximumFractionDigits(0);
                // The percentage is current over total times 100 in float, then formatted with no
                // decimals: 49 of 50 gives 98.0 and the text 98.
                String result = numberFormat.format((float) userShopItemBean.getCurrentEnergy() / (float) userShopItemBean.getAllEnergy() * 100);
                ((MySelfListViewHolder) holder).txt_enenrty.setText("抢购进度:" + result);
                // Above 95 percent the bar switches to the allprogreebar drawable; exactly 95, as
                // with 19 of 20, still gets myprogreebar.
                if (Integer.parseInt(result) > 95) {
                    ((MySelfListViewHolder) holder).progree_conter.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.allprogreebar));
                } else {
                    ((MySelfListViewHolder) holder).progree_conter.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.myprogreebar));
                }
            } else {
                ((MySelfListViewHolder) holder).txt_enenrty.setText("进度:0");
            }
            ((MySelfListViewHolder) holder).progree_conter.setMax(userShopItemBean.getAllEnergy());
            ((MySelfListViewHolder) holder).progree_conter.setProgress(userShopItemBean.getCurrentEnergy());
            ((MySelfListViewHolder) holder).orderListMoreJoin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The detail request is posted sticky before the activity starts, so EventBus
                    // still holds it when a subscriber registers afterwards; the join button and
                    // the whole row send the same event.
                    EventBus.getDefault().postSticky(new QueryShopDetailEvent(0, userShopItemBean.getItemId(),userShopItemBean.getCommanderId(), "join_make_money", userShopItemBean.getStage()));
                    mContext.startActivity(new Intent(mContext, ShopDetailsActivity.class));
                }
            });
            ((MySelfListViewHolder) holder).rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EventBus.getDefault().postSticky(new QueryShopDetailEvent(0, userShopItemBean.getItemId(),userShopItemBean.getCommanderId(), "join_make_money", userShopItemBean.getStage()));
                    mContext.startActivity(new Intent(mContext, ShopDetailsActivity.class));
                }
            });
        } else if (holder instanceof FooterHolder) {
            ((FooterHolder) holder).foot_load_more.setText("已经到底了");
        }
    }

    @Override
    public int getItemCount() {
        // With n items the list has n + 2 rows: the header, n items and the footer. 3 items give 5
        // rows, with the footer at position 4.
        if (mShopBeans != null && mShopBeans.size() > 0) {
            return mShopBeans.size() + 2;
        } else {
            // With a null or empty list only the header row exists, so no footer is shown.
            return 1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The footer is the row right after the last item, at mShopBeans.size() + 1, and every
        // position in between is an item; 3 items put the footer at 4.
        if (position == 0) {
            return TOP_VIEW;
        } else if (position == mShopBeans.size() + 1) {
            return 2;
        } else {
            return 1;
        }
    }

    /**
     * Footer row; its text is set to a fixed end-of-list message on every bind.
     */
    class FooterHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.foot_load_more)
        TextView foot_load_more;

        public FooterHolder(@NonNull View itemView) {
            super(itemView);
            // ButterKnife.bind fills the @BindView fields through the matching _ViewBinding class,
            // using itemView as the lookup root.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Shop item row; its fields are filled by ButterKnife from the order_item_more layout.
     */
    class MySelfListViewHolder extends RecyclerView.ViewHolder {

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
        @BindView(R.id.progree_conter)
        ProgressBar progree_conter;
        @BindView(R.id.txt_myenerty)
        TextView txt_myenerty;
        @BindView(R.id.txt_enenrty)
        TextView txt_enenrty;
        @BindView(R.id.txt_price)
        TextView txt_price;

        public MySelfListViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class MySelfTopViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.myself_setting)
        ImageView setting;
        @BindView(R.id.myself_user_icon)
        ImageView icon;
        @BindView(R.id.myself_user_name)
        TextView name;
        @BindView(R.id.myself_user_info_layout)
        LinearLayout user_info;
        @BindView(R.id.myself_user_info_arrow)
        ImageView user_info_arrow;
        @BindView(R.id.myself_all_order)
        TextView all_order;
        @BindView(R.id.myself_delivered_layout)
        LinearLayout order_delivered;
        @BindView(R.id.myself_received_layout)
        LinearLayout order_received;
        @BindView(R.id.myself_completed_layout)
        LinearLayout order_completed;
        @BindView(R.id.myself_evaluation_layout)
        LinearLayout order_evaluation;
        @BindView(R.id.myself_income_money)
        TextView income_money;
        @BindView(R.id.myself_to_withdraw)
        TextView withdrew;
        @BindView(R.id.myself_income_layout)
        ConstraintLayout myself_income_layout;
        @BindView(R.id.myself_order_after_layout)
        LinearLayout order_after;
        @BindView(R.id.myself_service_layout)
        LinearLayout service;
        @BindView(R.id.myself_invite_user_layout)
        LinearLayout invite_user;
        @BindView(R.id.myself_order_location_layout)
        LinearLayout order_location;
        @BindView(R.id.txt_Id)
        TextView txt_Id;
        @BindView(R.id.txt_edit)
        TextView txt_edit;

        @BindView(R.id.myself_order_layout)
        ConstraintLayout myself_order_layout;
        @BindView(R.id.line_income_layout)
        LinearLayout line_income_layout;




        @BindView(R.id.txt_fund_1)
        TextView txt_fund_1;

        @BindView(R.id.txt_fund_2)
        TextView txt_fund_2;

        @BindView(R.id.txt_fund_3)
        TextView txt_fund_3;

        @BindView(R.id.txt_fund_4)
        TextView txt_fund_4;



        @BindView(R.id.rl_my)
        RelativeLayout rl_my;



        @BindView(R.id.line_1)
        LinearLayout line_1;


        @BindView(R.id.line_2)
        LinearLayout line_2;

        @BindView(R.id.line_3)
        LinearLayout line_3;

        @BindView(R.id.line_4)
        LinearLayout line_4;




        public MySelfTopViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Shared by all item-row binds. Although it is declared last, instance initializers run before
     * the constructor body, so it is ready by the first bind.
     */
    NumberFormat numberFormat = NumberFormat.getInstance();
}
