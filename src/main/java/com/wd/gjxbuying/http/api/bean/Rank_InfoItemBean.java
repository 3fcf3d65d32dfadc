/*
 * A plain holder, not a BaseBean reply, for one goods entry a ranked user took part in: ids,
 * stage, name, image, bonus text, time, price, earnings, win code and expire flag. It has getters
 * only, so absent keys stay null, 0 or false.
 */
package com.wd.gjxbuying.http.api.bean;

/**
 * One goods a ranked user joined; win is 1 when the user won it, expire is true once the activity
 * ended.
 */
public class Rank_InfoItemBean {
    private int itemId;
    private int commanderId;
    private String stage;
    private String name;
    private String headImg;
    private String bonus;
    private String createTime;
    private double sellPrice;
    private double earnMoney;
    /**
     * An int, not a boolean, so compare it with 1 rather than treating any non-zero value as a
     * win.
     */
    private int win;
    private boolean expire;

    public int getItemId() {
        return itemId;
    }

    public int getCommanderId() {
        return commanderId;
    }

    public String getStage() {
        return stage;
    }

    public String getName() {
        return name;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getBonus() {
        return bonus;
    }

    public String getCreateTime() {
        return createTime;
    }

    public double getSellPrice() {
        return sellPrice;
    }

    public double getEarnMoney() {
        return earnMoney;
    }

    public int getWin() {
        return win;
    }

    public boolean isExpire() {
        return expire;
    }
}
