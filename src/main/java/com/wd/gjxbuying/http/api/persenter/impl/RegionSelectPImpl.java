/*
 * Presenter for loading region data: onRequestRegion hands a RegionSelectMImpl model the BaseImpl
 * lifecycle provider and this presenter, and each result callback is relayed unchanged to the
 * RegionSelectV view, with a Region_Bean on success. Unlike the neighbouring presenters, its
 * onFinish only notifies the view and does not call doDestroy.
 */
package com.wd.gjxbuying.http.api.persenter.impl;

import android.content.Context;

import com.wd.gjxbuying.http.api.bean.Region_Bean;
import com.wd.gjxbuying.http.api.model.RegionSelectM;
import com.wd.gjxbuying.http.api.model.impl.RegionSelectMImpl;
import com.wd.gjxbuying.http.api.persenter.RegionSelectP;
import com.wd.gjxbuying.http.api.persenter.impl.base.BaseImpl;
import com.wd.gjxbuying.http.api.view.RegionSelectV;

public class RegionSelectPImpl extends BaseImpl implements RegionSelectP {

    private RegionSelectV regionSelectV;

    private RegionSelectM regionSelectM = new RegionSelectMImpl();

    public RegionSelectPImpl(Context context, RegionSelectV regionSelectV) {
        super(context);
        this.regionSelectV = regionSelectV;
    }

    @Override
    public void onRequestRegion() {
        // No filter or parent region is passed; the model receives only the lifecycle provider and
        // the listener.
        regionSelectM.onRequestRegion(getActivityLifecycleProvider(), this);
    }

    @Override
    public void onSuccess(Region_Bean baseBean) {
        regionSelectV.onSuccess(baseBean);
    }

    @Override
    public void onNetworkDisable() {
        regionSelectV.onNetworkDisable();
    }

    @Override
    public void onVerification(String updateManifestBean) {
        regionSelectV.onVerification(updateManifestBean);
    }

    @Override
    public void onLoading() {
        regionSelectV.onLoading();
    }

    @Override
    public void onReLogin() {
        regionSelectV.onReLogin();
    }

    @Override
    public void onError(String code, String reason) {
        regionSelectV.onError(code, reason);
    }

    @Override
    public void onFailure(String failure) {
        regionSelectV.onFailure(failure);
    }

    @Override
    public void onFinish() {
        // Only the view hears about the finish, and the presenter's fields keep their references
        // afterwards.
        regionSelectV.onFinish();
    }

}
