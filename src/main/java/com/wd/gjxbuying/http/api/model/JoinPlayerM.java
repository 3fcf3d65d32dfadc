/*
 * Declares a participant query taking activityId, current and size ints, plus a lifecycle provider
 * and a presenter.
 */
package com.wd.gjxbuying.http.api.model;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.wd.gjxbuying.http.api.persenter.JoinPlayerP;

public interface JoinPlayerM {
    void onQueryJoinPlayer(int activityId, int current, int size, LifecycleProvider lifecycleProvider, JoinPlayerP joinPlayerP);
}
