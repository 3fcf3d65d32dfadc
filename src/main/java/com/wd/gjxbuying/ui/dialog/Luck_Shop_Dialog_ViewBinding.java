/*
 * Binds the two ImageView fields of a Luck_Shop_Dialog to views found in its window, and clears
 * them again on unbind. The one-argument constructor searches the dialog's decor view, so the
 * dialog's content must already be set before binding.
 */
package com.wd.gjxbuying.ui.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.gjxbuying.R;

public class Luck_Shop_Dialog_ViewBinding implements Unbinder {
    private Luck_Shop_Dialog target;

    @UiThread
    public Luck_Shop_Dialog_ViewBinding(Luck_Shop_Dialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Luck_Shop_Dialog_ViewBinding(Luck_Shop_Dialog target, View source) {
        this.target = target;

        target.invite = Utils.findRequiredViewAsType(source, R.id.invite, "field 'invite'", ImageView.class);
        target.img_cancel = Utils.findRequiredViewAsType(source, R.id.img_cancel, "field 'img_cancel'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        Luck_Shop_Dialog target = this.target;
        // A second unbind finds target already null and throws here rather than clearing the
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.invite = null;
        target.img_cancel = null;
    }
}
