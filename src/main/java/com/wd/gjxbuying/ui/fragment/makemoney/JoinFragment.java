/*
 * Hosts a tab bar and a pager that holds an order page and a red-bag page, and switches between
 * them when a sticky JoinOrderIndexEvent arrives. onCreateView builds the tabs, then the child
 * fragments, then the pager, whose first page is read from currentItem. The event handler
 * refreshes the chosen child fragment, moves the pager, and then removes the sticky event so it is
 * handled once. onResume refreshes the order page every time the fragment comes back.
 */
package com.wd.gjxbuying.ui.fragment.makemoney;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.wd.gjxbuying.R;
import com.wd.gjxbuying.ui.adapter.ViewPagerAdapter;
import com.wd.gjxbuying.ui.fragment.base.BaseFragment;
import com.wd.gjxbuying.ui.fragment.usjoin.OrderFragment;
import com.wd.gjxbuying.ui.fragment.usjoin.RedBagFragment;
import com.wd.gjxbuying.ui.view.NoScrollViewPager;
import com.wd.gjxbuying.utils.eventbus.BindEventBus;
import com.wd.gjxbuying.utils.eventbus.event.JoinOrderIndexEvent;
import com.wd.gjxbuying.utils.log.LogUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class JoinFragment extends BaseFragment {
    @BindView(R.id.join_tab_layout)
    TabLayout mTableLayout;
    @BindView(R.id.join_pager)
    NoScrollViewPager mViewPager;
    //ViewPager的Fragment集合
    private List<Fragment> mFragments;
    //ViewPager的Title数组
    private String[] mTitles;
    //ViewPager的Adapter
    private ViewPagerAdapter mViewPagerAdapter;
    //订单Fragment
    private OrderFragment mOrderFragment;
    //红包Fragment
    private RedBagFragment mRedBagFragment;
    //当前页面的跳转位置
    private int currentItem;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_join;
    }

    @Override
    protected void onCreateView() {
        super.onCreateView();
        initTabLayout();
        initFragment();
        initViewPager();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Relies on initFragment having run in onCreateView, which comes before onResume, so
        // mOrderFragment is already created.
        mOrderFragment.onRefresh();
    }

    /**
     * Being sticky, the event is delivered even if it was posted before this fragment subscribed,
     * and it is handled on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getJoinOrderIndex(JoinOrderIndexEvent event) {  //接收到跳转位置
        if (mViewPager != null) {
            LogUtils.d("gtt_tag", "JoinOrderIndexEvent: " + event.getIndex());
            currentItem = event.getIndex();
        }
        // Index 0 selects pager page 0. Index 1 falls through into case 2, so both 1 and 2 select
        // page 2, and for 1 the red-bag fragment is refreshed twice.
        switch (event.getIndex()) {
            case 0:
                if (mOrderFragment != null) {
                    mOrderFragment.onRefresh();
                    mViewPager.setCurrentItem(0);
                }
                break;
            case 1:
                if (mRedBagFragment != null) {
                    mRedBagFragment.onRefresh();
                    mViewPager.setCurrentItem(2);
                }
                // fall through
            case 2:
                if (mRedBagFragment != null) {
                    mRedBagFragment.onRefresh();
                    mViewPager.setCurrentItem(2);
                }
                break;
            default:
                break;
        }
        // Removing the sticky event stops a later subscription from receiving the same jump again.
        EventBus.getDefault().removeStickyEvent(event);
    }

    /** 初始化Fragment */
    private void initFragment() {
        mFragments = new ArrayList<>();
        mOrderFragment = new OrderFragment();
        mRedBagFragment = new RedBagFragment();
        mFragments.add(mOrderFragment);
        mFragments.add(mRedBagFragment);
    }

    /** 初始化TabLayout */
    private void initTabLayout() {
        // Three titles: order, rotate pan and red package, in that order.
        this.mTitles = new String[]{getString(R.string.join_order), getString(R.string.join_rotate_pan), getString(R.string.join_red_package)};
        for (int i = 0; i < this.mTitles.length; i++) {
            mTableLayout.addTab(mTableLayout.newTab().setText(this.mTitles[i]));
        }
        this.mTableLayout.setupWithViewPager(this.mViewPager, false);
    }

    /** 初始化ViewPager */
    private void initViewPager() {
        this.mViewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager(), 0, this.mFragments, this.mTitles);
        this.mViewPager.setSlidingEnable(false);
        this.mViewPager.setAdapter(this.mViewPagerAdapter);
        // A limit of 3 is larger than the two pages the adapter holds, so both child fragments
        // stay created while switching.
        this.mViewPager.setOffscreenPageLimit(3);
        // This is 0 unless getJoinOrderIndex has already stored an index.
        this.mViewPager.setCurrentItem(currentItem);
    }
}
