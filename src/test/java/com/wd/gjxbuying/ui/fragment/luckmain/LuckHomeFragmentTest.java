package com.wd.gjxbuying.ui.fragment.luckmain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Environment;
import android.widget.TextView;

import com.wd.gjxbuying.R;
import com.wd.gjxbuying.Shop;
import com.wd.gjxbuying.ui.activity.MainActivity;
import com.wd.gjxbuying.ui.activity.WebActivity;
import com.wd.gjxbuying.ui.dialog.ChangePaperDialog;
import com.wd.gjxbuying.ui.dialog.PrivateDialog;
import com.wd.gjxbuying.ui.dialog.ProgressDialog;
import com.wd.gjxbuying.ui.dialog.UpdataDialog;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LuckHomeFragmentTest {

    /** The dialogs of the type shown so far in this test, the last one last. */
    private static Dialog[] shown(Class<? extends Dialog> type) {
        return ShadowDialog.getShownDialogs().stream().filter(type::isInstance).toArray(Dialog[]::new);
    }

    /** The app as installed on this device, at the given versionName. */
    private static PackageInfo installed(String versionName) {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        info.versionName = versionName;
        return info;
    }

    /** An older installed version is offered the server's; the download comes from the server and the installer opens it. */
    @Test
    public void newVersionDownloadsAndInstalls() {
        Shop.server();
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo mine = installed("0.9.0");
        mine.signatures = new Signature[]{new Signature("308201a2")};
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Public folders inside the external storage, as on a phone (the file provider's external-path).
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        File apk = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "groupbuying.apk");
        // The package installer's part: the downloaded archive is this app, signed as the installed one.
        PackageInfo archive = new PackageInfo();
        archive.packageName = app.getPackageName();
        archive.signatures = mine.signatures;
        shadowOf(app.getPackageManager()).setPackageArchiveInfo(apk.getAbsolutePath(), archive);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(activity).getNextStartedActivity(); // the first run's permission request
        Shop.until(() -> shown(UpdataDialog.class).length == 1);
        Dialog update = shown(UpdataDialog.class)[0];
        assertEquals("1:首页拼团列表优化", ((TextView) update.findViewById(R.id.txt_updata_1)).getText().toString());
        Shop.tap(update.findViewById(R.id.btn_wait_pay_dialog_confirm));
        assertFalse(update.isShowing());

        Shop.until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent install = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue(install.getData().toString().endsWith("/groupbuying.apk"));
        Dialog progress = shown(ProgressDialog.class)[0];
        assertEquals("当前下载进度100%", ((TextView) progress.findViewById(R.id.txt_progress)).getText().toString());
        assertFalse(progress.isShowing());
        assertTrue(apk.length() > 0);
    }

    /** A download that can't reach the server (no one listens on its port) closes the progress and says so. */
    @Test
    public void failedDownloadClosesProgress() {
        Shop.server();
        installed("0.9.0");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Shop.until(() -> shown(UpdataDialog.class).length == 1);
        LuckHomeFragment home = (LuckHomeFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(LuckHomeFragment.class::isInstance).findFirst().get();
        home.ApkPath = home.ApkPath.replaceFirst(":\\d+/", ":1/");
        Shop.tap(shown(UpdataDialog.class)[0].findViewById(R.id.btn_wait_pay_dialog_confirm));
        Dialog progress = shown(ProgressDialog.class)[0];
        Shop.until(() -> !progress.isShowing());
        assertEquals("下载失败", ShadowToast.getTextOfLatestToast());
    }

    /** Any other version string ("1.0" against the server's "1.0.0") offers the update and skips the popups; without the storage permission the download asks for it first. */
    @Test
    public void otherVersionStringOffersUpdateAndDownloadNeedsStorage() {
        Shop.server();
        installed("1.0");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Shop.until(() -> shown(UpdataDialog.class).length == 1);
        Dialog update = shown(UpdataDialog.class)[0];
        Shop.tap(update.findViewById(R.id.btn_wait_pay_dialog_confirm));
        assertEquals("请开启文件权限后进行操作", ShadowToast.getTextOfLatestToast());
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[1]);
        assertEquals(2, shadowOf(activity).getLastRequestedPermission().requestedPermissions.length);
        assertTrue(update.isShowing());
        assertEquals(0, shown(ProgressDialog.class).length);
        assertEquals(0, shown(PrivateDialog.class).length);
    }

    /** The same version leads to base info; a new user gets the gift popup and the privacy dialog, whose links open the agreement and whose accept keeps it away. */
    @Test
    public void newUserGetsGiftAndPrivacyUntilAccepted() {
        Shop.server();
        MainActivity first = Robolectric.buildActivity(MainActivity.class).setup().get();
        Shop.until(() -> shown(PrivateDialog.class).length == 1);
        assertEquals(1, shown(ChangePaperDialog.class).length);
        assertEquals(0, shown(UpdataDialog.class).length);

        Dialog privacy = shown(PrivateDialog.class)[0];
        Shop.tap(privacy.findViewById(R.id.txt_pri));
        assertEquals(WebActivity.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());
        Shop.tap(privacy.findViewById(R.id.hint_confirm));
        assertFalse(privacy.isShowing());
        assertFalse(first.isFinishing());

        Robolectric.buildActivity(MainActivity.class).setup();
        Shop.until(() -> shown(ChangePaperDialog.class).length == 2);
        assertEquals(1, shown(PrivateDialog.class).length);
    }
}
