package com.wd.gjxbuying.http.api.view;

import com.wd.gjxbuying.http.api.bean.Address_ChangeBean;

/**
 * What a screen hears from EditAddressPImpl, which edits an address.
 */
public interface EditAddressV {

    void onSuccess(Address_ChangeBean result);

    void onNetworkDisable();

    void onVerification(String message);

    void onLoading();

    void onReLogin();

    void onError(String errcode, String errmsg);

    void onFailure(String message);

    void onFinish();
}
