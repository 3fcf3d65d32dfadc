/*
 * Holds the same fields as the add payload, plus the id of the stored address that the edit
 * targets, in one Serializable object.
 */
package com.wd.gjxbuying.http.api.bean.post;

import java.io.Serializable;

/**
 *地址-修改的post配置
 */
public class Address_EditParam implements Serializable {
    /*
       收货地址ID
     */
    private int addressId;
    /*
    省ID
     */
    private int provinceId;
    /*
   市ID
    */
    private int cityId;
    /*
 区域id
  */
    private int districtId;
    /*
 详细地址
*/
    private String address;
    /*
 收货人姓名
   */
    private String consignee;
    /*
     收货人手机号
      */
    private String mobile;

    /**
     * The address id comes first, then the remaining arguments in the same order as
     * Address_AddParam's constructor, so a call built for one maps onto the other.
     */
    public Address_EditParam(int addressId, int provinceId, int cityId, int districtId, String address, String consignee, String mobile) {
        this.addressId = addressId;
        this.provinceId = provinceId;
        this.cityId = cityId;
        this.districtId = districtId;
        this.address = address;
        this.consignee = consignee;
        this.mobile = mobile;
    }
}
