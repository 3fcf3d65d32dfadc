/*
 * Declares one call taking only a lifecycle provider and a WithdrawMoneyP receiver, with no
 * request values.
 */
package com.wd.gjxbuying.http.api.model;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.wd.gjxbuying.http.api.persenter.WithdrawMoneyP;

public interface WithdrawMoneyM {
    void onQueryWithDrawMoney(LifecycleProvider mLifecycleProvider, WithdrawMoneyP mWithdrawMoneyP);
}
