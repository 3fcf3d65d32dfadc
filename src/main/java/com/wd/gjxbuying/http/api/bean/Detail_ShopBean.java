/*
 * Holds the decoded product detail response: the outer class adds one data payload to the status,
 * msg and ok fields it inherits, and the nested classes describe the product, the starter of the
 * bargain activity with sharer progress, SKU variants, rich description sections and a prize
 * record. Callers move down the tree through getters. Every list getter here replaces a null list
 * with a new empty ArrayList, so callers can loop over it without a null check. Three image
 * getters prepend a fixed image host prefix to the stored path. Many string getters pass the value
 * through retString, while ShopBean's setter-backed fields and UserPrice return raw values.
 */
package com.wd.gjxbuying.http.api.bean;

import com.wd.gjxbuying.http.api.bean.base.BaseNoEmptyBean;

import java.util.ArrayList;
import java.util.List;

public class Detail_ShopBean extends com.wd.gjxbuying.http.api.bean.base.BaseBean {
    /**
     * The whole product payload. The field default is null and getData returns it unchanged, so
     * callers must check it before reading any nested value.
     */
    private ShopBean data;

    public ShopBean getData() {
        return data;
    }

    @Override
    public String toString() {
        // Builds log text from ShopBean.toString together with the inherited status, msg and ok
        // values.
        return "Detail_ShopBean{" +
                "data=" + data +
                ", status='" + status + '\'' +
                ", msg='" + msg + '\'' +
                ", ok='" + ok + '\'' +
                '}';
    }

    /**
     * One product as shown on the detail page, combining catalogue data, bargain activity state,
     * energy and gift values, and nested lists. It is a non-static inner class, so each instance
     * needs an enclosing Detail_ShopBean.
     */
    public class ShopBean extends BaseNoEmptyBean {
        private List<String> carouselList;//商品详情_商品轮播图列表 String
        private long endTime;//商品详情_砍一刀活动结束时间 Long 单位毫秒
        private boolean isOnline;//商品详情_当前是否在线 Boolean
        private int publish;//商品详情_商品是否发布 Integer
        private String itemName;//商品详情_商品名称 String
        private double marketPrice;//商品详情_商品市场价 Double
        private double sellPrice;//商品详情_商品优惠售价 Double
        private FirstUser firstUser;//商品详情_活动发起人&砍价进度 Object
        private List<SkuBean> skuList;//商品详情_sku列表 Array
        private List<Player_ItemBean> playerList;//商品详情_选手列表 Array
        private int playerCount;//商品详情_该商品的绑定选手数 Int
        private List<Evaluation_ItemBean> commentList;//商品详情_最新三条评论列表 Array
        private int commentCount;//商品详情_评论数 Int
        private List<DetailBean> itemDetailList;//商品详情_商品详情 Array
        private String commanderId;//商品详情_当前是否在活动中 String，没活动中则是空 String
        private String commissionRate;//商品详情_分享赚佣金比例 String
        private boolean master;//商品详情_是否是区长才可以分享 Boolean
        private boolean isGiftBag;//商品详情_是否是送油礼包 Boolean
        /**
         * The fields from here to userHash have no comment beyond their names. Unlike the fields
         * above, each one has both a getter and a setter, and none of them appears in toString.
         */
        private int energy;


        private int itemEnergy;
        private int allEnergy;
        private int currentEnergy;
        private String giftName;
        private double sellDiscountPrice;
        private String createTime;
        private String stage;
        private String bonus;
        private String energyNumber;
        /**
         * Holds a single UserPrice record. It is returned as stored, so it is null whenever it was
         * never filled.
         */
        private UserPrice userPrize;
        private int commanderFinish;
        private int qualificationId;
        private String userHash;

        public String getUserHash() {
            return userHash;
        }

        public void setUserHash(String userHash) {
            this.userHash = userHash;
        }

        public int getEnergy() {
            return energy;
        }

        public void setEnergy(int energy) {
            this.energy = energy;
        }

        public int getItemEnergy() {
            return itemEnergy;
        }

        public void setItemEnergy(int itemEnergy) {
            this.itemEnergy = itemEnergy;
        }

        public int getAllEnergy() {
            return allEnergy;
        }

        public void setAllEnergy(int allEnergy) {
            this.allEnergy = allEnergy;
        }

        public int getCurrentEnergy() {
            return currentEnergy;
        }

        public void setCurrentEnergy(int currentEnergy) {
            this.currentEnergy = currentEnergy;
        }

        public String getGiftName() {
            return giftName;
        }

        public void setGiftName(String giftName) {
            this.giftName = giftName;
        }

        public double getSellDiscountPrice() {
            return sellDiscountPrice;
        }

        public void setSellDiscountPrice(double sellDiscountPrice) {
            this.sellDiscountPrice = sellDiscountPrice;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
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

        public String getEnergyNumber() {
            return energyNumber;
        }

        public void setEnergyNumber(String energyNumber) {
            this.energyNumber = energyNumber;
        }

        public UserPrice getUserPrize() {
            return userPrize;
        }

        public void setUserPrize(UserPrice userPrize) {
            this.userPrize = userPrize;
        }

        public int getCommanderFinish() {
            return commanderFinish;
        }

        public void setCommanderFinish(int commanderFinish) {
            this.commanderFinish = commanderFinish;
        }

        public int getQualificationId() {
            return qualificationId;
        }

        public void setQualificationId(int qualificationId) {
            this.qualificationId = qualificationId;
        }

        /**
         * Returns the stored list, or a new empty ArrayList when it is null. That empty list is
         * never stored back, so items added to it are not kept in the bean. The other list getters
         * below work the same way.
         */
        public List<String> getCarouselList() {
            return carouselList == null ? new ArrayList<>() : carouselList;
        }

        public long getEndTime() {
            return endTime;
        }

        public boolean isOnline() {
            return isOnline;
        }

        public int getPublish() {
            return publish;
        }

        /**
         * Passes itemName through retString rather than returning it raw, as getCommanderId and
         * getCommissionRate also do. The String getters in the setter group above return their
         * fields unchanged.
         */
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
         * Returned as stored, with no substitute object as the lists have, so callers must check
         * for null before reading the starter or the progress.
         */
        public FirstUser getFirstUser() {
            return firstUser;
        }

        public List<SkuBean> getSkuList() {
            return skuList == null ? new ArrayList<>() : skuList;
        }

        public List<Player_ItemBean> getPlayerList() {
            return playerList == null ? new ArrayList<>() : playerList;
        }

        public int getPlayerCount() {
            return playerCount;
        }

        public List<Evaluation_ItemBean> getCommentList() {
            return commentList == null ? new ArrayList<>() : commentList;
        }

        public int getCommentCount() {
            return commentCount;
        }

        public List<DetailBean> getItemDetailList() {
            return itemDetailList == null ? new ArrayList<>() : itemDetailList;
        }

        /**
         * Kept as a String here, while FirstUser.commanderId is an int. Code that compares the two
         * must convert one of them first.
         */
        public String getCommanderId() {
            return retString(commanderId);
        }

        public String getCommissionRate() {
            return retString(commissionRate);
        }

        public boolean isMaster() {
            return master;
        }

        public boolean isGiftBag() {
            return isGiftBag;
        }

        @Override
        public String toString() {
            // Covers only the fields declared before energy. The energy, gift, prize,
            // qualification and hash fields are left out of this text.
            return "ShopBean{" +
                    "carouselList=" + carouselList +
                    ", endTime=" + endTime +
                    ", isOnline=" + isOnline +
                    ", publish=" + publish +
                    ", itemName='" + itemName + '\'' +
                    ", marketPrice=" + marketPrice +
                    ", sellPrice=" + sellPrice +
                    ", firstUser=" + firstUser +
                    ", skuList=" + skuList +
                    ", playerList=" + playerList +
                    ", playerCount=" + playerCount +
                    ", commentList=" + commentList +
                    ", commentCount=" + commentCount +
                    ", itemDetailList=" + itemDetailList +
                    ", commanderId='" + commanderId + '\'' +
                    ", commissionRate='" + commissionRate + '\'' +
                    ", master=" + master +
                    ", isGiftBag=" + isGiftBag +
                    '}';
        }
    }

    /**
     * Starter of the bargain activity, plus the progress of the bargain. Each FirstUserDetail
     * entry pairs an amount with the list of users behind it, and totalEarnMoney holds the total
     * for the activity.
     */
    public class FirstUser extends BaseNoEmptyBean {
        private int commanderId;//商品详情_活动发起人&砍价进度_发起人ID Int
        private String userImg;//商品详情_活动发起人&砍价进度_发起人头像 String
        private String userName;//商品详情_活动发起人&砍价进度_发起人昵称 String
        private double totalEarnMoney;//商品详情_活动发起人&砍价进度_活动累计减免金额 Double
        private List<FirstUserDetail> firstUserDetailList;//商品详情_活动发起人&砍价进度_分享人信息数组 Array

        public int getCommanderId() {
            return commanderId;
        }

        public String getUserImg() {
            // Prepends the fixed image host to the stored avatar path. Because this is string
            // concatenation, the result is never null, even when the path is absent.
            return "https://image.shop.example/" + retString(userImg);
        }

        public String getUserName() {
            return retString(userName);
        }

        public double getTotalEarnMoney() {
            return totalEarnMoney;
        }

        public List<FirstUserDetail> getFirstUserDetailList() {
            // Same fallback as the other list getters: a null list becomes a new, unstored empty
            // ArrayList.
            return firstUserDetailList == null ? new ArrayList<>() : firstUserDetailList;
        }

        @Override
        public String toString() {
            return "FirstUser{" +
                    "commanderId=" + commanderId +
                    ", userImg='" + userImg + '\'' +
                    ", userName='" + userName + '\'' +
                    ", totalEarnMoney=" + totalEarnMoney +
                    ", firstUserDetailList=" + firstUserDetailList +
                    '}';
        }

        /**
         * Unlike its sibling types, this does not extend BaseNoEmptyBean and has no toString, so
         * FirstUser.toString prints each entry in the default Object form of class name and hash.
         */
        public class FirstUserDetail {
            private double earnMoney;//商品详情_活动发起人&砍价进度_分享人已砍价字段 Double
            private List<UserDetail> userDetail;//商品详情_活动发起人&砍价进度_分享人信息详情 Array

            public double getEarnMoney() {
                return earnMoney;
            }

            public List<UserDetail> getUserDetail() {
                return userDetail == null ? new ArrayList<>() : userDetail;
            }
        }

        /**
         * One user in a sharer's list. Its getUserImg applies retString but not the image host
         * prefix, unlike FirstUser.getUserImg, so callers receive the stored value without that
         * prefix.
         */
        public class UserDetail extends BaseNoEmptyBean {
            private String userImg;//商品详情_活动发起人&砍价进度_用户头像 String
            private String orderStatus;//商品详情_活动发起人&砍价进度_用户是否支付砍价 String 是：已支付 否：未支付 “”：未参与

            public String getUserImg() {
                return retString(userImg);
            }

            public String getOrderStatus() {
                return retString(orderStatus);
            }

            @Override
            public String toString() {
                return "UserDetail{" +
                        "userImg='" + userImg + '\'' +
                        ", orderStatus='" + orderStatus + '\'' +
                        '}';
            }
        }
    }

    /**
     * One purchasable variant with its own prices, which are kept separately from the
     * product-level marketPrice and sellPrice in ShopBean.
     */
    public class SkuBean extends BaseNoEmptyBean {
        private int skuId;//商品详情_sku列表_skuId Int
        private String skuImg;//商品详情_sku列表_skuImg String
        private String skuName;//商品详情_sku列表_skuName String
        private double marketPrice;//商品详情_sku列表_市场价格 Double
        private double sellPrice;//商品详情_sku列表_售卖价格 Double

        public int getSkuId() {
            return skuId;
        }

        public String getSkuImg() {
            // Same host prefixing as FirstUser.getUserImg, applied to the SKU image path.
            return "https://image.shop.example/" + retString(skuImg);
        }

        public String getSkuName() {
            return retString(skuName);
        }

        public double getMarketPrice() {
            return marketPrice;
        }

        public double getSellPrice() {
            return sellPrice;
        }

        @Override
        public String toString() {
            return "SkuBean{" +
                    "skuId=" + skuId +
                    ", skuImg='" + skuImg + '\'' +
                    ", skuName='" + skuName + '\'' +
                    ", marketPrice=" + marketPrice +
                    ", sellPrice=" + sellPrice +
                    '}';
        }
    }

    /**
     * One section of the rich description, combining a parameter table with image-and-text blocks.
     * It has no base class, and its nested types are inner classes bound to a DetailBean instance.
     */
    public class DetailBean {
        private List<ItemParamBean> itemParamList;//商品详情_商品详情_item属性列表 Array
        private List<ImageBean> imgTxtList;//商品详情_商品详情_每个item内部的图文列表 Array

        public List<ItemParamBean> getItemParamList() {
            return itemParamList == null ? new ArrayList<>() : itemParamList;
        }

        public List<ImageBean> getImgTxtList() {
            return imgTxtList == null ? new ArrayList<>() : imgTxtList;
        }

        @Override
        public String toString() {
            return "DetailBean{" +
                    "itemParamList=" + itemParamList +
                    ", imgTxtList=" + imgTxtList +
                    '}';
        }

        /**
         * A titled group of parameters. Its getParamList falls back to a new empty list, just as
         * DetailBean's own getters do.
         */
        public class ItemParamBean extends BaseNoEmptyBean {
            private String paramTitle;//商品详情_商品详情_item属性列表_item名称 String
            private List<ParamBean> paramList;//商品详情_商品详情_item属性列表_item属性详情 Array

            public String getParamTitle() {
                return retString(paramTitle);
            }

            public List<ParamBean> getParamList() {
                return paramList == null ? new ArrayList<>() : paramList;
            }

            @Override
            public String toString() {
                return "ItemParamBean{" +
                        "paramTitle='" + paramTitle + '\'' +
                        ", paramList=" + paramList +
                        '}';
            }

            /**
             * A single name and content pair inside a parameter group. Both getters go through
             * retString.
             */
            public class ParamBean extends BaseNoEmptyBean {
                private String name;//商品详情_商品详情_item属性列表_item属性详情_属性名称 String
                private String content;//商品详情_商品详情_item属性列表_item属性详情_属性内容 String

                public String getName() {
                    return retString(name);
                }

                public String getContent() {
                    return retString(content);
                }

                @Override
                public String toString() {
                    return "ParamBean{" +
                            "name='" + name + '\'' +
                            ", content='" + content + '\'' +
                            '}';
                }
            }
        }

        /**
         * One image-and-text block. getImg prefixes the image host, while getContent returns only
         * the retString result.
         */
        public class ImageBean extends BaseNoEmptyBean {
            private String img;//商品详情_商品详情_图文列表_图片 String
            private String content;//商品详情_商品详情_图文列表_图文描述 String

            public String getImg() {
                return "https://image.shop.example/" + retString(img);
            }

            public String getContent() {
                return retString(content);
            }

            @Override
            public String toString() {
                return "ImageBean{" +
                        "img='" + img + '\'' +
                        ", content='" + content + '\'' +
                        '}';
            }
        }
    }

    /**
     * Prize record reached through ShopBean.userPrize. Every field is a String, consumeEnergy and
     * energyNumber included, and every getter returns its value unchanged, without retString or
     * the host prefix. It has no toString.
     */
    public class UserPrice {
        private String userImg;
        private String userName;
        private String prizeName;
        private String consumeEnergy;
        private String date;
        private String energyNumber;

        public String getUserImg() {
            return userImg;
        }

        public void setUserImg(String userImg) {
            this.userImg = userImg;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getPrizeName() {
            return prizeName;
        }

        public void setPrizeName(String prizeName) {
            this.prizeName = prizeName;
        }

        public String getConsumeEnergy() {
            return consumeEnergy;
        }

        public void setConsumeEnergy(String consumeEnergy) {
            this.consumeEnergy = consumeEnergy;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getEnergyNumber() {
            return energyNumber;
        }

        public void setEnergyNumber(String energyNumber) {
            this.energyNumber = energyNumber;
        }
    }

}
