/*
 * Carries one order id as a string, fixed at construction and returned unchanged, null included.
 */
package com.wd.gjxbuying.utils.eventbus.event;

import java.io.Serializable;

/**
 * 将旧有订单id添加到新的商品信息页面中
 */
public class OrderIdEvent implements Serializable {
    private String orderId;

    public OrderIdEvent(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderId() {
        return orderId;
    }
}
