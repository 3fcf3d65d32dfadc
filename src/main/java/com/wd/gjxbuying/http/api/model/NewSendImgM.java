/*
 * Declares a share-image request for a single int item id, unlike ChannelImgM's String of ids.
 */
package com.wd.gjxbuying.http.api.model;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.wd.gjxbuying.http.api.persenter.NewSendImgP;

public interface NewSendImgM {
    void onShareImg(LifecycleProvider lifecycleProvider, NewSendImgP newSendImgP, int itemId);
}
