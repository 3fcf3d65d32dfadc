/*
 * Connects LuckRecordFragment's title bar, pager and tab layout fields to views found by id under
 * the given root. unbind clears them and may be called only once.
 */
package com.wd.gjxbuying.ui.fragment.luck;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.wd.gjxbuying.R;

public class LuckRecordFragment_ViewBinding implements Unbinder {
    private LuckRecordFragment target;

    @UiThread
    public LuckRecordFragment_ViewBinding(LuckRecordFragment target, View source) {
        this.target = target;

        // Each lookup fails at once if the id is missing from the layout or the view is of a
        // different type.
        target.root = Utils.findRequiredViewAsType(source, R.id.title_root, "field 'root'", RelativeLayout.class);
        target.titleCancel = Utils.findRequiredViewAsType(source, R.id.title_cancel, "field 'titleCancel'", ImageButton.class);
        target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
        target.makeMoneyPager = Utils.findRequiredViewAsType(source, R.id.make_money_pager, "field 'makeMoneyPager'", ViewPager.class);
        target.makeMoneyTabLayout = Utils.findRequiredViewAsType(source, R.id.make_money_tab_layout, "field 'makeMoneyTabLayout'", TabLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LuckRecordFragment target = this.target;
        // target is nulled on the first unbind, so a repeat call throws here and never clears
        // fields twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.root = null;
        target.titleCancel = null;
        target.titleText = null;
        target.makeMoneyPager = null;
        target.makeMoneyTabLayout = null;
    }
}
