/*
 * Feeds a product detail RecyclerView with header rows built from one Detail_ShopBean. The top row
 * shows the banner, prices, the countdown and sales progress. The join row has four tabs that
 * switch recy_finish between two participation lists and a purchase record list, or show the
 * product description panel. Host code pushes data through setters such as SetEnertList,
 * SetEvaList, Settype and notifyShopDetail, and each of them requests a rebind so onBindViewHolder
 * redraws from the stored fields. Tab clicks and reaching the end of the nested list only report
 * to OnShopDetailsListener. LoadCounter_View and LoadCounter gate one-time setup so rebinds do not
 * reattach adapters or rebuild the description.
 */
package com.wd.gjxbuying.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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
import com.wd.gjxbuying.ui.activity.CaculateActivity;
import com.wd.gjxbuying.ui.activity.MakeMoneyActivity;
import com.wd.gjxbuying.ui.activity.SendDetailsActivity;
import com.wd.gjxbuying.ui.banner.BannerData;
import com.wd.gjxbuying.ui.callback.OnShopDetailsListener;
import com.wd.gjxbuying.ui.view.AddSubTractorView;
import com.wd.gjxbuying.ui.view.ImgListView;
import com.wd.gjxbuying.utils.activity.StringUtils;
import com.wd.gjxbuying.utils.date.DateUtils;
import com.wd.gjxbuying.utils.glide.GlideManager;
import com.wd.gjxbuying.utils.log.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class ShopDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Receives tab switches, load-more requests, history, share and show-more clicks. It is called
     * without a null check, so it must be non-null whenever those views can be clicked.
     */
    private OnShopDetailsListener mOnShopDetailsListener;

    /**
     * View type ids returned by getItemViewType and matched in onCreateViewHolder. In a grid,
     * RECOMMEND_ORDER takes 1 span and every other type takes 2.
     */
    private final int TOP_VIEW_SHOP = 0;
    private final int TOP_VIEW_JOIN = 1;
    private final int TOP_VIEW_EVA = 2;
    private final int TOP_VIEW_INFO = 3;
    private final int RECOMMEND_ORDER = 4;

    private String type = "";
    private int endtimer = 0;

    //活动已经结束的情况下，显示在前端的倒计时
    public boolean isBackCounter = false;



    /******左侧的分页数据****/  //数据已经参与的
    ShopEnertyAdapter mShopEnertyAdapter = null;
    //数据我的抢购记录
    ShopEnertyListAdapter mShopEnertyListAdapter = null;
    //右侧分页数据 //数据未参与的
    ShopEnertyRightAdapter mShopEnertyRightAdapter = null;
    /**
     * Both ids travel as extras to CaculateActivity and SendDetailsActivity; the shorter
     * constructors leave them at 0.
     */
    private int itemid = 0;  //商陪id
    private int commandid = 0; //指挥官ID

    //分割线上边的TAB（左侧是参与的数据，右侧是未参与的数据）
    private int Type = 1;


    //推荐拼单信息
    private int Lrtype = 1;  //左右切换
    /**
     * The left and right participation adapters are built over this list, and its size feeds the
     * participant count label. It stays null until SetEnertList runs, and the Type 2 branch calls
     * size() on it.
     */
    List<CenterEnertyBean.InnerEnerty> recommendBeanOuter = null;

    /**
     * Number shown in the back-counter overlay; setBackCounter replaces it and rebinds only the
     * top row.
     */
    private int counter = 10;
    //为了解决刷新过程造成的闪动，在此记录已经刷新了多少次
    private int LoadCounter_View = 1;
    private boolean is_expand = false;

    /**
     * Target position for ScorrlToNext. It is incremented before each scroll, so the first call
     * targets position 2.
     */
    int count = 1;


    /**
     * Index of the selected product variant, used both for getItemDetailList and for the shopTypes
     * tabs. It starts at 0 and changes only through a variant tab click.
     */
    private int showInfoIndex;

    /**
     * Row heights are captured via post() after layout in onBindViewHolder. Each stays 0 until its
     * row has been laid out, and the getters return it unchanged.
     */
    private int topViewHeight;
    private int joinViewHeight;
    private int evaViewHeight;
    private int infoViewHeight;

    /**
     * Built by initBannerView and null before the first banner refresh. The share and lookup
     * clicks read item 0 of it for the product image.
     */
    private List<BannerData> mBannerData;

    /**
     * Created on the first evaluation bind from the first comment's images; later binds only
     * notify it, so it keeps that first list object.
     */
    private EvaImgAdapter evaImgAdapter;

    private Detail_ShopBean mDetail_ShopBean;
    /**
     * Set by notifyShopDetail and cleared on the next top-row bind, so the banner is rebuilt once
     * per pushed bean rather than on every rebind. The constructors leave it false, so no banner
     * pages load until notifyShopDetail is called.
     */
    private boolean isRefreshBanner;
    /**
     * Raised to 2 after the first description build and never reset in this class, so
     * showShopTypeInfo runs once per adapter whichever row binds first.
     */
    private int LoadCounter = 1;

    /**
     * Cast to Activity when reading the launch Intent and when loading images, so it must be an
     * Activity.
     */
    private Context mContext;

    /**
     * Leaves type empty and both ids at 0, which are then sent as 0 extras.
     */
    public ShopDetailsAdapter(Context mContext, Detail_ShopBean mDetail_ShopBean, OnShopDetailsListener mOnShopDetailsListener) {
        this.mContext = mContext;
        this.mDetail_ShopBean = mDetail_ShopBean;
        this.mOnShopDetailsListener = mOnShopDetailsListener;
    }
    public ShopDetailsAdapter(Context mContext, Detail_ShopBean mDetail_ShopBean, OnShopDetailsListener mOnShopDetailsListener, String type) {
        this.mContext = mContext;
        this.mDetail_ShopBean = mDetail_ShopBean;
        this.mOnShopDetailsListener = mOnShopDetailsListener;
        this.type = type;
    }
    public ShopDetailsAdapter(Context mContext, Detail_ShopBean mDetail_ShopBean, OnShopDetailsListener mOnShopDetailsListener,String type,int itemid,int commandid) {
        this.mContext = mContext;
        this.mDetail_ShopBean = mDetail_ShopBean;
        this.mOnShopDetailsListener = mOnShopDetailsListener;
        this.type = type;
        this.itemid = itemid;
        this.commandid = commandid;
    }

    //接收倒计时
    public void Settimer(int endtimer){
        this.endtimer = endtimer;
        // Rebinds every row, which also recomputes the countdown text from the bean's end time.
        notifyDataSetChanged();
    }

    /**
     * Only stores the flag and requests no rebind; the overlay reflects it at the next top-row
     * bind, for example one triggered by setBackCounter.
     */
    public void SetIsback(boolean is_back){
        this.isBackCounter = is_back;
    }


    public void notifyShopDetail(Detail_ShopBean detailBean) {
        this.mDetail_ShopBean = detailBean;
        // Makes the next top-row bind rebuild the banner from the new bean's carousel list.
        isRefreshBanner = true;
        notifyDataSetChanged();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        // With a GridLayoutManager, header rows take 2 spans and RECOMMEND_ORDER rows take 1, so
        // with a span count of 2 those rows sit two per line. Other layout managers are left
        // unchanged.
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            GridLayoutManager.SpanSizeLookup spanSizeLookup = new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int type = getItemViewType(position);
                    switch (type) {
                        case RECOMMEND_ORDER:
                            return 1;
                        default:
                            return 2;
                    }
                }
            };
            gridLayoutManager.setSpanSizeLookup(spanSizeLookup);

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type outside 0 to 3 falls through to the plain list holder, which binds no
        // views.
        if (viewType == TOP_VIEW_SHOP) {
            return new ShopDetailsTopShopViewHolder(LayoutInflater.from(mContext).inflate(R.layout.shop_details_top_view, parent, false));
        } else if (viewType == TOP_VIEW_JOIN) {
            return new ShopDetailsTopJoinViewHolder(LayoutInflater.from(mContext).inflate(R.layout.shop_details_top_join_layout, parent, false));
        } else if (viewType == TOP_VIEW_EVA) {
            return new ShopDetailsTopEvaViewHolder(LayoutInflater.from(mContext).inflate(R.layout.shop_details_top_eva_layout, parent, false));
        } else if (viewType == TOP_VIEW_INFO) {
            return new ShopDetailsTopInfoViewHolder(LayoutInflater.from(mContext).inflate(R.layout.shop_details_info_layout, parent, false));
        } else {
            return new ShopDetailsListViewHolder(LayoutInflater.from(mContext).inflate(R.layout.order_item_more, parent, false));
        }
    }

    //设置类型
    public void Settype(int Type){
        // Type selects the join-row tab: 1 for the left participation list, 2 for the right one, 3
        // for the purchase record, and any other value for the description panel.
        this.Type = Type;
        notifyDataSetChanged();
    }
    public void SetLrType(int Lrtype)
    {
        this.Lrtype = Lrtype;
        notifyDataSetChanged();
    }



    public void SetEnertList(List<CenterEnertyBean.InnerEnerty> recommendBeanOuter){
        // The left and right adapters are created over the same list only while LoadCounter_View
        // is 1. On later pages only this reference changes while the existing adapters keep the
        // list they were built with, so new items show in them only if they were added to that
        // first list.
        this.recommendBeanOuter = recommendBeanOuter;
        if (LoadCounter_View == 1){
            Log.e("当前执行","新建");
            mShopEnertyAdapter = new ShopEnertyAdapter(mContext,recommendBeanOuter);
            mShopEnertyRightAdapter = new ShopEnertyRightAdapter(mContext,recommendBeanOuter);
        }
        notifyDataSetChanged();

    }
    public void setBackCounter(int counter) {
        // Rebinds only position 0, so the countdown can tick without rebinding the join row and
        // resetting its lists.
        this.counter = counter;
        notifyItemRangeChanged(0, 1);
    }
    public void SetEvaList(List<Evaluation_ItemBean> evaluation_itemBeans)
    {
        // Same gating as SetEnertList: the purchase record adapter is built only on the first
        // page, and later calls only request a rebind.
        if (LoadCounter_View == 1){
            mShopEnertyListAdapter = new ShopEnertyListAdapter(mContext,evaluation_itemBeans);
        }
        notifyDataSetChanged();

    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int index) {
        // All branches run inside one try/catch that logs any exception and abandons the rest of
        // that bind. A null list or a failed cast leaves the row partly filled instead of
        // crashing.
        try {
            // Fresh managers are built on every bind but attached only while LoadCounter_View is
            // 1; otherwise the nested lists keep the manager they already have.
            LinearLayoutManager ShopEnert_Linearmanager = new LinearLayoutManager(mContext);
            ShopEnert_Linearmanager.setOrientation(RecyclerView.VERTICAL);

            LinearLayoutManager ShopEnert_Linearmanager_finish = new LinearLayoutManager(mContext);
            ShopEnert_Linearmanager_finish.setOrientation(RecyclerView.VERTICAL);


            // Each row posts a read of its root height, so the value is taken after the current
            // layout pass finishes.
            if (holder instanceof ShopDetailsTopShopViewHolder) {
                ((ShopDetailsTopShopViewHolder) holder).topRootLayout.post(() -> topViewHeight = ((ShopDetailsTopShopViewHolder) holder).topRootLayout.getHeight());

                ((ShopDetailsTopShopViewHolder) holder).txt_allenrty.setText("共需售出:" + mDetail_ShopBean.getData().getAllEnergy() + "件");
                // Remaining equals total minus current: 100 and 30 show 70 left and a bar at 30 of
                // 100. When nothing remains or current exceeds total, the bar is forced full at
                // 100 of 100. These reads come before the null check below, so a null bean lands
                // in the catch.
                if (mDetail_ShopBean.getData().getAllEnergy() - mDetail_ShopBean.getData().getCurrentEnergy() > 0){
                    ((ShopDetailsTopShopViewHolder) holder).txt_finalenerty.setText("剩余:" + String.valueOf(mDetail_ShopBean.getData().getAllEnergy() - mDetail_ShopBean.getData().getCurrentEnergy()) + "件");
                    ((ShopDetailsTopShopViewHolder) holder).progree_conter.setMax(mDetail_ShopBean.getData().getAllEnergy());
                    ((ShopDetailsTopShopViewHolder) holder).progree_conter.setProgress(mDetail_ShopBean.getData().getCurrentEnergy());
                }else{
                    ((ShopDetailsTopShopViewHolder) holder).txt_finalenerty.setText("剩余:" + "0次");
                    ((ShopDetailsTopShopViewHolder) holder).progree_conter.setMax(100);
                    ((ShopDetailsTopShopViewHolder) holder).progree_conter.setProgress(100);
                }

                // Returning here also skips the banner, the countdown and all click wiring for the
                // top row.
                if (mDetail_ShopBean == null || mDetail_ShopBean.getData() == null) {
                    return;
                }
                if (isRefreshBanner) {
                    isRefreshBanner = false;
                    initBannerView(((ShopDetailsTopShopViewHolder) holder).banner, ((ShopDetailsTopShopViewHolder) holder).bannerIndex);
                }

                // A plain Context would make this cast throw into the catch and skip the rest of
                // the top row.
                Activity context = (Activity) mContext;
                Intent intent = context.getIntent();
                int forwhere = intent.getIntExtra("hidetimer", 0);


                // The end time is treated as seconds, so the current milliseconds are divided by
                // 1000 before subtracting; an end 3725 s ahead gives time = 3725. The formatter's
                // array supplies the hour, minute and second labels at indices 0 to 2.
                long time = mDetail_ShopBean.getData().getEndTime() - System.currentTimeMillis() / 1000;
                String[] timeStrs = DateUtils.getInstance().formatLongToTimeStr(time);
                ((ShopDetailsTopShopViewHolder) holder).hour.setText(timeStrs[0]);
                ((ShopDetailsTopShopViewHolder) holder).minute.setText(timeStrs[1]);
                ((ShopDetailsTopShopViewHolder) holder).second.setText(timeStrs[2]);
                ((ShopDetailsTopShopViewHolder) holder).title.setText(mDetail_ShopBean.getData().getItemName());
                ((ShopDetailsTopShopViewHolder) holder).money.setText(mDetail_ShopBean.getData().getSellDiscountPrice() + "");
                ((ShopDetailsTopShopViewHolder) holder).invalidMoney.setText(mDetail_ShopBean.getData().getMarketPrice() + "");
                ((ShopDetailsTopShopViewHolder) holder).invalidMoney.getPaint().setFlags(((ShopDetailsTopShopViewHolder) holder).invalidMoney.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);


                ((ShopDetailsTopShopViewHolder) holder).txt_goprice.setText(StringUtils.getInt(mDetail_ShopBean.getData().getBonus()) + "元");

                ((ShopDetailsTopShopViewHolder) holder).txt_giveshop.setText("抢红包:" +StringUtils.getInt(mDetail_ShopBean.getData().getBonus()) + "元");
                ((ShopDetailsTopShopViewHolder) holder).txt_counter_rate.setText(mDetail_ShopBean.getData().getStage() + "期拼团");

                // While isBackCounter is set, the overlay pulses on every bind and is hidden once
                // counter drops to 0 or below; with the flag clear it is always hidden.
                if (isBackCounter) {
                    ScaleAnimation(((ShopDetailsTopShopViewHolder) holder).rl_back);
                    ((ShopDetailsTopShopViewHolder) holder).txt_backtimer.setText(counter + "");
                    if (counter > 0) {
                        ((ShopDetailsTopShopViewHolder) holder).rl_back.setVisibility(View.VISIBLE);
                    } else {
                        ((ShopDetailsTopShopViewHolder) holder).rl_back.setVisibility(View.GONE);
                    }
                } else {
                    ((ShopDetailsTopShopViewHolder) holder).rl_back.setVisibility(View.GONE);
                }









                // The hint and its line are toggled together; an offline bean shows both.
                if (!mDetail_ShopBean.getData().isOnline()) {
                    ((ShopDetailsTopShopViewHolder) holder).offLineHint.setVisibility(View.VISIBLE);
                    ((ShopDetailsTopShopViewHolder) holder).offLine.setVisibility(View.VISIBLE);
                } else {
                    ((ShopDetailsTopShopViewHolder) holder).offLineHint.setVisibility(View.GONE);
                    ((ShopDetailsTopShopViewHolder) holder).offLine.setVisibility(View.GONE);
                }

                //查看全部商品按钮
                ((ShopDetailsTopShopViewHolder) holder).line_makedetails.setOnClickListener(v -> {

                });

                ((ShopDetailsTopShopViewHolder) holder).rl_shoprule.setOnClickListener(v -> {
                    Intent intent1 = new Intent(mContext,MakeMoneyActivity.class);
                    mContext.startActivity(intent1);
                });

            } else if (holder instanceof ShopDetailsTopJoinViewHolder) {
                ((ShopDetailsTopJoinViewHolder) holder).joinRootLayout.post(() -> joinViewHeight = ((ShopDetailsTopJoinViewHolder) holder).joinRootLayout.getHeight());

                // Managers are attached only on the first page, so later binds keep each nested
                // list's current manager and scroll state.
                if (LoadCounter_View == 1){
                    //设置展示区域的布局
                    ((ShopDetailsTopJoinViewHolder) holder).recy_shop.setLayoutManager(ShopEnert_Linearmanager);
                    //设置我的抢购记录的布局
                    ((ShopDetailsTopJoinViewHolder) holder).recy_finish.setLayoutManager(ShopEnert_Linearmanager_finish);
                }

                ((ShopDetailsTopJoinViewHolder) holder).rl_shoprecord.setVisibility(View.VISIBLE);
                ((ShopDetailsTopJoinViewHolder) holder).line_shop_finish.setVisibility(View.VISIBLE);
                ((ShopDetailsTopJoinViewHolder) holder).rl_shop.setVisibility(View.GONE);

                //判断是否是是否中奖，中奖，展示中间部分的中奖信息
                if (mDetail_ShopBean.getData().getCommanderFinish() == 0){
                    //不显示中间部分的信息
                    ((ShopDetailsTopJoinViewHolder) holder).rl_shoprecord.setVisibility(View.GONE);
                }else{
                    //判断是否有中奖人信息
                    if (mDetail_ShopBean.getData().getUserPrize() != null){
                        // The winner avatar is loaded from a fixed image host prefixed to
                        // getUserImg. Both number labels show getEnergyNumber with different
                        // captions.
                        GlideManager.getInstance().loadCircleCacheImg((Activity) mContext,"https://image.shop-cdn.example/"+mDetail_ShopBean.getData().getUserPrize().getUserImg(),((ShopDetailsTopJoinViewHolder) holder).img_person);
                        ((ShopDetailsTopJoinViewHolder) holder).txt_person_name.setText(mDetail_ShopBean.getData().getUserPrize().getUserName());
                        ((ShopDetailsTopJoinViewHolder) holder).txt_costenerty.setText("商品编号" + mDetail_ShopBean.getData().getUserPrize().getEnergyNumber());
                        ((ShopDetailsTopJoinViewHolder) holder).txt_enerynumber.setText("抢购商品:" + mDetail_ShopBean.getData().getUserPrize().getEnergyNumber());
                        ((ShopDetailsTopJoinViewHolder) holder).txt_timer.setText(mDetail_ShopBean.getData().getUserPrize().getDate());

                        ((ShopDetailsTopJoinViewHolder) holder).txt_calcu.setOnClickListener(v -> {
                            // CaculateActivity receives commandid, itemid and the winning number
                            // as extras.
                            Intent intent = new Intent(mContext,CaculateActivity.class);
                            intent.putExtra("commandid",commandid);
                            intent.putExtra("itemid",itemid);
                            intent.putExtra("number",mDetail_ShopBean.getData().getUserPrize().getEnergyNumber());
                            mContext.startActivity(intent);
                        });
                    }else{
                        ((ShopDetailsTopJoinViewHolder) holder).rl_shoprecord.setVisibility(View.GONE);
                    }
                }

                //判断TAB切换
                if (Type == 1) {
                    //展示正在进行中的指挥战利品
                    ((ShopDetailsTopJoinViewHolder) holder).rl_moreing.setVisibility(View.VISIBLE);
                    ((ShopDetailsTopJoinViewHolder) holder).rl_more.setVisibility(View.GONE);
                    ((ShopDetailsTopJoinViewHolder) holder).txt_shopingnunber.setVisibility(View.VISIBLE);

                    ((ShopDetailsTopJoinViewHolder) holder).txt_status_1.setBackground(mContext.getResources().getDrawable(R.drawable.address_home_select));
                    ((ShopDetailsTopJoinViewHolder) holder).txt_status_2.setBackground(mContext.getResources().getDrawable(R.drawable.address_home_unselect));
                    ((ShopDetailsTopJoinViewHolder) holder).txt_status_3.setBackground(mContext.getResources().getDrawable(R.drawable.address_home_unselect));
                    ((ShopDetailsTopJoinViewHolder) holder).txt_status_4.setBackground(mContext.getResources().getDrawable(R.drawable.address_home_unselect));

                    ((ShopDetailsTopJoinViewHolder) holder).txt_status_4.setTextColor(mContext.getResources().getColor(R.color.FD663B));
                    ((ShopDetailsTopJoinViewHolder) holder).txt_status_1.setTextColor(mContext.getResources().getColor(R.color.colorWhite));
                    ((ShopDetailsTopJoinViewHolder) holder).txt_status_2.setTextColor(mContext.getResources().getColor(R.color.FD663B));
                    ((ShopDetailsTopJoinViewHolder) holder).txt_status_3.setTextColor(mContext.getResources().getColor(R.color.FD663B));
                    ((ShopDetailsTopJoinViewHolder) holder).item_left_going.setVisibility(View.VISIBLE);
                    ((ShopDetailsTopJoinViewHolder) holder).item_right_going.setVisibility(View.GONE);
                    ((ShopDetailsTopJoinViewHolder) holder).recy_finish.setVisibility(View.VISIBLE);
                    ((ShopDetailsTopJoinViewHolder) holder).con_info.setVisibility(View.GONE);

                    // The left adapter is attached only on the first page; later pages just notify
                    // it, so recy_finish keeps its position while new items appear.
                    if (LoadCounter_View == 1){
                        ((ShopDetailsTopJoinViewHolder) holder).recy_finish.setAdapter(mShopEnertyAdapter);
                    }
                    // Null when SetEnertList has not run yet; the check prevents that from ending
                    // the bind.
                    if (mShopEnertyAdapter != null){
                        mShopEnertyAdapter.notifyDataSetChanged();
                    }
                } else if (Type == 2) {
                    ((ShopDetailsTopJoinViewHolder) holder).rl_moreing.setVisibility(View.GONE);
                    ((ShopDetailsTopJoinViewHolder) holder).txt_shopingnunber.setVisibility(View.GONE);

                    ((ShopDetailsTopJoinViewHolder) holder).txt_status_1.setBackground(mContext.getResources().getDrawable(R.drawable.address_home_unselect));
                    ((ShopDetailsTopJoinViewHolder) holder).txt_status_2.setBackground(mContext.getResources().getDrawable(R.drawable.address_home_unselect));
                    ((ShopDetailsTopJoinViewHolder) holder).txt_status_3.setBackground(mContext.getResources().getDrawable(R.drawable.address_home_select));
                    ((ShopDetailsTopJoinViewHolder) holder).txt_status_4.setBackground(mContext.getResources().getDrawable(R.drawable.address_home_unselect));

                    ((ShopDetailsTopJoinViewHolder) holder).txt_status_4.setTextColor(mContext.getResources().getColor(R.color.FD663B));
                    ((ShopDetailsTopJoinViewHolder) holder).txt_status_1.setTextColor(mContext.getResources().getColor(R.color.FD663B));
                    ((ShopDetailsTopJoinViewHolder) holder).txt_status_2.setTextColor(mContext.getResources().getColor(R.color.FD663B));
                    ((ShopDetailsTopJoinViewHolder) holder).txt_status_3.setTextColor(mContext.getResources().getColor(R.color.colorWhite));

                    ((ShopDetailsTopJoinViewHolder) holder).item_left_going.setVisibility(View.GONE);
                    ((ShopDetailsTopJoinViewHolder) holder).item_right_going.setVisibility(View.VISIBLE);
                    ((ShopDetailsTopJoinViewHolder) holder).recy_finish.setVisibility(View.VISIBLE);
                    ((ShopDetailsTopJoinViewHolder) holder).con_info.setVisibility(View.GONE);

                    // Same first-page rule, using the right-side adapter over the same shared
                    // list.
                    if (LoadCounter_View == 1) {
                        ((ShopDetailsTopJoinViewHolder) holder).recy_finish.setAdapter(mShopEnertyRightAdapter);
                    }

                    // Shows the share button only when there are participation items. A null list
                    // throws here, and the catch then skips the click wiring below.
                    if (recommendBeanOuter.size() > 0) {
                        ((ShopDetailsTopJoinViewHolder) holder).rl_more.setVisibility(View.VISIBLE);
                    } else {
                        ((ShopDetailsTopJoinViewHolder) holder).rl_more.setVisibility(View.GONE);
                    }

                    if (mShopEnertyRightAdapter != null) {
                        mShopEnertyRightAdapter.notifyDataSetChanged();
                    }
                } else if (Type == 3){
                    ((ShopDetailsTopJoinViewHolder) holder).rl_moreing.setVisibility(View.VISIBLE);
                    ((ShopDetailsTopJoinViewHolder) holder).rl_more.setVisibility(View.GONE);
                    ((ShopDetailsTopJoinViewHolder) holder).txt_status_1.setBackground(mContext.getResources().getDrawable(R.drawable.address_home_unselect));
                    ((ShopDetailsTopJoinViewHolder) holder).txt_status_2.setBackground(mContext.getResources().getDrawable(R.drawable.address_home_select));
                    ((ShopDetailsTopJoinViewHolder) holder).txt_status_3.setBackground(mContext.getResources().getDrawable(R.drawable.address_home_unselect));
                    ((ShopDetailsTopJoinViewHolder) holder).txt_status_4.setBackground(mContext.getResources().getDrawable(R.drawable.address_home_unselect));

                    ((ShopDetailsTopJoinViewHolder) holder).txt_status_4.setTextColor(mContext.getResources().getColor(R.color.FD663B));
                    ((ShopDetailsTopJoinViewHolder) holder).txt_status_1.setTextColor(mContext.getResources().getColor(R.color.FD663B));
                    ((ShopDetailsTopJoinViewHolder) holder).txt_status_2.setTextColor(mContext.getResources().getColor(R.color.colorWhite));
                    ((ShopDetailsTopJoinViewHolder) holder).txt_status_3.setTextColor(mContext.getResources().getColor(R.color.FD663B));


                    ((ShopDetailsTopJoinViewHolder) holder).recy_finish.setVisibility(View.VISIBLE);
                    ((ShopDetailsTopJoinViewHolder) holder).con_info.setVisibility(View.GONE);
                    ((ShopDetailsTopJoinViewHolder) holder).item_right_going.setVisibility(View.GONE);
                    ((ShopDetailsTopJoinViewHolder) holder).txt_shopingnunber.setVisibility(View.GONE);
                    //设置AdapterView 初始化展示
                    if (LoadCounter_View == 1){
                        ((ShopDetailsTopJoinViewHolder) holder).recy_finish.setAdapter(mShopEnertyListAdapter);
                    }
                    // The purchase record adapter is null until SetEvaList runs.
                    if (mShopEnertyListAdapter != null){
                        mShopEnertyListAdapter.notifyDataSetChanged();
                    }

                } else {
                    ((ShopDetailsTopJoinViewHolder) holder).txt_status_1.setBackground(mContext.getResources().getDrawable(R.drawable.address_home_unselect));
                    ((ShopDetailsTopJoinViewHolder) holder).txt_status_2.setBackground(mContext.getResources().getDrawable(R.drawable.address_home_unselect));
                    ((ShopDetailsTopJoinViewHolder) holder).txt_status_3.setBackground(mContext.getResources().getDrawable(R.drawable.address_home_unselect));
                    ((ShopDetailsTopJoinViewHolder) holder).txt_status_4.setBackground(mContext.getResources().getDrawable(R.drawable.address_home_select));

                    ((ShopDetailsTopJoinViewHolder) holder).txt_status_1.setTextColor(mContext.getResources().getColor(R.color.FD663B));
                    ((ShopDetailsTopJoinViewHolder) holder).txt_status_2.setTextColor(mContext.getResources().getColor(R.color.FD663B));
                    ((ShopDetailsTopJoinViewHolder) holder).txt_status_3.setTextColor(mContext.getResources().getColor(R.color.FD663B));
                    ((ShopDetailsTopJoinViewHolder) holder).txt_status_4.setTextColor(mContext.getResources().getColor(R.color.colorWhite));

                    ((ShopDetailsTopJoinViewHolder) holder).recy_finish.setVisibility(View.GONE);
                    ((ShopDetailsTopJoinViewHolder) holder).con_info.setVisibility(View.VISIBLE);
                    ((ShopDetailsTopJoinViewHolder) holder).rl_moreing.setVisibility(View.VISIBLE);
                    ((ShopDetailsTopJoinViewHolder) holder).rl_more.setVisibility(View.GONE);
                    ((ShopDetailsTopJoinViewHolder) holder).item_right_going.setVisibility(View.GONE);
                    ((ShopDetailsTopJoinViewHolder) holder).txt_shopingnunber.setVisibility(View.GONE);

                    //如果Tab处于商品描述的，不显示AdapterView
                    ((ShopDetailsTopJoinViewHolder) holder).con_info.post(() -> infoViewHeight = ((ShopDetailsTopJoinViewHolder) holder).con_info.getHeight());
                    // This return also skips the tab click listeners and the scroll listener set
                    // up after the tab block.
                    if (mDetail_ShopBean == null || mDetail_ShopBean.getData() == null) {
                        return;
                    }

                    // With zero or one variant the variant tab row is hidden and the divider is
                    // shown instead.
                    if (mDetail_ShopBean.getData().getItemDetailList().size() <= 1) {
                        ((ShopDetailsTopJoinViewHolder) holder).detail_info_top_layout.setVisibility(View.GONE);
                        ((ShopDetailsTopJoinViewHolder) holder).shop_details_liens.setVisibility(View.VISIBLE);
                    }
                    //由于商品是多商品的话，默认初始化指定的
                    Log.e("详情加载","1111");
                    // LoadCounter is shared with the info row's branch, so whichever row binds the
                    // description first builds it and later binds leave the panel as it is.
                    if (LoadCounter == 1){
                        LoadCounter++;
                        showShopTypeInfo(((ShopDetailsTopJoinViewHolder) holder).shopTypes, mDetail_ShopBean.getData().getItemDetailList().size(), ((ShopDetailsTopJoinViewHolder) holder).infoTitle, ((ShopDetailsTopJoinViewHolder) holder).tableLayout, ((ShopDetailsTopJoinViewHolder) holder).infoImgList);
                    }

                }

                //发表晒单
                ((ShopDetailsTopJoinViewHolder) holder).rl_more.setOnClickListener(v -> {
                    // Reads item 0 of mBannerData, so the banner must have been built by a
                    // notifyShopDetail refresh before this is clicked.
                    Intent intent = new Intent(mContext, SendDetailsActivity.class);
                    intent.putExtra("commandid",commandid);
                    intent.putExtra("itemid",itemid);
                    intent.putExtra("shopimg",mBannerData.get(0).getXBannerUrl().toString());
                    intent.putExtra("shopname",mDetail_ShopBean.getData().getItemName());

                    mContext.startActivity(intent);
                });

                //正在拼团中的选择
                ((ShopDetailsTopJoinViewHolder) holder).txt_status_1.setOnClickListener(v -> {
                    // Each tab resets paging to the first page and then only asks the listener;
                    // Type is not set here. status_1 requests 1, status_3 requests 2 and status_4
                    // requests 4, matching the highlight each Type applies, while status_2 asks
                    // for evaluations and is highlighted under Type 3.
                    LoadCounter_View = 1;
                    mOnShopDetailsListener.setType(1,false);
                });

                //中将晒单晒单
                ((ShopDetailsTopJoinViewHolder) holder).txt_status_2.setOnClickListener(v -> {
                    LoadCounter_View = 1;
                    mOnShopDetailsListener.serchVea(false);
                });

                //我的拼团记录
                ((ShopDetailsTopJoinViewHolder) holder).txt_status_3.setOnClickListener(v -> {
                    LoadCounter_View = 1;
                    mOnShopDetailsListener.setType(2,false);
                });

                //商品描述
                ((ShopDetailsTopJoinViewHolder) holder).txt_status_4.setOnClickListener(v -> {
                    LoadCounter_View = 1;
                    mOnShopDetailsListener.setType(4,false);
                });



                ((ShopDetailsTopJoinViewHolder) holder).txt_sendtitp.setOnClickListener(v -> {
                    Intent intent = new Intent(mContext, MakeMoneyActivity.class);
                    mContext.startActivity(intent);
                });

                ((ShopDetailsTopJoinViewHolder) holder).txt_sendtitp_1.setOnClickListener(v -> {
                    Intent intent = new Intent(mContext, MakeMoneyActivity.class);
                    mContext.startActivity(intent);
                });

                ((ShopDetailsTopJoinViewHolder) holder).txt_sendtitp_2.setOnClickListener(v -> {
                    Intent intent = new Intent(mContext, MakeMoneyActivity.class);
                    mContext.startActivity(intent);
                });

                ((ShopDetailsTopJoinViewHolder) holder).txt_his_1.setOnClickListener(v -> {
                    // Both history links call the same listener method.
                    mOnShopDetailsListener.tohistory();
                });

                ((ShopDetailsTopJoinViewHolder) holder).txt_his_2.setOnClickListener(v -> {
                    mOnShopDetailsListener.tohistory();
                });

                //中奖查看按钮
                ((ShopDetailsTopJoinViewHolder) holder).btn_serchnumber.setOnClickListener(v -> {
                    // Same extras as the share button, including item 0 of mBannerData.
                    Intent intent = new Intent(mContext, SendDetailsActivity.class);
                    intent.putExtra("commandid",commandid);
                    intent.putExtra("itemid",itemid);
                    intent.putExtra("shopimg",mBannerData.get(0).getXBannerUrl().toString());
                    intent.putExtra("shopname",mDetail_ShopBean.getData().getItemName());
                    mContext.startActivity(intent);
                });

                //初始化Tab标题
                if (recommendBeanOuter != null){
                    ((ShopDetailsTopJoinViewHolder) holder).txt_shopingnunber.setText(recommendBeanOuter.size()+"人正在抢购");
                }




                //全局监听器，判断实际已经执行加载多少次
                if (((ShopDetailsTopJoinViewHolder) holder).finishScrollListener != null) {
                    ((ShopDetailsTopJoinViewHolder) holder).recy_finish.removeOnScrollListener(((ShopDetailsTopJoinViewHolder) holder).finishScrollListener);
                }
                ((ShopDetailsTopJoinViewHolder) holder).finishScrollListener = new RecyclerView.OnScrollListener() {

                    // Last visible position for this listener instance, updated in onScrolled.
                    // Each bind removes the previous listener from recy_finish before adding a new
                    // one, so only one listener is attached at a time.
                    private int lastVisibleItem = 0;  //重新初始
                    @Override
                    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                        // Any exception here, such as a null adapter, is swallowed so scrolling
                        // continues.
                        try {
                            //每次滚动检测是否到达底部
                            Log.e("加载aa","执行");
                            Log.e("加载bb",lastVisibleItem + "......" + mShopEnertyAdapter.getItemCount());
                            // Load-more fires when scrolling stops (state 0, idle) with the last
                            // item of the left adapter visible, whatever the current tab; with 10
                            // items, position 9 triggers it. The page counter rises in every case.
                            // Type 1 then requests 1, Type 2 requests nothing, and any other Type
                            // requests 3.
                            if (newState == 0 && lastVisibleItem == (mShopEnertyAdapter.getItemCount() - 1)) {
                                LoadCounter_View++;
                                if (Type == 1){
                                    mOnShopDetailsListener.setType(1,true);
                                }else if (Type ==2){

                                }else{
                                    mOnShopDetailsListener.setType(3,true);
                                }
                            }
                            // Under Type 3, also asks for more purchase records when the record
                            // list's last item is visible.
                            if (newState == 0 && lastVisibleItem == (mShopEnertyListAdapter.getItemCount() - 1) && Type == 3){
                                mOnShopDetailsListener.serchVea(true);
                            }
                        } catch (Exception e) {

                        }
                    }
                    // The cast requires recy_finish to use a LinearLayoutManager, which is what
                    // the first-page setup attaches.
                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        // Reads the manager currently attached to recy_finish.
                        super.onScrolled(recyclerView, dx, dy);
                        //滑动中判断是否到达最底部
                        lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                    }
                };
                ((ShopDetailsTopJoinViewHolder) holder).recy_finish.addOnScrollListener(((ShopDetailsTopJoinViewHolder) holder).finishScrollListener);

            } else if (holder instanceof ShopDetailsTopEvaViewHolder) {
                ((ShopDetailsTopEvaViewHolder) holder).evaRootLayout.post(() -> evaViewHeight = ((ShopDetailsTopEvaViewHolder) holder).evaRootLayout.getHeight());
                // The comment count label and its click are set before the list check, so they
                // appear even when the bean has no comments.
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
                // Only the first comment is shown. An empty or null list returns here, leaving the
                // name, text and images as they were.
                if (mDetail_ShopBean.getData().getCommentList() == null || mDetail_ShopBean.getData().getCommentList().size() <= 0) {
                    return;
                }
                GlideManager.getInstance().loadCircleCacheImg((Activity) mContext, mDetail_ShopBean.getData().getCommentList().get(0).getUserImg(), ((ShopDetailsTopEvaViewHolder) holder).evaIcon);
                ((ShopDetailsTopEvaViewHolder) holder).evaName.setText(mDetail_ShopBean.getData().getCommentList().get(0).getUserName());

                ((ShopDetailsTopEvaViewHolder) holder).txt_timer.setText(mDetail_ShopBean.getData().getCommentList().get(0).getCreateTime());
                // A positive star count leaves line_start unchanged; zero or less hides it.
                if (mDetail_ShopBean.getData().getCommentList().get(0).getStarNum() > 0){

                }else{
                    ((ShopDetailsTopEvaViewHolder) holder).line_start.setVisibility(View.GONE);
                }


                ((ShopDetailsTopEvaViewHolder) holder).evaContent.setText(mDetail_ShopBean.getData().getCommentList().get(0).getContent());
                // The image grid uses 4 columns and is built once from the first comment's images.
                // Later binds only notify it, so new images reach it only if that same list
                // changed.
                if (evaImgAdapter == null) {
                    evaImgAdapter = new EvaImgAdapter(mContext, "user_evaluation", mDetail_ShopBean.getData().getCommentList().get(0).getImgList(), null);
                    ((ShopDetailsTopEvaViewHolder) holder).evaList.setLayoutManager(new GridLayoutManager(mContext, 4));
                    ((ShopDetailsTopEvaViewHolder) holder).evaList.setAdapter(evaImgAdapter);
                } else {
                    evaImgAdapter.notifyDataSetChanged();
                }
            } else if (holder instanceof ShopDetailsTopInfoViewHolder) {
                ((ShopDetailsTopInfoViewHolder) holder).infoRootLayout.post(() -> infoViewHeight = ((ShopDetailsTopInfoViewHolder) holder).infoRootLayout.getHeight());

                // Returning early here skips the description build for this row.
                if (mDetail_ShopBean == null || mDetail_ShopBean.getData() == null) {
                    return;
                }
                // With zero or one variant the tab row is hidden and the divider is shown.
                if (mDetail_ShopBean.getData().getItemDetailList().size() <= 1) {
                    ((ShopDetailsTopInfoViewHolder) holder).detail_info_top_layout.setVisibility(View.GONE);
                    ((ShopDetailsTopInfoViewHolder) holder).shop_details_liens.setVisibility(View.VISIBLE);
                }
                Log.e("详情加载","1111");
                // Shares LoadCounter with the join row, so the description is built in only one of
                // the two rows, once.
                if (LoadCounter == 1){
                    LoadCounter++;
                    showShopTypeInfo(((ShopDetailsTopInfoViewHolder) holder).shopTypes, mDetail_ShopBean.getData().getItemDetailList().size(), ((ShopDetailsTopInfoViewHolder) holder).infoTitle, ((ShopDetailsTopInfoViewHolder) holder).tableLayout, ((ShopDetailsTopInfoViewHolder) holder).infoImgList);
                }
            }
        } catch (Exception e) {
            // Logs the exception text and leaves the row as far as it got.
            Log.e("商品详情报错", e.toString());
        }
    }

    public void ScorrlToNext(LinearLayoutManager mlinearmanager){
        // count starts at 1, so the first call scrolls to position 2, the next to 3, with no upper
        // bound.
        count++;
        RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(mContext);
        smoothScroller.setTargetPosition(count);
        mlinearmanager.startSmoothScroll(smoothScroller);
    }

    //显示更多后，重新设置列表高度
    public void notifyWithLimitItemNumb(int numb, int totalnumb, RecyclerView recyclerView) {
        // Each call toggles the height. The first call sets 300 px for fewer than 3 items and 1200
        // px otherwise; the next call restores WRAP_CONTENT. The sizes are raw pixels, not dp.
        ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        if (!IsLoadMore) {
            IsLoadMore = !IsLoadMore;
            if (numb < 3) {
                layoutParams.height = 300;
            } else {
                layoutParams.height = 1200;
            }

        } else {
            IsLoadMore = !IsLoadMore;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        recyclerView.setLayoutParams(layoutParams);
        notifyDataSetChanged();
    }

    /**
     * False means the next notifyWithLimitItemNumb call applies a fixed height; each call flips
     * it.
     */
    private boolean IsLoadMore = false;

    /**
     * Overwritten by every dp2px call and taken from the system resources, not from the activity's
     * configuration.
     */
    public static DisplayMetrics displayMetrics;

    /**
     * Converts dp to pixels using the system density and truncates: 10 dp gives 30 px at density
     * 3.0 and 15 px at 1.5.
     */
    public static int dp2px(int dp) {
        displayMetrics = Resources.getSystem().getDisplayMetrics();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics);
    }

    private void ScaleAnimation(View view) {
        // Scales the view from 1.0 to 1.2 around its centre over 1 s, then plays back once because
        // of REVERSE with one repeat. It ends at normal size, and fill-after holds that final
        // state.
        ScaleAnimation anim = new ScaleAnimation(
                1.0f, 1.2f, 1.0f, 1.2f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        anim.setDuration(1000);      //设置动画播放时间
        anim.setFillAfter(true);     //保持动画完成状态
        //添加重复模式（从头播放倒放）
        anim.setRepeatMode(Animation.REVERSE);
        //添加能重复的次数
        anim.setRepeatCount(1);

        // The set shares one interpolator (the true argument) across its single scale animation.
        AnimationSet set = new AnimationSet(true);
        set.addAnimation(anim);

        // A null view is skipped quietly, so no animation starts.
        if (view != null) {
            view.startAnimation(set);
        }
    }

    /**
     * Returns 0 until the top row has been laid out at least once.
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

    @Override
    public int getItemViewType(int position) {
        // With a bean present, position 0 is the top row and 1 the join row. Position 2 only reads
        // the comment list size and then falls through to TOP_VIEW_INFO like every other position,
        // as does every position when the bean is null.
        if (mDetail_ShopBean != null) {
            if (position == 0) {
                return TOP_VIEW_SHOP;
            } else if (position == 1) {
                return TOP_VIEW_JOIN;
            } else if (position == 2) {
                mDetail_ShopBean.getData().getCommentList().size();
            }
        }
        return TOP_VIEW_INFO;
    }

    private void initBannerView(XBanner xBanner, TextView indexText) {
        // Rebuilds the list from the carousel URLs, each prefixed with a fixed image host, and
        // hands it to XBanner; a null carousel list throws into the bind's catch.
        mBannerData = new ArrayList<>();
        List<String> images = mDetail_ShopBean.getData().getCarouselList();
        for (String url : images) {
            mBannerData.add(new BannerData("https://image.shop-cdn.example/" + url, ""));
        }
        xBanner.setBannerData(mBannerData);
        xBanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                // Each page loads the URL at its own position from the list built just above.
                GlideManager.getInstance().loadImgAnim(mContext, mBannerData.get(position).getXBannerUrl().toString(), (ImageView) view);
            }
        });

        xBanner.setPageTransformer(Transformer.Default);
        // The label starts at 1/n, and onPageSelected shows position + 1, so the third of 5 pages
        // reads 3/5.
        indexText.setText("1/" + mBannerData.size());
        xBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                indexText.setText((position + 1) + "/" + mBannerData.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    private void setSelectStar(List<ImageView> starIVs, int selectStar) {
        // Selects the first selectStar stars and clears the rest, so 3 on five stars selects
        // indices 0 to 2. Values above the list size select all, and zero or below select none.
        for (int i = 0; i < starIVs.size(); i++) {
            starIVs.get(i).setSelected(false);
            if (i < selectStar) {
                starIVs.get(i).setSelected(true);
            }
        }
    }

    private void showShopTypeInfo(List<ImageView> types, int shopSize, TextView infoTitle, TableLayout tableLayout, ImgListView infoImgList) {
        // Hides every tab, then shows and wires one tab per variant up to the five available, so
        // shopSize 3 shows tabs 0 to 2 and leaves 3 and 4 hidden. It then selects showInfoIndex
        // and builds the table and images once.
        for (int i = 0; i < types.size(); i++) {
            types.get(i).setVisibility(View.GONE);

            if (i < shopSize) {
                types.get(i).setVisibility(View.VISIBLE);
                // A copy of i is needed because the listener captures a final value.
                int finalI = i;
                types.get(i).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clicking the already selected tab does nothing, which avoids a rebuild.
                        if (v.isSelected()) {
                            return;
                        }
                        for (ImageView imageView : types) {
                            imageView.setSelected(false);
                        }
                        v.setSelected(true);
                        showInfoIndex = finalI;
                        initShopInfoTable(infoTitle, tableLayout);
                        initShopInfoImg(infoImgList);
                    }
                });
            }
        }
        // showInfoIndex must be below types.size(). It is 0 on first use, so the first variant is
        // preselected.
        types.get(showInfoIndex).setSelected(true);
        initShopInfoTable(infoTitle, tableLayout);
        initShopInfoImg(infoImgList);
    }

    private void initShopInfoTable(TextView infoTitle, TableLayout tableLayout) {
        // Shows only the first parameter group of the selected variant. Nothing changes when there
        // are no variants or the variant has no groups.
        if (mDetail_ShopBean.getData().getItemDetailList().size() > 0 &&
                mDetail_ShopBean.getData().getItemDetailList().get(showInfoIndex).getItemParamList() != null &&
                mDetail_ShopBean.getData().getItemDetailList().get(showInfoIndex).getItemParamList().size() > 0) {
            Detail_ShopBean.DetailBean.ItemParamBean infoTable = mDetail_ShopBean.getData().getItemDetailList().get(showInfoIndex).getItemParamList().get(0);
            infoTitle.setText(infoTable.getParamTitle());
            // Clearing first means repeated calls replace the rows instead of stacking them.
            tableLayout.removeAllViews();
            if (infoTable.getParamList() != null) {
                for (Detail_ShopBean.DetailBean.ItemParamBean.ParamBean infoTableInfo : infoTable.getParamList()) {
                    // Inflated without a parent, so the row's root layout attributes are dropped
                    // and TableLayout applies its defaults on addView.
                    View infoTableView = LayoutInflater.from(mContext).inflate(R.layout.shop_details_param_tabla, null, false);
                    TextView info_type = infoTableView.findViewById(R.id.shop_details_type);
                    TextView info_content = infoTableView.findViewById(R.id.shop_details_info);
                    info_type.setText(infoTableInfo.getName());
                    info_content.setText(infoTableInfo.getContent());
                    tableLayout.addView(infoTableView);
                }
            }
        }

    }

    /**
     * Reused buffer handed to the image list; it is cleared and refilled on each variant change.
     */
    private List<String> infoImgUrl = new ArrayList<>();

    private void initShopInfoImg(ImgListView infoImgList) {
        // Collects the image of every image and text entry of the selected variant and rebuilds
        // the image list. A null entry list leaves the previous images in place.
        if (mDetail_ShopBean.getData().getItemDetailList().size() > 0 && mDetail_ShopBean.getData().getItemDetailList().get(showInfoIndex).getImgTxtList() != null) {
            infoImgUrl.clear();
            List<Detail_ShopBean.DetailBean.ImageBean> imageBeans = mDetail_ShopBean.getData().getItemDetailList().get(showInfoIndex).getImgTxtList();
            for (Detail_ShopBean.DetailBean.ImageBean imageBean : imageBeans) {
                infoImgUrl.add(imageBean.getImg());
            }
            LogUtils.d("gtt_tag", "infoImgUrl: " + infoImgUrl.size() + "showInfoIndex: " + showInfoIndex);
            infoImgList.setImgList(infoImgUrl).build();
        }
    }

    @Override
    public int getItemCount() {
        // Fixed at two rows, so only positions 0 and 1 are requested: the top row and, with a bean
        // set, the join row.
        return 2;
    }

    /**
     * Holder for RECOMMEND_ORDER and any unknown type; onBindViewHolder matches none of its
     * branches and leaves it untouched.
     */
    class ShopDetailsListViewHolder extends RecyclerView.ViewHolder {

        public ShopDetailsListViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * View references for the top row, filled by ButterKnife.bind in the constructor and read only
     * by the top-row branch of onBindViewHolder.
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
        @BindView(R.id.txt_counter_rate)
        TextView txt_counter_rate;

        @BindView(R.id.shop_details_shop_title)
        TextView title;
        @BindView(R.id.shop_details_shop_money)
        TextView money;
        @BindView(R.id.txt_giveshop)
        TextView txt_giveshop;

        @BindView(R.id.shop_details_shop_invalid_money)
        TextView invalidMoney;
        @BindView(R.id.shop_details_shop_add_sub_tractor)
        AddSubTractorView addSubTractorView;

        @BindView(R.id.shop_details_shop_offline_text)
        TextView offLineHint;
        @BindView(R.id.shop_details_shop_offline_line)
        View offLine;
        @BindView(R.id.timer_layout)
        ConstraintLayout timer_layout;
        @BindView(R.id.line_makedetails)
        LinearLayout line_makedetails;
        @BindView(R.id.rl_shoprule)
        RelativeLayout rl_shoprule;

        @BindView(R.id.txt_addenery)
        TextView txt_addenery;
        @BindView(R.id.txt_allenrty)
        TextView txt_allenrty;
        @BindView(R.id.txt_finalenerty)
        TextView txt_finalenerty;
        @BindView(R.id.progree_conter)
        ProgressBar progree_conter;
        @BindView(R.id.txt_backtimer)
        TextView txt_backtimer;
        @BindView(R.id.rl_back)
        RelativeLayout rl_back;

        @BindView(R.id.txt_goprice)
        TextView txt_goprice;


        public ShopDetailsTopShopViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds the join row's tabs, lists and winner panel, plus a copy of the description panel
     * under the info row's ids, so showShopTypeInfo can run on this row.
     */
    class ShopDetailsTopJoinViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.shop_details_join_root_layout)
        ConstraintLayout joinRootLayout;

        @BindView(R.id.shop_details_line2)
        View shop_details_line2;

        //展示列表区域
        @BindView(R.id.recy_shop)
        RecyclerView recy_shop;
        //展示我的抢购记录列表
        @BindView(R.id.recy_finish)
        RecyclerView recy_finish;
        //商品描述模版
        @BindView(R.id.con_info)
        ConstraintLayout con_info;

        @BindView(R.id.txt_shopingnunber)
        TextView txt_shopingnunber;

        @BindView(R.id.rl_moreing)
        RelativeLayout rl_moreing;
        @BindView(R.id.rl_more)
        RelativeLayout rl_more;
        @BindView(R.id.txt_status_1)
        TextView txt_status_1;
        @BindView(R.id.txt_status_2)
        TextView txt_status_2;
        @BindView(R.id.txt_status_3)
        TextView txt_status_3;
        @BindView(R.id.txt_status_4)
        TextView txt_status_4;

        @BindView(R.id.item_left_going)
        LinearLayout item_left_going;
        @BindView(R.id.item_right_going)
        LinearLayout item_right_going;
        @BindView(R.id.txt_left_hot)
        TextView txt_left_hot;
        @BindView(R.id.txt_right_hot)
        TextView txt_right_hot;

        @BindView(R.id.btn_serchnumber)
        Button btn_serchnumber;
        @BindView(R.id.img_person)
        ImageView img_person;
        @BindView(R.id.txt_person_name)
        TextView txt_person_name;
        @BindView(R.id.txt_costenerty)
        TextView txt_costenerty;
        @BindView(R.id.txt_enerynumber)
        TextView txt_enerynumber;

        @BindView(R.id.txt_timer)
        TextView txt_timer;

        View shop_details_line5;

        @BindView(R.id.rl_shoprecord)
        RelativeLayout rl_shoprecord;
        @BindView(R.id.line_shop_finish)
        RelativeLayout line_shop_finish;
        @BindView(R.id.rl_shop)
        LinearLayout rl_shop;
        @BindView(R.id.txt_calcu)
        TextView txt_calcu;
        @BindView(R.id.txt_sendtitp)
        TextView txt_sendtitp;
        @BindView(R.id.txt_sendtitp_1)
        TextView txt_sendtitp_1;
        @BindView(R.id.txt_sendtitp_2)
        TextView txt_sendtitp_2;
        @BindView(R.id.txt_his_1)
        TextView txt_his_1;
        @BindView(R.id.txt_his_2)
        TextView txt_his_2;

        /**
         * Not bound by ButterKnife. onBindViewHolder sets it and removes the previous one from
         * recy_finish before adding the replacement.
         */
        RecyclerView.OnScrollListener finishScrollListener;

        //详情描述
        @BindView(R.id.shop_detail_info_title)
        TextView infoTitle;
        @BindView(R.id.shop_detail_info_table_layout)
        TableLayout tableLayout;
        @BindView(R.id.shop_details_info_img_list)
        ImgListView infoImgList;

        @BindView(R.id.detail_info_top_layout)
        LinearLayout detail_info_top_layout;
        @BindView(R.id.shop_details_liens)
        View shop_details_liens;

        @BindViews({R.id.shop_details_type_a, R.id.shop_details_type_b, R.id.shop_details_type_c, R.id.shop_details_type_d, R.id.shop_details_type_e})
        List<ImageView> shopTypes;

        public ShopDetailsTopJoinViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * evaStars lists the five star views start1 to start5 in order, the order setSelectStar
     * indexes by.
     */
    class ShopDetailsTopEvaViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.shop_details_eva_root_layout)
        ConstraintLayout evaRootLayout;
        @BindView(R.id.shop_details_eva_show_more)
        TextView eva_show_more;

        @BindView(R.id.user_eva_list_icon)
        ImageView evaIcon;
        @BindView(R.id.user_eva_list_name)
        TextView evaName;

        @BindView(R.id.line_start)
        LinearLayout line_start;

        @BindView(R.id.user_eva_list_text)
        TextView evaContent;
        @BindView(R.id.user_eva_list_pic_list)
        RecyclerView evaList;

        @BindView(R.id.txt_timer)
        TextView txt_timer;

        @BindViews({R.id.start1, R.id.start2, R.id.start3, R.id.start4, R.id.start5})
        List<ImageView> evaStars;

        public ShopDetailsTopEvaViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Uses the same description ids as the join row, so both rows feed showShopTypeInfo the same
     * kinds of views.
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
}
