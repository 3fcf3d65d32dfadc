// Stands in for the Umeng share SDK (com.umeng.socialize.ShareAction), which no registry serves.
// A share does not go out here: share() tells the callback onStart, then onError.
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

/**
 * One share: platform, text, web page and the callback that hears the outcome.
 */
public class ShareAction {

    private SHARE_MEDIA platform;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withText(String text) {
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    /**
     * No share platform is reachable here, so the share starts and fails.
     */
    public void share() {
        callback.onStart(platform);
        callback.onError(platform, new IllegalStateException("Sharing is not available here"));
    }
}
