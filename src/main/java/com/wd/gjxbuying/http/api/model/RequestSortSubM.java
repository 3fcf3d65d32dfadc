/*
 * Declares one call taking cid, bid, page count, a sort string and an int filter, then a lifecycle
 * provider and a RequestSortSubP receiver.
 */
package com.wd.gjxbuying.http.api.model;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.wd.gjxbuying.http.api.persenter.RequestSortSubP;

public interface RequestSortSubM {
    void onRequestSortSubList(int cid, int bid, int pageCount, String mStartNearSort, int filter , LifecycleProvider mLifecycleProvider, RequestSortSubP mRequestSortSubP);
}
