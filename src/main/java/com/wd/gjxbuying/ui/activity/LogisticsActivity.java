/*
 * Shows shipment tracking for one order together with recommended products, both in a single
 * two-column grid driven by LogisticsAdapter. The order arrives as a sticky OrderEvaEvent caught
 * by getOrderEvaEvent. initData then sets up the title and list, queries logistics for that
 * order's id and loads recommendations, and both queries are skipped with a toast when no order
 * has arrived. Responses refill the two lists the adapter was built with and then notify it. Pull
 * to refresh reloads only the recommendations, and a popup lets the user pick among several
 * shipments.
 */
package com.wd.gjxbuying.ui.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.wd.gjxbuying.R;
import com.wd.gjxbuying.http.api.bean.Home_ShopItemBean;
import com.wd.gjxbuying.http.api.bean.Logistics_Bean;
import com.wd.gjxbuying.http.api.bean.Logistics_ShopBean;
import com.wd.gjxbuying.http.api.bean.Order_ItemBean;
import com.wd.gjxbuying.http.api.bean.Shop_RecommendBean;
import com.wd.gjxbuying.http.api.persenter.impl.LogisticsPImpl;
import com.wd.gjxbuying.http.api.persenter.impl.ShopRecommendPImpl;
import com.wd.gjxbuying.http.api.view.LogisticsV;
import com.wd.gjxbuying.http.api.view.ShopRecommendV;
import com.wd.gjxbuying.ui.activity.base.BaseAppCompatActivity;
import com.wd.gjxbuying.ui.adapter.LogisticsAdapter;
import com.wd.gjxbuying.ui.callback.OnLogisticsListener;
import com.wd.gjxbuying.ui.callback.OnLogisticsPopupListener;
import com.wd.gjxbuying.ui.popup.LogisticsPopup;
import com.wd.gjxbuying.utils.color.ColorUtils;
import com.wd.gjxbuying.utils.eventbus.BindEventBus;
import com.wd.gjxbuying.utils.eventbus.event.OrderEvaEvent;
import com.wd.gjxbuying.utils.log.LogUtils;
import com.wd.gjxbuying.utils.recycler.ListItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class LogisticsActivity extends BaseAppCompatActivity implements SwipeRefreshLayout.OnRefreshListener, OnLogisticsListener {
    @BindView(R.id.title_cancel)
    ImageButton      titleCancel;
    @BindView(R.id.title_text)
    TextView         titleText;
    @BindView(R.id.title_root)
    RelativeLayout   titleRoot;
    @BindView(R.id.logistics_list)
    RecyclerView     logisticsList;
    @BindView(R.id.logistics_refresh)
    SwipeRefreshLayout logisticsRefresh;

    /**
     * Created on first use and reused afterwards; it is built with the same logisticsShopBeans
     * instance the adapter holds.
     */
    private              LogisticsPopup          mLogisticsPopup;
    /**
     * Both lists are refilled in place with clear and addAll rather than reassigned, so the
     * adapter and popup that were given these references see the new contents.
     */
    private List<Logistics_ShopBean> logisticsShopBeans = new ArrayList<>();
    private List<Home_ShopItemBean> mShopBeans = new ArrayList<>();
    /**
     * Set only by getOrderEvaEvent; stays null if no OrderEvaEvent has been delivered by the time
     * initData runs.
     */
    private Order_ItemBean           mOrderItemBean;
    private              LogisticsAdapter        mLogisticsAdapter;
    private              ListItemDecoration      mItemDecoration;
    private              boolean                 is_loadCode   = false;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_logistics;
    }

    @Override
    protected void initData() {
        super.initData();
        StatusBarCompat.setStatusBarColor(this, ColorUtils.WHITE, true);
        initTitle();
        initList();
        // initList has to run before these two calls, because their success callbacks notify
        // mLogisticsAdapter, which initList creates.
        initLogistics();
        initShopRecommend();
    }

    /** 查询物流  */
    private void initLogistics() {
        // Without an order there is no id to query, so the request is skipped and only a toast is
        // shown.
        if (mOrderItemBean == null) {
            Toast.makeText(this, "订单信息未传递", Toast.LENGTH_SHORT).show();
            return;
        }
        new LogisticsPImpl(this, new LogisticsV() {
            @Override
            public void onNetworkDisable() {
                Toast.makeText(LogisticsActivity.this, getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(Logistics_Bean logistics) {
                LogUtils.d("gtt_tag", logistics.toString());
                // A null data field leaves the previous shipment list and the grid unchanged.
                if (logistics.getData() != null) {
                    logisticsShopBeans.clear();
                    logisticsShopBeans.addAll(logistics.getData());
                    // Rebinds only the item at adapter position 0 rather than the whole grid.
                    mLogisticsAdapter.notifyItemChanged(0);
                }
            }

            @Override
            public void onError(String errorCode, String msg) {
                Toast.makeText(LogisticsActivity.this, errorCode + msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(String error) {
                Toast.makeText(LogisticsActivity.this, error, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onVerification(String msg) {

            }
        }).onQueryLogistics(mOrderItemBean.getOrderId());
    }

    /**
     * Because the subscription is sticky, it also receives the most recent OrderEvaEvent posted
     * before registration, delivered on the main thread; this is how the order reaches the screen.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getOrderEvaEvent(OrderEvaEvent orderEvaEvent) {
        mOrderItemBean = orderEvaEvent.getOrder_itemBean();
    }

    private void initList() {
        logisticsRefresh.setColorSchemeColors(Color.BLUE);
        logisticsRefresh.setOnRefreshListener(this);

        // Two columns, scrolling vertically, not reversed.
        logisticsList.setLayoutManager(new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false));

        if (mItemDecoration == null) {
            mItemDecoration = new ListItemDecoration();
            mItemDecoration
                    .setLeftSpace(getResources().getDimensionPixelSize(R.dimen.dp_10))
                    .setRightSpace(getResources().getDimensionPixelSize(R.dimen.dp_10))
                    .setBottomSpace(getResources().getDimensionPixelSize(R.dimen.dp_10))
                    .setStart(1);
            logisticsList.addItemDecoration(mItemDecoration);
        }

        //解决RecyclerView中Item刷新导致闪烁的问题 (改变了条目中某个控件的值，条目整体闪烁)
        ((DefaultItemAnimator) logisticsList.getItemAnimator()).setSupportsChangeAnimations(false);

        // The adapter is given references to both lists, and this activity is passed as its
        // OnLogisticsListener, whose two methods are implemented at the end of the class.
        mLogisticsAdapter = new LogisticsAdapter(this, logisticsShopBeans, mShopBeans, this);
        logisticsList.setAdapter(mLogisticsAdapter);
    }

    private void initTitle() {
        titleRoot.setBackgroundColor(ColorUtils.WHITE);
        titleCancel.setImageResource(R.mipmap.arrow_left_black);
        titleText.setText(getString(R.string.logistics_info));
        titleText.setTextColor(ColorUtils.BLACK_333333);
    }

    private void initShopRecommend() {
        // The same order guard applies here, even though this request reads no field of the order.
        if (mOrderItemBean == null) {
            Toast.makeText(this, "订单信息未传递", Toast.LENGTH_SHORT).show();
            return;
        }
        new ShopRecommendPImpl(this, new ShopRecommendV() {
            @Override
            public void onNetworkDisable() {
                Toast.makeText(LogisticsActivity.this, getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onFinish() {
                // Stops the spinner that onRefresh starts; the null check covers a callback that
                // arrives after unbind has nulled the field.
                if (logisticsRefresh != null) {
                    logisticsRefresh.setRefreshing(false);
                }
            }

            @Override
            public void onSuccess(Shop_RecommendBean shopRecommendBean) {
                if (shopRecommendBean.getData() != null) {
                    mShopBeans.clear();
                    mShopBeans.addAll(shopRecommendBean.getData());
                    // The whole grid is rebound because the number of recommended items can
                    // change.
                    mLogisticsAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String errorCode, String msg) {
                Toast.makeText(LogisticsActivity.this, errorCode + msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(String error) {
                Toast.makeText(LogisticsActivity.this, error, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onVerification(String msg) {

            }
        }).onQueryShopRecommend("", true);
    }

    @Override
    public void onRefresh() {
        // The null check covers a refresh callback that arrives after unbind has nulled the field.
        if (logisticsRefresh != null) {
            logisticsRefresh.setRefreshing(true);
        }
        // Shipments are not queried again on refresh; only the recommendations reload.
        initShopRecommend();
    }

    @OnClick(R.id.title_cancel)
    public void finish(View view) {
        finish();
    }

    @Override
    public void onShowMoreLogistics(View view) {
        // The popup is built once, together with the listener below; later calls just show it
        // again, anchored to the clicked view.
        if (mLogisticsPopup == null) {
            mLogisticsPopup = new LogisticsPopup(this, logisticsShopBeans, new OnLogisticsPopupListener() {
                @Override
                public void onSelectPosition(int position) {
                    // Picking a row closes the popup first, then passes the chosen shipment index
                    // to the adapter along with false.
                    onDismissMoreLogistics();
                    mLogisticsAdapter.notifyLogisticsPosition(position, false);
                }
            });
        }
        mLogisticsPopup.showPopupWindow(view);
    }

    @Override
    public void onDismissMoreLogistics() {
        // Does nothing if the popup has never been opened.
        if (mLogisticsPopup != null) {
            mLogisticsPopup.dismiss();
        }
    }
}
