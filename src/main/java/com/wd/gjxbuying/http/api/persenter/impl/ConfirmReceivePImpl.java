/*
 * Confirms receipt of an order through a ConfirmReceiveMImpl model and relays the outcome to the
 * ConfirmReceiveV given at construction. Success carries only a BaseBean, and each BaseP status
 * callback is forwarded unchanged. onFinish tells the view and then calls doDestroy after each
 * finished confirmation.
 */
package com.wd.gjxbuying.http.api.persenter.impl;

import android.content.Context;

import com.wd.gjxbuying.http.api.bean.base.BaseBean;
import com.wd.gjxbuying.http.api.model.ConfirmReceiveM;
import com.wd.gjxbuying.http.api.model.impl.ConfirmReceiveMImpl;
import com.wd.gjxbuying.http.api.persenter.ConfirmReceiveP;
import com.wd.gjxbuying.http.api.persenter.impl.base.BaseImpl;
import com.wd.gjxbuying.http.api.view.ConfirmReceiveV;

public class ConfirmReceivePImpl extends BaseImpl implements ConfirmReceiveP {

    private ConfirmReceiveM confirmReceiveM = new ConfirmReceiveMImpl();
    /**
     * This view receives every result, and a null view would throw on the first relayed callback.
     */
    private ConfirmReceiveV confirmReceiveV;

    public ConfirmReceivePImpl(Context context, ConfirmReceiveV confirmReceiveV) {
        super(context);
        this.confirmReceiveV = confirmReceiveV;
    }

    @Override
    public void onConfirmReceive(String orderId) {
        // orderId is passed through as an untouched String, with no null or blank check before the
        // model call.
        confirmReceiveM.onConfirmReceive(orderId, getActivityLifecycleProvider(), this);
    }

    @Override
    public void onSuccess(BaseBean bean) {
        confirmReceiveV.onSuccess(bean);
    }

    @Override
    public void onNetworkDisable() {
        confirmReceiveV.onNetworkDisable();
    }

    @Override
    public void onVerification(String message) {
        confirmReceiveV.onVerification(message);
    }

    @Override
    public void onLoading() {
        confirmReceiveV.onLoading();
    }

    @Override
    public void onReLogin() {
        confirmReceiveV.onReLogin();
    }

    @Override
    public void onError(String errcode, String errmsg) {
        confirmReceiveV.onError(errcode, errmsg);
    }

    @Override
    public void onFailure(String message) {
        confirmReceiveV.onFailure(message);
    }

    @Override
    public void onFinish() {
        confirmReceiveV.onFinish();
        doDestroy();
    }

}
