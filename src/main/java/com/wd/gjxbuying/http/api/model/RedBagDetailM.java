/*
 * Declares one call taking only a lifecycle provider and a RedBagDetailP receiver, with no request
 * values.
 */
package com.wd.gjxbuying.http.api.model;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.wd.gjxbuying.http.api.persenter.RedBagDetailP;

public interface RedBagDetailM {
    void onQueryRedBagDetail(LifecycleProvider mLifecycleProvider, RedBagDetailP mRedBagDetailP);
}
