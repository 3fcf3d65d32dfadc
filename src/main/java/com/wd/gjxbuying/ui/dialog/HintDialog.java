/*
 * A non-cancelable, centered yes/no box whose texts come from its layout, reporting the choice to
 * an OnDialogListener. ButterKnife.bind attaches cancel and confirm to the two buttons. Each click
 * notifies the listener and then dismisses, so the dialog is still showing while the callback
 * runs.
 */
package com.wd.gjxbuying.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wd.gjxbuying.R;
import com.wd.gjxbuying.ui.callback.OnDialogListener;

public class HintDialog extends Dialog {
    private Context mContext;
    private OnDialogListener mOnDialogListener;

    public HintDialog(Context context, OnDialogListener onDialogListener) {
        super(context, R.style.center_dialog);
        this.mContext = context;
        this.mOnDialogListener = onDialogListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_hint);
        ButterKnife.bind(this);
        // Because the back key cannot close it, the user leaves through one of the two buttons.
        setCancelable(false);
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

    @OnClick(R.id.hint_cancel)
    public void cancel(View view) {
            mOnDialogListener.onCancel();
            this.dismiss();
    }

    @OnClick(R.id.hint_confirm)
    public void confirm(View view) {
        mOnDialogListener.onConfirm();
        this.dismiss();
    }

}
