/*
 * Shows one group-buy lottery entry and lets the user join, open, pay for and share it. The
 * launching intent's "type" extra picks the mode: type 1 loads an existing entry from the server
 * through Data(), and any other type fills the page from intent extras and lets the user open a
 * new team with OpenTeam. Server responses are stored in mlotteryBean, which the share, join and
 * refresh paths read, so those actions are skipped or hidden until a load succeeds.
 * Pull-to-refresh goes through mHandler, which re-runs the loader that fits Req_Type. Results such
 * as a payment or a newly opened team are announced to other screens through sticky EventBus
 * events.
 */
package com.wd.gjxbuying.ui.activity;

import android.app.Dialog;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.githang.statusbar.StatusBarCompat;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.wd.gjxbuying.R;
import com.wd.gjxbuying.http.api.bean.LuckInfo_Bean;
import com.wd.gjxbuying.http.api.bean.MakeMoney_SaveBean;
import com.wd.gjxbuying.http.api.persenter.impl.LuckInfoBeanP;
import com.wd.gjxbuying.http.api.persenter.impl.MakeMoneySavePImpl;
import com.wd.gjxbuying.http.api.view.MakeMoneySaveV;
import com.wd.gjxbuying.ui.activity.base.BaseAppCompatActivity;
import com.wd.gjxbuying.ui.adapter.LuckDetailAdapter;
import com.wd.gjxbuying.ui.callback.OnDialogListener;
import com.wd.gjxbuying.ui.callback.OnInvitePersonListener;
import com.wd.gjxbuying.ui.callback.OnSharePlatformListener;
import com.wd.gjxbuying.ui.dialog.LuckInviteDialog;
import com.wd.gjxbuying.ui.dialog.Luck_Red_Dialog;
import com.wd.gjxbuying.ui.dialog.Luck_Shop_Dialog;
import com.wd.gjxbuying.ui.dialog.ShareDialog;
import com.wd.gjxbuying.ui.dialog.Shop_LuckPayDialog;
import com.wd.gjxbuying.utils.Okhttp.OkhttpUtils;
import com.wd.gjxbuying.utils.activity.ActivityManager;
import com.wd.gjxbuying.utils.activity.StringUtils;
import com.wd.gjxbuying.utils.color.ColorUtils;
import com.wd.gjxbuying.utils.eventbus.event.GetHttpEvent;
import com.wd.gjxbuying.utils.eventbus.event.LuckEvent;
import com.wd.gjxbuying.utils.eventbus.event.LuckMainEvent;
import com.wd.gjxbuying.utils.eventbus.event.LuckRedEvent;
import com.wd.gjxbuying.utils.eventbus.event.LuckdetailsEvent;
import com.wd.gjxbuying.utils.eventbus.event.MakeOrderEvent;
import com.wd.gjxbuying.utils.glide.GlideManager;
import com.wd.gjxbuying.utils.share.OneKeyShareUtils;
import com.wd.gjxbuying.utils.share.ShareInfo;
import com.wd.gjxbuying.utils.share.ShareListener;
import com.wd.gjxbuying.utils.sp.SpHelperUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements LuckDetailAdapter.MakeOrder so the grid adapter built in resetSerch and Data can call
 * back into this screen. Both loaders pass this activity twice: once as the context and once as
 * that callback.
 */
public class LuckDetailsActivity extends BaseAppCompatActivity implements LuckDetailAdapter.MakeOrder{
    @BindView(R.id.recy_icon)
    RecyclerView recy_icon;
    @BindView(R.id.img_sdetails)
    ImageView img_sdetails;
    @BindView(R.id.img_tz)
    ImageView img_tz;
    @BindView(R.id.txt_price)
    TextView txt_price;
    @BindView(R.id.txt_reword)
    TextView txt_reword;
    @BindView(R.id.txt_shopjoin)
    TextView txt_shopjoin;
    @BindView(R.id.txt_refund)
    TextView txt_refund;
    @BindView(R.id.title_cancel)
    ImageButton title_cancel;
    @BindView(R.id.txt_shopdetails)
    TextView txt_shopdetails;
    @BindView(R.id.txt_join)
    TextView txt_join;
    @BindView(R.id.img_share)
    ImageView img_share;
    @BindView(R.id.txt__2)
    TextView txt__2;
    @BindView(R.id.user_eva_refresh)
    SmartRefreshLayout user_eva_refresh;
    LuckDetailAdapter mLuckDetailAdapter;
    /**
     * Mode flag read from the intent in initViewData, where 1 means an existing entry is shown.
     * OpenTeam sets it to 1 after a team is created, so later pulls to refresh take the reload
     * path in mHandler instead of just stopping.
     */
    private int Req_Type = 1;
    /**
     * Latest entry from LuckInfoList or OpenTeam, and null until the first successful load. Share
     * and makeMoneySave read it without checks, so their callers, such as the share and join click
     * handlers, test it first.
     */
    LuckInfo_Bean mlotteryBean;
    @Override
    protected void initData() {
        super.initData();
        StatusBarCompat.setStatusBarColor(this, ColorUtils.WHITE,true);
        initTitle();
        initView();
        // The refresh callback only posts message 1 to mHandler. What to reload is decided there
        // from Req_Type and mlotteryBean.
        user_eva_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                        Message message = new Message();
                        message.what =1;
                        mHandler.sendMessage(message);

            }
        });
        initViewData();
        // Taps on the share icon are ignored until a load fills mlotteryBean. In open-team mode
        // the icon stays hidden until OpenTeam succeeds.
        img_share.setOnClickListener(v -> {
            if (mlotteryBean != null) {
                Share(mlotteryBean.getData().getGroupId());
            }
        });
        title_cancel.setOnClickListener(view -> finish());
    }

    private void initViewData() {
       // A missing "type" extra counts as 1, the mode that shows an existing entry.
       Req_Type = getIntent().getIntExtra("type",1);
        if (Req_Type == 1) {
            txt_join.setText("点击参团");
            // When the entry arrives, Data() may replace this label and click handler, depending
            // on whether the user owns or has joined it.
            Data();
            txt_join.setOnClickListener(v -> {
                if (mlotteryBean != null) {
                    // Passes order type 1 with the loaded item and sku ids. Nothing happens before
                    // the first load fills mlotteryBean.
                    makeMoneySave(1,mlotteryBean.getData().getIteminfo().getItem().getItemId(),mlotteryBean.getData().getIteminfo().getItem().getSkuId());
                }
            });
        }else{
            txt_join.setText("点击开团");
            img_share.setVisibility(View.GONE);
            // Nothing is fetched in this mode. The image, texts and prices all come from intent
            // extras, with defaults of 3 people, 1 winner and 0 amounts when an extra is missing.
            GlideManager.getInstance().loadRoundCacheImg(this,"https://image.shop.example/" + getIntent().getStringExtra("img"),img_sdetails);
            txt_shopdetails.setText(getIntent().getStringExtra("data5"));
            txt_shopjoin.setText(getIntent().getIntExtra("data",3) + "人拼团，"+getIntent().getIntExtra("shopnum",1)+"人拼到商品");
            txt_refund.setText("未拼到！退款补偿红包 " + getIntent().getDoubleExtra("data2",0)+"元");
            txt_price.setText("￥"+ StringUtils.dtoi(getIntent().getDoubleExtra("price",0)));
            txt_reword.setText("开团奖励" + StringUtils.dtoi(getIntent().getDoubleExtra("bonus",0))+"元");
            // The refund count is "data" minus "shopnum". With data 5 and shopnum 2 the text shows
            // 5, 2 and 3; with both extras missing it shows 3, 1 and 2.
            txt__2.setText(getIntent().getIntExtra("data",3) + "人拼团，"+getIntent().getIntExtra("shopnum",1)+"人拼到商品,"+(getIntent().getIntExtra("data",3)-getIntent().getIntExtra("shopnum",1))+"人退款各获得红包");
            // No request runs in this mode, so the refresh indicator is closed here directly.
            user_eva_refresh.finishRefresh();
            // The team to open is the intent's "id" extra, or -1 when it is absent.
            txt_join.setOnClickListener(v -> OpenTeam(getIntent().getIntExtra("id",-1)));
        }
    }


    /**
     * Asks the server to open a new team for the given id. On success the screen switches to
     * joined mode: Req_Type becomes 1, the share icon appears, and resetSerch loads the new group
     * by its id, which sets mlotteryBean and the join button.
     */
    private void OpenTeam(int id) {
        OkhttpUtils.OpenTeam(new LuckInfoBeanP() {
            @Override
            public void onSuccess(LuckInfo_Bean beans) {
                Toast.makeText(LuckDetailsActivity.this,"开团成功",Toast.LENGTH_SHORT).show();
                // Posted sticky so a screen that registers later still receives the open-team
                // notice.
                EventBus.getDefault().postSticky(new LuckEvent(2));
                Req_Type = 1;
                img_share.setVisibility(View.VISIBLE);
                resetSerch(beans.getData().getGroupId());
            }

            @Override
            public void onFailure(String msg) {
                Toast.makeText(LuckDetailsActivity.this,msg,Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNetworkDisable() {
                Toast.makeText(LuckDetailsActivity.this, getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onReLogin() {

            }



            @Override
            public void onVerification(String msg) {

            }

            @Override
            public void onError(String code, String msg) {
                // onFailure, onNetworkDisable and onError show a message here.
                Toast.makeText(LuckDetailsActivity.this,msg,Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onLoading() {

            }
        },id);
    }
    /**
     * Opens the platform picker. A ShareInfo is built only after a platform is chosen, from the
     * group id and the loaded item's head image, so mlotteryBean must be non-null by then. The
     * result callbacks are empty, so success, cancel and error all end silently.
     */
    final void Share(int id){

        new ShareDialog(this, new OnSharePlatformListener() {
            @Override
            public void onSharerCode() {

            }

            @Override
            public void onSharePlatform(String platform) {
                ShareInfo mshare = new ShareInfo.Builder()
                        .setPlatform(platform)
                        .setIsred(true)
                        .setContent("有钱一起赚！拼团获得红包！秒提秒到！")
                        .setTitle(getString(R.string.app_name))
                        .setPath("packageB/pages/earnDetail/earnDetail?groupId="+id)
                        .setShareImgID(R.mipmap.red_bag_share_bg)
                        .setShareImgUrl(mlotteryBean.getData().getIteminfo().getItem().getHeadImg())
                        .buid();
                OneKeyShareUtils.getInstance().shareShow(LuckDetailsActivity.this, mshare, new ShareListener() {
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
        },
                0).show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_luck_details;
    }

    private void initTitle() {

    }

    private void initView() {

    }
    /**
     * Creates an order for the loaded entry, or sends the user to log in when no token is stored.
     * The login branch first posts a sticky GetHttpEvent tagged make_money_save, so another screen
     * can tell why login was opened. The request uses mlotteryBean's group id, so the entry must
     * already be loaded.
     */
    private void makeMoneySave(int orderType,int itemId,int skuId) {
        // The stored token defaults to an empty string, so a missing key and an empty token both
        // count as logged out.
        if (TextUtils.isEmpty((String) SpHelperUtils.getInstance().get("gtt_token", ""))) {
            EventBus.getDefault().postSticky(new GetHttpEvent(false,"make_money_save"));
            ActivityManager.Login(LuckDetailsActivity.this);
        }else {
        new MakeMoneySavePImpl(this, new MakeMoneySaveV() {

            @Override
            public void onVerification(String msg) {

            }

            @Override
            public void onSuccess(MakeMoney_SaveBean mMoneySaveBean) {
                // The order number is posted before the pay dialog opens, so listeners receive it
                // whether or not the user completes payment.
                EventBus.getDefault().postSticky(new MakeOrderEvent(mMoneySaveBean.getData().getOrderSn()));
                // The pay dialog receives the order number, the returned balance converted to a
                // double, and the current entry.
                Shop_LuckPayDialog mShop_LuckPayDialog = new Shop_LuckPayDialog(LuckDetailsActivity.this,mMoneySaveBean.getData().getOrderSn(),mMoneySaveBean.getData().getBalance().doubleValue(),mlotteryBean,0, new OnDialogListener() {
                    @Override
                    public void onConfirm() {
                        // Confirm and refresh both post the same event and reload the entry by the
                        // intent's itemid extra, 0 when absent, rather than by group id.
                        EventBus.getDefault().postSticky(new LuckEvent(1));
                        resetSerch(getIntent().getIntExtra("itemid",0));
                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void refresh(int position) {
                        EventBus.getDefault().postSticky(new LuckEvent(1));
                        resetSerch(getIntent().getIntExtra("itemid",0));
                    }
                });
                mShop_LuckPayDialog.show();
            }

            @Override
            public void onFailure(String msg) {
                Toast.makeText(LuckDetailsActivity.this, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNetworkDisable() {
                Toast.makeText(LuckDetailsActivity.this, getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onError(String code, String msg) {

                // Code and message are joined with no separator.
                Toast.makeText(LuckDetailsActivity.this, code+msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onLoading() {

            }
        }).onMakeMoneySave(mlotteryBean.getData().getGroupId(),skuId,itemId,orderType,2,0);
        }

    }
    /**
     * Reloads an entry by id and rebuilds the joined-state UI: the avatar, the grid, the join
     * button and a dialog chosen by joinStatus. Unlike Data, it leaves the product texts unchanged
     * and shows nothing on failure.
     */
    private void resetSerch(int id){
        OkhttpUtils.LuckInfoList(new LuckInfoBeanP() {
            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onNetworkDisable() {

            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onSuccess(LuckInfo_Bean beans) {
                // Stored first because the click handlers and dialogs below read mlotteryBean, not
                // the local beans.
                mlotteryBean = beans;
                GlideManager.getInstance().loadCircleCacheImg(LuckDetailsActivity.this,"https://image.shop.example/" + beans.getData().getInviteUserImg(),img_tz);

                //判断行数
                if (beans.getData().getReqOrderNum() == 3){
                    GridLayoutManager layoutManager = new GridLayoutManager(LuckDetailsActivity.this,3);
                    recy_icon.setLayoutManager(layoutManager);
                }else if (beans.getData().getReqOrderNum() == 6){
                    GridLayoutManager layoutManager = new GridLayoutManager(LuckDetailsActivity.this,3);
                    recy_icon.setLayoutManager(layoutManager);
                }else if (beans.getData().getReqOrderNum() == 10){
                    GridLayoutManager layoutManager = new GridLayoutManager(LuckDetailsActivity.this,5);
                    recy_icon.setLayoutManager(layoutManager);
                }else if (beans.getData().getReqOrderNum() == 12){
                    GridLayoutManager layoutManager = new GridLayoutManager(LuckDetailsActivity.this,6);
                    recy_icon.setLayoutManager(layoutManager);
                }else{
                    GridLayoutManager layoutManager = new GridLayoutManager(LuckDetailsActivity.this,3);
                    recy_icon.setLayoutManager(layoutManager);
                }
                // A new adapter is built on every load instead of updating the old one.
                mLuckDetailAdapter = new LuckDetailAdapter(LuckDetailsActivity.this,beans,LuckDetailsActivity.this);
                recy_icon.setAdapter(mLuckDetailAdapter);
                // Owners and joined users both get the invite label wired to Share. A user who is
                // neither keeps whatever label and handler were set before.
                if (beans.getData().isMy()){
                    txt_join.setText("邀请好友");
                    txt_join.setOnClickListener(v->Share(mlotteryBean.getData().getGroupId()));
                }else{
                    if (beans.getData().isJoined()){
                        txt_join.setText("邀请好友");
                        txt_join.setOnClickListener(v->Share(mlotteryBean.getData().getGroupId()));
                    }
                }
                // Checked after the ownership test, so status 3 overrides it and the button then
                // only closes the screen.
                if (mlotteryBean.getData().getStatus() == 3){
                        txt_join.setText("再次参团");
                        txt_join.setOnClickListener(v->finish());
                }
                // joinStatus picks at most one dialog. Status 1 shows the invite dialog, where
                // both actions share; 5 shows the shop dialog, whose share action closes the
                // screen; 4 shows the red-packet dialog with the item's refund bonus; any other
                // value shows none.
                if (beans.getData().getJoinStatus() == 1){
                    LuckInviteDialog mLuckInviteDialog = new LuckInviteDialog(LuckDetailsActivity.this, new OnInvitePersonListener() {
                        @Override
                        public void onInvite(Dialog dialog) {
                            Share(mlotteryBean.getData().getGroupId());
                        }

                        @Override
                        public void shareDialog() {
                            Share(mlotteryBean.getData().getGroupId());
                        }
                    });
                    mLuckInviteDialog.show();
                }else if (beans.getData().getJoinStatus() == 5){
                    Luck_Shop_Dialog shop_dialog = new Luck_Shop_Dialog(LuckDetailsActivity.this, new OnInvitePersonListener() {

                        @Override
                        public void onInvite(Dialog dialog) {

                        }
                        @Override
                        public void shareDialog() {
                            finish();
                        }
                    });
                    shop_dialog.show();
                }else if (beans.getData().getJoinStatus() == 4){
                    double txt_2_bouns = mlotteryBean.getData().getIteminfo().getRefundBonus();
                    Luck_Red_Dialog luck_red_dialog = new Luck_Red_Dialog(LuckDetailsActivity.this, new OnInvitePersonListener() {
                        @Override
                        public void onInvite(Dialog dialog) {

                        }
                        @Override
                        public void shareDialog() {
                            // Both events are posted sticky before finish, so screens shown next
                            // can pick them up after this activity is gone.
                            EventBus.getDefault().postSticky(new LuckMainEvent(1));
                            EventBus.getDefault().postSticky(new LuckRedEvent(2));
                            finish();
                        }
                    }, txt_2_bouns);
                    luck_red_dialog.show();
                }
            }

            @Override
            public void onVerification(String msg) {

            }

            @Override
            public void onError(String code, String msg) {

            }

            @Override
            public void onFinish() {
                // In this loader the refresh indicator is closed only here, in onFinish, not in
                // the success or failure handlers.
                user_eva_refresh.finishRefresh();
            }

            @Override
            public void onLoading() {

            }
        }, id);
    }

    /**
     * Initial load for join mode, keyed by the intent's itemid extra (0 when absent). Beyond what
     * resetSerch sets, it fills the product image, name, price and bonus texts and shows a toast
     * on failure. It does not open the joinStatus dialogs.
     */
    private void Data() {
        OkhttpUtils.LuckInfoList(new LuckInfoBeanP() {
            @Override
            public void onSuccess(LuckInfo_Bean beans) {
                mlotteryBean = beans;
                GlideManager.getInstance().loadRoundCacheImg(LuckDetailsActivity.this,"https://image.shop.example/" + beans.getData().getIteminfo().getItem().getHeadImg(),img_sdetails);
                GlideManager.getInstance().loadCircleCacheImg(LuckDetailsActivity.this,"https://image.shop.example/" + beans.getData().getInviteUserImg(),img_tz);
                txt_shopdetails.setText(beans.getData().getIteminfo().getItem().getName());
                txt_price.setText("￥"+ StringUtils.dtoi(beans.getData().getIteminfo().getItem().getPrice()));


                // The headline uses reqOrderNum as the team size and deliverOrderNum as the winner
                // count.
                txt_shopjoin.setText(beans.getData().getReqOrderNum() + "人拼团，"+beans.getData().getIteminfo().getDeliverOrderNum()+"人拼到商品");
                // The refund and group bonuses are shown as raw doubles, while the price goes
                // through StringUtils.dtoi.
                txt_refund.setText("未拼到！退款补偿红包 (" + beans.getData().getIteminfo().getRefundBonus()+")元");

                txt_reword.setText("开团奖励" + beans.getData().getIteminfo().getGroupBonus()+"元");


                //判断行数
                if (beans.getData().getReqOrderNum() == 3){
                    GridLayoutManager layoutManager = new GridLayoutManager(LuckDetailsActivity.this,3);
                    recy_icon.setLayoutManager(layoutManager);
                }else if (beans.getData().getReqOrderNum() == 6){
                    GridLayoutManager layoutManager = new GridLayoutManager(LuckDetailsActivity.this,3);
                    recy_icon.setLayoutManager(layoutManager);
                }else if (beans.getData().getReqOrderNum() == 10){
                    GridLayoutManager layoutManager = new GridLayoutManager(LuckDetailsActivity.this,5);

                    recy_icon.setLayoutManager(layoutManager);
                    }else if (beans.getData().getReqOrderNum() == 12){
                    GridLayoutManager layoutManager = new GridLayoutManager(LuckDetailsActivity.this,6);
                    recy_icon.setLayoutManager(layoutManager);
                }else{
                    GridLayoutManager layoutManager = new GridLayoutManager(LuckDetailsActivity.this,3);
                    recy_icon.setLayoutManager(layoutManager);
                }
                mLuckDetailAdapter = new LuckDetailAdapter(LuckDetailsActivity.this,beans,LuckDetailsActivity.this);
                recy_icon.setAdapter(mLuckDetailAdapter);
                // Same button rule as in resetSerch: an owner or a joined user gets the invite
                // action.
                if (beans.getData().isMy()){
                    txt_join.setText("邀请好友");
                    txt_join.setOnClickListener(v->Share(mlotteryBean.getData().getGroupId()));
                }else{
                    if (beans.getData().isJoined()){
                        txt_join.setText("邀请好友");
                        txt_join.setOnClickListener(v->Share(mlotteryBean.getData().getGroupId()));
                    }
                }
                // For status 3 the label changes only when the user has joined. A user who has not
                // joined keeps the label set above.
                if (mlotteryBean.getData().getStatus() == 3){
                    if (mlotteryBean.getData().isJoined()) {
                        txt_join.setText("再次开团");
                        txt_join.setOnClickListener(v->finish());
                    }
                    if (mlotteryBean.getData().isJoined()) {
                        txt_join.setText("再次拼团");
                        txt_join.setOnClickListener(v->finish());
                    }
                }


            }

            @Override
            public void onFailure(String msg) {
                Toast.makeText(LuckDetailsActivity.this,msg,Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNetworkDisable() {
                Toast.makeText(LuckDetailsActivity.this, getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onReLogin() {

            }



            @Override
            public void onVerification(String msg) {

            }

            @Override
            public void onError(String code, String msg) {
                Toast.makeText(LuckDetailsActivity.this,msg,Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFinish() {
                user_eva_refresh.finishRefresh();
            }

            @Override
            public void onLoading() {

            }
        },getIntent().getIntExtra("itemid",0));
    }

    /**
     * Handler created with a callback during construction, so it uses the main thread's looper and
     * the refresh path runs on the UI thread.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what){
                case 1:
                    //刷新
                    if (Req_Type == 1 && mlotteryBean != null){
                        resetSerch(mlotteryBean.getData().getGroupId());
                    }else if (Req_Type == 1 && getIntent().getIntExtra("type",1) == 1){
                        Data();
                    }else{
                        user_eva_refresh.finishRefresh();
                    }
                    break;
                default:
                    break;
            }
            // Returning false lets the Handler go on to its own handleMessage, which does nothing
            // by default.
            return false;
        }
    });

    @Override
    public void order() {

    }
 /**
  * Sticky subscriber on the main thread: a LuckdetailsEvent turns the join button into the invite
  * action. The sticky event is removed only when that button is tapped, so until then it is
  * redelivered on any later registration.
  */
 @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void getMakeMoneyIndex(LuckdetailsEvent msg){
        txt_join.setText("邀请好友");
        txt_join.setOnClickListener(v-> {
            LuckInviteDialog mLuckInviteDialog = new LuckInviteDialog(LuckDetailsActivity.this, new OnInvitePersonListener() {
                @Override
                public void onInvite(Dialog dialog) {
                    // Both dialog actions share the loaded group, so mlotteryBean must already be
                    // set when the button is tapped.
                    Share(mlotteryBean.getData().getGroupId());
                }

                @Override
                public void shareDialog() {
                    Share(mlotteryBean.getData().getGroupId());
                }
            });
            mLuckInviteDialog.show();
            EventBus.getDefault().removeStickyEvent(msg);
        });
 }
}
