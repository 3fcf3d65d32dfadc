/*
 * Wraps one page of the order list: Bean under data holds the page size and the Order_ItemBean
 * rows, and getRows never hands back null.
 */
package com.wd.gjxbuying.http.api.bean;

import com.wd.gjxbuying.http.api.bean.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单列表
 */
public class Order_Bean extends BaseBean {

    private Bean data;

    public Bean getData() {
        return data;
    }

    @Override
    public String toString() {
        return "Order_Bean{" +
                "data=" + data +
                ", status='" + status + '\'' +
                ", msg='" + msg + '\'' +
                ", ok='" + ok + '\'' +
                '}';
    }

    public class Bean {
        private List<Order_ItemBean> rows;
        private int pageSize;

        public int getPageSize() {
            return pageSize;
        }

        /**
         * A null rows yields a fresh empty list on each call, which is not stored, so additions to
         * it are lost.
         */
        public List<Order_ItemBean> getRows() {
            return rows == null ? new ArrayList<>() : rows;
        }

        @Override
        public String toString() {
            return "Bean{" +
                    "pageSize=" + pageSize +
                    ", rows=" + rows +
                    '}';
        }
    }
}
