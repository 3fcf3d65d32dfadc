/*
 * Carries the cash-payment inputs for an order: the order number, the quantity, the address id,
 * the trade type and whether to spend balance; it is Serializable through its base class.
 */
package com.wd.gjxbuying.http.api.bean.post;

import com.wd.gjxbuying.http.api.bean.base.BaseNoEmptyBean;

/**
 * 创建订单-现金付款的配置
 */
public class Pay_Param extends BaseNoEmptyBean {
    /**
     * 订单号
     */
    private String orderSn;
    /**
     * 购买数量
     */
    private int num;
    /**
     * 地址id
     */
    private int addressId;
    /**
     * 交易类型
     */
    private String tradeType;
    /**
     * 是否使用余额
     */
    private boolean useBalance;

    /**
     * Each argument is stored directly; the inherited retString is never called, so a null orderSn
     * or tradeType stays null.
     */
    public Pay_Param(String orderSn, int num, int addressId, String tradeType, boolean useBalance) {
        this.orderSn = orderSn;
        this.num = num;
        this.addressId = addressId;
        this.tradeType = tradeType;
        this.useBalance = useBalance;
    }
}
