/*
 * Declares a call that takes only a lifecycle provider and a GetLuckP presenter.
 */
package com.wd.gjxbuying.http.api.model;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.wd.gjxbuying.http.api.persenter.GetLuckP;

public interface GetLuckM {
    void onGetLuck(LifecycleProvider lifecycleProvider, GetLuckP getLuckP);
}
