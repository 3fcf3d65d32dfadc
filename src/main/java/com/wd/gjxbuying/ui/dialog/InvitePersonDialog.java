/*
 * A centered invite dialog that reports taps on its sign image or its confirm button to an
 * OnInvitePersonListener. It passes itself, so the listener can dismiss it. onCreate sets the
 * layout and runs ButterKnife binding. initWindow then looks up five views by id in the decor view
 * and sizes the window. The click listeners are attached only after those lookups have filled the
 * fields.
 */
package com.wd.gjxbuying.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wd.gjxbuying.R;
import com.wd.gjxbuying.ui.callback.OnInvitePersonListener;

public class InvitePersonDialog extends Dialog {
    private TextView invite_center_title;
    private ImageView invite_center_icon;
    private ConstraintLayout invite_center_layout;
    private ImageView img_sign;
    private Button invite_confirm;
    private OnInvitePersonListener mOnInvitePersonListener;
    private int type = 1;
    private Context mContext;
    View view;

    public InvitePersonDialog(Context context, OnInvitePersonListener invitePersonListener, int type) {
        super(context, R.style.center_dialog);
        this.mContext = context;
        this.mOnInvitePersonListener = invitePersonListener;
        this.type = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_invite_person);
        // bind attaches invite to the confirm button, but the lambda set below replaces that
        // listener. A confirm tap therefore calls onInvite once, through the lambda rather than
        // through invite.
        ButterKnife.bind(this);
        initWindow();
        // Inside the lambda, this is the dialog. The listener receives it and is responsible for
        // dismissing it.
        img_sign.setOnClickListener(view -> {
            mOnInvitePersonListener.onInvite(this);
        });
        invite_confirm.setOnClickListener(view -> {
            mOnInvitePersonListener.onInvite(this);
        });
    }

    private void initWindow() {
        // Lookups through the decor view only work after setContentView. The casts are unchecked,
        // so an id that points to a different widget type throws ClassCastException here.
        view = getWindow().getDecorView();
        invite_center_title = (TextView) view.findViewById(R.id.invite_center_title);
        invite_center_icon = (ImageView) view.findViewById(R.id.invite_center_icon);
        invite_center_layout = (ConstraintLayout) view.findViewById(R.id.invite_center_layout);
        img_sign = (ImageView) view.findViewById(R.id.img_sign);
        invite_confirm = (Button) view.findViewById(R.id.invite_confirm);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    @OnClick(R.id.invite_confirm)
    public void invite(View view) {
        mOnInvitePersonListener.onInvite(this);
    }

}
