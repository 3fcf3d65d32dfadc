/*
 * Shows a centred, full-width dialog from the shop layout with two icons: one closes it, the other
 * calls the caller's invite listener to share. Its window setup matches the red dialog's, but it
 * displays no amount.
 */
package com.wd.gjxbuying.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wd.gjxbuying.R;
import com.wd.gjxbuying.ui.callback.OnInvitePersonListener;

public class Luck_Shop_Dialog extends Dialog {
    private Context mContext;
    private OnInvitePersonListener mOnInvitePersonListener;
    @BindView(R.id.img_cancel)
    ImageView img_cancel;
    @BindView(R.id.invite)
    ImageView invite;
    View view;

    public Luck_Shop_Dialog(Context context, OnInvitePersonListener onInvitePersonListener) {
        super(context, R.style.center_dialog);
        this.mContext = context;
        this.mOnInvitePersonListener = onInvitePersonListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_type_shop);
        // Bind must follow setContentView, since the generated binding looks the icons up in the
        // window and throws if one is absent.
        ButterKnife.bind(this);
        initWindow();

        // Called without a null check, so the listener passed in must not be null; this click
        // leaves the dialog open.
        invite.setOnClickListener(view -> mOnInvitePersonListener.shareDialog());
        img_cancel.setOnClickListener(view -> dismiss());

    }

    private void initWindow() {
        view = LayoutInflater.from(mContext).inflate(R.layout.dialog_invite_person, null);
        Window window = this.getWindow();
        window.setGravity(Gravity.CENTER);
        // Width fills the parent and height wraps the content, with the window centred by the
        // gravity set above.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }
}
