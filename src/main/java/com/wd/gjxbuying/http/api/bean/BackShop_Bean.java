/*
 * Holds the home page's red-packet goods reply: BaseBean's status fields plus Data, whose rows
 * list Gson fills with goods entries.
 */
package com.wd.gjxbuying.http.api.bean;

import com.wd.gjxbuying.http.api.bean.base.BaseBean;

import java.util.List;

/**
 * The home page's red-packet goods (data.rows); an ended entry also names its winner.
 */
public class BackShop_Bean extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    @Override
    public String toString() {
        return "BackShop_Bean{" +
                "data=" + data +
                ", status='" + status + '\'' +
                ", msg='" + msg + '\'' +
                ", ok='" + ok + '\'' +
                '}';
    }

    public static class Data {
        private List<rows> rows;

        public List<rows> getRows() {
            return rows;
        }

        /**
         * One goods entry; endTime is a millisecond timestamp.
         */
        public static class rows extends NewSend_Bean.Data.Inner {
            /**
             * These four fields add to the ones inherited from NewSend_Bean.Data.Inner; Gson fills
             * superclass fields as well.
             */
            private double sellDiscountPrice;
            /**
             * winerName and winerBuyNum keep the reply's key spelling, since Gson matches fields
             * by name.
             */
            private String winerName;
            private int winerBuyNum;
            /**
             * A long because millisecond timestamps exceed the int range: a value near 1.7
             * trillion is far above int's limit of about 2.1 billion.
             */
            private long endTime;

            public double getSellDiscountPrice() {
                return sellDiscountPrice;
            }

            public String getWinerName() {
                return winerName;
            }

            public int getWinerBuyNum() {
                return winerBuyNum;
            }

            public long getEndTime() {
                return endTime;
            }
        }
    }
}
