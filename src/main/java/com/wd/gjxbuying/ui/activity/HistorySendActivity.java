/*
 * Lists the user's participation records in a vertical list that pages in more rows on scroll and
 * reloads on pull-to-refresh. initHistory sends one order query tagged "my_join_order" for the
 * current mPage, filtered by the integer "backid" extra of the launching Intent. Its callback
 * appends rows to mItemList, the list the adapter reads, and steps mPage back when a request
 * fails. The scroll listener advances mPage when the list settles on its last row, and onRefresh
 * clears everything and restarts at page 1. Item and join taps post a sticky QueryShopDetailEvent
 * and open ShopDetailsActivity.
 */
package com.wd.gjxbuying.ui.activity;

import android.content.Intent;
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
import com.wd.gjxbuying.http.api.bean.MakeMoney_OrderBean;
import com.wd.gjxbuying.http.api.bean.Order_ItemBean;
import com.wd.gjxbuying.http.api.persenter.impl.MakeMoneyPImpl;
import com.wd.gjxbuying.http.api.view.MakeMoneyV;
import com.wd.gjxbuying.ui.activity.base.BaseAppCompatActivity;
import com.wd.gjxbuying.ui.adapter.HistoryBuyAdapter;
import com.wd.gjxbuying.ui.callback.OnHomeListListener;
import com.wd.gjxbuying.utils.eventbus.event.QueryShopDetailEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HistorySendActivity extends BaseAppCompatActivity implements SwipeRefreshLayout.OnRefreshListener, OnHomeListListener {

    @BindView(R.id.user_eva_refresh)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.user_eva_list)
    RecyclerView user_eva_list;
    @BindView(R.id.title_text)
    TextView title_text;
    private HistoryBuyAdapter mListAdapter;
    @BindView(R.id.title_cancel)
    ImageButton titleCancel;
    /**
     * Shared by reference with mListAdapter, so each change here is followed by a notify call on
     * the adapter.
     */
    private List<Order_ItemBean> mItemList = new ArrayList<>();
    /**
     * Page number starting at 1; it is raised before a load-more request and lowered again if that
     * request fails.
     */
    private int mPage = 1;
    private boolean isTimerRunning = true;//是否处于运行状态
    @Override
    protected void onCreate() {
        super.onCreate();
        title_text.setText("参与记录");
        title_text.setTextColor(getResources().getColor(R.color.black_4D4D4D));
        titleCancel.setImageResource(R.mipmap.arrow_left_black);

        initView();
        // initView must run first, because the success callback uses the mListAdapter that
        // initView creates.
        initHistory();
    }
    private void initHistory() {
        MakeMoneyPImpl makeMoneyP = new MakeMoneyPImpl(this, new MakeMoneyV() {
            @Override
            public void onSuccess(MakeMoney_OrderBean orderBean) {
                // Missing data leaves the list and mPage as they are.
                if (orderBean.getData() == null) {
                    return;
                }
                int pageSize = orderBean.getData().getPageSize();
                // mPage is advanced by the scroll listener before the next page is requested.
                // Rows are appended. Only onRefresh empties the list beforehand.
                mItemList.addAll(orderBean.getData().getRows());
                mListAdapter.notifyDataSetChanged();
            }

            @Override
            public void onNetworkDisable() {
                Toast.makeText(HistorySendActivity.this, getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();
                if (mPage > 1) {
                    mPage--;
                }
            }

            // Errors and failures show the message and step mPage back so that page is requested again.
            @Override
            public void onError(String code, String msg) {
                Toast.makeText(HistorySendActivity.this, msg, Toast.LENGTH_SHORT).show();
                // Page 1 is never lowered, so a failed first load or refresh still requests page 1
                // next time.
                if (mPage > 1) {
                    mPage--;
                }
            }

            @Override
            public void onFailure(String msg) {
                Toast.makeText(HistorySendActivity.this, msg, Toast.LENGTH_SHORT).show();
                if (mPage > 1) {
                    mPage--;
                }
            }

            @Override
            public void onFinish() {
                // unbind() in the view binding sets this field to null, so a late callback skips
                // the spinner.
                if (null != mSwipeRefreshLayout) {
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
            public void onVerification(String mag) {

            }
        });
        // backid defaults to 0 when the launching Intent does not carry it.
        makeMoneyP.onQueryOrder("my_join_order", mPage, getIntent().getIntExtra("backid", 0));
    }
    private void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Single column; findLastVisibleItemPosition on this manager feeds the load-more check.
        user_eva_list.setLayoutManager(linearLayoutManager);
        mListAdapter = new HistoryBuyAdapter(HistorySendActivity.this, mItemList, this);
        user_eva_list.setAdapter(mListAdapter);
        user_eva_list.addItemDecoration(new DividerItemDecoration(HistorySendActivity.this, DividerItemDecoration.VERTICAL));
        // The cast holds because RecyclerView's default animator is a DefaultItemAnimator; this
        // turns off its cross-fade for changed items.
        DefaultItemAnimator itemAnimator = (DefaultItemAnimator) user_eva_list.getItemAnimator();
        itemAnimator.setSupportsChangeAnimations(false);

        // ///// 滚动监听
        user_eva_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Last adapter position on screen, updated on every scroll step and read when
            // scrolling stops.
            private int lastVisibleItem = 0;
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                Log.e("当前滚动",mListAdapter.getItemCount()+"");
                Log.e("当前滚动1",lastVisibleItem+"");
                // With 15 records and lastVisibleItem 14 when scrolling stops, mPage goes from 1
                // to 2 and page 2 is fetched and appended.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem == mListAdapter.getItemCount() - 1) {
                    mPage++;
                    initHistory();
                }
            }
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
            }
        });
        mSwipeRefreshLayout.setColorSchemeColors(0xff0000FF);
        // 设置下拉菜单和刷新时，圆圈的颜色
        mSwipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        isTimerRunning = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isTimerRunning = false;
    }
    @Override
    public void onRefresh() {
        // Clearing and notifying before the request removes stale rows at once; onFinish turns the
        // spinner off.
        if (null != mSwipeRefreshLayout) {
            mSwipeRefreshLayout.setRefreshing(true);
        }
        mItemList.clear();
        mListAdapter.notifyDataSetChanged();
        mPage = 1;
        initHistory();
    }
    /**
     * 直购点击事件
     */
    @Override
    public void onItemClick(int position) {

        // The first argument is 1 here; GussLikeActivity passes 0 in the matching call. The event
        // is sticky, so EventBus keeps it for a subscriber that registers after
        // ShopDetailsActivity starts.
        EventBus.getDefault().postSticky(new QueryShopDetailEvent(1, mItemList.get(position).getItemId(), mItemList.get(position).getCommanderId(), "join_make_money", mItemList.get(position).getStage()));

        startActivity(new Intent(HistorySendActivity.this, ShopDetailsActivity.class));
    }
    /**
     * 参与按钮
     */
    @Override
    public void onJoin(int position) {
        // Same event and target screen as onItemClick.
        EventBus.getDefault().postSticky(new QueryShopDetailEvent(1, mItemList.get(position).getItemId(), mItemList.get(position).getCommanderId(), "join_make_money", mItemList.get(position).getStage()));
        startActivity(new Intent(HistorySendActivity.this, ShopDetailsActivity.class));
    }
    /**
     * Back button handler; it calls the no-argument Activity.finish() overload.
     */
    @OnClick({R.id.title_cancel})
    public void finish(View view) {
        finish();
    }
    @Override
    protected int getLayoutId() {
        // Shared with GussLikeActivity, so the same view ids are bound in both.
        return R.layout.activity_cluing;
    }

    @Override
    public void onLuckPan() {

    }
    @Override
    public void ChangeHomeListType(int type) {

    }
}
