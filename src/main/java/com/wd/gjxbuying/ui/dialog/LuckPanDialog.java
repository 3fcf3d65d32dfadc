/*
 * Shows a non-cancelable wheel dialog over an Activity, asks the server how many draws remain and
 * switches the wheel's lottery mode from the answer. While registered on EventBus it takes sticky
 * events: user info and the share image are only stored, and a successful-login event named
 * "get_surprise" claims the reward. Registration starts in onCreate and ends in the dismiss
 * listener. A successful claim posts two sticky index events.
 */
package com.wd.gjxbuying.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wd.gjxbuying.R;
import com.wd.gjxbuying.http.api.bean.Info_Bean;
import com.wd.gjxbuying.http.api.bean.Luck_PanDetailBean;
import com.wd.gjxbuying.http.api.bean.Share_ImgBean;
import com.wd.gjxbuying.http.api.bean.base.BaseBean;
import com.wd.gjxbuying.http.api.persenter.impl.GetLuckPImpl;
import com.wd.gjxbuying.http.api.persenter.impl.LuckDetailPImpl;
import com.wd.gjxbuying.http.api.view.GetLuckV;
import com.wd.gjxbuying.http.api.view.LuckDetailV;
import com.wd.gjxbuying.ui.view.RotatePanLayout;
import com.wd.gjxbuying.utils.eventbus.event.GetHttpEvent;
import com.wd.gjxbuying.utils.eventbus.event.MainIndexEvent;
import com.wd.gjxbuying.utils.eventbus.event.MakeMoneyIndexEvent;
import com.wd.gjxbuying.utils.log.LogUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LuckPanDialog extends Dialog {

    @BindView(R.id.luck_pan_title)
    TextView luckPanTitle;
    @BindView(R.id.luck_pan_cancel)
    ImageView luckPanCancel;
    @BindView(R.id.luck_pan_rotatePanLayout)
    RotatePanLayout luckPanRotatePanLayout;
    private Activity mActivity;


    public LuckPanDialog(Activity context) {
        super(context, R.style.center_dialog);
        this.mActivity = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Content must be set before bind, since the generated binding searches the window's views
        // for each id and throws on a missing one.
        setContentView(R.layout.dialog_luck_pan);
        ButterKnife.bind(this);
        //注册EventBus，记得在结束时反注册
        EventBus.getDefault().register(this);
        // Back key and outside taps don't close it; the cancel icon is the user's way out.
        setCancelable(false);
        initView();
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                EventBus.getDefault().unregister(LuckPanDialog.this);
            }
        });

        // Lottery mode starts on so the wheel works before the detail reply arrives; the reply may
        // switch it off.
        luckPanRotatePanLayout.setLottery(true);
        initLuckDetail();
    }

    private void initView() {

    }

    /**
     * 绑定EventBus事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void getUserInfoEvent(Info_Bean mInfoBean) {
        this.mInfoBean = mInfoBean;
    }

    private Info_Bean mInfoBean;
    /**
     * 绑定EventBus事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void getShareImgEvent(Share_ImgBean.ImgBean imgBean) {
        this.imgBean = imgBean;
    }

    private Share_ImgBean.ImgBean imgBean;
    public void reData() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void getHttpEvent(GetHttpEvent event) {
        LogUtils.d("gtt_tag", "getHttpEvent: " + event.toString());
        // Login success is tested first, so the name is compared only then; a not-logged-in
        // "get_surprise" event does nothing.
        if (event.isLoginSuccess() && event.getGetHttpEvent().equals("get_surprise")) {
            getLuck();
        }
    }


    /**
     * 初始化大转盘数据
     */
    private void initLuckDetail(){
        // Only a missing network is reported; errors, failures and the other callbacks are
        // ignored, so the wheel keeps the mode set in onCreate.
        new LuckDetailPImpl(mActivity, new LuckDetailV() {
            @Override
            public void onNetworkDisable() {
                Toast.makeText(mActivity, mActivity.getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Luck_PanDetailBean bean) {
                if (bean.getData() != null) {
                    // Negative counts clamp to zero: -2 becomes 0 and switches lottery mode off,
                    // while 3 keeps it on.
                    int remainChance = bean.getData().getRemainChance() < 0 ? 0 : bean.getData().getRemainChance();
                    if(remainChance > 0){
                        luckPanRotatePanLayout.setLottery(true);
                    }else{
                        luckPanRotatePanLayout.setLottery(false);
                    }

                }
            }

            @Override
            public void onError(String code, String msg) {

            }

            @Override
            public void onVerification(String msg) {

            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onFailure(String msg) {

            }
        }).onQueryLuckDetail();
    }

    /**
     *  获取奖励
     */
    private void getLuck(){
        // On success it posts sticky MainIndexEvent(2) and MakeMoneyIndexEvent(1), which
        // subscribers that register later also receive; errors and failures show as toasts.
        new GetLuckPImpl(mActivity, new GetLuckV() {
            @Override
            public void onNetworkDisable() {
                Toast.makeText(mActivity, mActivity.getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(BaseBean bean) {
                EventBus.getDefault().postSticky(new MainIndexEvent(2));
                EventBus.getDefault().postSticky(new MakeMoneyIndexEvent(1));
            }

            @Override
            public void onError(String code, String msg) {
                // Code and message are joined with no separator, so "500" and "busy" show as
                // "500busy".
                Toast.makeText(mActivity, code + msg, Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onVerification(String msg) {

            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onFailure(String msg) {
                Toast.makeText(mActivity, msg, Toast.LENGTH_SHORT).show();

            }
        }).onGetLuck();
    }


    @OnClick({R.id.luck_pan_cancel})
    public void dismiss(View view) {
        dismiss();
    }
}
