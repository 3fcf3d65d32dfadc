/*
 * Shows the first tab's paged, pull-to-refresh list of records fetched with
 * OkhttpUtils.LuckRecord. Besides refresh and load-more, a sticky FundEvent reloads from page 1,
 * and LuckRecordFragment posts that event when this tab is selected. The fragment registers itself
 * on EventBus in its setup hook and unregisters in onDestroyView, because the class carries no
 * @BindEventBus. Results are appended to mmLuckRecordList_Bean, which the adapter reads, and any
 * failed request moves the page counter back.
 */
package com.wd.gjxbuying.ui.fragment.luck;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.wd.gjxbuying.R;
import com.wd.gjxbuying.http.api.bean.LuckRecordList_Bean;
import com.wd.gjxbuying.http.api.bean.Order_ItemBean;
import com.wd.gjxbuying.http.api.persenter.impl.LuckRecordBeanP;
import com.wd.gjxbuying.ui.adapter.LuckRecordAdapter;
import com.wd.gjxbuying.ui.fragment.base.BaseFragment;
import com.wd.gjxbuying.utils.Okhttp.OkhttpUtils;
import com.wd.gjxbuying.utils.eventbus.event.FundEvent;
import com.wd.gjxbuying.utils.recycler.ListItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Luck_OrderFragment extends BaseFragment {

    @BindView(R.id.money_list)
    RecyclerView joinUsList;
    @BindView(R.id.money_refresh)
    SmartRefreshLayout joinUsRefresh;
    @BindView(R.id.rl_makemoney_1)
    LinearLayout rl_makemoney_1;
    /**
     * Set by the one-argument constructor and 0 after recreation. initData here does not send it.
     */
    int itemid = 0;
    @BindView(R.id.img_enpty)
    ImageView img_enpty;

    private LinearLayoutManager mLinearLayoutManager;
    private LuckRecordAdapter mLuckRecordAdapter;
    private ListItemDecoration mItemDecoration;
    private ListItemDecoration mMoreItemDecoration;

    private List<Order_ItemBean> mOrderBeans = new ArrayList<>();
    private int mPage = 1;
    private boolean mIsLoadMore = true;
    /**
     * Shared with the adapter, so it is only cleared and appended in place.
     */
    private List<LuckRecordList_Bean.Data.Inner> mmLuckRecordList_Bean = new ArrayList<>();

    public Luck_OrderFragment() {
    }

    public Luck_OrderFragment(int id) {
        itemid = id;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_make_money_list;
    }

    @Override
    protected void onCreateView() {
        // Registering delivers a stored FundEvent at once, which already calls initData through
        // ReonRefresh.
        EventBus.getDefault().register(this);
        initList();
        // Loads directly only when no FundEvent is stored, so the first page is not requested
        // twice.
        if (EventBus.getDefault().getStickyEvent(FundEvent.class) == null) {
            initData();
        }
        // The layout's rl_makemoney_1 block is shown for this tab only; LPuck_OrderFragment leaves
        // it as inflated.
        rl_makemoney_1.setVisibility(View.VISIBLE);
        joinUsRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                // Clearing and notifying first empties the list at once before page 1 reloads.
                mPage = 1;
                mmLuckRecordList_Bean.clear();
                mLuckRecordAdapter.notifyDataSetChanged();
                initData();
            }
        });
        joinUsRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advanced before the request, and moved back by rollBackPage if it fails.
                mPage += 1;
                initData();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Balances the registration made in onCreateView() for each view lifecycle.
        EventBus.getDefault().unregister(this);
    }

    /**
     * The event is not removed after handling, so each later registration with it stored triggers
     * another reload from page 1.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void ReonRefresh(FundEvent event) {
        mPage = 1;
        // Cleared without notifying the adapter; the adapter is only notified if the reload
        // returns rows.
        mmLuckRecordList_Bean.clear();
        initData();
    }

    private void initData() {
        Log.e("数据在家", "1111");
        OkhttpUtils.LuckRecord(new LuckRecordBeanP() {
            @Override
            public void onSuccess(LuckRecordList_Bean bean) {
                // Non-empty pages are appended, so the rows grow in page order.
                if (bean.getData().getData().size() > 0) {
                    joinUsList.setVisibility(View.VISIBLE);
                    img_enpty.setVisibility(View.GONE);
                    mmLuckRecordList_Bean.addAll(bean.getData().getData());
                    mLuckRecordAdapter.notifyDataSetChanged();
                }
                // Only an empty first page shows the empty image. An empty later page leaves the
                // list unchanged.
                if (bean.getData().getData().size() == 0 && mPage == 1) {
                    joinUsList.setVisibility(View.GONE);
                    img_enpty.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onFinish() {
                // Stops both the refresh and load-more indicators, whichever one started the
                // request.
                joinUsRefresh.finishLoadMore();
                joinUsRefresh.finishRefresh();
            }

            @Override
            public void onError(String code, String error) {
                rollBackPage();
            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onFailure(String reason) {
                rollBackPage();
            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onNetworkDisable() {
                // Unlike LPuck_OrderFragment, a lost network connection also moves the page
                // counter back.
                rollBackPage();
            }

            @Override
            public void onVerification(String error) {

            }
        }, mPage, true);
    }

    /**
     * Never goes below 1. Example: a failed page 4 returns mPage to 3, so the next load-more
     * retries page 4.
     */
    private void rollBackPage() {
        if (mPage > 1) {
            mPage -= 1;
        }
    }

    private void initList() {
        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        joinUsList.setLayoutManager(mLinearLayoutManager);
        if (mItemDecoration == null) {
            mItemDecoration = new ListItemDecoration();
            // The decoration is created once and gets a dp_10 top space with a start value of 0.
            mItemDecoration.setTopSpace(getResources().getDimensionPixelSize(R.dimen.dp_10)).setStart(0);
        }
        joinUsList.addItemDecoration(mItemDecoration);
        ((DefaultItemAnimator) (joinUsList.getItemAnimator())).setSupportsChangeAnimations(false);
        // The adapter shares the backing list, and the last argument is passed through unchanged.
        mLuckRecordAdapter = new LuckRecordAdapter(getActivity(), mmLuckRecordList_Bean, 1);
        joinUsList.setAdapter(mLuckRecordAdapter);
    }
}
