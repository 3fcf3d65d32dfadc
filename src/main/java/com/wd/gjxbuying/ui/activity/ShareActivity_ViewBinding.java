/*
 * Connects ShareActivity's view fields to views found by id under a root view. It also sends
 * clicks on the back button to finish(View) through a debouncing listener. The constructor fills
 * the fields, and unbind may be called only once, to clear them and remove the listener.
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

public class ShareActivity_ViewBinding implements Unbinder {
    private ShareActivity target;

    /**
     * Back button view, kept so that unbind can remove its click listener.
     */
    private View view7f0804d2;

    @UiThread
    public ShareActivity_ViewBinding(ShareActivity target) {
        // With no explicit root, the window's decor view is searched, so the activity's content
        // must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShareActivity_ViewBinding(final ShareActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup fails if the id is missing or the view has another type; the quoted text
        // names the field in that error.
        target.title_text = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
        target.user_eva_list = Utils.findRequiredViewAsType(source, R.id.user_eva_list, "field 'user_eva_list'", RecyclerView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.user_eva_refresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.title_cancel, "field 'titleCancel' and method 'finish'");
        target.titleCancel = Utils.castView(view, R.id.title_cancel, "field 'titleCancel'", ImageButton.class);
        view7f0804d2 = view;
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
        ShareActivity target = this.target;
        // A second unbind is rejected with an exception rather than ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title_text = null;
        target.user_eva_list = null;
        target.mSwipeRefreshLayout = null;
        target.titleCancel = null;

        view7f0804d2.setOnClickListener(null);
        view7f0804d2 = null;
    }
}
