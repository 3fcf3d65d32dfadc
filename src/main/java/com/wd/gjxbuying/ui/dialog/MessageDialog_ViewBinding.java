/*
 * Looks up three ImageViews in a MessageDialog's window, stores them in the dialog's fields, and
 * nulls those fields when unbound. Each lookup is required, so a layout lacking any of the ids
 * fails while binding rather than leaving a null field.
 */
package com.wd.gjxbuying.ui.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.gjxbuying.R;

public class MessageDialog_ViewBinding implements Unbinder {
    private MessageDialog target;

    @UiThread
    public MessageDialog_ViewBinding(MessageDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MessageDialog_ViewBinding(MessageDialog target, View source) {
        this.target = target;

        target.img_tp = Utils.findRequiredViewAsType(source, R.id.img_tp, "field 'img_tp'", ImageView.class);
        target.img_bt = Utils.findRequiredViewAsType(source, R.id.img_bt, "field 'img_bt'", ImageView.class);
        target.img_cancel = Utils.findRequiredViewAsType(source, R.id.img_cancel, "field 'img_cancel'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MessageDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the binding's own reference first makes any later unbind call throw at the
        // check above.
        this.target = null;

        target.img_tp = null;
        target.img_bt = null;
        target.img_cancel = null;
    }
}
