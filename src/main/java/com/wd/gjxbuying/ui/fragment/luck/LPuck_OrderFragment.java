/*
 * Shows a paged, pull-to-refresh list of record entries fetched through
 * OkhttpUtils.LuckHistoryInfo_ for the item id given at construction. Refresh, load-more and
 * setRefresh all change mPage and then call initData. initData appends each non-empty page to
 * mmLuckRecordList_Bean, the list the adapter reads, and shows the empty image only when the first
 * page is empty. When a request fails, the page counter is stepped back, so the next load-more
 * asks for the same page again.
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
import com.wd.gjxbuying.utils.recycler.ListItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class LPuck_OrderFragment extends BaseFragment {

    @BindView(R.id.money_list)
    RecyclerView joinUsList;
    @BindView(R.id.money_refresh)
    SmartRefreshLayout joinUsRefresh;
    @BindView(R.id.rl_makemoney_1)
    LinearLayout rl_makemoney_1;
    /**
     * Sent with every request. It stays 0 unless the one-argument constructor sets it, and it is 0
     * again when the fragment is recreated through the no-argument constructor.
     */
    int itemid = 0;
    @BindView(R.id.img_enpty)
    ImageView img_enpty;

    private LinearLayoutManager mLinearLayoutManager;
    private LuckRecordAdapter mLuckRecordAdapter;
    private ListItemDecoration mItemDecoration;
    private ListItemDecoration mMoreItemDecoration;


    private List<Order_ItemBean> mOrderBeans = new ArrayList<>();
    /**
     * 1-based page number of the last page requested.
     */
    private int mPage = 1;
    private boolean mIsLoadMore = true;
    /**
     * The same list object is handed to the adapter, so it must be changed in place (clear,
     * addAll) and never replaced.
     */
    private List<LuckRecordList_Bean.Data.Inner> mmLuckRecordList_Bean = new ArrayList<>();

    public LPuck_OrderFragment() {
    }

    public LPuck_OrderFragment(int id) {
        itemid = id;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_make_money_list;
    }

    @Override
    protected void onCreateView() {
        initList();

        initData();
        joinUsRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                // Clearing and notifying before the request empties the screen at once, so stale
                // rows do not sit above the first page that comes back.
                mPage = 1;
                mmLuckRecordList_Bean.clear();
                mLuckRecordAdapter.notifyDataSetChanged();
                initData();
            }
        });
        joinUsRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The counter moves forward before the request. The error callbacks move it back
                // if the load fails.
                mPage += 1;
                initData();
            }
        });
    }

    /**
     * Unlike the pull-to-refresh path, this does not notify the adapter when it clears; the
     * adapter is notified only if rows arrive.
     */
    public void setRefresh(){
        mPage = 1;
        mmLuckRecordList_Bean.clear();
        initData();

    }

    private void initData() {
        Log.e("数据在家","1111");

        // Passes the current page, a fixed true flag and itemid. The callback methods below run
        // when the request completes.
        OkhttpUtils.LuckHistoryInfo_(new LuckRecordBeanP() {
            @Override
            public void onSuccess(LuckRecordList_Bean bean) {
                // A non-empty page is appended after the rows already loaded, so page 2 follows
                // page 1 in the list.
                if (bean.getData().getData().size() > 0) {
                    joinUsList.setVisibility(View.VISIBLE);
                    img_enpty.setVisibility(View.GONE);
                    mmLuckRecordList_Bean.addAll(bean.getData().getData());
                    mLuckRecordAdapter.notifyDataSetChanged();
                }
                // An empty page 1 means there are no records. An empty later page just leaves the
                // rows already shown unchanged.
                if(bean.getData().getData().size() == 0&&mPage==1){
                    joinUsList.setVisibility(View.GONE);
                    img_enpty.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onFinish() {
                // Both indicators are stopped whichever gesture started the request.
                joinUsRefresh.finishLoadMore();
                joinUsRefresh.finishRefresh();
            }

            @Override
            public void onError(String code, String error) {
                // Example: a failed load of page 3 sets mPage back to 2, so the next load-more
                // asks for 3 again. Page 1 stays 1.
                if (mPage > 1) mPage -= 1;
            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onFailure(String reason) {
                if (mPage > 1) mPage -= 1;
            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onNetworkDisable() {

            }

            @Override
            public void onVerification(String error) {

            }
        },mPage,true, itemid);
    }

    private void initList() {
        // Runs once per view creation, before initData, so the adapter exists before any response
        // arrives.
        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        joinUsList.setLayoutManager(mLinearLayoutManager);
        // Keeps one decoration instance with a dp_10 top space for the fragment's lifetime.
        if (mItemDecoration == null) {
            mItemDecoration = new ListItemDecoration();
            mItemDecoration.setTopSpace(getResources().getDimensionPixelSize(R.dimen.dp_10)).setStart(0);
        }
        joinUsList.addItemDecoration(mItemDecoration);
        ((DefaultItemAnimator) (joinUsList.getItemAnimator())).setSupportsChangeAnimations(false);
        // The adapter gets the shared backing list; the last argument is passed through unchanged.
        mLuckRecordAdapter = new LuckRecordAdapter(getActivity(), mmLuckRecordList_Bean,1);
        joinUsList.setAdapter(mLuckRecordAdapter);
    }
}
