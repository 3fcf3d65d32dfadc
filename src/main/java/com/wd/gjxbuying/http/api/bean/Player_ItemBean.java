/*
 * Holds one player entry from the list in Player_Bean: play count, avatar, name, earnMoney,
 * commanderId, endTime and itemId. playNum is the only field with a setter. The userImg and
 * userName getters go through retString, and the image getter adds a fixed host prefix.
 */
package com.wd.gjxbuying.http.api.bean;

import com.wd.gjxbuying.http.api.bean.base.BaseNoEmptyBean;

public class Player_ItemBean extends BaseNoEmptyBean {
    public int getPlayNum() {
        return playNum;
    }

    public void setPlayNum(int playNum) {
        this.playNum = playNum;
    }

    private int playNum;
    private String userImg;//头像
    private String userName;//名字
    private double earnMoney;//赚钱金额
    private int commanderId;//首领Id
    private long endTime;
    private int itemId;

    /**
     * Because of concatenation, the result is never null and always begins with the host prefix,
     * even when userImg is missing.
     */
    public String getUserImg() {
        return "https://image.example/"+retString(userImg);
    }

    public String getUserName() {
        return retString(userName);
    }

    public double getEarnMoney() {
        return earnMoney;
    }

    public int getCommanderId() {
        return commanderId;
    }

    /**
     * endTime is a long; no unit or conversion is applied here.
     */
    public long getEndTime() {
        return endTime;
    }

    public int getItemId() {
        return itemId;
    }

    @Override
    public String toString() {
        // Prints raw fields, so the avatar appears without the prefix, and playNum is left out.
        return "Player_ItemBean{" +
                "userImg='" + userImg + '\'' +
                ", userName='" + userName + '\'' +
                ", earnMoney=" + earnMoney +
                ", commanderId=" + commanderId +
                ", endTime=" + endTime +
                ", itemId=" + itemId +
                '}';
    }
}
