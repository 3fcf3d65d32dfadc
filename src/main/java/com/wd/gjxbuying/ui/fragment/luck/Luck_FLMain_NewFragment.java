/*
 * Shows two child fragments as swipeable pages under a tab bar. onCreateView runs three setup
 * steps in a fixed order: it fills the titles and tabs, builds the fragment list, and then gives
 * both to the pager adapter, so the adapter always receives a filled list and filled titles. The
 * two EventBus handlers and the OnSupport callback have empty bodies.
 */
package com.wd.gjxbuying.ui.fragment.luck;

import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Luck_FLMain_NewFragment extends BaseFragment implements IIdentifierListener {

    /**
     * The binding class fills both view fields before onCreateView runs and sets them to null when
     * the fragment is unbound.
     */
    @BindView(R.id.make_money_pager)
    ViewPager makeMoneyPager;
    @BindView(R.id.make_money_tab_layout)
    TabLayout makeMoneyTabLayout;

    private String[] titles;
    private List<Fragment> mFragments;
    private ViewPagerAdapter mViewPagerAdapter;

    private Luck_MyopenFragment mRedBagFragment;

    private Luck_SendShopFragment mRotatePanFragment;

    @Override
    protected void onCreateView() {
        initTabLayout();
        initFragment();
        initViewPager();
    }

    private void initTabLayout() {

        titles = new String[]{"开团资格", "我的开团"};
        for (int i = 0; i < titles.length; i++) {
            makeMoneyTabLayout.addTab(makeMoneyTabLayout.newTab().setText(titles[0]));
        }
        // Links tab selection to the pager. Passing false for autoRefresh means the tab bar does
        // not rebuild itself when the pager's adapter changes later.
        makeMoneyTabLayout.setupWithViewPager(makeMoneyPager, false);
    }

    private void initFragment() {
        mFragments = new ArrayList<>();

        // Pages follow the list order: page 0 is Luck_SendShopFragment(0) and page 1 is
        // Luck_MyopenFragment.
        mRedBagFragment = new Luck_MyopenFragment();
        mRotatePanFragment = new Luck_SendShopFragment(0);
        mFragments.add(mRotatePanFragment);
        mFragments.add(mRedBagFragment);
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    private void initViewPager() {
        // With the child fragment manager, the pages live inside this fragment's lifecycle.
        // BEHAVIOR_SET_USER_VISIBLE_HINT makes the adapter tell pages they are visible through
        // setUserVisibleHint rather than by limiting their lifecycle state.
        mViewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT, mFragments, titles);
        makeMoneyPager.setAdapter(mViewPagerAdapter);
        // With two pages, any limit of 1 or more keeps both pages alive; a limit of 4 therefore
        // means neither page is ever destroyed while swiping.
        makeMoneyPager.setOffscreenPageLimit(4);
        // The listener only logs scroll positions and the selected page index; it does not change
        // any state.
        makeMoneyPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                Log.e("当前滚动", i + "--");
            }

            @Override
            public void onPageSelected(int i) {
                Log.e("当前滚动1", i + "--");
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    public void OnSupport(boolean b, IdSupplier idSupplier) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_red_new;
    }


    /**
     * As a sticky main-thread subscriber, this method receives the last posted MakeMoneyIndexEvent
     * as soon as the fragment registers with EventBus. The same holds for LuckRedEvent below. Both
     * bodies ignore the event.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getMakeMoneyIndex(final MakeMoneyIndexEvent event) {

    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getMakeMoneyIndex1(final LuckRedEvent event) {

    }
}
