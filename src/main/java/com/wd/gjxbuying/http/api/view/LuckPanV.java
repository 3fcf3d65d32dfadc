package com.wd.gjxbuying.http.api.view;

import com.wd.gjxbuying.http.api.bean.Luck_PanBean;

/**
 * What a screen hears from LuckPanPImpl, which loads the lucky wheel goods.
 */
public interface LuckPanV {

    void onSuccess(Luck_PanBean result);

    void onNetworkDisable();

    void onVerification(String message);

    void onLoading();

    void onReLogin();

    void onError(String errcode, String errmsg);

    void onFailure(String message);

    void onFinish();
}
