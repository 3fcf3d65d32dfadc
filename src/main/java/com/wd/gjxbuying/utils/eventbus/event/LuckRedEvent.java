/*
 * Carries one int index, fixed at construction and not range-checked.
 */
package com.wd.gjxbuying.utils.eventbus.event;

import java.io.Serializable;

public class LuckRedEvent implements Serializable {
    private int index;

    public LuckRedEvent(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
