/*
 * Binds the four views of LuckHistoryActivity with ButterKnife and clears them on unbind. The
 * RecyclerView with id rank_info_list is stored in the field joinUsList, so the field name and the
 * id differ. Each lookup throws if the id is missing from the source view or the view has a
 * different class. The one-argument constructor searches the decor view, so the content view must
 * already be set.
 */
package com.wd.gjxbuying.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.gjxbuying.R;

public class LuckHistoryActivity_ViewBinding implements Unbinder {
    private LuckHistoryActivity target;

    @UiThread
    public LuckHistoryActivity_ViewBinding(LuckHistoryActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LuckHistoryActivity_ViewBinding(LuckHistoryActivity target, View source) {
        this.target = target;

        target.title_cancel = Utils.findRequiredViewAsType(source, R.id.title_cancel, "field 'title_cancel'", ImageView.class);
        target.title_text = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
        target.rl_empty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rl_empty'", RelativeLayout.class);
        target.joinUsList = Utils.findRequiredViewAsType(source, R.id.rank_info_list, "field 'joinUsList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LuckHistoryActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Because target is cleared here, a second unbind call throws instead of clearing the
        // fields again.
        this.target = null;

        target.title_cancel = null;
        target.title_text = null;
        target.rl_empty = null;
        target.joinUsList = null;
    }
}
