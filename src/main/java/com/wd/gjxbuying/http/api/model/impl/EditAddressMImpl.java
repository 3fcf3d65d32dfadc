/*
 * Sends an address id and a commonState value to the changeAddress endpoint and reports the
 * Address_ChangeBean that comes back to the presenter. The call runs on IO, is disposed when the
 * activity is destroyed, and delivers its callbacks on the main thread. When offline, only
 * onNetworkDisable is reported.
 */
package com.wd.gjxbuying.http.api.model.impl;

import android.text.TextUtils;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.wd.gjxbuying.http.RetrofitWrapper;
import com.wd.gjxbuying.http.api.bean.Address_ChangeBean;
import com.wd.gjxbuying.http.api.bean.post.EditAddress_Param;
import com.wd.gjxbuying.http.api.model.EditAddressM;
import com.wd.gjxbuying.http.api.persenter.EditAddressP;
import com.wd.gjxbuying.http.api.service.AllService;
import com.wd.gjxbuying.http.api.utils.NetWorkUtils;
import com.wd.gjxbuying.utils.log.LogUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * description: 修改地址的具体业务请求实现类
 */
public class EditAddressMImpl implements EditAddressM {
    @Override
    public void onEditAddress(final String addressId, int commonState, LifecycleProvider lifecycleProvider, final EditAddressP editAddressP) {
        //网络监听
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            // Offline returns before onLoading, so neither a request nor onFinish follows.
            editAddressP.onNetworkDisable();
            return;
        }
        editAddressP.onLoading();
        // Both arguments go into a single EditAddress_Param request body.
        RetrofitWrapper.getInstance().create(AllService.class).changeAddress(new EditAddress_Param(addressId,commonState))
                .subscribeOn(Schedulers.io())
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Address_ChangeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Address_ChangeBean bean) {
                        LogUtils.d("gtt_tag","修改地址返回："+ bean.toString());
                        if (null != bean) {
                            // Status "200" passes the whole bean to onSuccess; any other status
                            // goes to onError with the server's status and message.
                            if ("200".equals(bean.getStatus())) {
                                editAddressP.onSuccess(bean);
                            } else {
                                editAddressP.onError(bean.getStatus(), bean.getMsg());
                            }
                        } else {
                            // A null body is reported with "null" as both code and message.
                            editAddressP.onError("null", "null");
                        }
                        // onFinish follows both branches so that the loading state ends once a
                        // body arrives.
                        editAddressP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A null or empty exception message is forwarded as "", then onFinish.
                        editAddressP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        editAddressP.onFinish();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
