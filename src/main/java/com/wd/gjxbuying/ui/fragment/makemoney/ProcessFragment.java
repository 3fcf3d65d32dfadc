/*
 * Shows a paged two-column grid of "process" orders with recommended shop items, plus
 * pull-to-refresh and scroll-to-load-more. The first page loads once when the view is created.
 * Each successful page is appended, moves the page counter and footer state forward, and then
 * starts the recommendation query through onFinish. A scroll listener asks for the next page one
 * second after the list settles on its last item, guarded by mIsLoadMore and mIsLoading. After
 * each page arrives, startTimer launches a loop that refreshes the rows of orders whose end time
 * has not yet passed, once a second, until onDestroy stops it.
 */
package com.wd.gjxbuying.ui.fragment.makemoney;

import android.app.Activity;
import android.graphics.Color;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.wd.gjxbuying.R;
import com.wd.gjxbuying.http.api.bean.Home_ShopItemBean;
import com.wd.gjxbuying.http.api.bean.MakeMoney_OrderBean;
import com.wd.gjxbuying.http.api.bean.Order_ItemBean;
import com.wd.gjxbuying.http.api.bean.Shop_RecommendBean;
import com.wd.gjxbuying.http.api.persenter.impl.MakeMoneyPImpl;
import com.wd.gjxbuying.http.api.persenter.impl.ShopRecommendPImpl;
import com.wd.gjxbuying.http.api.view.MakeMoneyV;
import com.wd.gjxbuying.http.api.view.ShopRecommendV;
import com.wd.gjxbuying.ui.adapter.MakeMoneyAdapter;
import com.wd.gjxbuying.ui.fragment.base.BaseFragment;
import com.wd.gjxbuying.utils.log.LogUtils;
import com.wd.gjxbuying.utils.recycler.ListItemDecoration;
import com.wd.gjxbuying.utils.thread.ThreadManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class ProcessFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {


    @BindView(R.id.money_list)
    RecyclerView joinUsList;

    @BindView(R.id.money_refresh)
    SwipeRefreshLayout processRefresh;

    private MakeMoneyAdapter mMakeMoneyAdapter;

    private List<Home_ShopItemBean> mShopItemBeans =
            new ArrayList<>();

    private List<Order_ItemBean> mOrderBeans =
            new ArrayList<>();

    private GridLayoutManager mGridLayoutManager;
    /**
     * Next page to request; it is advanced only when a full page arrives, and onRefresh resets it
     * to 1.
     */
    private int mPage = 1;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_make_money_list_swipe;
    }

    private ListItemDecoration mItemDecoration;
    private ListItemDecoration mMoreItemDecoration;

    @Override
    protected void onCreateView() {
        super.onCreateView();
        initList();
        // Loads the first page once per view creation; later pages come from the scroll listener.
        initData();
    }

    private void initShopRecommend() {
        new ShopRecommendPImpl(getActivity(), new ShopRecommendV() {
            @Override
            public void onNetworkDisable() {
                Toast.makeText(getActivity(), getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Shop_RecommendBean shop_recommendBean) {
                LogUtils.d("gtt_tag", "onSuccess: " + (shop_recommendBean.getData() != null ? shop_recommendBean.getData().size() : 0));
                if (shop_recommendBean.getData() != null) {
                    mShopItemBeans.clear();
                    mShopItemBeans.addAll(shop_recommendBean.getData());
                    if (mShopItemBeans.size() > 0 && mMoreItemDecoration == null) {

                        mMoreItemDecoration = new ListItemDecoration();

                        // Example: with 8 orders already loaded the spacing starts at 9; with none
                        // it starts at 2. It is fixed at the first non-empty result.
                        int start = mOrderBeans.size() > 0 ? mOrderBeans.size() + 1 : 2;
                        mMoreItemDecoration
                                .setBottomSpace(getResources().getDimensionPixelSize(R.dimen.dp_10))
                                .setLeftSpace(getResources().getDimensionPixelSize(R.dimen.dp_10))
                                .setRightSpace(getResources().getDimensionPixelSize(R.dimen.dp_10))
                                .setStart(start);
                        joinUsList.addItemDecoration(mMoreItemDecoration);
                    }
                    mMakeMoneyAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onVerification(String message) {

            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onFinish() {
                // Ends the spinner started by onRefresh once the whole load chain is done.
                if (processRefresh != null) {
                    processRefresh.setRefreshing(false);
                }
            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onError(String code, String msg) {

            }

            @Override
            public void onFailure(String message) {

            }
        }).onQueryShopRecommend("", true);
    }

    private void initData() {
        new MakeMoneyPImpl(getActivity(), new MakeMoneyV() {
            @Override
            public void onNetworkDisable() {
                // Clears the loading flag so that a later scroll can retry.
                mIsLoading = false;
                Toast.makeText(getActivity(), getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onFinish() {
                // Releases the load-more guard before chaining the recommendation query, so the
                // next scroll to the end can trigger another page.
                mIsLoading = false;
                initShopRecommend();
            }

            @Override
            public void onSuccess(MakeMoney_OrderBean makeMoney_orderBean) {
                if (makeMoney_orderBean.getData() == null)
                    return;
                // Example: with pageSize 10, a page of 10 rows advances to the next page and keeps
                // load-more on; a page of 7 rows turns load-more off and shows the end-of-list
                // footer text.
                int pageSize = makeMoney_orderBean.getData().getPageSize();
                if (makeMoney_orderBean.getData().getRows().size() < pageSize) {
                    mIsLoadMore = false;
                    mMakeMoneyAdapter.setFootViewStatus(false, "已经到底部了");
                }
                else {
                    ++mPage;
                    mIsLoadMore = true;
                    mMakeMoneyAdapter.setFootViewStatus(false, "上拉加载更多");
                }
                // Rows are appended, not replaced, so pages accumulate until onRefresh clears
                // them.
                mOrderBeans.addAll(makeMoney_orderBean.getData().getRows());
                mMakeMoneyAdapter.addFootView();
                mMakeMoneyAdapter.notifyDataSetChanged();
                // Called after every successful page.
                startTimer();
            }

            @Override
            public void onVerification(String message) {

            }

            @Override
            public void onError(String code, String msg) {

            }

            @Override
            public void onFailure(String message) {

            }
        }).onQueryOrder("process", mPage, 0);
    }

    /**
     * mIsLoadMore becomes false once a short page arrives. mIsLoading is true from the scroll
     * trigger until onFinish or onNetworkDisable. Together they stop a second page request from
     * starting.
     */
    private boolean mIsLoadMore = true;
    private boolean mIsLoading = false;

    private void initList() {
        if (processRefresh != null) {
            processRefresh.setColorSchemeColors(Color.BLUE);
            processRefresh.setOnRefreshListener(this);
        }
        mGridLayoutManager = new GridLayoutManager(getActivity(), 2);
        joinUsList.setLayoutManager(mGridLayoutManager);
        if (mItemDecoration == null) {
            mItemDecoration = new ListItemDecoration();
            mItemDecoration.setBottomSpace(getResources().getDimensionPixelSize(R.dimen.dp_10)).setStart(0);
        }
        joinUsList.addItemDecoration(mItemDecoration);
        ((DefaultItemAnimator) joinUsList.getItemAnimator()).setSupportsChangeAnimations(false);
        mMakeMoneyAdapter = new MakeMoneyAdapter(getActivity(), mOrderBeans, mShopItemBeans, "process");
        joinUsList.setAdapter(mMakeMoneyAdapter);
        // Tracks the last visible position while scrolling and checks it only when scrolling
        // stops, so a fling past the end triggers at most one load.
        joinUsList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // 最后一个条目位置
            private int lastVisibleItem = 0;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Triggers when the last visible position is the final adapter item. Example: with
                // 21 items, last visible position 20 gives 20 + 1 == 21.
                if (mMakeMoneyAdapter != null && newState == RecyclerView.SCROLL_STATE_IDLE &&
                        lastVisibleItem + 1 == mMakeMoneyAdapter.getItemCount()) {
                    if (!mIsLoadMore || mIsLoading) {
                        return;
                    }
                    // Set before the delay, so further idle events during the one-second wait
                    // return early.
                    mIsLoading = true;
                    mMakeMoneyAdapter.setFootViewStatus(true, "正在加载中...");
                    // The Timer runs initData once, after 1000 ms, on its own background thread;
                    // the cancel call inside run ends that thread after the single task.
                    final Timer loadTimer = new Timer();
                    loadTimer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            loadTimer.cancel();
                            initData();
                        }
                    }, 1000);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Recorded on every scroll step so onScrollStateChanged can compare it with the
                // item count once the list is idle.
                lastVisibleItem = mGridLayoutManager.findLastVisibleItemPosition();
            }
        });

    }

    /**
     * Volatile so the worker loop sees the false written by onDestroy on the main thread.
     */
    private volatile boolean isTimerRunning = true;

    private void startTimer() {

        ThreadManager.getInstance().getSinglePoolThread5().execute(new Runnable() {
            @Override
            public void run() {
                while (isTimerRunning) {
                    Activity activity = getActivity();
                    // Ends the loop once the fragment is detached, since there is no activity to
                    // post UI work to.
                    if (activity == null) {
                        break;
                    }
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            for (int i = 0; i < mOrderBeans.size(); i++) {
                                // End times are in seconds, so the current time is divided by
                                // 1000. Example: an end time 90 s ahead gives 90 > 0 and the row
                                // is redrawn; a past end time gives a negative value and the row
                                // is skipped.
                                if (mOrderBeans.get(i).getEndTime() - System.currentTimeMillis() / 1000 > 0) {
                                    // Keeps notifyItemChanged within the adapter's item count.
                                    if (i < mMakeMoneyAdapter.getItemCount())
                                        mMakeMoneyAdapter.notifyItemChanged(i);
                                }
                            }
                        }
                    });
                    try {
                        // Sets the one-second tick; an interrupt only prints the trace, and the
                        // loop goes on while isTimerRunning is true.
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        if (processRefresh != null)
            processRefresh.setRefreshing(true);
        // Resets paging fully, including load-more, before requesting page 1 again.
        mPage = 1;
        mIsLoadMore = true;
        mOrderBeans.clear();
        mMakeMoneyAdapter.notifyDataSetChanged();
        initData();
    }

    @Override
    public void onDestroy() {
        // Stops the countdown loops on their next check.
        isTimerRunning = false;
        super.onDestroy();
    }
}
