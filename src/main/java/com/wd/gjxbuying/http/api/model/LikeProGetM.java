/*
 * Declares a product query; here the presenter comes before the type, current and size ints.
 */
package com.wd.gjxbuying.http.api.model;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.wd.gjxbuying.http.api.persenter.impl.LikeProGetP;

public interface LikeProGetM {
    void onGetAll(LifecycleProvider lifecycleProvider, LikeProGetP likeProGetP, int type, int current, int size);
}
