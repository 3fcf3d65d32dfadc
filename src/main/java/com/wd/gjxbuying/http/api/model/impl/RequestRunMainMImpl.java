/*
 * Requests the main list from RunMain, which takes no parameters, and passes the Run_MainBean
 * result to a RequestRunMainP presenter. Connectivity is checked before anything else, then
 * onLoading is sent and the request runs on an IO thread with results delivered on the main
 * thread. The call is bound to the activity's DESTROY event, and onFinish follows the offline case
 * and every delivered response or error.
 */
package com.wd.gjxbuying.http.api.model.impl;

import android.text.TextUtils;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.wd.gjxbuying.http.RetrofitWrapper;
import com.wd.gjxbuying.http.api.bean.Run_MainBean;
import com.wd.gjxbuying.http.api.model.RequestRunMainM;
import com.wd.gjxbuying.http.api.persenter.RequestRunMainP;
import com.wd.gjxbuying.http.api.service.AllService;
import com.wd.gjxbuying.http.api.utils.NetWorkUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class RequestRunMainMImpl implements RequestRunMainM {
    @Override
    public void onRequestRunList(LifecycleProvider lifecycleProvider, RequestRunMainP sortMainP) {

        // Offline: onNetworkDisable then onFinish, without onLoading or a request.
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            sortMainP.onNetworkDisable();
            sortMainP.onFinish();
            return;
        }

        // Sent before subscribing, on the caller's thread.
        sortMainP.onLoading();
        RetrofitWrapper.getInstance().create(AllService.class).RunMain()
                .subscribeOn(Schedulers.io()).compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<Run_MainBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull Run_MainBean bean) {
                        // A null body yields onError("null", "null").
                        if (bean != null) {
                            // Only status "200" reaches onSuccess; "500" with msg "x" becomes
                            // onError("500", "x").
                            if ("200".equals(bean.getStatus())) {
                                //成功 写个bean类接收
                                sortMainP.onSuccess(bean);
                            } else {
                                //数据加载失败 处理
                                sortMainP.onError(bean.getStatus(), bean.getMsg());
                            }
                        } else {
                            //数据加载失败 处理
                            sortMainP.onError("null", "null");
                        }
                        // One onFinish per delivered response, whichever branch ran.
                        sortMainP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A null or empty exception message is replaced by "".
                        sortMainP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        sortMainP.onFinish();
                    }

                    // Empty, so a completed stream does not repeat onFinish; a stream ended by
                    // DESTROY reaches only this callback.
                    @Override
                    public void onComplete() {

                    }
                });
    }
}
