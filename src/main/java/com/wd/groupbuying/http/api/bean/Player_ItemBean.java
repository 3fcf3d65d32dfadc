/*
 * One participant entry in Player_Bean rows, holding avatar, name, earnings, commanderId, end
 * time, item id and play count. Only playNum has a setter, so the other fields are read-only to
 * outside code. getUserImg puts a fixed image host in front of the retString value, while toString
 * prints raw fields and leaves out playNum.
 */
package com.wd.groupbuying.http.api.bean;

import com.wd.groupbuying.http.api.bean.base.BaseNoEmptyBean;

public class Player_ItemBean extends BaseNoEmptyBean {

    private String userImg;
    private String userName;
    private double earnMoney;
    private int commanderId;
    private long endTime;
    private int itemId;

    private int playNum;//参与次数

    public int getPlayNum() {
        return playNum;
    }

    public void setPlayNum(int playNum) {
        this.playNum = playNum;
    }



    public String getUserImg() {
        return "https://image.shop.example/"+retString(userImg);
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

    public long getEndTime() {
        return endTime;
    }

    public int getItemId() {
        return itemId;
    }

    @Override
    public String toString() {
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
