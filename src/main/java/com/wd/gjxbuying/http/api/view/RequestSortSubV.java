package com.wd.gjxbuying.http.api.view;

import com.wd.gjxbuying.http.api.bean.Sort_SubItemBean;

/**
 * What a screen hears from RequestSortSubPImpl and RequestSerchSubPImpl, which load the items of a
 * sub-category or a search.
 */
public interface RequestSortSubV {

    void onSuccess(Sort_SubItemBean result);

    void onNetworkDisable();

    void onVerification(String message);

    void onLoading();

    void onReLogin();

    void onError(String errcode, String errmsg);

    void onFailure(String message);

    void onFinish();
}
