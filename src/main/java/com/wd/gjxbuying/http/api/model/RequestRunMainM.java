/*
 * Declares one call taking only a lifecycle provider and a RequestRunMainP receiver, with no
 * request values.
 */
package com.wd.gjxbuying.http.api.model;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.wd.gjxbuying.http.api.persenter.RequestRunMainP;

public interface RequestRunMainM {
    void onRequestRunList(LifecycleProvider mLifecycleProvider, RequestRunMainP mRequestRunMainP);
}
