package com.wd.gjxbuying.http.api.view;

import com.wd.gjxbuying.http.api.bean.Rank_Bean;

/**
 * What a screen hears from RankPImpl, which loads a ranking.
 */
public interface RankV {

    void onSuccess(Rank_Bean result);

    void onNetworkDisable();

    void onVerification(String message);

    void onLoading();

    void onReLogin();

    void onError(String errcode, String errmsg);

    void onFailure(String message);

    void onFinish();
}
