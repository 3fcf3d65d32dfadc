/*
 * Declares one call taking a sign string, a lifecycle provider and a QueryOrderP receiver.
 */
package com.wd.gjxbuying.http.api.model;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.wd.gjxbuying.http.api.persenter.QueryOrderP;

public interface QueryOrderM {

    void onQueryOrder(String sign, LifecycleProvider mLifecycleProvider, QueryOrderP mQueryOrderP);
}
