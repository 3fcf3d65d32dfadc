/*
 * Shows the user's withdrawable orders in a pull-to-refresh list, fetched with the status key
 * "with_drawable". onCreateView calls initList first, which wires the refresh layout and creates
 * an adapter over orderItemBeans, and then initData, which asks a WithdrawOrderPImpl for the
 * orders. The presenter's callback replaces the contents of orderItemBeans, tells the adapter to
 * redraw and stops the spinner in onFinish. A swipe calls onRefresh, which runs initData again
 * with a new presenter.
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

public class WithdrawableFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Set by WithdrawableFragment_ViewBinding from the inflated view and set back to null on
     * unbind.
     */
    @BindView(R.id.with_drawable_list)
    RecyclerView withDrawableList;
    @BindView(R.id.with_drawable_refresh)
    SwipeRefreshLayout withDrawableRefresh;

    @Override
    protected int getLayoutId() {
        // Layout that must contain the two views the @BindView fields name.
        return R.layout.fragment_with_drawable;
    }

    private WithdrawOrderAdapter mWithdrawOrderAdapter;
    private ListItemDecoration mItemDecoration;
    /**
     * The same list object is handed to the adapter and is only cleared and refilled, never
     * replaced, so the adapter always sees the current items.
     */
    private List<Withdraw_OrderItemBean> orderItemBeans = new ArrayList<>();

    @Override
    protected void onCreateView() {
        super.onCreateView();
        // initList must run first: onSuccess calls mWithdrawOrderAdapter, which initList creates.
        initList();
        initData();
    }

    private void initData() {
        // A new presenter and callback are built on every call, so each refresh starts its own
        // request.
        WithdrawOrderPImpl withdrawOrderPImpl = new WithdrawOrderPImpl(getActivity(), new WithdrawOrderV() {
            @Override
            public void onNetworkDisable() {
                // Only a missing network gets user feedback; onError, onFailure and the other
                // empty callbacks leave the current list as it is.
                Toast.makeText(getActivity(), getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(String code, String message) {

            }

            @Override
            public void onSuccess(Withdraw_OrderBean bean) {

                // Null data keeps the previous items on screen, while an empty list clears them.
                if (bean.getData()!=null){
                    orderItemBeans.clear();
                    orderItemBeans.addAll(bean.getData());
                    mWithdrawOrderAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFinish() {
                // The null check covers a response that arrives after unbind has cleared the view
                // fields.
                if (withDrawableRefresh != null) {
                    withDrawableRefresh.setRefreshing(false);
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
        // Same status key as the one passed to the adapter in initList.
        withdrawOrderPImpl.onQueryWithdrawOrder("with_drawable");
    }

    private void initList() {
        withDrawableRefresh.setColorSchemeColors(Color.BLUE);
        withDrawableRefresh.setOnRefreshListener(this);
        // The guard stops a second call from adding another decoration, which would add another
        // 6dp gap below each item.
        if (mItemDecoration == null) {
            mItemDecoration = new ListItemDecoration().
                    setBottomSpace(getResources().getDimensionPixelSize(R.dimen.dp_6));
            withDrawableList.addItemDecoration(mItemDecoration);
        }
        // The cast assumes the list still has its default animator; turning off change animations
        // stops items from cross-fading when they are rebound.
        DefaultItemAnimator itemAnimator = (DefaultItemAnimator) withDrawableList.getItemAnimator();
        itemAnimator.setSupportsChangeAnimations(false);
        withDrawableList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mWithdrawOrderAdapter = new WithdrawOrderAdapter(getActivity(), orderItemBeans,"with_drawable");
        withDrawableList.setAdapter(mWithdrawOrderAdapter);
    }

    @Override
    public void onRefresh() {
        if (withDrawableRefresh != null) {
            // Hides the spinner right away instead of waiting for onFinish, then starts a new
            // request.
            withDrawableRefresh.setRefreshing(false);
        }
        initData();
    }
}
