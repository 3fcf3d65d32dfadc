/*
 * Builds a centered prompt that offers VIP membership. getdialog inflates a layout into a second
 * OpenVipDialog and wires two buttons on it: cancel notifies the optional OnclickBack callback,
 * and confirm starts VipActivity. It then returns that new instance, which the caller can show
 * through its own showDialog; the instance that built it is not shown. showDialog must call show
 * before it sizes the window.
 */
package com.wd.gjxbuying.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.wd.gjxbuying.R;
import com.wd.gjxbuying.ui.activity.VipActivity;

public class OpenVipDialog extends Dialog {
    /**
     * Context used to inflate the layout and to start VipActivity; only the two constructors other
     * than the themed one set it.
     */
    private Context mContext;

    public OpenVipDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public OpenVipDialog(@NonNull Context context) {
        super(context);
        mContext = context;
    }


    /**
     * Holds the dialog most recently built by getdialog; each call replaces it.
     */
    OpenVipDialog dialog;
    private String imageUrl;



    /**
     * Optional; when null, the cancel button only dismisses.
     */
    OnclickBack mOnclickBack;
    public OpenVipDialog(@NonNull Context context, OnclickBack onclickBack) {
        super(context);
        mContext = context;
        this.mOnclickBack = onclickBack;
    }

    public interface OnclickBack {
        void Cancel();
    }



    /**
     * Each call builds a fresh dialog with the center_dialog style, so two calls yield two
     * independent dialogs.
     */
    public OpenVipDialog getdialog() {
        LayoutInflater mInflater = (LayoutInflater) mContext.getSystemService(mContext.LAYOUT_INFLATER_SERVICE);
        // The click listeners below read mContext from this outer instance, not from the new one,
        // and dismiss the dialog created by this call.
        final OpenVipDialog dialog = this.dialog = new OpenVipDialog(mContext, R.style.center_dialog);//创建一个dialog，这个dialog是一个style
        View view = mInflater.inflate(R.layout.dialog_openvip, null);

        TextView cancel=view.findViewById(R.id.hint_cancel);
        cancel.setOnClickListener(v -> {
            if (mOnclickBack != null) {
                mOnclickBack.Cancel();
            }
            dialog.dismiss();
        });

        TextView confirm=view.findViewById(R.id.hint_confirm);
        // Confirm does not invoke OnclickBack; it opens VipActivity and closes the prompt.
        confirm.setOnClickListener(v -> {
            Intent intent=new Intent(mContext, VipActivity.class);
            mContext.startActivity(intent);
            dialog.dismiss();
        });
        dialog.addContentView(view, new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT));//往这个dialog里添加一个view
        // The back key can dismiss it, and that path does not call OnclickBack either.
        dialog.setCancelable(true);
        dialog.setContentView(view);
        return dialog;

    }


    public void showDialog() {
        show();
        //window:以下属性需要在show之后设置才生效
        Window window=getWindow();
        // Centers the window, then widens it to full width while its height follows the content.
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params=window.getAttributes();
        //设置dialog的宽高
        params.width=WindowManager.LayoutParams.MATCH_PARENT;
        params.height=WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }
}
