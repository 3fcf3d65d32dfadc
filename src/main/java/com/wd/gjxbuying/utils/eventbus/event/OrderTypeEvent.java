/*
 * Carries the order type as a string; the field keeps its m prefix while the getter drops it.
 */
package com.wd.gjxbuying.utils.eventbus.event;

import java.io.Serializable;

/**
 * 接收订单详情参与订单type
 */
public class OrderTypeEvent implements Serializable {
    private String mOrderType;

    public OrderTypeEvent(String mOrderType) {
        this.mOrderType = mOrderType;
    }

    public String getOrderType() {
        return mOrderType;
    }
}
