/*
 * Declares a search by an itemName String with current and size ints, plus a lifecycle provider
 * and a presenter.
 */
package com.wd.gjxbuying.http.api.model;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.wd.gjxbuying.http.api.persenter.MakeMoneyP;

public interface MakeMoneyM {
    void onQueryOrder(String itemName, int current, int size, LifecycleProvider lifecycleProvider, MakeMoneyP makeMoneyP);
}
