/*
 * Drives a red-envelope screen. Each resume or pull-to-refresh queries the envelope detail, and
 * the returned type makes the envelope openable, closed, or closed with a countdown. Tapping an
 * openable envelope opens it and shows the amount, "again" re-opens it with the gift id saved from
 * the last open, and invite fetches a share id before showing a share dialog. Sticky EventBus
 * events supply the user info and share image that the share reads. The countdown loop runs on a
 * pool thread, writes shared fields, posts to a main-thread Handler, and stops once onDestroy
 * clears its flag.
 */
package com.wd.gjxbuying.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.wd.gjxbuying.R;
import com.wd.gjxbuying.http.api.bean.Info_Bean;
import com.wd.gjxbuying.http.api.bean.RedBag_DetailBean;
import com.wd.gjxbuying.http.api.bean.RedBag_InfoBean;
import com.wd.gjxbuying.http.api.bean.RedBag_OpenBean;
import com.wd.gjxbuying.http.api.bean.Share_ImgBean;
import com.wd.gjxbuying.http.api.bean.base.BaseBean;
import com.wd.gjxbuying.http.api.persenter.RedInfoP;
import com.wd.gjxbuying.http.api.persenter.impl.RedBagDetailPImpl;
import com.wd.gjxbuying.http.api.persenter.impl.RedBagOpenPImpl;
import com.wd.gjxbuying.http.api.persenter.impl.RedBagReOpenPImpl;
import com.wd.gjxbuying.http.api.persenter.impl.RedInfoPImpl;
import com.wd.gjxbuying.http.api.view.RedBagDetailV;
import com.wd.gjxbuying.http.api.view.RedBagOpenV;
import com.wd.gjxbuying.http.api.view.RedBagReOpenV;
import com.wd.gjxbuying.ui.activity.base.BaseAppCompatActivity;
import com.wd.gjxbuying.ui.callback.OnSharePlatformListener;
import com.wd.gjxbuying.ui.dialog.ShareDialog;
import com.wd.gjxbuying.utils.color.ColorUtils;
import com.wd.gjxbuying.utils.date.DateUtils;
import com.wd.gjxbuying.utils.eventbus.BindEventBus;
import com.wd.gjxbuying.utils.eventbus.event.JoinOrderIndexEvent;
import com.wd.gjxbuying.utils.eventbus.event.MainIndexEvent;
import com.wd.gjxbuying.utils.eventbus.event.MakeMoneyIndexEvent;
import com.wd.gjxbuying.utils.glide.GlideManager;
import com.wd.gjxbuying.utils.share.OneKeyShareUtils;
import com.wd.gjxbuying.utils.share.ShareInfo;
import com.wd.gjxbuying.utils.share.ShareListener;
import com.wd.gjxbuying.utils.sp.SpHelperUtils;
import com.wd.gjxbuying.utils.text.SpannableUtils;
import com.wd.gjxbuying.utils.thread.ThreadManager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class NewYearRedBagActivity extends BaseAppCompatActivity implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Every request callback's onFinish stops this spinner, so a refresh ends whichever request
     * finishes, whether it succeeded or failed.
     */
    @BindView(R.id.eva_success_refresh)
    SwipeRefreshLayout orderRefresh;
    /**
     * Filled by index from the detail response's user list, paired with the text views below at
     * the same positions.
     */
    @BindViews({R.id.red_bag_invite_left_icon, R.id.red_bag_invite_center_icon, R.id.red_bag_invite_right_icon})
    List<ImageView> redBagInviteIcons;
    @BindViews({R.id.red_bag_invite_left_text, R.id.red_bag_invite_center_text, R.id.red_bag_invite_right_text})
    List<TextView> redBagInviteTexts;
    @BindView(R.id.red_bag_get_money)
    TextView redBagGetMoney;
    @BindView(R.id.title_cancel)
    ImageButton titleCancel;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.title_root)
    RelativeLayout titleRoot;
    @BindView(R.id.red_bag_bg_layout)
    ConstraintLayout redBagBgLayout;
    @BindView(R.id.red_bag_bg_get_layout)
    ConstraintLayout redBagBgGetLayout;
    @BindView(R.id.red_bag_timer)
    TextView redBagTimer;
    @BindView(R.id.red_bag_timer_hint)
    TextView redBagTimerHint;
    @BindView(R.id.red_bag_invite_layout)
    ConstraintLayout red_bag_invite_layout;
    @BindView(R.id.red_bag_invite)
    Button redBagInvite;

    /**
     * Passed to Tencent.onActivityResultData so the QQ SDK has a receiver for results that come
     * back through onActivityResult; every callback is empty, so those results cause no UI change.
     */
    IUiListener iUiListener = new IUiListener() {
        @Override
        public void onComplete(Object o) {

        }

        @Override
        public void onError(UiError uiError) {

        }

        @Override
        public void onCancel() {

        }

        @Override
        public void onWarning(int i) {

        }
    };

    /**
     * Supplied to the base activity, which inflates this layout.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_year_red_bag;
    }

    /**
     * Last type from the detail response; the switch in initRedBagDetail handles the values 1, 2
     * and 3.
     */
    private int RedType = 0;
    /**
     * The invite button's background captured the first time a type 3 response disables the
     * button, so later responses can put it back; null until then.
     */
    private Drawable inviteBackground;

    /**
     * Sets a white status bar and the title, then registers this activity as the refresh listener
     * so a swipe calls onRefresh.
     */
    @Override
    protected void initData() {
        super.initData();
        StatusBarCompat.setStatusBarColor(this, ColorUtils.WHITE, true);
        initTitle();
        orderRefresh.setColorSchemeColors(Color.BLUE);
        orderRefresh.setOnRefreshListener(this);
    }

    private void initTitle() {
        titleRoot.setBackgroundColor(ColorUtils.WHITE);
        titleCancel.setImageResource(R.mipmap.arrow_left_black);
        titleText.setText(getString(R.string.new_year_red_bag));
        titleText.setTextColor(ColorUtils.BLACK_333333);
    }

    private Info_Bean mInfoBean;
    private Share_ImgBean.ImgBean imgBean;

    /**
     * Sticky, so the last posted Info_Bean is delivered even if it was posted before this activity
     * registered; stays null if none was ever posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void getUserInfo(Info_Bean bean) {
        this.mInfoBean = bean;
    }

    /**
     * Sticky like the user info; its share_redbag URL becomes the share image, and without it the
     * share URL is an empty string.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void getShareImgEvent(Share_ImgBean.ImgBean bean) {
        this.imgBean = bean;
    }

    @OnClick(R.id.red_bag_invite)
    public void invite(View view) {
        Share();
    }

    /**
     * Asks RedInfoPImpl, through its onOpenRedBag call, for the current share id and user hash,
     * and opens the share dialog only on success; errors, network loss and failures show a toast.
     */
    public void Share() {
        new RedInfoPImpl(this, new RedInfoP() {
            @Override
            public void onSuccess(RedBag_InfoBean bean) {
                Log.e("当前测试open", bean.getData().getShareId() + "123");
                Share(bean.getData().getShareId(), bean.getData().getUserHash());
            }

            @Override
            public void onOpenRedBag() {

            }

            @Override
            public void onFinish() {
                if (orderRefresh != null) {
                    orderRefresh.setRefreshing(false);
                }
            }

            @Override
            public void onError(String errorCode, String msg) {
                Toast.makeText(NewYearRedBagActivity.this, errorCode + msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNetworkDisable() {
                Toast.makeText(NewYearRedBagActivity.this, getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(String throwable) {
                Toast.makeText(NewYearRedBagActivity.this, throwable, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onVerification(String msg) {

            }
        }).onOpenRedBag();
    }

    /**
     * Builds the share dialog; the ShareInfo is built only when a platform is picked, so it reads
     * the sticky fields as they are at that moment.
     */
    private void Share(int shareId, String userHash) {
        ShareDialog shareDialog = new ShareDialog(this, new OnSharePlatformListener() {

            @Override
            public void onSharePlatform(String paltform) {

                String userName = "";
                if (mInfoBean != null && mInfoBean.getData() != null) {
                    userName = mInfoBean.getData().getUserName();
                }
                String img = "";
                if (imgBean != null) img = imgBean.getShare_redbag();
                ShareInfo shareInfo = new ShareInfo.Builder()
                        .setPlatform(paltform)
                        .setIsred(true)
                        .setContent("花小钱抢现金红包！快来抢购吧~")
                        .setTitle(getString(R.string.app_name))
                        .setPath("packageB/pages/redPacket/redPacket?shareId=" + shareId + "&userHash=" + SpHelperUtils.getInstance().get("userhash", "android").toString())
                        .setShareImgID(R.mipmap.red_bag_share_bg)
                        .setShareImgUrl(img)
                        .buid();
                OneKeyShareUtils.getInstance().shareShow(NewYearRedBagActivity.this, shareInfo, new ShareListener() {

                    @Override
                    public void onShareSuccess(String msg) {

                    }

                    @Override
                    public void onShareMy() {

                    }

                    @Override
                    public void onShareCancel(String msg) {

                    }

                    @Override
                    public void onShareError(String msg) {

                    }
                });
            }

            @Override
            public void onSharerCode() {

            }
        }, 0);
        shareDialog.show();
    }

    /**
     * Forwards results to the Tencent SDK so QQ share flows that return through an activity result
     * reach iUiListener.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Tencent.onActivityResultData(requestCode, resultCode, data, iUiListener);
    }

    /**
     * Bound to the title's back button; calls the framework finish() overload.
     */
    @OnClick(R.id.title_cancel)
    public void finish(View view) {
        finish();
    }

    /**
     * Set only by a successful open; reOpenRedBag sends it, so a re-open before any open in this
     * activity instance sends 0.
     */
    private int redGiftId;

    /**
     * Ignores taps unless the envelope is selected, which only a type 1 detail response or a
     * successful re-open sets; types 2 and 3 leave it unselected.
     */
    @OnClick(R.id.red_bag_bg_layout)
    public void openRedBag(View view) {
        if (!redBagBgLayout.isSelected()) return;
        openRedBag();

    }

    @OnClick(R.id.red_bag_again)
    public void redBagAgain(View view) {
        reOpenRedBag();
    }

    /**
     * Posts three sticky index events with value 2 before starting MainActivity, so receivers that
     * register after the new screen is created still get them.
     */
    @OnClick(R.id.red_bag_get)
    public void redBagGet(View view) {
        EventBus.getDefault().postSticky(new MainIndexEvent(2));
        EventBus.getDefault().postSticky(new MakeMoneyIndexEvent(2));
        EventBus.getDefault().postSticky(new JoinOrderIndexEvent(2));
        startActivity(new Intent(this, MainActivity.class));
    }

    /**
     * Reloads the detail on every return to the screen, so the envelope state reflects anything
     * that changed while the user was away, such as after sharing.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initRedBagDetail();
    }

    /**
     * On success, swaps the closed envelope for the result view, saves the gift id for a later
     * re-open, and shows the amount prefixed with ¥, styled by SpannableUtils at the dp_47 size.
     */
    private void openRedBag() {
        new RedBagOpenPImpl(this, new RedBagOpenV() {
            @Override
            public void onSuccess(RedBag_OpenBean bean) {
                // A response without data leaves the envelope as it was, and onFinish still stops
                // the spinner.
                if (bean.getData() != null) {
                    redBagBgLayout.setVisibility(View.GONE);
                    redBagBgGetLayout.setVisibility(View.VISIBLE);
                    redGiftId = bean.getData().getRedGiftId();
                    redBagGetMoney.setText(SpannableUtils.getInstance().setAbsoluteSizeSpan("¥" + bean.getData().getMoney(), getResources().getDimensionPixelSize(R.dimen.dp_47), 0, 1));
                    orderRefresh.setRefreshing(false);
                }
            }

            @Override
            public void onFinish() {
                if (orderRefresh != null) {
                    orderRefresh.setRefreshing(false);
                }
            }

            @Override
            public void onError(String errorCode, String msg) {
                Toast.makeText(NewYearRedBagActivity.this, errorCode + msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNetworkDisable() {
                Toast.makeText(NewYearRedBagActivity.this, getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(String throwable) {
                Toast.makeText(NewYearRedBagActivity.this, throwable, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onVerification(String msg) {

            }
        }).onOpenRedBag();
    }

    /**
     * Sends the saved gift id; on success it resets the screen to the same state as a type 1
     * response, selected and without the timer, so the envelope can be tapped open again.
     */
    private void reOpenRedBag() {
        new RedBagReOpenPImpl(this, new RedBagReOpenV() {
            @Override
            public void onSuccess(BaseBean bean) {
                redBagBgLayout.setSelected(true);
                redBagTimer.setVisibility(View.GONE);
                redBagTimerHint.setVisibility(View.GONE);
                redBagBgLayout.setVisibility(View.VISIBLE);
                redBagBgGetLayout.setVisibility(View.GONE);
            }

            @Override
            public void onFinish() {
                if (orderRefresh != null) {
                    orderRefresh.setRefreshing(false);
                }
            }

            @Override
            public void onError(String errorCode, String msg) {
                Toast.makeText(NewYearRedBagActivity.this, errorCode + msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(String throwable) {
                Toast.makeText(NewYearRedBagActivity.this, throwable, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onVerification(String msg) {

            }
        }).onReOpenRedBag(redGiftId);
    }

    /**
     * Requests the envelope detail, fills the invite slots from its user list, and sets the
     * envelope and invite button state from its type.
     */
    private void initRedBagDetail() {
        new RedBagDetailPImpl(this, new RedBagDetailV() {

            @Override
            public void onSuccess(RedBag_DetailBean bean) {
                if (bean.getData() != null) {
                    RedType = bean.getData().getType();
                    if (bean.getData().getUserList() != null) {
                        // Each entry fills the view at the same index in the three-element bound
                        // lists. Users past the third are skipped, and
                        // with fewer the remaining slots keep their old content.
                        for (int i = 0; i < Math.min(bean.getData().getUserList().size(), redBagInviteIcons.size()); i++) {
                            GlideManager.getInstance().loadCircleCacheImg(NewYearRedBagActivity.this, bean.getData().getUserList().get(i).getUserImg(), redBagInviteIcons.get(i));
                            redBagInviteTexts.get(i).setText(bean.getData().getUserList().get(i).getUserName());
                        }
                        // With at most three users the whole invite area also starts a share. With
                        // four or more no listener is set, but one set by an earlier response
                        // stays: a first response with two users followed by one with five keeps
                        // the area clickable.
                        if (bean.getData().getUserList().size() <= 3) red_bag_invite_layout.setOnClickListener(view -> {
                            Share();
                        });
                    }
                    // Type 1 makes the bag openable. Type 2 shows it closed with no timer. Type 3
                    // starts a countdown to endTime and disables the invite button, which is
                    // enabled again before each response is applied.
                    redBagInvite.setEnabled(true);
                    redBagInvite.setClickable(true);
                    // Restores the original background only if a type 3 response captured it
                    // earlier; before that the button still has its layout background.
                    if (inviteBackground != null) redBagInvite.setBackground(inviteBackground);
                    // A type outside 1 to 3 matches no case, so the selection and timer visibility
                    // keep whatever an earlier response set.
                    switch (bean.getData().getType()) {
                        case 1:
                            redBagBgLayout.setSelected(true);
                            redBagTimer.setVisibility(View.GONE);
                            redBagTimerHint.setVisibility(View.GONE);
                            break;
                        case 2:
                            redBagBgLayout.setSelected(false);
                            redBagTimer.setVisibility(View.GONE);
                            redBagTimerHint.setVisibility(View.GONE);
                            break;
                        case 3:
                            redBagBgLayout.setSelected(false);
                            redBagTimer.setVisibility(View.VISIBLE);
                            redBagTimerHint.setVisibility(View.VISIBLE);
                            // Stored in seconds: the timer loop compares it with
                            // System.currentTimeMillis() / 1000.
                            mEndTime = bean.getData().getEndTime();
                            if (inviteBackground == null) inviteBackground = redBagInvite.getBackground();
                            redBagInvite.setEnabled(false);
                            redBagInvite.setClickable(false);
                            redBagInvite.setBackground(getResources().getDrawable(R.drawable.bottom_jiajian));
                            // Each type 3 response submits another loop to the pool, and every
                            // loop runs until is_loadtimer is cleared.
                            startTimer();
                            break;
                    }
                }
            }

            @Override
            public void onFinish() {
                if (orderRefresh != null) {
                    orderRefresh.setRefreshing(false);
                }
            }

            @Override
            public void onError(String errorCode, String msg) {
                Toast.makeText(NewYearRedBagActivity.this, errorCode + msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNetworkDisable() {
                Toast.makeText(NewYearRedBagActivity.this, getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(String throwable) {
                Toast.makeText(NewYearRedBagActivity.this, throwable, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onVerification(String msg) {

            }
        }).onQueryRedBagDetail();
    }

    /**
     * Volatile so the pool thread sees the write from onDestroy; the loop checks it only once per
     * pass, so it can run up to one more second after destruction.
     */
    volatile boolean is_loadtimer = true;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        is_loadtimer = false;
    }

    /**
     * End of the countdown in epoch seconds, written on the main thread and read by the timer
     * thread.
     */
    private long mEndTime;
    /**
     * Remaining seconds, recomputed by the timer thread on each pass; zero or negative once the
     * end has passed.
     */
    long mInvalidTime;
    /**
     * Written by the timer thread just before it posts a message and read by the Handler on the
     * main thread; its first three parts are joined with colons.
     */
    String[] timer;
    /**
     * Created with no Looper argument while the activity is being constructed, so its messages run
     * on the thread that built the activity, where the views can be touched; messages arriving
     * while the activity is finishing are dropped.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (!NewYearRedBagActivity.this.isFinishing()) {
                redBagTimer.setText(timer[0] + ":" + timer[1] + ":" + timer[2]);
            }
        }
    };

    /**
     * About once a second, computes end minus now in seconds and formats it: with mEndTime 1000
     * and a current time of 940 s, mInvalidTime is 60 and the label is updated. At zero or below
     * the loop keeps sleeping and recomputing without posting, so the label keeps the last value
     * it showed.
     */
    private void startTimer() {
        ThreadManager.getInstance().getSinglePoolThreadRed().execute(new Runnable() {
            @Override
            public void run() {
                while (is_loadtimer) {
                    Log.e("当前是时间", "" + timer);
                    try {
                        Thread.sleep(1000);
                        mInvalidTime = mEndTime - System.currentTimeMillis() / 1000;
                        timer = DateUtils.getInstance().formatLongToTimeStr(mInvalidTime);
                        //剩余时间不大于0时不再刷新倒计时
                        if (mInvalidTime <= 0) {
                            continue;
                        }
                        handler.sendEmptyMessage(100);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Pull-to-refresh repeats the detail query, and that request's onFinish stops the spinner.
     */
    @Override
    public void onRefresh() {
        initRedBagDetail();
    }
}
