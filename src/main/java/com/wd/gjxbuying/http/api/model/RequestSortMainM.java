/*
 * Declares one call taking only a lifecycle provider and a RequestSortMainP receiver, with no
 * request values.
 */
package com.wd.gjxbuying.http.api.model;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.wd.gjxbuying.http.api.persenter.RequestSortMainP;

public interface RequestSortMainM {
    void onRequestSortList(LifecycleProvider mLifecycleProvider, RequestSortMainP mRequestSortMainP);
}
