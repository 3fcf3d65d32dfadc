/*
 * Home tab screen: a pull-to-refresh, two-column list of shop items under banners, navigation and
 * a horizontal tag row, with three filter tabs, a looping winner marquee and an app version check.
 * initListView builds the shared lists and adapter. initData loads home data and then calls
 * queryShopList, which appends one page per call; scrolling to the end bumps mPage and loads the
 * next page. The tabs, tag row and refresh all work the same way: they reset the shared fields
 * Serchtype, Level1, bonusSort, mPage and mItemList, then call queryShopList, and they ignore taps
 * while is_srcool says the list is moving. The version check in initShareImg either goes on to the
 * new-user wheel query or shows an update dialog, and that dialog's download ends in a
 * signature-checked install.
 */
package com.wd.groupbuying.ui.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.wd.gjxbuying.R;
import com.wd.groupbuying.http.api.bean.BackShop_Bean;
import com.wd.groupbuying.http.api.bean.Home_Bean;
import com.wd.groupbuying.http.api.bean.Home_ShopItemBean;
import com.wd.groupbuying.http.api.bean.Luck_UserBean;
import com.wd.groupbuying.http.api.bean.NewSend_Bean;
import com.wd.groupbuying.http.api.bean.Run_MainBean;
import com.wd.groupbuying.http.api.bean.Share_ImgBean;
import com.wd.groupbuying.http.api.bean.Sort_MainBean;
import com.wd.groupbuying.http.api.bean.Sort_SubBean;
import com.wd.groupbuying.http.api.bean.Sort_SubItemBean;
import com.wd.groupbuying.http.api.persenter.impl.AppMainPImpl;
import com.wd.groupbuying.http.api.persenter.impl.LuckUserPImpl;
import com.wd.groupbuying.http.api.persenter.impl.MainSendPImpl;
import com.wd.groupbuying.http.api.persenter.impl.MainShopBeanP;
import com.wd.groupbuying.http.api.persenter.impl.RequestRunMainPImpl;
import com.wd.groupbuying.http.api.persenter.impl.RequestSortSubPImpl;
import com.wd.groupbuying.http.api.persenter.impl.ShareImgPImpl;
import com.wd.groupbuying.http.api.utils.DownloadListener;
import com.wd.groupbuying.http.api.utils.DownloadManager;
import com.wd.groupbuying.http.api.view.AppMainV;
import com.wd.groupbuying.http.api.view.LuckUserV;
import com.wd.groupbuying.http.api.view.NewSendImgV;
import com.wd.groupbuying.http.api.view.RequestRunMainV;
import com.wd.groupbuying.http.api.view.RequestSortSubV;
import com.wd.groupbuying.http.api.view.ShareImgV;
import com.wd.groupbuying.ui.activity.FreeDrawActivity;
import com.wd.groupbuying.ui.activity.RankingActivity;
import com.wd.groupbuying.ui.activity.SerchActivity;
import com.wd.groupbuying.ui.activity.ShopDetailsActivity;
import com.wd.groupbuying.ui.adapter.HomeListAdapter;
import com.wd.groupbuying.ui.adapter.HomeTypeAdapter;
import com.wd.groupbuying.ui.callback.OnHomeListListener;
import com.wd.groupbuying.ui.callback.OnInvitePersonListener;
import com.wd.groupbuying.ui.dialog.ChangePaperDialog;
import com.wd.groupbuying.ui.dialog.ProgressDialog;
import com.wd.groupbuying.ui.dialog.UpdataDialog;
import com.wd.groupbuying.ui.fragment.base.BaseFragment;
import com.wd.groupbuying.utils.Okhttp.OkhttpUtils;
import com.wd.groupbuying.utils.device.DeviceUtils;
import com.wd.groupbuying.utils.eventbus.event.QueryShopDetailEvent;
import com.wd.groupbuying.utils.eventbus.event.UserStatusEvent;
import com.wd.groupbuying.utils.glide.GlideManager;
import com.wd.groupbuying.utils.log.LogUtils;
import com.wd.groupbuying.utils.recycler.ListItemDecoration;
import com.wd.groupbuying.utils.sp.SpHelperUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ThreadLocalRandom;

import org.greenrobot.eventbus.EventBus;

/**
 * @function：tab 首页
 */
public class HomeFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, OnHomeListListener, HomeTypeAdapter.ChangeType, DownloadListener {


    /**
     * Avatar images for the two marquee rows, filled in by the end listener in startAnimation.
     */
    @BindView(R.id.img_advice)
    ImageView img_advice;

    @BindView(R.id.img_advice_1)
    ImageView img_advice_1;


    private boolean isTimerRunning = true;
    /**
     * The three tab labels and their underline views are recolored together by setLeftColor,
     * setCenterColor and setRightColor, which leave one label red and one underline visible.
     */
    @BindView(R.id.txt_left_hot)
    TextView txt_left_hot;
    @BindView(R.id.txt_right_finish_line)
    TextView txt_right_hot;

    @BindView(R.id.txt_left_hot_line)
    TextView txt_left_hot_line;
    @BindView(R.id.txt_right_hot)
    TextView txt_right_hot_line;
    @BindView(R.id.txt_right_finish)
    TextView txt_right_finish_line;


    /**
     * Three tab containers whose click listeners in onCreateView switch Serchtype between "",
     * "endTime" and "end".
     */
    @BindView(R.id.rl_hot)
    RelativeLayout rl_hot;

    @BindView(R.id.rl_end)
    RelativeLayout rl_end;
    @BindView(R.id.rl_end_finish)
    RelativeLayout rl_end_finish;

    /**
     * 首页 布局管理器
     */
    private GridLayoutManager gridLayoutManager;


    /**
     * 首页 下拉刷新 控件
     */
    @BindView(R.id.home_refresh)
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * 首页 列表控件
     */
    @BindView(R.id.home_recycler_list)
    RecyclerView homeRecyclerList;

    /**
     * 回到顶部 按钮
     */
    @BindView(R.id.home_to_top)
    ImageView homeToTop;

    /**
     * Up and down arrows for tabs one and two; ChangeHomeListType picks which arrow shows from the
     * parity of bonusSort.
     */
    @BindView(R.id.img_moreup_1)
    ImageView img_moreup_1;

    @BindView(R.id.img_moreup_2)
    ImageView img_moreup_2;

    @BindView(R.id.img_moredown_1)
    ImageView img_moredown_1;

    @BindView(R.id.img_moredown_2)
    ImageView img_moredown_2;

    /**
     * Horizontal tag row. It gets a new adapter on each successful initData, and during scrolling
     * it swaps visibility with line_info.
     */
    @BindView(R.id.rec_type)
    RecyclerView rec_type;


    /**
     * 赚钱动态 动画图标
     */
    @BindView(R.id.home_make_money_pic)
    ImageView homeMakeMoneyPic;

    /**
     * 列表适配器 条目装饰类
     */
    private ListItemDecoration mItemDecoration;

    private ListItemDecoration mListItemDecoration;
    /**
     * 主页 列表适配器
     */
    private HomeListAdapter mListAdapter;

    /**
     * Null until initData first succeeds. SetRefresh calls it directly, so SetRefresh must not run
     * before home data has loaded.
     */
    private HomeTypeAdapter homeTypeAdapter;
    /*** 轮播图列表 */
    private List<Home_Bean.BannerBean> mBannerList;
    /*** 导航列表 */
    private List<Home_Bean.NavBean> mNavList;
    /*** 商品列表 */
    private List<Sort_SubBean> mItemList;
    /**
     * 翻页
     */
    private int mPage = 1;

    /**
     * 启动加载更多
     */
    private boolean mIsLoadMore = true;
    /**
     * Second argument of the list request. ToChangeType sets it to the tapped tag position, and it
     * keeps that value until the next tag tap.
     */
    private int Level1 = 0;
    @BindView(R.id.line_info)
    LinearLayout line_info;
    private LinearLayoutManager linearLayoutManager;

    Home_ShopItemBean mHome_ShopItemBean;

    @BindView(R.id.home_search)
    ConstraintLayout home_search;
    @BindView(R.id.txt_pri)
    TextView txt_price;

    @BindView(R.id.txt_repeatprice)
    TextView txt_right_finish;
    @BindView(R.id.txt_name)
    TextView txt_name;

    @BindView(R.id.line_advice)
    LinearLayout line_advice;

    /**
     * One random value per row of mItemList, at the same index. queryShopList appends to it and
     * clears it when a fetch lands on an empty mItemList; onJoin reads it by row.
     */
    private List<Integer> list_endtimer = new ArrayList<>();

    @BindView(R.id.line_advice_1)
    LinearLayout line_advice_1;


    @BindView(R.id.txt_name_1)
    TextView txt_name_1;

    @BindView(R.id.txt_price)
    TextView txt_price_1;


    /**
     * Sum of vertical scroll deltas since the last reset. Tab switches, ToChangeType and onRefresh
     * set it to 0, so the line_info/rec_type swap starts from the top again.
     */
    private int MoveHeight = 0;
    /**
     * The marquee animation set: startAnimation replaces it, and onDestroy cancels it.
     */
    AnimatorSet animatorSet;

    AnimatorSet animatorSet_al;
    /**
     * Set from the wheel query in initLuckInfo and handed to FreeDrawActivity in onLuckPan.
     */
    private boolean isNewUser;

    /**
     * Gate for rebinding the marquee text: onPause and hiding clear it, onResume and showing set
     * it. The loop keeps restarting while it is false; only the rebinding stops.
     */
    private boolean isload_Animation = true;

    Random random = new Random();

    /**
     * Created without a looper argument, so it posts to the thread that builds the fragment; used
     * to delay load-more requests by one second.
     */
    Handler handler = new Handler();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_completed_with_draw;
    }

    NewSend_Bean mNewSend_Bean = null;

    /**
     * Created anew on each DownloadFile call and dismissed when the download completes.
     */
    ProgressDialog mProgressDialog;

    @Override
    protected void onCreateView() {
        // initListView must run first because it creates mItemList, the banner and nav lists, and
        // mListAdapter, which initData, queryShopList and the listeners below all touch.
        initListView();
        initMoneyAnimation();
        initData();
        initShareImg();
        initType();
        getRunInfo();


        // Opens SerchActivity with no extras.
        home_search.setOnClickListener(view -> {
            startActivity(new Intent(getActivity(), SerchActivity.class));
        });


        rl_hot.setOnClickListener(view -> {
            // Ignored while is_srcool is true, so a tap during a drag or fling neither recolors
            // nor fetches.
            if (!is_srcool) {
                setLeftColor();
                // A fetch happens only when switching from "endTime" or "end". Tapping the already active
                // tab only recolors it and flips bonusSort.
                if (!Serchtype.equals("")) {
                    // A switch restarts at page 1 with an empty list. Because mItemList is cleared
                    // before the request, the success handler also clears list_endtimer.
                    MoveHeight = 0;
                    Serchtype = "";
                    mPage = 1;
                    mItemList.clear();
                    mListAdapter.setoritation(1, bonusSort);
                    mListAdapter.setType(true);
                    queryShopList(SerchType_i);
                }
            }
        });

        rl_end.setOnClickListener(view -> {
            if (!is_srcool) {
                // setCenterColor also bumps bonusSort, so arriving here changes the sort parity
                // that queryShopList sends.
                setCenterColor();
                // A fetch happens only when coming from another filter. Tapping the active tab
                // only recolors the tabs.
                if (!Serchtype.equals("endTime")) {
                    MoveHeight = 0;
                    Serchtype = "endTime";
                    mPage = 1;
                    mListAdapter.setoritation(2, bonusSort);
                    mListAdapter.setType(true);
                    mItemList.clear();
                    queryShopList(SerchType_i);
                }
            }
        });

        rl_end_finish.setOnClickListener(view -> {
            if (!is_srcool) {
                // Unlike the other two tabs, setRightColor leaves bonusSort unchanged, so this tab
                // keeps the current sort parity.
                setRightColor();
                // Same rule as rl_end: this switches to "end" from any other filter.
                if (!Serchtype.equals("end")) {
                    MoveHeight = 0;
                    Serchtype = "end";
                    mPage = 1;
                    mListAdapter.setoritation(2, bonusSort);
                    mListAdapter.setType(true);
                    mItemList.clear();
                    queryShopList(SerchType_i);
                }
            }
        });


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only logs the codes; nothing else here reacts to returned results.
        Log.e("当前权限请求结果", requestCode + "--------" + resultCode);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.e("当前显示fragment", hidden + "");
        // Hiding the fragment stops marquee rebinding, and showing it turns rebinding back on.
        isload_Animation = !hidden;
    }

    @Override
    public void onPause() {
        super.onPause();
        isload_Animation = false;
    }

    /**
     * Both rows animate in one set, and the set's end listener rebinds them and starts the same
     * set again. That makes the marquee an endless loop fed by sort_mainBean, which stays captured
     * for the life of the listener.
     */
    public void startAnimation(View view, View view1, Run_MainBean sort_mainBean) {

        // 创建渐隐动画
        ObjectAnimator fadeOut = ObjectAnimator.ofFloat(view, "alpha", 1f, 1f, 0f);
        // With alpha keyframes 1, 1, 0 over 7000 ms, the row stays opaque for the first 3500 ms
        // and fades during the last 3500 ms.
        fadeOut.setDuration(7000);

        // 创建水平移动动画
        ObjectAnimator moveRight = ObjectAnimator.ofFloat(view, "translationX", 1200, 210, -1020);
        // translationX 1200 → 210 → -1020: the row slides in from the right, reaches 210 at 3500
        // ms and leaves to the left, in step with the fade.
        moveRight.setDuration(7000);


        // 创建渐隐动画
        ObjectAnimator fadeOut1 = ObjectAnimator.ofFloat(view1, "alpha", 1f, 1f, 0f);
        fadeOut1.setDuration(7000);
        fadeOut1.setStartDelay(1000); // 延迟 1 秒开始第二个动画

        // 创建水平移动动画
        ObjectAnimator moveRight1 = ObjectAnimator.ofFloat(view1, "translationX", 1600, 230, -1020);
        // The second row starts further right (1600) and one second later, so the two rows are
        // staggered and one pass of the set lasts 8000 ms.
        moveRight1.setDuration(7000);
        moveRight1.setStartDelay(1000); // 延迟 1 秒开始第二个动画


        // 创建动画集合，并添加动画
        animatorSet = new AnimatorSet();
        // All four animators start together; the set ends only when the delayed second row
        // finishes.
        animatorSet.play(fadeOut)
                .with(moveRight) // 与渐隐动画同时播放
                .with(fadeOut1)
                .with(moveRight1);


        // 设置动画监听器
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Each end picks random entries for both rows and restarts the set, so the marquee
                // keeps looping until onDestroy removes this listener.
                super.onAnimationEnd(animation);
                Log.e("当前动画执行", HomeFragment.this.isResumed() + "------" + HomeFragment.this.isVisible() + "-------");
                try {
                    // While hidden or paused, only the binding is skipped; the restart below still
                    // runs.
                    if (isload_Animation) {
                        line_advice.setVisibility(View.VISIBLE);
                        line_advice_1.setVisibility(View.VISIBLE);
                        Log.e("动画效果", "动画结束");
                        // The two indexes are drawn independently and may coincide. An empty data
                        // list makes nextInt(0) throw; the catch swallows it, the restart is
                        // skipped, and the loop ends.
                        int index = random.nextInt(sort_mainBean.getData().size());
                        int index_1 = random.nextInt(sort_mainBean.getData().size());
                        txt_name.setText("恭喜" + sort_mainBean.getData().get(index).getName());
                        txt_price.setText(sort_mainBean.getData().get(index).getValue());
                        // The user image path is appended to a fixed image-host prefix and loaded
                        // as a circular, cached image.
                        GlideManager.getInstance().loadCircleCacheImg(getActivity(), "https://image.shop-host.example/" + sort_mainBean.getData().get(index).getUserImg(), img_advice);
                        txt_name_1.setText("恭喜" + sort_mainBean.getData().get(index_1).getName());
                        txt_price_1.setText(sort_mainBean.getData().get(index_1).getValue());
                        GlideManager.getInstance().loadCircleCacheImg(getActivity(), "https://image.shop-host.example/" + sort_mainBean.getData().get(index_1).getUserImg(), img_advice_1);
                    }
                    animatorSet.start();
                } catch (Exception e) {

                }
            }
        });
        // The first pass plays whatever the rows already show; data is bound only when a pass
        // ends.
        animatorSet.start();
    }


    private int GetRandom(Run_MainBean bean) {
        int index = random.nextInt(bean.getData().size());
        if (bean.getData().get(index).getType() == 3) {
            return index;
        } else {
            GetRandom(bean);
        }
        return -1;
    }

    /**
     * Lays the tag row out horizontally; initData attaches its adapter later, once home data
     * arrives.
     */
    private void initType() {
        // 将 LinearLayoutManager 设定为 水平方向
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(getActivity(), 4);
        rec_type.setLayoutManager(linearLayoutManager);
    }


    private void SendList() {
        new MainSendPImpl(getActivity(), new NewSendImgV() {
            @Override
            public void onSuccess(NewSend_Bean mNewSend_Bean) {
                Log.e("返回图片", mNewSend_Bean.toString());
            }

            @Override
            public void onError(String errorCode, String errorMessage) {

            }

            @Override
            public void onFailure(String message) {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onNetworkDisable() {

            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onVerification(String message) {

            }
        }).onShareImg(1);
    }

    /**
     * Download URL from the version check. It stays empty until initShareImg succeeds with app
     * version data, and DownloadFile reads it.
     */
    String ApkPath = "";


    /**
     * One response drives three things: it posts the share image as a sticky event, stores
     * share_other, and compares the server version with the installed versionName. A match leads
     * to the wheel query in initLuckInfo; a mismatch shows the update dialog instead, and that
     * dialog's button calls DownloadFile.
     */
    private void initShareImg() {
        new ShareImgPImpl(getActivity(), new ShareImgV() {

            @Override
            public void onSuccess(Share_ImgBean mShare_ImgBean) {
                LogUtils.d("gtt_tag", mShare_ImgBean.toString());

                if (mShare_ImgBean.getData() != null && mShare_ImgBean.getData().getShareImg() != null) {
                    // Posted sticky, so a subscriber that registers later still receives the
                    // latest share image.
                    EventBus.getDefault().postSticky(mShare_ImgBean.getData().getShareImg());
                }
                // Without app version data nothing after this runs, including the wheel query.
                if (mShare_ImgBean.getData() == null || mShare_ImgBean.getData().getAppVersion() == null)
                    return;
                ApkPath = mShare_ImgBean.getData().getAppVersion().getDownloadUrl();
                if (mShare_ImgBean.getData().getShareImg() != null)
                    SpHelperUtils.getInstance().put("shareother", mShare_ImgBean.getData().getShareImg().getShare_other());

                try {
                    PackageManager manager = getActivity().getPackageManager();
                    // Stored in the field info, which the version comparison below reads.
                    info = manager.getPackageInfo(getActivity().getPackageName(), 0);
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }

                Log.e("下载地址", ApkPath);

                // Exact string comparison, so any textual difference opens the update dialog,
                // whichever side is newer.
                if (mShare_ImgBean.getData().getAppVersion().getVersion().equals(info.versionName)) {
                    initLuckInfo();
                } else {

                    // mustNew 1 builds a forced dialog (third argument true) that cannot be
                    // cancelled; any other value gives a dismissible one.
                    if (mShare_ImgBean.getData().getAppVersion().getMustNew() == 1) {
                        UpdataDialog.Builder builder = new UpdataDialog.Builder(HomeFragment.this.getActivity(), mShare_ImgBean.getData().getAppVersion().getContent(), true);
                        builder.setBtnClick(HomeFragment.this::DownloadFile);
                        mUpdataDialog = builder.create();
                        mUpdataDialog.setCancelable(false);
                        mUpdataDialog.showDialog();

                    } else {
                        UpdataDialog.Builder builder = new UpdataDialog.Builder(HomeFragment.this.getActivity(), mShare_ImgBean.getData().getAppVersion().getContent(), false);
                        builder.setBtnClick(HomeFragment.this::DownloadFile);
                        mUpdataDialog = builder.create();
                        mUpdataDialog.showDialog();
                    }

                }
            }

            @Override
            public void onError(String errorCode, String errorMessage) {

            }

            @Override
            public void onFailure(String message) {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onNetworkDisable() {

            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onVerification(String message) {

            }
        }).onShareImg();
    }

    List<Sort_MainBean.SortMainContent> list = new ArrayList<>();

    private void getRunInfo() {
        new RequestRunMainPImpl(getContext(), new RequestRunMainV() {
            @Override
            public void onSuccess(Run_MainBean data) {
                LogUtils.d("跑马灯", data.toString());
                // The marquee starts only after this request succeeds; on any other outcome the
                // rows are never animated.
                startAnimation(line_advice, line_advice_1, data);
            }

            @Override
            public void onError(String errorCode, String errorMessage) {

            }

            @Override
            public void onFailure(String message) {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onNetworkDisable() {

            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onVerification(String message) {

            }
        }).onRequest();
    }

    public void getSortInfo() {
        // Calls OkhttpUtils directly rather than a presenter; only a success changes anything, by
        // passing the result to the list adapter.
        OkhttpUtils.MainShop(new MainShopBeanP() {
            @Override
            public void onSuccess(BackShop_Bean mBackShop_Bean) {
                mListAdapter.SetMainShop(mBackShop_Bean);
            }

            @Override
            public void onError(String errorCode, String errorMessage) {

            }

            @Override
            public void onFailure(String message) {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onNetworkDisable() {

            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onVerification(String message) {

            }
        });
    }

    /**
     * Created on the first showLuckPan call and reused on later calls.
     */
    private ChangePaperDialog mgetshopDialog = null;


    /***
     * 查询转盘弹窗状态（是否为新用户）
     *
     */

    private void initLuckInfo() {
        // The wheel flag is saved under isNewUser in preferences and posted as a sticky
        // UserStatusEvent; a new user also gets the wheel dialog at once.
        new LuckUserPImpl(getActivity(), new LuckUserV() {
            @Override
            public void onSuccess(Luck_UserBean mLuck_UserBean) {
                if (mLuck_UserBean.getData() != null) {
                    // Only the exact string "new" counts as a new user.
                    isNewUser = mLuck_UserBean.getData().getWheelPopup().equals("new");
                    SpHelperUtils.getInstance().put("isNewUser", isNewUser);
                    EventBus.getDefault().postSticky(new UserStatusEvent(isNewUser));
                }
                // When data is null, the previous isNewUser value is kept and decides this branch.
                if (isNewUser) {
                    showLuckPan();
                }

            }

            @Override
            public void onError(String errorCode, String errorMessage) {
            }

            @Override
            public void onFailure(String message) {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onNetworkDisable() {

            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onVerification(String message) {

            }
        }).onQueryInfo();
    }

    private void showLuckPan() {
        try {
            // Reusing one instance means repeated calls, such as those from onRefresh, show the
            // same dialog; both callbacks just dismiss it, and any exception while showing is only
            // logged.
            if (mgetshopDialog == null) {
                mgetshopDialog = new ChangePaperDialog(getActivity(), new OnInvitePersonListener() {
                    @Override
                    public void onInvite(Dialog dialog) {
                        mgetshopDialog.dismiss();
                    }

                    @Override
                    public void shareDialog() {
                        mgetshopDialog.dismiss();
                    }
                });
            }
            mgetshopDialog.show();
        } catch (Exception e) {
            Log.e("当前报错", e.toString());
        }
    }

    /**
     * 初始化 赚钱动作图片
     */
    private void initMoneyAnimation() {
        // Loaded from R.anim.make_money_scale and attached to the rank icon, which opens
        // RankingActivity when tapped.
        Animation ani_make_money = AnimationUtils.loadAnimation(getActivity(), R.anim.make_money_scale);
        //开始动画
        homeMakeMoneyPic.setAnimation(ani_make_money);
        ani_make_money.start();
    }

    private void initData() {

        // Loads banners, navigation and tag data; the shop list request is issued only after this
        // succeeds, so page 1 always follows fresh home data.
        new AppMainPImpl(getActivity(), new AppMainV() {
            @Override
            public void onSuccess(Home_Bean mHome_Bean) {
                // Cleared and refilled in place, so the list instances passed to HomeListAdapter
                // in initListView stay the same objects.
                mBannerList.clear();
                mNavList.clear();
                mBannerList.addAll(mHome_Bean.getData().getBannerList());
                mNavList.addAll(mHome_Bean.getData().getActivityNavigationList());
                // A new tag adapter replaces the old one on every success, so a status set through
                // setStatus on the previous adapter is not carried over.
                homeTypeAdapter = new HomeTypeAdapter(getActivity(), mHome_Bean.getData().getTagViewList(), HomeFragment.this);
                rec_type.setAdapter(homeTypeAdapter);
                mListAdapter.notifyDataSetChanged();
                queryShopList(SerchType_i);
            }

            @Override
            public void onError(String errorCode, String errorMessage) {

            }

            @Override
            public void onFailure(String message) {

            }

            @Override
            public void onFinish() {
                // Ends the pull-to-refresh spinner that onRefresh started.
                if (mSwipeRefreshLayout != null) {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onNetworkDisable() {

            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onVerification(String message) {

            }
        }).onAppMain();
    }


    /**
     * 动态列表 网络请求  加载二级分类
     */
    public void queryShopList(int type) {
        // The type argument reaches only the adapter, through SetSerchType. The request itself is
        // built from bonusSort % 2, Level1, Serchtype and mPage, so callers must set those fields
        // before calling.
        Log.e("当前加载信息", this.Level1 + "-----" + mPage);
        new RequestSortSubPImpl(getContext(), new RequestSortSubV() {

            @Override
            @SuppressLint("NewApi")
            public void onSuccess(Sort_SubItemBean mSort_SubItemBean) {
                homeRecyclerList.setVisibility(View.VISIBLE);
                // An empty mItemList means a first page, so the parallel timer list starts over
                // too; this keeps list_endtimer index i matched to mItemList index i.
                if (mItemList.isEmpty()) {
                    list_endtimer.clear();
                }
                if (mSort_SubItemBean.getData().getRows().size() > 0) {
                    mIsLoadMore = true;
                    for (int i = 0; i < mSort_SubItemBean.getData().getRows().size(); i++) {
                        mItemList.add(mSort_SubItemBean.getData().getRows().get(i));
                        // The upper bound is exclusive, so each value lies in 54000 to 86399; the
                        // whole timer list is handed to the adapter after every page.
                        list_endtimer.add(ThreadLocalRandom.current().nextInt(54000, 86400));
                    }
                    mListAdapter.Settimer(list_endtimer);
                    mListAdapter.SetSerchType(type);
                    mListAdapter.notifyDataSetChanged();

                } else {
                    // An empty page stops further load-more until a non-empty page or resetPageNum
                    // sets the flag again.
                    mIsLoadMore = false;
                    mListAdapter.setFootViewStatus(false, "没有更多数据了");
                }

            }

            @Override
            public void onError(String errorCode, String errorMessage) {
            }

            @Override
            public void onFailure(String message) {

            }

            @Override
            public void onFinish() {
                if (mSwipeRefreshLayout != null) {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onNetworkDisable() {

            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onVerification(String message) {

            }
        }).onRequestSub(bonusSort % 2, Level1, 0, Serchtype, mPage);
    }

    private void resetPageNum() {
        mPage = 1;
        mIsLoadMore = true;
    }

    /**
     * 初始化首页数据列表
     */
    private void initListView() {
        // 轮播图集合初始化
        mBannerList = new ArrayList<>();
        // These three lists are created once here and passed to HomeListAdapter; later code only
        // clears and refills them.
        mNavList = new ArrayList<>();
        mItemList = new ArrayList<>();
        // 下拉刷新和加载
        mSwipeRefreshLayout.setColorSchemeColors(Color.BLUE);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // 列表布局管理器
        gridLayoutManager = new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false);
        // Two vertical columns; onScrolled reads findLastVisibleItemPosition from this manager.
        homeRecyclerList.setLayoutManager(gridLayoutManager);
        // 给列表添加自定义条目装饰
        if (mItemDecoration == null) {
            // The null check keeps a repeated call from stacking a second decoration on the list.
            mItemDecoration = new ListItemDecoration();
            mItemDecoration.setLeftSpace(getResources().getDimensionPixelSize(R.dimen.dp_3))
                    .setRightSpace(getResources().getDimensionPixelSize(R.dimen.dp_3))
                    .setTopSpace(getResources().getDimensionPixelSize(R.dimen.dp_2))
                    .setBottomSpace(getResources().getDimensionPixelSize(R.dimen.dp_3))
                    .setStart(1);
            homeRecyclerList.addItemDecoration(mItemDecoration);
        }

        // 取消Item 改变的动画
        ((DefaultItemAnimator) homeRecyclerList.getItemAnimator()).setSupportsChangeAnimations(false);
        // 列表适配器
        mListAdapter = new HomeListAdapter(getActivity(), mBannerList, mNavList, mItemList, this);
        homeRecyclerList.setAdapter(mListAdapter);
        // Footer row whose text queryShopList and the scroll listener switch through
        // setFootViewStatus.
        mListAdapter.addFootView();
        // 设置条目滑动监听
        homeRecyclerList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Updated on every onScrolled and read when scrolling stops.
            private int lastVisibleItem;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // is_srcool is true while dragging or settling and false only when idle; the tab
                // and tag handlers ignore taps while it is true.
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        is_srcool = false;

                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:

                        is_srcool = true;
                        break;

                    case RecyclerView.SCROLL_STATE_SETTLING:


                        is_srcool = true;
                        break;
                }

                // 设置止步状态，判断是否滑动停止
                if (null != mListAdapter && mIsLoadMore && newState == RecyclerView.SCROLL_STATE_IDLE &&
                        lastVisibleItem + 1 == mListAdapter.getItemCount()) {
                    // 额外添加一个条目改变状态
                    mListAdapter.setFootViewStatus(true, "正在加载中...");
                    // Load-more fires when the list comes to rest with its last adapter item
                    // visible, e.g. 21 items and lastVisibleItem 20. The page is bumped inside
                    // this task, one second later, so a second stop within that second can queue
                    // another bump.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mPage++;
                            queryShopList(SerchType_i);
                        }
                    }, 1000);
                }
            }

            // Running vertical offset for the back-to-top button. A zero dy, which RecyclerView
            // reports after a layout pass, resets it.
            int mDy = 0;

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisibleItem = gridLayoutManager.findLastVisibleItemPosition();
                if (dy == 0) {
                    mDy = 0;
                }
                mDy += dy;
                float screenHeight = DeviceUtils.getInstance().getDeviceHeight(getActivity());

                // For example, with a device height of 2000, the button shows once the accumulated
                // offset reaches 2000 and hides again below that.
                if (mDy >= screenHeight) {
                    homeToTop.setVisibility(View.VISIBLE);
                } else {
                    homeToTop.setVisibility(View.INVISIBLE);
                }
                MoveHeight += dy;
                Log.e("当前滚动", MoveHeight + "");
                // Both checks run on every scroll. For MoveHeight 882 to 889 the first check shows
                // line_info and the second hides it again, so line_info ends up visible only from
                // 890 up and only while is_Main is true.
                if (MoveHeight > 881 && is_Main) {
                    line_info.setVisibility(View.VISIBLE);
                    rec_type.setVisibility(View.INVISIBLE);
                }
                if (MoveHeight < 890) {
                    line_info.setVisibility(View.INVISIBLE);
                    rec_type.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * 滚动到列表 顶部
     */
    @OnClick(R.id.home_to_top)
    public void scrollToTop(View view) {
        // Posted so the smooth scroll runs after any pending layout pass.
        homeRecyclerList.post(new Runnable() {
            @Override
            public void run() {
                homeRecyclerList.smoothScrollToPosition(0);
            }
        });
    }

    /**
     * 排行榜
     */
    @OnClick(R.id.home_make_money_pic)
    public void toRankView(View view) {
        startActivity(new Intent(getActivity(), RankingActivity.class));
    }


    @Override
    public void onResume() {
        super.onResume();
        isTimerRunning = true;
        isload_Animation = true;
    }

    @Override
    public void onRefresh() {
        // Resets list and scroll state, then reloads. initData refetches home data and, on
        // success, page 1 of the list; initLuckInfo repeats the wheel query, which can show the
        // wheel dialog again.
        mItemList.clear();
        MoveHeight = 0;
        mPage = 1;
        initLuckInfo();
        initData();
    }

    @Override
    public void onDestroy() {
        isTimerRunning = false;
        if (animatorSet != null) {
            // Listeners go first because cancel() also calls onAnimationEnd, and the listener
            // there would otherwise start the set again.
            animatorSet.removeAllListeners();
            animatorSet.cancel();
        }
        super.onDestroy();
    }

    /**
     * 首页 列表条目点击事件
     */
    @Override
    public void onItemClick(int position) {

        // Adapter positions are one ahead of mItemList, so position 1 reads row 0.
        Sort_SubBean sort_subBean = mItemList.get(position - 1);
        // The sticky event carries the item, commander and stage to ShopDetailsActivity, which is
        // started right after with no extras.
        EventBus.getDefault().postSticky(new QueryShopDetailEvent(0, sort_subBean.getItemId(), sort_subBean.getCommanderId(), "join_make_money", sort_subBean.getStage()));
        startActivity(new Intent(getActivity(), ShopDetailsActivity.class));
    }

    @Override
    public void onJoin(int position) {

        Sort_SubBean sort_subBean = mItemList.get(position - 1);
        EventBus.getDefault().postSticky(new QueryShopDetailEvent(0, sort_subBean.getItemId(), sort_subBean.getCommanderId(), "join_make_money", sort_subBean.getStage()));
        Intent intent = new Intent(getActivity(), ShopDetailsActivity.class);
        // Reads list_endtimer at position - 1, the same index as the row above.
        intent.putExtra("endtimer", list_endtimer.get(position - 1));
        startActivity(intent);
    }

    @Override
    public void onLuckPan() {
        Intent intent = new Intent(getActivity(), FreeDrawActivity.class);
        // isNewUser is sent under the key isOlder.
        intent.putExtra("isOlder", isNewUser);
        startActivity(intent);
    }

    /**
     * Only its parity reaches the request: starting at 2 sends 0, and each setLeftColor or
     * setCenterColor call flips it, e.g. 2 → 3 sends 1.
     */
    private int bonusSort = 2;

    public void setLeftColor() {
        bonusSort++;
        txt_left_hot.setTextColor(getResources().getColor(R.color.FF0000));
        txt_right_hot.setTextColor(getResources().getColor(R.color.black_4D4D4D));
        txt_right_finish.setTextColor(getResources().getColor(R.color.black_4D4D4D));

        txt_left_hot_line.setVisibility(View.VISIBLE);
        txt_right_hot_line.setVisibility(View.GONE);
        txt_right_finish_line.setVisibility(View.GONE);
        mListAdapter.setoritation(1, bonusSort);


    }

    public void setCenterColor() {
        bonusSort++;
        txt_left_hot.setTextColor(getResources().getColor(R.color.black_4D4D4D));
        txt_right_hot.setTextColor(getResources().getColor(R.color.FF0000));
        txt_right_finish.setTextColor(getResources().getColor(R.color.black_4D4D4D));
        txt_left_hot_line.setVisibility(View.GONE);
        txt_right_hot_line.setVisibility(View.VISIBLE);
        txt_right_finish_line.setVisibility(View.GONE);
        mListAdapter.setoritation(2, bonusSort);
    }

    public void setRightColor() {
        txt_left_hot.setTextColor(getResources().getColor(R.color.black_4D4D4D));
        txt_right_hot.setTextColor(getResources().getColor(R.color.black_4D4D4D));
        txt_right_finish.setTextColor(getResources().getColor(R.color.FF0000));
        txt_left_hot_line.setVisibility(View.GONE);
        txt_right_hot_line.setVisibility(View.GONE);
        txt_right_finish_line.setVisibility(View.VISIBLE);
        mListAdapter.setoritation(3, bonusSort);
    }

    /**
     * Set to false once a tag other than the first is chosen in ToChangeType; while false,
     * onScrolled never shows the line_info header.
     */
    private boolean is_Main = true;

    @Override
    public void ChangeHomeListType(int HomeType) {
        // Called from the tag adapter. SerchType_i and mPage change even while scrolling, but the
        // filter change and fetch only happen when idle. Type 1 maps to "", 2 to "endTime", and
        // anything else to "end".
        SerchType_i = HomeType;
        mPage = 1;
        if (HomeType == 1) {
            // Odd bonusSort shows the up arrow and even shows the down arrow, read before
            // setLeftColor below increments it; e.g. 3 shows img_moreup_1.
            if (bonusSort % 2 == 1) {
                img_moreup_1.setVisibility(View.VISIBLE);
                img_moredown_1.setVisibility(View.INVISIBLE);
            } else {
                img_moreup_1.setVisibility(View.INVISIBLE);
                img_moredown_1.setVisibility(View.VISIBLE);
            }
            img_moreup_2.setVisibility(View.GONE);
            img_moredown_2.setVisibility(View.GONE);
            if (!is_srcool) {
                Serchtype = "";
                setLeftColor();
                mItemList.clear();
                queryShopList(SerchType_i);
            }
        } else if (HomeType == 2) {
            if (bonusSort % 2 == 1) {
                img_moreup_2.setVisibility(View.VISIBLE);
                img_moredown_2.setVisibility(View.INVISIBLE);
            } else {
                img_moreup_2.setVisibility(View.INVISIBLE);
                img_moredown_2.setVisibility(View.VISIBLE);
            }
            img_moreup_1.setVisibility(View.GONE);
            img_moredown_1.setVisibility(View.GONE);
            if (!is_srcool) {
                setCenterColor();
                Serchtype = "endTime";
                mItemList.clear();
                queryShopList(SerchType_i);
            }
        } else {
            img_moreup_1.setVisibility(View.GONE);
            img_moredown_1.setVisibility(View.GONE);
            img_moreup_2.setVisibility(View.GONE);
            img_moredown_2.setVisibility(View.GONE);
            if (!is_srcool) {
                setRightColor();
                Serchtype = "end";
                mItemList.clear();
                queryShopList(SerchType_i);
            }
        }

    }

    /**
     * List filter sent with each request: "" for the first tab, "endTime" and "end" for the
     * others. The tab listeners compare against it to avoid refetching the active tab.
     */
    private String Serchtype = "";


    @Override
    public void ToChangeType(int Mainposition, int position) {
        // A tag tap while idle resets paging and scroll state, makes the tag position the new
        // Level1 and fetches page 1. Mainposition 0 returns to the main style and the first tab,
        // which also bumps bonusSort; any other value switches the adapter to the alternate style
        // and turns off the line_info header.
        if (!is_srcool) {
            resetPageNum();
            MoveHeight = 0;
            Serchtype = "";
            line_info.setVisibility(View.INVISIBLE);
            Level1 = position;
            if (Mainposition == 0) {
                is_Main = true;
                setLeftColor();
                mListAdapter.ChangeShowStyle(true);
                rl_end.setBackground(null);
            } else {
                is_Main = false;
                mListAdapter.ChangeShowStyle(false);
            }
            homeTypeAdapter.setStatus(Mainposition);
            homeTypeAdapter.notifyDataSetChanged();
            if (!is_srcool)
                mItemList.clear();
            mPage = 1;
            queryShopList(SerchType_i);

        }


    }

    public void SetRefresh() {
        // Forces tag 0 and the main list style, then refetches into an emptied mItemList with the
        // current filter fields.
        mListAdapter.ChangeShowStyle(true);
        homeTypeAdapter.setStatus(0);
        homeTypeAdapter.notifyDataSetChanged();
        mItemList.clear();
        queryShopList(SerchType_i);
    }

    /**
     * Holds the update dialog from the latest version check.
     */
    UpdataDialog mUpdataDialog;


    private boolean isSignedAsThisApp(String filePath) {
        // Reads the downloaded archive's package name and signatures. It accepts the archive only
        // when the package name equals this app's and the signature arrays match the installed
        // package's element by element; a null archive, null signatures or a failed lookup give
        // false.
        PackageManager manager = getActivity().getPackageManager();
        String packageName = getActivity().getPackageName();
        PackageInfo archive = manager.getPackageArchiveInfo(filePath, PackageManager.GET_SIGNATURES);
        if (archive == null || !packageName.equals(archive.packageName) || archive.signatures == null) {
            return false;
        }
        try {
            PackageInfo installed = manager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            return installed.signatures != null && Arrays.equals(installed.signatures, archive.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private void inStallApk(String filePath) {
        try {
            // A mismatching or unreadable archive is logged and never handed to the installer.
            if (!isSignedAsThisApp(filePath)) {
                Log.e("安装包校验失败", filePath);
                return;
            }
            Intent intent = new Intent(Intent.ACTION_VIEW);            // 执行动作
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Lets the receiving installer read the content URI built below.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // 读取uri权限

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // From Android N on, file URIs cannot be shared with other apps, so the path goes
                // through FileProvider. The authority is the package name plus ".fileprovider"
                // (package a.b gives a.b.fileprovider) and has to match a declared provider.
                String packageName = HomeFragment.this.getActivity().getApplicationContext().getPackageName();
                String authority = new StringBuilder(packageName).append(".fileprovider").toString();
                uri = FileProvider.getUriForFile(getActivity(), authority, new File(filePath));
                intent.setDataAndType(uri, "application/vnd.android.package-archive");
            } else {
                uri = Uri.fromFile(new File(filePath));
                intent.setDataAndType(uri, "application/vnd.android.package-archive");

            }
            HomeFragment.this.getActivity().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Last URI handed to the installer.
     */
    Uri uri;
    /**
     * Installed package info, filled in by the version check and compared there with the server
     * version.
     */
    PackageInfo info;

    @Override
    public void DownloadFile() {
        // Triggered from the update dialog button. It shows a progress dialog, downloads ApkPath
        // into the public Downloads folder as groupbuying.apk, and on completion installs the
        // reported path after the signature check.
        Log.e("点击了下载", "下载");
        mProgressDialog = new ProgressDialog.Builder(HomeFragment.this.getActivity()).create();
        mProgressDialog.showDialog();
        DownloadManager.getInstance().start(ApkPath, Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), "groupbuying.apk");
        DownloadManager.getInstance().setProgressListener(new DownloadManager.ProgressListener() {
            @Override
            public void progressChanged(int progress) {
                Log.e("当前下载进度", "" + progress);
                mProgressDialog.SetProgress(progress);
            }

            @Override
            public void progressCompleted(String path) {
                // Dismissed before installing, so the progress dialog is gone even when the
                // signature check rejects the file.
                mProgressDialog.dismiss();
                inStallApk(path);
                Log.e("当前下载进度完成", path);
            }
        });
    }

    /**
     * Last home list type chosen in ChangeHomeListType, starting at 1; every queryShopList call
     * passes it to the adapter.
     */
    private int SerchType_i = 1;
    boolean is_srcool = false;

}
