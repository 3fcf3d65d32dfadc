/*
 * Loads one page of a list through NearlysortSub and hands the resulting CommanderHistoryBean to a
 * RequestNearSortSubP presenter. The page number goes out in a map built per call. After a
 * connectivity check the presenter gets onLoading, the request runs on an IO thread, results come
 * back on the main thread, and onFinish follows every delivered response or error. The
 * subscription stops when the bound activity reaches DESTROY.
 */
package com.wd.gjxbuying.http.api.model.impl;

import android.text.TextUtils;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.wd.gjxbuying.http.RetrofitWrapper;
import com.wd.gjxbuying.http.api.bean.CommanderHistoryBean;
import com.wd.gjxbuying.http.api.model.RequestNearSortSubM;
import com.wd.gjxbuying.http.api.persenter.RequestNearSortSubP;
import com.wd.gjxbuying.http.api.service.AllService;
import com.wd.gjxbuying.http.api.utils.NetWorkUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class RequestNearlySortSubMImpl implements RequestNearSortSubM {
    /**
     * Builds a new map on each call holding only "page"; page 3 gives {page=3}, with the int boxed
     * as an Integer.
     */
    private HashMap<String, Object> setHashMap(int page){
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("page", page);

        return hashMap;
    }

    @Override
    public void onRequestSortSubList(int page,LifecycleProvider lifecycleProvider, RequestNearSortSubP sortSubP) {


        // Offline: the presenter gets onNetworkDisable then onFinish, and no request is made.
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            sortSubP.onNetworkDisable();
            sortSubP.onFinish();
            return;
        }

        sortSubP.onLoading();
        // The page map is built here at call time, so each request carries its own page value.
        RetrofitWrapper.getInstance().create(AllService.class).NearlysortSub(setHashMap(page))
                .subscribeOn(Schedulers.io()).compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<CommanderHistoryBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull CommanderHistoryBean bean) {
                        // A null body is turned into onError("null", "null").
                        if (bean != null) {
                            // Success only when status equals "200"; any other code, such as
                            // "404", goes to onError with the server's message.
                            if ("200".equals(bean.getStatus())) {
                                //成功 写个bean类接收
                                sortSubP.onSuccess(bean);
                            } else {
                                //数据加载失败 处理
                                sortSubP.onError(bean.getStatus(), bean.getMsg());
                            }
                        } else {
                            //数据加载失败 处理
                            sortSubP.onError("null", "null");
                        }
                        // Called after either branch, so a delivered response always ends the
                        // loading state.
                        sortSubP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures reach onFailure with "" in place of a null or empty message,
                        // followed by onFinish.
                        sortSubP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        sortSubP.onFinish();
                    }

                    // Empty so onFinish is not sent twice.
                    @Override
                    public void onComplete() {

                    }
                });
    }
}
