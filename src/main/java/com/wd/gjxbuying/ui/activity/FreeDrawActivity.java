/*
 * Screen for the lucky wheel free draw. On start it queries the wheel details, shows the remaining
 * chance count and up to three avatars, and enables the RotatePanLayout. The wheel reports back
 * through OnLuckPanListener. A finished spin opens a SurpriseDialog whose action calls getLuck();
 * on success, getLuck() posts sticky tab-index events and closes the screen. The confirm button
 * and the invite dialog both lead to shareLuck(), which builds a ShareInfo from the sticky
 * user-info and share-image events held in mInfoBean and imgBean. Pull-to-refresh re-runs the
 * detail query.
 */
package com.wd.gjxbuying.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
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
import com.wd.gjxbuying.http.api.bean.Luck_PanDetailBean;
import com.wd.gjxbuying.http.api.bean.Luck_PanLotteryBean;
import com.wd.gjxbuying.http.api.bean.Luck_ShareBean;
import com.wd.gjxbuying.http.api.bean.Share_ImgBean;
import com.wd.gjxbuying.http.api.bean.base.BaseBean;
import com.wd.gjxbuying.http.api.persenter.impl.GetLuckPImpl;
import com.wd.gjxbuying.http.api.persenter.impl.LuckDetailPImpl;
import com.wd.gjxbuying.http.api.persenter.impl.LuckSharePImpl;
import com.wd.gjxbuying.http.api.view.GetLuckV;
import com.wd.gjxbuying.http.api.view.LuckDetailV;
import com.wd.gjxbuying.http.api.view.LuckShareV;
import com.wd.gjxbuying.ui.activity.base.BaseAppCompatActivity;
import com.wd.gjxbuying.ui.callback.OnInvitePersonListener;
import com.wd.gjxbuying.ui.callback.OnLuckPanListener;
import com.wd.gjxbuying.ui.callback.OnSharePlatformListener;
import com.wd.gjxbuying.ui.dialog.InvitePersonDialog;
import com.wd.gjxbuying.ui.dialog.ShareDialog;
import com.wd.gjxbuying.ui.dialog.SurpriseDialog;
import com.wd.gjxbuying.ui.view.RotatePanLayout;
import com.wd.gjxbuying.utils.eventbus.BindEventBus;
import com.wd.gjxbuying.utils.eventbus.event.GetHttpEvent;
import com.wd.gjxbuying.utils.eventbus.event.MainIndexEvent;
import com.wd.gjxbuying.utils.eventbus.event.MakeMoneyIndexEvent;
import com.wd.gjxbuying.utils.glide.GlideManager;
import com.wd.gjxbuying.utils.share.OneKeyShareUtils;
import com.wd.gjxbuying.utils.share.ShareInfo;
import com.wd.gjxbuying.utils.share.ShareListener;
import com.wd.gjxbuying.utils.sp.SpHelperUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class FreeDrawActivity extends BaseAppCompatActivity implements SwipeRefreshLayout.OnRefreshListener, OnLuckPanListener {

    @BindView(R.id.title_cancel)
    ImageButton titleCancel;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.free_draw_confirm)
    Button freeDrawConfirm;
    @BindView(R.id.rotatePanLayout)
    RotatePanLayout rotatePanLayout;
    @BindView(R.id.line_free_person)
    LinearLayout line_free_person;
    /**
     * Bound from eva_success_refresh, so this screen's layout must contain a SwipeRefreshLayout
     * with that id.
     */
    @BindView(R.id.eva_success_refresh)
    SwipeRefreshLayout orderRefresh;
    /**
     * Three avatar slots, filled in order from the detail response's image list.
     */
    @BindViews({R.id.free_draw_person_1, R.id.free_draw_person_2, R.id.free_draw_person_3})
    List<ImageView> freeDrawPersons;
    @BindView(R.id.free_draw_count_text)
    TextView freeDrawCountText;

    /**
     * Created on first use and reused afterwards, so its listener is built only once per activity.
     */
    private InvitePersonDialog mInvitePersonDialog;

    /**
     * Both are set only by sticky events and may still be null when sharing; the share code then
     * falls back to empty strings.
     */
    private Info_Bean mInfoBean;
    private Share_ImgBean.ImgBean imgBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_freedraw;
    }

    @Override
    protected void initData() {
        super.initData();
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#FC3C4B"), false);
        titleText.setText(getString(R.string.free_draw));
        initView();

        initLuckDetail();

        orderRefresh.setOnRefreshListener(this);
    }

    /**
     * Sticky delivery means the last Info_Bean posted before this screen subscribed still arrives,
     * on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getUserInfo(Info_Bean infoBean) {
        mInfoBean = infoBean;
    }


    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getShareImgEvent(Share_ImgBean.ImgBean share_imgBean) {
        imgBean = share_imgBean;
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getHttpEvent(GetHttpEvent event) {
        if (event.isLoginSuccess()) {
            event.getGetHttpEvent().equals("get_surprise");
        }
    }

    /**
     * Claims the draw result. On success, MainIndexEvent(2) and MakeMoneyIndexEvent(1) stay sticky
     * for later subscribers, and then this screen finishes. Failures and errors are silent apart
     * from the network toast.
     */
    private void getLuck() {
        new GetLuckPImpl(this, new GetLuckV() {
            @Override
            public void onLoading() {

            }

            @Override
            public void onSuccess(BaseBean baseBean) {
                EventBus.getDefault().postSticky(new MainIndexEvent(2));
                EventBus.getDefault().postSticky(new MakeMoneyIndexEvent(1));
                finish();
            }

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onError(String msg, String code) {

            }

            @Override
            public void onFinish() {
                // orderRefresh is nulled by the binding's unbind(), so a response arriving after
                // that must not touch it.
                if (orderRefresh != null) {
                    orderRefresh.setRefreshing(false);
                }
            }

            @Override
            public void onNetworkDisable() {
                Toast.makeText(FreeDrawActivity.this, getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onVerification(String verify) {

            }
        }).onGetLuck();
    }


    //查询幸运大转盘详情
    private void initLuckDetail() {
        new LuckDetailPImpl(this, new LuckDetailV() {
            @Override
            public void onLoading() {

            }

            @Override
            public void onSuccess(Luck_PanDetailBean bean) {
                    if (bean.getData() != null) {
                        // A negative count is shown as 0: for example, -1 gives "抽奖机会:0次", while 3
                        // stays 3.
                        int remainChance = bean.getData().getRemainChance();
                        if (remainChance<0){
                            remainChance = 0;
                        }else {
                            remainChance = bean.getData().getRemainChance();
                        }
                        freeDrawCountText.setText("抽奖机会:"+remainChance+"次");

                        // Shows the chance row if the user has shared, or if the isOlder extra is
                        // absent or false. An older user who has not shared only gets the wheel
                        // enabled here.
                        if (bean.getData().isShare()){//分享过
                            ShowChance();
                        }else if (getIntent().getBooleanExtra("isOlder",false)){//老用户进来
                            rotatePanLayout.setLottery(true);
                        }else {
                            ShowChance();
                        }
                      // Independently of the branch above, the wheel is enabled in both cases, and
                      // a positive count also reveals the chance row; for example, remainChance 2
                      // always shows it.
                      if (remainChance>0){
                          rotatePanLayout.setLottery(true);
                          ShowChance();
                      }else {
                          rotatePanLayout.setLottery(true);
                      }

                    // Bounded by both sizes: with five images only the three slots are filled, and
                    // with one image the other two slots keep their current content.
                    for (int i=0;i<bean.getData().getImgList().size() && i<freeDrawPersons.size();i++){
                        String imgUrl = bean.getData().getImgList().get(i);
                        // Each entry is a relative path appended to a fixed image host and loaded
                        // as a circular cached image.
                        GlideManager.getInstance().loadCircleCacheImg(FreeDrawActivity.this,"https://image.example/"+imgUrl,freeDrawPersons.get(i));
                    }
                }
            }

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onError(String msg, String code) {

            }

            @Override
            public void onFinish() {
                if (orderRefresh != null) {
                    orderRefresh.setRefreshing(false);
                }
            }

            @Override
            public void onNetworkDisable() {
                Toast.makeText(FreeDrawActivity.this, getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onVerification(String verify) {

            }
        }).onQueryLuckDetail();
    }

    /**
     * Only makes the row, button and count visible; no code in this class hides them again.
     */
    private void ShowChance() {
        line_free_person.setVisibility(View.VISIBLE);
        freeDrawConfirm.setVisibility(View.VISIBLE);
        freeDrawCountText.setVisibility(View.VISIBLE);
    }


    private void initView() {
        // Registers this activity as the wheel's OnLuckPanListener, so onInvite, onLotteryEnd and
        // Nofication below are reached.
        rotatePanLayout.setOnLuckPanListener(this);
    }

    @Override
    public void onInvite() {
        showInvitePerson();
    }

    @Override
    public void onLotteryEnd(Luck_PanLotteryBean.LotteryBean lotteryBean) {
        // The dialog's callback dismisses it and then claims the prize via getLuck(); lotteryBean
        // is handed to the dialog unchanged.
        new SurpriseDialog(this, lotteryBean, dialog -> {
            dialog.dismiss();
            getLuck();
        }).show();
    }

    /**
     * Handled the same way as onInvite, by opening the invite dialog.
     */
    @Override
    public void Nofication() {
        showInvitePerson();
    }

    /**
     * Called by the binding for title_cancel clicks; the View argument is ignored.
     */
    @OnClick(R.id.title_cancel)
    public void finish(View view) {
        finish();
    }

    /**
     * Receives the results passed on by onActivityResult. Every callback is empty, so those
     * results have no effect on this screen.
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
     * Reached both from the confirm button and from the invite dialog. It first requests a share
     * record; a ShareDialog opens only when the response data is non-null, and choosing a platform
     * builds and sends the share.
     */
    @OnClick(R.id.free_draw_confirm)
    public void shareLuck() {
        //分享
        new LuckSharePImpl(this, new LuckShareV() {
            @Override
            public void onLoading() {

            }

            @Override
            public void onSuccess(Luck_ShareBean shareBean) {

                if (shareBean.getData() != null) {
                    ShareDialog shareDialog = new ShareDialog(FreeDrawActivity.this, new OnSharePlatformListener() {
                        @Override
                        public void onSharePlatform(String s) {
                            // Without user info the nickname is empty, so the content starts
                            // directly with the red-packet text.
                            String nick = "";
                            if (mInfoBean != null && mInfoBean.getData() != null) {
                                nick = mInfoBean.getData().getUserName();
                            }
                            String url = "";
                            if (imgBean != null){
                             url = imgBean.getShare_wheel();
                            }

                            // The path carries the server's shareId and the stored userhash, which
                            // defaults to "android"; for example, shareId 12 with nothing stored
                            // gives pages/index/index?shareId=12&userHash=android.
                            ShareInfo shareInfo = new ShareInfo
                                    .Builder()
                                    .setPlatform(s)
                                    .setContent(nick + "送您一个随机金额红包，拆开可提现")
                                    .setTitle("购团团")
                                    .setUrl("http://www.qq.com/news/1.html")
                                    .setImgUrl("http://imgcache.qq.com/qzone/space_item/pre/0/66768.gif")
                                    .setPath("pages/index/index?shareId=" + shareBean.getData().getShareId() + "&userHash=" + SpHelperUtils.getInstance().get("userhash", "android").toString())
                                    .setShareImgID(R.mipmap.red_bag_share_bg)
                                    .setShareImgUrl(url)
                                    .buid();

                            // Success, error and cancel all reveal the chance row, so the row
                            // appears whatever the outcome of the share.
                            OneKeyShareUtils.getInstance().shareShow(FreeDrawActivity.this, shareInfo, new ShareListener() {
                                @Override
                                public void onShareSuccess(String s) {
                                    ShowChance();
                                }

                                @Override
                                public void onShareError(String s) {
                                    ShowChance();
                                }

                                @Override
                                public void onShareCancel(String s) {
                                    ShowChance();
                                }

                                @Override
                                public void onShareMy() {
                                }
                            });
                        }

                        @Override
                        public void onSharerCode() {

                        }
                    }, 0);

                    shareDialog.show();
                }

            }

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onError(String msg, String code) {

            }

            @Override
            public void onFinish() {
                if (orderRefresh != null) {
                    orderRefresh.setRefreshing(false);
                }
            }

            @Override
            public void onNetworkDisable() {
                Toast.makeText(FreeDrawActivity.this, getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onVerification(String verify) {

            }
        }).onLuckShare();

    }

    private void showInvitePerson() {
        if (mInvitePersonDialog == null) {
            // The invite action dismisses the dialog and starts shareLuck(), so each invite makes
            // a fresh share request.
            mInvitePersonDialog = new InvitePersonDialog(this, new OnInvitePersonListener() {

                @Override
                public void onInvite(Dialog dialog) {
                    dialog.dismiss();
                    shareLuck();
                }

                @Override
                public void shareDialog() {

                }
            }, 1);
        }
        // Shown on every call, including when the cached instance is reused.
        mInvitePersonDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every activity result to the Tencent SDK together with iUiListener.
        Tencent.onActivityResultData(requestCode, resultCode, data, iUiListener);
    }

    @Override
    public void onRefresh() {
        // Re-runs only the detail query; its onFinish stops the spinner.
        initLuckDetail();
    }
}
