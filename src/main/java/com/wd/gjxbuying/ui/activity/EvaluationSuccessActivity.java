/*
 * Post-review screen that lists recommended products in a two-column grid. The order under review
 * arrives as a sticky OrderEvaEvent, which getOrderEvaEvent stores in mOrderItemBean. initData
 * sets the status bar, the title and the empty grid. A pull-to-refresh calls onRefresh, which
 * starts the spinner and asks ShopRecommendPImpl for recommendations for that order's id. A
 * successful response refills mShopBeans in place, the adapter holding the same list is redrawn,
 * and onFinish stops the spinner.
 */
package com.wd.gjxbuying.ui.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.wd.gjxbuying.R;
import com.wd.gjxbuying.http.api.bean.Home_ShopItemBean;
import com.wd.gjxbuying.http.api.bean.Order_ItemBean;
import com.wd.gjxbuying.http.api.bean.Shop_RecommendBean;
import com.wd.gjxbuying.http.api.persenter.impl.ShopRecommendPImpl;
import com.wd.gjxbuying.http.api.view.ShopRecommendV;
import com.wd.gjxbuying.ui.activity.base.BaseAppCompatActivity;
import com.wd.gjxbuying.ui.adapter.EvaSuccessAdapter;
import com.wd.gjxbuying.utils.color.ColorUtils;
import com.wd.gjxbuying.utils.eventbus.BindEventBus;
import com.wd.gjxbuying.utils.eventbus.event.OrderEvaEvent;
import com.wd.gjxbuying.utils.recycler.ListItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class EvaluationSuccessActivity extends BaseAppCompatActivity implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.title_cancel)
    ImageButton titleCancel;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.title_root)
    RelativeLayout titleRoot;
    @BindView(R.id.eva_success_list)
    RecyclerView evaSuccessList;
    @BindView(R.id.eva_success_refresh)
    SwipeRefreshLayout evaSuccessRefresh;

    /**
     * Shared by reference with EvaSuccessAdapter, so it is updated with clear and addAll rather
     * than reassigned.
     */
    private List<Home_ShopItemBean> mShopBeans = new ArrayList<>();

    private EvaSuccessAdapter mEvaSuccessAdapter;

    private ListItemDecoration mItemDecoration;

    /**
     * Null until a sticky OrderEvaEvent is delivered; initShopRecommend sends no request without
     * it.
     */
    private Order_ItemBean mOrderItemBean;


    @Override
    protected void initData() {
        super.initData();
        StatusBarCompat.setStatusBarColor(this, ColorUtils.WHITE, true);
        initTitle();
        initList();
    }

    /**
     * sticky = true delivers the latest OrderEvaEvent even if it was posted before this activity
     * subscribed, and ThreadMode.MAIN runs the handler on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void getOrderEvaEvent(OrderEvaEvent event) {
        mOrderItemBean = event.getOrder_itemBean();
    }

    private void initList() {
        evaSuccessRefresh.setColorSchemeColors(Color.BLUE);
        evaSuccessRefresh.setOnRefreshListener(this);
        // Two columns, scrolling vertically, not reversed.
        evaSuccessList.setLayoutManager(new GridLayoutManager(this, 2, RecyclerView.VERTICAL, false));
        // The null check adds the decoration only once even if initList runs again, so the spacing
        // does not stack.
        if (mItemDecoration == null) {
            mItemDecoration = new ListItemDecoration();
            // Left, right and bottom gaps all come from the dp_10 dimension, already converted to
            // pixels for the screen density.
            mItemDecoration.setLeftSpace(getResources().getDimensionPixelSize(R.dimen.dp_10))
                    .setRightSpace(getResources().getDimensionPixelSize(R.dimen.dp_10))
                    .setBottomSpace(getResources().getDimensionPixelSize(R.dimen.dp_10))
                    .setStart(1);
            evaSuccessList.addItemDecoration(mItemDecoration);
        }
        mEvaSuccessAdapter = new EvaSuccessAdapter(this, mShopBeans);
        evaSuccessList.setAdapter(mEvaSuccessAdapter);
    }

    private void initTitle() {
        titleRoot.setBackgroundColor(ColorUtils.WHITE);
        titleCancel.setImageResource(R.mipmap.arrow_left_black);
        titleText.setText(getString(R.string.eva_success));
        titleText.setTextColor(ColorUtils.BLACK_333333);
    }

    private void initShopRecommend() {
        // Without an order there is no id to query, so the method shows a toast and returns before
        // building a presenter.
        if (mOrderItemBean == null) {
            Toast.makeText(this, "订单信息未传递", Toast.LENGTH_SHORT).show();
            return;
        }
        // The request carries the order id from the stored event, and this callback object
        // receives the outcome.
        new ShopRecommendPImpl(this, new ShopRecommendV() {
            @Override
            public void onNetworkDisable() {
                Toast.makeText(EvaluationSuccessActivity.this, getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Shop_RecommendBean shop_recommendBean) {
                // A null data list leaves the previous recommendations on screen; a non-null one,
                // even if empty, replaces them.
                if (shop_recommendBean.getData() != null) {
                    mShopBeans.clear();
                    mShopBeans.addAll(shop_recommendBean.getData());
                    mEvaSuccessAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(String content) {

            }

            @Override
            public void onError(String code, String msg) {

            }

            @Override
            public void onFinish() {
                // The null check covers the field having been cleared by the binding's unbind
                // before the response arrives.
                if(evaSuccessRefresh != null){
                    evaSuccessRefresh.setRefreshing(false);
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
        }).onQueryShopRecommend(mOrderItemBean.getOrderId(), false);

    }

    @OnClick(R.id.title_cancel)
    public void finish(View view) {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_evaluation_success;
    }

    @Override
    public void onRefresh() {
        // The spinner is switched on here too, so the indicator shows however onRefresh is
        // reached.
        if(evaSuccessRefresh != null){
            evaSuccessRefresh.setRefreshing(true);
        }
        initShopRecommend();
    }
}
