package com.wd.gjxbuying.http.api.view;

import com.wd.gjxbuying.http.api.bean.NewSend_Bean;

/**
 * What a screen hears from MainSendPImpl, which loads recommended items.
 */
public interface NewSendImgV {

    void onSuccess(NewSend_Bean result);

    void onNetworkDisable();

    void onVerification(String message);

    void onLoading();

    void onReLogin();

    void onError(String errcode, String errmsg);

    void onFailure(String message);

    void onFinish();
}
