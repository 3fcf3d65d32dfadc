/*
 * Presenter that loads lucky-wheel product details. onQueryLuckDetail takes no input and hands
 * only the lifecycle provider and itself to a LuckDetailMImpl. Callbacks forward every outcome to
 * the LuckDetailV view without change, a Luck_PanDetailBean on success. onFinish notifies the view
 * before calling doDestroy from BaseImpl.
 */
package com.wd.gjxbuying.http.api.persenter.impl;

import android.content.Context;

import com.wd.gjxbuying.http.api.bean.Luck_PanDetailBean;
import com.wd.gjxbuying.http.api.model.LuckDetailM;
import com.wd.gjxbuying.http.api.model.impl.LuckDetailMImpl;
import com.wd.gjxbuying.http.api.persenter.LuckDetailP;
import com.wd.gjxbuying.http.api.persenter.impl.base.BaseImpl;
import com.wd.gjxbuying.http.api.view.LuckDetailV;

/**
 * 描述幸运盘商品详情P层实现类
 */
public class LuckDetailPImpl extends BaseImpl implements LuckDetailP {

    private LuckDetailM luckDetailM;
    private LuckDetailV luckDetailV;

    /**
     * The model is built here, one per presenter.
     */
    public LuckDetailPImpl(Context context, LuckDetailV luckDetailV) {
        super(context);
        luckDetailM = new LuckDetailMImpl();
        this.luckDetailV = luckDetailV;
    }

    /**
     * No id is passed, so neither this presenter nor its view chooses which product's details are
     * loaded.
     */
    @Override
    public void onQueryLuckDetail() {
        luckDetailM.onQueryLuckDetail(getActivityLifecycleProvider(),this);
    }

    @Override
    public void onSuccess(Luck_PanDetailBean luck_panDetailBean) {
        luckDetailV.onSuccess(luck_panDetailBean);
    }

    @Override
    public void onNetworkDisable() {
        luckDetailV.onNetworkDisable();
    }

    @Override
    public void onVerification(String msg) {
        luckDetailV.onVerification(msg);
    }

    @Override
    public void onLoading() {
        luckDetailV.onLoading();
    }

    @Override
    public void onReLogin() {
        luckDetailV.onReLogin();
    }

    @Override
    public void onError(String errorCode, String errorMsg) {
        luckDetailV.onError(errorCode,errorMsg);
    }

    @Override
    public void onFailure(String msg) {
        luckDetailV.onFailure(msg);
    }

    @Override
    public void onFinish() {
        luckDetailV.onFinish();
        doDestroy();
    }
}
