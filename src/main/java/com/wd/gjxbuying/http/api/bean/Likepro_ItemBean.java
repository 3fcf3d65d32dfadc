package com.wd.gjxbuying.http.api.bean;

/**
 * One liked-goods entry. Ids come as strings; commanderId is empty when the goods have no
 * commander.
 */
public class Likepro_ItemBean {
    private String itemId;
    private String commanderId;
    private String qualificationId;
    private String itemName;
    private String itemImg;
    private double marketPrice;
    private double sellPrice;

    public String getItemId() {
        return itemId;
    }

    public String getCommanderId() {
        return commanderId;
    }

    public String getQualificationId() {
        return qualificationId;
    }

    public String getItemName() {
        return itemName;
    }

    public String getItemImg() {
        return itemImg;
    }

    public double getMarketPrice() {
        return marketPrice;
    }

    public double getSellPrice() {
        return sellPrice;
    }
}
