package com.wd.gjxbuying.http.api.view;

import com.wd.gjxbuying.http.api.bean.Luck_UserBean;

/**
 * What a screen hears from LuckUserPImpl, which loads the lottery user info.
 */
public interface LuckUserV {

    void onSuccess(Luck_UserBean result);

    void onNetworkDisable();

    void onVerification(String message);

    void onLoading();

    void onReLogin();

    void onError(String errcode, String errmsg);

    void onFailure(String message);

    void onFinish();
}
