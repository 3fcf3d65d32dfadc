/*
 * Fetches the evaluation for one order and reports the result to a MyEvaP presenter. The order id
 * is wrapped in a one-entry map by setHashMap and passed to myEvaluation. After a connectivity
 * check and onLoading, the call runs on the io scheduler, is bound to the activity until
 * onDestroy, and delivers on the main thread. Each result ends in onSuccess, onError or onFailure,
 * followed by onFinish.
 */
package com.wd.gjxbuying.http.api.model.impl;

import android.text.TextUtils;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.wd.gjxbuying.http.RetrofitWrapper;
import com.wd.gjxbuying.http.api.bean.My_EvaBean;
import com.wd.gjxbuying.http.api.model.MyEvaM;
import com.wd.gjxbuying.http.api.persenter.MyEvaP;
import com.wd.gjxbuying.http.api.service.AllService;
import com.wd.gjxbuying.http.api.utils.NetWorkUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class MyEvaMImpl implements MyEvaM {
    /**
     * Builds a fresh map holding only the key "orderId"; a null orderId is stored as a null value
     * rather than rejected.
     */
    private HashMap<String, Object> setHashMap(String orderId) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("orderId", orderId);
        return hashMap;
    }

    /**
     * Offline callers get onNetworkDisable only, with no onLoading or onFinish.
     */
    @Override
    public void onQueryMyEva(String orderId, LifecycleProvider lifecycleProvider, final MyEvaP myEvaP) {
        //判断网络
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            myEvaP.onNetworkDisable();//网络无连接
            return;
        }
        //开始请求
        myEvaP.onLoading();
        RetrofitWrapper.getInstance().create(AllService.class)
                .myEvaluation(setHashMap(orderId))
                .subscribeOn(Schedulers.io())
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<My_EvaBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(My_EvaBean myEvaBean) {
                        if (myEvaBean != null) {
                            // Only the exact status string "200" counts as success; the server's
                            // status and msg are passed through unchanged on any other value.
                            if ("200".equals(myEvaBean.getStatus())) {
                                myEvaP.onSuccess(myEvaBean);
                            } else {
                                myEvaP.onError(myEvaBean.getStatus(), myEvaBean.getMsg());
                            }
                        } else {
                            // "null" is used as both code and message when the body itself is
                            // absent.
                            myEvaP.onError("null", "null");
                        }
                        myEvaP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The message falls back to "" when the throwable carries none.
                        myEvaP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        myEvaP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
