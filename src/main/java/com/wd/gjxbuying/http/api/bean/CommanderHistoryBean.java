/*
 * Carries a list of Sort_SubBean entries in data, next to the inherited status, msg and ok fields.
 */
package com.wd.gjxbuying.http.api.bean;

import com.wd.gjxbuying.http.api.bean.base.BaseBean;

import java.util.List;

public class CommanderHistoryBean extends BaseBean {
    private List<Sort_SubBean> data;

    public List<Sort_SubBean> getData() {
        return data;
    }

    /**
     * Replaces the list reference, and getData hands it back unchanged, null included.
     */
    public void setData(List<Sort_SubBean> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "Sort_SubItemBean{" +
                "data=" + data +
                ", status='" + status + '\'' +
                ", msg='" + msg + '\'' +
                ", ok='" + ok + '\'' +
                '}';
    }
}
