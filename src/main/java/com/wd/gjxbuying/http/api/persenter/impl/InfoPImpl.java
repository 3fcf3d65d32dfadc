/*
 * Presenter that loads an Info_Bean. onQueryInfo gives an InfoMImpl model the lifecycle provider
 * and this presenter, and the outcome arrives through the callback methods. Each callback forwards
 * to the InfoV view as is. onFinish notifies the view and then calls doDestroy from BaseImpl.
 */
package com.wd.gjxbuying.http.api.persenter.impl;

import android.content.Context;

import com.wd.gjxbuying.http.api.bean.Info_Bean;
import com.wd.gjxbuying.http.api.model.InfoM;
import com.wd.gjxbuying.http.api.model.impl.InfoMImpl;
import com.wd.gjxbuying.http.api.persenter.InfoP;
import com.wd.gjxbuying.http.api.persenter.impl.base.BaseImpl;
import com.wd.gjxbuying.http.api.view.InfoV;

public class InfoPImpl extends BaseImpl implements InfoP {

    private InfoM infoM;
    private InfoV infoV;

    /**
     * Creates its own InfoMImpl, so each presenter has a separate model. The view reference is
     * kept for the presenter's whole life and is used by every callback.
     */
    public InfoPImpl(Context context, InfoV infoV) {
        super(context);
        infoM = new InfoMImpl();
        this.infoV = infoV;
    }

    @Override
    public void onQueryInfo() {
        infoM.onQueryInfo(getActivityLifecycleProvider(), this);
    }

    @Override
    public void onSuccess(Info_Bean info_bean) {
        infoV.onSuccess(info_bean);
    }

    @Override
    public void onNetworkDisable() {
        infoV.onNetworkDisable();
    }

    @Override
    public void onVerification(String msg) {
        infoV.onVerification(msg);
    }

    @Override
    public void onLoading() {
        infoV.onLoading();
    }

    @Override
    public void onReLogin() {
        infoV.onReLogin();
    }

    @Override
    public void onError(String errorCode, String errorMsg) {
        infoV.onError(errorCode, errorMsg);
    }

    @Override
    public void onFailure(String msg) {
        infoV.onFailure(msg);
    }

    @Override
    public void onFinish() {
        infoV.onFinish();
        doDestroy();
    }


}
