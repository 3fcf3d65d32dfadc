/*
 * Holds the reply that explains a group's lucky number: BaseBean's status fields and a Data object
 * with the list of counted sales, the time sum and the number.
 */
package com.wd.gjxbuying.http.api.bean;

import com.wd.gjxbuying.http.api.bean.base.BaseBean;

import java.util.List;

/**
 * How a group's lucky number was computed: the last sales' times, their sum and the number.
 */
public class Calulate_Bean extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    @Override
    public String toString() {
        return "Calulate_Bean{" +
                "data=" + data +
                ", status='" + status + '\'' +
                ", msg='" + msg + '\'' +
                ", ok='" + ok + '\'' +
                '}';
    }

    public static class Data {
        /**
         * Each InnerData is one counted sale, with its createTime and name as strings.
         */
        private List<InnerData> detailDTOList;
        /**
         * timeSum and luckyNumber are strings, so this bean does no arithmetic on them; the
         * server's text is kept as it comes.
         */
        private String timeSum;
        private String luckyNumber;

        public List<InnerData> getDetailDTOList() {
            return detailDTOList;
        }

        public String getTimeSum() {
            return timeSum;
        }

        public String getLuckyNumber() {
            return luckyNumber;
        }

        public static class InnerData {
            private String createTime;
            private String name;

            public String getCreateTime() {
                return createTime;
            }

            public String getName() {
                return name;
            }
        }
    }
}
