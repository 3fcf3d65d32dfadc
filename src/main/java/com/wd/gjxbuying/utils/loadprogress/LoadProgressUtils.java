/*
 * Tracks at most one LoadingProgressDialog in a static field. showProgress creates and shows it
 * only when none is tracked, and when mils is above zero it schedules an automatic cancel.
 * cancelProgress dismisses the dialog and clears the field so that the next show can create a new
 * one.
 */
package com.wd.gjxbuying.utils.loadprogress;

import android.content.Context;
import android.os.Handler;

import com.wd.gjxbuying.ui.dialog.LoadingProgressDialog;

public class LoadProgressUtils {

    public static LoadingProgressDialog mProgressDialog;

    public static void showProgress(Context context, boolean canCanceled, long mils) {
        if (context == null) {
            return;
        }
        // A call made while a dialog is tracked is ignored, including its canCanceled and mils.
        if (mProgressDialog != null) {
            return;
        }
        try {
            mProgressDialog = new LoadingProgressDialog(context);
            mProgressDialog.setCancelable(canCanceled);
            mProgressDialog.show();
        } catch (Exception e) {
            // If creating or showing the dialog throws, the field is cleared so that later calls
            // are not blocked.
            mProgressDialog = null;
            return;
        }
        if (mils > 0) {
            final LoadingProgressDialog dialog = mProgressDialog;
            // new Handler() binds to the calling thread's Looper, so showProgress must run on a
            // thread that has one.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // This check stops an old timer from closing a newer dialog. For example, show
                    // with 3000, cancel at 1000 and show again at 2000: at 3000 the field holds
                    // the new dialog, the check fails and nothing is cancelled.
                    if (mProgressDialog == dialog) {
                        cancelProgress();
                    }
                }
            }, mils);
        }
    }

    public static void cancelProgress() {

        try {
            if (mProgressDialog != null) {
                mProgressDialog.cancel();
                // Clearing the field lets the guard in showProgress allow the next dialog.
                mProgressDialog = null;
            }
        } catch (Exception e) {

        }

    }


}
