/*
 * Shows a non-cancelable dialog whose image spins when tapped, then closes itself and asks the
 * server for a draw. A drawn prize opens a SurpriseDialog. Claiming it calls the reward API at
 * once, or without a stored token sends the user to login and waits for a sticky login-success
 * "get_surprise" event on EventBus. Registration starts in onCreate, ends on dismiss, restarts for
 * the login wait and ends once the claim is made.
 */
package com.wd.gjxbuying.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wd.gjxbuying.R;
import com.wd.gjxbuying.http.api.bean.Info_Bean;
import com.wd.gjxbuying.http.api.bean.Luck_PanLotteryBean;
import com.wd.gjxbuying.http.api.bean.Share_ImgBean;
import com.wd.gjxbuying.http.api.bean.base.BaseBean;
import com.wd.gjxbuying.http.api.persenter.impl.GetLuckPImpl;
import com.wd.gjxbuying.http.api.persenter.impl.LotteryPImpl;
import com.wd.gjxbuying.http.api.view.GetLuckV;
import com.wd.gjxbuying.http.api.view.LotteryV;
import com.wd.gjxbuying.ui.callback.OnSurpriseListener;
import com.wd.gjxbuying.utils.activity.ActivityManager;
import com.wd.gjxbuying.utils.eventbus.event.GetHttpEvent;
import com.wd.gjxbuying.utils.eventbus.event.MainIndexEvent;
import com.wd.gjxbuying.utils.eventbus.event.MakeMoneyIndexEvent;
import com.wd.gjxbuying.utils.log.LogUtils;
import com.wd.gjxbuying.utils.sp.SpHelperUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LuckRoateDialog extends Dialog {

  @BindView(R.id.luck_pan_title)
  TextView luckPanTitle;
  @BindView(R.id.luck_pan_cancel)
  ImageView luckPanCancel;
  /**
   * Same id as the wheel in the pan dialog, but here the layout must hold an ImageView there,
   * since the binding casts to that type.
   */
  @BindView(R.id.luck_pan_rotatePanLayout)
  ImageView luckPanRotatePanLayout;
  @BindView(R.id.img_rota)
  ImageView img_rota;
  private Activity mActivity;


  public LuckRoateDialog(Activity context) {
    super(context, R.style.center_dialog);
    this.mActivity = context;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.dialog_luck_rote);
    ButterKnife.bind(this);
    //注册EventBus，记得在结束时反注册
    EventBus.getDefault().register(this);
    setCancelable(false);
    initView();

    img_rota.setOnClickListener(view -> {
          // 1330 degrees is three full turns plus 250, over 3000 ms; the pivot is the image centre
          // in pixels, e.g. a 301-pixel width gives 150.
          RotateAnimation animation = new RotateAnimation(0, 1330, img_rota.getWidth() / 2, img_rota.getHeight() / 2);
          animation.setDuration(3000);
          // fillAfter keeps the image at its final 250-degree angle instead of snapping back.
          animation.setFillAfter(true);
          animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
              // A disabled view ignores taps, so the spin cannot restart mid-turn.
              img_rota.setEnabled(false);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
              img_rota.setEnabled(true);
              // Dismiss runs before the draw request, which also unregisters this dialog from
              // EventBus; a claim that waits for login registers it again. The SurpriseDialog is
              // built on mActivity, so it does not depend on this dialog staying open.
              dismiss();
              luckPanLottery();

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
          });
          img_rota.startAnimation(animation);
        }
    );

    // Every dismiss, from the cancel icon or the end of the spin, passes here and unregisters.
    setOnDismissListener(new DialogInterface.OnDismissListener() {
      @Override
      public void onDismiss(DialogInterface dialog) {
        EventBus.getDefault().unregister(LuckRoateDialog.this);
      }
    });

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
    // Login success is tested first, so the not-logged-in event posted before login never reaches
    // the name check or the claim.
    if (event.isLoginSuccess() && event.getGetHttpEvent().equals("get_surprise")) {
      getLuck();
      // Claimed once; the registration that waited for this login ends here.
      EventBus.getDefault().unregister(this);
    }
  }


  /**
   * Runs after the dialog is dismissed; with data it keeps the result in mLotteryBean and shows a
   * SurpriseDialog, while null data, errors, failures and a missing network show nothing.
   */
  final void luckPanLottery() {

    new LotteryPImpl(new LotteryV() {
      @Override
      public void onSuccess(Luck_PanLotteryBean bean) {
        if (bean.getData() != null) {
          mLotteryBean = bean.getData();
          SurpriseDialog surpriseDialog = new SurpriseDialog(mActivity, mLotteryBean, new OnSurpriseListener() {
            @Override
            public void onGetSurprise(Dialog dialog) {
              dialog.dismiss();
              // Without a stored token, it posts a sticky not-logged-in "get_surprise" event and
              // opens login. The claim then waits for a getHttpEvent that reports login success,
              // for which the dismissed dialog registers again after that post.
              // With a token, it claims at once.
              if (TextUtils.isEmpty((String) SpHelperUtils.getInstance().get("gtt_token", ""))) {
                EventBus.getDefault().postSticky(new GetHttpEvent(false, "get_surprise"));
                // The sticky event just posted is delivered at once on this register and ignored,
                // because it reports no login success.
                EventBus.getDefault().register(LuckRoateDialog.this);
                ActivityManager.Login(mActivity);
              } else {
                getLuck();
              }

            }
          });
          surpriseDialog.show();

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
      public void onNetworkDisable() {

      }

      @Override
      public void onFinish() {

      }

      @Override
      public void onFailure(String msg) {

      }
    }).onLuckPanLottery(0);
  }

  /**
   * Latest draw result, replaced on each successful draw.
   */
  private Luck_PanLotteryBean.LotteryBean mLotteryBean;

  /**
   * 获取奖励
   */
  private void getLuck() {
    // Errors and failures appear as toasts, with code and message joined directly, so "500" and
    // "busy" show "500busy"; success posts sticky MainIndexEvent(2) and MakeMoneyIndexEvent(1),
    // which later subscribers also receive.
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
