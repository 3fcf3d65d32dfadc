/*
 * Wraps each backend request of the app in a static method that takes a presenter callback object
 * and drives it through one fixed lifecycle. A call first asks NetWorkUtils whether the device is
 * connected and, when it is not, calls only onNetworkDisable and returns. Otherwise it builds a
 * parameter map, calls onLoading, obtains an AllService from the RetrofitWrapper singleton, runs
 * the request on the io scheduler and delivers the result on the Android main thread. A reply
 * whose status string is "200" goes to onSuccess, and a transport failure goes to onFailure. In
 * most methods any other status goes to onError, though two methods treat one extra status
 * specially, and onFinish closes every non-offline path. The class holds no fields, so requests
 * share no state and may be issued in any order.
 */
package com.wd.gjxbuying.utils.Okhttp;

import android.text.TextUtils;

import com.wd.gjxbuying.http.RetrofitWrapper;
import com.wd.gjxbuying.http.api.bean.AllData_Bean;
import com.wd.gjxbuying.http.api.bean.BackShop_Bean;
import com.wd.gjxbuying.http.api.bean.Calulate_Bean;
import com.wd.gjxbuying.http.api.bean.ChangeShop_Bean;
import com.wd.gjxbuying.http.api.bean.CommandItem_Bean;
import com.wd.gjxbuying.http.api.bean.FriendMember_Bean;
import com.wd.gjxbuying.http.api.bean.FundInfo_Bean;
import com.wd.gjxbuying.http.api.bean.FundList_Bean;
import com.wd.gjxbuying.http.api.bean.FundRank_Bean;
import com.wd.gjxbuying.http.api.bean.LuckCommand_Bean;
import com.wd.gjxbuying.http.api.bean.LuckInfo_Bean;
import com.wd.gjxbuying.http.api.bean.LuckRecordList_Bean;
import com.wd.gjxbuying.http.api.bean.LuckRed_Bean;
import com.wd.gjxbuying.http.api.bean.LuckShoplist_Bean;
import com.wd.gjxbuying.http.api.bean.LuckTopInfo_Bean;
import com.wd.gjxbuying.http.api.bean.LuckUserlist_Bean;
import com.wd.gjxbuying.http.api.bean.MakeFund_Bean;
import com.wd.gjxbuying.http.api.bean.Number_Bean;
import com.wd.gjxbuying.http.api.bean.PayStyle_Bean;
import com.wd.gjxbuying.http.api.bean.Pay_Bean;
import com.wd.gjxbuying.http.api.bean.Personinfo_Bean;
import com.wd.gjxbuying.http.api.bean.PhoneLoginBean;
import com.wd.gjxbuying.http.api.bean.Serch_Bean;
import com.wd.gjxbuying.http.api.bean.ShopNo_Info_Bean;
import com.wd.gjxbuying.http.api.bean.ShopNum_Bean;
import com.wd.gjxbuying.http.api.bean.TeamPrice_Bean;
import com.wd.gjxbuying.http.api.bean.TotalPrice_Bean;
import com.wd.gjxbuying.http.api.bean.WithDrawAccount_Bean;
import com.wd.gjxbuying.http.api.bean.base.BaseBean;
import com.wd.gjxbuying.http.api.bean.newRank_Bean;
import com.wd.gjxbuying.http.api.bean.post.Pay_Param;
import com.wd.gjxbuying.http.api.persenter.LuckOpenListBeanP;
import com.wd.gjxbuying.http.api.persenter.impl.AlldataBeanP;
import com.wd.gjxbuying.http.api.persenter.impl.BackBeanBeanP;
import com.wd.gjxbuying.http.api.persenter.impl.BaseBeanP;
import com.wd.gjxbuying.http.api.persenter.impl.ChangeShopBeanP;
import com.wd.gjxbuying.http.api.persenter.impl.CommandItemBeanP;
import com.wd.gjxbuying.http.api.persenter.impl.FriendMemberBeanP;
import com.wd.gjxbuying.http.api.persenter.impl.FundListBeanP;
import com.wd.gjxbuying.http.api.persenter.impl.FundRankBeanP;
import com.wd.gjxbuying.http.api.persenter.impl.FundinfoBeanP;
import com.wd.gjxbuying.http.api.persenter.impl.LuckInfoBeanP;
import com.wd.gjxbuying.http.api.persenter.impl.LuckMainBeanP;
import com.wd.gjxbuying.http.api.persenter.impl.LuckMainCommandBeanP;
import com.wd.gjxbuying.http.api.persenter.impl.LuckRecordBeanP;
import com.wd.gjxbuying.http.api.persenter.impl.LuckRedBeanP;
import com.wd.gjxbuying.http.api.persenter.impl.LuckShopInfoBeanP;
import com.wd.gjxbuying.http.api.persenter.impl.LuckShopListBeanP;
import com.wd.gjxbuying.http.api.persenter.impl.LuckUserListBeanP;
import com.wd.gjxbuying.http.api.persenter.impl.MainShopBeanP;
import com.wd.gjxbuying.http.api.persenter.impl.MakeFundBeanP;
import com.wd.gjxbuying.http.api.persenter.impl.NumberBeanP;
import com.wd.gjxbuying.http.api.persenter.impl.PayStyleBeanP;
import com.wd.gjxbuying.http.api.persenter.impl.PersoninfoBeanP;
import com.wd.gjxbuying.http.api.persenter.impl.PhoneLoginBeanP;
import com.wd.gjxbuying.http.api.persenter.impl.RankBeanP;
import com.wd.gjxbuying.http.api.persenter.impl.RankInfoBeanP;
import com.wd.gjxbuying.http.api.persenter.impl.SerchRedBeanP;
import com.wd.gjxbuying.http.api.persenter.impl.ShopCaulateBeanP;
import com.wd.gjxbuying.http.api.persenter.impl.ShopNumberBeanP;
import com.wd.gjxbuying.http.api.persenter.impl.TeamPriceBeanP;
import com.wd.gjxbuying.http.api.persenter.impl.TotalPriceBeanP;
import com.wd.gjxbuying.http.api.persenter.impl.VipOrderBeanP;
import com.wd.gjxbuying.http.api.persenter.impl.WithDrawAccountBeanP;
import com.wd.gjxbuying.http.api.persenter.impl.WithDrawBeanP;
import com.wd.gjxbuying.http.api.service.AllService;
import com.wd.gjxbuying.http.api.utils.NetWorkUtils;
import com.wd.gjxbuying.utils.log.LogUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

/**
 * Has no fields and only static methods, so each call is independent and nothing is cached between
 * requests. Every method repeats the same callback sequence in its own anonymous Observer. A
 * change to that sequence, such as handling a new status code, therefore has to be made in each
 * method separately. The differences between methods are the service call, the map keys and a few
 * special statuses.
 */
public class OkhttpUtils {


    /**
     * Requests one page of the FundRank list and hands the FundRank_Bean to the presenter. The
     * page size is fixed at 20. The page number is passed through unchanged, so whether counting
     * starts at 0 or 1 is a matter between the caller and the server.
     */
    public static void FundRank(final FundRankBeanP lotteryP, int page) {
        // The connectivity check runs before onLoading. An offline device therefore produces
        // onNetworkDisable alone, with no onLoading and no onFinish. A caller that shows a loading
        // indicator before calling this would not get onFinish to hide it in that case.
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            lotteryP.onNetworkDisable();
            return;
        }
        // Parameters go into a HashMap<String, Object> that AllService.FundRank receives. The keys
        // must match the server's field names. For page 3 the map holds {page=3, pageSize=20}.
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", 20);

        // onLoading runs synchronously on the caller's thread, before the request is subscribed.
        // The presenter therefore always sees onLoading before any result callback.
        lotteryP.onLoading();
        // subscribeOn(Schedulers.io()) moves the network work off the calling thread.
        // observeOn(AndroidSchedulers.mainThread()) delivers onNext and onError on the main
        // thread, so presenter callbacks may update views directly.
        RetrofitWrapper.getInstance()
                .create(AllService.class)
                .FundRank(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<FundRank_Bean>() {
            // The Disposable is ignored. The request runs until the server answers or the call
            // fails.
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(FundRank_Bean o) {
                // The reply is written to the debug log under the tag gtt_tag, using its toString,
                // before the status is examined.
                LogUtils.d("gtt_tag", o.toString());
                if (o != null) {
                    // The status is compared as a string with the literal on the left. A null
                    // status therefore does not throw; it falls into the else branch and reaches
                    // onError as a null status code.
                    if ("200".equals(o.getStatus())) {
                        lotteryP.onSuccess(o);
                    } else {
                        // Any status other than "200" is forwarded as the raw status string plus
                        // the server message, and the presenter decides how to present it.
                        lotteryP.onError(o.getStatus(), o.getMsg());
                    }
                } else {
                    // A missing body is reported through onError with the text "null" for both
                    // status and message. This keeps it apart from transport failures, which
                    // arrive through onFailure instead.
                    lotteryP.onError("null", "null");
                }
                // onFinish follows whichever branch ran, so the presenter can end its loading
                // state in one place after success or a server-side error.
                lotteryP.onFinish();

            }

            @Override
            public void onError(Throwable e) {
                // Network, HTTP and parsing failures end up here rather than in onNext. A null or
                // empty exception message is replaced by an empty string, so onFailure never
                // receives null.
                lotteryP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                // onFinish is called here too, because onComplete is not invoked after onError.
                // The terminal callback would otherwise be missed on failures.
                lotteryP.onFinish();
            }

            // Left empty because onFinish is already issued from onNext and onError. Moving it
            // here would lose it on the error path, since RxJava does not call onComplete after
            // onError.
            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * Friend ranking page for IncomFriendActivity: the team member ranking, 20 rows a page.
     */
    public static void FriendRank(final FundRankBeanP lotteryP, int page) {
        // Sends exactly the same AllService.FundRank request as FundRank above, with the same page
        // argument and the same fixed page size of 20. It reports the same FundRank_Bean type. The
        // two methods currently differ only in name, so a change meant for both must be made in
        // both.
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            lotteryP.onNetworkDisable();
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", 20);
        // Here onLoading follows the map construction. Because the map is local and building it
        // cannot fail, this order has the same effect as calling onLoading first.
        lotteryP.onLoading();
        RetrofitWrapper.getInstance()
                .create(AllService.class)
                .FundRank(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<FundRank_Bean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(FundRank_Bean o) {
                LogUtils.d("gtt_tag", o.toString());
                if (o != null) {
                    if ("200".equals(o.getStatus())) {
                        lotteryP.onSuccess(o);
                    } else {
                        lotteryP.onError(o.getStatus(), o.getMsg());
                    }
                } else {
                    lotteryP.onError("null", "null");
                }
                lotteryP.onFinish();

            }

            @Override
            public void onError(Throwable e) {
                lotteryP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                lotteryP.onFinish();
            }

            @Override
            public void onComplete() {

            }
        });

    }

    //个人信息
    public static void Personinfo(PersoninfoBeanP lotteryP) {
        // Fetches a Personinfo_Bean through PersonInfo, which takes no arguments. Nothing in this
        // call identifies the user, so the reply depends only on what the request layer sends with
        // every call. The reply passes through the usual "200" check.
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            lotteryP.onNetworkDisable();
            return;
        }
        lotteryP.onLoading();
        RetrofitWrapper.getInstance()
                .create(AllService.class)
                .PersonInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Personinfo_Bean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Personinfo_Bean o) {
                LogUtils.d("gtt_tag", o.toString());
                if (o != null) {
                    if ("200".equals(o.getStatus())) {
                        lotteryP.onSuccess(o);
                    } else {
                        lotteryP.onError(o.getStatus(), o.getMsg());
                    }
                } else {
                    lotteryP.onError("null", "null");
                }
                lotteryP.onFinish();

            }

            @Override
            public void onError(Throwable e) {
                lotteryP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                lotteryP.onFinish();
            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * Sends a qualification id together with the new item id to ChangeFund. The reply is parsed as
     * the plain BaseBean, so the presenter can read only what BaseBean exposes, such as status and
     * message.
     */
    public static void ChangeFund(final BackBeanBeanP lotteryP, int qualificationId, int newItemId) {
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            lotteryP.onNetworkDisable();
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        // Both ints are boxed into the map as Integer values. For qualificationId 12 and newItemId
        // 34 the map holds {newItemId=34, qualificationId=12}. HashMap iteration order is not the
        // insertion order.
        map.put("newItemId", newItemId);
        map.put("qualificationId", qualificationId);

        lotteryP.onLoading();
        RetrofitWrapper.getInstance()
                .create(AllService.class)
                .ChangeFund(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean o) {
                LogUtils.d("gtt_tag", o.toString());
                if (o != null) {
                    if ("200".equals(o.getStatus())) {
                        lotteryP.onSuccess(o);
                    } else {
                        lotteryP.onError(o.getStatus(), o.getMsg());
                    }
                } else {
                    lotteryP.onError("null", "null");
                }
                lotteryP.onFinish();

            }

            @Override
            public void onError(Throwable e) {
                lotteryP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                lotteryP.onFinish();
            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * Requests a page of ChangeShop_Bean entries for a qualification id, limited by a price range.
     * The signature lists maxPrice before minPrice, but the map is keyed by name. ChangeShop(p, 1,
     * 100.0, 10.0, 5) sends maxPrice=100.0 and minPrice=10.0. Swapping the two arguments at a call
     * site would silently invert the range.
     */
    public static void ChangeShop(final ChangeShopBeanP lotteryP, int page, double maxPrice, double minPrice, int qualificationId) {
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            lotteryP.onNetworkDisable();
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", 20);
        // The prices enter the map as Double values, since both parameters are doubles. An integer
        // price such as 10 is therefore passed as 10.0.
        map.put("minPrice", minPrice);
        map.put("maxPrice", maxPrice);
        map.put("qualificationId", qualificationId);

        lotteryP.onLoading();
        RetrofitWrapper.getInstance()
                .create(AllService.class)
                .ChangeShop(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ChangeShop_Bean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ChangeShop_Bean o) {
                LogUtils.d("gtt_tag", o.toString());
                if (o != null) {
                    if ("200".equals(o.getStatus())) {
                        lotteryP.onSuccess(o);
                    } else {
                        lotteryP.onError(o.getStatus(), o.getMsg());
                    }
                } else {
                    lotteryP.onError("null", "null");
                }
                lotteryP.onFinish();

            }

            @Override
            public void onError(Throwable e) {
                lotteryP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                lotteryP.onFinish();
            }

            @Override
            public void onComplete() {

            }
        });


    }

    /**
     * Calls DrawtoYe with no parameters and reports a plain BaseBean. The presenter learns only
     * the status and message. A second call sends a second, independent request, because nothing
     * in this class records that one was already made.
     */
    public static void DrawtoYe(final BackBeanBeanP lotteryP) {
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            lotteryP.onNetworkDisable();
            return;
        }
        lotteryP.onLoading();
        RetrofitWrapper.getInstance()
                .create(AllService.class)
                .DrawtoYe()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean o) {
                LogUtils.d("gtt_tag", o.toString());
                if (o != null) {
                    if ("200".equals(o.getStatus())) {
                        lotteryP.onSuccess(o);
                    } else {
                        lotteryP.onError(o.getStatus(), o.getMsg());
                    }
                } else {
                    lotteryP.onError("null", "null");
                }
                lotteryP.onFinish();

            }

            @Override
            public void onError(Throwable e) {
                lotteryP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                lotteryP.onFinish();
            }

            @Override
            public void onComplete() {

            }
        });

    }

    //总金额
    public static void TotalPrice(final TotalPriceBeanP lotteryP) {
        // Fetches a TotalPrice_Bean. onLoading is called before the map is built, which makes no
        // difference because building the map cannot fail.
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            lotteryP.onNetworkDisable();
            return;
        }
        lotteryP.onLoading();
        HashMap<String, Object> map = new HashMap<>();
        // direct is fixed to true. Only that variant is ever requested through this method, unlike
        // FriendMember, where the caller chooses the flag.
        map.put("direct", true);
        RetrofitWrapper.getInstance()
                .create(AllService.class)
                .TotalPrice(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<TotalPrice_Bean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(TotalPrice_Bean o) {
                // Unlike most methods in this class, the reply is not logged before the status
                // check.
                if (o != null) {
                    if ("200".equals(o.getStatus())) {
                        lotteryP.onSuccess(o);
                    } else {
                        lotteryP.onError(o.getStatus(), o.getMsg());
                    }
                } else {
                    lotteryP.onError("null", "null");
                }
                lotteryP.onFinish();

            }

            @Override
            public void onError(Throwable e) {
                lotteryP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                lotteryP.onFinish();
            }

            @Override
            public void onComplete() {

            }
        });

    }

    //团队金额
    public static void TeamPrice(final TeamPriceBeanP lotteryP) {
        // Fetches a TeamPrice_Bean through TeamPrice, which takes no arguments. As in TotalPrice,
        // the reply is not logged, and only the "200" status counts as success.
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            lotteryP.onNetworkDisable();
            return;
        }
        lotteryP.onLoading();

        RetrofitWrapper.getInstance()
                .create(AllService.class)
                .TeamPrice()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<TeamPrice_Bean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(TeamPrice_Bean o) {

                if (o != null) {
                    if ("200".equals(o.getStatus())) {
                        lotteryP.onSuccess(o);
                    } else {
                        lotteryP.onError(o.getStatus(), o.getMsg());
                    }
                } else {
                    lotteryP.onError("null", "null");
                }
                lotteryP.onFinish();

            }

            @Override
            public void onError(Throwable e) {
                lotteryP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                lotteryP.onFinish();
            }

            @Override
            public void onComplete() {

            }
        });

    }

    ///团队列表
    public static void FriendMember(final FriendMemberBeanP lotteryP, boolean direct, int page) {
        // Pages a FriendMember_Bean list 20 entries at a time. direct is passed through unchanged,
        // so the caller selects the variant. For example, direct=false and page=2 send
        // {direct=false, page=2, pageSize=20}.
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            lotteryP.onNetworkDisable();
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("direct", direct);
        map.put("page", page);
        map.put("pageSize", 20);
        lotteryP.onLoading();
        RetrofitWrapper.getInstance()
                .create(AllService.class)
                .FriendMember(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<FriendMember_Bean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(FriendMember_Bean o) {

                // No log line precedes this check, so the reply's contents never reach gtt_tag for
                // this request.
                if (o != null) {
                    if ("200".equals(o.getStatus())) {
                        lotteryP.onSuccess(o);
                    } else {
                        lotteryP.onError(o.getStatus(), o.getMsg());
                    }
                } else {
                    lotteryP.onError("null", "null");
                }
                lotteryP.onFinish();

            }

            @Override
            public void onError(Throwable e) {
                lotteryP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                lotteryP.onFinish();
            }

            @Override
            public void onComplete() {

            }
        });

    }

    ////订单种类数量
    public static void OrderCommandList(final CommandItemBeanP lotteryP) {
        // Calls OrderListCommand without parameters and hands the CommandItem_Bean to the
        // presenter. The public method name and the service method name differ, which matters when
        // tracing callers from the service side.
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            lotteryP.onNetworkDisable();
            return;
        }
        lotteryP.onLoading();
        RetrofitWrapper.getInstance()
                .create(AllService.class)
                .OrderListCommand()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<CommandItem_Bean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CommandItem_Bean o) {

                if (o != null) {
                    if ("200".equals(o.getStatus())) {
                        lotteryP.onSuccess(o);
                    } else {
                        lotteryP.onError(o.getStatus(), o.getMsg());
                    }
                } else {
                    lotteryP.onError("null", "null");
                }
                lotteryP.onFinish();

            }

            @Override
            public void onError(Throwable e) {
                lotteryP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                lotteryP.onFinish();
            }

            @Override
            public void onComplete() {

            }
        });

    }

    //请求详情

    public static void ShopInfo(final LuckShopInfoBeanP lotteryP, int id) {
        // Requests the details of one entry by id through LuckShopInfo. The reply is parsed as
        // ShopNo_Info_Bean, so LuckShopInfoBeanP must accept that type. Unlike list requests, no
        // paging keys are sent.
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            lotteryP.onNetworkDisable();
            return;
        }
        lotteryP.onLoading();
        HashMap<String, Object> map = new HashMap<>();

        // The map carries only the id. For id 7 it is {id=7}.
        map.put("id", id);
        RetrofitWrapper.getInstance()
                .create(AllService.class)
                .LuckShopInfo(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ShopNo_Info_Bean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ShopNo_Info_Bean o) {
                LogUtils.d("gtt_tag", o.toString());
                if (o != null) {
                    if ("200".equals(o.getStatus())) {
                        lotteryP.onSuccess(o);
                    } else {
                        lotteryP.onError(o.getStatus(), o.getMsg());
                    }
                } else {
                    lotteryP.onError("null", "null");
                }
                lotteryP.onFinish();

            }

            @Override
            public void onError(Throwable e) {
                lotteryP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                lotteryP.onFinish();
            }

            @Override
            public void onComplete() {

            }
        });

    }

    //分享完成提现
    public static void ShareToRed(final BackBeanBeanP lotteryP) {
        // Triggers ShareTakePrice with no parameters and reports only the BaseBean status. Calling
        // it twice sends two separate requests, since nothing here remembers an earlier call; the
        // server's reply is the only indication of whether a repeat was accepted.
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            lotteryP.onNetworkDisable();
            return;
        }
        lotteryP.onLoading();
        RetrofitWrapper.getInstance()
                .create(AllService.class)
                .ShareTakePrice()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean o) {
                LogUtils.d("gtt_tag", o.toString());
                if (o != null) {
                    if ("200".equals(o.getStatus())) {
                        lotteryP.onSuccess(o);
                    } else {
                        lotteryP.onError(o.getStatus(), o.getMsg());
                    }
                } else {
                    lotteryP.onError("null", "null");
                }
                lotteryP.onFinish();

            }

            @Override
            public void onError(Throwable e) {
                lotteryP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                lotteryP.onFinish();
            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * Fetches one page of data for a user through newRankinfo, 20 rows at a time. The reply type
     * is LuckRecordList_Bean, the same type the record lists further down use, so RankInfoBeanP
     * receives that type rather than a rank-specific bean.
     */
    public static void rankInfo(final RankInfoBeanP lotteryP, int userId, int page) {
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            lotteryP.onNetworkDisable();
            return;
        }
        lotteryP.onLoading();
        HashMap<String, Object> map = new HashMap<>();

        // userId, page and pageSize are the only keys. userId 42 on page 1 gives {userId=42,
        // page=1, pageSize=20}.
        map.put("userId", userId);
        map.put("page", page);
        map.put("pageSize", 20);
        RetrofitWrapper.getInstance()
                .create(AllService.class)
                .newRankinfo(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<LuckRecordList_Bean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(LuckRecordList_Bean o) {
                LogUtils.d("gtt_tag", o.toString());
                if (o != null) {
                    if ("200".equals(o.getStatus())) {
                        lotteryP.onSuccess(o);
                    } else {
                        lotteryP.onError(o.getStatus(), o.getMsg());
                    }
                } else {
                    lotteryP.onError("null", "null");
                }
                lotteryP.onFinish();

            }

            @Override
            public void onError(Throwable e) {
                lotteryP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                lotteryP.onFinish();
            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * Requests newRank_Bean data for a type value that is passed through unchanged as the only
     * parameter. No page or pageSize is sent, so paging is not controlled from here.
     */
    public static void ranklist(final RankBeanP lotteryP, int type) {
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            lotteryP.onNetworkDisable();
            return;
        }
        lotteryP.onLoading();
        HashMap<String, Object> map = new HashMap<>();

        map.put("type", type);
        RetrofitWrapper.getInstance()
                .create(AllService.class)
                .newRank(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<newRank_Bean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(newRank_Bean o) {
                LogUtils.d("gtt_tag", o.toString());
                if (o != null) {
                    if ("200".equals(o.getStatus())) {
                        lotteryP.onSuccess(o);
                    } else {
                        lotteryP.onError(o.getStatus(), o.getMsg());
                    }
                } else {
                    lotteryP.onError("null", "null");
                }
                lotteryP.onFinish();

            }

            @Override
            public void onError(Throwable e) {
                lotteryP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                lotteryP.onFinish();
            }

            @Override
            public void onComplete() {

            }
        });

    }

    //搜索

    public static void LuckSerchList(final LuckMainCommandBeanP lotteryP, String key, int page) {
        // Uses the same LuckCommandlist endpoint as LuckCommandList below. It sends a search key
        // instead of itemLevel and cate. Both methods deliver a LuckCommand_Bean to a
        // LuckMainCommandBeanP, so one presenter type serves both searching and category browsing.
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            lotteryP.onNetworkDisable();
            return;
        }
        HashMap<String, Object> map = new HashMap<>();

        // The key is put exactly as given, with no trimming or empty check in this method.
        // Searching "shoe" on page 1 sends {key=shoe, page=1, pageSize=20}.
        map.put("key", key);
        map.put("page", page);
        map.put("pageSize", 20);
        lotteryP.onLoading();
        RetrofitWrapper.getInstance()
                .create(AllService.class)
                .LuckCommandlist(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<LuckCommand_Bean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(LuckCommand_Bean o) {
                LogUtils.d("gtt_tag", o.toString());
                if (o != null) {
                    if ("200".equals(o.getStatus())) {
                        lotteryP.onSuccess(o);
                    } else {
                        lotteryP.onError(o.getStatus(), o.getMsg());
                    }
                } else {
                    lotteryP.onError("null", "null");
                }
                lotteryP.onFinish();

            }

            @Override
            public void onError(Throwable e) {
                lotteryP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                lotteryP.onFinish();
            }

            @Override
            public void onComplete() {

            }
        });

    }

    //按等级和分类获取列表
    public static void LuckCommandList(final LuckMainCommandBeanP lotteryP, int itemLevel, int page, int cate) {
        // Pages the LuckCommandlist endpoint filtered by itemLevel and cate, 20 per page. For
        // example, itemLevel=2, page=1 and cate=3 send {itemLevel=2, page=1, pageSize=20, cate=3}.
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            lotteryP.onNetworkDisable();
            return;
        }
        HashMap<String, Object> map = new HashMap<>();

        map.put("itemLevel", itemLevel);
        map.put("page", page);
        map.put("pageSize", 20);
        map.put("cate", cate);
        lotteryP.onLoading();
        RetrofitWrapper.getInstance()
                .create(AllService.class)
                .LuckCommandlist(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<LuckCommand_Bean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(LuckCommand_Bean o) {
                LogUtils.d("gtt_tag", o.toString());
                if (o != null) {
                    if ("200".equals(o.getStatus())) {
                        lotteryP.onSuccess(o);
                    } else {
                        lotteryP.onError(o.getStatus(), o.getMsg());
                    }
                } else {
                    lotteryP.onError("null", "null");
                }
                lotteryP.onFinish();

            }

            @Override
            public void onError(Throwable e) {
                lotteryP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                lotteryP.onFinish();
            }

            @Override
            public void onComplete() {

            }
        });

    }

    //请求轮播图

    public static void LuckMainHome(final LuckMainBeanP lotteryP) {
        // Loads a LuckTopInfo_Bean through LuckMainTopinfo with no parameters. Since there are no
        // arguments, repeated calls ask for the same data and any refresh logic belongs to the
        // caller.
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            lotteryP.onNetworkDisable();
            return;
        }
        lotteryP.onLoading();
        RetrofitWrapper.getInstance()
                .create(AllService.class)
                .LuckMainTopinfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<LuckTopInfo_Bean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(LuckTopInfo_Bean o) {
                LogUtils.d("gtt_tag", o.toString());
                if (o != null) {
                    if ("200".equals(o.getStatus())) {
                        lotteryP.onSuccess(o);
                    } else {
                        lotteryP.onError(o.getStatus(), o.getMsg());
                    }
                } else {
                    lotteryP.onError("null", "null");
                }
                lotteryP.onFinish();

            }

            @Override
            public void onError(Throwable e) {
                lotteryP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                lotteryP.onFinish();
            }

            @Override
            public void onComplete() {

            }
        });

    }

    //开启团队

    public static void OpenTeam(final LuckInfoBeanP lotteryP, int qualificationId) {
        // Sends only the qualification id to LuckOpenTeam. The reply is a LuckInfo_Bean, the same
        // type LuckInfoList and idSerchGroup return, so all three can feed one LuckInfoBeanP
        // implementation.
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            lotteryP.onNetworkDisable();
            return;
        }
        HashMap<String, Object> map = new HashMap<>();

        // For qualificationId 9 the map is {qualificationId=9}. No item id is sent, so the server
        // resolves everything else from the qualification.
        map.put("qualificationId", qualificationId);
        lotteryP.onLoading();
        RetrofitWrapper.getInstance()
                .create(AllService.class)
                .LuckOpenTeam(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<LuckInfo_Bean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(LuckInfo_Bean o) {
                LogUtils.d("gtt_tag", o.toString());
                if (o != null) {
                    if ("200".equals(o.getStatus())) {
                        lotteryP.onSuccess(o);
                    } else {
                        lotteryP.onError(o.getStatus(), o.getMsg());
                    }
                } else {
                    lotteryP.onError("null", "null");
                }
                lotteryP.onFinish();

            }

            @Override
            public void onError(Throwable e) {
                lotteryP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                lotteryP.onFinish();
            }

            @Override
            public void onComplete() {

            }
        });

    }

    //获取拆红包
    public static void GetLuckRed(final BackBeanBeanP lotteryP, int id) {
        // Claims through LuckGetRed using an id. This is the only method in the class that maps a
        // status to a re-login callback.
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            lotteryP.onNetworkDisable();
            return;
        }
        HashMap<String, Object> map = new HashMap<>();

        // The map holds a single key. For id 15 it is {id=15}.
        map.put("id", id);
        lotteryP.onLoading();
        RetrofitWrapper.getInstance()
                .create(AllService.class)
                .LuckGetRed(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean o) {
                LogUtils.d("gtt_tag", o.toString());
                if (o != null) {
                    if ("200".equals(o.getStatus())) {
                        lotteryP.onSuccess(o);
                    } else if ("3001".equals(o.getStatus())) {
                        lotteryP.onReLogin();
                    } else {
                        lotteryP.onError(o.getStatus(), o.getMsg());
                    }
                } else {
                    lotteryP.onError("null", "null");
                }
                lotteryP.onFinish();

            }

            @Override
            public void onError(Throwable e) {
                lotteryP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                lotteryP.onFinish();
            }

            @Override
            public void onComplete() {

            }
        });

    }

    //获取我的红包

    public static void LuckRed(final LuckRedBeanP lotteryP, int page, int bonusType) {
        // Pages a LuckRed_Bean list filtered by bonusType, 20 per page. activityId is fixed to 4
        // in this method, so a caller cannot request another activity.
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            lotteryP.onNetworkDisable();
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        // For bonusType 1 and page 1 the map is {bonusType=1, page=1, pageSize=20, activityId=4}.
        map.put("bonusType", bonusType);
        map.put("page", page);
        map.put("pageSize", 20);
        map.put("activityId", 4);
        lotteryP.onLoading();
        RetrofitWrapper.getInstance()
                .create(AllService.class)
                .LuckRed(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<LuckRed_Bean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(LuckRed_Bean o) {
                LogUtils.d("gtt_tag", o.toString());
                if (o != null) {
                    if ("200".equals(o.getStatus())) {
                        lotteryP.onSuccess(o);
                    } else {
                        lotteryP.onError(o.getStatus(), o.getMsg());
                    }
                } else {
                    lotteryP.onError("null", "null");
                }
                lotteryP.onFinish();

            }

            @Override
            public void onError(Throwable e) {
                lotteryP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                lotteryP.onFinish();
            }

            @Override
            public void onComplete() {

            }
        });

    }


    /**
     * Calls the same LuckHistoryInfo endpoint as the method below but filters by userId and sends
     * no activityId. The trailing underscore is the only thing distinguishing the two names at
     * call sites, so the wrong one is easy to pick.
     */
    public static void LuckHistoryInfo_(final LuckRecordBeanP lotteryP, int page, boolean joined, int userId) {
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            lotteryP.onNetworkDisable();
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        // joined is passed through as a Boolean. joined=true, page=2 and userId=8 give
        // {joined=true, page=2, pageSize=20, userId=8}.
        map.put("joined", joined);
        map.put("page", page);
        map.put("pageSize", 20);
        map.put("userId", userId);
        lotteryP.onLoading();
        RetrofitWrapper.getInstance()
                .create(AllService.class)
                .LuckHistoryInfo(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<LuckRecordList_Bean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(LuckRecordList_Bean o) {
                LogUtils.d("gtt_tag", o.toString());
                if (o != null) {
                    if ("200".equals(o.getStatus())) {
                        lotteryP.onSuccess(o);
                    } else {
                        lotteryP.onError(o.getStatus(), o.getMsg());
                    }
                } else {
                    lotteryP.onError("null", "null");
                }
                lotteryP.onFinish();

            }

            @Override
            public void onError(Throwable e) {
                lotteryP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                lotteryP.onFinish();
            }

            @Override
            public void onComplete() {

            }
        });

    }

    ///根据id获取抽奖记录

    public static void LuckHistoryInfo(final LuckRecordBeanP lotteryP, int page, boolean joined, int itemId) {
        // Sends itemId and the fixed activityId 4 along with joined and paging. Unlike
        // LuckHistoryInfo_, no userId is included, so the record set is chosen by item instead of
        // by user.
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            lotteryP.onNetworkDisable();
            return;
        }

        // The resulting map for page 1, joined=false and itemId 30 is {joined=false, page=1,
        // itemId=30, pageSize=20, activityId=4}.
        HashMap<String, Object> map = new HashMap<>();
        map.put("joined", joined);
        map.put("page", page);
        map.put("itemId", itemId);
        map.put("pageSize", 20);
        map.put("activityId", 4);
        lotteryP.onLoading();
        RetrofitWrapper.getInstance()
                .create(AllService.class)
                .LuckHistoryInfo(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<LuckRecordList_Bean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(LuckRecordList_Bean o) {
                LogUtils.d("gtt_tag", o.toString());
                if (o != null) {
                    if ("200".equals(o.getStatus())) {
                        lotteryP.onSuccess(o);
                    } else {
                        lotteryP.onError(o.getStatus(), o.getMsg());
                    }
                } else {
                    lotteryP.onError("null", "null");
                }
                lotteryP.onFinish();

            }

            @Override
            public void onError(Throwable e) {
                lotteryP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                lotteryP.onFinish();
            }

            @Override
            public void onComplete() {

            }
        });

    }

    ///获取我的抽奖记录

    public static void LuckRecord(final LuckRecordBeanP lotteryP, int page, boolean joined) {
        // Reads a LuckRecordList_Bean through LuckRecordInfo with activityId fixed at 4. Neither
        // userId nor itemId is sent, so which records come back is decided entirely by the server.
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            lotteryP.onNetworkDisable();
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("joined", joined);
        map.put("page", page);
        map.put("pageSize", 20);
        map.put("activityId", 4);
        lotteryP.onLoading();
        RetrofitWrapper.getInstance()
                .create(AllService.class)
                .LuckRecordInfo(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<LuckRecordList_Bean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(LuckRecordList_Bean o) {
                LogUtils.d("gtt_tag", o.toString());
                if (o != null) {
                    if ("200".equals(o.getStatus())) {
                        lotteryP.onSuccess(o);
                    } else {
                        lotteryP.onError(o.getStatus(), o.getMsg());
                    }
                } else {
                    lotteryP.onError("null", "null");
                }
                lotteryP.onFinish();

            }

            @Override
            public void onError(Throwable e) {
                lotteryP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                lotteryP.onFinish();
            }

            @Override
            public void onComplete() {

            }
        });

    }

    //获取最新抽奖

    public static void LuckInfoList(final LuckInfoBeanP lotteryP, int id) {
        // Passes id straight to LuckNewInfo rather than through a map. How it appears in the
        // request is therefore set by the AllService method signature, not here. The reply is a
        // LuckInfo_Bean.
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            lotteryP.onNetworkDisable();
            return;
        }
        lotteryP.onLoading();
        RetrofitWrapper.getInstance()
                .create(AllService.class)
                .LuckNewInfo(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<LuckInfo_Bean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(LuckInfo_Bean o) {
                LogUtils.d("gtt_tag", o.toString());
                if (o != null) {
                    if ("200".equals(o.getStatus())) {
                        lotteryP.onSuccess(o);
                    } else {
                        lotteryP.onError(o.getStatus(), o.getMsg());
                    }
                } else {
                    lotteryP.onError("null", "null");
                }
                lotteryP.onFinish();

            }

            @Override
            public void onError(Throwable e) {
                lotteryP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                lotteryP.onFinish();

            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * Looks up the group the user started for an item; the reply carries its group id.
     */
    public static void idSerchGroup(final LuckInfoBeanP lotteryP, int itemId) {
        // Passes itemId directly to LuckInfo. Apart from that service method, it follows exactly
        // the same sequence as LuckInfoList and delivers the same LuckInfo_Bean type.
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            lotteryP.onNetworkDisable();
            return;
        }
        lotteryP.onLoading();
        RetrofitWrapper.getInstance()
                .create(AllService.class)
                .LuckInfo(itemId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<LuckInfo_Bean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(LuckInfo_Bean o) {
                LogUtils.d("gtt_tag", o.toString());
                if (o != null) {
                    if ("200".equals(o.getStatus())) {
                        lotteryP.onSuccess(o);
                    } else {
                        lotteryP.onError(o.getStatus(), o.getMsg());
                    }
                } else {
                    lotteryP.onError("null", "null");
                }
                lotteryP.onFinish();

            }

            @Override
            public void onError(Throwable e) {
                lotteryP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                lotteryP.onFinish();
            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * Pages the LuckOpenList_new endpoint for activity 4, 20 rows per page, into a
     * LuckRecordList_Bean. For page 1 the map is {activityId=4, page=1, pageSize=20}.
     */
    public static void LuckOpenList_new(final LuckOpenListBeanP lotteryP, int page) {
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            lotteryP.onNetworkDisable();
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("activityId", 4);
        map.put("page", page);
        map.put("pageSize", 20);
        lotteryP.onLoading();
        RetrofitWrapper.getInstance()
                .create(AllService.class)
                .LuckOpenList_new(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<LuckRecordList_Bean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(LuckRecordList_Bean o) {
                LogUtils.d("gtt_tag", o.toString());
                if (o != null) {
                    if ("200".equals(o.getStatus())) {
                        lotteryP.onSuccess(o);
                    } else {
                        lotteryP.onError(o.getStatus(), o.getMsg());
                    }
                } else {
                    lotteryP.onError("null", "null");
                }
                lotteryP.onFinish();

            }

            @Override
            public void onError(Throwable e) {
                lotteryP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                lotteryP.onFinish();
            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * Pages the users attached to one item, 20 per page, into a LuckUserlist_Bean. itemId 5 on
     * page 2 sends {itemId=5, page=2, pageSize=20}.
     */
    public static void LuckUserList(final LuckUserListBeanP lotteryP, int itemId, int page) {
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            lotteryP.onNetworkDisable();
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("itemId", itemId);
        map.put("page", page);
        map.put("pageSize", 20);
        lotteryP.onLoading();
        RetrofitWrapper.getInstance()
                .create(AllService.class)
                .LuckUserList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<LuckUserlist_Bean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(LuckUserlist_Bean o) {
                LogUtils.d("gtt_tag", o.toString());
                if (o != null) {
                    if ("200".equals(o.getStatus())) {
                        lotteryP.onSuccess(o);
                    } else {
                        lotteryP.onError(o.getStatus(), o.getMsg());
                    }
                } else {
                    lotteryP.onError("null", "null");
                }
                lotteryP.onFinish();

            }

            @Override
            public void onError(Throwable e) {
                lotteryP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                lotteryP.onFinish();
            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * Loads a LuckShoplist_Bean through LuckShopList with no parameters, so this request has no
     * paging.
     */
    public static void LuckList(final LuckShopListBeanP lotteryP) {
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            lotteryP.onNetworkDisable();
            return;
        }
        lotteryP.onLoading();
        RetrofitWrapper.getInstance()
                .create(AllService.class)
                .LuckShopList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<LuckShoplist_Bean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(LuckShoplist_Bean o) {
                LogUtils.d("gtt_tag", o.toString());
                if (o != null) {
                    if ("200".equals(o.getStatus())) {
                        lotteryP.onSuccess(o);
                    } else {
                        lotteryP.onError(o.getStatus(), o.getMsg());
                    }
                } else {
                    lotteryP.onError("null", "null");
                }
                lotteryP.onFinish();

            }

            @Override
            public void onError(Throwable e) {
                lotteryP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                lotteryP.onFinish();
            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * Calls MakeBack with no parameters and delivers a MakeFund_Bean. The method name and service
     * name differ, which matters when following a request from the service definition back to this
     * class.
     */
    public static void MakeFundBack(final MakeFundBeanP lotteryP) {
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            lotteryP.onNetworkDisable();
            return;
        }
        lotteryP.onLoading();
        RetrofitWrapper.getInstance()
                .create(AllService.class)
                .MakeBack()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<MakeFund_Bean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(MakeFund_Bean o) {
                LogUtils.d("gtt_tag", o.toString());
                if (o != null) {
                    if ("200".equals(o.getStatus())) {
                        lotteryP.onSuccess(o);
                    } else {
                        lotteryP.onError(o.getStatus(), o.getMsg());
                    }
                } else {
                    lotteryP.onError("null", "null");
                }
                lotteryP.onFinish();

            }

            @Override
            public void onError(Throwable e) {
                lotteryP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                lotteryP.onFinish();
            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * Sends a list of order numbers together with a tempStorage flag. The List is stored in the
     * map as one value, so ["A1", "B2"] with tempStorage true gives {orderSns=[A1, B2],
     * tempStorage=true}. An empty list is sent as it is, because this method does not look at its
     * size.
     */
    public static void tempShop(final BackBeanBeanP lotteryP, List<String> orderSns, boolean tempStorage) {
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            lotteryP.onNetworkDisable();
            return;
        }
        HashMap<String, Object> map = new HashMap<>();

        // The caller's list object is placed in the map directly, so modifying it after this call
        // but before serialization would change what is sent.
        map.put("orderSns", orderSns);
        map.put("tempStorage", tempStorage);
        lotteryP.onLoading();
        RetrofitWrapper.getInstance()
                .create(AllService.class)
                .tempShop(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean o) {
                LogUtils.d("gtt_tag", o.toString());
                if (o != null) {
                    if ("200".equals(o.getStatus())) {
                        lotteryP.onSuccess(o);
                    } else {
                        lotteryP.onError(o.getStatus(), o.getMsg());
                    }
                } else {
                    lotteryP.onError("null", "null");
                }
                lotteryP.onFinish();

            }

            @Override
            public void onError(Throwable e) {
                lotteryP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                lotteryP.onFinish();
            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * Calls Paystyle with no parameters and delivers a PayStyle_Bean. The set of choices shown to
     * the user comes entirely from the reply.
     */
    public static void PayStyle(final PayStyleBeanP lotteryP) {
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            lotteryP.onNetworkDisable();
            return;
        }
        lotteryP.onLoading();
        RetrofitWrapper.getInstance()
                .create(AllService.class)
                .Paystyle()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<PayStyle_Bean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(PayStyle_Bean o) {
                LogUtils.d("gtt_tag", o.toString());
                if (o != null) {
                    if ("200".equals(o.getStatus())) {
                        lotteryP.onSuccess(o);
                    } else {
                        lotteryP.onError(o.getStatus(), o.getMsg());
                    }
                } else {
                    lotteryP.onError("null", "null");
                }
                lotteryP.onFinish();

            }

            @Override
            public void onError(Throwable e) {
                lotteryP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                lotteryP.onFinish();
            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * Pays for opening a two-person group on an item. AllService has no separate team-order
     * endpoint, so the item id goes in the order-number field of the unified pay order.
     */
    public static void TeamOrder(final VipOrderBeanP lotteryP, int itemId, String tradeType, boolean useBalance) {
        // Posts a Pay_Param to payOrder and receives a Pay_Bean, exactly like VipOrder. The int
        // itemId is turned into its decimal string, so 57 becomes "57". The next two arguments, 1
        // and 0, are the same fixed values VipOrder passes, while tradeType and useBalance come
        // straight from the caller.
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            lotteryP.onNetworkDisable();
            return;
        }
        lotteryP.onLoading();
        RetrofitWrapper.getInstance()
                .create(AllService.class)
                .payOrder(new Pay_Param(String.valueOf(itemId), 1, 0, tradeType, useBalance))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Pay_Bean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Pay_Bean o) {
                LogUtils.d("gtt_tag", o.toString());
                if (o != null) {
                    if ("200".equals(o.getStatus())) {
                        lotteryP.onSuccess(o);
                    } else {
                        lotteryP.onError(o.getStatus(), o.getMsg());
                    }
                } else {
                    lotteryP.onError("null", "null");
                }
                lotteryP.onFinish();

            }

            @Override
            public void onError(Throwable e) {
                lotteryP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                lotteryP.onFinish();
            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * Pays for a VIP membership through the unified pay order; there is no order number yet.
     */
    public static void VipOrder(final VipOrderBeanP lotteryP, String tradeType, boolean useBalance) {
        // Makes the same payOrder call as TeamOrder with the same fixed 1 and 0. The only
        // difference in the request is that the first Pay_Param argument is null instead of an
        // item id string.
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            lotteryP.onNetworkDisable();
            return;
        }
        lotteryP.onLoading();
        RetrofitWrapper.getInstance()
                .create(AllService.class)
                .payOrder(new Pay_Param(null, 1, 0, tradeType, useBalance))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Pay_Bean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Pay_Bean o) {
                LogUtils.d("gtt_tag", o.toString());
                if (o != null) {
                    if ("200".equals(o.getStatus())) {
                        lotteryP.onSuccess(o);
                    } else {
                        lotteryP.onError(o.getStatus(), o.getMsg());
                    }
                } else {
                    lotteryP.onError("null", "null");
                }
                lotteryP.onFinish();

            }

            @Override
            public void onError(Throwable e) {
                lotteryP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                lotteryP.onFinish();
            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * Calls ChaiRed with no parameters. Unlike GetLuckRed, status "3001" is not handled specially
     * here; it reaches onError like any other status other than "200".
     */
    public static void ChaiRed(final BackBeanBeanP lotteryP) {
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            lotteryP.onNetworkDisable();
            return;
        }
        lotteryP.onLoading();
        RetrofitWrapper.getInstance()
                .create(AllService.class)
                .ChaiRed()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean o) {
                LogUtils.d("gtt_tag", o.toString());
                if (o != null) {
                    if ("200".equals(o.getStatus())) {
                        lotteryP.onSuccess(o);
                    } else {
                        lotteryP.onError(o.getStatus(), o.getMsg());
                    }
                } else {
                    lotteryP.onError("null", "null");
                }
                lotteryP.onFinish();

            }

            @Override
            public void onError(Throwable e) {
                lotteryP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                lotteryP.onFinish();
            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * Calls serchRed with no parameters and delivers a Serch_Bean to SerchRedBeanP. Only the "200"
     * status counts as success.
     */
    public static void SerchRed(final SerchRedBeanP lotteryP) {
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            lotteryP.onNetworkDisable();
            return;
        }
        lotteryP.onLoading();
        RetrofitWrapper.getInstance()
                .create(AllService.class)
                .serchRed()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Serch_Bean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Serch_Bean o) {
                LogUtils.d("gtt_tag", o.toString());
                if (o != null) {
                    if ("200".equals(o.getStatus())) {
                        lotteryP.onSuccess(o);
                    } else {
                        lotteryP.onError(o.getStatus(), o.getMsg());
                    }
                } else {
                    lotteryP.onError("null", "null");
                }
                lotteryP.onFinish();

            }

            @Override
            public void onError(Throwable e) {
                lotteryP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                lotteryP.onFinish();
            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * Sends an id map of the same shape as GetLuckRed but calls getRotaRed instead. It has no
     * "3001" re-login branch, so that status surfaces through onError here.
     */
    public static void GetRed(final BackBeanBeanP lotteryP, int id) {
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            lotteryP.onNetworkDisable();
            return;
        }
        HashMap<String, Object> map = new HashMap<>();

        map.put("id", id);
        lotteryP.onLoading();
        RetrofitWrapper.getInstance()
                .create(AllService.class)
                .getRotaRed(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean o) {
                LogUtils.d("gtt_tag", o.toString());
                if (o != null) {
                    if ("200".equals(o.getStatus())) {
                        lotteryP.onSuccess(o);
                    } else {
                        lotteryP.onError(o.getStatus(), o.getMsg());
                    }
                } else {
                    lotteryP.onError("null", "null");
                }
                lotteryP.onFinish();

            }

            @Override
            public void onError(Throwable e) {
                lotteryP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                lotteryP.onFinish();
            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * Sends a login token to PhoneLogin and delivers a PhoneLoginBean. The map pairs a fixed
     * appKey string written in this method with the token the caller passes in.
     */
    public static void PhoneLogin(final PhoneLoginBeanP lotteryP, String loginToken) {
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            lotteryP.onNetworkDisable();
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        // The appKey is a constant in this method rather than a parameter, so using another value
        // means editing this line.
        map.put("appKey", "YOUR_APP_KEY");
        map.put("token", loginToken);
        lotteryP.onLoading();
        RetrofitWrapper.getInstance()
                .create(AllService.class)
                .PhoneLogin(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<PhoneLoginBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(PhoneLoginBean o) {
                // The reply is not logged before this check, so the login result never reaches
                // gtt_tag.
                if (o != null) {
                    if ("200".equals(o.getStatus())) {
                        lotteryP.onSuccess(o);
                    } else {
                        lotteryP.onError(o.getStatus(), o.getMsg());
                    }
                } else {
                    lotteryP.onError("null", "null");
                }
                lotteryP.onFinish();

            }

            @Override
            public void onError(Throwable e) {
                lotteryP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                lotteryP.onFinish();
            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * Calls MainShop with no parameters. The reply type is BackShop_Bean, which is what
     * MainShopBeanP receives in onSuccess.
     */
    public static void MainShop(final MainShopBeanP lotteryP) {
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            lotteryP.onNetworkDisable();
            return;
        }
        lotteryP.onLoading();

        RetrofitWrapper.getInstance()
                .create(AllService.class)
                .MainShop()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BackShop_Bean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BackShop_Bean o) {
                LogUtils.d("gtt_tag", o.toString());
                if (o != null) {
                    if ("200".equals(o.getStatus())) {
                        lotteryP.onSuccess(o);
                    } else {
                        lotteryP.onError(o.getStatus(), o.getMsg());
                    }
                } else {
                    lotteryP.onError("null", "null");
                }
                lotteryP.onFinish();

            }

            @Override
            public void onError(Throwable e) {

                // Same failure handling as elsewhere: an empty or null message becomes "", then
                // onFinish follows.
                lotteryP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                lotteryP.onFinish();
            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * Sends only the orderSns list to BackFund, using the same key tempShop uses but without
     * tempStorage. The BaseBean reply gives the presenter status and message only.
     */
    public static void BackFund(final BackBeanBeanP lotteryP, List<String> orderSns) {
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            lotteryP.onNetworkDisable();
            return;
        }
        HashMap<String, Object> map = new HashMap<>();

        map.put("orderSns", orderSns);
        lotteryP.onLoading();
        RetrofitWrapper.getInstance()
                .create(AllService.class)
                .BackFund(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean o) {
                LogUtils.d("gtt_tag", o.toString());
                if (o != null) {
                    if ("200".equals(o.getStatus())) {
                        lotteryP.onSuccess(o);
                    } else {
                        lotteryP.onError(o.getStatus(), o.getMsg());
                    }
                } else {
                    lotteryP.onError("null", "null");
                }
                lotteryP.onFinish();

            }

            @Override
            public void onError(Throwable e) {
                lotteryP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                lotteryP.onFinish();
            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * Fetches a WithDrawAccount_Bean through WithDrawAccounte with no parameters.
     */
    public static void WithDrawAccount(final WithDrawAccountBeanP lotteryP) {
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            lotteryP.onNetworkDisable();
            return;
        }
        lotteryP.onLoading();
        RetrofitWrapper.getInstance()
                .create(AllService.class)
                .WithDrawAccounte()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<WithDrawAccount_Bean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(WithDrawAccount_Bean o) {
                LogUtils.d("gtt_tag", o.toString());
                if (o != null) {
                    if ("200".equals(o.getStatus())) {
                        lotteryP.onSuccess(o);
                    } else if ("3002".equals(o.getStatus())) {
                        lotteryP.onSuccess(o);
                    } else {
                        lotteryP.onError(o.getStatus(), o.getMsg());
                    }
                } else {
                    lotteryP.onError("null", "null");
                }
                lotteryP.onFinish();

            }

            @Override
            public void onError(Throwable e) {
                lotteryP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                lotteryP.onFinish();
            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * Calls WithDrawFund with no parameters, so no amount or account is passed from this call. The
     * BaseBean reply gives the presenter status and message, and only "200" counts as success.
     */
    public static void WithDrawFund(final WithDrawBeanP lotteryP) {
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            lotteryP.onNetworkDisable();
            return;
        }
        lotteryP.onLoading();


        RetrofitWrapper.getInstance()
                .create(AllService.class)
                .WithDrawFund()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean o) {
                LogUtils.d("gtt_tag", o.toString());
                if (o != null) {
                    if ("200".equals(o.getStatus())) {
                        lotteryP.onSuccess(o);
                    } else {
                        lotteryP.onError(o.getStatus(), o.getMsg());
                    }
                } else {
                    lotteryP.onError("null", "null");
                }
                lotteryP.onFinish();

            }

            @Override
            public void onError(Throwable e) {
                lotteryP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                lotteryP.onFinish();
            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * Pages a FundList_Bean of a given type, 20 per page. type=2 and page=1 send {type=2, page=1,
     * pageSize=20}.
     */
    public static void getFundList(final FundListBeanP lotteryP, int page, int type) {
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            lotteryP.onNetworkDisable();
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("page", page);
        map.put("pageSize", 20);
        lotteryP.onLoading();


        RetrofitWrapper.getInstance()
                .create(AllService.class)
                .getFundList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<FundList_Bean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(FundList_Bean o) {
                LogUtils.d("gtt_tag", o.toString());
                if (o != null) {
                    if ("200".equals(o.getStatus())) {
                        lotteryP.onSuccess(o);
                    } else {
                        lotteryP.onError(o.getStatus(), o.getMsg());
                    }
                } else {
                    lotteryP.onError("null", "null");
                }
                lotteryP.onFinish();

            }

            @Override
            public void onError(Throwable e) {
                lotteryP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                lotteryP.onFinish();
            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * Calls getFundInfo with no parameters and hands the FundInfo_Bean to FundinfoBeanP.
     */
    public static void getFundInfo(final FundinfoBeanP lotteryP) {
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            lotteryP.onNetworkDisable();
            return;
        }
        lotteryP.onLoading();

        RetrofitWrapper.getInstance()
                .create(AllService.class)
                .getFundInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<FundInfo_Bean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(FundInfo_Bean o) {
                LogUtils.d("gtt_tag", o.toString());
                if (o != null) {
                    if ("200".equals(o.getStatus())) {
                        lotteryP.onSuccess(o);
                    } else {
                        lotteryP.onError(o.getStatus(), o.getMsg());
                    }
                } else {
                    lotteryP.onError("null", "null");
                }
                lotteryP.onFinish();

            }

            @Override
            public void onError(Throwable e) {
                lotteryP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                lotteryP.onFinish();
            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * Calls SerchAllData with no parameters into an AllData_Bean. The public method name differs
     * from the service method name.
     */
    public static void getAlldata(final AlldataBeanP lotteryP) {
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            lotteryP.onNetworkDisable();
            return;
        }
        lotteryP.onLoading();
        RetrofitWrapper.getInstance()
                .create(AllService.class)
                .SerchAllData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<AllData_Bean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(AllData_Bean o) {
                LogUtils.d("gtt_tag", o.toString());
                if (o != null) {
                    if ("200".equals(o.getStatus())) {
                        lotteryP.onSuccess(o);
                    } else {
                        lotteryP.onError(o.getStatus(), o.getMsg());
                    }
                } else {
                    lotteryP.onError("null", "null");
                }
                lotteryP.onFinish();

            }

            @Override
            public void onError(Throwable e) {
                lotteryP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                lotteryP.onFinish();
            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * Unlike most methods, the parameter map is filled before the connectivity check. When
     * offline, the map is discarded unused, so the order has no visible effect. commanderId and
     * itemId go to SerchCalulate, and the reply is a Calulate_Bean.
     */
    public static void getcaculate(final ShopCaulateBeanP lotteryP, int commanderId, int itemId) {
        HashMap<String, Object> map = new HashMap<>();
        // For commanderId 3 and itemId 11 the map is {commanderId=3, itemId=11}.
        map.put("commanderId", commanderId);
        map.put("itemId", itemId);
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            lotteryP.onNetworkDisable();
            return;
        }
        lotteryP.onLoading();
        RetrofitWrapper.getInstance()
                .create(AllService.class)
                .SerchCalulate(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Calulate_Bean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Calulate_Bean o) {
                LogUtils.d("gtt_tag", o.toString());
                if (o != null) {
                    if ("200".equals(o.getStatus())) {
                        lotteryP.onSuccess(o);
                    } else {
                        lotteryP.onError(o.getStatus(), o.getMsg());
                    }
                } else {
                    lotteryP.onError("null", "null");
                }
                lotteryP.onFinish();

            }

            @Override
            public void onError(Throwable e) {
                lotteryP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                lotteryP.onFinish();
            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * Also builds its map before the connectivity check. It is the only paged request in this
     * class that sends no pageSize, so the number of rows per page is left to the server.
     */
    public static void getSerchNumber(final ShopNumberBeanP lotteryP, int commanderId, int itemId, int page) {
        HashMap<String, Object> map = new HashMap<>();
        // commanderId 3, itemId 11 and page 2 give {commanderId=3, itemId=11, page=2}.
        map.put("commanderId", commanderId);
        map.put("itemId", itemId);
        map.put("page", page);
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            lotteryP.onNetworkDisable();
            return;
        }
        lotteryP.onLoading();
        RetrofitWrapper.getInstance()
                .create(AllService.class)
                .SerchNumber(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ShopNum_Bean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ShopNum_Bean o) {
                LogUtils.d("gtt_tag", o.toString());
                if (o != null) {
                    if ("200".equals(o.getStatus())) {
                        lotteryP.onSuccess(o);
                    } else {
                        lotteryP.onError(o.getStatus(), o.getMsg());
                    }
                } else {
                    lotteryP.onError("null", "null");
                }
                lotteryP.onFinish();

            }

            @Override
            public void onError(Throwable e) {
                lotteryP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                lotteryP.onFinish();
            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * Calls getRewordNumber with no parameters and delivers a Number_Bean to NumberBeanP.
     */
    public static void getRewordNumber(final NumberBeanP lotteryP) {
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            lotteryP.onNetworkDisable();
            return;
        }
        lotteryP.onLoading();
        RetrofitWrapper.getInstance()
                .create(AllService.class)
                .getRewordNumber()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Number_Bean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Number_Bean o) {
                LogUtils.d("gtt_tag", o.toString());
                if (o != null) {
                    if ("200".equals(o.getStatus())) {
                        lotteryP.onSuccess(o);
                    } else {
                        lotteryP.onError(o.getStatus(), o.getMsg());
                    }
                } else {
                    lotteryP.onError("null", "null");
                }
                lotteryP.onFinish();

            }

            @Override
            public void onError(Throwable e) {
                lotteryP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                lotteryP.onFinish();
            }

            @Override
            public void onComplete() {

            }
        });

    }


    /**
     * Calls RunMain with no parameters and reports a plain BaseBean to a BaseBeanP. Each call is a
     * separate request, so a repeated trigger sends another one unless the caller blocks it
     * between onLoading and onFinish.
     */
    public static void onLuckPanLottery(final BaseBeanP lotteryP) {
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            lotteryP.onNetworkDisable();
            return;
        }
        lotteryP.onLoading();
        RetrofitWrapper.getInstance()
                .create(AllService.class)
                .RunMain()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean o) {
                LogUtils.d("gtt_tag", o.toString());
                if (o != null) {
                    if ("200".equals(o.getStatus())) {
                        // Only "200" reaches onSuccess. The presenter has to read any further
                        // detail from the BaseBean itself, since no other type is parsed.
                        lotteryP.onSuccess(o);
                    } else {
                        lotteryP.onError(o.getStatus(), o.getMsg());
                    }
                } else {
                    lotteryP.onError("null", "null");
                }
                lotteryP.onFinish();

            }

            @Override
            public void onError(Throwable e) {
                lotteryP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                lotteryP.onFinish();
            }

            @Override
            public void onComplete() {

            }
        });

    }
}
