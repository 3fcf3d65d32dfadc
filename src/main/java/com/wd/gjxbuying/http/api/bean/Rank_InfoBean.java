/*
 * Carries a response whose data is a list of Rank_InfoItemBean entries. getData returns the list
 * itself, which is null when the response had no data; there is no empty-list fallback as in
 * Player_Bean.
 */
package com.wd.gjxbuying.http.api.bean;

import com.wd.gjxbuying.http.api.bean.base.BaseBean;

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
