/*
 * Loads a single list that takes no parameters. onRequest asks the model for the data, passing the
 * inherited lifecycle provider and this presenter as the callback. Each callback the model
 * triggers is forwarded unchanged to the view, with success data as a Run_MainBean. onFinish only
 * notifies the view and does not call doDestroy.
 */
package com.wd.gjxbuying.http.api.persenter.impl;

import android.content.Context;

import com.wd.gjxbuying.http.api.bean.Run_MainBean;
import com.wd.gjxbuying.http.api.model.RequestRunMainM;
import com.wd.gjxbuying.http.api.model.impl.RequestRunMainMImpl;
import com.wd.gjxbuying.http.api.persenter.RequestRunMainP;
import com.wd.gjxbuying.http.api.persenter.impl.base.BaseImpl;
import com.wd.gjxbuying.http.api.view.RequestRunMainV;

public class RequestRunMainPImpl extends BaseImpl implements RequestRunMainP {

    private RequestRunMainM sortMainM;

    private RequestRunMainV sortMainV;

    public RequestRunMainPImpl(Context context, RequestRunMainV sortMainV) {
        super(context);
        this.sortMainM = new RequestRunMainMImpl();
        this.sortMainV = sortMainV;
    }


    @Override
    public void onRequest() {
        // No arguments are sent besides the lifecycle provider, so repeating the call sends the
        // same request again.
        sortMainM.onRequestRunList(getActivityLifecycleProvider(), this);
    }

    @Override
    public void onSuccess(Run_MainBean data) {
        sortMainV.onSuccess(data);
    }


    @Override
    public void onNetworkDisable() {
        sortMainV.onNetworkDisable();
    }

    @Override
    public void onVerification(String sign) {
        sortMainV.onVerification(sign);
    }

    @Override
    public void onLoading() {
        sortMainV.onLoading();
    }

    @Override
    public void onReLogin() {
        sortMainV.onReLogin();
    }

    @Override
    public void onError(String code, String message) {
        sortMainV.onError(code, message);
    }

    @Override
    public void onFailure(String fault) {
        sortMainV.onFailure(fault);
    }

    @Override
    public void onFinish() {
        sortMainV.onFinish();
    }


}
