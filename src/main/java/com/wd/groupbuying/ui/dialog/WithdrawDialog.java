/*
 * Bottom-anchored, non-cancelable dialog that shows a withdrawal amount with editable payee name
 * and account, and forwards the edited values to a listener. The constructor only stores its
 * arguments. onCreate inflates the layout, binds fields and click methods with ButterKnife, fills
 * the views, then sizes the window. One click method dismisses the dialog. The other passes the
 * current name and account text to onWithdrawListener.
 */
package com.wd.groupbuying.ui.dialog;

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
import com.wd.groupbuying.http.api.bean.Withdraw_MoneyBean;
import com.wd.groupbuying.ui.callback.OnWithdrawListener;
import com.wd.groupbuying.utils.text.SpannableUtils;

/**
 * 描述:提现对话框
 */
public class WithdrawDialog extends Dialog {
    /**
     * 提现金额
     */
    @BindView(R.id.with_draw_dialog_hint_img)
    TextView withDrawDialogMoney;
    /**
     * 收款账号姓名
     */
    @BindView(R.id.with_draw_dialog_money)
    EditText withDrawDialogName;
    /**
     * 收款账号
     */
    @BindView(R.id.with_draw_completed_refresh)
    EditText withDrawDialogAccount;
    @BindView(R.id.rl_fixcopy)
    RelativeLayout rl_fixcopy;
    /**
     * These hold the constructor values and are read only when the views are filled; later edits
     * in the two EditTexts are not copied back here.
     */
    private double withdraw = 0;
    private String name = "";
    private String account = "";
    private Context mContext;
    /**
     * Kept from the constructor; no method in this class reads it.
     */
    private Withdraw_MoneyBean mMoneyBean;
    private OnWithdrawListener onWithdrawListener;

    public WithdrawDialog(Context context, Withdraw_MoneyBean moneyBean, double money, String name, String account, OnWithdrawListener onWithdrawListener) {
        super(context, R.style.bottom_dialog);
        this.mContext = context;
        this.mMoneyBean = moneyBean;
        this.onWithdrawListener = onWithdrawListener;
        this.withdraw = money;
        this.name = name;
        this.account = account;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede ButterKnife.bind, because binding searches the inflated content and throws
        // on any missing required id.
        setContentView(R.layout.dialog_updata_content);
        //初始化注释框架
        ButterKnife.bind(this);
        //初始化View
        initView();
        //初始化Window
        initWindow();
    }

    private void initView() {
        // Back press and outside touches no longer dismiss the dialog; only the close handler or
        // the listener can.
        setCancelable(false);
        // Prefixes the amount with the currency sign and resizes only the span from 0 to 1 to the
        // dp_16 size, so the sign alone is resized; e.g. withdraw 12.5 gives "¥12.5" and a whole
        // amount like 10 shows as "¥10.0" because double concatenation keeps the decimal.
        withDrawDialogMoney.setText(SpannableUtils.getInstance().setAbsoluteSizeSpan("¥" + withdraw, mContext.getResources().getDimensionPixelSize(R.dimen.dp_16), 0, 1));
        withDrawDialogName.setText(name);
        withDrawDialogAccount.setText(account);
    }


    /**
     * Runs after setContentView so the window attributes apply to the inflated layout; it pins the
     * dialog to the bottom at full screen width with content height.
     */
    private void initWindow() {
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    /**
     * 关闭
     *
     * @param view
     */
    @OnClick(R.id.with_draw_dialog_account_line)
    public void close(View view) {
        dismiss();
    }


    /**
     * 提现
     *
     * @param view
     */
    @OnClick(R.id.with_draw_dialog_close)
    public void confirm(View view) {
        // Reads the live EditText contents rather than the name/account fields and does not
        // dismiss; the listener receives this dialog so it can dismiss it itself.
        onWithdrawListener.onWithdrawConfirm(this, withDrawDialogName.getText().toString(), withDrawDialogAccount.getText().toString());
    }

}
