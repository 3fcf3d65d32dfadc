/*
 * A centered loading indicator whose layout and gravity are set in the constructor, so it needs no
 * onCreate work and can be shown at once.
 */
package com.wd.gjxbuying.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;

import com.wd.gjxbuying.R;

public class LoadingProgressDialog extends Dialog {
    public LoadingProgressDialog(Context context) {
        this(context, R.style.dialog);
    }

    private LoadingProgressDialog(Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.loadingprogress);
        getWindow().getAttributes().gravity = Gravity.CENTER;
    }
}
