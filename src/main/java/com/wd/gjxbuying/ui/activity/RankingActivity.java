/*
 * Shows a paged ranking list that loads more rows as the user scrolls. initData styles the title
 * bar, initList sets up the adapter with a footer and a scroll listener, and initRank requests
 * page mPage from RankPImpl. Each page is appended to mRankBeans, and a null or empty page clears
 * mIsLoadMore; onFinish then stops the spinner and sets the footer text from that flag. Scrolling
 * to the last row advances mPage and schedules initRank on a Timer. Pull-to-refresh resets the
 * page, the flag and the list. Tapping a row opens LuckRankInfoActivity for that row.
 */
package com.wd.gjxbuying.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.wd.gjxbuying.R;
import com.wd.gjxbuying.http.api.bean.Rank_Bean;
import com.wd.gjxbuying.http.api.persenter.impl.RankPImpl;
import com.wd.gjxbuying.http.api.view.RankV;
import com.wd.gjxbuying.ui.activity.base.BaseAppCompatActivity;
import com.wd.gjxbuying.ui.adapter.RankAdapter;
import com.wd.gjxbuying.ui.callback.OnRecyclerItemClickListener;
import com.wd.gjxbuying.utils.color.ColorUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class RankingActivity extends BaseAppCompatActivity implements SwipeRefreshLayout.OnRefreshListener,OnRecyclerItemClickListener {

    @BindView(R.id.title_cancel)
    ImageButton titleCancel;
    @BindView(R.id.title_root)
    RelativeLayout titleRoot;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.rank_list)
    RecyclerView rankList;
    @BindView(R.id.rank_refresh)
    SwipeRefreshLayout rankRefresh;

    /**
     * Rows from every page loaded so far; onItemClick reads its extras from this list by position.
     */
    private List<Rank_Bean.Rank> mRankBeans = new ArrayList<>();

    private RankAdapter mRankAdapter;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Next page to request. It starts at 1, is advanced by the scroll listener before each
     * load-more, and is reset to 1 by onRefresh.
     */
    private int mPage = 1;
    /**
     * Cleared when a page comes back null or empty, which stops further load-more and switches the
     * footer to its no-more-data text. onRefresh sets it back to true.
     */
    private boolean mIsLoadMore = true;
    private Timer mLoadMoreTimer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ranking;
    }

    @Override
    protected void initData() {
        super.initData();
        StatusBarCompat.setStatusBarColor(this, ColorUtils.RED_FC6637,false);
        titleRoot.setBackgroundColor(ColorUtils.RED_FC6637);
        titleCancel.setImageResource(R.mipmap.arrow_left_white);
        titleText.setText(getString(R.string.make_money_rank));
        initList();
        initRank();
    }

    private void initRank(){
        new RankPImpl(this, new RankV() {
            @Override
            public void onNetworkDisable() {
                Toast.makeText(RankingActivity.this, getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onSuccess(Rank_Bean rank_bean) {
                // A null or empty page marks the end: the list is left as it is and no notify
                // happens. For example, page 4 returning [] after three full pages keeps those
                // three pages on screen.
                if(rank_bean.getData() == null || rank_bean.getData().isEmpty()){
                    mIsLoadMore = false;
                    return;
                }
                for(int i = 0;i < rank_bean.getData().size();i++){
                    mRankBeans.add(rank_bean.getData().get(i));
                }
                mRankAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                Toast.makeText(RankingActivity.this, errorCode + errorMsg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(String errorMsg) {
                Toast.makeText(RankingActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFinish() {
                if(rankRefresh!=null){
                    rankRefresh.setRefreshing(false);
                }
                if(mRankAdapter != null){
                    // The footer leaves its loading state and shows "上拉加载更多" while more pages may
                    // exist, otherwise "没有更多数据了". The refresh view and the adapter are
                    // null-checked before use.
                    mRankAdapter.setFootViewStatus(false, mIsLoadMore ? "上拉加载更多" : "没有更多数据了");
                }
            }

            @Override
            public void onVerification(String message) {

            }
        }).onQueryRank(mPage);
    }

    private void initList(){
        rankRefresh.setColorSchemeColors(Color.BLUE);
        rankRefresh.setOnRefreshListener(this);  //实现刷新接口

        mLinearLayoutManager = new LinearLayoutManager(this);
        rankList.setLayoutManager(mLinearLayoutManager);

        mRankAdapter = new RankAdapter(this,mRankBeans,this);
        mRankAdapter.addFootView();
        rankList.setAdapter(mRankAdapter);
        rankList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Last visible adapter position; onScrolled refreshes it, and it is read when
            // scrolling settles.
            private int lastVisibleItem = 0;
            //上拉
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (mRankAdapter == null) {
                    return;
                }
                //上拉并不是无限刷新，而是在holder视图中显示一个loading的过程
                if(newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == mRankAdapter.getItemCount()){
                    if (!mIsLoadMore){
                        return;
                    }
                    // The page number advances now, before the delayed initRank reads it.
                    mPage++;
                    mRankAdapter.setFootViewStatus(true,"正在加载中...");
                    // All loads share one Timer. initRank runs 1000 ms later on that Timer's
                    // own thread, not the main thread.
                    if (mLoadMoreTimer == null) {
                        mLoadMoreTimer = new Timer();
                    }
                    mLoadMoreTimer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            initRank();
                        }
                    },1000);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisibleItem = mLinearLayoutManager.findLastVisibleItemPosition();
            }
        });
    }

    @OnClick(R.id.title_cancel)
    public void finish(View view){
        finish();
    }

    @Override
    public void onRefresh() {
        // Restarts from page 1. Load-more is re-enabled and the list is emptied before the
        // request, so the new page 1 replaces the old rows instead of following them.
        if (rankRefresh != null) {
            rankRefresh.setRefreshing(true);
        }
        mPage = 1;
        mIsLoadMore = true;
        mRankBeans.clear();
        initRank();
    }

    @Override
    protected void onDestroy() {
        // Timer.cancel discards tasks not yet run, so no pending initRank fires after the activity
        // is destroyed.
        if (mLoadMoreTimer != null) {
            mLoadMoreTimer.cancel();
            mLoadMoreTimer = null;
        }
        super.onDestroy();
    }

    @Override
    public void onItemClick(int position) {
        // Passes the tapped row's avatar, name, num, sumbonus and user id to LuckRankInfoActivity
        // as extras. position indexes mRankBeans directly.
        Intent intent = new Intent(this, LuckRankInfoActivity.class);

        intent.putExtra("headimg",mRankBeans.get(position).getHeadImg());
        intent.putExtra("name",mRankBeans.get(position).getName());
        intent.putExtra("num",mRankBeans.get(position).getNum());
        intent.putExtra("sumbonus",mRankBeans.get(position).getSumBonus());
        intent.putExtra("userid",mRankBeans.get(position).getUserId());

        startActivity(intent);
    }
}
