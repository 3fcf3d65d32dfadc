/*
 * Declares one call taking an order id string, a lifecycle provider and a WithdrawOrderP receiver.
 */
package com.wd.gjxbuying.http.api.model;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.wd.gjxbuying.http.api.persenter.WithdrawOrderP;

public interface WithdrawOrderM {
    void onQueryWithdrawOrder(String orderId, LifecycleProvider mLifecycleProvider, WithdrawOrderP mWithdrawOrderP);
}
