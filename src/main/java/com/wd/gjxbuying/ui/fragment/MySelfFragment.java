/*
 * Shows the user's personal-centre screen: a two-column RecyclerView driven by MyselfAdapter, with
 * pull-to-refresh and a back-to-top button. Two requests feed the adapter. initInfo runs only when
 * a token is stored; it passes user info to changeTopData and also posts that info as a sticky
 * event. SerchPersonFund passes fund data to SetFund. Both run on creation, when the fragment is
 * shown again, after a successful login, on a ReFreshEvent and on pull-to-refresh. Tool taps
 * arrive through OnMyselfToolsListener, and six of the ten handlers send the user to login when no
 * token is stored.
 */
package com.wd.gjxbuying.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.wd.gjxbuying.R;
import com.wd.gjxbuying.http.api.bean.Home_ShopItemBean;
import com.wd.gjxbuying.http.api.bean.Info_Bean;
import com.wd.gjxbuying.http.api.bean.Personinfo_Bean;
import com.wd.gjxbuying.http.api.bean.RedBag_InfoBean;
import com.wd.gjxbuying.http.api.bean.Share_ImgBean;
import com.wd.gjxbuying.http.api.persenter.RedInfoP;
import com.wd.gjxbuying.http.api.persenter.impl.InfoPImpl;
import com.wd.gjxbuying.http.api.persenter.impl.PersoninfoBeanP;
import com.wd.gjxbuying.http.api.persenter.impl.RedInfoPImpl;
import com.wd.gjxbuying.http.api.view.InfoV;
import com.wd.gjxbuying.ui.activity.AddressActivity;
import com.wd.gjxbuying.ui.activity.ErrorBackActivity;
import com.wd.gjxbuying.ui.activity.LuckSellServerActivity;
import com.wd.gjxbuying.ui.activity.LuckTeamActivity;
import com.wd.gjxbuying.ui.activity.MySelfInfoActivity;
import com.wd.gjxbuying.ui.activity.OrderActivity;
import com.wd.gjxbuying.ui.activity.SettingActivity;
import com.wd.gjxbuying.ui.activity.WithdrawActivity;
import com.wd.gjxbuying.ui.adapter.MyselfAdapter;
import com.wd.gjxbuying.ui.callback.OnMyselfToolsListener;
import com.wd.gjxbuying.ui.callback.OnSharePlatformListener;
import com.wd.gjxbuying.ui.dialog.ShareDialog;
import com.wd.gjxbuying.ui.fragment.base.BaseFragment;
import com.wd.gjxbuying.utils.Okhttp.OkhttpUtils;
import com.wd.gjxbuying.utils.activity.ActivityManager;
import com.wd.gjxbuying.utils.device.DeviceUtils;
import com.wd.gjxbuying.utils.eventbus.BindEventBus;
import com.wd.gjxbuying.utils.eventbus.event.LoginSuccessEvent;
import com.wd.gjxbuying.utils.eventbus.event.OrderTypeEvent;
import com.wd.gjxbuying.utils.eventbus.event.ReFreshEvent;
import com.wd.gjxbuying.utils.eventbus.event.UserInfoEvent;
import com.wd.gjxbuying.utils.log.LogUtils;
import com.wd.gjxbuying.utils.recycler.ListItemDecoration;
import com.wd.gjxbuying.utils.share.OneKeyShareUtils;
import com.wd.gjxbuying.utils.share.ShareInfo;
import com.wd.gjxbuying.utils.share.ShareListener;
import com.wd.gjxbuying.utils.sp.SpHelperUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 个人中心
 */
@BindEventBus
public class MySelfFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, OnMyselfToolsListener {
    /**
     * Set by MySelfFragment_ViewBinding and set back to null on unbind, which is why the request
     * callbacks below null-check myselfRefresh before touching it.
     */
    @BindView(R.id.myself_list)
    RecyclerView myselfList;
    @BindView(R.id.myself_refresh)
    SwipeRefreshLayout myselfRefresh;
    @BindView(R.id.myself_to_top)
    ImageView myselfToTop;
    private MyselfAdapter mMyselfAdapter;
    /**
     * This class only hands the list to the adapter's constructor and never reads or changes it
     * itself.
     */
    private List<Home_ShopItemBean> mShopBeans = new ArrayList<>();
    private ListItemDecoration mItemDecoration;
    /**
     * Latest user info from initInfo; null until the first successful reply, and forwarded to
     * MySelfInfoActivity inside a UserInfoEvent.
     */
    private Info_Bean mInfoBean;
    /**
     * Latest share image info from the sticky event below; stays null until one arrives, and Share
     * then falls back to an empty image URL.
     */
    Share_ImgBean.ImgBean imgBean;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_myself;
    }

    @Override
    protected void onCreateView() {
        // initList must run first because both request callbacks call mMyselfAdapter, which only
        // initList creates.
        initList();
        initInfo();
        SerchPersonFund();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Reloads each time the fragment becomes visible through a hide/show transaction, so
        // changes made on other screens show up when the user returns.
        if (!hidden) {
            initInfo();
            SerchPersonFund();
        }
    }

    /**
     * A sticky subscriber also receives the last posted event of its type when it registers;
     * removing the event afterwards stops a later registration from reloading again for the same
     * login, and removal happens whether or not the login succeeded.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getLoginSuccessEvent(LoginSuccessEvent loginSuccessEvent) {
        /**
         * 登录成功后，刷新用户数据
         */
        if (loginSuccessEvent.isSuccess()) {
            initInfo();
            SerchPersonFund();
        }
        EventBus.getDefault().removeStickyEvent(loginSuccessEvent);
    }

    /**
     * This sticky event is not removed here, so the most recent ReFreshEvent is delivered again
     * each time this subscriber registers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void ReFreshEvent(ReFreshEvent refreshEvent) {
        //刷新数据
        initInfo();
        SerchPersonFund();
    }

    /**
     * Only stores the image info for a later share; nothing on screen changes.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getShareImgEvent(Share_ImgBean.ImgBean imgBean) {
        this.imgBean = imgBean;
    }

    /**
     * 查询用户当前返利和预估返利
     */
    private void SerchPersonFund() {
        // Unlike initInfo this request is not gated on a stored token. Only onSuccess acts, so any
        // other outcome leaves the adapter's fund data as it was, and the refresh spinner is
        // stopped only by initInfo's callbacks.
        OkhttpUtils.Personinfo(new PersoninfoBeanP() {
            @Override
            public void onFinish() {
            }

            @Override
            public void onNetworkDisable() {

            }

            @Override
            public void onReLogin() {
            }

            @Override
            public void onLoading() {
            }

            @Override
            public void onSuccess(Personinfo_Bean personinfoBean) {
                mMyselfAdapter.SetFund(personinfoBean);
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
            }

            @Override
            public void onFailure(String reason) {
            }

            @Override
            public void onVerification(String verification) {

            }
        });
    }

    private void initInfo() {
        // With no token stored, no request is made, the top data keeps its previous value, and
        // none of the callbacks that stop the spinner run.
        if (!SpHelperUtils.getInstance().get("gtt_token", "").equals("")) {
            new InfoPImpl(getActivity(), new InfoV() {

                @Override
                public void onNetworkDisable() {
                    Toast.makeText(getActivity(), getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onReLogin() {

                }

                @Override
                public void onLoading() {

                }

                @Override
                public void onSuccess(Info_Bean infoBean) {
                    LogUtils.d("gtt_tag", "onSuccess: " + infoBean.toString());
                    mInfoBean = infoBean;
                    // Posted sticky so that a subscriber registering later still receives the most
                    // recent user info.
                    EventBus.getDefault().postSticky(mInfoBean);
                    mMyselfAdapter.changeTopData(infoBean);
                    // If the view was destroyed before the reply arrived, only the field and the
                    // adapter are updated.
                    if (myselfRefresh != null) {
                        myselfRefresh.setRefreshing(false);
                    }
                }

                @Override
                public void onFinish() {
                    if (myselfRefresh != null) {
                        myselfRefresh.setRefreshing(false);
                    }
                }

                @Override
                public void onError(String errorCode, String errorMessage) {
                    if (myselfRefresh != null) {
                        myselfRefresh.setRefreshing(false);
                    }
                }

                @Override
                public void onFailure(String reason) {
                    if (myselfRefresh != null) {
                        myselfRefresh.setRefreshing(false);
                    }
                }

                @Override
                public void onVerification(String verification) {

                }
            }).onQueryInfo();
        }
    }

    private void initList() {
        //设置刷新动画的颜色，可以设置4个
        myselfRefresh.setColorSchemeColors(Color.BLUE);
        //通过设置这个监听，可以监听下拉刷新的动作，也称之为下拉刷新的监听器
        myselfRefresh.setOnRefreshListener(this);


        // Two columns, scrolling vertically and not reversed.
        myselfList.setLayoutManager(new GridLayoutManager(
                getActivity(), 2,
                RecyclerView.VERTICAL, false));
        // The decoration is built once per fragment instance and added to each newly created list.
        if (mItemDecoration == null) {
            mItemDecoration = new ListItemDecoration();
            mItemDecoration.setLeftSpace(getResources().getDimensionPixelSize(R.dimen.dp_10)).
                    setRightSpace(getResources().getDimensionPixelSize(R.dimen.dp_10)).
                    setBottomSpace(getResources().getDimensionPixelSize(R.dimen.dp_10)).
                    setStart(1);
        }
        myselfList.addItemDecoration(mItemDecoration);
        ((DefaultItemAnimator) myselfList.getItemAnimator()).setSupportsChangeAnimations(false);
        // On the first creation mInfoBean is still null, because initInfo is asynchronous; the top
        // data reaches the adapter later through changeTopData.
        mMyselfAdapter = new MyselfAdapter(getActivity(), mInfoBean, mShopBeans,this);
        myselfList.setAdapter(mMyselfAdapter);
        myselfList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Running total of vertical scroll since the last reset, kept per listener, and
            // therefore per list.
            int mDy = 0;

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // RecyclerView reports a dy of 0 after layout passes such as data changes, and
                // that restarts the count.
                if (dy == 0) {
                    mDy = 0;
                }
                mDy += dy;
                float mAlphaHeight = DeviceUtils.getInstance().getDeviceHeight(getActivity());
                // Example: if the device height is 1920 px, three scrolls of 700 px give mDy =
                // 2100 ≥ 1920 and the button appears; scrolling back by 300 px gives 1800 and
                // hides it again.
                if (mDy >= mAlphaHeight) {
                    myselfToTop.setVisibility(View.VISIBLE);
                } else {
                    myselfToTop.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        // The pull gesture has already started the spinner. Without a token it must be stopped
        // here, because initInfo would send no request and so no callback would stop it.
        String token = (String) SpHelperUtils.getInstance().get("gtt_token", "");
        if (TextUtils.isEmpty(token)) {
            Toast.makeText(getActivity(), "请登录后进行刷新", Toast.LENGTH_SHORT).show();
            myselfRefresh.setRefreshing(false);
        } else {
            if (myselfRefresh != null) {
                // Keeps the spinner on until one of initInfo's end callbacks turns it off.
                myselfRefresh.setRefreshing(true);
            }
            initInfo();
            SerchPersonFund();
        }
    }

    @OnClick(R.id.myself_to_top)
    public void scrollToTop(View view) {
        // Posting defers the scroll until after any pending layout pass, so it starts from the
        // current positions.
        myselfList.post(new Runnable() {
            @Override
            public void run() {
                myselfList.smoothScrollToPosition(0);
            }
        });
    }

    @Override
    public void onSetting() {
        Intent intent = new Intent(getActivity(), SettingActivity.class);
        startActivity(intent);
    }

    @Override
    public void onMySelfInfo() {
        // Login gate shared by the tool handlers below: the token is read with an empty default;
        // when it is empty the user is sent to login and nothing else happens.
        String token = (String) SpHelperUtils.getInstance().get("gtt_token", "");
        if (TextUtils.isEmpty(token)) {
            ActivityManager.Login(getActivity());
        } else {
            // Posted sticky before the activity starts so that MySelfInfoActivity can receive it
            // when it registers; it carries null if the user info has not loaded yet.
            EventBus.getDefault().postSticky(new UserInfoEvent(mInfoBean));
            Intent personalIntent = new Intent(getActivity(), MySelfInfoActivity.class);
            startActivity(personalIntent);
        }
    }

    @Override
    public void onMyOrder(String type) {
        String token = (String) SpHelperUtils.getInstance().get("gtt_token", "");
        if (TextUtils.isEmpty(token)) {
            ActivityManager.Login(getActivity());
        } else {
            // The order type travels the same way, posted as a sticky event before OrderActivity
            // starts.
            EventBus.getDefault().postSticky(new OrderTypeEvent(type));
            Intent orderIntent = new Intent(getActivity(), OrderActivity.class);
            startActivity(orderIntent);
        }
    }

    @Override
    public void onMyIncome() {
        String token = (String) SpHelperUtils.getInstance().get("gtt_token", "");
        if (TextUtils.isEmpty(token)) {
            ActivityManager.Login(getActivity());
        } else {
            Intent intent = new Intent(getActivity(), WithdrawActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void onHistoryView() {
        // Only shows a toast; no screen is opened.
        Toast.makeText(getActivity(), "历史浏览", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onOrderAfter() {
        String token = (String) SpHelperUtils.getInstance().get("gtt_token", "");
        if (TextUtils.isEmpty(token)) {
            ActivityManager.Login(getActivity());
        } else {

            Intent intent = new Intent(getActivity(), LuckSellServerActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void onService() {
        // Not gated on login, unlike most tool handlers.
        OneKeyShareUtils.getInstance().jumpWXminiProgram(getActivity());
    }


    @Override
    public void onInviteUser() {
        //邀请好友
        String token = (String) SpHelperUtils.getInstance().get("gtt_token", "");
        if (TextUtils.isEmpty(token)) {
            ActivityManager.Login(getActivity());
        } else {
            Intent intent = new Intent(getActivity(), LuckTeamActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void onErrorBack() {
        Intent intent = new Intent(getActivity(), ErrorBackActivity.class);
        startActivity(intent);
    }

    @Override
    public void onOrderLocation() {
        String token = (String) SpHelperUtils.getInstance().get("gtt_token", "");
        if (TextUtils.isEmpty(token)) {
            ActivityManager.Login(getActivity());
        } else {
            Intent intent = new Intent(getContext(), AddressActivity.class);
            startActivity(intent);
        }
    }

    public void Share() {
        // Requests red-bag data through onOpenRedBag. Only onSuccess opens the share dialog, while
        // a network error shows a toast and the other outcomes do nothing.
        new RedInfoPImpl(getActivity(), new RedInfoP() {
            @Override
            public void onReLogin() {

            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onOpenRedBag() {

            }


            @Override
            public void onNetworkDisable() {
                Toast.makeText(getActivity(), getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onError(String errorCode, String errorMessage) {

            }

            @Override
            public void onFailure(String reason) {

            }

            @Override
            public void onVerification(String verification) {

            }


            @Override
            public void onSuccess(RedBag_InfoBean openBean) {
                Log.e("当前测试open", openBean.getData().getShareId() + "123");
                ShareDialog shareDialog = new ShareDialog(getActivity(), new OnSharePlatformListener() {
                    @Override
                    public void onSharePlatform(String platform) {
                        // Falls back to an empty share image when no image info has been received
                        // yet.
                        String shareOtherImg = "";
                        if (imgBean != null) {
                            shareOtherImg = imgBean.getShare_other();
                        }
                        // The share path carries the shareId from this reply and the stored
                        // userhash, which defaults to "android" when none is stored.
                        ShareInfo shareInfo = new ShareInfo.Builder().setPlatform(platform)
                                .setContent("花小钱抢现金红包！快来抢购吧~").setTitle("购团团").
                                        setUrl("http://www.qq.com/news/1.html").setImgUrl("http://imgcache.qq.com/qzone/space_item/pre/0/66768.gif")
                                .setPath("pages/my/my?shareId=" + openBean.getData().getShareId() + "&userHash=" +
                                        SpHelperUtils.getInstance().get("userhash", "android").toString())
                                .setShareImgUrl(shareOtherImg)
                                .buid();
                        // Every share outcome is ignored; the dialog and the share flow end
                        // without any follow-up here.
                        OneKeyShareUtils.getInstance().shareShow(getActivity(), shareInfo, new ShareListener() {
                            @Override
                            public void onShareSuccess(String msg) {
                            }

                            @Override
                            public void onShareError(String msg) {
                            }

                            @Override
                            public void onShareCancel(String msg) {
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
        }).onOpenRedBag();
    }
}
