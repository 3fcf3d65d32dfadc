/*
 * Routes add, delete and edit requests for an address from the view layer to one
 * AddressCommonMImpl model. Every callback that reaches this presenter is relayed straight to the
 * AddressCommonV it was built with. Each request passes the lifecycle provider from BaseImpl plus
 * this presenter itself, so the model can report back through onSuccess and the BaseP status
 * methods. onFinish here only notifies the view.
 */
package com.wd.gjxbuying.http.api.persenter.impl;

import android.content.Context;

import com.wd.gjxbuying.http.api.bean.Address_Bean;
import com.wd.gjxbuying.http.api.bean.Address_CommonBean;
import com.wd.gjxbuying.http.api.model.AddressCommonM;
import com.wd.gjxbuying.http.api.model.impl.AddressCommonMImpl;
import com.wd.gjxbuying.http.api.persenter.AddressCommonP;
import com.wd.gjxbuying.http.api.persenter.impl.base.BaseImpl;
import com.wd.gjxbuying.http.api.view.AddressCommonV;

public class AddressCommonPImpl extends BaseImpl implements AddressCommonP {

    /**
     * This view receives every relayed result. It is set once in the constructor and is never
     * null-checked, so a null view throws on the first callback.
     */
    private AddressCommonV addressCommonV;

    /**
     * A single model instance serves add, delete and edit alike, whatever its name suggests.
     */
    private AddressCommonM addressAddM = new AddressCommonMImpl();

    public AddressCommonPImpl(Context context, AddressCommonV addressCommonV) {
        super(context);
        this.addressCommonV = addressCommonV;
    }

    @Override
    public void onSuccess(Address_CommonBean bean) {
        addressCommonV.onSuccess(bean);
    }

    /**
     * 请求增加地址
     *
     * @param bean
     */
    @Override
    public void onRequestAddData(Address_Bean bean) {
        addressAddM.onAdd(getActivityLifecycleProvider(), this, bean);
    }

    /**
     * 请求删除地址
     *
     * @param bean
     */
    @Override
    public void onRequestDelete(Address_Bean bean) {
        addressAddM.onDelete(getActivityLifecycleProvider(), this, bean);
    }

    /**
     * 请求修改地址
     *
     * @param bean
     */
    @Override
    public void onRequestEdit(Address_Bean bean) {
        addressAddM.onEdit(getActivityLifecycleProvider(), this, bean);
    }

    @Override
    public void onNetworkDisable() {
        addressCommonV.onNetworkDisable();
    }

    @Override
    public void onVerification(String message) {
        addressCommonV.onVerification(message);
    }

    @Override
    public void onLoading() {
        addressCommonV.onLoading();
    }

    @Override
    public void onReLogin() {
        addressCommonV.onReLogin();
    }

    @Override
    public void onError(String errcode, String errmsg) {
        addressCommonV.onError(errcode, errmsg);
    }

    @Override
    public void onFailure(String message) {
        addressCommonV.onFailure(message);
    }

    @Override
    public void onFinish() {
        addressCommonV.onFinish();
    }
}
