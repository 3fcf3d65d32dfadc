/*
 * Presenter for logging in with a code. It creates a WxLoginMImpl model, sends the code through
 * it, and acts as its callback. On success a Login_WxBean is passed to the WxLoginV view. All
 * other status and error callbacks are forwarded to the view without change. When the request
 * finishes, the view is notified and then doDestroy from BaseImpl runs.
 */
package com.wd.gjxbuying.http.api.persenter.impl;

import android.content.Context;

import com.wd.gjxbuying.http.api.bean.Login_WxBean;
import com.wd.gjxbuying.http.api.model.WxLoginM;
import com.wd.gjxbuying.http.api.model.impl.WxLoginMImpl;
import com.wd.gjxbuying.http.api.persenter.WxLoginP;
import com.wd.gjxbuying.http.api.persenter.impl.base.BaseImpl;
import com.wd.gjxbuying.http.api.view.WxLoginV;

public class WxLoginPImpl extends BaseImpl implements WxLoginP {
    private WxLoginM wxLoginM;
    private WxLoginV wxLoginV;

    public WxLoginPImpl(Context context, WxLoginV wxLoginV) {
        super(context);
        this.wxLoginM = new WxLoginMImpl();
        this.wxLoginV = wxLoginV;
    }

    @Override
    public void onWxLogin(String code) {
        // The code is passed as received, with the lifecycle provider and this presenter as the
        // result receiver.
        wxLoginM.onWxLogin(code, getActivityLifecycleProvider(), this);
    }

    @Override
    public void onSuccess(Login_WxBean bean) {
        wxLoginV.onSuccess(bean);
    }

    @Override
    public void onNetworkDisable() {
        wxLoginV.onNetworkDisable();
    }

    @Override
    public void onVerification(String msg) {
        wxLoginV.onVerification(msg);
    }

    @Override
    public void onLoading() {
        wxLoginV.onLoading();
    }

    @Override
    public void onReLogin() {
        wxLoginV.onReLogin();
    }

    @Override
    public void onError(String code, String msg) {
        wxLoginV.onError(code, msg);
    }

    @Override
    public void onFailure(String msg) {
        wxLoginV.onFailure(msg);
    }

    @Override
    public void onFinish() {
        // The view is told first, so onFinish reaches it before doDestroy.
        wxLoginV.onFinish();
        doDestroy();
    }
}
