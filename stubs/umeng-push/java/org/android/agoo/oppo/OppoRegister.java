/*
 * Stand-in for Umeng's oppo vendor push channel: there is no vendor push service here, so
 * registering does nothing.
 */
package org.android.agoo.oppo;

import android.content.Context;

public class OppoRegister {

    public static void register(Context context, String appId, String appKey) {
    }
}
