/*
 * Holds a reply of goods a qualification may change to: BaseBean's status fields and Data with the
 * page list and the price range.
 */
package com.wd.gjxbuying.http.api.bean;

import com.wd.gjxbuying.http.api.bean.base.BaseBean;

import java.util.List;

/**
 * One page of goods a qualification may change to (data.data), with the price range of all of
 * them.
 */
public class ChangeShop_Bean extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    @Override
    public String toString() {
        return "ChangeShop_Bean{" +
                "data=" + data +
                ", status='" + status + '\'' +
                ", msg='" + msg + '\'' +
                ", ok='" + ok + '\'' +
                '}';
    }

    public static class Data {
        /**
         * The inner list is also named data, so its path in the reply is data.data.
         */
        private List<Inner> data;
        private double minPrice;
        private double maxPrice;

        public List<Inner> getData() {
            return data;
        }

        public double getMinPrice() {
            return minPrice;
        }

        public double getMaxPrice() {
            return maxPrice;
        }

        /**
         * Adds nothing, so each entry carries exactly ItemInfo's fields.
         */
        public static class Inner extends LuckCommand_Bean.ItemInfo {
        }
    }
}
