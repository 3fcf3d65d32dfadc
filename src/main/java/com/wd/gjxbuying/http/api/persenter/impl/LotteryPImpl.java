/*
 * Presenter for a draw request keyed by a luck id. onLuckPanLottery passes this presenter and the
 * id to a LotteryMImpl. The callbacks forward each outcome to the LotteryV view, a
 * Luck_PanLotteryBean on success.
 */
package com.wd.gjxbuying.http.api.persenter.impl;

import com.wd.gjxbuying.http.api.bean.Luck_PanLotteryBean;
import com.wd.gjxbuying.http.api.model.LotteryM;
import com.wd.gjxbuying.http.api.model.impl.LotteryMImpl;
import com.wd.gjxbuying.http.api.persenter.LotteryP;
import com.wd.gjxbuying.http.api.view.LotteryV;

/**
 * 描述开奖的Presenter实现类
 */
public class LotteryPImpl implements LotteryP {

    private LotteryM lotteryM;
    private LotteryV lotteryV;

    /**
     * Unlike the BaseImpl-based presenters, this one takes no Context and gives the model no
     * lifecycle provider. Its onFinish also calls no doDestroy.
     */
    public LotteryPImpl(LotteryV lotteryV) {
        this.lotteryM = new LotteryMImpl();
        this.lotteryV = lotteryV;
    }

    @Override
    public void onLuckPanLottery(int luckId) {
        // The presenter is passed first and the id second, the reverse of the order in which this
        // method receives them.
        lotteryM.onLuckPanLottery(this,luckId);
    }

    @Override
    public void onSuccess(Luck_PanLotteryBean luck_panLotteryBean) {
        lotteryV.onSuccess(luck_panLotteryBean);
    }

    @Override
    public void onNetworkDisable() {
        lotteryV.onNetworkDisable();
    }

    @Override
    public void onVerification(String msg) {
        lotteryV.onVerification(msg);
    }

    @Override
    public void onLoading() {
        lotteryV.onLoading();
    }

    @Override
    public void onReLogin() {
        lotteryV.onReLogin();
    }

    @Override
    public void onError(String errorCode, String errorMsg) {
        lotteryV.onError(errorCode,errorMsg);
    }

    @Override
    public void onFailure(String msg) {
        lotteryV.onFailure(msg);
    }

    @Override
    public void onFinish() {
        lotteryV.onFinish();
    }
}
