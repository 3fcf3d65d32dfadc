/*
 * Asks the user to turn on notifications. getdialog() builds a separate themed PushDialog from the
 * context and OnclickBack given to the two-argument constructor, so it must be called on an
 * instance made that way. The returned dialog is then shown with showDialog(). Cancel closes it
 * and calls back; confirm closes it and, if NotificationManagerCompat reports notifications off,
 * opens the app's notification settings screen.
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
import androidx.core.app.NotificationManagerCompat;

import com.wd.gjxbuying.R;

public class PushDialog extends Dialog {
    /**
     * The click handlers read this field at click time, so they act on whichever dialog
     * getdialog() built last.
     */
    PushDialog dialog;
    private String imageUrl;
    private Context mContext;
    OnclickBack mOnclickBack;

    public PushDialog(@NonNull Context context, OnclickBack onclickBack) {
        super(context);
        mContext = context;
        mOnclickBack = onclickBack;
    }

    /**
     * Used by getdialog(); it leaves mContext and mOnclickBack null, so a dialog made this way
     * cannot run getdialog() itself.
     */
    public PushDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }


    public PushDialog getdialog() {
        LayoutInflater inflator = (LayoutInflater) mContext.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        // instantiate the dialog with the custom Theme
        dialog = new PushDialog(mContext, R.style.center_dialog);
        View layout = inflator.inflate(R.layout.dialog_push, null);
        ((TextView) layout.findViewById(R.id.hint_cancel)).setOnClickListener(v -> {
            dialog.dismiss();
            mOnclickBack.Cancel();
        });
        ((TextView) layout.findViewById(R.id.hint_confirm)).setOnClickListener(v -> {
            dialog.dismiss();
            NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(mContext);
            if (notificationManagerCompat.areNotificationsEnabled()) {
                dialog.dismiss();
            } else {//若通知开关未打开，跳转到系统设置界面
                try {
                    dialog.dismiss();
                    Intent localIntent = new Intent();
                    //直接跳转到应用通知设置的代码
                    localIntent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                    localIntent.putExtra("android.provider.extra.APP_PACKAGE", mContext.getPackageName());
                    localIntent.putExtra("android.intent.extra.CHANNEL_ID", mContext.getApplicationInfo().uid);
                    localIntent.putExtra("app_package", mContext.getPackageName());
                    localIntent.putExtra("app_uid", mContext.getApplicationInfo().uid);
                    mContext.startActivity(localIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        dialog.addContentView(layout, new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT));
        dialog.setCancelable(true);
        dialog.setContentView(layout);
        return dialog;
    }

    public void showDialog() {
        show();
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        //获取对话框当前的参数值
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.width = WindowManager.LayoutParams.MATCH_PARENT;
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(p);
    }

    public interface OnclickBack {
        void Cancel();
    }
}
