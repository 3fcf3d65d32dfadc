/*
 * Declares one call taking group id, page count, max id, min and max price strings, a lifecycle
 * provider and a ShopDetailP receiver.
 */
package com.wd.gjxbuying.http.api.model;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.wd.gjxbuying.http.api.persenter.ShopDetailP;

public interface ShopDetailM {
    void onQueryShopDetail(int groupId , int pageCount, int maxId, String minPrice, String maxPrice , LifecycleProvider mLifecycleProvider, ShopDetailP mShopDetailP);
}
