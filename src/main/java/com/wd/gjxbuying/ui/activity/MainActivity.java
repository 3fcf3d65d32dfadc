/*
 * Runs the main screen: three fragments share center_view, and the bottom navigation listener
 * shows one and hides the others through showCenterView. initData starts the device-identifier
 * SDK, whose OnSupport callback stores the OAID in MyApplication.IMEI. On the first run, marked by
 * the "preemiss" preference, it also shows the notification prompt and requests permissions; a
 * granted phone-state permission then fills MyApplication.IMEI and DEVICE_NUMBER in
 * onRequestPermissionsResult. A sticky MainIndexEvent selects a tab by position, onResume may
 * replace MyApplication.Code_Inner from the clipboard, and back must be pressed twice within two
 * seconds to exit.
 */
package com.wd.gjxbuying.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;
import com.githang.statusbar.StatusBarCompat;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.wd.gjxbuying.MyApplication;
import com.wd.gjxbuying.R;
import com.wd.gjxbuying.ui.activity.base.BaseAppCompatActivity;
import com.wd.gjxbuying.ui.dialog.PushDialog;
import com.wd.gjxbuying.ui.fragment.MySelfFragment;
import com.wd.gjxbuying.ui.fragment.SortFragment;
import com.wd.gjxbuying.ui.fragment.luck.LuckRecordFragment;
import com.wd.gjxbuying.ui.fragment.luckmain.LuckHomeFragment;
import com.wd.gjxbuying.utils.color.ColorUtils;
import com.wd.gjxbuying.utils.eventbus.BindEventBus;
import com.wd.gjxbuying.utils.eventbus.event.MainIndexEvent;
import com.wd.gjxbuying.utils.sp.SpHelperUtils;

import java.util.UUID;

import javax.annotation.Nonnull;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class MainActivity extends BaseAppCompatActivity implements IIdentifierListener {

    @BindView(R.id.nav_view)
    BottomNavigationView navView;

    /**
     * Starts at 0, so the first back press is always more than 2000 ms later and shows the prompt
     * instead of exiting.
     */
    private long mExitTime;
    private static final int REQUEST_EXTERNAL_STORAGE = 101;
    /**
     * Order matters: onRequestPermissionsResult reads grantResults[0] as READ_EXTERNAL_STORAGE and
     * grantResults[3] as READ_PHONE_STATE.
     */
    private static String[] PERMISSIONS_STORAGE = {"android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.REQUEST_INSTALL_PACKAGES","android.permission.READ_PHONE_STATE"};

    LuckHomeFragment mHomeFragment;
    LuckRecordFragment mMakeMoneyFragment;
    MySelfFragment mMySelfFragment;

    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
            = new BottomNavigationView.OnNavigationItemSelectedListener() {

        @Override
        public boolean onNavigationItemSelected(@Nonnull MenuItem item) {
            Log.e("当前选中", "" + item.getItemId());
            switch (item.getItemId()) {
                case R.id.menu_home:
                    showCenterView(mHomeFragment);
                    return true;
                case R.id.menu_make_money:
                    showCenterView(mMakeMoneyFragment);
                    return true;
                case R.id.menu_myself:
                    showCenterView(mMySelfFragment);
                    return true;
            }
            return false;
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * Every callback is empty, so results passed to Tencent.onActivityResultData in
     * onActivityResult are received and dropped.
     */
    IUiListener iUiListener = new IUiListener() {
        @Override
        public void onComplete(Object o) {

        }

        @Override
        public void onError(UiError uiError) {

        }

        @Override
        public void onCancel() {

        }

        @Override
        public void onWarning(int i) {

        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Tencent.onActivityResultData(requestCode, resultCode, data, iUiListener);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array, which Android delivers when a request is interrupted, skips all
        // handling.
        if (grantResults.length > 0) {
            //如果文件权限被拒绝
            if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "关闭文件权限无法进行更新操作", Toast.LENGTH_SHORT).show();
            }
            //如果IMEI授权成功
            if(grantResults.length>3&&grantResults[3]==PackageManager.PERMISSION_GRANTED){
                // Reached only when the array has a fourth entry and it is granted. Whichever of
                // this block and OnSupport runs last decides MyApplication.IMEI, and
                // getUniquePsuedoID fills DEVICE_NUMBER.
                try{
                    @SuppressLint("HardwareIds")
                    String AiD= Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
                    MyApplication.IMEI =AiD;
                    getUniquePsuedoID();
                }catch (Exception e){
                    Log.e("IMEI获取失败","");
                }
            }


        }
    }

    @Override
    @SuppressLint("MissingPermission")
    protected void initData() {
        super.initData();
        Log.d("jdoe", "className: " + getClass().getName());
        // Passes this as the IIdentifierListener, so the identifier result comes back through
        // OnSupport.
        MdidSdkHelper.InitSdk(getApplicationContext(), true,  this);


        StatusBarCompat.setStatusBarColor(this, ColorUtils.WHITE, true);// 修改状态栏颜色
        initCenterView();

        ColorStateList colorStateList = this.getResources().getColorStateList(R.color.home_table_select_text);
        navView.setItemTextColor(colorStateList);
        navView.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);
        // Home, or the tab a sticky MainIndexEvent checked when this screen registered.
        navView.setSelectedItemId(navView.getSelectedItemId());
        navView.setItemIconTintList(null);
        // The preference defaults to "1", so this block runs only until "2" is written;
        // veriStoragePermissions writes "2" as well.
        if (SpHelperUtils.getInstance().get("preemiss", "1").equals("1")) {
            ShowPush();
            MyApplication.ANDROIDID = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
            veriStoragePermissions(MainActivity.this);
            SpHelperUtils.getInstance().put("preemiss", "2");
        }
    }

    public void ShowPush() {
        // The dialog appears only when notifications are disabled for the app; its Cancel callback
        // does nothing.
        boolean isOpened = NotificationManagerCompat.from(this).areNotificationsEnabled();
        if (!isOpened) {
            PushDialog pushDialog = new PushDialog(MainActivity.this, new PushDialog.OnclickBack() {

                @Override
                public void Cancel() {

                }
            });
            pushDialog.getdialog().showDialog();
        }
    }


    // 读取设备序列号存入 DEVICE_NUMBER，并据此生成设备 UUID
    @SuppressLint("MissingPermission")
    private String getUniquePsuedoID() {
        // Appends seven digits after "35", each the length of a Build field modulo 10; a BOARD of
        // length 12, for instance, contributes 2.
        String m_szDevIDShort = "35" +
                Build.BOARD.length() % 10 + Build.BRAND.length() % 10 +

                Build.CPU_ABI.length() % 10 + Build.DEVICE.length() % 10 +

                Build.MANUFACTURER.length() % 10 + Build.MODEL.length() % 10 +

                Build.PRODUCT.length() % 10;

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Build.getSerial needs READ_PHONE_STATE and throws a SecurityException without
                // it, which sends control to the fallback in the catch.
                MyApplication.DEVICE_NUMBER = Build.getSerial();

            } else {

                MyApplication.DEVICE_NUMBER = Build.SERIAL;

            }

            // Each String hashCode is widened to long and becomes one half of the UUID, so the
            // same field lengths and serial always give the same UUID.
            return new UUID(m_szDevIDShort.hashCode(), MyApplication.DEVICE_NUMBER.hashCode()).toString();


        } catch (Exception e) {

            // 取不到序列号时改用 ANDROID_ID
            MyApplication.DEVICE_NUMBER = "" + Settings.Secure.getString(getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);

            // The "" prefix turns a null ANDROID_ID into the string "null", so hashCode here
            // cannot throw.
            return new UUID(m_szDevIDShort.hashCode(), MyApplication.DEVICE_NUMBER.hashCode()).toString();

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs off the main thread so the one-second sleep does not block the UI; the thread is
        // not tied to the activity and finishes even if the screen is left.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(1000);
                    // Reads the clipboard only when Code_Inner already holds a value containing
                    // "channel"; that value is then replaced, possibly with null or "" as
                    // getClipboardContent returns.
                    if (MyApplication.Code_Inner != null && MyApplication.Code_Inner.contains("channel")) {
                        MyApplication.Code_Inner = getClipboardContent(getApplicationContext());
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

            }

        }).start();
    }

    @Nullable
    public static String getClipboardContent(Context context) {
        // Returns null when there is no clipboard service, clip, item or text, and "" when the
        // first item's text lacks "channel".
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            ClipData clipData = clipboard.getPrimaryClip();
            if (clipData != null && clipData.getItemCount() > 0) {
                ClipData.Item item = clipData.getItemAt(0);
                if (item != null) {
                    CharSequence text = item.coerceToText(context);
                    if (text != null) {
                        // CharSequence 转成String
                        String resultString = text.toString();
                        if (resultString.contains("channel")) {
                            // Only the literal "channel=" is removed: "channel=abc" gives "abc",
                            // while "channel:abc" is returned unchanged.
                            return resultString.replace("channel=", "");
                        } else {
                            return "";
                        }
                    }
                }
            }
        }
        return null;
    }


    /**
     * 动态申请权限
     */
    public static void veriStoragePermissions(Activity activity) {
        try {
            // The flag is written before the request, so a later initData skips the first-run
            // block even if the request throws.
            SpHelperUtils.getInstance().put("preemiss", "2");
            ActivityCompat.requestPermissions(activity, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void initCenterView() {
        mHomeFragment = new LuckHomeFragment();
        mMakeMoneyFragment = new LuckRecordFragment();
        mMySelfFragment = new MySelfFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // After recreation the FragmentManager already holds earlier instances; removing them in
        // the same transaction as the adds keeps only the fragments held by the fields in
        // center_view, so showCenterView acts on the ones displayed.
        for (Fragment restored : fragmentManager.getFragments()) {
            if (restored instanceof LuckHomeFragment || restored instanceof LuckRecordFragment
                    || restored instanceof MySelfFragment) {
                transaction.remove(restored);
            }
        }
        transaction.add(R.id.center_view, mHomeFragment);
        transaction.add(R.id.center_view, mMakeMoneyFragment);
        transaction.add(R.id.center_view, mMySelfFragment);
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
        // Each branch hides the other managed fragments; a SortFragment is not one of them, so its
        // branch hides all three.
        if (fragment instanceof LuckHomeFragment) {
            transaction.hide(mMakeMoneyFragment);
            transaction.hide(mMySelfFragment);
        } else if (fragment instanceof SortFragment) {
            transaction.hide(mHomeFragment);
            transaction.hide(mMakeMoneyFragment);
            transaction.hide(mMySelfFragment);
        } else if (fragment instanceof LuckRecordFragment) {
            transaction.hide(mHomeFragment);
            transaction.hide(mMySelfFragment);
        } else if (fragment instanceof MySelfFragment) {
            transaction.hide(mHomeFragment);
            transaction.hide(mMakeMoneyFragment);
        }
        // Unlike commit, this does not throw once state has been saved, though the show/hide
        // change can then be lost on restore.
        transaction.commitAllowingStateLoss();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getMainIndex(MainIndexEvent event) {
        if (navView != null) {
            // The event carries a menu position, not an id: index 2 from LuckTeamActivity becomes
            // the third item's id, and setSelectedItemId then runs the listener. An index outside
            // the menu throws.
            navView.setSelectedItemId(navView.getMenu().getItem(event.getIndex()).getItemId());
        }
        // Removed even when navView is not bound, so each posted index is applied at most once.
        EventBus.getDefault().removeStickyEvent(event);
    }

    @Override
    public void onBackPressed() {
        exit();
    }

    public void exit() {
        // A first press at time t stores t; a second press at t+1500 exits, while one at t+2500
        // shows the toast again and restarts the window.
        if ((System.currentTimeMillis() - mExitTime) > 2000) {
            Toast.makeText(this, "再按一次退出购团团", Toast.LENGTH_SHORT).show();
            mExitTime = System.currentTimeMillis();
        } else {
            finish();
            // finish alone would leave the process alive; System.exit(0) ends it right after.
            System.exit(0);
        }
    }

    @Override
    public void OnSupport(boolean b, IdSupplier idSupplier) {
        // A null supplier leaves MyApplication.IMEI as it was; otherwise the OAID overwrites it,
        // including any ANDROID_ID written in onRequestPermissionsResult.
        if (idSupplier == null) {
            return;
        }
        String oaid = idSupplier.getOAID();
        MyApplication.IMEI = oaid;
    }
}
