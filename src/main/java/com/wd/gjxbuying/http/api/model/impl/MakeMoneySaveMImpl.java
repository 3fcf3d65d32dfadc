/*
 * Sends a save request built from six integer settings and reports the result to a MakeMoneySaveP
 * presenter. If the connectivity check fails, only onNetworkDisable is called. Otherwise onLoading
 * runs, the request runs on the io scheduler bound to the activity until onDestroy, and the reply
 * arrives on the main thread. The reply goes to onSuccess for status "200", onError for any other
 * status or a missing body, or onFailure for a stream error, and onFinish follows each of these.
 */
package com.wd.gjxbuying.http.api.model.impl;

import android.text.TextUtils;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.wd.gjxbuying.http.RetrofitWrapper;
import com.wd.gjxbuying.http.api.bean.MakeMoney_SaveBean;
import com.wd.gjxbuying.http.api.bean.post.MakeMoney_SaveParam;
import com.wd.gjxbuying.http.api.model.MakeMoneySaveM;
import com.wd.gjxbuying.http.api.persenter.MakeMoneySaveP;
import com.wd.gjxbuying.http.api.service.AllService;
import com.wd.gjxbuying.http.api.utils.NetWorkUtils;
import com.wd.gjxbuying.utils.log.LogUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class MakeMoneySaveMImpl implements MakeMoneySaveM {

    /**
     * The six int arguments are passed to the MakeMoney_SaveParam constructor in the order they
     * arrive, so a caller must keep that order: joinUserNums, timeOut, fixPrice, minPrice,
     * maxPrice, binding.
     */
    @Override
    public void onMakeMoneySave(int joinUserNums, int timeOut, int fixPrice, int minPrice, int maxPrice, int binding, LifecycleProvider lifecycleProvider, final MakeMoneySaveP makeMoneySaveP) {
        //判断网络
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            makeMoneySaveP.onNetworkDisable();//网络无连接
            return;
        }
        //开始请求
        makeMoneySaveP.onLoading();
        // A fresh AllService is created from the RetrofitWrapper instance for each call, and no
        // state is kept between saves.
        RetrofitWrapper.getInstance().create(AllService.class)
                .makeMoneySaveOrder(new MakeMoney_SaveParam(joinUserNums, timeOut, fixPrice, minPrice, maxPrice, binding))
                .subscribeOn(Schedulers.io())
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MakeMoney_SaveBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MakeMoney_SaveBean makeMoney_saveBean) {
                        // The reply is logged under the tag gtt_tag before the status is examined.
                        LogUtils.d("gtt_tag", "onNext" + makeMoney_saveBean.toString());
                        if (makeMoney_saveBean != null) {
                            if ("200".equals(makeMoney_saveBean.getStatus())) {
                                makeMoneySaveP.onSuccess(makeMoney_saveBean);
                            } else {
                                makeMoneySaveP.onError(makeMoney_saveBean.getStatus(), makeMoney_saveBean.getMsg());
                            }
                        } else {
                            // The pair "null", "null" signals that no body was delivered.
                            makeMoneySaveP.onError("null", "null");
                        }
                        makeMoneySaveP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A null or empty exception message is reported to the presenter as "".
                        makeMoneySaveP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        makeMoneySaveP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
