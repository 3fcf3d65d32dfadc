/*
 * Declares one call taking a SerchShopP receiver, then an int key id.
 */
package com.wd.gjxbuying.http.api.model;

import com.wd.gjxbuying.http.api.persenter.impl.SerchShopP;

public interface SerchShopM {
    void onLuckPanLottery(SerchShopP mSerchShopP,int keyId);
}
