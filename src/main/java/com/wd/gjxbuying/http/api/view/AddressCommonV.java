package com.wd.gjxbuying.http.api.view;

import com.wd.gjxbuying.http.api.bean.Address_CommonBean;

/**
 * What a screen hears from AddressCommonPImpl, which adds, edits or deletes an address.
 */
public interface AddressCommonV {

    void onSuccess(Address_CommonBean result);

    void onNetworkDisable();

    void onVerification(String message);

    void onLoading();

    void onReLogin();

    void onError(String errcode, String errmsg);

    void onFailure(String message);

    void onFinish();
}
