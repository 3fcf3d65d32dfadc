/*
 * Sends the parameterless SetSign call and reports its Luck_ShareBean response to a LuckShareP
 * presenter. The request runs on an IO thread, stops at the activity's DESTROY event, and is
 * observed on the main thread. Each sent request ends with onFinish after a success, a status
 * error or a failure.
 */
package com.wd.groupbuying.http.api.model.impl;

import android.text.TextUtils;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.wd.groupbuying.http.RetrofitWrapper;
import com.wd.groupbuying.http.api.bean.Luck_ShareBean;
import com.wd.groupbuying.http.api.model.LuckShareM;
import com.wd.groupbuying.http.api.persenter.LuckShareP;
import com.wd.groupbuying.http.api.service.AllService;
import com.wd.groupbuying.http.api.utils.NetWorkUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class SetSignMImpl implements LuckShareM {
    @Override
    public void onLuckShare(LifecycleProvider lifecycle, final LuckShareP luckShareP) {
        // Offline, only onNetworkDisable is called before returning; onFinish does not follow on
        // this path.
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            luckShareP.onNetworkDisable();
            return;
        }
        luckShareP.onLoading();
        // A fresh service proxy is created from the shared RetrofitWrapper on every call.
        RetrofitWrapper.getInstance()
                .create(AllService.class)
                .SetSign()
                .subscribeOn(Schedulers.io())
                .compose(lifecycle.bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Luck_ShareBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Luck_ShareBean bean) {
                        if (bean != null) {
                            // A status string of exactly "200" means success. Anything else,
                            // including a null status, goes to onError with the status and message
                            // unchanged.
                            if ("200".equals(bean.getStatus())) {
                                luckShareP.onSuccess(bean);
                            } else {
                                luckShareP.onError(bean.getStatus(), bean.getMsg());
                            }
                        } else {
                            // A null bean is reported as onError("null", "null").
                            luckShareP.onError("null", "null");
                        }
                        // onFinish comes after either branch, once per response.
                        luckShareP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures such as a lost connection arrive here. A null message is
                        // replaced by "" so onFailure never gets null, then onFinish runs.
                        luckShareP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        luckShareP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
