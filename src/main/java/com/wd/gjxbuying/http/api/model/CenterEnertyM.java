/*
 * Declares a recommendation query taking recommendType, itemId, current and sort ints; sort comes
 * after the presenter.
 */
package com.wd.gjxbuying.http.api.model;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.wd.gjxbuying.http.api.persenter.CenterEnertyP;

public interface CenterEnertyM {
    void onQueryShopRecommend(int recommendType, int itemId, int current, LifecycleProvider lifecycleProvider, CenterEnertyP centerEnertyP, int sort);
}
