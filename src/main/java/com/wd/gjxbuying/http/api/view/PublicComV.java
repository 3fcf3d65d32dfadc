package com.wd.gjxbuying.http.api.view;

import com.wd.gjxbuying.http.api.bean.Shop_PublicBean;

/**
 * What a screen hears from PublicComPImpl and PublicComMImpl, which add a commission to an item.
 */
public interface PublicComV {

    void onSuccess(Shop_PublicBean result);

    void onPublicCom(int page, int pageSize, String comName);

    void onNetworkDisable();

    void onVerification(String message);

    void onLoading();

    void onReLogin();

    void onError(String errcode, String errmsg);

    void onFailure(String message);

    void onFinish();
}
