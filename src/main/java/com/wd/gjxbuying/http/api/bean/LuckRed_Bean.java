/*
 * Holds one parsed page of red packets. The list sits inside a Data wrapper, so callers read it as
 * getData().getData(). All fields are private and have getters only. Any key missing from the
 * reply leaves its field null, 0 or false.
 */
package com.wd.gjxbuying.http.api.bean;

import com.wd.gjxbuying.http.api.bean.base.BaseBean;

import java.util.List;

/**
 * One page of the user's lottery red packets (data.data).
 */
public class LuckRed_Bean extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    @Override
    public String toString() {
        return "LuckRed_Bean{" +
                "data=" + data +
                ", status='" + status + '\'' +
                ", msg='" + msg + '\'' +
                ", ok='" + ok + '\'' +
                '}';
    }

    public static class Data {
        private List<InnerData> data;

        public List<InnerData> getData() {
            return data;
        }

        /**
         * One red packet; received is true once it was taken.
         */
        public static class InnerData {
            private int bonusId;
            private double bonusAmount;
            private String createTime;
            /**
             * Defaults to false when the key is absent, so a missing flag reads the same as a
             * packet not yet taken.
             */
            private boolean received;

            public int getBonusId() {
                return bonusId;
            }

            public double getBonusAmount() {
                return bonusAmount;
            }

            public String getCreateTime() {
                return createTime;
            }

            public boolean isReceived() {
                return received;
            }
        }
    }
}
