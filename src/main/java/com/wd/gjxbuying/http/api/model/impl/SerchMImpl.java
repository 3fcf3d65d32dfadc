/*
 * Requests the shop search list with SerchShopList and reports a SerchShopBean to a SerchShopP
 * presenter. onLuckPanLottery checks connectivity, sends onLoading, runs the request on an IO
 * thread and delivers the result on the main thread. No lifecycle provider is taken, so the
 * subscription is not tied to any screen and its callbacks run whenever the response arrives.
 */
package com.wd.gjxbuying.http.api.model.impl;

import android.text.TextUtils;

import com.wd.gjxbuying.http.RetrofitWrapper;
import com.wd.gjxbuying.http.api.bean.SerchShopBean;
import com.wd.gjxbuying.http.api.model.SerchShopM;
import com.wd.gjxbuying.http.api.persenter.impl.SerchShopP;
import com.wd.gjxbuying.http.api.service.AllService;
import com.wd.gjxbuying.http.api.utils.NetWorkUtils;
import com.wd.gjxbuying.utils.log.LogUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class SerchMImpl implements SerchShopM {
    /**
     * The map holds one fixed entry, activityId = 1, and takes no parameters.
     */
    private HashMap<String, Object> setHashMap(){
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("activityId", 1);
        return hashMap;
    }

    @Override
    public void onLuckPanLottery(SerchShopP lotteryP, int id) {

        // Offline: the presenter gets only onNetworkDisable; there is no request and no onFinish.
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            lotteryP.onNetworkDisable();
            return;
        }

        lotteryP.onLoading();
        // Has no compose step, unlike the lifecycle-bound calls, so nothing disposes it early.
        RetrofitWrapper.getInstance().create(AllService.class).SerchShopList(setHashMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<SerchShopBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SerchShopBean bean) {
                        // Logs the response text under the tag "gtt_tag".
                        LogUtils.d("gtt_tag",bean.toString());
                        // A null body is reported as onError("null", "null").
                        if (bean != null) {
                            // Success only for status "200"; other codes pass to onError with the
                            // server's message.
                            if ("200".equals(bean.getStatus())) {
                                //成功 写个bean类接收
                                lotteryP.onSuccess(bean);
                            } else {
                                //数据加载失败 处理
                                lotteryP.onError(bean.getStatus(), bean.getMsg());
                            }
                        } else {
                            //数据加载失败 处理
                            lotteryP.onError("null", "null");
                        }
                        // One onFinish per delivered response.
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A null or empty exception message is sent as "", then onFinish follows.
                        lotteryP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        lotteryP.onFinish();
                    }

                    // Empty, so onFinish is not repeated.
                    @Override
                    public void onComplete() {

                    }
                });
    }
}
