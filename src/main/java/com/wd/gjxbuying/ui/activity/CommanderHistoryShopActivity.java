/*
 * Shows a history list for the item id passed in the launching Intent, fetched through
 * CommandHistorySubPImpl and drawn by CommanderHistorydapter. mItemList is given to the adapter by
 * reference, so each fetch appends to it and then notifies the adapter. A second list holds one
 * random integer per row and reaches the adapter through SetTimer. Pull-to-refresh clears both
 * lists and repeats the page-1 request. Tapping a row or its join action posts a sticky
 * QueryShopDetailEvent and then starts ShopDetailsActivity, which can pick the event up when it
 * subscribes after launch.
 */
package com.wd.gjxbuying.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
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
import com.wd.gjxbuying.http.api.bean.CommanderHistoryBean;
import com.wd.gjxbuying.http.api.bean.Sort_SubBean;
import com.wd.gjxbuying.http.api.persenter.CommandHistorySubPImpl;
import com.wd.gjxbuying.http.api.view.CommandHistorySubV;
import com.wd.gjxbuying.ui.activity.base.BaseAppCompatActivity;
import com.wd.gjxbuying.ui.adapter.CommanderHistorydapter;
import com.wd.gjxbuying.ui.callback.OnHomeListListener;
import com.wd.gjxbuying.utils.eventbus.event.QueryShopDetailEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

import org.greenrobot.eventbus.EventBus;

public class CommanderHistoryShopActivity extends BaseAppCompatActivity implements SwipeRefreshLayout.OnRefreshListener, OnHomeListListener {
    @BindView(R.id.title_cancel)
    ImageButton titleCancel;
    @BindView(R.id.title_text)
    TextView title_text;
    @BindView(R.id.user_eva_list)
    RecyclerView user_eva_list;
    @BindView(R.id.user_eva_refresh)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.img_nodata)
    ImageView img_nodata;

    /**
     * Random values kept index-aligned with mItemList. One is appended for each row appended, and
     * onRefresh clears both lists together, so entry i belongs to row i.
     */
    private List<Integer> list = new ArrayList();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_cluing;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        title_text.setText("历史记录");
        title_text.setTextColor(getResources().getColor(R.color.black_4D4D4D));
        titleCancel.setImageResource(R.mipmap.arrow_left_black);
        // initView has to run before initSerch, because the success callback calls
        // mListAdapter.SetTimer and notifyDataSetChanged, and mListAdapter is created in initView.
        initView();
        initSerch();
    }

    private CommanderHistorydapter mListAdapter;
    /**
     * Passed by reference to the adapter in initView, so it is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private List<Sort_SubBean> mItemList = new ArrayList<>();
    /**
     * Page number sent with each request; onRefresh sets it back to 1 before refetching.
     */
    private int mPage = 1;

    /**
     * Builds a new presenter on every call and requests mPage for the Intent extra "itemId", which
     * is 0 when the extra is absent. Results are appended to the existing rows, so a reload from
     * scratch has to clear mItemList and list first, as onRefresh does.
     */
    private void initSerch() {
        new CommandHistorySubPImpl(this, new CommandHistorySubV() {
            @Override
            public void onNetworkDisable() {
                Toast.makeText(CommanderHistoryShopActivity.this, getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();
            }

            @SuppressLint("NewApi")
            @Override
            public void onSuccess(CommanderHistoryBean bean) {
                // An empty data list means no results: the list area is hidden, the no-data image
                // is shown and a toast appears. Non-empty results are appended row by row, and the
                // adapter is redrawn once at the end.
                if (bean.getData().size() > 0) {
                    // Each row also gets a value from nextInt(600, 1200), that is 600 through 1199
                    // (10*60 up to but excluding 20*60). For example, three rows append three such
                    // values, so list and mItemList keep the same length.
                    for (int i = 0; i < bean.getData().size(); i++) {
//                          一次性的随机数量
                        list.add(ThreadLocalRandom.current().nextInt(10 * 60, 20 * 60));
                        mItemList.add(bean.getData().get(i));
                    }
                    // SetTimer receives the whole accumulated list, not just the new values, so
                    // its positions line up with mItemList.
                    mListAdapter.SetTimer(list);
                    mListAdapter.notifyDataSetChanged();
                } else {
                    mSwipeRefreshLayout.setVisibility(View.GONE);
                    img_nodata.setVisibility(View.VISIBLE);
                    Toast.makeText(CommanderHistoryShopActivity.this, "没有更多商品了", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(String content) {
                Toast.makeText(CommanderHistoryShopActivity.this,
                        content, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(String code, String msg) {
                Toast.makeText(CommanderHistoryShopActivity.this,
                        code + msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFinish() {
                // The field can be null if the response arrives after the binding's unbind has
                // cleared it; the check avoids a NullPointerException while still stopping the
                // spinner otherwise.
                if (mSwipeRefreshLayout != null) {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            }

            @Override
            public void onVerification(String content) {

            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onLoading() {

            }
        }).onRequestSub(getIntent().getIntExtra("itemId", 0), mPage);
    }

    @Override
    protected void onResume() {
        super.onResume();
        isTimerRunning = true;
    }

    @OnClick(R.id.title_cancel)
    public void finish(View v) {
        // Click handler that the generated binding attaches to title_cancel. The View argument is
        // ignored, and the call resolves to the ordinary no-argument Activity.finish().
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isTimerRunning = false;
    }

    //    初始化列表
    private void initView() {
        // Kept as a local and captured by the scroll listener below, which reads the last visible
        // position from it.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        user_eva_list.setLayoutManager(linearLayoutManager);
        mListAdapter = new CommanderHistorydapter(CommanderHistoryShopActivity.this, mItemList, this);
        user_eva_list.setAdapter(mListAdapter);

        //        提示线
        user_eva_list.addItemDecoration(new
                DividerItemDecoration(this,
                DividerItemDecoration.VERTICAL)
        );
        ((DefaultItemAnimator) user_eva_list.getItemAnimator()).setSupportsChangeAnimations(false);
//        刷新条目闪烁问题

        user_eva_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Updated on every scroll event and only logged when the scroll state changes; this
            // listener triggers no paging.
            private int lastVisibleItem = 0;

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                Log.e("当前滚动", mListAdapter.getItemCount() + "");
                Log.e("当前滚动1", lastVisibleItem + "");
            }
        });
        //设置进度圈颜色
        mSwipeRefreshLayout.setColorSchemeColors(Color.BLUE);
        //下拉监听
        mSwipeRefreshLayout.setOnRefreshListener(this);
    }

    //    下拉刷新回调
    @Override
    public void onRefresh() {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(true);
        }
        // Both lists are cleared and the adapter notified before the new request. This way the
        // adapter never sees rows without matching random values, and no stale rows stay on screen
        // while loading.
        mItemList.clear();
        list.clear();
        mListAdapter.notifyDataSetChanged();
        mPage = 1;
        initSerch();
    }

    @Override
    public void onItemClick(int position) {
        // position indexes mItemList directly, so it has to be a position in the current data. The
        // sticky post lets ShopDetailsActivity receive the event even though it subscribes after
        // being started.
        Sort_SubBean bean = mItemList.get(position);
        EventBus.getDefault().postSticky(new QueryShopDetailEvent(0, bean.getItemId(),
                bean.getCommanderId(), "join_make_money", bean.getStage()));
        Intent detailIntent = new Intent(this, ShopDetailsActivity.class);
        startActivity(detailIntent);
    }

    @Override
    public void onJoin(int position) {
        Sort_SubBean bean = mItemList.get(position);
        EventBus.getDefault().postSticky(new QueryShopDetailEvent(0, bean.getItemId(),
                bean.getCommanderId(), "join_make_money", bean.getStage()));
        Intent detailIntent = new Intent(this, ShopDetailsActivity.class);
                // Same event and target as onItemClick; the only difference is the Intent extra
                // "hidetimer" set to 1.
                detailIntent.putExtra("hidetimer",1);
        startActivity(detailIntent);
    }

    @Override
    public void onLuckPan() {

    }

    @Override
    public void ChangeHomeListType(int position) {

    }

//    面板暂停控制
    private boolean isTimerRunning = true;
}
