/*
 * Pairs an item id with a list of Evaluation_ItemBean; the constructor stores the list reference
 * as given, so later changes to that list show through the getter.
 */
package com.wd.gjxbuying.utils.eventbus.event;

import com.wd.gjxbuying.http.api.bean.Evaluation_ItemBean;

import java.io.Serializable;
import java.util.List;

public class EvaluationEvent implements Serializable {
    private int itemId;
    private List<Evaluation_ItemBean> itemBeans;

    public EvaluationEvent(int itemId, List<Evaluation_ItemBean> itemBeans) {
        this.itemId = itemId;
        this.itemBeans = itemBeans;
    }

    public int getItemId() {
        return itemId;
    }

    public List<Evaluation_ItemBean> getItemBeans() {
        return itemBeans;
    }
}
