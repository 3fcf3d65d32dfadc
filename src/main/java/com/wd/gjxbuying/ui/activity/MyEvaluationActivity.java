/*
 * Shows the evaluations for one order. A sticky OrderEvaEvent supplies the order. initData styles
 * the title, attaches an adapter over mEvaItemBeans, and then asks MyEvaPImpl for that order's
 * evaluations. The success callback refills the list and notifies the adapter, so initList has to
 * run before initMyEva. Pull-to-refresh only stops the spinner and does not query again.
 */
package com.wd.gjxbuying.ui.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.wd.gjxbuying.R;
import com.wd.gjxbuying.http.api.bean.My_EvaBean;
import com.wd.gjxbuying.http.api.bean.My_EvaItemBean;
import com.wd.gjxbuying.http.api.bean.Order_ItemBean;
import com.wd.gjxbuying.http.api.persenter.impl.MyEvaPImpl;
import com.wd.gjxbuying.http.api.view.MyEvaV;
import com.wd.gjxbuying.ui.activity.base.BaseAppCompatActivity;
import com.wd.gjxbuying.ui.adapter.MyEvaluationAdapter;
import com.wd.gjxbuying.utils.color.ColorUtils;
import com.wd.gjxbuying.utils.eventbus.BindEventBus;
import com.wd.gjxbuying.utils.eventbus.event.OrderEvaEvent;
import com.wd.gjxbuying.utils.recycler.ListItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class MyEvaluationActivity extends BaseAppCompatActivity implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.title_cancel)
    ImageButton titleCancel;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.title_root)
    RelativeLayout titleRoot;
    @BindView(R.id.my_evaluation_list)
    RecyclerView myEvaluationList;
    @BindView(R.id.my_evaluation_refresh)
    SwipeRefreshLayout myEvaluationRefresh;
    private ListItemDecoration mItemDecoration;
    private MyEvaluationAdapter mMyEvaluationAdapter;
    /**
     * This is the list object handed to the adapter in initList; onSuccess refills it in place
     * instead of replacing it, so the adapter keeps the same instance.
     */
    private List<My_EvaItemBean> mEvaItemBeans = new ArrayList<>();
    /**
     * Null until an OrderEvaEvent is delivered; initMyEva skips the request while it is null.
     */
    private Order_ItemBean mItemBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_evaluation;
    }

    @Override
    protected void initData() {
        super.initData();
        StatusBarCompat.setStatusBarColor(this, ColorUtils.WHITE, true);
        initTitle();
        initList();
        // Runs last because its success callback uses the adapter that initList creates.
        initMyEva();
    }

    /**
     * Sticky delivery means an event posted before this screen registered with the bus is still
     * received; only its order item is kept.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getOrderEvaEvent(OrderEvaEvent event) {
        mItemBean = event.getOrder_itemBean();
    }

    private void initMyEva() {
        if (mItemBean == null) {
            return;
        }
        MyEvaPImpl myEvaP = new MyEvaPImpl(this, new MyEvaV() {
            @Override
            public void onNetworkDisable() {
                // The only failure path that tells the user anything, because the other callbacks
                // have empty bodies.
                Toast.makeText(MyEvaluationActivity.this, getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onVerification(String s) {

            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onSuccess(My_EvaBean information_showBean) {
                // Clearing and then adding replaces every row; an empty data list leaves the
                // screen empty.
                mEvaItemBeans.clear();
                mEvaItemBeans.addAll(information_showBean.getData());
                mMyEvaluationAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String type, String message) {

            }

            @Override
            public void onFailure(String message) {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onLoading() {

            }
        });
        // The request is keyed only by the order id.
        myEvaP.onQueryMyEva(mItemBean.getOrderId());
    }

    private void initList() {
        myEvaluationRefresh.setColorSchemeColors(Color.BLUE);
        myEvaluationRefresh.setOnRefreshListener(this);
        myEvaluationList.setLayoutManager(new LinearLayoutManager(this));
        if (mItemDecoration == null) {
            mItemDecoration = new ListItemDecoration();
            // The offset truncates the 8dp dimension to whole pixels for the top gap of each row.
            mItemDecoration.setTopSpace(getResources().getDimensionPixelOffset(R.dimen.dp_8));
            myEvaluationList.addItemDecoration(mItemDecoration);
        }
        mMyEvaluationAdapter = new MyEvaluationAdapter(this, mEvaItemBeans);
        myEvaluationList.setAdapter(mMyEvaluationAdapter);
    }

    private void initTitle() {
        titleRoot.setBackgroundColor(ColorUtils.WHITE);
        titleCancel.setImageResource(R.mipmap.arrow_left_black);
        titleText.setText(getString(R.string.my_eva));
        titleText.setTextColor(ColorUtils.BLACK_333333);
    }

    @Override
    public void onRefresh() {
        // Stops the spinner at once without sending a new request, so the list keeps its current
        // rows.
        myEvaluationRefresh.setRefreshing(false);
    }

    @OnClick(R.id.title_cancel)
    public void finish(View view) {
        finish();
    }

}
