// Stands in for the Umeng share SDK (com.umeng.socialize.media.UMWeb), which no registry serves.
// It is the web page a share carries. No share goes out here, so link, title and description are
// not kept.
package com.umeng.socialize.media;

/**
 * A web page to share.
 */
public class UMWeb {

    public UMWeb(String url) {
    }

    public void setTitle(String title) {
    }

    public void setDescription(String description) {
    }
}
