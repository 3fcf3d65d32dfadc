/*
 * Queries withdrawal orders filtered by a status keyword and returns them to a presenter. The
 * keyword is first translated to a numeric index, and that index then selects one of five
 * AllService queries, with the all-orders query used for anything unrecognised. The chosen
 * observable goes through the same steps as the other withdrawal calls: work on an io thread,
 * binding to activity DESTROY, and delivery on the main thread. A "200" status leads to onSuccess,
 * other replies to onError and exceptions to onFailure, each ending with onFinish.
 */
package com.wd.groupbuying.http.api.model.impl;

import android.text.TextUtils;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.wd.groupbuying.http.RetrofitWrapper;
import com.wd.groupbuying.http.api.bean.Withdraw_OrderBean;
import com.wd.groupbuying.http.api.model.WithdrawOrderM;
import com.wd.groupbuying.http.api.persenter.WithdrawOrderP;
import com.wd.groupbuying.http.api.service.AllService;
import com.wd.groupbuying.http.api.utils.NetWorkUtils;
import com.wd.groupbuying.utils.log.LogUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 查询提现订单数据实现层
 */
public class WithdrawOrderMImpl implements WithdrawOrderM {

    @Override
    public void onQueryWithdrawOrder(String type, LifecycleProvider lifecycleProvider, WithdrawOrderP withdrawOrderP) {
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            // Returns before onLoading, so no onFinish follows an offline call.
            withdrawOrderP.onNetworkDisable();
            return;
        }
        withdrawOrderP.onLoading();
        AllService allService = RetrofitWrapper.getInstance()
                .create(AllService.class);
        Observable<Withdraw_OrderBean> observable;
        // -1 marks an unknown keyword; it survives the default case below and selects the
        // all-orders query.
        int index = -1;
        // The String switch matches by exact, case-sensitive equality. For example, "with_drawing"
        // gives 2 and "Completed" gives -1.
        switch (type) {
            case "with_drawable":
                //可申请
                index = 1;
                break;
            case "with_drawing":
                //提现中
                index = 2;
                break;
            case "completed":
                //提现完成
                index = 3;
                break;
            case "on_the_way":
                //在途
                index = 0;
                break;
            default:
                break;

        }
        // Every branch, including default, assigns observable, so it is always set before the
        // subscription below. For example, index 3 selects queryWithdrawCompletedOrder and index
        // -1 selects queryWithdrawAllOrder.
        switch (index) {
            case 0:
                observable = allService.queryWithdrawWayOrder();
                break;
            case 1:
                observable = allService.queryWithdrawOrder();
                break;
            case 2:
                observable = allService.queryWithdrawingOrder();
                break;
            case 3:
                observable = allService.queryWithdrawCompletedOrder();
                break;
            default:
                //全部
                observable = allService.queryWithdrawAllOrder();
                break;
        }
        observable
                .subscribeOn(Schedulers.io())
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Withdraw_OrderBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Withdraw_OrderBean data) {
                        LogUtils.d("gtt_tag", data.toString());
                        if (data != null) {
                            // Only the exact status "200" is success; other values, including
                            // null, go to onError with the server's message.
                            if ("200".equals(data.getStatus())) {
                                withdrawOrderP.onSuccess(data);
                            } else {
                                withdrawOrderP.onError(data.getStatus(), data.getMsg());
                            }
                        } else {
                            // An absent reply is reported as an error with "null" for both fields.
                            withdrawOrderP.onError("null", "null");
                        }
                        withdrawOrderP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An empty or null exception message is replaced by "" for onFailure.
                        withdrawOrderP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        withdrawOrderP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
