/*
 * Wraps the response to a big-wheel share. ShareBean carries a share id, a type string, a sign-in
 * count and an optional Data block with a gain flag, item name, item image and wheel item id.
 * Unlike most beans here, ShareBean and Data expose setters. Data extends no base type, so its
 * strings come back exactly as stored.
 */
package com.wd.gjxbuying.http.api.bean;

import com.wd.gjxbuying.http.api.bean.base.BaseBean;
import com.wd.gjxbuying.http.api.bean.base.BaseNoEmptyBean;

/**
 * 大转盘分享
 */
public class Luck_ShareBean extends BaseBean {

    /**
     * Declared public, so it can be read or replaced directly as well as through getData.
     */
    public ShareBean data;

    public ShareBean getData() {
        return data;
    }

    @Override
    public String toString() {
        return "Luck_ShareBean{" +
                "data=" + data +
                ", status='" + status + '\'' +
                ", msg='" + msg + '\'' +
                ", ok='" + ok + '\'' +
                '}';
    }

    public class ShareBean extends BaseNoEmptyBean {
        private int shareId;
        private String type;
        private int signInCount;
        /**
         * Nested Data object; getLottery returns it without a fallback, so it is null when the
         * response has no lottery block.
         */
        private Data lottery;

        public int getSignInCount() {
            return signInCount;
        }

        public void setSignInCount(int signInCount) {
            this.signInCount = signInCount;
        }

        public Data getLottery() {
            return lottery;
        }

        public void setLottery(Data lottery) {
            this.lottery = lottery;
        }

        public int getShareId() {
            return shareId;
        }

        public String getType() {
            return type;
        }

        /**
         * Prints only shareId and type; signInCount and lottery are not part of the output.
         */
        @Override
        public String toString() {
            return "ShareBean{" +
                    "shareId=" + shareId +
                    ", type='" + type + '\'' +
                    '}';
        }

        /**
         * Plain inner class with no base type; getItemImg returns the stored path without the host
         * prefix that other image getters add.
         */
        public class Data {
            private boolean gain;
            private String itemName;
            private String itemImg;
            private int wheelItemId;

            public boolean isGain() {
                return gain;
            }

            public void setGain(boolean gain) {
                this.gain = gain;
            }

            public int getWheelItemId() {
                return wheelItemId;
            }

            public void setWheelItemId(int wheelItemId) {
                this.wheelItemId = wheelItemId;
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

        }

    }
}
