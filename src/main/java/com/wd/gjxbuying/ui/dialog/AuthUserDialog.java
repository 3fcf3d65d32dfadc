package com.wd.gjxbuying.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.wd.gjxbuying.R;
import com.wd.gjxbuying.ui.callback.OnDialogListener;

/**
 * Tells the user a gift cannot be claimed yet. Confirm calls onConfirm (the gift list sends the
 * user to the home tab), cancel calls onCancel; both close the dialog first.
 */
public class AuthUserDialog extends Dialog {
    private OnDialogListener mOnDialogListener;

    /**
     * The type names the row kind the caller opens it from ("2": gift rows); this dialog has one
     * form for it.
     */
    public AuthUserDialog(Context context, OnDialogListener onDialogListener, String type) {
        super(context, R.style.center_dialog);
        this.mOnDialogListener = onDialogListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_auth_user);
        findViewById(R.id.auth_user_confirm).setOnClickListener(v -> {
            dismiss();
            mOnDialogListener.onConfirm();
        });
        findViewById(R.id.auth_user_cancel).setOnClickListener(v -> {
            dismiss();
            mOnDialogListener.onCancel();
        });
        initWindow();
    }

    private void initWindow() {
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }
}
