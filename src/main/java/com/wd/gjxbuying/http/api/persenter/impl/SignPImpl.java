/*
 * Queries sign data through SignMImpl. onQueryInfo passes the inherited lifecycle provider and
 * this presenter to the model. Each callback that returns is forwarded unchanged to the view, with
 * success data as Sign_Bean. onFinish tells the view first and then calls doDestroy. The fields
 * are named info, but they hold the sign model and the sign view.
 */
package com.wd.gjxbuying.http.api.persenter.impl;

import android.content.Context;

import com.wd.gjxbuying.http.api.bean.Sign_Bean;
import com.wd.gjxbuying.http.api.model.SignM;
import com.wd.gjxbuying.http.api.model.impl.SignMImpl;
import com.wd.gjxbuying.http.api.persenter.SignP;
import com.wd.gjxbuying.http.api.persenter.impl.base.BaseImpl;
import com.wd.gjxbuying.http.api.view.SignV;

public class SignPImpl extends BaseImpl implements SignP {

    private SignM infoM;

    private SignV infoV;

    public SignPImpl(Context context, SignV infoV) {
        super(context);
        this.infoM = new SignMImpl();
        this.infoV = infoV;
    }


    @Override
    public void onQueryInfo() {
        // Takes no arguments, so repeated calls request the same data.
        infoM.onQueryInfo(getActivityLifecycleProvider(), this);
    }

    @Override
    public void onSuccess(Sign_Bean data) {
        infoV.onSuccess(data);
    }



    @Override
    public void onNetworkDisable() {
        infoV.onNetworkDisable();
    }

    @Override
    public void onVerification(String sign) {
        infoV.onVerification(sign);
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
    public void onError(String code, String message) {
        infoV.onError(code, message);
    }

    @Override
    public void onFailure(String fault) {
        infoV.onFailure(fault);
    }

    @Override
    public void onFinish() {
        infoV.onFinish();

        doDestroy();
    }


}
