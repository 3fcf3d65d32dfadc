/*
 * Serializable holder for a single red bag id given at construction.
 */
package com.wd.gjxbuying.http.api.bean;

import java.io.Serializable;

public class RedPostBean implements Serializable {
    public int redBagId;

    public RedPostBean(int redBagId) {
        this.redBagId = redBagId;
    }
}
