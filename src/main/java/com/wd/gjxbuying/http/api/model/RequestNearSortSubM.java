/*
 * Declares one call taking an int cid, a lifecycle provider and a RequestNearSortSubP receiver.
 */
package com.wd.gjxbuying.http.api.model;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.wd.gjxbuying.http.api.persenter.RequestNearSortSubP;

public interface RequestNearSortSubM {
    void onRequestSortSubList(int cid, LifecycleProvider mLifecycleProvider, RequestNearSortSubP mRequestNearSortSubP);
}
