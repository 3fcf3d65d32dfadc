/*
 * Declares one call taking goods id, order id, content and level, with no callback.
 */
package com.wd.gjxbuying.http.api.model;

public interface PublicComM {
    void onPublicCom(int goodsId,int orderId,String content,int contentLevel);
}
