/*
 * Carries one int index, fixed at construction and not range-checked.
 */
package com.wd.gjxbuying.utils.eventbus.event;

import java.io.Serializable;

public class LuckMainEvent implements Serializable {
    private int index;

    public LuckMainEvent(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
