/*
 * Screen that shows two pages, "我的参与" and "红包领取", in a view pager with a tab strip above it, under
 * a title bar with a hidden cancel button. onCreate styles the title bar, then builds the tab
 * titles, the fragment list and the pager adapter in that order, since the adapter is created from
 * both the list and the titles. A sticky bus event can select a page by index, and the handler
 * removes the event once it has been handled.
 */
package com.wd.gjxbuying.ui.fragment;

import android.view.View;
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
import com.wd.gjxbuying.ui.fragment.usjoin.OrderFragment;
import com.wd.gjxbuying.ui.fragment.usjoin.RedBagFragment;
import com.wd.gjxbuying.ui.fragment.usjoin.RotatePanFragment;
import com.wd.gjxbuying.ui.fragment.usjoin.SendShopFragment;
import com.wd.gjxbuying.utils.color.ColorUtils;
import com.wd.gjxbuying.utils.eventbus.BindEventBus;
import com.wd.gjxbuying.utils.eventbus.event.MakeMoneyIndexEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 赚钱
 */
@BindEventBus
public class MakeMoneyFragment extends BaseAppCompatActivity {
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
     * Page order of the pager; index i here shows under titles[i], so 0 is the order fragment and
     * 1 is the red bag fragment.
     */
    private List<Fragment> mFragments;

    /**
     * Two tab titles, filled by initTabLayout and handed to the pager adapter as page titles.
     */
    private String[] titles;
    private OrderFragment mOrderFragment;// 我的参与
    private RedBagFragment mRedBagFragment;// 红包领取
    private SendShopFragment mSendShopFragment;// 发布商品
    private RotatePanFragment mRotatePanFragment;// 幸运转盘
    private ViewPagerAdapter mViewPagerAdapter;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_makemoney;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        root.setBackgroundColor(ColorUtils.WHITE);
        titleCancel.setVisibility(View.GONE);
        titleText.setText("抢购记录");
        titleText.setTextColor(ColorUtils.BLACK_333333);

        // Order matters: titles and mFragments must be filled before initViewPager passes them to
        // the adapter, or it would receive null.
        initTabLayout();
        initFragment();
        initViewPager();
    }


    private void initTabLayout(){
        titles = new String[]{"我的参与","红包领取"};
        for(int i=0;i<titles.length;i++){
            makeMoneyTabLayout.addTab(makeMoneyTabLayout.newTab().setText(titles[i]));
        }

        // Ties tab selection to the pager's current page; the false argument keeps the tab layout
        // from listening for later data-set changes in the adapter.
        makeMoneyTabLayout.setupWithViewPager(makeMoneyPager, false);
    }

    private void initFragment(){
        mFragments = new ArrayList<>();
        mOrderFragment = new OrderFragment();
        mRedBagFragment = new RedBagFragment();

        mFragments.add( mOrderFragment);
        mFragments.add( mRedBagFragment);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Runs the same three setup steps again in the same order, creating new fragment instances and
     * a new adapter.
     */
    public void Onfresh(){
        initTabLayout();
        initFragment();
        initViewPager();
    }
    private void initViewPager(){
        mViewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), 0, mFragments, titles);
        makeMoneyPager.setAdapter(mViewPagerAdapter);
        // The limit counts pages on each side of the current one, so with only two pages both stay
        // alive while swiping.
        makeMoneyPager.setOffscreenPageLimit(3);
        makeMoneyPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }


    /**
     * 接收eventbus传递过来的数据
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getMakeMoneyIndex(MakeMoneyIndexEvent event) {
        // The index from the event selects the page, e.g. index 1 shows the red bag page; if the
        // pager field is null, no page is selected, but the sticky event is still removed so it is
        // not delivered again.
        if (makeMoneyPager != null)
            makeMoneyPager.setCurrentItem(event.getIndex());
        event.getIndex();
        // 移除sticky事件消息
        EventBus.getDefault().removeStickyEvent(event);
    }
}
