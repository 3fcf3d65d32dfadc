/*
 * Sends address add, delete and edit requests through the Retrofit service and reports each
 * outcome to an AddressCommonP. Each method checks connectivity first, then calls onLoading,
 * builds the request, and subscribes on the IO scheduler with results delivered on the main
 * thread. Only onAdd validates the bean, and it does so before onLoading. Unless the lifecycle
 * disposes the stream first, every path calls exactly one of onNetworkDisable, onVerification,
 * onSuccess, onError or onFailure and then onFinish. All three methods share the
 * Address_CommonBean response type and the same callbacks.
 */
package com.wd.gjxbuying.http.api.model.impl;

import android.text.TextUtils;
import android.util.Log;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.wd.gjxbuying.http.RetrofitWrapper;
import com.wd.gjxbuying.http.api.bean.Address_Bean;
import com.wd.gjxbuying.http.api.bean.Address_CommonBean;
import com.wd.gjxbuying.http.api.bean.post.Address_AddParam;
import com.wd.gjxbuying.http.api.bean.post.Address_DelParam;
import com.wd.gjxbuying.http.api.bean.post.Address_EditParam;
import com.wd.gjxbuying.http.api.model.AddressCommonM;
import com.wd.gjxbuying.http.api.persenter.AddressCommonP;
import com.wd.gjxbuying.http.api.service.AllService;
import com.wd.gjxbuying.http.api.utils.CheckUtils;
import com.wd.gjxbuying.http.api.utils.NetWorkUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class AddressCommonMImpl implements AddressCommonM {

    /**
     * Validation stops at the first failed rule in this order: consignee, phone,
     * province/city/district, detailed address; for example a filled consignee with a bad phone
     * reports only the phone message, and the region is never checked.
     */
    @Override
    public void onAdd(LifecycleProvider mLifecycleProvider, AddressCommonP addressAddP, Address_Bean bean) {
        //检测网络
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            // No request is made offline; onFinish still follows onNetworkDisable, so callers get
            // the same closing call whether or not a request was sent.
            addressAddP.onNetworkDisable();
            addressAddP.onFinish();
            return;
        }
        //校验地址信息
        if (TextUtils.isEmpty(bean.getConsignee())) {
            addressAddP.onVerification("请填写姓名");
            addressAddP.onFinish();
            return;
        }
        // The phone rule is whatever CheckUtils.authPhone accepts; any false result stops here.
        if (!CheckUtils.getInstance().authPhone(bean.getMobile())) {
            addressAddP.onVerification("手机号不合法");
            addressAddP.onFinish();
            return;
        }
        // Any one of the three names being empty fails the whole region check with a single
        // message.
        if (TextUtils.isEmpty(bean.getProvince()) || TextUtils.isEmpty(bean.getCity()) || TextUtils.isEmpty(bean.getDistrict())) {
            addressAddP.onVerification("请选择省、市、区");
            addressAddP.onFinish();
            return;
        }
        if (TextUtils.isEmpty(bean.getAddress())) {
            addressAddP.onVerification("请填写详细地址");
            addressAddP.onFinish();
            return;
        }

        //请求
        addressAddP.onLoading();
        // A service proxy is created on every call from RetrofitWrapper.getInstance(); onLoading
        // has already fired, and only after all checks passed.
        AllService mAllService = RetrofitWrapper.getInstance().create(AllService.class);
        Log.d("ceshi", "添加数据请求参数: " + bean.toString());
        // The request carries the province, city and district ids rather than their names, plus
        // address, consignee and mobile.
        Observable<Address_CommonBean> observable = mAllService.addressAdd(new Address_AddParam(bean.getProvinceId(), bean.getCityId(), bean.getDistrictId(),
                bean.getAddress(), bean.getConsignee(), bean.getMobile()));
        // Work runs on the IO scheduler; bindUntilEvent(DESTROY) ends the stream when the provider
        // emits its destroy event, after which no callback reaches the presenter; observeOn moves
        // the callbacks to the main thread.
        observable.subscribeOn(Schedulers.io())
                .compose(mLifecycleProvider.<Address_CommonBean>bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Address_CommonBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull Address_CommonBean bean) {
                        Log.d("ceshi", "addressAdd: " + bean.toString());
                        if (bean != null) {
                            // Status is compared as the string "200"; a null or any other status
                            // goes to onError with the server's status and message.
                            if ("200".equals(bean.getStatus())) {
                                addressAddP.onSuccess(bean);
                            } else {
                                addressAddP.onError(bean.getStatus(), bean.getMsg());
                            }
                        } else {
                            addressAddP.onError("null", "null");
                        }
                        // onFinish runs after either branch, so success and server error close the
                        // request the same way.
                        addressAddP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport or parsing failures land here; a null or empty exception
                        // message is passed on as an empty string.
                        addressAddP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        addressAddP.onFinish();
                    }

                    // Nothing is done here because onNext has already called onFinish.
                    @Override
                    public void onComplete() {

                    }
                });
    }

    //删除
    @Override
    public void onDelete(LifecycleProvider mLifecycleProvider, AddressCommonP addressAddP, Address_Bean bean) {
        //检测网络
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            addressAddP.onNetworkDisable();
            addressAddP.onFinish();
            return;
        }
        //请求
        addressAddP.onLoading();
        AllService mAllService = RetrofitWrapper.getInstance().create(AllService.class);
        // Deletion has no field checks: only the bean's address id goes into the request, and the
        // response is handled exactly as in onAdd.
        Observable<Address_CommonBean> observable = mAllService.addressDel(new Address_DelParam(bean.getAddressId()));
        observable.subscribeOn(Schedulers.io())
                .compose(mLifecycleProvider.<Address_CommonBean>bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Address_CommonBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull Address_CommonBean bean) {
                        Log.d("TAG", "addressDel: " + bean.toString());
                        if (bean != null) {
                            if ("200".equals(bean.getStatus())) {
                                addressAddP.onSuccess(bean);
                            } else {
                                addressAddP.onError(bean.getStatus(), bean.getMsg());
                            }
                        } else {
                            addressAddP.onError("null", "null");
                        }
                        addressAddP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        addressAddP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        addressAddP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //编辑
    @Override
    public void onEdit(LifecycleProvider mLifecycleProvider, AddressCommonP addressAddP, Address_Bean bean) {
        //检测网络
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            addressAddP.onNetworkDisable();
            addressAddP.onFinish();
            return;
        }
        //请求
        addressAddP.onLoading();
        AllService mAllService = RetrofitWrapper.getInstance().create(AllService.class);
        // Unlike onAdd, edit sends without validating the bean; the payload is the add payload
        // plus the address id.
        Observable<Address_CommonBean> observable = mAllService.addressEdit(new Address_EditParam(bean.getAddressId(), bean.getProvinceId(),
                bean.getCityId(), bean.getDistrictId(), bean.getAddress(), bean.getConsignee(), bean.getMobile()));
        observable.subscribeOn(Schedulers.io())
                .compose(mLifecycleProvider.<Address_CommonBean>bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Address_CommonBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull Address_CommonBean bean) {
                        Log.d("TAG", "addressEdit: " + bean.toString());
                        if (bean != null) {
                            // The same rule as in onAdd applies: only the status string "200"
                            // counts as success.
                            if ("200".equals(bean.getStatus())) {
                                addressAddP.onSuccess(bean);
                            } else {
                                addressAddP.onError(bean.getStatus(), bean.getMsg());
                            }
                        } else {
                            addressAddP.onError("null", "null");
                        }
                        addressAddP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        addressAddP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        addressAddP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
