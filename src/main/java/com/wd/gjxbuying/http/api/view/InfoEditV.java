package com.wd.gjxbuying.http.api.view;

import com.wd.gjxbuying.http.api.bean.base.BaseBean;

/**
 * What a screen hears from InfoEditPImpl, which edits the user's name and sex.
 */
public interface InfoEditV {

    void onSuccess(BaseBean result);

    void onNetworkDisable();

    void onVerification(String message);

    void onLoading();

    void onReLogin();

    void onError(String errcode, String errmsg);

    void onFailure(String message);

    void onFinish();
}
