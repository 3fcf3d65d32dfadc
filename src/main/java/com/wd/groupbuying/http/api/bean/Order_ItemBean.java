/*
 * Describes one order entry, combining product, price, delivery, lucky-bag, red-packet, winner and
 * group-leader data in a single flat bean. It is filled field by field through setters, or through
 * the one-argument constructor, which seeds only the order id. Getters return stored values; some
 * text getters pass through the inherited retString, and the two image getters prefix a fixed
 * image host. Status-like fields are plain ints or strings whose meaning comes from the inline
 * code lists, and toString prints raw values for only part of the fields.
 */
package com.wd.groupbuying.http.api.bean;

import com.wd.groupbuying.http.api.bean.base.BaseNoEmptyBean;

import java.util.List;

public class Order_ItemBean extends BaseNoEmptyBean {

    /**
     * Stored without the host; getUserImg adds the prefix when reading.
     */
    private String userImg;//参与用户(团长)头像
    private String userName;//参与用户(团长)昵称
    private String earnContent;
    private String orderSn;//订单编号
    private int itemId;//随机返回一个商品id
    private String itemImg;//随机返回一个商品img
    private String itemName;//随机返回一个商品name
    private double marketPrice;
    private double sellPrice;
    private int num;//挂单数 = 当前能量数字 等同于开出价位
    private boolean isComment;
    /**
     * Defaults to 0 when the field is absent, which the code list reads as a waybill update, not
     * as -1 for no tracking data.
     */
    private int expressStatus;//快递状态-1无快递单信息0运单信息更新1在途中3已签收4问题件5转寄6清关7待清关8清关中9已清关14拒签
    private String expressStatusName;//String 快递状态名
    private boolean isPublish;
    private double dreamMaxEarnMoney;//预计最多能获得多少钱
    private double earnMoney;//已获取多少钱

    /**
     * Returns the raw item type code; only value 1 is named in the note on itemType, and other
     * values pass through unchecked.
     */
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    private int qualificationId;
    /**
     * Kept by reference: the setter stores the caller's list and the getter returns that same
     * object, so changes on either side show on both. It stays null until set.
     */
    private List<String> playUserImgList;
    /**
     * Count set separately from playUserImgList; nothing here keeps it equal to that list's size.
     */
    private int palyUserNum;//又多少头像
    private int commanderId;
    /**
     * Held as a long, while createTime and commanderEndTime are Strings, so the two kinds of time
     * values are not interchangeable.
     */
    private long endTime;//倒计时
    private String orderId;//单号
    private boolean qualification;//是否可以参加 true 可以 false 不可以
    private int redBagId;//红包id
    private double money;//红包钱
    private int type;

    public int getCommanderStatus() {
        return commanderStatus;
    }

    public void setCommanderStatus(int commanderStatus) {
        this.commanderStatus = commanderStatus;
    }

    private int commanderStatus;

    //商品类型(1:回到未来)
    private int itemType;

    private String giftName; //赠品名字

    public int getIsHistory() {
        return isHistory;
    }

    public void setIsHistory(int isHistory) {
        this.isHistory = isHistory;
    }

    private int isHistory;


    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    //创建时间
    private String createTime;

    //是否是首次福袋
    private int isNewLucky;

    //:0未开奖 1未领取 2已领取 3放弃(全部)
    private int bonusStatus;
    //ID
    private int id;
    /**
     * As a primitive int, the NULL case in the note beside it arrives as 0 when nothing was sent.
     */
    private int obtainGift;//提取赠品结果状态 NULL(未提取)，1. 提取中，2.已提取，3已放弃
    //红包金额
    private Double redBagPrice;

    //参与类型 1普通鸟瞰福袋
   // 2随机鸟瞰福袋
   // 3首次强制鸟瞰福袋
    private int participate;
    public int getBonusStatus() {
        return bonusStatus;
    }

    public void setBonusStatus(int bonusStatus) {
        this.bonusStatus = bonusStatus;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    //红包
    private String bonus;
    //能量
    private int energy;

    public String getCommanderEndTime() {
        return commanderEndTime;
    }

    public void setCommanderEndTime(String commanderEndTime) {
        this.commanderEndTime = commanderEndTime;
    }

    //状态改变的时间
    private String commanderEndTime;

    /**
     * The winner's energy, bid and name are kept as Strings, not numbers, so any comparison with
     * num or meBuyNum needs parsing first.
     */
    public String getWinerEnergyNumber() {
        return winerEnergyNumber;
    }

    public void setWinerEnergyNumber(String winerEnergyNumber) {
        this.winerEnergyNumber = winerEnergyNumber;
    }

    //中奖人的能量值
    private String winerEnergyNumber ;

    public String getWinerBuyNum() {
        return winerBuyNum;
    }

    public void setWinerBuyNum(String winerBuyNum) {
        this.winerBuyNum = winerBuyNum;
    }

    //中奖人的出价
    private String winerBuyNum ;

    public String getWinerName() {
        return winerName;
    }

    public void setWinerName(String winerName) {
        this.winerName = winerName;
    }

    //中奖人名字
    private String winerName ;

    public String getMeBuyNum() {
        return meBuyNum;
    }

    public void setMeBuyNum(String meBuyNum) {
        this.meBuyNum = meBuyNum;
    }

    //我的出价
    private String meBuyNum;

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

    /**
     * Boolean setters drop the is prefix (setComment, setPublish, setGet, setGift) and pair with
     * the isComment, isPublish, isGet and isGift readers.
     */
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

    public void setPlayUserImgList(List<String> playUserImgList) {
        this.playUserImgList = playUserImgList;
    }

    public void setPalyUserNum(int palyUserNum) {
        this.palyUserNum = palyUserNum;
    }

    public void setCommanderId(int commanderId) {
        this.commanderId = commanderId;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    //当前能量数字
    private int currentEnergy;
    //最开出价位
    private int allEnergy;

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



    /**
     * Writes isGet, which is declared further down and read back through isGet().
     */
    public void setGet(boolean get) {
        isGet = get;
    }

    public void setQualification(boolean qualification) {
        this.qualification = qualification;
    }

    public void setRedBagId(int redBagId) {
        this.redBagId = redBagId;
    }

    public void setMoney(double money) {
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

    /**
     * May return null; see the note on the redBagPrice field.
     */
    public Double getRedBagPrice() {
        return redBagPrice;
    }

    public void setRedBagPrice(Double redBagPrice) {
        this.redBagPrice = redBagPrice;
    }

    public int getParticipate() {
        return participate;
    }

    public void setParticipate(int participate) {
        this.participate = participate;
    }

    /**
     * 商品能量
     */
    private int itemEnergy;

    private boolean isGet;//是否提取红包 true 可以 false 不可以

    public boolean isGift() {
        return isGift;
    }

    public void setGift(boolean gift) {
        isGift = gift;
    }

    private boolean isGift;

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getIsPaper() {
        return isPaper;
    }

    public void setIsPaper(int isPaper) {
        this.isPaper = isPaper;
    }

    public String getStage() {
        return stage;
    }

    public void setStage(String stage) {
        this.stage = stage;
    }

    private String stage;
    /**
     * Seeds only orderId; every other field keeps its default of null, 0 or false until it is set.
     */
    public Order_ItemBean(String orderId) {
        this.orderId = orderId;
    }
    /**
     * Because the one-argument constructor exists, Java provides no default constructor, so this
     * no-argument one must be declared for any code that creates the bean without arguments.
     */
    public Order_ItemBean() {
    }

    //是否是首张幸运福袋
    private int isPaper ;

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
     * Same pattern as getItemImg: a fixed image host in front of the retString result, even when
     * no image was stored.
     */
    public String getUserImg() {
        return "https://image.shop.example/"+retString(userImg);
    }

    public String getUserName() {
        return retString(userName);
    }

    public String getEarnContent() {
        return retString(earnContent);
    }

    /**
     * Returns orderSn raw, unlike getOrderId, which goes through retString, so this getter can
     * return null.
     */
    public String getOrderSn() {
        return orderSn;
    }

    public int getItemId() {
        return itemId;
    }

    public String getItemImg() {
        return "https://image.shop.example/"+retString(itemImg);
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
     * Only the status name goes through retString; the numeric expressStatus is returned as is.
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
     * Returns the stored list object itself, or null if it was never set.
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

    public double getMoney() {
        return money;
    }

    public int getType() {
        return type;
    }

    @Override
    public String toString() {
        // Prints raw values for the earlier fields only. itemType, energy, bonus, the winner
        // fields, giftName, isGift and the other later fields are left out, and image fields show
        // without the host prefix.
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
