/*
 * Shows an order list in a RecyclerView with pull-to-refresh and a footer that triggers paging.
 * onCreateView builds the list, adapter and scroll listener in initList and then calls initData. A
 * pull calls onRefresh, which resets the page and clears the shared mOrderBeans before reloading.
 * Reaching the footer while idle schedules initData again after a second. The adapter is built
 * over mOrderBeans itself, so changes to that list are what it renders.
 */
package com.wd.gjxbuying.ui.fragment.usjoin;

import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.wd.gjxbuying.R;
import com.wd.gjxbuying.http.api.bean.Order_ItemBean;
import com.wd.gjxbuying.ui.adapter.JoinAdapter;
import com.wd.gjxbuying.ui.fragment.base.BaseFragment;
import com.wd.gjxbuying.utils.recycler.ListItemDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class SendShopFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener{
    @BindView(R.id.money_list)
    RecyclerView joinUsList;
    @BindView(R.id.money_refresh)
    SwipeRefreshLayout joinUsRefresh;
    private JoinAdapter mJoinAdapter;
    private ListItemDecoration mItemDecoration;

    private List<Order_ItemBean> mOrderBeans = new ArrayList<>();
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Page counter, reset to 1 on refresh.
     */
    private int mPage = 1;
    /**
     * Gate for paging; while it is false, scrolling to the footer does nothing.
     */
    private boolean mIsLoadMore = true;
    private ListItemDecoration mMoreItemDecoration;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_make_money_list_swipe;
    }

    @Override
    protected void onCreateView() {
        super.onCreateView();
        // initList must run first so the adapter exists before any data arrives.
        initList();
        initData();

    }

    private void initList() {
        if (joinUsRefresh != null) {
            joinUsRefresh.setColorSchemeColors(
                    Color.BLUE);
            joinUsRefresh.setOnRefreshListener(this);
        }

        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        joinUsList.setLayoutManager(mLinearLayoutManager);

        // The decoration is built once and kept, with a 10dp top gap between items.
        if (mItemDecoration == null) {
            mItemDecoration = new ListItemDecoration();
            //设置Item的间距
            mItemDecoration
                    .setTopSpace(getResources().getDimensionPixelSize(R.dimen.dp_10))
                    .setStart(0);
        }
        joinUsList.addItemDecoration(mItemDecoration);
        ((DefaultItemAnimator) joinUsList.getItemAnimator()).setSupportsChangeAnimations(false);
        mJoinAdapter = new JoinAdapter(getActivity(), mOrderBeans, "sendshop");
        joinUsList.setAdapter(mJoinAdapter);

        mJoinAdapter.addFootView();

        joinUsList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Index of the last visible row, updated on every scroll so the idle check below sees
            // the final position.
            int lastVisibleItem = 0;
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if(mJoinAdapter!=null) {
                    // Fires when the footer is the last visible row: with 10 orders plus the
                    // footer, itemCount is 11, and a lastVisibleItem of 10 gives 10 + 1 == 11.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE
                            && lastVisibleItem + 1 == mJoinAdapter.getItemCount()) {
                        if(!mIsLoadMore) return;
                        mJoinAdapter.setFootViewStatus(true, "正在加载中...");
                        // The loading footer shows at once, and initData runs 1000 ms later on a
                        // java.util.Timer thread.
                        new Timer().schedule(new TimerTask() {
                            @Override
                            public void run() {
                                initData();
                            }
                        },1000);
                    }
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
        if(joinUsRefresh!=null) {
            joinUsRefresh.setRefreshing(true);
        }
        // Resets paging and drops the old rows so the reload starts from the first page.
        mPage = 1;
        mOrderBeans.clear();
        initData();
    }

    private void initData() {

    }
}
