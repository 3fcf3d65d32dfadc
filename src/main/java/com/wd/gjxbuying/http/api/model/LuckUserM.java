/*
 * Declares a user info query with the same shape as InfoM, but taking LuckUserP.
 */
package com.wd.gjxbuying.http.api.model;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.wd.gjxbuying.http.api.persenter.LuckUserP;

public interface LuckUserM {
    void onQueryInfo(LifecycleProvider lifecycleProvider, LuckUserP luckUserP);
}
