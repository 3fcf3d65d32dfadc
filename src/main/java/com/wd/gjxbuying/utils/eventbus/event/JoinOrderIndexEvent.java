/*
 * Carries one int index, fixed at construction; the class applies no range check to it.
 */
package com.wd.gjxbuying.utils.eventbus.event;

import java.io.Serializable;

/**
 * 切换订单参与订单类型，进入页面订单fragment
 */
public class JoinOrderIndexEvent implements Serializable {
    private int index;

    public JoinOrderIndexEvent(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
