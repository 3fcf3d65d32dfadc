// Stands in for the MSA device id SDK (com.bun.miitmdid.interfaces.IIdentifierListener), which no
// registry serves. It hears whether the device supports OAID, and its ids.
package com.bun.miitmdid.interfaces;

/**
 * Answer of MdidSdkHelper.InitSdk.
 */
public interface IIdentifierListener {

    void OnSupport(boolean isSupport, IdSupplier supplier);
}
