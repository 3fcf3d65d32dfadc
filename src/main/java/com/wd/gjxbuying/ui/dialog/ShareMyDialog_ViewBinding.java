/*
 * Wires ShareMyDialog's four share buttons to its handler methods and later unwires them. The
 * constructor finds each button in the source view, keeps it in a field, and gives it a debouncing
 * listener that forwards to shareMy, shareQQ, shareWx or shareWxMoments. No dialog fields are
 * assigned, so unbind only removes these listeners and drops the stored views.
 */
package com.wd.gjxbuying.ui.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.gjxbuying.R;

public class ShareMyDialog_ViewBinding implements Unbinder {

    private ShareMyDialog target;
    private View shareDialogMyView;
    private View shareDialogQqView;
    private View shareDialogWxView;
    private View shareDialogWxMomentsView;


    /**
     * Searches the dialog window's decor view, which holds the layout set in onCreate, so binding
     * must follow setContentView.
     */
    @UiThread
    public ShareMyDialog_ViewBinding(ShareMyDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShareMyDialog_ViewBinding(ShareMyDialog target, View source) {
        this.target = target;
        View view;
        // findRequiredView throws an exception that mentions the handler name if the id is missing
        // from the layout.
        view = Utils.findRequiredView(source, R.id.share_dialog_my, "method 'shareMy'");
        shareDialogMyView = view;
        // The debouncing listener ignores taps that arrive before its posted re-enable runs, so a
        // quick double tap yields a single share call.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.shareMy(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.share_dialog_qq, "method 'shareQQ'");
        shareDialogQqView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.shareQQ(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.share_dialog_wx, "method 'shareWx'");
        shareDialogWxView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.shareWx(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.share_dialog_wx_moments, "method 'shareWxMoments'");
        shareDialogWxMomentsView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.shareWxMoments(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Throws on a second call, because the first call set target to null.
        ShareMyDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        shareDialogMyView.setOnClickListener(null);
        shareDialogMyView = null;
        shareDialogQqView.setOnClickListener(null);
        shareDialogQqView = null;
        shareDialogWxView.setOnClickListener(null);
        shareDialogWxView = null;
        shareDialogWxMomentsView.setOnClickListener(null);
        shareDialogWxMomentsView = null;
    }
}
