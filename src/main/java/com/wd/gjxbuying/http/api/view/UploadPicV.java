package com.wd.gjxbuying.http.api.view;

import com.wd.gjxbuying.http.api.bean.Pic_UploadBean;

/**
 * What a screen hears from UploadPicPImpl, which uploads a picture.
 */
public interface UploadPicV {

    void onSuccess(Pic_UploadBean result);

    void onNetworkDisable();

    void onVerification(String message);

    void onLoading();

    void onReLogin();

    void onError(String errcode, String errmsg);

    void onFailure(String message);

    void onFinish();
}
