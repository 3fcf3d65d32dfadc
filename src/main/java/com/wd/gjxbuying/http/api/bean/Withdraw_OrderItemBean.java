/*
 * Carries one order entry with item details, play count and player images, earnings, a red bag
 * image and amount, and a publish state. Field declarations are spread between the methods, which
 * Java allows. itemName and redBagImg go through the inherited retString, and only itemImg also
 * gets the fixed image host prefix.
 */
package com.wd.gjxbuying.http.api.bean;

import com.wd.gjxbuying.http.api.bean.base.BaseNoEmptyBean;

import java.util.List;

public class Withdraw_OrderItemBean extends BaseNoEmptyBean {
    private int itemId;
    private String stage;

    public String getStage() {
        return stage;
    }

    public void setStage(String stage) {
        this.stage = stage;
    }

    /**
     * redBagChannel is an int code with a getter and a setter, and this class gives no meaning to
     * its values.
     */
    public int getRedBagChannel() {
        return redBagChannel;
    }

    public void setRedBagChannel(int redBagChannel) {
        this.redBagChannel = redBagChannel;
    }

    private int redBagChannel;
    private String itemName;
    private String itemImg;
    private int playCount;
    /**
     * An int here, unlike the long endTime in Sort_SubBean.
     */
    private int endTime;
    private boolean isPublish;
    private List<String> playImgList;
    private int commanderId;

    public int getEndTime() {
        return endTime;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    /**
     * The getter is isPublish and the setter is setPublish, the usual boolean bean naming for a
     * field called isPublish.
     */
    public boolean isPublish() {
        return isPublish;
    }

    public void setPublish(boolean publish) {
        isPublish = publish;
    }

    public int getCommanderId() {
        return commanderId;
    }

    public void setCommanderId(int commanderId) {
        this.commanderId = commanderId;
    }

    private double earnMoney;
    private int type;
    private String redBagImg;
    private double redBagMoney;

    public int getItemId() {
        return itemId;
    }

    public String getItemName() {
        return retString(itemName);
    }

    public String getItemImg() {
        return "https://image.mall.example/"+retString(itemImg);
    }

    public int getPlayCount() {
        return playCount;
    }

    public List<String> getPlayImgList() {
        return playImgList;
    }

    public double getEarnMoney() {
        return earnMoney;
    }

    public int getType() {
        return type;
    }

    public String getRedBagImg() {
        // Returned through retString only, with no host prefix, unlike getItemImg above.
        return retString(redBagImg);
    }

    public double getRedBagMoney() {
        return redBagMoney;
    }

    /**
     * Prints raw fields and leaves out stage, redBagChannel, endTime, isPublish and commanderId.
     */
    @Override
    public String toString() {
        return "Withdraw_OrderItemBean{" +
                "itemId=" + itemId +
                ", itemName='" + itemName + '\'' +
                ", itemImg='" + itemImg + '\'' +
                ", playCount=" + playCount +
                ", playImgList=" + playImgList +
                ", earnMoney=" + earnMoney +
                ", type=" + type +
                ", redBagImg='" + redBagImg + '\'' +
                ", redBagMoney=" + redBagMoney +
                '}';
    }
}
