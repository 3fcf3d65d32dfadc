package com.wd.gjxbuying.utils.log;

import android.util.Log;

/**
 * Debug logging over android.util.Log.
 */
public class LogUtils {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
