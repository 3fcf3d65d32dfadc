/*
 * Shows a centered confirmation dialog holding one number, the bound passed to the constructor.
 * Tapping the confirm area dismisses the dialog and then runs the callback.
 */
package com.wd.gjxbuying.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wd.gjxbuying.R;

public class Join3Dialog extends Dialog {


    @BindView(R.id.rl_confirm)
    RelativeLayout rl_confirm;
    @BindView(R.id.txt_grounp)
    TextView txt_grounp;
    View view;
    private Context mContext;
    callback mcallback;
    /**
     * The value is printed with Java's default double-to-string form, so 5 shows as "5.0" and 0.1
     * shows as "0.1".
     */
    private double groupBound = 0d;

    public Join3Dialog(Context mContext, callback mcallback,double bound) {
        super(mContext, R.style.center_dialog);
        this.mContext = mContext;
        this.mcallback = mcallback;
        groupBound = bound;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog3_join);
        ButterKnife.bind(this);
        initWindow();
        txt_grounp.setText(groupBound+"");
        // dismiss is called before the callback runs.
        rl_confirm.setOnClickListener(v -> {
            dismiss();
            mcallback.callback();
        });

    }


    private void initWindow() {
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    /**
     * Implemented by the caller and invoked with no arguments when the user confirms.
     */
    public interface callback {
        void callback();
    }
}
