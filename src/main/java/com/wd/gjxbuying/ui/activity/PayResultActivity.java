/*
 * Builds a two-column grid of recommended items and fills it from a single recommendation query
 * made in initData with the order id. The list is created once and shared with the adapter, so the
 * query's success callback only appends and notifies. orderId is set only by the sticky event
 * handler, and the activity itself serves as the adapter's OnPayResultListener.
 */
package com.wd.gjxbuying.ui.activity;

import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.githang.statusbar.StatusBarCompat;
import com.wd.gjxbuying.R;
import com.wd.gjxbuying.http.api.bean.Home_ShopItemBean;
import com.wd.gjxbuying.http.api.bean.Shop_RecommendBean;
import com.wd.gjxbuying.http.api.persenter.impl.ShopRecommendPImpl;
import com.wd.gjxbuying.http.api.view.ShopRecommendV;
import com.wd.gjxbuying.ui.activity.base.BaseAppCompatActivity;
import com.wd.gjxbuying.ui.adapter.PayResultAdapter;
import com.wd.gjxbuying.ui.callback.OnPayResultListener;
import com.wd.gjxbuying.utils.color.ColorUtils;
import com.wd.gjxbuying.utils.eventbus.BindEventBus;
import com.wd.gjxbuying.utils.eventbus.event.OrderIdEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Shown after an order is paid: the result header (back home, see the order) and items
 * recommended for the paid order, whose id arrives in the sticky OrderIdEvent. The int extra
 * under the key "" is the adapter's pay flag (1: bought with the balance).
 */
@BindEventBus
public class PayResultActivity extends BaseAppCompatActivity implements OnPayResultListener {
    /**
     * Owned here and passed by reference to PayResultAdapter. Items must be added to this same
     * list, not a replacement, for the adapter to see them.
     */
    private final List<Home_ShopItemBean> mShopBeans = new ArrayList<>();
    private String orderId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_result;
    }

    /**
     * Sticky and on the main thread, so it delivers the last OrderIdEvent posted even if that was
     * posted before this screen existed.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getOrderIdEvent(OrderIdEvent event) {
        orderId = event.getOrderId();
    }

    @Override
    protected void initData() {
        super.initData();
        StatusBarCompat.setStatusBarColor(this, ColorUtils.WHITE, true);
        ImageButton titleCancel = findViewById(R.id.title_cancel);
        titleCancel.setImageResource(R.mipmap.arrow_left_black);
        titleCancel.setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.title_text)).setText("支付结果");
        RecyclerView list = findViewById(R.id.pay_result_list);
        list.setLayoutManager(new GridLayoutManager(this, 2));
        // The activity is passed both as the context and as the OnPayResultListener for the
        // adapter's header actions.
        PayResultAdapter adapter = new PayResultAdapter(this, mShopBeans, this, getIntent().getIntExtra("", 0));
        list.setAdapter(adapter);
        // The query is sent only once. orderId is read at this call, so it carries whatever
        // getOrderIdEvent stored before this point.
        new ShopRecommendPImpl(this, new ShopRecommendV() {
            @Override
            public void onSuccess(Shop_RecommendBean bean) {
                // A null data list leaves the grid empty. Results are appended, and since no
                // second query is made, nothing is duplicated.
                if (bean.getData() != null) {
                    mShopBeans.addAll(bean.getData());
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onNetworkDisable() {
                Toast.makeText(PayResultActivity.this, getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();
            }

            // The remaining outcomes are ignored; only a disabled network shows a toast.
            @Override
            public void onVerification(String message) {
            }

            @Override
            public void onLoading() {
            }

            @Override
            public void onReLogin() {
            }

            @Override
            public void onError(String errcode, String errmsg) {
            }

            @Override
            public void onFailure(String message) {
            }

            @Override
            public void onFinish() {
            }
        }).onQueryShopRecommend(orderId, false);
    }
}
