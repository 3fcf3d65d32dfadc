/*
 * Presenter for a payment request: onPay hands the out_trade_no, payType, price, name and
 * mSelectWX values to a PayMImpl model, together with the BaseImpl lifecycle provider and this
 * presenter, and each callback is relayed unchanged to the PayV view. A Pay_Bean arrives on
 * success. onFinish tells the view and then calls doDestroy.
 */
package com.wd.gjxbuying.http.api.persenter.impl;

import android.content.Context;

import com.wd.gjxbuying.http.api.bean.Pay_Bean;
import com.wd.gjxbuying.http.api.model.PayM;
import com.wd.gjxbuying.http.api.model.impl.PayMImpl;
import com.wd.gjxbuying.http.api.persenter.PayP;
import com.wd.gjxbuying.http.api.persenter.impl.base.BaseImpl;
import com.wd.gjxbuying.http.api.view.PayV;

public class PayPImpl extends BaseImpl implements PayP {

    private PayV payV;

    private PayM payM = new PayMImpl();

    public PayPImpl(Context context, PayV payV) {
        super(context);
        this.payV = payV;
    }

    @Override
    public void onPay(String out_trade_no,int payType, int price, String name, boolean mSelectWX) {
        // price is an int and is passed on without conversion or checks, so zero or negative
        // values reach the model as given.
        payM.onPay(out_trade_no,payType,price,name,mSelectWX,getActivityLifecycleProvider(), this);
    }

    @Override
    public void onSuccess(Pay_Bean baseBean) {
        payV.onSuccess(baseBean);
    }

    @Override
    public void onNetworkDisable() {
        payV.onNetworkDisable();
    }

    @Override
    public void onVerification(String updateManifestBean) {
        payV.onVerification(updateManifestBean);
    }

    @Override
    public void onLoading() {
        payV.onLoading();
    }

    @Override
    public void onReLogin() {
        payV.onReLogin();
    }

    @Override
    public void onError(String code, String reason) {
        payV.onError(code, reason);
    }

    @Override
    public void onFailure(String failure) {
        payV.onFailure(failure);
    }

    @Override
    public void onFinish() {
        payV.onFinish();
        doDestroy();
    }

}
