/*
 * Logs a user in with a phone number and verification code, reporting each step to a PhoneLoginP
 * presenter. onPhoneLogin runs its checks in a fixed order: connectivity, phone present, phone
 * accepted by CheckUtils.authPhone, then code present. The first failing check ends the call with
 * one callback followed by onFinish. Only after all checks pass does it signal loading and post a
 * Login_PhoneParam through AllService.loginPhone on an IO thread. The result is handled on the
 * main thread until the caller's lifecycle reaches DESTROY. A "200" status is success.
 */
package com.wd.groupbuying.http.api.model.impl;

import android.text.TextUtils;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.wd.groupbuying.http.RetrofitWrapper;
import com.wd.groupbuying.http.api.bean.Login_PhoneBean;
import com.wd.groupbuying.http.api.bean.post.Login_PhoneParam;
import com.wd.groupbuying.http.api.model.PhoneLoginM;
import com.wd.groupbuying.http.api.persenter.PhoneLoginP;
import com.wd.groupbuying.http.api.service.AllService;
import com.wd.groupbuying.http.api.utils.CheckUtils;
import com.wd.groupbuying.http.api.utils.NetWorkUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class PhoneLoginMImpl implements PhoneLoginM {

    @Override
    public void onPhoneLogin(String phone, String verification, LifecycleProvider lifecycleProvider, final PhoneLoginP phoneLoginP) {
        //网络状态
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            // Unlike the network check in other model classes here, this one also sends onFinish,
            // so the presenter always gets a finishing callback.
            phoneLoginP.onNetworkDisable();
            //完成
            phoneLoginP.onFinish();
            return;
        }

        //校验
        if (TextUtils.isEmpty(phone)) {
            phoneLoginP.onVerification("手机号不能为空");
            //完成
            phoneLoginP.onFinish();
            return;
        }
        // The format check runs only after the emptiness check, so authPhone never sees an empty
        // string.
        if (!CheckUtils.getInstance().authPhone(phone)) {
            phoneLoginP.onVerification("手机号不合法");
            //完成
            phoneLoginP.onFinish();
            return;
        }
        // The code is only checked for presence here; its content is left to the server.
        if (TextUtils.isEmpty(verification)) {
            phoneLoginP.onVerification("验证码不能为空");
            //完成
            phoneLoginP.onFinish();
            return;
        }

        //加载
        phoneLoginP.onLoading();
        RetrofitWrapper.getInstance().create(AllService.class)
                .loginPhone(new Login_PhoneParam(phone,verification))
                .subscribeOn(Schedulers.io())
                .compose(lifecycleProvider.<Login_PhoneBean>bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Login_PhoneBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Login_PhoneBean login_phoneBean) {
                        if (login_phoneBean != null) {
                            // Only the status string "200" counts as a successful login; other
                            // values go to onError with the server's message.
                            if ("200".equals(login_phoneBean.getStatus())) {
                                phoneLoginP.onSuccess(login_phoneBean);
                            } else {
                                phoneLoginP.onError(login_phoneBean.getStatus(), login_phoneBean.getMsg());
                            }
                        } else {
                            // A null body is reported as the literal pair "null", "null".
                            phoneLoginP.onError("null", "null");
                        }
                        //完成
                        phoneLoginP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parsing failures reach onFailure, with "" replacing a null or
                        // empty message.
                        phoneLoginP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        //完成
                        phoneLoginP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


}
