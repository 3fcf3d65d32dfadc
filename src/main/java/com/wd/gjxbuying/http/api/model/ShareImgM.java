/*
 * Declares one call taking only a lifecycle provider and a ShareImgP receiver, with no request
 * values.
 */
package com.wd.gjxbuying.http.api.model;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.wd.gjxbuying.http.api.persenter.ShareImgP;

public interface ShareImgM {
    void onShareImg(LifecycleProvider mLifecycleProvider, ShareImgP mShareImgP);

}
