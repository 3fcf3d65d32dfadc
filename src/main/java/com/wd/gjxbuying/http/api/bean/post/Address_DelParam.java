/*
 * Wraps the single address id that a delete request needs, set once by the constructor.
 */
package com.wd.gjxbuying.http.api.bean.post;

import java.io.Serializable;

/**
 * 地址-删除的post配置
 */
public class Address_DelParam implements Serializable {

    /*
    收货地址ID
     */
    private int addressId;

    public Address_DelParam(int addressId) {
        this.addressId = addressId;
    }
}
