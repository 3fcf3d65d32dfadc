/*
 * Shows a centered, full-width share prompt with two image buttons: one closes it and the other
 * hands the action to the caller. The constructor stores the Invate callback. onCreate then sets
 * the layout, binds both image views through ButterKnife, sizes the window and attaches the
 * clicks. The listeners must come after binding, because the fields stay null until ButterKnife
 * fills them.
 */
package com.wd.gjxbuying.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wd.gjxbuying.R;

public class FundShareDialog extends Dialog {

    private Context mContext;
    @BindView(R.id.img_cancel)
    ImageView img_cancel;
    @BindView(R.id.img_invate)
    ImageView img_invate;

    Invate mInvate;
    /**
     * The owner supplies this callback, so the invite image can start sharing without the dialog
     * knowing how sharing is done.
     */
    public interface  Invate{
        void invate();
    }

    public FundShareDialog(Context context, Invate mInvate) {
        super(context, R.style.center_dialog);
        mContext = context;
       this.mInvate=mInvate;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_fundshare);
        ButterKnife.bind(this);
        initWindow();
    }

    private void initWindow() {
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        img_cancel.setOnClickListener(view ->
                 dismiss()
        );
        // The dialog does not dismiss itself here, so closing it after the invite is left to
        // whoever implements Invate.
        img_invate.setOnClickListener(view ->
            mInvate.invate()
        );
    }

}
