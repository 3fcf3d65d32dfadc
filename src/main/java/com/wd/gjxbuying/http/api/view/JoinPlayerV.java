package com.wd.gjxbuying.http.api.view;

import com.wd.gjxbuying.http.api.bean.Player_Bean;

/**
 * What a screen hears from JoinPlayerPImpl, which loads a page of joined players.
 */
public interface JoinPlayerV {

    void onSuccess(Player_Bean result);

    void onNetworkDisable();

    void onVerification(String message);

    void onLoading();

    void onReLogin();

    void onError(String errcode, String errmsg);

    void onFailure(String message);

    void onFinish();
}
