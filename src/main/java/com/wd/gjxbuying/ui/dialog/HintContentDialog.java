/*
 * A non-cancelable, centered confirm box with settable title, body and button texts, which reports
 * the user's choice to an OnDialogListener. onCreate sets the layout, blocks the back key, sizes
 * the window, looks up the four text views and then wires the buttons. Each button notifies the
 * listener before dismissing. The setters write straight to those views, so they only take effect
 * once onCreate has run, typically after show(); before that the fields are still null.
 */
package com.wd.gjxbuying.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.wd.gjxbuying.R;
import com.wd.gjxbuying.ui.callback.OnDialogListener;

/**
 * 带自定义文本的选择框
 */
public class HintContentDialog extends Dialog {
    private Context mContext;
    private OnDialogListener mOnDialogListener;
    private TextView tv_title, tv_content, tv_cancel, tv_confirm;

    public HintContentDialog(Context context, OnDialogListener onDialogListener) {
        super(context, R.style.dialog);
        this.mContext = context;
        this.mOnDialogListener = onDialogListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_hint_content);
        // With cancelable off, the back key cannot close the box, so the user leaves only through
        // the two buttons.
        setCancelable(false);
        ButterKnife.bind(this);
        initWindow();
        // init must run before initListener, because the listeners are attached to the views that
        // init finds.
        init();
        initListener();
    }

    private void initListener() {
        tv_cancel.setOnClickListener(view -> {
            mOnDialogListener.onCancel();
            this.dismiss();
        });
        tv_confirm.setOnClickListener(view -> {
            mOnDialogListener.onConfirm();
            this.dismiss();
        });
    }

    private void init() {
        tv_title = findViewById(R.id.hint_title);
        tv_content = findViewById(R.id.hint_content);
        tv_cancel = findViewById(R.id.hint_cancel);
        tv_confirm = findViewById(R.id.hint_confirm);
    }

    private void initWindow() {
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    /**
     * This overloads rather than overrides Dialog.setTitle. A String argument selects this
     * version, which writes the layout's title view instead of the window title.
     */
    public void setTitle(String title) {
        tv_title.setText(title);
    }

    public void setContent(String content) {
        tv_content.setText(content);
    }

    public void setCanelContent(String content) {
        tv_cancel.setText(content);
    }

    public void setConfirmContent(String content) {
        tv_confirm.setText(content);
    }
}
