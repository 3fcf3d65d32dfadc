/*
 * Shows a rebate screen built from one fund response: up to three item rows with price, commission
 * gap, join-user avatars and activation state, plus the user's total and withdrawable amounts.
 * initNet loads that response and stores it in mlotteryBean. Every click handler that needs data
 * reads that field, so buying, inviting and withdrawing act on the latest successful load and are
 * refused with a toast while it is null. Buying creates an order through makeMoneySave, then opens
 * a payment dialog whose confirm or refresh reloads the screen and offers sharing. Withdrawing
 * goes through DrawFont, which also reloads. Most actions first check for a stored login token and
 * open the login screen when there is none.
 */
package com.wd.gjxbuying.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.githang.statusbar.StatusBarCompat;
import com.wd.gjxbuying.R;
import com.wd.gjxbuying.http.api.bean.MakeFund_Bean;
import com.wd.gjxbuying.http.api.bean.MakeMoney_SaveBean;
import com.wd.gjxbuying.http.api.bean.base.BaseBean;
import com.wd.gjxbuying.http.api.persenter.impl.MakeFundBeanP;
import com.wd.gjxbuying.http.api.persenter.impl.MakeMoneySavePImpl;
import com.wd.gjxbuying.http.api.persenter.impl.WithDrawBeanP;
import com.wd.gjxbuying.http.api.view.MakeMoneySaveV;
import com.wd.gjxbuying.ui.activity.base.BaseAppCompatActivity;
import com.wd.gjxbuying.ui.callback.OnDialogListener;
import com.wd.gjxbuying.ui.callback.OnSharePlatformListener;
import com.wd.gjxbuying.ui.dialog.FundShareDialog;
import com.wd.gjxbuying.ui.dialog.ShareDialog;
import com.wd.gjxbuying.ui.dialog.Wheel_PayDialog;
import com.wd.gjxbuying.utils.Okhttp.OkhttpUtils;
import com.wd.gjxbuying.utils.activity.ActivityManager;
import com.wd.gjxbuying.utils.color.ColorUtils;
import com.wd.gjxbuying.utils.eventbus.event.GetHttpEvent;
import com.wd.gjxbuying.utils.eventbus.event.MakeOrderEvent;
import com.wd.gjxbuying.utils.glide.GlideManager;
import com.wd.gjxbuying.utils.share.OneKeyShareUtils;
import com.wd.gjxbuying.utils.share.ShareInfo;
import com.wd.gjxbuying.utils.share.ShareListener;
import com.wd.gjxbuying.utils.sp.SpHelperUtils;

import org.greenrobot.eventbus.EventBus;

public class MakeRefundActivity extends BaseAppCompatActivity {

    /**
     * Buy button for row 1. Each of the three buy buttons orders the item at its own index (0, 1
     * or 2) of the loaded items list, always with an amount of 1.
     */
    @BindView(R.id.btn_buy_1)
    Button btn_buy_1;

    @BindView(R.id.btn_buy_3)
    Button btn_buy_3;
    @BindView(R.id.btn_buy_2)
    Button btn_buy_2;
    /**
     * Starts a withdrawal only when data is loaded, the loaded withdrawable amount is above zero
     * and a login token is stored, checked in that order.
     */
    @BindView(R.id.btn_buy_draw)
    Button btn_buy_draw;
    /**
     * Opens the same share flow as the three invite areas, with the same checks for loaded data
     * and login.
     */
    @BindView(R.id.btn_buy_invite)
    Button btn_buy_invite;

    /**
     * Receives the loaded total amount with a yuan suffix. initNet sets it only when the response
     * has at least one item.
     */
    @BindView(R.id.txt_makemoney)
    TextView txt_makemoney;

    /**
     * Receives the loaded withdrawable amount with a yuan suffix, under the same non-empty-items
     * condition as txt_makemoney.
     */
    @BindView(R.id.txt_supportmoney)
    TextView txt_supportmoney;

    /**
     * Row labels that show commission minus price for items 0, 1 and 2, prefixed with a yuan sign.
     */
    @BindView(R.id.txt_mong_1)
    TextView txt_mong_1;

    @BindView(R.id.txt_mong_2)
    TextView txt_mong_2;

    @BindView(R.id.txt_mong_3)
    TextView txt_mong_3;

    /**
     * Row containers. initNet never changes the visibility of row 1; it shows or hides rows 2 and
     * 3 from the item count.
     */
    @BindView(R.id.rl_content_1)
    RelativeLayout rl_content_1;

    @BindView(R.id.rl_content_2)
    RelativeLayout rl_content_2;

    @BindView(R.id.rl_content_3)
    RelativeLayout rl_content_3;

    /**
     * User avatar, loaded as a circle. The product and join-user images are loaded with the
     * rounded-corner call instead.
     */
    @BindView(R.id.img_icon)
    ImageView img_icon;

    @BindView(R.id.icon_name)
    TextView icon_name;

    /**
     * Opens the bill history screen for a logged-in user, and the login screen otherwise.
     */
    @BindView(R.id.txt_drawrecord)
    TextView txt_drawrecord;

    /**
     * Row 1 product image, name and price, filled from item 0 in every non-empty branch of
     * initNet.
     */
    @BindView(R.id.img_shop_1)
    ImageView img_shop_1;

    @BindView(R.id.txt_shopname_1)
    TextView txt_shopname_1;

    @BindView(R.id.txt_shopprice_1)
    TextView txt_shopprice_1;

    /**
     * Invite areas for the three rows. All three run the same share flow and pass the same user
     * hash, whichever row was tapped.
     */
    @BindView(R.id.line_invite_1)
    LinearLayout line_invite_1;

    @BindView(R.id.line_invite_2)
    LinearLayout line_invite_2;

    @BindView(R.id.line_invite_3)
    LinearLayout line_invite_3;

    /**
     * Row 1 join-user slots. The suffix gives the row and then the position, so img_user_img_1_2
     * holds the second join user of item 0.
     */
    @BindView(R.id.img_user_img_1_1)
    ImageView img_user_img_1_1;

    @BindView(R.id.img_user_img_1_2)
    ImageView img_user_img_1_2;

    @BindView(R.id.img_user_img_1_3)
    ImageView img_user_img_1_3;

    @BindView(R.id.txt_user_name_1_1)
    TextView txt_user_name_1_1;

    @BindView(R.id.txt_user_name_1_2)
    TextView txt_user_name_1_2;

    @BindView(R.id.txt_user_name_1_3)
    TextView txt_user_name_1_3;


    /**
     * Row 2 product views, filled only when the response has two or more items.
     */
    @BindView(R.id.img_shop_2)
    ImageView img_shop_2;

    @BindView(R.id.txt_shopname_2)
    TextView txt_shopname_2;

    @BindView(R.id.txt_shopprice_2)
    TextView txt_shopprice_2;

    /**
     * Row 2 join-user slots, filled from the join users of item 1.
     */
    @BindView(R.id.img_user_img_2_1)
    ImageView img_user_img_2_1;

    @BindView(R.id.img_user_img_2_2)
    ImageView img_user_img_2_2;

    @BindView(R.id.img_user_img_2_3)
    ImageView img_user_img_2_3;

    @BindView(R.id.txt_user_name_2_1)
    TextView txt_user_name_2_1;

    @BindView(R.id.txt_user_name_2_2)
    TextView txt_user_name_2_2;

    @BindView(R.id.txt_user_name_2_3)
    TextView txt_user_name_2_3;


    /**
     * Row 3 product views, filled only when the response has three or more items.
     */
    @BindView(R.id.img_shop_3)
    ImageView img_shop_3;

    @BindView(R.id.txt_shopname_3)
    TextView txt_shopname_3;

    @BindView(R.id.txt_shopprice_3)
    TextView txt_shopprice_3;


    /**
     * Title-bar back button; its click handler just finishes the activity.
     */
    @BindView(R.id.title_cancel)
    ImageButton titleCancel;

    /**
     * Title-bar confirm area, hidden in initData because this screen has no confirm action.
     */
    @BindView(R.id.title_confirm_layout)
    LinearLayout title_confirm_layout;


    @BindView(R.id.title_text)
    TextView title_text;


    @BindView(R.id.title_root)
    RelativeLayout title_root;


    /**
     * Row 3 join-user slots, filled from the join users of item 2.
     */
    @BindView(R.id.img_user_img_3_1)
    ImageView img_user_img_3_1;

    @BindView(R.id.img_user_img_3_2)
    ImageView img_user_img_3_2;

    @BindView(R.id.img_user_img_3_3)
    ImageView img_user_img_3_3;

    @BindView(R.id.txt_user_name_3_1)
    TextView txt_user_name_3_1;

    @BindView(R.id.txt_user_name_3_2)
    TextView txt_user_name_3_2;

    @BindView(R.id.txt_user_name_3_3)
    TextView txt_user_name_3_3;

    /**
     * Activation labels for the three rows. An activated item gets the address_iconleft
     * background; an inactive one gets the grey variant.
     */
    @BindView(R.id.txt_txt_lock_1)
    TextView txt_txt_lock_1;

    @BindView(R.id.txt_txt_lock_2)
    TextView txt_txt_lock_2;


    @BindView(R.id.txt_lock_3)
    TextView txt_txt_lock_3;

    /**
     * Share image from the latest successful load. Share passes it to ShareInfo alongside the
     * local share_make image resource.
     */
    String shareImgUrl="";

    /**
     * Latest successful fund response. It stays null until the first load succeeds, and a failed
     * load leaves the previous value in place. That is why every data-dependent handler checks it
     * for null first.
     */
    MakeFund_Bean mlotteryBean=null;



    @Override
    protected int getLayoutId() {
        return R.layout.activity_makerefund;
    }

    /**
     * Sets up the title bar, starts the first load, then wires the click handlers. A handler can
     * fire before any load has succeeded, so each one guards against a null mlotteryBean.
     */
    @Override
    protected void initData() {
        super.initData();

        // The true flag asks StatusBarCompat for light-status-bar mode, so the status bar icons
        // are drawn dark and stay readable on the white bar.
        StatusBarCompat.setStatusBarColor(this, ColorUtils.WHITE, true);
        title_text.setText("拼有礼");
        titleCancel.setImageResource(R.mipmap.arrow_left_black);
        title_text.setTextColor(getResources().getColor(R.color.black));
        // Starts the first load. Its result reaches the views and mlotteryBean only through the
        // onSuccess callback.
        initNet();

        title_confirm_layout.setVisibility(View.GONE);
        titleCancel.setOnClickListener(v -> {
            finish();
        });
        // Each invite handler checks in a fixed order. With no loaded data it shows a
        // share-data-error toast. With data but no token it opens login. Otherwise it opens the
        // share dialog.
        line_invite_1.setOnClickListener(v -> {
                if(mlotteryBean!=null) {
                    // A non-empty gtt_token in SpHelperUtils is the login test used by every
                    // guarded action on this screen. A missing key falls back to the default and
                    // counts as logged out.
                    if (!TextUtils.isEmpty((String) SpHelperUtils.getInstance().get("gtt_token", ""))) {
                        // Passes the user hash from the loaded stat block to Share.
                        Share(mlotteryBean.getData().getStat().getUserHash());
                    } else {
                        ActivityManager.Login(this);
                    }
                }else{
                    Toast.makeText(this,"分享数据有误",Toast.LENGTH_SHORT).show();
                }
        });

        // Same flow as line_invite_1; the row this area belongs to does not change what is shared.
        line_invite_2.setOnClickListener(v -> {
                if(mlotteryBean!=null){
                    if(!TextUtils.isEmpty((String) SpHelperUtils.getInstance().get("gtt_token", ""))) {
                        Share(mlotteryBean.getData().getStat().getUserHash());
                    }else{
                        ActivityManager.Login(this);
                    }
                }else{
                    Toast.makeText(this,"分享数据有误",Toast.LENGTH_SHORT).show();
                }
        });



        // Same flow as the other two invite areas.
        line_invite_3.setOnClickListener(v -> {
            if(mlotteryBean!=null){
                if(!TextUtils.isEmpty((String) SpHelperUtils.getInstance().get("gtt_token", ""))) {
                    Share(mlotteryBean.getData().getStat().getUserHash());
                }else{
                    ActivityManager.Login(this);
                }
            }else{
                Toast.makeText(this,"分享数据有误",Toast.LENGTH_SHORT).show();
            }
        });


        txt_drawrecord.setOnClickListener(v -> {

            // Needs no loaded data, so this is the only data-related action that works before
            // initNet has succeeded.
            if (!TextUtils.isEmpty((String) SpHelperUtils.getInstance().get("gtt_token", ""))) {
                Intent intent = new Intent(this, BillInfoHistoryActivity.class);
                // The history screen receives type 9 as an int extra.
                intent.putExtra("type",9);
                startActivity(intent);
            }else{
                ActivityManager.Login(this);
            }
        });

        //提现
        btn_buy_draw.setOnClickListener(v -> {
            if(mlotteryBean!=null){
                // The withdrawable amount is parsed from text. For example, "0.00" parses to 0.0
                // and is refused with the same toast shown when nothing has loaded. Only a value
                // above zero moves on to the login check.
                if(Double.parseDouble(mlotteryBean.getData().getStat().getWithdrawableAmount())>0) {
                    if (!TextUtils.isEmpty((String) SpHelperUtils.getInstance().get("gtt_token", ""))) {
                        // DrawFont reloads the screen after success, failure or error, so the
                        // withdrawable amount shown here is refreshed after each attempt.
                        DrawFont();
                    } else {
                        ActivityManager.Login(this);
                    }
                }else{
                    Toast.makeText(this,"暂无可提现金额",Toast.LENGTH_SHORT).show();
                }
            }else {
                Toast.makeText(this,"暂无可提现金额",Toast.LENGTH_SHORT).show();
            }
        });

        //邀请好友
        btn_buy_invite.setOnClickListener(v -> {
                if(mlotteryBean!=null){
                    if (!TextUtils.isEmpty((String) SpHelperUtils.getInstance().get("gtt_token", ""))) {
                        // Identical to the invite areas above.
                        Share(mlotteryBean.getData().getStat().getUserHash());
                    }else{
                        ActivityManager.Login(this);
                    }
                }else{
                    Toast.makeText(this,"分享数据有误",Toast.LENGTH_SHORT).show();
                }
        });

        btn_buy_1.setOnClickListener(v -> {
            // Unlike btn_buy_2 and btn_buy_3, this handler does not check the token itself.
            // makeMoneySave performs that check and sends a logged-out user to login.
            if(mlotteryBean==null){
                Toast.makeText(this,"信息获取失败,无法购买", Toast.LENGTH_SHORT).show();
            }else {
                // The item must exist at index 0. With an empty items list the purchase is refused
                // with a toast.
                if (mlotteryBean.getData().getItems().size() > 0) {
                    // Reads the itemId and skuId of item 0. makeMoneySave passes them on to the
                    // presenter in the opposite order.
                    makeMoneySave(1, mlotteryBean.getData().getItems().get(0).getItem().getItemId(), mlotteryBean.getData().getItems().get(0).getItem().getSkuId());
                }else {
                    Toast.makeText(this,"信息获取失败,无法购买", Toast.LENGTH_SHORT).show();
                }
            }
        });

        btn_buy_2.setOnClickListener(v -> {
            // The login check comes before the data check here. For example, with no loaded data
            // and no token, btn_buy_1 shows a toast while this button opens login.
            if (!TextUtils.isEmpty((String) SpHelperUtils.getInstance().get("gtt_token", ""))) {
                if(mlotteryBean==null){
                    Toast.makeText(this,"信息获取失败,无法购买", Toast.LENGTH_SHORT).show();
                }else {
                    // Needs at least two items. With only one loaded item, this button shows the
                    // failure toast.
                    if (mlotteryBean.getData().getItems().size() > 1) {
                        makeMoneySave(1, mlotteryBean.getData().getItems().get(1).getItem().getItemId(), mlotteryBean.getData().getItems().get(1).getItem().getSkuId());
                    } else {
                        Toast.makeText(this,"信息获取失败,无法购买", Toast.LENGTH_SHORT).show();
                    }
                }
            }else{
                ActivityManager.Login(this);
            }
        });

        btn_buy_3.setOnClickListener(v -> {
            if (!TextUtils.isEmpty((String) SpHelperUtils.getInstance().get("gtt_token", ""))) {
                if(mlotteryBean!=null) {
                    // Needs at least three items, because it orders the item at index 2.
                    if (mlotteryBean.getData().getItems().size() > 2) {
                        makeMoneySave(1, mlotteryBean.getData().getItems().get(2).getItem().getItemId(), mlotteryBean.getData().getItems().get(2).getItem().getSkuId());
                    } else {
                        Toast.makeText(this,"信息获取失败,无法购买", Toast.LENGTH_SHORT).show();
                    }
                }else{
                    Toast.makeText(this,"信息获取失败,无法购买", Toast.LENGTH_SHORT).show();
                }
            }else{
                ActivityManager.Login(this);
            }
        });

    }
    /**
     * Creates an order for one item when a login token is stored. Otherwise it posts a sticky
     * GetHttpEvent tagged make_money_save and opens login. All three buy buttons call it with an
     * amount of 1.
     */
    private void  makeMoneySave(int amount,int itemId,int skuId){
        if(!TextUtils.isEmpty((String) SpHelperUtils.getInstance().get("gtt_token", ""))) {
            new MakeMoneySavePImpl(this, new MakeMoneySaveV() {
                @Override
                public void onNetworkDisable() {
                    // A network-unavailable result shows the shared network error string; no order
                    // is created and no reload runs.
                    Toast.makeText(MakeRefundActivity.this, getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onSuccess(MakeMoney_SaveBean data) {
                    // Posts the order number as a sticky MakeOrderEvent before the pay dialog
                    // opens. Because EventBus keeps sticky events, subscribers that register later
                    // still receive it.
                    EventBus.getDefault().postSticky(new MakeOrderEvent(data.getData().getOrderSn()));
                    // The pay dialog receives the order number and the returned balance converted
                    // to a double. Its confirm and refresh callbacks behave the same way, and
                    // cancel does nothing.
                    new Wheel_PayDialog(MakeRefundActivity.this, data.getData().getOrderSn(), data.getData().getBalance().doubleValue(), null, 0, new OnDialogListener() {
                        @Override
                        public void onConfirm() {
                            // Starts a reload before showing the share prompt. The invite callback
                            // reads mlotteryBean only when tapped, so it uses whichever load has
                            // completed by then.
                            initNet();
                            new FundShareDialog(MakeRefundActivity.this, new FundShareDialog.Invate() {
                                @Override
                                public void invate() {
                                    // The check skips sharing when no load has ever succeeded,
                                    // instead of reading through a null bean.
                                    if (mlotteryBean != null) {
                                        Share(mlotteryBean.getData().getStat().getUserHash());
                                    }
                                }
                            }).show();
                        }


                        @Override
                        public void refresh(int type) {
                            // The refresh type is not used; this path reloads and prompts exactly
                            // as onConfirm does.
                            initNet();
                            new FundShareDialog(MakeRefundActivity.this, new FundShareDialog.Invate() {
                                @Override
                                public void invate() {
                                    if (mlotteryBean != null) {
                                        Share(mlotteryBean.getData().getStat().getUserHash());
                                    }
                                }
                            }).show();
                        }

                        @Override
                        public void onCancel() {

                        }
                    }).show();
                }

                @Override
                public void onReLogin() {

                }

                @Override
                public void onFailure(String err) {
                    // The server failure message is shown as-is in a short toast.
                    Toast.makeText(MakeRefundActivity.this, err, Toast.LENGTH_SHORT).show();

                }

                @Override
                public void onError(String err_code, String err_info) {
                    // Code and info are joined with no separator. For example, code "E1" and info
                    // "busy" show as "E1busy".
                    Toast.makeText(MakeRefundActivity.this, err_code + err_info, Toast.LENGTH_SHORT).show();

                }

                @Override
                public void onVerification(String data) {

                }

                @Override
                public void onLoading() {

                }

                @Override
                public void onFinish() {

                }
            }).onMakeMoneySave(0, skuId, itemId, amount, 2, 0);
        }else{
            // Sticky, so a subscriber registering after the login screen opens still receives this
            // event.
            EventBus.getDefault().postSticky(new GetHttpEvent(false,"make_money_save"));
            ActivityManager.Login(this);
        }
    }
    /**
     * Opens the platform picker. Choosing a platform builds a ShareInfo and hands it to
     * OneKeyShareUtils.
     */
    private void  Share(String userhash){
        new ShareDialog(MakeRefundActivity.this, new OnSharePlatformListener() {
            @Override
            public void onSharePlatform(String platform) {
                // The share path takes the userhash stored in SpHelperUtils, falling back to
                // "android" when none is stored. The image comes from the share_make resource
                // together with shareImgUrl from the last load.
                ShareInfo info = new ShareInfo.Builder()
                        .setPlatform(platform)
                        .setIsred(true)
                        .setContent("超级返利，解锁后达成~就有100%回报率！")
                        .setTitle(getString(R.string.app_name))
                        .setPath("packageB/pages/earn/earn?userHash="+SpHelperUtils.getInstance().get("userhash", "android").toString())
                        .setShareImgID(R.mipmap.share_make)
                        .setShareImgUrl(shareImgUrl)
                        .buid();
                // All four share result callbacks are empty, so the result of a share does not
                // change this screen.
                OneKeyShareUtils.getInstance().shareShow(MakeRefundActivity.this, info, new ShareListener() {
                    @Override
                    public void onShareCancel(String platform) {

                    }

                    @Override
                    public void onShareError(String platform) {

                    }

                    @Override
                    public void onShareSuccess(String platform) {

                    }

                    @Override
                    public void onShareMy() {

                    }
                });
            }

            @Override
            public void onSharerCode() {

            }
        }, 0).show();
    }
    /**
     * Requests a withdrawal of the fund balance. Success and failure are both shown to the user,
     * and each triggers a reload so the totals and withdrawable amount are current.
     */
    private void DrawFont(){
        // Passes only the callback, so no amount is sent from this screen. The button's check that
        // the withdrawable amount is above zero is the only gate applied here.
        OkhttpUtils.WithDrawFund(new WithDrawBeanP() {
            // With no network, nothing is shown and no reload runs, unlike the failure and error
            // paths below.
            @Override
            public void onNetworkDisable() {

            }

            @Override
            public void onSuccess(BaseBean data) {
                Toast.makeText(MakeRefundActivity.this,"提现成功",Toast.LENGTH_SHORT).show();
                initNet();
            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onFailure(String err) {
                Toast.makeText(MakeRefundActivity.this, err, Toast.LENGTH_SHORT).show();
                initNet();
            }

            @Override
            public void onError(String err_code, String err_info) {
                // Code and info are concatenated directly, as in makeMoneySave's error toast,
                // before the reload.
                Toast.makeText(MakeRefundActivity.this, err_code + err_info, Toast.LENGTH_SHORT).show();
                initNet();
            }

            @Override
            public void onVerification(String data) {
            }

            @Override
            public void onLoading() {
            }

            @Override
            public void onFinish() {
            }
        });
    }
    /**
     * Fetches the fund data through OkhttpUtils.MakeFundBack and redraws the screen from it. It
     * runs on start, after every withdrawal outcome except no network, and after the pay dialog
     * confirms or refreshes. Only onSuccess has a body, so a failed load leaves both the views and
     * mlotteryBean as they were.
     */
    private void initNet(){
        OkhttpUtils.MakeFundBack(new MakeFundBeanP() {
            @Override
            public void onNetworkDisable() {

            }

            @Override
            public void onSuccess( MakeFund_Bean data) {
                // The bean is stored before the item count is checked. With zero items, the invite
                // and withdraw handlers therefore still use this response, while the buy buttons
                // refuse with their failure toast.
                mlotteryBean=data;
                // Read from the new bean, so the next share uses the image from this load.
                shareImgUrl=mlotteryBean.getData().getShareImg();
                // The three branches are keyed on the exact item count: one item hides rows 2 and
                // 3, two items hide row 3, and any count of three or more fills all three rows and
                // ignores items past index 2. Rows hidden here are shown again by a later reload
                // with more items.
                if (data.getData().getItems().size()!=0) {
                    // One-item branch: only row 1 is filled.
                    if (data.getData().getItems().size() == 1) {
                        rl_content_2.setVisibility(View.GONE);
                        rl_content_3.setVisibility(View.GONE);
                        // The row label is commission minus price. For example, a commission of 15
                        // and a price of 10 show a difference of 5 after the yuan sign.
                        txt_mong_1.setText("￥"+((data.getData().getItems().get(0).getCommission())-data.getData().getItems().get(0).getItem().getPrice())+"");
                        // Image paths from the response are relative; a fixed host prefix is added
                        // before each load.
                        GlideManager.getInstance().loadRoundCacheImg(MakeRefundActivity.this,"https://image.cdn.example/"+data.getData().getItems().get(0).getItem().getHeadImg(),img_shop_1);
                        txt_shopname_1.setText(data.getData().getItems().get(0).getItem().getName());
                        txt_shopprice_1.setText("￥"+data.getData().getItems().get(0).getItem().getPrice());
                        // Join-user slots are filled only for counts of exactly 1, 2 or 3. A count
                        // of zero or above three leaves all three slots as they were, and with
                        // fewer than three users the unused slots also keep their earlier
                        // contents.
                        if(data.getData().getItems().get(0).getJoinUsers().size()==1) {

                            GlideManager.getInstance().loadRoundCacheImg(MakeRefundActivity.this, "https://image.cdn.example/" + data.getData().getItems().get(0).getJoinUsers().get(0).getUserHeadImg(), img_user_img_1_1);
                            txt_user_name_1_1.setText(data.getData().getItems().get(0).getJoinUsers().get(0).getUserName());
                        }else if(data.getData().getItems().get(0).getJoinUsers().size()==2){
                            GlideManager.getInstance().loadRoundCacheImg(MakeRefundActivity.this,"https://image.cdn.example/"+data.getData().getItems().get(0).getJoinUsers().get(0).getUserHeadImg(),img_user_img_1_1);
                            txt_user_name_1_1.setText(data.getData().getItems().get(0).getJoinUsers().get(0).getUserName());
                            GlideManager.getInstance().loadRoundCacheImg(MakeRefundActivity.this,"https://image.cdn.example/"+data.getData().getItems().get(0).getJoinUsers().get(1).getUserHeadImg(),img_user_img_1_2);
                            txt_user_name_1_2.setText(data.getData().getItems().get(0).getJoinUsers().get(1).getUserName());
                        }else if(data.getData().getItems().get(0).getJoinUsers().size()==3){
                            GlideManager.getInstance().loadRoundCacheImg(MakeRefundActivity.this,"https://image.cdn.example/"+data.getData().getItems().get(0).getJoinUsers().get(0).getUserHeadImg(),img_user_img_1_1);
                            txt_user_name_1_1.setText(data.getData().getItems().get(0).getJoinUsers().get(0).getUserName());
                            GlideManager.getInstance().loadRoundCacheImg(MakeRefundActivity.this,"https://image.cdn.example/"+data.getData().getItems().get(0).getJoinUsers().get(1).getUserHeadImg(),img_user_img_1_2);
                            txt_user_name_1_2.setText(data.getData().getItems().get(0).getJoinUsers().get(1).getUserName());
                            GlideManager.getInstance().loadRoundCacheImg(MakeRefundActivity.this,"https://image.cdn.example/"+data.getData().getItems().get(0).getJoinUsers().get(2).getUserHeadImg(),img_user_img_1_3);
                            txt_user_name_1_3.setText(data.getData().getItems().get(0).getJoinUsers().get(2).getUserName());
                        }


                        // The label text and background are both chosen from isActivated, so each
                        // reload resets both.
                        if(data.getData().getItems().get(0).isActivated()){
                            txt_txt_lock_1.setText("已激活");
                            txt_txt_lock_1.setBackground(getResources().getDrawable(R.drawable.address_iconleft));
                        }else{
                            txt_txt_lock_1.setText("未激活");
                            txt_txt_lock_1.setBackground(getResources().getDrawable(R.drawable.address_iconleft_grey));
                        }
                    } else if (data.getData().getItems().size() == 2) {
                        // Row 2 is made visible here because the one-item branch of an earlier
                        // load may have hidden it.
                        rl_content_2.setVisibility(View.VISIBLE);
                        rl_content_3.setVisibility(View.GONE);


                        txt_mong_1.setText("￥" + ((data.getData().getItems().get(0).getCommission()) - data.getData().getItems().get(0).getItem().getPrice()) + "");
                        // Java evaluates a - b + "" left to right as (a - b) + "", so this yields
                        // the same difference as row 1 despite the different parentheses.
                        txt_mong_2.setText("￥" + ((data.getData().getItems().get(1).getCommission()) - data.getData().getItems().get(1).getItem().getPrice() + ""));


                        GlideManager.getInstance().loadRoundCacheImg(MakeRefundActivity.this, "https://image.cdn.example/" + data.getData().getItems().get(0).getItem().getHeadImg(), img_shop_1);
                        txt_shopname_1.setText(data.getData().getItems().get(0).getItem().getName());
                        txt_shopprice_1.setText("￥" + data.getData().getItems().get(0).getItem().getPrice());


                        // Item 1's product image goes into row 2.
                        GlideManager.getInstance().loadRoundCacheImg(MakeRefundActivity.this, "https://image.cdn.example/" + data.getData().getItems().get(1).getItem().getHeadImg(), img_shop_2);

                        txt_shopname_2.setText(data.getData().getItems().get(1).getItem().getName());
                        txt_shopprice_2.setText("￥" + data.getData().getItems().get(1).getItem().getPrice());


                        // Item 0's join users fill row 1 with the same exact-count rule as the
                        // one-item branch.
                        if(data.getData().getItems().get(0).getJoinUsers().size()==1) {
                            GlideManager.getInstance().loadRoundCacheImg(MakeRefundActivity.this, "https://image.cdn.example/" + data.getData().getItems().get(0).getJoinUsers().get(0).getUserHeadImg(), img_user_img_1_1);
                            txt_user_name_1_1.setText(data.getData().getItems().get(0).getJoinUsers().get(0).getUserName());
                        }else if(data.getData().getItems().get(0).getJoinUsers().size()==2){
                            GlideManager.getInstance().loadRoundCacheImg(MakeRefundActivity.this,"https://image.cdn.example/"+data.getData().getItems().get(0).getJoinUsers().get(0).getUserHeadImg(),img_user_img_1_1);
                            txt_user_name_1_1.setText(data.getData().getItems().get(0).getJoinUsers().get(0).getUserName());
                            GlideManager.getInstance().loadRoundCacheImg(MakeRefundActivity.this,"https://image.cdn.example/"+data.getData().getItems().get(0).getJoinUsers().get(1).getUserHeadImg(),img_user_img_1_2);
                            txt_user_name_1_2.setText(data.getData().getItems().get(0).getJoinUsers().get(1).getUserName());
                        }else if(data.getData().getItems().get(0).getJoinUsers().size()==3){
                            GlideManager.getInstance().loadRoundCacheImg(MakeRefundActivity.this,"https://image.cdn.example/"+data.getData().getItems().get(0).getJoinUsers().get(0).getUserHeadImg(),img_user_img_1_1);
                            txt_user_name_1_1.setText(data.getData().getItems().get(0).getJoinUsers().get(0).getUserName());
                            GlideManager.getInstance().loadRoundCacheImg(MakeRefundActivity.this,"https://image.cdn.example/"+data.getData().getItems().get(0).getJoinUsers().get(1).getUserHeadImg(),img_user_img_1_2);
                            txt_user_name_1_2.setText(data.getData().getItems().get(0).getJoinUsers().get(1).getUserName());
                            GlideManager.getInstance().loadRoundCacheImg(MakeRefundActivity.this,"https://image.cdn.example/"+data.getData().getItems().get(0).getJoinUsers().get(2).getUserHeadImg(),img_user_img_1_3);
                            txt_user_name_1_3.setText(data.getData().getItems().get(0).getJoinUsers().get(2).getUserName());
                        }





                        // Item 1's join users fill the row 2 slots under the same rule.
                        if(data.getData().getItems().get(1).getJoinUsers().size()==1) {
                            GlideManager.getInstance().loadRoundCacheImg(MakeRefundActivity.this, "https://image.cdn.example/" + data.getData().getItems().get(1).getJoinUsers().get(0).getUserHeadImg(), img_user_img_2_1);
                            txt_user_name_2_1.setText(data.getData().getItems().get(1).getJoinUsers().get(0).getUserName());
                        }else if(data.getData().getItems().get(1).getJoinUsers().size()==2){
                            GlideManager.getInstance().loadRoundCacheImg(MakeRefundActivity.this,"https://image.cdn.example/"+data.getData().getItems().get(1).getJoinUsers().get(0).getUserHeadImg(),img_user_img_2_1);
                            txt_user_name_2_1.setText(data.getData().getItems().get(1).getJoinUsers().get(0).getUserName());
                            GlideManager.getInstance().loadRoundCacheImg(MakeRefundActivity.this,"https://image.cdn.example/"+data.getData().getItems().get(1).getJoinUsers().get(1).getUserHeadImg(),img_user_img_2_2);
                            txt_user_name_2_2.setText(data.getData().getItems().get(1).getJoinUsers().get(1).getUserName());

                        }else if(data.getData().getItems().get(1).getJoinUsers().size()==3){
                            GlideManager.getInstance().loadRoundCacheImg(MakeRefundActivity.this,"https://image.cdn.example/"+data.getData().getItems().get(1).getJoinUsers().get(0).getUserHeadImg(),img_user_img_2_1);
                            txt_user_name_2_1.setText(data.getData().getItems().get(1).getJoinUsers().get(0).getUserName());
                            GlideManager.getInstance().loadRoundCacheImg(MakeRefundActivity.this,"https://image.cdn.example/"+data.getData().getItems().get(1).getJoinUsers().get(1).getUserHeadImg(),img_user_img_2_2);
                            txt_user_name_2_2.setText(data.getData().getItems().get(1).getJoinUsers().get(1).getUserName());
                            GlideManager.getInstance().loadRoundCacheImg(MakeRefundActivity.this,"https://image.cdn.example/"+data.getData().getItems().get(1).getJoinUsers().get(2).getUserHeadImg(),img_user_img_2_3);
                            txt_user_name_2_3.setText(data.getData().getItems().get(1).getJoinUsers().get(2).getUserName());
                        }


                        // Row 1 activation comes from item 0.
                        if(data.getData().getItems().get(0).isActivated()){
                            txt_txt_lock_1.setText("已激活");
                            txt_txt_lock_1.setBackground(getResources().getDrawable(R.drawable.address_iconleft));
                        }else{
                            txt_txt_lock_1.setText("未激活");
                            txt_txt_lock_1.setBackground(getResources().getDrawable(R.drawable.address_iconleft_grey));
                        }


                        // Row 2 activation comes from item 1. Setting the background before the
                        // text, as the else branch does, gives the same result.
                        if(data.getData().getItems().get(1).isActivated()){
                            txt_txt_lock_2.setText("已激活");
                            txt_txt_lock_2.setBackground(getResources().getDrawable(R.drawable.address_iconleft));
                        }else{
                            txt_txt_lock_2.setBackground(getResources().getDrawable(R.drawable.address_iconleft_grey));
                            txt_txt_lock_2.setText("未激活");

                        }
                    } else {
                        // Covers three or more items. Only indexes 0 to 2 are read, so all three
                        // rows are filled and shown.
                        rl_content_2.setVisibility(View.VISIBLE);
                        rl_content_3.setVisibility(View.VISIBLE);
                        txt_mong_1.setText("￥" + ((data.getData().getItems().get(0).getCommission()) - data.getData().getItems().get(0).getItem().getPrice()) + "");
                        txt_mong_2.setText("￥" + ((data.getData().getItems().get(1).getCommission()) - data.getData().getItems().get(1).getItem().getPrice() + ""));
                        // Same left-to-right evaluation as row 2, giving commission minus price
                        // for item 2.
                        txt_mong_3.setText("￥" + ((data.getData().getItems().get(2).getCommission()) - data.getData().getItems().get(2).getItem().getPrice() + ""));


                        GlideManager.getInstance().loadRoundCacheImg(MakeRefundActivity.this, "https://image.cdn.example/" + data.getData().getItems().get(0).getItem().getHeadImg(), img_shop_1);
                        txt_shopname_1.setText(data.getData().getItems().get(0).getItem().getName());
                        txt_shopprice_1.setText("￥" + data.getData().getItems().get(0).getItem().getPrice());


                        GlideManager.getInstance().loadRoundCacheImg(MakeRefundActivity.this, "https://image.cdn.example/" + data.getData().getItems().get(1).getItem().getHeadImg(), img_shop_2);

                        txt_shopname_2.setText(data.getData().getItems().get(1).getItem().getName());
                        txt_shopprice_2.setText("￥" + data.getData().getItems().get(1).getItem().getPrice());


                        // Item 2's product image goes into row 3.
                        GlideManager.getInstance().loadRoundCacheImg(MakeRefundActivity.this, "https://image.cdn.example/" + data.getData().getItems().get(2).getItem().getHeadImg(), img_shop_3);

                        txt_shopname_3.setText(data.getData().getItems().get(2).getItem().getName());
                        txt_shopprice_3.setText("￥" + data.getData().getItems().get(2).getItem().getPrice());

                        // Item 0's join users fill row 1 under the exact-count rule.
                        if(data.getData().getItems().get(0).getJoinUsers().size()==1) {

                            GlideManager.getInstance().loadRoundCacheImg(MakeRefundActivity.this, "https://image.cdn.example/" + data.getData().getItems().get(0).getJoinUsers().get(0).getUserHeadImg(), img_user_img_1_1);
                            txt_user_name_1_1.setText(data.getData().getItems().get(0).getJoinUsers().get(0).getUserName());
                        }else if(data.getData().getItems().get(0).getJoinUsers().size()==2){
                            GlideManager.getInstance().loadRoundCacheImg(MakeRefundActivity.this,"https://image.cdn.example/"+data.getData().getItems().get(0).getJoinUsers().get(0).getUserHeadImg(),img_user_img_1_1);
                            txt_user_name_1_1.setText(data.getData().getItems().get(0).getJoinUsers().get(0).getUserName());
                            GlideManager.getInstance().loadRoundCacheImg(MakeRefundActivity.this,"https://image.cdn.example/"+data.getData().getItems().get(0).getJoinUsers().get(1).getUserHeadImg(),img_user_img_1_2);
                            txt_user_name_1_2.setText(data.getData().getItems().get(0).getJoinUsers().get(1).getUserName());
                        }else if(data.getData().getItems().get(0).getJoinUsers().size()==3){
                            GlideManager.getInstance().loadRoundCacheImg(MakeRefundActivity.this,"https://image.cdn.example/"+data.getData().getItems().get(0).getJoinUsers().get(0).getUserHeadImg(),img_user_img_1_1);
                            txt_user_name_1_1.setText(data.getData().getItems().get(0).getJoinUsers().get(0).getUserName());
                            GlideManager.getInstance().loadRoundCacheImg(MakeRefundActivity.this,"https://image.cdn.example/"+data.getData().getItems().get(0).getJoinUsers().get(1).getUserHeadImg(),img_user_img_1_2);
                            txt_user_name_1_2.setText(data.getData().getItems().get(0).getJoinUsers().get(1).getUserName());
                            GlideManager.getInstance().loadRoundCacheImg(MakeRefundActivity.this,"https://image.cdn.example/"+data.getData().getItems().get(0).getJoinUsers().get(2).getUserHeadImg(),img_user_img_1_3);
                            txt_user_name_1_3.setText(data.getData().getItems().get(0).getJoinUsers().get(2).getUserName());
                        }

                        // Item 1's join users fill row 2 under the exact-count rule.
                        if(data.getData().getItems().get(1).getJoinUsers().size()==1) {
                            GlideManager.getInstance().loadRoundCacheImg(MakeRefundActivity.this, "https://image.cdn.example/" + data.getData().getItems().get(1).getJoinUsers().get(0).getUserHeadImg(), img_user_img_2_1);
                            txt_user_name_2_1.setText(data.getData().getItems().get(1).getJoinUsers().get(0).getUserName());
                        }else if(data.getData().getItems().get(1).getJoinUsers().size()==2){
                            GlideManager.getInstance().loadRoundCacheImg(MakeRefundActivity.this,"https://image.cdn.example/"+data.getData().getItems().get(1).getJoinUsers().get(0).getUserHeadImg(),img_user_img_2_1);
                            txt_user_name_2_1.setText(data.getData().getItems().get(1).getJoinUsers().get(0).getUserName());
                            GlideManager.getInstance().loadRoundCacheImg(MakeRefundActivity.this,"https://image.cdn.example/"+data.getData().getItems().get(1).getJoinUsers().get(1).getUserHeadImg(),img_user_img_2_2);
                            txt_user_name_2_2.setText(data.getData().getItems().get(1).getJoinUsers().get(1).getUserName());

                        }else if(data.getData().getItems().get(1).getJoinUsers().size()==3){
                            GlideManager.getInstance().loadRoundCacheImg(MakeRefundActivity.this,"https://image.cdn.example/"+data.getData().getItems().get(1).getJoinUsers().get(0).getUserHeadImg(),img_user_img_2_1);
                            txt_user_name_2_1.setText(data.getData().getItems().get(1).getJoinUsers().get(0).getUserName());
                            GlideManager.getInstance().loadRoundCacheImg(MakeRefundActivity.this,"https://image.cdn.example/"+data.getData().getItems().get(1).getJoinUsers().get(1).getUserHeadImg(),img_user_img_2_2);
                            txt_user_name_2_2.setText(data.getData().getItems().get(1).getJoinUsers().get(1).getUserName());
                            GlideManager.getInstance().loadRoundCacheImg(MakeRefundActivity.this,"https://image.cdn.example/"+data.getData().getItems().get(1).getJoinUsers().get(2).getUserHeadImg(),img_user_img_2_3);
                            txt_user_name_2_3.setText(data.getData().getItems().get(1).getJoinUsers().get(2).getUserName());
                        }

                        // Item 2's join users fill the row 3 slots under the same rule.
                        if(data.getData().getItems().get(2).getJoinUsers().size()==1) {
                            GlideManager.getInstance().loadRoundCacheImg(MakeRefundActivity.this, "https://image.cdn.example/" + data.getData().getItems().get(2).getJoinUsers().get(0).getUserHeadImg(), img_user_img_3_1);
                            txt_user_name_3_1.setText(data.getData().getItems().get(2).getJoinUsers().get(0).getUserName());
                        }else if(data.getData().getItems().get(2).getJoinUsers().size()==2){
                            GlideManager.getInstance().loadRoundCacheImg(MakeRefundActivity.this,"https://image.cdn.example/"+data.getData().getItems().get(2).getJoinUsers().get(0).getUserHeadImg(),img_user_img_3_1);
                            txt_user_name_3_1.setText(data.getData().getItems().get(2).getJoinUsers().get(0).getUserName());
                            GlideManager.getInstance().loadRoundCacheImg(MakeRefundActivity.this,"https://image.cdn.example/"+data.getData().getItems().get(2).getJoinUsers().get(1).getUserHeadImg(),img_user_img_3_2);
                            txt_user_name_3_2.setText(data.getData().getItems().get(2).getJoinUsers().get(1).getUserName());

                        }else if(data.getData().getItems().get(2).getJoinUsers().size()==3){
                            GlideManager.getInstance().loadRoundCacheImg(MakeRefundActivity.this,"https://image.cdn.example/"+data.getData().getItems().get(2).getJoinUsers().get(0).getUserHeadImg(),img_user_img_3_1);
                            txt_user_name_3_1.setText(data.getData().getItems().get(2).getJoinUsers().get(0).getUserName());
                            GlideManager.getInstance().loadRoundCacheImg(MakeRefundActivity.this,"https://image.cdn.example/"+data.getData().getItems().get(2).getJoinUsers().get(1).getUserHeadImg(),img_user_img_3_2);
                            txt_user_name_3_2.setText(data.getData().getItems().get(2).getJoinUsers().get(1).getUserName());
                            GlideManager.getInstance().loadRoundCacheImg(MakeRefundActivity.this,"https://image.cdn.example/"+data.getData().getItems().get(2).getJoinUsers().get(2).getUserHeadImg(),img_user_img_3_3);
                            txt_user_name_3_3.setText(data.getData().getItems().get(2).getJoinUsers().get(2).getUserName());
                        }


                        // Row 1 activation comes from item 0.
                        if(data.getData().getItems().get(0).isActivated()){
                            txt_txt_lock_1.setText("已激活");
                            txt_txt_lock_1.setBackground(getResources().getDrawable(R.drawable.address_iconleft));
                        }else{
                            txt_txt_lock_1.setText("未激活");
                            txt_txt_lock_1.setBackground(getResources().getDrawable(R.drawable.address_iconleft_grey));
                        }

                        // Row 2 activation comes from item 1.
                        if(data.getData().getItems().get(1).isActivated()){
                            txt_txt_lock_2.setText("已激活");
                            txt_txt_lock_2.setBackground(getResources().getDrawable(R.drawable.address_iconleft));
                        }else{
                            txt_txt_lock_2.setText("未激活");
                            txt_txt_lock_2.setBackground(getResources().getDrawable(R.drawable.address_iconleft_grey));

                        }
                        // Row 3 activation comes from item 2.
                        if(data.getData().getItems().get(2).isActivated()){
                            txt_txt_lock_3.setText("已激活");
                            txt_txt_lock_3.setBackground(getResources().getDrawable(R.drawable.address_iconleft));
                        }else{
                            txt_txt_lock_3.setText("未激活");
                            txt_txt_lock_3.setBackground(getResources().getDrawable(R.drawable.address_iconleft_grey));
                        }

                    }
                } else {
                    // no items: leave the summary untouched
                    return;
                }

                // Reached only when the items list is non-empty. The stat amounts are displayed as
                // received, with a yuan suffix added.
                txt_makemoney.setText(data.getData().getStat().getTotalAmount()+"元");
                txt_supportmoney.setText(data.getData().getStat().getWithdrawableAmount()+"元");
                // The user avatar uses the circle loader with the same image host prefix as the
                // product images.
                GlideManager.getInstance().loadCircleCacheImg(MakeRefundActivity.this,"https://image.cdn.example/"+data.getData().getStat().getUserHeadImg(),img_icon);
                // The name comes from the same stat block that supplies the user hash used for
                // sharing.
                icon_name.setText(data.getData().getStat().getUserName());
            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onFailure(String err) {
            }

            @Override
            public void onError(String err_code, String err_info) {

            }

            @Override
            public void onVerification(String data) {
            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onFinish() {

            }
        });
    }
}
