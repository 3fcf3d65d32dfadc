/*
 * Each public static method wraps one remote request from the AllService interface built by the
 * RetrofitWrapper singleton, and reports the outcome to the presenter callback passed in. Every
 * method follows the same steps. It checks connectivity first, then calls onLoading, runs the
 * request on the IO scheduler, and delivers the result on the Android main thread. The result goes
 * to onSuccess, onError or onFailure, and onFinish follows. When the device is offline, only
 * onNetworkDisable fires, so onLoading and onFinish never arrive. The methods share no fields, and
 * each call creates a new service proxy.
 */
package com.wd.groupbuying.utils.Okhttp;

import android.text.TextUtils;

import com.wd.groupbuying.http.RetrofitWrapper;
import com.wd.groupbuying.http.api.bean.AllData_Bean;
import com.wd.groupbuying.http.api.bean.BackShop_Bean;
import com.wd.groupbuying.http.api.bean.Calulate_Bean;
import com.wd.groupbuying.http.api.bean.FundInfo_Bean;
import com.wd.groupbuying.http.api.bean.FundList_Bean;
import com.wd.groupbuying.http.api.bean.Number_Bean;
import com.wd.groupbuying.http.api.bean.PayStyle_Bean;
import com.wd.groupbuying.http.api.bean.PhoneLoginBean;
import com.wd.groupbuying.http.api.bean.Serch_Bean;
import com.wd.groupbuying.http.api.bean.ShopNum_Bean;
import com.wd.groupbuying.http.api.bean.WithDrawAccount_Bean;
import com.wd.groupbuying.http.api.bean.base.BaseBean;
import com.wd.groupbuying.http.api.persenter.impl.AlldataBeanP;
import com.wd.groupbuying.http.api.persenter.impl.BackBeanBeanP;
import com.wd.groupbuying.http.api.persenter.impl.BaseBeanP;
import com.wd.groupbuying.http.api.persenter.impl.FundListBeanP;
import com.wd.groupbuying.http.api.persenter.impl.FundinfoBeanP;
import com.wd.groupbuying.http.api.persenter.impl.MainShopBeanP;
import com.wd.groupbuying.http.api.persenter.impl.NumberBeanP;
import com.wd.groupbuying.http.api.persenter.impl.PayStyleBeanP;
import com.wd.groupbuying.http.api.persenter.impl.PhoneLoginBeanP;
import com.wd.groupbuying.http.api.persenter.impl.SerchRedBeanP;
import com.wd.groupbuying.http.api.persenter.impl.ShopCaulateBeanP;
import com.wd.groupbuying.http.api.persenter.impl.ShopNumberBeanP;
import com.wd.groupbuying.http.api.persenter.impl.WithDrawAccountBeanP;
import com.wd.groupbuying.http.api.persenter.impl.WithDrawBeanP;
import com.wd.groupbuying.http.api.service.AllService;
import com.wd.groupbuying.http.api.utils.NetWorkUtils;
import com.wd.groupbuying.utils.log.LogUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

/*
app相关全接口申请封装类
 */
public class OkhttpUtils {

    //支付方式
    public static void PayStyle(final PayStyleBeanP lotteryP) {
        // Connectivity is checked before anything is reported, so an offline caller gets
        // onNetworkDisable alone. Any loading state the presenter shows must not wait for onFinish
        // in that case, because it will never come.
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            lotteryP.onNetworkDisable();
            return;
        }

        // onLoading runs on the caller's thread, synchronously, before the request is subscribed.
        // It always comes before any result callback.
        lotteryP.onLoading();
        // subscribeOn(Schedulers.io()) keeps the network work off the calling thread.
        // observeOn(mainThread) moves every Observer callback below onto the UI thread, so the
        // presenter may touch views directly.
        RetrofitWrapper.getInstance().create(AllService.class)
                .Paystyle()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PayStyle_Bean>() {
                    // The Disposable is ignored, so nothing here keeps a handle to the running
                    // request once it starts.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PayStyle_Bean bean) {//回调
                        LogUtils.d("gtt_tag", bean.toString());
                        if (bean != null) {
                            // The constant comes first in "200".equals, so a null status falls
                            // into the error branch instead of throwing. For example, a body with
                            // status "500" and msg "fail" leads to onError("500", "fail").
                            if ("200".equals(bean.getStatus())) {
                                lotteryP.onSuccess(bean);
                            } else {
                                lotteryP.onError(bean.getStatus(), bean.getMsg());
                            }
                        } else {
                            // When the bean is null, the literal strings "null" are passed as both
                            // code and message.
                            lotteryP.onError("null","null");
                        }
                        // onFinish is called after the success branch and the error branch alike.
                        // The presenter can therefore use it as the single place to end loading
                        // for a response that arrived.
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {//异常
                        // A transport or parsing failure reaches onFailure instead of onError. A
                        // null or empty Throwable message is turned into "", so the presenter
                        // never receives null here. For example, an exception with no message
                        // leads to onFailure("") and then onFinish.
                        lotteryP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        lotteryP.onFinish();
                    }

                    // onComplete does nothing because onFinish was already fired in onNext or
                    // onError.
                    @Override
                    public void onComplete() {

                    }
                });
    }

    //拆红包
    public static void ChaiRed(final BackBeanBeanP lotteryP) {
        // This is the same offline short-circuit as in PayStyle. No request parameters are sent
        // for this call.
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            lotteryP.onNetworkDisable();
            return;
        }

        lotteryP.onLoading();
        // The response is parsed as BaseBean, the type also used by GetRed, BackFund, WithDrawFund
        // and onLuckPanLottery.
        RetrofitWrapper.getInstance().create(AllService.class)
                .ChaiRed()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean bean) {//回调
                        LogUtils.d("gtt_tag", bean.toString());
                        if (bean != null) {
                            // A status of "200" hands the whole BaseBean to the BackBeanBeanP
                            // presenter. Any other status is forwarded as code and message.
                            if ("200".equals(bean.getStatus())) {
                                lotteryP.onSuccess(bean);
                            } else {
                                lotteryP.onError(bean.getStatus(), bean.getMsg());
                            }
                        } else {
                            lotteryP.onError("null","null");
                        }
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {//异常
                        // The failure path behaves as in PayStyle: the message is normalised to a
                        // non-null string, then onFinish is called.
                        lotteryP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //查询红包总额
    public static void SerchRed(final SerchRedBeanP lotteryP) {
        // When the device is offline, SerchRed returns before any request or loading callback.
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            lotteryP.onNetworkDisable();
            return;
        }
        lotteryP.onLoading();
        // serchRed takes no arguments, and its response is parsed as Serch_Bean.
        RetrofitWrapper.getInstance().create(AllService.class)
                .serchRed()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Serch_Bean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Serch_Bean bean) {//回调
                        LogUtils.d("gtt_tag", bean.toString());
                        if (bean != null) {
                            // Only an exact string match on "200" counts as success. A status such
                            // as " 200" or "201" goes to onError.
                            if ("200".equals(bean.getStatus())) {
                                lotteryP.onSuccess(bean);
                            } else {
                                lotteryP.onError(bean.getStatus(), bean.getMsg());
                            }
                        } else {
                            lotteryP.onError("null","null");
                        }
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {//异常
                        lotteryP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //领红包
    public static void GetRed(final BackBeanBeanP lotteryP, int id) {
        // The connectivity check comes before the parameter map is built, so nothing is allocated
        // when offline.
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            lotteryP.onNetworkDisable();
            return;
        }
        // The int id is autoboxed to an Integer under the key "id". A value of 0 or a negative
        // value is sent unchanged, with no check here.
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);

        lotteryP.onLoading();
        // The single-entry map is the only argument to getRotaRed. The result uses the same
        // BackBeanBeanP presenter type as ChaiRed and BackFund.
        RetrofitWrapper.getInstance().create(AllService.class)
                .getRotaRed(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean bean) {//回调
                        LogUtils.d("gtt_tag", bean.toString());
                        if (bean != null) {
                            if ("200".equals(bean.getStatus())) {
                                // A shared BackBeanBeanP type means that one presenter instance
                                // passed to several of these methods cannot tell from onSuccess
                                // alone which request answered.
                                lotteryP.onSuccess(bean);
                            } else {
                                lotteryP.onError(bean.getStatus(), bean.getMsg());
                            }
                        } else {
                            lotteryP.onError("null","null");
                        }
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {//异常
                        lotteryP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //手机登录
    public static void PhoneLogin(final PhoneLoginBeanP lotteryP, String token) {
        // An offline login attempt ends at onNetworkDisable, and the token is never sent.
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            lotteryP.onNetworkDisable();
            return;
        }
        // The map carries a fixed appKey string together with the caller's token. HashMap accepts
        // a null token and stores it as a null value without complaint.
        HashMap<String, Object> map = new HashMap<>();
        map.put("appKey", "YOUR_APP_KEY");
        map.put("token", token);

        lotteryP.onLoading();
        // Both map entries go to PhoneLogin together, and the response is parsed as
        // PhoneLoginBean.
        RetrofitWrapper.getInstance().create(AllService.class)
                .PhoneLogin(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PhoneLoginBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PhoneLoginBean bean) {//回调
                        LogUtils.d("gtt_tag", bean.toString());
                        if (bean != null) {
                            if ("200".equals(bean.getStatus())) {
                                // On status "200", the parsed PhoneLoginBean is handed to the
                                // presenter as it was received.
                                lotteryP.onSuccess(bean);
                            } else {
                                lotteryP.onError(bean.getStatus(), bean.getMsg());
                            }
                        } else {
                            lotteryP.onError("null","null");
                        }
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {//异常
                        lotteryP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //首页商品
    public static void MainShop(final MainShopBeanP lotteryP) {
        // MainShop needs no arguments, and its offline path matches the other methods.
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            lotteryP.onNetworkDisable();
            return;
        }
        lotteryP.onLoading();
        // The response type is BackShop_Bean, and its presenter is MainShopBeanP.
        RetrofitWrapper.getInstance().create(AllService.class)
                .MainShop()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BackShop_Bean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BackShop_Bean bean) {//回调
                        LogUtils.d("gtt_tag", bean.toString());
                        if (bean != null) {
                            if ("200".equals(bean.getStatus())) {
                                // Success and error both end with onFinish, just below.
                                lotteryP.onSuccess(bean);
                            } else {
                                lotteryP.onError(bean.getStatus(), bean.getMsg());
                            }
                        } else {
                            lotteryP.onError("null","null");
                        }
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {//异常
                        lotteryP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //回购首页数据
    public static void BackFund(final BackBeanBeanP lotteryP, List<String> list) {
        // The connectivity check runs before the caller's list is touched.
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            lotteryP.onNetworkDisable();
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        // HashMap.put stores the caller's List itself under "orderSns", not a copy. An empty list
        // is sent as an empty list, and a null list is stored as a null value.
        map.put("orderSns", list);
        lotteryP.onLoading();
        // BackFund returns a BaseBean, so the success callback carries the same type as ChaiRed
        // and GetRed.
        RetrofitWrapper.getInstance().create(AllService.class)
                .BackFund(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean bean) {//回调
                        LogUtils.d("gtt_tag", bean.toString());
                        if (bean != null) {
                            if ("200".equals(bean.getStatus())) {
                                // Only status "200" is treated as success. The list that was sent
                                // is not echoed back to the presenter.
                                lotteryP.onSuccess(bean);
                            } else {
                                lotteryP.onError(bean.getStatus(), bean.getMsg());
                            }
                        } else {
                            lotteryP.onError("null","null");
                        }
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {//异常
                        lotteryP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //提现账号
    public static void WithDrawAccount(final WithDrawAccountBeanP lotteryP) {
        // When offline, WithDrawAccount stops at onNetworkDisable.
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            lotteryP.onNetworkDisable();
            return;
        }
        lotteryP.onLoading();
        // WithDrawAccounte takes no parameters, and its response is parsed as
        // WithDrawAccount_Bean.
        RetrofitWrapper.getInstance().create(AllService.class)
                .WithDrawAccounte()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WithDrawAccount_Bean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(WithDrawAccount_Bean bean) {//回调
                        LogUtils.d("gtt_tag", bean.toString());
                        if (bean != null) {
                            if ("200".equals(bean.getStatus())) {
                                // On success, the presenter receives the parsed
                                // WithDrawAccount_Bean.
                                lotteryP.onSuccess(bean);
                            } else {
                                lotteryP.onError(bean.getStatus(), bean.getMsg());
                            }
                        } else {
                            lotteryP.onError("null","null");
                        }
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {//异常
                        lotteryP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //确认提现
    public static void WithDrawFund(final WithDrawBeanP lotteryP) {
        // WithDrawFund sends no arguments from this method, so any request data must come from
        // AllService or the wrapper.
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            lotteryP.onNetworkDisable();
            return;
        }
        lotteryP.onLoading();
        // The response is parsed as BaseBean and reported through WithDrawBeanP.
        RetrofitWrapper.getInstance().create(AllService.class)
                .WithDrawFund()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean bean) {//回调
                        LogUtils.d("gtt_tag", bean.toString());
                        if (bean != null) {
                            if ("200".equals(bean.getStatus())) {
                                // A non-"200" status goes to onError with the server's code and
                                // message, not to onFailure.
                                lotteryP.onSuccess(bean);
                            } else {
                                lotteryP.onError(bean.getStatus(), bean.getMsg());
                            }
                        } else {
                            lotteryP.onError("null","null");
                        }
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {//异常
                        lotteryP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //我的资金列表
    public static void getFundList(final FundListBeanP lotteryP, int page, int type) {
        // The parameter map is only built after connectivity is confirmed.
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            lotteryP.onNetworkDisable();
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("page", page);
        // The page size is fixed at 20, while type and page pass through unchanged. For example,
        // page=3 and type=1 give the map {type=1, page=3, pageSize=20}.
        map.put("pageSize", 20);

        lotteryP.onLoading();
        // getFundList sends this three-entry map and parses the reply as FundList_Bean.
        RetrofitWrapper.getInstance().create(AllService.class)
                .getFundList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FundList_Bean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(FundList_Bean bean) {//回调
                        LogUtils.d("gtt_tag", bean.toString());
                        if (bean != null) {
                            if ("200".equals(bean.getStatus())) {
                                // Each page arrives as a separate onSuccess. Merging pages is left
                                // to the presenter.
                                lotteryP.onSuccess(bean);
                            } else {
                                lotteryP.onError(bean.getStatus(), bean.getMsg());
                            }
                        } else {
                            lotteryP.onError("null","null");
                        }
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {//异常
                        lotteryP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //我的资金
    public static void getFundInfo(final FundinfoBeanP lotteryP) {
        // getFundInfo needs no arguments and follows the same offline short-circuit.
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            lotteryP.onNetworkDisable();
            return;
        }
        lotteryP.onLoading();
        // The response is parsed as FundInfo_Bean and routed to FundinfoBeanP.
        RetrofitWrapper.getInstance().create(AllService.class)
                .getFundInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FundInfo_Bean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(FundInfo_Bean bean) {//回调
                        LogUtils.d("gtt_tag", bean.toString());
                        if (bean != null) {
                            if ("200".equals(bean.getStatus())) {
                                // A status of "200" delivers the bean, and any other status is
                                // reported as an error before onFinish.
                                lotteryP.onSuccess(bean);
                            } else {
                                lotteryP.onError(bean.getStatus(), bean.getMsg());
                            }
                        } else {
                            lotteryP.onError("null","null");
                        }
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {//异常
                        lotteryP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //首界面
    public static void getAlldata(final AlldataBeanP lotteryP) {
        // getAlldata returns early with onNetworkDisable when there is no connection.
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            lotteryP.onNetworkDisable();
            return;
        }
        lotteryP.onLoading();
        // The request is SerchAllData with no parameters, and the result type is AllData_Bean.
        RetrofitWrapper.getInstance().create(AllService.class)
                .SerchAllData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AllData_Bean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AllData_Bean bean) {//回调
                        LogUtils.d("gtt_tag", bean.toString());
                        if (bean != null) {
                            if ("200".equals(bean.getStatus())) {
                                // Success hands AllData_Bean to the presenter, and non-"200"
                                // statuses go to onError.
                                lotteryP.onSuccess(bean);
                            } else {
                                lotteryP.onError(bean.getStatus(), bean.getMsg());
                            }
                        } else {
                            lotteryP.onError("null","null");
                        }
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {//异常
                        lotteryP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //购物券明细
    public static void getcaculate(final ShopCaulateBeanP lotteryP, int id, int iteminoy) {
        // Unlike most methods, this one builds the map before checking connectivity, so the map is
        // created even on the offline path. id is stored as "commanderId" and iteminoy as
        // "itemId".
        HashMap<String, Object> map = new HashMap<>();
        map.put("commanderId", id);
        map.put("itemId", iteminoy);
        // When offline, the prepared map is dropped and only onNetworkDisable fires.
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            lotteryP.onNetworkDisable();
            return;
        }

        lotteryP.onLoading();
        // SerchCalulate receives both ids, and the reply is parsed as Calulate_Bean.
        RetrofitWrapper.getInstance().create(AllService.class)
                .SerchCalulate(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Calulate_Bean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Calulate_Bean bean) {//回调
                        LogUtils.d("gtt_tag", bean.toString());
                        if (bean != null) {
                            if ("200".equals(bean.getStatus())) {
                                // On "200", the Calulate_Bean goes to ShopCaulateBeanP, and
                                // onFinish follows in every response case.
                                lotteryP.onSuccess(bean);
                            } else {
                                lotteryP.onError(bean.getStatus(), bean.getMsg());
                            }
                        } else {
                            lotteryP.onError("null","null");
                        }
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {//异常
                        lotteryP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //店铺的火热数据
    public static void getSerchNumber(final ShopNumberBeanP lotteryP, int shopIndex, int position, int page) {

        // The parameters are renamed on the way into the map: shopIndex becomes "commanderId",
        // position becomes "itemId", and page keeps its name. For example, shopIndex=5,
        // position=2, page=1 give {commanderId=5, itemId=2, page=1}. No pageSize is sent here,
        // unlike getFundList.
        HashMap<String, Object> map = new HashMap<>();
        map.put("commanderId", shopIndex);
        map.put("itemId", position);
        map.put("page", page);
        // As in getcaculate, the map is built before the connectivity check.
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            lotteryP.onNetworkDisable();
            return;
        }

        lotteryP.onLoading();
        // SerchNumber sends the three-entry map and parses the reply as ShopNum_Bean.
        RetrofitWrapper.getInstance().create(AllService.class)
                .SerchNumber(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ShopNum_Bean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ShopNum_Bean bean) {//回调
                        LogUtils.d("gtt_tag", bean.toString());
                        if (bean != null) {
                            if ("200".equals(bean.getStatus())) {
                                // Each page's response is delivered separately through onSuccess
                                // to ShopNumberBeanP.
                                lotteryP.onSuccess(bean);
                            } else {
                                lotteryP.onError(bean.getStatus(), bean.getMsg());
                            }
                        } else {
                            lotteryP.onError("null","null");
                        }
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {//异常
                        lotteryP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * getRewordNumber takes no request parameters. Its offline path returns before onLoading.
     */
    public static void getRewordNumber(final NumberBeanP lotteryP) {
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            lotteryP.onNetworkDisable();
            return;
        }

        lotteryP.onLoading();
        // The result type is Number_Bean, reported through NumberBeanP.
        RetrofitWrapper.getInstance().create(AllService.class)
                .getRewordNumber()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Number_Bean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Number_Bean bean) {//回调
                        LogUtils.d("gtt_tag", bean.toString());
                        if (bean != null) {
                            if ("200".equals(bean.getStatus())) {
                                // Only the exact status "200" reaches onSuccess.
                                lotteryP.onSuccess(bean);
                            } else {
                                lotteryP.onError(bean.getStatus(), bean.getMsg());
                            }
                        } else {
                            lotteryP.onError("null","null");
                        }
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {//异常
                        lotteryP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //夺宝
    public static void onLuckPanLottery(final BaseBeanP lotteryP) {
        // onLuckPanLottery uses the base BaseBeanP presenter, and its offline handling matches the
        // other methods.
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            lotteryP.onNetworkDisable();
            return;
        }

        lotteryP.onLoading();
        // The request is RunMain with no arguments, and the response is parsed as BaseBean.
        RetrofitWrapper.getInstance().create(AllService.class)
                .RunMain()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean bean) {//回调
                        LogUtils.d("gtt_tag", bean.toString());
                        if (bean != null) {
                            if ("200".equals(bean.getStatus())) {
                                // A successful response passes the BaseBean straight to the
                                // presenter. The server's status and message are forwarded
                                // otherwise.
                                lotteryP.onSuccess(bean);
                            } else {
                                lotteryP.onError(bean.getStatus(), bean.getMsg());
                            }
                        } else {
                            lotteryP.onError("null","null");
                        }
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {//异常
                        // Network or parsing exceptions end here with a non-null message, followed
                        // by onFinish, the same as in every other method.
                        lotteryP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


}
