/*
 * Declares a logistics query keyed by the order number orderSn rather than by the order id.
 */
package com.wd.gjxbuying.http.api.model;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.wd.gjxbuying.http.api.persenter.LogisticsP;

public interface LogisticsM {
    void onQueryLogistics(String orderSn, LifecycleProvider lifecycleProvider, LogisticsP logisticsP);
}
