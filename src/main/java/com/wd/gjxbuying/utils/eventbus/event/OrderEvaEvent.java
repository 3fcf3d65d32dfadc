/*
 * Carries one Order_ItemBean reference, stored as the constructor receives it and returned by the
 * getter without a copy.
 */
package com.wd.gjxbuying.utils.eventbus.event;

import com.wd.gjxbuying.http.api.bean.Order_ItemBean;

import java.io.Serializable;

public class OrderEvaEvent implements Serializable {
    private Order_ItemBean order_itemBean;

    public OrderEvaEvent(Order_ItemBean order_itemBean) {
        this.order_itemBean = order_itemBean;
    }

    public Order_ItemBean getOrder_itemBean() {
        return order_itemBean;
    }
}
