/*
 * Declares a detail query that takes only a lifecycle provider and a LuckDetailP presenter.
 */
package com.wd.gjxbuying.http.api.model;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.wd.gjxbuying.http.api.persenter.LuckDetailP;

public interface LuckDetailM {
    void onQueryLuckDetail(LifecycleProvider lifecycleProvider, LuckDetailP luckDetailP);
}
