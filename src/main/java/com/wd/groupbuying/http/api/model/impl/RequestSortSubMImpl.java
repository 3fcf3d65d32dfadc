/*
 * Loads one page of items in a two-level category, ordered by a sort key, for a RequestSortSubP
 * presenter. setHashMap turns the levels, sort key and page into the request map.
 * onRequestSortSubList checks connectivity, sends sortSub on an IO thread bound to the activity
 * lifecycle, and delivers the outcome on the main thread. Its response type, Sort_SubItemBean, is
 * the same one the name search in RequestSerchSubMImpl receives.
 */
package com.wd.groupbuying.http.api.model.impl;

import android.text.TextUtils;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.wd.groupbuying.http.RetrofitWrapper;
import com.wd.groupbuying.http.api.bean.Sort_SubItemBean;
import com.wd.groupbuying.http.api.model.RequestSortSubM;
import com.wd.groupbuying.http.api.persenter.RequestSortSubP;
import com.wd.groupbuying.http.api.service.AllService;
import com.wd.groupbuying.http.api.utils.NetWorkUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class RequestSortSubMImpl implements RequestSortSubM {
    /**
     * Builds a four-entry map under the keys level1, level2, sort and page. For example, level1 3,
     * level2 12, sort s and page 1 give {level1=3, level2=12, sort=s, page=1}. A null sort is kept
     * as a null value.
     */
    private HashMap<String, Object> setHashMap(int position, int level1, int level2, String sort, int page) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("level1", level1);
        map.put("level2", level2);
        map.put("sort", sort);
        map.put("page", page);
        return map;
    }

    @Override
    public void onRequestSortSubList(int position,int level1, int level2, String sort, int page, LifecycleProvider lifecycle, final RequestSortSubP sortSubP) {
        // Offline, the presenter gets onNetworkDisable and onFinish, never onLoading, and no
        // request is made.
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            sortSubP.onNetworkDisable();
            sortSubP.onFinish();
            return;
        }
        sortSubP.onLoading();
        // The request runs on the IO scheduler and stops at the activity's DESTROY event. Its
        // results are observed on the main thread, so the presenter may update views directly.
        RetrofitWrapper.getInstance()
                .create(AllService.class)
                .sortSub(setHashMap(position,level1, level2, sort, page))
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
                            // Success needs the status to equal "200" exactly. Any other status,
                            // including null, is passed with its message to onError.
                            if ("200".equals(bean.getStatus())) {
                                sortSubP.onSuccess((bean));

                            } else {
                                sortSubP.onError(bean.getStatus(), bean.getMsg());
                            }
                        } else {
                            // A null bean is reported as onError("null", "null").
                            sortSubP.onError("null", "null");
                        }
                        // onFinish runs after either branch, so each response ends the loading
                        // state exactly once.
                        sortSubP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport or parsing failures arrive here. A null message becomes ""
                        // before onFailure, then onFinish is called.
                        sortSubP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        sortSubP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
}
