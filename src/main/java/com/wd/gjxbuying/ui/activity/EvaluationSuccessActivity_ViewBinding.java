/*
 * Binds the views of an EvaluationSuccessActivity to its fields and later releases them. The
 * constructor looks up each required view under a root view, casts it to the field's type and
 * assigns it, and routes clicks on the cancel button to target.finish(View). unbind() must follow
 * the constructor and be called once: it nulls the fields, detaches the click listener and drops
 * the stored button.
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

public class EvaluationSuccessActivity_ViewBinding implements Unbinder {
    private EvaluationSuccessActivity target;

    private View view7f0906e1;

    @UiThread
    public EvaluationSuccessActivity_ViewBinding(EvaluationSuccessActivity target) {
        // Uses the window's decor view as the search root, so every bound id must be somewhere in
        // the activity's content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EvaluationSuccessActivity_ViewBinding(final EvaluationSuccessActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.title_cancel, "field 'titleCancel' and method 'finish'");
        target.titleCancel = Utils.castView(view, R.id.title_cancel, "field 'titleCancel'", ImageButton.class);
        // Kept so unbind() can remove the listener attached on the next line.
        view7f0906e1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.finish(p0);
            }
        });
        target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
        target.titleRoot = Utils.findRequiredViewAsType(source, R.id.title_root, "field 'titleRoot'", RelativeLayout.class);
        target.evaSuccessList = Utils.findRequiredViewAsType(source, R.id.eva_success_list, "field 'evaSuccessList'", RecyclerView.class);
        target.evaSuccessRefresh = Utils.findRequiredViewAsType(source, R.id.eva_success_refresh, "field 'evaSuccessRefresh'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EvaluationSuccessActivity target = this.target;
        // A second call finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleCancel = null;
        target.titleText = null;
        target.titleRoot = null;
        target.evaSuccessList = null;
        target.evaSuccessRefresh = null;

        // Detaching the listener stops a late click from calling finish on a released activity.
        view7f0906e1.setOnClickListener(null);
        view7f0906e1 = null;
    }
}
