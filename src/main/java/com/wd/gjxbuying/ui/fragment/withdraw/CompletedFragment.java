/*
 * Lists completed withdraw orders with pull-to-refresh. onCreateView builds the list and an
 * adapter over orderItemBeans, then runs the "completed" query. On success the list is cleared and
 * refilled and the adapter notified, so onRefresh can simply query again. The refresh spinner is
 * stopped in onFinish, and a network-off callback shows a toast.
 */
package com.wd.gjxbuying.ui.fragment.withdraw;

import android.graphics.Color;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.wd.gjxbuying.R;
import com.wd.gjxbuying.http.api.bean.Withdraw_OrderBean;
import com.wd.gjxbuying.http.api.bean.Withdraw_OrderItemBean;
import com.wd.gjxbuying.http.api.persenter.impl.WithdrawOrderPImpl;
import com.wd.gjxbuying.http.api.view.WithdrawOrderV;
import com.wd.gjxbuying.ui.adapter.WithdrawOrderAdapter;
import com.wd.gjxbuying.ui.fragment.base.BaseFragment;
import com.wd.gjxbuying.utils.recycler.ListItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class CompletedFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.with_draw_completed_list)
    RecyclerView withDrawCompletedList;
    @BindView(R.id.with_draw_completed_refresh)
    SwipeRefreshLayout withDrawCompletedRefresh;
    private ListItemDecoration mItemDecoration;
    private WithdrawOrderAdapter mWithdrawOrderAdapter;
    private List<Withdraw_OrderItemBean> orderItemBeans = new ArrayList<>();
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_completed_with_draw;
    }

    @Override
    protected void onCreateView() {
        super.onCreateView();
        // The adapter must exist before initData, because the success callback notifies it.
        initList();
        initData();
    }

    private void initData() {
        new WithdrawOrderPImpl(getActivity(), new WithdrawOrderV() {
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

            @Override
            public void onSuccess(Withdraw_OrderBean orderBean) {
                // A null data field keeps the current rows instead of emptying the list.
                if(orderBean.getData() != null){
                    // Replaces the rows in place; the adapter holds this same list, so the list is
                    // cleared and refilled rather than reassigned.
                    orderItemBeans.clear();
                    orderItemBeans.addAll(orderBean.getData());
                    mWithdrawOrderAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(String message) {

            }

            @Override
            public void onError(String code,String message) {

            }

            @Override
            public void onFinish() {
                // The null check guards a callback that arrives after unbind has nulled the view.
                if(withDrawCompletedRefresh!=null) {
                    withDrawCompletedRefresh.setRefreshing(false);
                }
            }
        }).onQueryWithdrawOrder("completed");
    }

    private void initList() {
        withDrawCompletedRefresh.setColorSchemeColors(
                Color.BLUE);
        withDrawCompletedRefresh.setOnRefreshListener(this);
        // Built once with a 6dp bottom gap; initList adds it to the list each time it runs.
        if (mItemDecoration == null) {
            mItemDecoration = new ListItemDecoration();
            //设置Item的间距
            mItemDecoration
                    .setBottomSpace(getResources().getDimensionPixelSize(R.dimen.dp_6));
        }
        withDrawCompletedList.addItemDecoration(mItemDecoration);

        ((DefaultItemAnimator) withDrawCompletedList.getItemAnimator()).setSupportsChangeAnimations(false);
        withDrawCompletedList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter reads orderItemBeans directly, so every change to that list must be followed
        // by a notify.
        mWithdrawOrderAdapter = new WithdrawOrderAdapter(getActivity(), orderItemBeans,"all");
        withDrawCompletedList.setAdapter(mWithdrawOrderAdapter);
    }

    @Override
    public void onRefresh() {

        if(withDrawCompletedRefresh!=null){
            withDrawCompletedRefresh.setRefreshing(true);
        }
        // Nothing is cleared here: the success callback replaces the list, so old rows stay
        // visible until the new ones arrive.
        initData();

    }

}
