/*
 * Holds one order row with many optional fields that different list requests can fill. These cover
 * product and price details, express status, earnings, qualification and commander data, energy
 * counts and red bag data. The class only stores values: most fields have a public setter and
 * getter, and there are two constructors, one of which presets only orderId. The getters for
 * userName, earnContent, itemName, expressStatusName and orderId pass through retString, and the
 * two image getters add a fixed host prefix. The other getters return raw values, so their
 * Strings, list and boxed Double can be null.
 */
package com.wd.gjxbuying.http.api.bean;

import com.wd.gjxbuying.http.api.bean.base.BaseNoEmptyBean;

import java.util.List;

/**
 * Extends BaseNoEmptyBean, which supplies the retString helper called by several getters below.
 */
public class Order_ItemBean extends BaseNoEmptyBean {
    private int itemType;

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public int getCommanderStatus() {
        return commanderStatus;
    }

    public void setCommanderStatus(int commanderStatus) {
        this.commanderStatus = commanderStatus;
    }

    public int getIsHistory() {
        return isHistory;
    }

    public void setIsHistory(int isHistory) {
        this.isHistory = isHistory;
    }

    /**
     * Returns createTime raw, so it can be null, unlike the getters that go through retString.
     */
    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    private int commanderStatus;
    private int isHistory;
    private String createTime;

    public int getIsNewLucky() {
        return isNewLucky;
    }

    public void setIsNewLucky(int isNewLucky) {
        this.isNewLucky = isNewLucky;
    }

    private int isNewLucky;
    public int getBonusStatus() {
        return bonusStatus;
    }

    public void setBonusStatus(int bonusStatus) {
        this.bonusStatus = bonusStatus;
    }

    private int bonusStatus;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    private int id;

    /**
     * bonus is returned raw as a String and can be null.
     */
    public String getBonus() {
        return bonus;
    }

    public void setBonus(String bonus) {
        this.bonus = bonus;
    }

    private String bonus;
    public int getEnergy() {
        return energy;
    }


    public void setEnergy(int energy) {
        this.energy = energy;
    }

    private int energy;

    public String getCommanderEndTime() {
        return commanderEndTime;
    }

    public void setCommanderEndTime(String commanderEndTime) {
        this.commanderEndTime = commanderEndTime;
    }

    private String commanderEndTime;
    /**
     * winerEnergyNumber, winerBuyNum and meBuyNum are held as Strings, not numbers, so callers
     * must parse them before doing any arithmetic.
     */
    public String getWinerEnergyNumber() {
        return winerEnergyNumber;
    }

    public void setWinerEnergyNumber(String winerEnergyNumber) {
        this.winerEnergyNumber = winerEnergyNumber;
    }

    private String winerEnergyNumber;
    public String getWinerBuyNum() {
        return winerBuyNum;
    }

    public void setWinerBuyNum(String winerBuyNum) {
        this.winerBuyNum = winerBuyNum;
    }

    private String winerBuyNum;
    public String getWinerName() {
        return winerName;
    }

    public void setWinerName(String winerName) {
        this.winerName = winerName;
    }

    private String winerName;
    public String getMeBuyNum() {
        return meBuyNum;
    }

    public void setMeBuyNum(String meBuyNum) {
        this.meBuyNum = meBuyNum;
    }

    private String meBuyNum;
    private String userImg;
    private String userName;
    private String earnContent;//赚钱梦想


    private String orderSn;//订单编号

    private int itemId;//商品id

    private String itemImg;//商品图片

    private String itemName;//商品名字

    private double marketPrice;//市场价

    private double sellPrice;//现价

    private int num;//数量

    /**
     * The boolean fields named with an is prefix (isComment, isPublish, isGet, isGift) use setX
     * and isX accessors without the prefix in the setter name.
     */
    private boolean isComment;//是否评价

    //物流状态
    private int expressStatus;
    private String expressStatusName;

    private boolean isPublish;

    public void setUserImg(String userImg) {
        this.userImg = userImg;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setEarnContent(String earnContent) {
        this.earnContent = earnContent;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public void setMarketPrice(double marketPrice) {
        this.marketPrice = marketPrice;
    }

    public void setSellPrice(double sellPrice) {
        this.sellPrice = sellPrice;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setComment(boolean comment) {
        isComment = comment;
    }

    public void setExpressStatus(int expressStatus) {
        this.expressStatus = expressStatus;
    }

    public void setExpressStatusName(String expressStatusName) {
        this.expressStatusName = expressStatusName;
    }

    public void setPublish(boolean publish) {
        isPublish = publish;
    }

    public void setDreamMaxEarnMoney(double dreamMaxEarnMoney) {
        this.dreamMaxEarnMoney = dreamMaxEarnMoney;

    }

    public void setEarnMoney(double earnMoney) {
        this.earnMoney = earnMoney;
    }

    public void setQualificationId(int qualificationId) {
        this.qualificationId = qualificationId;
    }

    /**
     * Stores the caller's list reference as given, so later changes to that list show through
     * getPlayUserImgList.
     */
    public void setPlayUserImgList(List<String> playUserImgList) {
        this.playUserImgList = playUserImgList;
    }

    /**
     * The field, setter and getter all share the spelling palyUserNum, so a rename must change all
     * three together.
     */
    public void setPalyUserNum(int palyUserNum) {
        this.palyUserNum = palyUserNum;
    }

    public void setCommanderId(int commanderId) {
        this.commanderId = commanderId;
    }

    /**
     * endTime is a long; no unit or conversion is applied in this class.
     */
    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    private String giftName;
    private double dreamMaxEarnMoney;//梦想最大收益金额
    private double earnMoney;//收益金额

    private int qualificationId;//闯关资格id
    private List<String> playUserImgList;//首领头像列表
    private int palyUserNum;
    private int commanderId;//首领id
    private long endTime;//结束时间

    /**
     * currentEnergy, allEnergy and itemEnergy are plain ints that stay 0 unless set.
     */
    public int getCurrentEnergy() {return currentEnergy;}

    public void setCurrentEnergy(int currentEnergy) {this.currentEnergy = currentEnergy;
    }
    public int getAllEnergy() {return allEnergy;}

    public void setAllEnergy(int allEnergy) {this.allEnergy = allEnergy;
    }

    public int getItemEnergy() {
        return itemEnergy;
    }

    public void setItemEnergy(int itemEnergy) { this.itemEnergy = itemEnergy;
    }

    private String orderId;//订单id
    private int currentEnergy;
    private int allEnergy;
    private int itemEnergy;
    private boolean isGet;

    public void setGet(boolean get) {
        isGet = get;
    }

    public void setQualification(boolean qualification) {
        this.qualification = qualification;
    }

    public void setRedBagId(int redBagId) {
        this.redBagId = redBagId;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setType(int type) {
        this.type = type;
    }
    public int getObtainGift() {
        return obtainGift;
    }

    public void setObtainGift(int obtainGift) {
        this.obtainGift = obtainGift;
    }

    private int obtainGift;


    /**
     * redBagPrice is a boxed Double, so unlike the primitive amounts it can be null. Unboxing a
     * null result into a double throws NullPointerException.
     */
    public Double getRedBagPrice() {
        return redBagPrice;
    }

    public void setRedBagPrice(Double redBagPrice) {
        this.redBagPrice = redBagPrice;
    }

    private Double redBagPrice;

    public int getParticipate() {
        return participate;
    }

    public void setParticipate(int participate) {
        this.participate = participate;
    }

    private int participate;

    public boolean isGift() {
        return isGift;
    }

    public void setGift(boolean gift) {
        isGift = gift;
    }


    private boolean isGift;

    /**
     * orderId can also be preset through the one-argument constructor; this setter overwrites that
     * value.
     */
    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getIsPaper() {
        return isPaper;
    }

    public void setIsPaper(int isPaper) {
        this.isPaper = isPaper;
    }

    private int isPaper;

    public String getStage() {
        return stage;
    }

    public void setStage(String stage) {
        this.stage = stage;
    }

    private String stage;
    private boolean qualification;//是否有闯关资格
    private int redBagId;//红包id
    /**
     * money is a String with a raw getter, unlike the double amount fields above.
     */
    private String money;


    //红包类型
    private int type;

    /**
     * Presets only orderId. Every other field keeps its Java default (0, false or null) until its
     * setter runs.
     */
    public Order_ItemBean(String orderId) {
        this.orderId = orderId;

    }

    /**
     * Leaves every field at its Java default.
     */
    public Order_ItemBean() {
    }

    public void setItemImg(String itemImg) {
        this.itemImg = itemImg;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    /**
     * Prepends the fixed image host to the retString result. Because of concatenation, the value
     * is never null and always starts with the prefix, even when userImg is missing.
     */
    public String getUserImg() {
        return "https://image.example/" + retString(userImg);
    }

    public String getUserName() {
        return retString(userName);
    }

    public String getEarnContent() {
        return retString(earnContent);
    }

    /**
     * Returns orderSn raw, so it can be null, whereas getOrderId goes through retString.
     */
    public String getOrderSn() {
        return orderSn;
    }

    public int getItemId() {
        return itemId;
    }

    /**
     * Builds the item image address the same way as getUserImg.
     */
    public String getItemImg() {
        return "https://image.example/" + retString(itemImg);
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

    public int getNum() {
        return num;
    }

    public boolean isComment() {
        return isComment;
    }

    public int getExpressStatus() {
        return expressStatus;
    }

    /**
     * The status name goes through retString, while expressStatus itself is returned as a raw int.
     */
    public String getExpressStatusName() {
        return retString(expressStatusName);
    }

    public boolean isPublish() {
        return isPublish;
    }

    public double getDreamMaxEarnMoney() {
        return dreamMaxEarnMoney;
    }

    public double getEarnMoney() {
        return earnMoney;
    }

    public int getQualificationId() {
        return qualificationId;
    }

    /**
     * Returns the stored list reference itself, which may be null. There is no empty-list fallback
     * here, unlike Player_Bean.Bean.getRows.
     */
    public List<String> getPlayUserImgList() {
        return playUserImgList;
    }

    public int getCommanderId() {
        return commanderId;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getPalyUserNum() {
        return palyUserNum;
    }

    public String getOrderId() {
        return retString(orderId);
    }

    public boolean isGet() {
        return isGet;
    }

    public boolean isQualification() {
        return qualification;
    }

    public int getRedBagId() {
        return redBagId;
    }

    /**
     * Returns money raw, so it can be null.
     */
    public String getMoney() {
        return money;
    }

    public int getType() {
        return type;
    }

    @Override
    public String toString() {
        // Prints raw fields, so image paths appear without the host prefix. It covers the fields
        // from userImg through type but leaves out others, such as itemType, bonus, energy,
        // giftName, redBagPrice, isGift and stage.
        return "Order_ItemBean{" +
                "userImg='" + userImg + '\'' +
                ", userName='" + userName + '\'' +
                ", earnContent='" + earnContent + '\'' +
                ", orderSn='" + orderSn + '\'' +
                ", itemId=" + itemId +
                ", itemImg='" + itemImg + '\'' +
                ", itemName='" + itemName + '\'' +
                ", marketPrice=" + marketPrice +
                ", sellPrice=" + sellPrice +
                ", num=" + num +
                ", isComment=" + isComment +
                ", expressStatus=" + expressStatus +
                ", expressStatusName='" + expressStatusName + '\'' +
                ", isPublish=" + isPublish +
                ", dreamMaxEarnMoney=" + dreamMaxEarnMoney +
                ", earnMoney=" + earnMoney +
                ", qualificationId=" + qualificationId +
                ", playUserImgList=" + playUserImgList +
                ", palyUserNum=" + palyUserNum +
                ", commanderId=" + commanderId +
                ", endTime=" + endTime +
                ", orderId='" + orderId + '\'' +
                ", isGet=" + isGet +
                ", qualification=" + qualification +
                ", redBagId=" + redBagId +
                ", money=" + money +
                ", type=" + type +
                '}';
    }
}
