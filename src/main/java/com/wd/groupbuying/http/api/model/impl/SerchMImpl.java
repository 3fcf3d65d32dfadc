/*
 * Requests a shop list for a SerchShopP presenter, always sending activityId 1. onLuckPanLottery
 * checks connectivity, calls SerchShopList on an IO thread and delivers the result on the main
 * thread. No lifecycle provider is passed in, so the subscription runs until a response or error
 * arrives.
 */
package com.wd.groupbuying.http.api.model.impl;

import android.text.TextUtils;

import com.wd.groupbuying.http.RetrofitWrapper;
import com.wd.groupbuying.http.api.bean.SerchShopBean;
import com.wd.groupbuying.http.api.model.SerchShopM;
import com.wd.groupbuying.http.api.persenter.impl.SerchShopP;
import com.wd.groupbuying.http.api.service.AllService;
import com.wd.groupbuying.http.api.utils.NetWorkUtils;
import com.wd.groupbuying.utils.log.LogUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class SerchMImpl implements SerchShopM {
    /**
     * The map holds one fixed entry, activityId 1, and no argument of onLuckPanLottery changes it.
     */
    private HashMap<String, Object> setHashMap() {
        HashMap<String, Object> map = new HashMap<>();
       map.put("activityId", 1);
        return map;
    }

    @Override
    public void onLuckPanLottery(final SerchShopP lotteryP, int nil) {
        // Without a connection only onNetworkDisable is called; neither onLoading nor onFinish
        // follows.
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            lotteryP.onNetworkDisable();
            return;
        }
        lotteryP.onLoading();
        // There is no bindUntilEvent step here, so the observer receives the response or error
        // whatever state the screen is in.
        RetrofitWrapper.getInstance()
                .create(AllService.class)
                .SerchShopList(setHashMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SerchShopBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SerchShopBean bean) {
                        // Logs the bean's text under the tag "gtt_tag" before the status is
                        // checked.
                        LogUtils.d("gtt_tag", bean.toString());
                        if (bean != null) {
                            // Success needs the status to equal "200" exactly. Any other status,
                            // null included, goes to onError with the received message.
                            if ("200".equals(bean.getStatus())) {
                                lotteryP.onSuccess(bean);
                            } else {
                                lotteryP.onError(bean.getStatus(), bean.getMsg());
                            }
                        } else {
                            // A null bean is reported with "null" as both code and message.
                            lotteryP.onError("null", "null");
                        }
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A null or empty exception message is turned into "" for onFailure, and
                        // onFinish closes the request.
                        lotteryP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


}
