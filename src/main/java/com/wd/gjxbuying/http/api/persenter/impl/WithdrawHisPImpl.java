/*
 * Presenter for the withdrawal-history query. It builds its own WithdrawHisMImpl model and starts
 * the request through it. It passes itself to the model as the callback, so the model reports
 * every outcome back through the methods below. Each of those methods hands its argument unchanged
 * to the WithdrawHisV view given at construction. onFinish closes a request by telling the view
 * first and then running doDestroy from BaseImpl.
 */
package com.wd.gjxbuying.http.api.persenter.impl;

import android.content.Context;

import com.wd.gjxbuying.http.api.bean.Withdraw_HistoryBean;
import com.wd.gjxbuying.http.api.model.WithdrawHisM;
import com.wd.gjxbuying.http.api.model.impl.WithdrawHisMImpl;
import com.wd.gjxbuying.http.api.persenter.WithdrawHisP;
import com.wd.gjxbuying.http.api.persenter.impl.base.BaseImpl;
import com.wd.gjxbuying.http.api.view.WithdrawHisV;

public class WithdrawHisPImpl extends BaseImpl implements WithdrawHisP {
    private WithdrawHisM withdrawHisM;
    private WithdrawHisV withdrawHisV;

    public WithdrawHisPImpl(Context context, WithdrawHisV withdrawHisV) {
        super(context);
        this.withdrawHisM = new WithdrawHisMImpl();
        this.withdrawHisV = withdrawHisV;
    }

    @Override
    public void onQueryHistoryWithdraw() {
        // Takes no arguments; the model gets the lifecycle provider from BaseImpl plus this
        // presenter, which receives the results.
        withdrawHisM.onQueryHistoryWithdraw(getActivityLifecycleProvider(), this);
    }

    @Override
    public void onSuccess(Withdraw_HistoryBean bean) {
        withdrawHisV.onSuccess(bean);
    }

    @Override
    public void onNetworkDisable() {
        withdrawHisV.onNetworkDisable();
    }

    @Override
    public void onVerification(String msg) {
        withdrawHisV.onVerification(msg);
    }

    @Override
    public void onLoading() {
        withdrawHisV.onLoading();
    }

    @Override
    public void onReLogin() {
        withdrawHisV.onReLogin();
    }

    @Override
    public void onError(String code, String msg) {
        withdrawHisV.onError(code, msg);
    }

    @Override
    public void onFailure(String msg) {
        withdrawHisV.onFailure(msg);
    }

    @Override
    public void onFinish() {
        // The view hears onFinish before doDestroy runs, so its final callback happens ahead of
        // the base-class cleanup step.
        withdrawHisV.onFinish();
        doDestroy();
    }

}
