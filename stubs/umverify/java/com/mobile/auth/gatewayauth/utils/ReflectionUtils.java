// Stands in for the number login SDK's helper (com.mobile.auth.gatewayauth.utils.ReflectionUtils),
// which no registry serves. Here it finds the activity in front through the platform's
// ActivityThread, as the SDK does.
package com.mobile.auth.gatewayauth.utils;

import android.app.Activity;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * Looks up the running app's activities.
 */
public class ReflectionUtils {

    /**
     * The activity that is not paused, or null when there is none (or the lookup fails).
     */
    public static Activity getActivity() {
        try {
            Class<?> threadClass = Class.forName("android.app.ActivityThread");
            Object thread = threadClass.getMethod("currentActivityThread").invoke(null);
            Field activitiesField = threadClass.getDeclaredField("mActivities");
            activitiesField.setAccessible(true);
            for (Object record : ((Map<?, ?>) activitiesField.get(thread)).values()) {
                Field pausedField = record.getClass().getDeclaredField("paused");
                pausedField.setAccessible(true);
                if (!pausedField.getBoolean(record)) {
                    Field activityField = record.getClass().getDeclaredField("activity");
                    activityField.setAccessible(true);
                    return (Activity) activityField.get(record);
                }
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }
}
