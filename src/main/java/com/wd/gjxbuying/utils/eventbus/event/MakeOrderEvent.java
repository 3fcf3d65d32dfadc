/*
 * Carries one order serial string, fixed at construction and returned unchanged, null included.
 */
package com.wd.gjxbuying.utils.eventbus.event;

import java.io.Serializable;

public class MakeOrderEvent implements Serializable {
    private String orderSn;

    public MakeOrderEvent(String orderSn) {
        this.orderSn = orderSn;
    }

    public String getOrderSn() {
        return orderSn;
    }
}
