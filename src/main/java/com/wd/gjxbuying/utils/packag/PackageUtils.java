package com.wd.gjxbuying.utils.packag;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Reads this app's package information.
 */
public class PackageUtils {
    private static final PackageUtils mInstance = new PackageUtils();

    private PackageUtils() {
    }

    public static PackageUtils getInstance() {
        return mInstance;
    }

    /**
     * The installed version name, e.g. "1.0.0"; empty when it cannot be read.
     */
    public String packageName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
