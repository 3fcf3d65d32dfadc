/*
 * Centred popup on the center_dialog style, built from dialog_change_paper. Its two buttons only
 * forward to the listener, so the dialog stays on screen until the listener closes it, for
 * instance through the Dialog it gets in onInvite.
 */
package com.wd.gjxbuying.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.wd.gjxbuying.R;
import com.wd.gjxbuying.ui.callback.OnInvitePersonListener;

/**
 * New-user gift popup. The claim button passes this dialog to onInvite, the close button calls
 * shareDialog; dismissing is left to the listener.
 */
public class ChangePaperDialog extends Dialog {
    private OnInvitePersonListener mOnInvitePersonListener;

    public ChangePaperDialog(Context context, OnInvitePersonListener onInvitePersonListener) {
        super(context, R.style.center_dialog);
        this.mOnInvitePersonListener = onInvitePersonListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_change_paper);
        findViewById(R.id.change_paper_confirm).setOnClickListener(v -> mOnInvitePersonListener.onInvite(this));
        findViewById(R.id.change_paper_cancel).setOnClickListener(v -> mOnInvitePersonListener.shareDialog());
        initWindow();
    }

    /**
     * Runs at the end of onCreate, after setContentView. It centres the window, stretches it to
     * the full width and lets its height follow the content.
     */
    private void initWindow() {
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }
}
