/*
 * Declares the app's HTTP endpoints as a Retrofit interface, each method pairing one verb and path
 * with an RxJava Observable of a response bean; a Retrofit instance built elsewhere supplies base
 * URL, converter and call adapter. Calling a method sends nothing: the request goes out when the
 * Observable is subscribed, and again on each further subscription. @Query and @QueryMap values go
 * into the URL, @Body objects and maps go through the converter, @Part sends a multipart section.
 * Paths with a leading slash resolve from the host root and discard any path in the base URL; the
 * others resolve relative to it.
 */
package com.wd.gjxbuying.http.api.service;

import com.wd.gjxbuying.http.api.bean.Address_ChangeBean;
import com.wd.gjxbuying.http.api.bean.Address_CommonBean;
import com.wd.gjxbuying.http.api.bean.Address_ItemBean;
import com.wd.gjxbuying.http.api.bean.AllData_Bean;
import com.wd.gjxbuying.http.api.bean.BackShop_Bean;
import com.wd.gjxbuying.http.api.bean.Calulate_Bean;
import com.wd.gjxbuying.http.api.bean.CenterEnertyBean;
import com.wd.gjxbuying.http.api.bean.ChangeShop_Bean;
import com.wd.gjxbuying.http.api.bean.CommandItem_Bean;
import com.wd.gjxbuying.http.api.bean.CommanderHistoryBean;
import com.wd.gjxbuying.http.api.bean.Detail_ShopBean;
import com.wd.gjxbuying.http.api.bean.Evaluation_Bean;
import com.wd.gjxbuying.http.api.bean.FriendMember_Bean;
import com.wd.gjxbuying.http.api.bean.FundInfo_Bean;
import com.wd.gjxbuying.http.api.bean.FundList_Bean;
import com.wd.gjxbuying.http.api.bean.FundRank_Bean;
import com.wd.gjxbuying.http.api.bean.Home_Bean;
import com.wd.gjxbuying.http.api.bean.Home_ShopBean;
import com.wd.gjxbuying.http.api.bean.Info_Bean;
import com.wd.gjxbuying.http.api.bean.LikePro_Bean;
import com.wd.gjxbuying.http.api.bean.Login_AuthCodeBean;
import com.wd.gjxbuying.http.api.bean.Login_PhoneBean;
import com.wd.gjxbuying.http.api.bean.Login_WxBean;
import com.wd.gjxbuying.http.api.bean.Logistics_Bean;
import com.wd.gjxbuying.http.api.bean.LuckCommand_Bean;
import com.wd.gjxbuying.http.api.bean.LuckInfo_Bean;
import com.wd.gjxbuying.http.api.bean.LuckOpent_Bean;
import com.wd.gjxbuying.http.api.bean.LuckRecordList_Bean;
import com.wd.gjxbuying.http.api.bean.LuckRed_Bean;
import com.wd.gjxbuying.http.api.bean.LuckShoplist_Bean;
import com.wd.gjxbuying.http.api.bean.LuckTopInfo_Bean;
import com.wd.gjxbuying.http.api.bean.LuckUserlist_Bean;
import com.wd.gjxbuying.http.api.bean.Luck_PanBean;
import com.wd.gjxbuying.http.api.bean.Luck_PanDetailBean;
import com.wd.gjxbuying.http.api.bean.Luck_PanLotteryBean;
import com.wd.gjxbuying.http.api.bean.Luck_ShareBean;
import com.wd.gjxbuying.http.api.bean.Luck_UserBean;
import com.wd.gjxbuying.http.api.bean.MakeFund_Bean;
import com.wd.gjxbuying.http.api.bean.MakeMoney_OrderBean;
import com.wd.gjxbuying.http.api.bean.MakeMoney_SaveBean;
import com.wd.gjxbuying.http.api.bean.My_EvaBean;
import com.wd.gjxbuying.http.api.bean.NewSend_Bean;
import com.wd.gjxbuying.http.api.bean.Number_Bean;
import com.wd.gjxbuying.http.api.bean.Order_Bean;
import com.wd.gjxbuying.http.api.bean.Order_DetailBean;
import com.wd.gjxbuying.http.api.bean.Order_DetailPayBean;
import com.wd.gjxbuying.http.api.bean.PayStyle_Bean;
import com.wd.gjxbuying.http.api.bean.Pay_Bean;
import com.wd.gjxbuying.http.api.bean.Personinfo_Bean;
import com.wd.gjxbuying.http.api.bean.PhoneLoginBean;
import com.wd.gjxbuying.http.api.bean.Pic_UploadBean;
import com.wd.gjxbuying.http.api.bean.Player_Bean;
import com.wd.gjxbuying.http.api.bean.QueryOrder_Bean;
import com.wd.gjxbuying.http.api.bean.Rank_Bean;
import com.wd.gjxbuying.http.api.bean.Rank_InfoBean;
import com.wd.gjxbuying.http.api.bean.RedBag_DetailBean;
import com.wd.gjxbuying.http.api.bean.RedBag_InfoBean;
import com.wd.gjxbuying.http.api.bean.RedBag_OpenBean;
import com.wd.gjxbuying.http.api.bean.Region_Bean;
import com.wd.gjxbuying.http.api.bean.Run_MainBean;
import com.wd.gjxbuying.http.api.bean.SerchShopBean;
import com.wd.gjxbuying.http.api.bean.Serch_Bean;
import com.wd.gjxbuying.http.api.bean.Share_ImgBean;
import com.wd.gjxbuying.http.api.bean.ShopNo_Info_Bean;
import com.wd.gjxbuying.http.api.bean.ShopNum_Bean;
import com.wd.gjxbuying.http.api.bean.Shop_PublicBean;
import com.wd.gjxbuying.http.api.bean.Shop_RecommendBean;
import com.wd.gjxbuying.http.api.bean.Sign_Bean;
import com.wd.gjxbuying.http.api.bean.Sort_MainBean;
import com.wd.gjxbuying.http.api.bean.Sort_SubItemBean;
import com.wd.gjxbuying.http.api.bean.TeamPrice_Bean;
import com.wd.gjxbuying.http.api.bean.TotalPrice_Bean;
import com.wd.gjxbuying.http.api.bean.WithDrawAccount_Bean;
import com.wd.gjxbuying.http.api.bean.Withdraw_HistoryBean;
import com.wd.gjxbuying.http.api.bean.Withdraw_InfoBean;
import com.wd.gjxbuying.http.api.bean.Withdraw_MoneyBean;
import com.wd.gjxbuying.http.api.bean.Withdraw_OrderBean;
import com.wd.gjxbuying.http.api.bean.base.BaseBean;
import com.wd.gjxbuying.http.api.bean.newRank_Bean;
import com.wd.gjxbuying.http.api.bean.post.Address_AddParam;
import com.wd.gjxbuying.http.api.bean.post.Address_DelParam;
import com.wd.gjxbuying.http.api.bean.post.Address_EditParam;
import com.wd.gjxbuying.http.api.bean.post.EditAddress_Param;
import com.wd.gjxbuying.http.api.bean.post.EditCom_Param;
import com.wd.gjxbuying.http.api.bean.post.Info_EditParam;
import com.wd.gjxbuying.http.api.bean.post.Login_AuthCodeParam;
import com.wd.gjxbuying.http.api.bean.post.Login_PhoneParam;
import com.wd.gjxbuying.http.api.bean.post.MakeMoney_SaveParam;
import com.wd.gjxbuying.http.api.bean.post.Order_EvaluationSaveParam;
import com.wd.gjxbuying.http.api.bean.post.Order_StatusParam;
import com.wd.gjxbuying.http.api.bean.post.Pay_Param;
import com.wd.gjxbuying.http.api.bean.post.RedBag_ReOpenParam;
import com.wd.gjxbuying.http.api.bean.post.RedSignP;
import com.wd.gjxbuying.http.api.bean.post.Shop_PublicParam;
import com.wd.gjxbuying.http.api.bean.post.Withdraw_Param;

import io.reactivex.Observable;

import java.util.HashMap;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * 配置请求链接
 */
public interface AllService {
    /**
     * 获取授权码
     */
    @POST("app/login/code")
    Observable<Login_AuthCodeBean> getAuthCode(@Body Login_AuthCodeParam param);
    /**
     * 免过滤请求
     *获得分享图片配置
     */
    @GET("app/init")
    @Headers("device:android")
    Observable<Share_ImgBean> shareImg();
    /**
     * 微信登录账号
     *
     */
    @GET("app/wechat/login")
    Observable<Login_WxBean> loginWx(@Query("code")String code);
    /**
     * 手机号登录
     *
     */
    @POST("app/login")
    Observable<Login_PhoneBean> loginPhone(@Body Login_PhoneParam param);

    /**
     * 获得首页信息
     */
    @GET("app/index")
    Observable<Home_Bean> appMain();

    /**
     * 获上方首页商品
     */
    @GET("app/tag/hotItem")
    Observable<BackShop_Bean> MainShop();


    /**
     * 获得分类一级信息  现在首页了
     */
    @GET("app/tag/list")
    Observable<Sort_MainBean> sortMain();
    /**
     * 获得分类二级信息
     */
    @GET("app/tag/item")
    Observable<Sort_SubItemBean> sortSub(@QueryMap HashMap<String, Object> map);

    /**
     * 获得首页商品信息
     */
    @GET("app/index/itemList")
    Observable<Home_ShopBean> appMainShop(@QueryMap HashMap<String, Integer> map);
    /**
     * 获得次新品商品信息
     */
    @GET("app/prize/index")
    Observable<NewSend_Bean> NewSend();
    /**
     * 获得次新品历史信息
     */
    @GET("app/prize/list")
    Observable<CommanderHistoryBean> NearlysortSub(@QueryMap HashMap<String, Object> map);
    /**
     * 获得商品搜索信息
     */
    @GET("app/item/search")
    Observable<Sort_SubItemBean> SerchSub(@QueryMap HashMap<String, Object> map);

    /**
     * 查询能量总数
     */
    @GET("app/allEnergy/me")
    Observable<ShopNum_Bean> SerchNumber(@QueryMap HashMap<String, Object> map);

    /**
     * 兑换List
     */
    @GET("/app/activityGoods/list")
    Observable<SerchShopBean> SerchShopList(@QueryMap HashMap<String, Object> map);
    /**
     * 兑换详情
     */
    @GET("/app/activity/drawPrizeDetail")
    Observable<Calulate_Bean> SerchCalulate(@QueryMap HashMap<String, Object> map);

    /**
     * 存储用户渠道
     */
    @POST("app/behavior/insert")
    Observable<Share_ImgBean> Channel(@Body HashMap<String, Object> map);

    /**
     * 查询用户抽奖统计结果
     */
    @GET("/app/user/stat/ttz")
    Observable<AllData_Bean> SerchAllData();

    /**
     * 查询用户抽奖动画
     */
    @GET("/app/sign/prize")
    Observable<Serch_Bean> serchRed();

    /**
     * 查询用户抽奖动画
     */
    @GET("/app/sign/prize/receive")
    Observable<BaseBean> ChaiRed();

    /**
     * 签到列表
     */
    @GET("app/sign/get")
    Observable<Sign_Bean> signList();

    /**
     *查询默认鲸币类型商品
     */
    @GET("app/item/recommendationItemList")
    Observable<NewSend_Bean> GussLike(@QueryMap HashMap<String, Object> map);
    /**
     * 查询商品详情
     */
    @GET("app/item/detail")
    Observable<Detail_ShopBean> queryShopDetail(@QueryMap HashMap<String, Object> map);

    /**
     * 查询商品评价
     */
    @GET("app/item/comment/get")
    Observable<Evaluation_Bean> queryEvaluation(@QueryMap HashMap<String, Object> map);


    /**
     * 获取(地址)当前所有的区域数据
     */
    @GET("app/region/getAll")
    Observable<Region_Bean> getRegion();

    /**
     * 获取(地址)所有地址
     */
    @GET("app/address/getAll")
    Observable<Address_ItemBean> getAddressAll();


    /**
     * 获取支付方式
     */
    @GET("app/pay/way")
    Observable<PayStyle_Bean> Paystyle();


    /**
     * 添加地址
     */
    @POST("app/address/add")
    Observable<Address_CommonBean> addressAdd(@Body Address_AddParam param);

    /**
     * 修改地址
     */
    @POST("app/address/edit")
    Observable<Address_CommonBean> addressEdit(@Body Address_EditParam param);

    /**
     * 删除地址
     */
    @POST("app/address/del")
    Observable<Address_CommonBean> addressDel(@Body Address_DelParam param);

    /**
     * 修改用户信息
     */
    @POST("app/me/editInfo")
    Observable<BaseBean> editInfo(@Body Info_EditParam param);


    /**
     * 轮播推送
     */
    @GET("app/gogogo")
    Observable<Run_MainBean> RunMain();

    /**
     * 获取用户信息
     */
    @GET("app/me/info")
    Observable<Info_Bean> queryInfo();

    /**
     * 获取参与的订单
     */
    @GET("app/myOrder/participate")
    Observable<Order_Bean> queryJoinedList(@QueryMap HashMap<String, Object> map);

    /**
     * 获取待发货订单
     */
    @GET("app/myOrder/noDeliver")
    Observable<Order_Bean> queryNoDeliveredOrder(@QueryMap HashMap<String, Object> map);

    /**
     * 获取待收货订单
     */
    @GET("app/myOrder/noReceive")
    Observable<Order_Bean> queryNoReceivedOrder(@QueryMap HashMap<String, Object> map);

    /**
     * 获取已完成订单
     */
    @GET("app/myOrder/finish")
    Observable<Order_Bean> queryCompletedOrder(@QueryMap HashMap<String, Object> map);

    /**
     * 获取售后订单
     */
    @GET("/app/myOrder/afterSale")
    Observable<Order_Bean> queryBackOrder(@QueryMap HashMap<String, Object> map);

    /**
     * 获取我的评价
     */
    @GET("app/myOrder/myComment")
    Observable<My_EvaBean> myEvaluation(@QueryMap HashMap<String, Object> map);

    /**
     * 获取首页其他款式
     */
    @GET("app/recommend/other")
    Observable<Shop_RecommendBean> queryOtherShopRecommend();

    /**
     * 获取订单其他款式
     * @param orderId
     */
    @GET("app/recommend/orderOrComment")
    Observable<Shop_RecommendBean> queryShopRecommend(@Query("orderId") String orderId);

    /**
     * 获取(订单)详情
     * @param orderId
     */
    @GET("app/myOrder/detail")
    Observable<Order_DetailBean> queryDetailOrder(@Query("orderId") String orderId);

    /**
     * 获取(订单)详情
     */
    @GET("app/order/detail")
    Observable<Order_DetailPayBean> queryDetailPay(@QueryMap HashMap<String, Object> map);

    /**
     * 获取(物流信息)物流信息
     * @param orderId
     */
    @GET("app/order/express")
    Observable<Logistics_Bean> queryLogistics(@Query("orderId") String orderId);

    /**
     * 确认订单
     * @param orderStatusParam
     */
    @POST("app/myOrder/confirmReceive")
    Observable<BaseBean> confirmReceive(@Body Order_StatusParam orderStatusParam);

    /**
     * 修改(评论)
     * @param order_evaluationSaveParam
     */
    @POST("app/myOrder/commentSave")
    Observable<BaseBean> evaSave(@Body Order_EvaluationSaveParam order_evaluationSaveParam);

    /**
     * 查询订单状态
     * @param orderSn
     */
    @GET("app/order/queryOrderStatus")
    Observable<QueryOrder_Bean> queryOrder(@Query("orderSn") String orderSn);

    /**
     * 创建支付订单
     * @param pay_param
     */
    @POST("app/order/pay/unifiedorder")
    Observable<Pay_Bean> payOrder(@Body Pay_Param pay_param);


    /**
     * 查询是否有夹层塞得　红包
     */
    @GET("app/redBag/share")
    Observable<RedBag_InfoBean> RedInfo();

    /**
     * 参加夹层红包
     */
    @POST("app/earnMoney/me/redBag/withdraw")
    Observable<RedBag_InfoBean> isRedSign(@Body RedSignP param);

    /**
     * 获取广告详情
     */
    @GET("app/activity/getNumByUserId")
    Observable<Number_Bean> getRewordNumber();

    /**
     * 获取提现订单
     */
    @GET("app/me/earn/drawMoney")
    Observable<Withdraw_OrderBean> queryWithdrawOrder();

    /**
     * 获取走向余额列表
     */
    @GET("app/me/earn/drawMoney/doing")
    Observable<Withdraw_OrderBean> queryWithdrawingOrder();

    /**
     * 获取已完成的提现的订单
     */
    @GET("app/me/earn/drawMoney/finish")
    Observable<Withdraw_OrderBean> queryWithdrawCompletedOrder();

    /**
     * 添加提现订单
     * @param withdraw_param
     */
    @POST("app/me/earn/drawMoney/add")
    Observable<BaseBean> withdraw(@Body Withdraw_Param withdraw_param);

    /**
     * 获取提现记录
     */
    @GET("app/me/earn/drawMoney/record")
    Observable<Withdraw_HistoryBean> queryHistoryWithdraw();

    /**
     * 去赚钱列表
     */
    @GET("app/earnMoney/go")
    Observable<MakeMoney_OrderBean> queryToMoneyOrderList(@Query("page") int page);

    /**
     * 获取赚钱状态的订单
     */
    @GET("app/earnMoney/me/order")
    Observable<MakeMoney_OrderBean> queryUsJoinOrderList(@Query("page") int page,@Query("backId") int backId);

    /**
     * 查询用户参与的转盘记录
     */
    @GET("/app/user/wheel/records")
    Observable<MakeMoney_OrderBean> queryUsJoinRotatePanList(@Query("page") int page,@Query("pagesize") int pagesize);

    /**
     * 查询用户滚盘的结果
     */
    @GET("/app/user/wheel/receive")
    Observable<BaseBean> getRotaRed(@QueryMap HashMap<String, Object> map);

    /**
     * 查询订单接口
     */
    @GET("app/order/queryOrderStatus")
    Observable<QueryOrder_Bean> queryRoteOrder(@Query("orderSn") String pid,@Query("orderSn") String did,@Query("orderSn") String orderId);

    /**
     * 滚盘传递滑动参数
     */
    @POST("/app/order/tempStorage")
    Observable<BaseBean> tempShop(@Body HashMap<String, Object> map);

    /**
     * 获取挂单列表数据接口
     */
    @GET("/app/myOrder/tempStorage")
    Observable<Order_Bean> queryPauseOrder(@QueryMap HashMap<String, Object> map);
    /**
     * 获取待评价订单列表数据接口
     */
    @GET("app/myOrder/noComment")
    Observable<Order_Bean> queryEvaluationOrder(@QueryMap HashMap<String, Object> map);

    /**
     * 查询用户夹层红包列表
     */
    @GET("app/earnMoney/me/redBag")
    Observable<MakeMoney_OrderBean> queryUsJoinRedBagList(@Query("page") int page);


    /**
     * 待上车
     */
    @GET("app/me/earn/onTheRoad")
    Observable<Withdraw_OrderBean> queryWithdrawWayOrder();
    /**
     * 全部订单
     */
    @GET("app/me/earn/all")
    Observable<Withdraw_OrderBean> queryWithdrawAllOrder();

    /**
     * 待上车详情
     */
    @GET("app/me/earn/drawMoney/detail")
    Observable<Withdraw_InfoBean> queryWithdrawInfo(@Query("id") int id);
    /**
     * 我赚的
     */
    @GET("app/me/income")
    Observable<Withdraw_MoneyBean> queryWithdrawMoney();


    /**
     * 获取排名订单
     */
    @GET("app/earnMoney/rank/list")
    Observable<Rank_Bean> queryRankList(@Query("page") int page);

    /**
     * 250以上排名list
     */
    @GET("/app/behavior/sumBonusList")
    Observable<Rank_Bean> queryRankList_new(@Query("page") int page);

    /**
     * 250以上排名详情
     */
    @GET("/app/behavior/getBonusItemDetail")
    Observable<Rank_InfoBean> queryRankInfonew(@Query("userId") long userId);

    /**
     * 获取订单详情
     */
    @GET("app/earnMoney/rank/detail")
    Observable<Rank_InfoBean> queryRankInfo(@Query("backId") int backId);


    /**
     * 排行前n份订单
     */
    @GET("app/earnMoney/doing")
    Observable<MakeMoney_OrderBean> queryDoingOrderList(@Query("page") int page);

    /**
     * 已完成的排序
     */
    @GET("app/earnMoney/finish")
    Observable<MakeMoney_OrderBean> queryFinishOrderList(@Query("page") int page);

    /**
     * 赚钱提交
     * @param makeMoney_param
     */
    @POST("app/order/save")
    Observable<MakeMoney_SaveBean> makeMoneySaveOrder(@Body MakeMoney_SaveParam makeMoney_param);

    /**
     * 获取赚钱类似价格商品
     */
    @GET("app/earnMoney/samePriceItemList")
    Observable<LikePro_Bean> queryLikePro(@QueryMap HashMap<String, Object> map);

    /**
     * 用户设置佣金信息
     * @param commissionParam
     */
    @POST("app/earnMoney/addCommission")
    Observable<Shop_PublicBean> publicCommission(@Body Shop_PublicParam commissionParam);

    /**
     * 用户修改佣金信息
     * @param editCom_param
     */
    @POST("app/earnMoney/editCommission")
    Observable<BaseBean> editCommission(@Body EditCom_Param editCom_param);

    /**
     * 修改(地址)修改收货人地址信息
     * @param editAddress_param
     */
    @POST("app/myOrder/editUserAddress")
    Observable<Address_ChangeBean> changeAddress(@Body EditAddress_Param editAddress_param);

    /**
     * 身份证和支持宝
     */
    @GET("app/me/earn/drawMoney/withDrawAccount")
    Observable<WithDrawAccount_Bean> WithDrawAccounte();

    /**
     * 获取能量列表
     */
    @GET("app/energy/list")
    Observable<CenterEnertyBean> queryEnertyList(@QueryMap HashMap<String, Integer> map);


    /**
     * Shares the HashMap<String, Integer> parameter shape and the CenterEnertyBean response with
     * queryEnertyList and querymyEnerty, so a change to that bean touches all three; each map
     * entry is sent as name=value using the value's string form, and a null key or value makes
     * Retrofit fail the call with IllegalArgumentException instead of sending it.
     */
    @GET("app/energy/record")
    Observable<CenterEnertyBean> queryDetailsEnerty(@QueryMap HashMap<String, Integer> map);
    /**
     * 获取自己的能力详情
     */
    @GET("app/energy/me")
    Observable<CenterEnertyBean> querymyEnerty(@QueryMap HashMap<String, Integer> map);

    /**
     * 发起互助组信息
     */
    @GET("app/activity/group")
    Observable<LuckInfo_Bean> LuckInfo(@Query("id") int id);

    /**
     * 滚轮成功
     */
    @POST("app/wheel/newUserSaveGift")
    Observable<BaseBean> getLuck();

    /**
     * 参加/创建/抽奖
     */
    @POST("app/wheel/getWheelGift")
    Observable<Luck_PanLotteryBean> luckPanLottery(@QueryMap HashMap<String, Object> map);

    /**
     * 转盘商品
     */
    @GET("app/activity/wheel")
    Observable<Luck_PanBean> luckPanShop();

    /**
     * 转盘详情
     */
    @GET("app/wheel/detail")
    Observable<Luck_PanDetailBean> queryLuckDetail();

    /**
     * 用户基本信息
     */
    @GET("app/baseInfo")
    Observable<Luck_UserBean> queryLuckUserInfo();

    /**
     * POST without any parameter: Retrofit sends an empty request body, so nothing in this
     * declaration carries data from the caller. The Luck_ShareBean result type is also used by
     * luckShare, so both responses are parsed the same way.
     */
    @POST("app/signIn")
    Observable<Luck_ShareBean> SetSign();

    /**
     * 新版互助组信息
     */
    @GET("app/activity/group/detail")
    Observable<LuckInfo_Bean> LuckNewInfo(@Query("id") int id);

    /**
     * The map is open-ended: keys are whatever the caller puts in, with no names fixed here, so a
     * misspelt key is sent unchanged and can only be rejected by the server; the response is
     * parsed into ShopNo_Info_Bean.
     */
    @GET("app/activity/item")
    Observable<ShopNo_Info_Bean> LuckShopInfo(@QueryMap HashMap<String, Object> map);

    /**
     * Another body-less POST, sent with an empty body like SetSign. Only a BaseBean comes back, so
     * callers can read no more than the fields BaseBean itself defines.
     */
    @POST("app/activity/group/share")
    Observable<BaseBean> ShareTakePrice();

    /**
     * 上传图片
     *
     * @param file 要上传的参数
     */
    @Multipart
    @POST("file/low_upload")
    Observable<Pic_UploadBean> uploadPic(@Part MultipartBody.Part file);


    /**
     *新版排行
     */
    @GET("app/activity/group/rank")
    Observable<newRank_Bean> newRank(@QueryMap HashMap<String, Object> map);

    /**
     * Parameterless GET whose result is parsed into CommandItem_Bean; the same request is repeated
     * on every subscription, so callers that want a single request must subscribe once.
     */
    @GET("app/activity/item/recommend")
    Observable<CommandItem_Bean> OrderListCommand();

    /**
     * The whole map becomes the request body, not query parameters or form fields: it is passed to
     * the configured converter, so every value must be a type that converter can serialise.
     * LuckRed below uses a map too, but sends it in the URL instead.
     */
    @POST("app/activity/group/bonus/receive")
    Observable<BaseBean> LuckGetRed(@Body HashMap<String, Object> map);

    /**
     * Arguments travel as query parameters, unlike the body map of LuckGetRed on the neighbouring
     * bonus path, so the two maps are placed differently even if their keys match; the result is
     * LuckRed_Bean.
     */
    @GET("app/activity/group/my/bonus")
    Observable<LuckRed_Bean> LuckRed(@QueryMap HashMap<String, Object> map);


    /**
     * Each Object value in the map is converted to text on its own, so for example an Integer 5
     * and a Long 5 produce the same "5" in the URL; the result is parsed into Player_Bean.
     */
    @GET("app/item/player/get")
    Observable<Player_Bean> queryJoinPlayer(@QueryMap HashMap<String, Object> map);
    /**
     *参加互助组
     */
    @POST("app/activity/group")
    Observable<LuckInfo_Bean> LuckOpenTeam(@Body HashMap<String, Object> map);

    /**
     * GET on the group list path; the paging or filter keys, if any, come entirely from the
     * caller's map, and the response is parsed into LuckUserlist_Bean.
     */
    @GET("app/activity/group/list")
    Observable<LuckUserlist_Bean> LuckUserList(@QueryMap HashMap<String, Object> map);

    /**
     * Home list under app/activity/item; query parameters come only from the map, and an empty map
     * sends the bare path with no query string.
     */
    @GET("app/activity/item/home/list")
    Observable<LuckCommand_Bean> LuckCommandlist(@QueryMap HashMap<String, Object> map);

    /**
     * Parameterless companion to LuckCommandlist on the same home path, returning the single
     * LuckTopInfo_Bean rather than a list bean.
     */
    @GET("app/activity/item/home/top")
    Observable<LuckTopInfo_Bean> LuckMainTopinfo();

    /**
     * Parameterless GET of the caller's group statistics; nothing identifies the user in the
     * declaration itself, and the result is parsed into Personinfo_Bean.
     */
    @GET("app/activity/group/my/stat")
    Observable<Personinfo_Bean> PersonInfo();

    /**
     * No arguments are passed, so the client cannot narrow this items list through this method;
     * the whole response is parsed into LuckShoplist_Bean.
     */
    @GET("app/activity/group/items")
    Observable<LuckShoplist_Bean> LuckShopList();

    /**
     * Its LuckRecordList_Bean response type is shared with LuckOpenList_new, LuckRecordInfo and
     * LuckHistoryInfo, so changing that bean changes how all four responses are parsed.
     */
    @GET("app/activity/group/rank/detail")
    Observable<LuckRecordList_Bean> newRankinfo(@QueryMap HashMap<String, Object> map);

    /**
     * Parsed into LuckOpent_Bean, whereas the qualification2 path below is parsed into
     * LuckRecordList_Bean, so the two methods return different types and cannot be swapped without
     * changing the caller.
     */
    @GET("app/activity/group/qualification")
    Observable<LuckOpent_Bean> LuckOpenList(@QueryMap HashMap<String, Object> map);
    /**
     * Second qualification path with the same map-based parameters as the one above but the shared
     * LuckRecordList_Bean result, letting its callers reuse the record-list handling.
     */
    @GET("app/activity/group/qualification2")
    Observable<LuckRecordList_Bean> LuckOpenList_new(@QueryMap HashMap<String, Object> map);

    /**
     * Caller's own group records under app/activity/group/my; query parameters come from the map,
     * and the result is the shared LuckRecordList_Bean.
     */
    @GET("app/activity/group/my")
    Observable<LuckRecordList_Bean> LuckRecordInfo(@QueryMap HashMap<String, Object> map);

    /**
     * Same parameter style and same LuckRecordList_Bean result as LuckRecordInfo, but read from
     * the history path.
     */
    @GET("app/activity/group/history")
    Observable<LuckRecordList_Bean> LuckHistoryInfo(@QueryMap HashMap<String, Object> map);

    /**
     * Team member list path; all paging or filtering keys come from the caller's map, parsed into
     * FriendMember_Bean.
     */
    @GET("app/user/team/member/list")
    Observable<FriendMember_Bean> FriendMember(@QueryMap HashMap<String, Object> map);//查看朋友抽奖信息
    /**
     * Reads the team member rank path with map-supplied query parameters and parses the response
     * into FundRank_Bean.
     */
    @GET("app/user/team/member/rank")
    Observable<FundRank_Bean> FundRank(@QueryMap HashMap<String, Object> map);         //榜单
    /**
     * Body-less POST under the team path: Retrofit attaches an empty body, and only BaseBean comes
     * back, so the amount moved is not returned by this call.
     */
    @POST("app/user/team/withdraw")
    Observable<BaseBean> DrawtoYe();                                        //提现到余额
    /**
     * Parameterless team statistics, as opposed to TotalPrice below, which targets the member stat
     * path and needs query parameters.
     */
    @GET("app/user/team/stat")
    Observable<TeamPrice_Bean> TeamPrice();                                 //团队数据统计
    /**
     * Per-member statistics; which member is meant has to be put into the map by the caller, since
     * no parameter is named here.
     */
    @GET("app/user/team/member/stat")
    Observable<TotalPrice_Bean> TotalPrice(@QueryMap HashMap<String, Object> map);       //团队成员数据统计-单个
    /**
     * Body-less POST returning Luck_ShareBean, the same type as SetSign, so both are parsed by one
     * bean.
     */
    @POST("app/wheel/share")
    Observable<Luck_ShareBean> luckShare();                                      //新手带抽轮盘分享
    /**
     * Sends no body content, while reOpenRedBag below sends a RedBag_ReOpenParam; both parse into
     * RedBag_OpenBean, so callers can handle the two results alike.
     */
    @POST("app/redBag/open")
    Observable<RedBag_OpenBean> openRedBag();                                    //展开红包
    /**
     * The param object is serialised by the converter as the whole body; the result type matches
     * openRedBag.
     */
    @POST("app/redBag/reopen")
    Observable<RedBag_OpenBean> reOpenRedBag(@Body RedBag_ReOpenParam param);    //重新展开红包
    /**
     * Parameterless GET of red bag details, parsed into RedBag_DetailBean and separate from the
     * open and reopen results.
     */
    @GET("app/redBag/detail")
    Observable<RedBag_DetailBean> queryRedBagDetail();                           //红包查询

    //////////////////////////////////         项目修改接口         /////////////////////////////////////////////////////
    @POST("/app/login/verify")
    Observable<PhoneLoginBean> PhoneLogin(@Body HashMap<String, Object> map);                //验证码验证

    /**
     * The map becomes the request body via the converter, and the response is parsed into
     * WithDrawAccount_Bean, the same type WithDrawAccounte uses, so that bean must hold the fields
     * of both responses.
     */
    @POST("app/order/refund")
    Observable<WithDrawAccount_Bean> BackFund(@Body HashMap<String, Object> map);                                //基金回退
    /**
     * Plain GET with no parameters on the zfl activity path; since it is a GET, each subscription
     * repeats the request, and the result is MakeFund_Bean.
     */
    @GET("app/activity/zfl")
    Observable<MakeFund_Bean> MakeBack();                                      //申请转入基金
    /**
     * Parameterless read of the finance info path, parsed into FundInfo_Bean; paged records come
     * from getFundList below instead.
     */
    @GET("app/user/finance/info")
    Observable<FundInfo_Bean> getFundInfo();                                       //基金详情
    /**
     * Record list of the finance path; any paging keys must be placed in the map by the caller,
     * and the result is FundList_Bean.
     */
    @GET("app/user/finance/record/list")
    Observable<FundList_Bean> getFundList(@QueryMap HashMap<String, Object> map);    //基金订单列表
    /**
     * Body-less POST on the zfl commission path; Retrofit sends an empty body, and the BaseBean
     * result carries no amount.
     */
    @POST("app/activity/zfl/commission")
    Observable<BaseBean> WithDrawFund();                                        //基金提现

    /**
     * GET on the plural replaceItems path, while ChangeFund below POSTs to the singular
     * replaceItem path; this one reads with URL parameters and returns ChangeShop_Bean.
     */
    @GET("app/activity/group/qualification/replaceItems")
    Observable<ChangeShop_Bean> ChangeShop(@QueryMap HashMap<String, Object> map);
    /**
     * Sends its map as the request body rather than in the URL, unlike ChangeShop above, so the
     * two maps are not placed the same way on the wire.
     */
    @POST("app/activity/group/qualification/replaceItem")
    Observable<BaseBean> ChangeFund(@Body HashMap<String, Object> map);
    /**
     * Returns CommanderHistoryBean, the same type as NearlysortSub, so both history responses are
     * parsed by one bean; query parameters come from the map.
     */
    @GET("app/item/commanderHistoryRecords")
    Observable<CommanderHistoryBean> CommandHistory(@QueryMap HashMap<String, Object> map);
}
