/*
 * Shows the user's orders that are waiting for evaluation as a paged two-column grid, with
 * recommendation items after them, pull-to-refresh, and loading of more pages while scrolling.
 * onCreateView runs initList to build the grid, decorations, adapter and scroll listener, then
 * queryOrder to fetch the first page. Each order reply appends rows to mOrderBeans, which the
 * adapter reads directly, and sets the footer text. When the request finishes, initCommand reloads
 * the recommendations and moves their spacing to start after the orders. mPage, mIsLoadMore and
 * mIsLoading are shared by the request callbacks, the scroll listener and onRefresh. Taps that
 * come back through OnOrderListener look up the order at that position, post sticky EventBus
 * events and open other screens.
 */
package com.wd.gjxbuying.ui.fragment.order;

import android.content.Intent;
import android.graphics.Color;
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

public class EvaluationFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, OnOrderListener {
    /**
     * Passed to the adapter as one of its lists; nothing in this fragment adds to it.
     */
    private List<String> list = new ArrayList<>();
    /**
     * Filled by EvaluationFragment_ViewBinding and set to null again when it unbinds.
     */
    @BindView(R.id.order_list)
    RecyclerView orderList;
    @BindView(R.id.order_refresh)
    SwipeRefreshLayout orderRefresh;
    private GridLayoutManager mGridLayoutManager;
    private ListItemDecoration mItemDecoration;
    private LuckOrderAdapter mOrderAdapter;
    /**
     * The adapter holds this same list instance, so rows are appended or cleared here and followed
     * only by a notify call.
     */
    private List<Order_ItemBean> mOrderBeans = new ArrayList<>();
    /**
     * Next page number to request; starts at 1, advances only after a full page, and onRefresh
     * sets it back to 1.
     */
    private int mPage = 1;
    /**
     * Becomes false when a reply holds fewer rows than the page size, which stops scroll loading
     * until a later full page sets it true again.
     */
    private boolean mIsLoadMore = true;
    /**
     * Stops overlapping load-more requests: the scroll listener sets it, and onFinish or
     * onNetworkDisable clears it.
     */
    private boolean mIsLoading = false;
    private ListItemDecoration mMoreItemDecoration;
    /**
     * Recommendation rows shown after the orders; the adapter shares this instance and initCommand
     * replaces its contents.
     */
    List<CommandItem_Bean.Data> mlotteryBean = new ArrayList<>();

    @Override
    protected void onCreateView() {
        super.onCreateView();
        // initList must run first because the queryOrder callbacks use mOrderAdapter.
        initList();
        queryOrder();
    }

    /**
     * Each call replaces the batch in mlotteryBean. The spacing decoration
     * is created only once, so repeated calls do not stack spacing.
     */
    private void initCommand() {
        OkhttpUtils.OrderCommandList(new CommandItemBeanP() {
            @Override
            public void onSuccess(CommandItem_Bean shopRecommend) {
                // orderList is nulled when the binding is cleared, so a reply that arrives after
                // the page has gone is dropped.
                if (orderList == null) return;
                mlotteryBean.clear();
                mlotteryBean.addAll(shopRecommend.getData());
                // first adapter position that gets the recommendation spacing
                int start = 2;
                // Worked example: with the footer and 4 orders, start is 2 + 4 = 6; without the
                // footer it is 4 + 1 = 5; with no orders it stays 2.
                if (mOrderAdapter.mHasFootView) {
                    if (mOrderBeans.size() > 0) {
                        start += mOrderBeans.size();
                    }
                } else {
                    if (mOrderBeans.size() > 0) {
                        start = mOrderBeans.size() + 1;
                    }
                }
                if (mMoreItemDecoration == null) {
                    mMoreItemDecoration = new ListItemDecoration();

                    mMoreItemDecoration.setBottomSpace(getResources().getDimensionPixelSize(R.dimen.dp_2))
                            .setLeftSpace(getResources().getDimensionPixelSize(R.dimen.dp_2))
                            .setRightSpace(getResources().getDimensionPixelSize(R.dimen.dp_2));
                    orderList.addItemDecoration(mMoreItemDecoration);
                }
                // Set on every reply, not just when the decoration is created, because the number
                // of orders before the recommendations changes between pages.
                mMoreItemDecoration.setStart(start);
                // A full rebind lets the decoration offsets be worked out again with the new
                // start.
                mOrderAdapter.notifyDataSetChanged();
            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onFailure(String failure) {

            }

            @Override
            public void onError(String status, String message) {

            }

            @Override
            public void onVerification(String message) {

            }

            @Override
            public void onNetworkDisable() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onLoading() {

            }
        });
    }

    private void initShopRecommend() {
        new ShopRecommendPImpl(getActivity(), new ShopRecommendV() {
            @Override
            public void onSuccess(Shop_RecommendBean shopRecommend) {
                LogUtils.d("gtt_tag", "onSuccess: " + shopRecommend.getData().size());
                if (shopRecommend.getData() != null) {
                    if (mMoreItemDecoration == null) {
                        mMoreItemDecoration = new ListItemDecoration();

                        // first adapter position that gets the recommendation spacing
                        int start = 2;
                        if (mOrderAdapter.mHasFootView) {
                            if (mOrderBeans.size() > 0) {
                                start += mOrderBeans.size();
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
            public void onError(String code, String message) {
                Toast.makeText(getActivity(), code + message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(String message) {
                Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFinish() {
                if (orderRefresh != null) {
                    orderRefresh.setRefreshing(false);
                }
            }

            @Override
            public void onNetworkDisable() {
                Toast.makeText(getActivity(), getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();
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
        }).onQueryShopRecommend("", true);
    }

    private void queryOrder() {
        new OrderPImpl(getActivity(), new OrderV() {
            @Override
            public void onSuccess(Order_Bean order) {
                // The server's page size; a reply with fewer rows than this is treated as the last
                // page.
                int limit = order.getData().getPageSize();
                // For example, with pageSize 10 a reply of 7 rows sets the "no more data" footer
                // and mPage stays the same, while 10 rows moves mPage to the next page.
                if (order.getData().getRows().size() < limit) {
                    mIsLoadMore = false;
                    mOrderAdapter.setFootViewStatus(false, "没有更多数据了");
                } else {
                    mPage++;
                    mIsLoadMore = true;
                    mOrderAdapter.setFootViewStatus(false, "上拉加载更多");
                }
                // Rows are appended, so each page adds to what the earlier pages loaded.
                mOrderBeans.addAll(order.getData().getRows());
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
                // Cleared here so the next drag near the end can request another page.
                mIsLoading = false;
                if (orderRefresh != null) {
                    orderRefresh.setRefreshing(false);
                }
                // Recommendations are requested only after an order request finishes. That way the
                // spacing start is computed from the orders already loaded.
                initCommand();
            }

            @Override
            public void onNetworkDisable() {
                // Cleared here as well, so a lost connection does not block later load attempts.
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
            public void onVerification(String message) {

            }
        }).onQueryOrder(mPage, "evaluation");
    }

    private void initList() {
        orderRefresh.setColorSchemeColors(Color.BLUE);
        orderRefresh.setOnRefreshListener(this);
        // Two columns per row.
        mGridLayoutManager = new GridLayoutManager(getActivity(),2);
        orderList.setLayoutManager(mGridLayoutManager);
        if (mItemDecoration == null) {
            mItemDecoration = new ListItemDecoration();
            // 6dp of bottom spacing starting from position 0, so every item gets it.
            mItemDecoration.setBottomSpace(getResources().getDimensionPixelSize(R.dimen.dp_6))
                    .setStart(0);
        }
        orderList.addItemDecoration(mItemDecoration);
        ((DefaultItemAnimator) orderList.getItemAnimator()).setSupportsChangeAnimations(false);
        mOrderAdapter = new LuckOrderAdapter(getActivity(), "evaluation", mOrderBeans, mlotteryBean, list, this);
        orderList.setAdapter(mOrderAdapter);
        // The footer row is added once; after that, setFootViewStatus only changes its loading
        // flag and text.
        mOrderAdapter.addFootView();
        orderList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Last visible adapter position, updated in onScrolled.
            private int lastVisibleItem = 0;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (mOrderAdapter == null)
                    return;
                // Starts loading when a drag begins while the last visible item is at or past the
                // last row before the recommendations; for example, 15 items with 4
                // recommendations means lastVisibleItem must be at least 10.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING && lastVisibleItem + 1 >= mOrderAdapter.getItemCount() - mlotteryBean.size()) {
                    if (!mIsLoadMore || mIsLoading) {
                        return;
                    }
                    // Set before the delay so that more drags during the one-second wait do not
                    // schedule extra requests.
                    mIsLoading = true;
                    mOrderAdapter.setFootViewStatus(true, "正在加载中...");
                    // Waits one second, then requests the page that mPage currently points to.
                    new Timer().schedule(new TimerTask() {
                        @Override
                        public void run() {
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
        if (orderRefresh != null) {
            orderRefresh.setRefreshing(true);
        }
        // A refresh goes back to the first page and clears the list, notifying the adapter before
        // the request so the old rows disappear at once; mIsLoadMore keeps its value until the new
        // first page replies.
        mPage = 1;
        mOrderBeans.clear();
        mOrderAdapter.notifyDataSetChanged();
        queryOrder();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order;
    }

    @Override
    public void onConfirmOrder(int position) {

    }

    @Override
    public void onShowOrderInfo(int position) {
        //查看订单
        EventBus.getDefault().postSticky(new OrderIdEvent(mOrderBeans.get(position).getOrderId()));
        Intent intent = new Intent(getContext(), OrderDetailActivity.class);
        intent.putExtra("itemid", mOrderBeans.get(position).getItemId());
        getContext().startActivity(intent);
    }

    @Override
    public void onShowLogistics(int position) {
        //查看物流
        Toast.makeText(getActivity(), "查看物流", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRemindOrder(int position) {
        //提醒发货
        Toast.makeText(getActivity(), "提醒发货", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onToMakeMoney(int position) {
        //去赚钱
        EventBus.getDefault().postSticky(new MainIndexEvent(2));
        EventBus.getDefault().postSticky(new MakeMoneyIndexEvent(2));
        Intent intent = new Intent(getActivity(), MainActivity.class);
        startActivity(intent);
    }

    @Override
    public void onShowEvaluation(int position) {
        //查看评论
        EventBus.getDefault().postSticky(new OrderEvaEvent(mOrderBeans.get(position)));
        Intent intent = new Intent(getActivity(), MyEvaluationActivity.class);
        startActivity(intent);
    }

    @Override
    public void onEvaluation(int position) {
        //评论
        EventBus.getDefault().postSticky(new OrderEvaEvent(mOrderBeans.get(position)));
        Intent intent = new Intent(getActivity(), PublishEvaluationActivity.class);
        startActivity(intent);
    }

    @Override
    public void Copy(int position) {
        // Copies the order's serial number to the clipboard.
        TextUtils.getInstance().putTextIntoClip(getActivity(), mOrderBeans.get(position).getOrderSn());
    }

    @Override
    public void CheckPostion(int post) {

    }
}
