/*
 * Declares an order list query filtered by an int orderStatus and an itemName String.
 */
package com.wd.gjxbuying.http.api.model;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.wd.gjxbuying.http.api.persenter.OrderP;

public interface OrderM {
    void onQueryOrder(int orderStatus, String itemName, LifecycleProvider lifecycleProvider, OrderP orderP);
}
