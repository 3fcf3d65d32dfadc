/*
 * Declares a shop list query that passes an int contentType with the lifecycle provider and
 * AppMainShopP.
 */
package com.wd.gjxbuying.http.api.model;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.wd.gjxbuying.http.api.persenter.AppMainShopP;

public interface AppMainShopM {
    void onQueryShopList(int contentType, LifecycleProvider lifecycleProvider, AppMainShopP appMainShopP);
}
