/*
 * Describes one product card in the home feed; Home_Bean's recommended list and each Home_ShopBean
 * page both use it. It combines the group leader's identity, the product and its prices,
 * participant avatars, and a set of energy, gift, stage and discount values. Image getters prepend
 * the fixed image host to the stored path, whereas the participant avatar list is returned as
 * stored.
 */
package com.wd.gjxbuying.http.api.bean;

import com.wd.gjxbuying.http.api.bean.base.BaseNoEmptyBean;

import java.util.ArrayList;
import java.util.List;

public class Home_ShopItemBean extends BaseNoEmptyBean {
    private int commanderId; //首页_查询数据列表_团长ID Int
    private String userName; //首页_查询数据列表_团长名称 String
    private String userImg; //首页_查询数据列表_团长头像 String
    private double userEarnMoney;
    private long endTime; //首页_查询数据列表_活动结束时间 Long 单位毫秒时间戳
    private int itemId; //首页_查询数据列表_商品编号 Int
    private String itemImg; //首页_查询数据列表_商品图片 String
    private String itemName; //首页_查询数据列表_商品名称 String
    private double marketPrice;//首页_查询数据列表_商品市场价 Double
    private double sellPrice; //首页_查询数据列表_商品优惠售价 Double
    private ArrayList<String> participateUserImgList; //首页_查询数据列表_参与人员头像列表 Array of String
    private int participateUserCount;//首页_查询数据列表_参与人数 Int
    /**
     * Stored as a String here, while ShopBean.itemEnergy is an int, so values from the two beans
     * need conversion before they are compared.
     */
    private String itemEnergy;
    private String giftName;
    private int allEnergy;
    private int currentEnergy;
    private String bonus;
    private String stage;
    /**
     * Read through isGift and written through setGift, whose parameter is named gift.
     */
    private boolean isGift;
    private double sellDiscountPrice;

    public double getSellDiscountPrice() {
        return sellDiscountPrice;
    }

    public void setSellDiscountPrice(double sellDiscountPrice) {
        this.sellDiscountPrice = sellDiscountPrice;
    }

    public boolean isGift() {
        return isGift;
    }

    public void setGift(boolean gift) {
        isGift = gift;
    }

    public String getStage() {
        return stage;
    }

    public void setStage(String stage) {
        this.stage = stage;
    }

    public String getBonus() {
        return bonus;
    }

    public void setBonus(String bonus) {
        this.bonus = bonus;
    }

    public int getCurrentEnergy() {
        return currentEnergy;
    }

    public void setCurrentEnergy(int currentEnergy) {
        this.currentEnergy = currentEnergy;
    }

    public int getAllEnergy() {
        return allEnergy;
    }

    public void setAllEnergy(int allEnergy) {
        this.allEnergy = allEnergy;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public String getItemEnergy() {
        return itemEnergy;
    }

    public void setItemEnergy(String itemEnergy) {
        this.itemEnergy = itemEnergy;
    }

    public int getCommanderId() {
        return commanderId;
    }

    public String getUserName() {
        return retString(userName);
    }

    public String getUserImg() {
        return "https://image.shop.example/" + retString(userImg);
    }

    public double getUserEarnMoney() {
        return userEarnMoney;
    }

    public long getEndTime() {
        return endTime;
    }

    /**
     * endTime is the only field from commanderId to participateUserCount that has a setter, so it
     * is the only one of them that can be changed after the bean is filled.
     */
    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public int getItemId() {
        return itemId;
    }

    public String getItemImg() {
        return "https://image.shop.example/" + retString(itemImg);
    }

    public String getItemName() {
        return retString(itemName);
    }

    public double getMarketPrice() {
        return marketPrice;
    }

    public double getSellPrice() {
        return sellPrice;
    }

    /**
     * The field is an ArrayList but is exposed as List. It is returned as stored, may be null, and
     * its paths get no host prefix.
     */
    public List<String> getParticipateUserImgList() {
        return participateUserImgList;
    }

    public int getParticipateUserCount() {
        return participateUserCount;
    }

    @Override
    public String toString() {
        // Leaves out every field from itemEnergy onward: the energy, gift, bonus, stage, gift-flag
        // and discount values.
        return "Home_ShopItemBean{" +
                "commanderId=" + commanderId +
                ", userName='" + userName + '\'' +
                ", userImg='" + userImg + '\'' +
                ", userEarnMoney=" + userEarnMoney +
                ", endTime=" + endTime +
                ", itemId=" + itemId +
                ", itemImg='" + itemImg + '\'' +
                ", itemName='" + itemName + '\'' +
                ", marketPrice=" + marketPrice +
                ", sellPrice=" + sellPrice +
                ", participateUserImgList=" + participateUserImgList +
                ", participateUserCount=" + participateUserCount +
                '}';
    }
}
