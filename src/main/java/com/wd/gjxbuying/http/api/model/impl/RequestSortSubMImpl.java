/*
 * Requests a filtered, sorted, paged sub-list through sortSub and reports the Sort_SubItemBean
 * result to a RequestSortSubP presenter. The filter values are copied into a query map built per
 * call. After a connectivity check, onLoading fires, the request runs on an IO thread bound to the
 * activity's DESTROY event, and results arrive on the main thread followed by onFinish.
 */
package com.wd.gjxbuying.http.api.model.impl;

import android.text.TextUtils;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.wd.gjxbuying.http.RetrofitWrapper;
import com.wd.gjxbuying.http.api.bean.Sort_SubItemBean;
import com.wd.gjxbuying.http.api.model.RequestSortSubM;
import com.wd.gjxbuying.http.api.persenter.RequestSortSubP;
import com.wd.gjxbuying.http.api.service.AllService;
import com.wd.gjxbuying.http.api.utils.NetWorkUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class RequestSortSubMImpl implements RequestSortSubM {
    /**
     * Builds a new map with the keys "level1", "level2", "sort" and "page"; (level1 2, level2 5,
     * sort "asc", page 1) gives {level1=2, level2=5, sort=asc, page=1}. The ints are boxed and a
     * null sort is stored as a null value.
     */
    private HashMap<String, Object> setHashMap(int categoryId,int level1,int level2,
                                               String sort, int page){
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("level1", level1);
        hashMap.put("level2", level2);
        hashMap.put("sort", sort);
        hashMap.put("page", page);
        return hashMap;
    }

    @Override
    public void onRequestSortSubList(int categoryId,int level1,int level2,
                                     String sort, int page,
                                     LifecycleProvider lifecycleProvider, RequestSortSubP sortSubP) {


        // Offline: onNetworkDisable then onFinish, with no onLoading and no request.
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            sortSubP.onNetworkDisable();
            sortSubP.onFinish();
            return;
        }

        sortSubP.onLoading();
        // The map is built at call time, so each request carries the current filters and page.
        RetrofitWrapper.getInstance().create(AllService.class).sortSub(setHashMap(categoryId,level1,level2,sort,page))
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
                            // Only the string "200" is success; other codes go to onError with the
                            // server's message.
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
                        // Ends the loading state after either branch.
                        sortSubP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // onFailure gets "" in place of a null or empty message, and then
                        // onFinish.
                        sortSubP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        sortSubP.onFinish();
                    }

                    // Empty so onFinish runs only once on success.
                    @Override
                    public void onComplete() {

                    }
                });
    }
}
