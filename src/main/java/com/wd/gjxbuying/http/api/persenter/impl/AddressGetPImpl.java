/*
 * Fetches saved addresses through an AddressGetMImpl model and relays the result and each status
 * callback to the AddressGetV given at construction. onGetAddress passes the BaseImpl lifecycle
 * provider and this presenter, so the model can answer through onSuccess or the BaseP methods.
 * onFinish only forwards to the view.
 */
package com.wd.gjxbuying.http.api.persenter.impl;

import android.content.Context;

import com.wd.gjxbuying.http.api.bean.Address_ItemBean;
import com.wd.gjxbuying.http.api.model.AddressGetM;
import com.wd.gjxbuying.http.api.model.impl.AddressGetMImpl;
import com.wd.gjxbuying.http.api.persenter.AddressGetP;
import com.wd.gjxbuying.http.api.persenter.impl.base.BaseImpl;
import com.wd.gjxbuying.http.api.view.AddressGetV;

public class AddressGetPImpl extends BaseImpl implements AddressGetP {


    private AddressGetV addressGetV;

    private AddressGetM addressGetM=new AddressGetMImpl();
    public AddressGetPImpl(Context context,AddressGetV addressGetV) {
        super(context);
        this.addressGetV=addressGetV;
    }

    @Override
    public void onSuccess(Address_ItemBean bean) {
        addressGetV.onSuccess(bean);
    }

    @Override
    public void onGetAddress() {
        // No filter or page is passed, so the model is expected to reply through onSuccess with an
        // Address_ItemBean or through one of the BaseP callbacks.
        addressGetM.onGetAll(getActivityLifecycleProvider(), this);
    }


    @Override
    public void onNetworkDisable() {
        addressGetV.onNetworkDisable();
    }

    @Override
    public void onVerification(String message) {
        addressGetV.onVerification(message);
    }

    @Override
    public void onLoading() {
        addressGetV.onLoading();
    }

    @Override
    public void onReLogin() {
        addressGetV.onReLogin();
    }

    @Override
    public void onError(String errcode, String errmsg) {
        addressGetV.onError(errcode,errmsg);
    }

    @Override
    public void onFailure(String message) {
        addressGetV.onFailure(message);
    }

    @Override
    public void onFinish() {
        addressGetV.onFinish();
    }
}
