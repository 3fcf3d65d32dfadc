package com.wd.gjxbuying.utils.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.wd.gjxbuying.ui.activity.PhoneActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The stack of open activities (fed by BaseAppCompatActivity) and the way to the login screen.
 */
public class ActivityManager {
    private static final ActivityManager mInstance = new ActivityManager();
    private final List<Activity> mActivities = new ArrayList<>();

    private ActivityManager() {
    }

    public static ActivityManager getInstance() {
        return mInstance;
    }

    public void addActivity(Activity activity) {
        mActivities.add(activity);
    }

    public void removeActivity(Activity activity) {
        mActivities.remove(activity);
    }

    /**
     * Finishes every open activity except those of the class named className.
     */
    public void finishOtherActivity(String className) {
        for (Activity activity : new ArrayList<>(mActivities)) {
            if (!activity.getClass().getName().equals(className)) {
                activity.finish();
            }
        }
    }

    /**
     * Opens the login screen.
     */
    public static void Login(Context context) {
        context.startActivity(new Intent(context, PhoneActivity.class));
    }
}
