/*
 * Lists the user's joined red bags, requested with query type "my_join_red_bag", with the same
 * paging scheme as the order list. initData fetches page mPage; a full page advances mPage and
 * keeps paging on, a short page stops paging, and rows are appended to mOrderBeans, which
 * JoinAdapter shares. The fragment is also the adapter's Sign callback: getSign hands a position
 * to DrawSign, which sends an open request through RedSignPImpl and, on success, reloads the list
 * from page 1. The error and failure callbacks only turn paging back on and show no message.
 */
package com.wd.groupbuying.ui.fragment.usjoin;

import android.graphics.Color;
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
import com.wd.groupbuying.http.api.bean.RedBag_InfoBean;
import com.wd.groupbuying.http.api.persenter.RedInfoP;
import com.wd.groupbuying.http.api.persenter.impl.MakeMoneyPImpl;
import com.wd.groupbuying.http.api.persenter.impl.RedSignPImpl;
import com.wd.groupbuying.http.api.view.MakeMoneyV;
import com.wd.groupbuying.ui.adapter.JoinAdapter;
import com.wd.groupbuying.ui.fragment.base.BaseFragment;
import com.wd.groupbuying.utils.recycler.ListItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class RedBagFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, JoinAdapter.Sign {

    @BindView(R.id.money_list)RecyclerView joinUsList;
    @BindView(R.id.money_refresh)SwipeRefreshLayout joinUsRefresh;

    /**
     * Shared with JoinAdapter through its constructor; changes here reach the screen after
     * notifyDataSetChanged.
     */
    private List<Order_ItemBean> mOrderBeans = new ArrayList<>();
    private LinearLayoutManager mLinearLayoutManager;
    private ListItemDecoration mItemDecoration;
    private ListItemDecoration mMoreItemDecoration;
    private JoinAdapter mJoinAdapter;
    /**
     * Next page to request, starting at 1.
     */
    private int mPage = 1;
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
    }

    private void initData() {
        MakeMoneyPImpl makeMoneyP = new MakeMoneyPImpl(
                getActivity(), new MakeMoneyV() {
            @Override
            public void onSuccess(MakeMoney_OrderBean orderBean) {

                // Null data returns early and leaves the list, page and footer unchanged.
                if(orderBean.getData()==null){return;}

                int pagesize = orderBean.getData().getPageSize();

                // With a page size of 10, a 10-row page advances mPage from 1 to 2, while a 3-row
                // page stops paging and leaves mPage as it was.
                if (orderBean.getData().getRows().size()<pagesize) {
                    mIsLoadMore = false;
                    mJoinAdapter.setFootViewStatus(false, "没有更多数据了");
                }else {
                    mPage++;
                    mIsLoadMore = true;
                    mJoinAdapter.setFootViewStatus(false, "上拉加载更多");
                }

                mOrderBeans.addAll(orderBean.getData().getRows());
                mJoinAdapter.notifyDataSetChanged();

            }

            @Override
            public void onFinish() {
                if (joinUsRefresh != null) {
                    joinUsRefresh.setRefreshing(false);
                }
            }

            @Override
            public void onNetworkDisable() {
                // The failure paths do not advance mPage, so turning paging back on makes the next
                // scroll to the end retry the same page.
                mIsLoadMore = true;
                Toast.makeText(getActivity(),getString(R.string.net_work_error),Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onError(String code, String errorMsg) {
                mIsLoadMore = true;

            }

            @Override
            public void onVerification(String message) {

            }

            @Override
            public void onFailure(String message) {
                mIsLoadMore = true;

            }

            @Override
            public void onReLogin() {

            }
        });
        // The page number is read when this call is made, after any advance by earlier successes.
        makeMoneyP.onQueryOrder("my_join_red_bag", mPage, 0);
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
        // Removing the decoration before adding it means the one kept in mItemDecoration is never
        // attached twice.
        joinUsList.removeItemDecoration(mItemDecoration);
        joinUsList.addItemDecoration(mItemDecoration);

        DefaultItemAnimator animator = (DefaultItemAnimator) joinUsList.getItemAnimator();
        animator.setSupportsChangeAnimations(false);

        // Passes the fragment itself as the adapter's Sign callback.
        mJoinAdapter = new JoinAdapter(getActivity(), mOrderBeans,"my_join_red_bag", this);
        joinUsList.setAdapter(mJoinAdapter);
        mJoinAdapter.addFootView();

        joinUsList.addOnScrollListener(new RecyclerView.OnScrollListener() {

            private int lastVisibleItem = 0;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Fires only while paging is on, after scrolling stops with the last adapter item
                // visible, for example position 7 of 8 items.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && mIsLoadMore
                        && lastVisibleItem + 1 == mJoinAdapter.getItemCount()) {
                    // The flag is cleared first, which blocks a second request for the same page
                    // until a callback sets it again.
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


    /**
     * The position goes to RedSignPImpl, and the request starts with onOpenRedBag. Only the
     * success and network-unavailable callbacks do anything.
     */
    private void DrawSign(int position) {
        RedSignPImpl redSignP = new RedSignPImpl(getActivity(), new RedInfoP() {

            @Override
            public void onNetworkDisable() {
                Toast.makeText(getActivity(),getString(R.string.net_work_error),Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(RedBag_InfoBean redbag) {

                // After a successful open, the rows are fetched again from page 1, replacing the
                // current list.
                mPage=1;
                mOrderBeans.clear();
                initData();

            }

            @Override
            public void onError(String code, String errorMsg) {

            }

            @Override
            public void onVerification(String message) {

            }

            @Override
            public void onFailure(String message) {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onOpenRedBag() {

            }



        }, position);

        redSignP.onOpenRedBag();
    }


    @Override
    public void onRefresh() {
        if (joinUsRefresh != null) {
            joinUsRefresh.setRefreshing(true);
        }
        // The adapter is not notified here, so the old rows stay drawn until the first-page
        // response calls notifyDataSetChanged.
        mPage=1;
        mOrderBeans.clear();
        initData();

    }

    @Override
    public void getSign(int position) {

        // The position from the adapter is passed straight to DrawSign.
        DrawSign(position);
    }

    @Override
    public void getDraw(int position) {

    }



}
