/*
 * Binds FreeDrawActivity's views to its fields from a root view, and routes title_cancel clicks to
 * finish(View) and free_draw_confirm clicks to shareLuck() through debouncing listeners. The two
 * clickable views are kept in fields so that unbind() can detach their listeners. unbind() also
 * nulls every bound field, which is why the activity's request callbacks null-check orderRefresh.
 * Calling unbind() a second time throws.
 */
package com.wd.gjxbuying.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wd.gjxbuying.R;
import com.wd.gjxbuying.ui.view.RotatePanLayout;

public class FreeDrawActivity_ViewBinding implements Unbinder {
    private FreeDrawActivity target;

    /**
     * These two fields hold the views that get click listeners, so unbind() can remove them.
     */
    private View view7f0906e1;
    private View view7f090249;

    @UiThread
    public FreeDrawActivity_ViewBinding(FreeDrawActivity target) {
        // Searches from the window's decor view, so all the ids below must be in the activity's
        // content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FreeDrawActivity_ViewBinding(final FreeDrawActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.title_cancel, "field 'titleCancel' and method 'finish'");
        target.titleCancel = Utils.castView(view, R.id.title_cancel, "field 'titleCancel'", ImageButton.class);
        view7f0906e1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.finish(p0);
            }
        });
        target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
        target.freeDrawCountText = Utils.findRequiredViewAsType(source, R.id.free_draw_count_text, "field 'freeDrawCountText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.free_draw_confirm, "field 'freeDrawConfirm' and method 'shareLuck'");
        target.freeDrawConfirm = Utils.castView(view, R.id.free_draw_confirm, "field 'freeDrawConfirm'", Button.class);
        view7f090249 = view;
        // The debouncing listener ignores further clicks until its reset runs on the main thread,
        // which limits a double tap to one share request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.shareLuck();
            }
        });
        target.rotatePanLayout = Utils.findRequiredViewAsType(source, R.id.rotatePanLayout, "field 'rotatePanLayout'", RotatePanLayout.class);
        target.line_free_person = Utils.findRequiredViewAsType(source, R.id.line_free_person, "field 'line_free_person'", LinearLayout.class);
        target.orderRefresh = Utils.findRequiredViewAsType(source, R.id.eva_success_refresh, "field 'orderRefresh'", SwipeRefreshLayout.class);
        // The list keeps the three slots in id order, matching the index order used when avatars
        // are loaded. Each lookup is required and fails when its view is missing, so none of the
        // three entries is null here.
        target.freeDrawPersons = Utils.listFilteringNull(
                Utils.findRequiredViewAsType(source, R.id.free_draw_person_1, "field 'freeDrawPersons'", ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.free_draw_person_2, "field 'freeDrawPersons'", ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.free_draw_person_3, "field 'freeDrawPersons'", ImageView.class));
    }

    @Override
    @CallSuper
    public void unbind() {
        FreeDrawActivity target = this.target;
        // Guards against a second unbind, which would otherwise clear already-null fields and
        // touch released views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleCancel = null;
        target.titleText = null;
        target.freeDrawCountText = null;
        target.freeDrawConfirm = null;
        target.rotatePanLayout = null;
        target.line_free_person = null;
        target.orderRefresh = null;
        target.freeDrawPersons = null;

        // Removing both listeners stops late clicks from calling finish or shareLuck on a released
        // activity.
        view7f0906e1.setOnClickListener(null);
        view7f0906e1 = null;
        view7f090249.setOnClickListener(null);
        view7f090249 = null;
    }
}
