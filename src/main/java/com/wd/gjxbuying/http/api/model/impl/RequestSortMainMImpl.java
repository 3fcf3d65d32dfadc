/*
 * Requests the top-level sort list with sortMain and passes the Sort_MainBean result to a
 * RequestSortMainP presenter. onRequestSortList checks connectivity, sends onLoading and runs the
 * call on an IO thread with results on the main thread. The call is bound to the activity's
 * DESTROY event, and onFinish follows the offline case and every delivered response or error.
 */
package com.wd.gjxbuying.http.api.model.impl;

import android.text.TextUtils;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.wd.gjxbuying.http.RetrofitWrapper;
import com.wd.gjxbuying.http.api.bean.Sort_MainBean;
import com.wd.gjxbuying.http.api.model.RequestSortMainM;
import com.wd.gjxbuying.http.api.persenter.RequestSortMainP;
import com.wd.gjxbuying.http.api.service.AllService;
import com.wd.gjxbuying.http.api.utils.NetWorkUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class RequestSortMainMImpl implements RequestSortMainM {
    @Override
    public void onRequestSortList(LifecycleProvider lifecycleProvider, RequestSortMainP sortMainP) {

        // Offline: onNetworkDisable then onFinish, and the request is never made.
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            sortMainP.onNetworkDisable();
            sortMainP.onFinish();
            return;
        }

         // Fires on the caller's thread before subscription.
         sortMainP.onLoading();
        RetrofitWrapper.getInstance().create(AllService.class).sortMain()
                .subscribeOn(Schedulers.io()).compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<Sort_MainBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull Sort_MainBean bean) {
                        // A null body becomes onError("null", "null").
                        if (bean != null) {
                            // Success only for status "200"; "403" with its msg goes to onError
                            // unchanged.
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
                        // Runs after both branches, once per delivered response.
                        sortMainP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A null or empty exception message is sent as "".
                        sortMainP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        sortMainP.onFinish();
                    }

                    // Empty, so onFinish is not repeated on completion.
                    @Override
                    public void onComplete() {

                    }
                });
    }
}
