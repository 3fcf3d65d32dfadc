package com.wd.gjxbuying.http.api.view;

import com.wd.gjxbuying.http.api.bean.Address_ItemBean;

/**
 * What a screen hears from AddressGetPImpl, which loads the user's addresses.
 */
public interface AddressGetV {

    void onSuccess(Address_ItemBean result);

    void onNetworkDisable();

    void onVerification(String message);

    void onLoading();

    void onReLogin();

    void onError(String errcode, String errmsg);

    void onFailure(String message);

    void onFinish();
}
