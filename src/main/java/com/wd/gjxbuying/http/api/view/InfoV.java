package com.wd.gjxbuying.http.api.view;

import com.wd.gjxbuying.http.api.bean.Info_Bean;

/**
 * What a screen hears from InfoPImpl, which loads the user's info.
 */
public interface InfoV {

    void onSuccess(Info_Bean result);

    void onNetworkDisable();

    void onVerification(String message);

    void onLoading();

    void onReLogin();

    void onError(String errcode, String errmsg);

    void onFailure(String message);

    void onFinish();
}
