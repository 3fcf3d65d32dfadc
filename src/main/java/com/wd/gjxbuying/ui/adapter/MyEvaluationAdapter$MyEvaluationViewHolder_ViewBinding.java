/*
 * Connects the nine view fields of MyEvaluationAdapter.MyEvaluationViewHolder to the views of one
 * inflated row, and later releases them. The constructor finds each id inside the source view and
 * assigns the typed view to the holder, including myEvaListType. unbind drops the holder reference
 * and then nulls the same fields, so a second unbind throws.
 */
package com.wd.gjxbuying.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.gjxbuying.R;

public class MyEvaluationAdapter$MyEvaluationViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder whose fields are filled. It is null after unbind, and the check in unbind tests
     * exactly that.
     */
    private MyEvaluationAdapter.MyEvaluationViewHolder target;

    /**
     * Reached from ButterKnife.bind in the holder's constructor, on the UI thread. Each
     * findRequiredViewAsType call fails with an error naming the quoted field if
     * my_evaluation_list lacks that id or the view has a different class.
     */
    @UiThread
    public MyEvaluationAdapter$MyEvaluationViewHolder_ViewBinding(MyEvaluationAdapter.MyEvaluationViewHolder target, View source) {
        this.target = target;

        target.myEvaListIcon = Utils.findRequiredViewAsType(source, R.id.my_eva_list_icon, "field 'myEvaListIcon'", ImageView.class);
        target.myEvaListName = Utils.findRequiredViewAsType(source, R.id.my_eva_list_name, "field 'myEvaListName'", TextView.class);
        target.myEvaListTime = Utils.findRequiredViewAsType(source, R.id.my_eva_list_time, "field 'myEvaListTime'", TextView.class);
        target.myEvaListType = Utils.findRequiredViewAsType(source, R.id.my_eva_list_type, "field 'myEvaListType'", TextView.class);
        target.myEvaListText = Utils.findRequiredViewAsType(source, R.id.my_eva_list_text, "field 'myEvaListText'", TextView.class);
        target.myEvaListProductIcon = Utils.findRequiredViewAsType(source, R.id.my_eva_list_product_icon, "field 'myEvaListProductIcon'", ImageView.class);
        target.myEvaListProductName = Utils.findRequiredViewAsType(source, R.id.my_eva_list_product_name, "field 'myEvaListProductName'", TextView.class);
        target.myEvaListMoney = Utils.findRequiredViewAsType(source, R.id.my_eva_list_money, "field 'myEvaListMoney'", TextView.class);
        target.myEvaListMoneyInvalid = Utils.findRequiredViewAsType(source, R.id.my_eva_list_money_invalid, "field 'myEvaListMoneyInvalid'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyEvaluationAdapter.MyEvaluationViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.myEvaListIcon = null;
        target.myEvaListName = null;
        target.myEvaListTime = null;
        target.myEvaListType = null;
        target.myEvaListText = null;
        target.myEvaListProductIcon = null;
        target.myEvaListProductName = null;
        target.myEvaListMoney = null;
        target.myEvaListMoneyInvalid = null;
    }
}
