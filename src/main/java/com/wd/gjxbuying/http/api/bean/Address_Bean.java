/*
 * Holds one address: a numeric id and a name for each of province, city and district, plus street
 * address, consignee, mobile and a default flag. String getters pass each value through the
 * inherited retString, while toString prints the raw fields.
 */
package com.wd.gjxbuying.http.api.bean;

import com.wd.gjxbuying.http.api.bean.base.BaseNoEmptyBean;

public class Address_Bean extends BaseNoEmptyBean {
    /**
     * Each id pairs with a name field (provinceId with province, and so on). The setters change
     * them separately, so the caller must keep each pair consistent.
     */
    private int addressId;
    private int provinceId;
    private String province;
    private int cityId;
    private String city;
    private int districtId;
    private String district;
    private String address;
    private String consignee;

    private String mobile;
    /**
     * The accessors are isDefault() and setDefault, so bean-style introspection sees this property
     * as "default", not "isDefault".
     */
    private boolean isDefault;

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setAddressId(int addressId) {
        this.addressId = addressId;
    }

    public void setDistrictId(int districtId) {
        this.districtId = districtId;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getAddressId() {
        return addressId;
    }

    public int getDistrictId() {
        return districtId;
    }

    public String getAddress() {
        // Unlike the int getters, which return the field directly, every String getter goes
        // through retString from BaseNoEmptyBean.
        return retString(address);
    }

    public int getProvinceId() {
        return provinceId;
    }

    public String getCity() {
        return retString(city);
    }

    public int getCityId() {
        return cityId;
    }

    public String getConsignee() {
        return retString(consignee);
    }

    public String getDistrict() {
        return retString(district);
    }

    public String getMobile() {
        return retString(mobile);
    }

    public String getProvince() {
        return retString(province);
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    @Override
    public String toString() {
        return "Address_Bean{" +
                "addressId=" + addressId +
                ", provinceId=" + provinceId +
                ", province='" + province + '\'' +
                ", cityId='" + cityId + '\'' +
                ", city='" + city + '\'' +
                ", districtId=" + districtId +
                ", district='" + district + '\'' +
                ", address='" + address + '\'' +
                ", consignee='" + consignee + '\'' +
                ", mobile='" + mobile + '\'' +
                ", isDefault=" + isDefault +
                '}';
    }
}
