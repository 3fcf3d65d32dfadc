/*
 * Presenter for the withdrawable-money query. The constructor pairs a freshly created
 * WithdrawMoneyMImpl model with the WithdrawMoneyV view it is given. onQueryWithDrawMoney starts
 * the query and passes this object as the result callback. Each callback, from loading through
 * success or error to finish, is relayed straight to the view without changing its data. On finish
 * the view is notified and then doDestroy from BaseImpl is called.
 */
package com.wd.gjxbuying.http.api.persenter.impl;

import android.content.Context;

import com.wd.gjxbuying.http.api.bean.Withdraw_MoneyBean;
import com.wd.gjxbuying.http.api.model.WithdrawMoneyM;
import com.wd.gjxbuying.http.api.model.impl.WithdrawMoneyMImpl;
import com.wd.gjxbuying.http.api.persenter.WithdrawMoneyP;
import com.wd.gjxbuying.http.api.persenter.impl.base.BaseImpl;
import com.wd.gjxbuying.http.api.view.WithdrawMoneyV;

public class WithdrawMoneyPImpl extends BaseImpl implements WithdrawMoneyP {
    private WithdrawMoneyM withDrawMoneyM;
    private WithdrawMoneyV withDrawMoneyV;
    public WithdrawMoneyPImpl(Context context, WithdrawMoneyV withDrawMoneyV){
        super(context);
        this.withDrawMoneyM=new WithdrawMoneyMImpl();
        this.withDrawMoneyV=withDrawMoneyV;
    }
    @Override
    public void onQueryWithDrawMoney() {
        // No parameters are sent; the model gets only the BaseImpl lifecycle provider and this
        // presenter as the receiver of the outcome.
        withDrawMoneyM.onQueryWithDrawMoney(getActivityLifecycleProvider(),this);
    }

    @Override
    public void onSuccess(Withdraw_MoneyBean bean) {
        withDrawMoneyV.onSuccess(bean);
    }

    @Override
    public void onNetworkDisable() {
        withDrawMoneyV.onNetworkDisable();
    }

    @Override
    public void onVerification(String msg) {
        withDrawMoneyV.onVerification(msg);
    }

    @Override
    public void onLoading() {
        withDrawMoneyV.onLoading();
    }

    @Override
    public void onReLogin() {
        withDrawMoneyV.onReLogin();
    }

    @Override
    public void onError(String code, String msg) {
        // Both the error code and the message pass through unchanged, so the view decides how to
        // present them.
        withDrawMoneyV.onError(code,msg);
    }

    @Override
    public void onFailure(String msg) {
        withDrawMoneyV.onFailure(msg);
    }

    @Override
    public void onFinish() {
        // Ordering matters: the view is updated first, and then doDestroy runs on this presenter.
        withDrawMoneyV.onFinish();
        doDestroy();
    }
}
