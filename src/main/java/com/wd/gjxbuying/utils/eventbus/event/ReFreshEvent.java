/*
 * Carries no readable data and is created with the default constructor.
 */
package com.wd.gjxbuying.utils.eventbus.event;

import java.io.Serializable;

/**
 * 刷新的广播
 */
public class ReFreshEvent implements Serializable {
    private boolean isRefresh;
}
