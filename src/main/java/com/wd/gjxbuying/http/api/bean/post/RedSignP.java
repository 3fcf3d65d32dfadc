/*
 * Wraps one red packet id as an int, set by the constructor.
 */
package com.wd.gjxbuying.http.api.bean.post;

import java.io.Serializable;

/**
 *揭榜匹配中红包提醒
 */
public class RedSignP implements Serializable {
    private int redBagId;

    public RedSignP(int redBagId) {
        this.redBagId = redBagId;
    }
}
