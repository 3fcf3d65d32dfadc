/*
 * Drives a lucky-draw home screen that switches between a main list and a two-column grid, each
 * inside its own SmartRefreshLayout. On creation it builds the list views and starts a scale
 * animation. It then fires requests for home banners and tags, for the share image and app
 * version, for marquee winners, and for the top block and the first page of commands; each
 * response is written into the shared lists and adapters. The fields ChangeType, level, cate,
 * page, mPage and is_Main decide which request a refresh, load-more or tab change sends, and where
 * its result lands. When the server version differs from the installed one, an update dialog leads
 * to downloading the APK, checking its signature and handing it to the installer.
 */
package com.wd.gjxbuying.ui.fragment.luckmain;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.wd.gjxbuying.MyApplication;
import com.wd.gjxbuying.R;
import com.wd.gjxbuying.http.api.bean.Home_Bean;
import com.wd.gjxbuying.http.api.bean.LuckCommand_Bean;
import com.wd.gjxbuying.http.api.bean.LuckRecordList_Bean;
import com.wd.gjxbuying.http.api.bean.LuckTopInfo_Bean;
import com.wd.gjxbuying.http.api.bean.Luck_UserBean;
import com.wd.gjxbuying.http.api.bean.Run_MainBean;
import com.wd.gjxbuying.http.api.bean.Share_ImgBean;
import com.wd.gjxbuying.http.api.bean.Sort_SubBean;
import com.wd.gjxbuying.http.api.persenter.impl.AppMainPImpl;
import com.wd.gjxbuying.http.api.persenter.impl.LuckMainBeanP;
import com.wd.gjxbuying.http.api.persenter.impl.LuckMainCommandBeanP;
import com.wd.gjxbuying.http.api.persenter.impl.LuckRecordBeanP;
import com.wd.gjxbuying.http.api.persenter.impl.LuckUserPImpl;
import com.wd.gjxbuying.http.api.persenter.impl.RequestRunMainPImpl;
import com.wd.gjxbuying.http.api.persenter.impl.ShareImgPImpl;
import com.wd.gjxbuying.http.api.utils.DownloadListener;
import com.wd.gjxbuying.http.api.utils.DownloadManager;
import com.wd.gjxbuying.http.api.view.AppMainV;
import com.wd.gjxbuying.http.api.view.LuckUserV;
import com.wd.gjxbuying.http.api.view.RequestRunMainV;
import com.wd.gjxbuying.http.api.view.ShareImgV;
import com.wd.gjxbuying.ui.activity.FreeDrawActivity;
import com.wd.gjxbuying.ui.activity.LuckRankingActivity;
import com.wd.gjxbuying.ui.activity.LuckShopDetailsActivity;
import com.wd.gjxbuying.ui.activity.SerchActivity;
import com.wd.gjxbuying.ui.activity.ShopDetailsActivity;
import com.wd.gjxbuying.ui.adapter.HomeTypeAdapter;
import com.wd.gjxbuying.ui.adapter.LuckHomeItemAdapter;
import com.wd.gjxbuying.ui.adapter.LuckHomeListAdapter;
import com.wd.gjxbuying.ui.callback.OnHomeListListener;
import com.wd.gjxbuying.ui.callback.OnInvitePersonListener;
import com.wd.gjxbuying.ui.dialog.ChangePaperDialog;
import com.wd.gjxbuying.ui.dialog.PrivateDialog;
import com.wd.gjxbuying.ui.dialog.ProgressDialog;
import com.wd.gjxbuying.ui.dialog.UpdataDialog;
import com.wd.gjxbuying.ui.fragment.base.BaseFragment;
import com.wd.gjxbuying.utils.Okhttp.OkhttpUtils;
import com.wd.gjxbuying.utils.activity.ActivityManager;
import com.wd.gjxbuying.utils.eventbus.event.QueryShopDetailEvent;
import com.wd.gjxbuying.utils.eventbus.event.UserStatusEvent;
import com.wd.gjxbuying.utils.glide.GlideManager;
import com.wd.gjxbuying.utils.log.LogUtils;
import com.wd.gjxbuying.utils.recycler.ListItemDecoration;
import com.wd.gjxbuying.utils.sp.SpHelperUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as its own SwipeRefreshLayout listener, list-item callback, type-change callback for
 * HomeTypeAdapter, and download listener, so the adapters and dialogs call back into the methods
 * below.
 */
public class LuckHomeFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, OnHomeListListener, HomeTypeAdapter.ChangeType, DownloadListener {

    /**
     * Wraps the main list; ToChangeType shows it for type 0 and hides it otherwise.
     */
    @BindView(R.id.home_refresh)
    SmartRefreshLayout home_refresh;
    @BindView(R.id.home_to_top)
    ImageView homeToTop;
    @BindView(R.id.rec_type)
    RecyclerView rec_type;
    @BindView(R.id.home_recycler_type)
    RecyclerView home_recycler_type;
    /**
     * Picture that initMoneyAnimation attaches the looping scale animation to.
     */
    @BindView(R.id.home_make_money_pic)
    ImageView homeMakeMoneyPic;
    @BindView(R.id.home_recycler_list)
    RecyclerView homeRecyclerList;
    @BindView(R.id.home_search)
    ConstraintLayout home_search;
    @BindView(R.id.img_advice)
    ImageView img_advice;
    @BindView(R.id.txt_name)
    TextView txt_name;
    @BindView(R.id.txt_price)
    TextView txt_price;
    @BindView(R.id.img_advice_1)
    ImageView img_advice_1;
    @BindView(R.id.txt_name_1)
    TextView txt_name_1;
    @BindView(R.id.txt_price_1)
    TextView txt_price_1;
    /**
     * Wraps the two-column grid; it is visible only while ToChangeType has chosen a non-zero type.
     */
    @BindView(R.id.home_refresh_type)
    SmartRefreshLayout home_refresh_type;
    /**
     * First marquee row; startAnimation slides and fades it, and line_advice_1 follows one second
     * behind.
     */
    @BindView(R.id.line_advice)
    LinearLayout line_advice;
    @BindView(R.id.line_advice_1)
    LinearLayout line_advice_1;
    private GridLayoutManager gridLayoutManager;
    /**
     * Filled by initData's success handler and shown by mListAdapter, which receives these three
     * lists when it is built in initListView.
     */
    private List<Home_Bean.BannerBean> mBannerList;
    private List<Sort_SubBean> mItemList;
    private List<Home_Bean.NavBean> mNavList;
    private LuckHomeListAdapter mListAdapter;
    private ListItemDecoration mListItemDecoration;
    private ListItemDecoration mItemDecoration;
    private HomeTypeAdapter homeTypeAdapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Set from the server's wheelPopup field; it decides whether the wheel dialog appears and is
     * passed on by onLuckPan.
     */
    private boolean isNewUser = false;//判断用户标签 是否是新用户
    /**
     * Page counter for the record list (ChangeType 3); the separate field page counts pages for
     * the command list.
     */
    private int mPage = 1;//记录页码 默认从第一页开始加载
    private boolean mIsLoadMore = true;//是否允许加载更多
    private int Level1 = 0;


    /**
     * initListView runs first so that mListAdapter, its lists and the grid's layout manager exist
     * before any request below delivers a result into them.
     */
    @Override
    protected void onCreateView() {
        initListView();
        initMoneyAnimation();
        initData();
        initShareImg();
        initType();
        getRunInfo();
        initCommandTop();
        initCommandList(0);
        home_search.setOnClickListener(v -> startActivity(new Intent(getActivity(), SerchActivity.class)));
        // One listener serves both refresh layouts. It resets the counter of the active mode to 1
        // and clears that mode's accumulated list, because every success handler appends. Types 2
        // and others run the same steps; which category they load comes from cate, set in
        // ChangeHomeListType.
        OnRefreshListener refreshListener = new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (ChangeType == 3) {
                    mPage = 1;
                    openlist.clear();
                    initMyOpenlist();
                } else if (ChangeType == 2) {
                    lucklist.clear();
                    page = 1;
                    initCommandTop();
                    initCommandList(level);
                } else {
                    lucklist.clear();
                    page = 1;
                    initCommandTop();
                    initCommandList(level);
                }
            }
        };
        home_refresh.setOnRefreshListener(refreshListener);
        home_refresh_type.setOnRefreshListener(refreshListener);
        // Load-more advances the active counter and asks for that page; the success handler
        // appends it. If the request fails, the failure handler steps the counter back.
        OnLoadMoreListener loadMoreListener = new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (ChangeType == 3) {
                    mPage++;
                    initMyOpenlist();
                } else if (ChangeType == 2) {
                    page++;
                    initCommandList(level);
                } else {
                    page++;
                    initCommandList(level);
                }
            }
        };
        home_refresh.setOnLoadMoreListener(loadMoreListener);
        home_refresh_type.setOnLoadMoreListener(loadMoreListener);
    }

    /**
     * Fetches the top block and hands it to mListAdapter.setMaintopList. Failures leave the top
     * block as it was.
     */
    private void initCommandTop() {
        OkhttpUtils.LuckMainHome(new LuckMainBeanP() {
            // Stops the refresh and load-more indicators on both layouts, so whichever layout is
            // visible stops spinning.
            @Override
            public void onFinish() {
                //结束加载更多
                home_refresh.finishLoadMore();
                //结束刷新
                home_refresh.finishRefresh();
                home_refresh_type.finishRefresh();
                home_refresh_type.finishLoadMore();
            }

            @Override
            public void onSuccess(LuckTopInfo_Bean bean) {
                mListAdapter.setMaintopList(bean);
            }

            @Override
            public void onError(String code, String message) {

            }

            @Override
            public void onFailure(String message) {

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
     * Accumulates every loaded page of records for ChangeType 3; it is cleared before any reload
     * from page 1.
     */
    private List<LuckRecordList_Bean.Data.Inner> openlist = new ArrayList<>();

    /**
     * Requests page mPage of the record list, with a false flag passed through unchanged. Success
     * appends that page and passes the whole accumulated list to the adapter.
     */
    private void initMyOpenlist() {
        OkhttpUtils.LuckRecord(new LuckRecordBeanP() {
            @Override
            public void onFinish() {
                //结束加载更多
                home_refresh.finishLoadMore();
                //结束刷新
                home_refresh.finishRefresh();
                home_refresh_type.finishRefresh();
                home_refresh_type.finishLoadMore();
            }

            @Override
            public void onSuccess(LuckRecordList_Bean bean) {
                openlist.addAll(bean.getData().getData());
                mListAdapter.setOpenList(openlist);
            }

            @Override
            public void onError(String code, String message) {
                // Rolls the counter back so the next load-more asks for the same page again. For
                // example, mPage 3 fails, goes back to 2, and the next load-more sends 3 again.
                // The guard keeps page 1 from dropping to 0.
                if (mPage > 1) mPage--;

            }

            @Override
            public void onFailure(String message) {
                if (mPage > 1) mPage--;

            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onNetworkDisable() {
                if (mPage > 1) mPage--;

            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onVerification(String message) {

            }
        }, mPage, false);
    }

    /**
     * Command entries collected across pages; the main adapter and each new grid adapter are given
     * this same list.
     */
    private List<LuckCommand_Bean.OuterData.Data> lucklist = new ArrayList<>();
    boolean is_srcool = false;
    /**
     * Replaced with a new instance each time a grid-mode page arrives.
     */
    LuckHomeItemAdapter mLuckHomeItemAdapter;

    /**
     * The parameter shadows the level field; every caller in this class passes that field. The
     * request carries level, the current page and cate.
     */
    private void initCommandList(int level) {
        OkhttpUtils.LuckCommandList(new LuckMainCommandBeanP() {
            @Override
            public void onFinish() {
                //结束加载更多
                home_refresh.finishLoadMore();
                //结束刷新
                home_refresh.finishRefresh();
                home_refresh_type.finishRefresh();
                home_refresh_type.finishLoadMore();
            }

            @Override
            public void onSuccess(LuckCommand_Bean bean) {
                // Appends first, then routes by is_Main. In main mode the list goes to
                // setCommandList. In grid mode a new LuckHomeItemAdapter is built over the full
                // list and set on the grid, replacing the previous adapter on every page.
                lucklist.addAll(bean.getData().getData());
                if (is_Main) {
                    mListAdapter.setCommandList(lucklist);
                } else {
                    mLuckHomeItemAdapter = new LuckHomeItemAdapter(getActivity(), lucklist);
                    home_recycler_type.setAdapter(mLuckHomeItemAdapter);
                }
            }

            @Override
            public void onError(String code, String message) {
                // Same page rollback as in the record list, applied to the command counter.
                if (page > 1) page--;

            }

            @Override
            public void onFailure(String message) {
                if (page > 1) page--;

            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onNetworkDisable() {
                if (page > 1) page--;

            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onVerification(String message) {

            }
        }, level, page, cate);
    }

    /**
     * Only the horizontal linear manager is attached to rec_type; its adapter arrives later, when
     * initData receives the tag list.
     */
    private void initType() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 4);
        rec_type.setLayoutManager(linearLayoutManager);
    }


    /**
     * Handles the share image and the version check together. The success path can post the share
     * image, store the download address and compare versions, and it ends either in initLuckInfo
     * or in the update dialog. initLuckInfo is called only on this success path.
     */
    private void initShareImg() {
        new ShareImgPImpl(getActivity(), new ShareImgV() {
            @Override
            public void onSuccess(Share_ImgBean bean) {
                LogUtils.d("gtt_tag", bean.toString());
                // Posted as a sticky event, so subscribers that register later still receive the
                // latest share image.
                if (bean.getData() != null && bean.getData().getShareImg() != null)
                    EventBus.getDefault().postSticky(bean.getData().getShareImg());
                // With no version block, nothing after this point runs, including the user query
                // in initLuckInfo.
                if (bean.getData().getAppVersion() == null) {
                    return;
                }
                // DownloadFile reads this address when the update dialog's button is pressed.
                ApkPath = bean.getData().getAppVersion().getDownloadUrl();
                if (bean.getData().getShareImg() != null)
                    SpHelperUtils.getInstance().put("shareother", bean.getData().getShareImg().getShare_other());
                try {
                    // Reads the installed package's info into the info field; versionName is
                    // compared with the server version below.
                    final PackageManager manager = getActivity().getPackageManager();
//                通过"包名"来获取最新安装的应用信息，参数0代表通过包名来获取基本信息
                    info = manager.getPackageInfo(getActivity().getPackageName(), 0);
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                Log.e("下载地址", ApkPath);
                // This is an exact string comparison. For example, server "1.2.0" against
                // installed "1.2.0" goes on to the user query, while "1.2.1" opens the update
                // dialog instead.
                if (bean.getData().getAppVersion().getVersion().equals(info.versionName)) {
                    initLuckInfo();
                } else {
                    // mustNew of 1 makes the dialog non-cancelable, so the user can only press the
                    // download button. Any other value builds a dialog that can be dismissed.
                    if (bean.getData().getAppVersion().getMustNew() == 1) {
                        UpdataDialog.Builder builder = new UpdataDialog.Builder(getActivity(), bean.getData().getAppVersion().getContent(), true);
                        builder.setBtnClick(() -> DownloadFile());
                        mUpdataDialog = builder.create();
                        mUpdataDialog.setCancelable(false);
                        mUpdataDialog.showDialog();
                    } else {
                        UpdataDialog.Builder builder = new UpdataDialog.Builder(getActivity(), bean.getData().getAppVersion().getContent(), false);
                        builder.setBtnClick(() -> DownloadFile());
                        mUpdataDialog = builder.create();
                        mUpdataDialog.showDialog();
                    }
                }
            }

            @Override
            public void onFailure(String message) {

            }

            @Override
            public void onError(String code, String message) {

            }

            @Override
            public void onNetworkDisable() {

            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onFinish() {
                //结束加载更多
                home_refresh.finishLoadMore();
                //结束刷新
                home_refresh.finishRefresh();
                home_refresh_type.finishRefresh();
                home_refresh_type.finishLoadMore();
            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onVerification(String message) {

            }
        }).onShareImg();
    }

    /**
     * Requests the marquee winner list and, on success, starts the looping marquee with it.
     * Failures leave both rows unanimated.
     */
    private void getRunInfo() {
        new RequestRunMainPImpl(getContext(), new RequestRunMainV() {
            @Override
            public void onSuccess(Run_MainBean bean) {
                LogUtils.d("跑马灯", bean.toString());
                startAnimation(line_advice, line_advice_1, bean);
            }

            @Override
            public void onFailure(String message) {

            }

            @Override
            public void onError(String code, String message) {

            }

            @Override
            public void onNetworkDisable() {

            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onVerification(String message) {

            }
        }).onRequest();
    }

    /**
     * Kept as a field so onDestroy can detach its listener and cancel it.
     */
    AnimatorSet animatorSet;
    AnimatorSet animatorSet_al;

    /**
     * Each row runs two 7000 ms animators in parallel. Alpha keyframes 1, 1, 0 keep the row opaque
     * through the first half and fade it in the second. Under the default evenly spaced keyframes,
     * translationX passes 210 at the midpoint on its way from 1200 to -1020. The second row starts
     * 1000 ms later and 400 px further right, which staggers the two rows, so one cycle of the set
     * lasts 8000 ms.
     */
    public void startAnimation(View view, View view1, Run_MainBean sort_mainBean) {
        ObjectAnimator anim = ObjectAnimator.ofFloat(view, "alpha", 1, 1, 0);
        anim.setDuration(7000);
        ObjectAnimator rotation = ObjectAnimator.ofFloat(view, "translationX", 1200, 210, -1020);
        rotation.setDuration(7000);

        ObjectAnimator anim_1 = ObjectAnimator.ofFloat(view1, "alpha", 1, 1, 0);
        anim_1.setDuration(7000);
        anim_1.setStartDelay(1000);
        ObjectAnimator rotation_1 = ObjectAnimator.ofFloat(view1, "translationX", 1600, 230, -1020);
        rotation_1.setDuration(7000);
        rotation_1.setStartDelay(1000);

        animatorSet = new AnimatorSet();
        // Grouping all four animators in one set makes them end together, giving a single end
        // event per cycle.
        animatorSet.play(anim).with(rotation).with(anim_1).with(rotation_1);

        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);

            }

            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
            }

            // At each cycle end the texts are refreshed, but only while isload_Animation is true;
            // the set restarts either way. The rows show whatever the layout holds until the first
            // cycle ends.
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                Log.e("当前动画执行", isResumed() + "------" + isVisible() + "-------");
                try {
                    if (isload_Animation) {
                        line_advice.setVisibility(View.VISIBLE);
                        line_advice_1.setVisibility(View.VISIBLE);
                        Log.e("动画效果", "动画结束");
                        // The two indexes are drawn independently, so both rows can show the same
                        // entry. An empty data list makes nextInt throw; the catch below swallows
                        // it, the restart is skipped, and the loop stops.
                        int p = random.nextInt(sort_mainBean.getData().size());
                        int r = random.nextInt(sort_mainBean.getData().size());
                        txt_name.setText("恭喜" + sort_mainBean.getData().get(p).getName());
                        txt_price.setText(sort_mainBean.getData().get(p).getValue());
                        GlideManager.getInstance().loadCircleCacheImg(getActivity(), "https://img.example/" + sort_mainBean.getData().get(p).getUserImg(), img_advice);
                        txt_name_1.setText("恭喜" + sort_mainBean.getData().get(r).getName());
                        txt_price_1.setText(sort_mainBean.getData().get(r).getValue());
                        GlideManager.getInstance().loadCircleCacheImg(getActivity(), "https://img.example/" + sort_mainBean.getData().get(r).getUserImg(), img_advice_1);
                    }
                    // Restarting from inside the end callback is what makes the marquee loop;
                    // onDestroy removes this listener to break the loop.
                    animatorSet.start();
                } catch (Exception e) {
                }
            }
        });
        animatorSet.start();
    }


    /**
     * 初始化动画
     */
    private void initMoneyAnimation() {
        // Loads the scale animation resource and attaches it to the picture.
        Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.make_money_scale);
        homeMakeMoneyPic.setAnimation(animation);
        animation.start();
    }

    /**
     * Fills the banner and navigation lists that mListAdapter shows and then notifies it. It also
     * builds HomeTypeAdapter over the tag list, with this fragment as its ChangeType callback.
     * homeTypeAdapter stays null until this succeeds, and SetRefresh and ToChangeType dereference
     * it.
     */
    private void initData() {
        new AppMainPImpl(getActivity(), new AppMainV() {
            @Override
            public void onSuccess(Home_Bean bean) {
                mBannerList.addAll(bean.getData().getBannerList());
                mNavList.addAll(bean.getData().getActivityNavigationList());
                homeTypeAdapter = new HomeTypeAdapter(getActivity(), bean.getData().getTagViewList(), LuckHomeFragment.this);
                rec_type.setAdapter(homeTypeAdapter);
                mListAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String message) {

            }

            @Override
            public void onError(String code, String message) {

            }

            @Override
            public void onNetworkDisable() {

            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onFinish() {
                //结束加载更多
                home_refresh.finishLoadMore();
                //结束刷新
                home_refresh.finishRefresh();
                home_refresh_type.finishRefresh();
                home_refresh_type.finishLoadMore();
            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onVerification(String message) {

            }
        }).onAppMain();
    }


    private void resetPageNum() {
        mIsLoadMore = true;

    }

    /**
     * The lists are created before the adapter that is given them. The null check makes the
     * decoration once; each new list gets it.
     */
    private void initListView() {
        mBannerList = new ArrayList<>();
        mNavList = new ArrayList<>();
        mItemList = new ArrayList<>();
        // One column, vertical, so the main list lays out like a plain vertical list while keeping
        // a grid manager.
        gridLayoutManager = new GridLayoutManager(getActivity(), 1, GridLayoutManager.VERTICAL, false);
        homeRecyclerList.setLayoutManager(gridLayoutManager);
        if (mItemDecoration == null) {
            mItemDecoration = new ListItemDecoration();
            mItemDecoration.setLeftSpace(getResources().getDimensionPixelSize(R.dimen.dp_3)).
                    setRightSpace(getResources().getDimensionPixelSize(R.dimen.dp_3)).
                    setTopSpace(getResources().getDimensionPixelSize(R.dimen.dp_2)).
                    setBottomSpace(getResources().getDimensionPixelSize(R.dimen.dp_3)).
                    setStart(1);
        }
        homeRecyclerList.addItemDecoration(mItemDecoration);
        ((DefaultItemAnimator) homeRecyclerList.getItemAnimator()).setSupportsChangeAnimations(false);
        // The adapter receives the three lists built above, which initData later fills.
        mListAdapter = new LuckHomeListAdapter(getActivity(), mBannerList, mNavList, mItemList, this);
        homeRecyclerList.setAdapter(mListAdapter);
        // Added once here; the footer view itself is managed by the adapter.
        mListAdapter.addFootView();
        // Two columns for the grid shown in non-zero type mode.
        GridLayoutManager grid = new GridLayoutManager(getActivity(), 2);
        home_recycler_type.setLayoutManager(grid);
    }


    /**
     * 回到顶部监听
     */
    @OnClick(R.id.home_to_top)
    public void scrollToTop(View view) {
        homeRecyclerList.post(new Runnable() {
            @Override
            public void run() {
                homeRecyclerList.smoothScrollToPosition(0);
            }
        });
    }

    /**
     * Opens the ranking screen only when a token is stored under "gtt_token"; an empty or missing
     * token sends the user to login instead.
     */
    @OnClick(R.id.home_top)
    public void toRankView(View view) {
        if (TextUtils.isEmpty((String) SpHelperUtils.getInstance().get("gtt_token", ""))) {
            ActivityManager.Login(getActivity());
            return;
        }
        startActivity(new Intent(getActivity(), LuckRankingActivity.class));
    }


    /**
     * Lets the marquee change its texts again at the next cycle end.
     */
    @Override
    public void onResume() {
        super.onResume();
        isload_Animation = true;
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.e("当前显示fragment", hidden + "");
        // On becoming visible again the active list is cleared and requested again from its
        // first page, because onSuccess appends.
        isload_Animation = !hidden;
        // Both counters return to 1 here, while the refresh listener resets only the counter of
        // the active mode. The top block is not refetched on this path.
        if (!hidden) {
            page = 1;
            mPage = 1;
            if (ChangeType == 3) {
                openlist.clear();
                initMyOpenlist();
            } else if (ChangeType == 2) {
                lucklist.clear();
                initCommandList(level);
            } else {
                lucklist.clear();
                initCommandList(level);
            }
        }
    }

    /**
     * Stops marquee text updates while paused; the animation itself keeps cycling.
     */
    @Override
    public void onPause() {
        super.onPause();
        isload_Animation = false;
    }

    /**
     * Gate read in onAnimationEnd; it starts true so the first cycle end already fills the rows.
     */
    private boolean isload_Animation = true;

    /**
     * Called through the SwipeRefreshLayout interface. It clears the active list and requests
     * again but leaves page and mPage unchanged, so the request uses whatever page the counter
     * holds.
     */
    @Override
    public void onRefresh() {
        if (ChangeType == 3) {
            openlist.clear();
            initMyOpenlist();
        } else if (ChangeType == 2) {
            lucklist.clear();
            initCommandList(level);
        } else {
            lucklist.clear();
            initCommandList(level);
        }
    }

    /**
     * Listeners are removed before cancel, because cancel also triggers onAnimationEnd, whose
     * handler would start the set again.
     */
    @Override
    public void onDestroy() {
        if (animatorSet != null) {
            animatorSet.removeAllListeners();
            animatorSet.cancel();
        }
        super.onDestroy();
    }

    /**
     * The event reads from mItemList at position - 1, while the detail screen's group id comes
     * from lucklist at position. The commander id is sent only when SHOPTYPE is "1"; otherwise it
     * is 0. The event is sticky, so the opened activity can receive it after it starts.
     */
    @Override
    public void onItemClick(int position) {
        Sort_SubBean bean = mItemList.get(position - 1);
        if (MyApplication.SHOPTYPE.equals("1")) {
            EventBus.getDefault().postSticky(new QueryShopDetailEvent(0, bean.getItemId(), bean.getCommanderId(), "join_make_money", bean.getStage()));
        } else {
            EventBus.getDefault().postSticky(new QueryShopDetailEvent(0, bean.getItemId(), 0, "join_make_money", bean.getStage()));
        }
        Intent intent = new Intent(getActivity(), LuckShopDetailsActivity.class);
        intent.putExtra("itemid", lucklist.get(position).getGroupId());
        startActivity(intent);
    }

    /**
     * Always sends the commander id. It passes the end time stored at position in list_endtimer to
     * the detail screen.
     */
    @Override
    public void onJoin(int position) {
        Sort_SubBean bean = mItemList.get(position - 1);
        EventBus.getDefault().postSticky(new QueryShopDetailEvent(0, bean.getItemId(), bean.getCommanderId(), "join_make_money", bean.getStage()));
        Intent intent = new Intent(getActivity(), ShopDetailsActivity.class);
        intent.putExtra("endtimer", list_endtimer.get(position));
        startActivity(intent);
    }

    /**
     * Single generator used to pick the marquee entries at each cycle end.
     */
    Random random = new Random();

    android.os.Handler handler = new Handler();

    private List<Integer> list_endtimer = new ArrayList<>();
    /**
     * Filled inside initShareImg's success handler just before the version comparison.
     */
    PackageInfo info;


    /**
     * Selects the list mode: 3 is the record list using openlist and mPage; 2 and any other value
     * use lucklist and page, with cate 2 or 1 respectively.
     */
    private int ChangeType = 1;
    /**
     * True routes command results to the main adapter; false rebuilds the grid adapter.
     */
    private boolean is_Main = true;
    /**
     * Sub-level sent with command requests; ToChangeType sets it, and ChangeHomeListType resets it
     * to 0.
     */
    private int level = 0;


    ProgressDialog mProgressDialog;
    /**
     * Created by initShareImg; DownloadFile dismisses it, so downloads are expected to start from
     * that dialog.
     */
    UpdataDialog mUpdataDialog;
    /**
     * Download address from the version block; empty until a version block arrives.
     */
    String ApkPath = "";

    /**
     * Both dialogs are created on first use and reused on every later show.
     */
    private PrivateDialog privateDialog = null;
    private ChangePaperDialog mgetshopDialog = null;


    /**
     * Switches the main adapter's display style, resets the tag selection to 0 and empties
     * mItemList. No request is sent and the visible layout is not changed. homeTypeAdapter must
     * already be set by initData.
     */
    public void SetRefresh() {
        mListAdapter.ChangeShowStyle(true);
        homeTypeAdapter.setStatus(0);
        homeTypeAdapter.notifyDataSetChanged();
        mItemList.clear();
    }


    /**
     * Only reached when the installed version matches the server's. If data is null, isNewUser
     * keeps its previous value and no event is posted.
     */
    private void initLuckInfo() {
        new LuckUserPImpl(getActivity(), new LuckUserV() {
            @Override
            public void onSuccess(Luck_UserBean bean) {
                if (bean.getData() != null) {
                    // Only the exact value "new" marks a new user. The flag is saved to
                    // preferences and posted as a sticky event for later subscribers.
                    isNewUser = bean.getData().getWheelPopup().equals("new");
                    SpHelperUtils.getInstance().put("isNewUser", isNewUser);
                    EventBus.getDefault().postSticky(new UserStatusEvent(isNewUser));
                }
                if (isNewUser)
                    showLuckPan();
                // The privacy dialog appears while the "UserNew" preference is "1", and also when
                // that preference is missing, because "1" is the default.
                if (SpHelperUtils.getInstance().get("UserNew", "1").equals("1"))
                    showPriDetails();
            }

            @Override
            public void onFailure(String message) {

            }

            @Override
            public void onError(String code, String message) {

            }

            @Override
            public void onNetworkDisable() {

            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onFinish() {
                //结束加载更多
                home_refresh.finishLoadMore();
                //结束刷新
                home_refresh.finishRefresh();
                home_refresh_type.finishRefresh();
                home_refresh_type.finishLoadMore();
            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onVerification(String message) {

            }
        }).onQueryInfo();
    }

    private void showPriDetails() {
        if (privateDialog == null)
            privateDialog = new PrivateDialog(getActivity());
        privateDialog.show();
    }

    /**
     * Both listener callbacks only dismiss the dialog. Any exception while building or showing it
     * is logged and not rethrown.
     */
    private void showLuckPan() {
        try {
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
     * Passes isNewUser under the extra key "isOlder".
     */
    @Override
    public void onLuckPan() {
        Intent intent = new Intent(getActivity(), FreeDrawActivity.class);
        intent.putExtra("isOlder", isNewUser);
        startActivity(intent);
    }

    /**
     * Page counter for command requests; cate is the category sent with them, set to 1 or 2 by
     * ChangeHomeListType.
     */
    private int page = 1;
    private int cate = 1;

    /**
     * Resets both counters before switching, so the new mode starts at page 1. For example, type 2
     * sets cate 2, level 0 and page 1, clears lucklist and requests the first page.
     */
    @Override
    public void ChangeHomeListType(int type) {
        page = 1;
        mPage = 1;
        ChangeType = type;
        if (type == 3) {
            openlist.clear();
            initMyOpenlist();
        } else if (type == 2) {
            cate = 2;
            level = 0;
            lucklist.clear();
            initCommandList(level);
        } else {
            cate = 1;
            level = 0;
            lucklist.clear();
            initCommandList(level);
        }
    }

    /**
     * Type 0 shows the main layout and routes results to mListAdapter; any other type shows the
     * grid. The list is cleared and page reset before the request, so the new level starts fresh.
     * cate and mPage are left unchanged.
     */
    @Override
    public void ToChangeType(int type, int level) {
        page = 1;
        this.level = level;
        lucklist.clear();
        if (type == 0) {
            is_Main = true;
            home_refresh.setVisibility(View.VISIBLE);
            home_refresh_type.setVisibility(View.GONE);
        } else {
            is_Main = false;
            home_refresh.setVisibility(View.GONE);
            home_refresh_type.setVisibility(View.VISIBLE);
        }
        homeTypeAdapter.setStatus(type);
        initCommandList(level);
    }


    Uri uri;

    /**
     * Both storage permissions are requested together by veriStoragePermissions.
     */
    private static String[] PERMISSIONS_STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Request code passed to requestPermissions; onActivityResult below only logs its arguments.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 101;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("当前权限请求结果", requestCode + "--------" + resultCode);
    }


    /**
     * Without write permission, it asks for permission and returns, so the user must press the
     * button again after granting. Otherwise it closes the update dialog, shows progress, and
     * downloads ApkPath as groupbuying.apk into the public Downloads folder. A completed download
     * goes to inStallApk, which checks it before installing.
     */
    @Override
    public void DownloadFile() {
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            veriStoragePermissions(getActivity());
            Toast.makeText(getActivity(), "请开启文件权限后进行操作", Toast.LENGTH_SHORT).show();
            return;
        }
        mUpdataDialog.dismiss();
        Log.e("点击了下载", "下载");
        mProgressDialog = new ProgressDialog.Builder(getActivity()).create();
        mProgressDialog.showDialog();
        DownloadManager.getInstance().start(ApkPath, Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), "groupbuying.apk");
        DownloadManager.getInstance().setProgressListener(new DownloadManager.ProgressListener() {
            @Override
            public void progressChanged(int progress) {
                Log.e("当前下载进度", progress + "");
                //设置进度
                mProgressDialog.SetProgress(progress);
            }

            @Override
            public void progressCompleted(String path) {
                //下载完成
                mProgressDialog.dismiss();
                inStallApk(path);
                Log.e("当前下载进度完成", path);
            }

            @Override
            public void progressFailed() {
                mProgressDialog.dismiss();
                Toast.makeText(getActivity(), "下载失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Returns true only when the archive parses, carries signatures, declares this app's own
     * package name, and has a signature array equal to the installed app's. Any missing piece or
     * lookup failure returns false.
     */
    private boolean isSignedLikeInstalled(String file) {
        PackageManager pm = getActivity().getPackageManager();
        String packageName = getActivity().getPackageName();
        PackageInfo archive = pm.getPackageArchiveInfo(file, PackageManager.GET_SIGNATURES);
        if (archive == null || archive.signatures == null || !packageName.equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            return installed.signatures != null && Arrays.equals(archive.signatures, installed.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * A file that fails the signature check is deleted and never offered to the installer.
     */
    private void inStallApk(String file) {
        try {
            if (!isSignedLikeInstalled(file)) {
                new File(file).delete();
                Log.e("安装包校验失败", file);
                return;
            }
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The read grant lets the installer open the content URI without holding storage
            // permission itself.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                String packageName = getActivity().getApplicationContext().getPackageName();
                String authority = new StringBuilder(packageName).append(".fileprovider").toString();
                uri = FileProvider.getUriForFile(getActivity(), authority, new File(file));
                intent.setDataAndType(uri, "application/vnd.android.package-archive");
            } else {
                uri = Uri.fromFile(new File(file));
                intent.setDataAndType(uri,
                        "application/vnd.android.package-archive");
            }
            getActivity().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 获取权限
     */
    public static void veriStoragePermissions(Activity activity) {
        try {
            SpHelperUtils.getInstance().put("preemiss", "2");
            ActivityCompat.requestPermissions(activity, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Layout resource that supplies every view bound by the annotations above.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_luckhome;
    }
}
