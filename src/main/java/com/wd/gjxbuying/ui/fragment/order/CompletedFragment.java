/*
 * Shows completed orders in a two-column grid with pull-to-refresh and paged loading, and places a
 * list of command items after the orders in the same adapter. onCreateView sets up the list and
 * then queryOrder fetches a page. Each finished query calls initCommand, which refills
 * mlotteryBean and moves a second item decoration so it starts after the orders and footer.
 * Dragging near the end of the orders schedules the next page one second later, gated by
 * mIsLoadMore and mIsLoading, while onRefresh goes back to page 1. The click callbacks post sticky
 * EventBus events for the chosen order before starting the next activity.
 */
package com.wd.gjxbuying.ui.fragment.order;

import android.content.Intent;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.wd.gjxbuying.R;
import com.wd.gjxbuying.http.api.bean.CommandItem_Bean;
import com.wd.gjxbuying.http.api.bean.Order_Bean;
import com.wd.gjxbuying.http.api.bean.Order_ItemBean;
import com.wd.gjxbuying.http.api.bean.Shop_RecommendBean;
import com.wd.gjxbuying.http.api.persenter.impl.CommandItemBeanP;
import com.wd.gjxbuying.http.api.persenter.impl.OrderPImpl;
import com.wd.gjxbuying.http.api.persenter.impl.ShopRecommendPImpl;
import com.wd.gjxbuying.http.api.view.OrderV;
import com.wd.gjxbuying.http.api.view.ShopRecommendV;
import com.wd.gjxbuying.ui.activity.MainActivity;
import com.wd.gjxbuying.ui.activity.MyEvaluationActivity;
import com.wd.gjxbuying.ui.activity.OrderDetailActivity;
import com.wd.gjxbuying.ui.activity.PublishEvaluationActivity;
import com.wd.gjxbuying.ui.adapter.LuckOrderAdapter;
import com.wd.gjxbuying.ui.callback.OnOrderListener;
import com.wd.gjxbuying.ui.fragment.base.BaseFragment;
import com.wd.gjxbuying.utils.Okhttp.OkhttpUtils;
import com.wd.gjxbuying.utils.eventbus.event.MainIndexEvent;
import com.wd.gjxbuying.utils.eventbus.event.MakeMoneyIndexEvent;
import com.wd.gjxbuying.utils.eventbus.event.OrderEvaEvent;
import com.wd.gjxbuying.utils.eventbus.event.OrderIdEvent;
import com.wd.gjxbuying.utils.log.LogUtils;
import com.wd.gjxbuying.utils.recycler.ListItemDecoration;
import com.wd.gjxbuying.utils.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

/**
 * The adapter reports taps through OnOrderListener with a position, and every handler here uses
 * that position as an index into mOrderBeans.
 */
public class CompletedFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, OnOrderListener {

    @BindView(R.id.order_list)
    RecyclerView orderList;
    @BindView(R.id.order_refresh)
    SwipeRefreshLayout orderRefresh;
    private LuckOrderAdapter mOrderAdapter;
    private GridLayoutManager mGridLayoutManager;
    private ListItemDecoration mItemDecoration, mMoreItemDecoration;
    private List<String> list = new ArrayList<>();
    /**
     * This list object is handed to the adapter once, and initCommand clears and refills it in
     * place rather than assigning a new list.
     */
    List<CommandItem_Bean.Data> mlotteryBean = new ArrayList<>();
    /**
     * Holds the rows of every page loaded since the last refresh, in load order. The adapter's
     * click positions index into it.
     */
    private List<Order_ItemBean> mOrderBeans = new ArrayList<>();

    /**
     * 当前页码
     */
    private int mPage = 1;
    /**
     * 是否还能加载更多
     */
    private boolean mIsLoadMore = true;
    /**
     * Set when a load-more is scheduled and cleared in onFinish or onNetworkDisable, so repeated
     * drags during a pending load schedule nothing.
     */
    private boolean mIsLoading = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order;
    }


    @Override
    public void Copy(int position) {
        // Puts the order number of the tapped row on the clipboard.
        TextUtils.getInstance().putTextIntoClip(getActivity(), mOrderBeans.get(position).getOrderSn());
    }

    @Override
    public void CheckPostion(int position) {
    }

    @Override
    protected void onCreateView() {
        super.onCreateView();

        // initList has to run first because the query's success path calls mOrderAdapter, which
        // initList creates.
        initList();
        queryOrder();
    }

    @Override
    public void onConfirmOrder(int position) {
    }

    /********************************************************* 一些简单的方法*********************************************************/
    /**
     * 查询订单
     */
    private void queryOrder() {
        new OrderPImpl(getActivity(), new OrderV() {
            @Override
            public void onSuccess(Order_Bean order_bean) {
                int pageSize = order_bean.getData().getPageSize();
                // A short page marks the end. With pageSize 10, a reply of 10 rows moves mPage
                // from 1 to 2 and keeps loading on, while 4 rows stops it. A total that is an
                // exact multiple costs one more request that returns 0 rows.
                if (order_bean.getData().getRows().size() < pageSize) {
                    mIsLoadMore = false;
                    mOrderAdapter.setFootViewStatus(false, "没有更多数据了");
                } else {
                    mPage++;
                    mIsLoadMore = true;
                    mOrderAdapter.setFootViewStatus(false, "上拉加载更多");

                }
                // Rows are appended to the earlier pages. Only onRefresh clears the list before
                // page 1 is fetched again.
                mOrderBeans.addAll(order_bean.getData().getRows());
                mOrderAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String s) {

            }

            @Override
            public void onError(String s, String s1) {

            }

            @Override
            public void onVerification(String s) {

            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onFinish() {
                if (orderRefresh != null) {
                    orderRefresh.setRefreshing(false);

                }
                // Every finished order query, successful or not, fetches the command list again,
                // and that list replaces mlotteryBean.
                mIsLoading = false;
                initCommand();
            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onNetworkDisable() {
                // Clearing the flag here lets a later drag try the same page again, since mPage
                // was not advanced.
                mIsLoading = false;
                Toast.makeText(getActivity(), getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();

            }
        }).onQueryOrder(mPage, "completed");

    }

    /**
     * 初始化item列表
     */
    private void initList() {
        orderRefresh.setColorSchemeColors(android.graphics.Color.BLUE);
        orderRefresh.setOnRefreshListener(this);

        // Two spans, so orders and command items lay out two per row unless the adapter sets span
        // sizes.
        mGridLayoutManager = new GridLayoutManager(getActivity(), 2);

        orderList.setLayoutManager(mGridLayoutManager);

        // The decoration is built once but added on each call, so initList is meant to run once
        // per view.
        if (mItemDecoration == null) {
            mItemDecoration = new ListItemDecoration();
            mItemDecoration.setBottomSpace(getResources().getDimensionPixelSize(R.dimen.dp_6))
                    .setStart(0);
        }
        orderList.addItemDecoration(mItemDecoration);
        ((DefaultItemAnimator) orderList.getItemAnimator()).setSupportsChangeAnimations(false);

        mOrderAdapter = new LuckOrderAdapter(getActivity(), "completed", mOrderBeans, mlotteryBean, list, this);
        orderList.setAdapter(mOrderAdapter);
        // The footer is added after the adapter is attached and carries the load-state text that
        // queryOrder and the scroll listener set.
        mOrderAdapter.addFootView();
        orderList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Kept current by onScrolled and read in onScrollStateChanged. It starts at 0 before
            // any scroll.
            private int lastVisibleItem = 0;

            /**
             * 当RecyclerView的状态发生改变时的回调。
             * 回调参数中newState，记录RecyclerView目前的状态：
             * SCROLL_STATE_IDLE：空闲状态；
             * SCROLL_STATE_DRAGGING：滑动状态；（外力）
             * SCROLL_STATE_SETTLING：设置状态。（惯性滑动）
             *
             * @param recyclerView RecyclerView
             * @param newState RecyclerView现在的状态。
             */
            @Override
            public void onScrollStateChanged(@NonNull final RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (mOrderAdapter == null) {
                    return;
                }

                // The command items are subtracted so the test measures against the end of the
                // orders section. With an item count of 17 and 6 command items it fires once
                // lastVisibleItem reaches 10. Only the start of a drag triggers it, so a fling
                // that reaches the end does not.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING && lastVisibleItem + 1 >= mOrderAdapter.getItemCount() - mlotteryBean.size()) {
                    //加载更多
                    if (!mIsLoadMore || mIsLoading) {
                        return;
                    }
                    mIsLoading = true;
                    mOrderAdapter.setFootViewStatus(true, "正在加载中...");
                    // queryOrder runs one second later from the Timer's task, and mIsLoading stays
                    // true for the whole wait.
                    Timer timer = new Timer();
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            queryOrder();

                        }
                    }, 1000);
                }
            }

            /**
             * 滑动时记录最后一个可见子项的位置。
             *
             * @param recyclerView RecyclerView
             * @param dx RecyclerView 在水平方向滑动的距离
             * @param dy RecyclerView在垂直方向滑动的距离
             */
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // findLastVisibleItemPosition gives the adapter position of the last item on
                // screen, or RecyclerView.NO_POSITION (-1) when nothing is laid out.
                lastVisibleItem = mGridLayoutManager.findLastVisibleItemPosition();
            }
        });
    }

    private void initCommand() {
        OkhttpUtils.OrderCommandList(new CommandItemBeanP() {
            @Override
            public void onSuccess(CommandItem_Bean commandItem_bean) {
                // orderList is nulled when the binding is cleared, so a reply that arrives after
                // the page has gone is dropped.
                if (orderList == null) return;
                // Replaced rather than appended, so repeated calls after each page do not
                // duplicate command items.
                mlotteryBean.clear();
                mlotteryBean.addAll(commandItem_bean.getData());
                // The offset follows the order count at each reply: 6 orders with a footer gives
                // 8, without one gives 7, and no orders gives 2.
                int start = 2;
                // The offset depends on mHasFootView as it stands when the reply arrives, not when
                // the request was sent.
                if (mOrderAdapter.mHasFootView) {//如果有尾布局
                    if (mOrderBeans.size() > 0) {
                        start = 2 + mOrderBeans.size();
                    }
                } else {
                    if (mOrderBeans.size() > 0) {
                        start = mOrderBeans.size() + 1;
                    }
                }
                // This decoration spaces the command items by dp_2 on the bottom, left and right,
                // while the order rows keep only the dp_6 bottom space from initList.
                if (mMoreItemDecoration == null) {
                    mMoreItemDecoration = new ListItemDecoration();
                    mMoreItemDecoration.setBottomSpace(getResources().getDimensionPixelSize(R.dimen.dp_2))
                            .setLeftSpace(getResources().getDimensionPixelSize(R.dimen.dp_2))
                            .setRightSpace(getResources().getDimensionPixelSize(R.dimen.dp_2));
                    // Later calls find the decoration set and only move its start.
                    orderList.addItemDecoration(mMoreItemDecoration);
                }
                mMoreItemDecoration.setStart(start);

                // A full refresh redraws the grid with both the new command items and the new
                // decoration start.
                mOrderAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String s) {

            }

            @Override
            public void onError(String s, String s1) {

            }

            @Override
            public void onVerification(String s) {

            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onNetworkDisable() {

            }
        });
    }

    /**
     * 初始化推荐列表
     */
    private void initShopRecommend() {
        new ShopRecommendPImpl(getActivity(), new ShopRecommendV() {
            @Override
            public void onSuccess(Shop_RecommendBean shop_recommendBean) {
                LogUtils.d("gtt_tag", "onSuccess: " + shop_recommendBean.getData().size());
                if (shop_recommendBean.getData() != null) {
                    // The start is set only when the decoration is first created here, so an
                    // existing decoration keeps its earlier start and spacing.
                    if (mMoreItemDecoration == null) {
                        mMoreItemDecoration = new ListItemDecoration();
                        int start = 2;
                        if (mOrderAdapter.mHasFootView) {//如果有尾布局
                            if (mOrderBeans.size() > 0) {
                                start = 2 + mOrderBeans.size();
                            }
                        } else {
                            if (mOrderBeans.size() > 0) {
                                start = mOrderBeans.size() + 1;
                            }
                        }
                        mMoreItemDecoration.setBottomSpace(getResources().getDimensionPixelSize(R.dimen.dp_10))
                                .setLeftSpace(getResources().getDimensionPixelSize(R.dimen.dp_10))
                                .setRightSpace(getResources().getDimensionPixelSize(R.dimen.dp_10))
                                .setStart(start);
                        orderList.addItemDecoration(mMoreItemDecoration);
                    }
                    mOrderAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(String s) {

            }

            @Override
            public void onError(String s, String s1) {

            }

            @Override
            public void onVerification(String s) {

            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onFinish() {
                if (orderRefresh != null) {
                    orderRefresh.setRefreshing(false);
                }
            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onNetworkDisable() {
                Toast.makeText(getActivity(), getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();
            }
        }).onQueryShopRecommend("", true);
    }


    /*********************************************************
     * SwipeRefreshLayout的一些监听回调
     *********************************************************/

    @Override
    public void onRefresh() {
        // Calls setRefreshing(true) so the spinner also shows when onRefresh is called directly
        // and not by a swipe.
        if (orderRefresh != null) {
            orderRefresh.setRefreshing(true);
        }
        // Paging restarts at 1, and mIsLoadMore keeps its old value until the first page's reply
        // sets it again.
        mPage = 1;
        mOrderBeans.clear();
        // The adapter is notified before the query so the emptied list shows at once rather than
        // old rows staying until the reply.
        mOrderAdapter.notifyDataSetChanged();
        queryOrder();
    }


    /*********************************************************
     * 点击监听
     *********************************************************/

    @Override
    public void onShowOrderInfo(int position) {
        // Both events are sticky, so OrderDetailActivity can still receive them after it is
        // created. The item id also travels as an intent extra.
        EventBus.getDefault().postSticky(new OrderIdEvent(mOrderBeans.get(position).getOrderId()));
        EventBus.getDefault().postSticky(new OrderEvaEvent(mOrderBeans.get(position)));
        Intent intent = new Intent(getContext(), OrderDetailActivity.class);
        intent.putExtra("itemid", mOrderBeans.get(position).getItemId());


        getContext().startActivity(intent);
    }

    @Override
    public void onShowLogistics(int position) {
        Toast.makeText(getActivity(), "查看物流", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRemindOrder(int position) {
        Toast.makeText(getActivity(), "提醒发货", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onToMakeMoney(int position) {
        // Two sticky events carrying indexes are posted before MainActivity starts, so it can read
        // them once it registers.
        EventBus.getDefault().postSticky(new MainIndexEvent(2));
        EventBus.getDefault().postSticky(new MakeMoneyIndexEvent(0));
        startActivity(new Intent(getActivity(), MainActivity.class));
    }

    @Override
    public void onShowEvaluation(int position) {
        // The selected order goes out as a sticky event, and MyEvaluationActivity is started
        // without intent extras.
        EventBus.getDefault().postSticky(new OrderEvaEvent(mOrderBeans.get(position)));

        startActivity(new Intent(getActivity(), MyEvaluationActivity.class));
    }

    @Override
    public void onEvaluation(int position) {
        // Same hand-off as onShowEvaluation, but it opens PublishEvaluationActivity.
        EventBus.getDefault().postSticky(new OrderEvaEvent(mOrderBeans.get(position)));

        startActivity(new Intent(getActivity(), PublishEvaluationActivity.class));
    }

}
