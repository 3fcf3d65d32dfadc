/*
 * Shows withdrawals that are still in progress in a pull-to-refresh list, fetched with the status
 * key "with_drawing" and inflated from the same layout as the withdrawable screen. onCreateView
 * sets up the list and its adapter over orderItemBeans, then starts the query. The presenter
 * callback refills that shared list and stops the refresh spinner. Pulling down runs onRefresh,
 * which repeats the query with a new presenter.
 */
package com.wd.groupbuying.ui.fragment.withdraw;

import android.graphics.Color;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.wd.gjxbuying.R;
import com.wd.groupbuying.http.api.bean.Withdraw_OrderBean;
import com.wd.groupbuying.http.api.bean.Withdraw_OrderItemBean;
import com.wd.groupbuying.http.api.persenter.impl.WithdrawOrderPImpl;
import com.wd.groupbuying.http.api.view.WithdrawOrderV;
import com.wd.groupbuying.ui.adapter.WithdrawOrderAdapter;
import com.wd.groupbuying.ui.fragment.base.BaseFragment;
import com.wd.groupbuying.utils.recycler.ListItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 提现中
 */
public class WithdrawingFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Filled in by WithdrawingFragment_ViewBinding and set to null when it unbinds.
     */
    @BindView(R.id.with_drawable_refresh)
    RecyclerView withDrawingList;
    @BindView(R.id.with_drawing_list)
    SwipeRefreshLayout withDrawingRefresh;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_with_drawable;
    }

    private WithdrawOrderAdapter mWithdrawOrderAdapter;
    private ListItemDecoration mItemDecoration;
    /**
     * The adapter holds this exact list, so it is only cleared and refilled, never reassigned.
     */
    private List<Withdraw_OrderItemBean> orderItemBeans = new ArrayList<>();

    @Override
    protected void onCreateView() {
        super.onCreateView();
        // The adapter must exist before any onSuccess callback can call notifyDataSetChanged.
        initList();
        initData();
    }

    private void initData() {
        // Each call makes its own presenter, so repeated refreshes each send a separate query.
        WithdrawOrderPImpl withdrawOrderPImpl = new WithdrawOrderPImpl(getActivity(), new WithdrawOrderV() {
            @Override
            public void onNetworkDisable() {
                // Only the no-network case tells the user anything; the other failure callbacks
                // leave the list unchanged.
                Toast.makeText(getActivity(), getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(String code, String message) {

            }

            @Override
            public void onSuccess(Withdraw_OrderBean bean) {

                // Data that is null keeps the old rows, while an empty list clears them.
                if (bean.getData()!=null){
                    orderItemBeans.clear();
                    orderItemBeans.addAll(bean.getData());
                    mWithdrawOrderAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFinish() {
                // Guards against a reply that arrives after unbind has set this field to null.
                if (withDrawingRefresh != null) {
                    withDrawingRefresh.setRefreshing(false);
                }
            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onVerification(String message) {

            }

            @Override
            public void onFailure(String message) {

            }

            @Override
            public void onReLogin() {

            }
        });
        // This status key must match the one given to the adapter below.
        withdrawOrderPImpl.onQueryWithdrawOrder("with_drawing");
    }

    private void initList() {
        withDrawingRefresh.setColorSchemeColors(Color.BLUE);
        withDrawingRefresh.setOnRefreshListener(this);
        // Adding the 6dp bottom spacing only once keeps the gap from growing if setup runs again.
        if (mItemDecoration == null) {
            mItemDecoration = new ListItemDecoration().
                    setBottomSpace(getResources().getDimensionPixelSize(R.dimen.dp_6));
            withDrawingList.addItemDecoration(mItemDecoration);
        }
        // Relies on the default animator still being set; switching off change animations stops
        // rebound rows from cross-fading.
        DefaultItemAnimator itemAnimator = (DefaultItemAnimator) withDrawingList.getItemAnimator();
        itemAnimator.setSupportsChangeAnimations(false);
        withDrawingList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mWithdrawOrderAdapter = new WithdrawOrderAdapter(getActivity(), orderItemBeans,"with_drawing");
        withDrawingList.setAdapter(mWithdrawOrderAdapter);
    }

    @Override
    public void onRefresh() {
        if (withDrawingRefresh != null) {
            // Stops the spinner at once, before the new request runs.
            withDrawingRefresh.setRefreshing(false);
        }
        initData();
    }
}
