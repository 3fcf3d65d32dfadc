package com.wd.gjxbuying.utils.sp;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Key-value settings kept in SharedPreferences. get returns a Boolean for a Boolean default and a
 * String for a String default, the only defaults its callers pass.
 */
public class SpHelperUtils {
    /**
     * Set by MyApplication before first use.
     */
    public static Context context;
    private static SpHelperUtils mInstance;

    private SpHelperUtils() {
    }

    public static synchronized SpHelperUtils getInstance() {
        if (mInstance == null) {
            mInstance = new SpHelperUtils();
        }
        return mInstance;
    }

    private SharedPreferences sp() {
        return context.getSharedPreferences("gjx_config", Context.MODE_PRIVATE);
    }

    /**
     * Stores a Boolean as a boolean and anything else as its string.
     */
    public void put(String key, Object value) {
        SharedPreferences.Editor editor = sp().edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            editor.putString(key, value == null ? null : value.toString());
        }
        editor.apply();
    }

    public Object get(String key, Object defaultValue) {
        if (defaultValue instanceof Boolean) {
            return sp().getBoolean(key, (Boolean) defaultValue);
        }
        return sp().getString(key, (String) defaultValue);
    }
}
