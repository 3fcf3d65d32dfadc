/*
 * Lists the user's orders in the "received" state in a two-column grid, with pull-to-refresh and
 * paging that starts when a drag reaches the end of the orders. onCreateView builds the list
 * first, then requests page one and a list of extra items for the adapter; each order request's
 * onFinish requests those items again, so their spacing decoration follows the current order
 * count. The paging fields mPage, mIsLoadMore and mIsLoading are shared by the scroll listener,
 * queryOrder and onRefresh. Row actions come back from the adapter through OnOrderListener and
 * either open another screen, copy text or confirm receipt.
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
import com.wd.gjxbuying.http.api.bean.base.BaseBean;
import com.wd.gjxbuying.http.api.persenter.impl.CommandItemBeanP;
import com.wd.gjxbuying.http.api.persenter.impl.ConfirmReceivePImpl;
import com.wd.gjxbuying.http.api.persenter.impl.OrderPImpl;
import com.wd.gjxbuying.http.api.persenter.impl.ShopRecommendPImpl;
import com.wd.gjxbuying.http.api.view.ConfirmReceiveV;
import com.wd.gjxbuying.http.api.view.OrderV;
import com.wd.gjxbuying.http.api.view.ShopRecommendV;
import com.wd.gjxbuying.ui.activity.LogisticsActivity;
import com.wd.gjxbuying.ui.activity.MainActivity;
import com.wd.gjxbuying.ui.activity.OrderDetailActivity;
import com.wd.gjxbuying.ui.adapter.LuckOrderAdapter;
import com.wd.gjxbuying.ui.callback.OnDialogListener;
import com.wd.gjxbuying.ui.callback.OnOrderListener;
import com.wd.gjxbuying.ui.dialog.ReceiptDialog;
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
 * 已收到货
 */
public class ReceivedFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, OnOrderListener {

    /**
     * Set by the generated binding and set back to null when it unbinds, which is why async
     * replies check these fields for null.
     */
    @BindView(R.id.order_list)
    RecyclerView orderList;
    @BindView(R.id.order_refresh)
    SwipeRefreshLayout orderRefresh;

    /**
     * Built in initList; every reply handler uses it, so initList must run before any request is
     * sent.
     */
    private LuckOrderAdapter mOrderAdapter;//订单列表适配器
    private GridLayoutManager mGridLayoutManager;
    /**
     * The adapter is given this same list, so changes show after a notify; a refresh clears it and
     * each page is appended to it.
     */
    private List<Order_ItemBean> mOrderBeans = new ArrayList<>();//订单数据列表
    /**
     * mItemDecoration gives every item a base bottom space. mMoreItemDecoration is created by
     * whichever of initCommand or initShopRecommend replies first, and it is added to the list
     * only then.
     */
    private ListItemDecoration mItemDecoration, mMoreItemDecoration;//间隔设置
    /**
     * Next page to request; it goes up only after a full page arrives, and a refresh sets it back
     * to 1.
     */
    private int mPage = 1;//页码
    /**
     * Set to false once a page returns fewer rows than its page size; the scroll listener then
     * stops asking for more.
     */
    private boolean mIsLoadMore = true;//是否还有更多数据
    /**
     * Stops the scroll listener from starting a second page request while one is pending;
     * queryOrder's onFinish and onNetworkDisable clear it.
     */
    private boolean mIsLoading = false;//是否正在加载下一页


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order;
    }

    /**
     * The order matters: initList creates the adapter that both request callbacks use.
     */
    @Override
    protected void onCreateView() {
        super.onCreateView();
        initList();
        queryOrder();
        initCommand();
    }

    /**
     * Extra items handed to the adapter in initList; each initCommand reply replaces their
     * contents in place.
     */
    List<CommandItem_Bean.Data> mlotteryBean = new ArrayList<>();

    /**
     * Runs once from onCreateView and again after every order request finishes, so the decoration
     * start is worked out again from the latest order count.
     */
    private void initCommand() {

        OkhttpUtils.OrderCommandList(new CommandItemBeanP() {
            @Override
            public void onSuccess(CommandItem_Bean user_bean) {
                // orderList is nulled when the binding is cleared, so a reply that arrives after
                // the page has gone is dropped.
                if (orderList == null) return;
                // Clearing before refilling means repeated calls replace the items rather than
                // adding copies.
                mlotteryBean.clear();
                mlotteryBean.addAll(user_bean.getData());
                // Index where the extra spacing starts; it follows the current order count. With
                // the footer shown and 5 orders it is 2 + 5 = 7; without the footer it is
                // 5 + 1 = 6; with no orders it stays 2.
                int startIte = 2;
                // mHasFootView is read from the adapter directly; the formula differs by one
                // depending on whether the footer is counted.
                if (mOrderAdapter.mHasFootView) {
                    if (mOrderBeans.size() > 0) {
                        startIte = startIte + mOrderBeans.size();
                    }
                } else {
                    if (mOrderBeans.size() > 0) {
                        startIte = mOrderBeans.size() + 1;
                    }
                }
                // Created and added only once, so later calls just move the start index instead of
                // stacking decorations.
                if (mMoreItemDecoration == null) {
                    mMoreItemDecoration = new ListItemDecoration();
                    mMoreItemDecoration.setBottomSpace(getResources().getDimensionPixelSize(R.dimen.dp_2)).setLeftSpace(getResources().getDimensionPixelSize(R.dimen.dp_2)).setRightSpace(getResources().getDimensionPixelSize(R.dimen.dp_2));
                    orderList.addItemDecoration(mMoreItemDecoration);
                }
                mMoreItemDecoration.setStart(startIte);
                // A full refresh is needed so the new items and the moved spacing start are laid
                // out again.
                mOrderAdapter.notifyDataSetChanged();

            }

            // Errors are ignored here, so the list keeps whatever items it had before.
            @Override
            public void onError(String code, String msg) {

            }

            @Override
            public void onFailure(String msg) {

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
            public void onVerification(String tip) {

            }
        });
    }

    /**
     * Requests a shop recommendation list. It builds the extra decoration with dp_10 spacing only
     * when none exists, so if initCommand replied first, the dp_2 version stays.
     */
    private void initShopRecommend() {
        new ShopRecommendPImpl(getActivity(), new ShopRecommendV() {

            @Override
            public void onNetworkDisable() {
                Toast.makeText(getActivity(), getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Shop_RecommendBean shop_recommendBean) {
                if (shop_recommendBean.getData() != null) {
                    LogUtils.d("gtt_tag", "onSuccess: " + shop_recommendBean.getData().size());
                    if (mMoreItemDecoration == null) {
                        mMoreItemDecoration = new ListItemDecoration();
                        int startIte = 2;
                        if (mOrderAdapter.mHasFootView) {
                            if (mOrderBeans.size() > 0) {
                                startIte = startIte + mOrderBeans.size();
                            }
                        } else {
                            if (mOrderBeans.size() > 0) {
                                startIte = mOrderBeans.size() + 1;
                            }
                        }
                        mMoreItemDecoration.setBottomSpace(getResources().getDimensionPixelSize(R.dimen.dp_10)).setLeftSpace(getResources().getDimensionPixelSize(R.dimen.dp_10)).setRightSpace(getResources().getDimensionPixelSize(R.dimen.dp_10)).setStart(startIte);
                        orderList.addItemDecoration(mMoreItemDecoration);
                    }

                    mOrderAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String code, String msg) {
                Toast.makeText(getActivity(), code + msg, Toast.LENGTH_SHORT).show();
            }

            // Stops the refresh spinner; the null check covers a reply that arrives after the
            // views were unbound.
            @Override
            public void onFinish() {
                if (orderRefresh != null) {
                    orderRefresh.setRefreshing(false);
                }
            }

            @Override
            public void onFailure(String msg) {
                Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onVerification(String tip) {

            }
        }).onQueryShopRecommend("", true);
    }

    /**
     * 查询订单
     */
    private void queryOrder() {
        // Asks for page mPage of "received" orders; the rows are appended to mOrderBeans, never
        // replaced.
        new OrderPImpl(getActivity(), new OrderV() {

            @Override
            public void onNetworkDisable() {
                // Releases the paging lock so a later drag can try again.
                mIsLoading = false;
                Toast.makeText(getActivity(), getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Order_Bean order_bean) {
                // A page shorter than pageSize marks the end. With pageSize 10, a reply of 7 rows
                // sets mIsLoadMore false and shows "no more data"; a reply of 10 rows moves mPage
                // from 1 to 2.
                int pageSize = order_bean.getData().getPageSize();//每页数据条数
                if (order_bean.getData().getRows().size() < pageSize) {
                    mIsLoadMore = false;
                    mOrderAdapter.setFootViewStatus(false, "没有更多数据了");
                } else {
                    mPage++;
                    mIsLoadMore = true;
                    mOrderAdapter.setFootViewStatus(false, "上拉加载更多");
                }
                // Appended after the footer text is set; onRefresh has already emptied the list
                // when page one is fetched again.
                mOrderBeans.addAll(order_bean.getData().getRows());
                mOrderAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String code, String msg) {
                Toast.makeText(getActivity(), code + msg, Toast.LENGTH_SHORT).show();
            }

            // Runs after success and after failure alike, so the paging lock is always released
            // and the spinner is always stopped.
            @Override
            public void onFinish() {
                mIsLoading = false;
                if (orderRefresh != null) {
                    orderRefresh.setRefreshing(false);
                }
                // Requesting the extra items again recomputes the decoration start from the new
                // order count.
                initCommand();
            }

            @Override
            public void onFailure(String msg) {
                Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onVerification(String tip) {

            }
        }).onQueryOrder(mPage, "received");
    }

    /**
     * 初始化列表
     */
    private void initList() {
        // Makes the list a 2-column grid with a base bottom space and the footer attached, then
        // adds a listener that starts the next page load.
        orderRefresh.setColorSchemeColors(Color.BLUE);
        orderRefresh.setOnRefreshListener(this);
        mGridLayoutManager = new GridLayoutManager(getActivity(), 2);
        orderList.setLayoutManager(mGridLayoutManager);
        //添加分割线
        if (mItemDecoration == null) {
            // Base bottom spacing for every item from position 0; it is made only once.
            mItemDecoration = new ListItemDecoration();
            mItemDecoration.setBottomSpace(getResources().getDimensionPixelSize(R.dimen.dp_6)).setStart(0);
        }
        // Added on each call to initList, while the decoration object itself is created once.
        orderList.addItemDecoration(mItemDecoration);
        ((DefaultItemAnimator) orderList.getItemAnimator()).setSupportsChangeAnimations(false);
        // Hands over the live lists, including the extra items and the field list, so later
        // changes need only a notify.
        mOrderAdapter = new LuckOrderAdapter(getActivity(), "received", mOrderBeans, mlotteryBean, list, this);
        orderList.setAdapter(mOrderAdapter);
        //添加底部加载框
        mOrderAdapter.addFootView();
        orderList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Updated in onScrolled so the drag check can compare it with the item count.
            private int lastVisibleItem = 0;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Fires when a drag starts near the last order row. Example: 14 adapter items and
                // 3 extra items give a threshold of 11; a last visible position of 10 gives 10 + 1
                // = 11, so loading starts.
                if (mOrderAdapter != null && newState == RecyclerView.SCROLL_STATE_DRAGGING && lastVisibleItem + 1 >= mOrderAdapter.getItemCount() - mlotteryBean.size()) {
                    if (!mIsLoadMore || mIsLoading) {
                        return;
                    }
                    mIsLoading = true;
                    mOrderAdapter.setFootViewStatus(true, "正在加载中...");
                    // A new Timer is created for each load; after one second it calls queryOrder
                    // on the Timer's own thread.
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


    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        // Page one is reloaded from an empty list; mIsLoadMore is set again by the next successful
        // reply.
        if (orderRefresh != null) {
            orderRefresh.setRefreshing(true);
        }
        mPage = 1;
        mOrderBeans.clear();
        mOrderAdapter.notifyDataSetChanged();
        queryOrder();
    }

    @Override
    public void onShowOrderInfo(int position) {
        // The order id is posted as a sticky event so the detail screen can read it after it
        // starts; the item id goes as the "itemid" extra.
        EventBus.getDefault().postSticky(new OrderIdEvent(mOrderBeans.get(position).getOrderId()));
        Intent intent = new Intent(getContext(), OrderDetailActivity.class);
        intent.putExtra("itemid", mOrderBeans.get(position).getItemId());
        getContext().startActivity(intent);

    }

    @Override
    public void onShowEvaluation(int position) {

    }

    @Override
    public void onShowLogistics(int position) {
        /**
         * 显示物流信息
         */
        EventBus.getDefault().postSticky(new OrderEvaEvent(mOrderBeans.get(position)));
        // The order bean is posted as a sticky event just before starting the logistics screen, so
        // that screen can read it once it opens.
        startActivity(new Intent(getActivity(), LogisticsActivity.class));
    }

    @Override
    public void onRemindOrder(int position) {
        /**
         * 提醒发货
         */
        Toast.makeText(getActivity(),"提醒发货",Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onEvaluation(int position) {

    }

    @Override
    public void onToMakeMoney(int position) {
        /**
         * 去赚钱
         */
        EventBus.getDefault().postSticky(new MainIndexEvent(2));
        // Both events are sticky, so MainActivity can read them once it starts; the indices are
        // passed through as given.
        EventBus.getDefault().postSticky(new MakeMoneyIndexEvent(1));
        startActivity(new Intent(getActivity(), MainActivity.class));
    }

    /**
     * The dialog's confirm step sends the receipt request with this row's order id; on success the
     * row is removed.
     */
    @Override
    public void onConfirmOrder(int position) {
        /**
         * 确认收货
         */
        new ReceiptDialog(getContext(), new OnDialogListener() {
            @Override
            public void onConfirm() {
                new ConfirmReceivePImpl(getActivity(), new ConfirmReceiveV() {
                    @Override
                    public void onNetworkDisable() {
                        Toast.makeText(getActivity(), getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        Toast.makeText(getActivity(), baseBean.getMsg(), Toast.LENGTH_SHORT).show();
                        // Removes the row from the shared list first, then tells the adapter which
                        // position went, so only that row animates out.
                        mOrderBeans.remove(position);
                        mOrderAdapter.notifyItemRemoved(position);
                    }

                    @Override
                    public void onError(String code, String msg) {
                        Toast.makeText(getActivity(), code + msg, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onLoading() {

                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onFailure(String msg) {
                        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onReLogin() {

                    }

                    @Override
                    public void onVerification(String tip) {

                    }
                }).onConfirmReceive(mOrderBeans.get(position).getOrderId());
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void refresh(int position) {

            }
        }).show();
    }

    @Override
    public void CheckPostion(int Postion) {

    }

    @Override
    public void Copy(int Postion) {
        // Copies the order number at this position to the clipboard.
        TextUtils.getInstance().putTextIntoClip(getActivity(), mOrderBeans.get(Postion).getOrderSn());
    }


    /**
     * Set up when the fragment is constructed, so it is already non-null when initList passes it
     * to the adapter.
     */
    private List<String> list = new ArrayList<>();
}
