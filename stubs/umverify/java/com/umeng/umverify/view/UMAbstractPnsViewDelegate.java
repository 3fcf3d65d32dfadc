// Stands in for the Umeng one-tap number login SDK
// (com.umeng.umverify.view.UMAbstractPnsViewDelegate), which no registry serves. One-tap login is
// not available here, so no login page is built and onViewCreated is never called.
package com.umeng.umverify.view;

import android.view.View;

/**
 * Fills in a custom view of the one-tap login page once it is created.
 */
public abstract class UMAbstractPnsViewDelegate {

    public abstract void onViewCreated(View view);
}
