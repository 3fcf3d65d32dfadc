/*
 * Shows the details of a single withdrawal. A fund record arrives through getWithdrawInfo and
 * supplies the income id. initData then colors the status bar, styles the title and calls
 * initInfo, which asks WithdrawInfoPImpl for the withdrawal. In onSuccess it writes the amount,
 * account and request time, and picks a status that also drives the step icons and the four
 * progress views. Only onSuccess has a body, so failures and errors leave the screen as laid out,
 * while the back button closes the screen and the history row opens BillInfoHistoryActivity.
 */
package com.wd.gjxbuying.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.wd.gjxbuying.R;
import com.wd.gjxbuying.http.api.bean.FundList_Bean;
import com.wd.gjxbuying.http.api.bean.Withdraw_InfoBean;
import com.wd.gjxbuying.http.api.persenter.impl.WithdrawInfoPImpl;
import com.wd.gjxbuying.http.api.view.WithdrawInfoV;
import com.wd.gjxbuying.ui.activity.base.BaseAppCompatActivity;
import com.wd.gjxbuying.utils.color.ColorUtils;
import com.wd.gjxbuying.utils.eventbus.BindEventBus;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class BillInfoActivity extends BaseAppCompatActivity {

    @BindView(R.id.title_cancel)
    ImageButton titleCancel;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.title_root)
    RelativeLayout titleRoot;
    @BindView(R.id.bill_info_money)
    TextView money;//提现金额
    @BindView(R.id.bill_info_status)
    TextView status;//提现状态
    @BindView(R.id.bill_info_account)
    TextView account;//提现账户
    @BindView(R.id.bill_info_create_time)
    TextView createTime;//提现申请时间
    @BindView(R.id.bill_info_status3_time)
    TextView successTime;//提现成功时间
    @BindView(R.id.bill_info_status2)
    TextView bill_info_status2;
    @BindView(R.id.bill_info_status3)
    TextView bill_info_status3;
    /**
     * Bound in the order progress1 to progress4, so index 0 is the first segment that
     * setWithdrawProgress selects.
     */
    @BindViews({R.id.bill_info_progress1, R.id.bill_info_progress2, R.id.bill_info_progress3, R.id.bill_info_progress4})
    List<View> progressList;
    @BindView(R.id.bill_info_img2)
    ImageView bill_info_img2;
    @BindView(R.id.bill_info_img3)
    ImageView bill_info_img3;
    @BindView(R.id.bill_info_img1)
    ImageView bill_info_img1;

    /**
     * Set only by getWithdrawInfo. It stays null when no fund record was posted, and then
     * initInfo shows nothing.
     */
    private FundList_Bean.InnerData.Data itemBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bill_info;
    }

    @Override
    protected void initData() {
        super.initData();
        // White status bar; the true flag requests dark status bar icons so they stay visible on
        // white.
        StatusBarCompat.setStatusBarColor(this, ColorUtils.WHITE, true);
        initTitle();
        initInfo();

    }

    /**
     * The sticky fund record must reach getWithdrawInfo before initData calls this. Otherwise the
     * early return leaves the layout's default texts.
     */
    private void initInfo() {
        if (null == itemBean)
            return;
        // The presenter gets this activity and the callback below, and the query runs with
        // itemBean's income id, which the null check above makes readable.
        new WithdrawInfoPImpl(this, new WithdrawInfoV() {
            @Override
            public void onSuccess(Withdraw_InfoBean bean) {
                // A response without data changes nothing and leaves the layout's default texts.
                if (null != bean.getData()) {
                    // The amount is concatenated with the yuan sign, so a money value of 50 shows
                    // as 50元.
                    money.setText(bean.getData().getMoney() + "元");

                    account.setText(bean.getData().getAccount());

                    createTime.setText(bean.getData().getCreateTime());

                    // Type chooses the step: 0 selects no progress views and only the first icon,
                    // 1 selects two of four views and the first two icons, and 2 selects all four
                    // views and fills the success time. Any other type leaves status and progress
                    // untouched.
                    switch (bean.getData().getType()) {
                        case 0://已提交
                            status.setText("已提交");
                            setWithdrawProgress(0);
                            bill_info_img1.setSelected(true);
                            // Steps two and three are grayed while only the first step is
                            // selected.
                            bill_info_status2.setTextColor(getResources().getColor(R.color.gray_8D8D8D));
                            bill_info_status3.setTextColor(getResources().getColor(R.color.gray_8D8D8D));
                            break;
                        case 1://处理中
                            status.setText("处理中");
                            setWithdrawProgress(2);
                            bill_info_img1.setSelected(true);
                            bill_info_img2.setSelected(true);
                            bill_info_img3.setSelected(false);
                            bill_info_status3.setTextColor(getResources().getColor(R.color.gray_8D8D8D));
                            break;
                        case 2://提现完成
                            successTime.setText(bean.getData().getSuccessTime());
                            status.setText("提现完成");
                            // Icons are not set in this case, so they keep whatever selection
                            // state the layout gives them.
                            setWithdrawProgress(4);
                            break;
                        default:
                            break;
                    }


                }
            }
            @Override
            public void onFailure(String message) {

            }

            @Override
            public void onError(String errorCode, String errorMessage) {

            }

            @Override
            public void onVerification(String message) {

            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onNetworkDisable() {

            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onFinish() {

            }
        }).onQueryWithdrawInfo(itemBean.getIncomeId());
    }

    /**
     * 设置提现进度
     *
     * @param currentProgress 选中的进度条数量
     */
    private void setWithdrawProgress(int currentProgress) {
        // Every view is cleared before the index test, so a lower count after a higher one also
        // deselects. With 4 views, 2 selects indices 0 and 1 and clears 2 and 3, while 0 or less
        // clears all and anything above 4 selects all.
        for (int i = 0; i < progressList.size(); i++) {
            progressList.get(i).setSelected(false);
            if (i < currentProgress) {
                progressList.get(i).setSelected(true);
            }
        }
    }

    /**
     * Sticky delivery on the main thread hands over the last posted fund record, even one posted
     * before this activity existed.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getWithdrawInfo(FundList_Bean.InnerData.Data bean) {
        // Only stores the record; a record arriving after initData has run does not start a new
        // query.
        itemBean = bean;
    }

    private void initTitle() {
        titleRoot.setBackgroundColor(ColorUtils.WHITE);
        titleCancel.setImageResource(R.mipmap.arrow_left_black);
        titleText.setText(getString(R.string.bill_info));
        titleText.setTextColor(ColorUtils.BLACK_333333);
    }

    @OnClick(R.id.title_cancel)
    public void finish(View view) {
        // The View parameter is unused; this calls the no-argument Activity.finish.
        finish();
    }

    @OnClick(R.id.history_bill_info_layout)
    public void historyBillInfo(View view) {
        // Opens the history list without extras, so its type filter reads the default 0.
        startActivity(new Intent(this, BillInfoHistoryActivity.class));
    }
}
