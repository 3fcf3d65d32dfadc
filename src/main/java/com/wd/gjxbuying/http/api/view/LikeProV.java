package com.wd.gjxbuying.http.api.view;

import com.wd.gjxbuying.http.api.bean.LikePro_Bean;

/**
 * What a screen hears from LikeProGetPImpl, which loads the same-price items.
 */
public interface LikeProV {

    void onSuccess(LikePro_Bean result);

    void onNetworkDisable();

    void onVerification(String message);

    void onLoading();

    void onReLogin();

    void onError(String errcode, String errmsg);

    void onFailure(String message);

    void onFinish();
}
