/*
 * Shows the details of a lucky group-buy product in one of two modes, chosen by the "type" intent
 * extra. Type 1 loads an existing group through initShopInfo; any other value loads the
 * not-yet-opened item through initIteminfo, and a successful openTeam switches the screen to group
 * mode. The loaded beans are shared by the banner, detail images, evaluation paging, sharing and
 * ordering, so those paths run only after a success callback has set them. A background thread
 * ticks every second and posts to a main-thread Handler, which renders the countdown and steps
 * down per-entry timers.
 */
package com.wd.gjxbuying.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.githang.statusbar.StatusBarCompat;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.stx.xhb.xbanner.XBanner;
import com.stx.xhb.xbanner.transformers.Transformer;
import com.wd.gjxbuying.R;
import com.wd.gjxbuying.http.api.bean.Evaluation_Bean;
import com.wd.gjxbuying.http.api.bean.Evaluation_ItemBean;
import com.wd.gjxbuying.http.api.bean.LuckInfo_Bean;
import com.wd.gjxbuying.http.api.bean.LuckUserlist_Bean;
import com.wd.gjxbuying.http.api.bean.MakeMoney_SaveBean;
import com.wd.gjxbuying.http.api.bean.ShopNo_Info_Bean;
import com.wd.gjxbuying.http.api.persenter.impl.EvaluationPImpl;
import com.wd.gjxbuying.http.api.persenter.impl.LuckInfoBeanP;
import com.wd.gjxbuying.http.api.persenter.impl.LuckShopInfoBeanP;
import com.wd.gjxbuying.http.api.persenter.impl.MakeMoneySavePImpl;
import com.wd.gjxbuying.http.api.view.EvaluationV;
import com.wd.gjxbuying.http.api.view.MakeMoneySaveV;
import com.wd.gjxbuying.ui.activity.base.BaseAppCompatActivity;
import com.wd.gjxbuying.ui.adapter.LuckAdapter;
import com.wd.gjxbuying.ui.adapter.LuckDetailAdapter;
import com.wd.gjxbuying.ui.adapter.LuckShopInfoAdapter;
import com.wd.gjxbuying.ui.adapter.Luck_EvaAdapter;
import com.wd.gjxbuying.ui.banner.BannerData;
import com.wd.gjxbuying.ui.callback.OnDialogListener;
import com.wd.gjxbuying.ui.callback.OnInvitePersonListener;
import com.wd.gjxbuying.ui.dialog.LuckOpenDialog;
import com.wd.gjxbuying.ui.dialog.Luck_Red_Dialog;
import com.wd.gjxbuying.ui.dialog.Luck_Shop_Dialog;
import com.wd.gjxbuying.ui.dialog.Shop_LuckPayDialog;
import com.wd.gjxbuying.utils.Okhttp.OkhttpUtils;
import com.wd.gjxbuying.utils.activity.ActivityManager;
import com.wd.gjxbuying.utils.color.ColorUtils;
import com.wd.gjxbuying.utils.eventbus.event.FundEvent_One;
import com.wd.gjxbuying.utils.eventbus.event.FundEvent_Two;
import com.wd.gjxbuying.utils.eventbus.event.GetHttpEvent;
import com.wd.gjxbuying.utils.eventbus.event.MainIndexEvent;
import com.wd.gjxbuying.utils.eventbus.event.MakeMoneyIndexEvent;
import com.wd.gjxbuying.utils.eventbus.event.MakeOrderEvent;
import com.wd.gjxbuying.utils.glide.GlideManager;
import com.wd.gjxbuying.utils.share.OneKeyShareUtils;
import com.wd.gjxbuying.utils.share.ShareInfo;
import com.wd.gjxbuying.utils.share.ShareListener;
import com.wd.gjxbuying.utils.sp.SpHelperUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Implementing LuckDetailAdapter.MakeOrder lets rows of the group list call back into order(),
 * which starts the same order flow as the bottom join button.
 */
public class LuckShopDetailsActivity_3 extends BaseAppCompatActivity implements LuckDetailAdapter.MakeOrder {
    @BindView(R.id.title_root)
    RelativeLayout titleRoot;
    @BindView(R.id.title_cancel)
    ImageButton titleCancel;
    @BindView(R.id.title_text)
    TextView titleText;

    @BindView(R.id.shop_details_banner)
    XBanner shop_details_banner;//轮播图
    @BindView(R.id.shop_details_banner_index)
    TextView shop_details_banner_index;//第几张轮播图
    @BindView(R.id.shop_details_shop_title)
    TextView shop_details_shop_title;//当前商品名称
    @BindView(R.id.shop_details_shop_money)
    TextView shop_details_shop_money;//当前商品价格
    @BindView(R.id.bottom_tool_join)
    TextView bottom_tool_join;//参团/开团按钮

    @BindView(R.id.shop_details_join_hint_layout)
    RelativeLayout shop_details_join_hint_layout;
    @BindView(R.id.rec_collage)
    RecyclerView rec_collage;//拼团信息集合
    /**
     * Chooses the reload path used by setRefresh. The value 1 reloads group info and 0 reloads
     * pre-open item info. initTitle sets it from the "type" extra, and openTeam switches it to 1
     * after a group is created.
     */
    private int FRESH_TYPE = 1;//刷新页面类型
    LuckDetailAdapter mLuckDetailAdapter = null;    //拼团列表适配器
    /**
     * Stays null until the first initShopInfo success. Click handlers and order() check for null
     * first, because the share, history, order and evaluation paths all read the item and group
     * ids from it.
     */
    LuckInfo_Bean mlotteryBean = null;

    /**
     * Starts true and is flipped on the first initShopInfo success. That first success alone
     * builds the banner, detail images and first evaluation page and starts the timer; later
     * successes only re-run JudgeStatus.
     */
    private boolean isLoad = true;//控制数据只进行一次初始化
    /**
     * Comes from the "itemid" extra, defaulting to 0. initShopInfo always sends this field in its
     * request, so openTeam overwrites it with the new group id before reloading.
     */
    private int itemid = 0;//上个页面传递过来商品的ID
    /**
     * Remaining countdown in seconds. In pre-open mode it comes from deadline hours times 3600,
     * and in group mode from deadline seconds. The tick thread decrements it once per second and
     * the Handler renders it.
     */
    long CountTimer = 0;


    //滚动信息
    @BindView(R.id.txt_status_1) //拼团选项卡
            TextView txt_status_1;
    @BindView(R.id.txt_status_2) //图文选项卡
            TextView txt_status_2;
    @BindView(R.id.txt_status_3) //评价选项卡
            TextView txt_status_3;
    @BindView(R.id.txt_status_4) //说明选项卡
            TextView txt_status_4;
    @BindView(R.id.sm_col) //拼团信息刷新框
            SmartRefreshLayout sm_col;
    @BindView(R.id.rec_shopinfo) //图文选项
            RecyclerView rec_shopinfo;//产品介绍
    @BindView(R.id.sm_jug) //评价刷新框
            SmartRefreshLayout sm_jug;
    @BindView(R.id.rec_judge)
    RecyclerView rec_judge;//评价
    @BindView(R.id.rl_fl)
    LinearLayout rl_fl;
    @BindView(R.id.rl_explain)
    RelativeLayout rl_explain;

    LuckShopInfoAdapter mLuckShopInfoAdapter;   //商品介绍适配器

    LuckAdapter mLuckAdapter;
    @BindView(R.id.txt_reword)
    TextView txt_reword;//拼团红包金额
    @BindView(R.id.txt_reworder)
    TextView txt_reworder;//拼团总佣金
    @BindView(R.id.txt_reworder_do)
    TextView txt_reworder_do;//开团总收益金额

    @BindView(R.id.txt_reworder_open)
    TextView txt_reworder_open;//开团预估收益
    @BindView(R.id.txt_ruler)
    TextView txt_ruler;//最大集齐人数
    @BindView(R.id.txt__2)
    TextView txt__2;//拼团规则
    @BindView(R.id.txt_redfund)
    TextView txt_redfund;//补贴红包
    @BindView(R.id.timer_center_layout)
    LinearLayout timer_center_layout;//计时器布局
    @BindView(R.id.rl_timer)
    RelativeLayout rl_timer;
    @BindView(R.id.timer_hour)
    TextView timer_hour;//时
    @BindView(R.id.timer_minute)
    TextView timer_minute;//分
    @BindView(R.id.timer_second) //秒
            TextView timer_second;
    @BindView(R.id.rl_tiptip)
    RelativeLayout rl_tiptip;
    /**
     * Created when page 1 of evaluations arrives; later pages only notify it. setRefresh notifies
     * it after clearing the rows so stale evaluations disappear before the reload.
     */
    private Luck_EvaAdapter mLuck_EvaAdapter;
    @BindView(R.id.line_makedetails_1)
    RelativeLayout line_makedetails_1;

    /**
     * Filled by initIteminfo's success callback. When the "type" extra is not 1, initBannerView
     * and initDetails read banners and detail images from it instead of mlotteryBean.
     */
    ShopNo_Info_Bean nlotteryBean;

    @BindView(R.id.line_details)
    LinearLayout line_details;
    @BindView(R.id.line_timer)
    LinearLayout line_timer;

    @BindView(R.id.img_exinvivate) //分享标志
            ImageView img_exinvivate;

    @BindView(R.id.img_vip) //VIP标志
            ImageView img_vip;
    @BindView(R.id.smar_top)
    SmartRefreshLayout smar_top;

    @Override
    protected void initData() {
        // The base setup runs first so that initTitle can reach the bound views it styles and
        // wires.
        super.initData();
        // Paints the status bar white to match the white title bar set up in initTitle.
        StatusBarCompat.setStatusBarColor(LuckShopDetailsActivity_3.this, ColorUtils.WHITE, true);
        initTitle();
    }

    @Override
    protected int getLayoutId() {
        // Layout resource holding every view bound by the annotations above.
        return R.layout.activity_shop_details_luck_2;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
    }

    private void initTitle() {
        // Styles the title bar for this screen: a white background, a dark back arrow and dark
        // title text.
        titleRoot.setBackgroundColor(ColorUtils.WHITE);
        titleCancel.setImageResource(R.mipmap.arrow_left_black);
        titleText.setText(getString(R.string.shop_details));
        titleText.setTextColor(ColorUtils.BLACK_333333);
        // Read before the mode branch, because initShopInfo, setRefresh and the share handler all
        // depend on this id.
        itemid = getIntent().getIntExtra("itemid", 0);

        // A missing extra counts as 1 (group mode). Any other value takes the pre-open path, which
        // hides the share icon (nothing to share until a group exists) and shows the tip layout.
        if (getIntent().getIntExtra("type", 1) == 1) {
            FRESH_TYPE = 1;
            initShopInfo(itemid);
            initStyleClick();
            toHistory();
        } else {
            FRESH_TYPE = 0;
            img_exinvivate.setVisibility(View.GONE);
            initIteminfo();
            rl_tiptip.setVisibility(View.VISIBLE);

        }

        // Opens MakeMoneyActivity with a fixed page address passed as the "url" extra.
        line_makedetails_1.setOnClickListener(view -> {
            Intent intent = new Intent(this, MakeMoneyActivity.class);
            intent.putExtra("url", "https://h5.shop.example/#/come?app=gtt");
            startActivity(intent);
        });


        // The group list takes no pull gestures, and the evaluation list only loads more.
        // Pull-to-refresh for the whole page goes through smar_top and setRefresh.
        sm_col.setEnableRefresh(false);
        sm_col.setEnableLoadMore(false);
        sm_jug.setEnableRefresh(false);
        sm_jug.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request. The failure callbacks in
                // queryEvaluation step it back when it is above 1, so the next load-more asks for
                // the same page again.
                evaPage++;
                queryEvaluation();
            }
        });

        smar_top.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reloads according to FRESH_TYPE; the request callbacks end the spinner through
                // finishRefresh in onFinish.
                setRefresh();
            }

        });

        titleCancel.setOnClickListener(view -> finish());

        // Sharing needs the loaded group's item id. Without data, the tap triggers a reload
        // instead, and the user can share once it succeeds.
        img_exinvivate.setOnClickListener(view -> {
            if (mlotteryBean != null && mlotteryBean.getData() != null) {
                Share(mlotteryBean.getData().getItemInfo().getItem().getItemId());
            } else {
                setRefresh();
            }


        });

    }


    private void setRefresh() {
        // In group mode, paging state and both accumulated lists are reset first. The evaluation
        // adapter is notified so its emptied rows vanish before new data arrives.
        if (FRESH_TYPE == 1) {
            userPage = 1;
            list.clear();
            mItemBeans.clear();
            evaPage = 1;
            if (mLuck_EvaAdapter != null) {
                mLuck_EvaAdapter.notifyDataSetChanged();
            }
            // queryEvaluation reads the item id from mlotteryBean, so it is skipped when no group
            // has loaded yet. With evaPage back at 1, the success builds a fresh adapter.
            if (mlotteryBean != null) {
                queryEvaluation();
            }
            // Clears the per-entry countdowns; the Handler keeps stepping down whatever entries
            // the list holds later.
            listTimer.clear();
            initShopInfo(itemid);
            initStyleClick();
            toHistory();
        } else {
            // Pre-open mode only refetches the item; its success rebinds the views and the join
            // button.
            initIteminfo();
        }
    }

    private void toHistory() {
        // The hint row opens LuckHistoryActivity for this product's item id. The tap is ignored
        // until group info has loaded.
        shop_details_join_hint_layout.setOnClickListener(view -> {
            if (mlotteryBean == null) {
                return;
            }
            Intent mIntent = new Intent(LuckShopDetailsActivity_3.this, LuckHistoryActivity.class);
            mIntent.putExtra("itemid", mlotteryBean.getData().getItemInfo().getItem().getItemId());
            startActivity(mIntent);
        });

        // Default join action: start an order for the loaded item and sku. JudgeStatus later
        // replaces this listener or disables the button once the group's status is known.
        bottom_tool_join.setOnClickListener(view -> {
            if (mlotteryBean != null) {
                makeMoneySave(1, mlotteryBean.getData().getIteminfo().getItem().getItemId(), mlotteryBean.getData().getIteminfo().getItem().getSkuId());
            }
        });

    }


    //清除overall的页面
    private void Clearoverall() {
        // Hides all four tab panels. Each tab handler calls this before showing its own panel, so
        // exactly one panel stays visible.
        sm_col.setVisibility(View.GONE);
        rec_shopinfo.setVisibility(View.GONE);
        sm_jug.setVisibility(View.GONE);
        rl_explain.setVisibility(View.GONE);

    }

    //选项卡点击切换
    private void initStyleClick() {

        // Each tab handler resets all four tabs to the unselected style, hides every panel,
        // highlights itself and shows its panel. Tab 1 shows the group list, tab 2 the detail
        // images, tab 3 the evaluations and tab 4 the explanation.
        txt_status_1.setOnClickListener(view -> {
            clearStyle();
            Clearoverall();
            txt_status_1.setBackground(getResources().getDrawable(R.drawable.address_home_select));
            txt_status_1.setTextColor(getResources().getColor(R.color.colorWhite));
            sm_col.setVisibility(View.VISIBLE);

        });
        txt_status_2.setOnClickListener(view -> {
            clearStyle();
            Clearoverall();
            txt_status_2.setBackground(getResources().getDrawable(R.drawable.address_home_select));
            txt_status_2.setTextColor(getResources().getColor(R.color.colorWhite));
            rec_shopinfo.setVisibility(View.VISIBLE);

        });

        txt_status_3.setOnClickListener(view -> {
            clearStyle();
            Clearoverall();
            txt_status_3.setBackground(getResources().getDrawable(R.drawable.address_home_select));
            txt_status_3.setTextColor(getResources().getColor(R.color.colorWhite));
            sm_jug.setVisibility(View.VISIBLE);

        });

        txt_status_4.setOnClickListener(view -> {
            clearStyle();
            Clearoverall();
            txt_status_4.setBackground(getResources().getDrawable(R.drawable.address_home_select));
            txt_status_4.setTextColor(getResources().getColor(R.color.colorWhite));
            rl_explain.setVisibility(View.VISIBLE);

        });
    }

    private void clearStyle() {
        // Resets every tab to the unselected background and accent text color before one tab is
        // highlighted again.
        txt_status_1.setBackground(getResources().getDrawable(R.drawable.address_home_unselect));
        txt_status_2.setBackground(getResources().getDrawable(R.drawable.address_home_unselect));
        txt_status_3.setBackground(getResources().getDrawable(R.drawable.address_home_unselect));
        txt_status_4.setBackground(getResources().getDrawable(R.drawable.address_home_unselect));

        txt_status_1.setTextColor(getResources().getColor(R.color.FD663B));
        txt_status_2.setTextColor(getResources().getColor(R.color.FD663B));
        txt_status_3.setTextColor(getResources().getColor(R.color.FD663B));
        txt_status_4.setTextColor(getResources().getColor(R.color.FD663B));

    }

    //没有开团前的团信息
    private void initIteminfo() {
        // Fetches pre-open item info for the "itemid" extra read fresh from the intent. On success
        // it stores the bean and user hash, renders banner, price, bonus and rule text, sets the
        // countdown, and rebinds the join button to the open-group dialog.
        OkhttpUtils.ShopInfo(new LuckShopInfoBeanP() {
                                 @Override
                                 public void onSuccess(ShopNo_Info_Bean bean) {
                                     // Must be assigned before initBannerView below, which reads
                                     // banners from this bean whenever the "type" extra is not 1.
                                     nlotteryBean = bean;
                                     UserHash = bean.getData().getUserHash();
                                     bottom_tool_join.setText("立即开团");
                                     initBannerView(shop_details_banner, shop_details_banner_index);
                                     shop_details_shop_money.setText("￥" + bean.getData().getItem().getPrice());
                                     txt_reworder_open.setVisibility(View.VISIBLE);
                                     txt_reworder_open.setText("成团佣金:" + bean.getData().getGroupBonus());
                                     txt_reword.setVisibility(View.GONE);
                                     // Rule text uses two counts from the bean: how many people
                                     // must join and how many receive the product.
                                     txt_ruler.setText(bean.getData().getDeliverOrderNum() + "人拼到商品");
                                     txt__2.setText(bean.getData().getReqOrderNum() + "人拼团," + bean.getData().getDeliverOrderNum() + "人拼到商品，随机抽取");
                                     timer_center_layout.setVisibility(View.VISIBLE);
                                     rl_timer.setVisibility(View.VISIBLE);
                                     img_vip.setVisibility(View.GONE);
                                     initRecview();
                                     // Converts the deadline from hours to seconds, for example 24
                                     // hours becomes 24 * 3600 = 86400 seconds. The 3600L literal
                                     // makes the product a long.
                                     CountTimer = bean.getData().getDeadlineHours() * 3600L;
                                     // If the tick thread already runs, initTimer returns at once,
                                     // so a repeat load only resets CountTimer.
                                     initTimer();

                                     // Replaces the default join action. Confirming the dialog's
                                     // share step opens the group through openTeam, using the
                                     // "qid" extra (default -1).
                                     bottom_tool_join.setOnClickListener(view ->
                                             new LuckOpenDialog(LuckShopDetailsActivity_3.this, bean.getData().getDeadlineHours(), new OnInvitePersonListener() {
                                                 @Override
                                                 public void onInvite(Dialog mDialog) {

                                                 }

                                                 @Override
                                                 public void shareDialog() {
                                                     openTeam(getIntent().getIntExtra("qid", -1));
                                                 }
                                             }).show()
                                     );

                                 }

                                 @Override
                                 public void onFinish() {
                                     sm_col.finishLoadMore();
                                     sm_jug.finishLoadMore();
                                     smar_top.finishRefresh();
                                 }

                                 @Override
                                 public void onReLogin() {

                                 }

                                 @Override
                                 public void onVerification(String loginBean) {

                                 }

                                 @Override
                                 public void onNetworkDisable() {

                                 }

                                 @Override
                                 public void onLoading() {

                                 }

                                 @Override
                                 public void onError(String code, String msg) {

                                 }

                                 @Override
                                 public void onFailure(String error) {

                                 }
                             }
                , getIntent().getIntExtra("itemid", 0));

    }

    //开团请求
    final void openTeam(int id) {
        // Asks the server to open a group for the given id. On success the screen moves to group
        // mode and reloads as the new group. Errors are shown as a toast with the server message.
        OkhttpUtils.OpenTeam(new LuckInfoBeanP() {

            // This parameter shadows the field. The field is filled by the initShopInfo success
            // that follows.
            @Override
            public void onSuccess(LuckInfo_Bean mlotteryBean) {
                FRESH_TYPE = 1;
                Toast.makeText(LuckShopDetailsActivity_3.this, "开团成功", Toast.LENGTH_SHORT).show();
                // initShopInfo sends the itemid field in its request, so the new group id has to
                // be stored here before that call.
                itemid = mlotteryBean.getData().getGroupId();
                initShopInfo(mlotteryBean.getData().getGroupId());
                initStyleClick();
                toHistory();
                // The share icon hidden in pre-open mode comes back, now that a group exists.
                img_exinvivate.setVisibility(View.VISIBLE);
                // Sticky, so a subscriber that registers later still receives the latest
                // FundEvent_One.
                EventBus.getDefault().postSticky(new FundEvent_One());
            }

            @Override
            public void onFinish() {
                sm_col.finishLoadMore();
                sm_jug.finishLoadMore();
                smar_top.finishRefresh();
            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onVerification(String loginBean) {

            }

            @Override
            public void onNetworkDisable() {

            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onError(String code, String msg) {
                Toast.makeText(LuckShopDetailsActivity_3.this, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(String error) {

            }
        }, id);
    }

    //已经开团的团信息
    private void initShopInfo(int id) {
        // Fetches info for the group in the itemid field. On success it stores the bean and
        // renders title, price, bonus, rule and subsidy text, then sets the countdown. The first
        // success also runs the one-time setup, and every success refreshes the join button
        // through JudgeStatus and rebinds the group list.
        OkhttpUtils.LuckInfoList(new LuckInfoBeanP() {
                                     @Override
                                     public void onSuccess(LuckInfo_Bean mlotteryBean) {
                                         // Stored in the field because the click handlers,
                                         // JudgeStatus, queryEvaluation, makeMoneySave and Share
                                         // read it later.
                                         LuckShopDetailsActivity_3.this.mlotteryBean = mlotteryBean;

                                         // Installs an empty-data adapter first; the adapter built
                                         // at the end of this callback replaces it with the loaded
                                         // bean.
                                         initRecview();

                                         UserHash = mlotteryBean.getData().getUserHash();
                                         shop_details_shop_title.setText(mlotteryBean.getData().getIteminfo().getItem().getName());
                                         timer_center_layout.setVisibility(View.VISIBLE);
                                         rl_timer.setVisibility(View.VISIBLE);
                                         img_vip.setVisibility(View.GONE);
                                         shop_details_shop_money.setText("￥" + mlotteryBean.getData().getIteminfo().getItem().getPrice());

                                         // With a positive group bonus, the timer layout has just
                                         // been made visible above, so the inner check holds in
                                         // both branches. txt_reworder ends hidden and
                                         // txt_reworder_do shows the bonus as 成团佣金:amount.
                                         if (mlotteryBean.getData().getGrouperBonus() > 0) {
                                             if (mlotteryBean.getData().isMy()) {
                                                 txt_reworder.setVisibility(View.VISIBLE);
                                                 txt_reworder.setText("成团佣金" + mlotteryBean.getData().getGrouperBonus());
                                                 txt_reword.setVisibility(View.GONE);
                                                 if (timer_center_layout.getVisibility() == View.VISIBLE) {
                                                     txt_reworder.setVisibility(View.GONE);
                                                     //开团总收益
                                                     txt_reworder_do.setVisibility(View.VISIBLE);
                                                     txt_reworder_do.setText("成团佣金:" + mlotteryBean.getData().getGrouperBonus());
                                                 }
                                             } else {
                                                 txt_reworder.setVisibility(View.VISIBLE);
                                                 txt_reworder.setText("成团佣金:" + mlotteryBean.getData().getGrouperBonus());
                                                 txt_reword.setVisibility(View.GONE);
                                                 if (timer_center_layout.getVisibility() == View.VISIBLE) {
                                                     txt_reworder.setVisibility(View.GONE);
                                                     //开团总收益
                                                     txt_reworder_do.setVisibility(View.VISIBLE);
                                                     txt_reworder_do.setText("成团佣金:" + mlotteryBean.getData().getGrouperBonus());
                                                 }
                                             }
                                         } else {
                                             // With no positive group bonus, the red-packet amount
                                             // is shown instead, for example 拼团红包:5元.
                                             txt_reworder.setVisibility(View.GONE);
                                             txt_reword.setVisibility(View.VISIBLE);
                                             txt_reword.setText("拼团红包:" + mlotteryBean.getData().getRefundBonus() + "元");
                                         }

                                         txt_ruler.setText(mlotteryBean.getData().getIteminfo().getDeliverOrderNum() + "人拼到商品");
                                         txt__2.setText(mlotteryBean.getData().getReqOrderNum() + "人拼团," + mlotteryBean.getData().getIteminfo().getDeliverOrderNum() + "人得商品，随机抽取");
                                         txt_redfund.setText(mlotteryBean.getData().getIteminfo().getSubsideBonus() + "元");
                                         // Seconds left for this group. For example, 3725 renders
                                         // as 01:02:05 on the next tick.
                                         CountTimer = mlotteryBean.getData().getDeadlineSeconds();
                                         // One-time setup. initTimer starts the tick thread only
                                         // once, so no second thread decrements CountTimer.
                                         if (isLoad) {
                                             isLoad = !isLoad;
                                             initBannerView(shop_details_banner, shop_details_banner_index);
                                             initDetails();
                                             queryEvaluation();

                                             // Runs after the bean is stored, since JudgeStatus
                                             // checks status through the field.
                                             JudgeStatus(mlotteryBean);
                                             initTimer();
                                         } else {
                                             JudgeStatus(mlotteryBean);
                                             mLuckDetailAdapter.notifyDataSetChanged();
                                         }

                                         // Rebuilt on every success with the current bean. Passing
                                         // this activity as the MakeOrder callback lets a row
                                         // start an order through order().
                                         mLuckDetailAdapter = new LuckDetailAdapter(LuckShopDetailsActivity_3.this, mlotteryBean, LuckShopDetailsActivity_3.this);
                                         rec_collage.setAdapter(mLuckDetailAdapter);
                                     }

                                     @Override
                                     public void onFinish() {
                                         sm_col.finishLoadMore();
                                         sm_jug.finishLoadMore();
                                         smar_top.finishRefresh();

                                     }

                                     @Override
                                     public void onReLogin() {

                                     }

                                     @Override
                                     public void onVerification(String loginBean) {

                                     }

                                     @Override
                                     public void onNetworkDisable() {

                                     }

                                     @Override
                                     public void onLoading() {

                                     }

                                     @Override
                                     public void onError(String code, String msg) {

                                     }

                                     @Override
                                     public void onFailure(String error) {

                                     }
                                 }
                , itemid);

    }

    //初始化拼团列表
    final void initRecview() {
        // Vertical list with an adapter that has no data, used as a placeholder until group info
        // arrives.
        LinearLayoutManager mLinearLayout = new LinearLayoutManager(this);
        mLinearLayout.setOrientation(LinearLayoutManager.VERTICAL);
        rec_collage.setLayoutManager(mLinearLayout);
        mLuckDetailAdapter = new LuckDetailAdapter(this, null, this);
        rec_collage.setAdapter(mLuckDetailAdapter);
    }

    /**
     * Splits a second count into zero-padded hour, minute and second views. At zero or below, all
     * three show "00" and "00:00" is returned. Otherwise the views are set and null is returned;
     * the callers ignore the return value.
     */
    public static String secToTime(long time, TextView timer_hour, TextView timer_minute, TextView timer_second) {
        long hour = 0;
        long minute = 0;
        long second = 0;
        if (time <= 0) {
            timer_hour.setText("00");
            timer_minute.setText("00");
            timer_second.setText("00");
            return "00:00";
        } else {
            // Example: 125 gives minute 2 and second 5, so "02" and "05". Under one hour the hour
            // view shows "00".
            minute = time / 60;
            // Below 3600 seconds there is no hour part. For example, 125 gives minute 2 and second
            // 5.
            if (minute < 60) {
                second = time % 60;
                timer_hour.setText("00");
                timer_minute.setText(unitFormat(minute));
                timer_second.setText(unitFormat(second));
            } else {
                // From 3600 up, hours come from the minutes. For example, 3725 gives minute 62, so
                // hour 1, minute 2, and second 3725 - 3600 - 120 = 5. Hours from 100 up print all
                // their digits, such as "100".
                hour = minute / 60;
                minute = minute % 60;
                second = time - hour * 3600 - minute * 60;
                timer_hour.setText(unitFormat(hour));
                timer_minute.setText(unitFormat(minute));
                timer_second.setText(unitFormat(second));
            }
        }
        return null;
    }

    /**
     * Pads only 0 through 9 with a leading zero, giving a two-character field. Larger and negative
     * values print as they are, for example 7 gives "07", 12 gives "12" and -3 gives "-3".
     */
    public static String unitFormat(long i) {
        String retStr = null;
        if (i >= 0 && i < 10)
            retStr = "0" + Long.toString(i);
        else
            retStr = "" + i;
        return retStr;
    }

    final void initTimer() {
        // timerStarted keeps a single tick thread per activity, however many loads call this
        // method.
        if (timerStarted) {
            return;
        }
        timerStarted = true;
        // Each pass sleeps one second, decrements CountTimer and sends message 1 so the Handler
        // updates views on the main thread. The loop ends once onDestroy clears timer, after at
        // most one more sleep. An interrupt is only printed and the loop goes on.
        new Thread(new Runnable() {
            @Override
            public void run() {
                while (timer) {
                    try {
                        Thread.sleep(1000);
                        CountTimer--;
                        handler.sendEmptyMessage(1);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the loop flag so the tick thread stops after its current sleep. A message already
        // queued finds timer false and skips the countdown views.
        timer = false;
    }

    /**
     * Created with the no-argument constructor while the activity is built on the main thread, so
     * messages from the tick thread are handled on the main looper, where views may be touched.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Steps each positive entry down by one second and leaves entries at zero or below
            // unchanged, so no countdown goes negative.
            for (int i = 0; i < listTimer.size(); i++) {
                if (listTimer.get(i) > 0) {
                    listTimer.set(i, listTimer.get(i) - 1);
                }
            }

            // Hands the updated countdown list to the adapter only when one is present.
            if (null != mLuckAdapter) {
                mLuckAdapter.SetTimer(listTimer, true);
            }

            // After onDestroy, returns before touching the countdown views.
            if (!timer) {
                return;
            }
            if (getIntent().getIntExtra("type", 1) == 1) {
                // Renders CountTimer; once it reaches zero or below, all three views show "00".
                secToTime(CountTimer, timer_hour, timer_minute, timer_second);
            } else {
                secToTime(CountTimer, timer_hour, timer_minute, timer_second);
            }
        }
    };

    /**
     * Loop flag for the tick thread; only onDestroy sets it to false.
     */
    private boolean timer = true;
    /**
     * Set on the first initTimer call so later calls do not start a second thread.
     */
    private boolean timerStarted = false;

    //顶部展示轮播图
    private List<BannerData> mBannerData;//轮播图集合

    //图文信息
    private void initDetails() {
        // Fills tab 2 with detail images. The source bean follows the "type" extra, not
        // FRESH_TYPE, so a screen opened in pre-open mode keeps reading nlotteryBean even after
        // openTeam.
        if (getIntent().getIntExtra("type", 1) == 1) {
            LuckShopInfoAdapter adapter = new LuckShopInfoAdapter(this, mlotteryBean.getData().getItemInfo().getItem().getDetailImages());
            LinearLayoutManager mLinearLayout = new LinearLayoutManager(this);
            mLinearLayout.setOrientation(LinearLayoutManager.VERTICAL);
            rec_shopinfo.setLayoutManager(mLinearLayout);
            rec_shopinfo.setAdapter(adapter);
        } else {
            LuckShopInfoAdapter adapter = new LuckShopInfoAdapter(this, nlotteryBean.getData().getItem().getDetailImages());
            LinearLayoutManager mLinearLayout = new LinearLayoutManager(this);
            mLinearLayout.setOrientation(LinearLayoutManager.VERTICAL);
            rec_shopinfo.setLayoutManager(mLinearLayout);
            rec_shopinfo.setAdapter(adapter);
        }

    }

    /**
     * Builds the banner list by prefixing each banner path with the image host, binds it to the
     * XBanner, and keeps the index label in step. With three banners the label starts at "1/3",
     * and selecting position 2 shows "3/3". Which bean supplies the banners follows the "type"
     * extra.
     */
    final void initBannerView(XBanner shopBanner, TextView shopIndex) {//图片滚动轮播
        // A new list on each call, because the image loader and the page listener below look up
        // URLs and the count from this field.
        mBannerData = new ArrayList<>();
        if (getIntent().getIntExtra("type", 1) == 1) {
            for (String banner : mlotteryBean.getData().getIteminfo().getItem().getBanners()) {//循环获取所有轮播图
                mBannerData.add(new BannerData("https://image.shop.example/" + banner, ""));
            }
        } else {
            for (String banner : nlotteryBean.getData().getItem().getBanners()) {//循环获取所有轮播图
                mBannerData.add(new BannerData("https://image.shop.example/" + banner, ""));
            }
        }


        shopBanner.setBannerData(mBannerData);
        shopBanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                // Loads the image for the page position from the current banner list, animated
                // through GlideManager.
                GlideManager.getInstance().loadImgAnim(LuckShopDetailsActivity_3.this, mBannerData.get(position).getXBannerUrl().toString(), (ImageView) view);
            }
        });
        shopBanner.setPageTransformer(Transformer.Default); //设置切换的样式
        shopIndex.setText("1/" + mBannerData.size());
        shopBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                shopIndex.setText(position + 1 + "/" + mBannerData.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    /**
     * Reset to 1 by setRefresh.
     */
    private int userPage = 1;
    /**
     * Evaluation page to request, starting at 1. Load-more raises it, failures step it back, and
     * setRefresh resets it.
     */
    private int evaPage = 1;

    //商品评价
    private List<Evaluation_ItemBean> mItemBeans = new ArrayList<>();

    /**
     * Requests page evaPage of evaluations for the loaded item, so mlotteryBean must be set. Rows
     * are appended to mItemBeans. Page 1 installs a fresh layout manager and adapter, and later
     * pages notify the existing adapter.
     */
    private void queryEvaluation() {
        new EvaluationPImpl(this, new EvaluationV() {
            @Override
            public void onSuccess(Evaluation_Bean mEvaluation_Bean) {
                mItemBeans.addAll(mEvaluation_Bean.getData().getRows());
                // Page 1 also comes up again after setRefresh has cleared the rows, so a new
                // adapter is built then as well.
                if (evaPage == 1) {

                    LinearLayoutManager mLinearLayout = new LinearLayoutManager(LuckShopDetailsActivity_3.this);
                    mLinearLayout.setOrientation(LinearLayoutManager.VERTICAL);
                    mLinearLayout.setAutoMeasureEnabled(true);
                    rec_judge.setLayoutManager(mLinearLayout);
                    mLuck_EvaAdapter = new Luck_EvaAdapter(LuckShopDetailsActivity_3.this, mItemBeans);
                    rec_judge.setAdapter(mLuck_EvaAdapter);


                } else {
                    mLuck_EvaAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFinish() {
                // Ends the spinners whatever the outcome, including the load-more spinner that
                // triggered this page.
                sm_col.finishLoadMore();
                sm_jug.finishLoadMore();
                smar_top.finishRefresh();

            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onVerification(String loginBean) {

            }

            @Override
            public void onNetworkDisable() {
                // Undoes the load-more increment so the next attempt asks for the same page, while
                // page 1 is left unchanged; the user also sees a network toast.
                if (evaPage > 1) evaPage--;
                Toast.makeText(LuckShopDetailsActivity_3.this, getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onError(String code, String msg) {
                if (evaPage > 1) evaPage--;

            }

            @Override
            public void onFailure(String error) {
                if (evaPage > 1) evaPage--;

            }
        }).onQueryEvaluation(mlotteryBean.getData().getItemInfo().getItem().getItemId(), evaPage);
    }

    private void JudgeStatus(LuckInfo_Bean mLuckInfo_Bean) {
        // Status 3 or 4 hides both timer layouts and turns the button into a rejoin action that
        // opens LuckShopDetailsActivity in type 1 for this product's item id. Otherwise the button
        // depends on membership: greyed and disabled when the user has joined or owns the group,
        // and an enabled order action when not.
        if (mlotteryBean.getData().getStatus() == 3 || mlotteryBean.getData().getStatus() == 4) {
            line_timer.setVisibility(View.GONE);
            timer_center_layout.setVisibility(View.GONE);
            bottom_tool_join.setText("再次参团");
            bottom_tool_join.setOnClickListener(view -> {
                if (mLuckInfo_Bean.getData().getIteminfo().getItem().isPublish()) {
                    Intent intent = new Intent(LuckShopDetailsActivity_3.this, LuckShopDetailsActivity.class);
                    if (null != mlotteryBean) {
                        intent.putExtra("itemid", mlotteryBean.getData().getItemInfo().getItem().getItemId());
                    } else {
                        intent.putExtra("itemid", nlotteryBean.getData().getItem().getItemId());
                    }

                    intent.putExtra("type", 1);
                    startActivity(intent);

                } else {
                    Intent intent = new Intent(LuckShopDetailsActivity_3.this, LuckShopDetailsActivity.class);
                    if (null != mlotteryBean) {
                        intent.putExtra("itemid", mlotteryBean.getData().getItemInfo().getItem().getItemId());
                    } else {
                        intent.putExtra("itemid", nlotteryBean.getData().getItem().getItemId());
                    }
                    intent.putExtra("type", 1);
                    startActivity(intent);
                }
            });

        } else {
            // Disabling the button stops taps from reaching any listener set earlier, such as the
            // default one from toHistory.
            if (mLuckInfo_Bean.getData().isJoined() || mLuckInfo_Bean.getData().isMy()) {//已经拼团
                bottom_tool_join.setBackground(getResources().getDrawable(R.drawable.address_luck_grey));
                bottom_tool_join.setEnabled(false);
                bottom_tool_join.setClickable(false);
                line_timer.setVisibility(View.GONE);
                bottom_tool_join.setText("立即参团");
            } else {
                bottom_tool_join.setBackground(getResources().getDrawable(R.drawable.user_eva_join_luck));
                bottom_tool_join.setEnabled(true);
                bottom_tool_join.setClickable(true);
                line_timer.setVisibility(View.GONE);
                // Orders with the loaded item and sku. This replaces the listener set in
                // toHistory.
                bottom_tool_join.setOnClickListener(view ->
                        makeMoneySave(1, mlotteryBean.getData().getIteminfo().getItem().getItemId(), mlotteryBean.getData().getIteminfo().getItem().getSkuId()));
            }

        }

        // IS_SHOWDIALOG starts true, so no join-status dialog appears on a plain load. Only a pay
        // dialog's onConfirm or refresh clears it, and onCancel keeps it set.
        if (IS_SHOWDIALOG) {
            return;
        }
        // A join status of 1 shows no dialog.
        if (mLuckInfo_Bean.getData().getJoinStatus() == 1) {

        } else if (mLuckInfo_Bean.getData().getJoinStatus() == 5) {
            // Set before showing, so a later reload does not open the dialog a second time.
            IS_SHOWDIALOG = true;
            new Luck_Shop_Dialog(LuckShopDetailsActivity_3.this, new OnInvitePersonListener() {
                @Override
                public void onInvite(Dialog mDialog) {

                }

                @Override
                public void shareDialog() {
                    // Posts sticky events for screens that read them later, then closes this one.
                    EventBus.getDefault().postSticky(new MainIndexEvent(1));
                    EventBus.getDefault().postSticky(new MakeMoneyIndexEvent(1));
                    EventBus.getDefault().postSticky(new FundEvent_One());
                    LuckShopDetailsActivity_3.this.finish();
                }
            }).show();
        } else if (mLuckInfo_Bean.getData().getJoinStatus() == 4) {
            // Same one-shot rule as the branch above, this time for the red-packet dialog.
            IS_SHOWDIALOG = true;

            // The dialog receives the refund bonus taken from the item info. Its share action
            // posts sticky events and closes the screen.
            new Luck_Red_Dialog(LuckShopDetailsActivity_3.this, new OnInvitePersonListener() {
                @Override
                public void onInvite(Dialog mDialog) {

                }

                @Override
                public void shareDialog() {
                    EventBus.getDefault().postSticky(new MainIndexEvent(1));
                    EventBus.getDefault().postSticky(new MakeMoneyIndexEvent(2));
                    EventBus.getDefault().postSticky(new FundEvent_Two());
                    LuckShopDetailsActivity_3.this.finish();
                }
            }, mLuckInfo_Bean.getData().getIteminfo().getRefundBonus()).show();
        }

    }


    //下单请求
    private void makeMoneySave(int i, int itemid, int skuId) {
        // With no stored "gtt_token", a sticky GetHttpEvent tagged "make_money_save" is posted and
        // login opens; no request is sent.
        String token = (String) SpHelperUtils.getInstance().get("gtt_token", "");
        if (TextUtils.isEmpty(token)) {
            EventBus.getDefault().postSticky(new GetHttpEvent(false, "make_money_save"));
            ActivityManager.Login(LuckShopDetailsActivity_3.this);
            return;
        }
        // On success, a sticky MakeOrderEvent carries the order number and the pay dialog opens
        // with the user's balance. Network, server and failure errors only show a toast.
        MakeMoneySavePImpl mMakeMoneySavePImpl = new MakeMoneySavePImpl(this, new MakeMoneySaveV() {

            @Override
            public void onSuccess(MakeMoney_SaveBean mMakeMoney_SaveBean) {
                EventBus.getDefault().postSticky(new MakeOrderEvent(mMakeMoney_SaveBean.getData().getOrderSn()));
                new Shop_LuckPayDialog(LuckShopDetailsActivity_3.this, mMakeMoney_SaveBean.getData().getOrderSn(), mMakeMoney_SaveBean.getData().getBalance().doubleValue(), mlotteryBean, 0, new OnDialogListener() {
                    @Override
                    public void onConfirm() {
                        IS_SHOWDIALOG = false;
                        // Clearing the flag lets the reload show a join-status dialog.
                        // initShopInfo sends the itemid field, so the reload queries the current
                        // group rather than this argument.
                        initShopInfo(itemid);
                    }

                    @Override
                    public void onCancel() {
                        // Keeps the flag set, so the reload after a cancelled payment shows no
                        // join-status dialog.
                        IS_SHOWDIALOG = true;
                        initShopInfo(itemid);
                    }

                    @Override
                    public void refresh(int position) {
                        IS_SHOWDIALOG = false;
                        initShopInfo(itemid);
                    }
                }).show();
            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onVerification(String loginBean) {

            }

            @Override
            public void onNetworkDisable() {
                Toast.makeText(LuckShopDetailsActivity_3.this, getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onLoading() {
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onError(String code, String msg) {
                Toast.makeText(LuckShopDetailsActivity_3.this, code + msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(String error) {
                Toast.makeText(LuckShopDetailsActivity_3.this, error, Toast.LENGTH_SHORT).show();
            }
        });
        // The group id comes from the loaded bean, so every caller checks mlotteryBean before
        // getting here. The last two arguments are passed as fixed values.
        mMakeMoneySavePImpl.onMakeMoneySave(mlotteryBean.getData().getGroupId(), skuId, itemid, i, 2, 0);
    }

    /**
     * Filled from the latest success of either load and sent in the share path. It stays empty
     * until one succeeds.
     */
    String UserHash = "";

    //分享红包
    private void Share(int id) {

        // Builds a red-packet share whose page path carries the item id, the current UserHash and
        // the "inviteid" extra (default 0). The image comes from the item's head image, so
        // mlotteryBean must be loaded. The share callbacks take no action.
        ShareInfo mShareInfo = new ShareInfo.Builder().setPlatform("share_wx")
                .setIsred(true)
                .setContent("有钱一起赚！拼团获得红包！秒提秒到！").setTitle(getString(R.string.app_name))
                .setPath("packageB/pages/earnDetail/earnDetail?id=" + id + "&userHash=" + UserHash + "&inviteId=" + getIntent().getIntExtra("inviteid", 0))
                .setShareImgID(R.mipmap.red_bag_share_bg)
                .setShareImgUrl(mlotteryBean.getData().getIteminfo().getItem().getHeadImg())
                .buid();
        OneKeyShareUtils.getInstance().shareShow(LuckShopDetailsActivity_3.this, mShareInfo, new ShareListener() {
            @Override
            public void onShareSuccess(String platform) {

            }

            @Override
            public void onShareError(String platform) {

            }

            @Override
            public void onShareCancel(String platform) {

            }

            @Override
            public void onShareMy() {

            }
        });
    }


    /**
     * Cleared by setRefresh along with the paging state.
     */
    private List<LuckUserlist_Bean.Data.InnerData> list = new ArrayList<>();
    /**
     * Per-entry remaining seconds. The Handler steps each positive entry down every tick and
     * passes the list to mLuckAdapter, and setRefresh empties it.
     */
    private List<Integer> listTimer = new ArrayList<>();
    /**
     * Gate for the join-status dialogs in JudgeStatus. While true they are skipped; the pay dialog
     * outcome sets or clears it before reloading.
     */
    private boolean IS_SHOWDIALOG = true;

    @Override
    public void order() {
        // A row tap before group info loads does nothing, since the order needs the item, sku and
        // group ids from the bean.
        if (null == mlotteryBean) {
            return;
        }
        makeMoneySave(1, mlotteryBean.getData().getIteminfo().getItem().getItemId(), mlotteryBean.getData().getIteminfo().getItem().getSkuId());
    }
}
