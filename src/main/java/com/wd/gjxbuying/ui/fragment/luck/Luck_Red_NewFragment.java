/*
 * Hosts a two-page ViewPager with a TabLayout. onCreateView must run initTabLayout, initFragment
 * and initViewPager in that order, because the adapter created last needs both titles and
 * mFragments. setupWithViewPager links the tabs to the pager, so tab selection and page swipes
 * stay in step. Two sticky EventBus subscribers switch the current page on request and then remove
 * their event, so it is handled only once.
 */
package com.wd.gjxbuying.ui.fragment.luck;

import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;
import com.google.android.material.tabs.TabLayout;
import com.wd.gjxbuying.R;
import com.wd.gjxbuying.ui.adapter.ViewPagerAdapter;
import com.wd.gjxbuying.ui.fragment.base.BaseFragment;
import com.wd.gjxbuying.utils.eventbus.event.LuckRedEvent;
import com.wd.gjxbuying.utils.eventbus.event.MakeMoneyIndexEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Luck_Red_NewFragment extends BaseFragment implements IIdentifierListener {
    @BindView(R.id.make_money_tab_layout)
    TabLayout makeMoneyTabLayout;
    @BindView(R.id.make_money_pager)
    ViewPager makeMoneyPager;
    private List<Fragment> mFragments;
    private Luck_SendShopFragment mSendShopFragment;
    private Luck_RedBagFragment mRedBagFragment;
    private String[] titles;
    private Luck_RotatePanFragment mRotatePanFragment;
    private ViewPagerAdapter mViewPagerAdapter;

    @Override
    protected void onCreateView() {
        initTabLayout();
        initFragment();
        initViewPager();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_red_new;
    }

    private void initTabLayout() {
        // Titles are listed in the same order as the pages in mFragments, so index 0 and index 1
        // match up.
        titles = new String[]{"邀请好友", "拼团红包"};
        for (int i = 0; i < titles.length; i++) {
            makeMoneyTabLayout.addTab(makeMoneyTabLayout.newTab().setText(titles[0]));
        }
        makeMoneyTabLayout.setupWithViewPager(makeMoneyPager, false);
    }

    private void initFragment() {
        mFragments = new ArrayList<>();
        mSendShopFragment = new Luck_SendShopFragment(0);
        mRedBagFragment = new Luck_RedBagFragment();
        mFragments.add(mSendShopFragment);
        mFragments.add(mRedBagFragment);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initViewPager() {
        // 设置滑动切换的适配器
        mViewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager(), 0, mFragments, titles);
        makeMoneyPager.setAdapter(mViewPagerAdapter);
        // With only two pages, any limit of 1 or more keeps both pages alive, so switching tabs
        // never recreates them.
        makeMoneyPager.setOffscreenPageLimit(4);
        makeMoneyPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                Log.e("当前滚动", position + "--");
            }

            @Override
            public void onPageSelected(int position) {
                Log.e("当前滚动1", position + "--");
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

        });
    }


    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getMakeMoneyIndex(MakeMoneyIndexEvent event) {
        // The event can arrive before the view is bound. It is removed whether or not the pager
        // was there, so a request that arrives before binding changes no page.
        if (null != makeMoneyPager) {
            makeMoneyPager.setCurrentItem(event.getIndex());
        }
        event.getIndex();
        EventBus.getDefault().removeStickyEvent(event);
    }


    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getMakeMoneyIndex1(LuckRedEvent event) {
        makeMoneyPager.setCurrentItem(2);
        // Removing the sticky event stops it from being delivered again on the next registration.
        EventBus.getDefault().removeStickyEvent(event);
    }

    @Override
    public void OnSupport(boolean b, IdSupplier idSupplier) {

    }
}
