// Stands in for the Umeng share SDK (com.umeng.socialize.UMShareListener), which no registry
// serves. It hears how a share went; here a share only starts and fails (see ShareAction).
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Outcome of a share to {@code platform}.
 */
public interface UMShareListener {

    void onStart(SHARE_MEDIA platform);

    void onResult(SHARE_MEDIA platform);

    void onError(SHARE_MEDIA platform, Throwable t);

    void onCancel(SHARE_MEDIA platform);
}
