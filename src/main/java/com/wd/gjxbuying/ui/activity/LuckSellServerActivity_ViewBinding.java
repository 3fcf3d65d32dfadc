/*
 * Binds the views of LuckSellServerActivity with ButterKnife: the title bar views, the ViewPager
 * and the TabLayout. Each is found by id in the root view and stored in the activity's fields;
 * unbind sets them all back to null. No click listeners are set here, because the activity wires
 * its back button in its own code.
 */
package com.wd.gjxbuying.ui.activity;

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

public class LuckSellServerActivity_ViewBinding implements Unbinder {
    private LuckSellServerActivity target;

    @UiThread
    public LuckSellServerActivity_ViewBinding(LuckSellServerActivity luckSellServerActivity) {
        this(luckSellServerActivity, luckSellServerActivity.getWindow().getDecorView());
    }

    @UiThread
    public LuckSellServerActivity_ViewBinding(LuckSellServerActivity luckSellServerActivity, View view) {
        this.target = luckSellServerActivity;
        // findRequiredViewAsType throws if the id is missing or the view is of another type. The
        // description string names the field in that error.
        luckSellServerActivity.root = Utils.findRequiredViewAsType(view, R.id.title_root, "field 'root'", RelativeLayout.class);
        luckSellServerActivity.titleCancel = Utils.findRequiredViewAsType(view, R.id.title_cancel, "field 'titleCancel'", ImageButton.class);
        luckSellServerActivity.titleText = Utils.findRequiredViewAsType(view, R.id.title_text, "field 'titleText'", TextView.class);
        luckSellServerActivity.makeMoneyPager = Utils.findRequiredViewAsType(view, R.id.make_money_pager, "field 'makeMoneyPager'", ViewPager.class);
        luckSellServerActivity.makeMoneyTabLayout = Utils.findRequiredViewAsType(view, R.id.make_money_tab_layout, "field 'makeMoneyTabLayout'", TabLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LuckSellServerActivity luckSellServerActivity = this.target;
        // unbind may run only once; a second call finds target null and throws.
        if (luckSellServerActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        luckSellServerActivity.root = null;
        luckSellServerActivity.titleCancel = null;
        luckSellServerActivity.titleText = null;
        luckSellServerActivity.makeMoneyPager = null;
        luckSellServerActivity.makeMoneyTabLayout = null;
    }
}
