/*
 * Drives a lottery wheel: it stacks a RotatePanView and a start button, both centred, and handles
 * button clicks. When isLottery is false a click only calls the listener's onInvite(). Otherwise
 * it requests a result from LotteryPImpl; on success it stores the LotteryBean and spins the wheel
 * with a RotateAnimation, then reports the bean through onLotteryEnd. mFromDegrees carries the
 * wheel's resting angle from one spin to the next. setOnLuckPanListener must be called before the
 * first click, because every callback path uses the listener without a null check.
 */
package com.wd.gjxbuying.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.wd.gjxbuying.R;
import com.wd.gjxbuying.http.api.bean.Luck_PanLotteryBean;
import com.wd.gjxbuying.http.api.persenter.impl.LotteryPImpl;
import com.wd.gjxbuying.http.api.view.LotteryV;
import com.wd.gjxbuying.ui.callback.OnLuckPanListener;
import com.wd.gjxbuying.ui.dialog.InvitePersonDialog;

public class RotatePanLayout extends RelativeLayout {
    private RotatePanView mRotatePanView;
    private ImageView mCenterImg;
    private boolean isLottery;
    private OnLuckPanListener mOnLuckPanListener;
    private Luck_PanLotteryBean.LotteryBean mLotteryBean;

    /**
     * Start angle of the next spin. It holds the previous end angle reduced modulo 360, which
     * matches the pose kept by setFillAfter.
     */
    private float mFromDegrees = 0f;
    /**
     * End angle of the current spin: whole turns plus the angle that brings the winning sector to
     * the pointer.
     */
    private float mToDegrees = 0f;

    private Context mContext;

    private InvitePersonDialog mInvitePersonDialog;

    public RotatePanLayout(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    public RotatePanLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    public RotatePanLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        init();
    }

    private void init(){
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
        params.addRule(CENTER_IN_PARENT);
        mRotatePanView = new RotatePanView(mContext);
        addView(mRotatePanView,params);


        LayoutParams params_center = new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
        params_center.addRule(CENTER_IN_PARENT);
        mCenterImg = new ImageView(mContext);
        mCenterImg.setImageResource(R.mipmap.free_draw_start_img);
        addView(mCenterImg,params_center);

        // The centre image is added last, so it draws over the wheel and receives the taps.
        mCenterImg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isLottery){
                    mOnLuckPanListener.onInvite();
                }else {
                    luckPanLottery();
                }
            }
        });

    }

    public void setOnLuckPanListener(OnLuckPanListener onLuckPanListener) {
        this.mOnLuckPanListener = onLuckPanListener;
    }

    public void setLottery(boolean lottery) {
        isLottery = lottery;
    }

    /**
     * 开始动画转动
     */
    private void start(){
        // The pivot uses the laid-out size, so the wheel must have been measured before a spin, or
        // it rotates around its top-left corner.
        float centerX = mRotatePanView.getWidth()/2f;
        float centerY = mRotatePanView.getHeight()/2f;

        int lotteryId = 0;
        if (mLotteryBean != null){
            lotteryId = mLotteryBean.getWinWheelId();
        }

        // Integer division: winWheelId 5 gives 5/2*1000 = 2000 ms, 7 gives 3000 ms and 8 gives
        // 4000 ms; ids below 4 use 2000 ms.
        int duration = lotteryId<4?2000:lotteryId/2*1000;
        int rotation;
        if (lotteryId <3){
            rotation = 1080;
        }else {
            rotation = lotteryId*360;
        }
        // With 45-degree sectors the angle list is 45, 90, ... 360. For id 5: 1800 + (225 - 90) =
        // 1935; for id 1: 1080 + (45 - 90) = 1035. lotteryId - 1 must be an index from 0 to 7, so
        // an id of 0 makes get(-1) throw before any state changes.
        mToDegrees = rotation + (mRotatePanView.getRotationAngle().get(lotteryId-1) - mRotatePanView.getRotationAngle().get(1));

        RotateAnimation rotateAnimation = new RotateAnimation(mFromDegrees,mToDegrees,centerX,centerY);
        // Updated before the animation starts; for 1935 the next spin starts at 135 degrees.
        mFromDegrees = mToDegrees % 360;
        rotateAnimation.setDuration(duration);
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Disabling the button during the spin stops a second request from starting a new
                // animation while this one runs.
                mCenterImg.setEnabled(false);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mCenterImg.setEnabled(true);
                mOnLuckPanListener.onLotteryEnd(mLotteryBean);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        mRotatePanView.startAnimation(rotateAnimation);
    }

    /**
     * 获取转盘抽奖结果
     */
    private void luckPanLottery(){
        LotteryPImpl presenter = new LotteryPImpl(new LotteryV() {
            @Override
            public void onSuccess(Luck_PanLotteryBean result) {
                if (result.getData() != null){
                    // A response with null data neither stores a bean nor spins the wheel, so the
                    // button stays enabled and no result is reported.
                    mLotteryBean = result.getData();
                    // If start() fails the wheel does not spin, but the result is still reported.
                    try {
                        start();
                    }catch (Exception e){
                        mCenterImg.setEnabled(true);
                        mOnLuckPanListener.onLotteryEnd(mLotteryBean);
                    }
                }
            }

            @Override
            public void onError(String code, String msg) {
                // Only onError tells the listener; a failure, network loss or re-login callback
                // leaves the wheel untouched and reports nothing.
                mOnLuckPanListener.Nofication();
            }

            @Override
            public void onFailure(String msg) {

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

            @Override
            public void onVerification(String msg) {

            }
        });
        // Each click builds a new presenter with its own anonymous view callback.
        presenter.onLuckPanLottery(0);
    }
}
