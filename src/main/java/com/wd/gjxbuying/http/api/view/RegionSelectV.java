package com.wd.gjxbuying.http.api.view;

import com.wd.gjxbuying.http.api.bean.Region_Bean;

/**
 * What a screen hears from RegionSelectPImpl, which loads the regions for the picker.
 */
public interface RegionSelectV {

    void onSuccess(Region_Bean result);

    void onNetworkDisable();

    void onVerification(String message);

    void onLoading();

    void onReLogin();

    void onError(String errcode, String errmsg);

    void onFailure(String message);

    void onFinish();
}
