/*
 * Lists the user's joined rotate-pan entries, requested with query type "my_join_rotate_pan", with
 * pull-to-refresh and delayed scroll-to-end paging. onCreateView keeps mPage and mOrderBeans as
 * they are; instead, a first-page response empties the list before appending. Two flags govern
 * paging: only successful responses change mIsLoadMore, while mIsLoading is set when a scroll
 * fetch is scheduled and cleared by onFinish or onNetworkDisable. The fragment is also the
 * adapter's Drawable callback: drawable sends a request through OkhttpUtils.GetRed and, on
 * success, reloads from page 1.
 */
package com.wd.groupbuying.ui.fragment.usjoin;

import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.wd.gjxbuying.R;
import com.wd.groupbuying.http.api.bean.MakeMoney_OrderBean;
import com.wd.groupbuying.http.api.bean.Order_ItemBean;
import com.wd.groupbuying.http.api.bean.base.BaseBean;
import com.wd.groupbuying.http.api.persenter.impl.BackBeanBeanP;
import com.wd.groupbuying.http.api.persenter.impl.MakeMoneyPImpl;
import com.wd.groupbuying.http.api.view.MakeMoneyV;
import com.wd.groupbuying.ui.adapter.JoinAdapter;
import com.wd.groupbuying.ui.fragment.base.BaseFragment;
import com.wd.groupbuying.utils.Okhttp.OkhttpUtils;
import com.wd.groupbuying.utils.recycler.ListItemDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class RotatePanFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, JoinAdapter.Drawable {

    @BindView(R.id.money_list)RecyclerView joinUsList;
    @BindView(R.id.money_refresh)SwipeRefreshLayout joinUsRefresh;

    private List<Order_ItemBean> mOrderBeans = new ArrayList<>();
    private LinearLayoutManager mLinearLayoutManager;
    private ListItemDecoration mItemDecoration;
    private ListItemDecoration mMoreItemDecoration;
    private JoinAdapter mJoinAdapter;
    private int mPage = 1;
    private boolean mIsLoadMore = true;
    /**
     * True from the moment a scroll fetch is scheduled until the response finishes or the network
     * is reported unavailable.
     */
    private boolean mIsLoading = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_join;
    }


    @Override
    protected void onCreateView() {
        super.onCreateView();
        initList();
        initData();
    }

    private void initData() {
        MakeMoneyPImpl makeMoneyP = new MakeMoneyPImpl(
                getActivity(), new MakeMoneyV() {
            @Override
            public void onSuccess(MakeMoney_OrderBean orderBean) {



                if(orderBean.getData()==null){return;}

                int pagesize = orderBean.getData().getPageSize();

                // Clearing on page 1 makes a first-page response replace whatever the list held,
                // including rows kept from an earlier view, since onCreateView does not clear
                // them.
                if (mPage==1){mOrderBeans.clear();}

                // With a page size of 10, 10 rows advance mPage from 1 to 2, while 6 rows stop
                // paging and leave mPage as it was.
                if (orderBean.getData().getRows().size()<pagesize) {
                    mIsLoadMore = false;
                    mJoinAdapter.setFootViewStatus(false, "没有更多数据了");
                }else {
                    mPage++;
                    mIsLoadMore = true;
                    mJoinAdapter.setFootViewStatus(false, "上拉加载更多");
                }

                mOrderBeans.addAll(orderBean.getData().getData());
                mJoinAdapter.notifyDataSetChanged();

            }

            @Override
            public void onFinish() {
                // Clearing mIsLoading lets the next scroll to the end schedule another fetch.
                mIsLoading = false;
                if (joinUsRefresh != null) {
                    joinUsRefresh.setRefreshing(false);
                }
            }

            @Override
            public void onNetworkDisable() {
                mIsLoading = false;
            }

            @Override
            public void onLoading() {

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
            public void onReLogin() {

            }
        });
        // mPage is read when this call is made, so it requests the page that earlier successes
        // advanced to.
        makeMoneyP.onQueryOrder("my_join_rotate_pan", mPage,0);
    }

    private void initList() {

        if (joinUsRefresh!=null){
            joinUsRefresh.setColorSchemeColors(Color.BLUE);
            joinUsRefresh.setOnRefreshListener(this);
        }

        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        joinUsList.setLayoutManager(mLinearLayoutManager);

        // The decoration is created and attached only the first time initList runs.
        if (mItemDecoration == null) {
            mItemDecoration = new ListItemDecoration();
            mItemDecoration.setTopSpace(getResources().getDimensionPixelSize(R.dimen.dp_10)).setStart(0);
            joinUsList.addItemDecoration(mItemDecoration);
        }

        DefaultItemAnimator animator = (DefaultItemAnimator) joinUsList.getItemAnimator();
        animator.setSupportsChangeAnimations(false);

        mJoinAdapter = new JoinAdapter(getActivity(), mOrderBeans,"my_join_rotate_pan");
        joinUsList.setAdapter(mJoinAdapter);
        // Registers the fragment as the adapter's Drawable callback, which is how
        // drawable(position) is reached.
        mJoinAdapter.setInterface(this);

        mJoinAdapter.addFootView();

        joinUsList.addOnScrollListener(new RecyclerView.OnScrollListener() {

            private int lastVisibleItem = 0;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                if (mJoinAdapter!=null&&newState == RecyclerView.SCROLL_STATE_IDLE &&
                        lastVisibleItem + 1 == mJoinAdapter.getItemCount()) {
                    // Once a short page has cleared mIsLoadMore, reaching the end does nothing
                    // until a later response sets it again; nor does it while a page is loading.
                    if (!mIsLoadMore || mIsLoading) {
                        return; //我们可以改为没有更多数据 不在加载
                    }
                    // Set before scheduling, so idle events during the one-second delay return at
                    // the check above.
                    mIsLoading = true;
                    // The footer shows the loading state while the delayed request is pending.
                    mJoinAdapter.setFootViewStatus(true, "正在加载中...");
                    // A java.util.Timer task starts the fetch 1000 ms later.
                    new Timer().schedule(new TimerTask() {
                        @Override
                        public void run() {
                            initData();
                        }
                    },1000);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Records the last visible position, which the idle check compares with the
                // adapter's item count.
                lastVisibleItem = mLinearLayoutManager.findLastVisibleItemPosition();
            }
        });
    }


    @Override
    public void onRefresh() {
        if (joinUsRefresh != null) {
            joinUsRefresh.setRefreshing(true);
        }
        mPage=1;
        mOrderBeans.clear();
        initData();

    }

    @Override
    public void drawable(int position) {

        // The position is passed to GetRed. Only a success does anything: it shows the refresh
        // indicator and reloads page 1, and that fetch's onFinish hides the indicator again.
        OkhttpUtils.GetRed(new BackBeanBeanP() {
            @Override
            public void onVerification(String message) {

            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onNetworkDisable() {

            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onSuccess(BaseBean bean) {
                if (joinUsRefresh != null) {
                    joinUsRefresh.setRefreshing(true);
                }
                mPage=1;
                mOrderBeans.clear();
                initData();
            }

            @Override
            public void onError(String code, String errorMsg) {

            }

            @Override
            public void onFailure(String message) {

            }

            @Override
            public void onFinish() {

            }
        },position);

    }


}
