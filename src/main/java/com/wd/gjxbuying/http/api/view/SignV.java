package com.wd.gjxbuying.http.api.view;

import com.wd.gjxbuying.http.api.bean.Sign_Bean;

/**
 * What a screen hears from SignPImpl, which loads the sign-in info.
 */
public interface SignV {

    void onSuccess(Sign_Bean result);

    void onNetworkDisable();

    void onVerification(String message);

    void onLoading();

    void onReLogin();

    void onError(String errcode, String errmsg);

    void onFailure(String message);

    void onFinish();
}
