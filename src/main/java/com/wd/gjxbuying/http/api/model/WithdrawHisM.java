/*
 * Declares one call taking only a lifecycle provider and a WithdrawHisP receiver, with no request
 * values.
 */
package com.wd.gjxbuying.http.api.model;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.wd.gjxbuying.http.api.persenter.WithdrawHisP;

public interface WithdrawHisM {
    void onQueryHistoryWithdraw(LifecycleProvider mLifecycleProvider, WithdrawHisP mWithdrawHisP);
}
