/*
 * Runs a lucky-wheel screen: a pointer image spins over a wheel, a ticket counter limits the
 * spins, and up to three products can be bought to earn tickets. initData wires the views and
 * click handlers, then fires three independent requests: the product slots, the ticket count with
 * the wheel image, and a scrolling list of winners. Login state is read from the "gtt_token"
 * preference each time it matters. With a token, the server picks the prize before the pointer
 * spins to that prize's sector. Without one, the spin runs on a local counter with one random
 * lucky round. Other screens are reached through sticky EventBus posts followed by an activity
 * start.
 */
package com.wd.gjxbuying.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.wd.gjxbuying.R;
import com.wd.gjxbuying.http.api.bean.Detail_ShopBean;
import com.wd.gjxbuying.http.api.bean.Luck_PanLotteryBean;
import com.wd.gjxbuying.http.api.bean.MakeMoney_SaveBean;
import com.wd.gjxbuying.http.api.bean.Number_Bean;
import com.wd.gjxbuying.http.api.bean.Run_MainBean;
import com.wd.gjxbuying.http.api.bean.SerchShopBean;
import com.wd.gjxbuying.http.api.persenter.impl.LotteryPImpl;
import com.wd.gjxbuying.http.api.persenter.impl.MakeMoneySavePImpl;
import com.wd.gjxbuying.http.api.persenter.impl.NumberBeanP;
import com.wd.gjxbuying.http.api.persenter.impl.RequestRunMainPImpl;
import com.wd.gjxbuying.http.api.persenter.impl.SerchShopPImpl;
import com.wd.gjxbuying.http.api.persenter.impl.ShopDetailPImpl;
import com.wd.gjxbuying.http.api.view.LotteryV;
import com.wd.gjxbuying.http.api.view.MakeMoneySaveV;
import com.wd.gjxbuying.http.api.view.RequestRunMainV;
import com.wd.gjxbuying.http.api.view.SerchShopV;
import com.wd.gjxbuying.http.api.view.ShopDetailV;
import com.wd.gjxbuying.ui.activity.base.BaseAppCompatActivity;
import com.wd.gjxbuying.ui.callback.OnDialogListener;
import com.wd.gjxbuying.ui.callback.OnInvitePersonListener;
import com.wd.gjxbuying.ui.dialog.LuckPanDialog;
import com.wd.gjxbuying.ui.dialog.RewordDeatilsDialog;
import com.wd.gjxbuying.ui.dialog.Wheel_PayDialog;
import com.wd.gjxbuying.ui.dialog.getShopDialog;
import com.wd.gjxbuying.ui.fragment.usjoin.RotatePanFragment;
import com.wd.gjxbuying.utils.Okhttp.OkhttpUtils;
import com.wd.gjxbuying.utils.activity.ActivityManager;
import com.wd.gjxbuying.utils.color.ColorUtils;
import com.wd.gjxbuying.utils.eventbus.event.GetHttpEvent;
import com.wd.gjxbuying.utils.eventbus.event.MainIndexEvent;
import com.wd.gjxbuying.utils.eventbus.event.MakeMoneyIndexEvent;
import com.wd.gjxbuying.utils.eventbus.event.MakeOrderEvent;
import com.wd.gjxbuying.utils.glide.GlideManager;
import com.wd.gjxbuying.utils.log.LogUtils;
import com.wd.gjxbuying.utils.sp.SpHelperUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

import org.greenrobot.eventbus.EventBus;

/**
 * Views are injected through the BindView fields from the layout named by getLayoutId. The plain
 * fields further down hold the spin and counter state that click handlers, animation listeners and
 * network callbacks share.
 */
public class WheelLuckActivity extends BaseAppCompatActivity {

    @BindView(R.id.title_root)
    RelativeLayout titleRoot;
    @BindView(R.id.title_cancel)
    ImageButton titleCancel;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.img_point)
    ImageView img_point;
    @BindView(R.id.txt_mulno)
    TextView txt_mulno;
    @BindView(R.id.txt_multhree)
    TextView txt_multhree;
    @BindView(R.id.txt_mulsix)
    TextView txt_mulsix;
    @BindView(R.id.txt_mulnine)
    TextView txt_mulnine;
    @BindView(R.id.txt_ratecounter)
    TextView txt_ratecounter;
    @BindView(R.id.img_pan)
    ImageView img_pan;
    @BindView(R.id.btn_goshop_1)
    Button btn_goshop_1;
    @BindView(R.id.btn_goshop_2)
    Button btn_goshop_2;
    @BindView(R.id.btn_goshop_3)
    Button btn_goshop_3;
    @BindView(R.id.img_luck_1)
    ImageView img_luck_1;
    @BindView(R.id.img_luck_2)
    ImageView img_luck_2;
    @BindView(R.id.img_luck_3)
    ImageView img_luck_3;
    @BindView(R.id.txt_luckname_1)
    TextView txt_luckname_1;
    @BindView(R.id.txt_luckname_2)
    TextView txt_luckname_2;
    @BindView(R.id.txt_luckname_3)
    TextView txt_luckname_3;
    @BindView(R.id.txt_luckchance_1)
    TextView txt_luckchance_1;
    @BindView(R.id.txt_luckchance_2)
    TextView txt_luckchance_2;
    @BindView(R.id.txt_luckchance_3)
    TextView txt_luckchance_3;
    @BindView(R.id.txt_luckprice_1)
    TextView txt_luckprice_1;
    @BindView(R.id.txt_luckprice_2)
    TextView txt_luckprice_2;
    @BindView(R.id.txt_luckprice_3)
    TextView txt_luckprice_3;
    @BindView(R.id.txt_deatils)
    TextView txt_deatils;
    @BindView(R.id.line_gotake)
    RelativeLayout line_gotake;
    @BindView(R.id.view_flipper)
    ViewFlipper view_flipper;


    /**
     * Prize from the latest lottery response. With a token it is stored before
     * RoateAnimation_login runs and read again when that animation ends. Below it, Mul is the
     * tickets per spin and the value sent to the lottery request. Degree is the stop angle for
     * logged-out spins. RateCounter is the ticket count: it starts at 5 and is replaced by the
     * server value only while a token exists. RandomLuck is the counter value that triggers the
     * logged-out lucky round. CheckCounter makes the wheel image load only on the first ticket
     * refresh.
     */
    private Luck_PanLotteryBean.LotteryBean mLotteryBean;
    //乘以倍数
    private int Mul = 1;
    //旋转角度
    private int Degree = 2090;
    //抽奖卷数量
    private int RateCounter = 5;
    //随机幸运奖
    private int RandomLuck = 1;
    //首次加载转盘图片
    private boolean CheckCounter = true;

    LuckPanDialog mLuckPanDialog;
    /**
     * Products from SerchShopInfo. It stays null until that request succeeds, so each buy button
     * checks it for null and checks its size before indexing.
     */
    SerchShopBean mlotteryBeans;

    /**
     * Item id of the product last tapped. A buy button writes it just before makeMoneySave, which
     * reads it straight from the field when building the order request.
     */
    private int ItemId = 0;

    /**
     * Kept as a field so its own shareDialog callback can dismiss it. Each prize result replaces
     * it with a new dialog.
     */
    private getShopDialog mgetShopDialog;

    /**
     * Winner lines for the flipper. getRunInfo indexes this list with its loop counter, which
     * matches only because the list starts empty and that method runs once, from initData.
     */
    private List<String> list = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wheel_luck;
    }
    @RequiresApi(api = 21)
    @Override
    protected void initData() {
        super.initData();
        // The upper bound is exclusive, so RandomLuck is 1 to 4. Since RateCounter starts at 5,
        // the logged-out lucky round can only come after at least one spin.
        RandomLuck =  ThreadLocalRandom.current().nextInt(1, 5);
        StatusBarCompat.setStatusBarColor(this, ColorUtils.WHITE, true);
        initTitle();
        initView();
        initOnclick();
        // The three requests are not chained, so their results can arrive in any order. Each one
        // fills only its own views.
        SerchShopInfo();
        initNumber();
        // Shows the default of 5 at once. If a token exists, initNumber overwrites it with the
        // server count when it returns.
        txt_ratecounter.setText("当前抽奖券:" + RateCounter + "个");
        getRunInfo();
        txt_deatils.setOnClickListener(v -> {
            //查看规则
            mRewordDeatilsDialog = new RewordDeatilsDialog(this);
            mRewordDeatilsDialog.show();
        });

        line_gotake.setOnClickListener(v -> {
            startActivity(new Intent(this, RotatePanFragment.class));
        });


    }

    /**
     * Loads the recent-winner records and turns each one into an inflated row inside the
     * ViewFlipper. Only onSuccess does anything; every other callback is empty, so a failed
     * request just leaves the flipper empty.
     */
    private void getRunInfo() {
        new RequestRunMainPImpl(this, new RequestRunMainV() {
            @Override
            public void onVerification(String message) {

            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onSuccess(Run_MainBean bean) {
                // For each record, the text is stored in list first and then read back with
                // list.get(i). With two records, the rows use indexes 0 and 1 in order.
                for (int i = 0; i < bean.getData().size(); i++) {
                    list.add("恭喜" + bean.getData().get(i).getName() + "获得" + bean.getData().get(i).getValue());
                    // Inflated without a parent, so the row keeps no layout params from the
                    // flipper until addView attaches it.
                    LinearLayout lineflater = (LinearLayout) LayoutInflater.from(WheelLuckActivity.this).inflate(R.layout.item_flater, null);
                    TextView flaterName = lineflater.findViewById(R.id.txt_flatername);
                    flaterName.setText(list.get(i));
                    view_flipper.addView(lineflater);
                }
                // Flipping starts only after all rows are added. If data is empty, the flipper is
                // started with no children.
                view_flipper.startFlipping();
            }

            @Override
            public void onNetworkDisable() {

            }

            @Override
            public void onError(String code, String message) {

            }

            @Override
            public void onFailure(String message) {

            }

            @Override
            public void onFinish() {

            }
        }).onRequest();
    }

    /**
     * Makes the logged-out lucky draw fire at most once per activity instance. It flips to true
     * just before luckPanLottery is called from the animation end.
     */
    private boolean is_reword = false;

    /**
     * Fetches the ticket count and the wheel image name. The count is applied only when a token
     * exists, so a logged-out user keeps the local counter that the spins decrement. It runs at
     * start-up and again after every spin, payment confirmation, refresh and share dismissal.
     */
    private void initNumber() {
        OkhttpUtils.getRewordNumber(new NumberBeanP() {
            @Override
            public void onSuccess(Number_Bean bean) {
                Log.e("当前奖券个数", bean.getData() + "");
                String gtt_token = (String) SpHelperUtils.getInstance().get("gtt_token", "");
                // Without a token the server number is ignored. Otherwise each refresh would undo
                // the local decrement done in RoateAnimation_unlogin.
                if (!TextUtils.isEmpty(gtt_token)) {
                    RateCounter = bean.getData().getNum();
                    txt_ratecounter.setText("当前抽奖券:" + RateCounter + "个");
                }
                // Flipping CheckCounter here means only the first successful response loads the
                // wheel image. Later refreshes touch only the counter.
                if (CheckCounter) {
                    CheckCounter = !CheckCounter;
                    GlideManager.getInstance().loadImgAnim(WheelLuckActivity.this, "https://image.mall.example/" + bean.getData().getImg(), img_pan);
                }
            }

            @Override
            public void onNetworkDisable() {

            }

            @Override
            public void onError(String code, String message) {

            }

            @Override
            public void onFailure(String message) {

            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onVerification(String message) {

            }

            @Override
            public void onReLogin() {

            }
        });
    }

    /**
     * Each of the three buy buttons maps to product index 0, 1 or 2. Without a token it opens
     * login. With a token it does nothing until the product list is loaded and long enough for its
     * index. A tap orders a quantity of 1.
     */
    private void initOnclick() {
        btn_goshop_1.setOnClickListener(v -> {
            if (!TextUtils.isEmpty((String) SpHelperUtils.getInstance().get("gtt_token", ""))) {
                if (mlotteryBeans != null && mlotteryBeans.getData() != null && mlotteryBeans.getData().size() > 0) {
                    // ItemId must be set before makeMoneySave, because the order request takes the
                    // item id from this field rather than from a parameter.
                    ItemId = mlotteryBeans.getData().get(0).getItemId();
                    makeMoneySave(mlotteryBeans.getData().get(0).getSkuId(), 1, mlotteryBeans);
                }
            } else {
                ActivityManager.Login(this);
            }
        });

        btn_goshop_2.setOnClickListener(v -> {
            if (!TextUtils.isEmpty((String) SpHelperUtils.getInstance().get("gtt_token", ""))) {
                if (mlotteryBeans != null && mlotteryBeans.getData() != null && mlotteryBeans.getData().size() > 1) {
                    ItemId = mlotteryBeans.getData().get(1).getItemId();
                    makeMoneySave(mlotteryBeans.getData().get(1).getSkuId(), 1, mlotteryBeans);
                }
            } else {
                ActivityManager.Login(this);
            }
        });
        btn_goshop_3.setOnClickListener(v -> {
            if (!TextUtils.isEmpty((String) SpHelperUtils.getInstance().get("gtt_token", ""))) {
                if (mlotteryBeans != null && mlotteryBeans.getData() != null && mlotteryBeans.getData().size() > 2) {
                    ItemId = mlotteryBeans.getData().get(2).getItemId();
                    makeMoneySave(mlotteryBeans.getData().get(2).getSkuId(), 1, mlotteryBeans);
                }
            } else {
                ActivityManager.Login(this);
            }
        });
    }

    /**
     * 商品详情
     *
     * @param skuId
     */
    private void getInfoDetails(int skuId) {
        // Queries one product by skuId with the other filters fixed at 0 and empty strings. A
        // result is only logged, and a network outage shows a toast.
        new ShopDetailPImpl(this, new ShopDetailV() {
            @Override
            public void onVerification(String message) {

            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onSuccess(Detail_ShopBean bean) {
                LogUtils.d("gtt_tag", "onSuccess: " + bean.toString());
            }

            @Override
            public void onNetworkDisable() {
                Toast.makeText(WheelLuckActivity.this, getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(String code, String message) {

            }

            @Override
            public void onFailure(String message) {

            }

            @Override
            public void onFinish() {

            }
        }).onQueryShopDetail(0, skuId, 0, "", "");
    }

    /**
     * 请求大转盘商品
     */
    private void SerchShopInfo() {
        // Loads the products shown in the three slots under the wheel. The argument 0 is passed to
        // onLuckPanLottery on the search presenter.
        SerchShopPImpl mSerchShopP = new SerchShopPImpl(new SerchShopV() {
            @Override
            public void onVerification(String message) {

            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onSuccess(SerchShopBean mlotteryBeans) {
                // The callback parameter shadows the field of the same name, so the qualified this
                // is needed to store the list for the buy buttons.
                WheelLuckActivity.this.mlotteryBeans = mlotteryBeans;
                Log.e("当前返回信息1", mlotteryBeans.toString());
                // The slots filled follow the list size: 1 fills slot one, 2 fills slots one and
                // two, 3 fills all three. A size of 0 or more than 3 matches no case and leaves
                // every slot as laid out.
                int datasize = mlotteryBeans.getData().size();
                switch (datasize) {
                    case 1:
                        GlideManager.getInstance().loadCircleCacheImg(WheelLuckActivity.this, "https://image.mall.example/"+mlotteryBeans.getData().get(0).getHeadImg(), img_luck_1);
                        txt_luckname_1.setText(mlotteryBeans.getData().get(0).getName());
                        txt_luckprice_1.setText("￥" + mlotteryBeans.getData().get(0).getPrice());
                        if (mlotteryBeans.getData().get(0).getPrice() != null) {
                            // The ticket reward shown is the price rounded to the nearest whole
                            // number. A price of 12.5 shows "+13" and 12.49 shows "+12". When the
                            // price is null, the ticket text is left unchanged.
                            txt_luckchance_1.setText("奖券:+" + Math.round(mlotteryBeans.getData().get(0).getPrice().doubleValue()));
                        }
                        break;
                    case 2:
                        GlideManager.getInstance().loadCircleCacheImg(WheelLuckActivity.this, "https://image.mall.example/"+mlotteryBeans.getData().get(0).getHeadImg(), img_luck_1);
                        txt_luckname_1.setText(mlotteryBeans.getData().get(0).getName());
                        txt_luckprice_1.setText("￥" + mlotteryBeans.getData().get(0).getPrice());
                        if (mlotteryBeans.getData().get(0).getPrice() != null) {
                            txt_luckchance_1.setText("奖券:+" + Math.round(mlotteryBeans.getData().get(0).getPrice().doubleValue()));
                        }
                        GlideManager.getInstance().loadCircleCacheImg(WheelLuckActivity.this, "https://image.mall.example/"+mlotteryBeans.getData().get(1).getHeadImg(), img_luck_2);
                        txt_luckname_2.setText(mlotteryBeans.getData().get(1).getName());
                        txt_luckprice_2.setText("￥" + mlotteryBeans.getData().get(1).getPrice());
                        if (mlotteryBeans.getData().get(1).getPrice() != null) {
                            txt_luckchance_2.setText("奖券:+" + Math.round(mlotteryBeans.getData().get(1).getPrice().doubleValue()));
                        }
                        break;
                    case 3:
                        GlideManager.getInstance().loadCircleCacheImg(WheelLuckActivity.this, "https://image.mall.example/"+mlotteryBeans.getData().get(0).getHeadImg(), img_luck_1);
                        txt_luckname_1.setText(mlotteryBeans.getData().get(0).getName());
                        txt_luckprice_1.setText("￥" + mlotteryBeans.getData().get(0).getPrice());
                        if (mlotteryBeans.getData().get(0).getPrice() != null) {
                            txt_luckchance_1.setText("奖券:+" + Math.round(mlotteryBeans.getData().get(0).getPrice().doubleValue()));
                        }
                        GlideManager.getInstance().loadCircleCacheImg(WheelLuckActivity.this, "https://image.mall.example/"+mlotteryBeans.getData().get(1).getHeadImg(), img_luck_2);
                        txt_luckname_2.setText(mlotteryBeans.getData().get(1).getName());
                        txt_luckprice_2.setText("￥" + mlotteryBeans.getData().get(1).getPrice());
                        if (mlotteryBeans.getData().get(1).getPrice() != null) {
                            txt_luckchance_2.setText("奖券:+" + Math.round(mlotteryBeans.getData().get(1).getPrice().doubleValue()));
                        }
                        GlideManager.getInstance().loadCircleCacheImg(WheelLuckActivity.this, "https://image.mall.example/"+mlotteryBeans.getData().get(2).getHeadImg(), img_luck_3);
                        txt_luckname_3.setText(mlotteryBeans.getData().get(2).getName());
                        txt_luckprice_3.setText("￥" + mlotteryBeans.getData().get(2).getPrice());
                        if (mlotteryBeans.getData().get(2).getPrice() != null) {
                            txt_luckchance_3.setText("奖券:+" + Math.round(mlotteryBeans.getData().get(2).getPrice().doubleValue()));
                        }
                        break;
                }
            }

            @Override
            public void onNetworkDisable() {

            }

            @Override
            public void onError(String code, String message) {

            }

            @Override
            public void onFailure(String message) {

            }

            @Override
            public void onFinish() {

            }
        });
        // The request goes out right after the callback object is built. Results arrive through
        // onSuccess above.
        mSerchShopP.onLuckPanLottery(0);
    }

    //生成订单
    private void makeMoneySave(int skuId, int quantity, SerchShopBean mlotteryBeans) {
        // Login is checked again here even though the buttons already check it. Before opening
        // login, a sticky GetHttpEvent tagged "make_money_save" is posted so whatever handles it
        // can react after login.
        if (TextUtils.isEmpty((String) SpHelperUtils.getInstance().get("gtt_token", ""))) {
            EventBus.getDefault().postSticky(new GetHttpEvent(false, "make_money_save"));
            ActivityManager.Login(this);
            return;
        }
        // Creates the order and opens the pay dialog. Errors and failures show the server code and
        // message, or the failure message, in a toast.
        MakeMoneySavePImpl mmoneySaveP = new MakeMoneySavePImpl(this, new MakeMoneySaveV() {
            @Override
            public void onVerification(String message) {

            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onSuccess(MakeMoney_SaveBean bean) {
                // The order number is posted sticky before the dialog opens, so a subscriber
                // registered later still receives it.
                EventBus.getDefault().postSticky(new MakeOrderEvent(bean.getData().getOrderSn()));
                // The pay dialog gets the order number, the balance as a double and the full
                // product list. Its confirm and refresh callbacks both call initNumber so the
                // ticket count reflects the purchase. Cancel does nothing.
                new Wheel_PayDialog(WheelLuckActivity.this, bean.getData().getOrderSn(), bean.getData().getBalance().doubleValue(), mlotteryBeans, new OnDialogListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onConfirm() {
                        initNumber();
                    }

                    @Override
                    public void refresh(int isShare) {
                        initNumber();
                    }
                }).show();
            }

            @Override
            public void onNetworkDisable() {
                Toast.makeText(WheelLuckActivity.this, getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(String code, String message) {
                Toast.makeText(WheelLuckActivity.this, code + message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(String message) {
                Toast.makeText(WheelLuckActivity.this, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFinish() {

            }
        });
        // Quantity and skuId come from the parameters, but ItemId comes from the field set by the
        // tapped button. The other arguments are fixed at 0, 2 and 0.
        mmoneySaveP.onMakeMoneySave(0, skuId, ItemId, quantity, 2, 0);
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initView() {
        // Tapping the pointer runs the local spin when there is no token. With a token it asks the
        // server for a prize first; the spin then starts from that response's callback.
        img_point.setOnClickListener(v -> {
            String gtt_token = (String) SpHelperUtils.getInstance().get("gtt_token", "");
            if (TextUtils.isEmpty(gtt_token)) {
                RoateAnimation_unlogin();
            } else {
                luckPanLottery();
            }
        });
        //初始化乘机倍数
        ChangeViewMul();
    }

    /**
     * Spins the pointer to the sector of a server-chosen prize. The stop angle is picked from
     * wheelId, with ids outside 1 to 7 using the default. The rotation runs from 0 to the angle
     * plus 720, which adds two full turns. For wheelId 3 that is 70 + 720 = 790 degrees over 3
     * seconds. The pivot is the view's centre shifted down 50 pixels, and fill-after keeps the
     * pointer where it stops.
     */
    private void RoateAnimation_login(int wheelId) {
        //按中奖格子确定指针停止的角度
        int degree;
        switch (wheelId) {
            case 1:
                degree = 245;
                break;
            case 2:
                degree = 25;
                break;
            case 3:
                degree = 70;
                break;
            case 4:
                degree = 160;
                break;
            case 5:
                degree = 110;
                break;
            case 6:
                degree = 340;
                break;
            case 7:
                degree = 200;
                break;
            default:
                degree = 295;
                break;
        }
        //登陆逻辑处理
        RotateAnimation rotateAnimation = new RotateAnimation(0, degree + 720,
                img_point.getWidth() / 2, img_point.getHeight() / 2 + 50);
        //动画时长
        rotateAnimation.setDuration(3000);
        //停留在动画结束的位置
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Clicks and focus are disabled for the 3 seconds of the spin, so a second tap
                // cannot start another request or animation mid-spin.
                img_point.setFocusable(false);
                img_point.setClickable(false);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The ticket refresh runs before the prize check, so the counter updates even when
                // no dialog follows.
                img_point.setFocusable(true);
                img_point.setClickable(true);
                initNumber();

                // A prize whose name contains 谢谢 ends the flow without a dialog. Every other name
                // opens the prize dialog.
                if(mLotteryBean.getName().contains("谢谢")) return;
                mgetShopDialog = new getShopDialog(WheelLuckActivity.this, mLotteryBean,
                        new OnInvitePersonListener() {
                            @Override
                            public void shareDialog() {

                            }

                            @Override
                            public void onInvite(Dialog dialog) {
                                // Before MainActivity starts, this screen finishes and sticky
                                // events pick index 1 for the main screen and 2 for the make-money
                                // screen. Being sticky, they reach subscribers that register
                                // during that start.
                                finish();
                                EventBus.getDefault().postSticky(new MainIndexEvent(1));
                                EventBus.getDefault().postSticky(new MakeMoneyIndexEvent(2));
                                startActivity(new Intent(WheelLuckActivity.this, MainActivity.class));
                            }
                        });
                mgetShopDialog.show();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // The server lottery call has already completed by this point. With no tickets only a
        // toast appears, and the prize is neither animated nor shown.
        if (RateCounter > 0) {
            img_point.startAnimation(rotateAnimation);
        } else {
            Toast.makeText(this, "暂无抽奖机会", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Local spin for users without a token. The stop angle is 2010 when the current counter equals
     * RandomLuck and 2090 otherwise. At the end of the spin, the first time the counter has
     * dropped to RandomLuck or below, one real lottery request is made. Each spin then subtracts
     * Mul from the counter.
     */
    private void RoateAnimation_unlogin() {
        String gtt_token = (String) SpHelperUtils.getInstance().get("gtt_token", "");
        // Degree is recomputed only without a token. Because this method is entered only in that
        // case, it keeps whatever value the check sets.
        if (TextUtils.isEmpty(gtt_token)) {
            //未登陆处理逻辑
            if (RateCounter == RandomLuck) {
                Degree = 2010;
            } else {
                Degree = 2090;
            }
        }
        RotateAnimation rotateAnimation = new RotateAnimation(0, Degree,
                img_point.getWidth() / 2, img_point.getHeight() / 2 + 50);
        //动画时长
        rotateAnimation.setDuration(3000);
        //停留在动画结束的位置
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

                img_point.setFocusable(false);
                img_point.setClickable(false);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // initNumber runs here too, but without a token it leaves RateCounter alone and
                // only loads the wheel image once.
                initNumber();
                img_point.setFocusable(true);
                img_point.setClickable(true);
                String gtt_token = (String) SpHelperUtils.getInstance().get("gtt_token", "");
                if (TextUtils.isEmpty(gtt_token)) {
                    // Example with RandomLuck 3 and Mul 1. The spins end at counters 5 and 4 with
                    // no draw, which leave 4 and 3. The third spin stops at 2010 because 3 equals
                    // RandomLuck, fires the draw, and leaves 2. With Mul 3, the first spin leaves
                    // 2 and the next tap fails the check below.
                    if (!is_reword && RateCounter <= RandomLuck) {
                        is_reword = !is_reword;
                        luckPanLottery();
                    }
                    // The decrement happens after the lucky check, so that check compares the
                    // count from before this spin.
                    RateCounter -= Mul;
                    txt_ratecounter.setText("当前抽奖券:" + RateCounter + "个");
                } else {
                    luckPanLottery();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // Both conditions are checked against the count at tap time. Mul is not reset when the
        // counter drops below it, so a larger multiplier can block further spins.
        if (RateCounter > 0 && RateCounter >= Mul) {
            img_point.startAnimation(rotateAnimation);
        } else {
            Toast.makeText(this, "暂无抽奖机会", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Each multiplier label can be selected only while the counter covers its cost. It clears all
     * four styles, highlights itself and sets Mul to 1, 3, 5 or 9. An unaffordable choice shows a
     * toast and keeps the previous selection.
     */
    private void ChangeViewMul() {
        //1
        txt_mulno.setOnClickListener(v -> {
            if (RateCounter >= 1) {
                ClearButtonStyle();
                txt_mulno.setBackground(getResources().getDrawable(R.drawable.luck_button));
                txt_mulno.setTextColor(getResources().getColor(R.color.colorWhite));
                Mul = 1;
            } else {
                Toast.makeText(this, "剩余抽奖券不够", Toast.LENGTH_SHORT).show();
            }
        });
        //3
        txt_multhree.setOnClickListener(v -> {
            if (RateCounter >= 3) {
                ClearButtonStyle();
                txt_multhree.setBackground(getResources().getDrawable(R.drawable.luck_button));
                txt_multhree.setTextColor(getResources().getColor(R.color.colorWhite));
                Mul = 3;
            } else {
                Toast.makeText(this, "剩余抽奖券不够", Toast.LENGTH_SHORT).show();
            }
        });
        //5
        txt_mulsix.setOnClickListener(v -> {
            if (RateCounter >= 5) {
                ClearButtonStyle();
                txt_mulsix.setBackground(getResources().getDrawable(R.drawable.luck_button));
                txt_mulsix.setTextColor(getResources().getColor(R.color.colorWhite));
                // This label sets a multiplier of 5, matching the counter check above it.
                Mul = 5;
            } else {
                Toast.makeText(this, "剩余抽奖券不够", Toast.LENGTH_SHORT).show();
            }
        });
        //9
        txt_mulnine.setOnClickListener(v -> {
            if (RateCounter >= 9) {
                ClearButtonStyle();
                txt_mulnine.setBackground(getResources().getDrawable(R.drawable.luck_button));
                txt_mulnine.setTextColor(getResources().getColor(R.color.colorWhite));
                Mul = 9;
            } else {
                Toast.makeText(this, "剩余抽奖券不够", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Resets all four multiplier labels to the unselected background and text colour, so exactly
     * one label ends up highlighted after a selection.
     */
    private void ClearButtonStyle() {
        txt_mulno.setBackground(getResources().getDrawable(R.drawable.luck_button_unselect));
        txt_multhree.setBackground(getResources().getDrawable(R.drawable.luck_button_unselect));
        txt_mulsix.setBackground(getResources().getDrawable(R.drawable.luck_button_unselect));
        txt_mulnine.setBackground(getResources().getDrawable(R.drawable.luck_button_unselect));

        txt_mulno.setTextColor(getResources().getColor(R.color.D81921));
        txt_multhree.setTextColor(getResources().getColor(R.color.D81921));
        txt_mulsix.setTextColor(getResources().getColor(R.color.D81921));
        txt_mulnine.setTextColor(getResources().getColor(R.color.D81921));
    }


    /**
     * Requests a prize for the current Mul. The response is handled by login state at the time it
     * arrives, not at the time of the tap.
     */
    private void luckPanLottery() {
        LotteryPImpl mLotteryPImpl = new LotteryPImpl(new LotteryV() {
            @Override
            public void onVerification(String message) {

            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onSuccess(Luck_PanLotteryBean bean) {

                // Without a token this response comes from the local lucky round, after the
                // animation. So the prize dialog is shown directly, with no further spin.
                String gtt_token = (String) SpHelperUtils.getInstance().get("gtt_token", "");
                if (TextUtils.isEmpty(gtt_token)) {
                    initNumber();
                    if (bean.getData() != null) {
                        // As in the logged-in path, a name containing 谢谢 means no dialog. Here
                        // mLotteryBean is also left at its previous value.
                        if(bean.getData().getName().contains("谢谢")) return;

                        mLotteryBean = bean.getData();
                        mgetShopDialog = new getShopDialog(WheelLuckActivity.this, mLotteryBean,
                                new OnInvitePersonListener() {
                                    @Override
                                    public void shareDialog() {
                                        // Closing from the share action refreshes the counter, and
                                        // the dialog is dismissed through the field that holds it.
                                        mgetShopDialog.dismiss();
                                        initNumber();
                                    }

                                    @Override
                                    public void onInvite(Dialog dialog) {

                                        // The token is read again when the user acts. If still
                                        // logged out, this screen finishes and a sticky
                                        // GetHttpEvent tagged "get_surprise" is posted before
                                        // login opens. Otherwise MainActivity opens with main
                                        // index 2 and make-money index 1.
                                        if (TextUtils.isEmpty((String) SpHelperUtils.getInstance().get("gtt_token", ""))) {
                                            finish();
                                            EventBus.getDefault().postSticky(new GetHttpEvent(false, "get_surprise"));
                                            ActivityManager.Login(WheelLuckActivity.this);
                                        } else {
                                            EventBus.getDefault().postSticky(new MainIndexEvent(2));
                                            EventBus.getDefault().postSticky(new MakeMoneyIndexEvent(1));
                                            startActivity(new Intent(WheelLuckActivity.this, MainActivity.class));
                                        }
                                    }
                                });
                        mgetShopDialog.show();
                    }
                } else {
                    // With a token, the spin starts only now, and the prize's wheel id chooses
                    // where the pointer stops.
                    mLotteryBean = bean.getData();
                    RoateAnimation_login(mLotteryBean.getWinWheelId());
                }
            }

            @Override
            public void onNetworkDisable() {

            }

            @Override
            public void onError(String code, String message) {
                Toast.makeText(WheelLuckActivity.this, code + message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(String message) {
                Toast.makeText(WheelLuckActivity.this, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFinish() {

            }
        });
        // Mul is sent as the request argument, so the prize request uses the multiplier selected
        // at the time of the call.
        mLotteryPImpl.onLuckPanLottery(Mul);
    }

    /**
     * Sets the shared title bar to a white background, a dark back arrow and the screen title in
     * dark grey.
     */
    private void initTitle() {
        titleRoot.setBackgroundColor(ColorUtils.WHITE);
        titleCancel.setImageResource(R.mipmap.arrow_left_black);
        titleText.setText("幸运大转盘");
        titleText.setTextColor(ColorUtils.BLACK_333333);
    }



    /**
     * ButterKnife binds the title bar's back button to this overload, which closes the screen
     * through the no-argument finish.
     */
    @OnClick(R.id.title_cancel)
    public void finish(View view) {
        finish();
    }

    /**
     * Rules dialog, replaced by a new instance on each tap of the rules text in initData.
     */
    RewordDeatilsDialog mRewordDeatilsDialog;


}
