/*
 * Fetches the top-level sort list for a RequestSortMainP presenter. onRequestSortList checks
 * connectivity and calls sortMain with no parameters on an IO thread. The call is tied to the
 * activity's DESTROY event and the result reaches the presenter on the main thread. When a request
 * is sent, the presenter sees onLoading first and onFinish after the response or failure.
 */
package com.wd.groupbuying.http.api.model.impl;

import android.text.TextUtils;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.wd.groupbuying.http.RetrofitWrapper;
import com.wd.groupbuying.http.api.bean.Sort_MainBean;
import com.wd.groupbuying.http.api.model.RequestSortMainM;
import com.wd.groupbuying.http.api.persenter.RequestSortMainP;
import com.wd.groupbuying.http.api.service.AllService;
import com.wd.groupbuying.http.api.utils.NetWorkUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class RequestSortMainMImpl implements RequestSortMainM {

    @Override
    public void onRequestSortList(LifecycleProvider lifecycle, final RequestSortMainP sortMainP) {
        // With no connection, onNetworkDisable and onFinish fire and the method returns without
        // sending a request.
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            sortMainP.onNetworkDisable();
            sortMainP.onFinish();
            return;
        }
        sortMainP.onLoading();
        // bindUntilEvent ends the stream once the activity emits DESTROY. Because onComplete is
        // empty, a request cut off this way produces no presenter callback, not even onFinish.
        RetrofitWrapper.getInstance()
                .create(AllService.class)
                .sortMain()
                .subscribeOn(Schedulers.io())
                .compose(lifecycle.bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Sort_MainBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull Sort_MainBean bean) {
                        if (bean != null) {
                            // The comparison starts from the literal, so a null status falls
                            // through to onError instead of throwing.
                            if ("200".equals(bean.getStatus())) {
                                sortMainP.onSuccess((bean));
                            } else {
                                sortMainP.onError(bean.getStatus(), bean.getMsg());
                            }
                        } else {
                            // A null bean is reported with the text "null" as both code and
                            // message.
                            sortMainP.onError("null", "null");
                        }
                        sortMainP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // e.getMessage() may be null; it is replaced by "" before reaching
                        // onFailure, and onFinish follows.
                        sortMainP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        sortMainP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
}
