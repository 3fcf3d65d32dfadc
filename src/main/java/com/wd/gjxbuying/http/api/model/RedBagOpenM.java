/*
 * Declares one call taking only a lifecycle provider and a RedBagOpenP receiver.
 */
package com.wd.gjxbuying.http.api.model;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.wd.gjxbuying.http.api.persenter.RedBagOpenP;

public interface RedBagOpenM {

    void onOpenRedBag(LifecycleProvider mLifecycleProvider, RedBagOpenP mRedBagOpenP);
}
