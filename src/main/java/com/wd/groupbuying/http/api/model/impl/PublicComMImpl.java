/*
 * Posts a comment for an order and reports the outcome directly to a PublicComV view. The view is
 * given in the constructor along with a Context for BaseImpl. onPublicCom checks connectivity and
 * signals loading. It then sends the staff id, order id, content and logistics rating as a
 * Shop_PublicParam through AllService.publicCommission on an IO thread, with results handled on
 * the main thread. The request is not bound to any lifecycle event, so the subscription lasts
 * until the call ends. A "200" status goes to onSuccess, and onFinish follows both a response and
 * a stream error.
 */
package com.wd.groupbuying.http.api.model.impl;

import android.content.Context;
import android.text.TextUtils;

import com.wd.groupbuying.http.RetrofitWrapper;
import com.wd.groupbuying.http.api.bean.Shop_PublicBean;
import com.wd.groupbuying.http.api.bean.post.Shop_PublicParam;
import com.wd.groupbuying.http.api.model.PublicComM;
import com.wd.groupbuying.http.api.persenter.impl.base.BaseImpl;
import com.wd.groupbuying.http.api.service.AllService;
import com.wd.groupbuying.http.api.utils.NetWorkUtils;
import com.wd.groupbuying.http.api.view.PublicComV;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class PublicComMImpl extends BaseImpl implements PublicComM {


    /**
     * The view receiving every callback from this instance; it is set once in the constructor.
     */
    PublicComV editComV;

    public PublicComMImpl(Context context, PublicComV editComV) {
        // BaseImpl receives the context; this class itself only uses the view.
        super(context);
        this.editComV = editComV;
    }

    @Override
    public void onPublicCom(int staffId, int orderId, String content, int logistics_evaluate) {
        //网络状态
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            // Offline callers get only onNetworkDisable; no request is sent and onFinish is not
            // called.
            editComV.onNetworkDisable();
            return;
        }

        //加载
        editComV.onLoading();
        RetrofitWrapper.getInstance().create(AllService.class)
                .publicCommission(new Shop_PublicParam(staffId,orderId,content,logistics_evaluate))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Shop_PublicBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Shop_PublicBean publicBean) {
                        if (publicBean != null) {
                            // Any status other than the string "200", including null, is passed to
                            // onError with the server's message.
                            if ("200".equals(publicBean.getStatus())) {
                                editComV.onSuccess(publicBean);
                            } else {
                                editComV.onError(publicBean.getStatus(), publicBean.getMsg());
                            }
                        } else {
                            // A null body is reported with "null" as both status and message.
                            editComV.onError("null", "null");
                        }
                        //完成
                        editComV.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A null or empty exception message becomes "" before it reaches
                        // onFailure.
                        editComV.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        //完成
                        editComV.onFinish();
                    }
                    @Override
                    public void onComplete() {

                    }
                });
    }

}
