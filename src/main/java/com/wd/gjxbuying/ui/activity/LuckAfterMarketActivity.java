/*
 * Shows the user's after-sales orders (queried with type "back") in a two-column grid with
 * pull-to-refresh and drag-to-load paging, and lets the user select orders and submit a return for
 * them. queryOrder fetches page mPage and appends the rows to mOrderBeans. OrderAdapter draws from
 * mOrderBeans, mShopItemBeans and the selection list Is_Check, so each change to them is followed
 * by notifyDataSetChanged. mPage and mIsLoadMore decide whether another page is requested.
 * Refreshing, or a successful return, resets to page 1, clears the list and queries again. The
 * return button opens a PayDialog whose backShop callback sends the selected order numbers to
 * OkhttpUtils.BackFund.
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

/**
 * 售后中心
 */
public class LuckAfterMarketActivity extends BaseFragment implements
        SwipeRefreshLayout.OnRefreshListener,
        OnOrderListener, PayDialog.backShop
{
    //全选复选框
    @BindView(R.id.check_box)
    CheckBox check_box;

    /**
     * Order numbers (getOrderSn) of the selected orders. It is passed to OrderAdapter, to the
     * PayDialog and to BackFund, and it is emptied by the select-all box, by toggling and after a
     * successful return.
     */
    private List<String> Is_Check = new ArrayList<>();

    @BindView(R.id.txt_backfund)
    TextView txt_backfund;

    @BindView(R.id.line_checkstatus)
    LinearLayout line_checkstatus;

    /**
     * 瀑布流列表
     */
    @BindView(R.id.user_eva_list)
    RecyclerView orderList;
    /**
     * 订单管理数据刷新
     */
    @BindView(R.id.user_eva_refresh)
    SwipeRefreshLayout orderRefresh;
    /**
     * 瀑布流布局管理器
     */
    private GridLayoutManager mGridLayoutManager;
    /**
     * 订单列表装饰器
     */
    private ListItemDecoration mItemDecoration;
    /**
     * 猜你喜欢装饰器
     */
    private ListItemDecoration mMoreItemDecoration;
    /**
     * 订单列表适配器
     */
    private OrderAdapter mOrderAdapter;
    /**
     * 商品列表适配器
     */
    private NearlyBuyAdapter mListAdapter;
    /**
     * 猜你喜欢商品类
     */
    private List<Home_ShopItemBean> mShopItemBeans = new ArrayList<>();
    /**
     * 商品类别
     */
    private List<Sort_SubBean> mItemList = new ArrayList<>();
    /**
     * 当前页数
     */
    private int mPage = 1;
    /**
     * 是否加载更多
     */
    private boolean mIsLoadMore = true;

    /**
     * Orders from every page loaded so far, in load order; list positions reported by the adapter
     * callbacks index into it.
     */
    private List<Order_ItemBean> mOrderBeans = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_aftermarket;
    }

    @Override
    protected void onCreateView() {

        // initList must run before queryOrder, because the query callbacks call mOrderAdapter,
        // which initList creates.
        initList(); //初始化列表

        queryOrder(); //查询订单

        // Select-all either fills Is_Check with every loaded order's number or empties it.
        check_box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // Clearing first keeps numbers from appearing twice when some orders were
                    // already ticked one by one.
                    Is_Check.clear();
                    // Only orders already loaded are added, so rows from pages fetched later start
                    // unselected.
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
        /**
         * 退货
         */

        txt_backfund.setOnClickListener(v -> {

            // Both branches build the same dialog with status 1 and this fragment as the return
            // callback, so only an empty versus a non-empty selection changes the outcome.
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
                // With nothing selected no dialog opens; the user only sees this hint.
                Toast.makeText(getActivity(), "请选中需要退货的商品后进行操作", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private PayDialog dialog;

    /**
     * 猜你喜欢列表接口实现
     */
    private void initShopRecommend() {
        // Fetches recommended goods with an empty first argument and true, replaces mShopItemBeans
        // with the result and adds a spacing decoration for them.
        new ShopRecommendPImpl(getActivity(),
                new ShopRecommendV() {

                    @Override
                    public void onSuccess(Shop_RecommendBean bean) {

                        LogUtils.d("gtt_tag", "onSuccess: " + bean.getData().size());
                        if (bean.getData() != null) {

                            mShopItemBeans.clear();
                            mShopItemBeans.addAll(bean.getData());

                            // The decoration is created and added only once, so its start position
                            // is fixed from the order count at the first successful response.
                            if (mMoreItemDecoration == null) {
                                mMoreItemDecoration = new ListItemDecoration();
                                // Start index for the spaced items. With a footer and 5 orders it
                                // becomes 2 + 5 = 7; without a footer it becomes 5 + 1 = 6; with
                                // no orders it stays 2 in both cases.
                                int start = 2;
                                if (mOrderAdapter.mHasFootView) {
                                    if (mOrderBeans.size() > 0) {
                                        start = start + mOrderBeans.size();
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
                    public void onError(String code, String msg) {
                        Toast.makeText(getActivity(), code + msg, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onFailure(String message) {
                        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNetworkDisable() {
                        Toast.makeText(getActivity(), getString(R.string.net_work_error),
                                Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onReLogin() {

                    }

                    @Override
                    public void onVerification(String message) {

                    }

                    @Override
                    public void onLoading() {

                    }

                    @Override
                    public void onFinish() {
                        // orderRefresh becomes null once the view binding is unbound, so a late
                        // callback must not touch it.
                        if (orderRefresh != null) {
                            orderRefresh.setRefreshing(false);
                        }
                    }
                }).onQueryShopRecommend("", true);
    }

    /**
     * 查询订单列表
     */
    private void queryOrder() {
        // Requests page mPage of orders of type "back"; the success path decides whether more
        // pages exist.
        new OrderPImpl(getActivity(), new OrderV() {

            @Override
            public void onSuccess(Order_Bean order_bean) {

                // The select-all bar is shown while the page just returned or the orders already
                // loaded are not empty.
                if (order_bean.getData().getRows().size() > 0 || mOrderBeans.size() > 0) {
                    line_checkstatus.setVisibility(View.VISIBLE);
                } else {
                    line_checkstatus.setVisibility(View.GONE);
                }
                // A page shorter than pageSize is the last one. With pageSize 10, a reply of 4
                // rows stops paging, while 10 rows moves mPage from 1 to 2 and keeps paging on.
                int pageSize = order_bean.getData().getPageSize();
                if (order_bean.getData().getRows().size() < pageSize) {
                    mIsLoadMore = false;
                    mOrderAdapter.setFootViewStatus(false, "");
                } else {
                    // mPage advances only after a full page, so the next query asks for the
                    // following page rather than repeating this one.
                    mPage++;
                    mIsLoadMore = true;
                    mOrderAdapter.setFootViewStatus(false, "上拉加载更多");
                }
                // Rows are appended, not replaced; callers that want a fresh list clear
                // mOrderBeans and reset mPage first.
                mOrderBeans.addAll(order_bean.getData().getRows());
                mOrderAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String code, String msg) {
                // Failures leave mPage unchanged and reopen loading, so the next drag retries the
                // same page.
                mIsLoadMore = true;
                Toast.makeText(getActivity(), code + msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(String message) {
                mIsLoadMore = true;
                Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNetworkDisable() {
                mIsLoadMore = true;
                Toast.makeText(getActivity(), getString(R.string.net_work_error),
                        Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onVerification(String message) {

            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onFinish() {

                // Ends the refresh spinner whether the query succeeded or failed.
                if (orderRefresh != null) {
                    orderRefresh.setRefreshing(false);
                }
            }
        }).onQueryOrder(mPage, "back");
    }

    /**
     * 初始化瀑布流
     */
    private void initList() {
        //设置下拉刷新颜色
        orderRefresh.setColorSchemeColors(Color.BLUE);
        //添加下拉刷新事件
        orderRefresh.setOnRefreshListener(this);
        //创建2列布局管理器
        mGridLayoutManager = new GridLayoutManager(getActivity(), 2);
        //添加布局管理器
        orderList.setLayoutManager(mGridLayoutManager);
        //判断装饰器是否为空
        if (mItemDecoration == null) {
            //初始化装饰器
            mItemDecoration = new ListItemDecoration();
            //设置间距
            mItemDecoration.setBottomSpace(getResources().getDimensionPixelSize(R.dimen.dp_6))
                    .setStart(0);
            //添加装饰器
            orderList.addItemDecoration(mItemDecoration);
        }

        //消除item改变时的闪烁
        ((DefaultItemAnimator) orderList.getItemAnimator()).setSupportsChangeAnimations(false);
        //创建适配器
        mOrderAdapter = new OrderAdapter(getActivity(), "back", mOrderBeans, mShopItemBeans, Is_Check, this);
        //添加适配器
        orderList.setAdapter(mOrderAdapter);
        // The adapter is set up with open type false and a footer view before any data arrives.
        mOrderAdapter.setOpenType(false);
        mOrderAdapter.addFootView();
        //设置滑动事件
        orderList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Last visible adapter position, refreshed on every scroll and read when a drag
            // begins.
            private int lastVisibleItem = 0;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //判断是否是最后一项且开始拖动
                if (mOrderAdapter == null || newState != RecyclerView.SCROLL_STATE_DRAGGING ||
                        (lastVisibleItem + 1) < (mOrderAdapter.getItemCount() - mShopItemBeans.size())) {
                    return;
                }
                //防止重复刷新
                if (!mIsLoadMore) {
                    return;
                }
                // Cleared before the delayed query so repeated drags within the delay start no
                // second request; queryOrder's callbacks set it again.
                mIsLoadMore = false;
                //正在加载更多条目
                mOrderAdapter.setFootViewStatus(true, "正在加载中...");
                //创建定时器
                Timer timer = new Timer();
                //启动定时器
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // 1秒后做的事儿这里处理
                        queryOrder();
                        timer.cancel();
                    }
                }, 1000);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //获取最后可见的item
                lastVisibleItem = mGridLayoutManager.findLastVisibleItemPosition();
            }
        });

    }

    @Override
    public void onRefresh() {
        if (orderRefresh != null) {
            orderRefresh.setRefreshing(true);
        }
        // Resetting the page and clearing the list makes the query's first page replace the old
        // data instead of appending to it.
        mPage = 1;
        mOrderBeans.clear();
        queryOrder();
    }

    /**
     * 查看订单详情
     *
     * @param position 点击的列表下标
     */
    @Override
    public void onShowOrderInfo(int position) {
        // The event is posted sticky before the detail screen starts, so that screen can still
        // receive the order id after it registers; the item id goes along as the "itemid" extra.
        EventBus.getDefault().postSticky(new OrderIdEvent(mOrderBeans.get(position).getOrderId()));
        Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
        intent.putExtra("itemid", mOrderBeans.get(position).getItemId());
        startActivity(intent);
    }

    /**
     * Toggles the order at position in the selection: its order number is removed if present,
     * otherwise added.
     */
    @Override
    public void CheckPostion(int position) {
        if (Is_Check.contains(mOrderBeans.get(position).getOrderSn())) {
            // Removes the entries in Is_Check that equal this order's number.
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
        // Puts the order number of the tapped order on the clipboard.
        TextUtils.getInstance().putTextIntoClip(getActivity(), mOrderBeans.get(position).getOrderSn());
    }

    /**
     * 查看物流
     *
     * @param position 点击的列表下标
     */
    @Override
    public void onShowLogistics(int position) {
        Toast.makeText(getActivity(), "查看物流", Toast.LENGTH_SHORT).show();
    }

    /**
     * 确认订单收货
     *
     * @param position 点击的列表下标
     */
    @Override
    public void onConfirmOrder(int position) {
    }

    /**
     * 提醒发货
     *
     * @param position 点击的列表下标
     */
    @Override
    public void onRemindOrder(int position) {
        Toast.makeText(getActivity(), "已收到请求，会尽快安排发货", Toast.LENGTH_LONG).show();
    }

    /**
     * 对订单进行评价
     *
     * @param position 点击的列表下标
     */
    @Override
    public void onEvaluation(int position) {
    }

    /**
     * 查看评价
     *
     * @param position 点击的列表下标
     */
    @Override
    public void onShowEvaluation(int position) {
    }

    /**
     * 当前没有订单，去赚钱
     *
     * @param position 点击的列表下标
     */
    @Override
    public void onToMakeMoney(int position) {
        // Posts sticky index events with values 2 and 0 before opening MainActivity, so that
        // screen can read them once it starts.
        EventBus.getDefault().postSticky(new MainIndexEvent(2));
        EventBus.getDefault().postSticky(new MakeMoneyIndexEvent(0));
        startActivity(new Intent(getActivity(), MainActivity.class));
    }

    /**
     * Runs when the PayDialog built in the return button handler calls back. It shows a progress
     * dialog and sends the current Is_Check to BackFund.
     */
    @Override
    public void backShop() {
        ProgressDialogUtils.buildProgressDialog(getActivity(), "正在退货中");
        OkhttpUtils.BackFund(new BackBeanBeanP() {
            @Override
            public void onSuccess(BaseBean baseBean) {
                ProgressDialogUtils.cancelProgressDialog();
                Toast.makeText(getActivity(), "退货成功", Toast.LENGTH_SHORT).show();
                if (orderRefresh != null) {
                    orderRefresh.setRefreshing(true);
                }
                // The selection is cleared here; if the select-all box was ticked,
                // setChecked(false) triggers its listener, which clears it again and refreshes the
                // adapter.
                Is_Check.clear();
                check_box.setChecked(false);
                // The list is reloaded from page 1, so returned orders drop out of the after-sales
                // list as the server reports them.
                mPage = 1;
                mOrderBeans.clear();
                queryOrder();
            }

            @Override
            public void onError(String errCode, String errMsg) {
                ProgressDialogUtils.cancelProgressDialog();
                Toast.makeText(getActivity(), errCode + errMsg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(String message) {
                ProgressDialogUtils.cancelProgressDialog();
                Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNetworkDisable() {

            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onVerification(String message) {

            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onFinish() {
                // The progress dialog is also cancelled on finish, which covers outcomes such as a
                // disabled network that do nothing themselves.
                ProgressDialogUtils.cancelProgressDialog();
            }
        }, Is_Check);
    }
}
