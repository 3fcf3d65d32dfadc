package com.wd.gjxbuying.http.api.view;

import com.wd.gjxbuying.http.api.bean.Share_ImgBean;

/**
 * What a screen hears from ShareImgPImpl and ChannelPImpl, which load the app init data or send a
 * tracking event.
 */
public interface ShareImgV {

    void onSuccess(Share_ImgBean result);

    void onNetworkDisable();

    void onVerification(String message);

    void onLoading();

    void onReLogin();

    void onError(String errcode, String errmsg);

    void onFailure(String message);

    void onFinish();
}
