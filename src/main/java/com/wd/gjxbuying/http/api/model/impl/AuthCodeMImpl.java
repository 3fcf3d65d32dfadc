/*
 * Requests a verification code for a phone number and passes the data the server returns to the
 * presenter. The method first checks connectivity, then that the number is not empty, then that
 * the number is valid. Each of these early exits reports its reason and then calls onFinish. Once
 * the checks pass, the request body is built from the phone alone. It runs on IO, is disposed when
 * the activity is destroyed, and reports back on the main thread.
 */
package com.wd.gjxbuying.http.api.model.impl;

import android.text.TextUtils;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.wd.gjxbuying.http.RetrofitWrapper;
import com.wd.gjxbuying.http.api.bean.Login_AuthCodeBean;
import com.wd.gjxbuying.http.api.bean.post.Login_AuthCodeParam;
import com.wd.gjxbuying.http.api.model.AuthCodeM;
import com.wd.gjxbuying.http.api.persenter.AuthCodeP;
import com.wd.gjxbuying.http.api.service.AllService;
import com.wd.gjxbuying.http.api.utils.CheckUtils;
import com.wd.gjxbuying.http.api.utils.NetWorkUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * description: 获取验证码的具体的Model业务层实现类
 */
public class AuthCodeMImpl implements AuthCodeM {

    @Override
    public void onAuthCode(String phone, LifecycleProvider lifecycleProvider, final AuthCodeP authCodeP) {
        //网络监听
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            // Offline ends before any validation or request, and onFinish still follows so the
            // presenter can reset its state.
            authCodeP.onNetworkDisable();
            authCodeP.onFinish();
            return;
        }
        //校验手机号是否合法
        if (TextUtils.isEmpty(phone)) {
            // Null or empty input is rejected first, so CheckUtils.authPhone below only ever sees
            // a non-empty string.
            authCodeP.onVerification("手机号不能为空");
            authCodeP.onFinish();
            return;
        }
        if (!CheckUtils.getInstance().authPhone(phone)) {
            // A non-empty number that fails CheckUtils.authPhone gets its own message, and no
            // request is sent.
            authCodeP.onVerification("手机号不合法");
            authCodeP.onFinish();
            return;
        }
        // onLoading is reached only when both checks pass, so rejected input never shows a loading
        // state.
        authCodeP.onLoading();
        RetrofitWrapper.getInstance().create(AllService.class).getAuthCode(new Login_AuthCodeParam(phone))
                .subscribeOn(Schedulers.io())
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Login_AuthCodeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Login_AuthCodeBean bean) {
                        if (bean != null) {
                            // Only status "200" counts as success, and onSuccess receives
                            // bean.getData() rather than the whole bean.
                            if ("200".equals(bean.getStatus())) {
                                authCodeP.onSuccess(bean.getData());
                            } else {
                                authCodeP.onError(bean.getStatus(), bean.getMsg());
                            }
                        } else {
                            // A null body becomes onError with "null" as both code and message.
                            authCodeP.onError("null", "null");
                        }
                        authCodeP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures with a null or empty message are forwarded as "", followed by
                        // onFinish.
                        authCodeP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        authCodeP.onFinish();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
