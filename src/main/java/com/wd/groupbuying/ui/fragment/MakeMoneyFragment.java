/*
 * Shows the purchase-record screen: a white title bar with its cancel button hidden, a tab strip,
 * and a pager of three child fragments whose positions match the titles array. onCreateView builds
 * the tabs, then the fragment list, then the adapter, because the adapter takes both titles and
 * mFragments. Onfresh repeats the same three steps. A sticky event bus subscriber switches the
 * visible page to a posted index.
 */
package com.wd.groupbuying.ui.fragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.wd.gjxbuying.R;
import com.wd.groupbuying.ui.adapter.ViewPagerAdapter;
import com.wd.groupbuying.ui.fragment.base.BaseFragment;
import com.wd.groupbuying.ui.fragment.usjoin.OrderFragment;
import com.wd.groupbuying.ui.fragment.usjoin.RedBagFragment;
import com.wd.groupbuying.ui.fragment.usjoin.RotatePanFragment;
import com.wd.groupbuying.ui.fragment.usjoin.SendShopFragment;
import com.wd.groupbuying.utils.color.ColorUtils;
import com.wd.groupbuying.utils.eventbus.BindEventBus;
import com.wd.groupbuying.utils.eventbus.event.MakeMoneyIndexEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class MakeMoneyFragment extends BaseFragment {
    @BindView(R.id.title_root)
    RelativeLayout root;
    @BindView(R.id.title_cancel)
    ImageButton titleCancel;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.make_money_pager)
    ViewPager makeMoneyPager;

    /**
     * Tab titles, indexed like mFragments; filled by initTabLayout and passed to the adapter in
     * initViewPager.
     */
    private String[] titles;
    @BindView(R.id.make_money_tab_layout)
    TabLayout makeMoneyTabLayout;

    /**
     * Pages in pager order: 0 OrderFragment, 1 RedBagFragment, 2 RotatePanFragment.
     */
    private List<Fragment> mFragments;
    private ViewPagerAdapter mViewPagerAdapter;
    private OrderFragment mOrderFragment;
    private RedBagFragment mRedBagFragment;
    private RotatePanFragment mRotatePanFragment;
    private SendShopFragment mSendShopFragment;

    @Override
    protected void onCreateView() {
        root.setBackgroundColor(ColorUtils.WHITE);
        titleCancel.setVisibility(View.GONE);
        titleText.setText("抢购记录");
        titleText.setTextColor(ColorUtils.BLACK_333333);

        // Order matters here: initViewPager reads titles and mFragments, which the two calls
        // before it create. Swapping them would hand the adapter nulls on first display.
        initTabLayout();
        initFragment();
        initViewPager();


    }

    private void initTabLayout() {

        titles = new String[]{"我的参与", "红包领取", "商品领取"};
        for (int i = 0; i < titles.length; i++) {
            makeMoneyTabLayout.addTab(makeMoneyTabLayout.newTab().setText(titles[0]));
        }
        // Links the tab strip to the pager, so tab taps change the page and swipes move the
        // selection. The false argument turns off rebuilding tabs when the adapter's data changes.
        makeMoneyTabLayout.setupWithViewPager(makeMoneyPager, false);
    }

    private void initFragment() {
        // Each call makes a new list and new fragment instances, so Onfresh replaces the pages
        // rather than reusing them.
        mFragments = new ArrayList<>();
        mOrderFragment = new OrderFragment();
        mRedBagFragment = new RedBagFragment();
        mRotatePanFragment = new RotatePanFragment();
        mFragments.add(mOrderFragment);
        mFragments.add(mRedBagFragment);
        mFragments.add(mRotatePanFragment);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_make_money_list;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Rebuilds tabs, pages and adapter from scratch, in the same order as onCreateView.
     */
    public void Onfresh() {
        initTabLayout();
        initFragment();
        initViewPager();
    }

    private void initViewPager() {
        mViewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager(), 0, mFragments, titles);
        makeMoneyPager.setAdapter(mViewPagerAdapter);
        // A limit of 4 exceeds the two neighbours any page of a three-page pager can have, so once
        // created all three pages stay attached while swiping.
        makeMoneyPager.setOffscreenPageLimit(4);
        makeMoneyPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }
    /**
     * Sticky delivery means an index posted before this fragment subscribed is still received on
     * registration. The handler runs on the main thread, so it may touch the pager. For example,
     * an event with index 1 opens the red bag page.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getMakeMoneyIndex(MakeMoneyIndexEvent event) {
        // The pager is null until views are bound; in that case the index is not applied, yet the
        // event is still removed below.
        if (makeMoneyPager != null)
            makeMoneyPager.setCurrentItem(event.getIndex());
        event.getIndex();
        // Removing the sticky event makes each posted index act once, so later registrations do
        // not jump to that page again.
        EventBus.getDefault().removeStickyEvent(event);
    }

}
