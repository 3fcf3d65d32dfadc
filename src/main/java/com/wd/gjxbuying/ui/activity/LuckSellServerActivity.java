/*
 * Hosts two after-sales order lists as fragments in a ViewPager linked to a TabLayout, under a
 * white title bar with a back button. onCreate styles the title bar and then builds the tabs, the
 * fragment list and the pager in that order; initViewPager needs titles and mFragments to exist
 * first. While pages scroll, the title text follows the page shown. Two sticky EventBus handlers
 * switch the pager to a requested page and then remove the event.
 */
package com.wd.gjxbuying.ui.activity;

import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.wd.gjxbuying.R;
import com.wd.gjxbuying.ui.activity.base.BaseAppCompatActivity;
import com.wd.gjxbuying.ui.adapter.ViewPagerAdapter;
import com.wd.gjxbuying.utils.color.ColorUtils;
import com.wd.gjxbuying.utils.eventbus.event.LuckRedEvent;
import com.wd.gjxbuying.utils.eventbus.event.MakeMoneyIndexEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LuckSellServerActivity extends BaseAppCompatActivity {

    public LuckSellServerActivity() {
    }


    @BindView(R.id.title_root)
    RelativeLayout root;
    @BindView(R.id.title_cancel)
    ImageButton titleCancel;
    @BindView(R.id.title_text)
    TextView titleText;

    @BindView(R.id.make_money_pager)
    ViewPager makeMoneyPager;

    @BindView(R.id.make_money_tab_layout)
    TabLayout makeMoneyTabLayout;


    /**
     * Page titles; they are passed to ViewPagerAdapter along with mFragments.
     */
    private String[] titles;
    private List<Fragment> mFragments;
    private ViewPagerAdapter mViewPagerAdapter;
    /**
     * Despite the class names, both objects are added to a List<Fragment>, so they are fragments,
     * not activities.
     */
    private AfterMarketActivity mAfterMarketActivity;//拼团售后列表
    private LuckAfterMarketActivity mLuckAfterMarketActivity;//幸运购售后列表





    @Override
    protected int getLayoutId() {
        return R.layout.fragment_makemoney;
    }

    @Override
    protected void onCreate() {
        root.setBackgroundColor(ColorUtils.WHITE);
        titleText.setText("售后服务");
        titleCancel.setImageResource(R.mipmap.arrow_left_black);
        titleText.setTextColor(ColorUtils.BLACK_333333);
        titleCancel.setOnClickListener(view -> {
            finish();

        });
        // The order matters: titles and mFragments must be built before initViewPager hands them
        // to the adapter.
        initTabLayout();
        initFragment();
        initViewPager();
    }

    private void initTabLayout() {
        titles = new String[]{"拼团订单","抢红包订单"};
        for (int i = 0; i < titles.length; i++) {
            makeMoneyTabLayout.addTab(makeMoneyTabLayout.newTab().setText(titles[0]));
        }
        // With autoRefresh false, the tabs are not rebuilt when the adapter's data set changes.
        makeMoneyTabLayout.setupWithViewPager(makeMoneyPager, false);
    }

    private void initFragment() {
        mFragments = new ArrayList<>();
        mAfterMarketActivity = new AfterMarketActivity();
        mLuckAfterMarketActivity=new LuckAfterMarketActivity();
        mFragments.add(mAfterMarketActivity);
        mFragments.add(mLuckAfterMarketActivity);
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Rebuilds tabs, fragments and pager in the same order as onCreate, using new fragment
     * instances and a new adapter.
     */
    public void Onfresh(){
        initTabLayout();
        initFragment();
        initViewPager();
    }

    private void initViewPager() {
        // Page order follows mFragments: index 0 is the AfterMarketActivity fragment and index 1
        // is the LuckAfterMarketActivity fragment.
        mViewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), 0,mFragments,titles);
        makeMoneyPager.setAdapter(mViewPagerAdapter);
        // A limit of 4 is above the page count of 2, so neither fragment is torn down when the
        // user swipes between them.
        makeMoneyPager.setOffscreenPageLimit(4);
        makeMoneyPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // onPageScrolled fires over and over during a drag, and position is the leftmost
                // page in view. Dragging from page 1 back toward page 0 therefore switches the
                // title to page 0's text as soon as the drag begins.
                switch(position){
                    case 0:
                        titleText.setText("拼团订单");
                        break;
                    case 1:
                        titleText.setText("红包订单");
                        break;

                }

            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Being sticky, this handler also receives an event posted before the subscriber registered.
     * The pager null check covers delivery after the views are unbound.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getMakeMoneyIndex(MakeMoneyIndexEvent event) {
        if(makeMoneyPager != null)
            makeMoneyPager.setCurrentItem(event.getIndex());
        int index = event.getIndex();
        // Removing the sticky event stops it from being delivered again on a later registration.
        EventBus.getDefault().removeStickyEvent(event);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getMakeMoneyIndex1(LuckRedEvent event) {
        // This always requests index 2, whatever the event contains.
        makeMoneyPager.setCurrentItem(2);
        EventBus.getDefault().removeStickyEvent(event);
    }

}
