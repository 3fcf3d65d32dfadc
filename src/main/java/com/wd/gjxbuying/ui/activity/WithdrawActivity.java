/*
 * Shows the user's withdrawable balance and lets them request a payout. On start, initMoney
 * fetches the balance, stores it in withdraw and enables the withdraw button only when the amount
 * is above 3. initSerchAccount separately fetches the payee account and sets TYPE from the
 * response status. A tap with TYPE true opens WithdrawDialog when the amount is positive; with
 * TYPE false it re-queries the account through resetSerch, which opens either the dialog or a
 * share dialog that leads to a WeChat share. A confirmed payout is sent through WithdrawPImpl, and
 * on success the balance is fetched again.
 */
package com.wd.gjxbuying.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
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
import com.wd.gjxbuying.http.api.bean.FundInfo_Bean;
import com.wd.gjxbuying.http.api.bean.WithDrawAccount_Bean;
import com.wd.gjxbuying.http.api.bean.Withdraw_MoneyBean;
import com.wd.gjxbuying.http.api.bean.base.BaseBean;
import com.wd.gjxbuying.http.api.persenter.impl.FundinfoBeanP;
import com.wd.gjxbuying.http.api.persenter.impl.WithDrawAccountBeanP;
import com.wd.gjxbuying.http.api.persenter.impl.WithdrawPImpl;
import com.wd.gjxbuying.http.api.view.WithdrawV;
import com.wd.gjxbuying.ui.activity.base.BaseAppCompatActivity;
import com.wd.gjxbuying.ui.adapter.ViewPagerAdapter;
import com.wd.gjxbuying.ui.callback.OnInvitePersonListener;
import com.wd.gjxbuying.ui.callback.OnWithdrawListener;
import com.wd.gjxbuying.ui.dialog.ShareLuckDrawableDialog;
import com.wd.gjxbuying.ui.dialog.WithdrawDialog;
import com.wd.gjxbuying.ui.fragment.withdraw.AllFragment;
import com.wd.gjxbuying.ui.fragment.withdraw.CompletedFragment;
import com.wd.gjxbuying.ui.fragment.withdraw.WithdrawableFragment;
import com.wd.gjxbuying.ui.fragment.withdraw.WithdrawingFragment;
import com.wd.gjxbuying.utils.Okhttp.OkhttpUtils;
import com.wd.gjxbuying.utils.color.ColorUtils;
import com.wd.gjxbuying.utils.share.OneKeyShareUtils;
import com.wd.gjxbuying.utils.share.ShareInfo;
import com.wd.gjxbuying.utils.share.ShareListener;
import com.wd.gjxbuying.utils.sp.SpHelperUtils;
import com.wd.gjxbuying.utils.view.AntiShakeUtils;

import java.util.ArrayList;
import java.util.List;

public class WithdrawActivity extends BaseAppCompatActivity {


    @BindView(R.id.title_cancel)
    ImageButton titleCancel;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.title_confirm)
    TextView titleConfirm;
    @BindView(R.id.title_root)
    RelativeLayout titleRoot;
    @BindView(R.id.withdraw_money)
    TextView withdrawMoney;
    @BindView(R.id.withdraw_but)
    Button withdraw_but;
    @BindView(R.id.withdraw_money_left)
    TextView withdrawMoneyLeft;
    @BindView(R.id.withdraw_money_right)
    TextView withdrawMoneyRight;
    @BindView(R.id.withdraw_tab_layout)
    TabLayout withdrawTabLayout;
    @BindView(R.id.withdraw_viewPager)
    ViewPager withdrawViewPager;
    @BindView(R.id.img_income)
    ImageView img_income;

    private AllFragment mAllFragment;
    private WithdrawableFragment mWithdrawableFragment;
    private WithdrawingFragment mWithdrawingFragment;
    private CompletedFragment mCompletedFragment;
    private ViewPagerAdapter mViewPagerAdapter;
    private List<Fragment> fragments;
    private Withdraw_MoneyBean mMoneyBean;
    /**
     * Last account response received; replaced on each successful lookup and handed to the share
     * dialog when the status is "3002".
     */
    WithDrawAccount_Bean mlotteryBean;

    /**
     * Decides which path a withdraw tap takes. It starts true, so a tap before the account lookup
     * returns goes straight to the dialog; only a "3002" response with non-null error data sets it
     * false.
     */
    private boolean TYPE=true;
    /**
     * Payee details used to pre-fill the withdraw dialog; they stay empty until an account
     * response carrying data arrives.
     */
    private   String name="";
    private   String account="";
    /**
     * Withdrawable amount from the latest balance response. This value, not anything entered in
     * the dialog, is the amount sent in the withdrawal request.
     */
    private   double withdraw=0;


    @Override
    protected void initData() {
        super.initData();
        StatusBarCompat.setStatusBarColor(WithdrawActivity.this, ColorUtils.WHITE,true);
        initTitle();
        // Runs after initTitle, so this literal replaces the string-resource text that initTitle
        // set on the same view.
        titleConfirm.setText("提现记录");
        // The balance and account requests run independently, and their callbacks may arrive in
        // either order; each one only updates its own fields.
        initMoney();


        initSerchAccount();
        img_income.setOnClickListener(view -> {

            startActivity(new Intent(this, TeamIncomeActivity.class));

        });



    }

    /**
     * Fetches the payee account at startup and only records state from it; nothing is shown to the
     * user except the onError toast.
     */
    public void  initSerchAccount() {
        OkhttpUtils.WithDrawAccount(new WithDrawAccountBeanP() {
            @Override
            public void onSuccess(WithDrawAccount_Bean mlotteryBean) {

                WithdrawActivity.this.mlotteryBean = mlotteryBean;
                // Status is compared as a string. Only "200" and "3002" change state; any other
                // status still replaces mlotteryBean but leaves TYPE and the payee fields
                // untouched.
                if(WithdrawActivity.this.mlotteryBean.getStatus().equals("200")) {
                    TYPE=true;

                    // A "200" response without data keeps the previous name and account, which are
                    // empty if no earlier response filled them.
                    if(WithdrawActivity.this.mlotteryBean.getData()!=null) {
                        name = mlotteryBean.getData().getName();
                        account = mlotteryBean.getData().getAccount();
                    }
                }else
                if(WithdrawActivity.this.mlotteryBean.getStatus().equals("3002")){
                    WithdrawActivity.this.mlotteryBean = mlotteryBean;
                    if(WithdrawActivity.this.mlotteryBean.getErrorData()!=null&&WithdrawActivity.this.mlotteryBean.getErrorData().size()>=0) {
                        TYPE=false;

                    }
                }

            }

            @Override
            public void onFailure(String message) {

            }

            @Override
            public void onVerification(String message) {


            }

            @Override
            public void onError(String code, String message) {
                // Only onError produces feedback; failures, re-login and network loss are ignored
                // by this callback.
                Toast.makeText(WithdrawActivity.this, message, Toast.LENGTH_SHORT).show();
            }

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

            }
        });
    }

    /**
     * Same account request as initSerchAccount, but acted on at tap time. "200" opens the withdraw
     * dialog at once, and "3002" shows the share dialog. TYPE is not changed here, so while it
     * stays false every withdraw tap comes back through this method.
     */
    public void  resetSerch() {
        OkhttpUtils.WithDrawAccount(new WithDrawAccountBeanP() {
            @Override
            public void onSuccess(WithDrawAccount_Bean mlotteryBean) {

                WithdrawActivity.this.mlotteryBean = mlotteryBean;
                if (WithdrawActivity.this.mlotteryBean.getStatus().equals("200")) {
                    if(WithdrawActivity.this.mlotteryBean.getData()!=null) {
                        name = mlotteryBean.getData().getName();
                        account = mlotteryBean.getData().getAccount();
                    }

                    // Unlike the TYPE-true path in withDraw, this opens the dialog without first
                    // checking that withdraw is above zero.
                    withDrawable();
                    }else
                if(WithdrawActivity.this.mlotteryBean.getStatus().equals("3002")){
                    WithdrawActivity.this.mlotteryBean = mlotteryBean;
                    if(WithdrawActivity.this.mlotteryBean.getErrorData()!=null&&WithdrawActivity.this.mlotteryBean.getErrorData().size()>=0) {
                        // The share dialog receives the whole response; only its shareDialog
                        // callback does anything, by starting the WeChat share, while onInvite is
                        // empty.
                        ShareLuckDrawableDialog dialog=      new ShareLuckDrawableDialog(WithdrawActivity.this, WithdrawActivity.this.mlotteryBean, new OnInvitePersonListener() {
                            @Override
                            public void onInvite(Dialog dialog) {


                            }

                            @Override
                            public void shareDialog() {

                                shareWX();
                            }
                        });

                        dialog.show();



                    }
                }

            }

            @Override
            public void onFailure(String message) {

            }

            @Override
            public void onVerification(String message) {


            }

            @Override
            public void onError(String code, String message) {
                Toast.makeText(WithdrawActivity.this, message, Toast.LENGTH_SHORT).show();
            }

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

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Fetches the balance and sets both the shown amount and whether the withdraw button can be
     * pressed. It runs again after each successful withdrawal.
     */
    private void initMoney() {
        OkhttpUtils.getFundInfo(new FundinfoBeanP() {
            @Override
            public void onSuccess(FundInfo_Bean bean) {


                    // Stored before the button checks so that a later tap and the withdrawal
                    // request use this latest amount.
                    withdraw=bean.getData().getWithdrawableAmount();
                    withdrawMoney.setText("¥"+bean.getData().getWithdrawableAmount());
                // Amount 0 or below turns the button grey. The enable branch below never resets
                // the colour, so a button greyed by an earlier response stays grey even after it
                // is enabled again.
                if ( bean.getData().getWithdrawableAmount()<=0) {

                    withdraw_but.setBackgroundColor(getResources().getColor(R.color.gray_8D8D8D));

                }
           // Only amounts strictly above 3 enable the button. For example, 5 enables it, while 3
           // or 2.5 take the else branch, which disables and greys it.
           if ( bean.getData().getWithdrawableAmount()>3) {

                    withdraw_but.setClickable(true);
                    withdraw_but.setEnabled(true);


                }else
               {
                   withdraw_but.setEnabled(false);

                   withdraw_but.setClickable(false);
                   withdraw_but.setBackgroundColor(getResources().getColor(R.color.gray_8D8D8D));

               }
            }

            @Override
            public void onFailure(String message) {

            }

            @Override
            public void onVerification(String message) {


            }

            @Override
            public void onError(String code, String message) {

                Toast.makeText(WithdrawActivity.this, message, Toast.LENGTH_SHORT).show();


            }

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

            }
        });
    }

    /**
     * Creates the four tab fragments in pager order: position 0 is all income, 1 is withdrawable,
     * 2 is withdrawing and 3 is completed.
     */
    private void initFragment() {
        fragments = new ArrayList<>();
        mAllFragment = new AllFragment();       //全部收益
        mWithdrawableFragment = new WithdrawableFragment(); //可提现
        mWithdrawingFragment = new WithdrawingFragment();   //提现中
        mCompletedFragment = new CompletedFragment();     //已完成
        fragments.add(mAllFragment);
        fragments.add(mWithdrawableFragment);
        fragments.add(mWithdrawingFragment);
        fragments.add(mCompletedFragment);
    }

    private void initVerPager() {
        // A limit of 5 exceeds the four pages, so every fragment stays alive once created; showing
        // fresh data on a tab therefore relies on the onRefresh calls below.
        withdrawViewPager.setOffscreenPageLimit(5);
        withdrawViewPager.setCurrentItem(0);
        withdrawViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Positions follow the order built in initFragment; any position outside 0 to 3
                // triggers no refresh.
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
                        break;
                }

            }

            @Override
            public void onPageScrollStateChanged(int position) {

            }
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdraw;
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
     * Opens the bill history screen with an integer extra "type" set to 3.
     */
    @OnClick(R.id.title_confirm)
    public void titleConfirm(View view) {

        Intent intent = new Intent(this,BillInfoHistoryActivity.class);
        intent.putExtra("type",3);
       startActivity(intent);
    }


    @OnClick(R.id.withdraw_but)
    public void withDraw(View view) {


        // Ignores the tap whenever AntiShakeUtils reports it as an invalid click on this button.
        if (AntiShakeUtils.isInvalidClick(withdraw_but))

            return;
        // For example, with TYPE true and withdraw 0 nothing happens; with TYPE true and withdraw
        // 5 the dialog opens; with TYPE false the account is re-queried whatever the amount.
        if(TYPE)
        {

        if (withdraw > 0) {


            withDrawable();


        }
        }
        else {
            resetSerch();


        }



    }
    /**
     * Opens the dialog pre-filled with the amount and payee details. On confirm, it submits the
     * stored withdraw amount together with the payee name and account returned by the dialog.
     */
    private   void withDrawable() {
        WithdrawDialog dialog = new WithdrawDialog(WithdrawActivity.this, mMoneyBean, withdraw,name ,account,new OnWithdrawListener() {
            @Override
            public void onWithdrawConfirm(Dialog dialog, String payeeName, String payeeAccount) {
                if(mMoneyBean!=null&&mMoneyBean.getData()!=null)
                {
                    mMoneyBean.getData().getDrawMoney();


                }

                WithdrawPImpl withdrawP = new WithdrawPImpl(WithdrawActivity.this, new WithdrawV() {
                    @Override
                    public void onLoading() {

                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onFailure(String message) {

                        Toast.makeText(WithdrawActivity.this, message, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onVerification(String message) {

                        Toast.makeText(WithdrawActivity.this, message, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(BaseBean bean) {
                        // On success the server message is shown, the dialog is closed, and the
                        // balance is fetched again so the amount and button state match the new
                        // balance.
                        Toast.makeText(WithdrawActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                        dialog.dismiss();
                        //再请求接口刷新金额
                        initMoney();


                    }

                    @Override
                    public void onError(String code, String message) {

                        // The error code is shown directly in front of the message, with no
                        // separator.
                        Toast.makeText(WithdrawActivity.this, code + message, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onReLogin() {


                    }

                    @Override
                    public void onNetworkDisable() {
                        Toast.makeText(WithdrawActivity.this, getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();
                    }
                });
                // The request is sent right after the presenter is built, and the result arrives
                // later through the WithdrawV callbacks above.
                withdrawP.onWithdraw(withdraw,payeeName,payeeAccount);
            }
        });
        dialog.show();
    }
    /**
     * Builds a WeChat share from stored preferences and shows the share panel; every share result
     * callback is empty, so nothing follows a success, error or cancel.
     */
    private void shareWX( ) {


        // Defaults to an empty string when no "shareother" value is stored, and is then passed as
        // the share image URL next to the bundled image id.
        String shareOther=(String) SpHelperUtils.getInstance().get("shareother","");
        ShareInfo info = new ShareInfo.Builder().setPlatform("share_wx").setIsred(true).setContent("有钱一起赚!拼团获得红包!秒提秒到账!").setTitle(getString(R.string.app_name))
                .setPath("pages/index/index?userHash="+SpHelperUtils.getInstance().get("userhash","android").toString())
                .setShareImgID(R.mipmap.red_bag_share_bg).setShareImgUrl(shareOther).buid();

        OneKeyShareUtils.getInstance().shareShow(WithdrawActivity.this, info, new ShareListener() {
            @Override
            public void onShareSuccess(String platform) {

            }

            @Override
            public void onShareError(String platform) {

            }

            @Override
            public void onShareCancel(String platform) {

            }

            @Override
            public void onShareMy() {

            }
        });
    }
}
