/*
 * Loads one page of list data for the NewSendImgP presenter through AllService.GussLike, with the
 * page number as the only request parameter. onShareImg checks connectivity, signals loading, then
 * runs the call on an IO thread. Results are delivered on the main thread until the caller's
 * lifecycle reaches DESTROY. The outcome is routed to onSuccess, onError or onFailure. A status
 * string of "200" is the only success case, and onFinish follows both a response and a stream
 * error.
 */
package com.wd.groupbuying.http.api.model.impl;

import android.text.TextUtils;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.wd.groupbuying.http.RetrofitWrapper;
import com.wd.groupbuying.http.api.bean.NewSend_Bean;
import com.wd.groupbuying.http.api.model.NewSendImgM;
import com.wd.groupbuying.http.api.persenter.NewSendImgP;
import com.wd.groupbuying.http.api.service.AllService;
import com.wd.groupbuying.http.api.utils.NetWorkUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class NewSendMImpl implements NewSendImgM {


    /**
     * Puts the page number, boxed as an Integer, under "page"; the value is sent unchanged, so no
     * range is enforced here.
     */
    private HashMap<String, Object> setHashMap(int page) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("page", page);
        return hashMap;
    }

    @Override
    public void onShareImg(LifecycleProvider lifecycleProvider, final NewSendImgP shareImgP,int page) {
        //网络状态
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            // Offline callers get onNetworkDisable alone; onFinish is not sent on this path.
            shareImgP.onNetworkDisable();
            return;
        }
        //加载
        shareImgP.onLoading();
        RetrofitWrapper.getInstance().create(AllService.class)
                .GussLike(setHashMap(page))
                .subscribeOn(Schedulers.io())
                .compose(lifecycleProvider.<NewSend_Bean>bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<NewSend_Bean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(NewSend_Bean newSendBean) {
                        if (newSendBean != null) {
                            // Any status other than "200", including null, is treated as a
                            // server-side error.
                            if ("200".equals(newSendBean.getStatus())) {
                                shareImgP.onSuccess(newSendBean);
                            } else {
                                shareImgP.onError(newSendBean.getStatus(), newSendBean.getMsg());
                            }
                        } else {
                            // A null body is reported as the literal pair "null", "null".
                            shareImgP.onError("null", "null");
                        }
                        //完成
                        shareImgP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A missing or empty exception message becomes "" so the presenter never
                        // receives null here.
                        shareImgP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        //完成
                        shareImgP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


}
