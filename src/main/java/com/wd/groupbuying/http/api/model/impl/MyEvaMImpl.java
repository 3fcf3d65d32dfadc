/*
 * Fetches the evaluation data for one order and reports it to a MyEvaP presenter. onQueryMyEva
 * first checks connectivity, then signals loading and sends the order id, wrapped in a map,
 * through AllService.myEvaluation on an IO thread. Results are delivered on the main thread, bound
 * to the caller's lifecycle until its DESTROY event. A response counts as success only when its
 * status string is "200". Both a response and a stream error are followed by onFinish.
 */
package com.wd.groupbuying.http.api.model.impl;

import android.text.TextUtils;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.wd.groupbuying.http.RetrofitWrapper;
import com.wd.groupbuying.http.api.bean.My_EvaBean;
import com.wd.groupbuying.http.api.model.MyEvaM;
import com.wd.groupbuying.http.api.persenter.MyEvaP;
import com.wd.groupbuying.http.api.service.AllService;
import com.wd.groupbuying.http.api.utils.NetWorkUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class MyEvaMImpl implements MyEvaM {


    /**
     * Wraps the order id in a one-entry map under the key "orderId"; a null id is kept as a null
     * value.
     */
    private HashMap<String, Object> setHashMap(String orderId) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("orderId", orderId);
        return hashMap;
    }

    @Override
    public void onQueryMyEva(String orderId, LifecycleProvider lifecycleProvider, final MyEvaP myEvaP) {
        //网络状态
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            // With no connection the presenter gets only onNetworkDisable, with neither onLoading
            // nor onFinish, and no request is sent.
            myEvaP.onNetworkDisable();
            return;
        }
        //加载
        myEvaP.onLoading();
        RetrofitWrapper.getInstance().create(AllService.class)
                .myEvaluation(setHashMap(orderId))
                .subscribeOn(Schedulers.io())
                .compose(lifecycleProvider.<My_EvaBean>bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<My_EvaBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(My_EvaBean my_evaBean) {
                        if (my_evaBean != null) {
                            // The constant is on the left of equals, so a null status takes the
                            // error branch instead of throwing.
                            if ("200".equals(my_evaBean.getStatus())) {
                                myEvaP.onSuccess(my_evaBean);
                            } else {
                                myEvaP.onError(my_evaBean.getStatus(), my_evaBean.getMsg());
                            }
                        } else {
                            // A null body is reported with the literal string "null" as both
                            // status and message.
                            myEvaP.onError("null", "null");
                        }
                        //完成
                        myEvaP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport or parsing failures go to onFailure, not onError; a null or
                        // empty exception message is passed on as an empty string.
                        myEvaP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        //完成
                        myEvaP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


}
