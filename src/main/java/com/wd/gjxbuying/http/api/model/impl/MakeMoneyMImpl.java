/*
 * Requests one page of an order-style list, with the type string choosing which of six server
 * endpoints to call, and reports the outcome to a MakeMoneyP presenter. After the connectivity
 * check and onLoading, the chosen call runs on the io scheduler, is bound to the activity until
 * onDestroy, and delivers on the main thread. A delivered body is routed to onSuccess when its
 * status is "200" and to onError otherwise. A stream error goes to onFailure, and onFinish follows
 * each outcome.
 */
package com.wd.gjxbuying.http.api.model.impl;

import android.text.TextUtils;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.wd.gjxbuying.http.RetrofitWrapper;
import com.wd.gjxbuying.http.api.bean.MakeMoney_OrderBean;
import com.wd.gjxbuying.http.api.model.MakeMoneyM;
import com.wd.gjxbuying.http.api.persenter.MakeMoneyP;
import com.wd.gjxbuying.http.api.service.AllService;
import com.wd.gjxbuying.http.api.utils.NetWorkUtils;
import com.wd.gjxbuying.utils.log.LogUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class MakeMoneyMImpl implements MakeMoneyM {

    /**
     * When offline only onNetworkDisable is called and the method returns before onLoading.
     */
    @Override
    public void onQueryOrder(final String type, int page, int pageSize, LifecycleProvider lifecycleProvider, final MakeMoneyP makeMoneyP) {
        //判断网络
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            makeMoneyP.onNetworkDisable();//网络无连接
            return;
        }
        //开始请求
        makeMoneyP.onLoading();
        AllService allService = RetrofitWrapper.getInstance().create(AllService.class);
        // Starts as null and is filled in by the if-chain below; it is subscribed without a null
        // check, so type must be one of the six strings matched there.
        Observable<MakeMoney_OrderBean> observable = null;

        // type must not be null because equals is called on it.
        if (type.equals("my_join_order")) {
            observable = allService.queryUsJoinOrderList(page, pageSize);
        } else if (type.equals("my_join_rotate_pan")) {
            // This branch always sends 20 as the second argument to queryUsJoinRotatePanList,
            // whatever pageSize is.
            observable = allService.queryUsJoinRotatePanList(page, 20);
        } else if (type.equals("my_join_red_bag")) {
            // The red-bag, make-money, in-progress and finished lists take only the page number.
            observable = allService.queryUsJoinRedBagList(page);
        } else if (type.equals("make_money")) {
            observable = allService.queryToMoneyOrderList(page);
        } else if (type.equals("process")) {
            observable = allService.queryDoingOrderList(page);
        } else if (type.equals("completed")) {
            observable = allService.queryFinishOrderList(page);
        }
        observable
                .subscribeOn(Schedulers.io())
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MakeMoney_OrderBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MakeMoney_OrderBean makeMoney_orderBean) {
                        // Every delivered body is logged under the tag gtt_tag.
                        LogUtils.d("gtt_tag", "onNext" + makeMoney_orderBean.toString());
                        if (makeMoney_orderBean != null) {
                            // For example, a body with status "500" and msg "x" leads to
                            // onError("500", "x") and then onFinish.
                            if ("200".equals(makeMoney_orderBean.getStatus())) {
                                makeMoneyP.onSuccess(makeMoney_orderBean);
                            } else {
                                makeMoneyP.onError(makeMoney_orderBean.getStatus(), makeMoney_orderBean.getMsg());
                            }
                        } else {
                            makeMoneyP.onError("null", "null");
                        }
                        makeMoneyP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // onFailure receives "" when the throwable has no message.
                        makeMoneyP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        makeMoneyP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
