/*
 * Shared status callbacks for network loss, verification, loading, re-login, error codes, failure
 * and finish.
 */
package com.wd.gjxbuying.http.api.persenter.base;

public interface BaseP {

    void onNetworkDisable();

    void onVerification(String message);

    void onLoading();

    void onReLogin();

    void onError(String errcode, String errmsg);

    void onFailure(String message);

    void onFinish();



}
