/*
 * Declares one call that fetches the whole address list, given a lifecycle provider and
 * AddressGetP.
 */
package com.wd.gjxbuying.http.api.model;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.wd.gjxbuying.http.api.persenter.AddressGetP;

public interface AddressGetM {
    /*
    列表
     */
    void onGetAll(LifecycleProvider lifecycleProvider, AddressGetP addressGetP);
}
