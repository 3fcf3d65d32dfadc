package com.wd.gjxbuying.http.api.view;

import com.wd.gjxbuying.http.api.bean.Evaluation_Bean;

/**
 * What a screen hears from EvaluationPImpl, which loads a page of evaluations.
 */
public interface EvaluationV {

    void onSuccess(Evaluation_Bean result);

    void onNetworkDisable();

    void onVerification(String message);

    void onLoading();

    void onReLogin();

    void onError(String errcode, String errmsg);

    void onFailure(String message);

    void onFinish();
}
