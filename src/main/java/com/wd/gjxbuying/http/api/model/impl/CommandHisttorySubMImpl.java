/*
 * Requests one page of commander history for an item id and reports the result to the presenter.
 * The item id and page are sent as a map through the CommandHistory endpoint, on IO threads, bound
 * to the activity's DESTROY event, with callbacks on the main thread. Both the offline path and
 * every answered request end with onFinish.
 */
package com.wd.gjxbuying.http.api.model.impl;

import android.text.TextUtils;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.wd.gjxbuying.http.RetrofitWrapper;
import com.wd.gjxbuying.http.api.bean.CommanderHistoryBean;
import com.wd.gjxbuying.http.api.model.CommandHistorySubM;
import com.wd.gjxbuying.http.api.persenter.CommandHistorySubP;
import com.wd.gjxbuying.http.api.service.AllService;
import com.wd.gjxbuying.http.api.utils.NetWorkUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class CommandHisttorySubMImpl implements CommandHistorySubM {
    /**
     * 设置HashMap参数
     * @param itemId 前台分类ID
     * @return HashMap
     */
    private HashMap<String,Object> setHashMap(int itemId, int page){
        // The values go in under the keys "itemId" and "page"; a fresh map is made on each call.
        HashMap<String,Object> hashMap = new HashMap<>();
        hashMap.put("itemId", itemId);
        hashMap.put("page",page);
        return hashMap;
    }
    @Override
    public void onRequestSortSubList(int itemId, int page, LifecycleProvider lifecycleProvider, final CommandHistorySubP sortSubP) {
        //网络监听
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            // Offline reports onNetworkDisable and then onFinish, so the presenter can close any
            // pending state even though no request runs.
            sortSubP.onNetworkDisable();
            sortSubP.onFinish();
            return;
        }
        // Reached only when the network check passes.
        sortSubP.onLoading();
        // The map built from itemId and page is the whole request; nothing else is sent.
        RetrofitWrapper.getInstance().create(AllService.class).CommandHistory(setHashMap(itemId, page))
                .subscribeOn(Schedulers.io())
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommanderHistoryBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull CommanderHistoryBean bean) {
                        // The @NonNull annotation does not check anything at runtime, so this
                        // explicit null check is what guards the body.
                        if (null != bean) {
                            // Status "200" passes the bean to onSuccess; any other status goes to
                            // onError with the server's status and message.
                            if ("200".equals(bean.getStatus())) {
                                sortSubP.onSuccess(bean);
                            } else {
                                sortSubP.onError(bean.getStatus(), bean.getMsg());
                            }
                        } else {
                            // A null body becomes onError with "null" as both code and message.
                            sortSubP.onError("null", "null");
                        }
                        sortSubP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A null or empty exception message is sent as "", then onFinish.
                        sortSubP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        sortSubP.onFinish();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
