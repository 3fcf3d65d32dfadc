/*
 * Wraps the single red gift id that is sent when asking to open another red packet.
 */
package com.wd.gjxbuying.http.api.bean.post;

import java.io.Serializable;

/**
 * 再开一个红包
 */
public class RedBag_ReOpenParam implements Serializable {
    private int redGiftId;

    public RedBag_ReOpenParam(int redGiftId) {
        this.redGiftId = redGiftId;
    }
}
