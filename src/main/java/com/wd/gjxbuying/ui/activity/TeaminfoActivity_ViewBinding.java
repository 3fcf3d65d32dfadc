/*
 * Binds the three title bar fields of the static team info activity by view id and clears them
 * again on unbind. It follows the same lookup-then-clear pattern as the other binding classes.
 */
package com.wd.gjxbuying.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.gjxbuying.R;

public class TeaminfoActivity_ViewBinding implements Unbinder {
    private TeaminfoActivity target;

    @UiThread
    public TeaminfoActivity_ViewBinding(TeaminfoActivity target) {
        // Uses the decor view, so the content view must already be set when this is called.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TeaminfoActivity_ViewBinding(TeaminfoActivity target, View source) {
        this.target = target;

        // Each lookup throws, with the quoted field name in the message, if the id is missing or
        // the view is not of the expected type.
        target.titleCancel = Utils.findRequiredViewAsType(source, R.id.title_cancel, "field 'titleCancel'", ImageButton.class);
        target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
        target.titleRoot = Utils.findRequiredViewAsType(source, R.id.title_root, "field 'titleRoot'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TeaminfoActivity target = this.target;
        // Unbinding twice is an error. The first call clears the reference, so the second sees
        // null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleCancel = null;
        target.titleText = null;
        target.titleRoot = null;
    }
}
