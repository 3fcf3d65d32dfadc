/*
 * Bundles the fields for adding a delivery address: province, city and district ids, the street
 * text, the recipient's name and phone.
 */
package com.wd.gjxbuying.http.api.bean.post;

import java.io.Serializable;

/**
 * 地址-增加的post配置
 */
public class Address_AddParam implements Serializable {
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
     * Arguments come in field order; the three ids are primitive ints and so can never be null,
     * while the strings are stored as given, null included.
     */
    public Address_AddParam(int provinceId, int cityId, int districtId, String address, String consignee, String mobile) {
        this.provinceId = provinceId;
        this.cityId = cityId;
        this.districtId = districtId;
        this.address = address;
        this.consignee = consignee;
        this.mobile = mobile;
    }
}
