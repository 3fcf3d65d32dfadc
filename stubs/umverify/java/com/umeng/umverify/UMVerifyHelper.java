// Stands in for the Umeng one-tap number login SDK (com.umeng.umverify.UMVerifyHelper), which no
// registry serves. One-tap login is not available here, so its login page is never shown.
package com.umeng.umverify;

/**
 * Drives the one-tap login page.
 */
public class UMVerifyHelper {

    /**
     * Closes the one-tap login page. No such page is shown here, so there is nothing to close.
     */
    public void quitLoginPage() {
    }
}
