/*
 * Connects RewordDeatilsDialog's hint_confirm field to its view and disconnects it again. The
 * one-argument constructor searches the dialog window's decor view, and findRequiredViewAsType
 * throws an exception naming the field if the id is missing or the view is not a TextView.
 */
package com.wd.gjxbuying.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.gjxbuying.R;

public class RewordDeatilsDialog_ViewBinding implements Unbinder {

    private RewordDeatilsDialog target;


    @UiThread
    public RewordDeatilsDialog_ViewBinding(RewordDeatilsDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RewordDeatilsDialog_ViewBinding(RewordDeatilsDialog target, View source) {
        this.target = target;
        target.hint_confirm = Utils.findRequiredViewAsType(source, R.id.hint_confirm, "field 'hint_confirm'", TextView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        RewordDeatilsDialog target = this.target;
        // A second unbind call throws, since the first one cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.hint_confirm = null;
    }
}
