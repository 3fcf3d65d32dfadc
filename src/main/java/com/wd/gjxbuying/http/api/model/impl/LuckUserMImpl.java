/*
 * Loads the luck user's info from the server and reports each stage to a LuckUserP presenter. It
 * checks connectivity first and calls onNetworkDisable alone if offline. Otherwise it calls
 * onLoading, subscribes on the io scheduler and delivers on the main thread, bound to the activity
 * until onDestroy. Each delivered body or error ends in exactly one of onSuccess, onError or
 * onFailure, followed by onFinish.
 */
package com.wd.gjxbuying.http.api.model.impl;

import android.text.TextUtils;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.wd.gjxbuying.http.RetrofitWrapper;
import com.wd.gjxbuying.http.api.bean.Luck_UserBean;
import com.wd.gjxbuying.http.api.model.LuckUserM;
import com.wd.gjxbuying.http.api.persenter.LuckUserP;
import com.wd.gjxbuying.http.api.service.AllService;
import com.wd.gjxbuying.http.api.utils.NetWorkUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class LuckUserMImpl implements LuckUserM {
    /**
     * Nothing is requested and no onFinish is sent when the connectivity check fails.
     */
    @Override
    public void onQueryInfo(LifecycleProvider lifecycleProvider, final LuckUserP luckUserP) {
        //判断网络
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            luckUserP.onNetworkDisable();//网络无连接
            return;
        }
        //开始请求
        luckUserP.onLoading();
        RetrofitWrapper.getInstance().create(AllService.class)
                .queryLuckUserInfo()
                .subscribeOn(Schedulers.io())
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Luck_UserBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Luck_UserBean luck_userBean) {
                        if (luck_userBean != null) {
                            // A status of "200" means success; any other status, including null,
                            // goes to onError with the server's status and message.
                            if ("200".equals(luck_userBean.getStatus())) {
                                luckUserP.onSuccess(luck_userBean);
                            } else {
                                luckUserP.onError(luck_userBean.getStatus(), luck_userBean.getMsg());
                            }
                        } else {
                            // The literal "null" string pair marks a missing body, so it is not
                            // mistaken for a real server code.
                            luckUserP.onError("null", "null");
                        }
                        luckUserP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An empty or missing exception message becomes "" so the presenter always
                        // gets a string.
                        luckUserP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        luckUserP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
