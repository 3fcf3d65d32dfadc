/*
 * Describes one shipped item in a logistics query: the order and item identity, the courier name
 * and tracking number, the delivery address and the list of Logistics_ItemBean steps. String
 * getters go through retString inherited from BaseNoEmptyBean, and the item image also gets a
 * fixed host prefix. The int fields and the step list are returned unchanged.
 */
package com.wd.gjxbuying.http.api.bean;

import com.wd.gjxbuying.http.api.bean.base.BaseNoEmptyBean;

import java.util.List;

/**
 * 物流item
 */
public class Logistics_ShopBean extends BaseNoEmptyBean {

    private int itemId;
    private String itemName;
    private String itemImg;
    private String orderSn;
    private String expressNumber;
    private String expressCompany;
    private int sign;

    private String userAddress;
    private List<Logistics_ItemBean> expressDetailList;

    /**
     * Sets only the four text fields. itemId and sign stay 0, and itemImg, userAddress and
     * expressDetailList stay null unless assigned by other means.
     */
    public Logistics_ShopBean(String itemName, String orderSn, String expressNumber, String expressCompany) {
        this.itemName = itemName;
        this.orderSn = orderSn;
        this.expressNumber = expressNumber;
        this.expressCompany = expressCompany;
    }

    public int getItemId() {
        return itemId;
    }

    public String getItemName() {
        return retString(itemName);
    }

    /**
     * Builds a full image address by putting a fixed host in front of the stored relative path;
     * toString shows the path without that host.
     */
    public String getItemImg() {
        return "https://image.shop.example/" + retString(itemImg);
    }

    public String getOrderSn() {
        return retString(orderSn);
    }

    public String getExpressNumber() {
        return retString(expressNumber);
    }

    public String getExpressCompany() {
        return retString(expressCompany);
    }

    public int getSign() {
        return sign;
    }

    public String getUserAddress() {
        return retString(userAddress);
    }

    /**
     * Returned without a null fallback, so callers that iterate it must handle null.
     */
    public List<Logistics_ItemBean> getExpressDetailList() {
        return expressDetailList;
    }

    @Override
    public String toString() {
        return "Logistics_ShopBean{" +
                "itemId=" + itemId +
                ", itemName='" + itemName + '\'' +
                ", itemImg='" + itemImg + '\'' +
                ", orderSn='" + orderSn + '\'' +
                ", expressNumber='" + expressNumber + '\'' +
                ", expressCompany='" + expressCompany + '\'' +
                ", sign=" + sign +
                ", userAddress='" + userAddress + '\'' +
                ", expressDetailList=" + expressDetailList +
                '}';
    }
}
