/*
 * Shows a paged list of joined orders in a pull-to-refresh RecyclerView, loaded through
 * MakeMoneyPImpl with the "my_join_order" query. onCreateView builds the list and adapter first,
 * then fires the first request, then wires the refresh and load-more gestures. The adapter is
 * built over mOrderBeans, so each later change to that list is followed by notifyDataSetChanged.
 * mPage is shared by all paths: refresh resets it to 1, load-more raises it before requesting, and
 * the failure callbacks step it back so that a retry asks for the same page again.
 */
package com.wd.gjxbuying.ui.fragment.usjoin;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.wd.gjxbuying.R;
import com.wd.gjxbuying.http.api.bean.MakeMoney_OrderBean;
import com.wd.gjxbuying.http.api.bean.Order_ItemBean;
import com.wd.gjxbuying.http.api.persenter.impl.MakeMoneyPImpl;
import com.wd.gjxbuying.http.api.view.MakeMoneyV;
import com.wd.gjxbuying.ui.adapter.JoinAdapter;
import com.wd.gjxbuying.ui.fragment.base.BaseFragment;
import com.wd.gjxbuying.utils.recycler.ListItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class OrderFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.money_list)
    RecyclerView joinUsList;
    @BindView(R.id.money_refresh)
    SmartRefreshLayout joinUsRefresh;
    private LinearLayoutManager mLinearLayoutManager;
    private ListItemDecoration mItemDecoration;
    private JoinAdapter mJoinAdapter;
    private List<Order_ItemBean> mOrderBeans = new ArrayList<>();
    private int mPage = 1;
    private boolean mIsLoadMore = true;
    private ListItemDecoration mMoreItemDecoration;
    @BindView(R.id.rl_makemoney)
    LinearLayout rl_makemoney;

    @Override
    protected void onCreateView() {
        super.onCreateView();
        // initList has to run before initData, because the success callback writes to
        // mJoinAdapter.
        initList();
        initData();
        rl_makemoney.setVisibility(View.GONE);

        joinUsRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number goes up before the request is sent; if that page fails, the
                // error callbacks lower it again, so a failed page 3 leaves mPage at 2.
                mPage++;
                initData();
            }
        });


        joinUsRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPage=1;
                // The list is cleared and the adapter told at once, so the RecyclerView matches
                // the emptied list while page 1 is still loading.
                mOrderBeans.clear();
                mJoinAdapter.notifyDataSetChanged();
                initData();
            }
        });
    }

    /**
     * Sends one asynchronous request for the current mPage. Results are only appended, so callers
     * that start over from page 1 clear mOrderBeans first.
     */
    private void initData() {
        new MakeMoneyPImpl(getActivity(), new MakeMoneyV() {
            @Override
            public void onSuccess(MakeMoney_OrderBean MakeMoney_OrderBean) {
                if (MakeMoney_OrderBean.getData() == null) {
                    return;
                }
                //如果rows的数量小于pageSize 就说明加载完了

                int pageSize = MakeMoney_OrderBean.getData().getPageSize();
                    // A short page marks the end. With pageSize 10, a reply of 7 rows turns
                    // loading off and shows the end footer. Exactly 10 rows keeps load-more open,
                    // even if no further rows exist.
                    if (MakeMoney_OrderBean.getData().getRows().size() < pageSize) {
                        mIsLoadMore = false;
                        mJoinAdapter.setFootViewStatus(false, "没有更多数据了");
                    } else {
                        mIsLoadMore = true;
                        mJoinAdapter.setFootViewStatus(false, "上拉加载更多");
                    }

                // 数据变化时 刷新一下
                mOrderBeans.addAll(MakeMoney_OrderBean.getData().getRows());
                mJoinAdapter.notifyDataSetChanged();
            }


            @Override
            public void onLoading() {
            }

            @Override
            public void onFinish() {
                // Both indicators are stopped because this one callback ends a refresh and a
                // load-more alike.
                joinUsRefresh.finishRefresh();
                joinUsRefresh.finishLoadMore();

            }

            @Override
            public void onError(String errorCode, final String errorInfo) {
                // Page 1 is never lowered, so mPage stays at least 1.
                if (mPage > 1) {
                    mPage--;
                }
                Toast.makeText(getActivity(), errorInfo, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNetworkDisable() {
                if (mPage > 1) {
                    mPage--;
                }
                Toast.makeText(getActivity(), getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onVerification(String msg) {

            }

            @Override
            public void onFailure(String msg) {
                if (mPage > 1) {
                    mPage--;
                }
                Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onReLogin() {

            }
        }).onQueryOrder("my_join_order", mPage, 0);
    }

    private void initList() {
        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        joinUsList.setLayoutManager(mLinearLayoutManager);
        // The guard makes the spacing only once per fragment instance.
        if (mItemDecoration == null) {
            mItemDecoration = new ListItemDecoration();
            mItemDecoration.setTopSpace(getResources().getDimensionPixelSize(R.dimen.dp_10)).setStart(0);
        }
        // The decoration is added on every call; the guard above only keeps the object from being
        // created again.
        joinUsList.addItemDecoration(mItemDecoration);
        DefaultItemAnimator anim = (DefaultItemAnimator) joinUsList.getItemAnimator();
        // Turning off change animations stops the cross-fade on rows each time
        // notifyDataSetChanged rebinds them.
        anim.setSupportsChangeAnimations(false);
        mJoinAdapter = new JoinAdapter(getActivity(), mOrderBeans, "my_join_order");
        joinUsList.setAdapter(mJoinAdapter);

        mJoinAdapter.addFootView();
    }

    @Override
    public void onRefresh() {
        mPage = 1;
        mOrderBeans.clear();
        initData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_make_money_list;
    }
}
