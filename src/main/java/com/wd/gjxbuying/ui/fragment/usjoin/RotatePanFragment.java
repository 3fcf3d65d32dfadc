/*
 * An activity, since it extends BaseAppCompatActivity, that has its own title bar and lists joined
 * "my_join_rotate_pan" entries with pull-to-refresh and paging, and lets a row claim a prize.
 * onCreate builds the list and title bar, loads page 1, and wires the gestures. The adapter calls
 * back through JoinAdapter.Drawable, set with setInterface, and drawable sends the claim with
 * OkhttpUtils.GetRed, then reloads from page 1 on success. mPage goes up on load-more, back to 1
 * on a refresh or a claim, and back down after a failed load.
 */
package com.wd.gjxbuying.ui.fragment.usjoin;

import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.wd.gjxbuying.R;
import com.wd.gjxbuying.http.api.bean.MakeMoney_OrderBean;
import com.wd.gjxbuying.http.api.bean.Order_ItemBean;
import com.wd.gjxbuying.http.api.bean.base.BaseBean;
import com.wd.gjxbuying.http.api.persenter.impl.BackBeanBeanP;
import com.wd.gjxbuying.http.api.persenter.impl.MakeMoneyPImpl;
import com.wd.gjxbuying.http.api.view.MakeMoneyV;
import com.wd.gjxbuying.ui.activity.base.BaseAppCompatActivity;
import com.wd.gjxbuying.ui.adapter.JoinAdapter;
import com.wd.gjxbuying.utils.Okhttp.OkhttpUtils;
import com.wd.gjxbuying.utils.color.ColorUtils;
import com.wd.gjxbuying.utils.progress.ProgressDialogUtils;
import com.wd.gjxbuying.utils.recycler.ListItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class RotatePanFragment extends BaseAppCompatActivity implements SwipeRefreshLayout.OnRefreshListener, JoinAdapter.Drawable {
    @BindView(R.id.money_list)
    RecyclerView joinUsList;
    @BindView(R.id.money_refresh)
    SmartRefreshLayout joinUsRefresh;
    private LinearLayoutManager mLinearLayoutManager;
    private ListItemDecoration mItemDecoration;
    private JoinAdapter mJoinAdapter;
    private List<Order_ItemBean> mOrderBeans = new ArrayList<>();
    private int mPage = 1;
    private boolean mIsLoadMore = true;
    private ListItemDecoration mMoreItemDecoration;

    @BindView(R.id.title_root)
    RelativeLayout titleRoot;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.title_cancel)
    ImageButton titleCancel;
    @Override
    protected void onCreate() {
        super.onCreate();
        // initList comes first because it creates mJoinAdapter, which the load callbacks update.
        initList();
        initDataList();

        joinUsRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // On failure the callbacks subtract one again, so a failed page 2 leaves mPage at
                // 1 and the next pull retries page 2.
                mPage++;
                initDataList();
            }
        });
        joinUsRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPage=1;
                mOrderBeans.clear();
                initDataList();
            }
        });

    }
    /**
     * Requests page mPage and appends the result; the success callback also clears the list when
     * the page is 1.
     */
    private void initDataList() {
        new MakeMoneyPImpl(this, new MakeMoneyV() {
            @Override
            public void onSuccess(MakeMoney_OrderBean MakeMoney_OrderBean) {
                if (MakeMoney_OrderBean.getData() == null) {
                    return;
                }
                //如果rows的数量小于pageSize 就说明加载完了
                int pageSize = MakeMoney_OrderBean.getData().getPageSize();
                // This clear makes a page-1 response replace the list, even when the caller left
                // old items in it.
                if (mPage == 1) {
                    mOrderBeans.clear();
                }
                // The footer depends on the rows count against pageSize: 3 rows with pageSize 10
                // ends paging, and 10 rows keeps it on.
                if (MakeMoney_OrderBean.getData().getRows().size() < pageSize) {
                    mIsLoadMore = false;
                    mJoinAdapter.setFootViewStatus(false, "没有更多数据了");
                } else {
                    mIsLoadMore = true;
                    mJoinAdapter.setFootViewStatus(false, "上拉加载更多");
                }

                // 数据变化时 刷新一下
                mOrderBeans.addAll(MakeMoney_OrderBean.getData().getData());
                mJoinAdapter.notifyDataSetChanged();
            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onFinish() {
                // Both indicators stop here, because the callback cannot tell which gesture
                // started the load.
                joinUsRefresh.finishRefresh();
                joinUsRefresh.finishLoadMore();
            }

            @Override
            public void onError(String errorCode, final String errorInfo) {
                // All three failure callbacks roll mPage back without a message, never below 1.
                if (mPage > 1) mPage--;

            }

            @Override
            public void onNetworkDisable() {
                if (mPage > 1) mPage--;
            }

            @Override
            public void onVerification(String msg) {

            }

            @Override
            public void onFailure(String msg) {
                if (mPage > 1) mPage--;

            }

            @Override
            public void onReLogin() {

            }
        }).onQueryOrder("my_join_rotate_pan", mPage, 0);
    }

    private void initList() {
        mLinearLayoutManager = new LinearLayoutManager(RotatePanFragment.this);
        joinUsList.setLayoutManager(mLinearLayoutManager);
        // Here the decoration is added only when it is first created, so repeated calls do not
        // stack extra spacing.
        if (mItemDecoration == null) {
            mItemDecoration = new ListItemDecoration();
            mItemDecoration.setTopSpace(getResources().getDimensionPixelSize(R.dimen.dp_10)).setStart(0);
            joinUsList.addItemDecoration(mItemDecoration);
        }
        DefaultItemAnimator anim = (DefaultItemAnimator) joinUsList.getItemAnimator();
        anim.setSupportsChangeAnimations(false);
        mJoinAdapter = new JoinAdapter(RotatePanFragment.this, mOrderBeans, "my_join_rotate_pan");
        joinUsList.setAdapter(mJoinAdapter);
        // Registers this activity as the Drawable callback, so a row's claim reaches drawable(id).
        mJoinAdapter.setInterface(this);
        mJoinAdapter.addFootView();
        titleRoot.setBackgroundColor(ColorUtils.WHITE);
        titleCancel.setImageResource(R.mipmap.arrow_left_black);
        titleText.setText("奖品领取");
        titleText.setTextColor(ColorUtils.BLACK_333333);
        // The back button closes this activity.
        titleCancel.setOnClickListener(v ->finish());
    }

    @Override
    public void onRefresh() {
        mPage = 1;
        mOrderBeans.clear();
        initDataList();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_make_money_list_g;
    }

    @Override
    public void drawable(int id) {
        // The progress dialog is closed from onSuccess, onNetworkDisable, onError, onFailure and
        // onFinish.
        ProgressDialogUtils.buildProgressDialog(this, "正在领取");
        OkhttpUtils.GetRed(new BackBeanBeanP() {
            @Override
            public void onSuccess(BaseBean baseBean) {
                ProgressDialogUtils.cancelProgressDialog();

                // A claim changes the list, so it is cleared and page 1 reloaded; failures leave
                // the list as it is and show no message.
                mPage = 1;
                mOrderBeans.clear();
                initDataList();
            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onNetworkDisable() {
                ProgressDialogUtils.cancelProgressDialog();

            }

            @Override
            public void onError(String errorCode, String errorInfo) {
                ProgressDialogUtils.cancelProgressDialog();
            }

            @Override
            public void onVerification(String msg) {

            }

            @Override
            public void onFailure(String msg) {
                ProgressDialogUtils.cancelProgressDialog();
            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onFinish() {
                ProgressDialogUtils.cancelProgressDialog();
            }
        }, id);
    }
}
