/*
 * Shows a centered dialog with the deadLine text passed at construction and two image buttons. The
 * close button dismisses it directly, and invite hands the dialog to the listener's onInvite
 * without closing it. Unlike Vip2_Dialog it stays cancelable, and its close button does not notify
 * the listener.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wd.gjxbuying.R;
import com.wd.gjxbuying.ui.callback.OnInvitePersonListener;

public class VipDialog extends Dialog {
      private String deadLine = "";
      private Context mContext;
      @BindView(R.id.img_cancel)
      ImageView img_cancel;

      @BindView(R.id.invite)
      ImageView invite;

      @BindView(R.id.txt_rate)
      TextView txt_rate;
      private OnInvitePersonListener mOnInvitePersonListener;

      View view;

      /**
       * Only the constructor sets deadLine; onCreate copies it into txt_rate when the dialog is
       * first created.
       */
      public VipDialog(Context context, String deadLine, OnInvitePersonListener onInvitePersonListener) {
            super(context, R.style.center_dialog);
            mContext = context;
            this.deadLine = deadLine;
            mOnInvitePersonListener = onInvitePersonListener;
      }

      @Override
      protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

            this.setContentView(R.layout.dialog_vip);
            // Runs after setContentView so the bound views exist; the click wiring and setText
            // below depend on it.
            ButterKnife.bind(this);

            initWindow();

            img_cancel.setOnClickListener(view -> {
                  dismiss();
            });

            invite.setOnClickListener(view -> {
                  // The listener must be non-null here; it is called without a check and may
                  // dismiss the dialog it receives.
                  mOnInvitePersonListener.onInvite(this);
            });
            txt_rate.setText(deadLine);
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
