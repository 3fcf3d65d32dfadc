/*
 * Holds the detail of a single order. Order_PayItemBean under data gives the order number, buyer,
 * item, price breakdown, quantity, payment platform, express state, review and publish flags,
 * creation time and a nested UserAddress for delivery. getData never returns null; it substitutes
 * a new empty Order_PayItemBean whose numbers read as 0 and whose string getters return whatever
 * retString makes of null. String getters pass through retString, and the two image getters also
 * prepend a fixed image host.
 */
package com.wd.gjxbuying.http.api.bean;

import com.wd.gjxbuying.http.api.bean.base.BaseBean;
import com.wd.gjxbuying.http.api.bean.base.BaseNoEmptyBean;

/**
 * 订单详情
 */
public class Order_DetailBean extends BaseBean {

    private Order_PayItemBean data;

    /**
     * The fallback is built fresh on every call and never stored, so a setter such as
     * setExpressStatus called on it changes nothing the next getData call sees. It is created as
     * an inner instance of this Order_DetailBean.
     */
    public Order_PayItemBean getData() {
        return data == null ? new Order_PayItemBean() : data;
    }

    @Override
    public String toString() {
        return "Order_DetailBean{" +
                "data=" + data +
                ", status='" + status + '\'' +
                ", msg='" + msg + '\'' +
                ", ok='" + ok + '\'' +
                '}';
    }

    /**
     * Only itemId, sellDiscountPrice, discountPrice, servicePrice, isPublish and expressStatus
     * have setters, so those six are the only fields callers can change after parsing.
     */
    public class Order_PayItemBean extends BaseNoEmptyBean {
        private String orderSn;
        private String userImg;
        private String userName;

        private int itemId;
        private String itemImg;
        private String itemName;
        /**
         * All amounts are primitive doubles, 0.0 when absent. The class does no arithmetic among
         * them, so the relation between totalPrice, subsidyPrice and actualPaymentPrice comes from
         * the response as sent.
         */
        private double marketPrice;
        private double sellPrice;
        private double totalPrice;
        private double sellDiscountPrice;
        private int num;
        private double subsidyPrice;
        private double actualPaymentPrice;


        private double discountPrice; //立减
        /**
         * Unlike the other amounts, the service charge is a string and getServicePrice returns it
         * raw without retString, so null passes through.
         */
        private String servicePrice; //手续费

        private UserAddress userAddress;
        private String paymentPlatform;
        /**
         * expressStatus is a numeric code and expressStatusName its text; this class only stores
         * both and gives no meaning to any code.
         */
        private int expressStatus;
        private String expressStatusName;
        private boolean isComment;
        private boolean isPublish; // 是否发布 true发布用户
        private String createTime;

        public int getItemId() {
            return itemId;
        }

        public void setItemId(int itemId) {
            this.itemId = itemId;
        }

        public double getSellDiscountPrice() {
            return sellDiscountPrice;
        }

        public void setSellDiscountPrice(double sellDiscountPrice) {
            this.sellDiscountPrice = sellDiscountPrice;
        }

        public double getDiscountPrice() {
            return discountPrice;
        }

        public void setDiscountPrice(double discountPrice) {
            this.discountPrice = discountPrice;
        }

        public String getServicePrice() {
            return servicePrice;
        }

        public void setServicePrice(String servicePrice) {
            this.servicePrice = servicePrice;
        }

        public boolean isPublish() {
            return isPublish;
        }

        /**
         * The parameter is named publish while the field is isPublish, matching the isPublish()
         * getter.
         */
        public void setPublish(boolean publish) {
            isPublish = publish;
        }

        public void setExpressStatus(int expressStatus) {
            this.expressStatus = expressStatus;
        }

        /**
         * Returns the review flag raw, false when the response omits it.
         */
        public boolean isComment() {
            return isComment;
        }

        public double getTotalPrice() {
            return totalPrice;
        }

        public String getCreateTime() {
            return retString(createTime);
        }

        public int getExpressStatus() {
            return expressStatus;
        }

        public String getExpressStatusName() {
            return retString(expressStatusName);
        }

        public String getPaymentPlatform() {
            return retString(paymentPlatform);
        }

        public String getOrderSn() {
            return retString(orderSn);
        }

        /**
         * Both image getters, this one and getItemImg, prepend the fixed image host to retString
         * of the stored path, while toString prints the paths without the host.
         */
        public String getUserImg() {
            return "https://image.shop.example/" + retString(userImg);
        }

        public String getUserName() {
            return retString(userName);
        }

        public String getItemImg() {
            return "https://image.shop.example/" + retString(itemImg);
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

        /**
         * Quantity as an int, 0 when absent. getTotalPrice reads totalPrice from the response
         * rather than computing it from num and sellPrice.
         */
        public int getNum() {
            return num;
        }

        public double getSubsidyPrice() {
            return subsidyPrice;
        }

        public double getActualPaymentPrice() {
            return actualPaymentPrice;
        }

        /**
         * Returned without a fallback, so it is null when the order has no address block, and its
         * getters can then not be called on it.
         */
        public UserAddress getUserAddress() {
            return userAddress;
        }

        /**
         * Prints most fields but leaves out itemId, sellDiscountPrice, discountPrice, servicePrice
         * and isPublish; expressStatus appears wrapped in quotes.
         */
        @Override
        public String toString() {
            return "Order_PayItemBean{" +
                    "orderSn='" + orderSn + '\'' +
                    ", userImg='" + userImg + '\'' +
                    ", userName='" + userName + '\'' +
                    ", itemImg='" + itemImg + '\'' +
                    ", itemName='" + itemName + '\'' +
                    ", marketPrice=" + marketPrice +
                    ", sellPrice=" + sellPrice +
                    ", totalPrice=" + totalPrice +
                    ", num=" + num +
                    ", subsidyPrice=" + subsidyPrice +
                    ", actualPaymentPrice=" + actualPaymentPrice +
                    ", userAddress=" + userAddress +
                    ", paymentPlatform='" + paymentPlatform + '\'' +
                    ", expressStatus='" + expressStatus + '\'' +
                    ", expressStatusName='" + expressStatusName + '\'' +
                    ", isComment=" + isComment +
                    ", createTime='" + createTime + '\'' +
                    '}';
        }

        /**
         * Delivery address nested inside the order detail. Each region level is stored as both an
         * int id and a name string: ids are returned raw and names go through retString.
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

            public String getConsignee() {
                return retString(consignee);
            }

            /**
             * The mobile number goes through retString like the other text fields, but toString
             * prints it raw, so any logged output includes the full number.
             */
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

            /**
             * Prints every field, including consignee, mobile and address.
             */
            @Override
            public String toString() {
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
