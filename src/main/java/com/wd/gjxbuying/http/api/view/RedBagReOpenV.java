package com.wd.gjxbuying.http.api.view;

import com.wd.gjxbuying.http.api.bean.base.BaseBean;

/**
 * What a screen hears from RedBagReOpenPImpl, which opens a red bag again.
 */
public interface RedBagReOpenV {

    void onSuccess(BaseBean result);

    /**
     * Does nothing unless a screen overrides it; the red bag screen does not.
     */
    default void onNetworkDisable() {
    }

    void onVerification(String message);

    void onLoading();

    void onReLogin();

    void onError(String errcode, String errmsg);

    void onFailure(String message);

    void onFinish();
}
