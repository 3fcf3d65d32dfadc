package com.wd.gjxbuying.utils.view;

import android.os.SystemClock;
import android.view.View;

import java.lang.ref.WeakReference;

/**
 * Drops repeated taps: a second tap on the same view within INTERVAL ms is invalid.
 */
public class AntiShakeUtils {
    private static final long INTERVAL = 1000;
    private static WeakReference<View> lastView = new WeakReference<>(null);
    private static long lastTime;

    public static boolean isInvalidClick(View view) {
        long now = SystemClock.elapsedRealtime();
        boolean invalid = view == lastView.get() && now - lastTime < INTERVAL;
        lastView = new WeakReference<>(view);
        lastTime = now;
        return invalid;
    }
}
