/*
 * Shows the "pause" orders in a two-column list with pull-to-refresh, page-by-page loading,
 * selection by order number and a ship action for the selected orders. queryOrder fetches one page
 * and appends it to mOrderBeans. Its onFinish always chains initCommand, which reloads the
 * recommended items into mlotteryBean and sets where the spacing decoration starts. mOrderBeans,
 * mlotteryBean and Is_Check are single list instances shared with LuckOrderAdapter, so they are
 * cleared and refilled in place. mPage, mIsLoadMore and mIsLoading coordinate paging between the
 * scroll listener, onRefresh, backShop and the order callbacks.
 */
package com.wd.gjxbuying.ui.fragment.order;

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
import com.wd.gjxbuying.http.api.bean.CommandItem_Bean;
import com.wd.gjxbuying.http.api.bean.Order_Bean;
import com.wd.gjxbuying.http.api.bean.Order_ItemBean;
import com.wd.gjxbuying.http.api.bean.Shop_RecommendBean;
import com.wd.gjxbuying.http.api.bean.base.BaseBean;
import com.wd.gjxbuying.http.api.persenter.impl.BackBeanBeanP;
import com.wd.gjxbuying.http.api.persenter.impl.CommandItemBeanP;
import com.wd.gjxbuying.http.api.persenter.impl.OrderPImpl;
import com.wd.gjxbuying.http.api.persenter.impl.ShopRecommendPImpl;
import com.wd.gjxbuying.http.api.view.OrderV;
import com.wd.gjxbuying.http.api.view.ShopRecommendV;
import com.wd.gjxbuying.ui.activity.MainActivity;
import com.wd.gjxbuying.ui.activity.OrderDetailActivity;
import com.wd.gjxbuying.ui.adapter.LuckOrderAdapter;
import com.wd.gjxbuying.ui.callback.OnOrderListener;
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

public class PauseFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener,OnOrderListener {
    @BindView(R.id.order_list)
    RecyclerView orderList;
    @BindView(R.id.order_refresh)
    SwipeRefreshLayout orderRefresh;
    //订单适配器
    private LuckOrderAdapter mOrderAdapter;
    //网格布局管理器
    private GridLayoutManager mGridLayoutManager;
    //订单列表
    private List<Order_ItemBean> mOrderBeans = new ArrayList<>();
    //网格布局item Decoration
    private ListItemDecoration mItemDecoration;
    //更多列表item间距
    private ListItemDecoration mMoreItemDecoration;
    //下一页参数
    private int mPage = 1;
    //是否可以加载更多
    private boolean mIsLoadMore = true;
    //是否正在加载下一页
    private boolean mIsLoading = false;
    /**
     * Order numbers (getOrderSn) currently selected. The same instance is read by the adapter and
     * sent by backShop, so selection changes must edit this list and not replace it.
     */
    private List<String> Is_Check = new ArrayList<>();
    /**
     * Recommended items from initCommand, replaced on each reply. The adapter gets this list next
     * to the orders, and the scroll check subtracts its size from the adapter's item count.
     */
    List<CommandItem_Bean.Data> mlotteryBean = new ArrayList<>();
    @BindView(R.id.line_checkstatus)
    LinearLayout line_checkstatus;
    @BindView(R.id.check_box)
    CheckBox check_box;
    @BindView(R.id.txt_backfund)
    TextView txt_backfund;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order;
    }


    @Override
    protected void onCreateView() {
        super.onCreateView();
        // initList must run first because the queryOrder callbacks use mOrderAdapter, and the
        // adapter must already hold the shared lists.
        initList();
        queryOrder();
        // Checking fills Is_Check with the number of every order loaded so far, and unchecking
        // empties it. Pages loaded later are not added to an earlier select-all.
        check_box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    Is_Check.clear();
                    for (int i = 0; i < mOrderBeans.size(); i++) {
                        Is_Check.add(mOrderBeans.get(i).getOrderSn());
                    }
                    mOrderAdapter.notifyDataSetChanged();
                }else {
                    Is_Check.clear();
                    mOrderAdapter.notifyDataSetChanged();
                }
            }
        });
        // Shipping needs at least one selected order number; with none, only a toast is shown.
        txt_backfund.setOnClickListener(view->{
            if (Is_Check.size()>0){
                backShop();
            }else{
                Toast.makeText(getActivity(), "请选中需要暂存的商品后进行操作", Toast.LENGTH_SHORT).show();

            }
        });
        txt_backfund.setText("发货");
    }

    /**
     * Runs from queryOrder's onFinish, so it runs after every order request, whether that request
     * succeeded or failed. Its error and status callbacks do nothing, so a failed reply leaves the
     * old recommendations and spacing in place.
     */
    private void initCommand() {
        OkhttpUtils.OrderCommandList(new CommandItemBeanP() {
            @Override
            public void onNetworkDisable() {

            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onSuccess(CommandItem_Bean bean) {
                // orderList is nulled when the binding is cleared, so a reply that arrives after
                // the page has gone is dropped.
                if (orderList == null) return;

                mlotteryBean.clear();
                mlotteryBean.addAll(bean.getData());
                // The spacing decoration is created once; later responses reuse it, and its start
                // position is taken from the current order count on every response.
                // First position that gets the 2dp spacing. With a footer, 5 orders give 7;
                // without one, 6. With no orders both cases give 2.
                int start;
                if (mOrderAdapter.mHasFootView) {
                    if (mOrderBeans.size() > 0) {
                        start = mOrderBeans.size() + 2;
                    } else {
                        start = 2;
                    }
                } else {
                    if (mOrderBeans.size() > 0) {
                        start = mOrderBeans.size() + 1;
                    } else {
                        start = 2;
                    }
                }
                if (mMoreItemDecoration == null) {
                    mMoreItemDecoration = new ListItemDecoration();
                    mMoreItemDecoration
                            .setBottomSpace(getResources().getDimensionPixelSize(R.dimen.dp_2))
                            .setLeftSpace(getResources().getDimensionPixelSize(R.dimen.dp_2))
                            .setRightSpace(getResources().getDimensionPixelSize(R.dimen.dp_2));
                    orderList.addItemDecoration(mMoreItemDecoration);
                }
                mMoreItemDecoration.setStart(start);
                // Redraws so the adapter renders the refreshed mlotteryBean with the updated
                // spacing.
                mOrderAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String code, String msg) {

            }

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onVerification(String url) {

            }
        });
    }

    /**
     * 查询推荐
     */
    private void initShopRecommend() {
        ShopRecommendV mShopRecommendV = new ShopRecommendV() {
            @Override
            public void onNetworkDisable() {
                Toast.makeText(getActivity(), getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onSuccess(Shop_RecommendBean bean) {
                // A null data list leaves the list untouched; the refresh spinner is still stopped
                // in onFinish.
                if (bean.getData() != null) {
                    LogUtils.d("gtt_tag", "onSuccess: " + bean.getData().size());
                    // Only the first decoration gets the 10dp spacing. If initCommand has already
                    // created one, this reply only redraws and does not change its start.
                    if (mMoreItemDecoration == null) {
                        mMoreItemDecoration = new ListItemDecoration();
                        int start;
                        if (mOrderAdapter.mHasFootView) {
                            if (mOrderBeans.size() > 0) {
                                start = mOrderBeans.size() + 2;
                            } else {
                                start = 2;
                            }
                        } else {
                            if (mOrderBeans.size() > 0) {
                                start = mOrderBeans.size() + 1;
                            } else {
                                start = 2;
                            }
                        }
                        mMoreItemDecoration
                                .setBottomSpace(getResources().getDimensionPixelSize(R.dimen.dp_10))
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
            public void onFailure(String msg) {
                Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onFinish() {
                if (orderRefresh != null) {
                    orderRefresh.setRefreshing(false);
                }
            }

            @Override
            public void onVerification(String url) {

            }
        };
        new ShopRecommendPImpl(getActivity(), mShopRecommendV).onQueryShopRecommend(
                "", true);
    }

    /**
     * 获取订单列表
     */
    private void queryOrder() {
        // Requests page mPage of orders with status "pause". mPage advances only when a full page
        // arrives, so repeated calls move forward one page at a time.
        OrderV mOrderV = new OrderV() {
            @Override
            public void onNetworkDisable() {
                // Clearing the flag lets the next drag at the bottom try again after a network
                // error.
                mIsLoading = false;
                Toast.makeText(getActivity(), getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onSuccess(Order_Bean bean) {
                //判断是否可以加载更多
                int rows = bean.getData().getPageSize();
                // The select-all and submit bar shows while any order rows are listed.
                if (bean.getData().getRows().size() > 0 || mOrderBeans.size() > 0) {
                    line_checkstatus.setVisibility(View.VISIBLE);
                } else {
                    line_checkstatus.setVisibility(View.GONE);
                }
                // A page shorter than the page size is the last one. For example, with a page size
                // of 10, a reply of 7 rows stops paging and keeps mPage, while 10 rows moves mPage
                // to the next page. A full final page therefore costs one more request that
                // returns 0 rows.
                if (bean.getData().getRows().size() < rows) {
                    mIsLoadMore = false;
                    mOrderAdapter.setFootViewStatus(false, "没有更多数据了");
                } else {
                    mPage++;
                    mIsLoadMore = true;
                    mOrderAdapter.setFootViewStatus(false, "上拉加载更多");
                }

                // Pages accumulate here. onRefresh and backShop clear the list and reset mPage
                // before requesting page 1 again.
                mOrderBeans.addAll(bean.getData().getRows());
                mOrderAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String code, String msg) {
                Toast.makeText(getActivity(), code + msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(String msg) {
                Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onFinish() {
                // Ends the in-flight state set by the scroll listener and stops any refresh
                // spinner. It then reloads the recommendations so their spacing start follows the
                // new order count.
                mIsLoading = false;
                initCommand();
                if (orderRefresh != null) {
                    orderRefresh.setRefreshing(false);
                }
            }

            @Override
            public void onVerification(String url) {

            }
        };
        OrderPImpl mOrderP = new OrderPImpl(getActivity(), mOrderV);
        mOrderP.onQueryOrder(mPage, "pause");
    }

    /**
     * 初始化布局列表
     */
    private void initList() {


        //设置刷新进度条颜色
        orderRefresh.setColorSchemeColors(Color.BLUE);
        orderRefresh.setOnRefreshListener(this);

        // Two columns, so order rows and recommended items are laid out in a grid of two per row.
        mGridLayoutManager = new GridLayoutManager(getActivity(), 2);
        orderList.setLayoutManager(mGridLayoutManager);
        // The base decoration gives every position from 0 a 6dp bottom gap. The decoration from
        // initCommand adds side and bottom spacing from its own start position.
        if (mItemDecoration == null) {
            mItemDecoration = new ListItemDecoration();
            mItemDecoration.setBottomSpace(getResources().getDimensionPixelSize(R.dimen.dp_6))
                    .setStart(0);
        }
        orderList.addItemDecoration(mItemDecoration);
        ((DefaultItemAnimator) orderList.getItemAnimator()).setSupportsChangeAnimations(false);
        mOrderAdapter = new LuckOrderAdapter(getActivity(),"pause", mOrderBeans, mlotteryBean,Is_Check,this);
        orderList.setAdapter(mOrderAdapter);
        // Adding the footer sets mHasFootView, which the spacing start calculation reads to add
        // one extra position.
        mOrderAdapter.addFootView();
        orderList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            //标记最后一条数据
            private int lastVisibleItem = 0;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (mOrderAdapter != null) {
                    //拖动中且最后可见item已到达订单列表末尾时表示滑动到底部
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING &&
                            (lastVisibleItem + 1 >= (mOrderAdapter.getItemCount() - mlotteryBean.size()))) {
                        //判断是否可以加载更多
                        if (!mIsLoadMore || mIsLoading) {
                            return;
                        }
                        // Set before the delay, so further drags during the one-second wait and
                        // the request are ignored until onFinish or onNetworkDisable clears it.
                        mIsLoading = true;
                        mOrderAdapter.setFootViewStatus(true, "正在加载中...");
                        Timer timer = new Timer();
                        timer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                queryOrder();
                            }
                        }, 1000);
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // This keeps lastVisibleItem current so onScrollStateChanged can compare it when
                // the next drag begins.
                lastVisibleItem = mGridLayoutManager.findLastVisibleItemPosition();
            }
        });
    }

    /**
     * Resets paging to page 1 and empties the list before reloading. Is_Check is not cleared, so
     * order numbers selected earlier stay selected if they come back.
     */
    @Override
    public void onRefresh() {
        if (orderRefresh != null) {
            orderRefresh.setRefreshing(true);
        }
        mPage = 1;
        mOrderBeans.clear();
        mOrderAdapter.notifyDataSetChanged();
        queryOrder();
    }

    /**
     * Sends every selected order number through tempShop, with the flag false, under a progress
     * dialog. The success, error, failure and onFinish callbacks all cancel the dialog, so it
     * closes whatever the outcome.
     */
    public void backShop() {
        ProgressDialogUtils.buildProgressDialog(getActivity(), "正在发货中");
        OkhttpUtils.tempShop(new BackBeanBeanP() {
            @Override
            public void onNetworkDisable() {

            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onSuccess(BaseBean bean) {
                ProgressDialogUtils.cancelProgressDialog();
                Toast.makeText(getActivity(), "发货成功", Toast.LENGTH_SHORT).show();
                if (orderRefresh != null) {
                    orderRefresh.setRefreshing(true);
                }
                // Clears the sent selection before reloading from page 1 so the shipped orders are
                // not still marked.
                Is_Check.clear();
                if (check_box != null) {
                    // If the box was checked, unchecking it runs its listener's else branch, which
                    // clears Is_Check again and redraws.
                    check_box.setChecked(false);
                }
                mPage = 1;
                mOrderBeans.clear();
                queryOrder();
            }

            @Override
            public void onError(String code, String msg) {
                ProgressDialogUtils.cancelProgressDialog();
                Toast.makeText(getActivity(), code + msg, Toast.LENGTH_SHORT).show();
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
            public void onFinish() {
                ProgressDialogUtils.cancelProgressDialog();

            }

            @Override
            public void onVerification(String url) {

            }
        }, Is_Check,false);
    }
    @Override
    public void onShowOrderInfo(int position) {
        // The order id goes out as a sticky event before the detail screen starts, so it is
        // waiting there on arrival. The item id goes with it as the "itemid" extra.
        EventBus.getDefault().postSticky(new OrderIdEvent(mOrderBeans.get(position).getOrderId()));
        Intent intent = new Intent(getContext(), OrderDetailActivity.class);
        intent.putExtra("itemid",mOrderBeans.get(position).getItemId());
        getContext().startActivity(intent);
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
    public void onConfirmOrder(int position) {

    }

    @Override
    public void onEvaluation(int position) {

    }

    @Override
    public void onToMakeMoney(int position) {
        // Both index events are sticky, so MainActivity still receives them after it starts from
        // the intent below.
        EventBus.getDefault().postSticky(new MainIndexEvent(2));
        EventBus.getDefault().postSticky(new MakeMoneyIndexEvent(0));
        Intent main_intent = new Intent(getContext(), MainActivity.class);
        getContext().startActivity(main_intent);
    }

    @Override
    public void onShowEvaluation(int position) {

    }

    @Override
    public void CheckPostion(int position) {

        // Toggles this row's order number: if the number is already in Is_Check it is removed,
        // otherwise it is added. The adapter is redrawn either way so the row's checkbox follows
        // the list.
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
        // Copies the row's order number, the same value used for selection, to the clipboard.
        TextUtils.getInstance().putTextIntoClip(getActivity(), mOrderBeans.get(position).getOrderSn());

    }
}
