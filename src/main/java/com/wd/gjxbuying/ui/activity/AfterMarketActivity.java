/*
 * Shows the user's orders in the "luckbacked" state in a two-column RecyclerView, lets the user
 * tick orders, and sends the ticked order numbers to a refund request. queryOrder loads one page
 * per call and appends it to mOrderBeans. Pull-to-refresh, a drag past the last order and a
 * finished refund each either reset or advance mPage before calling it again. The selection is
 * kept in Is_Check as order numbers and is passed to OrderAdapter and PayDialog; the code here
 * only clears and edits that list in place. Row actions arrive through OnOrderListener, and the
 * dialog's confirmation arrives through backShop.
 */
package com.wd.gjxbuying.ui.activity;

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
import com.wd.gjxbuying.http.api.bean.Home_ShopItemBean;
import com.wd.gjxbuying.http.api.bean.Order_Bean;
import com.wd.gjxbuying.http.api.bean.Order_ItemBean;
import com.wd.gjxbuying.http.api.bean.Shop_RecommendBean;
import com.wd.gjxbuying.http.api.bean.Sort_SubBean;
import com.wd.gjxbuying.http.api.bean.base.BaseBean;
import com.wd.gjxbuying.http.api.persenter.impl.BackBeanBeanP;
import com.wd.gjxbuying.http.api.persenter.impl.OrderPImpl;
import com.wd.gjxbuying.http.api.persenter.impl.ShopRecommendPImpl;
import com.wd.gjxbuying.http.api.view.OrderV;
import com.wd.gjxbuying.http.api.view.ShopRecommendV;
import com.wd.gjxbuying.ui.adapter.NearlyBuyAdapter;
import com.wd.gjxbuying.ui.adapter.OrderAdapter;
import com.wd.gjxbuying.ui.callback.OnOrderListener;
import com.wd.gjxbuying.ui.dialog.PayDialog;
import com.wd.gjxbuying.ui.fragment.base.BaseFragment;
import com.wd.gjxbuying.utils.Okhttp.OkhttpUtils;
import com.wd.gjxbuying.utils.eventbus.event.MainIndexEvent;
import com.wd.gjxbuying.utils.eventbus.event.MakeMoneyIndexEvent;
import com.wd.gjxbuying.utils.eventbus.event.OrderIdEvent;
import com.wd.gjxbuying.utils.log.LogUtils;
import com.wd.gjxbuying.utils.progress.ProgressDialogUtils;
import com.wd.gjxbuying.utils.recycler.ListItemDecoration;
import com.wd.gjxbuying.utils.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

public class AfterMarketActivity extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, OnOrderListener, PayDialog.backShop {
    @BindView(R.id.user_eva_refresh)
    SwipeRefreshLayout orderRefresh;
    @BindView(R.id.user_eva_list)
    RecyclerView orderList;
    @BindView(R.id.txt_backfund)
    TextView txt_backfund;
    @BindView(R.id.line_checkstatus)
    LinearLayout line_checkstatus;
    @BindView(R.id.check_box)
    CheckBox check_box;

    private NearlyBuyAdapter mListAdapter;
    private GridLayoutManager mGridLayoutManager;
    //选中退货的逻辑//
    private List<String> Is_Check = new ArrayList<>();

    private OrderAdapter mOrderAdapter;
    // 商品装饰类
    private ListItemDecoration mItemDecoration;
    private ListItemDecoration mMoreItemDecoration;

    private List<Home_ShopItemBean> mShopItemBeans = new ArrayList<>();
    private List<Sort_SubBean> mItemList = new ArrayList<>();
    private List<Order_ItemBean> mOrderBeans = new ArrayList<>();

    private PayDialog dialog;

    /**
     * The next page to request, starting at 1. queryOrder advances it only when a full page
     * arrives, and a refresh or a successful refund resets it to 1.
     */
    private int mPage = 1;
    /**
     * Gates scroll-triggered paging. It is cleared while a delayed request is pending or after a
     * short last page. It is set again on a full page and on every network, error or failure
     * callback, so a later drag can retry.
     */
    private boolean mIsLoadMore = true;

    @Override
    protected void onCreateView() {
        super.onCreateView();
        // initList must run before queryOrder because the query callbacks use mOrderAdapter, which
        // initList creates.
        initList();

        queryOrder();

        // Checking the box fills Is_Check with the number of every order loaded so far, and
        // unchecking empties it. In both cases the adapter redraws so that each row's tick follows
        // the list.
        check_box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // The list is cleared first so that checking the box again does not add
                    // duplicate order numbers.
                    Is_Check.clear();
                    for (int i = 0; i < mOrderBeans.size(); i++) {
                        Is_Check.add(mOrderBeans.get(i).getOrderSn());
                    }
                    mOrderAdapter.notifyDataSetChanged();
                } else {
                    Is_Check.clear();
                    mOrderAdapter.notifyDataSetChanged();
                }
            }
        });

        // Opens PayDialog in command status 1 with the current selection and this fragment as its
        // callback. The refund request starts only when the dialog calls backShop. With nothing
        // selected, only a toast appears.
        txt_backfund.setOnClickListener(v -> {
            if (Is_Check.size() > 0) {
                if (Is_Check.size() == 1) {
                    new PayDialog.Builder(getActivity())
                            .setList(Is_Check)
                            .setCommandStatus(1)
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
                Toast.makeText(getActivity(), "请选中需要退货的商品后进行操作", Toast.LENGTH_SHORT).show();
            }
        });
    }

    // 查询推荐商品
    private void initShopRecommend() {
        // Loads recommended products into mShopItemBeans, the same list the adapter received, and
        // adds one spacing decoration whose start position depends on the order count and on
        // whether the footer is present.
        new ShopRecommendPImpl(getActivity(), new ShopRecommendV() {

            @Override
            public void onNetworkDisable() {
                Toast.makeText(getActivity(), getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Shop_RecommendBean shopRecommendBean) {
                LogUtils.d("gtt_tag", "onSuccess: " + (shopRecommendBean.getData() == null ? 0 : shopRecommendBean.getData().size()));
                if (shopRecommendBean.getData() != null) {
                    mShopItemBeans.clear();
                    mShopItemBeans.addAll(shopRecommendBean.getData());
                    // The decoration is created only on the first successful load, so its start
                    // position is fixed from the order count at that moment.
                    if (mMoreItemDecoration == null) {
                        // 如果没有就创建装饰类
                        mMoreItemDecoration = new ListItemDecoration();
                        // 装饰起始位置
                        int start;
                        // Example: with the footer present and 5 orders, spacing starts at
                        // position 7 (2 + 5); without the footer it starts at 6 (1 + 5); with no
                        // orders, both branches use 2.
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
                        // 添加装饰类
                        orderList.addItemDecoration(mMoreItemDecoration);
                    }
                    mOrderAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String statusCode, String error) {
                Toast.makeText(getActivity(), statusCode + error, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(String msg) {
                Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onVerification(String msg) {

            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onFinish() {
                // orderRefresh is null once the binding has been unbound, so a late callback must
                // test it first.
                if (orderRefresh != null) {
                    orderRefresh.setRefreshing(false);
                }
            }
        }).onQueryShopRecommend("", true);
    }

    /**
     * 查询订单
     */
    private void queryOrder() {
        // Requests page mPage of orders in the "luckbacked" state and appends the rows. A caller
        // that wants a fresh list must first clear mOrderBeans and set mPage to 1, as onRefresh
        // and backShop do.
        new OrderPImpl(getActivity(), new OrderV() {

            @Override
            public void onNetworkDisable() {
                mIsLoadMore = true;
                Toast.makeText(getActivity(), getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Order_Bean orderBean) {
                // Assumes getData() and getRows() are non-null. The select bar shows while this
                // page or the orders already loaded hold rows.
                if (orderBean.getData().getRows().size() > 0 || mOrderBeans.size() > 0) {
                    line_checkstatus.setVisibility(View.VISIBLE);
                } else {
                    line_checkstatus.setVisibility(View.GONE);
                }
                int page_size = orderBean.getData().getPageSize();
                // A page shorter than the server's page size is treated as the last one. For
                // example, with pageSize 10, a page of 4 rows stops paging and blanks the footer
                // text, while a page of 10 rows advances mPage and shows the pull-up hint.
                if (orderBean.getData().getRows().size() < page_size) {
                    mIsLoadMore = false;
                    mOrderAdapter.setFootViewStatus(false, "");
                } else {
                    mPage++;
                    mIsLoadMore = true;
                    mOrderAdapter.setFootViewStatus(false, "上拉加载更多");
                }
                // The page-size check above counts only this page's rows, so the footer state is
                // settled before the rows are appended.
                mOrderBeans.addAll(orderBean.getData().getRows());

                mOrderAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String statusCode, String error) {
                mIsLoadMore = true;
                Toast.makeText(getActivity(), statusCode + error, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(String msg) {
                mIsLoadMore = true;
                Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onVerification(String msg) {

            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onFinish() {
                // This stops the spinner that onRefresh, backShop or the swipe gesture started.
                if (orderRefresh != null) {
                    orderRefresh.setRefreshing(false);
                }
            }
        }).onQueryOrder(mPage, "luckbacked");
    }

    private void initList() {
        orderRefresh.setColorSchemeColors(Color.BLUE);
        orderRefresh.setOnRefreshListener(this);


        // mGridLayoutManager is kept in a field because the scroll listener reads the last visible
        // position from it.
        mGridLayoutManager = new GridLayoutManager(getActivity(), 2);
        orderList.setLayoutManager(mGridLayoutManager);

        if (mItemDecoration == null) {
            // 如果没有就创建装饰类
            mItemDecoration = new ListItemDecoration();

            mItemDecoration.setBottomSpace(getResources().getDimensionPixelSize(R.dimen.dp_6))
                    .setStart(0);
            // 添加装饰类
            orderList.addItemDecoration(mItemDecoration);
        }


        ((DefaultItemAnimator) orderList.getItemAnimator()).setSupportsChangeAnimations(false);

        // The adapter receives the order, recommendation and selection lists together with this
        // fragment as its OnOrderListener, so row taps come back through the callbacks below.
        mOrderAdapter = new OrderAdapter(getActivity(), "back", mOrderBeans, mShopItemBeans, Is_Check, this);
        orderList.setAdapter(mOrderAdapter);
        mOrderAdapter.setOpenType(true);
        // The footer added here is the one whose text setFootViewStatus later changes.
        mOrderAdapter.addFootView();

        // 监听滑动
        orderList.addOnScrollListener(new RecyclerView.OnScrollListener() {

            private int lastVisibleItem = 0;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (mOrderAdapter == null) {
                    return;
                }

                // Paging starts when a drag begins while lastVisibleItem + 1 is at least itemCount
                // minus the recommendation count. For example, with itemCount 11 and no
                // recommendations, a drag triggers once position 10 is visible.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING &&
                        lastVisibleItem + 1 >= mOrderAdapter.getItemCount() - mShopItemBeans.size()) {
                    if (!mIsLoadMore) {
                        return;
                    }
                    // The flag is cleared before the delay so that further drags during the
                    // one-second wait do not queue more requests.
                    mIsLoadMore = false;
                    // 设置加载状态
                    mOrderAdapter.setFootViewStatus(true, "正在加载中...");
                    // The next page is requested one second later on the Timer's thread.
                    // Cancelling the timer inside its own task lets that thread end after this
                    // single run.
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

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The position is refreshed on every scroll so that the drag check always uses the
                // latest value.
                lastVisibleItem = mGridLayoutManager.findLastVisibleItemPosition();
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_aftermarket;
    }

    @Override
    public void onRefresh() {
        // The spinner is switched on here because onRefresh is also reached without a swipe
        // gesture; queryOrder's onFinish switches it off.
        if (orderRefresh != null) {
            orderRefresh.setRefreshing(true);
        }
        // Resetting the page and emptying the list makes the new first page replace the old rows
        // instead of being appended after them.
        mPage = 1;
        mOrderBeans.clear();
        queryOrder();
    }

    // 查看订单详情
    @Override
    public void onShowOrderInfo(int position) {
        // The order id is posted as a sticky event, which EventBus keeps for subscribers that
        // register later. The item id travels separately as the "itemid" extra.
        EventBus.getDefault().postSticky(new OrderIdEvent(mOrderBeans.get(position).getOrderId()));
        Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
        intent.putExtra("itemid", mOrderBeans.get(position).getItemId());
        startActivity(intent);
    }

    // 确认收货
    @Override
    public void onConfirmOrder(int position) {

    }

    /**
     * 去评价
     */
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
        // 发送参数
        EventBus.getDefault().postSticky(new MainIndexEvent(2));
        EventBus.getDefault().postSticky(new MakeMoneyIndexEvent(0));
        startActivity(new Intent(getActivity(), MainActivity.class));
    }

    //退货list的选中与非选中逻辑//
    @Override
    public void CheckPostion(int position) {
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
    public void Copy(int position) {
        // Copies the order number, not the order id, to the clipboard.
        TextUtils.getInstance().putTextIntoClip(getActivity(), mOrderBeans.get(position).getOrderSn());
    }

    @Override
    public void backShop() {
        ProgressDialogUtils.buildProgressDialog(getActivity(), "正在退货中");
        OkhttpUtils.BackFund(new BackBeanBeanP() {
            @Override
            public void onNetworkDisable() {

            }

            @Override
            public void onSuccess(BaseBean baseBean) {
                ProgressDialogUtils.cancelProgressDialog();
                Toast.makeText(getActivity(), "退货成功", Toast.LENGTH_SHORT).show();
                if (orderRefresh != null) {
                    orderRefresh.setRefreshing(true);
                }
                // Unchecking check_box also fires its listener, which clears Is_Check again and
                // redraws. The list is then reloaded from page 1 to reflect the refunded orders.
                Is_Check.clear();
                if (check_box != null) {
                    check_box.setChecked(false);
                }
                mPage = 1;
                mOrderBeans.clear();
                queryOrder();
            }

            @Override
            public void onError(String encode, String msg) {
                ProgressDialogUtils.cancelProgressDialog();
                Toast.makeText(getActivity(), encode + msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(String msg) {
                ProgressDialogUtils.cancelProgressDialog();
                Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onVerification(String msg) {

            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onFinish() {
                ProgressDialogUtils.cancelProgressDialog();
            }
        }, Is_Check);
    }


}
