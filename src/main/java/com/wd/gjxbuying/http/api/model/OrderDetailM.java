/*
 * Declares an order detail query by String order id, with a lifecycle provider and a presenter.
 */
package com.wd.gjxbuying.http.api.model;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.wd.gjxbuying.http.api.persenter.OrderDetailP;

public interface OrderDetailM {
    void onQueryOrderDetail(String orderId, LifecycleProvider lifecycleProvider, OrderDetailP orderDetailP);
}
