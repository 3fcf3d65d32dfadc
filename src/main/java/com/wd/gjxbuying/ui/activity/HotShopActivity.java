/*
 * Shows a paged list titled 历史记录 in a RecyclerView, with pull-to-refresh and load-more when the
 * list is scrolled to the bottom. Pages are fetched through RequestSortSubPImpl. Each result's
 * rows are appended to mItemList, the same list MainHistoryAdapter renders, and then the adapter
 * is notified. From onResume, a pooled background loop posts a pass to the UI thread once a second
 * that redraws rows whose end time has not yet passed; onDestroy clears the flag so the loop ends.
 * Item click and join both post a sticky QueryShopDetailEvent, then open ShopDetailsActivity.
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
import com.wd.gjxbuying.ui.adapter.MainHistoryAdapter;
import com.wd.gjxbuying.ui.callback.OnHomeListListener;
import com.wd.gjxbuying.utils.eventbus.event.QueryShopDetailEvent;
import com.wd.gjxbuying.utils.thread.ThreadManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HotShopActivity extends BaseAppCompatActivity implements SwipeRefreshLayout.OnRefreshListener, OnHomeListListener {
    @BindView(R.id.title_cancel)
    ImageButton titleCancel;
    @BindView(R.id.title_text)
    TextView title_text;
    /**
     * Built over mItemList itself, so rows appended in onSuccess appear once the adapter is
     * notified.
     */
    private MainHistoryAdapter mListAdapter;
    @BindView(R.id.user_eva_list)
    RecyclerView user_eva_list;
    @BindView(R.id.user_eva_refresh)
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Rows from all pages loaded so far; only onRefresh empties it.
     */
    private List<Sort_SubBean> mItemList = new ArrayList<>();
    /**
     * Page number sent with each request: starts at 1, grows by one on each scroll-to-bottom and
     * is reset to 1 by onRefresh.
     */
    private int mPage = 1;
    /**
     * Loop condition of the timer thread; set true in onResume and false in onDestroy.
     */
    private boolean isTimerRunning = true;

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
        // initView must run before initSerch because the request callbacks call mListAdapter,
        // which initView creates.
        initView();

        initSerch();

    }
    private void initSerch(){
        // getStringExtra returns null when the extra is absent, so the null check comes first and
        // equals is never called on null; a missing or empty "level1" skips the request and stops
        // the spinner.
        if (getIntent().getStringExtra("level1") == null){
            if (mSwipeRefreshLayout != null){
                mSwipeRefreshLayout.setRefreshing(false);
            }
            return;
        }
        if (getIntent().getStringExtra("level1").equals("")){
            if (mSwipeRefreshLayout != null){
                mSwipeRefreshLayout.setRefreshing(false);
            }
            return;
        }
        RequestSortSubPImpl requestSortSubP = new RequestSortSubPImpl(this, new RequestSortSubV() {
            @Override
            public void onLoading() {

            }

            @Override
            public void onNetworkDisable() {
                Toast.makeText(HotShopActivity.this, getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Sort_SubItemBean sort_subItemBeans) {
                // An empty page only shows a toast and leaves the list as it is.
                if (sort_subItemBeans.getData().getRows().size() >0){
                    // New rows go after the existing ones, so earlier pages stay in place; e.g. 10
                    // rows plus a page of 10 gives 20.
                    for (int i = 0; i < sort_subItemBeans.getData().getRows().size(); i++) {
                        mItemList.add(sort_subItemBeans.getData().getRows().get(i));
                    }
                    mListAdapter.notifyDataSetChanged();
                }else{
                    Toast.makeText(HotShopActivity.this,"没有更多商品了",Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onError(String error_code, String error_msg) {
                Toast.makeText(HotShopActivity.this, error_code+error_msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onVerification(String message) {
            }
            @Override
            public void onFailure(String message) {
                Toast.makeText(HotShopActivity.this, message, Toast.LENGTH_SHORT).show();
            }
            @Override
            public void onReLogin() {
            }
            @Override
            public void onFinish() {
                // 当刷新完数据ui改变完后，设置为false，显示刷新结束
                if (mSwipeRefreshLayout != null){
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            }
        });
        // Only the page number varies between calls; the other arguments are fixed here.
        requestSortSubP.onRequestSub(1,0,0,"",mPage);
    }

    private void initView(){
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        user_eva_list.setLayoutManager(linearLayoutManager);//使用线性布局管理器
        //初始化适配器
        mListAdapter = new MainHistoryAdapter(this, mItemList,this);
        user_eva_list.setAdapter(mListAdapter);//数据适配器

        user_eva_list.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        ((DefaultItemAnimator) user_eva_list.getItemAnimator()).setSupportsChangeAnimations(false);

        user_eva_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Written by onScrolled and read once scrolling settles.
            private int lastVisibleItem=0;
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                Log.e("当前滚动",mListAdapter.getItemCount()+"");
                Log.e("当前滚动1",lastVisibleItem+"");
                //当滑动到底部时候开始加载更多
                if (newState ==RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem == mListAdapter.getItemCount()-1) {
                    mPage++;
                    initSerch();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //获取最后一个可见view的位置
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
            }
        });

        mSwipeRefreshLayout.setColorSchemeColors(Color.BLUE);
        // A swipe gesture calls this activity's onRefresh.
        mSwipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        isTimerRunning = true;
        startTimer();
    }

    private void startTimer(){
        // The loop itself runs on the pool thread, and only the adapter updates are posted to the
        // main thread through runOnUiThread.
        ThreadManager.getInstance().getSinglePoolThreadHot().execute(new Runnable() {
            @Override
            public void run() {
                while (isTimerRunning){
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            for (int i = 0; i < mItemList.size(); i++) {
                                // currentTimeMillis()/1000 turns now into seconds, so getEndTime
                                // is compared as epoch seconds; e.g. end 1000 at now 999.5 s gives
                                // 1000-999 = 1 > 0 and the row is redrawn, while expired rows are
                                // left alone.
                                if (mItemList.get(i).getEndTime() - System.currentTimeMillis()/1000 >0){
                                    // Keeps the index within what the adapter reports before
                                    // notifying.
                                    if (i < mListAdapter.getItemCount()){
                                        mListAdapter.notifyItemChanged(i);
                                    }
                                }
                            }
                        }
                    });
                    try {
                        // One tick per second; an interrupt is only printed and the loop goes on
                        // while the flag stays true.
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
        // The loop sees this after its current sleep and exits.
        isTimerRunning = false;
    }

    @Override
    public void onRefresh() {
        if (mSwipeRefreshLayout != null){
            mSwipeRefreshLayout.setRefreshing(true);
        }
        // Old rows are cleared before page 1 is requested so the fresh results are not appended
        // after them.
        mItemList.clear();
        mListAdapter.notifyDataSetChanged();
        mPage = 1;
        initSerch();
    }

    @Override
    public void onItemClick(int position) {
        // The event is sticky, so a subscriber that registers after this post still receives it;
        // ShopDetailsActivity is started right after.
        Sort_SubBean joinMakeInfoBean = mItemList.get(position);
        EventBus.getDefault().postSticky(new QueryShopDetailEvent(0,joinMakeInfoBean.getItemId(),joinMakeInfoBean.getCommanderId(),
                "join_make_money",joinMakeInfoBean.getStage()));
        startActivity(new Intent(this, ShopDetailsActivity.class));
    }

    @Override
    public void onJoin(int position) {
        // Same event and navigation as onItemClick.
        Sort_SubBean joinMakeInfoBean = mItemList.get(position);
        EventBus.getDefault().postSticky(new QueryShopDetailEvent(0,joinMakeInfoBean.getItemId(),joinMakeInfoBean.getCommanderId(),
                "join_make_money",joinMakeInfoBean.getStage()));
        startActivity(new Intent(this, ShopDetailsActivity.class));
    }

    @Override
    public void ChangeHomeListType(int pos) {

    }

    @Override
    public void onLuckPan() {

    }


    /**
     * Bound to title_cancel clicks; calls the no-argument finish overload.
     */
    @OnClick(R.id.title_cancel)
    public void finish(View v){
        finish();
    }

}
