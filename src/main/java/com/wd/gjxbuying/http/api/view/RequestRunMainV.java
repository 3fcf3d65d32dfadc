package com.wd.gjxbuying.http.api.view;

import com.wd.gjxbuying.http.api.bean.Run_MainBean;

/**
 * What a screen hears from RequestRunMainPImpl, which loads the running list.
 */
public interface RequestRunMainV {

    void onSuccess(Run_MainBean result);

    void onNetworkDisable();

    void onVerification(String message);

    void onLoading();

    void onReLogin();

    void onError(String errcode, String errmsg);

    void onFailure(String message);

    void onFinish();
}
