/*
 * Shows a sign-in screen as a two-column grid whose adapter is fed by three requests: the sign-in
 * record list, shop recommendations, and a red-packet lookup that toggles the adapter's
 * open-packet state. The activity is also the adapter's callback, so taps in the list come back
 * through sign() and Chai(). A successful sign-in reloads the list and the red-packet state.
 * Opening a packet shows a dialog built from the last red-packet result, and that dialog can close
 * this screen and post sticky navigation events. Pulling to refresh reloads only the sign-in list.
 */
package com.wd.gjxbuying.ui.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.wd.gjxbuying.R;
import com.wd.gjxbuying.http.api.bean.Home_ShopItemBean;
import com.wd.gjxbuying.http.api.bean.Luck_ShareBean;
import com.wd.gjxbuying.http.api.bean.Serch_Bean;
import com.wd.gjxbuying.http.api.bean.Shop_RecommendBean;
import com.wd.gjxbuying.http.api.bean.Sign_Bean;
import com.wd.gjxbuying.http.api.bean.base.BaseBean;
import com.wd.gjxbuying.http.api.persenter.impl.BackBeanBeanP;
import com.wd.gjxbuying.http.api.persenter.impl.SerchRedBeanP;
import com.wd.gjxbuying.http.api.persenter.impl.SetSignPImpl;
import com.wd.gjxbuying.http.api.persenter.impl.ShopRecommendPImpl;
import com.wd.gjxbuying.http.api.persenter.impl.SignPImpl;
import com.wd.gjxbuying.http.api.view.LuckShareV;
import com.wd.gjxbuying.http.api.view.ShopRecommendV;
import com.wd.gjxbuying.http.api.view.SignV;
import com.wd.gjxbuying.ui.activity.base.BaseAppCompatActivity;
import com.wd.gjxbuying.ui.adapter.SignEggAdapter;
import com.wd.gjxbuying.ui.callback.OnInvitePersonListener;
import com.wd.gjxbuying.ui.dialog.SignDialog;
import com.wd.gjxbuying.utils.Okhttp.OkhttpUtils;
import com.wd.gjxbuying.utils.color.ColorUtils;
import com.wd.gjxbuying.utils.eventbus.event.MainIndexEvent;
import com.wd.gjxbuying.utils.eventbus.event.MakeMoneyIndexEvent;
import com.wd.gjxbuying.utils.recycler.ListItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements SignEggAdapter.Sign so the adapter can trigger sign-in and packet opening back in
 * this activity.
 */
public class SignEggActivity extends BaseAppCompatActivity implements SwipeRefreshLayout.OnRefreshListener , SignEggAdapter.Sign {

    @BindView(R.id.title_cancel)
    ImageButton titleCancel;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.title_root)
    RelativeLayout titleRoot;
    @BindView(R.id.myself_refresh)
    SwipeRefreshLayout myselfRefresh;
    @BindView(R.id.myselfList)
    RecyclerView myselfList;

    private ListItemDecoration mItemDecoration;
    private SignEggAdapter mMyselfAdapter;
    /**
     * This list and mShopBeans are handed to the adapter once, in initView, and later emptied and
     * refilled in place rather than reassigned, so the adapter keeps seeing the current data.
     */
    private List<Sign_Bean.Info> list = new ArrayList<>();;
    private List<Home_ShopItemBean> mShopBeans = new ArrayList<>();
    private SignDialog mInvitePersonDialog;
    /**
     * Red-packet data from the most recent successful SerchRed callback, or null if that lookup
     * returned no data; Chai reads it to build the reward dialog.
     */
    Serch_Bean.Data mlotteryBean = null;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_signegg;
    }

    @Override
    protected void initData() {
        super.initData();
        StatusBarCompat.setStatusBarColor(this, ColorUtils.WHITE, true);

        // initView must come before the three requests, because every success callback calls
        // methods on mMyselfAdapter, which initView creates.
        initTitle();
        initView();
        initShopRecommend();
        getSingList();
        SerchRed();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    private void initView() {
        myselfRefresh.setColorSchemeColors(Color.BLUE);
        myselfRefresh.setOnRefreshListener(this);
        // Two columns, scrolling vertically, not reversed.
        myselfList.setLayoutManager(new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false));
        // The null check adds the spacing decoration only once, so running this setup again would
        // not stack extra spacing.
        if (mItemDecoration == null) {
            mItemDecoration = new ListItemDecoration();
            mItemDecoration.setLeftSpace(getResources().getDimensionPixelSize(R.dimen.dp_10)).setRightSpace(getResources().getDimensionPixelSize(R.dimen.dp_10)).setBottomSpace(getResources().getDimensionPixelSize(R.dimen.dp_10)).setStart(1);
            myselfList.addItemDecoration(mItemDecoration);
        }
        ((DefaultItemAnimator) myselfList.getItemAnimator()).setSupportsChangeAnimations(false);
        // The activity itself is passed as the last argument, as the Sign callback.
        mMyselfAdapter = new SignEggAdapter(this, list, mShopBeans, this);
        myselfList.setAdapter(mMyselfAdapter);
        myselfList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            int mDy = 0;

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    private void initTitle() {
        titleRoot.setBackgroundColor(ColorUtils.WHITE);
        titleCancel.setImageResource(R.mipmap.arrow_left_black);
        titleText.setText("签到领鸡蛋");
        titleText.setTextColor(ColorUtils.BLACK_333333);
    }

    private void initShopRecommend(){
        new ShopRecommendPImpl(this, new ShopRecommendV() {
            @Override
            public void onLoading() {

            }

            @Override
            public void onFinish() {
                // The view can be nulled by the binding's unbind, so the spinner is stopped only
                // while it is still bound.
                if (myselfRefresh != null) {
                    myselfRefresh.setRefreshing(false);
                }
            }

            @Override
            public void onNetworkDisable() {
                Toast.makeText(SignEggActivity.this, getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Shop_RecommendBean data) {
                // A null payload leaves the recommendations already shown untouched instead of
                // clearing them.
                if (null != data.getData()) {
                    mShopBeans.clear();
                    mShopBeans.addAll(data.getData());
                    mMyselfAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onVerification(String message) {

            }

            @Override
            public void onError(String code, String message) {

            }

            @Override
            public void onFailure(String errorMsg) {

            }

            @Override
            public void onReLogin() {

            }
        }).onQueryShopRecommend("",true);
    }

    private void getSingList() {
        // Fetches the sign-in records; it is called at startup, on pull-to-refresh, and after a
        // successful sign-in.
        new SignPImpl(this, new SignV() {

            @Override
            public void onFinish() {
                if (myselfRefresh != null) {
                    myselfRefresh.setRefreshing(false);
                }
            }

            @Override
            public void onError(String code, String message) {

            }

            @Override
            public void onFailure(String errorMsg) {

            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onNetworkDisable() {
                Toast.makeText(SignEggActivity.this, getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onVerification(String message) {

            }

            @Override
            public void onSuccess(Sign_Bean data) {
                // Clears before copying so a reload replaces the old records rather than appending
                // them, then redraws the whole grid.
                list.clear();
                for (int i = 0; i < data.getData().size(); i++) {
                    list.add(data.getData().get(i));
                }
                mMyselfAdapter.notifyDataSetChanged();
            }

        }).onQueryInfo();
    }

    /**
     * Sends the sign-in request; it is reached only through the adapter's sign() callback.
     */
    private void Sign() {
        new SetSignPImpl(this, new LuckShareV() {

            @Override
            public void onNetworkDisable() {
                Toast.makeText(SignEggActivity.this, getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(String code, String message) {
                // Unlike the other requests, a server error here is shown to the user as a toast
                // with the server's message.
                Toast.makeText(SignEggActivity.this, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(String errorMsg) {

            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(Luck_ShareBean data) {
                // The sign-in count from the response picks the message, for example a count of 8
                // gives the longer toast telling the user to claim the prize below, and 7 gives
                // the plain success toast.
                if (data.getData().getSignInCount() == 8) {
                    Toast.makeText(SignEggActivity.this, "签到成功,快去下方领取签到奖品吧!", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(SignEggActivity.this, "签到成功", Toast.LENGTH_SHORT).show();
                }
                // After signing in, both the red-packet state and the record list are requested
                // again, so the grid reflects the new day.
                SerchRed() ;
                getSingList();

            }

            @Override
            public void onVerification(String message) {

            }
        }).onLuckShare();
    }

    @OnClick(R.id.title_cancel)
    public void finish(View v) {
        // Calls the no-argument Activity.finish(), not this method again, since the overloads
        // differ by parameter.
        finish();
    }

    @Override
    public void onRefresh() {
        // Shows the spinner for the refresh; the getSingList callback's onFinish hides it again.
        if (myselfRefresh != null) {
            myselfRefresh.setRefreshing(true);
        }
        getSingList();
    }

    /**
     * Looks up red-packet data and stores it for Chai, then tells the adapter whether a packet is
     * available.
     */
    private void SerchRed() {
        OkhttpUtils.SerchRed(new SerchRedBeanP() {
            @Override
            public void onFailure(String errorMsg) {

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
            public void onSuccess(Serch_Bean data) {

                mlotteryBean = data.getData();

                // The adapter is told true when data came back and false otherwise, so a later
                // empty result turns the state off again.
                if (data.getData() != null){
                    mMyselfAdapter.SetChai(true);
                } else {
                    mMyselfAdapter.SetChai(false);
                }
            }


            @Override
            public void onError(String code, String message) {

            }

            @Override
            public void onVerification(String message) {

            }
        });
    }

    @Override
    public void sign() {
        Sign();
    }

    @Override
    public void Chai() {
        // Opens the packet on the server; on success the red-packet state is requested again and
        // the reward dialog may be shown.
        OkhttpUtils.ChaiRed(new BackBeanBeanP() {
            @Override
            public void onSuccess(BaseBean data) {
                SerchRed();
                // The dialog is created only on the first success; once it exists, later successes
                // still refresh the red-packet state but show no dialog.
                if (mInvitePersonDialog == null) {
                    // With no red-packet data stored from an earlier lookup, a toast asking the
                    // user to sign in for eight days is shown instead of the dialog.
                    if (mlotteryBean != null) {
                        mInvitePersonDialog = new SignDialog(SignEggActivity.this, mlotteryBean, new OnInvitePersonListener() {
                            @Override
                            public void onInvite(Dialog dialog) {
                                // Closes the dialog and this screen before posting the navigation
                                // events.
                                dialog.dismiss();
                                //切换到赚钱
                                finish();
                                // Sticky posts stay on the event bus, so a subscriber that
                                // registers after this screen closes still receives both events.
                                EventBus.getDefault().postSticky(new MainIndexEvent(2));
                                EventBus.getDefault().postSticky(new MakeMoneyIndexEvent(1));
                            }

                            @Override
                            public void shareDialog() {

                            }
                        }, 3);
                        mInvitePersonDialog.show();
                    } else {
                        Toast.makeText(SignEggActivity.this, "请签到八天后进行领奖", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(String errorMsg) {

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
            public void onVerification(String message) {

            }

            @Override
            public void onError(String code, String message) {

            }
        });
    }
}
