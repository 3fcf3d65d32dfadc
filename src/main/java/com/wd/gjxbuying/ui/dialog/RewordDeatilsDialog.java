/*
 * Shows a full-width dialog anchored to the bottom of the screen that only closes itself when
 * hint_confirm is tapped. onCreate sets the layout first, then binds hint_confirm from it, then
 * sizes the window and attaches the listener; attaching any earlier would hit a null field.
 */
package com.wd.gjxbuying.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wd.gjxbuying.R;

/**
 * 拉新奖励历史
 */
public class RewordDeatilsDialog extends Dialog {
    private Context mContext;
    @BindView(R.id.hint_confirm)
    TextView hint_confirm;

    public RewordDeatilsDialog(Context context) {
        super(context, R.style.center_dialog);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_reword);
        ButterKnife.bind(this);
        initWindow();

        hint_confirm.setOnClickListener(v -> dismiss());

    }


    /**
     * Stretches the window to the screen width while letting its height follow the content.
     */
    private void initWindow() {
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }


}
