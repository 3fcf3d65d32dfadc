/*
 * Holds a list of PageSubBean entries, each keyed by commanderId and describing an item: image,
 * energy, item and gift names, market and sell prices, user name, total and prize energy, and a
 * creation time. Every value except commanderId is a string. Every getter returns its field as
 * stored, with no retString call or image prefix, because PageSubBean extends no base type. The
 * outer bean also has a setter, so the list can be replaced after parsing.
 */
package com.wd.gjxbuying.http.api.bean;

import com.wd.gjxbuying.http.api.bean.base.BaseBean;

import java.util.List;

public class NearlySort_SubItemBean extends BaseBean {

    private List<PageSubBean> data;

    /**
     * Returned as stored; null if the response had no data field.
     */
    public List<PageSubBean> getData() {
        return data;
    }

    public void setData(List<PageSubBean> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "Sort_SubItemBean{" +
                "data=" + data +
                ", status='" + status + '\'' +
                ", msg='" + msg + '\'' +
                ", ok='" + ok + '\'' +
                '}';
    }

    /**
     * Non-static inner class with no base type, so the BaseNoEmptyBean helpers don't apply and
     * each instance refers to an enclosing NearlySort_SubItemBean.
     */
    public class PageSubBean{
        private int commanderId;
        private String itemImg;
        /**
         * Energy amounts and prices are strings rather than numbers, so comparing or summing them
         * needs parsing, and a null value stays null through its getter.
         */
        private String itemEnergy;
        private String itemName;
        private String giftName;
        private String marketPrice;
        private String sellPrice;
        private String userName;
        private String allEnergy;
        private String prizeEnergyNumber;
        private String createTime;

        public int getCommanderId() {
            return commanderId;
        }

        public void setCommanderId(int commanderId) {
            this.commanderId = commanderId;
        }

        public String getItemEnergy() {
            return itemEnergy;
        }

        public void setItemEnergy(String itemEnergy) {
            this.itemEnergy = itemEnergy;
        }

        public String getItemImg() {
            return itemImg;
        }

        public void setItemImg(String itemImg) {
            this.itemImg = itemImg;
        }

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public String getGiftName() {
            return giftName;
        }

        public void setGiftName(String giftName) {
            this.giftName = giftName;
        }

        public String getMarketPrice() {
            return marketPrice;
        }

        public void setMarketPrice(String marketPrice) {
            this.marketPrice = marketPrice;
        }

        public String getSellPrice() {
            return sellPrice;
        }

        public void setSellPrice(String sellPrice) {
            this.sellPrice = sellPrice;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getAllEnergy() {
            return allEnergy;
        }

        public void setAllEnergy(String allEnergy) {
            this.allEnergy = allEnergy;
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
    }
}
