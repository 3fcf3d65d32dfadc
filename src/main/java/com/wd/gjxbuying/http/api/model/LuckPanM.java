/*
 * Declares a shop query for the luck pan, given a lifecycle provider and a presenter.
 */
package com.wd.gjxbuying.http.api.model;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.wd.gjxbuying.http.api.persenter.LuckPanP;

public interface LuckPanM {
    void onLuckPanShop(LifecycleProvider lifecycleProvider, LuckPanP luckPanP);
}
