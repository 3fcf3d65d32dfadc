/*
 * Binds the views of LuckRankInfoActivity with ButterKnife and routes clicks on title_cancel to
 * the activity's finish(View). unbind clears the eight view fields and detaches that click
 * listener. The one-argument constructor searches the window's decor view, so the activity must
 * already have its content view. Each lookup throws if the id is missing or the view has another
 * type.
 */
package com.wd.gjxbuying.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wd.gjxbuying.R;

public class LuckRankInfoActivity_ViewBinding implements Unbinder {
    private LuckRankInfoActivity target;

    /**
     * Kept so unbind can remove the click listener. Otherwise the listener, which holds target,
     * would stay attached to the view.
     */
    private View titleCancelView;

    @UiThread
    public LuckRankInfoActivity_ViewBinding(LuckRankInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LuckRankInfoActivity_ViewBinding(LuckRankInfoActivity target, View source) {
        this.target = target;

        View view;
        // The view is looked up once and then cast, because the same instance serves both as the
        // field and as the place the click listener is attached. The description string names both
        // uses.
        view = Utils.findRequiredView(source, R.id.title_cancel, "field 'titleCancel' and method 'finish'");
        target.titleCancel = Utils.castView(view, R.id.title_cancel, "field 'titleCancel'", ImageButton.class);
        titleCancelView = view;
        // The debouncing listener drops repeated clicks that arrive in quick succession, so a
        // rapid double tap does not call finish(View) twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.finish(clicked);
            }
        });
        target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
        target.title_root = Utils.findRequiredViewAsType(source, R.id.title_root, "field 'title_root'", RelativeLayout.class);
        target.rankInfoList = Utils.findRequiredViewAsType(source, R.id.rank_info_list, "field 'rankInfoList'", RecyclerView.class);
        target.rank_info_top_icon = Utils.findRequiredViewAsType(source, R.id.rank_info_top_icon, "field 'rank_info_top_icon'", ImageView.class);
        target.rank_info_top_name = Utils.findRequiredViewAsType(source, R.id.rank_info_top_name, "field 'rank_info_top_name'", TextView.class);
        target.text_money_ranking = Utils.findRequiredViewAsType(source, R.id.text_money_ranking, "field 'text_money_ranking'", Button.class);
        target.rank_info_refresh = Utils.findRequiredViewAsType(source, R.id.rank_info_refresh, "field 'rank_info_refresh'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LuckRankInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleCancel = null;
        target.titleText = null;
        target.title_root = null;
        target.rankInfoList = null;
        target.rank_info_top_icon = null;
        target.rank_info_top_name = null;
        target.text_money_ranking = null;
        target.rank_info_refresh = null;

        // Removing the listener breaks the reference from the view back to the former target. This
        // line relies on the two-argument constructor having set titleCancelView.
        titleCancelView.setOnClickListener(null);
        titleCancelView = null;
    }
}
