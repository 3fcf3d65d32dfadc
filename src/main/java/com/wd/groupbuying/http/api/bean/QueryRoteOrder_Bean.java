/*
 * Same envelope shape as QueryOrder_Bean, but its OrderStatus payload declares no fields of its
 * own, so only members inherited from BaseNoEmptyBean are available. toString labels its output
 * QueryOrder_Bean.
 */
package com.wd.groupbuying.http.api.bean;

import com.wd.groupbuying.http.api.bean.base.BaseBean;
import com.wd.groupbuying.http.api.bean.base.BaseNoEmptyBean;

public class QueryRoteOrder_Bean extends BaseBean {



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

    public class OrderStatus extends BaseNoEmptyBean {

    }
}
