/*
 * Wraps the list of the user's own reviews, each a My_EvaItemBean; getData returns the list as
 * stored, with no empty fallback for null.
 */
package com.wd.gjxbuying.http.api.bean;

import com.wd.gjxbuying.http.api.bean.base.BaseBean;

import java.util.List;

/**
 * 我的评价
 */
public class My_EvaBean extends BaseBean {

    private List<My_EvaItemBean> data;

    public List<My_EvaItemBean> getData() {
        return data;
    }

    @Override
    public String toString() {
        return "My_EvaBean{" +
                "data=" + data +
                ", status='" + status + '\'' +
                ", msg='" + msg + '\'' +
                ", ok='" + ok + '\'' +
                '}';
    }
}
