// Stands in for the MSA device id SDK (com.bun.miitmdid.core.MdidSdkHelper), which no registry
// serves. It answers as a device without OAID support: unsupported, with an empty OAID.
package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;

/**
 * Asks the device for its advertising ids.
 */
public class MdidSdkHelper {

    /**
     * Tells {@code listener} at once that the device does not support OAID; its supplier has an
     * empty OAID.
     */
    public static void InitSdk(Context context, boolean isLogOn, IIdentifierListener listener) {
        listener.OnSupport(false, new IdSupplier() {
            @Override
            public String getOAID() {
                return "";
            }
        });
    }
}
