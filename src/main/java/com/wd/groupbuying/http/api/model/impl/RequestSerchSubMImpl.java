/*
 * Runs a paged item search by name and passes the outcome to a RequestSerchSubP presenter.
 * setHashMap packs the name and page into the request map. onRequestSortSubList checks
 * connectivity, then sends SerchSub on an IO thread tied to the activity lifecycle and hands the
 * result back on the main thread. When a request is sent, the presenter sees onLoading first and
 * onFinish after the response or failure.
 */
package com.wd.groupbuying.http.api.model.impl;

import android.text.TextUtils;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.wd.groupbuying.http.RetrofitWrapper;
import com.wd.groupbuying.http.api.bean.Sort_SubItemBean;
import com.wd.groupbuying.http.api.model.RequestSerchM;
import com.wd.groupbuying.http.api.persenter.RequestSerchSubP;
import com.wd.groupbuying.http.api.service.AllService;
import com.wd.groupbuying.http.api.utils.NetWorkUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class RequestSerchSubMImpl implements RequestSerchM {
    /**
     * The keys "itemName" and "page" are the parameter names the service call receives, so
     * renaming them changes the request. A null name is stored as a null value.
     */
    private HashMap<String, Object> setHashMap(String name, int page) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("itemName", name);
        map.put("page", page);


        return map;
    }

    @Override
    public void onRequestSortSubList(String name, int page, LifecycleProvider lifecycle, final RequestSerchSubP sortSubP) {
        // With no connection the request is never sent. The presenter gets onNetworkDisable and
        // then onFinish, and onLoading is skipped.
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            sortSubP.onNetworkDisable();
            sortSubP.onFinish();
            return;
        }
        sortSubP.onLoading();
        // The network work runs on Schedulers.io, off the main thread. The stream is cut off when
        // the activity reaches DESTROY. It switches to the main thread before the observer runs,
        // so presenter callbacks may touch views.
        RetrofitWrapper.getInstance()
                .create(AllService.class)
                .SerchSub(setHashMap(name, page))
                .subscribeOn(Schedulers.io())
                .compose(lifecycle.bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Sort_SubItemBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull Sort_SubItemBean bean) {
                        if (bean != null) {
                            // Only a status string exactly equal to "200" counts as success. Any
                            // other value, including a null status, goes to onError with the
                            // status and message as received.
                            if ("200".equals(bean.getStatus())) {
                                sortSubP.onSuccess((bean));

                            } else {
                                sortSubP.onError(bean.getStatus(), bean.getMsg());
                            }
                        } else {
                            // A null body is reported with the literal text "null" as both code
                            // and message.
                            sortSubP.onError("null", "null");
                        }
                        // onFinish follows both branches, so the presenter ends its loading state
                        // once per response.
                        sortSubP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A null or empty exception message is passed as "", so onFailure never
                        // receives null; a failure whose message is null yields onFailure("").
                        sortSubP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        sortSubP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
}
