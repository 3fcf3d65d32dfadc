/*
 * Requests the home screen data through an AppMainMImpl model and relays the Home_Bean and every
 * status callback to the AppMainV given at construction. The model receives the BaseImpl lifecycle
 * provider and this presenter as its callback target. onFinish notifies the view first and only
 * then calls doDestroy.
 */
package com.wd.gjxbuying.http.api.persenter.impl;

import android.content.Context;

import com.wd.gjxbuying.http.api.bean.Home_Bean;
import com.wd.gjxbuying.http.api.model.AppMainM;
import com.wd.gjxbuying.http.api.model.impl.AppMainMImpl;
import com.wd.gjxbuying.http.api.persenter.AppMainP;
import com.wd.gjxbuying.http.api.persenter.impl.base.BaseImpl;
import com.wd.gjxbuying.http.api.view.AppMainV;

public class AppMainPImpl extends BaseImpl implements AppMainP {

    private AppMainM appMainM = new AppMainMImpl();

    private AppMainV appMainV;


    public AppMainPImpl(Context context, AppMainV appMainV) {
        super(context);
        this.appMainV = appMainV;
    }

    @Override
    public void onAppMain() {
        appMainM.onAppMain(getActivityLifecycleProvider(), this);
    }

    @Override
    public void onSuccess(Home_Bean bean) {
        appMainV.onSuccess(bean);
    }

    @Override
    public void onNetworkDisable() {
        appMainV.onNetworkDisable();
    }

    @Override
    public void onVerification(String message) {
        appMainV.onVerification(message);
    }

    @Override
    public void onLoading() {
        appMainV.onLoading();
    }

    @Override
    public void onReLogin() {
        appMainV.onReLogin();
    }

    @Override
    public void onError(String errcode, String errmsg) {
        appMainV.onError(errcode, errmsg);
    }

    @Override
    public void onFailure(String message) {
        appMainV.onFailure(message);
    }

    @Override
    public void onFinish() {
        appMainV.onFinish();
        // This runs after the view's onFinish, so each finished request on this presenter ends
        // with doDestroy once the view has already been told.
        doDestroy();
    }
}
