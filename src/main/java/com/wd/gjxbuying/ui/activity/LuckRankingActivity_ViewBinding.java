/*
 * Binds the views of LuckRankingActivity with ButterKnife. The constructor finds each id in the
 * given root view, casts it, and stores it in the activity's package-visible fields. It also wires
 * the title_cancel button to the activity's finish(View). unbind reverses this: it sets every
 * bound field to null and removes the click listener, and it may be called only once.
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

public class LuckRankingActivity_ViewBinding implements Unbinder {
    private LuckRankingActivity target;
    /**
     * Kept so unbind can remove the click listener it set on this view.
     */
    private View titleCancelView;

    @UiThread
    public LuckRankingActivity_ViewBinding(LuckRankingActivity luckRankingActivity) {
        // With no root given, views are looked up in the window's decor view, so setContentView
        // must already have run.
        this(luckRankingActivity, luckRankingActivity.getWindow().getDecorView());
    }

    @UiThread
    public LuckRankingActivity_ViewBinding(final LuckRankingActivity luckRankingActivity, View view) {
        this.target = luckRankingActivity;
        // findRequiredView throws when the id is absent. The description string names the field
        // and method in that error.
        View findRequiredView = Utils.findRequiredView(view, R.id.title_cancel, "field 'titleCancel' and method 'finish'");
        luckRankingActivity.titleCancel = Utils.castView(findRequiredView, R.id.title_cancel, "field 'titleCancel'", ImageButton.class);
        this.titleCancelView = findRequiredView;
        // The debouncing listener drops rapid repeat clicks, so a quick double tap does not call
        // finish twice.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                luckRankingActivity.finish(view2);
            }
        });
        luckRankingActivity.titleRoot = Utils.findRequiredViewAsType(view, R.id.title_root, "field 'titleRoot'", RelativeLayout.class);
        luckRankingActivity.titleText = Utils.findRequiredViewAsType(view, R.id.title_text, "field 'titleText'", TextView.class);
        luckRankingActivity.rankList = Utils.findRequiredViewAsType(view, R.id.rank_list, "field 'rankList'", RecyclerView.class);
        luckRankingActivity.rankRefresh = Utils.findRequiredViewAsType(view, R.id.rank_refresh, "field 'rankRefresh'", SwipeRefreshLayout.class);
        luckRankingActivity.txt_left_luck = Utils.findRequiredViewAsType(view, R.id.txt_left_luck, "field 'txt_left_luck'", TextView.class);
        luckRankingActivity.txt_atfinish = Utils.findRequiredViewAsType(view, R.id.txt_atfinish, "field 'txt_atfinish'", TextView.class);
        luckRankingActivity.txt_right_luck = Utils.findRequiredViewAsType(view, R.id.txt_right_luck, "field 'txt_right_luck'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LuckRankingActivity luckRankingActivity = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (luckRankingActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        luckRankingActivity.titleCancel = null;
        luckRankingActivity.titleRoot = null;
        luckRankingActivity.titleText = null;
        luckRankingActivity.rankList = null;
        luckRankingActivity.rankRefresh = null;
        luckRankingActivity.txt_left_luck = null;
        luckRankingActivity.txt_atfinish = null;
        luckRankingActivity.txt_right_luck = null;
        // Removing the listener drops the click handler's reference to the activity.
        this.titleCancelView.setOnClickListener(null);
        this.titleCancelView = null;
    }
}
