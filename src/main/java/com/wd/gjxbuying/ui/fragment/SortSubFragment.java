/*
 * Shows one top-level category's goods as a paged list, with an optional banner header and
 * subcategory tab header above it and two footers below it: a load-more footer and an empty-list
 * footer, both hidden at first. onCreateView, a tab pick, pull-to-refresh and updateData each
 * replace the list with page 1. Stopping at the end of the list schedules the next page one second
 * later on a Timer and appends it, and the reply is dropped if the category or tab changed
 * meanwhile. A Handler redraws the list each second while any item's end time is still ahead.
 */
package com.wd.gjxbuying.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.stx.xhb.xbanner.XBanner;
import com.stx.xhb.xbanner.transformers.Transformer;
import com.wd.gjxbuying.R;
import com.wd.gjxbuying.http.api.bean.Sort_MainBean;
import com.wd.gjxbuying.http.api.bean.Sort_SubBean;
import com.wd.gjxbuying.http.api.bean.Sort_SubItemBean;
import com.wd.gjxbuying.http.api.persenter.impl.RequestSortSubPImpl;
import com.wd.gjxbuying.http.api.view.RequestSortSubV;
import com.wd.gjxbuying.ui.activity.ShopDetailsActivity;
import com.wd.gjxbuying.ui.adapter.SortSubContentAdapter;
import com.wd.gjxbuying.ui.banner.BannerData;
import com.wd.gjxbuying.ui.fragment.base.BaseFragment;
import com.wd.gjxbuying.utils.eventbus.event.QueryShopDetailEvent;
import com.wd.gjxbuying.utils.glide.GlideManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

public class SortSubFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, TabLayout.BaseOnTabSelectedListener {

    private ArrayList<Sort_SubBean> itemList;
    /**
     * Index of the selected tab in sortMainContent's child list; that child's level2 is sent with
     * tab, refresh and load-more requests.
     */
    private int currentPosition = 0;
    private TabLayout tabLayout;
    /**
     * The level1 and level2 captured when a load-more starts; querySubList compares them with the
     * current category and tab to discard a late reply.
     */
    private int oldValue = 0;
    private int oldValue2 = 0;
    private ArrayList<Sort_MainBean.SortMainContent.ChildBean> tabList;
    private SortSubContentAdapter subContentAdapter;
    private TextView loadMoreTv;
    private ProgressBar loadMoreProgressBar;
    private boolean isLoad = false;
    /**
     * Drives the once-a-second redraw loop; onDestroy removes its pending messages.
     */
    private MyHandler handler = new MyHandler(Looper.myLooper());
    private Sort_MainBean.SortMainContent sortMainContent;
    /**
     * Next page for load-more. It starts at 2 because every full reload asks for page 1, and it
     * grows by one after each full page.
     */
    private int mPage = 2;
    /**
     * Lets only one load-more run at a time. It is cleared when a load starts and when the last
     * page arrives, and set again by a full page, a failure or resetPageNum.
     */
    private boolean mIsLoadMore = true;
    private View footView;
    private View footView2;
    /**
     * Natural heights of the two footers. A top padding of minus this height hides a footer, and
     * zero shows it.
     */
    private int footViewHeight;
    private int footViewHeight2;
    /**
     * Read by the handler. onDestroy clears it so the redraw loop ends at its next tick.
     */
    private boolean isTimerRunning = true;
    private int oldPosition = 0;
    private Timer timer = new Timer();
    private View headerView;
    private View headerView2;
    private XBanner xBanner;
    private List<BannerData> mBannerData;
    private ArrayList<Sort_MainBean.SortMainContent.BannerContentBean> bannerList;
    /**
     * Total row count from the last onScroll, headers and footers included, used to tell when the
     * last row is visible.
     */
    private int totalItemCounts;
    private static final String TAG = "ceshi";

    @BindView(R.id.sort_content_goods_listview)
    public ListView sortGoodsListView;
    @BindView(R.id.test)
    public SwipeRefreshLayout swipeRefreshLayout;


    public SortSubFragment() {

    }

    /**
     * onCreateView requests the items of sortMainContent's level1. The no-argument constructor,
     * which the system uses to recreate the page, leaves it null: that page asks for nothing and
     * is replaced once SortFragment has its categories again.
     */
    public SortSubFragment(Sort_MainBean.SortMainContent sortMainContent) {
        this.sortMainContent = sortMainContent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sort_sub;
    }

    @Override
    protected void onCreateView() {
        // initTab, inside initListView, selects the first tab before initListener attaches the tab
        // listener, so that selection sends no extra request.
        initListView();

        //刷新子页面数据
        if (sortMainContent != null) {
            // Page 1 is requested with level2 0 before any tab is chosen; later requests send the
            // selected tab's level2.
            requestSubData(sortMainContent.getLevel1(), 0, 1);
        }

        //初始化tab监听
        initListener();
    }

    private void initListener() {
        tabLayout.addOnTabSelectedListener(this);
    }

    /**
     * Used whenever the list restarts at page 1: the next load-more asks for page 2, the footer
     * text returns to its loading state, and both footers are hidden.
     */
    private void resetPageNum() {
        mPage = 2;
        mIsLoadMore = true;
        loadMoreProgressBar.setVisibility(View.VISIBLE);
        loadMoreTv.setText("正在加载中...");
        footView.setPadding(0, -footViewHeight, 0, 0);
        footView2.setPadding(0, -footViewHeight2, 0, 0);
    }

    private void initListView() {
        headerView = getLayoutInflater().inflate(R.layout.fragment_sort_top_view, null, false);
        headerView2 = getLayoutInflater().inflate(R.layout.fragment_sort_top_view2, null, false);
        footView = getLayoutInflater().inflate(R.layout.sort_bottom_load_more, null, false);
        footView2 = getLayoutInflater().inflate(R.layout.fragment_center_no_order_foot, null, false);


        // measure(0, 0) passes UNSPECIFIED for width and height, which gives the footer's natural
        // height; the negative padding then hides it until it is needed.
        footView.measure(0, 0);
        footViewHeight = footView.getMeasuredHeight();
        footView.setPadding(0, -footViewHeight, 0, 0);

        footView2.measure(0, 0);
        footViewHeight2 = footView2.getMeasuredHeight();
        footView2.setPadding(0, -footViewHeight2, 0, 0);

        loadMoreProgressBar = footView.findViewById(R.id.progress_bar);
        loadMoreTv = footView.findViewById(R.id.progress_tv);

        footView.setClickable(false);
        footView2.setClickable(false);

        //顶部轮播图
        xBanner = headerView.findViewById(R.id.sort_top_banner);

        //顶部tab
        tabLayout = headerView2.findViewById(R.id.sort_content_table);
        tabLayout.setSelectedTabIndicatorHeight(0);

        //顶部轮播图数据
        bannerList = new ArrayList<>();
        // With the no-argument constructor sortMainContent is null, so both lists stay empty and
        // neither header is added.
        if (sortMainContent != null && sortMainContent.getBannerList() != null) {
            bannerList.addAll(sortMainContent.getBannerList());
        }

        //顶部tab数据
        tabList = new ArrayList<>();
        if (sortMainContent != null && sortMainContent.getChild() != null) {
            tabList.addAll(sortMainContent.getChild());
        }

        //商品数据
        itemList = new ArrayList<>();

        //下拉刷新
        swipeRefreshLayout.setColorSchemeColors(Color.BLUE);
        swipeRefreshLayout.setOnRefreshListener(this);

        sortGoodsListView.setHeaderDividersEnabled(false);
        sortGoodsListView.setFooterDividersEnabled(false);

        // Both footers are added as non-selectable, so taps on them are not delivered to the item
        // click listener.
        sortGoodsListView.addFooterView(footView, null, false);
        sortGoodsListView.addFooterView(footView2, null, false);

        //适配器
        subContentAdapter = new SortSubContentAdapter(getActivity(), getContext(), itemList);


        //初始化头部轮播图
        initBanner();
        // initBanner runs before initTab, so when both headers exist the banner sits above the
        // tabs.
        initTab();

        sortGoodsListView.setAdapter(subContentAdapter);

        //商品listview滑动监听
        sortGoodsListView.setOnScrollListener(new AbsListView.OnScrollListener() {

            //滑动状态改变时
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // A load-more starts only when scrolling stops with the last row in view. For
                // example, 2 headers, 10 goods and 2 footers give totalItemCounts 14, so lastItem
                // must be 13.
                int lastItem = sortGoodsListView.getLastVisiblePosition();

                if (scrollState == SCROLL_STATE_IDLE && lastItem == totalItemCounts - 1) {
                    if (!mIsLoadMore) {
                        return;
                    }
                    mIsLoadMore = false;

                    // Shows the loading footer while the delayed request is pending.
                    footView.setPadding(0, 0, 0, 0);
                    //记录请求时的分类
                    oldValue = sortMainContent.getLevel1();
                    // With no subcategories level2 is 0, the same value the request and the reply
                    // check use.
                    oldValue2 = !sortMainContent.getChild().isEmpty() ? sortMainContent.getChild().get(currentPosition).getLevel2() : 0;

                    // A fresh Timer per load replaces the previous one; updateData and onDestroy cancel the latest one.
                    if (timer != null) {
                        timer.cancel();
                    }
                    timer = new Timer();
                    //1秒后请求数据
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            querySubList(sortMainContent.getLevel1(),
                                    sortMainContent.getChild().isEmpty() ? 0 : sortMainContent.getChild().get(currentPosition).getLevel2(),
                                    mPage, oldValue, oldValue2);
                        }
                    }, 1000);
                }
            }

            //滑动时
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                //仅在列表位于顶部时允许下拉刷新
                View firstView = view.getChildAt(firstVisibleItem);

                // Pull-to-refresh is enabled only while row 0 is first and its top sits at the
                // list's top padding. Once the list scrolls away, a running refresh spinner is
                // stopped and the gesture is turned off.
                if (firstVisibleItem == 0 && (firstView == null || firstView.getTop() == view.getPaddingTop())) {
                    swipeRefreshLayout.setEnabled(true);
                } else {
                    if (swipeRefreshLayout.isRefreshing()) {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                    swipeRefreshLayout.setEnabled(false);
                }

                totalItemCounts = totalItemCount;//记录总条目
            }
        });

        //listview的item点击事件
        sortGoodsListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // List positions count header rows, so subtracting getHeaderViewsCount gives the
                // itemList index. With banner and tab headers, position 2 maps to index 0. The
                // event is posted sticky, so it stays available to subscribers that register after
                // the post.
                EventBus.getDefault().postSticky(new QueryShopDetailEvent(0, itemList.get(position - sortGoodsListView.getHeaderViewsCount()).getItemId(), itemList.get(position - sortGoodsListView.getHeaderViewsCount()).getCommanderId(), "join_make_money", itemList.get(position - sortGoodsListView.getHeaderViewsCount()).getStage()));
                startActivity(new Intent(getActivity(), ShopDetailsActivity.class));
            }
        });
    }

    /**
     * Fetches one more page and appends it. level1, level2 and page form the request, while
     * oldLevel1 and oldLevel2 are the category and tab recorded when the load began.
     */
    private void querySubList(int level1, int level2, int page, int oldLevel1, int oldLevel2) {
        new RequestSortSubPImpl(getContext(), new RequestSortSubV() {
            @Override
            public void onLoading() {
            }

            @Override
            public void onSuccess(Sort_SubItemBean sort_subBean) {
                // A switch of category or tab while the reply was pending has already reset paging
                // through resetPageNum, so the stale rows are simply ignored.
                if (oldLevel1 != sortMainContent.getLevel1()) {
                    return;
                }

                if (oldLevel2 != (sortMainContent.getChild().isEmpty() ? 0 : sortMainContent.getChild().get(currentPosition).getLevel2())) {
                    return;
                }

                int pageSize = sort_subBean.getData().getPageSize();
                // A short page is the last one. With pageSize 10, a reply of 4 rows stops loading
                // and shows the end text, while 10 rows moves mPage from 2 to 3 and allows another
                // load.
                if (sort_subBean.getData().getRows().size() < pageSize) {
                    mIsLoadMore = false;
                    loadMoreProgressBar.setVisibility(View.GONE);
                    loadMoreTv.setText("没有更多数据");

                    footView.setPadding(0, 0, 0, 0);
                } else {
                    mPage++;
                    mIsLoadMore = true;
                    loadMoreProgressBar.setVisibility(View.VISIBLE);
                    loadMoreTv.setText("正在加载中...");

                    footView.setPadding(0, 0, 0, 0);
                }
                itemList.addAll(sort_subBean.getData().getRows());
                subContentAdapter.notifyDataSetChanged();
            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onNetworkDisable() {
                onLoadMoreFailed(getString(R.string.net_work_error));
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                onLoadMoreFailed(errorMessage);
            }

            @Override
            public void onFailure(String errorMessage) {
                onLoadMoreFailed(errorMessage);
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onVerification(String errorMessage) {

            }
        }).onRequestSub(1, level1, level2, "", page);
    }

    /**
     * Re-arms load-more and hides the footer, so reaching the end again retries the same page
     * because mPage is unchanged. The work is posted to the UI thread because the request can
     * start from the Timer thread.
     */
    private void onLoadMoreFailed(final String message) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mIsLoadMore = true;
                footView.setPadding(0, -footViewHeight, 0, 0);
                Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * A failed full reload leaves an empty list instead of the previous goods.
     */
    private void onRequestFailed(String message) {
        itemList.clear();
        subContentAdapter.notifyDataSetChanged();
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Rebuilt from bannerList on each call; updateData clears mBannerData first so banners from
     * the previous category do not pile up.
     */
    private void initBanner() {
        //设置轮播图数据
        mBannerData = new ArrayList<>();

        for (int i = 0; i < bannerList.size(); i++) {
            mBannerData.add(new BannerData(bannerList.get(i).getImg(), ""));
        }

        if (mBannerData.size() > 0) {
            // The banner header is in the list only when there is at least one banner;
            // removeHeaderView drops one left from a previous category.
            sortGoodsListView.addHeaderView(headerView);

            xBanner.setBannerData(R.layout.home_banner_round_item, mBannerData);
            xBanner.loadImage(new XBanner.XBannerAdapter() {
                @Override
                public void loadBanner(XBanner banner, Object model, View view, int position) {
                    ImageView imageView = view.findViewById(R.id.home_banner_image);
                    // position indexes mBannerData, which holds one entry per bannerList image in
                    // the same order.
                    GlideManager.getInstance().loadImgAnim(getContext(), mBannerData.get(position).getXBannerUrl().toString(), imageView);
                }
            });

            xBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
                @Override
                public void onItemClick(XBanner banner, Object model, View view, int position) {
                }
            });

            xBanner.setPageTransformer(Transformer.Default);
        } else {
            sortGoodsListView.removeHeaderView(headerView);
        }
    }

    /**
     * Each subcategory gets a custom tab view. The first tab is styled as selected and added with
     * default selection, and the rest are added unselected, so tab 0 starts selected and matches
     * currentPosition 0.
     */
    private void initTab() {
        if (tabList.size() > 0) {
            sortGoodsListView.addHeaderView(headerView2);

            //初始化tab的数据
            for (int i = 0; i < tabList.size(); i++) {
                TabLayout.Tab tab = tabLayout.newTab();
                View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_sort_content_tab_item, null);
                TextView textView = view.findViewById(R.id.sort_tab_tv);
                textView.setText(tabList.get(i).getName());

                if (i == 0) {
                    ((TextView) view).setTextColor(getContext().getResources().getColor(R.color.sort_content_tab_select_F6F6F7));
                    view.setBackgroundResource(R.drawable.sort_content_tab_select_item);

                    tab.setCustomView(view);
                    tabLayout.addTab(tab);
                } else {
                    tab.setCustomView(view);
                    tabLayout.addTab(tab, false);
                }
            }
        } else {
            sortGoodsListView.removeHeaderView(headerView2);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e(TAG, isVisible() + "//" + isHidden() + "//" + isResumed());
        isTimerRunning = true;

        if (!isLoad && isVisible()) {
            isLoad = true;
        }
    }

    @Override
    public void onDestroy() {
        // Cancels any pending load-more and ends the redraw loop, so neither runs after the
        // fragment is destroyed.
        super.onDestroy();
        isTimerRunning = false;
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * On message 1 it redraws the list and posts itself again one second later while any item's
     * end time is still ahead. The current time is taken in whole seconds: at 999500 ms, an
     * endTime of 1000 gives 1000 - 999 = 1, so the loop continues. It stops once every end time
     * has passed or isTimerRunning is false.
     */
    private class MyHandler extends Handler {
        public MyHandler(Looper looper) {

        }

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1 && isTimerRunning) {
                boolean isRunning = false;

                for (int i = 0; i < itemList.size(); i++) {
                    if ((itemList.get(i).getEndTime() - (System.currentTimeMillis() / 1000)) > 0) {
                        isRunning = true;
                    }
                }

                if (isRunning) {
                    subContentAdapter.notifyDataSetChanged();
                    handler.sendEmptyMessageDelayed(1, 1000);
                }
            }
        }
    }

    @Override
    public void onRefresh() {
        // Clears the local banner and tab lists and resets paging before reloading.
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(true);
        }

        tabList.clear();
        bannerList.clear();

        footView.setPadding(0, -footViewHeight, 0, 0);
        footView2.setPadding(0, -footViewHeight2, 0, 0);

        resetPageNum();
        // Reloads page 1 for the selected tab from sortMainContent. The banner and tab headers
        // already in the list are not rebuilt.
        requestSubData(sortMainContent.getLevel1(), !sortMainContent.getChild().isEmpty() ? sortMainContent.getChild().get(currentPosition).getLevel2() : 0, 1);
    }

    //刷新子页面
    private void requestSubData(int level1, int level2, int page) {
        // Replaces the whole list with the requested page. It serves the first load, tab changes,
        // pull-to-refresh and updateData.
        Log.d(TAG, "requestSubData: " + level1 + "//" + level2 + "//" + page);
        new RequestSortSubPImpl(getContext(), new RequestSortSubV() {
            @Override
            public void onLoading() {

            }

            @Override
            public void onSuccess(Sort_SubItemBean sort_subBean) {
                // An empty reply shows the empty-list footer, which stays visible until
                // resetPageNum hides it.
                if (sort_subBean.getData().getRows().isEmpty()) {
                    footView2.setPadding(0, 0, 0, 0);
                }

                itemList.clear();
                itemList.addAll(sort_subBean.getData().getRows());
                subContentAdapter.notifyDataSetChanged();

                // Starts the redraw loop for the new items.
                handler.sendEmptyMessage(1);
            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onNetworkDisable() {
                Toast.makeText(getActivity(), getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                onRequestFailed(errorMessage);
            }

            @Override
            public void onFailure(String errorMessage) {
                onRequestFailed(errorMessage);
            }

            @Override
            public void onFinish() {
                // Stops the spinner on every outcome. The null check covers a view field that has
                // already been cleared.
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setRefreshing(false);
                }
            }

            @Override
            public void onVerification(String errorMessage) {

            }
        }).onRequestSub(1, level1, level2, "", page);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The restyle, the request and the paging reset run only when the tab's custom view is a
        // TextView; otherwise only currentPosition changes.
        currentPosition = tab.getPosition();
        View select = tab.getCustomView();
        if (select != null && select instanceof TextView) {
            ((TextView) select).setTextColor(getContext().getResources().getColor(R.color.sort_content_tab_select_F6F6F7));
            select.setBackgroundResource(R.drawable.sort_content_tab_select_item);

            Log.d(TAG, "onTabSelected: " + currentPosition);

            requestSubData(sortMainContent.getLevel1(), sortMainContent.getChild().isEmpty() ? 0 : sortMainContent.getChild().get(currentPosition).getLevel2(), 1);

            // resetPageNum runs before the reply arrives, so the next load-more of the new tab
            // asks for page 2.
            resetPageNum();
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        // Gives the tab that lost selection its unselected text colour and background.
        oldPosition = tab.getPosition();
        View select = tab.getCustomView();
        if (select != null && select instanceof TextView) {
            ((TextView) select).setTextColor(getContext().getResources().getColor(R.color.black_2F2F2F));
            select.setBackgroundResource(R.drawable.sort_content_tab_unselect_item);
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    /**
     * Swaps in another category: it rebuilds the banner and tab headers, resets paging and any
     * pending load-more, scrolls to the top and reloads page 1.
     */
    public void updateData(Sort_MainBean.SortMainContent item) {
        // The listener is detached so that removeAllTabs and re-adding the first tab, which is
        // selected on add, do not call onTabSelected while sortMainContent still holds the old
        // category.
        tabLayout.removeOnTabSelectedListener(this);

        bannerList.clear();
        tabList.clear();

        sortGoodsListView.removeHeaderView(headerView);
        sortGoodsListView.removeHeaderView(headerView2);
        sortGoodsListView.removeFooterView(footView);
        sortGoodsListView.removeFooterView(footView2);
        tabLayout.removeAllTabs();

        bannerList.addAll(item.getBannerList());
        tabList.addAll(item.getChild());

        // Cleared before initBanner so the new category's banners replace the old ones.
        mBannerData.clear();
        initBanner();
        initTab();

        // Set only after initTab has run with the listener off; the listener is then attached
        // again for later user taps.
        sortMainContent = item;
        initListener();

        currentPosition = 0;
        resetPageNum();

        // Cancels a load-more still pending from the old category. The scroll listener creates a
        // new Timer when it needs one.
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }

        sortGoodsListView.addFooterView(footView, null, false);
        sortGoodsListView.addFooterView(footView2, null, false);
        sortGoodsListView.setSelection(0);//滑动到第一条

        // Loads page 1 of the first subcategory, matching currentPosition 0; itemList is replaced
        // when the reply arrives.
        requestSubData(sortMainContent.getLevel1(), !sortMainContent.getChild().isEmpty() ? sortMainContent.getChild().get(0).getLevel2() : 0, 1);
    }
}
