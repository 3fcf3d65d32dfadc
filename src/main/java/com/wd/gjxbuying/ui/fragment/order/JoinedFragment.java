/*
 * Shows the user's orders of type "joinder" in a two-column grid with pull-to-refresh and paging,
 * followed by a block of recommended shop items. onCreateView sets up the list and adapter, then
 * queryOrder fetches a page, and its onFinish calls initShopRecommend, so recommendations reload
 * after every order page. The order and shop item lists are shared by reference with OrderAdapter,
 * which renders them. mPage, mIsLoadMore and mIsLoading gate paging. Adapter clicks arrive through
 * OnOrderListener and open detail, evaluation or main screens, handing the chosen order over
 * through sticky EventBus events.
 */
package com.wd.gjxbuying.ui.fragment.order;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.wd.gjxbuying.R;
import com.wd.gjxbuying.http.api.bean.Home_ShopItemBean;
import com.wd.gjxbuying.http.api.bean.Order_Bean;
import com.wd.gjxbuying.http.api.bean.Order_ItemBean;
import com.wd.gjxbuying.http.api.bean.Shop_RecommendBean;
import com.wd.gjxbuying.http.api.persenter.impl.OrderPImpl;
import com.wd.gjxbuying.http.api.persenter.impl.ShopRecommendPImpl;
import com.wd.gjxbuying.http.api.view.OrderV;
import com.wd.gjxbuying.http.api.view.ShopRecommendV;
import com.wd.gjxbuying.ui.activity.MainActivity;
import com.wd.gjxbuying.ui.activity.MyEvaluationActivity;
import com.wd.gjxbuying.ui.activity.OrderDetailActivity;
import com.wd.gjxbuying.ui.activity.PublishEvaluationActivity;
import com.wd.gjxbuying.ui.adapter.OrderAdapter;
import com.wd.gjxbuying.ui.callback.OnOrderListener;
import com.wd.gjxbuying.ui.fragment.base.BaseFragment;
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

public class JoinedFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, OnOrderListener {

    @BindView(R.id.order_list)
    RecyclerView orderList;
    @BindView(R.id.order_refresh)
    SwipeRefreshLayout orderRefresh;

    @BindView(R.id.rl_shopinfo)
    RelativeLayout rl_shopinfo;
    private OrderAdapter mOrderAdapter;

    /**
     * Recommendation items, replaced in place on each successful recommend load; the adapter holds
     * this same list, so clear and addAll followed by a notify are enough to update it.
     */
    private List<Home_ShopItemBean> mShopItemBeans = new ArrayList<>();
    /**
     * Order rows accumulated across pages and cleared only by onRefresh; the position given to
     * every OnOrderListener callback indexes into this list.
     */
    private List<Order_ItemBean> mOrderBeans = new ArrayList<>();

    private GridLayoutManager mGridLayoutManager;
    private ListItemDecoration mItemDecoration;
    /**
     * Spacing for the recommendation block, created on the first successful recommend load; its
     * start position is moved on later loads.
     */
    private ListItemDecoration mMoreItemDecoration;

    /**
     * Next page to request; it advances only when a full page comes back and resets to 1 on
     * refresh.
     */
    private int mPage = 1;
    /**
     * Turns false once a page shorter than the page size arrives, which stops scroll-triggered
     * loading until a later full page sets it back.
     */
    private boolean mIsLoadMore = true;
    /**
     * Set by the scroll listener before a delayed query and cleared in onFinish or
     * onNetworkDisable, so drags during a load start no second request.
     */
    private boolean mIsLoading = false;

    private List<String> list=new ArrayList<>();


    /**
     * 控件初始化，由BaseFragment启动调用
     */
    @Override
    protected void onCreateView() {
        super.onCreateView();

        initList();

        queryOrder();

        rl_shopinfo.setVisibility(View.VISIBLE);
    }

    private void initShopRecommend() {
        new ShopRecommendPImpl(getActivity(), new ShopRecommendV() {
            @Override
            public void onLoading() {

            }

            @Override
            public void onSuccess(Shop_RecommendBean shop_recommendBean) {
                // orderList is nulled when the binding is cleared, so a reply that arrives after
                // the page has gone is dropped.
                if (orderList == null) return;
                LogUtils.d("gtt_tag", "onSuccess: "
                        + (shop_recommendBean.getData() == null ? 0 : shop_recommendBean.getData().size()));
                if (shop_recommendBean.getData() != null) {
                    mShopItemBeans.clear();
                    mShopItemBeans.addAll(shop_recommendBean.getData());

                    // The start position is worked out again on every successful load.
                    // Start is 2 with no orders, 2 + order count with a footer, or 1 + order
                    // count without one. For example, 5 orders with a footer gives 7.
                    int start = 2;
                    if (mOrderAdapter.mHasFootView) {
                        if (mOrderBeans.size() > 0) {
                            start = 2 + mOrderBeans.size();
                        }
                    } else {
                        if (mOrderBeans.size() > 0) {
                            start = 1 + mOrderBeans.size();
                        }
                    }
                    // The decoration is added to the list only once; later loads just move its
                    // start, so spacing is not stacked.
                    if (mMoreItemDecoration == null) {
                        mMoreItemDecoration = new ListItemDecoration();
                        mMoreItemDecoration
                                .setBottomSpace(getResources().getDimensionPixelSize(R.dimen.dp_10))
                                .setLeftSpace(getResources().getDimensionPixelSize(R.dimen.dp_10))
                                .setRightSpace(getResources().getDimensionPixelSize(R.dimen.dp_10));
                        orderList.addItemDecoration(mMoreItemDecoration);
                    }
                    mMoreItemDecoration.setStart(start);

                    // A full refresh is used because the recommendation block sits after a
                    // variable number of order rows and footer.
                    mOrderAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String msg, String msg1) {
                Toast.makeText(getActivity(), msg + msg1, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onVerification(String msg) {

            }

            @Override
            public void onNetworkDisable() {
                Toast.makeText(getActivity(), getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();
            }

            @Override
            public  void onReLogin() {

            }

            @Override
            public void onFailure(String msg) {
                Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFinish() {
                // Stops the pull-to-refresh spinner here because the recommendation load is the
                // last step after every order query; the view may already be unbound.
                if (orderRefresh != null) {
                    orderRefresh.setRefreshing(false);
                }
            }
        }).onQueryShopRecommend("", true);
    }

    /**
     * 订单查询
     */
    private void queryOrder() {
        new OrderPImpl(getActivity(), new OrderV() {

            @Override
            public void onLoading() {

            }

            @Override
            public void onSuccess(Order_Bean order_bean) {
                // A page shorter than pageSize is taken as the last one. With pageSize 10, 4 rows
                // stop paging and show the no-more footer, while 10 rows move mPage to 2. An
                // exactly full final page still allows one more request, which then comes back
                // short.
                int pageSize = order_bean.getData().getPageSize();
                int rowsSize = order_bean.getData().getRows().size();

                if (rowsSize < pageSize) {
                    mIsLoadMore = false;
                    mOrderAdapter.setFootViewStatus(false, "没有更多数据了");
                } else {
                    mPage++;
                    mIsLoadMore = true;
                    mOrderAdapter.setFootViewStatus(false, "上拉加载更多");
                }

                // Rows are appended, so page 1 must start from an empty list; onRefresh clears it
                // before querying.
                mOrderBeans.addAll(order_bean.getData().getRows());
                mOrderAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String msg, String msg1) {
                Toast.makeText(getActivity(), msg + msg1, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onVerification(String msg) {

            }

            @Override
            public void onNetworkDisable() {
                // Clears the loading flag here as well, so paging can be retried after the network
                // returns.
                mIsLoading = false;
                Toast.makeText(getActivity(), getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();
            }

            @Override
            public  void onReLogin() {

            }

            @Override
            public void onFailure(String msg) {
                Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFinish() {
                // Clearing the flag before chaining the recommendation load lets the next drag
                // request another page.
                mIsLoading = false;
                initShopRecommend();
            }
        }).onQueryOrder(mPage, "joinder");
    }


    /**
     * 控件及数据初始化
     */
    private void initList() {
        orderRefresh.setColorSchemeColors(Color.BLUE);
        orderRefresh.setOnRefreshListener(this);

        // Two columns.
        mGridLayoutManager = new GridLayoutManager(getActivity(), 2);
        orderList.setLayoutManager(mGridLayoutManager);

        if (mItemDecoration == null) {
            mItemDecoration = new ListItemDecoration();
            mItemDecoration
                    .setBottomSpace(getResources().getDimensionPixelSize(R.dimen.dp_6))
                    .setStart(0);
        }
        orderList.addItemDecoration(mItemDecoration);

        ((DefaultItemAnimator) orderList.getItemAnimator()).setSupportsChangeAnimations(false);
        mOrderAdapter = new OrderAdapter(getActivity(), "joinder", mOrderBeans, mShopItemBeans, list, this);
        orderList.setAdapter(mOrderAdapter);

        mOrderAdapter.addFootView();
        orderList.addOnScrollListener(new RecyclerView.OnScrollListener() {

            private int lastVisibleItem = 0;

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Remembers the last visible adapter position, which is read when a drag begins.
                lastVisibleItem = mGridLayoutManager.findLastVisibleItemPosition();
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                if (mOrderAdapter == null) {
                    return;
                }

                // Loading starts only when a drag begins with the view near the end of the order
                // rows. With 25 items of which 12 are recommendations, the threshold is 13, so a
                // last visible position of 12 or more triggers a load.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {

                    if (lastVisibleItem + 1 < mOrderAdapter.getItemCount() - mShopItemBeans.size()) {
                        return;
                    }
                } else {
                    return;
                }

                if (!mIsLoadMore || mIsLoading) {
                    return;
                }
                mIsLoading = true;

                mOrderAdapter.setFootViewStatus(true, "正在加载中...");

                // The next page is requested after a one-second delay. TimerTask runs on the
                // timer's own thread, so queryOrder is called from there.
                new Timer().schedule(new TimerTask() {
                    @Override
                    public void run() {
                        queryOrder();
                    }
                }, 1000);

            }
        });
    }

    /*** 列表刷新回调 ***/
    @Override
    public void onRefresh() {
        if (orderRefresh != null) {
            orderRefresh.setRefreshing(true);
        }
        // Resets paging and empties the orders before the query, so onSuccess appends page 1 to an
        // empty list; mIsLoadMore is set again by that reply.
        mPage = 1;
        mOrderBeans.clear();
        mOrderAdapter.notifyDataSetChanged();
        queryOrder();
    }

    /**
     * 点击进去订单详情界面
     */
    @Override
    public void onShowOrderInfo(int postion) {
        // The order id goes out as a sticky event so the detail screen can receive it after it
        // registers. The item id travels as the "itemid" extra.
        EventBus.getDefault().postSticky(new OrderIdEvent(mOrderBeans.get(postion).getOrderId()));
        Intent in = new Intent(getContext(), OrderDetailActivity.class);
        in.putExtra("itemid",mOrderBeans.get(postion).getItemId());
        getContext().startActivity(in);
    }

    /**
     * 查看物流
     */
    @Override
    public void onShowLogistics(int postion) {
        Toast.makeText(getActivity(), "查看物流", Toast.LENGTH_SHORT).show();
    }

    /**
     * 提醒发货
     */
    @Override
    public void onRemindOrder(int postion) {
        Toast.makeText(getActivity(), "提醒发货", Toast.LENGTH_SHORT).show();
    }

    /**
     * 赚钱试试
     */
    @Override
    public void onToMakeMoney(int postion) {
        // Posts both sticky events before MainActivity starts, so they are waiting when its
        // receivers register.
        EventBus.getDefault().postSticky(new MainIndexEvent(2));
        EventBus.getDefault().postSticky(new MakeMoneyIndexEvent(0));
        startActivity(new Intent(getActivity(), MainActivity.class));

    }


    @Override
    public void onShowEvaluation(int postion) {
        // The whole order item is handed over as a sticky event for the evaluation screen to read.
        EventBus.getDefault().postSticky(new OrderEvaEvent(mOrderBeans.get(postion)));
        startActivity(new Intent(getActivity(), MyEvaluationActivity.class));
    }


    @Override
    public void onEvaluation(int postion) {
        // Same hand-off as onShowEvaluation, but it opens the screen for publishing an evaluation.
        EventBus.getDefault().postSticky(new OrderEvaEvent(mOrderBeans.get(postion)));
        startActivity(new Intent(getActivity(), PublishEvaluationActivity.class));
    }

    @Override
    public void Copy(int postion) {
        // Puts the order id of the tapped row onto the clipboard.
        TextUtils.getInstance().putTextIntoClip(getActivity(),mOrderBeans.get(postion).getOrderId());
    }

    @Override
    public void onConfirmOrder(int postion) {

    }

    @Override
    public void CheckPostion(int postion) {
    }

    @Override
    protected int getLayoutId() {
        // This layout must contain the three ids bound above.
        return R.layout.fragment_order;
    }

}
