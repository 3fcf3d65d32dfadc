/*
 * Shows the withdraw orders returned by the "with_drawable" query in a pull-to-refresh list. On
 * view creation, initList sets up the refresh control, spacing, layout manager and adapter over
 * orderItemBeans. Only then does initData ask WithdrawOrderPImpl for the orders, and that order is
 * needed because the success callback notifies the adapter. A successful reply replaces the list
 * contents in place, onFinish stops the spinner, and a pull gesture runs the same query again.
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

public class WithdrawableFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.with_drawable_list)
    RecyclerView withDrawableList;
    @BindView(R.id.with_drawable_refresh)
    SwipeRefreshLayout withDrawableRefresh;

    /**
     * The adapter gets this list by reference, so it is only cleared and refilled, never
     * reassigned; a new list here would leave the adapter showing stale rows.
     */
    private List<Withdraw_OrderItemBean> orderItemBeans = new ArrayList<>();
    private WithdrawOrderAdapter mWithdrawOrderAdapter;
    private ListItemDecoration mItemDecoration;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_with_drawable;
    }

    @Override
    protected void onCreateView() {
        super.onCreateView();

        initList();

        initData();
    }

    private void initData() {
        WithdrawOrderV iWithdrawOrderV = new WithdrawOrderV() {
            @Override
            public void onNetworkDisable() {
                Toast.makeText(getActivity(), getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();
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
            public void onSuccess(Withdraw_OrderBean bean) {
                // A null data list keeps the previous rows on screen, while an empty list clears
                // them.
                if (bean.getData() != null) {
                    orderItemBeans.clear();
                    orderItemBeans.addAll(bean.getData());
                    mWithdrawOrderAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onError(String code, String msg) {

            }

            @Override
            public void onFinish() {
                // The null check covers a reply arriving after unbind has nulled the view fields.
                if (withDrawableRefresh != null) {
                    withDrawableRefresh.setRefreshing(false);
                }
            }
        };

        WithdrawOrderPImpl withdrawOrderP = new WithdrawOrderPImpl(getActivity(), iWithdrawOrderV);
        // Each call builds a new callback and presenter, so every refresh starts a separate
        // request with the same query key.
        withdrawOrderP.onQueryWithdrawOrder("with_drawable");
    }

    private void initList() {
        withDrawableRefresh.setColorSchemeColors(Color.BLUE);
        withDrawableRefresh.setOnRefreshListener(this);

        // The decoration object is created once per fragment instance and reused on any later
        // call.
        if (mItemDecoration == null) {

            mItemDecoration = new ListItemDecoration()
                    .setBottomSpace(getResources().getDimensionPixelSize(R.dimen.dp_6));
        }
        withDrawableList.addItemDecoration(mItemDecoration);

        // The cast relies on the list keeping its default animator. With change animations off,
        // rows that are rebound are redrawn without a cross-fade.
        DefaultItemAnimator defaultItemAnimator = (DefaultItemAnimator) withDrawableList.getItemAnimator();

        defaultItemAnimator.setSupportsChangeAnimations(false);

        withDrawableList.setLayoutManager(new LinearLayoutManager(getActivity()));

        mWithdrawOrderAdapter = new WithdrawOrderAdapter(getActivity(), orderItemBeans, "with_drawable");

        withDrawableList.setAdapter(mWithdrawOrderAdapter);
    }

    @Override
    public void onRefresh() {
        // The spinner is hidden at once instead of staying up until onFinish.
        if (withDrawableRefresh != null) {
            withDrawableRefresh.setRefreshing(false);
        }

        initData();
    }
}
