/*
 * Feeds a product detail list with a shop card at position 0 and a status-tab card at position 1,
 * both filled from one Detail_ShopBean that notifyShopDetail can replace. Setters such as Settype,
 * Settimer and SetEnertList store a value and request a rebind, and onBindViewHolder then rereads
 * that shared state. Type picks the highlighted tab, LoadCounter makes the detail table build only
 * once, and isRefreshBanner makes the banner rebuild once per new bean. Taps on tabs, history
 * links and the comment link go to the OnShopDetailsListener rather than being handled here. Cards
 * post runnables that store their heights after layout for the getters, and any exception during
 * binding is logged instead of thrown.
 */
package com.wd.gjxbuying.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import com.stx.xhb.xbanner.XBanner;
import com.stx.xhb.xbanner.transformers.Transformer;
import com.wd.gjxbuying.R;
import com.wd.gjxbuying.http.api.bean.CenterEnertyBean;
import com.wd.gjxbuying.http.api.bean.Detail_ShopBean;
import com.wd.gjxbuying.http.api.bean.Evaluation_ItemBean;
import com.wd.gjxbuying.ui.banner.BannerData;
import com.wd.gjxbuying.ui.callback.OnShopDetailsListener;
import com.wd.gjxbuying.ui.view.AddSubTractorView;
import com.wd.gjxbuying.ui.view.ImgListView;
import com.wd.gjxbuying.utils.date.DateUtils;
import com.wd.gjxbuying.utils.glide.GlideManager;
import com.wd.gjxbuying.utils.log.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class LuckShopDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used for inflating, for resources and for image loading. The comment card casts it to
     * Activity, so it must be an Activity for that card to bind.
     */
    private Context mContext;
    private Detail_ShopBean mDetail_ShopBean;
    private List<BannerData> mBannerData;
    /**
     * A single list reused for the info images. It is cleared and refilled on each type selection
     * and handed to the image view as the same instance.
     */
    private List<String> infoImgUrl = new ArrayList<>();
    /**
     * Set by notifyShopDetail and cleared by the next bind of the shop card, so the banner is
     * rebuilt at most once per new bean.
     */
    private boolean isRefreshBanner;
    private OnShopDetailsListener mOnShopDetailsListener;
    /**
     * Index of the chosen entry in the item detail list, which is also the index of the selected
     * type icon. It starts at 0 and is shared by the join and info cards, so it must stay below
     * both the detail list size and the five icons.
     */
    private int showInfoIndex;
    private EvaImgAdapter evaImgAdapter;
    /**
     * Starts at 1 and is raised to 2 by the first join or info bind that reaches showShopTypeInfo.
     * The type icons, table and images are therefore built only once for the life of the adapter.
     */
    private int LoadCounter = 1;
    /**
     * View type codes returned by getItemViewType. RECOMMEND_ORDER also selects the one-span size
     * in the grid lookup.
     */
    private final int TOP_VIEW_SHOP = 0;
    private final int TOP_VIEW_JOIN = 1;
    private final int TOP_VIEW_EVA = 2;
    private final int TOP_VIEW_INFO = 3;
    private final int RECOMMEND_ORDER = 4;
    /**
     * Heights in pixels, written by post runnables after layout. Each reads 0 until its card has
     * been laid out at least once.
     */
    private int topViewHeight;
    private int joinViewHeight;
    private int evaViewHeight;
    private int infoViewHeight;
    private String type  ="";
    private int endtimer = 0;
    public boolean isBackCounter = false;
    ShopEnertyAdapter mShopEnertyAdapter = null;
    ShopEnertyListAdapter mShopEnertyListAdapter = null;
    ShopEnertyRightAdapter mShopEnertyRightAdapter = null;
    private int itemid = 0;
    private int commandid = 0;
    private int Type = 1;
    private int Lrtype = 1;
    /**
     * The last list passed to SetEnertList. The sub-adapters built there receive this same list
     * instance.
     */
    List<CenterEnertyBean.InnerEnerty> recommendBeanOuter = null;
    private int counter = 10;
    /**
     * Gate for SetEnertList and SetEvaList, which build new sub-adapters only while it is 1. Each
     * status-tab tap sets it back to 1.
     */
    private int LoadCounter_View =1;
    private boolean is_expand = false;
    /**
     * This overload leaves type empty and itemid and commandid at 0. The later overloads differ
     * only in storing those values.
     */
    public LuckShopDetailsAdapter(Context context, Detail_ShopBean detail_shopBean, OnShopDetailsListener onShopDetailsListener) {
        mContext = context;
        mDetail_ShopBean = detail_shopBean;
        mOnShopDetailsListener = onShopDetailsListener;
    }

    public LuckShopDetailsAdapter(Context context, Detail_ShopBean detail_shopBean, OnShopDetailsListener onShopDetailsListener,String EndTime) {
        mContext = context;
        mDetail_ShopBean = detail_shopBean;
        mOnShopDetailsListener = onShopDetailsListener;
        this.type = EndTime;
    }

    /**
     * Stores the value and rebinds every item, so both cards are refilled from the current state.
     */
    public void Settimer(int timer){
        this.endtimer = timer;
        notifyDataSetChanged();
    }


    public LuckShopDetailsAdapter(Context context, Detail_ShopBean detail_shopBean, OnShopDetailsListener onShopDetailsListener,String EndTime,int itemid,int commandid) {
        mContext = context;
        mDetail_ShopBean = detail_shopBean;
        mOnShopDetailsListener = onShopDetailsListener;
        this.type = EndTime;
        this.itemid = itemid;
        this.commandid = commandid;
    }

    /**
     * Only stores the flag. No rebind is requested, so the visible cards change only at their next
     * bind.
     */
    public void SetIsback(boolean isback){
        this.isBackCounter = isback;
    }

    /**
     * Swaps in the new detail data and marks the banner for rebuilding. The flag is consumed by
     * the next bind of the shop card.
     */
    public void notifyShopDetail(Detail_ShopBean mDetail_ShopBean) {
        this.mDetail_ShopBean = mDetail_ShopBean;
        isRefreshBanner = true;
        notifyDataSetChanged();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // Only grid managers get a span lookup; linear managers are left unchanged. With a span
        // count of 2, recommend items take one span each and sit two per row, while every other
        // type fills its row.
        if (manager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) manager;
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int type = getItemViewType(position);
                    if (type == RECOMMEND_ORDER) {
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
        View view;
        if (viewType == TOP_VIEW_SHOP) {
            view = LayoutInflater.from(mContext).inflate(R.layout.shop_details_top_view_luck, parent, false);
            return new ShopDetailsTopShopViewHolder(view);
        }
        if (viewType == TOP_VIEW_JOIN) {
            view = LayoutInflater.from(mContext).inflate(R.layout.shop_details_top_join_lucklayout, parent, false);
            return new ShopDetailsTopJoinViewHolder(view);
        }
        if (viewType == TOP_VIEW_EVA) {
            view = LayoutInflater.from(mContext).inflate(R.layout.shop_details_top_eva_layout, parent, false);
            return new ShopDetailsTopEvaViewHolder(view);
        }
        if (viewType == TOP_VIEW_INFO) {
            view = LayoutInflater.from(mContext).inflate(R.layout.shop_details_info_layout, parent, false);
            return new ShopDetailsTopInfoViewHolder(view);
        }
        view = LayoutInflater.from(mContext).inflate(R.layout.order_item_more,  parent, false);
        return new ShopDetailsListViewHolder(view);
    }

    /**
     * Changes which status tab the join card highlights. Values 1, 2 and 3 select specific tabs,
     * and any other value selects the fourth tab and shows con_info. The full rebind applies the
     * change.
     */
    public void Settype(int type){
       this.Type = type;
       notifyDataSetChanged();
    }

    public void SetLrType(int LRType){
        this.Lrtype = LRType;
        notifyDataSetChanged();
    }

    /**
     * Keeps the list and, while LoadCounter_View is 1, builds fresh left and right adapters over
     * that same list instance. It then rebinds everything.
     */
    public void SetEnertList(List<CenterEnertyBean.InnerEnerty> recommendBeanInner){
        this.recommendBeanOuter = recommendBeanInner;
        //加载其它页面不需要重新刷新适配器
        if(LoadCounter_View == 1){
            Log.e("当前执行","新建");
            mShopEnertyAdapter = new ShopEnertyAdapter(mContext,recommendBeanInner);
            mShopEnertyRightAdapter = new ShopEnertyRightAdapter(mContext,recommendBeanInner);
        }
        notifyDataSetChanged();
    }


    /**
     * Rebinds only the range that starts at 0 with length 1, which is the shop card. Its countdown
     * is recomputed without touching the tab card.
     */
    public void setBackCounter(int counter){
        this.counter = counter;
        notifyItemRangeChanged(0,1);
    }

    /**
     * Builds the comment-list adapter over the given list under the same LoadCounter_View gate.
     * Unlike SetEnertList, it keeps no reference to the list itself.
     */
    public void SetEvaList(List<Evaluation_ItemBean> recommendBeanInner){
        //加载其它页面不需要重新刷新适配器
        if(LoadCounter_View == 1){
            mShopEnertyListAdapter = new ShopEnertyListAdapter(mContext,recommendBeanInner);
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The whole bind runs inside one try block. An exception, such as a null list or a context
        // that is not an Activity, stops the rest of this holder's binding and is only logged.
        try {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(LinearLayout.VERTICAL);
            linearLayoutManager2.setOrientation(LinearLayout.VERTICAL);

            if (holder instanceof ShopDetailsTopShopViewHolder) {
                ((ShopDetailsTopShopViewHolder) holder).topRootLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        // Runs after the view is laid out, so getHeight returns the measured
                        // height. Read directly during the bind, a new view could still report 0.
                        topViewHeight = ((ShopDetailsTopShopViewHolder) holder).topRootLayout.getHeight();
                    }
                });
                // Without data the card stays empty, but the height runnable above is already
                // posted.
                if (mDetail_ShopBean == null || mDetail_ShopBean.getData() == null) {
                    return;
                }
                // The flag is cleared before building so that later rebinds of this card, such as
                // those from setBackCounter, do not recreate the banner.
                if (isRefreshBanner) {
                    isRefreshBanner = false;
                    initBannerView(((ShopDetailsTopShopViewHolder) holder).banner,
                            ((ShopDetailsTopShopViewHolder) holder).bannerIndex);
                }

                // Seconds left, with the current time divided by 1000 to match the end time's
                // seconds. With an end time 3,725 seconds ahead, timeStamp is 3725, and entries 0,
                // 1 and 2 of the formatted array fill hour, minute and second. The old price is
                // then struck through by OR-ing STRIKE_THRU_TEXT_FLAG into the paint's existing
                // flags, so repeated binds leave it unchanged.
                long timeStamp = mDetail_ShopBean.getData().getEndTime() - (System.currentTimeMillis() / 1000);
                String[] timeStrArr = DateUtils.getInstance().formatLongToTimeStr(timeStamp);
                ((ShopDetailsTopShopViewHolder) holder).hour.setText(timeStrArr[0]);
                ((ShopDetailsTopShopViewHolder) holder).minute.setText(timeStrArr[1]);
                ((ShopDetailsTopShopViewHolder) holder).second.setText(timeStrArr[2]);

                ((ShopDetailsTopShopViewHolder) holder).title.setText(mDetail_ShopBean.getData().getItemName());
                ((ShopDetailsTopShopViewHolder) holder).money.setText(mDetail_ShopBean.getData().getSellDiscountPrice() + "");
                ((ShopDetailsTopShopViewHolder) holder).invalidMoney.setText(mDetail_ShopBean.getData().getMarketPrice() + "");

                ((ShopDetailsTopShopViewHolder) holder).invalidMoney.getPaint().setFlags(((ShopDetailsTopShopViewHolder) holder).invalidMoney.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);


                // Offline items show both the hint and its line. Online items hide both with GONE,
                // so they take no space.
                if (!mDetail_ShopBean.getData().isOnline()) {
                    ((ShopDetailsTopShopViewHolder) holder).offLineHint.setVisibility(View.VISIBLE);
                    ((ShopDetailsTopShopViewHolder) holder).offLine.setVisibility(View.VISIBLE);
                } else {
                    ((ShopDetailsTopShopViewHolder) holder).offLineHint.setVisibility(View.GONE);
                    ((ShopDetailsTopShopViewHolder) holder).offLine.setVisibility(View.GONE);
                }

            }else if(holder instanceof ShopDetailsTopJoinViewHolder){

                // Type picks the highlighted tab. 1 selects txt_status_1, 2 selects txt_status_3
                // (whose tap sends setType(2, …)), 3 selects txt_status_2, and any other value
                // selects txt_status_4. The highlighted tab gets the select background and white
                // text, and the others get the unselect background and FD663B text. con_info is
                // shown only in the last case.
                if(Type == 1){
                    ((ShopDetailsTopJoinViewHolder) holder).txt_status_1.setBackground(mContext.getResources().getDrawable(R.drawable.address_home_select));
                    ((ShopDetailsTopJoinViewHolder) holder).txt_status_2.setBackground(mContext.getResources().getDrawable(R.drawable.address_home_unselect));
                    ((ShopDetailsTopJoinViewHolder) holder).txt_status_3.setBackground(mContext.getResources().getDrawable(R.drawable.address_home_unselect));
                    ((ShopDetailsTopJoinViewHolder) holder).txt_status_4.setBackground(mContext.getResources().getDrawable(R.drawable.address_home_unselect));

                    ((ShopDetailsTopJoinViewHolder) holder).txt_status_4.setTextColor(mContext.getResources().getColor(R.color.FD663B));
                    ((ShopDetailsTopJoinViewHolder) holder).txt_status_1.setTextColor(mContext.getResources().getColor(R.color.colorWhite));
                    ((ShopDetailsTopJoinViewHolder) holder).txt_status_2.setTextColor(mContext.getResources().getColor(R.color.FD663B));
                    ((ShopDetailsTopJoinViewHolder) holder).txt_status_3.setTextColor(mContext.getResources().getColor(R.color.FD663B));

                    ((ShopDetailsTopJoinViewHolder) holder).con_info.setVisibility(View.GONE);
                }else if(Type == 2){
                    ((ShopDetailsTopJoinViewHolder) holder).txt_status_1.setBackground(mContext.getResources().getDrawable(R.drawable.address_home_unselect));
                    ((ShopDetailsTopJoinViewHolder) holder).txt_status_2.setBackground(mContext.getResources().getDrawable(R.drawable.address_home_unselect));
                    ((ShopDetailsTopJoinViewHolder) holder).txt_status_3.setBackground(mContext.getResources().getDrawable(R.drawable.address_home_select));
                    ((ShopDetailsTopJoinViewHolder) holder).txt_status_4.setBackground(mContext.getResources().getDrawable(R.drawable.address_home_unselect));

                    ((ShopDetailsTopJoinViewHolder) holder).txt_status_4.setTextColor(mContext.getResources().getColor(R.color.FD663B));
                    ((ShopDetailsTopJoinViewHolder) holder).txt_status_1.setTextColor(mContext.getResources().getColor(R.color.FD663B));
                    ((ShopDetailsTopJoinViewHolder) holder).txt_status_2.setTextColor(mContext.getResources().getColor(R.color.FD663B));
                    ((ShopDetailsTopJoinViewHolder) holder).txt_status_3.setTextColor(mContext.getResources().getColor(R.color.colorWhite));

                    ((ShopDetailsTopJoinViewHolder) holder).con_info.setVisibility(View.GONE);
                }else if(Type == 3){
                    ((ShopDetailsTopJoinViewHolder) holder).txt_status_1.setBackground(mContext.getResources().getDrawable(R.drawable.address_home_unselect));
                    ((ShopDetailsTopJoinViewHolder) holder).txt_status_2.setBackground(mContext.getResources().getDrawable(R.drawable.address_home_select));
                    ((ShopDetailsTopJoinViewHolder) holder).txt_status_3.setBackground(mContext.getResources().getDrawable(R.drawable.address_home_unselect));
                    ((ShopDetailsTopJoinViewHolder) holder).txt_status_4.setBackground(mContext.getResources().getDrawable(R.drawable.address_home_unselect));

                    ((ShopDetailsTopJoinViewHolder) holder).txt_status_4.setTextColor(mContext.getResources().getColor(R.color.FD663B));
                    ((ShopDetailsTopJoinViewHolder) holder).txt_status_1.setTextColor(mContext.getResources().getColor(R.color.FD663B));
                    ((ShopDetailsTopJoinViewHolder) holder).txt_status_2.setTextColor(mContext.getResources().getColor(R.color.colorWhite));
                    ((ShopDetailsTopJoinViewHolder) holder).txt_status_3.setTextColor(mContext.getResources().getColor(R.color.FD663B));

                    ((ShopDetailsTopJoinViewHolder) holder).con_info.setVisibility(View.GONE);
                }else{
                    ((ShopDetailsTopJoinViewHolder) holder).txt_status_1.setBackground(mContext.getResources().getDrawable(R.drawable.address_home_unselect));
                    ((ShopDetailsTopJoinViewHolder) holder).txt_status_2.setBackground(mContext.getResources().getDrawable(R.drawable.address_home_unselect));
                    ((ShopDetailsTopJoinViewHolder) holder).txt_status_3.setBackground(mContext.getResources().getDrawable(R.drawable.address_home_unselect));
                    ((ShopDetailsTopJoinViewHolder) holder).txt_status_4.setBackground(mContext.getResources().getDrawable(R.drawable.address_home_select));

                    ((ShopDetailsTopJoinViewHolder) holder).txt_status_1.setTextColor(mContext.getResources().getColor(R.color.FD663B));
                    ((ShopDetailsTopJoinViewHolder) holder).txt_status_2.setTextColor(mContext.getResources().getColor(R.color.FD663B));
                    ((ShopDetailsTopJoinViewHolder) holder).txt_status_3.setTextColor(mContext.getResources().getColor(R.color.FD663B));
                    ((ShopDetailsTopJoinViewHolder) holder).txt_status_4.setTextColor(mContext.getResources().getColor(R.color.colorWhite));

                    ((ShopDetailsTopJoinViewHolder) holder).con_info.setVisibility(View.VISIBLE);
                    ((ShopDetailsTopJoinViewHolder) holder).con_info.post(new Runnable() {
                        @Override
                        public void run() {
                            // Writes infoViewHeight, the same field the info card writes, so the
                            // getter returns whichever of the two was laid out last.
                            infoViewHeight = ((ShopDetailsTopJoinViewHolder) holder).con_info.getHeight();
                        }
                    });

                    // Returning here also skips attaching the tap listeners further down for this
                    // bind.
                    if (mDetail_ShopBean == null || mDetail_ShopBean.getData() == null) {
                        return;
                    }

                    // With at most one detail entry, the type icon row is hidden and the separator
                    // line is shown instead.
                    if (mDetail_ShopBean.getData().getItemDetailList().size()<=1){
                        ((ShopDetailsTopJoinViewHolder) holder).detail_info_top_layout.setVisibility(View.GONE);
                        ((ShopDetailsTopJoinViewHolder) holder).shop_details_liens.setVisibility(View.VISIBLE);
                    }
                    Log.e("详情加载","1111");
                    // Only the first join or info card to reach this point builds the icons, table
                    // and images. Later binds leave those views as they are.
                    if(LoadCounter == 1){
                        LoadCounter ++;
                        showShopTypeInfo(((ShopDetailsTopJoinViewHolder) holder).shopTypes,
                                mDetail_ShopBean.getData().getItemDetailList().size(), ((ShopDetailsTopJoinViewHolder) holder).infoTitle,
                                ((ShopDetailsTopJoinViewHolder) holder).tableLayout, ((ShopDetailsTopJoinViewHolder) holder).infoImgList);
                    }
                }


                ((ShopDetailsTopJoinViewHolder) holder).txt_status_1.setOnClickListener(view -> {
                    // Each tap resets LoadCounter_View so the next SetEnertList or SetEvaList call
                    // builds new sub-adapters, then hands the choice to the listener. The
                    // adapter's own Type is not changed here.
                    LoadCounter_View =1;
                    mOnShopDetailsListener.setType(1,false);
                });

                ((ShopDetailsTopJoinViewHolder) holder).txt_status_2.setOnClickListener(view -> {
                    LoadCounter_View =1;
                    // The second tab calls serchVea instead of setType.
                    mOnShopDetailsListener.serchVea(false);
                });

                ((ShopDetailsTopJoinViewHolder) holder).txt_status_3.setOnClickListener(view -> {
                    LoadCounter_View =1;
                    // The third tab sends type 2, which matches the Type == 2 branch that
                    // highlights txt_status_3.
                    mOnShopDetailsListener.setType(2,false);

                });

                ((ShopDetailsTopJoinViewHolder) holder).txt_status_4.setOnClickListener(view -> {
                    LoadCounter_View =1;
                    // The fourth tab sends 4, which lands in the final else branch above that
                    // shows con_info.
                    mOnShopDetailsListener.setType(4,false);
                });

                ((ShopDetailsTopJoinViewHolder) holder).txt_his_1.setOnClickListener(view -> {
                    // Both history links call the same listener method.
                    mOnShopDetailsListener.tohistory();
                });

                ((ShopDetailsTopJoinViewHolder) holder).txt_his_2.setOnClickListener(view -> {
                    mOnShopDetailsListener.tohistory();
                });


            }else if (holder instanceof ShopDetailsTopEvaViewHolder) {
                ((ShopDetailsTopEvaViewHolder) holder).evaRootLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        // Stored after layout for getEvaViewHeight, for the same reason as the
                        // shop card's height.
                        evaViewHeight = ((ShopDetailsTopEvaViewHolder) holder).evaRootLayout.getHeight();
                    }
                });

                // Without data only the height runnable has been queued.
                if (mDetail_ShopBean == null || mDetail_ShopBean.getData() == null) {
                    return;
                }

                ((ShopDetailsTopEvaViewHolder) holder).eva_show_more.setText(mDetail_ShopBean.getData().getCommentCount() + "评论>");
                ((ShopDetailsTopEvaViewHolder) holder).eva_show_more.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnShopDetailsListener.onShowMoreEvaluation();
                    }
                });
                // Only the first comment is shown. A null or empty list leaves the author, text
                // and images as they were.
                if (mDetail_ShopBean.getData().getCommentList() != null && mDetail_ShopBean.getData().getCommentList().size() > 0) {
                    // The context is cast to Activity for the image loader. A non-Activity context
                    // throws ClassCastException, which the catch below logs.
                    GlideManager.getInstance().loadCircleCacheImg((Activity) mContext,
                            mDetail_ShopBean.getData().getCommentList().get(0).getUserImg(),
                            ((ShopDetailsTopEvaViewHolder) holder).evaIcon);
                    ((ShopDetailsTopEvaViewHolder) holder).evaName
                            .setText(mDetail_ShopBean.getData().getCommentList().get(0).getUserName());
                    ((ShopDetailsTopEvaViewHolder) holder).txt_timer.setText(mDetail_ShopBean.getData().getCommentList().get(0).getCreateTime());
                    // A star count of zero or below hides the star row.
                    if(mDetail_ShopBean.getData().getCommentList().get(0).getStarNum()<=0){
                        ((ShopDetailsTopEvaViewHolder) holder).line_start.setVisibility(View.GONE);
                    }
                    ((ShopDetailsTopEvaViewHolder) holder).evaContent
                            .setText(mDetail_ShopBean.getData().getCommentList().get(0).getContent());
                    // The image adapter is created once, with the first comment's image list and a
                    // four-column grid. Later binds only refresh it and do not pass a new list.
                    if (evaImgAdapter == null) {
                        evaImgAdapter = new EvaImgAdapter(mContext, "user_evaluation",
                                mDetail_ShopBean.getData().getCommentList().get(0).getImgList(), null);
                        ((ShopDetailsTopEvaViewHolder) holder).evaList.setLayoutManager(new GridLayoutManager(mContext, 4));
                        ((ShopDetailsTopEvaViewHolder) holder).evaList.setAdapter(evaImgAdapter);
                    } else {
                        evaImgAdapter.notifyDataSetChanged();
                    }
                }
            } else if (holder instanceof ShopDetailsTopInfoViewHolder) {
                ((ShopDetailsTopInfoViewHolder) holder).infoRootLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        // Shares infoViewHeight with the join card's con_info, so the last card
                        // laid out wins.
                        infoViewHeight = ((ShopDetailsTopInfoViewHolder) holder).infoRootLayout.getHeight();
                    }
                });
                if (mDetail_ShopBean == null || mDetail_ShopBean.getData() == null) {
                    return;
                }

                // Same single-entry rule as in the join card: the icon row is hidden and the
                // separator is shown.
                if (mDetail_ShopBean.getData().getItemDetailList().size()<=1){
                    ((ShopDetailsTopInfoViewHolder) holder).detail_info_top_layout.setVisibility(View.GONE);
                    ((ShopDetailsTopInfoViewHolder) holder).shop_details_liens.setVisibility(View.VISIBLE);
                }
                Log.e("详情加载","1111");
                // Shares LoadCounter with the join card, so whichever binds first builds the
                // detail views and the other skips it.
                if(LoadCounter == 1){
                    LoadCounter ++;
                    showShopTypeInfo(((ShopDetailsTopInfoViewHolder) holder).shopTypes,
                            mDetail_ShopBean.getData().getItemDetailList().size(), ((ShopDetailsTopInfoViewHolder) holder).infoTitle,
                            ((ShopDetailsTopInfoViewHolder) holder).tableLayout, ((ShopDetailsTopInfoViewHolder) holder).infoImgList);
                }
            }
        }catch (Exception e){
            // The log tag and the exception text are all that remain of a bind failure. The holder
            // keeps whatever was set before the exception.
            Log.e("商品详情报错",e.toString());
        }

    }


    /**
     * Target position for ScorrlToNext, starting at 1.
     */
    int count = 1;
    /**
     * Increments before scrolling, so the first call smooth-scrolls to position 2, the next to 3,
     * and so on. The count is not reset anywhere in this class.
     */
    public void ScorrlToNext(LinearLayoutManager manager){
        count++;
        RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(mContext);
        smoothScroller.setTargetPosition(count);
        manager.startSmoothScroll(smoothScroller);
    }

    /**
     * false means the next notifyWithLimitItemNumb call fixes the height, and true means it
     * restores wrap_content.
     */
    private boolean IsLoadMore = false;
    /**
     * Toggles the list between a fixed height and wrap_content on alternate calls. The first call
     * fixes 300 px when startItem is below 3 (for example 2) or 1200 px otherwise (for example 5),
     * and the next call sets WRAP_CONTENT. Width is always MATCH_PARENT, and the whole adapter is
     * rebound afterwards.
     */
    public void notifyWithLimitItemNumb(int startItem, int itemNumb, RecyclerView recyclerView) {
        ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        if (!IsLoadMore) {
            IsLoadMore = !IsLoadMore;
            if (startItem < 3) {
                layoutParams.height = 300;
            }else {
                layoutParams.height = 1200;
            }
        }else {
            IsLoadMore = !IsLoadMore;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        recyclerView.setLayoutParams(layoutParams);
        notifyDataSetChanged();
    }

    static DisplayMetrics displayMetrics;
    /**
     * Converts dp to pixels using the system display metrics. At density 3.0, 10 dp gives 30 px,
     * and the int cast truncates fractions, so 1.5 dp at density 1.0 gives 1. The metrics are
     * stored in the static field on each call.
     */
    public static int dp2px(int dpValue) {
        displayMetrics = Resources.getSystem().getDisplayMetrics();
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dpValue, displayMetrics);
    }

    /**
     * Scales the view up to 1.2 times about its centre over 1000 ms, then plays once in reverse,
     * so it grows and shrinks back over about 2000 ms. fillAfter keeps the final frame, and a null
     * view is skipped.
     */
    private void ScaleAnimation(View view){
        final ScaleAnimation scaleAnimation = new ScaleAnimation(1,1.2f,1,1.2f, ScaleAnimation.RELATIVE_TO_SELF,0.5f,ScaleAnimation.RELATIVE_TO_SELF,0.5f);
        scaleAnimation.setDuration(1000);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(1);
        AnimationSet set = new AnimationSet(true);
        set.addAnimation(scaleAnimation);
        if(view != null){
            view.startAnimation(set);
        }
    }

    /**
     * Returns the last height posted by the shop card, or 0 before its first layout.
     */
    public int getTopViewHeight() {
        return topViewHeight;
    }

    public int getJoinViewHeight() {
        return joinViewHeight;
    }

    public int getEvaViewHeight() {
        return evaViewHeight;
    }

    public int getInfoViewHeight() {
        return infoViewHeight;
    }

    /**
     * Positions 0 and 1 map to the shop and join cards when a bean is present; every other case
     * falls back to TOP_VIEW_INFO. With a null bean both items become info cards, which post their
     * height runnable and return without data.
     */
    @Override
    public int getItemViewType(int position) {
        if (mDetail_ShopBean != null) {
            if (position == 0) {
                return TOP_VIEW_SHOP;
            } else if (position == 1) {
                return TOP_VIEW_JOIN;
            } else if (position == 2 && mDetail_ShopBean.getData().getCommentList().size() > 0) {
                return TOP_VIEW_INFO;
            }
        }
        return TOP_VIEW_INFO;
    }

    @Override
    public int getItemCount() {
        return 2;
    }

    /**
     * Rebuilds the banner from the carousel image names, each prefixed with the image host, and
     * resets the index label. With three images the label starts at 1/3 and shows 2/3 when page 1
     * is selected, because positions start at zero. An empty carousel gives no pages and the label
     * 1/0.
     */
    private void initBannerView(XBanner xBanner, TextView bannerIndex) {
        mBannerData = new ArrayList<>();
        for (String img : mDetail_ShopBean.getData().getCarouselList()) {
            mBannerData.add(new BannerData("https://image.example/" + img, ""));
        }
        xBanner.setBannerData(mBannerData);
        xBanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                // Looks up the image by page position in mBannerData, which this method replaces,
                // so the loader reads the newest list.
                GlideManager.getInstance().loadImgAnim(mContext, mBannerData.get(position).getXBannerUrl().toString(), (ImageView) view);
            }
        });
        xBanner.setPageTransformer(Transformer.Default);
        bannerIndex.setText("1/" + mBannerData.size());
        xBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                bannerIndex.setText((position + 1) + "/" + mBannerData.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * Selects the first index stars and deselects the rest. Index 3 selects stars 0 to 2, and 0 or
     * a negative index selects none.
     */
    private void setSelectStar(List<ImageView> list, int index) {
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setSelected(false);
            if (i < index) {
                list.get(i).setSelected(true);
            }
        }
    }

    /**
     * Shows the first typeNum icons and hides the rest; with typeNum 3, icons a, b and c are
     * visible and d and e are hidden. Each visible icon gets a click handler. After the loop, the
     * icon at showInfoIndex is selected and the table and images are built for it. showInfoIndex
     * must be a valid index into shopType, or get throws.
     */
    private void showShopTypeInfo(List<ImageView> shopType, int typeNum, TextView title,
                                  TableLayout tableLayout, ImgListView imgListView) {
        for (int i = 0; i < shopType.size(); i++) {
            shopType.get(i).setVisibility(View.GONE);
            if (i < typeNum) {
                shopType.get(i).setVisibility(View.VISIBLE);
                final int clickIndex = i;
                shopType.get(i).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping the already selected icon does nothing, so the table and images
                        // are not rebuilt.
                        if(v.isSelected()){
                            return;
                        }
                        // Clears the selection on every icon in the list, hidden ones included, so
                        // only the tapped icon ends up selected.
                        for (ImageView imageView : shopType) {
                            imageView.setSelected(false);
                        }
                        v.setSelected(true);
                        showInfoIndex = clickIndex;
                        initShopInfoTable(title, tableLayout);
                        initShopInfoImg(imgListView);
                    }
                });
            }
        }
        shopType.get(showInfoIndex).setSelected(true);
        initShopInfoTable(title, tableLayout);
        initShopInfoImg(imgListView);
    }

    /**
     * Fills the table from the first parameter group of the selected detail entry only.
     * removeAllViews runs before rows are added, so switching types does not stack rows. An empty
     * detail list or parameter list leaves the title and table unchanged.
     */
    private void initShopInfoTable(TextView tableTitle, TableLayout tableLayout) {
        if (mDetail_ShopBean.getData().getItemDetailList().size() > 0) {
            if (mDetail_ShopBean.getData().getItemDetailList().get(showInfoIndex).getItemParamList() != null && mDetail_ShopBean.getData().getItemDetailList().get(showInfoIndex).getItemParamList().size() > 0) {
                Detail_ShopBean.DetailBean.ItemParamBean itemParamBean = mDetail_ShopBean.getData().getItemDetailList().get(showInfoIndex).getItemParamList().get(0);
                tableTitle.setText(itemParamBean.getParamTitle());
                tableLayout.removeAllViews();
                if (itemParamBean.getParamList() != null) {
                    for (Detail_ShopBean.DetailBean.ItemParamBean.ParamBean detailBean : itemParamBean.getParamList()) {
                        // Inflated with no parent, so the row root's XML layout parameters are not
                        // applied before addView.
                        View view = LayoutInflater.from(mContext).inflate(R.layout.shop_details_param_tabla, null, false);
                        TextView type = view.findViewById(R.id.shop_details_type);
                        TextView info = view.findViewById(R.id.shop_details_info);
                        type.setText(detailBean.getName());
                        info.setText(detailBean.getContent());
                        tableLayout.addView(view);
                    }
                }
            }
        }
    }

    /**
     * Refills the shared infoImgUrl list in place with the selected entry's image names and passes
     * that same list to the image view. A null image list leaves the previous images.
     */
    private void initShopInfoImg(ImgListView imgListView) {
        if (mDetail_ShopBean.getData().getItemDetailList().size() > 0) {
            if (mDetail_ShopBean.getData().getItemDetailList().get(showInfoIndex).getImgTxtList() != null ) {
                infoImgUrl.clear();
                for (Detail_ShopBean.DetailBean.ImageBean imageBean : mDetail_ShopBean.getData().getItemDetailList().get(showInfoIndex).getImgTxtList()) {
                    infoImgUrl.add(imageBean.getImg());
                }

                LogUtils.d("gtt_tag","infoImgUrl: "+infoImgUrl.size() + "showInfoIndex: "+ showInfoIndex);
                imgListView.setImgList(infoImgUrl).build();
            }
        }
    }


    /**
     * Holds the shop card's views. ButterKnife.bind in the constructor fills each annotated field,
     * or throws if an ID is missing from the inflated layout.
     */
    class ShopDetailsTopShopViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.shop_details_top_view_layout)
        ConstraintLayout topRootLayout;
        @BindView(R.id.shop_details_banner_index)
        TextView bannerIndex;
        @BindView(R.id.shop_details_banner)
        XBanner banner;
        @BindView(R.id.timer_hour)
        TextView hour;
        @BindView(R.id.timer_minute)
        TextView minute;
        @BindView(R.id.timer_second)
        TextView second;
        @BindView(R.id.shop_details_shop_title)
        TextView title;
        @BindView(R.id.shop_details_shop_money)
        TextView money;
        @BindView(R.id.shop_details_shop_invalid_money)
        TextView invalidMoney;
        @BindView(R.id.shop_details_shop_add_sub_tractor)
        AddSubTractorView addSubTractorView;
        @BindView(R.id.shop_details_shop_offline_text)
        TextView offLineHint;
        @BindView(R.id.shop_details_shop_offline_line)
        View offLine;

        @BindView(R.id.txt_addenery)
        TextView txt_addenery;

        @BindView(R.id.rl_shoprule)
        RelativeLayout rl_shoprule;

        @BindView(R.id.line_makedetails)
        LinearLayout line_makedetails;

        @BindView(R.id.timer_layout)
        ConstraintLayout timer_layout;
        public ShopDetailsTopShopViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Status-tab card: the four tabs, two history links, the con_info block and the same info
     * views that the info card uses.
     */
    class ShopDetailsTopJoinViewHolder extends  RecyclerView.ViewHolder{
        @BindView(R.id.shop_details_join_root_layout)
        ConstraintLayout joinRootLayout;
        @BindView(R.id.shop_details_line2)
        View shop_details_line2;
        View shop_details_line5;
        @BindView(R.id.txt_his_1)
        TextView txt_his_1;
        @BindView(R.id.txt_his_2)
        TextView txt_his_2;
        @BindView(R.id.con_info)
        ConstraintLayout con_info;
        @BindView(R.id.txt_status_1)
        TextView txt_status_1;
        @BindView(R.id.txt_status_2)
        TextView txt_status_2;
        @BindView(R.id.txt_status_3)
        TextView txt_status_3;
        @BindView(R.id.txt_status_4)
        TextView txt_status_4;
        @BindView(R.id.line_shop_finish)
        RelativeLayout line_shop_finish;
        @BindView(R.id.detail_info_top_layout)
        LinearLayout detail_info_top_layout;
        @BindView(R.id.shop_details_liens)
        View shop_details_liens;

        @BindView(R.id.shop_detail_info_title)
        TextView infoTitle;
        @BindView(R.id.shop_detail_info_table_layout)
        TableLayout tableLayout;
        @BindView(R.id.shop_details_info_img_list)
        ImgListView infoImgList;
        @BindViews({R.id.shop_details_type_a, R.id.shop_details_type_b, R.id.shop_details_type_c, R.id.shop_details_type_d, R.id.shop_details_type_e})
        List<ImageView> shopTypes;

        public ShopDetailsTopJoinViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Comment card showing the first comment's author, stars, text, time and image grid.
     */
    class ShopDetailsTopEvaViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.shop_details_eva_root_layout)
        ConstraintLayout evaRootLayout;
        @BindView(R.id.line_start)
        LinearLayout line_start;
        @BindView(R.id.shop_details_eva_show_more)
        TextView eva_show_more;
        @BindView(R.id.user_eva_list_icon)
        ImageView evaIcon;
        @BindView(R.id.user_eva_list_name)
        TextView evaName;
        @BindViews({R.id.start1, R.id.start2, R.id.start3, R.id.start4, R.id.start5})
        List<ImageView> evaStars;

        @BindView(R.id.user_eva_list_text)
        TextView evaContent;
        @BindView(R.id.user_eva_list_pic_list)
        RecyclerView evaList;

        @BindView(R.id.txt_timer)
        TextView txt_timer;


        public ShopDetailsTopEvaViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Detail info card. Its fields mirror the info part of the join card, so showShopTypeInfo
     * serves both.
     */
    class ShopDetailsTopInfoViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.shop_details_info_root_layout)
        ConstraintLayout infoRootLayout;
        @BindView(R.id.detail_info_top_layout)
        LinearLayout detail_info_top_layout;
        @BindView(R.id.shop_details_liens)
        View shop_details_liens;
        @BindView(R.id.shop_detail_info_title)
        TextView infoTitle;
        @BindView(R.id.shop_detail_info_table_layout)
        TableLayout tableLayout;
        @BindView(R.id.shop_details_info_img_list)
        ImgListView infoImgList;
        @BindViews({R.id.shop_details_type_a, R.id.shop_details_type_b, R.id.shop_details_type_c, R.id.shop_details_type_d, R.id.shop_details_type_e})
        List<ImageView> shopTypes;

        public ShopDetailsTopInfoViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }



    /**
     * Holder for every view type other than the four top cards. It binds no fields, so its layout
     * is only displayed.
     */
    class ShopDetailsListViewHolder extends RecyclerView.ViewHolder {

        public ShopDetailsListViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
