/*
 * Lists the user's joined orders, requested with query type "my_join_order", in a RecyclerView
 * with pull-to-refresh and scroll-to-end paging. onCreateView resets paging, sets up the list
 * through initList, fetches the first page through initData, and makes rl_makemoney visible. Each
 * successful response appends its rows to mOrderBeans, which is the same list handed to
 * JoinAdapter, and advances mPage only when a full page came back. The scroll listener and the
 * response callbacks share mIsLoadMore: a scroll fetch clears it, and a full page or a failure
 * callback sets it again, so only one end-of-list request runs at a time.
 */
package com.wd.groupbuying.ui.fragment.usjoin;

import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.wd.gjxbuying.R;
import com.wd.groupbuying.http.api.bean.MakeMoney_OrderBean;
import com.wd.groupbuying.http.api.bean.Order_ItemBean;
import com.wd.groupbuying.http.api.persenter.impl.MakeMoneyPImpl;
import com.wd.groupbuying.http.api.view.MakeMoneyV;
import com.wd.groupbuying.ui.adapter.JoinAdapter;
import com.wd.groupbuying.ui.fragment.base.BaseFragment;
import com.wd.groupbuying.utils.recycler.ListItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class OrderFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.money_list)RecyclerView joinUsList;
    @BindView(R.id.money_refresh)SwipeRefreshLayout joinUsRefresh;
    @BindView(R.id.rl_makemoney)RelativeLayout rl_makemoney;

    /**
     * Backing list passed to JoinAdapter. The screen changes by appending to or clearing this list
     * and then notifying the adapter.
     */
    private List<Order_ItemBean> mOrderBeans = new ArrayList<>();
    private LinearLayoutManager mLinearLayoutManager;
    private ListItemDecoration mItemDecoration;
    private ListItemDecoration mMoreItemDecoration;
    private JoinAdapter mJoinAdapter;
    /**
     * Next page to request. It starts at 1 and grows only after a full page arrives.
     */
    private int mPage = 1;
    /**
     * While false, reaching the end of the list starts no fetch.
     */
    private boolean mIsLoadMore = true;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_join;
    }


    @Override
    protected void onCreateView() {
        super.onCreateView();
        mPage = 1;
        mOrderBeans.clear();
        initList();
        initData();
        rl_makemoney.setVisibility(View.VISIBLE);
    }

    private void initData() {
        MakeMoneyPImpl makeMoneyP = new MakeMoneyPImpl(
                getActivity(), new MakeMoneyV() {
            @Override
            public void onSuccess(MakeMoney_OrderBean orderBean) {

                // A response without data leaves the list, page and footer as they were.
                if(orderBean.getData()==null){return;}

                int pagesize = orderBean.getData().getPageSize();

                // With a page size of 10, a 10-row page moves mPage from 1 to 2 and keeps paging
                // on. A 4-row page is taken as the last one, so paging stops and mPage stays
                // unchanged.
                if (orderBean.getData().getRows().size()<pagesize) {
                    mIsLoadMore = false;
                    mJoinAdapter.setFootViewStatus(false, "没有更多数据了");
                }else {
                    mPage++;
                    mIsLoadMore = true;
                    mJoinAdapter.setFootViewStatus(false, "上拉加载更多");
                }

                // Rows are appended, not replaced, so onCreateView and onRefresh empty the list
                // before starting again from page 1.
                mOrderBeans.addAll(orderBean.getData().getRows());
                mJoinAdapter.notifyDataSetChanged();

            }

            @Override
            public void onFinish() {
                // The view binding's unbind sets joinUsRefresh to null, so a response that arrives
                // after that must skip it.
                if (joinUsRefresh != null) {
                    joinUsRefresh.setRefreshing(false);
                }
            }

            @Override
            public void onNetworkDisable() {
                // The failure callbacks leave mPage as it was and turn paging back on, so the next
                // scroll to the end asks for the same page again.
                mIsLoadMore = true;
                Toast.makeText(getActivity(),getString(R.string.net_work_error),Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onError(String code, String errorMsg) {
                mIsLoadMore = true;
                Toast.makeText(getActivity(),errorMsg,Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onVerification(String message) {

            }

            @Override
            public void onFailure(String message) {
                mIsLoadMore = true;
                Toast.makeText(getActivity(),message,Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onReLogin() {

            }
        });
        // mPage is read when this call is made, so each call requests the page that earlier
        // successes have advanced to.
        makeMoneyP.onQueryOrder("my_join_order",mPage,0);
    }

    private void initList() {

        if (joinUsRefresh!=null){
            joinUsRefresh.setColorSchemeColors(Color.BLUE);
            joinUsRefresh.setOnRefreshListener(this);
        }

        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        joinUsList.setLayoutManager(mLinearLayoutManager);

        if (mItemDecoration == null) {
            mItemDecoration = new ListItemDecoration();
            mItemDecoration.setTopSpace(getResources().getDimensionPixelSize(R.dimen.dp_10)).setStart(0);
        }
        // The decoration in mItemDecoration outlives onCreateView calls, and removing it first
        // keeps it from being attached to the list twice.
        joinUsList.removeItemDecoration(mItemDecoration);
        joinUsList.addItemDecoration(mItemDecoration);

        DefaultItemAnimator animator = (DefaultItemAnimator) joinUsList.getItemAnimator();
        // Turns off the animation that DefaultItemAnimator plays for changed items.
        animator.setSupportsChangeAnimations(false);

        mJoinAdapter = new JoinAdapter(getActivity(), mOrderBeans,"my_join_order");
        joinUsList.setAdapter(mJoinAdapter);
        mJoinAdapter.addFootView();

        joinUsList.addOnScrollListener(new RecyclerView.OnScrollListener() {

            private int lastVisibleItem = 0;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // lastVisibleItem comes from onScrolled. With 11 adapter items, this fires only
                // when scrolling has stopped and position 10 is the last one visible.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && mIsLoadMore
                        && lastVisibleItem + 1 == mJoinAdapter.getItemCount()) {
                    // The flag is cleared before the request so that more idle events at the end
                    // cannot ask for the same page before the response arrives.
                    mIsLoadMore = false;
                    initData();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisibleItem = mLinearLayoutManager.findLastVisibleItemPosition();
            }
        });
    }


    @Override
    public void onRefresh() {
        if (joinUsRefresh != null) {
            joinUsRefresh.setRefreshing(true);
        }
        // Paging restarts at 1, and the list is emptied and redrawn before the new first page is
        // fetched; onFinish then hides the refresh indicator.
        mPage=1;
        mOrderBeans.clear();
        mJoinAdapter.notifyDataSetChanged();
        initData();

    }


}
