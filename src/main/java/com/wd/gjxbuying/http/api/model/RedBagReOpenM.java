/*
 * Declares one call taking an int red bag id, a lifecycle provider and a RedBagReOpenP receiver.
 */
package com.wd.gjxbuying.http.api.model;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.wd.gjxbuying.http.api.persenter.RedBagReOpenP;

public interface RedBagReOpenM {
    void onReOpenRedBag(int redBagId,LifecycleProvider mLifecycleProvider, RedBagReOpenP mRedBagReOpenP);
}
