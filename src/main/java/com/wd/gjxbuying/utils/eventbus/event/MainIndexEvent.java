/*
 * Carries one int index, fixed at construction; the class applies no range check to it.
 */
package com.wd.gjxbuying.utils.eventbus.event;

import java.io.Serializable;

/**
 * 打开不同的fragment
 */
public class MainIndexEvent implements Serializable {
    private int index;

    public MainIndexEvent(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
