/*
 * Declares the save call; attachGroupId is a primitive int here, while MakeMoney_SaveParam stores
 * it as a nullable Integer.
 */
package com.wd.gjxbuying.http.api.model;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.wd.gjxbuying.http.api.persenter.MakeMoneySaveP;

public interface MakeMoneySaveM {
    void onMakeMoneySave(int attachGroupId, int skuId, int itemId, int num, int isGiftBag, int commanderId, LifecycleProvider lifecycleProvider, MakeMoneySaveP makeMoneySaveP);
}
