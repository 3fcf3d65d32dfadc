/*
 * Requests one page of a sorted list and hands the CommanderHistoryBean reply to a
 * RequestNearSortSubP presenter. The page number is sent as a one-entry map built by setHashMap.
 * The call runs on an IO thread after a connectivity check and onLoading, with callbacks on the
 * main thread until the activity's DESTROY event. Status "200" leads to onSuccess, other replies
 * to onError, exceptions to onFailure, and onFinish follows on every path, including no network.
 */
package com.wd.groupbuying.http.api.model.impl;

import android.text.TextUtils;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.wd.groupbuying.http.RetrofitWrapper;
import com.wd.groupbuying.http.api.bean.CommanderHistoryBean;
import com.wd.groupbuying.http.api.model.RequestNearSortSubM;
import com.wd.groupbuying.http.api.persenter.RequestNearSortSubP;
import com.wd.groupbuying.http.api.service.AllService;
import com.wd.groupbuying.http.api.utils.NetWorkUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class RequestNearlySortSubMImpl implements RequestNearSortSubM {
    /**
     * Builds the request parameters as a single entry keyed "page"; for page 3 the map is
     * {page=3}, and a new map is made on each call.
     */
    private HashMap<String,Object> setHashMap(int page){
        HashMap<String,Object> hashMap=new HashMap<>();
        hashMap.put("page",page);
        return hashMap;
    }

    @Override
    public void onRequestSortSubList(int page, LifecycleProvider provider, final RequestNearSortSubP sortSubP) {
        // With no connection the presenter gets onNetworkDisable followed by onFinish, without
        // onLoading.
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            sortSubP.onNetworkDisable();
            sortSubP.onFinish();
            return;
        }
        sortSubP.onLoading();
        // If the activity is destroyed first, the stream ends and the empty onComplete sends
        // nothing further.
        RetrofitWrapper.getInstance().create(AllService.class).NearlysortSub(setHashMap(page))
                .subscribeOn(Schedulers.io())//放在下载线程  切换 线程
                .compose(provider.<CommanderHistoryBean>bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())  // 切换 线程
                .subscribe(new Observer<CommanderHistoryBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull CommanderHistoryBean commanderHistoryBean) {
                        if (commanderHistoryBean!=null){
                            // The literal-first comparison sends a null status to onError instead
                            // of throwing.
                            if ("200".equals(commanderHistoryBean.getStatus())){
                                sortSubP.onSuccess(commanderHistoryBean);
                            }else {
                                sortSubP.onError(commanderHistoryBean.getStatus(),commanderHistoryBean.getMsg());
                            }
                        }else{
                            sortSubP.onError("null","null");
                        }
                        sortSubP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A null or empty exception message reaches onFailure as "".
                        sortSubP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        sortSubP.onFinish();
                    }

                    @Override
                    public void onComplete() {
                    }

                });

    }
}
