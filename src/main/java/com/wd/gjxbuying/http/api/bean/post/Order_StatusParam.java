/*
 * Wraps one order id as a String for order status requests, set by the constructor.
 */
package com.wd.gjxbuying.http.api.bean.post;

import java.io.Serializable;

/**
 * 订单-状态
 */
public class Order_StatusParam implements Serializable {
    /*
       订单ID
    */
    private  String orderId;

    public Order_StatusParam(String orderId) {
        this.orderId = orderId;
    }
}
