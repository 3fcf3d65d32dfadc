/*
 * Carries one item entry with item, price, energy, winner, participant and earnings fields.
 * Getters for userName, itemName and the two image paths go through the inherited retString, and
 * the image getters also prepend a fixed image host. The other getters return fields as stored, so
 * their strings may be null. Only some fields have setters, and toString prints a subset that
 * leaves out the energy, stage, bonus, winner and creation fields.
 */
package com.wd.gjxbuying.http.api.bean;

import com.wd.gjxbuying.http.api.bean.base.BaseNoEmptyBean;

import java.util.ArrayList;
import java.util.List;

public class Sort_SubBean extends BaseNoEmptyBean {

    private String createTime;
    private String giftName;
    private int currentEnergy;
    private int allEnergy;
    private String userName;
    private int energy;
    private String stage;
    private String bonus;
    /**
     * Kept as a String even though the other energy counts in this class are ints, and it is not
     * parsed here.
     */
    private String prizeEnergyNumber;
    private double sellDiscountPrice;
    private String userImg;
    private int commanderId;
    /**
     * A long here, unlike the int endTime in Withdraw_OrderItemBean; this class does not fix its
     * unit.
     */
    private long endTime;
    private int itemId;
    private int itemEnergy;
    private String itemImg;
    private String itemName;
    private double marketPrice;
    private double sellPrice;
    /**
     * isHistory is an int flag with a plain getter and setter, and this class gives no meaning to
     * its values.
     */
    private int isHistory;
    private String winerName;
    private String winerBuyNum;
    /**
     * Declared as ArrayList but exposed as List; the getter returns the stored reference, or null
     * if it was never set.
     */
    private ArrayList<String> participateUserImgList;
    private int participateUserCount;
    private double userEarnMoney;

    /**
     * sellDiscountPrice has both a getter and a setter, while sellPrice and marketPrice are
     * read-only here.
     */
    public double getSellDiscountPrice() {
        return sellDiscountPrice;
    }

    public void setSellDiscountPrice(double sellDiscountPrice) {
        this.sellDiscountPrice = sellDiscountPrice;
    }

    public String getWinerBuyNum() {
        return winerBuyNum;
    }

    public void setWinerBuyNum(String winerBuyNum) {
        this.winerBuyNum = winerBuyNum;
    }

    public String getWinerName() {
        return winerName;
    }

    public void setWinerName(String winerName) {
        this.winerName = winerName;
    }

    public int getIsHistory() {
        return isHistory;
    }

    public void setIsHistory(int isHistory) {
        this.isHistory = isHistory;
    }

    public String getStage() {
        // Returned raw, without retString, so a null stage comes back as null.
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

    public int getEnergy() {
        return energy;
    }

    public void setEnergy(int energy) {
        this.energy = energy;
    }

    public String getPrizeEnergyNumber() {
        return prizeEnergyNumber;
    }

    public void setPrizeEnergyNumber(String prizeEnergyNumber) {
        this.prizeEnergyNumber = prizeEnergyNumber;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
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

    public int getItemEnergy() {
        return itemEnergy;
    }

    public void setItemEnergy(int itemEnergy) {
        this.itemEnergy = itemEnergy;
    }

    public String getUserName() {
        // Unlike getCreateTime or getGiftName, this getter goes through retString.
        return retString(userName);
    }

    public String getUserImg() {
        // Returns the host prefix joined to the stored path, so a stored 'a.png' gives the prefix
        // followed by 'a.png'; toString shows only the raw path.
        return "https://image.mall.example/"+retString(userImg);
    }

    public int getCommanderId() {
        return commanderId;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public int getItemId() {
        return itemId;
    }

    public String getItemImg() {
        return "https://image.mall.example/"+retString(itemImg);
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

    public List<String> getParticipateUserImgList() {
        return participateUserImgList;
    }

    public int getParticipateUserCount() {
        return participateUserCount;
    }

    public double getUserEarnMoney() {
        return userEarnMoney;
    }

    /**
     * Prints raw field values, so image fields appear without the host prefix that their getters
     * add.
     */
    @Override
    public String toString() {
        return "Sort_SubBean{" +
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
