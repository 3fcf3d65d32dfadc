/*
 * Presenter that asks a RankInfoMImpl model for rank info by a long id and forwards every callback
 * to the RankInfoV view unchanged. The model gets the id, the lifecycle provider from BaseImpl and
 * this presenter, whose overrides then carry results back: a Rank_InfoBean on success, or the
 * error, failure, loading, network and re-login signals. onFinish notifies the view and afterwards
 * calls doDestroy.
 */
package com.wd.gjxbuying.http.api.persenter.impl;

import android.content.Context;

import com.wd.gjxbuying.http.api.bean.Rank_InfoBean;
import com.wd.gjxbuying.http.api.model.RankInfoM;
import com.wd.gjxbuying.http.api.model.impl.RankInfoMImpl;
import com.wd.gjxbuying.http.api.persenter.RankInfoP;
import com.wd.gjxbuying.http.api.persenter.impl.base.BaseImpl;
import com.wd.gjxbuying.http.api.view.RankInfoV;

public class RankInfoPImpl extends BaseImpl implements RankInfoP {

    private RankInfoV rankInfoV;

    private RankInfoM rankInfoM = new RankInfoMImpl();

    public RankInfoPImpl(Context context, RankInfoV rankInfoV) {
        super(context);
        this.rankInfoV = rankInfoV;
    }

    @Override
    public void onQueryRankInfo(long id) {
        // The id is a long here, while RankPImpl takes an int, and it is passed on without
        // conversion.
        rankInfoM.onQueryRankInfo(id,getActivityLifecycleProvider(), this);
    }

    @Override
    public void onSuccess(Rank_InfoBean baseBean) {
        rankInfoV.onSuccess(baseBean);
    }

    @Override
    public void onNetworkDisable() {
        rankInfoV.onNetworkDisable();
    }

    @Override
    public void onVerification(String updateManifestBean) {
        rankInfoV.onVerification(updateManifestBean);
    }

    @Override
    public void onLoading() {
        rankInfoV.onLoading();
    }

    @Override
    public void onReLogin() {
        rankInfoV.onReLogin();
    }

    @Override
    public void onError(String code, String reason) {
        rankInfoV.onError(code, reason);
    }

    @Override
    public void onFailure(String failure) {
        rankInfoV.onFailure(failure);
    }

    @Override
    public void onFinish() {
        rankInfoV.onFinish();
        doDestroy();
    }

}
