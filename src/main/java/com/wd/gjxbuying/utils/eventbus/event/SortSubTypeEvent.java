/*
 * Carries one Sort_MainBean, returned through getSubType rather than a getter named after the
 * field, as the same reference that was stored.
 */
package com.wd.gjxbuying.utils.eventbus.event;

import com.wd.gjxbuying.http.api.bean.Sort_MainBean;

import java.io.Serializable;

/**
 * 分类子界面item
 */
public class SortSubTypeEvent implements Serializable {
    private Sort_MainBean sort_mainBean;

    public SortSubTypeEvent(Sort_MainBean sort_mainBean) {
        this.sort_mainBean = sort_mainBean;
    }

    public Sort_MainBean getSubType() {
        return sort_mainBean;
    }
}
