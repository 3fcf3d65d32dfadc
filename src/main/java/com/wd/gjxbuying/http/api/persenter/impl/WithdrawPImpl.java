/*
 * Presenter that submits a withdrawal request. It builds a WithdrawMImpl model and forwards the
 * amount, name and account to it, registering itself as the callback. Success delivers only a
 * BaseBean, and it reaches the WithdrawV view unchanged, as does every status or error callback.
 * Finishing notifies the view and then calls doDestroy.
 */
package com.wd.gjxbuying.http.api.persenter.impl;

import android.content.Context;

import com.wd.gjxbuying.http.api.bean.base.BaseBean;
import com.wd.gjxbuying.http.api.model.WithdrawM;
import com.wd.gjxbuying.http.api.model.impl.WithdrawMImpl;
import com.wd.gjxbuying.http.api.persenter.WithdrawP;
import com.wd.gjxbuying.http.api.persenter.impl.base.BaseImpl;
import com.wd.gjxbuying.http.api.view.WithdrawV;

public class WithdrawPImpl extends BaseImpl implements WithdrawP {
    private WithdrawM withdrawM;
    private WithdrawV withdrawV;

    public WithdrawPImpl(Context context, WithdrawV withdrawV) {
        super(context);
        this.withdrawM = new WithdrawMImpl();
        this.withdrawV = withdrawV;
    }

    @Override
    public void onWithdraw(double money, String name, String account) {
        // Amount, name and account reach the model unvalidated; a zero or negative money value is
        // not rejected here.
        withdrawM.onWithdraw(money, name, account, getActivityLifecycleProvider(), this);
    }

    @Override
    public void onSuccess(BaseBean bean) {
        withdrawV.onSuccess(bean);
    }

    @Override
    public void onNetworkDisable() {
        withdrawV.onNetworkDisable();
    }

    @Override
    public void onVerification(String msg) {
        withdrawV.onVerification(msg);
    }

    @Override
    public void onLoading() {
        withdrawV.onLoading();
    }

    @Override
    public void onReLogin() {
        withdrawV.onReLogin();
    }


    @Override
    public void onError(String code, String msg) {
        withdrawV.onError(code, msg);
    }

    @Override
    public void onFailure(String msg) {
        withdrawV.onFailure(msg);
    }

    @Override
    public void onFinish() {
        // The view receives onFinish before doDestroy runs on this presenter.
        withdrawV.onFinish();
        doDestroy();
    }
}
