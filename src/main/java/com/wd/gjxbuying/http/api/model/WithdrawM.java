/*
 * Declares one call taking a double amount, phone and user name strings, a lifecycle provider and
 * a WithdrawP receiver.
 */
package com.wd.gjxbuying.http.api.model;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.wd.gjxbuying.http.api.persenter.WithdrawP;

public interface WithdrawM {
    void onWithdraw(double moneyMount, String mPhone , String mUserName, LifecycleProvider mLifecycleProvider, WithdrawP mWithdrawP);
}
