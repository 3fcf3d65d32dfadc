/*
 * Shows the user's "pause" orders in a two-column grid, loads further pages as the user drags near
 * the end of the orders, and appends a block of shop recommendations after them. onCreateView
 * builds the list and adapter and then requests the first page; it uses the bound view fields
 * directly, so they must already be set. When an order request finishes, it starts a
 * recommendation request, and that request's onFinish stops the refresh spinner. mOrderBeans and
 * mShopItemBeans are the same list objects the adapter reads, so each change to them is followed
 * by notifyDataSetChanged. Pull-to-refresh goes back to page 1 and clears the orders before
 * querying again.
 */
package com.wd.groupbuying.ui.fragment.order;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.wd.gjxbuying.R;
import com.wd.groupbuying.http.api.bean.Home_ShopItemBean;
import com.wd.groupbuying.http.api.bean.Order_Bean;
import com.wd.groupbuying.http.api.bean.Order_ItemBean;
import com.wd.groupbuying.http.api.bean.Shop_RecommendBean;
import com.wd.groupbuying.http.api.persenter.impl.OrderPImpl;
import com.wd.groupbuying.http.api.persenter.impl.ShopRecommendPImpl;
import com.wd.groupbuying.http.api.view.OrderV;
import com.wd.groupbuying.http.api.view.ShopRecommendV;
import com.wd.groupbuying.ui.activity.MainActivity;
import com.wd.groupbuying.ui.activity.OrderDetailActivity;
import com.wd.groupbuying.ui.adapter.OrderAdapter;
import com.wd.groupbuying.ui.callback.OnOrderListener;
import com.wd.groupbuying.ui.fragment.base.BaseFragment;
import com.wd.groupbuying.utils.eventbus.event.MainIndexEvent;
import com.wd.groupbuying.utils.eventbus.event.MakeMoneyIndexEvent;
import com.wd.groupbuying.utils.eventbus.event.OrderIdEvent;
import com.wd.groupbuying.utils.log.LogUtils;
import com.wd.groupbuying.utils.recycler.ListItemDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

public class PauseFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, OnOrderListener {

    @BindView(R.id.order_list)
    RecyclerView orderList;
    @BindView(R.id.order_refresh)
    SwipeRefreshLayout orderRefresh;
    /**
     * Spacing for the recommendation rows. It is created on the first successful recommendation
     * reply; after that only its start position moves.
     */
    private ListItemDecoration mMoreItemDecoration;
    /**
     * Adds a 6dp bottom gap to every item from position 0.
     */
    private ListItemDecoration mItemDecoration;
    /**
     * Both lists are handed to the adapter in initList. They are only cleared and refilled, never
     * replaced, so the adapter keeps seeing them.
     */
    private List<Home_ShopItemBean> mShopItemBeans = new ArrayList<>();
    private List<Order_ItemBean> mOrderBeans = new ArrayList<>();
    private GridLayoutManager mGridLayoutManager;
    private OrderAdapter mOrderAdapter;
    @BindView(R.id.line_checkstatus)
    LinearLayout line_checkstatus;
    @BindView(R.id.check_box)
    CheckBox check_box;
    /**
     * The next page to request. It advances only after a full page arrives, and onRefresh resets
     * it to 1.
     */
    private int mPage = 1;
    //是否可以加载更多
    private boolean mIsLoadMore = true;
    /**
     * Set when a scroll-triggered load is scheduled and cleared in the order request's onFinish.
     * While it is set, further drags cannot queue a second load.
     */
    private boolean mIsLoading = false;
    /**
     * Passed to the adapter. This class never adds to it.
     */
    private List<String> Is_Check = new ArrayList<>();
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_on_the_way_with_draw;
    }

    @Override
    protected void onCreateView() {
        super.onCreateView();
        initList();
        // Must come after initList, because the success callback uses mOrderAdapter.
        queryOrder();
        line_checkstatus.setVisibility(View.VISIBLE);
        check_box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

            }
        });
    }

    private void initShopRecommend() {
        new ShopRecommendPImpl(getActivity(), new ShopRecommendV() {
            @Override
            public void onNetworkDisable() {
                Toast.makeText(getActivity(), getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Shop_RecommendBean bean) {
                LogUtils.d("gtt_tag", "onSuccess: " + (bean.getData() == null ? 0 : bean.getData().size()));
                if (bean.getData() != null){
                    mShopItemBeans.clear();
                    mShopItemBeans.addAll(bean.getData());
                    // This decoration is added only once. Its start index is recomputed from the
                    // current order count every time recommendations arrive.
                    // The index begins past the order rows. With 5 orders it is 7 when the
                    // adapter has a footer and 6 without one.
                    int start = 2;
                    if (mOrderAdapter.mHasFootView) {
                        if (mOrderBeans.size() > 0) start += mOrderBeans.size();
                    } else {
                        if (mOrderBeans.size() > 0) start += (mOrderBeans.size() - 1);
                    }
                    // addItemDecoration stacks decorations, so adding a new one on each reply
                    // would pile up the spacing. Later replies only move the start.
                    if (mMoreItemDecoration == null) {
                        mMoreItemDecoration = new ListItemDecoration();

                        mMoreItemDecoration.setBottomSpace(getResources().getDimensionPixelSize(R.dimen.dp_10))
                                .setLeftSpace(getResources().getDimensionPixelSize(R.dimen.dp_10))
                                .setRightSpace(getResources().getDimensionPixelSize(R.dimen.dp_10))
                                .setStart(start);
                        orderList.addItemDecoration(mMoreItemDecoration);
                    } else {
                        mMoreItemDecoration.setStart(start);
                    }
                    // Redraws the list so the new recommendations and the updated start offset
                    // take effect.
                    mOrderAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String code, String message) {
                Toast.makeText(getActivity(), code + message, Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onFailure(String message) {
                Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onFinish() {
                // unbind sets orderRefresh to null, so this check avoids a crash when the reply
                // arrives after the view has been released.
                if (orderRefresh != null) orderRefresh.setRefreshing(false);
            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onVerification(String message) {

            }
        }).onQueryShopRecommend("",true);
    }

    /**
     * Requests page mPage of orders with status "pause". When the request finishes, it chains into
     * initShopRecommend.
     */
    private void queryOrder() {
        new OrderPImpl(getActivity(), new OrderV() {

            @Override
            public void onNetworkDisable() {
                Toast.makeText(getActivity(), getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Order_Bean bean) {
                //根据后台返回的参数判断是否后续还有数据
                int pageSize = bean.getData().getPageSize();
                // A short page marks the end. For example, with pageSize 10, a reply of 4 rows
                // stops further loading. A reply of exactly 10 rows advances mPage, and if the
                // next page then comes back with 0 rows, that short page stops loading.
                if (bean.getData().getRows().size() < pageSize) {
                    mIsLoadMore = false;
                    mOrderAdapter.setFootViewStatus(false,"没有更多数据了");
                } else{
                    ++mPage;
                    mIsLoadMore = true;
                    mOrderAdapter.setFootViewStatus(false,"上拉加载更多");
                }
                // Rows are appended rather than replacing the list, which is how paging builds up
                // the list. onRefresh clears the list first so page 1 starts fresh.
                mOrderBeans.addAll(bean.getData().getRows());
                mOrderAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String code, String message) {
                Toast.makeText(getActivity(), code + message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(String message) {
                Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFinish() {
                // Cleared in onFinish rather than in onSuccess, so the next drag can retry after a
                // failure too.
                mIsLoading = false;
                initShopRecommend();
            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onVerification(String message) {

            }
        }).onQueryOrder(mPage, "pause");
    }

    private void initList() {
        //SwipeRefreshLayout的颜色
        orderRefresh.setColorSchemeColors(Color.BLUE);
        orderRefresh.setOnRefreshListener(this);
        // Two spans per row.
        mGridLayoutManager = new GridLayoutManager(getActivity(), 2);
        orderList.setLayoutManager(mGridLayoutManager);
        // The null check keeps a repeated initList call from adding the decoration a second time.
        if (mItemDecoration == null) {
            mItemDecoration = new ListItemDecoration();
            mItemDecoration.setBottomSpace(getResources().getDimensionPixelSize(R.dimen.dp_6)).setStart(0);
            orderList.addItemDecoration(mItemDecoration);
        }
        //设置不刷新子项
        ((DefaultItemAnimator) orderList.getItemAnimator()).setSupportsChangeAnimations(false);

        // The adapter shares the two data lists and the check list, and it calls back into this
        // fragment through OnOrderListener.
        mOrderAdapter = new OrderAdapter(getActivity(), "delivered", mOrderBeans, mShopItemBeans,  Is_Check, this);
        orderList.setAdapter(mOrderAdapter);
        //加载脚步
        mOrderAdapter.addFootView();
        orderList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            //记录最后的一个
            private int lastVisibleItem = 0;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (mOrderAdapter == null) return;
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    //发生了滑动且到底
                    if (lastVisibleItem + 1 >= mOrderAdapter.getItemCount() - mShopItemBeans.size()) {
                        // Nothing happens after the last page has loaded, or while a load is
                        // already pending.
                        if (!mIsLoadMore || mIsLoading) return;
                        mIsLoading = true;
                        mOrderAdapter.setFootViewStatus(true,"正在加载中...");
                        // The query runs after a one-second delay. Cancelling the Timer inside its
                        // own task lets the Timer's thread end once the task completes.
                        final Timer timer = new Timer();
                        timer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                timer.cancel();
                                queryOrder();
                            }
                        }, 1000);
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Saved on each scroll so the drag check above can compare it when the next drag
                // starts.
                lastVisibleItem = mGridLayoutManager.findLastVisibleItemPosition();
            }
        });
    }

    @Override
    public void onRefresh() {
        if (orderRefresh != null) orderRefresh.setRefreshing(true);
        mPage = 1;
        mOrderBeans.clear();
        queryOrder();
    }

    @Override
    public void onEvaluation(int position) {

    }

    @Override
    public void onShowEvaluation(int position) {

    }

    /**
     * The order id is posted as a sticky event so OrderDetailActivity can receive it after it
     * starts and subscribes. The item id goes in the intent extra. position indexes mOrderBeans
     * directly.
     */
    @Override
    public void onShowOrderInfo(int position) {
        EventBus.getDefault().postSticky(new OrderIdEvent(mOrderBeans.get(position).getOrderId()));
        Intent intent = new Intent(getContext(), OrderDetailActivity.class);
        intent.putExtra("itemid",mOrderBeans.get(position).getItemId());
        getContext().startActivity(intent);
    }

    @Override
    public void onShowLogistics(int position) {
        // Only shows a toast.
        Toast.makeText(getActivity(), "查看物流", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRemindOrder(int position) {
        // Only shows a toast; no request is sent.
        Toast.makeText(getActivity(), "已收到请求，会尽快安排发货", Toast.LENGTH_LONG).show();
    }

    /**
     * Both events are sticky, so MainActivity still receives them even though it subscribes after
     * they are posted.
     */
    @Override
    public void onToMakeMoney(int position) {
        EventBus.getDefault().postSticky(new MainIndexEvent(2));
        EventBus.getDefault().postSticky(new MakeMoneyIndexEvent(0));

        getContext().startActivity(new Intent(getContext(), MainActivity.class));
    }
    @Override
    public void onConfirmOrder(int position) {
        // Only shows a toast; the order is not confirmed with the server.
        Toast.makeText(getActivity(), "确认收货", Toast.LENGTH_SHORT).show();

    }
    @Override
    public void CheckPostion(int position) {

    }
}
