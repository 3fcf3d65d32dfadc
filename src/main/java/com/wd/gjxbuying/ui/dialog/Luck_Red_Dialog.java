/*
 * Shows a centred dialog with an amount passed in at construction and two actions: close, or hand
 * off to the caller's invite listener to share. The window fills the screen's width and wraps the
 * content's height.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wd.gjxbuying.R;
import com.wd.gjxbuying.ui.callback.OnInvitePersonListener;

public class Luck_Red_Dialog extends Dialog {
    private Context mContext;
    private OnInvitePersonListener mOnInvitePersonListener;
    @BindView(R.id.img_cancel)
    ImageView img_cancel;
    @BindView(R.id.invite)
    ImageView invite;
    @BindView(R.id.txt_price)
    TextView txt_price;
    View view;
    private int type = 1;
    private double bound = 0.0;

    public Luck_Red_Dialog(Context context, OnInvitePersonListener onInvitePersonListener, double price) {
        super(context, R.style.center_dialog);
        this.mContext = context;
        this.mOnInvitePersonListener = onInvitePersonListener;
        this.bound = price;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_type_red);
        ButterKnife.bind(this);
        initWindow();
        // Double concatenation prints Java's decimal form, so 5 shows as "5.0元" and 12.5 as
        // "12.5元".
        txt_price.setText(bound + "元");

        img_cancel.setOnClickListener(view -> dismiss());
        // The listener is called without a null check, so the constructor must receive a non-null
        // one; this click does not close the dialog.
        invite.setOnClickListener(view -> mOnInvitePersonListener.shareDialog());

    }

    private void initWindow() {
        // The inflated layout is kept in the view field and not attached, so the window keeps the
        // content set in onCreate.
        view = LayoutInflater.from(mContext).inflate(R.layout.dialog_invite_person, null);
        Window window = this.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

}
