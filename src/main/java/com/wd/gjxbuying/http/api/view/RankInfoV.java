package com.wd.gjxbuying.http.api.view;

import com.wd.gjxbuying.http.api.bean.Rank_InfoBean;

/**
 * What a screen hears from RankInfoPImpl, which loads a ranking detail.
 */
public interface RankInfoV {

    void onSuccess(Rank_InfoBean result);

    void onNetworkDisable();

    void onVerification(String message);

    void onLoading();

    void onReLogin();

    void onError(String errcode, String errmsg);

    void onFailure(String message);

    void onFinish();
}
