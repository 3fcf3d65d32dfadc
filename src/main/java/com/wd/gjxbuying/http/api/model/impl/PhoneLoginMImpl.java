/*
 * Logs a user in with a phone number and verification code, and reports progress and results to a
 * PhoneLoginP callback. Input is checked in order: connectivity, phone presence, phone format via
 * CheckUtils, then code presence. The first failure sends its message and onFinish, and stops.
 * Only valid input triggers onLoading and the loginPhone request, which runs on the IO scheduler,
 * ends at DESTROY, and answers on the main thread.
 */
package com.wd.gjxbuying.http.api.model.impl;

import android.text.TextUtils;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.wd.gjxbuying.http.RetrofitWrapper;
import com.wd.gjxbuying.http.api.bean.Login_PhoneBean;
import com.wd.gjxbuying.http.api.bean.post.Login_PhoneParam;
import com.wd.gjxbuying.http.api.model.PhoneLoginM;
import com.wd.gjxbuying.http.api.persenter.PhoneLoginP;
import com.wd.gjxbuying.http.api.service.AllService;
import com.wd.gjxbuying.http.api.utils.CheckUtils;
import com.wd.gjxbuying.http.api.utils.NetWorkUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class PhoneLoginMImpl implements PhoneLoginM {


    @Override
    public void onPhoneLogin(String phoneStr, String verCodeStr, LifecycleProvider lifecycleProvider, PhoneLoginP phoneLogin) {

        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            phoneLogin.onNetworkDisable();
            // Each early exit in this method pairs its report with onFinish, so the caller gets
            // onFinish even though onLoading was never sent.
            phoneLogin.onFinish();
            return;
        }
        if (TextUtils.isEmpty(phoneStr)) {
            phoneLogin.onVerification("手机号不能为空");
            phoneLogin.onFinish();
            return;
        } else if (!CheckUtils.getInstance().authPhone(phoneStr)) {
            phoneLogin.onVerification("手机号不合法");
            phoneLogin.onFinish();
            return;
        }
        if (TextUtils.isEmpty(verCodeStr)) {
            phoneLogin.onVerification("验证码不能为空");
            phoneLogin.onFinish();
            return;
        }
        // Loading is signalled only after every check has passed.
        phoneLogin.onLoading();
        //参数组装
        Login_PhoneParam login_phoneParam = new Login_PhoneParam(
                phoneStr,
                verCodeStr
        );


        RetrofitWrapper.getInstance()
                .create(AllService.class)
                .loginPhone(login_phoneParam)
                .subscribeOn(Schedulers.io())//传送线程
                .compose(lifecycleProvider.<ActivityEvent>bindUntilEvent(ActivityEvent.DESTROY))//与页面的生命周期绑定
                .observeOn(AndroidSchedulers.mainThread())//接收线程
                .subscribe(new Observer<Login_PhoneBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Login_PhoneBean login_phoneBean) {
                        if (login_phoneBean != null) {
                            // A non-"200" or null status goes to onError with the server's status
                            // and message.
                            if ("200".equals(login_phoneBean.getStatus())) {
                                phoneLogin.onSuccess(login_phoneBean);
                            } else {
                                phoneLogin.onError(login_phoneBean.getStatus(), login_phoneBean.getMsg());
                            }
                        } else {
                            phoneLogin.onError("null", "null");
                        }
                        phoneLogin.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport errors arrive here; a missing message becomes the empty string
                        // before onFailure.
                        phoneLogin.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        phoneLogin.onFinish();

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
