/*
 * Searches by item name, one page at a time, through SerchSub and reports the Sort_SubItemBean
 * result to a RequestSerchSubP presenter. The name and page go into a map built per request. After
 * a connectivity check, onLoading fires, the request runs on an IO thread bound to the activity's
 * DESTROY event, and results return on the main thread followed by onFinish.
 */
package com.wd.gjxbuying.http.api.model.impl;

import android.text.TextUtils;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.wd.gjxbuying.http.RetrofitWrapper;
import com.wd.gjxbuying.http.api.bean.Sort_SubItemBean;
import com.wd.gjxbuying.http.api.model.RequestSerchM;
import com.wd.gjxbuying.http.api.persenter.RequestSerchSubP;
import com.wd.gjxbuying.http.api.service.AllService;
import com.wd.gjxbuying.http.api.utils.NetWorkUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class RequestSerchSubMImpl implements RequestSerchM {

    /**
     * New map per call with "itemName" and "page"; ("shoes", 2) gives {itemName=shoes, page=2}. A
     * null name is stored as a null value, since HashMap allows it.
     */
    private HashMap<String, Object> setHashMap(String itemName,int page){
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("itemName", itemName);
        hashMap.put("page", page);
        return hashMap;
    }

    @Override
    public void onRequestSortSubList(String sreachName, int page,LifecycleProvider lifecycleProvider, RequestSerchSubP sortSubP) {

        // Offline: onNetworkDisable then onFinish, no request.
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            sortSubP.onNetworkDisable();
            sortSubP.onFinish();
            return;
        }

         sortSubP.onLoading();
        // The map is built from the search name and page at the moment of the call.
        RetrofitWrapper.getInstance().create(AllService.class).SerchSub(setHashMap(sreachName,page))
                .subscribeOn(Schedulers.io()).compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<Sort_SubItemBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull Sort_SubItemBean bean) {
                        // A null body is reported as onError("null", "null").
                        if (bean != null) {
                            // Status must equal the string "200"; other codes go to onError with
                            // the server's message.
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
                        // Closes the loading state after either branch.
                        sortSubP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures pass "" when the exception has no message, then onFinish
                        // follows.
                        sortSubP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        sortSubP.onFinish();
                    }

                    // Empty so success is not finished twice.
                    @Override
                    public void onComplete() {

                    }
                });
    }
}
