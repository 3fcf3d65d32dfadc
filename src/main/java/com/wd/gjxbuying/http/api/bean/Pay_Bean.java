/*
 * Holds a payment response: the inherited status, msg and ok plus a Pay payload of signing
 * parameters, tradeType, paymentPlatform and an optional nested Pre. Pre carries a second set of
 * the same parameters, an orderString and an untyped appPayRequest. Pay and Pre are non-static
 * inner classes, so each Pay instance belongs to an enclosing Pay_Bean and each Pre to an
 * enclosing Pay. Most fields have no setter, so they are filled only by code that writes them
 * directly, and callers read them through the getters.
 */
package com.wd.gjxbuying.http.api.bean;

import com.wd.gjxbuying.http.api.bean.base.BaseBean;
import com.wd.gjxbuying.http.api.bean.base.BaseNoEmptyBean;

public class Pay_Bean extends BaseBean {

    /**
     * No setter or initializer exists, so this stays null unless something outside this class
     * writes the field.
     */
    private Pay data;


    /**
     * May return null, since there is no empty fallback.
     */
    public Pay getData() {
        return data;
    }




    @Override
    public String toString() {
        // status, msg and ok come from BaseBean; data prints through Pay.toString, or as the text
        // null when unset.
        return "Pay_Bean{" +
                "data=" + data +
                ", status='" + status + '\'' +
                ", msg='" + msg + '\'' +
                ", ok='" + ok + '\'' +
                '}';
    }

    /**
     * The String getters go through retString, but tradeType and preData are returned raw and may
     * be null.
     */
    public class Pay extends BaseNoEmptyBean {

        private String sign;
        private String prepayId;
        private String partnerId;
        private String appId;
        private String packageValue;
        private String timeStamp;
        private String nonceStr;
        /**
         * A separate parameter set whose getters return raw values, so callers must null-check
         * each one.
         */
        private Pre preData;
        private String tradeType ;
        private String paymentPlatform;

        /**
         * Read-only here, unlike tradeType and preData, which also have setters.
         */
        public String getPaymentPlatform() {
            return retString(paymentPlatform);
        }

        /**
         * The raw field is returned, so a caller that compares or formats it must handle null
         * itself.
         */
        public String getTradeType() {
            return tradeType;
        }

        public void setTradeType(String tradeType) {
            this.tradeType = tradeType;
        }

        public Pre getPreData() {
            return preData;
        }

        public void setPreData(Pre preData) {
            this.preData = preData;
        }



        public String getSign() {
            return retString(sign);
        }

        public String getPrepayId() {
            return retString(prepayId);
        }

        public String getPartnerId() {
            return retString(partnerId);
        }

        public String getAppId() {
            return retString(appId);
        }

        public String getPackageValue() {
            return retString(packageValue);
        }

        public String getTimeStamp() {
            return retString(timeStamp);
        }

        public String getNonceStr() {
            return retString(nonceStr);
        }



        /**
         * preData and tradeType are not printed, and the orderString entry always prints empty.
         */
        @Override
        public String toString() {
            return "Pay{" +
                    "sign='" + sign + '\'' +
                    ", prepayId='" + prepayId + '\'' +
                    ", partnerId='" + partnerId + '\'' +
                    ", appId='" + appId + '\'' +
                    ", packageValue='" + packageValue + '\'' +
                    ", timeStamp='" + timeStamp + '\'' +
                    ", nonceStr='" + nonceStr + '\'' +
                    ", orderString='" + '\'' +
                    '}';
        }

        /**
         * orderString is returned as received, without retString.
         */
        public class Pre{
            /**
             * The only Pre field with a setter, so callers can replace it after the object is
             * filled; the other Pre fields can only be read.
             */
            private String orderString;
            private String sign;
            private String prepayId;
            private String partnerId;
            private String appId;
            private String packageValue;
            private String timeStamp;
            private String nonceStr;
            /** UnifyPay's request object, handed on as JSON. */
            private Object appPayRequest;

            /**
             * These share names with Pay's fields but are independent values, and the Pay getters
             * never fall back to them.
             */
            public String getSign() {
                return sign;
            }

            public String getPrepayId() {
                return prepayId;
            }

            public String getPartnerId() {
                return partnerId;
            }

            public String getAppId() {
                return appId;
            }

            public String getPackageValue() {
                return packageValue;
            }

            public String getTimeStamp() {
                return timeStamp;
            }

            public String getNonceStr() {
                return nonceStr;
            }

            /**
             * Typed as Object, so its runtime class depends on whatever filled it; check the type
             * before casting.
             */
            public Object getAppPayRequest() {
                return appPayRequest;
            }

            public String getOrderString() {
                return orderString;
            }

            public void setOrderString(String orderString) {
                this.orderString = orderString;
            }
        }
    }
}
