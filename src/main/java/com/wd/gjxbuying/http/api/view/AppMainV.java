package com.wd.gjxbuying.http.api.view;

import com.wd.gjxbuying.http.api.bean.Home_Bean;

/**
 * What a screen hears from AppMainPImpl, which loads the home page data.
 */
public interface AppMainV {

    void onSuccess(Home_Bean result);

    void onNetworkDisable();

    void onVerification(String message);

    void onLoading();

    void onReLogin();

    void onError(String errcode, String errmsg);

    void onFailure(String message);

    void onFinish();
}
