/*
 * Shows a paged two-column list of completed orders, with recommended goods after them, and
 * supports swipe-to-refresh and loading more on scroll. initList sets up the grid, the spacing and
 * a MakeMoneyAdapter that shares the mOrderBeans and mShopItemBeans lists with this fragment.
 * initData requests order page mPage, and when that request finishes, initShopRecommend fetches
 * the recommendations. mPage, mIsLoadMore and mIsLoading are shared by the scroll listener, the
 * order callbacks and onRefresh to decide when another page may be requested.
 */
package com.wd.gjxbuying.ui.fragment.makemoney;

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

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class CompletedFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.money_list)
    RecyclerView joinUsList;
    @BindView(R.id.money_refresh)
    SwipeRefreshLayout completedRefresh;
    //商品数据源
    private List<Home_ShopItemBean> mShopItemBeans = new ArrayList<>();
    //订单集合
    private List<Order_ItemBean> mOrderBeans = new ArrayList<>();
    //列表间隔装饰
    private ListItemDecoration mItemDecoration;
    //推荐商品的间隔装饰
    private ListItemDecoration mMoreItemDecoration;
    //Adapter
    private MakeMoneyAdapter mMakeMoneyAdapter;
    //网格布局管理器
    private GridLayoutManager mGridLayoutManager;
    /**
     * The next page to request, counting from 1. It advances only after a full page arrives and is
     * reset to 1 by onRefresh.
     */
    private int mPage = 1;
    /**
     * Gates the scroll-triggered load; onSuccess sets it to false after a short page, so once the
     * last page arrives, scrolling to the end requests nothing more.
     */
    private boolean mIsLoadMore = true;
    /**
     * True while a scroll-triggered request is pending, which blocks further ones. onFinish or
     * onNetworkDisable clears it.
     */
    private boolean mIsLoading = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_make_money_list_swipe;
    }

    @Override
    protected void onCreateView() {
        // The base call must bind the views before initList uses joinUsList. initList must also
        // run before initData, because the order callback uses mMakeMoneyAdapter.
        super.onCreateView();
        initList();
        initData();
    }

    /**
     * Fetches recommended goods into mShopItemBeans. It is started from the order request's
     * onFinish, so it runs again after every page load and every refresh.
     */
    private void initShopRecommend() {
        //获取商品推荐
        new ShopRecommendPImpl(getActivity(), new ShopRecommendV() {

            @Override
            public void onSuccess(Shop_RecommendBean shopRecommendBean) {
                if (shopRecommendBean.getData() != null) {
                    LogUtils.d("gtt_tag", "onSuccess: "  + shopRecommendBean.getData().size());
                    // The list is cleared and refilled in place rather than replaced, because the
                    // adapter holds this same list instance.
                    mShopItemBeans.clear();
                    mShopItemBeans.addAll(shopRecommendBean.getData());
                    // The decoration is created and added only once. Later results reuse it, so
                    // its start value stays whatever was computed on the first non-empty response.
                    if (mShopItemBeans.size() > 0 && mMoreItemDecoration == null) {
                        mMoreItemDecoration = new ListItemDecoration();
                        // The value passed to setStart: with 10 orders loaded it is 11, and with
                        // no orders it is 2.
                        int start = mOrderBeans.size() > 0 ? mOrderBeans.size() + 1 : 2;
                        mMoreItemDecoration
                                .setBottomSpace(getResources().getDimensionPixelSize(R.dimen.dp_10))
                                .setLeftSpace(getResources().getDimensionPixelSize(R.dimen.dp_10))
                                .setRightSpace(getResources().getDimensionPixelSize(R.dimen.dp_10))
                                .setStart(start);
                        joinUsList.addItemDecoration(mMoreItemDecoration);
                    }
                    // Notifies only the item at index mOrderBeans.size() - 1, passing the
                    // recommendation count as the change payload, rather than rebinding the whole
                    // list.
                    mMakeMoneyAdapter.notifyItemChanged(mOrderBeans.size() - 1, mShopItemBeans.size());
                }
            }

            @Override
            public void onVerification(String msg) {

            }

            @Override
            public void onFailure(String error) {

            }

            @Override
            public void onError(String code, String error) {

            }

            @Override
            public void onLoading() {
            }

            @Override
            public void onReLogin() {
            }

            @Override
            public void onNetworkDisable() {//无网络回调方法
                Toast.makeText(getActivity(), getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFinish() {
                // The bound field is null once the bindings are cleared, so the check covers a
                // response that arrives after that.
                if (completedRefresh != null)
                    completedRefresh.setRefreshing(false);
            }
        }).onQueryShopRecommend("", true);
    }

    /** 初始化订单数据 */
    private void initData() {
        // Requests the completed orders for the current mPage. The callbacks below decide paging
        // and trigger the recommendation fetch.
        new MakeMoneyPImpl(getActivity(), new MakeMoneyV() {

            @Override
            public void onSuccess(MakeMoney_OrderBean makeMoneyOrderBean) {
                if (makeMoneyOrderBean.getData() == null) {
                    return;
                }
                int pageSize = makeMoneyOrderBean.getData().getPageSize();
                // With a pageSize of 10: 7 rows means no more pages and mPage stays as it is,
                // while 10 rows moves mPage from, say, 1 to 2.
                if (makeMoneyOrderBean.getData().getRows().size() < pageSize) {
                    //没有更多
                    mIsLoadMore = false;
                    mMakeMoneyAdapter.setFootViewStatus(false, "已经到底部了");
                } else {
                    //满页时页码加一
                    mPage++;
                    mIsLoadMore = true;
                    mMakeMoneyAdapter.setFootViewStatus(false, "上拉加载更多");
                }
                mMakeMoneyAdapter.addFootView();
                // Rows are appended, not replaced, so pages accumulate. onRefresh empties the list
                // first so a refresh starts over.
                mOrderBeans.addAll(makeMoneyOrderBean.getData().getRows());
                mMakeMoneyAdapter.notifyDataSetChanged();
            }

            @Override
            public void onVerification(String msg) {
                
            }

            @Override
            public void onFailure(String error) {
                
            }

            @Override
            public void onError(String code, String error) {
                
            }

            @Override
            public void onLoading() {
            
            }

            @Override
            public void onReLogin() {
            
            }

            @Override
            public void onNetworkDisable() {//无网络回调方法
                // Cleared here too, so scrolling to the end can retry after a network failure.
                mIsLoading = false;
                Toast.makeText(getActivity(), getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFinish() {
                // Clearing the flag and then chaining the recommendation fetch means each order
                // request is followed by exactly one recommendation request.
                mIsLoading = false;
                initShopRecommend();
            }
        }).onQueryOrder("completed", mPage, 0);
    }

    /** 初始化列表 */
    private void initList() {
        if (completedRefresh != null) {
            completedRefresh.setColorSchemeColors(Color.BLUE);
            completedRefresh.setOnRefreshListener(this);
        }
        // Two columns per row.
        mGridLayoutManager = new GridLayoutManager(getActivity(), 2);
        joinUsList.setLayoutManager(mGridLayoutManager);
        if (mItemDecoration == null) {
            mItemDecoration = new ListItemDecoration();
            mItemDecoration
                    .setBottomSpace(getResources().getDimensionPixelSize(R.dimen.dp_10))
                    .setStart(0);
        }
        joinUsList.addItemDecoration(mItemDecoration);
        // The cast assumes the RecyclerView still has its default animator. Turning off change
        // animations stops items from cross-fading when they are notified as changed.
        DefaultItemAnimator itemAnimator = (DefaultItemAnimator) joinUsList.getItemAnimator();
        itemAnimator.setSupportsChangeAnimations(false);

        mMakeMoneyAdapter = new MakeMoneyAdapter(getActivity(), mOrderBeans, mShopItemBeans, "completed");
        joinUsList.setAdapter(mMakeMoneyAdapter);
        joinUsList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // The adapter position of the last visible item, refreshed on every scroll by
            // onScrolled.
            private int lastVisibleItem = 0;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (mMakeMoneyAdapter != null && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Loading starts only when scrolling has stopped with the last adapter item
                    // visible. For example, with 21 items, lastVisibleItem must be 20.
                    if (lastVisibleItem + 1 == mMakeMoneyAdapter.getItemCount()) {
                        if (!mIsLoadMore || mIsLoading) {
                            return;
                        }
                        mIsLoading = true;
                        mMakeMoneyAdapter.setFootViewStatus(false, "正在加载中...");
                        // The Timer runs the task once on its own thread, not the main thread,
                        // after 1000 ms. timer.cancel then ends that thread.
                        final Timer timer = new Timer();
                        timer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                timer.cancel();
                                initData();
                            }
                        }, 1000);
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisibleItem = mGridLayoutManager.findLastVisibleItemPosition();
            }
        });
    }

    @Override
    public void onRefresh() {
        if (completedRefresh != null) completedRefresh.setRefreshing(true);
        // Going back to page 1 and emptying the orders makes the next response replace the list
        // instead of appending to it.
        mPage = 1;
        mOrderBeans.clear();
        initData();
    }
}
