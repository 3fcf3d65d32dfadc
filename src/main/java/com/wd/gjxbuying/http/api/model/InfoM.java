/*
 * Declares a user info query that takes only a lifecycle provider and a presenter.
 */
package com.wd.gjxbuying.http.api.model;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.wd.gjxbuying.http.api.persenter.InfoP;

public interface InfoM {
    void onQueryInfo(LifecycleProvider lifecycleProvider, InfoP infoP);
}
