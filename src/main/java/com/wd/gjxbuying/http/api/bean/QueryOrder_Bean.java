/*
 * Carries the answer to an order payment query, with data holding a single int payStatus. getData
 * returns the field as is, so it is null when the response had no data.
 */
package com.wd.gjxbuying.http.api.bean;

import com.wd.gjxbuying.http.api.bean.base.BaseBean;
import com.wd.gjxbuying.http.api.bean.base.BaseNoEmptyBean;

public class QueryOrder_Bean extends BaseBean {
    private OrderStatus data;

    public OrderStatus getData() {
        return data;
    }

    @Override
    public String toString() {
        // Prints data along with the status, msg and ok fields inherited from BaseBean.
        return "QueryOrder_Bean{" +
                "data=" + data +
                ", status='" + status + '\'' +
                ", msg='" + msg + '\'' +
                ", ok='" + ok + '\'' +
                '}';
    }

    public class OrderStatus extends BaseNoEmptyBean {
        /**
         * Stays 0 unless set; what each value means is not defined in this class.
         */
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
