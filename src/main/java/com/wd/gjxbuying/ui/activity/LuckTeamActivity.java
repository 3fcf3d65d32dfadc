/*
 * Runs a bottom-navigation screen whose first two tabs swap fragments inside center_luck and whose
 * third tab sends the user back to the main screen. initData creates and adds all three fragments
 * before wiring the listener, so the default selection can already show one and hide the rest
 * through showCenterView. A sticky LuckMainEvent received on registration picks the starting tab
 * by menu item id and is removed once used, and onDestroy unregisters from EventBus.
 */
package com.wd.gjxbuying.ui.activity;

import android.content.res.ColorStateList;
import android.util.Log;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.githang.statusbar.StatusBarCompat;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.wd.gjxbuying.R;
import com.wd.gjxbuying.ui.activity.base.BaseAppCompatActivity;
import com.wd.gjxbuying.ui.fragment.MySelfFragment;
import com.wd.gjxbuying.ui.fragment.SortFragment;
import com.wd.gjxbuying.ui.fragment.luck.LuckRecordFragment;
import com.wd.gjxbuying.ui.fragment.luck.MyLuckFragment;
import com.wd.gjxbuying.utils.color.ColorUtils;
import com.wd.gjxbuying.utils.eventbus.event.LuckMainEvent;
import com.wd.gjxbuying.utils.eventbus.event.MainIndexEvent;

import javax.annotation.Nonnull;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LuckTeamActivity extends BaseAppCompatActivity {

    @BindView(R.id.nav_view)
    BottomNavigationView navView;

    /**
     * Created in initCenterView; the listener and showCenterView use these, so they must be set
     * before any tab is selected.
     */
    MyLuckFragment mMyLuckFragment;// 我的拼团
    LuckRecordFragment mLuckRecordFragment;//  拼团记录
    /**
     * Added to the container but only ever hidden here, because the myself tab leaves this screen
     * instead of showing it.
     */
    MySelfFragment mMySelfFragment;//   个人

    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
            = new BottomNavigationView.OnNavigationItemSelectedListener() {

        @Override
        public boolean onNavigationItemSelected(@Nonnull MenuItem item) {
            Log.e("当前选中", "" + item.getItemId());
            switch (item.getItemId()) {
                case R.id.menu_home:
                    showCenterView(mMyLuckFragment);
                    return true;
                case R.id.menu_make_money:
                    showCenterView(mLuckRecordFragment);
                    return true;
                case R.id.menu_myself:
                    // 个人页在主页面中展示，切回主页面的第三个标签
                    EventBus.getDefault().postSticky(new MainIndexEvent(2));
                    // Posting sticky lets MainActivity receive position 2 even if it registers
                    // later; finishing then closes this screen.
                    finish();
                    return true;
            }
            return false;
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register call at the end of initData; without it the bus keeps a reference
        // to the destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_luck;
    }

    @Override
    protected void initData() {
        super.initData();
        StatusBarCompat.setStatusBarColor(this, ColorUtils.WHITE, true);// 修改状态栏颜色
        initTitle();
        initView();
        // Must run before setSelectedItemId below, which calls the listener and so needs these
        // fragments non-null. commit is asynchronous, but that later show/hide transaction is
        // queued after the add and runs in order.
        initCenterView();

        //默认选中我的拼团
        ColorStateList colorStateList = this.getResources().getColorStateList(R.color.home_table_select_text_luck);
        navView.setItemTextColor(colorStateList);
        navView.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);
        navView.setSelectedItemId(R.id.menu_home);
        // A null tint list keeps each icon's own drawable colors instead of one uniform tint.
        navView.setItemIconTintList(null);
        // Registering delivers any pending sticky LuckMainEvent at once, so it comes after the
        // listener and the default selection, which the requested tab then replaces.
        EventBus.getDefault().register(this);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getMakeMoneyIndex(LuckMainEvent event) {

        // Unlike MainIndexEvent, this index is passed straight through as a menu item id, so a
        // poster must send an id such as R.id.menu_make_money, not a position.
        navView.setSelectedItemId(event.getIndex());
        // Removing the sticky event keeps a later registration from applying the same tab again.
        EventBus.getDefault().removeStickyEvent(event);
    }

    private void initTitle() {

    }

    private void initView() {

    }

    private void initCenterView() {
        mMyLuckFragment = new MyLuckFragment();
        mLuckRecordFragment = new LuckRecordFragment();
        mMySelfFragment = new MySelfFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // All three share center_luck and stack in add order until the first showCenterView hides
        // two of them.
        transaction.add(R.id.center_luck, mMyLuckFragment);
        transaction.add(R.id.center_luck, mLuckRecordFragment);
        transaction.add(R.id.center_luck, mMySelfFragment);
        transaction.commit();
    }


    /**
     * 把要显示的加到显示区域
     *
     * @param fragment
     */
    private void showCenterView(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.show(fragment);
        // Each branch hides every managed fragment except the one shown; a SortFragment is not
        // among them, so its branch hides all three.
        if (fragment instanceof MyLuckFragment) {
            transaction.hide(mLuckRecordFragment);
            transaction.hide(mMySelfFragment);
        } else if (fragment instanceof LuckRecordFragment) {
            transaction.hide(mMyLuckFragment);
            transaction.hide(mMySelfFragment);
        } else if (fragment instanceof SortFragment) {
            transaction.hide(mMyLuckFragment);
            transaction.hide(mLuckRecordFragment);
            transaction.hide(mMySelfFragment);
        } else if (fragment instanceof MySelfFragment) {
            transaction.hide(mMyLuckFragment);
            transaction.hide(mLuckRecordFragment);
        }
        // Unlike commit, this does not throw once state has been saved, though the change may then
        // be lost on restore.
        transaction.commitAllowingStateLoss();
    }

}
