/*
 * Declares one call taking only a lifecycle provider and a SignP receiver.
 */
package com.wd.gjxbuying.http.api.model;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.wd.gjxbuying.http.api.persenter.SignP;

public interface SignM {
    void onQueryInfo(LifecycleProvider mLifecycleProvider, SignP mSignP);

}
