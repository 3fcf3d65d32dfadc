// Stands in for the Umeng share SDK (com.umeng.socialize.PlatformConfig), which no registry
// serves. Shares never go out here (see ShareAction), so the platform keys are taken and not used.
package com.umeng.socialize;

/**
 * Keys of the share platforms.
 */
public class PlatformConfig {

    public static void setWeixin(String appId, String appSecret) {
    }
}
