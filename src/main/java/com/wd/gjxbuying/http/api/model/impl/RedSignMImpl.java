/*
 * Asks the server, through isRedSign, about the red-bag entry with the given id and reports the
 * outcome to a RedInfoP presenter. onOpenRedBag checks connectivity, signals onLoading, runs the
 * request on an IO thread and delivers the result on the Android main thread. The subscription is
 * bound to the activity's DESTROY event, so a destroyed screen gets no result callbacks.
 */
package com.wd.gjxbuying.http.api.model.impl;

import android.text.TextUtils;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.wd.gjxbuying.http.RetrofitWrapper;
import com.wd.gjxbuying.http.api.bean.RedBag_InfoBean;
import com.wd.gjxbuying.http.api.bean.post.RedSignP;
import com.wd.gjxbuying.http.api.model.RedSignOpenM;
import com.wd.gjxbuying.http.api.persenter.RedInfoP;
import com.wd.gjxbuying.http.api.service.AllService;
import com.wd.gjxbuying.http.api.utils.NetWorkUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class RedSignMImpl implements RedSignOpenM {
    @Override
    public void onOpenRedBag(LifecycleProvider lifecycleProvider, RedInfoP redBagOpenP, int id) {

        // With no connection the presenter gets only onNetworkDisable, and the method returns
        // before any request or onFinish call.
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            redBagOpenP.onNetworkDisable();
            return;
        }

        redBagOpenP.onLoading();
        // The id is sent wrapped in a RedSignP request object.
        RetrofitWrapper.getInstance().create(AllService.class).isRedSign(new RedSignP(id))
                .subscribeOn(Schedulers.io()).compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<RedBag_InfoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(RedBag_InfoBean bean) {
                        if (bean != null) {
                            // Status is compared as a string with the literal first, so a null
                            // status falls to onError instead of throwing; status "500" with msg
                            // "busy" becomes onError("500", "busy").
                            if ("200".equals(bean.getStatus())) {
                                //成功 写个bean类接收
                                redBagOpenP.onSuccess(bean);
                            } else {
                                //数据加载失败 处理
                                redBagOpenP.onError(bean.getStatus(), bean.getMsg());
                            }
                        } else {
                            //数据加载失败 处理
                            redBagOpenP.onError("null", "null");
                        }
                        // Runs after either branch, so each delivered response ends with one
                        // onFinish.
                        redBagOpenP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network, HTTP and conversion errors arrive here; a null or empty
                        // exception message is passed on as "".
                        redBagOpenP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        redBagOpenP.onFinish();
                    }

                    // Left empty so onFinish is not sent twice; when the DESTROY binding cuts the
                    // stream short, only this runs and the presenter sees no onFinish.
                    @Override
                    public void onComplete() {

                    }
                });
    }
}
