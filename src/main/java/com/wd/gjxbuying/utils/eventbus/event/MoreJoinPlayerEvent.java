/*
 * Carries one int item id, fixed at construction, with no method to change it.
 */
package com.wd.gjxbuying.utils.eventbus.event;

import java.io.Serializable;

/**
 * 全部加入事件
 */
public class MoreJoinPlayerEvent implements Serializable {
    private int itemId;

    public MoreJoinPlayerEvent(int itemId) {
        this.itemId = itemId;
    }

    public int getItemId() {
        return itemId;
    }
}
