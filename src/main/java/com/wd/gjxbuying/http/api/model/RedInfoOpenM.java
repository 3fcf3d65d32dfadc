/*
 * Declares one call taking only a lifecycle provider and a RedInfoP receiver.
 */
package com.wd.gjxbuying.http.api.model;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.wd.gjxbuying.http.api.persenter.RedInfoP;

public interface RedInfoOpenM {

    void onOpenRedBag(LifecycleProvider mLifecycleProvider, RedInfoP mRedInfoP);
}
