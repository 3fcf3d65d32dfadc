/*
 * Declares a share request that takes only a lifecycle provider and a LuckShareP presenter.
 */
package com.wd.gjxbuying.http.api.model;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.wd.gjxbuying.http.api.persenter.LuckShareP;

public interface LuckShareM {
    void onLuckShare(LifecycleProvider lifecycleProvider, LuckShareP luckShareP);
}
