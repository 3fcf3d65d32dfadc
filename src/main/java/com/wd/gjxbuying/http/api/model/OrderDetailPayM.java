/*
 * Declares a payment-detail query for one String order id, kept apart from OrderDetailM's plain
 * detail query.
 */
package com.wd.gjxbuying.http.api.model;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.wd.gjxbuying.http.api.persenter.OrderDetailPayP;

public interface OrderDetailPayM {
    void onQueryOrderDetailPay(String orderId, LifecycleProvider lifecycleProvider, OrderDetailPayP orderDetailPayP);
}
