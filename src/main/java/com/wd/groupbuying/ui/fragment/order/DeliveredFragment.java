/*
 * Shows a paged, swipe-refreshable two-column list of orders queried with the status "delivered",
 * followed by recommended shop items, and lets the user tick orders and ask for a refund on them.
 * onCreateView builds the list and starts queryOrder. Each order query appends one page to
 * mOrderBeans and, when it finishes, calls initShopRecommend, which refills mShopItemBeans and
 * moves the spacing decoration past the order rows. The adapter holds the same mOrderBeans,
 * mShopItemBeans and Is_Check instances, so every change to them is followed by
 * notifyDataSetChanged. PayDialog calls back into backShop, which sends the ticked order numbers
 * and reloads from page 1 when it succeeds.
 */
package com.wd.groupbuying.ui.fragment.order;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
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
import com.wd.groupbuying.http.api.bean.base.BaseBean;
import com.wd.groupbuying.http.api.persenter.impl.BackBeanBeanP;
import com.wd.groupbuying.http.api.persenter.impl.OrderPImpl;
import com.wd.groupbuying.http.api.persenter.impl.ShopRecommendPImpl;
import com.wd.groupbuying.http.api.view.OrderV;
import com.wd.groupbuying.http.api.view.ShopRecommendV;
import com.wd.groupbuying.ui.activity.MainActivity;
import com.wd.groupbuying.ui.activity.OrderDetailActivity;
import com.wd.groupbuying.ui.adapter.OrderAdapter;
import com.wd.groupbuying.ui.callback.OnOrderListener;
import com.wd.groupbuying.ui.dialog.PayDialog;
import com.wd.groupbuying.ui.fragment.base.BaseFragment;
import com.wd.groupbuying.utils.Okhttp.OkhttpUtils;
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

/**
 * Serves as the pull-to-refresh listener, as the row callback for OrderAdapter and as the refund
 * callback for PayDialog.
 */
public class DeliveredFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, OnOrderListener, PayDialog.backShop {

    @BindView(R.id.order_list)
    RecyclerView orderList;
    @BindView(R.id.order_refresh)
    SwipeRefreshLayout orderRefresh;
    @BindView(R.id.line_checkstatus)
    LinearLayout line_checkstatus;
    @BindView(R.id.txt_backfund)
    TextView txt_backfund;
    @BindView(R.id.check_box)
    CheckBox check_box;
    private PayDialog dialog;
    private ListItemDecoration mMoreItemDecoration;

    private GridLayoutManager mGridLayoutManager;
    private ListItemDecoration mItemDecoration;
    private OrderAdapter mOrderAdapter;
    /**
     * Order numbers from getOrderSn of the ticked rows. The adapter, PayDialog and BackFund all
     * get this same instance, so it is only cleared or changed in place, never reassigned.
     */
    private List<String> Is_Check = new ArrayList<>();
    private List<Home_ShopItemBean> mShopItemBeans = new ArrayList<>();
    private List<Order_ItemBean> mOrderBeans = new ArrayList<>();
    /**
     * Page requested by the next queryOrder call. It starts at 1 and advances only after a full
     * page arrives.
     */
    private int mPage = 1;
    /**
     * Becomes false once a short page arrives, which stops further loads on scroll.
     */
    private boolean mIsLoadMore = true;
    /**
     * Blocks a second scroll-triggered load while one is pending or in flight.
     */
    private boolean mIsLoading = false;
    /**
     * Holds the latest delay timer so onDestroyView can cancel a load that has not started yet.
     */
    private Timer mLoadTimer;
    /**
     * Position of the row last passed to CheckPostion.
     */
    private int Checkposition = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_on_the_way_with_draw;
    }

    @Override
    protected void onCreateView() {
        super.onCreateView();

        // initList must run before queryOrder, because the query callbacks use mOrderAdapter.
        initList();

        queryOrder();

        //全选
        check_box.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Select-all rebuilds the list from the loaded orders and leaves out gift orders, so
            // ticking it never selects a gift row.
            if (isChecked) {
                Is_Check.clear();
                for (int i = 0; i < mOrderBeans.size(); i++) {
                    if (!mOrderBeans.get(i).isGift()) {
                        Is_Check.add(mOrderBeans.get(i).getOrderSn());
                    }
                }
                mOrderAdapter.notifyDataSetChanged();
            } else {
                // Unticking select-all also clears rows that were ticked one at a time.
                Is_Check.clear();
                mOrderAdapter.notifyDataSetChanged();
            }
        });

        //退款
        txt_backfund.setOnClickListener(view -> {
                    if (Is_Check.size() > 0) {
                        // row ends at the last loaded index whose order number matches the first
                        // ticked entry. It stays -1 when that order is no longer loaded, which
                        // sends the dialog down the second branch.
                        int row = -1;
                        for (int i = 0; i < mOrderBeans.size(); i++) {
                            if (Is_Check.get(0).equals(mOrderBeans.get(i).getOrderSn())) {
                                row = i;
                            }
                        }
                        // With one order ticked, the dialog gets the commander status from that
                        // order's row. With several ticked, it always gets 1.
                        if (Is_Check.size() == 1 && row >= 0) {
                            new PayDialog.Builder(getActivity())
                                    .setList(Is_Check)
                                    .setCommandStatus(mOrderBeans.get(row).getCommanderStatus())
                                    .setBackfund(this)
                                    .create()
                                    .showDialog();
                        } else {
                            new PayDialog.Builder(getActivity())
                                    .setList(Is_Check)
                                    .setCommandStatus(1)
                                    .setBackfund(this)
                                    .create()
                                    .showDialog();
                        }
                    } else {
                        // The message is shown when no order is ticked, and no dialog opens.
                        Toast.makeText(getActivity(), "请选中需要删除的商品后进行操作", Toast.LENGTH_SHORT).show();
                    }
                }
        );
    }

    /**
     * Replaces the recommended items with the latest result and makes the selection bar visible
     * when any recommended item is not a gift. Nothing here hides the bar again.
     */
    private void initShopRecommend() {
        new ShopRecommendPImpl(getActivity(), new ShopRecommendV() {
            @Override
            public void onNetworkDisable() {
                Toast.makeText(getActivity(), getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Shop_RecommendBean bean) {
                LogUtils.d("gtt_tag", "onSuccess: " + (bean.getData() == null ? 0 : bean.getData().size()));
                // Null data leaves the previous recommendations, the bar and the decoration as
                // they were.
                if (bean.getData() != null) {
                    mShopItemBeans.clear();
                    mShopItemBeans.addAll(bean.getData());
                    if (bean.getData().size() > 0) {
                        for (int i = 0; i < bean.getData().size(); i++) {
                            if (!bean.getData().get(i).isGift()) {
                                line_checkstatus.setVisibility(View.VISIBLE);
                                break;
                            }
                        }
                    }

                    // This decoration is created once, and its start index is recomputed on every
                    // successful load. The start skips the order rows and the extra rows. For
                    // example, with the foot view and 5 orders, start is 7; without the foot view
                    // it is 6; with no orders it is 2 either way.
                    if (mMoreItemDecoration == null) {
                        mMoreItemDecoration = new ListItemDecoration();
                        orderList.addItemDecoration(mMoreItemDecoration);
                    }
                    int start;
                    if (mOrderAdapter.mHasFootView) {
                        if (mOrderBeans.size() > 0) {
                            start = 2 + mOrderBeans.size();
                        } else {
                            start = 2;
                        }
                    } else {
                        if (mOrderBeans.size() > 0) {
                            start = 1 + mOrderBeans.size();
                        } else {
                            start = 2;
                        }
                    }
                    mMoreItemDecoration
                            .setBottomSpace(getResources().getDimensionPixelSize(R.dimen.dp_10))
                            .setLeftSpace(getResources().getDimensionPixelSize(R.dimen.dp_10))
                            .setRightSpace(getResources().getDimensionPixelSize(R.dimen.dp_10))
                            .setStart(start);

                    // A single full refresh applies both the new recommendations and the new
                    // decoration start.
                    mOrderAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                Toast.makeText(getActivity(), errorCode + errorMessage, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(String message) {
                Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onFinish() {
                // The response can arrive after the view is unbound, at which point the binding
                // has set orderRefresh to null.
                if (orderRefresh != null) {
                    orderRefresh.setRefreshing(false);
                }
            }

            @Override
            public void onVerification(String message) {

            }
        }).onQueryShopRecommend("", true);
    }

    /**
     * Requests page mPage and appends its rows. A caller that wants a fresh list must first set
     * mPage to 1 and clear mOrderBeans, as onRefresh and backShop do.
     */
    private void queryOrder() {
        new OrderPImpl(getActivity(), new OrderV() {
            @Override
            public void onNetworkDisable() {
                // Clears the loading flag so that a later drag can try again.
                mIsLoading = false;
                Toast.makeText(getActivity(), getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Order_Bean bean) {
                // A page shorter than pageSize ends paging. For example, with pageSize 10, 7 rows
                // stop further loads and clear the footer text, while 10 rows move mPage on and
                // leave loading enabled.
                int pageSize = bean.getData().getPageSize();
                if (bean.getData().getRows().size() < pageSize) {
                    mIsLoadMore = false;
                    mOrderAdapter.setFootViewStatus(false, "");
                } else {
                    mPage++;
                    mIsLoadMore = true;
                    mOrderAdapter.setFootViewStatus(false, "上拉加载更多");
                }
                // Rows are appended, so a reload depends on the caller having cleared the list
                // first.
                mOrderBeans.addAll(bean.getData().getRows());
                mOrderAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                Toast.makeText(getActivity(), errorCode + errorMessage, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(String message) {
                Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onFinish() {
                // Every order query ends with a recommendation query, so the decoration start is
                // recomputed from the new order count.
                mIsLoading = false;
                initShopRecommend();
            }

            @Override
            public void onVerification(String message) {

            }
        }).onQueryOrder(mPage, "delivered");
    }

    private void initList() {
        orderRefresh.setColorSchemeColors(Color.BLUE);
        orderRefresh.setOnRefreshListener(this);
        // Two-column grid.
        mGridLayoutManager = new GridLayoutManager(getActivity(), 2);
        orderList.setLayoutManager(mGridLayoutManager);

        // Added once with start 0, so every item gets the small bottom gap. A second decoration
        // later adds the wider spacing for the recommended items.
        if (mItemDecoration == null) {
            mItemDecoration = new ListItemDecoration();
            mItemDecoration
                    .setBottomSpace(getResources().getDimensionPixelSize(R.dimen.dp_6))
                    .setStart(0);
            orderList.addItemDecoration(mItemDecoration);
        }

        ((DefaultItemAnimator) orderList.getItemAnimator()).setSupportsChangeAnimations(false);
        mOrderAdapter = new OrderAdapter(getActivity(), "delivered", mOrderBeans, mShopItemBeans, Is_Check, this);
        orderList.setAdapter(mOrderAdapter);
        // The footer row is added after the adapter is attached, and its text is later set through
        // setFootViewStatus.
        mOrderAdapter.addFootView();

        orderList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Updated in onScrolled, then read when a drag begins.
            private int lastVisibleItem = 0;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // A load starts when a drag begins while the last visible position reaches the end
                // of the order rows. For example, an item count of 17 with 10 recommended items
                // gives a threshold of 7, so a last visible position of 6 or more triggers a load.
                if (mOrderAdapter != null && newState == RecyclerView.SCROLL_STATE_DRAGGING &&
                        lastVisibleItem + 1 >= mOrderAdapter.getItemCount() - mShopItemBeans.size()) {
                    if (!mIsLoadMore || mIsLoading) {
                        return;
                    }
                    mIsLoading = true;
                    mOrderAdapter.setFootViewStatus(true, "正在加载中...");
                    // The footer shows the loading text at once, and the query runs one second
                    // later on the timer's own thread. Cancelling the timer inside its single task
                    // ends that thread.
                    final Timer timer = new Timer();
                    mLoadTimer = timer;
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            timer.cancel();
                            queryOrder();
                        }
                    }, 1000);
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
        // The spinner is turned off in the recommendation onFinish, which runs after the order
        // query finishes.
        if (orderRefresh != null) {
            orderRefresh.setRefreshing(true);
        }
        mPage = 1;
        mOrderBeans.clear();
        queryOrder();
    }

    @Override
    public void onDestroyView() {
        // Stops a scheduled delayed load, so queryOrder is not started after the view is torn
        // down.
        if (mLoadTimer != null) {
            mLoadTimer.cancel();
        }
        super.onDestroyView();
    }

    @Override
    public void onShowOrderInfo(int position) {
        // Posted as sticky so OrderDetailActivity can still receive the order id after it starts.
        // The item id travels separately as the "itemid" extra.
        EventBus.getDefault().postSticky(new OrderIdEvent(mOrderBeans.get(position).getOrderId()));
        Intent intent = new Intent(getContext(), OrderDetailActivity.class);
        intent.putExtra("itemid", mOrderBeans.get(position).getItemId());
        getContext().startActivity(intent);
    }

    @Override
    public void onEvaluation(int position) {
    }

    @Override
    public void onShowEvaluation(int position) {
    }

    @Override
    public void onShowLogistics(int position) {
        Toast.makeText(getActivity(), "查看物流", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRemindOrder(int position) {
        Toast.makeText(getActivity(), "已收到请求，会尽快安排发货", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onToMakeMoney(int position) {
        // Both sticky events stay posted for subscribers that register after MainActivity starts.
        EventBus.getDefault().postSticky(new MainIndexEvent(2));
        EventBus.getDefault().postSticky(new MakeMoneyIndexEvent(0));
        getContext().startActivity(new Intent(getContext(), MainActivity.class));
    }

    @Override
    public void onConfirmOrder(int position) {
        Toast.makeText(getActivity(), "确认收货", Toast.LENGTH_SHORT).show();
    }

    //选中当前点击的行
    @Override
    public void CheckPostion(int position) {
        // Toggles the tapped row's order number in the shared selection and redraws the list.
        Checkposition = position;
        // Removing by index inside the loop drops the matching entries.
        if (Is_Check.contains(mOrderBeans.get(position).getOrderSn())) {
            for (int i = 0; i < Is_Check.size(); i++) {
                if (Is_Check.get(i).equals(mOrderBeans.get(position).getOrderSn())) {
                    Is_Check.remove(i);
                }
            }
            mOrderAdapter.notifyDataSetChanged();
        } else {
            Is_Check.add(mOrderBeans.get(position).getOrderSn());
            mOrderAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void backShop() {
        // Sends the whole current selection. On success it clears the selection and reloads from
        // page 1, like onRefresh. The other callbacks do nothing, so after a failure the selection
        // stays as it was.
        OkhttpUtils.BackFund(new BackBeanBeanP() {
            @Override
            public void onNetworkDisable() {

            }

            @Override
            public void onSuccess(BaseBean bean) {
                Toast.makeText(getActivity(), "退款成功", Toast.LENGTH_SHORT).show();
                // The selection is cleared only after BackFund has been handed this same list.
                Is_Check.clear();
                if (orderRefresh != null) {
                    orderRefresh.setRefreshing(true);
                }
                mPage = 1;
                mOrderBeans.clear();
                queryOrder();
            }

            @Override
            public void onError(String errorCode, String errorMessage) {

            }

            @Override
            public void onFailure(String message) {

            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onVerification(String message) {

            }
        }, Is_Check);
    }
}
