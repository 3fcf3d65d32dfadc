/*
 * Declares saving a review; the first four arguments follow Order_EvaluationSaveParam's
 * constructor in the same order.
 */
package com.wd.gjxbuying.http.api.model;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.wd.gjxbuying.http.api.persenter.EvaSaveP;

public interface EvaSaveM {
    void onEvaSave(String orderId, String commentImgList, String content, int starNum, LifecycleProvider lifecycleProvider, EvaSaveP evaSaveP);
}
