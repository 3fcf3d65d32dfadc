/*
 * Confirms receipt of an order by sending its id to the server and reports the result to the
 * presenter. The order id is wrapped in Order_StatusParam. The request runs on IO, is disposed
 * when the activity is destroyed, and calls back on the main thread. The presenter sees onLoading,
 * then a result callback, then onFinish.
 */
package com.wd.gjxbuying.http.api.model.impl;

import android.text.TextUtils;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.wd.gjxbuying.http.RetrofitWrapper;
import com.wd.gjxbuying.http.api.bean.base.BaseBean;
import com.wd.gjxbuying.http.api.bean.post.Order_StatusParam;
import com.wd.gjxbuying.http.api.model.ConfirmReceiveM;
import com.wd.gjxbuying.http.api.persenter.ConfirmReceiveP;
import com.wd.gjxbuying.http.api.service.AllService;
import com.wd.gjxbuying.http.api.utils.NetWorkUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * description: 确定收货的具体业务请求实现类
 */
public class ConfirmReceiveMImpl implements ConfirmReceiveM {

    @Override
    public void onConfirmReceive(final String orderId, LifecycleProvider lifecycleProvider, final ConfirmReceiveP confirmReceiveP) {
        //网络监听
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            // Offline reports only onNetworkDisable; no request is sent and onFinish is not
            // called.
            confirmReceiveP.onNetworkDisable();
            return;
        }
        confirmReceiveP.onLoading();
        // The request body is built from the order id alone.
        RetrofitWrapper.getInstance().create(AllService.class).confirmReceive(new Order_StatusParam(orderId))
                .subscribeOn(Schedulers.io())
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean bean) {
                        if (null != bean) {
                            // Success is judged only by the status string "200"; the whole
                            // BaseBean goes to onSuccess.
                            if ("200".equals(bean.getStatus())) {
                                confirmReceiveP.onSuccess(bean);
                            } else {
                                // A non-"200" status forwards the server's status and message
                                // unchanged.
                                confirmReceiveP.onError(bean.getStatus(), bean.getMsg());
                            }
                        } else {
                            // A null body is reported with "null" as both code and message.
                            confirmReceiveP.onError("null", "null");
                        }
                        // Runs after either branch once a body has arrived.
                        confirmReceiveP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures pass "" instead of a null or empty message, and onFinish
                        // follows.
                        confirmReceiveP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        confirmReceiveP.onFinish();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
