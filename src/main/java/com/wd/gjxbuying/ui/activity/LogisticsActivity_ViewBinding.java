/*
 * Binds LogisticsActivity's title views, grid and swipe layout to their layout ids and routes
 * back-button taps to the activity's finish(View). Each id is looked up under the source view and
 * cast to the field's declared type before being stored on the activity. unbind clears those
 * references and the tap listener in a single pass and refuses to run a second time.
 */
package com.wd.gjxbuying.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wd.gjxbuying.R;

public class LogisticsActivity_ViewBinding implements Unbinder {
    private LogisticsActivity target;

    /**
     * Held so the listener set in the constructor can be removed in unbind.
     */
    private View titleCancelView;

    @UiThread
    public LogisticsActivity_ViewBinding(LogisticsActivity target) {
        // Searching from the decor view means this constructor only works after the activity's
        // layout has been inflated into its window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LogisticsActivity_ViewBinding(final LogisticsActivity target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the ImageButton field and the click binding, which is why the
        // message names the field and the method.
        view = Utils.findRequiredView(source, R.id.title_cancel, "field 'titleCancel' and method 'finish'");
        target.titleCancel = Utils.castView(view, R.id.title_cancel, "field 'titleCancel'", ImageButton.class);
        titleCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.finish(p0);
            }
        });
        target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
        target.titleRoot = Utils.findRequiredViewAsType(source, R.id.title_root, "field 'titleRoot'", RelativeLayout.class);
        target.logisticsList = Utils.findRequiredViewAsType(source, R.id.logistics_list, "field 'logisticsList'", RecyclerView.class);
        target.logisticsRefresh = Utils.findRequiredViewAsType(source, R.id.logistics_refresh, "field 'logisticsRefresh'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LogisticsActivity target = this.target;
        // Nulling target first means a repeated unbind throws IllegalStateException rather than
        // clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleCancel = null;
        target.titleText = null;
        target.titleRoot = null;
        target.logisticsList = null;
        target.logisticsRefresh = null;

        titleCancelView.setOnClickListener(null);
        titleCancelView = null;
    }
}
