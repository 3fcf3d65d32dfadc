/*
 * Presenter that fetches withdrawal details for one id. It owns a WithdrawInfoMImpl model created
 * in its constructor and asks it to run the query. It registers itself as the callback for that
 * query. Success, loading, verification, re-login, error, failure and finish notifications are
 * each forwarded as-is to the WithdrawInfoV view. The finish notification also triggers doDestroy
 * after the view is told.
 */
package com.wd.gjxbuying.http.api.persenter.impl;

import android.content.Context;

import com.wd.gjxbuying.http.api.bean.Withdraw_InfoBean;
import com.wd.gjxbuying.http.api.model.WithdrawInfoM;
import com.wd.gjxbuying.http.api.model.impl.WithdrawInfoMImpl;
import com.wd.gjxbuying.http.api.persenter.WithdrawInfoP;
import com.wd.gjxbuying.http.api.persenter.impl.base.BaseImpl;
import com.wd.gjxbuying.http.api.view.WithdrawInfoV;

public class WithdrawInfoPImpl extends BaseImpl implements WithdrawInfoP {
    private WithdrawInfoM withdrawInfoM;
    private WithdrawInfoV withdrawInfoV;

    public WithdrawInfoPImpl(Context context, WithdrawInfoV withdrawInfoV) {
        super(context);
        this.withdrawInfoM = new WithdrawInfoMImpl();
        this.withdrawInfoV = withdrawInfoV;
    }

    @Override
    public void onQueryWithdrawInfo(int id) {
        // The id goes to the model untouched; no range or validity check happens at this layer, so
        // any int reaches the model.
        withdrawInfoM.onQueryWithdrawInfo(id, getActivityLifecycleProvider(), this);
    }

    @Override
    public void onSuccess(Withdraw_InfoBean bean) {
        withdrawInfoV.onSuccess(bean);
    }

    @Override
    public void onNetworkDisable() {
        withdrawInfoV.onNetworkDisable();
    }

    @Override
    public void onVerification(String msg) {
        withdrawInfoV.onVerification(msg);
    }

    @Override
    public void onLoading() {
        withdrawInfoV.onLoading();
    }

    @Override
    public void onReLogin() {
        withdrawInfoV.onReLogin();
    }

    @Override
    public void onError(String code, String msg) {
        withdrawInfoV.onError(code, msg);
    }

    @Override
    public void onFailure(String msg) {
        withdrawInfoV.onFailure(msg);
    }

    @Override
    public void onFinish() {
        // Notify the view first; doDestroy follows, so the view's onFinish runs before base-class
        // cleanup.
        withdrawInfoV.onFinish();
        doDestroy();
    }
}
