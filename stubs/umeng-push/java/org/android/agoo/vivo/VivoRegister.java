/*
 * Stand-in for Umeng's vivo vendor push channel: there is no vendor push service here, so
 * registering does nothing.
 */
package org.android.agoo.vivo;

import android.content.Context;

public class VivoRegister {

    public static void register(Context context) {
    }
}
