/*
 * Declares the confirm-receipt call for one order, identified by a String order id, with a
 * presenter.
 */
package com.wd.gjxbuying.http.api.model;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.wd.gjxbuying.http.api.persenter.ConfirmReceiveP;

public interface ConfirmReceiveM {
    void onConfirmReceive(String orderId, LifecycleProvider lifecycleProvider, ConfirmReceiveP confirmReceiveP);
}
