/*
 * Shows the withdrawal screen: the withdrawable balance, a button that opens a withdrawal dialog,
 * and a link to the withdrawal records. initData styles the status bar and title, builds the four
 * list fragments, then starts two OkhttpUtils requests whose callbacks fill shared fields. The
 * fund request sets withdraw and the button state, and the account request sets name and account.
 * A click on the withdraw button reads those fields to open WithdrawDialog, and confirming it
 * sends the request through WithdrawPImpl. On success the dialog is closed and the balance is
 * fetched again.
 */
package com.wd.groupbuying.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.google.android.material.tabs.TabLayout;
import com.wd.gjxbuying.R;
import com.wd.groupbuying.http.api.bean.FundInfo_Bean;
import com.wd.groupbuying.http.api.bean.WithDrawAccount_Bean;
import com.wd.groupbuying.http.api.bean.Withdraw_MoneyBean;
import com.wd.groupbuying.http.api.bean.base.BaseBean;
import com.wd.groupbuying.http.api.persenter.impl.FundinfoBeanP;
import com.wd.groupbuying.http.api.persenter.impl.WithDrawAccountBeanP;
import com.wd.groupbuying.http.api.persenter.impl.WithdrawPImpl;
import com.wd.groupbuying.http.api.view.WithdrawV;
import com.wd.groupbuying.ui.activity.base.BaseAppCompatActivity;
import com.wd.groupbuying.ui.adapter.ViewPagerAdapter;
import com.wd.groupbuying.ui.callback.OnWithdrawListener;
import com.wd.groupbuying.ui.dialog.WithdrawDialog;
import com.wd.groupbuying.ui.fragment.withdraw.AllFragment;
import com.wd.groupbuying.ui.fragment.withdraw.CompletedFragment;
import com.wd.groupbuying.ui.fragment.withdraw.WithdrawableFragment;
import com.wd.groupbuying.ui.fragment.withdraw.WithdrawingFragment;
import com.wd.groupbuying.utils.Okhttp.OkhttpUtils;
import com.wd.groupbuying.utils.color.ColorUtils;
import com.wd.groupbuying.utils.view.AntiShakeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 提现
 */
public class WithdrawActivity extends BaseAppCompatActivity {

    @BindView(R.id.title_cancel)
    ImageButton titleCancel;

    @BindView(R.id.title_text)
    TextView titleText;

    @BindView(R.id.title_confirm)
    TextView titleConfirm;

    @BindView(R.id.title_root)
    RelativeLayout titleRoot;

    /**
     * Field names do not follow their ids here: withdrawViewPager comes from withdraw_tab_layout
     * and withdrawTabLayout from withdraw_money_right.
     */
    @BindView(R.id.withdraw_tab_layout)
    ViewPager withdrawViewPager;

    @BindView(R.id.withdraw_money_right)
    TabLayout withdrawTabLayout;

    @BindView(R.id.withdraw_money_layout)
    TextView withdrawMoneyLeft;

    @BindView(R.id.withdraw_money_left_layout)
    TextView withdrawMoneyRight;

    /**
     * withdrawMoney, bound to withdraw_but, shows the balance text, while the clickable button
     * withdraw_but is bound to with_drawing_refresh.
     */
    @BindView(R.id.withdraw_but)
    TextView withdrawMoney;

    @BindView(R.id.with_drawing_refresh)
    Button withdraw_but;

    /**
     * Kept as separate fields as well as in the list so the page listener can call onRefresh on
     * each one by position.
     */
    private AllFragment mAllFragment;
    private WithdrawableFragment mWithdrawableFragment;
    private WithdrawingFragment mWithdrawingFragment;
    private CompletedFragment mCompletedFragment;

    private List<Fragment> fragments;
    private ViewPagerAdapter mViewPagerAdapter;
    private Withdraw_MoneyBean mMoneyBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdraw;
    }

    @Override
    protected void initData() {
        super.initData();
        StatusBarCompat.setStatusBarColor(this, ColorUtils.WHITE, true);
        initTitle();
        // Runs after initTitle, so this literal replaces the withdrawals_record string that
        // initTitle has just set.
        titleConfirm.setText("提现记录");
        initFragment();
        // The two requests below are started without waiting for each other; each callback fills
        // its fields whenever that request finishes.
        initMoney();
        initSerchAccount();
    }

    /**
     * Both start empty and stay empty if the account request fails or returns no data, and in that
     * case the dialog is opened with empty strings.
     */
    private String name = "";
    private String account = "";

    /**
     * Fetches the saved withdrawal account; only onSuccess and onError act, and the other
     * callbacks are left empty.
     */
    public void initSerchAccount() {
        OkhttpUtils.WithDrawAccount(new WithDrawAccountBeanP() {
            @Override
            public void onSuccess(WithDrawAccount_Bean bean) {
                // A null data object keeps the previous name and account instead of clearing them.
                if (bean.getData() != null) {
                    name = bean.getData().getName();
                    account = bean.getData().getAccount();
                }

            }

            @Override
            public void onReLogin() {
            }

            @Override
            public void onError(String code, String message) {
                Toast.makeText(WithdrawActivity.this, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(String message) {
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onLoading() {
            }

            @Override
            public void onNetworkDisable() {
            }

            @Override
            public void onVerification(String message) {
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * The withdrawable amount from the last fund request; it stays 0 until that request succeeds,
     * and withDraw does nothing while it is 0.
     */
    private double withdraw = 0;

    /**
     * Fetches fund info, shows the withdrawable amount and sets the button state; it runs at start
     * and again after each successful withdrawal.
     */
    private void initMoney() {
        OkhttpUtils.getFundInfo(new FundinfoBeanP() {
            @Override
            public void onSuccess(FundInfo_Bean bean) {
                withdraw = bean.getData().getWithdrawableAmount();
                // The amount is appended as a double, so 12.5 shows as ¥12.5 and 12 as ¥12.0.
                withdrawMoney.setText("¥" + bean.getData().getWithdrawableAmount());
                // Amounts of 0 or less get the gray background here, and the else branch below
                // also grays and disables them.
                if (bean.getData().getWithdrawableAmount()<=0){
                    withdraw_but.setBackgroundColor(getResources().getColor(R.color.gray_8D8D8D));
                }
                // Only amounts above 10 enable the button: 12 enables it, while 10 or 5 take the
                // else branch and are disabled. The enabling branch leaves the background as it
                // was.
                if (bean.getData().getWithdrawableAmount()>10){
                    withdraw_but.setClickable(true);
                    withdraw_but.setEnabled(true);
                }else {
                    withdraw_but.setBackgroundColor(getResources().getColor(R.color.gray_8D8D8D));
                    withdraw_but.setEnabled(false);
                    withdraw_but.setClickable(false);
                }
            }

            @Override
            public void onReLogin() {
            }

            @Override
            public void onError(String code, String message) {
                Toast.makeText(WithdrawActivity.this, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(String message) {
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onLoading() {
            }

            @Override
            public void onNetworkDisable() {
            }

            @Override
            public void onVerification(String message) {
            }
        });
    }

    /**
     * Creates the four fragments and adds them in page order: all, withdrawable, withdrawing,
     * completed.
     */
    private void initFragment() {
        fragments = new ArrayList<>();
        mAllFragment = new AllFragment();
        mWithdrawableFragment = new WithdrawableFragment();
        mWithdrawingFragment = new WithdrawingFragment();
        mCompletedFragment = new CompletedFragment();

        fragments.add(mAllFragment);
        fragments.add(mWithdrawableFragment);
        fragments.add(mWithdrawingFragment);
        fragments.add(mCompletedFragment);


    }


    /**
     * Keeps up to five pages off screen on each side, so all four fragments stay alive, and
     * refreshes a page's fragment when that page is selected.
     */
    private void initVerPager() {

        withdrawViewPager.setOffscreenPageLimit(5);
        withdrawViewPager.setCurrentItem(0);
        withdrawViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Positions follow the list order: 0 is all, 1 is withdrawable, 2 is withdrawing
                // and 3 is completed; any other position does nothing.
                switch (position) {
                    case 0:
                        mAllFragment.onRefresh();
                        break;
                    case 1:
                        mWithdrawableFragment.onRefresh();
                        break;
                    case 2:
                        mWithdrawingFragment.onRefresh();
                        break;
                    case 3:
                        mCompletedFragment.onRefresh();
                    default:
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    private void initTitle() {
        titleRoot.setBackgroundColor(ColorUtils.WHITE);
        titleCancel.setImageResource(R.mipmap.arrow_left_black);
        titleText.setText(getString(R.string.withdraw));
        titleText.setTextColor(ColorUtils.BLACK_333333);
        titleConfirm.setText(getString(R.string.withdrawals_record));
    }

    @OnClick(R.id.title_cancel)
    public void finish(View view) {
        finish();
    }

    /**
     * Opens the bill history screen with 3 as the type extra.
     */
    @OnClick(R.id.title_confirm_layout)
    public void titleConfirm(View view) {
        Intent intent = new Intent(this, BillInfoHistoryActivity.class);
        intent.putExtra("type", 3);
        startActivity(intent);
    }

    @OnClick(R.id.with_drawing_refresh)
    public void withDraw(View v) {
        // Returns early when AntiShakeUtils reports this click as invalid, in addition to the
        // debouncing that the binding adds.
        if (AntiShakeUtils.isInvalidClick(withdraw_but)) {
            return;
        }
        // The dialog opens only for a positive balance, so while withdraw is still 0 a click does
        // nothing.
        if (withdraw > 0) {
            // The dialog receives the current balance together with the name and account from the
            // account request, and its listener gets the name and account as confirmed in the
            // dialog.
            new WithdrawDialog(WithdrawActivity.this, mMoneyBean, withdraw, name, account, new OnWithdrawListener() {
                @Override
                public void onWithdrawConfirm(Dialog dialog, String name, String account) {
                    double drawmoney = 0;
                    if (mMoneyBean != null && mMoneyBean.getData() != null)
                        drawmoney = mMoneyBean.getData().getDrawMoney();
                    // Sends withdraw with the listener's name and account parameters, which shadow
                    // the activity fields of the same name, so the values confirmed in the dialog
                    // are the ones sent.
                    new WithdrawPImpl(WithdrawActivity.this, new WithdrawV() {
                        @Override
                        public void onLoading() {

                        }

                        @Override
                        public void onFinish() {

                        }

                        @Override
                        public void onReLogin() {

                        }

                        @Override
                        public void onNetworkDisable() {
                            Toast.makeText(WithdrawActivity.this, getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onVerification(String message) {
                            Toast.makeText(WithdrawActivity.this, message, Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onSuccess(BaseBean baseBean) {
                            // On success the server message is shown, the dialog is closed, and
                            // initMoney fetches the new balance, which also resets the button
                            // state.
                            Toast.makeText(WithdrawActivity.this, baseBean.getMsg(), Toast.LENGTH_SHORT).show();
                            dialog.dismiss();
                            initMoney();
                        }

                        @Override
                        public void onError(String code, String message) {
                            // Joins code and message with no separator; code 500 and message busy
                            // show as 500busy.
                            Toast.makeText(WithdrawActivity.this, code + message, Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onFailure(String message) {
                            Toast.makeText(WithdrawActivity.this, message, Toast.LENGTH_SHORT).show();
                        }
                    }).onWithdraw(withdraw, name, account);
                }
            }).show();
        }
    }

}
