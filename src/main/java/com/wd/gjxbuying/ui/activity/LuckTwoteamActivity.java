/*
 * Shows one group-buy session and lets the user join it, join another open group, open a new group
 * or share an invite. onCreate and pull-to-refresh both run initShopInfo. When that request
 * succeeds it stores the response in mlotteryBean, fills the header, banner and member slots, and
 * then runs SerchUserList, queryEvaluation, initDetails and JudgeStatus, all of which read that
 * field. Two background threads post to main-thread handlers: one counts the deadline down every
 * second, and one advances the auto-scroll of the open-groups list every two seconds. onDestroy
 * clears the flags that keep both loops running. Orders go through makeMoneySave or
 * makeMoneySave_open; both need a stored token and finish by reloading this screen or restarting
 * it with a group id.
 */
package com.wd.gjxbuying.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.stx.xhb.xbanner.XBanner;
import com.stx.xhb.xbanner.transformers.Transformer;
import com.wd.gjxbuying.R;
import com.wd.gjxbuying.http.api.bean.Evaluation_Bean;
import com.wd.gjxbuying.http.api.bean.LuckInfo_Bean;
import com.wd.gjxbuying.http.api.bean.LuckUserlist_Bean;
import com.wd.gjxbuying.http.api.bean.MakeMoney_SaveBean;
import com.wd.gjxbuying.http.api.persenter.impl.EvaluationPImpl;
import com.wd.gjxbuying.http.api.persenter.impl.LuckInfoBeanP;
import com.wd.gjxbuying.http.api.persenter.impl.LuckUserListBeanP;
import com.wd.gjxbuying.http.api.persenter.impl.MakeMoneySavePImpl;
import com.wd.gjxbuying.http.api.view.EvaluationV;
import com.wd.gjxbuying.http.api.view.MakeMoneySaveV;
import com.wd.gjxbuying.ui.activity.base.BaseAppCompatActivity;
import com.wd.gjxbuying.ui.adapter.EvaImgAdapter;
import com.wd.gjxbuying.ui.adapter.JoiningAdapter;
import com.wd.gjxbuying.ui.adapter.LuckShopInfoAdapter;
import com.wd.gjxbuying.ui.banner.BannerData;
import com.wd.gjxbuying.ui.callback.OnDialogListener;
import com.wd.gjxbuying.ui.callback.OnInvitePersonListener;
import com.wd.gjxbuying.ui.dialog.Join2Dialog;
import com.wd.gjxbuying.ui.dialog.Join3Dialog;
import com.wd.gjxbuying.ui.dialog.JoinDialog;
import com.wd.gjxbuying.ui.dialog.Luck_Red_Dialog;
import com.wd.gjxbuying.ui.dialog.Luck_Shop_Dialog;
import com.wd.gjxbuying.ui.dialog.Shop_LuckPayDialog;
import com.wd.gjxbuying.ui.dialog.TeamPayDialog;
import com.wd.gjxbuying.ui.view.ScollLinearLayoutManager;
import com.wd.gjxbuying.utils.Okhttp.OkhttpUtils;
import com.wd.gjxbuying.utils.activity.ActivityManager;
import com.wd.gjxbuying.utils.activity.StringUtils;
import com.wd.gjxbuying.utils.color.ColorUtils;
import com.wd.gjxbuying.utils.eventbus.event.FundEvent_Two;
import com.wd.gjxbuying.utils.eventbus.event.GetHttpEvent;
import com.wd.gjxbuying.utils.eventbus.event.MainIndexEvent;
import com.wd.gjxbuying.utils.eventbus.event.MakeMoneyIndexEvent;
import com.wd.gjxbuying.utils.eventbus.event.MakeOrderEvent;
import com.wd.gjxbuying.utils.eventbus.event.OrderTypeEvent;
import com.wd.gjxbuying.utils.glide.GlideManager;
import com.wd.gjxbuying.utils.share.OneKeyShareUtils;
import com.wd.gjxbuying.utils.share.ShareInfo;
import com.wd.gjxbuying.utils.share.ShareListener;
import com.wd.gjxbuying.utils.sp.SpHelperUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LuckTwoteamActivity extends BaseAppCompatActivity {
    /**
     * Prefix joined to every relative image path from the server: banners, head images, member
     * avatars and evaluation avatars.
     */
    private static final String IMG_URL = "https://image.shop.example/";

    @BindView(R.id.title_cancel)
    ImageButton titleCancel;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.title_root)
    RelativeLayout titleRoot;
    @BindView(R.id.shop_details_banner)
    XBanner shop_details_banner;
    @BindView(R.id.shop_details_banner_index)
    TextView shop_details_banner_index;
    @BindView(R.id.shop_details_shop_title)
    TextView shop_details_shop_title;
    @BindView(R.id.shop_details_shop_money)
    TextView shop_details_shop_money;
    @BindView(R.id.timer_hour)
    TextView timer_hour;
    @BindView(R.id.timer_minute)
    TextView timer_minute;
    @BindView(R.id.timer_second)
    TextView timer_second;
    @BindView(R.id.order_list_more_join)
    TextView order_list_more_join;
    @BindView(R.id.rec_scroll)
    RecyclerView rec_scroll;
    @BindView(R.id.txt_atpin)
    TextView txt_atpin;
    @BindView(R.id.txt_atjoin)
    TextView txt_atjoin;
    @BindView(R.id.img_exinvivate)
    ImageView img_exinvivate;
    @BindView(R.id.rl_jug)
    RelativeLayout rl_jug;
    @BindView(R.id.img_user_1)
    ImageView img_user_1;
    @BindView(R.id.img_user_2)
    ImageView img_user_2;
    @BindView(R.id.img_user_3)
    ImageView img_user_3;
    @BindView(R.id.txt_user_1)
    TextView txt_user_1;
    @BindView(R.id.txt_user_2)
    TextView txt_user_2;
    @BindView(R.id.txt_user_3)
    TextView txt_user_3;
    @BindView(R.id.rl_more)
    RelativeLayout rl_more;
    @BindView(R.id.user_eva_list_icon)
    ImageView user_eva_list_icon;
    @BindView(R.id.user_eva_list_name)
    TextView user_eva_list_name;
    @BindView(R.id.user_eva_list_text)
    TextView user_eva_list_text;
    @BindView(R.id.rec_shopinfo)
    RecyclerView rec_shopinfo;
    @BindView(R.id.user_eva_list_pic_list)
    RecyclerView user_eva_list_pic_list;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smart_refresh;

    /**
     * Rebuilt on each successful info load; the banner adapter and page listener index into it by
     * position.
     */
    private List<BannerData> mBannerData;
    /**
     * Shares the list instance below, so clearing or appending to list changes what this adapter
     * shows after the next notify.
     */
    JoiningAdapter mJoiningAdapter;
    JoinDialog mJoinDialog = null;
    Join2Dialog mJoin2Dialog = null;
    Join3Dialog mJoin3Dialog = null;

    /**
     * Read once from the "itemid" extra and then sent to the info request on every refresh; the
     * restart paths in this class fill that extra with a group id.
     */
    private int itemid = 0;
    /**
     * 1 marks a join from the main button and 2 a join chosen from the group list or a dialog; the
     * payment dialog callbacks branch on it to decide between reloading and restarting.
     */
    int PAY_TYPE = 1;
    /**
     * Written by the scroll thread and read by the scroll handler on the main thread; it holds the
     * next adapter position to scroll to.
     */
    private int REC_POS = 2;
    /**
     * Keeps the scroll thread looping and lets the handler act; onDestroy sets it false so both
     * stop.
     */
    private boolean Scorll = true;
    /**
     * Runs on the thread that builds the activity, so the scroll itself happens on the UI thread
     * even though the thread below sends the message.
     */
    private Handler handler_scrool = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (Scorll) {
                rec_scroll.smoothScrollToPosition(REC_POS);
            }
        }
    };
    /**
     * Created once per activity and started only from SerchUserList, once at least three other
     * groups are listed.
     */
    Thread thread = new Thread(new Runnable() {
        @Override
        public void run() {
            try {
                while (Scorll) {
                    Thread.sleep(2000);
                    // The position wraps to 0 once it reaches the second-to-last index. With 5
                    // items and a start of 2, the targets run 3, 0, 1, 2, 3, 0 and so on.
                    REC_POS = REC_POS + 1;
                    // list is cleared and refilled on every refresh, so the size is read again on
                    // each tick.
                    int size = list.size();
                    if (REC_POS >= size - 1) {
                        REC_POS = 0;
                    }
                    handler_scrool.sendEmptyMessage(100);
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    });

    /**
     * Null until the first successful info load. The click handlers check it before use, and every
     * later helper assumes it is set.
     */
    LuckInfo_Bean mlotteryBean = null;


    /**
     * Seconds left before the current group's deadline. The info load sets it, the countdown
     * thread decrements it, and both do so while holding the activity's lock.
     */
    private long CountTimer = 0;
    /**
     * Cleared in onDestroy to end the countdown loop and stop the handler from updating views.
     */
    private boolean timer = true;
    // the countdown thread is started once and serves every later refresh
    private boolean timerStarted = false;
    /**
     * Gets one message per second from initTimer's thread and redraws the main countdown plus
     * every per-group countdown from the main thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (!timer) {
                return;
            }
            // Once CountTimer goes to zero or below, secToTime shows 00 in all three fields.
            secToTime(CountTimer, timer_hour, timer_minute, timer_second);

            // Each group's remaining seconds drop by one per tick and stop at zero. An entry of 1
            // becomes 0 and then stays 0.
            for (int i = 0; i < listTimer.size(); i++) {
                if (listTimer.get(i) > 0) {
                    listTimer.set(i, listTimer.get(i) - 1);
                }
            }
            mJoiningAdapter.setTimer(listTimer);
        }
    };
    /**
     * Parallel to list: index i holds the remaining seconds for list.get(i). Both are cleared
     * together in initShopInfo and appended together in SerchUserList.
     */
    private List<Integer> listTimer = new ArrayList<>();
    /**
     * Open groups for the same item, excluding the group shown on this screen.
     */
    private List<LuckUserlist_Bean.Data.InnerData> list = new ArrayList<>();
    //获取第几页
    private int userPage = 1;

    /**
     * Starts true, so JudgeStatus skips the result dialog on a normal load. Only the payment
     * dialog callbacks set it false, so a dialog appears at most once after each payment.
     */
    private boolean IS_SHOWDIALOG = true;

    /**
     * Taken from the info response and appended to the shared mini-program path in Share.
     */
    private String UserHash = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_twoteam;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getIntExtra already returns an int and gives 0 when the extra is absent; the string
        // round trip leaves that value unchanged.
        itemid = Integer.parseInt(getIntent().getIntExtra("itemid", 0) + "");
        initTitle();
        setRefresh();
        // Pull-to-refresh reruns the same load. Its onFinish ends the refresh animation whether
        // the request succeeded or failed.
        smart_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                setRefresh();
            }
        });
    }

    /**
     * Single entry point for reloading. It is used by onCreate, pull-to-refresh, and the share
     * buttons when no data has loaded yet.
     */
    private void setRefresh() {
        initShopInfo(itemid);
    }

    private void initTitle() {
        titleRoot.setBackgroundColor(ColorUtils.WHITE);
        titleCancel.setImageResource(R.mipmap.arrow_left_black);
        titleText.setText("商品详情");
        titleText.setTextColor(ColorUtils.BLACK_333333);
        titleCancel.setOnClickListener(view -> finish());


        // Vertical manager for the auto-scrolling list of other open groups.
        ScollLinearLayoutManager scollLayoutManager = new ScollLinearLayoutManager(this);
        scollLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rec_scroll.setLayoutManager(scollLayoutManager);
        // Tapping row pos opens JoinDialog for that group. Confirming it places a PAY_TYPE 2 order
        // with that group's id and sku.
        mJoiningAdapter = new JoiningAdapter(LuckTwoteamActivity.this, list, new JoiningAdapter.callback() {
            @Override
            public void call(int pos) {
                mJoinDialog = new JoinDialog(LuckTwoteamActivity.this, new JoinDialog.callback() {
                    @Override
                    public void callbakc() {
                        PAY_TYPE = 2;
                        // The sku id arrives as a string here and is parsed, so a non-numeric
                        // value would throw NumberFormatException.
                        makeMoneySave(PAY_TYPE, list.get(pos).getGroupId(), Integer.parseInt(list.get(pos).getItemInfo().getItem().getSkuId()));
                    }
                }, list, pos);
                mJoinDialog.show();
            }
        });
        rec_scroll.setAdapter(mJoiningAdapter);

        // This handler and the two after it do nothing until the first successful info load sets
        // mlotteryBean.
        txt_atpin.setOnClickListener(view -> {
            if (mlotteryBean == null || mlotteryBean.getData() == null) {
                return;
            }
            // Opening a new group needs the stored "vip" flag to equal "1"; any other value,
            // including the default "0", only shows a toast.
            mJoin3Dialog = new Join3Dialog(LuckTwoteamActivity.this, new Join3Dialog.callback() {
                @Override
                public void callback() {
                    String vip = SpHelperUtils.getInstance().get("vip", "0").toString();
                    if (vip.equals("1")) {
                        // Uses the current item's item id and sku id rather than any group id,
                        // because a new group is being created.
                        makeMoneySave_open(1, mlotteryBean.getData().getItemInfo().getItem().getItemId(), mlotteryBean.getData().getItemInfo().getItem().getSkuId());
                    } else {
                        Toast.makeText(LuckTwoteamActivity.this, "您非会员，无法开团", Toast.LENGTH_SHORT).show();
                    }

                }
            }, mlotteryBean.getData().getItemInfo().getGroupBonus());
            mJoin3Dialog.show();
        });
        txt_atjoin.setOnClickListener(view -> {
            if (mlotteryBean == null || mlotteryBean.getData() == null) {
                return;
            }
            // Default action of the main button: join the displayed group. JudgeStatus may later
            // replace this listener with share or rejoin behaviour.
            PAY_TYPE = 1;
            makeMoneySave(PAY_TYPE, mlotteryBean.getData().getGroupId(), mlotteryBean.getData().getItemInfo().getItem().getSkuId());
        });
        rl_more.setOnClickListener(view -> {
            if (mlotteryBean == null || mlotteryBean.getData() == null) {
                return;
            }

            // Gets the same list and listTimer instances that this activity keeps updating. The
            // chosen group id comes back through the callback and is ordered as PAY_TYPE 2 with
            // the current item's sku.
            mJoin2Dialog = new Join2Dialog(
                    LuckTwoteamActivity.this,
                    list,
                    listTimer,
                    new Join2Dialog.Callback() {
                        @Override
                        public void callback(int groupId) {
                            PAY_TYPE = 2;
                            makeMoneySave(PAY_TYPE, groupId,
                                    mlotteryBean.getData().getItemInfo().getItem().getSkuId());
                        }
                    });
            mJoin2Dialog.show();
        });
        // Without loaded data a tap reloads the screen; otherwise it shares an invite for the
        // displayed group.
        img_exinvivate.setOnClickListener(view -> {
            if (mlotteryBean == null || mlotteryBean.getData() == null) {
                setRefresh();
                return;
            }
            Share(mlotteryBean.getData().getGroupId());
        });
        // Opens the full evaluation list; this tap does not depend on loaded data.
        rl_jug.setOnClickListener(view -> {
            startActivity(new Intent(this, EvaluationActivity.class));
        });
    }

    //转换
    public static String secToTime(long time, TextView hour_view, TextView minute_view, TextView second_view) {
        // Zero or negative time shows 00:00:00 in the views. The return value is only a string in
        // this branch.
        if (time <= 0) {
            hour_view.setText("00");
            minute_view.setText("00");
            second_view.setText("00");
            return "00:00";
        } else {
            // Under one hour, for example 125 seconds gives minute_s = 2 and shows 00:02:05.
            long minute_s = time / 60;
            if (minute_s < 60) {
                hour_view.setText("00");
                minute_view.setText(LuckShopDetailsActivity.unitFormat(minute_s));
                second_view.setText(LuckShopDetailsActivity.unitFormat(time % 60));
            } else {
                // At one hour or more, for example 3725 seconds: hour = 62 / 60 = 1, minute_s =
                // 3725 % 3600 / 60 = 2, seconds = 3725 - 3600 - 120 = 5, which shows 01:02:05.
                long hour = minute_s / 60;
                minute_s = time % 3600 / 60;
                hour_view.setText(LuckShopDetailsActivity.unitFormat(hour));
                minute_view.setText(LuckShopDetailsActivity.unitFormat(minute_s));
                second_view.setText(LuckShopDetailsActivity.unitFormat(time - 3600 * hour - 60 * minute_s));
            }
        }
        return null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both loops stop only at their next check, so the countdown thread can still sleep up to
        // 1 s and the scroll thread up to 2 s after this.
        timer = false;
        Scorll = false;
    }

    private void initTimer() {
        // Refreshes call this again after every user-list load; the guard keeps it to one
        // countdown thread per activity.
        if (timerStarted) {
            return;
        }
        timerStarted = true;
        new Thread(new Runnable() {
            @Override
            public void run() {
                while (timer) {
                    try {
                        Thread.sleep(1000);
                        // Locks the same monitor that initShopInfo holds when it resets
                        // CountTimer, so a reset and a decrement do not interleave.
                        synchronized (LuckTwoteamActivity.this) {
                            CountTimer = CountTimer - 1;
                        }
                        handler.sendEmptyMessage(1);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }

    private void initShopInfo(int itemid) {
        // Clears both parallel lists before the request so the refill in SerchUserList does not
        // stack on the previous load's groups.
        listTimer.clear();
        list.clear();
        OkhttpUtils.LuckInfoList(new LuckInfoBeanP() {
            @Override
            public void onSuccess(LuckInfo_Bean mlotteryBean) {
                // Stored first because every helper called below reads the field, not the
                // parameter.
                LuckTwoteamActivity.this.mlotteryBean = mlotteryBean;
                UserHash = mlotteryBean.getData().getUserHash();
                initBannerView(shop_details_banner, shop_details_banner_index);
                shop_details_shop_title.setText(mlotteryBean.getData().getIteminfo().getItem().getName());
                shop_details_shop_money.setText("￥" + mlotteryBean.getData().getIteminfo().getItem().getPrice());
                order_list_more_join.setText("未拼到！赠送" + mlotteryBean.getData().getIteminfo().getRefundBonus() + "元红包");
                // Fills member slots 2 and 3 from the orders; slot 1 is always the inviting user,
                // set just below.
                SetUserInfo();
                GlideManager.getInstance().loadCircleCacheImg(LuckTwoteamActivity.this, IMG_URL + mlotteryBean.getData().getInviteUserImg(), img_user_1);
                txt_user_1.setText(mlotteryBean.getData().getInviteUserName());
                synchronized (LuckTwoteamActivity.this) {
                    // Resets the countdown to the server's deadline on every refresh; the one
                    // running countdown thread keeps counting from this new value.
                    CountTimer = mlotteryBean.getData().getDeadlineSeconds();
                }
                secToTime(CountTimer, timer_hour, timer_minute, timer_second);
                // Loads the other groups for this item and skips the group id of the one being
                // shown.
                SerchUserList(mlotteryBean.getData().getIteminfo().getItem().getItemId(), mlotteryBean.getData().getGroupId());
                queryEvaluation();
                initDetails();
                // Runs last, after the member list request has been sent, so the rejoin button
                // reads list when it is tapped rather than now.
                JudgeStatus(mlotteryBean);
            }

            @Override
            public void onLoading() {
            }

            @Override
            public void onNetworkDisable() {
            }

            @Override
            public void onError(String code, String message) {
            }

            @Override
            public void onFailure(String reason) {
            }

            @Override
            public void onVerification(String message) {
            }

            @Override
            public void onReLogin() {
            }

            @Override
            public void onFinish() {
                // Called after every outcome, so the refresh spinner stops even when the request
                // fails.
                smart_refresh.finishRefresh();
            }
        }, LuckTwoteamActivity.this.itemid);
    }

    private void SetUserInfo() {
        // No orders leaves the default member views as they are.
        if (mlotteryBean.getData().getOrders() == null) {
            return;
        }
        txt_user_1.setText(mlotteryBean.getData().getInviteUserName());
        // One order fills slot 2 only. Two or more fill slots 2 and 3 from the first two orders,
        // and any further orders are not shown.
        if (mlotteryBean.getData().getOrders().size() == 1) {
            GlideManager.getInstance().loadCircleCacheImg(LuckTwoteamActivity.this, IMG_URL + mlotteryBean.getData().getOrders().get(0).getUserHeadImg(), img_user_2);
            // joinStatus 5 labels the member "(商品)" and 4 labels "(红包)"; any other status shows
            // the user name after StringUtils.StringtoPass.
            if (mlotteryBean.getData().getOrders().get(0).getJoinStatus() == 5) {
                txt_user_2.setText("(商品)");
            } else if (mlotteryBean.getData().getOrders().get(0).getJoinStatus() == 4) {
                txt_user_2.setText("(红包)");
            } else {
                txt_user_2.setText(StringUtils.StringtoPass(mlotteryBean.getData().getOrders().get(0).getUserName()));
            }
        } else if (mlotteryBean.getData().getOrders().size() == 2) {
            GlideManager.getInstance().loadCircleCacheImg(LuckTwoteamActivity.this, IMG_URL + mlotteryBean.getData().getOrders().get(0).getUserHeadImg(), img_user_2);
            if (mlotteryBean.getData().getOrders().get(0).getJoinStatus() == 5) {
                txt_user_2.setText("(商品)");
            } else if (mlotteryBean.getData().getOrders().get(0).getJoinStatus() == 4) {
                txt_user_2.setText("(红包)");
            } else {
                txt_user_2.setText(StringUtils.StringtoPass(mlotteryBean.getData().getOrders().get(0).getUserName()));

            }
            GlideManager.getInstance().loadCircleCacheImg(LuckTwoteamActivity.this, IMG_URL + mlotteryBean.getData().getOrders().get(1).getUserHeadImg(), img_user_3);

            if (mlotteryBean.getData().getOrders().get(1).getJoinStatus() == 5) {
                txt_user_3.setText("(商品)");
            } else if (mlotteryBean.getData().getOrders().get(1).getJoinStatus() == 4) {
                txt_user_3.setText("(红包)");

            } else {
                txt_user_3.setText(StringUtils.StringtoPass(mlotteryBean.getData().getOrders().get(1).getUserName()));
            }
        } else if (mlotteryBean.getData().getOrders().size() > 2) {
            GlideManager.getInstance().loadCircleCacheImg(LuckTwoteamActivity.this, IMG_URL + mlotteryBean.getData().getOrders().get(0).getUserHeadImg(), img_user_2);
            if (mlotteryBean.getData().getOrders().get(0).getJoinStatus() == 5) {
                txt_user_2.setText("(商品)");
            } else if (mlotteryBean.getData().getOrders().get(0).getJoinStatus() == 4) {
                txt_user_2.setText("(红包)");
            } else {
                txt_user_2.setText(StringUtils.StringtoPass(mlotteryBean.getData().getOrders().get(0).getUserName()));
            }
            GlideManager.getInstance().loadCircleCacheImg(LuckTwoteamActivity.this, IMG_URL + mlotteryBean.getData().getOrders().get(1).getUserHeadImg(), img_user_3);
            if (mlotteryBean.getData().getOrders().get(1).getJoinStatus() == 5) {
                txt_user_3.setText("(商品)");
            } else if (mlotteryBean.getData().getOrders().get(1).getJoinStatus() == 4) {
                txt_user_3.setText("(红包)");
            } else {
                txt_user_3.setText(StringUtils.StringtoPass(mlotteryBean.getData().getOrders().get(1).getUserName()));
            }
        }
    }

    private void initBannerView(XBanner shop_details_banner, TextView shop_details_banner_index) {
        mBannerData = new ArrayList<>();
        // Each relative banner path gets IMG_URL in front; the empty second argument fills the
        // BannerData constructor.
        for (String imgUrl : mlotteryBean.getData().getIteminfo().getItem().getBanners()) {
            mBannerData.add(new BannerData(IMG_URL + imgUrl, ""));
        }

        shop_details_banner.setBannerData(mBannerData);
        shop_details_banner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                // Looks up the URL by position in mBannerData, which holds the list most recently
                // given to the banner.
                GlideManager.getInstance().loadImgAnim(LuckTwoteamActivity.this, mBannerData.get(position).getXBannerUrl().toString(), (ImageView) view);
            }
        });
        shop_details_banner.setPageTransformer(Transformer.Default);
        // The counter starts at the first page; with 5 banners it reads "1/5".
        shop_details_banner_index.setText("1/" + mBannerData.size());
        //设置XBanner页面切换的监听
        shop_details_banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Positions are zero-based, so selecting position 2 of 5 shows "3/5".
                shop_details_banner_index.setText((position + 1) + "/" + mBannerData.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void SerchUserList(int itemid, int groupid) {
        OkhttpUtils.LuckUserList(new LuckUserListBeanP() {
            @Override
            public void onSuccess(LuckUserlist_Bean bean) {
                // Skipping the current group keeps list showing only other open groups, and each
                // kept group adds its deadline to listTimer at the same index.
                for (int i = 0; i < bean.getData().getData().size(); i++) {
                    // Compares group ids, so the group passed in as groupid never appears in the
                    // list.
                    if (bean.getData().getData().get(i).getGroupId() != groupid) {
                        list.add(bean.getData().getData().get(i));
                        listTimer.add(bean.getData().getData().get(i).getDeadlineSeconds());
                    }
                }
                // Auto-scroll starts only with at least three groups, and the isAlive check avoids
                // starting the running thread a second time on later refreshes.
                if (list.size() > 2 && !thread.isAlive()) {
                    thread.start();
                }
                mJoiningAdapter.notifyDataSetChanged();
                // The adapter gets the fresh countdowns right away instead of waiting up to a
                // second for the next handler tick.
                mJoiningAdapter.setTimer(listTimer);
                // Starts the countdown thread once the group countdowns exist; on later refreshes
                // this returns at once.
                initTimer();
            }

            @Override
            public void onLoading() {
            }

            @Override
            public void onNetworkDisable() {
            }

            @Override
            public void onError(String code, String message) {
            }

            @Override
            public void onFailure(String reason) {
            }

            @Override
            public void onVerification(String message) {
            }

            @Override
            public void onReLogin() {
            }

            @Override
            public void onFinish() {
            }
        }, itemid, userPage);
    }

    /**
     * Uses mlotteryBean, so it can only run after the info load has set it.
     */
    private void queryEvaluation() {
        new EvaluationPImpl(LuckTwoteamActivity.this, new EvaluationV() {
            @Override
            public void onSuccess(Evaluation_Bean bean) {
                // An empty page leaves the evaluation views showing whatever they held before.
                if (bean.getData().getRows().size() == 0) {
                    return;
                }
                // Only the first evaluation row is previewed here; the full list opens from
                // rl_jug.
                GlideManager.getInstance().loadCircleCacheImg(LuckTwoteamActivity.this, IMG_URL + bean.getData().getRows().get(0).getUserImg(), user_eva_list_icon);
                user_eva_list_name.setText(bean.getData().getRows().get(0).getUserName());
                user_eva_list_text.setText(bean.getData().getRows().get(0).getContent());
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(LuckTwoteamActivity.this);
                linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
                user_eva_list_pic_list.setLayoutManager(linearLayoutManager);

                // A missing or empty image list gives the adapter null instead of an empty list.
                if (bean.getData().getRows().get(0).getImgList() != null && bean.getData().getRows().get(0).getImgList().size() > 0) {
                    user_eva_list_pic_list.setAdapter(new EvaImgAdapter(LuckTwoteamActivity.this, "user_evaluation", bean.getData().getRows().get(0).getImgList(), null));
                } else {
                    user_eva_list_pic_list.setAdapter(new EvaImgAdapter(LuckTwoteamActivity.this, "user_evaluation", null, null));

                }
            }

            @Override
            public void onLoading() {
            }

            @Override
            public void onNetworkDisable() {
            }

            @Override
            public void onError(String code, String message) {
            }

            @Override
            public void onFailure(String reason) {
            }

            @Override
            public void onVerification(String message) {
            }

            @Override
            public void onReLogin() {
            }

            @Override
            public void onFinish() {
            }
        }).onQueryEvaluation(mlotteryBean.getData().getItemInfo().getItem().getItemId(), 1);
    }

    private void JudgeStatus(LuckInfo_Bean bean) {

        // When the user owns the group, or joined it, the main button switches from joining to
        // sharing an invite for the group.
        if (bean.getData().isMy()) {
            txt_atjoin.setText("邀请好友");
            txt_atjoin.setOnClickListener(view -> {
                if (mlotteryBean == null || mlotteryBean.getData() == null) {
                    setRefresh();
                    return;
                }
                Share(mlotteryBean.getData().getGroupId());
            });
        } else {
            if (bean.getData().isJoined()) {
                txt_atjoin.setText("邀请好友");
                txt_atjoin.setOnClickListener(view -> {
                    if (mlotteryBean == null || mlotteryBean.getData() == null) {
                        setRefresh();
                        return;
                    }
                    Share(mlotteryBean.getData().getGroupId());
                });
            }
        }

        // Status 3 overrides the share or join listener set above with a rejoin action that
        // restarts this screen on the first other open group.
        if (mlotteryBean.getData().getStatus() == 3) {
            txt_atjoin.setText("再次参团");
            txt_atjoin.setOnClickListener(view -> {
                // With the item still published and no other group, only a toast appears. With it
                // unpublished and no other group, a sticky MainIndexEvent(0) is posted and
                // MainActivity opens.
                if (bean.getData().getIteminfo().getItem().isPublish()) {
                    if (list.size() != 0) {
                        Intent intent = new Intent(this, LuckTwoteamActivity.class);
                        // The first remaining group's id goes into the "itemid" extra, which the
                        // new instance sends to the info request.
                        intent.putExtra("itemid", list.get(0).getGroupId());
                        startActivity(intent);
                    } else {
                        Toast.makeText(this, "没有其他拼团了", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    if (list.size() > 0) {
                        Intent intent = new Intent(this, LuckTwoteamActivity.class);
                        intent.putExtra("itemid", list.get(0).getGroupId());
                        startActivity(intent);
                    } else {
                        Toast.makeText(this, "该商品已下架", Toast.LENGTH_SHORT).show();
                        EventBus.getDefault().postSticky(new MainIndexEvent(0));
                        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                        startActivity(intent);
                    }
                }

            });
        }

        // The result dialog shows only after a payment callback has set this false.
        if (IS_SHOWDIALOG) {
            return;
        }
        // joinStatus 5 and 4 each show a result dialog; status 1 and any other value show none.
        if (bean.getData().getJoinStatus() != 1) {

            if (bean.getData().getJoinStatus() == 5) {   //商品
                // Set back to true at once so later refreshes do not show the same dialog again.
                IS_SHOWDIALOG = true;
                new Luck_Shop_Dialog(this, new OnInvitePersonListener() {
                    @Override
                    public void shareDialog() {
                        finish();
                        Intent mIntent = new Intent();
                        // Sticky, so OrderActivity can pick up the "delivered" tab even though it
                        // registers after this post.
                        EventBus.getDefault().postSticky(new OrderTypeEvent("delivered"));
                        mIntent = new Intent(LuckTwoteamActivity.this, OrderActivity.class);
                        startActivity(mIntent);
                    }

                    @Override
                    public void onInvite(Dialog dialog) {

                    }
                }).show();
            } else if (bean.getData().getJoinStatus() == 4) {    //红包
                IS_SHOWDIALOG = true;
                new Luck_Red_Dialog(this, new OnInvitePersonListener() {
                    @Override
                    public void shareDialog() {
                        // Result 100 goes to the caller, and the sticky events are posted for
                        // screens that subscribe later.
                        setResult(100);
                        finish();
                        EventBus.getDefault().postSticky(new MainIndexEvent(1));
                        EventBus.getDefault().postSticky(new MakeMoneyIndexEvent(2));
                        EventBus.getDefault().postSticky(new FundEvent_Two());
                    }

                    @Override
                    public void onInvite(Dialog dialog) {

                    }
                }, bean.getData().getIteminfo().getRefundBonus()).show();
            }
        }


    }

    private void initDetails() {
        LuckShopInfoAdapter mAdapter = new LuckShopInfoAdapter(LuckTwoteamActivity.this,
                mlotteryBean.getData().getItemInfo().getItem().getDetailImages());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(LuckTwoteamActivity.this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        //设置RecyclerView 布局管理器为 线性布局
        rec_shopinfo.setNestedScrollingEnabled(false);
        // A minimum height of 1000 pixels is set before the adapter has laid out any image.
        rec_shopinfo.setMinimumHeight(1000);
        rec_shopinfo.setLayoutManager(linearLayoutManager);
        rec_shopinfo.setAdapter(mAdapter);
    }


    /**
     * 邀请分享
     */
    private void Share(int groupid) {
        // The path passes the group id and the stored UserHash as query parameters; the share
        // image comes from the item's head image.
        ShareInfo shareInfo = new ShareInfo.Builder()
                .setPlatform("share_wx")
                .setIsred(true)
                .setContent("有钱一起赚！拼团获得红包！秒提秒到！")
                .setTitle(LuckTwoteamActivity.this.getString(R.string.app_name))
                .setPath("packageB/pages/lump/lump?groupId=" + groupid + "&userHash=" + UserHash)
                .setShareImgID(R.mipmap.red_bag_share_bg)
                .setShareImgUrl(mlotteryBean.getData().getIteminfo().getItem().getHeadImg())
                .buid();
        // All share callbacks are left empty, so the result of sharing does not change this
        // screen.
        OneKeyShareUtils.getInstance().shareShow(this, shareInfo, new ShareListener() {
            @Override
            public void onShareSuccess(String platform) {

            }

            @Override
            public void onShareCancel(String platform) {

            }

            @Override
            public void onShareError(String error) {

            }

            @Override
            public void onShareMy() {

            }
        });
    }


    /**
     * 双拼下单
     */
    final void makeMoneySave(int payType, int itemid, int skuId) {
        // With no stored token, a sticky GetHttpEvent tagged "make_money_save" is posted and the
        // login screen opens in place of ordering.
        String token = (String) SpHelperUtils.getInstance().get("gtt_token", "");
        if (TextUtils.isEmpty(token)) {
            EventBus.getDefault().postSticky(new GetHttpEvent(false, "make_money_save"));
            ActivityManager.Login(this);
            return;
        }
        new MakeMoneySavePImpl(this, new MakeMoneySaveV() {
            @Override
            public void onLoading() {

            }


            @Override
            public void onNetworkDisable() {
                Toast.makeText(LuckTwoteamActivity.this, getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(MakeMoney_SaveBean mSaveBean) {
                // The order number is posted as a sticky event before the payment dialog appears,
                // so later subscribers still receive it.
                EventBus.getDefault().postSticky(new MakeOrderEvent(mSaveBean.getData().getOrderSn()));
                new Shop_LuckPayDialog(LuckTwoteamActivity.this, mSaveBean.getData().getOrderSn(), mSaveBean.getData().getBalance().doubleValue(), mlotteryBean, 1, new OnDialogListener() {
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onConfirm() {
                        // Lets the next info load show the win or refund dialog for this payment.
                        IS_SHOWDIALOG = false;
                        // After a confirmed payment a PAY_TYPE 1 order restarts the screen on the
                        // ordered group id, and other types reload in place. refresh below does
                        // the reverse.
                        if (PAY_TYPE == 1) {
                            finish();
                            Intent intent = new Intent(LuckTwoteamActivity.this, LuckTwoteamActivity.class);
                            // itemid here is the method parameter, which every caller in this
                            // class fills with a group id, not the field.
                            intent.putExtra("itemid", itemid);
                            startActivity(intent);
                        } else {
                            initShopInfo(itemid);
                        }
                    }

                    @Override
                    public void refresh(int type) {
                        IS_SHOWDIALOG = false;
                        if (PAY_TYPE == 1) {
                            initShopInfo(itemid);
                        } else {
                            finish();
                            Intent intent = new Intent(LuckTwoteamActivity.this, LuckTwoteamActivity.class);
                            intent.putExtra("itemid", itemid);
                            startActivity(intent);
                        }
                    }
                }).show();
            }

            @Override
            public void onError(String code, String message) {
                Toast.makeText(LuckTwoteamActivity.this, code + message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(String reason) {
                Toast.makeText(LuckTwoteamActivity.this, reason, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onVerification(String message) {

            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onFinish() {

            }
        }).onMakeMoneySave(itemid, skuId, mlotteryBean.getData().getItemInfo().getItem().getItemId(), 1, 2, 0);
    }

    //开团
    final void makeMoneySave_open(int quantity, int itemId, int skuId) {
        // Same login check as makeMoneySave: with no token, no dialog opens.
        String token = (String) SpHelperUtils.getInstance().get("gtt_token", "");
        if (TextUtils.isEmpty(token)) {
            EventBus.getDefault().postSticky(new GetHttpEvent(false, "make_money_save"));
            ActivityManager.Login(this);
            return;
        }
        // Every outcome of the pay dialog, including cancel, leads to serGroupid, which moves this
        // screen to the group the server reports for the item.
        new TeamPayDialog(
                LuckTwoteamActivity.this,
                mlotteryBean.getData().getItemInfo().getItem().getItemId(),
                "0",
                mlotteryBean.getData().getBalanceAmount(),
                mlotteryBean,
                0,
                new OnDialogListener() {
                    @Override
                    public void onCancel() {
                        serGroupid(itemId);
                    }

                    @Override
                    public void onConfirm() {
                        serGroupid(itemId);
                    }

                    @Override
                    public void refresh(int type) {
                        serGroupid(itemId);
                    }


                }
        ).show();
    }

    /**
     * Looks up a group by item id. On success it closes this screen and opens a new one on the
     * returned group id; on error it shows the message and stays.
     */
    private void serGroupid(int itemId) {
        OkhttpUtils.idSerchGroup(new LuckInfoBeanP() {
            @Override
            public void onLoading() {

            }

            @Override
            public void onNetworkDisable() {

            }

            @Override
            public void onSuccess(LuckInfo_Bean bean) {
                finish();
                Intent intent = new Intent(LuckTwoteamActivity.this, LuckTwoteamActivity.class);
                intent.putExtra("itemid", bean.getData().getGroupId());
                startActivity(intent);
            }

            @Override
            public void onError(String code, String message) {
                Toast.makeText(LuckTwoteamActivity.this, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(String reason) {

            }

            @Override
            public void onVerification(String message) {

            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onFinish() {

            }
        }, itemId);
    }
}
