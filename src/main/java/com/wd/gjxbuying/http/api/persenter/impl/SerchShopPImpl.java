/*
 * Sends an int-keyed request through SerchMImpl and relays each callback unchanged to the view,
 * with success data as SerchShopBean. Unlike the BaseImpl presenters, it takes no Context, passes
 * no lifecycle provider and never calls doDestroy.
 */
package com.wd.gjxbuying.http.api.persenter.impl;

import com.wd.gjxbuying.http.api.bean.SerchShopBean;
import com.wd.gjxbuying.http.api.model.SerchShopM;
import com.wd.gjxbuying.http.api.model.impl.SerchMImpl;
import com.wd.gjxbuying.http.api.view.SerchShopV;

public class SerchShopPImpl implements SerchShopP {

    private SerchShopM lotteryM;

    private SerchShopV lotteryV;

    public SerchShopPImpl(SerchShopV basePersenterV) {
        this.lotteryM = new SerchMImpl();
        this.lotteryV = basePersenterV;
    }

    @Override
    public void onLuckPanLottery(int keywords) {
        // The model takes the callback first and the int second, which is the reverse of the
        // lifecycle-aware presenters. The int named keywords here is the same value the interface
        // calls header.
        lotteryM.onLuckPanLottery(this,keywords);
    }

    @Override
    public void onSuccess(SerchShopBean data) {
        lotteryV.onSuccess(data);
    }



    @Override
    public void onNetworkDisable() {
        lotteryV.onNetworkDisable();
    }

    @Override
    public void onVerification(String sign) {
        lotteryV.onVerification(sign);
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
    public void onError(String code, String message) {
        lotteryV.onError(code, message);
    }

    @Override
    public void onFailure(String fault) {
        lotteryV.onFailure(fault);
    }

    @Override
    public void onFinish() {
        lotteryV.onFinish();
    }


}
