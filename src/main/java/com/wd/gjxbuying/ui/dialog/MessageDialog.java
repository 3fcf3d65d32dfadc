/*
 * Notification prompt built from dialog_message. ButterKnife.bind in onCreate fills the
 * ImageViews, so the click listeners can only be set after that call. The listener hears onConfirm
 * just before the settings screen opens, and onCancel when the user declines.
 */
package com.wd.gjxbuying.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.wd.gjxbuying.R;
import com.wd.gjxbuying.ui.callback.OnDialogListener;

/**
 * Shown when this app's notifications are off: the button image opens the app's notification
 * settings, the cancel image closes the dialog. Views are bound by MessageDialog_ViewBinding.
 */
public class MessageDialog extends Dialog {
    ImageView img_tp;
    ImageView img_bt;
    ImageView img_cancel;
    private Context mContext;
    private OnDialogListener mOnDialogListener;

    public MessageDialog(Context context, OnDialogListener onDialogListener) {
        super(context, R.style.center_dialog);
        this.mContext = context;
        this.mOnDialogListener = onDialogListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_message);
        ButterKnife.bind(this);
        initWindow();
        img_bt.setOnClickListener(v -> {
            dismiss();
            mOnDialogListener.onConfirm();
            // The action string is the value of Settings.ACTION_APP_NOTIFICATION_SETTINGS, and the
            // first extra is Settings.EXTRA_APP_PACKAGE. The app_package and app_uid extras are
            // the names that settings screens of older Android releases read, so all three are
            // sent.
            Intent intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("android.provider.extra.APP_PACKAGE", mContext.getPackageName());
            intent.putExtra("app_package", mContext.getPackageName());
            intent.putExtra("app_uid", mContext.getApplicationInfo().uid);
            mContext.startActivity(intent);
        });
        img_cancel.setOnClickListener(v -> {
            dismiss();
            mOnDialogListener.onCancel();
        });
    }

    /**
     * Called right after binding; it centres the window, makes it full width and lets the height
     * follow the content.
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
