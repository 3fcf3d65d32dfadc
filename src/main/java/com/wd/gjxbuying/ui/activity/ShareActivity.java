/*
 * Shows a paged, pull-to-refresh list of shared reviews. onCreate sets up the title bar and the
 * RecyclerView, then initSerch asks EvaluationPImpl for page mPage, and its callback appends the
 * returned rows to mItemBeans, the list the adapter also reads. When scrolling comes to rest on
 * the last row, mPage goes up by one and another query starts. A swipe refresh empties the list
 * and starts again at page 1. The scroll listener, the refresh handler and the query callbacks
 * share mLoading and mRequestId, which let only the newest query change state and make replies to
 * older queries be dropped.
 */
package com.wd.gjxbuying.ui.activity;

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
import com.wd.gjxbuying.http.api.bean.Evaluation_Bean;
import com.wd.gjxbuying.http.api.bean.Evaluation_ItemBean;
import com.wd.gjxbuying.http.api.persenter.impl.EvaluationPImpl;
import com.wd.gjxbuying.http.api.view.EvaluationV;
import com.wd.gjxbuying.ui.activity.base.BaseAppCompatActivity;
import com.wd.gjxbuying.ui.adapter.ShopEnertyListAdapter;
import com.wd.gjxbuying.ui.callback.OnHomeListListener;

import java.util.ArrayList;
import java.util.List;

public class ShareActivity extends BaseAppCompatActivity implements SwipeRefreshLayout.OnRefreshListener, OnHomeListListener {
    private List<Evaluation_Bean> mItemList = new ArrayList<>();
    @BindView(R.id.title_text)
    TextView title_text;
    /**
     * Page the next query asks for. It starts at 1, goes up by one for each scroll-to-end load,
     * and is put back by one when that load fails.
     */
    private int mPage = 1;
    /** True while the latest query has not finished yet. */
    private boolean mLoading = false;
    /** Id of the latest query; responses of older queries are ignored. */
    private int mRequestId = 0;
    @BindView(R.id.user_eva_list)
    RecyclerView user_eva_list;
    @BindView(R.id.user_eva_refresh)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.title_cancel)
    ImageButton titleCancel;

    /**
     * Created in initView over mItemBeans, so it must exist before any reply arrives; the
     * callbacks change that list and then notify this adapter.
     */
    private ShopEnertyListAdapter mShopEnertyListAdapter;
    /**
     * The adapter reads this same instance, so the list is only cleared or appended to and is
     * never replaced.
     */
    private List<Evaluation_ItemBean> mItemBeans = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cluing;
    }

    /**
     * The OnHomeListListener callbacks below do nothing on this screen.
     */
    @Override
    public void onItemClick(int position) {

    }

    @Override
    public void onJoin(int position) {

    }

    @Override
    public void ChangeHomeListType(int position) {

    }

    @Override
    public void onLuckPan() {

    }

    /**
     * The bound title views are used right after super.onCreate(), so they must already be bound
     * by then. initView must run before initSerch because replies notify the adapter that initView
     * creates.
     */
    @Override
    protected void onCreate() {
        super.onCreate();
        title_text.setText("晒单分享");
        title_text.setTextColor(getResources().getColor(R.color.black_4D4D4D));
        titleCancel.setImageResource(R.mipmap.arrow_left_black);
        initView();
        initSerch();
    }

    /**
     * Starts one query for the current page. Each call takes a fresh id and remembers the page it
     * asked for, and a reply is acted on only if no later call has started since. For example, if
     * loading page 3 fails, mPage goes back to 2, and the next scroll to the end asks for page 3
     * again. Page 1 is never rolled back.
     */
    private void initSerch() {
        final int requestId = ++mRequestId;
        final int page = mPage;
        mLoading = true;
        EvaluationPImpl evaluationP = new EvaluationPImpl(ShareActivity.this, new EvaluationV() {
            @Override
            public void onNetworkDisable() {
                // Only the newest query may clear mLoading or roll back the page.
                if (requestId == mRequestId) {
                    mLoading = false;
                    if (page > 1) {
                        mPage = page - 1;
                    }
                }
                Toast.makeText(ShareActivity.this, getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onSuccess(Evaluation_Bean data) {
                if (requestId != mRequestId) {
                    return;
                }
                mLoading = false;
                // An empty page leaves both the list and mPage unchanged and only shows the
                // no-more-reviews message.
                if (data.getData().getRows().size() > 0) {
                    mItemBeans.addAll(data.getData().getRows());
                    mShopEnertyListAdapter.notifyDataSetChanged();
                } else {
                    Toast.makeText(ShareActivity.this, "没有更多评价了", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                // The error code is ignored; errors go through onFailure so the page rollback
                // lives in one place.
                onFailure(errorMessage);
            }

            @Override
            public void onFailure(String errorMessage) {
                if (requestId != mRequestId) {
                    return;
                }
                mLoading = false;
                if (page > 1) {
                    mPage = page - 1;
                }
                Toast.makeText(ShareActivity.this, errorMessage, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onVerification(String verification) {

            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onFinish() {
                // Stops the refresh spinner once the newest query ends. The null check covers the
                // case where the binding's unbind has cleared the field.
                if (requestId != mRequestId) {
                    return;
                }
                mLoading = false;
                if (mSwipeRefreshLayout != null) {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            }
        });
        // mPage still equals the page captured above, since nothing runs between that capture and
        // this call.
        evaluationP.onQueryEvaluation(0, mPage);
    }

    private void initView() {
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        user_eva_list.setLayoutManager(linearLayoutManager);
        mShopEnertyListAdapter = new ShopEnertyListAdapter(ShareActivity.this, mItemBeans);
        user_eva_list.setAdapter(mShopEnertyListAdapter);
        user_eva_list.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        ((DefaultItemAnimator) user_eva_list.getItemAnimator()).setSupportsChangeAnimations(false);
        user_eva_list.addOnScrollListener(new RecyclerView.OnScrollListener() {

            // Index of the last visible row, updated on every scroll so the idle check sees where
            // the scroll ended.
            private int lastVisibleItem = 0;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                Log.e("当前滚动", mShopEnertyListAdapter.getItemCount() + "");
                Log.e("当前滚动1", lastVisibleItem + "");
                // Load the next page once scrolling stops on the last item
                if (!mLoading && newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem == mShopEnertyListAdapter.getItemCount() - 1) {
                    // Example: with 20 rows loaded, coming to rest with row 19 (20 - 1) visible
                    // asks for the next page. The mLoading check stops a second rest during that
                    // load from skipping a page.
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

        mSwipeRefreshLayout.setColorSchemeColors(Color.BLUE);
        mSwipeRefreshLayout.setOnRefreshListener(ShareActivity.this);
    }

    private boolean isTimerRunning = true;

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

    /**
     * Empties the list at once and restarts at page 1. Because initSerch takes a new request id,
     * any reply to an older query still in flight is ignored and cannot add stale rows after the
     * reset.
     */
    @Override
    public void onRefresh() {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(true);
        }
        mItemList.clear();
        mItemBeans.clear();
        mShopEnertyListAdapter.notifyDataSetChanged();
        mPage = 1;
        initSerch();
    }

    /**
     * The view binding wires this to the back button; it closes the screen through the no-argument
     * finish().
     */
    @OnClick(R.id.title_cancel)
    public void finish(View view) {
        finish();
    }
}
