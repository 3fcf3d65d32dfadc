/*
 * Lists the goods of one category, chosen by the "level1" intent extra, in a RecyclerView inside a
 * SwipeRefreshLayout, with paging. Pulling down clears the list and requests page 1; scrolling to
 * the last item while idle requests the next page. A sequence number that is raised for each
 * request lets callbacks ignore replies to superseded requests, and a loading flag stops a second
 * load-more from starting while one is in flight. Item and join taps both post the chosen item's
 * ids as a sticky EventBus event and open the detail screen.
 */
package com.wd.gjxbuying.ui.activity;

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
import com.wd.gjxbuying.ui.adapter.TenshopAdapter;
import com.wd.gjxbuying.ui.callback.OnHomeListListener;
import com.wd.gjxbuying.utils.eventbus.event.QueryShopDetailEvent;
import com.wd.gjxbuying.utils.thread.ThreadManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TenShopActivity extends BaseAppCompatActivity implements SwipeRefreshLayout.OnRefreshListener, OnHomeListListener {

    /**
     * Wraps mItemList directly, so notify calls must follow every change to that list.
     */
    private TenshopAdapter mListAdapter;
    @BindView(R.id.title_cancel)
    ImageButton titleCancel;
    @BindView(R.id.user_eva_list)
    RecyclerView user_eva_list;
    @BindView(R.id.user_eva_refresh)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.title_text)
    TextView title_text;

    /**
     * Accumulates the rows of every page loaded since the last refresh.
     */
    private List<Sort_SubBean> mItemList = new ArrayList<>();
    private int mPage = 1;
    /**
     * Keeps the countdown loop in startTimer running. onDestroy sets it to false so the loop
     * stops.
     */
    private boolean isTimerRunning = true;
    /**
     * Incremented for each request; responses from an older request are ignored.
     */
    private int mRequestSeq = 0;
    /**
     * Set when a request is sent, and cleared by the current request's finish or network-disabled
     * callback. The scroll listener checks it so it does not request another page while one is
     * loading.
     */
    private boolean mLoading = false;

    @Override
    protected void onCreate() {
        super.onCreate();
        // The title comes from the "typename" extra when present; otherwise the layout's text is
        // kept.
        if (getIntent().getStringExtra("typename") != null) {
            title_text.setText(getIntent().getStringExtra("typename"));
        }
        title_text.setTextColor(getResources().getColor(R.color.black_4D4D4D));
        titleCancel.setImageResource(R.mipmap.arrow_left_black);
        initView();
        initSerch();
    }

    /**
     * Sends a request only when "level1" is present and non-empty. In either missing case it just
     * stops the refresh spinner and returns.
     */
    private void initSerch() {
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

        // Raising the counter makes every earlier request stale. Their success and finish
        // callbacks compare their own seq against it and return early.
        final int seq = ++mRequestSeq;
        mLoading = true;

        // The category id is parsed from the "level1" extra, so a value that is not a decimal
        // integer makes Integer.parseInt throw NumberFormatException. mPage selects the page.
        new RequestSortSubPImpl(this, new RequestSortSubV() {
            @Override
            public void onNetworkDisable() {
                // Clears the loading flag only for the newest request, so an old request cannot
                // unlock load-more while a newer one is still running. The toast shows in either
                // case.
                if (seq == mRequestSeq) {
                    mLoading = false;
                }
                Toast.makeText(TenShopActivity.this, TenShopActivity.this.getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                Toast.makeText(TenShopActivity.this, errorCode + errorMessage, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(String message) {
                Toast.makeText(TenShopActivity.this, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFinish() {
                // A stale request leaves both the flag and the spinner to the newer request.
                if (seq != mRequestSeq) {
                    return;
                }
                mLoading = false;
                if (mSwipeRefreshLayout != null) {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onVerification(String s) {

            }

            @Override
            public void onSuccess(Sort_SubItemBean sort_subItemBean) {
                // Drops rows from superseded requests, for example an old page arriving after a
                // pull-down has cleared the list.
                if (seq != mRequestSeq) {
                    return;
                }
                int i;
                // An empty page adds nothing and shows a no-more-goods toast. Rows are otherwise
                // appended in server order.
                if (sort_subItemBean.getData().getRows().size() > 0) {
                    for (i = 0; i < sort_subItemBean.getData().getRows().size(); i++) {
                        mItemList.add(sort_subItemBean.getData().getRows().get(i));
                    }
                    mListAdapter.notifyDataSetChanged();
                } else {
                    Toast.makeText(TenShopActivity.this, "没有更多商品了", Toast.LENGTH_SHORT).show();
                }

            }
        }).onRequestSub(1, Integer.parseInt(getIntent().getStringExtra("level1")), 0, "", mPage);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cluing;
    }


    /**
     * Bound to the back button by the binding class; it closes the activity.
     */
    @OnClick({R.id.title_cancel})
    public void finish(View view) {
      finish();
    }

    /**
     * 监听倒计时结束，更新结束按钮
     */
    private void startTimer() {
        // Runs on a pool thread and wakes about once a second. Each pass posts work to the UI
        // thread that refreshes every item whose end time has not yet passed.
        ThreadManager.getInstance().getSinglePoolThreadCul().execute(new Runnable() {
            @Override
            public void run() {
                while (isTimerRunning) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            for (int i = 0; i < mItemList.size(); i++) {
                                // endTime is compared with the current time in seconds. Example:
                                // endTime 1000 at 999.4 s gives 1000 - 999 = 1 > 0, so the row is
                                // refreshed. The item count check keeps the index inside the
                                // adapter's range.
                                if (mItemList.get(i).getEndTime() - System.currentTimeMillis() / 1000 > 0
                                        && i < mListAdapter.getItemCount()) {
                                    //刷新未结束的item
                                    mListAdapter.notifyItemChanged(i);
                                }
                            }
                        }
                    });
                    try {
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
        // Ends the countdown loop after its current sleep, at most about a second later.
        isTimerRunning = false;
    }

    private void initView(){
        //初始化recyclerView
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        user_eva_list.setLayoutManager(linearLayoutManager);

        mListAdapter = new TenshopAdapter(this, mItemList, this);
        user_eva_list.setAdapter(mListAdapter);
        // Turning change animations off means that repeated notifyItemChanged calls redraw rows
        // without a fade. The cast requires the list to keep its default item animator.
        user_eva_list.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        ((DefaultItemAnimator) user_eva_list.getItemAnimator()).setSupportsChangeAnimations(false);

        // lastVisibleItem is updated on every scroll and tested when scrolling stops.
        user_eva_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            private int lastVisibleItem = 0;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                Log.e("当前滚动", mListAdapter.getItemCount() + "");
                Log.e("当前滚动1", lastVisibleItem + "");

                // Example: with 10 items, stopping with index 9 visible and nothing loading raises
                // mPage to 2 and requests that page.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !mLoading && lastVisibleItem == mListAdapter.getItemCount() - 1) {
                    mPage++;
                    initSerch();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
            }
        });
        //设置更新时的颜色主题
        mSwipeRefreshLayout.setColorSchemeColors(Color.BLUE);
        //设置下拉刷新的监听
        mSwipeRefreshLayout.setOnRefreshListener(this);
    }

    /**
     * Clears the list and notifies the adapter before resetting to page 1. The request that
     * follows raises the sequence number, so any reply still in flight for the old list is
     * ignored.
     */
    @Override
    public void onRefresh() {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(true);
        }
        mItemList.clear();
        mListAdapter.notifyDataSetChanged();
        mPage = 1;
        initSerch();
    }

    /**
     * The event is posted sticky so the detail activity can still receive it after it starts and
     * subscribes. The 0 and the "join_make_money" tag are passed exactly as written.
     */
    @Override
    public void onItemClick(int position) {
        Sort_SubBean listBean = mItemList.get(position);
        /*eventbus传参数到商品详情页*/
        EventBus.getDefault().postSticky(
                new QueryShopDetailEvent(0, listBean.getItemId(), listBean.getCommanderId(), "join_make_money", listBean.getStage())
        );
        startActivity(new Intent(this, ShopDetailsActivity.class));
    }

    /**
     * Left empty, as are the list type change callback below.
     */
    @Override
    public void onLuckPan() {

    }

    /**
     * Does the same as a row tap: same sticky event, same detail screen.
     */
    @Override
    public void onJoin(int position){
        Sort_SubBean listBean = mItemList.get(position);
        /*eventbus传参数到商品详情页*/
        EventBus.getDefault().postSticky(
                new QueryShopDetailEvent(0, listBean.getItemId(), listBean.getCommanderId(), "join_make_money", listBean.getStage())
        );
        startActivity(new Intent(this, ShopDetailsActivity.class));
    }

    @Override
    public void ChangeHomeListType(int type) {

    }
}
