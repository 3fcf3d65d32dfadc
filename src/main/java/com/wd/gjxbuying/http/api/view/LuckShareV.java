package com.wd.gjxbuying.http.api.view;

import com.wd.gjxbuying.http.api.bean.Luck_ShareBean;

/**
 * What a screen hears from LuckSharePImpl and SetSignPImpl, which report a wheel share or a
 * sign-in.
 */
public interface LuckShareV {

    void onSuccess(Luck_ShareBean result);

    void onNetworkDisable();

    void onVerification(String message);

    void onLoading();

    void onReLogin();

    void onError(String errcode, String errmsg);

    void onFailure(String message);

    void onFinish();
}
