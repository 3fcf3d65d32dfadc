/*
 * Shows the user's orders in the delivered state as a two-column grid. It supports
 * pull-to-refresh, paging that starts when the user drags near the end, and a block of recommended
 * items that the adapter receives alongside the orders. onCreateView wires the list, then
 * queryOrder fetches a page; each reply appends rows to mOrderBeans, advances mPage when the page
 * came back full, and in onFinish calls initCommand to reload the recommendations. Order serial
 * numbers the user ticks, singly through CheckPostion or all at once through check_box, collect in
 * Is_Check. backShop sends that set to tempShop, then clears the list and selection and reloads
 * from page one.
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

import org.greenrobot.eventbus.EventBus;

/**
 * 订单信息 待发货Fragment
 */
public class DeliveredFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, OnOrderListener
{
    /**
     * Bar that queryOrder's onSuccess shows while any orders exist and hides otherwise.
     */
    @BindView(R.id.line_checkstatus) LinearLayout line_checkstatus;
    @BindView(R.id.order_list) RecyclerView orderList;          // 订单列表
    @BindView(R.id.order_refresh) SwipeRefreshLayout orderRefresh;
    private ListItemDecoration mItemDecoration;
    /**
     * Created by the first successful recommendation reply and added to the list once; later
     * replies only move its start position.
     */
    private ListItemDecoration mMoreItemDecoration;
    @BindView(R.id.txt_backfund) TextView txt_backfund;
    @BindView(R.id.check_box) CheckBox check_box;
    private PayDialog dialog;
    /**
     * Holds order serial numbers (getOrderSn), not list positions; the adapter receives this list
     * at construction and backShop sends it to tempShop.
     */
    private List<String> Is_Check = new ArrayList<>();  //选中暂存的数据
    private List<Order_ItemBean> mOrderBeans = new ArrayList<>();    // 订单数据集合
    private LuckOrderAdapter mOrderAdapter;                     // 订单数据适配器
    private int mPage = 1;                                      // 当前页数
    private boolean mIsLoadMore = true;                         // 是否加载更多
    private boolean mIsLoading = false;                         // 是否正在加载下一页
    private GridLayoutManager mGridLayoutManager;
    /**
     * Recommended items refilled by initCommand; the scroll listener subtracts their count from
     * the adapter's item count to find where the orders end.
     */
    List<CommandItem_Bean.Data> mlotteryBean = new ArrayList<>();
    @Override
    protected void onCreateView() {
        super.onCreateView();
        // initList must run before queryOrder, because the query callbacks and the checkbox
        // listener below all use mOrderAdapter, which initList creates.
        initList();
        //获取订单列表
        queryOrder();
        // Select-all toggle: checking fills Is_Check with every loaded order's serial, and
        // unchecking empties it; it does not react to single rows being ticked.
        check_box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b)
            {
                if (b)
                {
                    // Clearing first keeps each serial from being added twice when orders were
                    // already ticked one by one; with no orders loaded the set stays empty.
                    Is_Check.clear();
                    for (int i = 0; i < mOrderBeans.size(); i++)
                    {
                        Is_Check.add(mOrderBeans.get(i).getOrderSn());
                    }
                    // The adapter draws the tick state from the selection, so it must rebind every
                    // row after the set changes.
                    mOrderAdapter.notifyDataSetChanged();
                }
                else
                {
                    Is_Check.clear();
                    mOrderAdapter.notifyDataSetChanged();
                }
            }
        });
        txt_backfund.setOnClickListener(v ->
        {
            // The store request is sent only when at least one order serial is selected; otherwise
            // a prompt asks the user to pick items first.
            if (Is_Check.size()>0)
            {
                backShop();
            }else {
                Toast.makeText(getActivity() , "请选中需要暂存的商品后进行操作" , Toast.LENGTH_SHORT).show();
            }
        });
        // The button label is set in code rather than taken from the layout.
        txt_backfund.setText("商品暂存");
    }
    /**
     * This is called from queryOrder's onFinish, so every order request, including refreshes and
     * later pages, replaces the batch in mlotteryBean.
     */
    private void initCommand() {
        //获取推荐列表
        OkhttpUtils.OrderCommandList(new CommandItemBeanP() {
            @Override
            public void onFinish() {

            }

            @Override
            public void onVerification(String s) {

            }

            @Override
            public void onSuccess(CommandItem_Bean commandItem_bean) {
                // orderList is nulled when the binding is cleared, so a reply that arrives after
                // the page has gone is dropped.
                if (orderList == null) return;
                mlotteryBean.clear();
                mlotteryBean.addAll(commandItem_bean.getData());
                // The spacing decoration is added once. Its start follows the order count at
                // each success. Examples: 5 orders with a footer gives 7, without a footer 6, and
                // no orders gives 2 either way.
                int where;
                if (mOrderAdapter.mHasFootView) {
                    if (mOrderBeans.size() > 0) {
                        where = 2 + mOrderBeans.size();
                    } else {
                        where = 2;
                    }
                } else {
                    if (mOrderBeans.size() > 0) {
                        where = mOrderBeans.size() + 1;
                    } else {
                        where = 2;
                    }
                }
                if (mMoreItemDecoration == null) {
                    mMoreItemDecoration = new ListItemDecoration();
                    mMoreItemDecoration.setBottomSpace(getResources().getDimensionPixelSize(R.dimen.dp_2))
                            .setLeftSpace(getResources().getDimensionPixelSize(R.dimen.dp_2))
                            .setRightSpace(getResources().getDimensionPixelSize(R.dimen.dp_2));
                    orderList.addItemDecoration(mMoreItemDecoration);
                }
                mMoreItemDecoration.setStart(where);
                // Rebinds all rows so the new recommended items and the moved decoration start
                // both take effect.
                mOrderAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String s) {

            }

            @Override
            public void onError(String code, String msg) {

            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onNetworkDisable() {

            }
        });
    }
    /**
     * 获取推荐商品列表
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
                        int where;
                        if (mOrderAdapter.mHasFootView) {
                            if (mOrderBeans.size() > 0) {
                                where = 2 + mOrderBeans.size();
                            } else {
                                where = 2;
                            }
                        } else {
                            if (mOrderBeans.size() > 0) {
                                where = mOrderBeans.size() + 1;
                            } else {
                                where = 2;
                            }
                        }
                        mMoreItemDecoration.setBottomSpace(getResources().getDimensionPixelSize(R.dimen.dp_10))
                                .setLeftSpace(getResources().getDimensionPixelSize(R.dimen.dp_10))
                                .setRightSpace(getResources().getDimensionPixelSize(R.dimen.dp_10))
                                .setStart(where);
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
            public void onReLogin() {

            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onVerification(String s) {

            }

            @Override
            public void onFailure(String s) {
                Toast.makeText(getActivity(), s, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFinish() {
                if (orderRefresh != null) {
                    orderRefresh.setRefreshing(false);
                }
            }
        }).onQueryShopRecommend("", true);
    }

    /**
     * 获取订单列表
     */
    private void queryOrder() {


        // Requests page mPage of orders with status "delivered"; mPage is advanced only in
        // onSuccess, so a failed request retries the same page next time.
        new OrderPImpl(getActivity(), new OrderV() {
            @Override
            public void onNetworkDisable() {
                // Clears the loading flag here as well, so a later drag can start another request.
                mIsLoading = false;
                Toast.makeText(getActivity(), getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Order_Bean order_bean) {
                // The select bar shows while this response or the orders already listed hold rows.
                if (order_bean.getData().getRows().size()>0 || mOrderBeans.size() > 0)
                {
                    line_checkstatus.setVisibility(View.VISIBLE);
                }else {
                    line_checkstatus.setVisibility(View.GONE);
                }
                // A short page ends paging. For example, with pageSize 10, a reply of 7 rows sets
                // mIsLoadMore false and keeps mPage, while a reply of 10 rows moves mPage from 1
                // to 2 and allows another load.
                int pageSize = order_bean.getData().getPageSize();
                if (order_bean.getData().getRows().size() < pageSize) {  // 没有跟多数据加载
                    mIsLoadMore = false;
                    mOrderAdapter.setFootViewStatus(false, "");
                } else {                                      // 有更多数据加载
                    mPage++;
                    mIsLoadMore = true;
                    mOrderAdapter.setFootViewStatus(false, "上拉加载更多");
                }
                // Rows are appended, not replaced; onRefresh and backShop empty mOrderBeans and
                // reset mPage before querying so that page one is not added twice.
                mOrderBeans.addAll(order_bean.getData().getRows());
                mOrderAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String code, String msg) {
                Toast.makeText(getActivity(), code + msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onVerification(String s) {

            }

            @Override
            public void onFailure(String s) {
                Toast.makeText(getActivity(), s, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFinish() {
                mIsLoading = false;
                // Reloads recommendations after every order request, whatever its outcome, so the
                // decoration start in initCommand is computed from the updated order count.
                initCommand();
                if (orderRefresh != null) {
                    orderRefresh.setRefreshing(false);
                }
            }
        }).onQueryOrder(mPage, "delivered");
    }

    /**
     * 初始化订单列表
     */
    private void initList() {



        orderRefresh.setColorSchemeColors(Color.BLUE);
        orderRefresh.setOnRefreshListener(this);
        // Two columns per row; the adapter and decorations work in this grid's positions.
        mGridLayoutManager = new GridLayoutManager(getActivity(), 2);
        orderList.setLayoutManager(mGridLayoutManager);
        if (mItemDecoration == null) {
            mItemDecoration = new ListItemDecoration();
            // Start 0 applies this bottom spacing from the very first position, unlike
            // mMoreItemDecoration, which starts after the orders.
            mItemDecoration.setBottomSpace(getResources().getDimensionPixelSize(R.dimen.dp_6))
                    .setStart(0);
        }
        orderList.addItemDecoration(mItemDecoration);
        // 关闭RecyclerView的change动画效果
        ((DefaultItemAnimator) orderList.getItemAnimator()).setSupportsChangeAnimations(false);
        // The adapter receives the order list, the recommended list and the selection set, plus
        // this fragment as the OnOrderListener for row actions.
        mOrderAdapter = new LuckOrderAdapter(getActivity(), "delivered", mOrderBeans,mlotteryBean,Is_Check, this);
        orderList.setAdapter(mOrderAdapter);
        // The footer must exist before queryOrder calls setFootViewStatus on it.
        mOrderAdapter.addFootView();
        orderList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Last visible adapter position, refreshed on every scroll step by onScrolled.
            private int lastVisibleItem = 0;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // The check runs only when a drag begins, not on every scroll step, so one gesture
                // can trigger at most one request.
                if (mOrderAdapter != null && newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    // Compares against the rows before the recommended items. For example, with 15
                    // items of which 4 are recommended, the limit is 11, so loading starts once
                    // position 10 or later is visible.
                    if (lastVisibleItem + 1 >= mOrderAdapter.getItemCount()-mlotteryBean.size()) {
                        // Stops here when the last page was short or a request is already pending,
                        // which prevents duplicate requests for the same page.
                        if (!mIsLoadMore || mIsLoading) {
                            return;
                        }
                        // Set before the delay so that drags during the one-second wait are
                        // ignored.
                        mIsLoading = true;
                        mOrderAdapter.setFootViewStatus(true, "正在加载中...");
                        // The one-second delay leaves the loading footer on screen before the
                        // request goes out.
                        orderList.postDelayed(() -> queryOrder(), 1000);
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
        if (orderRefresh != null) {
            orderRefresh.setRefreshing(true);
        }
        // Resets paging to the first page and empties the list before querying, so stale rows
        // disappear immediately and the reply is not appended after old data.
        mPage = 1;
        mOrderBeans.clear();
        mOrderAdapter.notifyDataSetChanged();

        queryOrder();
    }

    @Override
    public void onShowOrderInfo(int nPosition) {
        // Sticky post keeps the order id in EventBus so OrderDetailActivity can receive it when it
        // registers after starting; the item id travels separately as the "itemid" extra.
        EventBus.getDefault().postSticky(new OrderIdEvent(mOrderBeans.get(nPosition).getOrderId()));
        Intent intent = new Intent(getContext(), OrderDetailActivity.class);
        intent.putExtra("itemid", mOrderBeans.get(nPosition).getItemId());
        getContext().startActivity(intent);
    }

    @Override
    public void onShowLogistics(int nPosition) {
        Toast.makeText(getActivity(), "查看物流", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRemindOrder(int nPosition) {
        Toast.makeText(getActivity(), "已收到请求，会尽快安排发货", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onToMakeMoney(int nPosition) {
        // Both events are sticky, so MainActivity receives the index values 2 and 0 after it
        // starts.
        EventBus.getDefault().postSticky(new MainIndexEvent(2));
        EventBus.getDefault().postSticky(new MakeMoneyIndexEvent(0));
        getContext().startActivity(new Intent(getContext(), MainActivity.class));
    }
    @Override
    public void CheckPostion(int nPosition) {
        // Toggles the tapped order's serial: if it is present, it is removed from the set; if it
        // is absent, it is added. Tapping the same row twice leaves the set as it was.
        if (Is_Check.contains(mOrderBeans.get(nPosition).getOrderSn()))
        {
            for (int i = 0; i < Is_Check.size(); i++)
            {
                if (Is_Check.get(i).equals(mOrderBeans.get(nPosition).getOrderSn()))
                {
                    Is_Check.remove(i);
                }
            }
            mOrderAdapter.notifyDataSetChanged();
        }else
        {
            Is_Check.add(mOrderBeans.get(nPosition).getOrderSn());
            mOrderAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void Copy(int nPosition)
    {
        // Copies the order's serial number, not its id, to the clipboard.
        String ClipboardText = mOrderBeans.get(nPosition).getOrderSn();
        TextUtils.getInstance().putTextIntoClip(getActivity(), ClipboardText);     //复制
    }

    /**
     * Confirm and the two evaluation actions do nothing on this tab.
     */
    @Override
    public void onConfirmOrder(int nPosition) {
    }

    @Override
    public void onEvaluation(int nPosition) {
    }

    @Override
    public void onShowEvaluation(int nPosition) {
    }
    //暂存选中的商品
    public void backShop() {
        // The progress dialog is closed again in onFinish, onSuccess, onFailure and onError;
        // tempShop receives Is_Check itself, so the set must not be cleared before the request
        // completes.
        ProgressDialogUtils.buildProgressDialog(getActivity(), "正在暂存中");
        OkhttpUtils.tempShop(new BackBeanBeanP() {
            @Override
            public void onFinish() {
                ProgressDialogUtils.cancelProgressDialog();
            }

            @Override
            public void onVerification(String s) {

            }

            @Override
            public void onSuccess(BaseBean user_registerBean) {
                    ProgressDialogUtils.cancelProgressDialog();
                Toast.makeText(getActivity(), "暂存成功", Toast.LENGTH_SHORT).show();
                if (orderRefresh != null) {
                    orderRefresh.setRefreshing(true);
                }
                // Stored orders leave this tab, so the list restarts from page one with the
                // selection emptied.
                mPage = 1;
                mOrderBeans.clear();
                Is_Check.clear();
                // If the box was checked, unchecking it fires the select-all listener, which
                // clears Is_Check again and rebinds the adapter.
                check_box.setChecked(false);
                // Reloads page one; the refresh spinner set above is stopped in queryOrder's
                // onFinish.
                queryOrder();
            }

            @Override
            public void onFailure(String msg) {
                    ProgressDialogUtils.cancelProgressDialog();
                Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(String code, String msg) {
                    ProgressDialogUtils.cancelProgressDialog();
                Toast.makeText(getActivity(), code + msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onNetworkDisable() {

            }
        },Is_Check,true);
    }

    @Override
    protected int getLayoutId() {
        // This layout must contain all five views bound by id, or binding fails.
        return R.layout.fragment_order;
    }
}
