/*
 * Carries a list of Address_Bean entries in data, next to the inherited status, msg and ok fields.
 */
package com.wd.gjxbuying.http.api.bean;

import com.wd.gjxbuying.http.api.bean.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class Address_ItemBean extends BaseBean {

    private List<Address_Bean> data;

    public List<Address_Bean> getData() {
        // A null list becomes a new empty ArrayList that is not stored, so anything added to it is
        // lost.
        if (data == null) {
            return new ArrayList<>();
        }
        return data;
    }

    @Override
    public String toString() {
        return "Address_ItemBean{" +
                "data=" + data +
                ", status='" + status + '\'' +
                ", msg='" + msg + '\'' +
                ", ok='" + ok + '\'' +
                '}';
    }
}
