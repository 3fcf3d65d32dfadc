/*
 * Carries one int index, fixed at construction; the class applies no range check to it.
 */
package com.wd.gjxbuying.utils.eventbus.event;

import java.io.Serializable;

/**
 * 切换赚钱中心fragment
 */
public class MakeMoneyIndexEvent implements Serializable {
    private int index;

    public MakeMoneyIndexEvent(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
