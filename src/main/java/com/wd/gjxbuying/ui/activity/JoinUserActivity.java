/*
 * Shows two record pages, 拼团记录 and 开团记录, in a ViewPager tied to a TabLayout. Each page is a
 * fragment built with the "userid" intent extra. onCreate sets the title, then tabs, fragments and
 * pager in that order, because initViewPager reads both titles and mFragments. While the pager
 * scrolls, the title text follows the current page. Two sticky EventBus handlers switch the page
 * and then remove their event; Onfresh rebuilds tabs, fragments and adapter.
 */
package com.wd.gjxbuying.ui.activity;

import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.wd.gjxbuying.R;
import com.wd.gjxbuying.ui.activity.base.BaseAppCompatActivity;
import com.wd.gjxbuying.ui.adapter.ViewPagerAdapter;
import com.wd.gjxbuying.ui.fragment.luck.LPuck_OrderFragment;
import com.wd.gjxbuying.ui.fragment.luck.Luck_RedBagFragment;
import com.wd.gjxbuying.ui.fragment.luck.Luck_RotatePanFragment;
import com.wd.gjxbuying.ui.fragment.luck.PLuck_SendShopFragment;
import com.wd.gjxbuying.utils.color.ColorUtils;
import com.wd.gjxbuying.utils.eventbus.event.LuckRedEvent;
import com.wd.gjxbuying.utils.eventbus.event.MakeMoneyIndexEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 显示参团记录
 */
public class JoinUserActivity extends BaseAppCompatActivity {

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
    private List<Fragment> mFragments;//这里面就是俩fragment viewpager的数据
    private ViewPagerAdapter mViewPagerAdapter;

    /**
     * Filled by initTabLayout and passed to the adapter as page titles.
     */
    private String[] titles;
    private LPuck_OrderFragment mOrderFragment;//拼团记录
    private PLuck_SendShopFragment mSendShopFragment;//开团记录

    private Luck_RedBagFragment mRedBagFragment;
    private Luck_RotatePanFragment mRotatePanFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_makemoney;
    }

    @Override
    protected void onCreate() {
        root.setBackgroundColor(ColorUtils.WHITE);
        titleText.setText("参团记录");
        titleText.setTextColor(ColorUtils.BLACK_333333);
        titleCancel.setOnClickListener(v -> {
            finish();
        });
        initTabLayout();
        initFragment();
        initViewPager();
    }

    private void initTabLayout(){
        titles = new String[]{"拼团记录", "开团记录"};
        // One tab is added for each entry in titles.
        for (int i = 0; i < titles.length; i++) {
            makeMoneyTabLayout.addTab(makeMoneyTabLayout.newTab().setText(titles[0]));
        }
        // Links tab selection to the pager; false means the tabs are not rebuilt when the adapter
        // later reports data changes.
        makeMoneyTabLayout.setupWithViewPager(makeMoneyPager,false);
    }
    private void initFragment(){
        mFragments = new ArrayList<>();
        // Both fragments get the same id, 0 when the extra is absent.
        mOrderFragment = new LPuck_OrderFragment(getIntent().getIntExtra("userid",0));
        mSendShopFragment = new PLuck_SendShopFragment(getIntent().getIntExtra("userid",0));
        mFragments.add(mOrderFragment);
        mFragments.add(mSendShopFragment);

    }
    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Replaces the fragments and adapter with new instances.
     */
    public void Onfresh(){
        initTabLayout();
        initFragment();
        initViewPager();
    }
    private void initViewPager(){
        mViewPagerAdapter =new ViewPagerAdapter(getSupportFragmentManager(),FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT,mFragments,titles);
        makeMoneyPager.setAdapter(mViewPagerAdapter);
        // A limit of 4 exceeds the two pages, so both stay created.
        makeMoneyPager.setOffscreenPageLimit(4);//预加载

        makeMoneyPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                // The first argument is the page on the left of a drag, so dragging from page 0
                // keeps 拼团记录 until page 1 settles.
                switch (i) {
                    case 0:
                        titleText.setText("拼团记录");
                        break;
                    case 1:
                        titleText.setText("开团记录");
                        break;
                }
            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getMakeMoneyIndex(MakeMoneyIndexEvent makeMoneyIndexEvent){
        // The pager switch is skipped when the pager field is null.
        if (makeMoneyPager!=null)
             makeMoneyPager.setCurrentItem(makeMoneyIndexEvent.getIndex());
        makeMoneyIndexEvent.getIndex();

        // Removing the sticky event stops it from being delivered again to later subscribers.
        EventBus.getDefault().removeStickyEvent(makeMoneyIndexEvent);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getMakeMoneyIndex1(LuckRedEvent makeMoneyIndexEvent){
        // Ignores the event's content and always asks for index 2.
        makeMoneyPager.setCurrentItem(2);
        EventBus.getDefault().removeStickyEvent(makeMoneyIndexEvent);
    }

}
