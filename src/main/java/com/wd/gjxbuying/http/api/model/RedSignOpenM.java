/*
 * Declares one call taking a lifecycle provider, a RedInfoP receiver, then an int sign day.
 */
package com.wd.gjxbuying.http.api.model;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.wd.gjxbuying.http.api.persenter.RedInfoP;

public interface RedSignOpenM {
    void onOpenRedBag(LifecycleProvider mLifecycleProvider, RedInfoP mRedInfoP, int signDay);
}
