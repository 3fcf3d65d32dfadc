/*
 * Shows a centered dialog that cannot be cancelled and has two image buttons. The close button
 * reports shareDialog to the listener and then dismisses, while invite hands the dialog itself to
 * onInvite and leaves it open. Views are bound in onCreate, so they are usable only after the
 * dialog has been created by its first show.
 */
package com.wd.gjxbuying.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wd.gjxbuying.R;
import com.wd.gjxbuying.ui.callback.OnInvitePersonListener;

public class Vip2_Dialog extends Dialog {

      @BindView(R.id.img_cancel)
      ImageView img_cancel;

      @BindView(R.id.invite)
      ImageView invite;
      private OnInvitePersonListener mOnInvitePersonListener;
      private Context mContext;
      View view;

      /**
       * The listener must be non-null, because both click handlers call it without checking.
       */
      public Vip2_Dialog(Context context, OnInvitePersonListener onInvitePersonListener) {
            super(context, R.style.center_dialog);
            mContext = context;
            mOnInvitePersonListener = onInvitePersonListener;
      }

      @Override
      protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

            this.setContentView(R.layout.dialog_vip_1);
            // Must follow setContentView, since binding looks up the views in the content just
            // set.
            ButterKnife.bind(this);
            // The back key cannot close it; only the close image, or the listener acting on the
            // dialog it receives, can.
            setCancelable(false);

            initWindow();

            img_cancel.setOnClickListener(view -> {
                  mOnInvitePersonListener.shareDialog();
                  dismiss();
            });

            invite.setOnClickListener(view -> {
                  // Does not dismiss; the listener receives this dialog and can dismiss it itself.
                  mOnInvitePersonListener.onInvite(this);
            });
      }

      private void initWindow() {
            Window window = getWindow();
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams params = window.getAttributes();
            //设置dialog的宽高
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
      }
}
