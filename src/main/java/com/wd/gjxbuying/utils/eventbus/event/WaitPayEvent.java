/*
 * Bundles order serial, count, address id, pay type, amount and order id; all six are set once in
 * the constructor, and the amount is kept as a string, not a number.
 */
package com.wd.gjxbuying.utils.eventbus.event;

import com.wd.gjxbuying.http.api.bean.base.BaseNoEmptyBean;

import java.io.Serializable;

/**
 * 充值刷新待支付界面
 */
public class WaitPayEvent extends BaseNoEmptyBean implements Serializable {
    private String orderSn;
    private int count;
    private int addressId;
    private String payType;
    private String money;
    private String orderId;

    public WaitPayEvent(String orderSn, int count, int addressId, String payType, String money, String orderId) {
        this.orderSn = orderSn;
        this.count = count;
        this.addressId = addressId;
        this.payType = payType;
        this.money=money;
        this.orderId=orderId;
    }

    /**
     * Unlike the three string getters below, which pass their field through the inherited
     * retString, this getter returns orderId exactly as stored.
     */
    public String getOrderId() {
        return orderId;
    }

    public String getMoney() {
        return retString(money);
    }

    public String getOrderSn() {
        return retString(orderSn);
    }

    public int getCount() {
        return count;
    }

    public int getAddressId() {
        return addressId;
    }

    public String getPayType() {
        return retString(payType);
    }

}
