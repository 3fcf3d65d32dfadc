/*
 * Connects the nine view fields of MainHistoryAdapter.ListViewHolder to the views of one inflated
 * row, and later releases them. The constructor finds each id inside the source view and assigns
 * the typed view to the holder, so the holder is ready as soon as construction returns. unbind
 * drops the holder reference first and then nulls the same fields, so it can succeed only once per
 * instance.
 */
package com.wd.gjxbuying.ui.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.gjxbuying.R;

public class MainHistoryAdapter$ListViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder whose fields are filled. unbind sets it to null, and that is how a second unbind
     * is detected.
     */
    private MainHistoryAdapter.ListViewHolder target;

    /**
     * ButterKnife.bind in the holder's constructor reaches this constructor on the UI thread. Each
     * findRequiredViewAsType call fails with an error naming the quoted field if the row layout
     * lacks that id or the view has a different class.
     */
    @UiThread
    public MainHistoryAdapter$ListViewHolder_ViewBinding(MainHistoryAdapter.ListViewHolder target, View source) {
        this.target = target;

        target.root = Utils.findRequiredViewAsType(source, R.id.list_root, "field 'root'", ConstraintLayout.class);
        target.invalidMoney = Utils.findRequiredViewAsType(source, R.id.home_list_money_invalid, "field 'invalidMoney'", TextView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.home_list_title, "field 'title'", TextView.class);
        target.mJoin = Utils.findRequiredViewAsType(source, R.id.home_list_join, "field 'mJoin'", Button.class);
        target.shopIcon = Utils.findRequiredViewAsType(source, R.id.home_list_icon, "field 'shopIcon'", ImageView.class);
        target.userIcon = Utils.findRequiredViewAsType(source, R.id.home_user_icon, "field 'userIcon'", ImageView.class);
        target.userName = Utils.findRequiredViewAsType(source, R.id.home_tip_name, "field 'userName'", TextView.class);
        target.tipMoney = Utils.findRequiredViewAsType(source, R.id.home_tip_text, "field 'tipMoney'", TextView.class);
        target.money = Utils.findRequiredViewAsType(source, R.id.home_list_money, "field 'money'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MainHistoryAdapter.ListViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.root = null;
        target.invalidMoney = null;
        target.title = null;
        target.mJoin = null;
        target.shopIcon = null;
        target.userIcon = null;
        target.userName = null;
        target.tipMoney = null;
        target.money = null;
    }
}
