/*
 * Loads the detail of one shop item for a ShopDetailP presenter. setHashMap maps the method
 * arguments onto the server's parameter names. onQueryShopDetail checks connectivity, sends
 * queryShopDetail on an IO thread bound to the activity lifecycle, and delivers the outcome on the
 * main thread. When a request is sent, onLoading comes first and onFinish last.
 */
package com.wd.groupbuying.http.api.model.impl;

import android.text.TextUtils;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.wd.groupbuying.http.RetrofitWrapper;
import com.wd.groupbuying.http.api.bean.Detail_ShopBean;
import com.wd.groupbuying.http.api.model.ShopDetailM;
import com.wd.groupbuying.http.api.persenter.ShopDetailP;
import com.wd.groupbuying.http.api.service.AllService;
import com.wd.groupbuying.http.api.utils.NetWorkUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class ShopDetailMImpl implements ShopDetailM {
    /**
     * Argument order differs from key names: isHis goes to "isHistory", id to "itemId" and comId
     * to "commanderId". For example, setHashMap(0, 42, 7, t, s) gives itemId 42, commanderId 7,
     * type t, isHistory 0, stage s. Null type or stage values are stored as null.
     */
    private HashMap<String, Object> setHashMap(int isHis, int id, int comId, String type, String stage) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("itemId", id);
        map.put("commanderId", comId);
        map.put("type", type);
        map.put("isHistory", isHis);
        map.put("stage",stage);
        return map;
    }

    @Override
    public void onQueryShopDetail(int isHis, int id, int comId, String type,String stage, LifecycleProvider lifecycle, final ShopDetailP shopDetailP) {
        // Offline, only onNetworkDisable is called and the method returns; onFinish is not
        // reached.
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            shopDetailP.onNetworkDisable();
            return;
        }
        shopDetailP.onLoading();
        // The request runs on the IO scheduler and is cut off at the activity's DESTROY event. Its
        // results are observed on the main thread.
        RetrofitWrapper.getInstance()
                .create(AllService.class)
                .queryShopDetail(setHashMap(isHis, id, comId, type,stage))
                .subscribeOn(Schedulers.io())
                .compose(lifecycle.bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Detail_ShopBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Detail_ShopBean bean) {
                        if (bean != null) {
                            // A status of exactly "200" is required for success; any other status,
                            // or a null one, is forwarded to onError with the message.
                            if ("200".equals(bean.getStatus())) {
                                shopDetailP.onSuccess(bean);
                            } else {
                                shopDetailP.onError(bean.getStatus(), bean.getMsg());
                            }
                        } else {
                            // A null bean is reported as onError("null", "null").
                            shopDetailP.onError("null", "null");
                        }
                        // onFinish follows both branches so the loading state ends once per
                        // response.
                        shopDetailP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Null or empty exception messages are passed as "", then onFinish runs.
                        shopDetailP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        shopDetailP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
