package com.wd.gjxbuying.http.api.view;

import com.wd.gjxbuying.http.api.bean.Sort_MainBean;

/**
 * What a screen hears from RequestSortMainPImpl, which loads the main categories.
 */
public interface RequestSortMainV {

    void onSuccess(Sort_MainBean result);

    void onNetworkDisable();

    void onVerification(String message);

    void onLoading();

    void onReLogin();

    void onError(String errcode, String errmsg);

    void onFailure(String message);

    void onFinish();
}
