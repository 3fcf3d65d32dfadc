/*
 * Runs the home product list screen: it loads the home data, a row of category tags and a paged
 * two-column item grid, and opens detail or draw screens when items are tapped. onCreate calls
 * initListView before initDataHome and getSortInfo because their network callbacks fill the lists
 * and adapter that initListView creates. Tab clicks, tag changes and pull-to-refresh reset the
 * page and filter fields, then call queryShopList. queryShopList appends rows to mItemList and
 * adds one random countdown per row to list_endtimer. A scroll listener sets is_srcool, which
 * blocks those switches while the list moves, and starts a delayed load of the next page when the
 * footer is reached.
 */
package com.wd.gjxbuying.ui.fragment;

import android.animation.AnimatorSet;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.mobile.auth.gatewayauth.utils.ReflectionUtils;
import com.wd.gjxbuying.MyApplication;
import com.wd.gjxbuying.R;
import com.wd.gjxbuying.http.api.bean.BackShop_Bean;
import com.wd.gjxbuying.http.api.bean.Home_Bean;
import com.wd.gjxbuying.http.api.bean.Home_ShopItemBean;
import com.wd.gjxbuying.http.api.bean.Run_MainBean;
import com.wd.gjxbuying.http.api.bean.Share_ImgBean;
import com.wd.gjxbuying.http.api.bean.Sort_MainBean;
import com.wd.gjxbuying.http.api.bean.Sort_SubBean;
import com.wd.gjxbuying.http.api.bean.Sort_SubItemBean;
import com.wd.gjxbuying.http.api.persenter.impl.AppMainPImpl;
import com.wd.gjxbuying.http.api.persenter.impl.MainShopBeanP;
import com.wd.gjxbuying.http.api.persenter.impl.RequestSortSubPImpl;
import com.wd.gjxbuying.http.api.persenter.impl.ShareImgPImpl;
import com.wd.gjxbuying.http.api.view.AppMainV;
import com.wd.gjxbuying.http.api.view.RequestSortSubV;
import com.wd.gjxbuying.http.api.view.ShareImgV;
import com.wd.gjxbuying.ui.activity.FreeDrawActivity;
import com.wd.gjxbuying.ui.activity.ShopDetailsActivity;
import com.wd.gjxbuying.ui.activity.base.BaseAppCompatActivity;
import com.wd.gjxbuying.ui.adapter.HomeListAdapter;
import com.wd.gjxbuying.ui.adapter.HomeTypeInnerAdapter;
import com.wd.gjxbuying.ui.callback.OnHomeListListener;
import com.wd.gjxbuying.ui.dialog.ChangePaperDialog;
import com.wd.gjxbuying.ui.dialog.PrivateDialog;
import com.wd.gjxbuying.ui.dialog.UpdataDialog;
import com.wd.gjxbuying.utils.Okhttp.OkhttpUtils;
import com.wd.gjxbuying.utils.color.ColorUtils;
import com.wd.gjxbuying.utils.device.DeviceUtils;
import com.wd.gjxbuying.utils.eventbus.event.QueryShopDetailEvent;
import com.wd.gjxbuying.utils.log.LogUtils;
import com.wd.gjxbuying.utils.recycler.ListItemDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ThreadLocalRandom;

import org.greenrobot.eventbus.EventBus;

/**
 * @注释 主页面
 */
public class HomeFragment extends BaseAppCompatActivity implements SwipeRefreshLayout.OnRefreshListener, OnHomeListListener, HomeTypeInnerAdapter.ChangeType {
    private boolean isTimerRunning = true;

    @BindView(R.id.title_cancel)
    ImageButton  titleCancel;

    @BindView(R.id.rec_type)
    RecyclerView rec_type;

    /**
     * 刷新布局
     */
    @BindView(R.id.home_refresh)
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * 首页列表
     */
    @BindView(R.id.home_recycler_list)
    RecyclerView homeRecyclerList;

    @BindView(R.id.home_to_top)
    ImageView homeToTop;

    @BindView(R.id.home_make_money_pic)
    ImageView homeMakeMoneyPic;
    @BindView(R.id.rl_hot)
    RelativeLayout rl_hot;
    @BindView(R.id.rl_end)
    RelativeLayout  rl_end;

    @BindView(R.id.rl_end_finish)
    RelativeLayout rl_end_finish;
    private GridLayoutManager        gridLayoutManager;
    private LinearLayoutManager      linearLayoutManager;
    private List<Home_Bean.BannerBean> mBannerList;
    private List<Home_Bean.NavBean>  mNavList;
    private List<Sort_SubBean>       mItemList;
    private HomeListAdapter          mListAdapter;
    /**
     * One-based page number sent with every list request. Each filter change resets it to 1, and
     * mLoadMoreRunnable advances it.
     */
    private int mPage          = 1;
    /**
     * Becomes false when a page comes back with zero rows, which stops the scroll listener from
     * requesting more until resetPageNum sets it again.
     */
    private boolean mIsLoadMore = true;
    /**
     * Set when a load-more is scheduled and cleared in the request's onFinish. While it is set,
     * further idle scroll events cannot queue a second delayed load.
     */
    private boolean mIsLoading = false;
    /**
     * Posted with a delay from the scroll listener and removed in onDestroy. It requests the next
     * page with the current list type.
     */
    private final Runnable mLoadMoreRunnable = new Runnable() {
        @Override
        public void run() {
            mPage += 1;
            queryShopList(SerchType_i);
        }
    };
    /**
     * Category value sent as the second request argument. It starts at 0 and takes the tag index
     * passed to ToChangeType.
     */
    private int  Level1 = 0;

    /**
     * One random value per entry in mItemList, in the same order, so index i belongs to item i.
     * The adapter receives the whole list, and onJoin passes one entry to the detail screen.
     */
    private List<Integer> list_endtimer=new ArrayList<>();
    @BindView(R.id.line_info)
    LinearLayout line_info;

    /**
     * Vertical scroll in pixels added up since the list was last cleared. It decides whether
     * line_info is shown, and every list reset sets it back to 0.
     */
    private int MoveHeight=0;

    private boolean isload_Animation=true;
    AnimatorSet animatorSet;
    AnimatorSet animatorSet_al;
    Home_ShopItemBean mHome_ShopItemBean;
    private PrivateDialog privateDialog = null;
    @Override
    protected void onCreate() {
        // The status bar and title icon are set before any data is loaded.
        StatusBarCompat.setStatusBarColor(this, ColorUtils.Orage_color, true);
        titleCancel.setImageResource(R.mipmap.arrow_left_black);
        // The order matters: initListView must run before initDataHome, getSortInfo and the click
        // listeners, because all of them use mItemList and mListAdapter.
        initType();
        initListView();
        initDataHome();
        initShareImg();
        getSortInfo();
        // Ignored while the list is scrolling. Otherwise it switches to type 1 with an empty
        // Serchtype and reloads from page 1. setLeftColor has already increased bonusSort, so the
        // request sends the new sort parity.
        rl_hot.setOnClickListener(v->{
            if(!is_srcool){
                setLeftColor();
                MoveHeight=0;
                Serchtype="";
                SerchType_i=1;
                mPage=1;
                mItemList.clear();
                mListAdapter.setoritation(1, bonusSort);
                mListAdapter.setType(true);
                queryShopList(1);
            }
        });

        // Same reset as the hot tab, but it uses type 2 and the "endTime" search value.
        // setCenterColor also increases bonusSort.
        rl_end.setOnClickListener(v->{
            if(!is_srcool){
                setCenterColor();
                MoveHeight=0;
                Serchtype="endTime";
                SerchType_i=2;
                mPage=1;
                mListAdapter.setoritation(2, bonusSort);
                mListAdapter.setType(true);
                mItemList.clear();
                queryShopList(2);
            }

        });

        // Switches to type 3 with the "end" search value. setRightColor does not change bonusSort,
        // so the sort parity from the previous tab is kept.
        rl_end_finish.setOnClickListener(v->{
            if(!is_srcool){
                setRightColor();
                MoveHeight=0;
                Serchtype="end";
                mPage=1;
                mListAdapter.setoritation(3, bonusSort);
                mListAdapter.setType(true);
                mItemList.clear();
                SerchType_i=3;
                queryShopList(3);
            }

        });

        titleCancel.setOnClickListener(v->{
            this.finish();
        });
    }
    /**
     * @注释 初始化分类
     */
    private void initType() {
        // The tag row scrolls horizontally. Its adapter is attached only after the home data
        // arrives in initDataHome.
        LinearLayoutManager manager = new LinearLayoutManager(ReflectionUtils.getActivity());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(ReflectionUtils.getActivity(), 4);
        rec_type.setLayoutManager(manager);
    }

    private  boolean   is_Main=true;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("当前权限请求结果",requestCode+"--------"+resultCode);

    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing clears this flag and onResume sets it again.
        isload_Animation=false;

    }




    /**
     * Draws random indexes until it hits an entry whose type is 3, retrying by recursion. The data
     * list must not be empty, because nextInt(0) throws.
     */
    private  int GetRandom(Run_MainBean mainBean){
        int indextemp=random.nextInt(mainBean.getData().size());
        if(mainBean.getData().get(indextemp).getType()==3) {
            return indextemp;
        }else{
            return GetRandom(mainBean);

        }
    }

    Random random=new Random();
    String ApkPath="";

    /**
     * Requests the share image. When the response holds one, it is posted as a sticky EventBus
     * event, so subscribers that register later still receive the latest value.
     */
    private void initShareImg() {
        new ShareImgPImpl(this, new ShareImgV() {
            @Override
            public void onSuccess(Share_ImgBean shareImgBean) {
                LogUtils.d("gtt_tag",shareImgBean.toString());
                if (shareImgBean.getData() != null && shareImgBean.getData().getShareImg() != null) {
                    EventBus.getDefault().postSticky(shareImgBean.getData().getShareImg());
                }
            }

            @Override
            public void onError(String errCode, String message) {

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

    /**
     * Fetches the shop data and passes it to the list adapter. onRefresh calls this again each
     * time the list is refreshed.
     */
    public void getSortInfo() {
        OkhttpUtils.MainShop(new MainShopBeanP() {
            @Override
            public void onSuccess(BackShop_Bean bean) {
                mListAdapter.SetMainShop(bean);

            }

            @Override
            public void onError(String errCode, String message) {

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
     * @注释 获取首页数据
     */
    private void initDataHome() {
        new AppMainPImpl(this, new AppMainV() {
            @Override
            public void onSuccess(Home_Bean appMainBean) {
                // mBannerList and mNavList are the same list objects given to HomeListAdapter, so
                // adding to them and calling notifyDataSetChanged shows the new content.
                mBannerList.addAll(appMainBean.getData().getBannerList());
                mNavList    .addAll(appMainBean.getData().getActivityNavigationList());
                // The tag adapter, and therefore homeTypeAdapter, exists only after this success.
                // ToChangeType relies on that.
                homeTypeAdapter=new HomeTypeInnerAdapter(HomeFragment.this,appMainBean.getData().getTagViewList(),HomeFragment.this);
                rec_type.setAdapter(homeTypeAdapter);
                mListAdapter.notifyDataSetChanged();
                // The first item page is requested only after the home data succeeds, using
                // whatever list type is current.
                queryShopList(SerchType_i);
            }

            @Override
            public void onError(String errCode, String message) {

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
        }).onAppMain();
    }

    private HomeTypeInnerAdapter homeTypeAdapter;
    /**
     * Sends one page request. It uses the sort parity bonusSort%2 (for example 3 gives 1), the
     * Level1 category, Serchtype and mPage. Rows are appended, not replaced, so callers clear
     * mItemList first when they want a fresh list.
     */
    public void queryShopList(int type) {
        Log.e("当前加载信息",Level1+"-----"+mPage);
        new RequestSortSubPImpl(HomeFragment.this, new RequestSortSubV() {
            @Override
            @SuppressLint("NewApi")
            public void onSuccess(Sort_SubItemBean bean) {
                homeRecyclerList.setVisibility(View.VISIBLE);
                // Drop timers whose items were cleared, so timers stay aligned with mItemList.
                list_endtimer.subList(mItemList.size(), list_endtimer.size()).clear();
                // A page with rows enables further loading and passes the timers, the type and a
                // refresh to the adapter. An empty page turns loading off and shows the
                // no-more-data footer.
                if (bean.getData().getRows().size() > 0) {
                    for (int i = 0; i < bean.getData().getRows().size(); i++) {
                        mItemList.add(bean.getData().getRows().get(i));
                        // Each new row gets a value from 54000 to 86399. It is appended in the
                        // same order as the row, which keeps list_endtimer aligned with mItemList.
                        list_endtimer.add(ThreadLocalRandom.current().nextInt(54000, 86400));
                    }
                    mIsLoadMore = true;
                    mListAdapter.Settimer(list_endtimer);
                    mListAdapter.SetSerchType(type);
                    mListAdapter.notifyDataSetChanged();
                } else {
                    mIsLoadMore = false;
                    mListAdapter.setFootViewStatus(false, "没有更多数据了");
                }
            }

            @Override
            public void onError(String errCode, String message) {

            }

            @Override
            public void onFailure(String message) {

            }

            @Override
            public void onFinish() {
                // Runs after success or failure, so the load-more guard is always released and the
                // refresh spinner stops.
                mIsLoading = false;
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
        }).onRequestSub(bonusSort%2, Level1,0,Serchtype, mPage);
    }

    /**
     * Used when the category changes. Unlike the tab handlers, it also sets mIsLoadMore again, so
     * a list that had reached its end can page again.
     */
    private void resetPageNum() {
        mPage = 1;
        mIsLoadMore = true;
    }

    private ChangePaperDialog mgetshopDialog=null;
    private ListItemDecoration      mItemDecoration;
    private ListItemDecoration      mListItemDecoration;

    /**
     * @注释 初始化列表
     */
    private void initListView() {
        // These three lists are created once and handed to HomeListAdapter below. Later code
        // clears and fills them in place instead of replacing them.
        mBannerList = new ArrayList<>();
        mNavList    = new ArrayList<>();
        mItemList   = new ArrayList<>();
        mSwipeRefreshLayout.setColorSchemeColors(Color.BLUE);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        gridLayoutManager = new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false);
        homeRecyclerList.setLayoutManager(gridLayoutManager);
        // The null check makes sure the spacing decoration is added only once, even if this method
        // runs again.
        if (mItemDecoration == null) {
            mItemDecoration = new ListItemDecoration();
            mItemDecoration.setLeftSpace(getResources().getDimensionPixelSize(R.dimen.dp_3))
                    .setRightSpace(getResources().getDimensionPixelSize(R.dimen.dp_3))
                    .setTopSpace(getResources().getDimensionPixelSize(R.dimen.dp_2))
                    .setBottomSpace(getResources().getDimensionPixelSize(R.dimen.dp_3)).setStart(1);
            homeRecyclerList.addItemDecoration(mItemDecoration);
        }
        DefaultItemAnimator defaultItemAnimator = (DefaultItemAnimator) homeRecyclerList.getItemAnimator();
        // Change animations are turned off, so a rebound item updates in place without a
        // crossfade.
        defaultItemAnimator.setSupportsChangeAnimations(false);
        mListAdapter = new HomeListAdapter(HomeFragment.this, mBannerList, mNavList, mItemList, HomeFragment.this);
        homeRecyclerList.setAdapter(mListAdapter);
        // The footer becomes the last adapter item. The load-more check compares the last visible
        // position against the adapter count that includes it.
        mListAdapter.addFootView();

        homeRecyclerList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Dragging and settling set is_srcool, and only the idle state clears it. The tab
                // and tag handlers check it so they do not reset the list while it is moving.
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:   //闲置状态
                        is_srcool=false;
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        is_srcool=true;
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        is_srcool=true;
                        break;
                }
                // Fires when the list stops with the last adapter item visible. For example, with
                // 21 adapter items, lastVisibleItem must be 20, more pages must be allowed and no
                // load may be pending.
                if (mListAdapter != null && newState == RecyclerView.SCROLL_STATE_IDLE
                         && lastVisibleItem + 1 == mListAdapter.getItemCount()
                         && mIsLoadMore && !mIsLoading) {
                    mIsLoading = true;
                    mListAdapter.setFootViewStatus(true, "正在加载中...");
                    // The runnable runs on the main thread after a one-second delay. The page is
                    // advanced there before the next query is sent.
                    homeRecyclerList.postDelayed(mLoadMoreRunnable, 1000);

                }

            }

            private int lastVisibleItem = 0;
            int mDy=0;
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Remembered here because onScrollStateChanged only receives the new state, not
                // positions.
                lastVisibleItem = gridLayoutManager.findLastVisibleItemPosition();
                    // A zero dy comes from a layout pass rather than a drag, and it restarts this
                    // running total.
                    if (dy==0){
                        mDy=0;
                    }
                    mDy+=dy;
                    float deviceHeight = DeviceUtils.getInstance().getDeviceHeight(ReflectionUtils.getActivity());
                    // The back-to-top button appears once the running total reaches one screen
                    // height and hides again below it.
                    if (mDy >=deviceHeight) {
                        homeToTop.setVisibility(View.VISIBLE);
                    }else{
                        homeToTop.setVisibility(View.INVISIBLE);
                    }


                    MoveHeight+=dy;
                    Log.e("当前滚动",MoveHeight+"");
                    // Both checks run in order. At 885 the view is made visible and then hidden
                    // again, so on the main tag it stays shown only from 890 upward. Off the main
                    // tag, the first check never shows it.
                    if(MoveHeight>881&&is_Main){
                        line_info.setVisibility(View.VISIBLE);
                    }
                    if(MoveHeight<890) {
                        line_info.setVisibility(View.INVISIBLE);
                    }


            }
        });
    }

    @OnClick(R.id.home_to_top)
    public void scrollToTop(View view) {
        // Posting defers the smooth scroll until the RecyclerView has finished its current layout
        // work.
        homeRecyclerList.post(new Runnable() {
            @Override
            public void run() {
                homeRecyclerList.smoothScrollToPosition(0);
            }
        });
    }

    /**
     * Every hot or end-time tab selection adds 1, and requests send bonusSort%2. Starting from 2,
     * one tap gives 3, which sends 1, and a second tap gives 4, which sends 0.
     */
    private int bonusSort = 2;
    /**
     * The search value sent with requests: empty for type 1, "endTime" for type 2 and "end" for
     * type 3.
     */
    private String Serchtype="";
    boolean is_srcool=false;
    /**
     * Current list type, 1 to 3. It is passed to queryShopList and mLoadMoreRunnable, and on to
     * the adapter.
     */
    private int SerchType_i=1;

    @Override
    public void onResume() {
        super.onResume();
        isTimerRunning = true;
        isload_Animation=true;
    }

    /**
     * Clears the items and scroll total, then reloads page 1 of the current type and refreshes the
     * shop data.
     */
    @Override
    public void onRefresh() {
        mItemList.clear();
        MoveHeight=0;
        mPage=1;
        queryShopList(SerchType_i);
        getSortInfo();
    }

    @Override
    public void onDestroy() {
        isTimerRunning = false;
        // Removes a load-more that is still waiting, so queryShopList cannot run after the screen
        // is destroyed.
        homeRecyclerList.removeCallbacks(mLoadMoreRunnable);
        super.onDestroy();
    }

    @Override
    public void onItemClick(int position) {
        // The adapter position is one higher than the index in mItemList, so 1 is subtracted
        // before the lookup.
        Sort_SubBean subBean = mItemList.get(position - 1);
        // When SHOPTYPE is "1", the item's commander id is sent; otherwise 0 is sent in its place.
        if (MyApplication.SHOPTYPE.equals("1")) {
            EventBus.getDefault().postSticky(new QueryShopDetailEvent(0, subBean.getItemId(),
                    subBean.getCommanderId(), "join_make_money", subBean.getStage()));
        } else {
            EventBus.getDefault().postSticky(new QueryShopDetailEvent(0, subBean.getItemId(),
                    0, "join_make_money", subBean.getStage()));
        }
        // The event is posted as sticky before the activity starts, so ShopDetailsActivity can
        // read it when it subscribes.
        startActivity(new Intent(this, ShopDetailsActivity.class));
    }

    @Override
    public void onJoin(int position) {
        Sort_SubBean subBean = mItemList.get(position - 1);
        EventBus.getDefault().postSticky(new QueryShopDetailEvent(0, subBean.getItemId(), subBean.getCommanderId(), "join_make_money", subBean.getStage()));
        Intent intent=new Intent(this,ShopDetailsActivity.class);
        // Relies on list_endtimer staying aligned with mItemList, so the same index gives this
        // item's countdown.
        intent.putExtra("endtimer",list_endtimer.get(position - 1));
        startActivity(intent);
    }
    private boolean isNewUser;

    @Override
    public void onLuckPan() {
        Intent intent=new Intent(this,FreeDrawActivity.class);
        // The isNewUser field is sent under the key "isOlder".
        intent.putExtra("isOlder",isNewUser);
        startActivity(intent);
    }



    @BindView(R.id.txt_left_hot)
    TextView txt_left_hot;
    @BindView(R.id.txt_right_hot)
    TextView txt_right_hot;
    @BindView(R.id.txt_right_finish)
    TextView txt_right_finish;
    @BindView(R.id.txt_left_hot_line)
    TextView txt_left_hot_line;
    @BindView(R.id.txt_right_hot_line)
    TextView txt_right_hot_line;

    @BindView(R.id.txt_right_finish_line)
    TextView txt_right_finish_line;



    @BindView(R.id.img_moreup_1)
    ImageView img_moreup_1;

    @BindView(R.id.img_moredown_1)
    ImageView img_moredown_1;

    @BindView(R.id.img_moreup_2)
    ImageView img_moreup_2;

    @BindView(R.id.img_moredown_2)
    ImageView img_moredown_2;

    public void setLeftColor(){
        // Adds 1 so the next request sends the other sort parity, then highlights the left tab and
        // shows only its underline.
        bonusSort++;
        txt_left_hot.setTextColor(getResources().getColor(R.color.FF0000));
        txt_right_hot.setTextColor(getResources().getColor(R.color.black_4D4D4D));
        txt_right_finish.setTextColor(getResources().getColor(R.color.black_4D4D4D));
        txt_left_hot_line.setVisibility(View.VISIBLE);
        txt_right_hot_line.setVisibility(View.GONE);
        txt_right_finish_line.setVisibility(View.GONE);

    mListAdapter.setoritation(1, bonusSort);

    }

    public void setCenterColor(){
        // Like setLeftColor, this changes the parity that queryShopList sends.
        bonusSort++;
        txt_left_hot.setTextColor(getResources().getColor(R.color.black_4D4D4D));
        txt_right_hot.setTextColor(getResources().getColor(R.color.FF0000));
        txt_right_finish.setTextColor(getResources().getColor(R.color.black_4D4D4D));
        txt_left_hot_line.setVisibility(View.GONE);
        txt_right_hot_line.setVisibility(View.VISIBLE);
        txt_right_finish_line.setVisibility(View.GONE);

        mListAdapter.setoritation(2, bonusSort);

    }
    /**
     * Highlights the right tab without touching bonusSort, so the current sort parity is kept.
     */
    public void setRightColor(){
        txt_left_hot.setTextColor(getResources().getColor(R.color.black_4D4D4D));
        txt_right_hot.setTextColor(getResources().getColor(R.color.black_4D4D4D));
        txt_right_finish.setTextColor(getResources().getColor(R.color.FF0000));
        txt_left_hot_line.setVisibility(View.GONE);
        txt_right_hot_line.setVisibility(View.GONE);
        txt_right_finish_line.setVisibility(View.VISIBLE);

        mListAdapter.setoritation(3, bonusSort);

    }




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


    @BindView(R.id.line_advice)
    LinearLayout line_advice;

    @BindView(R.id.line_advice_1)
    LinearLayout line_advice_1;

    PackageInfo info;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    UpdataDialog mUpdataDialog;

    /**
     * Called back from the tag adapter with a list type. Position 1 also hides the second pair of
     * sort arrows. Any other position that is not 2 is treated as type 3.
     */
    @Override
    public void ChangeHomeListType(int position) {
        // These are set before the scroll check, so they change even when the reload below is
        // skipped during a scroll.
        SerchType_i=position;
        mPage=1;
        if(position==1) {
            img_moreup_2.setVisibility(View.GONE);
            img_moredown_2.setVisibility(View.GONE);
            if(!is_srcool) {
                Serchtype = "";
                setLeftColor();
                mItemList.clear();
                queryShopList(SerchType_i);
            }
        }else if(position==2){
            if(!is_srcool) {
                setCenterColor();
                Serchtype="endTime";
                mItemList.clear();
                queryShopList(SerchType_i);
            }
        }else{
            if(!is_srcool) {
                setRightColor();
                Serchtype = "end";
                mItemList.clear();
                queryShopList(SerchType_i);
            }
        }
    }

    @Override
    public void ToChangeType(int position, int index) {
        if(!is_srcool) {

            resetPageNum();
            MoveHeight=0;
            Serchtype = "";
            line_info.setVisibility(View.INVISIBLE);
            Level1 = index;
            // On the main tag, is_Main is set so the scroll listener may show line_info again.
            // Other tags keep it hidden.
            if (position == 0) {
                is_Main = true;
                setLeftColor();
                mListAdapter.ChangeShowStyle(true);
                rl_end.setBackground(null);
            }else {
                is_Main = false;
                mListAdapter.ChangeShowStyle(false);
            }
            // The selected tag is highlighted through the tag adapter, which initDataHome created.
            homeTypeAdapter.setStatus(position);
            homeTypeAdapter.notifyDataSetChanged();
            if (!is_srcool) {
                mItemList.clear();
            }
            mPage = 1;
            queryShopList(SerchType_i);
        }
    }
}
