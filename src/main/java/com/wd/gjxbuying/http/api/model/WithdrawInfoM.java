/*
 * Declares one call taking an int withdraw id, a lifecycle provider and a WithdrawInfoP receiver.
 */
package com.wd.gjxbuying.http.api.model;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.wd.gjxbuying.http.api.persenter.WithdrawInfoP;

public interface WithdrawInfoM {
    void onQueryWithdrawInfo(int withdrawId, LifecycleProvider mLifecycleProvider, WithdrawInfoP mWithdrawInfoP);
}
