/*
 * Connects PhotoDialog's three click methods to the views with matching ids in the dialog's
 * window, using debouncing listeners. It keeps each view so unbind can detach its listener. Each
 * binding can be unbound once; a second unbind throws.
 */
package com.wd.gjxbuying.ui.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wd.gjxbuying.R;

public class PhotoDialog_ViewBinding implements Unbinder {
    private PhotoDialog target;

    /**
     * Kept only so unbind can clear the listeners; the dialog itself has no fields for these
     * views.
     */
    private View photoCancelView;
    private View photoAlbumView;
    private View photoCameraView;

    @UiThread
    public PhotoDialog_ViewBinding(PhotoDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PhotoDialog_ViewBinding(final PhotoDialog target, View source) {
        this.target = target;

        View view;
        // The description string goes into the exception thrown when the id is missing, naming the
        // method that needed the view.
        view = Utils.findRequiredView(source, R.id.photo_cancel, "method 'cancel'");
        photoCancelView = view;
        // DebouncingOnClickListener drops clicks that arrive before the current click's frame is
        // done. A quick double tap therefore calls cancel only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cancel(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.photo_album, "method 'album'");
        photoAlbumView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.album(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.photo_camera, "method 'camera'");
        photoCameraView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.camera(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        photoCancelView.setOnClickListener(null);
        photoCancelView = null;
        photoAlbumView.setOnClickListener(null);
        photoAlbumView = null;
        photoCameraView.setOnClickListener(null);
        photoCameraView = null;
    }
}
