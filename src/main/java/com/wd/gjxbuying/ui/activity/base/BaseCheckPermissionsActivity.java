/*
 * Adds a permission check to the base activity. On each resume, on Android 6.0 or later with the
 * app targeting 6.0 or higher, it asks for storage and camera permissions. It requests those that
 * are not granted, or for which the system says a rationale should be shown, all in one call with
 * request code 0. If the result reports any denial, isNeedCheck turns off further checks so the
 * dialog does not come back every time the activity resumes. startAppSettings opens the app's
 * system settings page and turns the check back on.
 */
package com.wd.gjxbuying.ui.activity.base;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseCheckPermissionsActivity extends BaseAppCompatActivity
        implements ActivityCompat.OnRequestPermissionsResultCallback {
    /**
     * The request code passed to requestPermissions, and matched again in
     * onRequestPermissionsResult.
     */
    private final static int PERMISSON_REQUESTCODE = 0;
    private final static int PERMISSON_OAPKCODE = 1;

    /**
     * 判断是否需要检测，防止不停的弹框
     */
    private boolean isNeedCheck = true;

    @Override
    protected void onResume() {
        super.onResume();
        // The permission dialog pauses and resumes the activity, so without isNeedCheck being
        // cleared after a denial this would ask again on each return.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && isNeedCheck) {
            checkPermissions(needPermissions);
        }
    }

    /**
     * @param neededPermissions 通过这个函数判断是否通过了权限
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void checkPermissions(String... neededPermissions) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.M) {
            List<String> needRequestPermissonList = findDeniedPermissions(neededPermissions);
            if (null != needRequestPermissonList
                    && needRequestPermissonList.size() > 0) {
                ActivityCompat.requestPermissions(this, needRequestPermissonList.toArray(
                        new String[needRequestPermissonList.size()]), PERMISSON_REQUESTCODE);
            }
        }
    }

    /**
     * 获取权限集中需要申请权限的列表
     */
    @TargetApi(Build.VERSION_CODES.M)
    private List<String> findDeniedPermissions(String[] permissions) {
        List<String> needRequestPermissonList = new ArrayList<>();
        for (String perm : permissions) {
            // For example, if WRITE is granted with no rationale pending, it is skipped; if CAMERA
            // is not granted, it is added and requested.
            if (ContextCompat.checkSelfPermission(this, perm) != PackageManager.PERMISSION_GRANTED
                    || ActivityCompat.shouldShowRequestPermissionRationale(this, perm)) {
                needRequestPermissonList.add(perm);
            }
        }
        return needRequestPermissonList;
    }

    /**
     * 检测是否所有的权限都已经授权
     */
    private boolean verifyPermissions(int[] grantResults) {
        // An empty grantResults array, as when the request is interrupted, returns true, so
        // isNeedCheck stays on and the check repeats on the next resume.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (requestCode == PERMISSON_REQUESTCODE) {
                // Once any permission is denied, checks stay off until startAppSettings sets the
                // flag again.
                if (!verifyPermissions(grantResults)) {
                    isNeedCheck = false;
                }
            }
        }
    }

    /**
     * Although it is declared after the methods, this field is initialized when the object is
     * constructed, before onResume reads it.
     */
    private String[] needPermissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };

    private void showHintEnableDialog(int image_id, String title, String hint_context,
                                      String leftOper, boolean needCancel) {
    }

    private void startAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package URI opens this app's own details page rather than the general settings list.
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
        // Turns the check back on so that returning from settings runs it again in onResume.
        isNeedCheck = true;
    }

}
