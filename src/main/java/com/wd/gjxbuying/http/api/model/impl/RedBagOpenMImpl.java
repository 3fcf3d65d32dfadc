/*
 * Opens a red bag with no arguments and reports the result to a RedBagOpenP callback. The
 * openRedBag request is made only when the network check passes. It runs on the IO scheduler, is
 * cut off at the lifecycle's DESTROY event, and answers on the main thread with onSuccess, onError
 * or onFailure, each followed by onFinish.
 */
package com.wd.gjxbuying.http.api.model.impl;

import android.text.TextUtils;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.wd.gjxbuying.http.RetrofitWrapper;
import com.wd.gjxbuying.http.api.bean.RedBag_OpenBean;
import com.wd.gjxbuying.http.api.model.RedBagOpenM;
import com.wd.gjxbuying.http.api.persenter.RedBagOpenP;
import com.wd.gjxbuying.http.api.service.AllService;
import com.wd.gjxbuying.http.api.utils.NetWorkUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class RedBagOpenMImpl implements RedBagOpenM {

    @Override
    public void onOpenRedBag(LifecycleProvider lifecycleProvider, RedBagOpenP redBagOpenP) {
        //判断网络
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            redBagOpenP.onNetworkDisable();
            // Returning here skips onLoading and onFinish, leaving onNetworkDisable as the only
            // callback.
            return;
        }
        redBagOpenP.onLoading();

        //请求操作//
        //请注意要与页面的生命周期绑定,不绑定或绑定不当很容易导致内存泄露等问题,如果需要后台运行执行的回调的话...请在service中调用
        RetrofitWrapper.getInstance()
                .create(AllService.class)
                .openRedBag()
                .subscribeOn(Schedulers.io())
                .compose(lifecycleProvider.<ActivityEvent>bindUntilEvent(ActivityEvent.DESTROY))//与页面的生命周期绑定
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RedBag_OpenBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(RedBag_OpenBean openBean) {
                        if (openBean != null) {
                            if ("200".equals(openBean.getStatus())) {
                                // Reached only for the exact status string "200"; a status of
                                // "201" would go to onError.
                                redBagOpenP.onSuccess(openBean);
                            } else {
                                redBagOpenP.onError(openBean.getStatus(), openBean.getMsg());
                            }
                        } else {
                            // A null response is reported with the text "null" as both status and
                            // message.
                            redBagOpenP.onError("null", "null");
                        }
                        redBagOpenP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Empty or missing exception messages become the empty string before
                        // onFailure.
                        redBagOpenP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        redBagOpenP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
