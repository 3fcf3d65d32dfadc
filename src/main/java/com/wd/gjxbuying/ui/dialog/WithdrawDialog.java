/*
 * Bottom dialog that shows a withdrawal amount with pre-filled name and account fields, and hands
 * the edited values to an OnWithdrawListener on confirm. onCreate binds the views, turns off
 * cancelling, fills the fields and then docks the window at full width. The close button only
 * dismisses; confirm passes the dialog itself to the listener and leaves dismissing to it.
 */
package com.wd.gjxbuying.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wd.gjxbuying.R;
import com.wd.gjxbuying.http.api.bean.Withdraw_MoneyBean;
import com.wd.gjxbuying.ui.callback.OnWithdrawListener;
import com.wd.gjxbuying.utils.text.SpannableUtils;

public class WithdrawDialog extends Dialog {
    @BindView(R.id.with_draw_dialog_money)
    TextView withDrawDialogMoney;
    @BindView(R.id.with_draw_dialog_name)
    EditText withDrawDialogName;
    @BindView(R.id.with_draw_dialog_account)
    EditText withDrawDialogAccount;
    @BindView(R.id.rl_fixcopy)
    RelativeLayout rl_fixcopy;
    private Context mContext;
    private Withdraw_MoneyBean mMoneyBean;
    private OnWithdrawListener onWithdrawListener;
    private double withdraw = 0;
    private String name = "";
    private String account = "";

    public WithdrawDialog(Context context, Withdraw_MoneyBean moneyBean,double withdraw,String name,String account, OnWithdrawListener onWithdrawListener) {
        super(context, R.style.bottom_dialog);
        this.mContext = context;
        this.mMoneyBean = moneyBean;
        this.onWithdrawListener = onWithdrawListener;
        this.withdraw=withdraw;
        this.name=name;
        this.account=account;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_with_draw);
        ButterKnife.bind(this);
        // After this, only the close button or the listener can dismiss the dialog, since back
        // presses no longer cancel it.
        setCancelable(false);
        initView();
        initWindow();
    }

    private void initView() {
        // String concatenation uses Double.toString, so a withdraw of 10 shows as "¥10.0" and 12.5
        // as "¥12.5" before the span is applied.
        withDrawDialogMoney.setText(SpannableUtils.getInstance().setAbsoluteSizeSpan("¥" + withdraw, mContext.getResources().getDimensionPixelSize(R.dimen.dp_16), 0, 1));
        withDrawDialogName.setText(name);
        withDrawDialogAccount.setText(account);
    }

    /**
     * Docks the window at the bottom at full screen width and lets the content decide its height.
     */
    private void initWindow() {
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
    }

    @OnClick(R.id.with_draw_dialog_close)
    public void close(View v) {
        dismiss();
    }

    @OnClick(R.id.with_draw_dialog_confirm)
    public void confirm(View v) {
        // The fields are read at tap time, so the listener gets any edits the user made to the
        // pre-filled name and account; empty fields arrive as empty strings.
        onWithdrawListener.onWithdrawConfirm(this, withDrawDialogName.getText().toString(), withDrawDialogAccount.getText().toString());
    }


}
