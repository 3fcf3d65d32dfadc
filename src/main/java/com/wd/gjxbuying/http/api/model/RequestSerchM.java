/*
 * Declares one call taking a goods name, a page count, a lifecycle provider and a RequestSerchSubP
 * receiver.
 */
package com.wd.gjxbuying.http.api.model;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.wd.gjxbuying.http.api.persenter.RequestSerchSubP;

public interface RequestSerchM {

    void onRequestSortSubList(String goodsName , int pageCount, LifecycleProvider mLifecycleProvider, RequestSerchSubP mRequestSerchSubP);
}
