/*
 * A centered confirmation that shows a number of hours and offers to go on to sharing. onCreate
 * writes the hour count from the constructor into txt_hour with an hour suffix, so 3 appears as
 * "3小时". Confirm dismisses the dialog and then calls shareDialog on the OnInvitePersonListener, so
 * this dialog is already dismissed when the callback runs. Cancel only dismisses.
 */
package com.wd.gjxbuying.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wd.gjxbuying.R;
import com.wd.gjxbuying.ui.callback.OnInvitePersonListener;

/**
 * Describe:开启几个小时
 */
public class LuckOpenDialog extends Dialog {
    View view;
    private int hours = 0;
    private Context mContext;
    private OnInvitePersonListener mOnInvitePersonListener;
    @BindView(R.id.txt_hour)
    TextView txt_hour;
    @BindView(R.id.hint_cancel)
    TextView hint_cancel;
    @BindView(R.id.hint_confirm)
    TextView hint_confirm;

    public LuckOpenDialog(Context context, int hour, OnInvitePersonListener invitePersonListener) {
        super(context, R.style.center_dialog);
        this.mContext = context;
        this.hours = hour;
        this.mOnInvitePersonListener = invitePersonListener;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_open);
        ButterKnife.bind(this);
        initWindow();
        // The int is turned into text by string concatenation, so an hour count of 0 shows as
        // "0小时".
        txt_hour.setText(hours + "小时");

        hint_confirm.setOnClickListener(view -> {
            dismiss();
            mOnInvitePersonListener.shareDialog();
        });
        hint_cancel.setOnClickListener(view -> {
            dismiss();
        });
    }

    private void initWindow() {
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

    }

}
