/*
 * Presenter for changing a saved shipping address. The view calls onEditAddress, which hands the
 * id, the default flag, the lifecycle provider from BaseImpl and this presenter itself to an
 * EditAddressMImpl model. Every other method is a callback that forwards its arguments unchanged
 * to the EditAddressV view. onFinish also calls doDestroy from BaseImpl after the view has been
 * told.
 */
package com.wd.gjxbuying.http.api.persenter.impl;

import android.content.Context;

import com.wd.gjxbuying.http.api.bean.Address_ChangeBean;
import com.wd.gjxbuying.http.api.model.EditAddressM;
import com.wd.gjxbuying.http.api.model.impl.EditAddressMImpl;
import com.wd.gjxbuying.http.api.persenter.EditAddressP;
import com.wd.gjxbuying.http.api.persenter.impl.base.BaseImpl;
import com.wd.gjxbuying.http.api.view.EditAddressV;

/**
 * @function 作用: 修改收货地址
 */
public class EditAddressPImpl extends BaseImpl implements EditAddressP {

    private EditAddressV editAddressV;
    private EditAddressM editAddressM;

    /**
     * Builds its own model, so each presenter instance owns one EditAddressMImpl. The view must be
     * non-null, because every callback dereferences it without a check.
     */
    public EditAddressPImpl(Context context, EditAddressV editAddressV) {
        super(context);
        editAddressM = new EditAddressMImpl();
        this.editAddressV = editAddressV;
    }

    @Override
    public void onEditAddress(String id, int isDefault) {
        editAddressM.onEditAddress(id, isDefault, getActivityLifecycleProvider(), this);

    }

    @Override
    public void onSuccess(Address_ChangeBean address_changeBean) {
        editAddressV.onSuccess(address_changeBean);
    }

    @Override
    public void onNetworkDisable() {
        editAddressV.onNetworkDisable();
    }

    @Override
    public void onVerification(String msg) {
        editAddressV.onVerification(msg);
    }

    @Override
    public void onLoading() {
        editAddressV.onLoading();
    }

    @Override
    public void onReLogin() {
        editAddressV.onReLogin();
    }

    @Override
    public void onError(String errorCode, String errorMsg) {
        editAddressV.onError(errorCode, errorMsg);
    }

    @Override
    public void onFailure(String msg) {
        editAddressV.onFailure(msg);
    }

    @Override
    public void onFinish() {
        editAddressV.onFinish();
        doDestroy();
    }


}
