/*
 * Reopens one red bag, identified by an int id, and reports the outcome to a RedBagReOpenP
 * callback. The id is wrapped in a RedBag_ReOpenParam and posted through AllService.reOpenRedBag,
 * and the reply is typed as the generic BaseBean rather than a dedicated bean. The call runs on
 * the IO scheduler, ends at the lifecycle's DESTROY event, and calls back on the main thread.
 */
package com.wd.gjxbuying.http.api.model.impl;

import android.text.TextUtils;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.wd.gjxbuying.http.RetrofitWrapper;
import com.wd.gjxbuying.http.api.bean.base.BaseBean;
import com.wd.gjxbuying.http.api.bean.post.RedBag_ReOpenParam;
import com.wd.gjxbuying.http.api.model.RedBagReOpenM;
import com.wd.gjxbuying.http.api.persenter.RedBagReOpenP;
import com.wd.gjxbuying.http.api.service.AllService;
import com.wd.gjxbuying.http.api.utils.NetWorkUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class RedBagReOpenMImpl implements RedBagReOpenM {

    @Override
    public void onReOpenRedBag(int redBagIdInt, LifecycleProvider lifecycleProvider, RedBagReOpenP redBagReOpenP) {
        //判断网络
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            redBagReOpenP.onNetworkDisable();
            // Offline requests end here without onLoading or onFinish.
            return;
        }
        redBagReOpenP.onLoading();

        //参数组装
        RedBag_ReOpenParam redBagReOpenParam=new RedBag_ReOpenParam(
                redBagIdInt
        );

        //请求操作//
        //请注意要与页面的生命周期绑定,不绑定或绑定不当很容易导致内存泄露等问题,如果需要后台运行执行的回调的话...请在service中调用
        RetrofitWrapper.getInstance()
                .create(AllService.class)
                .reOpenRedBag(redBagReOpenParam)
                .subscribeOn(Schedulers.io())
                .compose(lifecycleProvider.<ActivityEvent>bindUntilEvent(ActivityEvent.DESTROY))//与页面的生命周期绑定
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        // There are three outcomes: a null body, a non-"200" status and a "200"
                        // status. Status "400" with msg "x" gives onError("400", "x").
                        if (baseBean != null) {
                            if ("200".equals(baseBean.getStatus())) {
                                redBagReOpenP.onSuccess(baseBean);
                            } else {
                                redBagReOpenP.onError(baseBean.getStatus(), baseBean.getMsg());
                            }
                        } else {
                            redBagReOpenP.onError("null", "null");
                        }
                        // Runs after whichever outcome applied, so onFinish follows every
                        // response.
                        redBagReOpenP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // onFailure gets the empty string when the throwable carries no message,
                        // then onFinish is sent.
                        redBagReOpenP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        redBagReOpenP.onFinish();
                    }

                    // Left empty, so completion, including a DESTROY cut-off, triggers no
                    // callback.
                    @Override
                    public void onComplete() {

                    }
                });
    }
}
