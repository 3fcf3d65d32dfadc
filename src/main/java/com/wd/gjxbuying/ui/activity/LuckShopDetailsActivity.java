/*
 * Shows a lucky group-buy screen in one of two modes picked by the "type" intent extra. Type 1
 * loads a group through OkhttpUtils.LuckInfoList into mlotteryBean; any other value loads a plain
 * item through OkhttpUtils.ShopInfo into nlotteryBean. The first group response fills the header
 * and builds the member grid, banner, detail images, the list of other groups and the evaluations,
 * and the first response in either mode starts a one-second countdown thread whose ticks reach the
 * main thread through handler. Pull-to-refresh on smar_top reloads the active mode, while sm_col
 * and sm_jug page their lists with userPage and evaPage. Opening a group from item mode rewrites
 * the intent to type 1, so every later type check takes the group path, and the bottom button's
 * action is replaced as responses arrive, so its final listener depends on call order.
 */
package com.wd.gjxbuying.ui.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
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
import com.wd.gjxbuying.http.api.persenter.impl.LuckUserListBeanP;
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
import com.wd.gjxbuying.ui.callback.OnSharePlatformListener;
import com.wd.gjxbuying.ui.dialog.LuckInviteDialog;
import com.wd.gjxbuying.ui.dialog.LuckOpenDialog;
import com.wd.gjxbuying.ui.dialog.Luck_Red_Dialog;
import com.wd.gjxbuying.ui.dialog.Luck_Shop_Dialog;
import com.wd.gjxbuying.ui.dialog.ShareDialog;
import com.wd.gjxbuying.ui.dialog.Shop_LuckPayDialog;
import com.wd.gjxbuying.utils.Okhttp.OkhttpUtils;
import com.wd.gjxbuying.utils.activity.ActivityManager;
import com.wd.gjxbuying.utils.color.ColorUtils;
import com.wd.gjxbuying.utils.eventbus.event.FundEvent_One;
import com.wd.gjxbuying.utils.eventbus.event.GetHttpEvent;
import com.wd.gjxbuying.utils.eventbus.event.LuckMainEvent;
import com.wd.gjxbuying.utils.eventbus.event.LuckRedEvent;
import com.wd.gjxbuying.utils.eventbus.event.MainIndexEvent;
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
 * Implements LuckDetailAdapter.MakeOrder so the member grid adapter, which receives this activity
 * in initShopInfo, can start a purchase through order().
 */
public class LuckShopDetailsActivity extends BaseAppCompatActivity implements LuckDetailAdapter.MakeOrder {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_details_luck;
    }

    /**
     * Rebuilt on every group response; the member grid always shows the instance set last.
     */
    LuckDetailAdapter mLuckDetailAdapter = null;
    /**
     * Latest group response. It stays null in item mode until openTeam succeeds, which is why
     * click handlers check it before reading it.
     */
    LuckInfo_Bean mlotteryBean = null;
    /**
     * Item response; initBannerView and initDetails read it when the intent type is not 1.
     */
    ShopNo_Info_Bean nlotteryBean;
    /**
     * Adapter for the other-groups list, created on the first user-list page; the handler pushes
     * countdowns to it only once it exists.
     */
    LuckAdapter mLuckAdapter;
    /**
     * True until the first group response has run the one-time setup in initShopInfo. Item mode
     * never clears it, so the first group loaded after openTeam still gets the full setup.
     */
    private boolean isLoad = true;
    /**
     * Value sent by initShopInfo's request; read from the "itemid" extra and replaced by the new
     * group id in openTeam.
     */
    private int itemid = 0;
    /**
     * Banner entries for the current banner; replaced on each initBannerView call and read by its
     * loader and page listener at display time.
     */
    private List<BannerData> mBannerData;
    /**
     * Seconds left on the main countdown; set from each response and lowered by one per second on
     * the timer thread.
     */
    long CountTimer = 0;
    @BindView(R.id.rec_shopinfo)
    RecyclerView rec_shopinfo;
    @BindView(R.id.shop_details_banner)
    XBanner shop_details_banner;
    @BindView(R.id.shop_details_banner_index)
    TextView shop_details_banner_index;
    @BindView(R.id.shop_details_shop_title)
    TextView shop_details_shop_title;
    @BindView(R.id.bottom_tool_join)
    TextView bottom_tool_join;
    @BindView(R.id.shop_details_shop_money)
    TextView shop_details_shop_money;
    @BindView(R.id.shop_details_join_hint_layout)
    RelativeLayout shop_details_join_hint_layout;
    @BindView(R.id.timer_hour)
    TextView timer_hour;
    @BindView(R.id.timer_minute)
    TextView timer_minute;
    @BindView(R.id.timer_second)
    TextView timer_second;

    @BindView(R.id.img_tz)
    ImageView img_tz;
    @BindView(R.id.txt_openusername)
    TextView txt_openusername;

    @BindView(R.id.img_exinvivate)
    ImageView img_exinvivate;
    @BindView(R.id.txt_reword)
    TextView txt_reword;
    @BindView(R.id.txt_ruler)
    TextView txt_ruler;
    @BindView(R.id.txt_refund)
    TextView txt_refund;
    @BindView(R.id.txt__2)
    TextView txt__2;
    @BindView(R.id.rec_collage)
    RecyclerView rec_collage;
    @BindView(R.id.rec_judge)
    RecyclerView rec_judge;
    @BindView(R.id.line_makedetails_1)
    RelativeLayout line_makedetails_1;
    @BindView(R.id.smar_top)
    SmartRefreshLayout smar_top;

    @BindView(R.id.sm_col)
    SmartRefreshLayout sm_col;
    @BindView(R.id.txt_status_1)
    TextView txt_status_1;
    @BindView(R.id.txt_status_2)
    TextView txt_status_2;
    @BindView(R.id.txt_status_3)
    TextView txt_status_3;
    @BindView(R.id.txt_status_4)
    TextView txt_status_4;
    @BindView(R.id.txt_redfund)
    TextView txt_redfund;
    @BindView(R.id.rl_tiptip)
    RelativeLayout rl_tiptip;
    @BindView(R.id.sm_jug)
    SmartRefreshLayout sm_jug;
    @BindView(R.id.rec_joinuser)
    RecyclerView rec_joinuser;
    @BindView(R.id.rl_explain)
    RelativeLayout rl_explain;


    @BindView(R.id.title_root)
    RelativeLayout titleRoot;
    @BindView(R.id.title_cancel)
    ImageButton titleCancel;
    @BindView(R.id.title_text)
    TextView titleText;

    @Override
    protected void onCreate() {
        super.onCreate();
    }
    @Override
    protected void initData() {
        super.initData();
        StatusBarCompat.setStatusBarColor(this, ColorUtils.WHITE, true);
        // initTitle also reads the intent extras and sends the first request, so all loading
        // starts from here.
        initTitle();
    }
    private void initTitle() {
        titleRoot.setBackgroundColor(ColorUtils.WHITE);
        titleCancel.setImageResource(R.mipmap.arrow_left_black);
        titleText.setText(getString(R.string.shop_details));
        titleText.setTextColor(ColorUtils.BLACK_333333);
        // In group mode this extra carries the value sent to LuckInfoList; JudgeStatus fills it
        // with a group id when it opens another group screen.
        itemid = getIntent().getIntExtra("itemid", 0);
        // "type" defaults to 1, so an intent without it opens in group mode.
        if (getIntent().getIntExtra("type", 1) == 1) {
            initShopInfo(itemid);
            // Tab and join listeners are wired here only in group mode; item mode gets its join
            // action when initIteminfo's response arrives.
            initStyleClick();
            toHistory();
        } else {
            // Item mode hides the share icon until openTeam shows it again.
            img_exinvivate.setVisibility(View.GONE);
            initIteminfo();
            rl_tiptip.setVisibility(View.VISIBLE);
        }
        line_makedetails_1.setOnClickListener(v -> {
            Intent i = new Intent(this, MakeMoneyActivity.class);
            i.putExtra("url", "https://h5.app.example/#/come?app=gtt");
            startActivity(i);
        });
        // Only smar_top pulls to refresh; the two inner layouts only load further pages.
        sm_col.setEnableRefresh(false);
        sm_jug.setEnableRefresh(false);
        //加载拼团用户

        sm_col.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request; SerchUserList's failure callbacks step
                // it back so the next load-more retries the same page. Reads mlotteryBean, so it
                // relies on a group response having arrived.
                userPage++;
                SerchUserList(mlotteryBean.getData().getIteminfo().getItem().getItemId(), mlotteryBean.getData().getGroupId());
            }
        });
        sm_jug.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Same advance-then-rollback pattern; queryEvaluation also reads mlotteryBean.
                evaPage++;
                queryEvaluation();
            }
        });

        smar_top.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The intent is read at refresh time, so after openTeam has rewritten it to type 1
                // a refresh reloads the group rather than the item.
                if (getIntent().getIntExtra("type", 1) == 1) {
                    // Resetting RequstCounter to 1 makes JudgeStatus treat the reloaded response
                    // as a first entry, so pull-to-refresh never pops a result dialog.
                    RequstCounter = 1;
                    userPage = 1;
                    // list and listTimer are cleared together to keep their indexes aligned;
                    // mItemBeans is cleared so evaluation page 1 starts from empty.
                    list.clear();
                    mItemBeans.clear();
                    listTimer.clear();
                    initShopInfo(itemid);
                    initStyleClick();
                    toHistory();
                    // initShopInfo is asynchronous, so this uses the previously stored
                    // mlotteryBean. Without that bean, the first response loads the lists itself.
                    if (mlotteryBean != null) {
                        SerchUserList(mlotteryBean.getData().getIteminfo().getItem().getItemId(), mlotteryBean.getData().getGroupId());
                        evaPage = 1;
                        queryEvaluation();
                    }
                } else {
                    // Item mode only re-requests the item; no list is touched.
                    initIteminfo();
                }

            }
        });
        titleCancel.setOnClickListener(v -> finish());
        img_exinvivate.setOnClickListener(v -> {
            // Share reads mlotteryBean, so the icon does nothing before group data exists.
            if (mlotteryBean == null) return;
            Share(mlotteryBean.getData().getGroupId());
        });
    }

    /**
     * 去拼团历史
     */
    private void toHistory() {
        // Opens the history for the item of the current group, using the item id rather than the
        // group id.
        shop_details_join_hint_layout.setOnClickListener(v -> {
            if (mlotteryBean == null) return;
            Intent i = new Intent(this, LuckHistoryActivity.class);
            i.putExtra("itemid", mlotteryBean.getData().getItemInfo().getItem().getItemId());
            startActivity(i);
        });
        // A later JudgeStatus call can replace this listener with a share or rejoin action.
        bottom_tool_join.setOnClickListener(v -> {
            // Needs mlotteryBean, which exists only after a group response; without one the tap
            // does nothing.
            if (mlotteryBean == null) return;
            makeMoneySave(1, mlotteryBean.getData().getIteminfo().getItem().getItemId(), mlotteryBean.getData().getIteminfo().getItem().getSkuId());
        });
    }

    /**
     * Hides all four tab panels; each tab click calls this before showing its own, so exactly one
     * panel stays visible.
     */
    private void Clearoverall() {
        sm_col.setVisibility(View.GONE);
        rec_shopinfo.setVisibility(View.GONE);
        sm_jug.setVisibility(View.GONE);
        rl_explain.setVisibility(View.GONE);
    }

    private void initStyleClick() {
        // Tab 1 shows the group user list, 2 the detail images, 3 the evaluations and 4 the
        // explanation. Each click resets every tab style, hides every panel, then highlights
        // itself and shows its panel.
        txt_status_1.setOnClickListener(v -> {
            clearStyle();
            Clearoverall();
            txt_status_1.setBackground(getResources().getDrawable(R.drawable.address_home_select));
            txt_status_1.setTextColor(getResources().getColor(R.color.colorWhite));
            sm_col.setVisibility(View.VISIBLE);
        });
        txt_status_2.setOnClickListener(v -> {
            clearStyle();
            Clearoverall();
            txt_status_2.setBackground(getResources().getDrawable(R.drawable.address_home_select));
            txt_status_2.setTextColor(getResources().getColor(R.color.colorWhite));
            rec_shopinfo.setVisibility(View.VISIBLE);
        });
        txt_status_3.setOnClickListener(v -> {
            clearStyle();
            Clearoverall();
            txt_status_3.setBackground(getResources().getDrawable(R.drawable.address_home_select));
            txt_status_3.setTextColor(getResources().getColor(R.color.colorWhite));
            sm_jug.setVisibility(View.VISIBLE);
        });
        txt_status_4.setOnClickListener(v -> {
            clearStyle();
            Clearoverall();
            txt_status_4.setBackground(getResources().getDrawable(R.drawable.address_home_select));
            txt_status_4.setTextColor(getResources().getColor(R.color.colorWhite));
            rl_explain.setVisibility(View.VISIBLE);
        });
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void clearStyle() {
        txt_status_1.setBackground(getResources().getDrawable(R.drawable.address_home_unselect));
        txt_status_2.setBackground(getResources().getDrawable(R.drawable.address_home_unselect));
        txt_status_3.setBackground(getResources().getDrawable(R.drawable.address_home_unselect));
        txt_status_4.setBackground(getResources().getDrawable(R.drawable.address_home_unselect));
        txt_status_1.setTextColor(getResources().getColor(R.color.FD663B));
        txt_status_2.setTextColor(getResources().getColor(R.color.FD663B));
        txt_status_3.setTextColor(getResources().getColor(R.color.FD663B));
        txt_status_4.setTextColor(getResources().getColor(R.color.FD663B));
    }

    private void initIteminfo() {
        // Item-mode load; the request uses the "itemid" extra directly instead of the itemid
        // field.
        OkhttpUtils.ShopInfo(new LuckShopInfoBeanP() {
            @Override
            public void onSuccess(ShopNo_Info_Bean lotteryBean) {
                nlotteryBean = lotteryBean;
                // Kept for the mini-program path that Share builds.
                UserHash = lotteryBean.getData().getUserHash();
                bottom_tool_join.setText("立即开团");
                // With type not 1, initBannerView reads nlotteryBean, so the bean has to be stored
                // before this call.
                initBannerView(shop_details_banner, shop_details_banner_index);
                shop_details_shop_money.setText(
                        "￥" + lotteryBean.getData().getItem().getPrice());
                txt_reword.setText("开团佣金:" + lotteryBean.getData().getGroupBonus() + "元");
                txt_ruler.setText(lotteryBean.getData().getDeliverOrderNum() + "人拼到商品");
                txt_refund.setText("未拼到！实时退款得补偿红包" + lotteryBean.getData().getRefundBonus() + "元");
                txt__2.setText(lotteryBean.getData().getReqOrderNum() + "人拼团,"
                        + lotteryBean.getData().getDeliverOrderNum() + "人拼到商品，随机抽取");
                // Item mode counts down estimateEndSeconds; initTimer starts the thread only once
                // per activity, so a second response only changes the value.
                CountTimer = lotteryBean.getData().getEstimateEndSeconds();
                initTimer();
                // Each item response replaces the listener; the dialog gets the deadline hours,
                // and its shareDialog callback opens the group.
                bottom_tool_join.setOnClickListener(v -> new LuckOpenDialog(LuckShopDetailsActivity.this, lotteryBean.getData().getDeadlineHours(), new OnInvitePersonListener() {
                    @Override
                    public void onInvite(Dialog view) {

                    }

                    @Override
                    public void shareDialog() {
                        // The "qid" extra defaults to -1 when absent and is passed unchanged to
                        // OpenTeam.
                        openTeam(getIntent().getIntExtra("qid", -1));
                    }
                }).show());
            }

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onError(String code, String msg) {

            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onVerification(String msg) {

            }

            @Override
            public void onNetworkDisable() {

            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onFinish() {
                // Every request finishes all three layouts whichever one started it, so no loading
                // indicator is left running.
                sm_col.finishLoadMore();
                sm_jug.finishLoadMore();
                smar_top.finishRefresh();
            }

        }, getIntent().getIntExtra("itemid", 0));
    }

    /**
     * 开团
     */
    void openTeam(int qid) {
        // Opens a group for qid and, on success, switches the screen from item mode to group mode.
        OkhttpUtils.OpenTeam(new LuckInfoBeanP() {

            @Override
            public void onSuccess(LuckInfo_Bean bean) {
                Toast.makeText(LuckShopDetailsActivity.this, "开团成功", Toast.LENGTH_SHORT).show();
                // Stored in the field because initShopInfo's request sends this.itemid.
                itemid = bean.getData().getGroupId();
                // A copy of the intent with type 1 replaces the activity intent, so refresh,
                // initBannerView, initDetails and the handler take their group branches from now
                // on.
                setIntent(new Intent(getIntent()).putExtra("type", 1));
                // isLoad is still true here because item mode never cleared it, so this first
                // group response runs the full setup; its initTimer call returns at once because
                // the thread already runs.
                initShopInfo(bean.getData().getGroupId());
                initStyleClick();
                // toHistory runs before the response arrives, so JudgeStatus in that response can
                // later replace the join listener set here.
                toHistory();
                img_exinvivate.setVisibility(View.VISIBLE);
                // Posted sticky, so a subscriber that registers later still receives it.
                EventBus.getDefault().postSticky(new FundEvent_One());
            }

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onError(String code, String msg) {
                Toast.makeText(LuckShopDetailsActivity.this, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onVerification(String msg) {

            }

            @Override
            public void onNetworkDisable() {

            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onFinish() {
                sm_col.finishLoadMore();
                sm_jug.finishLoadMore();
                smar_top.finishRefresh();
            }

        }, qid);
    }

    /**
     * Group-mode load. Each success stores the bean, fills the header texts, then runs either the
     * one-time setup or a status-only update, and always ends by installing a fresh member-grid
     * adapter.
     */
    private void initShopInfo(int itemid) {
        //请求始终使用当前的 itemid 字段
        OkhttpUtils.LuckInfoList(new LuckInfoBeanP() {

            @Override
            public void onSuccess(LuckInfo_Bean lotteryBean) {
                mlotteryBean = lotteryBean;
                UserHash = lotteryBean.getData().getUserHash();
                //邀请人头像
                GlideManager.getInstance().loadCircleCacheImg(LuckShopDetailsActivity.this, "https://image.app.example/" + lotteryBean.getData().getInviteUserImg(), img_tz);
                //用户名
                txt_openusername.setText(lotteryBean.getData().getInviteUserName());
                shop_details_shop_title.setText(lotteryBean.getData().getIteminfo().getItem().getName());
                shop_details_shop_money.setText(
                        "￥" + lotteryBean.getData().getIteminfo().getItem().getPrice());
                txt_reword.setText("开团佣金:" + lotteryBean.getData().getIteminfo().getGroupBonus() + "元");
                txt_ruler.setText(lotteryBean.getData().getIteminfo().getDeliverOrderNum() + "人拼到商品");
                txt_refund.setText("未拼到！获得红包" + lotteryBean.getData().getIteminfo().getRefundBonus() + "元！");
                txt__2.setText(lotteryBean.getData().getReqOrderNum() + "人拼团," + lotteryBean.getData().getIteminfo().getDeliverOrderNum() + "人得商品，随机抽取");
                txt_redfund.setText(lotteryBean.getData().getIteminfo().getSubsideBonus() + "元");

                // Overwritten on every response even while the timer runs, so a refresh resets the
                // countdown to the server's value.
                CountTimer = lotteryBean.getData().getDeadlineSeconds();
                if (isLoad) {
                    // Column count follows the group size: 5 gives 5 columns in one row, 8 gives
                    // 4, 10 gives 5 and 12 gives 6, each filling two rows; any other size gets 3.
                    // Vertical scrolling is turned off in every case.
                    if (lotteryBean.getData().getReqOrderNum() == 5) {
                        GridLayoutManager layoutManager = new GridLayoutManager(LuckShopDetailsActivity.this, 5) {
                            @Override
                            public boolean canScrollVertically() {
                                return false;
                            }
                        };
                        rec_joinuser.setLayoutManager(layoutManager);
                    } else if (lotteryBean.getData().getReqOrderNum() == 8) {
                        GridLayoutManager layoutManager = new GridLayoutManager(LuckShopDetailsActivity.this, 4) {
                            @Override
                            public boolean canScrollVertically() {
                                return false;
                            }
                        };
                        rec_joinuser.setLayoutManager(layoutManager);
                    } else if (lotteryBean.getData().getReqOrderNum() == 10) {
                        GridLayoutManager layoutManager = new GridLayoutManager(LuckShopDetailsActivity.this, 5) {
                            @Override
                            public boolean canScrollVertically() {
                                return false;
                            }
                        };
                        rec_joinuser.setLayoutManager(layoutManager);
                    } else if (lotteryBean.getData().getReqOrderNum() == 12) {
                        GridLayoutManager layoutManager = new GridLayoutManager(LuckShopDetailsActivity.this, 6) {
                            @Override
                            public boolean canScrollVertically() {
                                return false;
                            }
                        };
                        rec_joinuser.setLayoutManager(layoutManager);
                    } else {
                        GridLayoutManager layoutManager = new GridLayoutManager(LuckShopDetailsActivity.this, 3) {
                            @Override
                            public boolean canScrollVertically() {
                                return false;
                            }
                        };
                        rec_joinuser.setLayoutManager(layoutManager);
                    }
                    // Flips isLoad to false, so every later response takes the status-only branch.
                    isLoad = !isLoad;
                    // These calls run after mlotteryBean was set above, since initBannerView,
                    // initDetails and queryEvaluation all read it.
                    SerchUserList(lotteryBean.getData().getIteminfo().getItem().getItemId(), lotteryBean.getData().getGroupId());
                    initBannerView(shop_details_banner, shop_details_banner_index);
                    initDetails();
                    queryEvaluation();
                    // On first load RequstCounter is 1, so this only sets up the bottom button and
                    // shows no dialog.
                    JudgeStatus(lotteryBean);
                    initTimer();
                } else {
                    // Later responses, from refresh or after payment, may show a result dialog
                    // here.
                    JudgeStatus(lotteryBean);
                    // Notifies the adapter built from the previous response, just before it is
                    // replaced below.
                    mLuckDetailAdapter.notifyDataSetChanged();
                }

                // A new adapter per response holds this bean and the activity as its MakeOrder
                // callback.
                mLuckDetailAdapter = new LuckDetailAdapter(LuckShopDetailsActivity.this, lotteryBean, LuckShopDetailsActivity.this);
                rec_joinuser.setAdapter(mLuckDetailAdapter);
            }

            @Override
            public void onFailure(String msg) {
                Toast.makeText(LuckShopDetailsActivity.this, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(String code, String msg) {
                Toast.makeText(LuckShopDetailsActivity.this, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onVerification(String msg) {

            }

            @Override
            public void onNetworkDisable() {

            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onFinish() {
                sm_col.finishLoadMore();
                sm_jug.finishLoadMore();
                smar_top.finishRefresh();
            }

        }, this.itemid);
    }

    /**
     * Fills the hour, minute and second views and returns null for any positive time. It returns
     * "00:00" and zeroes all three views when time is 0 or less. Example: 3725 gives minute 62, so
     * hour 1, minute 2, second 3725 - 3600 - 120 = 5, shown as "01" "02" "05". Example: 125 gives
     * "00" "02" "05".
     */
    public static String secToTime(long time, TextView h, TextView m, TextView s) {
        String timeStr = null;
        long hour = 0;
        long minute = 0;
        long second = 0;
        if (time <= 0) {
            h.setText("00");
            m.setText("00");
            s.setText("00");
            return "00:00";
        } else {
            minute = time / 60;
            // Under one hour the hour view stays "00" and minutes and seconds come straight from
            // division and remainder.
            if (minute < 60) {
                second = time % 60;
                h.setText("00");
                m.setText(unitFormat(minute));
                s.setText(unitFormat(second));
            } else {
                hour = minute / 60;
                minute = minute % 60;
                // Subtracting whole hours and minutes leaves 0 to 59 seconds, the same as time %
                // 60.
                second = time - hour * 3600 - minute * 60;
                h.setText(unitFormat(hour));
                m.setText(unitFormat(minute));
                s.setText(unitFormat(second));
            }
        }
        return timeStr;
    }


    /**
     * Pads 0 to 9 with a leading zero and prints anything else as plain decimal: 7 gives "07", 59
     * gives "59", 100 gives "100".
     */
    public static String unitFormat(long i) {
        String retStr = null;
        if (i >= 0 && i < 10)
            retStr = "0" + Long.toString(i);
        else
            retStr = "" + i;
        return retStr;
    }

    /**
     * Only the first call starts a thread. It subtracts one from CountTimer per second and
     * posts message 1. The loop ends within about a second after onDestroy clears timer.
     */
    final void initTimer() {
        if (timerStarted) {
            return;
        }
        timerStarted = true;
        // The thread only writes CountTimer and sends messages; every view update happens in
        // handler. An interrupt is printed and the loop keeps running while timer is true.
        new Thread(new Runnable() {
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

    /**
     * Created without a Looper argument while the activity is built on the main thread, so its
     * messages are handled on the main thread.
     */
    Handler handler = new Handler() {

        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Each tick lowers every positive entry in listTimer by one and leaves zeros alone, so
            // [3, 0, 1] becomes [2, 0, 0]. The message code is not checked.
            for (int i = 0; i < listTimer.size(); i++) {
                if (listTimer.get(i) > 0) {
                    listTimer.set(i, listTimer.get(i) - 1);
                }
            }
            if (mLuckAdapter != null) {

                // The same list object is handed over on every tick.
                mLuckAdapter.SetTimer(listTimer, true);
            }
            // After onDestroy clears timer, late messages no longer touch the countdown views;
            // both type branches make the same call.
            if (timer) {
                if (getIntent().getIntExtra("type", 1) == 1) {
                    secToTime(CountTimer, timer_hour, timer_minute, timer_second);
                } else {
                    secToTime(CountTimer, timer_hour, timer_minute, timer_second);
                }
            }
        }
    };
    /**
     * Loop condition for the timer thread and guard in the handler; cleared only in onDestroy.
     */
    private boolean timer = true;
    /**
     * Keeps a single thread even though initTimer is called from initIteminfo and from the first
     * group setup.
     */
    private boolean timerStarted = false;
    /**
     * Empty until a response arrives; Share puts it into the mini-program path.
     */
    String UserHash = "";

    protected void onDestroy() {
        super.onDestroy();
        // The timer thread leaves its loop after its current sleep.
        timer = false;
    }

    /**
     * Loads one page of groups for the item and skips entries whose group id equals the current
     * group. Example: a page with groups 7, 9 and 12 while the current group is 9 appends 7 and
     * 12.
     */
    private void SerchUserList(int itemid, int groupId) {
        OkhttpUtils.LuckUserList(new LuckUserListBeanP() {
            @Override
            public void onSuccess(LuckUserlist_Bean luckHistoryBean) {
                for (int i = 0; i < luckHistoryBean.getData().getData().size(); i++) {
                    if (luckHistoryBean.getData().getData().get(i).getGroupId() == groupId) {

                    } else {
                        list.add(luckHistoryBean.getData().getData().get(i));
                        // Appended together with list, so entry i of listTimer is the countdown of
                        // entry i of list.
                        listTimer.add(luckHistoryBean.getData().getData().get(i).getDeadlineSeconds());
                    }
                }
                // The first page builds the layout manager and an adapter over list; later pages
                // append to the same list and notify. A refresh resets userPage to 1, so the
                // adapter is rebuilt over the cleared list.
                if (userPage == 1) {
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(LuckShopDetailsActivity.this);
                    //设置为垂直布局，这也是默认的
                    linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
                    linearLayoutManager.setAutoMeasureEnabled(true);
                    //设置布局管理器
                    rec_collage.setLayoutManager(linearLayoutManager);
                    mLuckAdapter = new LuckAdapter(LuckShopDetailsActivity.this, list);
                    rec_collage.setAdapter(mLuckAdapter);
                } else {
                    mLuckAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(String msg) {
                // Undoes the load-more increment, never lowering page 1. Example: load-more raised
                // the page to 3, the failure sets it to 2, and the next load-more asks for 3
                // again.
                if (userPage > 1) userPage--;

            }

            @Override
            public void onError(String code, String msg) {
                if (userPage > 1) userPage--;

            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onVerification(String msg) {

            }

            @Override
            public void onNetworkDisable() {
                if (userPage > 1) userPage--;

            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onFinish() {
                sm_col.finishLoadMore();
                sm_jug.finishLoadMore();
                smar_top.finishRefresh();
            }

        }, itemid, userPage);
    }

    /**
     * Other groups shown in rec_collage and shared by reference with mLuckAdapter; listTimer holds
     * their countdowns in the same order.
     */
    private List<LuckUserlist_Bean.Data.InnerData> list = new ArrayList<>();
    private List<Integer> listTimer = new ArrayList<>();
    /**
     * Both page counters are 1-based and are advanced by their load-more listeners.
     */
    private int userPage = 1;
    private int evaPage = 1;

    /**
     * Fills the detail image list from mlotteryBean in group mode or nlotteryBean otherwise; the
     * chosen bean has to be loaded. Only the first group setup calls it.
     */
    private void initDetails() {
        if (getIntent().getIntExtra("type", 1) == 1) {
            LuckShopInfoAdapter mLuckShopInfoAdapter = new LuckShopInfoAdapter(this, mlotteryBean.getData().getItemInfo().getItem().getDetailImages());
            LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(this);
            //设置为垂直布局，这也是默认的
            linearLayoutManager3.setOrientation(OrientationHelper.VERTICAL);
            //设置布局管理器
            rec_shopinfo.setLayoutManager(linearLayoutManager3);
            rec_shopinfo.setAdapter(mLuckShopInfoAdapter);
        } else {
            LuckShopInfoAdapter mLuckShopInfoAdapter = new LuckShopInfoAdapter(this, nlotteryBean.getData().getItem().getDetailImages());
            LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(this);
            //设置为垂直布局，这也是默认的
            linearLayoutManager3.setOrientation(OrientationHelper.VERTICAL);
            //设置布局管理器
            rec_shopinfo.setLayoutManager(linearLayoutManager3);
            rec_shopinfo.setAdapter(mLuckShopInfoAdapter);
        }
    }

    /**
     * Rebuilds the banner from the current mode's bean, prefixing each path with the image host,
     * and resets the index text to "1/N". Example: with 3 banners, selecting position 2 shows
     * "3/3".
     */
    final void initBannerView(XBanner mXBannerView, TextView banner_index) {
        mBannerData = new ArrayList<>();
        if (getIntent().getIntExtra("type", 1) == 1) {
            for (String s : mlotteryBean.getData().getIteminfo().getItem().getBanners()) {
                mBannerData.add(new BannerData("https://image.app.example/" + s, ""));
            }
        } else {
            for (String s : nlotteryBean.getData().getItem().getBanners()) {
                mBannerData.add(new BannerData("https://image.app.example/" + s, ""));
            }
        }
        mXBannerView.setBannerData(mBannerData);
        // The loader reads the mBannerData field when a page is shown, so it always uses the
        // latest list.
        mXBannerView.loadImage((banner, model, view, position) -> {
            //在loadBanner方法里设置图片数据
            GlideManager.getInstance().loadImgAnim(LuckShopDetailsActivity.this, mBannerData.get(position).getXBannerUrl().toString(), (ImageView) view);
        });
        mXBannerView.setPageTransformer(Transformer.Default);
        banner_index.setText("1" + "/" + mBannerData.size());
        //Banner图片切换监听
        mXBannerView.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int position) {
                banner_index.setText((position + 1) + "/" + mBannerData.size());
            }
        });
    }

    /**
     * Accumulates evaluation rows across pages; only a group refresh clears it.
     */
    private List<Evaluation_ItemBean> mItemBeans = new ArrayList<>();
    private Luck_EvaAdapter mLuck_EvaAdapter;

    /**
     * Requests page evaPage of evaluations for the item of mlotteryBean, so it needs a group
     * response first.
     */
    private void queryEvaluation() {
        new EvaluationPImpl(LuckShopDetailsActivity.this, new EvaluationV() {
            @Override
            public void onSuccess(Evaluation_Bean mEvaluationBean) {
                mItemBeans.addAll(mEvaluationBean.getData().getRows());
                // Page 1 builds the layout manager and adapter over mItemBeans; later pages only
                // notify.
                if (evaPage == 1) {
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(LuckShopDetailsActivity.this);
                    linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
                    linearLayoutManager.setAutoMeasureEnabled(true);
                    rec_judge.setLayoutManager(linearLayoutManager);
                    mLuck_EvaAdapter = new Luck_EvaAdapter(LuckShopDetailsActivity.this, mItemBeans);
                    rec_judge.setAdapter(mLuck_EvaAdapter);
                } else {
                    mLuck_EvaAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onFailure(String msg) {
                // Same rollback as the user list, so a failed load-more retries the same page.
                if (evaPage > 1) evaPage--;

            }

            @Override
            public void onError(String code, String msg) {
                if (evaPage > 1) evaPage--;

            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onNetworkDisable() {
                if (evaPage > 1) evaPage--;
                // Only the network-disabled case shows a message.
                Toast.makeText(LuckShopDetailsActivity.this, getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onVerification(String msg) {

            }

            @Override
            public void onFinish() {
                sm_col.finishLoadMore();
                sm_jug.finishLoadMore();
                smar_top.finishRefresh();
            }
        }).onQueryEvaluation(mlotteryBean.getData().getItemInfo().getItem().getItemId(), evaPage);
    }

    /**
     * 1 means the next JudgeStatus call is the first after entry or refresh; JudgeStatus raises it
     * to 2 and pull-to-refresh sets it back to 1.
     */
    private int RequstCounter = 1;

    /**
     * 判断当前状态
     */
    private void JudgeStatus(LuckInfo_Bean bean) {
        // For the user's own group or a joined group the button shares the current group;
        // otherwise it keeps the listener set earlier, such as the purchase action from toHistory.
        if (bean.getData().isMy()) {    //是自己
            bottom_tool_join.setText("邀请好友");
            bottom_tool_join.setOnClickListener(v -> {
                Share(mlotteryBean.getData().getGroupId());
            });
        } else {
            if (bean.getData().isJoined()) {    //分享出去
                bottom_tool_join.setText("邀请好友");
                bottom_tool_join.setOnClickListener(v -> {
                    Share(mlotteryBean.getData().getGroupId());
                });
            }
        }
        // Checked after the invite branches, so status 3 overrides their text and listener. It
        // reads mlotteryBean, which the caller has just set to bean.
        if (mlotteryBean.getData().getStatus() == 3) {
            bottom_tool_join.setText("再次参团");
            //参团去别人拼团页
            bottom_tool_join.setOnClickListener(v -> {
                // A published item opens the first other group from list in a new screen;
                // otherwise a toast is shown, a sticky MainIndexEvent(0) is posted and
                // MainActivity starts.
                if (bean.getData().getIteminfo().getItem().isPublish()) {
                    // Opens another group screen with the first group in list, and does nothing
                    // when no other group has been loaded.
                    if (list.isEmpty()) {
                        return;
                    }
                    Intent i = new Intent(this, LuckShopDetailsActivity.class);
                    i.putExtra("itemid", list.get(0).getGroupId());
                    startActivity(i);
                } else {
                    Toast.makeText(this, "该商品已下架", Toast.LENGTH_SHORT).show();
                    EventBus.getDefault().postSticky(new MainIndexEvent(0));
                    startActivity(new Intent(getApplicationContext(), MainActivity.class));
                }
            });
        }

        // Example: the first response moves the counter from 1 to 2 and returns. A payment confirm
        // calls initShopInfo without a reset, so that response reaches the dialogs below, while
        // pull-to-refresh resets to 1 and shows none.
        if (RequstCounter == 1) {   //第一次进入
            RequstCounter++;
            return;
        } else {
            // joinStatus 1 shows an invite dialog whose two callbacks both share, 5 shows a dialog
            // that closes the screen, 4 shows a refund dialog that posts two sticky events and
            // closes; any other value shows nothing.
            if (bean.getData().getJoinStatus() == 1) {
                LuckInviteDialog mLuckInviteDialog = new LuckInviteDialog(this, new OnInvitePersonListener() {
                    @Override
                    public void onInvite(Dialog view) {
                        Share(mlotteryBean.getData().getGroupId());
                    }

                    @Override
                    public void shareDialog() {
                        Share(mlotteryBean.getData().getGroupId());
                    }
                });
                mLuckInviteDialog.show();
            } else if (bean.getData().getJoinStatus() == 5) {
                Luck_Shop_Dialog mLuck_shop_dialog = new Luck_Shop_Dialog(this, new OnInvitePersonListener() {
                    @Override
                    public void onInvite(Dialog view) {

                    }

                    @Override
                    public void shareDialog() {
                        finish();
                    }
                });
                mLuck_shop_dialog.show();
            } else if (bean.getData().getJoinStatus() == 4) {
                Luck_Red_Dialog mLuck_red_dialog = new Luck_Red_Dialog(this, new OnInvitePersonListener() {
                    @Override
                    public void onInvite(Dialog view) {

                    }

                    @Override
                    public void shareDialog() {
                        EventBus.getDefault().postSticky(new LuckMainEvent(1));
                        EventBus.getDefault().postSticky(new LuckRedEvent(2));
                        finish();
                    }
                }, bean.getData().getIteminfo().getRefundBonus());
                mLuck_red_dialog.show();
            }

        }
    }

    /**
     * 购买
     */
    private void makeMoneySave(int ItemNum, int itemid, int skuId) {
        //查询用户登陆状态，未登录就跳转登录
        String token = (String) SpHelperUtils.getInstance().get("gtt_token", "");
        // A missing token reads as the default empty string and takes this branch: a sticky
        // GetHttpEvent is posted, login opens, and no order request is sent.
        if (TextUtils.isEmpty(token)) {
            EventBus.getDefault().postSticky(new GetHttpEvent(false, "make_money_save"));
            ActivityManager.Login(this);
        } else {
            // The request reads mlotteryBean for the group id, so callers check it for null first.
            new MakeMoneySavePImpl(this, new MakeMoneySaveV() {
                @Override
                public void onSuccess(MakeMoney_SaveBean mMakeMoneySaveBean) {
                    // The order number is posted sticky before the pay dialog opens.
                    EventBus.getDefault().postSticky(new MakeOrderEvent(mMakeMoneySaveBean.getData().getOrderSn()));
                    Shop_LuckPayDialog payDialog = new Shop_LuckPayDialog(LuckShopDetailsActivity.this, mMakeMoneySaveBean.getData().getOrderSn(), mMakeMoneySaveBean.getData().getBalance().doubleValue(), mlotteryBean, 0, new OnDialogListener() {
                        @Override
                        public void onConfirm() {
                            // After confirm or refresh the group is reloaded; RequstCounter is
                            // already past 1, so JudgeStatus in that response may show a result
                            // dialog.
                            initShopInfo(itemid);
                        }

                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void refresh(int position) {
                            initShopInfo(itemid);
                        }
                    });
                    payDialog.show();
                }

                @Override
                public void onReLogin() {

                }

                @Override
                public void onFailure(String msg) {
                    Toast.makeText(LuckShopDetailsActivity.this, msg, Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onError(String code, String msg) {
                    Toast.makeText(LuckShopDetailsActivity.this, code + msg, Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onVerification(String msg) {

                }

                @Override
                public void onNetworkDisable() {
                    Toast.makeText(LuckShopDetailsActivity.this, getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onLoading() {

                }

                @Override
                public void onFinish() {

                }

            }).onMakeMoneySave(mlotteryBean.getData().getGroupId(), skuId, itemid, ItemNum, 2,0);
        }
    }


    /**
     * 分享
     */
    private void Share(int groupId) {
        // On a platform pick, builds share info whose mini-program path carries groupId and
        // UserHash. Example: groupId 42 with UserHash "u1" ends the path in
        // "earnDetail?groupId=42&userHash=u1". The image URL comes from mlotteryBean, so a group
        // response is needed.
        ShareDialog mDialog = new ShareDialog(this, new OnSharePlatformListener() {
            @Override
            public void onSharePlatform(String platform) {
                ShareInfo info = new ShareInfo.Builder()
                        .setPlatform(platform)//平台
                        .setIsred(true) //判断是否分享小程序
                        .setContent("有钱一起赚！拼团获得红包！秒提秒到！")
                        .setTitle(getString(R.string.app_name))
                        .setPath("packageB/pages/earnDetail/earnDetail?groupId=" + groupId + "&userHash=" + UserHash)//分享小程序点击跳转页面的path
                        .setShareImgID(R.mipmap.red_bag_share_bg)
                        .setShareImgUrl(mlotteryBean.getData().getIteminfo().getItem().getHeadImg())
                        .buid();
                OneKeyShareUtils.getInstance().shareShow(LuckShopDetailsActivity.this, info, new ShareListener() {
                    @Override
                    public void onShareSuccess(String result) {

                    }

                    @Override
                    public void onShareError(String result) {

                    }

                    @Override
                    public void onShareCancel(String result) {

                    }

                    @Override
                    public void onShareMy() {

                    }
                });
            }

            @Override
            public void onSharerCode() {

            }

        }, 0);
        mDialog.show();
    }

    @Override
    public void order() {
        // Called by the member grid adapter; calls before group data exists are ignored, and
        // otherwise it starts the same one-unit purchase as the join button.
        if (mlotteryBean == null) {
            return;
        }
        makeMoneySave(1, mlotteryBean.getData().getIteminfo().getItem().getItemId(), mlotteryBean.getData().getIteminfo().getItem().getSkuId());
    }
}
