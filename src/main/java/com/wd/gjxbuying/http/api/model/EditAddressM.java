/*
 * Declares changing an order's address; its arguments match EditAddress_Param's fields, order id
 * first and address id second.
 */
package com.wd.gjxbuying.http.api.model;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.wd.gjxbuying.http.api.persenter.EditAddressP;

public interface EditAddressM {
    void onEditAddress(String orderId, int addressId, LifecycleProvider lifecycleProvider, EditAddressP editAddressP);
}
