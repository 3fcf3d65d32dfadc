/*
 * Drives a RecyclerView whose position 0 is a header showing one chosen logistics record, and
 * whose later positions show product cards taken from a second list. Outside code picks the record
 * with notifyLogisticsPosition, which stores the index and rebinds only the header. The header's
 * expand image forwards show and dismiss requests to an OnLogisticsListener, and its copy image
 * puts the express text on the clipboard. Each card posts a sticky QueryShopDetailEvent and then
 * starts ShopDetailsActivity. Under a GridLayoutManager the header takes two spans and each card
 * takes one.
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
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wd.gjxbuying.R;
import com.wd.gjxbuying.http.api.bean.Home_ShopItemBean;
import com.wd.gjxbuying.http.api.bean.Logistics_ShopBean;
import com.wd.gjxbuying.ui.activity.ShopDetailsActivity;
import com.wd.gjxbuying.ui.callback.OnLogisticsListener;
import com.wd.gjxbuying.ui.view.LogisticsView;
import com.wd.gjxbuying.ui.view.MoveImageView;
import com.wd.gjxbuying.utils.activity.StringUtils;
import com.wd.gjxbuying.utils.eventbus.event.QueryShopDetailEvent;
import com.wd.gjxbuying.utils.glide.GlideManager;
import com.wd.gjxbuying.utils.text.TextUtils;

import java.text.NumberFormat;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LogisticsAdapter extends BaseRecyclerViewAdapter {

    /**
     * Used for inflating, image loading, strings, clipboard access and starting activities;
     * product rows cast it to Activity, so it has to be one.
     */
    private Context mContext;

    /**
     * Only the element at mSelectLogisticsPosition appears in the header; a list of 0 or 1 items
     * hides the expand image.
     */
    private List<Logistics_ShopBean> logisticsShopBeans;
    /**
     * Card data; the card at adapter position p shows element p - 1 because position 0 is the
     * header.
     */
    private List<Home_ShopItemBean> mShopBeans;

    /**
     * Index into logisticsShopBeans; if it is out of range, the header's record views are not
     * rebound and keep whatever they last showed.
     */
    private int mSelectLogisticsPosition;

    private OnLogisticsListener mOnLogisticsListener;
    /**
     * Selected state that each header bind gives to the expand image.
     */
    private boolean isSelectMorImg;

    /**
     * View type of position 0; every other position reports type 1.
     */
    private final int TOP_VIEW = 0;

    /**
     * One formatter shared by all rows; its fraction digits are set to 0 before each use, and it
     * formats with the default locale.
     */
    NumberFormat numberFormat = NumberFormat.getInstance();

    public LogisticsAdapter(Context mContext,
                            List<Logistics_ShopBean> logisticsShopBeans,
                            List<Home_ShopItemBean> mShopBeans,
                            OnLogisticsListener onLogisticsListener) {
        this.mContext = mContext;
        this.logisticsShopBeans = logisticsShopBeans;
        this.mShopBeans = mShopBeans;
        this.mOnLogisticsListener = onLogisticsListener;
    }

    /**
     * For example, notifyLogisticsPosition(2, true) makes the next header bind show
     * logisticsShopBeans.get(2) with the expand image selected; no card is rebound.
     */
    public void notifyLogisticsPosition(int position, boolean selectMorImg) {
        this.mSelectLogisticsPosition = position;
        this.isSelectMorImg = selectMorImg;
        notifyItemChanged(0);
    }

    /**
     * The span lookup is installed only when the RecyclerView already has a GridLayoutManager, so
     * the manager has to be set before the adapter is attached.
     */
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            ((GridLayoutManager) layoutManager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // On a two-span grid the header fills a whole row and two cards share each row
                    // after it.
                    if (getItemViewType(position) == TOP_VIEW) {
                        return 2;
                    }
                    return 1;
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 0 gets the header layout; any other type gets the product card layout.
        if (viewType == TOP_VIEW) {
            return new TopViewViewHolder(LayoutInflater.from(mContext).inflate(R.layout.logistics_top_view, parent, false));
        }
        return new LogisticsListViewHolder(LayoutInflater.from(mContext).inflate(R.layout.order_item_more, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The whole bind runs inside this try, so a failure anywhere (bad index, failed cast,
        // unparsable number) is only logged and leaves that row partly bound.
        try {

            if (holder instanceof TopViewViewHolder) {
                // A null list falls through to the else branch and shows the image; for example, 1
                // record hides it and 2 records show it.
                if (logisticsShopBeans != null && logisticsShopBeans.size() < 2) {
                    ((TopViewViewHolder) holder).logisticsTopMoreImg.setVisibility(View.GONE);
                } else {
                    ((TopViewViewHolder) holder).logisticsTopMoreImg.setSelected(isSelectMorImg);
                    ((TopViewViewHolder) holder).logisticsTopMoreImg.setVisibility(View.VISIBLE);
                    ((TopViewViewHolder) holder).logisticsTopMoreImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The decision uses the view's own selected flag, not isSelectMorImg;
                            // after notifying the listener the flag is flipped, but the field is
                            // not, so the next rebind restores the field's value.
                            if (!v.isSelected()) {
                                mOnLogisticsListener.onShowMoreLogistics(((TopViewViewHolder) holder).logisticsTopShopLayout);
                            } else {
                                mOnLogisticsListener.onDismissMoreLogistics();
                            }
                            v.setSelected(!v.isSelected());
                        }
                    });
                }

                if (logisticsShopBeans != null && mSelectLogisticsPosition < logisticsShopBeans.size()) {
                    // The LogisticsView is given the shop layout and the chosen record through
                    // chained calls before its build call.
                    Logistics_ShopBean bean = logisticsShopBeans.get(mSelectLogisticsPosition);

                    GlideManager.getInstance().loadRoundCacheImg(mContext,
                            bean.getItemImg(),
                            ((TopViewViewHolder) holder).logisticsTopShopIcon);
                    ((TopViewViewHolder) holder).logisticsTopShopName.setText(bean.getItemName());
                    ((TopViewViewHolder) holder).logisticsTopShopNum.setText("订单号: " + bean.getOrderSn());

                    ((TopViewViewHolder) holder).logisticsTopNum.setText(bean.getExpressCompany() + ": " + bean.getExpressNumber());

                    ((TopViewViewHolder) holder).logisticsView
                            .setParent(((TopViewViewHolder) holder).logisticsTopShopLayout)
                            .setLogisticsInfo(bean)
                            .buid();


                    ((TopViewViewHolder) holder).logisticsTopNumCopyImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Copies the full displayed text, that is company, colon and number,
                            // not the number alone.
                            TextUtils.getInstance().putTextIntoClip(mContext, ((TopViewViewHolder) holder).logisticsTopNum.getText().toString());
                            Toast.makeText(mContext, "已复制", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
                ((TopViewViewHolder) holder).recommendTitle.setText(mContext.getString(R.string.recommend_title));
            } else if (holder instanceof LogisticsListViewHolder) {
                // For example, position 3 shows mShopBeans.get(2); getItemCount only counts cards
                // when this list is non-empty.
                Home_ShopItemBean shopItemBean = mShopBeans.get(position - 1);
                GlideManager.getInstance().loadImgAnim(mContext,
                        shopItemBean.getItemImg(),
                        ((LogisticsListViewHolder) holder).orderListMoreIcon);
                // After this the market price is struck through by OR-ing STRIKE_THRU_TEXT_FLAG
                // into the paint flags, which keeps the flags already set on the paint.
                GlideManager.getInstance().loadCircleCacheImg((Activity) mContext,
                        shopItemBean.getUserImg(),
                        ((LogisticsListViewHolder) holder).orderListMoreUserIcon);
                ((LogisticsListViewHolder) holder).orderListMoreUserName.setText(shopItemBean.getUserName());
                ((LogisticsListViewHolder) holder).orderListMoreTitle.setText(shopItemBean.getItemName());
                ((LogisticsListViewHolder) holder).orderListMoreMoney.setText("¥" + shopItemBean.getSellPrice());
                ((LogisticsListViewHolder) holder).orderListMoreMoneyInvalid.setText("¥" + shopItemBean.getMarketPrice());
                ((LogisticsListViewHolder) holder).orderListMoreMoneyInvalid.getPaint().setFlags(((LogisticsListViewHolder) holder).orderListMoreMoneyInvalid.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                ((LogisticsListViewHolder) holder).txt_send.setText("抢红包:" + StringUtils.getInt(shopItemBean.getBonus()) + "元");
                //计算进度
                if (shopItemBean.getAllEnergy() != 0) {
                    // For example, current 48 of 50 gives 96.0, formatted as "96", which is above
                    // 95 and selects allprogreebar; 47 of 50 gives "94" and selects myprogreebar.
                    // When allEnergy is 0 the text reads 0% and the drawable stays as the reused
                    // view had it.
                    numberFormat.setMaximumFractionDigits(0);
                    //百分比计算
                    String result = numberFormat.format((float) shopItemBean.getCurrentEnergy() / (float) shopItemBean.getAllEnergy() * 100);
                    //进度文字
                    ((LogisticsListViewHolder) holder).txt_enenrty.setText("进度:" + result + "%");
                    //进度比例
                    if (Integer.parseInt(result) > 95) {
                        ((LogisticsListViewHolder) holder).progree_conter.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.allprogreebar));
                    } else
                        ((LogisticsListViewHolder) holder).progree_conter.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.myprogreebar));
                } else {
                    ((LogisticsListViewHolder) holder).txt_enenrty.setText("进度:0%");
                }
                ((LogisticsListViewHolder) holder).progree_conter.setMax(shopItemBean.getAllEnergy());
                ((LogisticsListViewHolder) holder).progree_conter.setProgress(shopItemBean.getCurrentEnergy());


                ((LogisticsListViewHolder) holder).orderListMoreJoin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The event is posted sticky before the activity starts, so the detail
                        // screen can still receive it when it registers later; the root layout
                        // click below posts the same event.
                        EventBus.getDefault().postSticky(new QueryShopDetailEvent(0,
                                shopItemBean.getItemId(),
                                shopItemBean.getCommanderId(),
                                "join_make_money",shopItemBean.getStage()));
                        mContext.startActivity(new Intent(mContext,ShopDetailsActivity.class));
                    }
                });
                ((LogisticsListViewHolder) holder).rootLayout.setOnClickListener(new View.OnClickListener() {
                    // Tapping anywhere on the card does the same as the join button.
                    @Override
                    public void onClick(View v) {

                        EventBus.getDefault().postSticky(new QueryShopDetailEvent(0,
                                shopItemBean.getItemId(),
                                shopItemBean.getCommanderId(),
                                "join_make_money",shopItemBean.getStage()));
                        mContext.startActivity(new Intent(mContext,ShopDetailsActivity.class));
                    }
                });


            }
        } catch (Exception e) {
            // The failing position is logged together with the exception, and the row simply stays
            // as far as it got.
            Log.e("LogisticsAdapter", "onBindViewHolder failed at position " + position, e);
        }
    }

    @Override
    public int getItemCount() {
        // For example, 4 products give 5 rows; a null or empty list still gives 1 row for the
        // header.
        if (mShopBeans != null && mShopBeans.size() > 0) {
            return 1 + mShopBeans.size();
        }
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header, which matches both the span lookup and the p - 1 offset
        // in onBindViewHolder.
        if (position == 0) {
            return TOP_VIEW;
        }
        return 1;
    }

    /**
     * Product card holder; its fields are filled by the constructor's bind call through the card's
     * ViewBinding class, matched by resource id.
     */
    class LogisticsListViewHolder extends RecyclerView.ViewHolder {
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
        @BindView(R.id.progree_conter)
        ProgressBar progree_conter;
        @BindView(R.id.txt_send)
        TextView txt_send;
        @BindView(R.id.txt_enenrty)
        TextView txt_enenrty;

        public LogisticsListViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binding has to happen here, before any onBindViewHolder reads these fields; a
            // missing id throws at creation time.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for the single header row; all of its fields are filled in the constructor, like the
     * card holder.
     */
    class TopViewViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.logistics_top_shop_layout)
        ConstraintLayout logisticsTopShopLayout;
        @BindView(R.id.logistics_top_shop_icon)
        ImageView logisticsTopShopIcon;
        @BindView(R.id.logistics_top_shop_name)
        TextView logisticsTopShopName;
        @BindView(R.id.logistics_top_shop_num)
        TextView logisticsTopShopNum;
        @BindView(R.id.logistics_top_more_img)
        ImageView logisticsTopMoreImg;

        @BindView(R.id.logistics_top_num)
        TextView logisticsTopNum;
        @BindView(R.id.logistics_top_num_copy_img)
        ImageView logisticsTopNumCopyImg;

        @BindView(R.id.recommend_title)
        TextView recommendTitle;

        /**
         * Bound to the view whose id is logistics_top_info_layout; onBindViewHolder passes it the
         * chosen record.
         */
        @BindView(R.id.logistics_top_info_layout)
        LogisticsView logisticsView;

        public TopViewViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
