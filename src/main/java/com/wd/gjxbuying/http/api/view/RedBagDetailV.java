package com.wd.gjxbuying.http.api.view;

import com.wd.gjxbuying.http.api.bean.RedBag_DetailBean;

/**
 * What a screen hears from RedBagDetailPImpl, which loads the red bag details.
 */
public interface RedBagDetailV {

    void onSuccess(RedBag_DetailBean result);

    void onNetworkDisable();

    void onVerification(String message);

    void onLoading();

    void onReLogin();

    void onError(String errcode, String errmsg);

    void onFailure(String message);

    void onFinish();
}
