/*
 * Sends a re-open request for one red bag id and reports the generic reply to a RedBagReOpenP
 * presenter. The id is wrapped in a RedBag_ReOpenParam as the request argument, and the reply is a
 * BaseBean carrying only status and message as far as used here. After a connectivity check and
 * onLoading, the call runs on an IO thread, calls back on the main thread, and ends at the
 * activity's DESTROY event. Status "200" means success; other replies and exceptions are errors;
 * onFinish follows each of these.
 */
package com.wd.groupbuying.http.api.model.impl;

import android.text.TextUtils;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.wd.groupbuying.http.RetrofitWrapper;
import com.wd.groupbuying.http.api.bean.base.BaseBean;
import com.wd.groupbuying.http.api.bean.post.RedBag_ReOpenParam;
import com.wd.groupbuying.http.api.model.RedBagReOpenM;
import com.wd.groupbuying.http.api.persenter.RedBagReOpenP;
import com.wd.groupbuying.http.api.service.AllService;
import com.wd.groupbuying.http.api.utils.NetWorkUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class RedBagReOpenMImpl implements RedBagReOpenM {
    @Override
    public void onReOpenRedBag(int id,LifecycleProvider provider, RedBagReOpenP redBagReOpenP) {
        // Without a connection the method stops after onNetworkDisable; onFinish is not sent on
        // this path.
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            redBagReOpenP.onNetworkDisable();
            return;
        }
        redBagReOpenP.onLoading();
        // When the activity is destroyed the stream ends, and the empty onComplete then sends no
        // onFinish.
        RetrofitWrapper.getInstance().create(AllService.class)
                .reOpenRedBag(new RedBag_ReOpenParam(id))
                .subscribeOn(Schedulers.io())//放在下载线程  切换 线程
                .compose(provider.<BaseBean>bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())  // 切换 线程
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        if (baseBean != null) {
                            // The null-safe order means a BaseBean with a null status is reported
                            // through onError.
                            if ("200".equals(baseBean.getStatus())) {
                                redBagReOpenP.onSuccess(baseBean);
                            } else {
                                redBagReOpenP.onError(baseBean.getStatus(), baseBean.getMsg());
                            }
                        } else {
                            redBagReOpenP.onError("null", "null");
                        }
                        redBagReOpenP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An exception without a message is reported as "".
                        redBagReOpenP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        redBagReOpenP.onFinish();
                    }

                    @Override
                    public void onComplete() {
                    }

                });
    }
}
