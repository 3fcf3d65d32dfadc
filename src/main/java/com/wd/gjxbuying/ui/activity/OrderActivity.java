/*
 * Shows the user's orders split into five state pages in a ViewPager with a TabLayout, and opens
 * on the page that matches an order type string. initData sets the status bar and title, then
 * builds the tab titles, the fragments and the pager in that order; the pager step needs both the
 * titles and the fragment list from the earlier steps. The order type is held in mShowOrderType,
 * which a sticky OrderTypeEvent can set; the event handler also moves the pager itself and then
 * removes the event.
 */
package com.wd.gjxbuying.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.google.android.material.tabs.TabLayout;
import com.wd.gjxbuying.R;
import com.wd.gjxbuying.ui.activity.base.BaseAppCompatActivity;
import com.wd.gjxbuying.ui.adapter.ViewPagerAdapter;
import com.wd.gjxbuying.ui.fragment.order.CompletedFragment;
import com.wd.gjxbuying.ui.fragment.order.DeliveredFragment;
import com.wd.gjxbuying.ui.fragment.order.EvaluationFragment;
import com.wd.gjxbuying.ui.fragment.order.PauseFragment;
import com.wd.gjxbuying.ui.fragment.order.ReceivedFragment;
import com.wd.gjxbuying.utils.color.ColorUtils;
import com.wd.gjxbuying.utils.eventbus.BindEventBus;
import com.wd.gjxbuying.utils.eventbus.event.OrderTypeEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的订单
 */
@BindEventBus
public class OrderActivity extends BaseAppCompatActivity {

    @BindView(R.id.title_cancel)
    ImageButton titleCancel;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.title_root)
    RelativeLayout titleRoot;
    @BindView(R.id.order_tab_layout)
    TabLayout orderTabLayout;
    @BindView(R.id.order_pager)
    ViewPager orderPager;

    /**
     * Tab titles by page index; the adapter is built from this array together with mFragments, so
     * both must list the pages in the same order.
     */
    private String mTitles[];

    private PauseFragment mPauseFragment;
    private DeliveredFragment mDeliveredFragment;
    private ReceivedFragment mReceivedFragment;
    private CompletedFragment mCompletedFragment;
    private EvaluationFragment mEvaluationFragment;

    private List<Fragment> mFragments;
    private ViewPagerAdapter mViewPagerAdapter;

    /**
     * With no event, the activity opens on page 1, the delivered page.
     */
    private String mShowOrderType = "delivered";

    @Override
    protected void initData() {
        super.initData();
        //修改statusBar的前景色
        StatusBarCompat.setStatusBarColor(OrderActivity.this, ColorUtils.GRAY_FAFAFA,
                true);
        initTitle();
        initTabLayout();
        initFragment();
        initViewPager();
    }

    private void initViewPager() {
        mViewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(),
                0,
                mFragments,
                mTitles);

        orderPager.setAdapter(mViewPagerAdapter);

        // With five pages, a limit of four keeps every page other than the visible one alive, so
        // each fragment is created once and keeps its state while the user swipes.
        orderPager.setOffscreenPageLimit(4);

        // Type to page: pause 0, delivered 1, received 2, completed 3, evaluation 4, and any other
        // string 0.
        switch (mShowOrderType) {
            case "pause":
                orderPager.setCurrentItem(0);
                break;
            // For "joinder" the pager stays on whatever page the newly set adapter left it on.
            case "joinder":
                //不切换页面
                break;
            case "delivered":
                orderPager.setCurrentItem(1);
                break;
            case "received":
                orderPager.setCurrentItem(2);
                break;
            case "completed":
                orderPager.setCurrentItem(3);
                break;
            case "evaluation":
                orderPager.setCurrentItem(4);
                break;
            default:
                orderPager.setCurrentItem(0);
                break;
        }
    }

    private void initFragment() {
        // Insertion order sets the page indices, so both switch statements depend on pause being
        // at 0 through evaluation at 4.
        mFragments = new ArrayList<>();

        mPauseFragment = new PauseFragment();
        mDeliveredFragment = new DeliveredFragment();
        mReceivedFragment =  new ReceivedFragment();
        mCompletedFragment = new CompletedFragment();
        mEvaluationFragment = new EvaluationFragment();

        mFragments.add(mPauseFragment);
        mFragments.add(mDeliveredFragment);
        mFragments.add(mReceivedFragment);
        mFragments.add(mCompletedFragment);
        mFragments.add(mEvaluationFragment);

    }

    private void initTitle() {
        titleCancel.setImageResource(R.mipmap.arrow_left_black);
        titleText.setText(getString(R.string.my_order));
        titleText.setTextColor(ColorUtils.BLACK_333333);
        titleRoot.setBackgroundColor(ColorUtils.GRAY_FAFAFA);
    }

    private void initTabLayout() {

        mTitles = new String[]{"暂存", getString(R.string.order_delivered),
        getString(R.string.order_received), getString(R.string.order_completed), "评价"};

        for (int i = 0; i < mTitles.length; i++) {
            orderTabLayout.addTab(orderTabLayout.newTab().setText(mTitles[0]));
        }
        // Links tab selection and page swipes both ways; false means the tabs are not rebuilt when
        // the adapter's data set changes later.
        orderTabLayout.setupWithViewPager(orderPager, false);
    }

    @OnClick(R.id.title_cancel)
    public void finish(View view) {
        finish();
    }

    /**
     * @param event 在此接收即将打开的框架是哪个
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void getOrderTypeEvent(OrderTypeEvent event) {
        // The type is stored as well as applied, so if this runs before initViewPager, the same
        // value picks the first page there.
        mShowOrderType = event.getOrderType();
        switch (mShowOrderType) {
            // Same mapping as in initViewPager, except that "joinder" falls to the default here
            // and shows page 0.
            case "pause":
                orderPager.setCurrentItem(0);
                break;
            case "delivered":
                orderPager.setCurrentItem(1);
                break;
            case "received":
                orderPager.setCurrentItem(2);
                break;
            case "completed":
                orderPager.setCurrentItem(3);
                break;
            case "evaluation":
                orderPager.setCurrentItem(4);
                break;
            default:
                orderPager.setCurrentItem(0);
                break;
        }
        // Removing the sticky event stops it from being delivered again to a later subscriber,
        // such as the next OrderActivity that registers.
        EventBus.getDefault().removeStickyEvent(event);
    }

    @Override
    protected int getLayoutId() {
        // activity_order must contain the five ids bound in OrderActivity_ViewBinding, or binding
        // throws.
        return R.layout.activity_order;
    }
}
