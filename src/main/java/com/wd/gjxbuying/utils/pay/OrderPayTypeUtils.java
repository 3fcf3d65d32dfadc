/*
 * String keys for payment methods: generic pay, WeChat, WeChat through UnionPay, Alipay, Alipay
 * through UnionPay, and account balance.
 */
package com.wd.gjxbuying.utils.pay;

public class OrderPayTypeUtils {

    public static final String PAY = "pay";
    public static final String WXPay = "wx_pay";
    public static final String WXPayYL = "wx_pay_yl"; // 银联微信
    public static final String ALIPAY = "ali_pay";
    public static final String ALIPAYYL = "ali_pay_yl"; // 银联支付宝
    public static final String Balance = "balance"; // 余额支付
}
