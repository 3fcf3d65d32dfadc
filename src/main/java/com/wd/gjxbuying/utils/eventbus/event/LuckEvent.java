/*
 * Carries one int index, fixed at construction and not range-checked.
 */
package com.wd.gjxbuying.utils.eventbus.event;

import java.io.Serializable;

public class LuckEvent implements Serializable {
    private int index;

    public LuckEvent(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
