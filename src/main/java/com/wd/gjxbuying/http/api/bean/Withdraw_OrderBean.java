/*
 * Wraps a list of Withdraw_OrderItemBean entries in data beside the inherited status, msg and ok;
 * getData returns the list as stored, so it may be null.
 */
package com.wd.gjxbuying.http.api.bean;

import com.wd.gjxbuying.http.api.bean.base.BaseBean;

import java.util.List;

public class Withdraw_OrderBean extends BaseBean {

    private List<Withdraw_OrderItemBean> data;

    public List<Withdraw_OrderItemBean> getData() {
        return data;
    }

    @Override
    public String toString() {
        return "Withdraw_OrderBean{" +
                "data=" + data +
                ", status='" + status + '\'' +
                ", msg='" + msg + '\'' +
                ", ok='" + ok + '\'' +
                '}';
    }
}
