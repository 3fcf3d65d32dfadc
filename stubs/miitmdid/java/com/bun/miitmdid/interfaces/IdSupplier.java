// Stands in for the MSA device id SDK (com.bun.miitmdid.interfaces.IdSupplier), which no registry
// serves. It gives the device's OAID; here always empty (see MdidSdkHelper).
package com.bun.miitmdid.interfaces;

/**
 * The device's advertising ids.
 */
public interface IdSupplier {

    String getOAID();
}
