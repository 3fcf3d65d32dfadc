// Stands in for the Umeng share SDK (com.umeng.socialize.bean.SHARE_MEDIA), which no registry
// serves. It names the platform a share goes to.
package com.umeng.socialize.bean;

/**
 * Share platforms.
 */
public enum SHARE_MEDIA {
    /** WeChat Moments. */
    WEIXIN_CIRCLE
}
