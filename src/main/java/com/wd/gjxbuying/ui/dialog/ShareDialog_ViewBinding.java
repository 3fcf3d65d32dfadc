/*
 * Binds ShareDialog's views to its fields and click handlers and later releases them. The
 * constructor looks up five views in the given source and stores each one in its own field so
 * unbind can reach it again. It gives each a debouncing listener that forwards the tap to the
 * matching ShareDialog method. unbind reverses this: it clears the dialog's share_dialog_ercode
 * field, removes every listener and drops each stored view.
 */
package com.wd.gjxbuying.ui.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.gjxbuying.R;

public class ShareDialog_ViewBinding implements Unbinder {

    private ShareDialog target;
    private View shareDialogErcodeView;
    private View shareDialogMyView;
    private View shareDialogQqView;
    private View shareDialogWxView;
    private View shareDialogWxMomentsView;


    /**
     * Uses the dialog window's decor view as the search root, which contains the content set by
     * setContentView.
     */
    @UiThread
    public ShareDialog_ViewBinding(ShareDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShareDialog_ViewBinding(ShareDialog target, View source) {
        this.target = target;
        // share_dialog_ercode serves both as a bound field and as a click target, so it is found
        // once and then cast to ImageView; a missing id or a wrong type throws an exception that
        // names the field and the method.
        View view = Utils.findRequiredView(source, R.id.share_dialog_ercode, "field 'share_dialog_ercode' and method 'shareerCode'");
        target.share_dialog_ercode = Utils.castView(view, R.id.share_dialog_ercode, "field 'share_dialog_ercode'", ImageView.class);
        shareDialogErcodeView = view;
        // DebouncingOnClickListener drops taps that arrive before its posted re-enable runs, so a
        // fast double tap cannot send two share requests.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.shareerCode(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.share_dialog_my, "method 'shareMy'");
        shareDialogMyView = view;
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
        // Calling unbind a second time throws, because the first call nulls target.
        ShareDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.share_dialog_ercode = null;
        shareDialogErcodeView.setOnClickListener(null);
        shareDialogErcodeView = null;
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
