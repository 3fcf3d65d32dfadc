/*
 * Loads one page of items through the GussLike call and reports the result to a NewSendImgP
 * presenter. The page number is wrapped in a one-entry map by setHashMap. If there is no
 * connection, the presenter gets onNetworkDisable and the method returns. Otherwise onLoading is
 * called, the request runs on the io scheduler bound to the activity until onDestroy, and the
 * outcome reaches the main thread as onSuccess, onError or onFailure, each followed by onFinish.
 */
package com.wd.gjxbuying.http.api.model.impl;

import android.text.TextUtils;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.wd.gjxbuying.http.RetrofitWrapper;
import com.wd.gjxbuying.http.api.bean.NewSend_Bean;
import com.wd.gjxbuying.http.api.model.NewSendImgM;
import com.wd.gjxbuying.http.api.persenter.NewSendImgP;
import com.wd.gjxbuying.http.api.service.AllService;
import com.wd.gjxbuying.http.api.utils.NetWorkUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class NewSendMImpl implements NewSendImgM {
    /**
     * Puts the page under the key "page" as a boxed Integer, so page 2 gives {page=2}.
     */
    private HashMap<String, Object> setHashMap(int page) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("page", page);
        return hashMap;
    }

    /**
     * The presenter comes before the page number in this signature.
     */
    @Override
    public void onShareImg(LifecycleProvider lifecycleProvider, final NewSendImgP shareImgP, int page) {
        //判断网络
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            shareImgP.onNetworkDisable();//网络无连接
            return;
        }
        //开始请求
        shareImgP.onLoading();
        RetrofitWrapper.getInstance().create(AllService.class)
                .GussLike(setHashMap(page))
                .subscribeOn(Schedulers.io())
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<NewSend_Bean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(NewSend_Bean newSend_bean) {
                        if (newSend_bean != null) {
                            // A "200" status sends the whole body to onSuccess; other statuses
                            // pass the status and msg to onError.
                            if ("200".equals(newSend_bean.getStatus())) {
                                shareImgP.onSuccess(newSend_bean);
                            } else {
                                shareImgP.onError(newSend_bean.getStatus(), newSend_bean.getMsg());
                            }
                        } else {
                            // A missing body is reported with the literal "null" for both code and
                            // message.
                            shareImgP.onError("null", "null");
                        }
                        shareImgP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Exceptions without a message are reported as "".
                        shareImgP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        shareImgP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
