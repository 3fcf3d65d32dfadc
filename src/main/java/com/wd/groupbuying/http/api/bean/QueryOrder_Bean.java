/*
 * Wraps a payment-status query response: a BaseBean envelope whose OrderStatus payload holds a
 * single int, payStatus, read through getData().getPayStatus(). getData has no null fallback, and
 * payStatus reads 0 when it was not sent.
 */
package com.wd.groupbuying.http.api.bean;

import com.wd.groupbuying.http.api.bean.base.BaseBean;
import com.wd.groupbuying.http.api.bean.base.BaseNoEmptyBean;

public class QueryOrder_Bean extends BaseBean {

    private OrderStatus data;

    public OrderStatus getData() {
        return data;
    }




    @Override
    public String toString() {
        return "QueryOrder_Bean{" +
                "data=" + data +
                ", status='" + status + '\'' +
                ", msg='" + msg + '\'' +
                ", ok='" + ok + '\'' +
                '}';
    }

    /**
     * Non-static inner class, so each instance belongs to an enclosing QueryOrder_Bean.
     */
    public class OrderStatus extends BaseNoEmptyBean {

        private int payStatus;

        public int getPayStatus() {
            return payStatus;
        }

        @Override
        public String toString() {
            return "OrderStatus{" +
                    "payStatus=" + payStatus +
                    '}';
        }
    }
}
