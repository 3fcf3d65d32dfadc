/*
 * Presenter for a rank query by int id: a RankMImpl model is given the id, the BaseImpl lifecycle
 * provider and this presenter, and every result callback is relayed to the RankV view without
 * change. A Rank_Bean arrives on success. onFinish tells the view and then calls doDestroy.
 */
package com.wd.gjxbuying.http.api.persenter.impl;

import android.content.Context;

import com.wd.gjxbuying.http.api.bean.Rank_Bean;
import com.wd.gjxbuying.http.api.model.RankM;
import com.wd.gjxbuying.http.api.model.impl.RankMImpl;
import com.wd.gjxbuying.http.api.persenter.RankP;
import com.wd.gjxbuying.http.api.persenter.impl.base.BaseImpl;
import com.wd.gjxbuying.http.api.view.RankV;

public class RankPImpl extends BaseImpl implements RankP {

    private RankV rankV;

    /**
     * One model per presenter, built when the presenter is constructed.
     */
    private RankM rankM = new RankMImpl();

    public RankPImpl(Context context, RankV rankV) {
        super(context);
        this.rankV = rankV;
    }

    @Override
    public void onQueryRank(int id) {
        rankM.onQueryRank(id,getActivityLifecycleProvider(), this);
    }

    @Override
    public void onSuccess(Rank_Bean baseBean) {
        rankV.onSuccess(baseBean);
    }

    @Override
    public void onNetworkDisable() {
        rankV.onNetworkDisable();
    }

    @Override
    public void onVerification(String updateManifestBean) {
        rankV.onVerification(updateManifestBean);
    }

    @Override
    public void onLoading() {
        rankV.onLoading();
    }

    @Override
    public void onReLogin() {
        rankV.onReLogin();
    }

    @Override
    public void onError(String code, String reason) {
        rankV.onError(code, reason);
    }

    @Override
    public void onFailure(String failure) {
        rankV.onFailure(failure);
    }

    @Override
    public void onFinish() {
        rankV.onFinish();
        // Runs only after the view's onFinish has returned, so the view is told before doDestroy.
        doDestroy();
    }

}
