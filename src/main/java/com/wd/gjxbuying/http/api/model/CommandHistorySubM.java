/*
 * Declares a sub-list request keyed by an int type and a page, with a lifecycle provider and a
 * presenter.
 */
package com.wd.gjxbuying.http.api.model;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.wd.gjxbuying.http.api.persenter.CommandHistorySubP;

public interface CommandHistorySubM {
    void onRequestSortSubList(int type, int page, LifecycleProvider lifecycleProvider, CommandHistorySubP commandHistorySubP);
}
