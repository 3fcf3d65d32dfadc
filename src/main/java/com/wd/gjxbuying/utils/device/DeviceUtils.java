/*
 * Supplies screen size in pixels and dp-to-pixel conversion through one lazily created shared
 * instance; each method reads DisplayMetrics from the Activity or Context passed in, so the
 * instance holds no screen state.
 */
package com.wd.gjxbuying.utils.device;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;

/**
 * 屏幕相关方法
 */
public class DeviceUtils {

    private static DeviceUtils mInstance;

    private DeviceUtils() {

    }

    public static DeviceUtils getInstance() {

        if (mInstance == null) {
            synchronized (DeviceUtils.class) {
                // The second check inside the lock stops a thread that waited on the lock from
                // creating another instance.
                if (mInstance == null) {
                    mInstance = new DeviceUtils();
                }
            }
        }
        return mInstance;
    }

    /**
     * 获取屏幕高度
     */
    public float getDeviceHeight(Activity activity) {
        DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
        return displayMetrics.heightPixels;
    }

    /**
     * 获取屏幕宽度
     */
    public float getDeviceWidth(Activity activity) {
        DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
        return displayMetrics.widthPixels;
    }

    /**
     * dp转换为像素
     */
    public int dip2px(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel for positive values: 10 at
        // density 2.75 gives 27.5 + 0.5 = 28.
        return (int) (pxValue * scale + 0.5f);

    }
}
