/*
 * Pairs an order id, kept as a String, with an int address id, to change where one order ships.
 */
package com.wd.gjxbuying.http.api.bean.post;

import java.io.Serializable;

/**
 * 订单- 修改地址的post配置
 */
public class EditAddress_Param implements Serializable {
   /*
      订单ID
    */
    private String orderId;
    /*
   收货地址Id
    */
    private int addressId;

    public EditAddress_Param(String orderId, int addressId) {
        this.orderId = orderId;
        this.addressId = addressId;
    }
}
