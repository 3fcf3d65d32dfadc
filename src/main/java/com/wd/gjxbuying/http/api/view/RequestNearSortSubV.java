package com.wd.gjxbuying.http.api.view;

import com.wd.gjxbuying.http.api.bean.CommanderHistoryBean;

/**
 * What a screen hears from RequestNearlySortSubPImpl, which loads a page of prize records.
 */
public interface RequestNearSortSubV {

    void onSuccess(CommanderHistoryBean result);

    void onNetworkDisable();

    void onVerification(String message);

    void onLoading();

    void onReLogin();

    void onError(String errcode, String errmsg);

    void onFailure(String message);

    void onFinish();
}
