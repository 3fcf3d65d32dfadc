/*
 * Presenter for logging in with a phone number and SMS code: onPhoneLogin passes both strings, the
 * lifecycle provider from BaseImpl and the presenter itself to a PhoneLoginMImpl model, and each
 * result callback is forwarded as is to the PhoneLoginV view. The only state is the view reference
 * and the model created with the instance. onFinish tells the view and then calls doDestroy.
 */
package com.wd.gjxbuying.http.api.persenter.impl;

import android.content.Context;

import com.wd.gjxbuying.http.api.bean.Login_PhoneBean;
import com.wd.gjxbuying.http.api.model.PhoneLoginM;
import com.wd.gjxbuying.http.api.model.impl.PhoneLoginMImpl;
import com.wd.gjxbuying.http.api.persenter.PhoneLoginP;
import com.wd.gjxbuying.http.api.persenter.impl.base.BaseImpl;
import com.wd.gjxbuying.http.api.view.PhoneLoginV;

public class PhoneLoginPImpl extends BaseImpl implements PhoneLoginP {

    private PhoneLoginV phoneLoginV;

    private PhoneLoginM phoneLoginM = new PhoneLoginMImpl();

    public PhoneLoginPImpl(Context context, PhoneLoginV phoneLoginV) {
        super(context);
        this.phoneLoginV = phoneLoginV;
    }

    @Override
    public void onPhoneLogin(String phone, String smsCode) {
        // No checking of phone or smsCode happens here, so empty or null strings go to the model
        // as given.
        phoneLoginM.onPhoneLogin(phone, smsCode,getActivityLifecycleProvider(), this);
    }

    @Override
    public void onSuccess(Login_PhoneBean updateManifestBean) {
        phoneLoginV.onSuccess(updateManifestBean);
    }

    @Override
    public void onNetworkDisable() {
        phoneLoginV.onNetworkDisable();
    }

    @Override
    public void onVerification(String updateManifestBean) {
        phoneLoginV.onVerification(updateManifestBean);
    }

    @Override
    public void onLoading() {
        phoneLoginV.onLoading();
    }

    @Override
    public void onReLogin() {
        phoneLoginV.onReLogin();
    }

    @Override
    public void onError(String code, String reason) {
        phoneLoginV.onError(code, reason);
    }

    @Override
    public void onFailure(String failure) {
        phoneLoginV.onFailure(failure);
    }

    @Override
    public void onFinish() {
        phoneLoginV.onFinish();
        doDestroy();
    }

}
