/*
 * Loads the run main list, with no parameters, and reports the Run_MainBean reply to a
 * RequestRunMainP presenter. After a connectivity check and onLoading, the request runs on an IO
 * thread and its callbacks run on the main thread until the activity's DESTROY event. A "200"
 * status means success; any other status, a null body or an exception is reported as an error.
 * onFinish is sent on every path, including no network.
 */
package com.wd.groupbuying.http.api.model.impl;

import android.text.TextUtils;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.wd.groupbuying.http.RetrofitWrapper;
import com.wd.groupbuying.http.api.bean.Run_MainBean;
import com.wd.groupbuying.http.api.model.RequestRunMainM;
import com.wd.groupbuying.http.api.persenter.RequestRunMainP;
import com.wd.groupbuying.http.api.service.AllService;
import com.wd.groupbuying.http.api.utils.NetWorkUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class RequestRunMainMImpl implements RequestRunMainM {
    @Override
    public void onRequestRunList(LifecycleProvider provider, final RequestRunMainP sortMainP) {
        // A missing connection produces onNetworkDisable and then onFinish, with no onLoading
        // before them.
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            sortMainP.onNetworkDisable();
            sortMainP.onFinish();
            return;
        }
        sortMainP.onLoading();
        // Destroying the activity ends the stream; since onComplete is empty, no onFinish is sent
        // then.
        RetrofitWrapper.getInstance().create(AllService.class).RunMain()
                .subscribeOn(Schedulers.io())//放在下载线程  切换 线程
                .compose(provider.<Run_MainBean>bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())  // 切换 线程
                .subscribe(new Observer<Run_MainBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                    @Override
                    public void onNext(@NonNull Run_MainBean runMainBean) {
                        if (runMainBean!=null){
                            // Literal-first, so a null status goes to onError.
                            if ("200".equals(runMainBean.getStatus())){
                                sortMainP.onSuccess(runMainBean);
                            }else {
                                sortMainP.onError(runMainBean.getStatus(),runMainBean.getMsg());
                            }
                        }else{
                            sortMainP.onError("null","null");
                        }
                        // Runs after both the success branch and the error branch.
                        sortMainP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Null or empty messages are reported as "".
                        sortMainP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        sortMainP.onFinish();
                    }

                    @Override
                    public void onComplete() {
                    }

                });

    }
}
