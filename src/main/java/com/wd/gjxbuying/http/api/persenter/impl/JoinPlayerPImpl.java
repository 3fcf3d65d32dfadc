/*
 * Presenter that loads participant data as a Player_Bean for a commodity. onQueryJoinPlayer passes
 * page, count and commodity id, then the lifecycle provider and itself, to a JoinPlayerMImpl.
 * Every callback forwards to the JoinPlayerV view unchanged, and onFinish ends with doDestroy from
 * BaseImpl.
 */
package com.wd.gjxbuying.http.api.persenter.impl;

import android.content.Context;

import com.wd.gjxbuying.http.api.bean.Player_Bean;
import com.wd.gjxbuying.http.api.model.JoinPlayerM;
import com.wd.gjxbuying.http.api.model.impl.JoinPlayerMImpl;
import com.wd.gjxbuying.http.api.persenter.JoinPlayerP;
import com.wd.gjxbuying.http.api.persenter.impl.base.BaseImpl;
import com.wd.gjxbuying.http.api.view.JoinPlayerV;

/**
 * 描述参与抽奖用户数据查询的Presenter实现类
 */
public class JoinPlayerPImpl extends BaseImpl implements JoinPlayerP {

    private JoinPlayerM joinPlayerM;
    private JoinPlayerV joinPlayerV;

    public JoinPlayerPImpl(Context context, JoinPlayerV joinPlayerV) {
        super(context);
        joinPlayerM = new JoinPlayerMImpl();
        this.joinPlayerV = joinPlayerV;
    }

    /**
     * Argument order matters: page, count and commodity id go to the model in exactly that order.
     * Swapping page and count at a call site would still compile, because all three are ints.
     */
    @Override
    public void onQueryJoinPlayer(int page,int count , int CommodityId) {
        joinPlayerM.onQueryJoinPlayer(page,count,CommodityId,getActivityLifecycleProvider(),this);
    }

    @Override
    public void onSuccess(Player_Bean joinPlayer_bean) {
        joinPlayerV.onSuccess(joinPlayer_bean);
    }

    @Override
    public void onNetworkDisable() {
        joinPlayerV.onNetworkDisable();
    }

    @Override
    public void onVerification(String msg) {
        joinPlayerV.onVerification(msg);
    }

    @Override
    public void onLoading() {
        joinPlayerV.onLoading();
    }

    @Override
    public void onReLogin() {
        joinPlayerV.onReLogin();
    }

    @Override
    public void onError(String errorCode, String errorMsg) {
        joinPlayerV.onError(errorCode,errorMsg);
    }

    @Override
    public void onFailure(String msg) {
        joinPlayerV.onFailure(msg);
    }

    @Override
    public void onFinish() {
        joinPlayerV.onFinish();
        doDestroy();
    }
}
