/*
 * Connects the annotated fields of GussLikeActivity to views in its layout, and the back button to
 * finish(View). The one-argument constructor searches the window's decor view, and the
 * two-argument one searches any root it is given. Each lookup is required, so a missing id or a
 * view of the wrong type fails at bind time with the field's name in the message. unbind() undoes
 * every assignment, detaches the click listener, and may run only once.
 */
package com.wd.gjxbuying.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wd.gjxbuying.R;

/**
 * Provide views for {@link GussLikeActivity}.
 */

public class GussLikeActivity_ViewBinding implements Unbinder {

    private GussLikeActivity target;
    /**
     * Kept only so unbind() can remove the click listener from this same view.
     */
    private View titleCancelView;

    @UiThread
    public GussLikeActivity_ViewBinding(GussLikeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GussLikeActivity_ViewBinding(final GussLikeActivity target, View source) {
        this.target = target;

        target.title_text = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
        target.user_eva_list = Utils.findRequiredViewAsType(source, R.id.user_eva_list, "field 'user_eva_list'", RecyclerView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.user_eva_refresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.title_cancel, "field 'titleCancel' and method 'finish'");
        target.titleCancel = Utils.castView(view, R.id.title_cancel, "field 'titleCancel'", ImageButton.class);
        titleCancelView = view;
        // Debounced, so rapid repeat taps are dropped and finish(View) does not run twice from one
        // double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.finish(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GussLikeActivity target = this.target;
        // A second unbind() fails here instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Once these are null, the activity's null checks on mSwipeRefreshLayout make late network
        // callbacks skip the spinner.
        target.title_text = null;
        target.user_eva_list = null;
        target.mSwipeRefreshLayout = null;
        target.titleCancel = null;

        titleCancelView.setOnClickListener(null);
        titleCancelView = null;
    }
}
