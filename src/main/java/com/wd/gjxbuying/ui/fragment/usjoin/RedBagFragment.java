/*
 * Lists joined red-bag entries with pull-to-refresh and paging through the "my_join_red_bag"
 * query, and lets a row claim its red bag. The adapter gets this fragment as its JoinAdapter.Sign
 * callback, so a tap reaches getSign. getSign opens a progress dialog and sends the claim through
 * RedSignPImpl, and a successful claim resets to page 1 and reloads. Paging keeps the same rules
 * as elsewhere: refresh sets mPage to 1 and clears mOrderBeans, load-more raises mPage, and
 * failures step it back.
 */
package com.wd.gjxbuying.ui.fragment.usjoin;

import android.widget.Toast;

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
import com.wd.gjxbuying.http.api.bean.RedBag_InfoBean;
import com.wd.gjxbuying.http.api.persenter.RedInfoP;
import com.wd.gjxbuying.http.api.persenter.impl.MakeMoneyPImpl;
import com.wd.gjxbuying.http.api.persenter.impl.RedSignPImpl;
import com.wd.gjxbuying.http.api.view.MakeMoneyV;
import com.wd.gjxbuying.ui.adapter.JoinAdapter;
import com.wd.gjxbuying.ui.fragment.base.BaseFragment;
import com.wd.gjxbuying.utils.progress.ProgressDialogUtils;
import com.wd.gjxbuying.utils.recycler.ListItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class RedBagFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, JoinAdapter.Sign {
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

    @Override
    protected void onCreateView() {
        super.onCreateView();
        // The adapter must exist before the success callback of initData touches it.
        initList();
        initData();


        joinUsRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPage=1;
                mOrderBeans.clear();
                initData();
            }
        });

        joinUsRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // If this page fails, the error callbacks lower mPage again, so pulling up once
                // more retries the same page.
                mPage++;
                initData();
            }
        });
    }

    /**
     * Appends the rows of page mPage to mOrderBeans without clearing, so every caller that starts
     * over clears the list first.
     */
    private void initData() {
        new MakeMoneyPImpl(getActivity(), new MakeMoneyV() {
            @Override
            public void onSuccess(MakeMoney_OrderBean MakeMoney_OrderBean) {
                if (MakeMoney_OrderBean.getData() == null) {
                    return;
                }

                int pageSize = MakeMoney_OrderBean.getData().getPageSize();
                    // Fewer rows than pageSize means nothing follows this page: 4 rows out of 10
                    // shows the end footer, while a full page keeps load-more on.
                    if (MakeMoney_OrderBean.getData().getRows().size() < pageSize) {
                        mIsLoadMore = false;
                        mJoinAdapter.setFootViewStatus(false, "没有更多数据了");
                    } else {
                        mIsLoadMore = true;
                        mJoinAdapter.setFootViewStatus(false, "上拉加载更多");
                    }

                // 数据变化时 刷新一下
                mOrderBeans.addAll(MakeMoney_OrderBean.getData().getRows());
                mJoinAdapter.notifyDataSetChanged();
            }


            @Override
            public void onLoading() {
            }

            @Override
            public void onFinish() {
                // Both indicators are stopped, since the same callback serves refresh and
                // load-more.
                joinUsRefresh.finishLoadMore();
                joinUsRefresh.finishRefresh();
            }

            @Override
            public void onError(String errorCode, final String errorInfo) {
                // mPage only drops while it is above 1; this path shows no message.
                if (mPage > 1) mPage--;
            }

            @Override
            public void onNetworkDisable() {
                if (mPage > 1) mPage--;
                Toast.makeText(getActivity(), getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();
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
        }).onQueryOrder("my_join_red_bag", mPage,0);
    }

    private void initList() {
        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        joinUsList.setLayoutManager(mLinearLayoutManager);
        if (mItemDecoration == null) {
            mItemDecoration = new ListItemDecoration();
            mItemDecoration.setTopSpace(getResources().getDimensionPixelSize(R.dimen.dp_10)).setStart(0);
        }
        joinUsList.addItemDecoration(mItemDecoration);
        DefaultItemAnimator anim = (DefaultItemAnimator) joinUsList.getItemAnimator();
        anim.setSupportsChangeAnimations(false);
        // Passing this registers the fragment as the Sign callback, which the adapter calls with a
        // row id.
        mJoinAdapter = new JoinAdapter(getActivity(), mOrderBeans, "my_join_red_bag",this);
        joinUsList.setAdapter(mJoinAdapter);

        mJoinAdapter.addFootView();
    }

    @Override
    public void onRefresh() {
        mPage = 1;
        mOrderBeans.clear();
        initData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_make_money_list;
    }


    @Override
    public void getSign(int id) {
        // Hands the row id from the adapter on to DrawSign.
        DrawSign(id);
    }
    private void DrawSign(int id) {
        // The dialog opened here is dismissed from onSuccess, onError, onNetworkDisable, onFailure
        // and onFinish.
        ProgressDialogUtils.buildProgressDialog(getActivity(), "正在领取");
        new RedSignPImpl(getActivity(),new RedInfoP() {
            @Override
            public void onSuccess(RedBag_InfoBean RedBagInfoBean) {
                // A claim changes the claimed row's state, so the list is cleared and reloaded
                // from page 1; clearing comes first because initData only appends.
                mPage = 1;
                mOrderBeans.clear();
                ProgressDialogUtils.cancelProgressDialog();
                Toast.makeText(getActivity(), "领取成功", Toast.LENGTH_SHORT).show();
                initData();
            }

            @Override
            public void onError(String errorCode, String errorInfo) {
                Toast.makeText(getActivity(), errorInfo, Toast.LENGTH_SHORT).show();
                ProgressDialogUtils.cancelProgressDialog();
            }

            @Override
            public void onFinish() {
                ProgressDialogUtils.cancelProgressDialog();
            }

            @Override
            public void onLoading() {
            }

            @Override
            public void onNetworkDisable() {
                ProgressDialogUtils.cancelProgressDialog();
                Toast.makeText(getActivity(), getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onVerification(String msg) {

            }

            @Override
            public void onFailure(String msg) {
                ProgressDialogUtils.cancelProgressDialog();
                Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onOpenRedBag() {
            }
        },id).onOpenRedBag();
    }

    @Override
    public void getDraw(int id) {

    }
}
