/*
 * A centered invite prompt with a close image and an invite image. Close dismisses the dialog.
 * Invite passes the dialog to OnInvitePersonListener.onInvite without dismissing, so the listener
 * decides whether to close it. onCreate sets the dialog_invite layout before binding, because
 * ButterKnife looks both images up in the window and fails if they are absent. It then sizes the
 * window and wires the clicks.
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
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wd.gjxbuying.R;
import com.wd.gjxbuying.ui.callback.OnInvitePersonListener;

public class LuckInviteDialog extends Dialog {
    private Context mContext;
    private OnInvitePersonListener mOnInvitePersonListener;
    @BindView(R.id.img_cancel)
    ImageView img_cancel;
    @BindView(R.id.invite)
    ImageView invite;
    View view;

    public LuckInviteDialog(Context context, OnInvitePersonListener invitePersonListener) {
        super(context, R.style.center_dialog);
        this.mContext = context;
        this.mOnInvitePersonListener = invitePersonListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_invite);
        ButterKnife.bind(this);
        initWindow();
        img_cancel.setOnClickListener(view -> {
            dismiss();
        });
        invite.setOnClickListener(view -> {
            // Inside the lambda, this is the dialog, so the listener receives it and can dismiss
            // it.
            mOnInvitePersonListener.onInvite(this);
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
