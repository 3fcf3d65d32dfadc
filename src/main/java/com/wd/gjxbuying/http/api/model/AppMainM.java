/*
 * Declares one main-page query taking a lifecycle provider and an AppMainP presenter.
 */
package com.wd.gjxbuying.http.api.model;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.wd.gjxbuying.http.api.persenter.AppMainP;

public interface AppMainM {
    void onAppMain(LifecycleProvider lifecycleProvider, AppMainP appMainP);
}
