/*
 * Has the same outer shape as QueryOrder_Bean, but its nested OrderStatus declares no fields of
 * its own. The only values reachable are what BaseNoEmptyBean provides and the inherited status,
 * msg and ok.
 */
package com.wd.gjxbuying.http.api.bean;

import com.wd.gjxbuying.http.api.bean.base.BaseBean;
import com.wd.gjxbuying.http.api.bean.base.BaseNoEmptyBean;

public class QueryRoteOrder_Bean extends BaseBean {
    private OrderStatus data;

    public OrderStatus getData() {
        return data;
    }

    @Override
    public String toString() {
        // Labels its output QueryOrder_Bean rather than its own class name, so log lines from the
        // two classes look alike.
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
