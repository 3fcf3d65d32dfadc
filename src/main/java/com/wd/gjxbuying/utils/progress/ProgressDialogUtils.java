package com.wd.gjxbuying.utils.progress;

import android.app.ProgressDialog;
import android.content.Context;

public class ProgressDialogUtils {

    private static ProgressDialog progressDialog;

    /**
     * 显示加载框
     */
    public static void buildProgressDialog(Context context, String msg) {
        // The dialog is reused while it is showing, so a second call only replaces the message.
        if (progressDialog == null || !progressDialog.isShowing()) {
            progressDialog = new ProgressDialog(context);
            progressDialog.setProgressStyle(-1);
        }
        progressDialog.setMessage(msg);
        progressDialog.setCancelable(true);
        progressDialog.show();
    }

    /**
     * 取消加载框
     */
    public static void cancelProgressDialog() {
        // Only a dialog that is showing is dismissed and released; otherwise the field stays set
        // and the next build reuses it.
        if (null != progressDialog && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }
}
