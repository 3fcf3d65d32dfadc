/*
 * Hosts four record tabs in a ViewPager, each backed by a child fragment built in initFragment. It
 * also changes the title text as the user scrolls between pages. Selecting a page posts a sticky
 * Fund event, and subscribers such as Luck_OrderFragment reload their data on it. Because the
 * class carries @BindEventBus, BaseFragment registers it on EventBus after binding, and the two
 * sticky subscribers below let other screens choose which page opens.
 */
package com.wd.gjxbuying.ui.fragment.luck;

import android.util.Log;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.wd.gjxbuying.R;
import com.wd.gjxbuying.ui.adapter.ViewPagerAdapter;
import com.wd.gjxbuying.ui.fragment.base.BaseFragment;
import com.wd.gjxbuying.utils.color.ColorUtils;
import com.wd.gjxbuying.utils.eventbus.BindEventBus;
import com.wd.gjxbuying.utils.eventbus.event.FundEvent;
import com.wd.gjxbuying.utils.eventbus.event.FundEvent_One;
import com.wd.gjxbuying.utils.eventbus.event.FundEvent_Three;
import com.wd.gjxbuying.utils.eventbus.event.FundEvent_Two;
import com.wd.gjxbuying.utils.eventbus.event.LuckRedEvent;
import com.wd.gjxbuying.utils.eventbus.event.MakeMoneyIndexEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class LuckRecordFragment extends BaseFragment {

    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.title_root)
    RelativeLayout root;
    @BindView(R.id.title_cancel)
    ImageButton titleCancel;

    @BindView(R.id.make_money_pager)
    ViewPager makeMoneyPager;
    @BindView(R.id.make_money_tab_layout)
    TabLayout makeMoneyTabLayout;

    private String[] titles;
    private List<Fragment> mFragments;
    private ViewPagerAdapter mViewPagerAdapter;

    /**
     * Child fragments in pager order: position 0 to 3.
     */
    private Luck_OrderFragment mOrderFragment;
    private Luck_SendShopFragment mSendShopFragment;

    private Luck_RedBagFragment mRedBagFragment;
    private Luck_RotatePanFragment mRotatePanFragment;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_makemoney;
    }

    @Override
    protected void onCreateView() {
        root.setBackgroundColor(ColorUtils.WHITE);
        titleText.setText("抢购记录");
        titleText.setTextColor(ColorUtils.BLACK_333333);
        titleCancel.setOnClickListener(view -> getActivity().finish());

        initTabLayout();
        initFragment();
        initViewPager();

    }

    private void initTabLayout() {
        // Tab labels, also handed to the pager adapter.
        titles = new String[]{"拼团记录", "开团资格", "拼团红包", "开团佣金"};
        for (int i = 0; i < titles.length; i++) {
            makeMoneyTabLayout.addTab(makeMoneyTabLayout.newTab().setText(titles[0]));
        }
        // setupWithViewPager removes every tab and rebuilds them from the pager adapter's page
        // titles. That happens once the adapter is set in initViewPager.
        makeMoneyTabLayout.setupWithViewPager(makeMoneyPager, false);
    }

    private void initFragment() {
        mFragments = new ArrayList<>();
        // The 0 passed here becomes the child's itemid.
        mOrderFragment = new Luck_OrderFragment(0);
        mSendShopFragment = new Luck_SendShopFragment(0);
        mRedBagFragment = new Luck_RedBagFragment();
        mRotatePanFragment = new Luck_RotatePanFragment();
        mFragments.add(mOrderFragment);
        mFragments.add(mSendShopFragment);
        mFragments.add(mRedBagFragment);
        mFragments.add(mRotatePanFragment);

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initViewPager() {
        // Uses the child fragment manager, so the page fragments are tied to this fragment's
        // lifecycle.
        mViewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager(),
                0,
                mFragments, titles);
        makeMoneyPager.setAdapter(mViewPagerAdapter);

        // A limit of 4 with four pages keeps every page alive while swiping, so each list keeps
        // its rows and position.
        makeMoneyPager.setOffscreenPageLimit(4);
        makeMoneyPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                // i is the position of the leftmost visible page, so the title switches as soon as
                // a drag crosses into the next page, before the swipe settles.
                Log.e("当前滚动", i + "--");

                switch (i) {
                    case 0:
                        titleText.setText("拼团记录");
                        break;
                    case 1:
                        titleText.setText("开团记录");
                        break;
                    case 2:
                        titleText.setText("红包领取");
                        break;
                    case 3:
                        titleText.setText("奖励金");
                        break;
                }
            }

            @Override
            public void onPageSelected(int i) {
                Log.e("当前滚动1", i + "--");

                // Sticky posts stay stored after delivery, so a subscriber that registers later
                // still receives the latest event for its tab.
                switch (i) {
                    case 0:
                        EventBus.getDefault().postSticky(new FundEvent());
                        break;
                    case 1:
                        EventBus.getDefault().postSticky(new FundEvent_One());
                        break;
                    case 2:
                        EventBus.getDefault().postSticky(new FundEvent_Two());
                        break;
                    case 3:
                        EventBus.getDefault().postSticky(new FundEvent_Three());
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }


    /**
     * Runs on the main thread when a MakeMoneyIndexEvent is posted or already sticky at
     * registration, and opens the page at the index it carries.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getMakeMoneyIndex(MakeMoneyIndexEvent event) {
        if (makeMoneyPager != null)
            makeMoneyPager.setCurrentItem(event.getIndex());
        event.getIndex();
        // Removing the sticky event stops it from switching pages again the next time this
        // fragment registers.
        EventBus.getDefault().removeStickyEvent(event);
    }



    //紅包傳送-list
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getMakeMoneyIndex1(LuckRedEvent event) {
        // Position 2 is the Luck_RedBagFragment page.
        makeMoneyPager.setCurrentItem(2);
        EventBus.getDefault().removeStickyEvent(event);
    }
}
