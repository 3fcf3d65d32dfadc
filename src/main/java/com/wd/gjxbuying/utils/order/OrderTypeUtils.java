/*
 * String keys for order states: completed, awaiting review, awaiting receipt, awaiting coupon
 * return, awaiting participation, lucky rebate, rebate and paused ordering. Matching uses the
 * string values, not the constant names.
 */
package com.wd.gjxbuying.utils.order;

public class OrderTypeUtils {

   // 已完成
    public static final String COMPLETED = "completed";
    //待评价
    public static final String EVALUATION = "evaluation";
    //待收货
    public static final String DELIVERED = "delivered";
    //待返券
    public static final String RECEIVED = "received";
    //待参与
    public static final String JOINEDR = "joinder";
    //幸运返利
    public static final String LUCKBACKED = "luckbacked";
    //返利
    public static final String BACKED = "back";
    //暂停下单
    public static final String PAUSEORDER = "pause";
}
