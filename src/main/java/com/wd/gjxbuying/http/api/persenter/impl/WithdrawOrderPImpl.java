/*
 * Presenter that looks up a withdrawal by its order string. It creates a WithdrawOrderMImpl model,
 * starts the query through it, and acts as that model's callback. Every result or status callback,
 * including success with a Withdraw_OrderBean, network loss, verification, re-login, error and
 * failure, is passed straight to the WithdrawOrderV view. When the request finishes, the view gets
 * onFinish and doDestroy from BaseImpl runs afterwards.
 */
package com.wd.gjxbuying.http.api.persenter.impl;

import android.content.Context;

import com.wd.gjxbuying.http.api.bean.Withdraw_OrderBean;
import com.wd.gjxbuying.http.api.model.WithdrawOrderM;
import com.wd.gjxbuying.http.api.model.impl.WithdrawOrderMImpl;
import com.wd.gjxbuying.http.api.persenter.WithdrawOrderP;
import com.wd.gjxbuying.http.api.persenter.impl.base.BaseImpl;
import com.wd.gjxbuying.http.api.view.WithdrawOrderV;

public class WithdrawOrderPImpl extends BaseImpl implements WithdrawOrderP {
    private WithdrawOrderM withdrawOrderM;
    private WithdrawOrderV withdrawOrderV;

    public WithdrawOrderPImpl(Context context, WithdrawOrderV withdrawOrderV) {
        super(context);
        this.withdrawOrderM = new WithdrawOrderMImpl();
        this.withdrawOrderV = withdrawOrderV;
    }

    @Override
    public void onQueryWithdrawOrder(String order) {
        // The order string is forwarded as given, whether null or empty; this presenter performs
        // no checks on it.
        withdrawOrderM.onQueryWithdrawOrder(order, getActivityLifecycleProvider(), this);
    }

    @Override
    public void onSuccess(Withdraw_OrderBean bean) {
        withdrawOrderV.onSuccess(bean);
    }

    @Override
    public void onNetworkDisable() {
        withdrawOrderV.onNetworkDisable();

    }

    @Override
    public void onVerification(String msg) {
        withdrawOrderV.onVerification(msg);
    }

    @Override
    public void onLoading() {
        withdrawOrderV.onLoading();
    }

    @Override
    public void onReLogin() {
        withdrawOrderV.onReLogin();
    }

    @Override
    public void onError(String code, String msg) {
        withdrawOrderV.onError(code, msg);
    }

    @Override
    public void onFailure(String msg) {
        withdrawOrderV.onFailure(msg);
    }

    @Override
    public void onFinish() {
        // doDestroy is called only after the view has received its finish notice.
        withdrawOrderV.onFinish();
        doDestroy();
    }
}
