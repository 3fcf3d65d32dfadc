/*
 * Shows the "make_money" order list in a two-column grid inside a pull-to-refresh layout, together
 * with recommended shop items. Each resume or pull-to-refresh sets the page to 1, clears the
 * orders and calls initData. When the order query reports onFinish, it starts the recommendation
 * query, and that query's onFinish hides the refresh spinner. Both success callbacks replace the
 * contents of the lists the adapter was built from and then notify the adapter.
 */
package com.wd.gjxbuying.ui.fragment.makemoney;

import android.graphics.Color;
import android.util.Log;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.wd.gjxbuying.R;
import com.wd.gjxbuying.http.api.bean.Home_ShopItemBean;
import com.wd.gjxbuying.http.api.bean.MakeMoney_OrderBean;
import com.wd.gjxbuying.http.api.bean.Order_ItemBean;
import com.wd.gjxbuying.http.api.bean.Shop_RecommendBean;
import com.wd.gjxbuying.http.api.persenter.impl.MakeMoneyPImpl;
import com.wd.gjxbuying.http.api.persenter.impl.ShopRecommendPImpl;
import com.wd.gjxbuying.http.api.view.MakeMoneyV;
import com.wd.gjxbuying.http.api.view.ShopRecommendV;
import com.wd.gjxbuying.ui.adapter.MakeMoneyAdapter;
import com.wd.gjxbuying.ui.fragment.base.BaseFragment;
import com.wd.gjxbuying.utils.log.LogUtils;
import com.wd.gjxbuying.utils.recycler.ListItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class MoneyFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {


    @BindView(R.id.money_list)
    RecyclerView joinUsList;

    @BindView(R.id.money_refresh)
    SwipeRefreshLayout moneyRefresh;

    private MakeMoneyAdapter mMakeMoneyAdapter;

    /**
     * Recommended shop items, filled only by initShopRecommend; it clears the list before adding,
     * so repeated queries do not stack duplicate entries.
     */
    private List<Home_ShopItemBean> mShopItemBeans =
            new ArrayList<>();

    /**
     * Orders on screen: cleared on every resume and refresh, then replaced by each successful
     * order query.
     */
    private List<Order_ItemBean> mOrderBeans =
            new ArrayList<>();

    private GridLayoutManager mGridLayoutManager;
    /**
     * Page sent with the order query; it is reset to 1 before each reload and never advanced here,
     * so this fragment always asks for the first page.
     */
    private int mPage = 1;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_make_money_list_swipe;
    }

    /**
     * mItemDecoration adds bottom spacing from position 0; mMoreItemDecoration adds side and
     * bottom spacing for the recommendation part and is created at most once per fragment
     * instance.
     */
    private ListItemDecoration mItemDecoration;
    private ListItemDecoration mMoreItemDecoration;

    @Override
    protected void onCreateView() {
        super.onCreateView();
        initList();
    }

    /**
     * Reloads on every resume, including the first one after onCreateView. The spinner shown here
     * is hidden only by the recommendation query's onFinish.
     */
    @Override
    public void onResume() {
        super.onResume();
        Log.e("当前刷新","率先你");
        if (moneyRefresh!=null)
            moneyRefresh.setRefreshing(true);
        mPage = 1;
        // Clearing and notifying before the request keeps old orders off screen while the new ones
        // load.
        mOrderBeans.clear();
        if (mMakeMoneyAdapter != null)
            mMakeMoneyAdapter.notifyDataSetChanged();
        initData();
    }

    private boolean mIsLoadMore=true;
    private void initShopRecommend() {
        new ShopRecommendPImpl(getActivity(), new ShopRecommendV() {
            @Override
            public void onNetworkDisable() {
                Toast.makeText(getActivity(), getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Shop_RecommendBean shop_recommendBean) {
                LogUtils.d("gtt_tag", "onSuccess: " + (shop_recommendBean.getData() != null ? shop_recommendBean.getData().size() : 0));
                if (shop_recommendBean.getData() != null) {
                    mShopItemBeans.clear();
                    mShopItemBeans.addAll(shop_recommendBean.getData());
                    if (mShopItemBeans.size() > 0 && mMoreItemDecoration == null) {
                        mMoreItemDecoration = new ListItemDecoration();
                        // Start position for the extra spacing: with 4 orders it is 5, and with no
                        // orders it is 2. It is computed only at the first non-empty
                        // recommendation result, so later changes in the order count never move
                        // it.
                        int start = mOrderBeans.size() > 0 ? mOrderBeans.size() + 1 : 2;
                        mMoreItemDecoration
                                .setBottomSpace(getResources().getDimensionPixelSize(R.dimen.dp_10))
                                .setLeftSpace(getResources().getDimensionPixelSize(R.dimen.dp_10))
                                .setRightSpace(getResources().getDimensionPixelSize(R.dimen.dp_10))
                                .setStart(start);
                        joinUsList.addItemDecoration(mMoreItemDecoration);
                    }
                    mMakeMoneyAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onVerification(String message) {

            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onFinish() {
                // Last step of the load chain; ends the spinner started by onResume or onRefresh.
                if (moneyRefresh!=null)
                    moneyRefresh.setRefreshing(false);
            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onError(String code, String msg) {

            }

            @Override
            public void onFailure(String message) {

            }
        }).onQueryShopRecommend("", true);
    }

    private void initData() {
        new MakeMoneyPImpl(getActivity(), new MakeMoneyV() {
            @Override
            public void onNetworkDisable() {
                Toast.makeText(getActivity(), getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onFinish() {
                // Runs the recommendation query only after the order query ends, so the two loads
                // happen in sequence and the spinner stays up until both are done.
                initShopRecommend();
            }

            @Override
            public void onSuccess(MakeMoney_OrderBean makeMoney_orderBean) {
                // A null data block leaves the order list as the caller left it, already cleared.
                if (makeMoney_orderBean.getData() == null)
                    return;
                mOrderBeans.clear();
                mOrderBeans.addAll(makeMoney_orderBean.getData().getRows());
                mMakeMoneyAdapter.notifyDataSetChanged();
            }

            @Override
            public void onVerification(String message) {

            }

            @Override
            public void onError(String code, String msg) {

            }

            @Override
            public void onFailure(String message) {

            }
        }).onQueryOrder("make_money", mPage, 0);
    }


    /**
     * Uses the bound views joinUsList and moneyRefresh; the refresh listener is attached only if
     * the layout is present.
     */
    private void initList() {
        if (moneyRefresh != null) {
            moneyRefresh.setColorSchemeColors(Color.BLUE);
            moneyRefresh.setOnRefreshListener(this);
        }
        mGridLayoutManager = new GridLayoutManager(getActivity(), 2);
        joinUsList.setLayoutManager(mGridLayoutManager);
        // The null check makes the bottom spacing once; each new list gets it.
        if (mItemDecoration == null) {
            mItemDecoration = new ListItemDecoration();
            mItemDecoration.setBottomSpace(getResources().getDimensionPixelSize(R.dimen.dp_10)).setStart(0);
        }
        joinUsList.addItemDecoration(mItemDecoration);
        ((DefaultItemAnimator) joinUsList.getItemAnimator()).setSupportsChangeAnimations(false);
        mMakeMoneyAdapter = new MakeMoneyAdapter(getActivity(), mOrderBeans, mShopItemBeans, "make_money");
        // The footer is added once, here; this fragment does no paging, so it never changes the
        // footer again.
        mMakeMoneyAdapter.addFootView();
        joinUsList.setAdapter(mMakeMoneyAdapter);


    }

    /**
     * Pull-to-refresh takes the same reset-and-reload path as onResume.
     */
    @Override
    public void onRefresh() {
        if(moneyRefresh!=null)
        moneyRefresh.setRefreshing(true);
        mPage = 1;
        mOrderBeans.clear();
        mMakeMoneyAdapter.notifyDataSetChanged();
        initData();

    }

}
