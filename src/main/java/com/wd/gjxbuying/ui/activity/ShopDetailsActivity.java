/*
 * Shows one product's detail page for a group-buy flow and drives buying, publishing a subsidy and
 * sharing from a bottom button bar. Callers post a sticky QueryShopDetailEvent before starting the
 * screen; that event supplies the item id, the commander id and a type string that decides the
 * button labels. Each onResume reloads the detail through ShopDetailPImpl; a successful load
 * stores the detail bean, refreshes the adapter, starts a once-per-second refresh of the first row
 * and fetches a paged energy list. The right button's current text then selects the action in
 * onMakeOrder, and buying runs showSkuDialog, makeMoneySave, then a pay dialog whose result either
 * reloads or starts a ten-second back counter. A looping two-row marquee animates a separately
 * fetched winner list.
 */
package com.wd.gjxbuying.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationManagerCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.chinaums.pppay.unify.UnifyPayListener;
import com.githang.statusbar.StatusBarCompat;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.wd.gjxbuying.R;
import com.wd.gjxbuying.http.api.bean.CenterEnertyBean;
import com.wd.gjxbuying.http.api.bean.ClearActivity;
import com.wd.gjxbuying.http.api.bean.Detail_ShopBean;
import com.wd.gjxbuying.http.api.bean.Evaluation_Bean;
import com.wd.gjxbuying.http.api.bean.Evaluation_ItemBean;
import com.wd.gjxbuying.http.api.bean.Info_Bean;
import com.wd.gjxbuying.http.api.bean.MakeMoney_SaveBean;
import com.wd.gjxbuying.http.api.bean.Run_MainBean;
import com.wd.gjxbuying.http.api.bean.Share_ImgBean;
import com.wd.gjxbuying.http.api.bean.Shop_PublicBean;
import com.wd.gjxbuying.http.api.bean.base.BaseBean;
import com.wd.gjxbuying.http.api.model.impl.PublicComMImpl;
import com.wd.gjxbuying.http.api.persenter.impl.CenterEnertyPImpl;
import com.wd.gjxbuying.http.api.persenter.impl.EditComPImpl;
import com.wd.gjxbuying.http.api.persenter.impl.EvaluationPImpl;
import com.wd.gjxbuying.http.api.persenter.impl.MakeMoneySavePImpl;
import com.wd.gjxbuying.http.api.persenter.impl.RequestRunMainPImpl;
import com.wd.gjxbuying.http.api.persenter.impl.ShopDetailPImpl;
import com.wd.gjxbuying.http.api.view.CenterEnertyV;
import com.wd.gjxbuying.http.api.view.EditComV;
import com.wd.gjxbuying.http.api.view.EvaluationV;
import com.wd.gjxbuying.http.api.view.MakeMoneySaveV;
import com.wd.gjxbuying.http.api.view.PublicComV;
import com.wd.gjxbuying.http.api.view.RequestRunMainV;
import com.wd.gjxbuying.http.api.view.ShopDetailV;
import com.wd.gjxbuying.ui.activity.base.BaseAppCompatActivity;
import com.wd.gjxbuying.ui.adapter.ShopDetailsAdapter;
import com.wd.gjxbuying.ui.callback.OnDialogListener;
import com.wd.gjxbuying.ui.callback.OnInvitePersonListener;
import com.wd.gjxbuying.ui.callback.OnSharePlatformListener;
import com.wd.gjxbuying.ui.callback.OnShopDetailsListener;
import com.wd.gjxbuying.ui.callback.OnSkuListener;
import com.wd.gjxbuying.ui.callback.OnSubsidyListener;
import com.wd.gjxbuying.ui.callback.ShareMyListener;
import com.wd.gjxbuying.ui.dialog.MessageDialog;
import com.wd.gjxbuying.ui.dialog.ShareDialog;
import com.wd.gjxbuying.ui.dialog.ShareMyDialog;
import com.wd.gjxbuying.ui.dialog.Shop_PayDialog;
import com.wd.gjxbuying.ui.dialog.SkuDialog;
import com.wd.gjxbuying.ui.dialog.SubsidyDialog;
import com.wd.gjxbuying.ui.dialog.getSendDialog;
import com.wd.gjxbuying.utils.activity.ActivityManager;
import com.wd.gjxbuying.utils.activity.StringUtils;
import com.wd.gjxbuying.utils.color.ColorUtils;
import com.wd.gjxbuying.utils.device.DeviceUtils;
import com.wd.gjxbuying.utils.eventbus.BindEventBus;
import com.wd.gjxbuying.utils.eventbus.event.EvaluationEvent;
import com.wd.gjxbuying.utils.eventbus.event.GetHttpEvent;
import com.wd.gjxbuying.utils.eventbus.event.MainIndexEvent;
import com.wd.gjxbuying.utils.eventbus.event.MakeOrderEvent;
import com.wd.gjxbuying.utils.eventbus.event.MoreJoinPlayerEvent;
import com.wd.gjxbuying.utils.eventbus.event.QueryShopDetailEvent;
import com.wd.gjxbuying.utils.glide.GlideManager;
import com.wd.gjxbuying.utils.log.LogUtils;
import com.wd.gjxbuying.utils.recycler.ListItemDecoration;
import com.wd.gjxbuying.utils.share.OneKeyShareUtils;
import com.wd.gjxbuying.utils.share.ShareInfo;
import com.wd.gjxbuying.utils.share.ShareListener;
import com.wd.gjxbuying.utils.sp.SpHelperUtils;
import com.wd.gjxbuying.utils.thread.ThreadManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The event subscriptions below are sticky, so events posted before this activity exists still
 * reach it once it is registered; the launching code relies on that to hand over the query event
 * and the user info. The class also serves as the adapter's OnShopDetailsListener and as the
 * target for share and unified-pay callbacks.
 */
@BindEventBus
@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class ShopDetailsActivity extends BaseAppCompatActivity implements
        SwipeRefreshLayout.OnRefreshListener,
        OnShopDetailsListener, ShareListener, ShareMyListener, UnifyPayListener {

    /**
     * Pull-to-refresh wrapper; onRefresh turns its spinner on and each detail request's onFinish
     * turns it off again.
     */
    @BindView(R.id.shop_details_refresh)
    SwipeRefreshLayout shopDetailsRefresh;
    @BindView(R.id.shop_details_list)
    RecyclerView shopDetailsList;
    @BindView(R.id.title_cancel)
    ImageButton titleCancel;
    @BindView(R.id.title_root)
    RelativeLayout titleRoot;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.shop_details_title_bar_layout)
    LinearLayout titleBarLayout;
    /**
     * Left bottom button for changing the subsidy; chooseStatus shows, hides or disables it
     * depending on the event type and the detail state.
     */
    @BindView(R.id.bottom_tool_set_subsidy)
    TextView toolLeftConfirm;
    /**
     * Right bottom button whose text is the state that onMakeOrder dispatches on, so any label
     * that chooseStatus sets must match a comparison there character for character.
     */
    @BindView(R.id.bottom_tool_join)
    TextView toolRightConfirm;
    /**
     * First of the two marquee rows animated by startAnimation; the image, name and price views
     * below are refilled with random winner entries each time a cycle ends.
     */
    @BindView(R.id.line_advice)
    LinearLayout line_advice;
    @BindView(R.id.line_advice_1)
    LinearLayout line_advice_1;
    @BindView(R.id.img_advice)
    ImageView img_advice;
    @BindView(R.id.txt_name)
    TextView txt_name;

    @BindView(R.id.img_advice_1)
    ImageView img_advice_1;
    @BindView(R.id.txt_name_1)
    TextView txt_name_1;

    @BindView(R.id.txt_price)
    TextView txt_price;
    @BindView(R.id.txt_price_1)
    TextView txt_price_1;


    @BindViews({R.id.shop_details_title_bar_shop_line, R.id.shop_details_title_bar_join_line, R.id.shop_details_title_bar_eva_line, R.id.shop_details_title_bar_info_line})
    List<View> titleBarLines;

    @BindViews({R.id.shop_details_title_bar_shop, R.id.shop_details_title_bar_join, R.id.shop_details_title_bar_eva, R.id.shop_details_title_bar_info})
    List<TextView> titleBarTexts;
    /**
     * User info cached from a sticky Info_Bean; its user name personalises the speed-up share
     * text, with an empty name used when it is absent.
     */
    private Info_Bean mInfoBean;
    /**
     * Holds the current query (item id, commander id, type, history, state); it is replaced
     * whenever a new sticky QueryShopDetailEvent arrives, including the one PublicPrice posts
     * after publishing. Most methods dereference it without a check, so it must be set before
     * initData builds the list.
     */
    private QueryShopDetailEvent mQueryShopDetailEvent;            //商品详情实体类
    private ShopDetailsAdapter mShopDetailsAdapter;
    /**
     * Last detail response; null until the first query succeeds, after which each reload
     * overwrites it.
     */
    private Detail_ShopBean mDetail_ShopBean;
    private ListItemDecoration mItemDecoration;


    /**
     * True from the start of a drag until the list goes idle; it only gates the scroll-position
     * log.
     */
    private boolean isScroll;


    /**
     * Keeps the startTimer loop alive; onDestroy clears it, so the background loop exits after at
     * most one more sleep.
     */
    private boolean isTimerRunning = true;


    /**
     * End time copied from each detail response, in the same seconds unit that startTimer compares
     * against currentTimeMillis()/1000.
     */
    private long NextTimer = 0l;
    /**
     * Shared by the marquee end listener to pick random entries on every cycle.
     */
    Random random = new Random();
    /**
     * Kept in a field so the end listener can restart the same set, which is what makes the
     * marquee loop.
     */
    AnimatorSet animatorSet;
    private boolean isMaster;

    /**
     * Share image data received as a sticky event; showShare reads it into a local.
     */
    private Share_ImgBean.ImgBean imgBean;
    /**
     * Gates whether the marquee end listener updates text and images; set true in onResume and
     * after reloads, false in onPause and onDestroy.
     */
    private boolean isload_Animation = true;

    /**
     * Accumulated energy list pages; SerchCenterList appends to it and hands the whole list to the
     * adapter, so callers clear it before reloading page one.
     */
    private List<CenterEnertyBean.InnerEnerty> list = new ArrayList<>();
    /**
     * Accumulated evaluation pages; serchVea clears it when it restarts at page 1.
     */
    private List<Evaluation_ItemBean> mItemBeans = new ArrayList<>();

    /**
     * User hash copied from the last detail response.
     */
    private String userHash = "";


    /**
     * Seconds left on the back counter, starting at 10; StartBackCounter's worker decrements it
     * and reloads the page when it reaches 0.
     */
    private int Counter_Back = 10;
    /**
     * Set when the back counter reaches zero so that the next detail load opens the price dialog
     * if the commander round has finished; ShowPriceInfo resets it.
     */
    private boolean isFinish = false;
    private getSendDialog mgetSendDialog = null;
    /**
     * Page number shared by energy and evaluation paging; reset to 1 for a fresh query and
     * increased for "more".
     */
    private int Mypage = 1;

    /**
     * Last energy list type chosen in the adapter; reused whenever a reload fetches the energy
     * list again.
     */
    private int Serchtype = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_details;
    }

    @Override
    protected void initData() {
        super.initData();
        // White status bar with dark icons, matching the white title bar that initTitle sets up.
        StatusBarCompat.setStatusBarColor(this, ColorUtils.WHITE, true);
        // 3.1 初始化头
        initTitle();
        // 3.1.1 加载展示列表
        initList();
        // 开始跑马灯
        getRunInfo();
    }

    /**
     * Fetches the winner list once and, on success, starts the looping marquee with it. Every
     * other callback is empty, so after a failed request the marquee rows keep their layout
     * content and never move.
     */
    private void getRunInfo() {
        new RequestRunMainPImpl(this, new RequestRunMainV() {
            @Override
            public void onLoading() {

            }

            @Override
            public void onSuccess(Run_MainBean bean) {
                LogUtils.d("跑马灯", bean.toString());
                // The bean is captured by the end listener, which keeps drawing entries from it on
                // every cycle; no later request replaces it.
                startAnimation(line_advice,line_advice_1,bean);
            }

            @Override
            public void onError(String code, String error) {

            }

            @Override
            public void onFailure(String error) {

            }

            @Override
            public void onVerification(String msg) {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onNetworkDisable() {

            }

            @Override
            public void onReLogin() {

            }
        }).onRequest();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the screen re-enables marquee updates; the energy list is cleared first
        // because the detail success handler fetches it again and appends to it.
        isload_Animation = true;
        list.clear();
        initDetail();

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the marquee from changing its text and images while the screen is hidden; the
        // animator set itself keeps restarting.
        isload_Animation = false;
    }

    /**
     * Requests one page of energy entries for the current commander and item at Mypage with the
     * given type. mDetail_ShopBean must already be loaded, because the commander id is parsed from
     * it through StringUtils.getInts.
     */
    private void SerchCenterList(int Commanderlevelid) {
        new CenterEnertyPImpl(this, new CenterEnertyV() {
            @Override
            public void onLoading() {
            }

            @Override
            public void onSuccess(CenterEnertyBean bean) {
                Log.e("能量返回", bean.toString());
                // Entries are appended to the shared list so that "more" requests accumulate; an
                // empty page leaves the list unchanged but still refreshes the adapter.
                if (bean.getData().size() > 0) {
                    for (CenterEnertyBean.InnerEnerty innerEnerty :
                            bean.getData()) {
                        list.add(innerEnerty);
                    }
                }
                mShopDetailsAdapter.SetEnertList(list);
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onError(String code, String error) {

            }

            @Override
            public void onFailure(String error) {
            }

            @Override
            public void onVerification(String msg) {

            }

            @Override
            public void onNetworkDisable() {
                // Only network loss is reported to the user; server errors, failures and
                // verification messages produce no feedback.
                Toast.makeText(ShopDetailsActivity.this, getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onReLogin() {

            }
        }).onQueryShopRecommend(StringUtils.getInts(mDetail_ShopBean.getData().getCommanderId()), mQueryShopDetailEvent.getItemId(), Mypage, Commanderlevelid);
    }


    /**
     * Runs two rows as one AnimatorSet: each row slides across and fades over 7000 ms, the second
     * starting 1000 ms later and from further right so it trails. With three values the keyframes
     * sit at progress 0, 0.5 and 1, so the first row goes from 1200 to 210 px in the first half
     * and from 210 to -1020 px in the second, while alpha stays 1 and then falls to 0 over the
     * second half.
     */
    public void startAnimation(View view, View view2, Run_MainBean sort_mainBean) {

        ObjectAnimator objectAnimator_aphla = ObjectAnimator.ofFloat(view, "alpha", 1.0f, 1.0f, 0f);
        objectAnimator_aphla.setDuration(7000);

        ObjectAnimator objectAnimator_translation = ObjectAnimator.ofFloat(view, "translationX", 1200f, 210f, -1020f);
        objectAnimator_translation.setDuration(7000);

        //View2
        ObjectAnimator objectAnimator_aphla2 = ObjectAnimator.ofFloat(view2, "alpha", 1.0f, 1.0f, 0f);
        objectAnimator_aphla2.setDuration(7000);
        // With this delay the second row's animations end 8000 ms after the set starts, which is
        // when the end listener fires.
        objectAnimator_aphla2.setStartDelay(1000);


        ObjectAnimator objectAnimator_translation2 = ObjectAnimator.ofFloat(view2, "translationX", 1600f, 230f, -1020f);
        objectAnimator_translation2.setDuration(7000);
        objectAnimator_translation2.setStartDelay(1000);


        animatorSet = new AnimatorSet();
        // play().with() starts all four animators together; each keeps its own delay, so the set
        // finishes only when the delayed second row finishes.
        animatorSet.play(objectAnimator_aphla).with(objectAnimator_translation).with(objectAnimator_aphla2).with(objectAnimator_translation2);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
            }

            // Refills both rows with random entries only while isload_Animation is true, then
            // restarts the set regardless, so the loop continues while paused and only the content
            // freezes. The first cycle therefore shows whatever the layout already held.
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                try {
                    if (isload_Animation) {
                        line_advice.setVisibility(View.VISIBLE);
                        line_advice_1.setVisibility(View.VISIBLE);
                        Log.e("动画效果", "动画结束");
                        // Two independent draws, so both rows may show the same entry. An empty
                        // list makes nextInt(0) throw IllegalArgumentException; the catch then
                        // skips the restart and the marquee stops.
                        int Position_1 = random.nextInt(sort_mainBean.getData().size());
                        int Position_2 = random.nextInt(sort_mainBean.getData().size());

                        // The name follows the congratulations prefix, the value is shown as
                        // given, and the avatar is loaded as a circular cached image from the
                        // image host prefix joined with the entry's path.
                        txt_name.setText("恭喜" + sort_mainBean.getData().get(Position_1).getName());
                        txt_price.setText(sort_mainBean.getData().get(Position_1).getValue());
                        GlideManager.getInstance().loadCircleCacheImg(ShopDetailsActivity.this, "https://image.shop.example/" + sort_mainBean.getData().get(Position_1).getUserImg(), img_advice);
                        txt_name_1.setText("恭喜" + sort_mainBean.getData().get(Position_2).getName());
                        txt_price_1.setText(sort_mainBean.getData().get(Position_2).getValue());
                        GlideManager.getInstance().loadCircleCacheImg(ShopDetailsActivity.this, "https://image.shop.example/" + sort_mainBean.getData().get(Position_2).getUserImg(), img_advice_1);
                    }
                    animatorSet.start();
                } catch (Exception e) {
                    Log.e("动画报错", "动画报错");
                }
            }
        });
        animatorSet.start();
    }


    /**
     * Draws one random index and returns it only when that entry's type is 3, otherwise -1, so
     * each call is a single try rather than a search. An empty list throws from nextInt(0).
     */
    private int GetRandom(Run_MainBean sort_mainBean) {
        int Position_1 = random.nextInt(sort_mainBean.getData().size());
        if (sort_mainBean.getData().get(Position_1).getType() == 3) {
            return Position_1;
        }
        return -1;

    }

    /**
     * Loads one evaluation page for the current item at Mypage and appends its rows; serchVea
     * decides beforehand whether the list is cleared.
     */
    private void queryEvaluation() {
        new EvaluationPImpl(this, new EvaluationV() {
            @Override
            public void onLoading() {
            }

            @Override
            public void onSuccess(Evaluation_Bean data) {
                mItemBeans.addAll(data.getData().getRows());
                mShopDetailsAdapter.SetEvaList(mItemBeans);
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onError(String code, String error) {

            }

            @Override
            public void onFailure(String error) {

            }

            @Override
            public void onVerification(String msg) {

            }

            @Override
            public void onNetworkDisable() {
                Toast.makeText(ShopDetailsActivity.this, getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onReLogin() {

            }
        }).onQueryEvaluation(mQueryShopDetailEvent.getItemId(), Mypage);
    }


    /**
     * Receives the query from the launching screen, or the one this screen posts after publishing.
     * Each arrival replaces the stored query and re-labels the bottom buttons; the labels that
     * depend on detail data only settle once a detail response exists.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getQueryShopDetail(QueryShopDetailEvent queryShopDetailEvent) {
        mQueryShopDetailEvent = queryShopDetailEvent;
        chooseStatus();
    }

    /**
     * Caches the sticky user info for the share text.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getUserInfo(Info_Bean mInfoBean) {
        this.mInfoBean = mInfoBean;
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getShareImgEvent(Share_ImgBean.ImgBean value) {
        imgBean = value;
    }

    /**
     * Reloads the detail for the current query and, on success, refreshes everything that depends
     * on it; nothing happens until a query event has arrived. The is_make extra picks the branch,
     * and both send history, item id, commander id, an empty string and state.
     */
    private void initDetail() {
        if (mQueryShopDetailEvent == null) {
            return;
        }

        if (getIntent().getIntExtra("is_make", 0) == 0) {

            new ShopDetailPImpl(this, new ShopDetailV() {
                @Override
                public void onLoading() {

                }

                @Override
                public void onSuccess(Detail_ShopBean data) {
                    mDetail_ShopBean = data;

                    // Detail data replaces the previous response wholesale; NextTimer gets the
                    // round's end time in seconds.
                    userHash = data.getData().getUserHash();

                    NextTimer = mDetail_ShopBean.getData().getEndTime();
                    mShopDetailsAdapter.notifyShopDetail(data);
                    // Only after a back counter has run out: if the commander round reports
                    // finished (flag 1), show the price dialog.
                    if (isFinish) {
                        if (data.getData().getCommanderFinish() == 1) {
                            ShowPriceInfo();
                        }
                    }
                    // Starts the per-second refresh, then re-labels the buttons now that detail
                    // data exists, then fetches the energy list with the last chosen type.
                    startTimer();

                    chooseStatus();
                    SerchCenterList(Serchtype);
                }

                @Override
                public void onFinish() {
                    // Hides the spinner whenever the request reports that it has finished, whether
                    // it succeeded or not.
                    if (shopDetailsRefresh != null) {
                        shopDetailsRefresh.setRefreshing(false);
                    }
                }

                @Override
                public void onError(String code, String error) {

                }

                @Override
                public void onFailure(String error) {

                }

                @Override
                public void onVerification(String msg) {

                }

                @Override
                public void onNetworkDisable() {
                    Toast.makeText(ShopDetailsActivity.this, getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onReLogin() {

                }
            }).onQueryShopDetail(mQueryShopDetailEvent.getHistory(), mQueryShopDetailEvent.getItemId(), mQueryShopDetailEvent != null ? mQueryShopDetailEvent.getCommanderId() : 0, "", mQueryShopDetailEvent.getState());
        } else {

            // Same request and success handling as the branch above, used when the is_make extra
            // is non-zero.
            new ShopDetailPImpl(this, new ShopDetailV() {
                @Override
                public void onLoading() {

                }

                @Override
                public void onSuccess(Detail_ShopBean data) {
                    mDetail_ShopBean = data;

                    userHash = data.getData().getUserHash();

                    NextTimer = mDetail_ShopBean.getData().getEndTime();
                    mShopDetailsAdapter.notifyShopDetail(data);
                    if (isFinish) {
                        if (data.getData().getCommanderFinish() == 1) {
                            ShowPriceInfo();
                        }
                    }

                    startTimer();

                    chooseStatus();
                    SerchCenterList(Serchtype);
                }

                @Override
                public void onFinish() {
                    if (shopDetailsRefresh != null) {
                        shopDetailsRefresh.setRefreshing(false);
                    }
                }

                @Override
                public void onError(String code, String error) {

                }

                @Override
                public void onFailure(String error) {

                }

                @Override
                public void onVerification(String msg) {

                }

                @Override
                public void onNetworkDisable() {
                    Toast.makeText(ShopDetailsActivity.this, getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onReLogin() {

                }
            }).onQueryShopDetail(mQueryShopDetailEvent.getHistory(), mQueryShopDetailEvent.getItemId(), mQueryShopDetailEvent != null ? mQueryShopDetailEvent.getCommanderId() : 0, "", mQueryShopDetailEvent.getState());
        }


    }

    /**
     * Like initDetail, but used by the join button: it reloads first so that the buy decision uses
     * fresh data, then checks online state, whether the round is finished and the remaining energy
     * before opening the SKU choice.
     */
    private void initDetail_buy() {
        if (mQueryShopDetailEvent == null) {
            return;
        }
        if (getIntent().getIntExtra("is_make", 0) == 0) {

            new ShopDetailPImpl(this, new ShopDetailV() {
                @Override
                public void onLoading() {

                }

                @Override
                public void onSuccess(Detail_ShopBean data) {
                    mDetail_ShopBean = data;

                    userHash = data.getData().getUserHash();

                    NextTimer = mDetail_ShopBean.getData().getEndTime();
                    mShopDetailsAdapter.notifyShopDetail(data);
                    if (mDetail_ShopBean.getData().isOnline()) {
                        if (mDetail_ShopBean.getData().getCommanderFinish() == 0) {
                            // Sold out once current energy has reached the total: with a total of
                            // 100, a current of 100 shows the not-enough toast, while 99 opens the
                            // SKU dialog.
                            if (mDetail_ShopBean.getData().getCurrentEnergy() >= mDetail_ShopBean.getData().getAllEnergy()) {
                                Toast.makeText(ShopDetailsActivity.this, "剩余数量不足", Toast.LENGTH_SHORT).show();
                            } else {
                                showSkuDialog();
                            }
                        } else {
                            // A finished round shows the price dialog instead of buying.
                            ShowPriceInfo();
                        }
                    } else {
                        // Offline item: selects the main screen's tab 0 through a sticky event,
                        // then opens the main screen.
                        EventBus.getDefault().postSticky(new MainIndexEvent(0));
                        startActivity(new Intent(getApplicationContext(), MainActivity.class));
                    }

                    startTimer();

                    chooseStatus();
                    SerchCenterList(Serchtype);
                }

                @Override
                public void onFinish() {
                    if (shopDetailsRefresh != null) {
                        shopDetailsRefresh.setRefreshing(false);
                    }
                }

                @Override
                public void onError(String code, String error) {

                }

                @Override
                public void onFailure(String error) {

                }

                @Override
                public void onVerification(String msg) {

                }

                @Override
                public void onNetworkDisable() {
                    Toast.makeText(ShopDetailsActivity.this, getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onReLogin() {

                }
            }).onQueryShopDetail(mQueryShopDetailEvent.getHistory(), mQueryShopDetailEvent.getItemId(), mQueryShopDetailEvent != null ? mQueryShopDetailEvent.getCommanderId() : 0, "", mQueryShopDetailEvent.getState());
        } else {

            // Same handling as the branch above, for a non-zero is_make extra.
            new ShopDetailPImpl(this, new ShopDetailV() {
                @Override
                public void onLoading() {

                }

                @Override
                public void onSuccess(Detail_ShopBean data) {
                    mDetail_ShopBean = data;
                    userHash = data.getData().getUserHash();

                    NextTimer = mDetail_ShopBean.getData().getEndTime();
                    mShopDetailsAdapter.notifyShopDetail(data);

                    // Same online, finished and energy checks as the branch above.
                    if (mDetail_ShopBean.getData().isOnline()) {
                        if (mDetail_ShopBean.getData().getCommanderFinish() == 0) {
                            if (mDetail_ShopBean.getData().getCurrentEnergy() >= mDetail_ShopBean.getData().getAllEnergy()) {
                                Toast.makeText(ShopDetailsActivity.this, "剩余数量不足", Toast.LENGTH_SHORT).show();
                            } else {
                                showSkuDialog();
                            }
                        } else {
                            ShowPriceInfo();
                        }
                    } else {
                        EventBus.getDefault().postSticky(new MainIndexEvent(0));
                        startActivity(new Intent(getApplicationContext(), MainActivity.class));
                    }

                    startTimer();


                    chooseStatus();
                    SerchCenterList(Serchtype);
                }

                @Override
                public void onFinish() {
                    if (shopDetailsRefresh != null) {
                        shopDetailsRefresh.setRefreshing(false);
                    }
                }

                @Override
                public void onError(String code, String error) {

                }

                @Override
                public void onFailure(String error) {

                }

                @Override
                public void onVerification(String msg) {

                }

                @Override
                public void onNetworkDisable() {
                    Toast.makeText(ShopDetailsActivity.this, getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onReLogin() {

                }
            }).onQueryShopDetail(mQueryShopDetailEvent.getHistory(), mQueryShopDetailEvent.getItemId(), mQueryShopDetailEvent != null ? mQueryShopDetailEvent.getCommanderId() : 0, "", mQueryShopDetailEvent.getState());
        }
    }

    /**
     * Sets the bottom buttons from the query type. Join hides the left button and labels the right
     * one join or buy again; publish shows publish; already_publish depends on online state, the
     * isReJoin extra and the qualification id. Unknown types leave the buttons as they are.
     */
    private void chooseStatus() {

        if (mQueryShopDetailEvent != null) {
            switch (mQueryShopDetailEvent.getType()) {
                case "join_make_money":
                    toolLeftConfirm.setVisibility(View.GONE);
                    // Without detail data the join label is left unchanged until the call that
                    // follows a load.
                    if (mDetail_ShopBean != null && mDetail_ShopBean.getData() != null) {

                        if (mDetail_ShopBean.getData().isOnline()) {
                            // The join label appears only while online and not finished; finished
                            // and offline both read buy again, and onMakeOrder separates those two
                            // cases.
                            if (mDetail_ShopBean.getData().getCommanderFinish() == 0) {
                                toolRightConfirm.setText("参与抢购");
                            } else {
                                toolRightConfirm.setText("再次抢购");
                            }
                        } else {
                            toolRightConfirm.setText("再次抢购");
                        }
                    }

                    break;
                case "publish_order":
                    toolLeftConfirm.setVisibility(View.GONE);
                    toolRightConfirm.setText(getString(R.string.publish));
                    break;
                case "already_publish":
                    if (mDetail_ShopBean.getData().isOnline()) {
                        // isReJoin stays in the intent for the life of this instance. Relaunches
                        // from "再次发起" set it to 1, so after publishing there this case shows the
                        // relaunch label rather than the change-subsidy pair.
                        if (getIntent().getIntExtra("isReJoin", 0) == 0) {
                            toolLeftConfirm.setVisibility(View.VISIBLE);
                            toolLeftConfirm.setText(getString(R.string.change_subsidy));
                            toolRightConfirm.setText(getString(R.string.quick_make_money));
                        } else {
                            toolRightConfirm.setVisibility(View.VISIBLE);
                            toolRightConfirm.setText("再次发起");
                        }

                    } else {
                        Log.e("当前资格", "" + getIntent().getIntExtra("qualityid", 0));
                        // Without a qualification the left button is configured and then hidden,
                        // so it ends up gone, and the right button offers viewing more.
                        if (mDetail_ShopBean.getData().getQualificationId() == 0) {
                            toolLeftConfirm.setVisibility(View.VISIBLE);
                            toolLeftConfirm.setText(getString(R.string.change_subsidy));
                            toolLeftConfirm.setEnabled(false);
                            toolLeftConfirm.setClickable(false);
                            toolLeftConfirm.setVisibility(View.GONE);
                            toolRightConfirm.setText("查看更多");
                        } else {
                            // With a qualification the left button stays visible but disabled, and
                            // the right button offers claiming a new qualification.
                            toolLeftConfirm.setVisibility(View.VISIBLE);
                            toolLeftConfirm.setText(getString(R.string.change_subsidy));
                            toolLeftConfirm.setEnabled(false);
                            toolLeftConfirm.setClickable(false);
                            toolRightConfirm.setText("领取新资格");
                        }
                    }
                    break;

            }
        }
    }


    /**
     * Runs on a dedicated background executor and counts Counter_Back down once per second,
     * pushing each value to the adapter on the UI thread. At zero it sets isFinish, leaves the
     * back state and reloads; starting from 10, the reload comes after about ten seconds.
     */
    private void StartBackCounter() {
        ThreadManager.getInstance().getSinglePoolThread2_back().execute(new Runnable() {
            @Override
            public void run() {
                while (Counter_Back > 0) {
                    try {
                        // Sleeps before decrementing, so the first value shown is one less than
                        // the start: 9, 8, down to 0.
                        Thread.sleep(1000);
                        Counter_Back--;
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mShopDetailsAdapter.setBackCounter(Counter_Back);
                            // The reload at zero, combined with isFinish, lets the detail success
                            // handler open the price dialog.
                            if (Counter_Back == 0) {
                                isFinish = true;
                                mShopDetailsAdapter.SetIsback(false);
                                initDetail();
                            }
                        }
                    });
                }
            }
        });
    }


    /**
     * Clears isFinish first so that later reloads do not reopen the dialog, then shows the dialog
     * for the current detail; both of its callbacks only dismiss it.
     */
    private void ShowPriceInfo() {
        isFinish = false;
        mgetSendDialog = new getSendDialog(this, mDetail_ShopBean, new OnInvitePersonListener() {
            @Override
            public void onInvite(Dialog dialog) {
                mgetSendDialog.dismiss();
            }

            @Override
            public void shareDialog() {
                mgetSendDialog.dismiss();
            }
        });
        mgetSendDialog.show();
    }

    /**
     * Because the subscription is sticky, a ClearActivity event still held by the bus is delivered
     * again when a new instance registers, which finishes that instance as well.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void ClearThis(ClearActivity code) {
        finish();
    }


    /**
     * Cuts the millisecond string to its first ten characters, which gives epoch seconds while the
     * value has 13 digits: "1234567890123" becomes "1234567890".
     */
    public static String getTodayDateTime() {
        String time = String.valueOf(System.currentTimeMillis());
        return time.substring(0, 10);
    }

    /**
     * White title bar with a dark back arrow and dark title text.
     */
    private void initTitle() {
        titleRoot.setBackgroundColor(ColorUtils.WHITE);
        titleCancel.setImageResource(R.mipmap.arrow_left_black);
        titleText.setText(getString(R.string.shop_details));
        titleText.setTextColor(ColorUtils.BLACK_333333);
    }

    /**
     * Two-column vertical grid with 10 dp spacing on every side; the decoration is added only
     * while the field is still null. Change animations are turned off so that startTimer's
     * once-per-second notifyItemRangeChanged redraws the first row without a cross-fade.
     */
    private void initList() {
        shopDetailsRefresh.setColorSchemeColors(Color.BLUE);
        shopDetailsRefresh.setOnRefreshListener(this);
        shopDetailsList.setLayoutManager(new GridLayoutManager(this, 2, RecyclerView.VERTICAL, false));
        if (mItemDecoration == null) {
            mItemDecoration = new ListItemDecoration();
            mItemDecoration.setTopSpace(getResources().getDimensionPixelSize(R.dimen.dp_10))
                    .setLeftSpace(getResources().getDimensionPixelSize(R.dimen.dp_10))
                    .setRightSpace(getResources().getDimensionPixelSize(R.dimen.dp_10))
                    .setBottomSpace(getResources().getDimensionPixelSize(R.dimen.dp_10))
                    .setStart(4);
            shopDetailsList.addItemDecoration(mItemDecoration);
        }
        ((DefaultItemAnimator) shopDetailsList.getItemAnimator()).setSupportsChangeAnimations(false);


        // The detail bean is still null at this point; data reaches the adapter through
        // notifyShopDetail after each load. The query's type, item id and commander id are fixed
        // into the adapter here.
        mShopDetailsAdapter = new ShopDetailsAdapter(this, mDetail_ShopBean, this, mQueryShopDetailEvent.getType(), mQueryShopDetailEvent.getItemId()
                , mQueryShopDetailEvent != null ? mQueryShopDetailEvent.getCommanderId() : 0);
        shopDetailsList.setAdapter(mShopDetailsAdapter);

        // Tracks only the drag state and a running vertical offset, for logging.
        shopDetailsList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (RecyclerView.SCROLL_STATE_DRAGGING == newState) {
                    isScroll = true;
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    isScroll = false;
                }
            }


            // Sum of every dy delta since the listener was added: scrolls of +300 and -120 leave
            // 180.
            int mDy = 0;

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                mDy = mDy + dy;
                DeviceUtils.getInstance().getDeviceHeight(ShopDetailsActivity.this);
                if (isScroll) {
                    Log.e("当前滚动位置", "" + mDy);
                }
            }
        });
    }

    private void setSelectTitleBar(int position, boolean isShowLine) {
    }

    /**
     * The title's back arrow closes the screen.
     */
    @OnClick(R.id.title_cancel)
    public void finish(View view) {
        finish();
    }


    /**
     * Left button: opens the subsidy dialog in edit mode (isAnew true).
     */
    @OnClick(R.id.bottom_tool_set_subsidy)
    public void onChangeSubsidy(View view) {
        showSubsidyDialog(true);
    }

    /**
     * Requires a login token first; without one it posts a sticky "get_surprise" tag and opens
     * login. After that it branches on the right button's visible text, so it only works with the
     * labels chooseStatus sets.
     */
    @OnClick(R.id.bottom_tool_join)
    public void onMakeOrder(View v) {
        if (TextUtils.isEmpty((String) SpHelperUtils.getInstance().get("gtt_token", ""))) {
            EventBus.getDefault().postSticky(new GetHttpEvent(false, "get_surprise"));
            ActivityManager.Login(ShopDetailsActivity.this);
            return;
        }

        // Join goes through initDetail_buy, which reloads and decides with fresh detail data.
        if (toolRightConfirm.getText().toString().equals("参与抢购")) {
            // 参与抢购
            initDetail_buy();

        } else if (toolRightConfirm.getText().toString().equals("再次抢购")) {

            // Buy again while online: an unfinished round buys directly; a finished one restarts
            // this screen as a fresh join with commander id 0 and an empty state.
            if (mDetail_ShopBean.getData().isOnline()) {
                // 再次抢购
                if (mDetail_ShopBean.getData().getCommanderFinish() == 0) {
                    showSkuDialog();
                } else {
                    // Finishing before posting and starting removes this instance from the stack;
                    // the new instance picks up the sticky event when it registers.
                    finish();
                    EventBus.getDefault().postSticky(new QueryShopDetailEvent(mQueryShopDetailEvent.getHistory(), mQueryShopDetailEvent.getItemId(), 0, "join_make_money", ""));
                    startActivity(new Intent(this, ShopDetailsActivity.class));
                }

            } else {
                // Offline item: tells the user it has been taken down, then goes to the main
                // screen's first tab.
                Toast.makeText(this, "该商品已下架", Toast.LENGTH_SHORT).show();
                EventBus.getDefault().postSticky(new MainIndexEvent(0));
                startActivity(new Intent(getApplicationContext(), MainActivity.class));
            }


        } else if (toolRightConfirm.getText().toString().equals(getString(R.string.quick_make_money))) {//加速赚钱
            // Speed-up: online shares with is_speed "2"; offline opens similar products with the
            // item, qualification and commander ids.
            if (mDetail_ShopBean.getData().isOnline()) {
                showShare("2");
            } else {
                Intent intent = new Intent(this, LikeProductsActivity.class);
                intent.putExtra("itemid", mQueryShopDetailEvent.getItemId());
                intent.putExtra("qualificationId", mDetail_ShopBean.getData().getQualificationId());
                intent.putExtra("commanderId", (mQueryShopDetailEvent != null ? mQueryShopDetailEvent.getCommanderId() : 0));
                startActivity(intent);
            }
        } else if (toolRightConfirm.getText().toString().equals(getString(R.string.publish))) {
            // 发起补贴
            showSubsidyDialog(false);
        } else if (toolRightConfirm.getText().toString().equals(getString(R.string.show_more))) {

            // Views more joiners while online, passing the first carousel image if there is one,
            // the first user's commander id and the item name; offline goes home.
            if (mDetail_ShopBean.getData().isOnline()) {
                //  查看更多加入者
                Intent intent = new Intent(this, MoreJoinActivity.class);
                if (mDetail_ShopBean.getData().getCarouselList().size() > 0) {
                    intent.putExtra("ShopImage", mDetail_ShopBean.getData().getCarouselList().get(0));
                }
                intent.putExtra("CommandId", mDetail_ShopBean.getData().getFirstUser().getCommanderId());
                intent.putExtra("ShopName", mDetail_ShopBean.getData().getItemName());
                startActivity(intent);
            } else {
                EventBus.getDefault().postSticky(new MainIndexEvent(0));
                startActivity(new Intent(ShopDetailsActivity.this, MainActivity.class));
            }

        } else if (toolRightConfirm.getText().toString().trim().equals("再次发起")) {
            Log.e("是否有资格", "" + getIntent().getIntExtra("qualityid", 0));
            // Relaunch: without a qualification it restarts as a join, with one it restarts in
            // publish mode; both set isReJoin so that chooseStatus later shows this label again.
            if (mDetail_ShopBean.getData().getQualificationId() == 0) {
                finish();
                EventBus.getDefault().postSticky(new QueryShopDetailEvent(mQueryShopDetailEvent.getHistory(), mQueryShopDetailEvent.getItemId(), mQueryShopDetailEvent.getCommanderId(), "join_make_money", ""));
                Intent intent = new Intent(this, ShopDetailsActivity.class);
                intent.putExtra("isReJoin", 1);
                startActivity(intent);
            } else {
                Log.e("当前数据传入", mQueryShopDetailEvent.getItemId() + "------" + mQueryShopDetailEvent.getCommanderId());
                finish();
                EventBus.getDefault().postSticky(new QueryShopDetailEvent(mQueryShopDetailEvent.getHistory(), mQueryShopDetailEvent.getItemId(), mQueryShopDetailEvent.getCommanderId(), "publish_order", ""));
                Intent intent = new Intent(this, ShopDetailsActivity.class);
                intent.putExtra("isReJoin", 1);
                startActivity(intent);
            }
        } else if (toolRightConfirm.getText().toString().trim().equals("领取新资格")) {

            // Claiming a new qualification closes this screen and opens similar products on both
            // paths; when the detail has no qualification id, the qualityid string extra is passed
            // instead.
            if (mDetail_ShopBean.getData().getQualificationId() == 0) {
                //走商品直接再拉起
                finish();
                Intent intent = new Intent(this, LikeProductsActivity.class);
                intent.putExtra("itemid", mQueryShopDetailEvent.getItemId());
                intent.putExtra("qualificationId", getIntent().getStringExtra("qualityid"));
                intent.putExtra("commanderId", mDetail_ShopBean.getData().getCommanderId());
                startActivity(intent);
            } else {
                //走详情再拉起
                finish();
                Intent intent = new Intent(this, LikeProductsActivity.class);
                intent.putExtra("itemid", mQueryShopDetailEvent.getItemId());
                intent.putExtra("qualificationId", mDetail_ShopBean.getData().getQualificationId());
                intent.putExtra("commanderId", mDetail_ShopBean.getData().getCommanderId());
                startActivity(intent);
            }


        }
    }

    /**
     * Home: selects tab 0 through a sticky event and closes every other activity. The class name
     * is built from getPackageName(), so it names MainActivity only while the application id
     * equals the code package.
     */
    @OnClick(R.id.bottom_tool_set_home)
    public void toHome(View view) {
        EventBus.getDefault().postSticky(new MainIndexEvent(0));
        ActivityManager.getInstance().finishOtherActivity("" + getPackageName() + ".ui.activity.MainActivity");
    }

    /**
     * Customer service button: delegates to the mini-program jump in OneKeyShareUtils.
     */
    @OnClick(R.id.bottom_tool_set_server)
    public void userServer(View view) {
        OneKeyShareUtils.getInstance().jumpWXminiProgram(this);
    }

    /**
     * Forward button: the plain share with is_speed "1".
     */
    @OnClick(R.id.bottom_tool_forward)
    public void share(View view) {
        showShare("1");
    }

    /**
     * Pull-to-refresh reloads the detail; the success handler then fetches the energy list again.
     */
    @Override
    public void onRefresh() {
        if (shopDetailsRefresh != null) {
            shopDetailsRefresh.setRefreshing(true);
        }
        initDetail();
    }


    /**
     * Adapter callback: hands the detail bean and item id (0 without a query) to the next screen
     * as sticky events and passes image, commander id and name as extras. It needs a loaded detail
     * with a first user.
     */
    @Override
    public void onShowMoreJoinPlayer() {
        EventBus.getDefault().postSticky(mDetail_ShopBean);
        EventBus.getDefault().postSticky(new MoreJoinPlayerEvent(mQueryShopDetailEvent != null ? mQueryShopDetailEvent.getItemId() : 0));
        Intent intent = new Intent(this, MoreJoinActivity.class);
        if (mDetail_ShopBean.getData().getCarouselList().size() > 0) {
            intent.putExtra("ShopImage", mDetail_ShopBean.getData().getCarouselList().get(0));
        }
        intent.putExtra("CommandId", mDetail_ShopBean.getData().getFirstUser().getCommanderId());
        intent.putExtra("ShopName", mDetail_ShopBean.getData().getItemName());
        startActivity(intent);
    }

    @Override
    public void onShowMoreEvaluation() {
        // Passes the item id and the comment list, or an empty list when no detail is loaded, to
        // the evaluation screen.
        EventBus.getDefault().postSticky(mDetail_ShopBean);
        EventBus.getDefault().postSticky(new EvaluationEvent(mQueryShopDetailEvent != null ? mQueryShopDetailEvent.getItemId() : 0
                , mDetail_ShopBean != null && mDetail_ShopBean.getData() != null ? mDetail_ShopBean.getData().getCommentList() : new ArrayList<>()));
        startActivity(new Intent(this, UserEvaluationActivity.class));
    }

    @Override
    public void onJoinMakeMoney() {
        showSkuDialog();
    }

    /**
     * Same sticky hand-over as the joiner list, but opens the price list screen.
     */
    @Override
    public void onShowMoreJoin() {
        EventBus.getDefault().postSticky(mDetail_ShopBean);
        EventBus.getDefault().postSticky(new MoreJoinPlayerEvent(mQueryShopDetailEvent != null ? mQueryShopDetailEvent.getItemId() : 0));
        startActivity(new Intent(this, MorePriceActivity.class));
    }

    /**
     * Opens another player's deal: closes this screen and relaunches it in join mode with that
     * player's item and commander ids, keeping history and state.
     */
    @Override
    public void toShopInfo(Detail_ShopBean mUploadingDetailBeans, int position) {
        finish();
        EventBus.getDefault().postSticky(new QueryShopDetailEvent(mQueryShopDetailEvent.getHistory(), mUploadingDetailBeans.getData().getPlayerList().get(position).getItemId(), mUploadingDetailBeans.getData().getPlayerList().get(position).getCommanderId(), "join_make_money", mQueryShopDetailEvent.getState()));
        startActivity(new Intent(this, ShopDetailsActivity.class));
    }

    /**
     * Opens the commander history for the current item.
     */
    @Override
    public void onstartCommandHistory() {
        Intent intent = new Intent(this, CommanderHistoryShopActivity.class);
        intent.putExtra("itemId", mQueryShopDetailEvent.getItemId());
        startActivity(intent);
    }

    /**
     * Adapter callback for an energy type change or a "more" request: a fresh request restarts at
     * page 1 with a cleared list, "more" moves to the next page and appends. From page 3, isMore
     * false resets to 1 and true goes to 4.
     */
    @Override
    public void setType(int type, boolean isMore) {
        Serchtype = type;
        if (!isMore) {
            Mypage = 1;
            list.clear();
        } else {
            Mypage++;
        }
        mShopDetailsAdapter.Settype(type);
        SerchCenterList(type);
    }

    @Override
    public void setlistener() {

    }

    /**
     * Same paging rules as setType for the second type selector; the type is also stored in
     * Serchtype for later reloads.
     */
    @Override
    public void setLrtype(int lrtype, boolean isMore) {
        Serchtype = lrtype;
        if (!isMore) {
            Mypage = 1;
            list.clear();
        } else {
            Mypage++;
        }
        mShopDetailsAdapter.SetLrType(lrtype);
        SerchCenterList(lrtype);
    }


    /**
     * Opens the recent-buys list with type 1 for the current item.
     */
    @Override
    public void tohistory() {
        Intent intent = new Intent(this, NearlyBuyActivity.class);
        intent.putExtra("type", 1);
        intent.putExtra("itemId", mQueryShopDetailEvent.getItemId());
        startActivity(intent);
    }

    /**
     * Evaluation paging: "more" increments the page, otherwise the page returns to 1 and the list
     * is cleared; the adapter is switched to type 3 before the request.
     */
    @Override
    public void serchVea(boolean isMore) {
        if (isMore) {
            Mypage++;
        } else {
            Mypage = 1;
            mItemBeans.clear();
        }
        mShopDetailsAdapter.Settype(3);
        queryEvaluation();
    }

    @OnClick(R.id.shop_details_title_bar_shop)
    public void onShowShop(View view) {
    }

    @OnClick(R.id.shop_details_title_bar_join)
    public void onShowJoin(View view) {
    }

    @OnClick(R.id.shop_details_title_bar_eva)
    public void onShowEvaluation(View view) {
    }

    @OnClick(R.id.shop_details_title_bar_info)
    public void onShowDetailsInfo(View view) {
    }

    /**
     * Skipped in publish mode. Otherwise a background loop refreshes adapter position 0 once a
     * second while the end time has not passed: with currentTimeMillis at 5,000,999 the seconds
     * value is 5,000, so an end time of 5,060 leaves 60 and refreshes, while 4,999 does not. The
     * loop runs until onDestroy clears isTimerRunning.
     */
    private void startTimer() {
        if (!mQueryShopDetailEvent.getType().equals("publish_order")) {
            ThreadManager.getInstance().getSinglePoolThread2().execute(new Runnable() {
                @Override
                public void run() {
                    while (isTimerRunning) {

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (mDetail_ShopBean != null && mDetail_ShopBean.getData() != null &&
                                        mDetail_ShopBean.getData().getEndTime() - System.currentTimeMillis() / 1000 >= 0) {
                                    // Only the first adapter position is rebound.
                                    mShopDetailsAdapter.notifyItemRangeChanged(0, 1);
                                }
                            }
                        });
                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    }

    /**
     * Chooses the dialog by the right button's text: in the speed-up state a personal share with
     * the user's name and the first user's earnings, otherwise a generic share. Both need at least
     * one carousel image and build a mini-program path from item id, commander id, is_speed and
     * the stored user hash (default "android"), e.g.
     * id=5&commanderId=7&is_speed=2&userHash=android.
     */
    private void showShare(String is_speed) {
        if (toolRightConfirm.getText().toString().equals(getString(R.string.quick_make_money))) {
            new ShareMyDialog(this, new OnSharePlatformListener() {
                @Override
                public void onSharePlatform(String platform) {
                    if (mQueryShopDetailEvent == null) {
                        return;
                    }
                    Log.e("加速分享图片", "https://image.shop.example/" + mDetail_ShopBean.getData().getCarouselList().get(0));

                    Log.e("加速分享图片1", "https://image.shop.example/" + mDetail_ShopBean.getData().getCarouselList().get(0));


                    // Missing user info gives an empty name in the share text.
                    String mName = mInfoBean != null && mInfoBean.getData() != null ? mInfoBean.getData().getUserName() : "";
                    // A double joined into the text: 12.5 prints as "12.5", and the fallback 0
                    // prints as "0.0".
                    double mTotalEarnMoney = mDetail_ShopBean != null && mDetail_ShopBean.getData() != null && mDetail_ShopBean.getData().getFirstUser() != null ? mDetail_ShopBean.getData().getFirstUser().getTotalEarnMoney() : 0;
                    String mShareOther = imgBean != null ? imgBean.getShare_other() : "";
                    ShareInfo info = new ShareInfo.Builder()
                            .setPlatform(platform)
                            .setContent(mName + "已赚得" + mTotalEarnMoney + "元,邀请您一起赚钱")
                            .setTitle("购团团")
                            .setUrl("http://www.qq.com/news/1.html")
                            .setShareImgUrl(mDetail_ShopBean.getData().getCarouselList().get(0))
                            .setImgUrl("https://image.shop.example/" + mDetail_ShopBean.getData().getCarouselList().get(0))
                            .setPath("packageA/pages/detail/detail?id=" + mQueryShopDetailEvent.getItemId() + "&commanderId=" + mQueryShopDetailEvent.getCommanderId() + "&is_speed=" + is_speed + "&userHash=" + SpHelperUtils.getInstance().get("userhash", "android").toString())
                            .buid();
                    // The share listener's onShareMy opens the SKU dialog; the other outcomes are
                    // ignored.
                    OneKeyShareUtils.getInstance().shareShow(ShopDetailsActivity.this, info, new ShareListener() {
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
                            ShopDetailsActivity.this.showSkuDialog();
                        }
                    });
                }

                @Override
                public void onSharerCode() {

                }
            }).show();
        } else {
            // The generic share uses a fixed promotional text; the trailing 0 is passed through to
            // ShareDialog.
            new ShareDialog(this, new OnSharePlatformListener() {
                @Override
                public void onSharePlatform(String platform) {
                    if (mQueryShopDetailEvent == null) {
                        return;
                    }
                    String mName = mInfoBean != null && mInfoBean.getData() != null ? mInfoBean.getData().getUserName() : "";
                    double mTotalEarnMoney = mDetail_ShopBean != null && mDetail_ShopBean.getData() != null && mDetail_ShopBean.getData().getFirstUser() != null ? mDetail_ShopBean.getData().getFirstUser().getTotalEarnMoney() : 0;
                    String mShareOther = imgBean != null ? imgBean.getShare_other() : "";
                    ShareInfo info = new ShareInfo.Builder()
                            .setPlatform(platform)
                            .setContent("花小钱抢现金红包！快来抢购吧~")
                            .setTitle("购团团")
                            .setUrl("http://www.qq.com/news/1.html")
                            .setShareImgUrl(mDetail_ShopBean.getData().getCarouselList().get(0))
                            .setPath("packageA/pages/detail/detail?id=" + mQueryShopDetailEvent.getItemId() + "&commanderId=" + mQueryShopDetailEvent.getCommanderId() + "&is_speed=" + is_speed + "&userHash=" + SpHelperUtils.getInstance().get("userhash", "android").toString())
                            .setShareImgUrl(mDetail_ShopBean.getData().getCarouselList().get(0))
                            .buid();
                    OneKeyShareUtils.getInstance().shareShow(ShopDetailsActivity.this, info, new ShareListener() {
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
                            ShopDetailsActivity.this.showSkuDialog();
                        }
                    });
                }

                @Override
                public void onSharerCode() {

                }
            }, 0).show();
        }
    }

    /**
     * After any returning activity, reloads the detail and the energy list, then forwards the
     * result to the Tencent SDK with a listener whose callbacks are empty.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        isload_Animation = true;
        list.clear();
        initDetail();
        SerchCenterList(Serchtype);
        isload_Animation = true;
        Tencent.onActivityResultData(requestCode, resultCode, data, iUiListener);
    }

    IUiListener iUiListener = new IUiListener() {
        @Override
        public void onComplete(Object o) {

        }

        @Override
        public void onError(UiError uiError) {

        }

        @Override
        public void onCancel() {

        }

        @Override
        public void onWarning(int i) {

        }
    };


    // 底部栏发起补贴按钮
    private void showSubsidyDialog(boolean isAnew) {
        // Does nothing without detail data. The commission rate is parsed with Integer.parseInt,
        // so non-integer text throws NumberFormatException.
        if (mDetail_ShopBean != null && mDetail_ShopBean.getData() != null) {

            // 发起补贴
            new SubsidyDialog(this, mDetail_ShopBean.getData().getSellPrice(), Integer.parseInt(mDetail_ShopBean.getData().getCommissionRate()),
                    new OnSubsidyListener() {
                        @Override
                        public void onConfirm(Dialog dialog, String sub_reduce) {
                            // Without a qualification the query type decides between publish and
                            // edit; with one, the left button (isAnew) edits and the right button
                            // publishes.
                            if (mDetail_ShopBean.getData().getQualificationId() == 0) {
                                if (mQueryShopDetailEvent.getType().equals("publish_order")) {
                                    PublicPrice(dialog, sub_reduce);
                                } else {
                                    EditPrice(dialog, sub_reduce);
                                }
                            } else {
                                if (isAnew) {
                                    EditPrice(dialog, sub_reduce);
                                } else {
                                    PublicPrice(dialog, sub_reduce);
                                }
                            }
                        }
                    }).show();
        }
    }

    // 修改补贴
    private void EditPrice(Dialog dialog, String price) {
        // Sends the new subsidy for the first user's commander and the current item; on success it
        // closes the dialog and reloads so that labels and prices reflect the change.
        Log.e("修改补贴", "修改");
        new EditComPImpl(this, new EditComV() {
            @Override
            public void onLoading() {

            }

            @Override
            public void onSuccess(BaseBean data) {
                dialog.dismiss();
                initDetail();
            }

            @Override
            public void onError(String code, String error) {

            }

            @Override
            public void onFailure(String error) {

            }

            @Override
            public void onVerification(String msg) {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onNetworkDisable() {
                Toast.makeText(ShopDetailsActivity.this, getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onReLogin() {

            }
        }).onEditCom(mDetail_ShopBean.getData().getFirstUser().getCommanderId() + "", mQueryShopDetailEvent != null ? mQueryShopDetailEvent.getItemId() : 0, price);

    }

    // 发起补贴
    private void PublicPrice(Dialog dialog, String price) {
        // The qualification id comes from the qualityid string extra when that is non-empty,
        // otherwise from the detail. Both paths send the item id, the price text and the commandid
        // int extra (0 when absent).
        Log.e("修改补贴", mDetail_ShopBean.getData().getQualificationId() + "----" + mQueryShopDetailEvent.getItemId() + "-----" + getIntent().getStringExtra("qualityid"));
        // A non-numeric qualityid extra throws when it is parsed for the request.
        if (getIntent().getStringExtra("qualityid") != null && !getIntent().getStringExtra("qualityid").equals("")) {
            new PublicComMImpl(this, new PublicComV() {
                @Override
                public void onLoading() {

                }

                @Override
                public void onSuccess(Shop_PublicBean data) {
                    dialog.dismiss();
                    // Posts the sticky query before reloading: when it is delivered at once on the
                    // main thread, the subscriber swaps in the new commander id with type
                    // already_publish, so the following initDetail queries the published deal.
                    EventBus.getDefault().postSticky(new QueryShopDetailEvent(mQueryShopDetailEvent.getHistory(),
                            mQueryShopDetailEvent != null ? mQueryShopDetailEvent.getItemId() : 0, data.getData().getCommanderId(),
                            "already_publish", mQueryShopDetailEvent.getState()));
                    initDetail();
                }

                @Override
                public void onError(String code, String error) {

                }

                @Override
                public void onFailure(String error) {

                }

                @Override
                public void onVerification(String msg) {

                }

                @Override
                public void onNetworkDisable() {

                }

                @Override
                public void onReLogin() {

                }

                @Override
                public void onPublicCom(int qualification_Id, int id, String commissionRate) {

                }

                @Override
                public void onFinish() {

                    // After the request, if notifications are off, shows a MessageDialog whose
                    // callbacks are all empty.
                    if (!isNotificationEnabled(ShopDetailsActivity.this)) {
                        dialog_ = new MessageDialog(ShopDetailsActivity.this, new OnDialogListener() {
                            @Override
                            public void onConfirm() {

                            }

                            @Override
                            public void onCancel() {

                            }

                            @Override
                            public void refresh(int energy) {

                            }
                        });
                        dialog_.show();
                    }
                }
            }).onPublicCom(Integer.parseInt(getIntent().getStringExtra("qualityid")), mQueryShopDetailEvent != null ? mQueryShopDetailEvent.getItemId() : 0, price, getIntent().getIntExtra("commandid", 0));
        } else {
            // Same handling as above, using the detail's qualification id.
            new PublicComMImpl(this, new PublicComV() {
                @Override
                public void onLoading() {

                }

                @Override
                public void onSuccess(Shop_PublicBean data) {
                    dialog.dismiss();
                    EventBus.getDefault().postSticky(new QueryShopDetailEvent(mQueryShopDetailEvent.getHistory(),
                            mQueryShopDetailEvent != null ? mQueryShopDetailEvent.getItemId() : 0, data.getData().getCommanderId(),
                            "already_publish", mQueryShopDetailEvent.getState()));
                    initDetail();
                }

                @Override
                public void onError(String code, String error) {

                }

                @Override
                public void onFailure(String error) {

                }

                @Override
                public void onVerification(String msg) {

                }

                @Override
                public void onNetworkDisable() {

                }

                @Override
                public void onReLogin() {

                }

                @Override
                public void onPublicCom(int qualification_Id, int id, String commissionRate) {

                }

                @Override
                public void onFinish() {

                    if (!isNotificationEnabled(ShopDetailsActivity.this)) {
                        dialog_ = new MessageDialog(ShopDetailsActivity.this, new OnDialogListener() {
                            @Override
                            public void onConfirm() {

                            }

                            @Override
                            public void onCancel() {

                            }

                            @Override
                            public void refresh(int energy) {

                            }
                        });
                        dialog_.show();
                    }
                }
            }).onPublicCom(mDetail_ShopBean.getData().getQualificationId(), mQueryShopDetailEvent != null ? mQueryShopDetailEvent.getItemId() : 0, price, getIntent().getIntExtra("commandid", 0));
        }
    }

    // 判断是否开启通知
    private boolean isNotificationEnabled(Context context) {
        // Returns false when the check throws, so a failure counts as notifications disabled.
        boolean isOpened = false;
        try {
            isOpened = NotificationManagerCompat.from(context).areNotificationsEnabled();
        } catch (Exception e) {
            Log.e("详情报错", e.toString());
        }
        return isOpened;
    }

    /**
     * Resumes a purchase after login: only a success event tagged "make_money_save", the tag
     * makeMoneySave posts before opening login, retries with the stored skuId and shopNum.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getHttpEvent(GetHttpEvent code) {
        if (code.isLoginSuccess() && code.getGetHttpEvent().equals("make_money_save")) {
            makeMoneySave(skuId, shopNum);
        }
    }


    // 点击购买显示规格
    private void showSkuDialog() {
        // A single SKU, or a gift bag, buys the first SKU with quantity 1; several SKUs open the
        // picker; no SKUs or missing data show the no-product-info toast.
        if (mDetail_ShopBean != null && mDetail_ShopBean.getData() != null
                && mDetail_ShopBean.getData().getSkuList() != null && mDetail_ShopBean.getData().getSkuList().size() >= 1) {
            if (mDetail_ShopBean.getData().getSkuList().size() == 1) {
                // Stored so that a login detour can resume with the same SKU.
                skuId = mDetail_ShopBean.getData().getSkuList().get(0).getSkuId();
                makeMoneySave(skuId, 1);
            } else {
                // 判断是否礼包商品，礼包默认选取第一个商品。
                if (mDetail_ShopBean.getData().isGiftBag()) {
                    skuId = mDetail_ShopBean.getData().getSkuList().get(0).getSkuId();
                    makeMoneySave(skuId, 1);
                } else {
                    new SkuDialog(this, mDetail_ShopBean.getData().getSkuList(), new OnSkuListener() {
                        @Override
                        public void onConfirm(Dialog dialog, int sku_Id, int sku_Num) {
                            dialog.dismiss();
                            // The picked id and quantity go straight into the request, not into
                            // the fields.
                            makeMoneySave(sku_Id, sku_Num);
                        }
                    }).show();
                }

            }
        } else {
            Toast.makeText(this, "没有商品信息", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Notification prompt created after publishing.
     */
    MessageDialog dialog_;
    /**
     * Last SKU chosen for a purchase, reused by getHttpEvent after login.
     */
    private int skuId;
    /**
     * Quantity used when a purchase resumes after login; nothing here changes it from 1.
     */
    private int shopNum = 1;

    // 购买商品立即赚钱
    private void makeMoneySave(int skuId, int shopNum) {
        // Without a token it records the purchase tag, opens login and stops here.
        if (TextUtils.isEmpty((String) SpHelperUtils.getInstance().get("gtt_token", ""))) {
            EventBus.getDefault().postSticky(new GetHttpEvent(false, "make_money_save"));
            ActivityManager.Login(ShopDetailsActivity.this);
            return;
        }
        // Commander id 0 ties the order to the detail's first user commander; the other branch
        // uses the query's id, with -1 also mapped to the first user. Gift bags send kind 1, other
        // items 2.
        if (mQueryShopDetailEvent.getCommanderId() == 0) {
            new MakeMoneySavePImpl(this, new MakeMoneySaveV() {
                @Override
                public void onLoading() {

                }

                @Override
                public void onSuccess(MakeMoney_SaveBean data) {
                    // The order number is posted as a sticky event before the pay dialog opens.
                    EventBus.getDefault().postSticky(new MakeOrderEvent(data.getData().getOrderSn()));
                    new Shop_PayDialog(ShopDetailsActivity.this, data.getData().getOrderSn(), data.getData().getBalance(), data.getData().getRemainderEnergy(), mDetail_ShopBean, new OnDialogListener() {
                        @Override
                        public void onConfirm() {

                        }

                        // Closing the dialog leaves the back state and reloads the detail and the
                        // energy list.
                        @Override
                        public void onCancel() {
                            mShopDetailsAdapter.SetIsback(false);
                            isload_Animation = true;
                            list.clear();
                            initDetail();
                            SerchCenterList(Serchtype);
                            isload_Animation = true;
                        }

                        @Override
                        public void refresh(int energy) {
                            // Zero energy means nothing changed, so nothing is refreshed.
                            if (energy == 0) {
                                return;
                            }
                            // Remaining energy above the amount gained just reloads; otherwise the
                            // ten-second back counter starts. With a total of 100 and current 60,
                            // energy 30 leaves 40 > 30, so it reloads; energy 40 gives 40, not
                            // greater, so it counts down.
                            if (mDetail_ShopBean.getData().getAllEnergy() - mDetail_ShopBean.getData().getCurrentEnergy() > energy) {
                                mShopDetailsAdapter.SetIsback(false);
                                isload_Animation = true;
                                list.clear();
                                initDetail();
                                SerchCenterList(Serchtype);
                                isload_Animation = true;
                            } else {
                                mShopDetailsAdapter.SetIsback(true);
                                StartBackCounter();
                                mShopDetailsAdapter.notifyItemRangeChanged(0, 1);
                            }
                        }
                    }).show();
                }

                @Override
                public void onError(String code, String error) {
                    // Shows the error code and message joined together.
                    Toast.makeText(ShopDetailsActivity.this, code + error, Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onFailure(String error) {
                    Toast.makeText(ShopDetailsActivity.this, error, Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onVerification(String msg) {

                }

                @Override
                public void onNetworkDisable() {
                    Toast.makeText(ShopDetailsActivity.this, getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onReLogin() {

                }

                @Override
                public void onFinish() {

                }
            }).onMakeMoneySave(0, skuId, mQueryShopDetailEvent.getItemId(), shopNum, mDetail_ShopBean.getData().isGiftBag() ? 1 : 2, mDetail_ShopBean.getData().getFirstUser().getCommanderId());
        } else {
            // 再次拉起弹窗。
            new MakeMoneySavePImpl(this, new MakeMoneySaveV() {
                @Override
                public void onLoading() {

                }

                @Override
                public void onSuccess(MakeMoney_SaveBean data) {
                    // A response without data reports an empty order number instead of opening the
                    // pay dialog.
                    if (data.getData() != null) {
                        EventBus.getDefault().postSticky(new MakeOrderEvent(data.getData().getOrderSn()));
                        new Shop_PayDialog(ShopDetailsActivity.this, data.getData().getOrderSn(), data.getData().getBalance(), data.getData().getRemainderEnergy(), mDetail_ShopBean, new OnDialogListener() {
                            @Override
                            public void onConfirm() {

                            }

                            @Override
                            public void onCancel() {

                                isload_Animation = true;
                                list.clear();
                                initDetail();
                                SerchCenterList(Serchtype);
                                isload_Animation = true;
                            }

                            @Override
                            public void refresh(int energy) {
                                if (energy == 0) {
                                    return;
                                }
                                // Same remaining-energy rule as in the first branch.
                                if (mDetail_ShopBean.getData().getAllEnergy() - mDetail_ShopBean.getData().getCurrentEnergy() > energy) {
                                    isload_Animation = true;
                                    list.clear();
                                    initDetail();
                                    SerchCenterList(Serchtype);
                                    isload_Animation = true;
                                } else {
                                    mShopDetailsAdapter.SetIsback(true);
                                    StartBackCounter();
                                    mShopDetailsAdapter.notifyItemRangeChanged(0, 1);
                                }

                            }
                        }).show();
                    } else {
                        Toast.makeText(ShopDetailsActivity.this, "订单编号为空", Toast.LENGTH_SHORT).show();
                    }

                }

                @Override
                public void onError(String code, String error) {
                    Toast.makeText(ShopDetailsActivity.this, code + error, Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onFailure(String error) {
                    Toast.makeText(ShopDetailsActivity.this, error, Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onVerification(String msg) {

                }

                @Override
                public void onNetworkDisable() {
                    Toast.makeText(ShopDetailsActivity.this, getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onReLogin() {

                }

                @Override
                public void onFinish() {

                }
            }).onMakeMoneySave(0, skuId, mQueryShopDetailEvent.getItemId(), shopNum, mDetail_ShopBean.getData().isGiftBag() ? 1 : 2,
                    mQueryShopDetailEvent.getCommanderId() == -1 ? mDetail_ShopBean.getData().getFirstUser().getCommanderId() : mQueryShopDetailEvent.getCommanderId());
        }
    }

    @Override
    protected void onDestroy() {
        // Clears both flags before the base teardown so that the timer loop exits and the marquee
        // stops updating views.
        isTimerRunning = false;
        isload_Animation = false;
        super.onDestroy();
    }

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

    /**
     * Unified payment result: the info text is shown as a toast and both values are logged.
     */
    @Override
    public void onResult(String resultCode, String resultInfo) {
        Toast.makeText(this, resultInfo, Toast.LENGTH_SHORT).show();
        Log.d("1", "onResult resultCode=" + resultCode + ", resultInfo=" + resultInfo);

    }
}
