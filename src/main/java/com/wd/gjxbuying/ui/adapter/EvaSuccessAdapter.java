/*
 * Fills a RecyclerView with a header row followed by one row per product bean. Position 0 always
 * maps to the header view type and every later position to product rows, so bean indexes are
 * shifted by one. When the layout manager is a grid, the header is given a span size of 2 and
 * product rows a span size of 1. Header taps either post a sticky MainIndexEvent after an
 * ActivityManager call or open MyEvaluationActivity. Product taps post a sticky
 * QueryShopDetailEvent before starting ShopDetailsActivity.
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
import com.wd.gjxbuying.ui.activity.MyEvaluationActivity;
import com.wd.gjxbuying.ui.activity.ShopDetailsActivity;
import com.wd.gjxbuying.ui.view.MoveImageView;
import com.wd.gjxbuying.utils.activity.ActivityManager;
import com.wd.gjxbuying.utils.eventbus.event.MainIndexEvent;
import com.wd.gjxbuying.utils.eventbus.event.QueryShopDetailEvent;
import com.wd.gjxbuying.utils.glide.GlideManager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class EvaSuccessAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type for the header; every other position uses type 1.
     */
    private final int TOP_VIEW = 0;
    private Context mContext;
    /**
     * May be null or empty, and in either case only the header row is shown.
     */
    private List<Home_ShopItemBean> mShopBeans;

    public EvaSuccessAdapter(Context context, List<Home_ShopItemBean> shopBeans) {
        mContext = context;
        mShopBeans = shopBeans;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        // The span lookup is installed only for a GridLayoutManager; with any other manager the
        // header is laid out like a normal row.
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = ((GridLayoutManager) manager);
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Position 0 gets span size 2 and all others span size 1. In a two-column
                    // grid, for example, the header fills a whole row and the products sit two per
                    // row below it.
                    return (getItemViewType(position) == TOP_VIEW) ? 2 : 1;
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // i is the view type from getItemViewType, not a position.
        if (i == TOP_VIEW) {
            return new TopViewViewHolder(LayoutInflater.from(mContext).inflate(R.layout.eva_success_top_view, viewGroup, false));
        } else {
            return new EvaListViewHolder(LayoutInflater.from(mContext).inflate(R.layout.order_item_more, viewGroup, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        try {
            if (viewHolder instanceof TopViewViewHolder) {
                ((TopViewViewHolder) viewHolder).mTOHome.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The name passed is the package name plus ".ui.activity.MainActivity", so
                        // for package com.example it is "com.example.ui.activity.MainActivity".
                        ActivityManager.getInstance().finishOtherActivity(mContext.getPackageName() + ".ui.activity.MainActivity");
                        // Posted sticky so that a subscriber registering after this click still
                        // receives the event.
                        EventBus.getDefault().postSticky(new MainIndexEvent(0));
                    }
                });
                ((TopViewViewHolder) viewHolder).mMyEvaluation.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mContext.startActivity(new Intent(mContext, MyEvaluationActivity.class));
                    }
                });
            } else if (viewHolder instanceof EvaListViewHolder) {
                // The header occupies position 0, so position 1 reads bean 0 and position n reads
                // bean n-1.
                Home_ShopItemBean shopItemBean = mShopBeans.get(i - 1);
                GlideManager.getInstance().loadImgAnim(mContext, shopItemBean.getItemImg(), ((EvaListViewHolder) viewHolder).orderListMoreIcon);
                // The context is cast to Activity here, so this adapter must be built with an
                // Activity context. The participant strip below shows at most 3 icons, and the
                // market price is drawn with a strike-through flag added to the paint's existing
                // flags.
                GlideManager.getInstance().loadCircleCacheImg((Activity) mContext,shopItemBean.getUserImg(),((EvaListViewHolder)viewHolder).orderListMoreUserIcon);
                ((EvaListViewHolder) viewHolder).orderListMoreUserName.setText(shopItemBean.getUserName());
                ((EvaListViewHolder) viewHolder).orderListMoreTitle.setText(shopItemBean.getItemName());
                ((EvaListViewHolder) viewHolder).orderListMoreMoveView.setMaxShowIcon(3)
                        .setUserCount(shopItemBean.getParticipateUserCount())
                        .setImageUrl(shopItemBean.getParticipateUserImgList())
                        .build();
                ((EvaListViewHolder) viewHolder).orderListMoreMoney.setText("¥" + shopItemBean.getSellPrice());//zt价格
                ((EvaListViewHolder) viewHolder).orderListMoreMoneyInvalid.setText("¥" + shopItemBean.getMarketPrice());//市场价
                ((EvaListViewHolder) viewHolder).orderListMoreMoneyInvalid.getPaint().setFlags(((EvaListViewHolder) viewHolder).orderListMoreMoneyInvalid.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); // 为TextView中的文字设置中间横线

                //参团
                ((EvaListViewHolder) viewHolder).orderListMoreJoin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The event is posted before the activity starts, so it is already waiting
                        // when ShopDetailsActivity is created. The join button passes an empty
                        // last argument, whereas a tap on the whole row passes the bean's stage.
                        EventBus.getDefault().postSticky(new QueryShopDetailEvent(0, shopItemBean.getItemId(), shopItemBean.getCommanderId(), "join_make_money",""));
                        mContext.startActivity(new Intent(mContext, ShopDetailsActivity.class));
                    }
                });

                //点击条目参团
                ((EvaListViewHolder) viewHolder).rootLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same event as the join button, except that the last argument carries
                        // shopItemBean.getStage().
                        EventBus.getDefault().postSticky(new QueryShopDetailEvent(0, shopItemBean.getItemId(), shopItemBean.getCommanderId(), "join_make_money",shopItemBean.getStage()));
                        mContext.startActivity(new Intent(mContext, ShopDetailsActivity.class));
                    }
                });

            }
        } catch (Exception e) {
            // On failure the product row's two click listeners are removed, so a recycled row
            // cannot open details for a bean bound earlier.
            Log.e("EvaSuccessAdapter", "bind failed at position " + i, e);
            if (viewHolder instanceof EvaListViewHolder) {
                ((EvaListViewHolder) viewHolder).orderListMoreJoin.setOnClickListener(null);
                ((EvaListViewHolder) viewHolder).rootLayout.setOnClickListener(null);
            }
        }
    }

    @Override
    public int getItemCount() {

        // One is added for the header, so 3 beans give 4 rows and a null or empty list gives 1.
        return mShopBeans != null && mShopBeans.size() > 0 ? 1 + mShopBeans.size() : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 returns TOP_VIEW, which keeps the header first and the i - 1 bean offset
        // valid.
        return position == 0 ? TOP_VIEW : 1;
    }

    class TopViewViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.top_left_text)
        TextView mTOHome;
        @BindView(R.id.top_right_text)
        TextView mMyEvaluation;

        public TopViewViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class EvaListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.order_list_more_root_layout)
        ConstraintLayout rootLayout;
        @BindView(R.id.order_list_more_icon)
        ImageView orderListMoreIcon; //icon

        @BindView(R.id.order_list_more_user_icon)
        ImageView orderListMoreUserIcon; //用户头像

        @BindView(R.id.order_list_more_user_name)
        TextView orderListMoreUserName; //用户名

        @BindView(R.id.order_list_more_title)
        TextView orderListMoreTitle; //标题

        @BindView(R.id.order_list_more_move_view)
        MoveImageView orderListMoreMoveView;

        @BindView(R.id.order_list_more_money)
        TextView orderListMoreMoney; //真实金额

        @BindView(R.id.order_list_more_money_invalid)
        TextView orderListMoreMoneyInvalid; //无效金额

        @BindView(R.id.order_list_more_join)
        Button orderListMoreJoin;  //参团

        public EvaListViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
