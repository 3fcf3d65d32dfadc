/*
 * Wraps a list of Rank_InfoItemBean entries in a BaseBean envelope. getData returns the list as
 * stored, which can be null, and toString adds the inherited status, msg and ok fields.
 */
package com.wd.groupbuying.http.api.bean;

import com.wd.groupbuying.http.api.bean.base.BaseBean;

import java.util.List;

public class Rank_InfoBean extends BaseBean {

    private List<Rank_InfoItemBean> data;

    public List<Rank_InfoItemBean> getData() {
        return data;
    }

    @Override
    public String toString() {
        return "Rank_InfoBean{" +
                "data=" + data +
                ", status='" + status + '\'' +
                ", msg='" + msg + '\'' +
                ", ok='" + ok + '\'' +
                '}';
    }
}
