package com.wd.gjxbuying.ui.callback;

import android.app.Dialog;

/**
 * Hears the invite and share buttons of the invite, red bag and prize dialogs; onInvite gets the
 * dialog that was tapped.
 */
public interface OnInvitePersonListener {

    void onInvite(Dialog dialog);

    void shareDialog();
}
