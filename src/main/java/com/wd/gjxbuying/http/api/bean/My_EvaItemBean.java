/*
 * One entry in the user's review list, combining the reviewer's image, name and time and the
 * review text with a summary of the reviewed item: id, image, name, market price and sell price.
 */
package com.wd.gjxbuying.http.api.bean;

import com.wd.gjxbuying.http.api.bean.base.BaseNoEmptyBean;

/**
 * 我的评价 item
 */
public class My_EvaItemBean extends BaseNoEmptyBean {
    private String userImg;
    private String userName;
    private String createTime;
    private String commentContent;

    private int itemId;
    private String itemImg;
    private String itemName;
    private double marketPrice;
    private double sellPrice;

    /**
     * Both image getters here, this one and getItemImg, return retString of the stored path with
     * no host prefix, unlike the logistics and order beans.
     */
    public String getUserImg() {
        return retString(userImg);
    }

    public String getUserName() {
        return retString(userName);
    }

    public String getCreateTime() {
        return retString(createTime);
    }

    public String getCommentContent() {
        return retString(commentContent);
    }

    public int getItemId() {
        return itemId;
    }

    public String getItemImg() {
        return retString(itemImg);
    }

    public String getItemName() {
        return retString(itemName);
    }

    /**
     * Prices are primitive doubles, 0.0 when absent. Binary floating point may not hold decimal
     * amounts exactly, so format them before display.
     */
    public double getMarketPrice() {
        return marketPrice;
    }

    public double getSellPrice() {
        return sellPrice;
    }

    @Override
    public String toString() {
        return "My_EvaItemBean{" +
                "userImg='" + userImg + '\'' +
                ", userName='" + userName + '\'' +
                ", createTime='" + createTime + '\'' +
                ", commentContent='" + commentContent + '\'' +
                ", itemId=" + itemId +
                ", itemImg='" + itemImg + '\'' +
                ", itemName='" + itemName + '\'' +
                ", marketPrice=" + marketPrice +
                ", sellPrice=" + sellPrice +
                '}';
    }
}
