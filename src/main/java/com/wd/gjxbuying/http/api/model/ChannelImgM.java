/*
 * Declares a share-image request that takes the item ids as one String, plus content, title and
 * sourceId Strings.
 */
package com.wd.gjxbuying.http.api.model;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.wd.gjxbuying.http.api.persenter.impl.ChannelImgP;

public interface ChannelImgM {
    void onShareImg(LifecycleProvider lifecycleProvider, ChannelImgP channelImgP, String itemIds, String content, String title, String sourceId);
}
