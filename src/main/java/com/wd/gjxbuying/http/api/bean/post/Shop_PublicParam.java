/*
 * Bundles a promotion application: a qualification id, an item id, the commission rate as text,
 * and the id of an expired promoter.
 */
package com.wd.gjxbuying.http.api.bean.post;

import java.io.Serializable;

/**
 * 申请推广
 */
public class Shop_PublicParam implements Serializable {
    /*
         认证ID
        */
    private int qualificationId;
    /*
       商品ID
      */
    private int itemId;
    /*
     佣金比例
   */
    private String commissionRate;
    /*
     过期推广员ID
   */
    private int expireCommanderId ;

    /**
     * All three ids are primitive ints, so a caller with no expired promoter must still supply
     * some number; null is not possible.
     */
    public Shop_PublicParam(int qualificationId, int itemId, String commissionRate, int expireCommanderId) {
        this.qualificationId = qualificationId;
        this.itemId = itemId;
        this.commissionRate = commissionRate;
        this.expireCommanderId = expireCommanderId;
    }
}
