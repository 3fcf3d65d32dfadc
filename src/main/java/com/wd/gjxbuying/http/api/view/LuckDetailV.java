package com.wd.gjxbuying.http.api.view;

import com.wd.gjxbuying.http.api.bean.Luck_PanDetailBean;

/**
 * What a screen hears from LuckDetailPImpl, which loads the lucky wheel details.
 */
public interface LuckDetailV {

    void onSuccess(Luck_PanDetailBean result);

    void onNetworkDisable();

    void onVerification(String message);

    void onLoading();

    void onReLogin();

    void onError(String errcode, String errmsg);

    void onFailure(String message);

    void onFinish();
}
