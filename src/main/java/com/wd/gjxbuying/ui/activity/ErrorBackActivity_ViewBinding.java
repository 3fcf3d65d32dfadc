/*
 * Connects ErrorBackActivity's fields to views under a root and wires two clicks: title_cancel to
 * finish(View), and error_img to uploadErrorImg(View). Each clickable view is kept in its own
 * field so unbind can take its listener off; the other six views are only looked up and cast. The
 * one-argument constructor roots the search at the window's decor view, which needs the layout
 * already set. unbind nulls all eight fields, clears both listeners and throws on a second call.
 */
package com.wd.gjxbuying.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wd.gjxbuying.R;

public class ErrorBackActivity_ViewBinding implements Unbinder {
    private ErrorBackActivity target;

    /**
     * Hold the two views that received click listeners, because unbind needs them to clear those
     * listeners.
     */
    private View view7f0804d2;
    private View view7f08012f;

    @UiThread
    public ErrorBackActivity_ViewBinding(ErrorBackActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ErrorBackActivity_ViewBinding(final ErrorBackActivity target, View source) {
        this.target = target;

        View view;
        // Required lookups throw with this description if the id is absent. The cast, like the
        // typed lookups below, also throws if the view is of another class.
        view = Utils.findRequiredView(source, R.id.title_cancel, "field 'titleCancel' and method 'finish'");
        target.titleCancel = Utils.castView(view, R.id.title_cancel, "field 'titleCancel'", ImageButton.class);
        view7f0804d2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.finish(p0);
            }
        });
        target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
        target.titleConfirm = Utils.findRequiredViewAsType(source, R.id.title_confirm, "field 'titleConfirm'", TextView.class);
        target.titleRoot = Utils.findRequiredViewAsType(source, R.id.title_root, "field 'titleRoot'", RelativeLayout.class);
        target.errorHintCount = Utils.findRequiredViewAsType(source, R.id.error_hint_count, "field 'errorHintCount'", TextView.class);
        target.errorContent = Utils.findRequiredViewAsType(source, R.id.error_content, "field 'errorContent'", EditText.class);
        // The image slot is both a bound field and a click target. Like title_cancel, it goes
        // through findRequiredView and castView so the raw view can be kept for unbind.
        view = Utils.findRequiredView(source, R.id.error_img, "field 'errorImg' and method 'uploadErrorImg'");
        target.errorImg = Utils.castView(view, R.id.error_img, "field 'errorImg'", ImageView.class);
        view7f08012f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.uploadErrorImg(p0);
            }
        });
        target.errorBackPhone = Utils.findRequiredViewAsType(source, R.id.error_back_phone, "field 'errorBackPhone'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ErrorBackActivity target = this.target;
        // target is nulled before the fields, so a repeated unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleCancel = null;
        target.titleText = null;
        target.titleConfirm = null;
        target.titleRoot = null;
        target.errorHintCount = null;
        target.errorContent = null;
        target.errorImg = null;
        target.errorBackPhone = null;

        // Clearing the listeners removes the hold the anonymous listeners have on the activity
        // through these views.
        view7f0804d2.setOnClickListener(null);
        view7f0804d2 = null;
        view7f08012f.setOnClickListener(null);
        view7f08012f = null;
    }
}
