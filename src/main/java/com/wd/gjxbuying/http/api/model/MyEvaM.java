/*
 * Declares a review query for one String order id, with a lifecycle provider and a presenter.
 */
package com.wd.gjxbuying.http.api.model;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.wd.gjxbuying.http.api.persenter.MyEvaP;

public interface MyEvaM {
    void onQueryMyEva(String orderId, LifecycleProvider lifecycleProvider, MyEvaP myEvaP);
}
