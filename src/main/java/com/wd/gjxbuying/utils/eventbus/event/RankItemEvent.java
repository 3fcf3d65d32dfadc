/*
 * Carries one Rank_ItemBean reference, stored as the constructor receives it and returned by the
 * getter without a copy.
 */
package com.wd.gjxbuying.utils.eventbus.event;

import com.wd.gjxbuying.http.api.bean.Rank_ItemBean;

import java.io.Serializable;

public class RankItemEvent implements Serializable {
    private Rank_ItemBean rank_itemBean;

    public RankItemEvent(Rank_ItemBean rank_itemBean) {
        this.rank_itemBean = rank_itemBean;
    }

    public Rank_ItemBean getRank_itemBean() {
        return rank_itemBean;
    }
}
