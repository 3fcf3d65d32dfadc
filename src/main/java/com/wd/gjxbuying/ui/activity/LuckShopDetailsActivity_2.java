/*
 * Shows a group-buy product in one of two modes, chosen by the intent's type extra. Type 1, the
 * default, loads an existing group with its members, the item's other groups, detail images and
 * evaluations. Any other type loads a plain item through ShopInfoCallback; its open dialog leads
 * to openTeam, which switches this page to group mode. Network callbacks write into shared fields
 * (mlotteryBean, nlotteryBean, UserHash, page counters, list and listTimer) and stop all three
 * refresh layouts when done. The bottom button's listener is rebound several times, and the last
 * one bound wins.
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
import androidx.recyclerview.widget.GridLayoutManager;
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
import com.wd.gjxbuying.ui.dialog.Luck_Red_Dialog;
import com.wd.gjxbuying.ui.dialog.Luck_Shop_Dialog;
import com.wd.gjxbuying.ui.dialog.ShareDialog;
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
 * 拼团商品详情页
 */
public class LuckShopDetailsActivity_2 extends BaseAppCompatActivity implements LuckDetailAdapter.MakeOrder {
    @BindView(R.id.shop_details_banner)
    XBanner shop_details_banner;
    @BindView(R.id.shop_details_banner_index)
    TextView shop_details_banner_index;
    @BindView(R.id.rec_joinuser)
    RecyclerView rec_joinuser;
    @BindView(R.id.rec_collage)
    RecyclerView rec_collage;
    @BindView(R.id.rec_shopinfo)
    RecyclerView rec_shopinfo;

    @BindView(R.id.bottom_tool_join)
    TextView bottom_tool_join;
    @BindView(R.id.shop_details_shop_title)
    TextView shop_details_shop_title;
    @BindView(R.id.shop_details_shop_money)
    TextView shop_details_shop_money;
    @BindView(R.id.shop_details_join_hint_layout)
    RelativeLayout shop_details_join_hint_layout;


    @BindView(R.id.line_makedetails_1)
    RelativeLayout line_makedetails_1;
    @BindView(R.id.title_cancel)
    ImageButton titleCancel;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.title_root)
    RelativeLayout titleRoot;

    @BindView(R.id.txt_reword)
    TextView txt_reword;
    @BindView(R.id.txt_ruler)
    TextView txt_ruler;
    @BindView(R.id.txt_refund)
    TextView txt_refund;

    @BindView(R.id.txt__2)
    TextView txt__2;
    @BindView(R.id.txt_redfund)
    TextView txt_redfund;

    @BindView(R.id.txt_status_1)
    TextView txt_status_1;
    @BindView(R.id.txt_status_2)
    TextView txt_status_2;
    @BindView(R.id.txt_status_3)
    TextView txt_status_3;
    @BindView(R.id.txt_status_4)
    TextView txt_status_4;

    @BindView(R.id.rl_timer)
    RelativeLayout rl_timer;
    @BindView(R.id.timer_hour)
    TextView timer_hour;
    @BindView(R.id.timer_minute)
    TextView timer_minute;
    @BindView(R.id.timer_second)
    TextView timer_second;


    @BindView(R.id.sm_col)
    SmartRefreshLayout sm_col;
    @BindView(R.id.sm_jug)
    SmartRefreshLayout sm_jug;
    @BindView(R.id.smar_top)
    SmartRefreshLayout smar_top;
    @BindView(R.id.rec_judge)
    RecyclerView rec_judge;


    @BindView(R.id.txt_openusername)
    TextView txt_openusername;
    @BindView(R.id.img_tz)
    ImageView img_tz;
    @BindView(R.id.img_vip)
    ImageView img_vip;


    @BindView(R.id.rl_vip)
    RelativeLayout rl_vip;

    @BindView(R.id.img_exinvivate)
    ImageView img_exinvivate;

    @BindView(R.id.rl_tiptip)
    RelativeLayout rl_tiptip;
    @BindView(R.id.txt_userrank)
    TextView txt_userrank;
    @BindView(R.id.line_rank)
    LinearLayout line_rank;

    @BindView(R.id.rl_explain)
    RelativeLayout rl_explain;
    /**
     * 1 while the page shows an existing group, 0 while it shows an item that is not yet opened;
     * setRefresh branches on it and openTeam switches it to 1.
     */
    private int FRESH_TYPE = 1;//刷新类型
    /**
     * Gate for the result dialogs in JudgeStatus. It starts true, so none show on entry; the pay
     * dialog's confirm or refresh clears it, and the join-status 4 and 5 dialogs set it back.
     */
    private boolean IS_SHOWDIALOG = true;//弹窗判断
    private List<BannerData> mBannerData;
    /**
     * Replaced by a new adapter on every group response.
     */
    LuckDetailAdapter mLuckDetailAdapter=null;//参团人数
    LuckAdapter mLuckAdapter;//拼团
    LuckShopInfoAdapter mLuckShopInfoAdapter;//拼团详情
    private Luck_EvaAdapter mLuck_EvaAdapter;//评价
    /**
     * Latest group response; click handlers check it for null because it is filled asynchronously.
     */
    LuckInfo_Bean mlotteryBean=null;//拼团对象
    /**
     * Item response set by ShopInfoCallback; initBannerView and initDetails read it when the
     * intent type is not 1.
     */
    ShopNo_Info_Bean nlotteryBean;
    /**
     * True until the first group response, which flips it and runs the one-time setup of banner,
     * details and evaluations.
     */
    private boolean isLoad=true;
    /**
     * Id sent with the group query. It starts as the intent's itemid and is replaced by the new
     * group id after openTeam.
     */
    private int itemid=0;
    /**
     * Countdown holder. The group response sets it from deadline seconds and ShopInfoCallback from
     * deadline hours; the initTimer thread decrements it once per second.
     */
    long CountTimer=0;
    /**
     * Other groups of this item, index-aligned with listTimer; the rejoin button leads to the
     * first entry.
     */
    private List<LuckUserlist_Bean.Data.InnerData> list=new ArrayList<>();
    /**
     * Created on the activity's thread, so UI work here is allowed. Each message from initTimer
     * ticks every remaining countdown down by one second, stopping at zero, then pushes the list
     * to the other-groups adapter.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            for (int i=0;i<listTimer.size();i++){
                // A zero entry stays at zero, so finished groups never show negative time.
                if (listTimer.get(i) > 0)
                    listTimer.set(i, listTimer.get(i) - 1);
            }
            // The adapter exists only after the first page of other groups has loaded.
            if (mLuckAdapter!=null)
            mLuckAdapter.SetTimer(listTimer, true);
            if (!timer) {
            }
        }
    };
    /**
     * Keeps the initTimer loop running; onDestroy clears it.
     */
    private boolean timer = true;
    /**
     * Share token from whichever response, group or item, arrived last; Share puts it in the
     * shared page path.
     */
    String UserHash="";
    /**
     * Remaining seconds for each entry of list, in the same order.
     */
    private List<Integer> listTimer=new ArrayList<>();
    /**
     * Page of other groups. It is raised before a load-more request and rolled back on failure, so
     * a retry asks for the same page.
     */
    private int userPage = 1;
    /**
     * Page of evaluations, handled the same way as userPage.
     */
    private int evaPage = 1;
    /**
     * Evaluation rows gathered across pages; cleared on refresh before page 1 is fetched again.
     */
    private List<Evaluation_ItemBean> mItemBeans=new ArrayList<>();
    private int RequstCounter = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_details_luck;
    }

    @Override
    protected void initData() {
        super.initData();
        StatusBarCompat.setStatusBarColor(this, ColorUtils.WHITE, true);
        initTitle();
    }

    @Override
    protected void onCreate() {
        super.onCreate();
    }

    private void initTitle(){
        titleRoot.setBackgroundColor(ColorUtils.WHITE);
        titleCancel.setImageResource(R.mipmap.arrow_left_black);
        titleText.setText(getString(R.string.shop_details));
        titleText.setTextColor(ColorUtils.BLACK_333333);
        // A missing type extra means 1, so an intent without it opens in group mode.
        itemid=getIntent().getIntExtra("itemid",0);
        if (getIntent().getIntExtra("type",1)==1){
            FRESH_TYPE=1;
            initShopInfo(itemid);
            initStyleClick();
            toHistory();
        }else {
            FRESH_TYPE=0;
            img_exinvivate.setVisibility(View.GONE);
            initIteminfo();
            rl_tiptip.setVisibility(View.VISIBLE);
        }
        // Opens the earn-money page in MakeMoneyActivity with a fixed page address.
        line_makedetails_1.setOnClickListener(view -> {
            Intent makemoney=new Intent(this, MakeMoneyActivity.class);
            makemoney.putExtra("url","https://h5.groupbuy.example/#/come?app=xypp");
            startActivity(makemoney);
        });
        // The tab lists only load more; smar_top handles pull-to-refresh for the whole page.
        sm_col.setEnableRefresh(false);
        sm_jug.setEnableRefresh(false);
        sm_col.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advances the page once a first page is shown, then fetches it.
                if (mlotteryBean == null || mlotteryBean.getData() == null) {
                    // No group has loaded yet, so there is nothing to page; the spinner stops at
                    // once.
                    refreshLayout.finishLoadMore();
                    return;
                }
                // The first call finds no adapter and fetches page 1. Later calls move to the next
                // page, for example from 1 to 2 once page 1 is shown.
                if (mLuckAdapter != null) userPage++;
                SerchUserList(mlotteryBean.getData().getIteminfo().getItem().getItemId(), mlotteryBean.getData().getGroupId());
            }
        });
        sm_jug.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // If the request fails, queryEvaluation undoes this increment when the page is
                // above 1.
                evaPage++;
                queryEvaluation();
            }
        });
        smar_top.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reloads whichever mode is active.
                setRefresh();
            }
        });
        titleCancel.setOnClickListener(view -> finish());
        // Sharing needs the group id; with no group loaded, the page reloads instead.
        img_exinvivate.setOnClickListener(view -> {
            if (mlotteryBean!=null&&mlotteryBean.getData()!=null) {
                Share(mlotteryBean.getData().getGroupId());//团员分享
            }else {
                setRefresh();
            }
        });
    }

    /**
     * Pull-to-refresh. Group mode resets both page counters and lists. It reloads evaluations here
     * only if the first load has already happened; otherwise the group response loads them. It
     * then re-requests the group and rebinds the tab and button listeners. Item mode only
     * re-requests the item.
     */
    private void setRefresh(){
        if (FRESH_TYPE == 1) {
            RequstCounter = 1;
            userPage = 1;
            list.clear();
            evaPage = 1;
            mItemBeans.clear();
            // Notifying after the clear empties the evaluation list on screen before new rows
            // arrive.
            if (mLuck_EvaAdapter != null) mLuck_EvaAdapter.notifyDataSetChanged();
            if (!isLoad) queryEvaluation();
            // Cleared together with list so the two stay index-aligned when SerchUserList refills
            // them.
            listTimer.clear();
            initShopInfo(itemid);
            initStyleClick();
            toHistory();
        } else {
            initIteminfo();
        }
    }

    /**
     * ShopInfoCallback calls this with the group size as the column count, so 8 gives an 8-column
     * grid. The adapter starts with no group data, and the grid itself never scrolls vertically.
     */
    final void initRecview(int number) {
        GridLayoutManager layoutManager = new GridLayoutManager(LuckShopDetailsActivity_2.this, number) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rec_joinuser.setLayoutManager(layoutManager);
        mLuckDetailAdapter = new LuckDetailAdapter(this,null, this);
        rec_joinuser.setAdapter(mLuckDetailAdapter);
    }

    /**
     * 去开团历史订单
     */
    private void toHistory() {
        // Both listeners read mlotteryBean at click time, so they do nothing until a group
        // response has arrived.
        shop_details_join_hint_layout.setOnClickListener(view -> {
            if (mlotteryBean == null || mlotteryBean.getData() == null) return;
            Intent mintent = new Intent(this, LuckHistoryActivity.class);//拼团历史
            mintent.putExtra("itemid", mlotteryBean.getData().getItemInfo().getItem().getItemId());
            startActivity(mintent);
        });
        // Default join action. JudgeStatus runs later in the asynchronous group callback and may
        // replace this listener.
        bottom_tool_join.setOnClickListener(view -> {//正常拼团
            if (mlotteryBean == null || mlotteryBean.getData() == null) return;
            int itemid = mlotteryBean.getData().getIteminfo().getItem().getItemId();
            int skuid = mlotteryBean.getData().getIteminfo().getItem().getSkuId();
            // Passes 1 as isGroup, the same call that order() makes.
            makeMoneySave(1, itemid, skuid);
        });
    }

    /**
     * Hides all four tab panels so the clicked tab can show only its own.
     */
    private void Clearoverall() {
        sm_col.setVisibility(View.GONE);
        rec_shopinfo.setVisibility(View.GONE);
        sm_jug.setVisibility(View.GONE);
        rl_explain.setVisibility(View.GONE);
    }

    /**
     * Each tab resets every tab's style and hides every panel, then highlights itself and shows
     * one panel: 1 other groups, 2 detail images, 3 evaluations, 4 explanation.
     */
    private void initStyleClick() {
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

    /**
     * Unselected look for all four tabs; the clicked tab restyles itself right after.
     */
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
    /**
     * Item-mode request. ShopInfoCallback fills the page and wires the open dialog.
     */
    private void initIteminfo(){
        OkhttpUtils.ShopInfo(new ShopInfoCallback(this),getIntent().getIntExtra("itemid",0));
    }

    /**
     * 开团
     *
     * @param qid
     */
    final void openTeam(int qid) {
        OkhttpUtils.OpenTeam(new LuckInfoBeanP() {
            @Override
            public void onSuccess(LuckInfo_Bean data) {
                FRESH_TYPE = 1;
                Toast.makeText(LuckShopDetailsActivity_2.this, "开团成功", Toast.LENGTH_SHORT).show();
                // initShopInfo queries with the itemid field, so the new group id must be stored
                // before that call; later refreshes use it too.
                itemid = data.getData().getGroupId();
                initShopInfo(data.getData().getGroupId());
                // Rebinds the tabs and join button as group mode does on entry; JudgeStatus may
                // still replace the button when the group response arrives.
                initStyleClick();
                toHistory();
                img_exinvivate.setVisibility(View.VISIBLE);
                // A sticky post, so subscribers that register later still receive it.
                EventBus.getDefault().postSticky(new FundEvent_One());
            }

            @Override
            public void onError(String code, String msg) {
                Toast.makeText(LuckShopDetailsActivity_2.this, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFinish() {
                // Stops every loading indicator, whichever one started the request.
                sm_col.finishLoadMore();
                sm_jug.finishLoadMore();
                smar_top.finishRefresh();
            }

            @Override
            public void onVerification(String message) {

            }

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onNetworkDisable() {

            }

            @Override
            public void onLoading() {

            }
        }, qid);
    }

    /**
     * 拼团商品详情
     *
     * @param shopId
     */
    private void initShopInfo(int shopId) {
        OkhttpUtils.LuckInfoList(new LuckInfoBeanP() {
            @Override
            public void onSuccess(LuckInfo_Bean mData) {
                mlotteryBean = mData;
                // Kept for the page path built in Share.
                UserHash=mlotteryBean.getData().getUserHash();
                GlideManager.getInstance().loadCircleCacheImg(LuckShopDetailsActivity_2.this, "https://image.groupbuy.example/" + mData.getData().getInviteUserImg(), img_tz);
                txt_openusername.setText(mData.getData().getInviteUserName());
                shop_details_shop_title.setText(mData.getData().getIteminfo().getItem().getName());
                // The VIP badge follows the group response here; item mode reads a stored
                // preference instead.
                if (mData.getData().isVip()){
                    img_vip.setVisibility(View.VISIBLE);
                    rl_vip.setVisibility(View.VISIBLE);
                }else {
                    img_vip.setVisibility(View.GONE);
                    rl_vip.setVisibility(View.GONE);
                }
                shop_details_shop_money.setText("￥" + mData.getData().getIteminfo().getItem().getPrice());
                txt_reword.setText("成团佣金:" + mData.getData().getIteminfo().getGroupBonus()+"元");//成团佣金
                txt_userrank.setText(mData.getData().getRank());//拼团排名

                txt_ruler.setText(mData.getData().getIteminfo().getDeliverOrderNum() + "人拼到商品");
                txt_refund.setText("未拼到！获得红包" + mData.getData().getIteminfo().getRefundBonus()+"元！");
                txt__2.setText(mData.getData().getReqOrderNum() + "人拼团," + mData.getData().getIteminfo().getDeliverOrderNum() + "人得商品，随机抽取");
                txt_redfund.setText(mData.getData().getIteminfo().getSubsideBonus() +"元");
                // Remaining seconds of this group, stored for the countdown thread.
                CountTimer = mData.getData().getDeadlineSeconds();
                if (isLoad) {
                    // Member grid columns by group size: 5→5, 8→4, 10→5, 12→6, anything else 3.
                    // For example, 8 members fill two rows of 4 and 10 members fill two rows of 5.
                    if (mData.getData().getReqOrderNum() == 5) {
                        GridLayoutManager layoutManager = new GridLayoutManager(LuckShopDetailsActivity_2.this, 5) {
                            @Override
                            public boolean canScrollVertically() {
                                return false;
                            }
                        };
                        rec_joinuser.setLayoutManager(layoutManager);
                    } else if (mData.getData().getReqOrderNum() == 8) {
                        GridLayoutManager layoutManager = new GridLayoutManager(LuckShopDetailsActivity_2.this, 4) {
                            @Override
                            public boolean canScrollVertically() {
                                return false;
                            }
                        };
                        rec_joinuser.setLayoutManager(layoutManager);
                    } else if (mData.getData().getReqOrderNum() == 10) {
                        GridLayoutManager layoutManager = new GridLayoutManager(LuckShopDetailsActivity_2.this, 5) {
                            @Override
                            public boolean canScrollVertically() {
                                return false;
                            }
                        };
                        rec_joinuser.setLayoutManager(layoutManager);
                    } else if (mData.getData().getReqOrderNum() == 12) {
                        GridLayoutManager layoutManager = new GridLayoutManager(LuckShopDetailsActivity_2.this, 6) {
                            @Override
                            public boolean canScrollVertically() {
                                return false;
                            }
                        };
                        rec_joinuser.setLayoutManager(layoutManager);
                    } else {
                        GridLayoutManager layoutManager = new GridLayoutManager(LuckShopDetailsActivity_2.this, 3) {
                            @Override
                            public boolean canScrollVertically() {
                                return false;
                            }
                        };
                        rec_joinuser.setLayoutManager(layoutManager);
                    }
                    // Status 3 or 4 hides the rank row; this is only checked on the first
                    // response.
                    if (mData.getData().getStatus()==3||mData.getData().getStatus()==4) {
                        line_rank.setVisibility(View.GONE);
                    }
                    //第一次进来先加载基础信息
                    isLoad = !isLoad;
                    // Banner, details and evaluations read mlotteryBean, so they must run after it
                    // is assigned above.
                    initBannerView(shop_details_banner, shop_details_banner_index);//轮播
                    initDetails();//详情
                    // Loads evaluation page 1 here; later pages come from the sm_jug load-more.
                    queryEvaluation();//评价
                    JudgeStatus(mData);
                }else {
                    JudgeStatus(mData);
                    mLuckDetailAdapter.notifyDataSetChanged();
                }
                // A new adapter is bound on every response so the member grid reflects the latest
                // data.
                mLuckDetailAdapter = new LuckDetailAdapter(LuckShopDetailsActivity_2.this, mData, LuckShopDetailsActivity_2.this);
                rec_joinuser.setAdapter(mLuckDetailAdapter);
            }

            @Override
            public void onError(String code, String Message) {
            }

            @Override
            public void onVerification(String message) {

            }

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onReLogin() {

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
        }, itemid);
    }

    /**
     * Fills the three timer views from a second count. It returns "00:00" when the count is zero
     * or below and null otherwise. Example: 125 gives minute 2, which is under 60, so 00:02:05.
     * 3725 gives minute 62, so hour 1, minute 2, second 3725-3600-120=5, shown as 01:02:05.
     */
    public static String secToTime(long ints, TextView timer_hour, TextView timer_minute, TextView timer_second) {
        long hour = 0;
        long minute = 0;
        long second = 0;
        if (ints <= 0) {
            timer_hour.setText("00");
            timer_minute.setText("00");
            timer_second.setText("00");
            return "00:00";
        } else {
            minute = ints / 60;
            if (minute < 60) {
                second = ints % 60;
                timer_hour.setText("00");
                timer_minute.setText(unitFormat(minute));
                timer_second.setText(unitFormat(second));
            } else {
                //超过1个小时
                hour = minute / 60;
                minute = minute % 60;
                second = ints - hour * 3600 - minute * 60;
                timer_hour.setText(unitFormat(hour));
                timer_minute.setText(unitFormat(minute));
                timer_second.setText(unitFormat(second));
            }
        }
        return null;
    }
    /**
     * Pads 0 to 9 to two digits, so 7 becomes "07". Values of 10 and above, and negatives, are
     * printed as is: 12 is "12" and -3 is "-3".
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
     * Background loop. Every second it decrements CountTimer and posts message 1 to handler, until
     * onDestroy clears timer.
     */
    private void initTimer() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                while (timer) {
                    try {
                        Thread.sleep(1000);//设置休眠时间为1秒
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
        // The countdown thread sees this at its next loop check, after finishing any sleep already
        // under way.
        timer = false;
    }

    /**
     * 折叠队列
     *
     * @param itemid
     * @param groupId
     */
    private void SerchUserList(int itemid, int groupId) {
        OkhttpUtils.LuckUserList(new LuckUserListBeanP() {
            @Override
            public void onSuccess(LuckUserlist_Bean bean) {
                for (int i = 0; i < bean.getData().getData().size(); i++) {
                    // Example: the page has groups 7, 9 and 12 and groupId is 9, so 7 and 12 are
                    // added with their deadlines.
                    if (bean.getData().getData().get(i).getGroupId() != groupId) {
                        list.add(bean.getData().getData().get(i));
                        listTimer.add(bean.getData().getData().get(i).getDeadlineSeconds());
                    }
                }
                // Page 1 creates the layout manager and the adapter over list; later pages only
                // notify, because list grew in place.
                if (userPage == 1) {
                    LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(LuckShopDetailsActivity_2.this);
                    mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    mLinearLayoutManager.setAutoMeasureEnabled(true);
                    rec_collage.setLayoutManager(mLinearLayoutManager);
                    mLuckAdapter = new LuckAdapter(LuckShopDetailsActivity_2.this, list);
                    rec_collage.setAdapter(mLuckAdapter);
                }else {
                    mLuckAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String code, String Message) {
                // Undoes the load-more increment so a retry asks for the same page; page 1 is
                // never lowered.
                if (userPage > 1) userPage--;

            }

            @Override
            public void onVerification(String message) {

            }

            @Override
            public void onFailure(String msg) {
                if (userPage > 1) userPage--;

            }

            @Override
            public void onReLogin() {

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
                // Stops every indicator, since a refresh of the whole page can also end here.
                sm_col.finishLoadMore();
                sm_jug.finishLoadMore();
                smar_top.finishRefresh();
            }
        }, itemid, userPage);
    }

    /**
     * 拼团详情
     */
    private void initDetails() {
        // Picks its data source by the intent type, not FRESH_TYPE, so a page entered in item mode
        // reads nlotteryBean even after openTeam.
        if (getIntent().getIntExtra("type",1)==1){
            LuckShopInfoAdapter mAdapter_Item = new LuckShopInfoAdapter(this, mlotteryBean.getData().getItemInfo().getItem().getDetailImages());
            LinearLayoutManager linearlayoutmanager2 = new LinearLayoutManager(LuckShopDetailsActivity_2.this);
            linearlayoutmanager2.setOrientation(LinearLayoutManager.VERTICAL);
            rec_shopinfo.setLayoutManager(linearlayoutmanager2);
            rec_shopinfo.setAdapter(mAdapter_Item);
        }else {
            LuckShopInfoAdapter mAdapter_Item = new LuckShopInfoAdapter(this, nlotteryBean.getData().getItem().getDetailImages());
            LinearLayoutManager linearlayoutmanager2 = new LinearLayoutManager(LuckShopDetailsActivity_2.this);
            linearlayoutmanager2.setOrientation(LinearLayoutManager.VERTICAL);
            rec_shopinfo.setLayoutManager(linearlayoutmanager2);
            rec_shopinfo.setAdapter(mAdapter_Item);
        }
    }

    /**
     * 创建banner
     *
     * @param index_banner
     * @param banner_index
     */
    final void initBannerView(XBanner index_banner, TextView banner_index) {
        mBannerData = new ArrayList<>();
        if (getIntent().getIntExtra("type", 1) == 1) {
            for (String Urls : mlotteryBean.getData().getIteminfo().getItem().getBanners()) {
                mBannerData.add(new BannerData("https://image.groupbuy.example/" + Urls, ""));
            }
        } else {
            for (String Urls : nlotteryBean.getData().getItem().getBanners()) {
                mBannerData.add(new BannerData("https://image.groupbuy.example/" + Urls, ""));
            }
        }

        index_banner.setBannerData(mBannerData);
        index_banner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                // position indexes mBannerData, which this method rebuilt before setBannerData.
                GlideManager.getInstance().loadImgAnim(LuckShopDetailsActivity_2.this, mBannerData.get(position).getXBannerUrl().toString(), (ImageView) view);
            }
        });
        //默认动画
        index_banner.setPageTransformer(Transformer.Default);
        banner_index.setText("1/" + mBannerData.size());
        index_banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                banner_index.setText((position + 1) + "/" + mBannerData.size());
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * 查询评价
     */
    private void queryEvaluation() {
        new EvaluationPImpl(this, new EvaluationV() {
            @Override
            public void onSuccess(Evaluation_Bean data) {
                // Rows build up across pages; setRefresh clears mItemBeans before asking for page
                // 1 again.
                mItemBeans.addAll(data.getData().getRows());
                if (evaPage == 1) {
                    LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(LuckShopDetailsActivity_2.this);
                    mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    mLinearLayoutManager.setAutoMeasureEnabled(true);
                    rec_judge.setLayoutManager(mLinearLayoutManager);
                    mLuck_EvaAdapter = new Luck_EvaAdapter(LuckShopDetailsActivity_2.this, mItemBeans);
                    rec_judge.setAdapter(mLuck_EvaAdapter);
                } else {
                    mLuck_EvaAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onNetworkDisable() {
                // Rolls back the load-more increment so a retry repeats the page.
                if (evaPage > 1) evaPage--;
                Toast.makeText(LuckShopDetailsActivity_2.this, getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFinish() {
                sm_col.finishLoadMore();
                sm_jug.finishLoadMore();
                smar_top.finishRefresh();
            }

            @Override
            public void onError(String code, String msg) {
                if (evaPage > 1) evaPage--;

            }

            @Override
            public void onVerification(String msg) {

            }

            @Override
            public void onFailure(String msg) {
                if (evaPage > 1) evaPage--;

            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onReLogin() {

            }
        }).onQueryEvaluation(mlotteryBean.getData().getItemInfo().getItem().getItemId(), evaPage);
    }

    /**
     * 订单判断
     *
     * @param mData
     */
    private void JudgeStatus(LuckInfo_Bean mData) {
        if (mData.getData().isMy()) {
            bottom_tool_join.setText("邀请好友");
            bottom_tool_join.setOnClickListener(view -> {
                if (mlotteryBean!=null&&mlotteryBean.getData()!=null) {
                    Share(mlotteryBean.getData().getGroupId());
                }else {
                    setRefresh();
                }
            });
        } else if (mData.getData().isJoined()) {//自己参与但是没开团
            bottom_tool_join.setText("邀请好友");
            bottom_tool_join.setOnClickListener(view -> {
                if (mlotteryBean!=null&&mlotteryBean.getData()!=null) {
                    Share(mlotteryBean.getData().getGroupId());
                }else {
                    setRefresh();
                }
            });
        }
        if (mlotteryBean.getData().getStatus()==3){
            bottom_tool_join.setText("再次参团");
            bottom_tool_join
                    .setOnClickListener(view -> {
                        // Rejoin goes to the first other group in list. If list is empty, a
                        // published item does nothing; an unpublished one shows a notice, posts
                        // MainIndexEvent(0) and opens MainActivity.
                        if (mData.getData().getIteminfo().getItem().isPublish()) {
                            if (list.isEmpty()) return;
                            Intent intent = new Intent(LuckShopDetailsActivity_2.this, LuckShopDetailsActivity.class);
                            intent.putExtra("itemid", list.get(0).getGroupId());
                            startActivity(intent);
                        } else {
                            //跳转到首页通知关闭
                            if (list.size() > 0) {
                                Intent intent = new Intent(LuckShopDetailsActivity_2.this, LuckShopDetailsActivity.class);
                                intent.putExtra("itemid", list.get(0).getGroupId());
                                startActivity(intent);
                            } else {
                                Toast.makeText(LuckShopDetailsActivity_2.this, "该商品已下架", Toast.LENGTH_SHORT).show();
                                EventBus.getDefault().postSticky(new MainIndexEvent(0));
                                startActivity(new Intent(getApplicationContext(), MainActivity.class));
                            }
                        }
                    });
        }

        if (IS_SHOWDIALOG) return;
        // Join status 1 does not reset the gate, so this dialog can show again on the next group
        // response.
        if (mData.getData().getJoinStatus() == 1) {
            new LuckInviteDialog(this, new OnInvitePersonListener() {
                @Override
                public void onInvite(Dialog dialog) {
                    if (mlotteryBean!=null&&mlotteryBean.getData()!=null) {
                        Share(mlotteryBean.getData().getGroupId());
                    }else {
                        setRefresh();
                    }
                }

                @Override
                public void shareDialog() {
                    if (mlotteryBean!=null&&mlotteryBean.getData()!=null) {
                        Share(mlotteryBean.getData().getGroupId());
                    }else {
                        setRefresh();
                    }
                }
            }).show();
        } else if (mData.getData().getJoinStatus() == 5) {
            // Re-arms the gate before showing, so this dialog appears once per payment result.
            IS_SHOWDIALOG = true;
            new Luck_Shop_Dialog(this, new OnInvitePersonListener() {
                @Override
                public void onInvite(Dialog dialog) {

                }

                @Override
                public void shareDialog() {
                    // Posts three sticky events for other screens, then closes this page.
                    EventBus.getDefault().postSticky(new MainIndexEvent(1));
                    EventBus.getDefault().postSticky(new MakeMoneyIndexEvent(1));
                    EventBus.getDefault().postSticky(new FundEvent_One());
                    finish();
                }
            }).show();
        }else if (mData.getData().getJoinStatus() == 4) {
            // Handled like status 5, but shows the refund bonus and posts 2 and FundEvent_Two.
            IS_SHOWDIALOG = true;
            new Luck_Red_Dialog(this, new OnInvitePersonListener() {
                @Override
                public void onInvite(Dialog dialog) {

                }

                @Override
                public void shareDialog() {
                    EventBus.getDefault().postSticky(new MainIndexEvent(1));
                    EventBus.getDefault().postSticky(new MakeMoneyIndexEvent(2));
                    EventBus.getDefault().postSticky(new FundEvent_Two());
                    finish();
                }
            },mData.getData().getIteminfo().getRefundBonus()).show();
        }
    }

    /**
     * Creates an order for this group. With no stored gtt_token it posts a sticky GetHttpEvent and
     * opens login instead. Otherwise the request reads mlotteryBean's group id, so callers check
     * mlotteryBean first. On success it posts the order number and shows the pay dialog, whose
     * confirm or refresh clears IS_SHOWDIALOG and reloads the group so JudgeStatus can show the
     * outcome.
     */
    private void makeMoneySave(int isGroup, final int itemid, int skuid) {
        if (TextUtils.isEmpty((String) SpHelperUtils.getInstance().get("gtt_token", ""))) {
            EventBus.getDefault().postSticky(new GetHttpEvent(false, "make_money_save"));
            ActivityManager.Login(this);
            return;
        }

        new MakeMoneySavePImpl(this, new MakeMoneySaveV() {
            @Override
            public void onNetworkDisable() {
                Toast.makeText(LuckShopDetailsActivity_2.this, getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(MakeMoney_SaveBean data) {
                // Sticky, so a screen opened later can still read the order number.
                EventBus.getDefault().postSticky(new MakeOrderEvent(data.getData().getOrderSn()));
                new Shop_LuckPayDialog(LuckShopDetailsActivity_2.this, data.getData().getOrderSn(),data.getData().getBalance().doubleValue(),
                        mlotteryBean,0,new OnDialogListener(){
                    @Override
                    public void onCancel() {
                        // Cancelling keeps the result dialogs suppressed.
                        IS_SHOWDIALOG=true;
                    }

                    @Override
                    public void onConfirm() {
                        //支付成功 刷新页面
                        IS_SHOWDIALOG=false;
                        // Reloads with this call's item id, which is then sent as the group query
                        // id.
                        initShopInfo(itemid);
                    }

                    @Override
                    public void refresh(int tag) {
                        IS_SHOWDIALOG=false;
                        initShopInfo(itemid);
                    }
                } ).show();
            }

            @Override
            public void onError(String code, String msg) {
                Toast.makeText(LuckShopDetailsActivity_2.this, code + msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onVerification(String msg) {

            }

            @Override
            public void onFailure(String msg) {
                Toast.makeText(LuckShopDetailsActivity_2.this, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onLoading() {

            }
        }).onMakeMoneySave(mlotteryBean.getData().getGroupId(), skuid, itemid, isGroup, 2, 0);
    }


    /**
     * Opens the platform picker. The chosen platform gets a red-packet share whose page path
     * carries groupId and UserHash. It reads mlotteryBean's head image, so callers check
     * mlotteryBean first.
     */
    private void Share(int groupId) {
        new ShareDialog(this, new OnSharePlatformListener() {
            @Override
            public void onSharerCode() {
            }

            @Override
            public void onSharePlatform(String platfrom) {
                ShareInfo shareInfo = new ShareInfo.Builder()
                        .setPlatform(platfrom)//分享平台
                        .setIsred(true)
                        .setContent("有钱一起赚！拼团获得红包！秒提秒到！")//描述
                        .setTitle(getString(R.string.app_name))//标题
                        .setPath("packageB/pages/earnDetail/earnDetail?groupId="+groupId+"&userHash="+UserHash)//页面路径
                        .setShareImgID(R.mipmap.red_bag_share_bg)//分享图标
                        .setShareImgUrl(mlotteryBean.getData().getIteminfo().getItem().getHeadImg())//分享图标路径
                        .buid();
                OneKeyShareUtils.getInstance().shareShow(LuckShopDetailsActivity_2.this, shareInfo, new ShareListener() {
                    @Override
                    public void onShareSuccess(String msg) {

                    }

                    @Override
                    public void onShareError(String msg) {

                    }

                    @Override
                    public void onShareCancel(String msg) {

                    }

                    @Override
                    public void onShareMy() {

                    }
                });
            }
        }, 0).show();
    }

    /**
     * Callback from LuckDetailAdapter.MakeOrder; places the same group order as the bottom join
     * button.
     */
    @Override
    public void order() {
        if (mlotteryBean == null) return;
        int itemId = mlotteryBean.getData().getIteminfo().getItem().getItemId();
        int skuId = mlotteryBean.getData().getIteminfo().getItem().getSkuId();
        makeMoneySave(1, itemId, skuId);
    }
}
