/*
 * Lists the items of the category given by the "level1" extra, each with a countdown in seconds.
 * The list supports pull-to-refresh and loads the next page when scrolled to the bottom. initSerch
 * fetches one page, appends its rows to mItemList and adds one random countdown per row to the
 * parallel list. A worker loop started in onResume lowers each positive countdown once a second on
 * the UI thread until onDestroy clears isTimerRunning. Tapping a row or its join button posts a
 * sticky QueryShopDetailEvent and opens ShopDetailsActivity.
 */
package com.wd.gjxbuying.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.wd.gjxbuying.R;
import com.wd.gjxbuying.http.api.bean.Sort_SubBean;
import com.wd.gjxbuying.http.api.bean.Sort_SubItemBean;
import com.wd.gjxbuying.http.api.persenter.impl.RequestSortSubPImpl;
import com.wd.gjxbuying.http.api.view.RequestSortSubV;
import com.wd.gjxbuying.ui.activity.base.BaseAppCompatActivity;
import com.wd.gjxbuying.ui.adapter.SerchAdapter;
import com.wd.gjxbuying.ui.callback.OnHomeListListener;
import com.wd.gjxbuying.utils.eventbus.event.QueryShopDetailEvent;
import com.wd.gjxbuying.utils.thread.ThreadManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

import org.greenrobot.eventbus.EventBus;

public class ClulingShopActivity extends BaseAppCompatActivity implements SwipeRefreshLayout.OnRefreshListener, OnHomeListListener {
    @BindView(R.id.title_cancel)
    ImageButton titleCancel;
    @BindView(R.id.title_text)
    TextView title_text;
    @BindView(R.id.user_eva_list)
    RecyclerView user_eva_list;
    private SerchAdapter mListAdapter;
    /**
     * Countdown values in seconds, one per row, at the same index as the row in mItemList.
     */
    private List<Integer> list = new ArrayList<>();
    @BindView(R.id.user_eva_refresh)
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Rows shown by mListAdapter, appended one page at a time.
     */
    private List<Sort_SubBean> mItemList = new ArrayList<>();
    /**
     * Next page to request. The scroll listener raises it and onRefresh resets it to 1.
     */
    private int mPage = 1;

    @Override
    protected void onCreate() {
        super.onCreate();
        // If the "typename" extra is missing, the title keeps its text from the layout.
        if (getIntent().getStringExtra("typename") != null) {
            title_text.setText(getIntent().getStringExtra("typename"));
        }
        title_text.setTextColor(getResources().getColor(R.color.black_4D4D4D));
        titleCancel.setImageResource(R.mipmap.arrow_left_black);
        // initView creates mListAdapter, which the response handler uses, so it must run before
        // initSerch.
        initView();
        initSerch();
    }

    private void initSerch() {
        // With no category id, or an empty one, nothing is requested and only the refresh spinner
        // is stopped.
        if (getIntent().getStringExtra("level1") == null) {
            if (null != mSwipeRefreshLayout) {
                mSwipeRefreshLayout.setRefreshing(false);
            }
            return;
        }
        if (getIntent().getStringExtra("level1").equals("")) {
            if (null != mSwipeRefreshLayout) {
                mSwipeRefreshLayout.setRefreshing(false);
            }
            return;
        }
        RequestSortSubPImpl mRequestSortSubPImpl = new RequestSortSubPImpl(this, new RequestSortSubV() {
            @Override
            public void onLoading() {

            }

            @Override
            @SuppressLint("NewApi")
            public void onSuccess(Sort_SubItemBean sortSubItemBean) {
                // For example, a page of 3 rows appends 3 rows and 3 countdowns, each drawn from
                // 600 to 1199 because nextInt excludes its upper bound.
                if (sortSubItemBean.getData().getRows().size() > 0) {
                    for (int j = 0; j < sortSubItemBean.getData().getRows().size(); j++) {
                        list.add(ThreadLocalRandom.current().nextInt(600, 1200));
                        mItemList.add(sortSubItemBean.getData().getRows().get(j));
                    }
                    mListAdapter.SetTimer(list);
                    mListAdapter.notifyDataSetChanged();
                } else {
                    // An empty page leaves both lists unchanged and only shows a message.
                    Toast.makeText(ClulingShopActivity.this, "没有更多商品了", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(String errorCode, String msg) {
                Toast.makeText(ClulingShopActivity.this, errorCode + msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNetworkDisable() {
                Toast.makeText(ClulingShopActivity.this, getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(String msg) {
                Toast.makeText(ClulingShopActivity.this, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFinish() {
                // Stops the spinner whatever the outcome.
                if (null != mSwipeRefreshLayout) {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onVerification(String msg) {

            }
        });
        // The category id is parsed from the extra, so a non-numeric value throws
        // NumberFormatException here.
        mRequestSortSubPImpl.onRequestSub(1, Integer.parseInt(getIntent().getStringExtra("level1")), 0, "", mPage);
    }


    /**
     * Read by the countdown loop on a worker thread. Setting it to false in onDestroy ends the
     * loop after its current sleep.
     */
    private boolean isTimerRunning = true;

    @Override
    protected void onResume() {
        super.onResume();
        isTimerRunning = true;
        // Each resume submits a loop to the ThreadManager pool.
        startTimer();
    }

    @OnClick(R.id.title_cancel)
    public void finish(View view) {
        finish();
    }

    private void startTimer() {
        ThreadManager.getInstance().getSinglePoolThreadCul().execute(new Runnable() {
            @Override
            public void run() {
                while (isTimerRunning) {
                    // The countdown list is changed on the UI thread, the same thread where
                    // initSerch's response and onRefresh change it.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            for (int i = 0; i < list.size(); i++) {
                                // Countdowns stop at 0 and never go negative; for example, 600
                                // reaches 0 after 600 ticks and then stays there.
                                if (list.get(i) > 0) {
                                    list.set(i, list.get(i) - 1);
                                }
                            }
                            mListAdapter.SetTimer(list);
                        }
                    });
                    try {
                        // An interrupt is only logged, so the loop keeps running while
                        // isTimerRunning is true.
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                }
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isTimerRunning = false;

    }

    private void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ClulingShopActivity.this);
        user_eva_list.setLayoutManager(linearLayoutManager);
        mListAdapter = new SerchAdapter(this, mItemList, this);
        user_eva_list.setAdapter(mListAdapter);
        user_eva_list.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        ((DefaultItemAnimator) user_eva_list.getItemAnimator()).setSupportsChangeAnimations(false);
        user_eva_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            private int lastVisibleItem;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                Log.e("当前滚动",mListAdapter.getItemCount()+"");
                Log.e("当前滚动1",lastVisibleItem+"");
                // Loads more only when scrolling stops with the last row visible. For example,
                // with 20 rows, position 19 must be the last visible one.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem == mListAdapter.getItemCount() - 1 ) {
                    mPage = mPage + 1;
                    initSerch();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Updated on every scroll, so the state-change check sees the latest position.
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
            }
        });
        mSwipeRefreshLayout.setColorSchemeColors(Color.BLUE);
        mSwipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void onRefresh() {
        // Shows the spinner itself, so a refresh started from code looks the same as one started
        // by a swipe.
        if (null != mSwipeRefreshLayout) {
            mSwipeRefreshLayout.setRefreshing(true);
        }
        // Rows and their countdowns are cleared and paging restarts at 1 before the new request.
        mItemList.clear();
        list.clear();
        mListAdapter.notifyDataSetChanged();
        mPage = 1;
        initSerch();
    }

    @Override
    public void onItemClick(int type) {
        // The position indexes mItemList directly, so it must point to a row that is still in the
        // list.
        Sort_SubBean item = mItemList.get(type);
        // Posting sticky lets ShopDetailsActivity receive the event even though it subscribes only
        // after it starts.
        EventBus.getDefault().postSticky(                new QueryShopDetailEvent(0,item.getItemId(), item.getCommanderId(), "join_make_money", item.getStage()));
        startActivity(new Intent(this, ShopDetailsActivity.class));
    }

    @Override
    public void onJoin(int type) {
        Sort_SubBean item = mItemList.get(type);
        // Same event and destination as onItemClick.
        EventBus.getDefault().postSticky(new QueryShopDetailEvent(0, item.getItemId(), item.getCommanderId(), "join_make_money", item.getStage()));
        startActivity(new Intent(this, ShopDetailsActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cluing;
    }


    @Override
    public void onLuckPan() {

    }

    @Override
    public void ChangeHomeListType(int type) {

    }
}
