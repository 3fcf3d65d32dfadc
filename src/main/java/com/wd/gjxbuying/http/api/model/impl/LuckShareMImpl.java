/*
 * Fetches the luck-share data from the server and reports each stage to the presenter it is given.
 * When there is no connection, the presenter gets onNetworkDisable and nothing else. Otherwise it
 * gets onLoading, then onSuccess or onError for a delivered body, or onFailure for a stream error,
 * and onFinish after whichever of those ran. The request runs on the io scheduler, results arrive
 * on the main thread, and the subscription is tied to the activity so it is cut at onDestroy.
 */
package com.wd.gjxbuying.http.api.model.impl;

import android.text.TextUtils;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.wd.gjxbuying.http.RetrofitWrapper;
import com.wd.gjxbuying.http.api.bean.Luck_ShareBean;
import com.wd.gjxbuying.http.api.model.LuckShareM;
import com.wd.gjxbuying.http.api.persenter.LuckShareP;
import com.wd.gjxbuying.http.api.service.AllService;
import com.wd.gjxbuying.http.api.utils.NetWorkUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class LuckShareMImpl implements LuckShareM {
    /**
     * The early return when offline means onLoading and onFinish are not called in that case, so
     * the presenter must not wait for onFinish after onNetworkDisable.
     */
    @Override
    public void onLuckShare(LifecycleProvider lifecycleProvider, final LuckShareP luckShareP) {
        //判断网络
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            luckShareP.onNetworkDisable();//网络无连接
            return;
        }
        //开始请求
        luckShareP.onLoading();
        RetrofitWrapper.getInstance().create(AllService.class)
                .luckShare()
                .subscribeOn(Schedulers.io())
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
//      ActivityEvent.DESTROY 只有在Activity 生命周期执行到onDestroy方法的时候才断开连接
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Luck_ShareBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Luck_ShareBean luck_shareBean) {
                        if (luck_shareBean != null) {
                            // Success is decided only by the status string equalling "200";
                            // putting the literal first lets a null status fall through to onError
                            // instead of throwing.
                            if ("200".equals(luck_shareBean.getStatus())) {
                                luckShareP.onSuccess(luck_shareBean);
                            } else {
                                luckShareP.onError(luck_shareBean.getStatus(), luck_shareBean.getMsg());
                            }
                        } else {
                            // When no body arrives, the literal string "null" is passed as both
                            // code and message, so the presenter still receives non-null
                            // arguments.
                            luckShareP.onError("null", "null");
                        }
                        luckShareP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A throwable with a null or empty message is reported as an empty string,
                        // never as null.
                        luckShareP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        luckShareP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
