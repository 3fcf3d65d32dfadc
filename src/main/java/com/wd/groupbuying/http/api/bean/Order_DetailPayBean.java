/*
 * Holds a payment-detail response: an envelope with status, msg and ok inherited from BaseBean,
 * and a data payload describing one order with its delivery address nested inside. Readers call
 * getData, which never returns null, and then the item getters. Most string getters pass the
 * stored value through the inherited retString, and the two image getters also prefix a fixed
 * image host. Most payload fields have no setter, so outside code can only read them; only the
 * gift name, isNewLucky, bonus, obtainEnergy and servicePrice can be written.
 */
package com.wd.groupbuying.http.api.bean;

import com.wd.groupbuying.http.api.bean.base.BaseBean;
import com.wd.groupbuying.http.api.bean.base.BaseNoEmptyBean;

public class Order_DetailPayBean extends BaseBean {

    /**
     * Payload; it may stay null, which getData hides from callers.
     */
    private Order_PayItemBean data;

    /**
     * Returns a new empty Order_PayItemBean when data is null. That object is built fresh on each
     * call and never stored in data, so values set on it are lost and two calls return different
     * objects. On the empty object the numeric getters read 0, isGift reads false and
     * getUserAddress reads null.
     */
    public Order_PayItemBean getData() {
        if (data == null){
            return new Order_PayItemBean();
        }
        return data;
    }


    @Override
    public String toString() {
        // Prints data through its own toString, plus the status, msg and ok fields inherited from
        // BaseBean.
        return "Order_DetailPayBean{" +
                "data=" + data +
                ", status='" + status + '\'' +
                ", msg='" + msg + '\'' +
                ", ok='" + ok + '\'' +
                '}';
    }

    /**
     * Non-static inner class, so each instance is tied to an enclosing Order_DetailPayBean;
     * getData supplies the current bean as that outer instance when it builds an empty one.
     */
    public class Order_PayItemBean extends BaseNoEmptyBean {

        private String orderId;
        private String orderSn;
        private String userImg;
        private String userName;
        private String itemImg;
        private String itemName;
        private double marketPrice;
        private double sellPrice;
        private double totalPrice;
        private int itemNum;
        private double subsidyPrice;
        private boolean isGift;//是否是福袋订单
        private double actualPaymentPrice;
        private UserAddress userAddress;
        /**
         * Whole-number amount held as an int, unlike the double prices above, so it cannot carry
         * fractions.
         */
        private int servicePrice ;// 服务费
        private int obtainEnergy ;// 获取能量

        private String bonus;//红包
        private int isNewLucky;//是否是新版福袋

        public String getGiftName() {
            return giftName;
        }

        public void setGiftName(String giftName) {
            this.giftName = giftName;
        }

        private String giftName;

        public int getIsNewLucky() {
            return isNewLucky;
        }

        public void setIsNewLucky(int isNewLucky) {
            this.isNewLucky = isNewLucky;
        }

        public String getBonus() {
            return bonus;
        }

        public void setBonus(String bonus) {
            this.bonus = bonus;
        }

        public int getObtainEnergy() {
            return obtainEnergy;
        }

        public void setObtainEnergy(int obtainEnergy) {
            this.obtainEnergy = obtainEnergy;
        }

        public int getServicePrice() {
            return servicePrice;
        }

        public void setServicePrice(int servicePrice) {
            this.servicePrice = servicePrice;
        }

        public double getTotalPrice() {
            return totalPrice;
        }

        /**
         * String getters pass the raw field through retString, inherited from BaseNoEmptyBean,
         * rather than returning it directly.
         */
        public String getOrderId() {
            return retString(orderId);
        }

        public String getOrderSn() {
            return retString(orderSn);
        }

        public String getUserImg() {
            // Builds a full image address by putting a fixed host in front of the retString
            // result. For a stored value of avatar/1.png the result is the host followed by
            // avatar/1.png. The prefix is added whatever retString returns, including when nothing
            // was stored.
            return "https://image.shop.example/"+retString(userImg);
        }

        public String getUserName() {
            return retString(userName);
        }

        public String getItemImg() {
            return "https://image.shop.example/"+retString(itemImg);
        }

        public String getItemName() {
            return retString(itemName);
        }

        public boolean isGift() {
            return isGift;
        }

        public double getMarketPrice() {
            return marketPrice;
        }

        public double getSellPrice() {
            return sellPrice;
        }

        public int getItemNum() {
            return itemNum;
        }

        public double getSubsidyPrice() {
            return subsidyPrice;
        }

        public double getActualPaymentPrice() {
            return actualPaymentPrice;
        }

        /**
         * Returns the field as is, so this can be null when no address was supplied; there is no
         * fallback here like the one in getData.
         */
        public UserAddress getUserAddress() {
            return userAddress;
        }

        @Override
        public String toString() {
            // Prints raw field values, so image fields appear without the host prefix.
            // servicePrice, obtainEnergy, bonus, isNewLucky and giftName are not printed.
            return "Order_PayItemBean{" +
                    "orderId=" + orderId +
                    ", orderSn='" + orderSn + '\'' +
                    ", userImg='" + userImg + '\'' +
                    ", userName='" + userName + '\'' +
                    ", itemImg='" + itemImg + '\'' +
                    ", itemName='" + itemName + '\'' +
                    ", marketPrice=" + marketPrice +
                    ", sellPrice=" + sellPrice +
                    ", totalPrice=" + totalPrice +
                    ", itemNum=" + itemNum +
                    ", subsidyPrice=" + subsidyPrice +
                    ", isGift=" + isGift +
                    ", actualPaymentPrice=" + actualPaymentPrice +
                    ", userAddress=" + userAddress +
                    '}';
        }

        /**
         * Nested one level deeper, so an instance needs an enclosing Order_PayItemBean. Numeric
         * ids read 0 when absent, and the text parts go through retString.
         */
        public class UserAddress extends BaseNoEmptyBean {

            private int addressId;
            private String consignee;
            private String mobile;
            private int provinceId;
            private String province;
            private int cityId;
            private String city;
            private int districtId;
            private String district;
            private String address;

            public int getAddressId() {
                return addressId;
            }

            public void setAddressId(int addressId) {
                this.addressId = addressId;
            }

            public String getConsignee() {
                return retString(consignee);
            }

            public String getMobile() {
                return retString(mobile);
            }

            public int getProvinceId() {
                return provinceId;
            }

            public String getProvince() {
                return retString(province);
            }

            public int getCityId() {
                return cityId;
            }

            public String getCity() {
                return retString(city);
            }

            public int getDistrictId() {
                return districtId;
            }

            public String getDistrict() {
                return retString(district);
            }

            public String getAddress() {
                return retString(address);
            }

            @Override
            public String toString() {
                // Prints the raw fields, bypassing retString.
                return "UserAddress{" +
                        "addressId=" + addressId +
                        ", consignee='" + consignee + '\'' +
                        ", mobile='" + mobile + '\'' +
                        ", provinceId=" + provinceId +
                        ", province='" + province + '\'' +
                        ", cityId=" + cityId +
                        ", city='" + city + '\'' +
                        ", districtId=" + districtId +
                        ", district='" + district + '\'' +
                        ", address='" + address + '\'' +
                        '}';
            }
        }
    }
}
