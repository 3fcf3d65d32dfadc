/*
 * Holds the response to an order payment detail request: the status, msg and ok fields inherited
 * from BaseBean, plus one data object with order, price, gift and shipping address details.
 * Callers read data through getData, which never returns null, and then read the nested
 * UserAddress from it. String getters on the nested beans pass their raw fields through retString,
 * and the two image getters add a fixed image host prefix. The text these getters return therefore
 * differs from what toString prints.
 */
package com.wd.gjxbuying.http.api.bean;

import com.wd.gjxbuying.http.api.bean.base.BaseBean;
import com.wd.gjxbuying.http.api.bean.base.BaseNoEmptyBean;

public class Order_DetailPayBean extends BaseBean {
    /**
     * Stays null when the response carries no data, so read it through getData rather than
     * directly.
     */
    private Order_PayItemBean data;

    /**
     * Falls back to a new empty Order_PayItemBean when data is null. The fallback is not stored,
     * so each such call builds a fresh object, and any setter called on it is lost by the next
     * call.
     */
    public Order_PayItemBean getData() {
        return data == null ? new Order_PayItemBean() : data;
    }

    @Override
    public String toString() {
        // Prints data through Order_PayItemBean.toString, together with the status, msg and ok
        // fields inherited from BaseBean.
        return "Order_DetailPayBean{" +
                "data=" + data +
                ", status='" + status + '\'' +
                ", msg='" + msg + '\'' +
                ", ok='" + ok + '\'' +
                '}';
    }

    /**
     * A non-static inner class, so each instance belongs to an enclosing Order_DetailPayBean; the
     * fallback in getData is created bound to this.
     */
    public class Order_PayItemBean extends BaseNoEmptyBean {

        private String giftName;
        private double sellDiscountPrice;
        private int isNewLucky;
        private int obtainEnergy;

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

        public int getIsNewLucky() {
            return isNewLucky;
        }

        public void setIsNewLucky(int isNewLucky) {
            this.isNewLucky = isNewLucky;
        }

        /**
         * bonus is kept as a String, unlike the numeric amount fields, and is returned raw, so it
         * can be null.
         */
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

        private String bonus;

        /**
         * servicePrice is an int while the other amounts are doubles, so it cannot hold a
         * fractional value.
         */
        public int getServicePrice() {
            return servicePrice;
        }

        public void setServicePrice(int servicePrice) {
            this.servicePrice = servicePrice;
        }

        private int servicePrice;

        /**
         * totalPrice has a getter but no setter in this class.
         */
        public double getTotalPrice() {
            return totalPrice;
        }

        private double totalPrice;//总价

        private String orderId;//订单id
        private String orderSn;//订单编号
        private String userImg;//头像
        private String userName;
        private String itemImg;//商品图片
        private String itemName;//商品名字

        private double marketPrice;

        private double sellPrice;
        private int itemNum;//数量
        private double subsidyPrice;//补贴金额
        private boolean isGift;
        private double actualPaymentPrice;
        /**
         * Unlike getData on the outer bean, getUserAddress gives no fallback for this field.
         */
        private UserAddress userAddress;

        /**
         * Each String getter from here on passes its raw field through retString, while the
         * numeric and boolean getters return their fields unchanged.
         */
        public String getOrderId() {
            return retString(orderId);
        }

        public String getOrderSn() {
            return retString(orderSn);
        }

        /**
         * Prepends the fixed image host to whatever retString returns for userImg. Java string
         * concatenation means the result is never null and always begins with the prefix, even
         * when userImg is missing.
         */
        public String getUserImg() {
            return "https://image.example/" + retString(userImg);
        }

        public String getUserName() {
            return retString(userName);
        }

        /**
         * Builds the item image address the same way as getUserImg, with the host prefix placed
         * before the retString result.
         */
        public String getItemImg() {
            return "https://image.example/" + retString(itemImg);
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
         * Returns the field as is, so it is null when the response had no address; check it before
         * reading any address field.
         */
        public UserAddress getUserAddress() {
            return userAddress;
        }

        /**
         * Nested one level deeper, so each instance needs an enclosing Order_PayItemBean.
         */
        public class UserAddress extends BaseNoEmptyBean {
            /**
             * addressId is the only address field with a setter; the rest can only be read.
             */
            private int addressId;

            public int getAddressId() {
                return addressId;
            }

            public void setAddressId(int addressId) {
                this.addressId = addressId;
            }

            private String consignee;//收货人
            private String mobile;//电话
            private int provinceId;//省
            private String province;
            private int cityId;//市
            private String city;
            private int districtId;//区
            private String district;
            private String address;//详细地址

            public String getConsignee() {
                return retString(consignee);
            }

            public String getMobile() {
                return retString(mobile);
            }

            /**
             * The id getters return raw ints, which stay 0 unless set.
             */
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
                // Prints the raw fields, so a missing string shows as null instead of going
                // through retString.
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

        @Override
        public String toString() {
            // Prints the raw fields, so the image paths appear without the host prefix. It leaves
            // out giftName, sellDiscountPrice, isNewLucky, bonus, obtainEnergy and servicePrice.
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
    }
}
