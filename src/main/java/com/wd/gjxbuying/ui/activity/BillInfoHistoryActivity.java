/*
 * Lists fund records a page at a time. initData colors the status bar and title, then initList
 * sets up the swipe refresh, a linear list backed by itemBeans and a scroll listener. Only after
 * that does it call initHisWithdraw, which asks OkhttpUtils.getFundList for page mPage filtered by
 * the intent's type extra. Each success appends rows to itemBeans and notifies the adapter, and
 * onFinish stops the refresh spinner. A pull to refresh resets mPage to 1 and empties the list
 * before requesting again.
 */
package com.wd.gjxbuying.ui.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.wd.gjxbuying.R;
import com.wd.gjxbuying.http.api.bean.FundList_Bean;
import com.wd.gjxbuying.http.api.persenter.impl.FundListBeanP;
import com.wd.gjxbuying.ui.activity.base.BaseAppCompatActivity;
import com.wd.gjxbuying.ui.adapter.BillInfoHistoryAdapter;
import com.wd.gjxbuying.utils.Okhttp.OkhttpUtils;
import com.wd.gjxbuying.utils.color.ColorUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class BillInfoHistoryActivity extends BaseAppCompatActivity implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.title_cancel)
    ImageButton titleCancel;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.title_root)
    RelativeLayout titleRoot;
    @BindView(R.id.bill_info_history_list)
    RecyclerView billInfoHistoryList;
    @BindView(R.id.bill_info_history_refresh)
    SwipeRefreshLayout billInfoHistoryRefresh;
    LinearLayoutManager linearLayoutManager;
    private BillInfoHistoryAdapter mBillInfoHistoryAdapter;

    /**
     * Given to the adapter in initList; onSuccess and onRefresh change this list in place and then
     * notify the adapter.
     */
    private List<FundList_Bean.InnerData.Data> itemBeans = new ArrayList<>();
    /**
     * Checked in the scroll listener; when false, reaching the last row leaves mPage unchanged.
     */
    private boolean mIsLoadMore = true;
    /**
     * One-based page number sent with each request.
     */
    private int mPage = 1;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_bill_info_history;
    }

    @Override
    protected void initData() {
        super.initData();
        StatusBarCompat.setStatusBarColor(this, ColorUtils.WHITE, true);
        initTitle();
        initList();
        initHisWithdraw();
    }

    private void initHisWithdraw() {

        // Sends the current mPage and the type extra, which is 0 when the intent has none.
        OkhttpUtils.getFundList(new FundListBeanP() {
            @Override
            public void onSuccess(FundList_Bean bean) {
                if (null != bean.getData()) {
                    // Rows are appended, so earlier pages stay in the list until onRefresh clears
                    // it.
                    itemBeans.addAll(bean.getData().getData());
                    mBillInfoHistoryAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFinish() {
                // Stops the spinner started by a swipe or by onRefresh.
                billInfoHistoryRefresh.setRefreshing(false);

            }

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
            public void onFailure(String message) {

            }

            @Override
            public void onError(String errorCode, String errorMessage) {

            }
        }, mPage, getIntent().getIntExtra("type", 0));

    }

    private void initList() {
        billInfoHistoryRefresh.setColorSchemeColors(Color.BLUE);
        billInfoHistoryRefresh.setOnRefreshListener(this);
        linearLayoutManager = new LinearLayoutManager(this);
        billInfoHistoryList.setLayoutManager(linearLayoutManager);

        mBillInfoHistoryAdapter = new BillInfoHistoryAdapter(this, itemBeans);
        billInfoHistoryList.setAdapter(mBillInfoHistoryAdapter);
        billInfoHistoryList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            private int lastVisibleItem = 0;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                if (mBillInfoHistoryAdapter == null) return;

                // Fires once scrolling stops with the final row showing: with 20 rows, a
                // lastVisibleItem of 19 gives 19 + 1 == 20.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && (lastVisibleItem + 1) == mBillInfoHistoryAdapter.getItemCount()) {
                    if (!mIsLoadMore) return;
                    // Each such stop raises the page by one, for example from 1 to 2.
                    mPage += 1;
                    new Timer().schedule(new TimerTask() {
                        @Override
                        public void run() {
                        }
                    }, 1000);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Refreshed on every scroll so the idle check above sees the latest last visible
                // position.
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
            }
        });
    }


    private void initTitle() {
        titleRoot.setBackgroundColor(ColorUtils.WHITE);
        titleCancel.setImageResource(R.mipmap.arrow_left_black);
        titleText.setText(getString(R.string.bill_info_history));
        titleText.setTextColor(ColorUtils.BLACK_333333);
    }


    @OnClick(R.id.title_cancel)
    public void finish(View view) {
        finish();
    }

    @Override
    public void onRefresh() {
        // Shows the spinner also when onRefresh is called directly rather than from a swipe.
        if (null != billInfoHistoryRefresh)
            billInfoHistoryRefresh.setRefreshing(true);
        mPage = 1;
        // Clearing and notifying before the request keeps old rows from mixing with the new first
        // page.
        itemBeans.clear();
        mBillInfoHistoryAdapter.notifyDataSetChanged();
        initHisWithdraw();
    }
}
