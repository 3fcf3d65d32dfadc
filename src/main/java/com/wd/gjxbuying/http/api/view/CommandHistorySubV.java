package com.wd.gjxbuying.http.api.view;

import com.wd.gjxbuying.http.api.bean.CommanderHistoryBean;

/**
 * What a screen hears from CommandHistorySubPImpl, which loads the commander history records of an
 * item.
 */
public interface CommandHistorySubV {

    void onSuccess(CommanderHistoryBean result);

    void onNetworkDisable();

    void onVerification(String message);

    void onLoading();

    void onReLogin();

    void onError(String errcode, String errmsg);

    void onFailure(String message);

    void onFinish();
}
