/*
 * Shows a paged list of LuckRecordList_Bean entries for one itemid in a RecyclerView, with
 * pull-to-refresh and load-more. onCreateView builds the list and adapter, then requests page 1
 * and wires the refresh layout. Refresh and setRefresh reset mPage to 1 and empty listm, while
 * load-more raises mPage. Each path then calls LuckOpenList, whose success callback appends the
 * returned rows to listm, the list the adapter reads. An empty first page hides the list and shows
 * img_enpty instead.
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
import com.wd.gjxbuying.http.api.persenter.impl.LuckRecordBeanP;
import com.wd.gjxbuying.ui.adapter.PLuckMe_Adapter;
import com.wd.gjxbuying.ui.fragment.base.BaseFragment;
import com.wd.gjxbuying.utils.Okhttp.OkhttpUtils;
import com.wd.gjxbuying.utils.recycler.ListItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class PLuck_SendShopFragment extends BaseFragment {

    @BindView(R.id.money_list)
    RecyclerView joinUsList;

    @BindView(R.id.money_refresh)
    SmartRefreshLayout joinUsRefresh;

    @BindView(R.id.img_enpty)
    ImageView img_enpty;

    PLuckMe_Adapter mLuckMe_Adapter;
    private ListItemDecoration mItemDecoration;
    private LinearLayoutManager mLinearLayoutManager;

    private List<LuckRecordList_Bean.Data.Inner> mmLuckRecordList_Bean = new ArrayList<>();
    @BindView(R.id.rl_makemoney)
    LinearLayout rl_makemoney;

    /**
     * Sent with every request to choose which records are listed; stays 0 when the no-argument
     * constructor is used.
     */
    int itemid=0;
    public PLuck_SendShopFragment() {
    }

    public PLuck_SendShopFragment(int itemid){
        this.itemid=itemid;
    }
    @Override
    protected void onCreateView() {
        super.onCreateView();
        // initList must run before LuckOpenList, because the success callback calls
        // notifyDataSetChanged on mLuckMe_Adapter.
        initList();
        LuckOpenList();
        joinUsRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to page 1 and clearing listm before the request makes the reply
                // replace the old rows instead of being appended after them.
                mPage = 1;
                listm.clear();
                // Notifying right after the clear keeps the adapter from showing rows that listm
                // no longer holds while the request is in flight.
                mLuckMe_Adapter.notifyDataSetChanged();
                LuckOpenList();
            }
        });
        joinUsRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                //上拉加载
                mPage = mPage+1;
                // mPage is raised before the request, so going from page 1 the next call asks for
                // page 2 and its rows are appended to listm.
                LuckOpenList();
            }
        });

    }

    private List<Order_ItemBean> mOrderBeans = new ArrayList<>();

    private int mPage = 1;
    private boolean mIsLoadMore = true;
    /**
     * Same reset as pull-to-refresh, for callers outside the fragment; mLuckMe_Adapter must
     * already exist, so call it only after onCreateView.
     */
    public void setRefresh(){
        mPage = 1;
        listm.clear();
        mLuckMe_Adapter.notifyDataSetChanged();
        LuckOpenList();
    }
    private void LuckOpenList() {
        Log.e("数据在家1","1111");
        // Arguments after the callback are the page number, a false flag and itemid; the reply
        // arrives in the callbacks below.
        OkhttpUtils.LuckHistoryInfo_(new LuckRecordBeanP(){
            @Override
            public void onSuccess(LuckRecordList_Bean mLuckRecordBeanList) {
                joinUsList.setVisibility(View.VISIBLE);
                // The empty state appears only when page 1 returns no rows; an empty page 3, for
                // example, falls to the else branch, adds nothing and leaves the list visible.
                if (mLuckRecordBeanList.getData().getData().size()==0&&mPage==1){
                    joinUsList.setVisibility(View.GONE);
                    img_enpty.setVisibility(View.VISIBLE);
                }else {
                    joinUsList.setVisibility(View.VISIBLE);
                    img_enpty.setVisibility(View.GONE);
                    listm.addAll(mLuckRecordBeanList.getData().getData());
                    mLuckMe_Adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFinish() {
                // Both indicators are stopped because either a refresh or a load-more may have
                // started this request.
                joinUsRefresh.finishRefresh();
                joinUsRefresh.finishLoadMore();
            }
            @Override
            public void onError(String s, String s1) {
            }
            @Override
            public void onFailure(String s) {
            }
            @Override
            public void onLoading() {
            }
            @Override
            public void onNetworkDisable() {
            }
            @Override
            public void onReLogin() {
            }
            @Override
            public void onVerification(String s) {
            }
        }, mPage, false,itemid);
    }
    /**
     * The adapter holds this same list instance, so it is only ever cleared and appended in place;
     * assigning a new list would leave the adapter showing the old one.
     */
    private List<LuckRecordList_Bean.Data.Inner> listm =new ArrayList<>();
    private void initList() {
        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        joinUsList.setLayoutManager(mLinearLayoutManager);
        if (mItemDecoration == null) {
            mItemDecoration = new ListItemDecoration();
            // Puts dp_2, converted to pixels, above each item, with a start value of 0.
            mItemDecoration.setTopSpace(getResources().getDimensionPixelSize(R.dimen.dp_2)).setStart(0);
        }
        joinUsList.addItemDecoration(mItemDecoration);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        joinUsList.setLayoutManager(linearLayoutManager);
        // The adapter is built over listm, which is why changing listm and then calling
        // notifyDataSetChanged updates the screen.
        mLuckMe_Adapter = new PLuckMe_Adapter(getActivity(),listm);
        joinUsList.setAdapter(mLuckMe_Adapter);
    }


    @Override
    protected int getLayoutId() {
        // This layout must contain money_list, money_refresh, img_enpty and rl_makemoney, since
        // the binding requires all four.
        return R.layout.fragment_make_money_list;
    }
}
