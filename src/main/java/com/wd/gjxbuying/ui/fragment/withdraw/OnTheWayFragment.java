/*
 * Lists withdraw orders that are still in progress, with pull-to-refresh. onCreateView creates the
 * list and an adapter over orderItemBeans, then queries "on_the_way". Success clears and refills
 * that list and notifies the adapter, while failures and errors show up as toasts. onFinish stops
 * the refresh spinner. onRefresh shows the spinner and queries again without clearing, so old rows
 * stay until new ones replace them.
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

public class OnTheWayFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.on_the_way_with_draw_list)
    RecyclerView onTheWayWithDrawList;
    @BindView(R.id.on_the_way_with_draw_refresh)
    SwipeRefreshLayout onTheWayWithDrawRefresh;
    private ListItemDecoration mItemDecoration;
    private WithdrawOrderAdapter mWithdrawOrderAdapter;
    private List<Withdraw_OrderItemBean> orderItemBeans = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_on_the_way_with_draw;
    }

    @Override
    protected void onCreateView() {
        super.onCreateView();
        initList();
        // Order matters: the success callback notifies mWithdrawOrderAdapter, which initList
        // creates.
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
                // Rows are replaced only when data is present; a null data field keeps what is
                // already shown.
                if(orderBean.getData() != null){
                    orderItemBeans.clear();
                    orderItemBeans.addAll(orderBean.getData());
                    mWithdrawOrderAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(String message) {
                // Shows the failure message as it is given.
                Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(String code,String message) {
                // Code and message are joined with no separator, so code "500" and message "busy"
                // show as "500busy".
                Toast.makeText(getActivity(), code+message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFinish() {
                // Stops the spinner once the presenter reports it is finished, guarded against the
                // view having been unbound.
                if(onTheWayWithDrawRefresh!=null) {
                    onTheWayWithDrawRefresh.setRefreshing(false);
                }

            }
        }).onQueryWithdrawOrder("on_the_way");
    }

    private void initList() {
        onTheWayWithDrawRefresh.setColorSchemeColors(
                Color.BLUE);
        onTheWayWithDrawRefresh.setOnRefreshListener(this);
        // Kept across calls, with a 6dp gap below each item.
        if (mItemDecoration == null) {
            mItemDecoration = new ListItemDecoration();
            //设置Item的间距
            mItemDecoration
                    .setBottomSpace(getResources().getDimensionPixelSize(R.dimen.dp_6));
        }
        onTheWayWithDrawList.addItemDecoration(mItemDecoration);

        ((DefaultItemAnimator) onTheWayWithDrawList.getItemAnimator()).setSupportsChangeAnimations(false);
        onTheWayWithDrawList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The "on_the_way" type is passed to the adapter along with the list it renders.
        mWithdrawOrderAdapter = new WithdrawOrderAdapter(getActivity(), orderItemBeans,"on_the_way");
        onTheWayWithDrawList.setAdapter(mWithdrawOrderAdapter);
    }


    @Override
    public void onRefresh() {

        if(onTheWayWithDrawRefresh!=null){
            onTheWayWithDrawRefresh.setRefreshing(true);
        }

        // initData both reloads the orders and, through onFinish, hides the spinner shown above.
        initData();

    }
}
