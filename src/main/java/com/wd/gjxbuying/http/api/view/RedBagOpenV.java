package com.wd.gjxbuying.http.api.view;

import com.wd.gjxbuying.http.api.bean.RedBag_OpenBean;

/**
 * What a screen hears from RedBagOpenPImpl, which opens a red bag.
 */
public interface RedBagOpenV {

    void onSuccess(RedBag_OpenBean result);

    void onNetworkDisable();

    void onVerification(String message);

    void onLoading();

    void onReLogin();

    void onError(String errcode, String errmsg);

    void onFailure(String message);

    void onFinish();
}
