/*
 * Requests red-bag detail data with no arguments and reports it to a RedBagDetailP callback. After
 * a connectivity check and onLoading, AllService.queryRedBagDetail runs on the IO scheduler, stops
 * at the lifecycle's DESTROY event, and is observed on the main thread. In onNext the response is
 * logged first; then status "200" goes to onSuccess and any other status to onError. Transport
 * errors go to onFailure, and both onNext and onError end with onFinish.
 */
package com.wd.gjxbuying.http.api.model.impl;

import android.text.TextUtils;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.wd.gjxbuying.http.RetrofitWrapper;
import com.wd.gjxbuying.http.api.bean.RedBag_DetailBean;
import com.wd.gjxbuying.http.api.model.RedBagDetailM;
import com.wd.gjxbuying.http.api.persenter.RedBagDetailP;
import com.wd.gjxbuying.http.api.service.AllService;
import com.wd.gjxbuying.http.api.utils.NetWorkUtils;
import com.wd.gjxbuying.utils.log.LogUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class RedBagDetailMImpl implements RedBagDetailM {

    @Override
    public void onQueryRedBagDetail(LifecycleProvider lifecycleProvider, RedBagDetailP redBagDetailP) {
        //判断网络
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            redBagDetailP.onNetworkDisable();
            // No request and no onFinish when offline; only onNetworkDisable is sent.
            return;
        }
        redBagDetailP.onLoading();

        //请求操作//
        //请注意要与页面的生命周期绑定,不绑定或绑定不当很容易导致内存泄露等问题,如果需要后台运行执行的回调的话...请在service中调用
        RetrofitWrapper.getInstance()
                .create(AllService.class)
                .queryRedBagDetail()
                .subscribeOn(Schedulers.io())
                .compose(lifecycleProvider.<ActivityEvent>bindUntilEvent(ActivityEvent.DESTROY))//与页面的生命周期绑定
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RedBag_DetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(RedBag_DetailBean redBag_detailBean) {
                        LogUtils.d("gtt_tag",redBag_detailBean.toString());
                        if (redBag_detailBean != null) {
                            // The comparison starts from the literal, so a null status is treated
                            // as an error rather than throwing.
                            if ("200".equals(redBag_detailBean.getStatus())) {
                                redBagDetailP.onSuccess(redBag_detailBean);
                            } else {
                                redBagDetailP.onError(redBag_detailBean.getStatus(), redBag_detailBean.getMsg());
                            }
                        } else {
                            redBagDetailP.onError("null", "null");
                        }
                        // Sent after either branch, so the caller stops loading once per response.
                        redBagDetailP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A null or empty exception message is forwarded as the empty string.
                        redBagDetailP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        redBagDetailP.onFinish();
                    }

                    // Empty; a stream ended by the DESTROY binding sends no further callbacks.
                    @Override
                    public void onComplete() {

                    }
                });
    }
}
