/*
 * Shows recommended items in a two-column grid that pages in more rows on scroll and reloads on
 * pull-to-refresh. initSerch builds a presenter whose callback appends each page's rows to
 * mItemList, the same list instance the adapter reads, and then notifies the adapter. The scroll
 * listener bumps mPage and calls initSerch when scrolling stops on the last item, while onRefresh
 * empties the list and restarts at page 1. Item and join taps post a sticky QueryShopDetailEvent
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.wd.gjxbuying.R;
import com.wd.gjxbuying.http.api.bean.NewSend_Bean;
import com.wd.gjxbuying.http.api.persenter.impl.MainSendPImpl;
import com.wd.gjxbuying.http.api.view.NewSendImgV;
import com.wd.gjxbuying.ui.activity.base.BaseAppCompatActivity;
import com.wd.gjxbuying.ui.adapter.GussLikeAdapter;
import com.wd.gjxbuying.ui.callback.OnHomeListListener;
import com.wd.gjxbuying.utils.eventbus.event.QueryShopDetailEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GussLikeActivity extends BaseAppCompatActivity implements SwipeRefreshLayout.OnRefreshListener, OnHomeListListener {

    @BindView(R.id.user_eva_refresh)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.user_eva_list)
    RecyclerView user_eva_list;
    @BindView(R.id.title_text)
    TextView title_text;
    private GussLikeAdapter mListAdapter;
    @BindView(R.id.title_cancel)
    ImageButton titleCancel;
    /**
     * Shared by reference with mListAdapter, so every change here must be followed by a notify
     * call on the adapter.
     */
    private List<NewSend_Bean.Data.Inner> mItemList = new ArrayList<>();
    /**
     * Page number sent with each request, starting at 1; load-more increments it before requesting
     * and onRefresh resets it to 1.
     */
    private int mPage = 1;
    private boolean isTimerRunning = true;//是否处于运行状态
    @Override
    protected void onCreate() {
        super.onCreate();
        title_text.setText("猜你喜欢");
        title_text.setTextColor(getResources().getColor(R.color.black_4D4D4D));
        titleCancel.setImageResource(R.mipmap.arrow_left_black);

        // initView must run first, because the success callback of initSerch calls mListAdapter,
        // which initView creates.
        initView();
        initSerch();
    }
    private void initSerch() {
        // Each call makes a new presenter and callback and sends one request for whatever page
        // mPage holds at that moment.
        MainSendPImpl mainSendP = new MainSendPImpl(this, new NewSendImgV() {
            @Override
            public void onNetworkDisable() {
                Toast.makeText(GussLikeActivity.this, getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(NewSend_Bean send_bean) {
                // An empty page leaves the list and adapter untouched and only shows a toast.
                if (send_bean.getData().getRows().size() > 0) {
                    // Rows are appended after earlier pages: 10 items plus a 10-row page gives 20
                    // adapter positions.
                    for (int i = 0; i < send_bean.getData().getRows().size(); i++){
                        mItemList.add(send_bean.getData().getRows().get(i));
                    }
                    mListAdapter.notifyDataSetChanged();
                } else {
                    Toast.makeText(GussLikeActivity.this, "没有更多商品了", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(String code, String msg) {
                Toast.makeText(GussLikeActivity.this, code + msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(String msg) {
                Toast.makeText(GussLikeActivity.this, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFinish() {
                // The view binding's unbind() sets this field to null, so a callback that arrives
                // after that skips the spinner.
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
        // Callers set mPage before calling, so this asks for the page they chose.
        mainSendP.onShareImg(mPage);
    }
    private void initView() {
        // Two columns; findLastVisibleItemPosition on this manager feeds the load-more check
        // below.
        GridLayoutManager linearLayoutManager = new GridLayoutManager(this,2);

        user_eva_list.setLayoutManager(linearLayoutManager);
        mListAdapter = new GussLikeAdapter(GussLikeActivity.this, mItemList, this);
        user_eva_list.setAdapter(mListAdapter);
        user_eva_list.addItemDecoration(new DividerItemDecoration(GussLikeActivity.this, DividerItemDecoration.VERTICAL));
        // The cast holds because RecyclerView installs a DefaultItemAnimator by default; this
        // turns off its cross-fade for changed items.
        DefaultItemAnimator itemAnimator = (DefaultItemAnimator) user_eva_list.getItemAnimator();
        itemAnimator.setSupportsChangeAnimations(false);

        // ///// 滚动监听
        user_eva_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Last adapter position on screen, updated on every scroll step and read once
            // scrolling stops.
            private int lastVisibleItem = 0;
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                Log.e("当前滚动",mListAdapter.getItemCount()+"");
                Log.e("当前滚动1",lastVisibleItem+"");
                // Loads more only when the list comes to rest with its final item visible: with 20
                // items and lastVisibleItem 19, mPage goes from 1 to 2 and page 2 is requested.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem == mListAdapter.getItemCount() - 1) {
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
        if (null != mSwipeRefreshLayout) {
            mSwipeRefreshLayout.setRefreshing(true);
        }
        mItemList.clear();
        mListAdapter.notifyDataSetChanged();
        mPage = 1;
        initSerch();
    }
    /**
     * 直购点击事件
     */
    @Override
    public void onItemClick(int position) {
        NewSend_Bean.Data.Inner item = mItemList.get(position);
        // The event is sticky, so EventBus keeps it for a subscriber that registers after
        // ShopDetailsActivity starts.
        EventBus.getDefault().postSticky(new QueryShopDetailEvent(0, item.getItemId(), item.getCommanderId(), "join_make_money", item.getStage()));

        startActivity(new Intent(GussLikeActivity.this, ShopDetailsActivity.class));
    }
    /**
     * 参与按钮
     */
    @Override
    public void onJoin(int position) {
        // Same event and target screen as onItemClick.
        NewSend_Bean.Data.Inner item = mItemList.get(position);
        EventBus.getDefault().postSticky(new QueryShopDetailEvent(0, item.getItemId(), item.getCommanderId(), "join_make_money", item.getStage()));
        startActivity(new Intent(GussLikeActivity.this, ShopDetailsActivity.class));
    }
    /**
     * Bound to the title back button; it calls the no-argument Activity.finish() overload, not
     * itself.
     */
    @OnClick({R.id.title_cancel})
    public void finish(View view) {
        finish();
    }
    @Override
    protected int getLayoutId() {
        // HistorySendActivity uses the same layout; every id bound here must exist in it.
        return R.layout.activity_cluing;
    }

    @Override
    public void onLuckPan() {

    }
    @Override
    public void ChangeHomeListType(int type) {

    }
}
