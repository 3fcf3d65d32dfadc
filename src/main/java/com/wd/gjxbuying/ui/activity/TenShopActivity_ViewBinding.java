/*
 * Binds the goods list activity's fields to its layout views and routes back-button clicks to the
 * activity's finish(View). The constructor looks up each view and attaches the click handler;
 * unbind clears the fields and removes the handler. The back button view is kept so its listener
 * can be removed later.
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

public class TenShopActivity_ViewBinding implements Unbinder {
    private TenShopActivity target;

    /**
     * Kept only so that unbind can detach the click listener it set.
     */
    private View titleCancelView;

    @UiThread
    public TenShopActivity_ViewBinding(TenShopActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The title_cancel view is looked up once and serves both as the field value and as the click
     * target.
     */
    @UiThread
    public TenShopActivity_ViewBinding(final TenShopActivity target, View source) {
        this.target = target;

        View view;
        // The message mentions both the field and the method because this one view supplies both.
        view = Utils.findRequiredView(source, R.id.title_cancel, "field 'titleCancel' and method 'finish'");
        target.titleCancel = Utils.castView(view, R.id.title_cancel, "field 'titleCancel'", ImageButton.class);
        titleCancelView = view;
        // DebouncingOnClickListener ignores clicks that follow too quickly after one already
        // handled, so rapid taps call finish(View) once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.finish(clicked);
            }
        });
        target.title_text = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
        target.user_eva_list = Utils.findRequiredViewAsType(source, R.id.user_eva_list, "field 'user_eva_list'", RecyclerView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.user_eva_refresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TenShopActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleCancel = null;
        target.title_text = null;
        target.user_eva_list = null;
        target.mSwipeRefreshLayout = null;

        // Removes the listener, which holds the activity, so the button no longer references it
        // after unbind.
        titleCancelView.setOnClickListener(null);
        titleCancelView = null;
    }
}
