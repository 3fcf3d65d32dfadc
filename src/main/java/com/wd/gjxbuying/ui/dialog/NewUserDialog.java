/*
 * Shows a centered, full-width dialog from the new-user layout. Its confirm button closes it and
 * then asks the listener given to the constructor to open sharing. The window is sized in
 * onCreate, after the content view is set.
 */
package com.wd.gjxbuying.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.wd.gjxbuying.R;
import com.wd.gjxbuying.ui.callback.OnInvitePersonListener;

public class NewUserDialog extends Dialog {
    private Context mContext;
    private OnInvitePersonListener mOnInvitePersonListener;
    private Button auth_user_confirm;


    public NewUserDialog(Context context,OnInvitePersonListener onInvitePersonListener) {
        super(context, R.style.center_dialog);
        mContext = context;
        mOnInvitePersonListener=onInvitePersonListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_new_user);
        auth_user_confirm=findViewById(R.id.auth_user_confirm);
        // The listener runs after dismiss, so it starts with the dialog already closing; the
        // listener is called without a null check, so one must be passed to the constructor.
        auth_user_confirm.setOnClickListener(v -> {
            dismiss();
            mOnInvitePersonListener.shareDialog();
        });
        initWindow();
    }



    private void initWindow() {
        Window mWindow = getWindow();
        mWindow.setGravity(Gravity.CENTER);

        WindowManager.LayoutParams mLayoutParams = mWindow.getAttributes();
        mLayoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        mLayoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        mWindow.setAttributes(mLayoutParams);
    }
}
