/*
 * Lists every withdraw order with pull-to-refresh and updates countdown rows once a second.
 * onCreateView sets up the list and starts the "all" query, whose success appends to
 * orderItemBeans, the list the adapter renders. Each onResume submits a background loop that,
 * while isTimerRunning holds, posts a pass over the orders to the UI thread and then sleeps a
 * second. onDestroy clears the flag to end the loop. onRefresh empties the list before querying
 * again, since success only appends.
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
import com.wd.gjxbuying.utils.thread.ThreadManager;

import java.util.ArrayList;
import java.util.List;

public class AllFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {


    @BindView(R.id.all_with_draw_list)
    RecyclerView allWithDrawList;
    @BindView(R.id.all_with_draw_refresh)
    SwipeRefreshLayout allWithDrawRefresh;
    private ListItemDecoration mItemDecoration;
    private WithdrawOrderAdapter mWithdrawOrderAdapter;
    private List<Withdraw_OrderItemBean> orderItemBeans = new ArrayList<>();

    /**
     * Written on the UI thread in onDestroy and read by the background loop; volatile makes the
     * loop see the change and stop.
     */
    private volatile boolean isTimerRunning = true;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_all_with_draw;
    }

    @Override
    protected void onCreateView() {
        super.onCreateView();
        initList();
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts the tick loop again each time the fragment comes to the front.
        startTimer();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isTimerRunning = false;
    }

    private void startTimer() {

        ThreadManager.getInstance().getSinglePoolThreaddraw().execute(new Runnable() {
            @Override
            public void run() {
                while (isTimerRunning) {
                    //获取当前时间  时间是秒
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                for (int i = 0; i < orderItemBeans.size(); i++) {
                                    Withdraw_OrderItemBean itemBean = orderItemBeans.get(i);
                                    if(itemBean != null) {
                                        long orderTime = itemBean.getEndTime();
                                        // Adapter positions run one ahead of list indices, so list
                                        // index 0 is adapter position 1.
                                        int position = 1 + i;
                                        // End times are in seconds, so the current time is scaled
                                        // down from milliseconds. An end time of 1000 with the
                                        // time now at 990 leaves 10, so the row is refreshed;
                                        // expired rows are left alone.
                                        long l = (orderTime - System.currentTimeMillis() / 1000);
                                        // The bounds check keeps notifyItemChanged within the
                                        // adapter when the list and adapter counts differ.
                                        if (l > 0 && position < mWithdrawOrderAdapter.getItemCount()) {
                                            mWithdrawOrderAdapter.notifyItemChanged(position);
                                        }
                                    }
                                }
                            }
                        });
                    try {
                        // One tick per second; the flag is only checked between sleeps, so
                        // stopping can lag by up to a second.
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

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
                // Appends rather than replaces, so a reload relies on onRefresh having cleared the
                // list first; null data leaves the list unchanged.
                if(orderBean.getData() != null){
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
                // Stops the spinner; the null check covers a callback that arrives after unbind
                // has nulled the view.
                if(allWithDrawRefresh!=null) {
                    allWithDrawRefresh.setRefreshing(false);
                }
            }
        }).onQueryWithdrawOrder("all");
    }
    private void initList() {
        allWithDrawRefresh.setColorSchemeColors(
                Color.BLUE);
        allWithDrawRefresh.setOnRefreshListener(this);
        if (mItemDecoration == null) {
            mItemDecoration = new ListItemDecoration();
            //设置Item的间距
            mItemDecoration
                    .setBottomSpace(getResources().getDimensionPixelSize(R.dimen.dp_6));
        }
        allWithDrawList.addItemDecoration(mItemDecoration);

        ((DefaultItemAnimator) allWithDrawList.getItemAnimator()).setSupportsChangeAnimations(false);
        allWithDrawList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mWithdrawOrderAdapter = new WithdrawOrderAdapter(getActivity(), orderItemBeans,"all");
        allWithDrawList.setAdapter(mWithdrawOrderAdapter);
    }


    @Override
    public void onRefresh() {

        if(allWithDrawRefresh!=null){
            allWithDrawRefresh.setRefreshing(true);
        }

        orderItemBeans.clear();
        // Notifies right after clearing so the adapter does not show rows that are no longer in
        // its list.
        mWithdrawOrderAdapter.notifyDataSetChanged();
        initData();

    }
}
