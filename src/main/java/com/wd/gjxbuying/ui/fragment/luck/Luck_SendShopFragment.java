/*
 * Shows a paged list of records from OkhttpUtils.LuckOpenList_new, with pull-to-refresh and
 * load-more, held in listm and drawn by LuckMe_Adapter. Pull-down and the sticky FundEvent_One set
 * mPage to 1 and clear listm. Load-more raises the page, and the error, failure and
 * network-disabled callbacks lower it again. Failures show no message, and the rl_makemoney
 * container is made visible each time the view is created.
 */
package com.wd.gjxbuying.ui.fragment.luck;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.wd.gjxbuying.R;
import com.wd.gjxbuying.http.api.bean.LuckRecordList_Bean;
import com.wd.gjxbuying.http.api.bean.Order_ItemBean;
import com.wd.gjxbuying.http.api.persenter.LuckOpenListBeanP;
import com.wd.gjxbuying.ui.adapter.LuckMe_Adapter;
import com.wd.gjxbuying.ui.fragment.base.BaseFragment;
import com.wd.gjxbuying.utils.Okhttp.OkhttpUtils;
import com.wd.gjxbuying.utils.eventbus.event.FundEvent_One;
import com.wd.gjxbuying.utils.recycler.ListItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Luck_SendShopFragment extends BaseFragment {
    @BindView(R.id.money_list)
    RecyclerView joinUsList;
    @BindView(R.id.money_refresh)
    SmartRefreshLayout joinUsRefresh;
    @BindView(R.id.img_enpty)
    ImageView img_enpty;

    private ListItemDecoration mItemDecoration;
    private LinearLayoutManager mLinearLayoutManager;
    LuckMe_Adapter mLuckMe_Adapter;
    @BindView(R.id.rl_makemoney)
    LinearLayout rl_makemoney;
    /**
     * Set by the one-argument constructor. It is 0 after the no-argument constructor, which is
     * also the one the framework calls when it recreates the fragment.
     */
    int itemid = 0;

    public Luck_SendShopFragment() {
    }

    public Luck_SendShopFragment(int itemid) {
        this.itemid = itemid;
    }

    private List<Order_ItemBean> mOrderBeans = new ArrayList<>();
    private int mPage = 1;
    private boolean mIsLoadMore = true;

    @Override
    protected void onCreateView() {
        super.onCreateView();
        EventBus.getDefault().register(this);
        initList();
        // A pending sticky FundEvent_One has already been delivered to ReonRefresh by the register
        // call above, and that loads page one, so the direct load is skipped.
        if (EventBus.getDefault().getStickyEvent(FundEvent_One.class) == null) {
            LuckOpenList();
        }
        rl_makemoney.setVisibility(View.VISIBLE);
        joinUsRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPage = 1;
                // Clearing and notifying before the request empties the list on screen at once,
                // instead of leaving old rows until the response arrives.
                listm.clear();
                mLuckMe_Adapter.notifyDataSetChanged();
                LuckOpenList();
            }
        });
        joinUsRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request; the failure callbacks roll it back.
                mPage++;
                LuckOpenList();
            }
        });
    }

    private List<LuckRecordList_Bean.Data.Inner> mmLuckRecordList_Bean = new ArrayList<>();
    private List<LuckRecordList_Bean.Data.Inner> listm = new ArrayList<>();

    /**
     * Requests page mPage and appends the result to listm, or shows the empty image when page one
     * is empty.
     */
    private void LuckOpenList() {
        Log.e("数据在家1", "1111");
        OkhttpUtils.LuckOpenList_new(new LuckOpenListBeanP() {
            @Override
            public void onSuccess(LuckRecordList_Bean luckRecordList_beans) {
                joinUsList.setVisibility(View.VISIBLE);
                // An empty page beyond the first keeps the list visible and adds nothing.
                if (luckRecordList_beans.getData().getData().size() == 0 && mPage == 1) {
                    joinUsList.setVisibility(View.GONE);
                    img_enpty.setVisibility(View.VISIBLE);
                } else {
                    joinUsList.setVisibility(View.VISIBLE);
                    img_enpty.setVisibility(View.GONE);
                    listm.addAll(luckRecordList_beans.getData().getData());
                    mLuckMe_Adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFinish() {
                // Both indicators are closed because this request serves refresh and load-more
                // alike.
                joinUsRefresh.finishRefresh();
                joinUsRefresh.finishLoadMore();
            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onNetworkDisable() {
                if (mPage > 1) {
                    mPage--;
                }

            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onVerification(String msg) {

            }

            @Override
            public void onError(String erroCode, String erroMsg) {
                // Rolls back the load-more raise so the same page is retried; page 1 never drops
                // to 0.
                if (mPage > 1) {
                    mPage--;
                }

            }

            @Override
            public void onFailure(String message) {
                if (mPage > 1) {
                    mPage--;
                }

            }
        }, mPage);
    }

    /**
     * Sticky, main-thread subscriber: it fires during register if a FundEvent_One was posted
     * earlier, and on each later post, restarting from page one.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void ReonRefresh(FundEvent_One refresh) {
        mPage = 1;
        listm.clear();
        LuckOpenList();
    }


    /**
     * The 2dp decoration is created once. The first layout manager is then replaced by the
     * explicitly vertical one, which is the one the list keeps.
     */
    private void initList() {
        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        joinUsList.setLayoutManager(mLinearLayoutManager);
        if (mItemDecoration == null) {
            mItemDecoration = new ListItemDecoration();
            mItemDecoration
                    .setTopSpace(getResources().getDimensionPixelSize(R.dimen.dp_2))
                    .setStart(0);
        }
        joinUsList.addItemDecoration(mItemDecoration);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        joinUsList.setLayoutManager(linearLayoutManager);
        mLuckMe_Adapter = new LuckMe_Adapter(getActivity(), listm);
        joinUsList.setAdapter(mLuckMe_Adapter);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_make_money_list;
    }

    /**
     * Pairs with the register in onCreateView so the detached view no longer receives
     * FundEvent_One.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
