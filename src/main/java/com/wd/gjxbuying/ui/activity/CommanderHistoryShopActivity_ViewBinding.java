/*
 * Binds CommanderHistoryShopActivity's fields to views found under a root view and connects the
 * title_cancel click to the activity's finish(View). The one-argument constructor uses the
 * window's decor view as that root, so the content layout has to be set already. unbind reverses
 * the work: it nulls every bound field, removes the click listener it installed, and may succeed
 * once per binding.
 */
package com.wd.gjxbuying.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wd.gjxbuying.R;

public class CommanderHistoryShopActivity_ViewBinding implements Unbinder {
    private CommanderHistoryShopActivity target;

    private View view7f0804d2;

    @UiThread
    public CommanderHistoryShopActivity_ViewBinding(CommanderHistoryShopActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CommanderHistoryShopActivity_ViewBinding(final CommanderHistoryShopActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an exception that quotes this description if the id is missing
        // from the layout, instead of leaving a null field.
        view = Utils.findRequiredView(source, R.id.title_cancel, "field 'titleCancel' and method 'finish'");
        target.titleCancel = Utils.castView(view, R.id.title_cancel, "field 'titleCancel'", ImageButton.class);
        view7f0804d2 = view;
        // DebouncingOnClickListener ignores further clicks until it re-enables itself, so a rapid
        // double tap calls finish(View) once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.finish(p0);
            }
        });
        target.title_text = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
        target.user_eva_list = Utils.findRequiredViewAsType(source, R.id.user_eva_list, "field 'user_eva_list'", RecyclerView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.user_eva_refresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.img_nodata = Utils.findRequiredViewAsType(source, R.id.img_nodata, "field 'img_nodata'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommanderHistoryShopActivity target = this.target;
        // target is cleared first, so a repeated unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleCancel = null;
        target.title_text = null;
        target.user_eva_list = null;
        target.mSwipeRefreshLayout = null;
        target.img_nodata = null;

        // Removing the listener drops the reference to the activity that the anonymous listener
        // held through this view.
        view7f0804d2.setOnClickListener(null);
        view7f0804d2 = null;
    }
}
