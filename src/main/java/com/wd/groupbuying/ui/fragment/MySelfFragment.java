/*
 * Drives the personal-centre screen: a two-column RecyclerView whose MyselfAdapter shows the
 * user's profile header and shop items, wrapped in pull-to-refresh and paired with a scroll-to-top
 * button. Profile data comes from initInfo, which sends a request only when a non-empty
 * "gtt_token" is stored. On success it keeps the result in mInfoBean, posts it as a sticky
 * EventBus event and pushes it into the adapter. Sticky login and refresh events re-run initInfo,
 * and a sticky share-image event is cached for later sharing. The adapter calls back through
 * OnMyselfToolsListener, and most of those handlers send the user to the login screen first when
 * no token is stored.
 */
package com.wd.groupbuying.ui.fragment;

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
import com.wd.groupbuying.http.api.bean.Home_ShopItemBean;
import com.wd.groupbuying.http.api.bean.Info_Bean;
import com.wd.groupbuying.http.api.bean.RedBag_InfoBean;
import com.wd.groupbuying.http.api.bean.Share_ImgBean;
import com.wd.groupbuying.http.api.persenter.RedInfoP;
import com.wd.groupbuying.http.api.persenter.impl.InfoPImpl;
import com.wd.groupbuying.http.api.persenter.impl.RedInfoPImpl;
import com.wd.groupbuying.http.api.view.InfoV;
import com.wd.groupbuying.ui.activity.AddressActivity;
import com.wd.groupbuying.ui.activity.ErrorBackActivity;
import com.wd.groupbuying.ui.activity.MakeEverydayActivity;
import com.wd.groupbuying.ui.activity.MySelfInfoActivity;
import com.wd.groupbuying.ui.activity.OrderActivity;
import com.wd.groupbuying.ui.activity.SettingActivity;
import com.wd.groupbuying.ui.activity.WithdrawActivity;
import com.wd.groupbuying.ui.activity.WxLoginActivity;
import com.wd.groupbuying.ui.adapter.MyselfAdapter;
import com.wd.groupbuying.ui.callback.OnMyselfToolsListener;
import com.wd.groupbuying.ui.callback.OnSharePlatformListener;
import com.wd.groupbuying.ui.dialog.ShareDialog;
import com.wd.groupbuying.ui.fragment.base.BaseFragment;
import com.wd.groupbuying.utils.device.DeviceUtils;
import com.wd.groupbuying.utils.eventbus.BindEventBus;
import com.wd.groupbuying.utils.eventbus.event.LoginSuccessEvent;
import com.wd.groupbuying.utils.eventbus.event.OrderTypeEvent;
import com.wd.groupbuying.utils.eventbus.event.ReFreshEvent;
import com.wd.groupbuying.utils.eventbus.event.UserInfoEvent;
import com.wd.groupbuying.utils.log.LogUtils;
import com.wd.groupbuying.utils.recycler.ListItemDecoration;
import com.wd.groupbuying.utils.share.OneKeyShareUtils;
import com.wd.groupbuying.utils.share.ShareInfo;
import com.wd.groupbuying.utils.share.ShareListener;
import com.wd.groupbuying.utils.sp.SpHelperUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements both the refresh listener and the adapter's tool callbacks, so initList can hand this
 * fragment to the swipe layout and to MyselfAdapter as their listener.
 */
@BindEventBus
public class MySelfFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, OnMyselfToolsListener {

    /**
     * These view fields are filled by MySelfFragment_ViewBinding and set back to null when it
     * unbinds.
     */
    @BindView(R.id.myself_list)
    RecyclerView myselfList;

    @BindView(R.id.myself_refresh)
    SwipeRefreshLayout myselfRefresh;

    @BindView(R.id.myself_to_top)
    ImageView myselfToTop;

    /**
     * Stays null until the first successful profile query. Because initList runs before any
     * response can arrive, the adapter is constructed with null here, and onMySelfInfo may wrap a
     * null bean if no query has succeeded yet.
     */
    private Info_Bean mInfoBean;//全局变量mInfoBean

    private MyselfAdapter mMyselfAdapter;

    private ListItemDecoration mItemDecoration;

    private List<Home_ShopItemBean> mShopBeans = new ArrayList<>();

    /**
     * Last share image received through the sticky event. While it is null, Share sends an empty
     * share image URL.
     */
    private Share_ImgBean.ImgBean imgBean;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_money;
    }

    /**
     * Order matters: initInfo's success callback calls mMyselfAdapter.changeTopData, and the
     * adapter is only created inside initList.
     */
    @Override
    protected void onCreateView() {
        initList();//初始化列表
        initInfo();//初始化信息
    }

    /**
     * Being sticky, this receives the last LoginSuccessEvent even if it was posted before this
     * fragment subscribed. Removing it afterwards stops the same event from being delivered again
     * on the next registration. The profile is reloaded only when the login succeeded.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getLoginSuccessEvent(LoginSuccessEvent loginSuccessEvent) {
        //登录成功，刷新信息
        if (loginSuccessEvent.isSuccess()) {
            initInfo();
        }
        EventBus.getDefault().removeStickyEvent(loginSuccessEvent);
    }

    /**
     * This sticky event is not removed here, so each later registration delivers it again and
     * triggers another initInfo.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void ReFreshEvent(ReFreshEvent reFreshEvent) {
        //刷新信息
        initInfo();
    }

    /**
     * 获取分享图
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getShareImgEvent(Share_ImgBean.ImgBean imgBean) {
        // Only cached; it is read later when a share platform is picked in Share.
        this.imgBean = imgBean;
    }


    /**
     * 已登录时请求个人资料
     */
    private void initInfo() {
        String token = (String) SpHelperUtils.getInstance().get("gtt_token", "");
        // With no token, no request is sent and only a running refresh spinner is stopped.
        // myselfRefresh is null-checked on this path, unlike in the callbacks.
        if(!token.equals("")){
            InfoPImpl mInfoP = new InfoPImpl(getActivity(), new InfoV() {
                @Override
                public void onSuccess(Info_Bean mInfo) {
                    LogUtils.d("gtt_tag", "onSuccess: " + mInfo.toString());
                    //获取资料成功后，发送通知，列表更改UI
                    mInfoBean = mInfo;

                    // Posted sticky so subscribers that register later still receive the latest
                    // profile.
                    EventBus.getDefault().postSticky(mInfoBean);
                    mMyselfAdapter.changeTopData(mInfoBean);
                    // The spinner is stopped in onSuccess, onError, onFailure and onFinish, so
                    // whichever of these the presenter calls ends the refresh.
                    myselfRefresh.setRefreshing(false);
                }

                @Override
                public void onError(String code, String message) {
                    myselfRefresh.setRefreshing(false);
                }

                @Override
                public void onFailure(String message) {
                    myselfRefresh.setRefreshing(false);
                }

                @Override
                public void onFinish() {
                    myselfRefresh.setRefreshing(false);
                }

                @Override
                public void onReLogin() {

                }

                @Override
                public void onLoading() {

                }

                @Override
                public void onNetworkDisable() {
                    Toast.makeText(getActivity(), getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onVerification(String message) {

                }
            });
            // Starts the query; the result comes back only through the InfoV callbacks above.
            mInfoP.onQueryInfo();
        } else if (myselfRefresh != null) {
            myselfRefresh.setRefreshing(false);
        }
    }

    /**
     * 初始化列表
     */
    private void initList() {
        //设置下拉刷新样式
        myselfRefresh.setColorSchemeColors(Color.BLUE);
        //下拉刷新监听
        myselfRefresh.setOnRefreshListener(this);

        // Two columns, scrolling vertically.
        myselfList.setLayoutManager(new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false));
        // The null guard keeps the spacing decoration from being added a second time if initList
        // runs again on the same instance.
        if (mItemDecoration == null) {
            mItemDecoration = new ListItemDecoration();
            mItemDecoration.setLeftSpace(getResources().getDimensionPixelSize(R.dimen.dp_10))
                    .setRightSpace(getResources().getDimensionPixelSize(R.dimen.dp_10))
                    .setBottomSpace(getResources().getDimensionPixelSize(R.dimen.dp_10))
                    .setStart(1);
            myselfList.addItemDecoration(mItemDecoration);
        }

        // The cast relies on the list still having its default animator. Turning off change
        // animations lets items updated in place be rebound without the cross-fade.
        DefaultItemAnimator items = (DefaultItemAnimator) myselfList.getItemAnimator();
        items.setSupportsChangeAnimations(false);

        mMyselfAdapter = new MyselfAdapter(getActivity(), mInfoBean, mShopBeans, MySelfFragment.this);
        myselfList.setAdapter(mMyselfAdapter);

        myselfList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Running total of vertical scroll, in pixels, since the listener was attached.
            int mDy = 0;

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // A dy of 0 resets the total, so the tally restarts from zero after such a call.
                if (dy == 0) {
                    mDy = 0;
                }

                mDy += dy;

                float height = DeviceUtils.getInstance().getDeviceHeight(getActivity());

                // Example: on a device height of 1400, scrolling down 800 and then 700 gives 1500,
                // so the button shows. Scrolling back up 200 gives 1300, so it hides again.
                if (mDy >= height) {
                    myselfToTop.setVisibility(View.VISIBLE);
                } else {
                    myselfToTop.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        // Shows the spinner explicitly, then reloads. With no token stored, initInfo just turns it
        // off again.
        if (myselfRefresh != null) {
            myselfRefresh.setRefreshing(true);
        }
        //下拉刷新请求资料
        initInfo();
    }

    @OnClick({R.id.myself_to_top})
    public void scrollToTop(View view) {
        // Posted to the view's queue so the smooth scroll starts after any pending layout pass.
        myselfList.post(new Runnable() {
            @Override
            public void run() {
                myselfList.smoothScrollToPosition(0);
            }
        });
    }

    @Override
    public void onSetting() {
        // Settings, like onErrorBack, opens without any login check.
        startActivity(new Intent(getActivity(), SettingActivity.class));
    }

    /**
     * 如果没有登陆，就直接去登陆界面
     */
    @Override
    public void onMySelfInfo() {
        String token = (String) SpHelperUtils.getInstance().get("gtt_token", "");
        if (TextUtils.isEmpty(token)) {
            startActivity(new Intent(getActivity(), WxLoginActivity.class));
        } else {
            // The sticky event is posted before the activity starts, so MySelfInfoActivity can
            // pick up the profile when it subscribes.
            UserInfoEvent userInfoEvent = new UserInfoEvent(mInfoBean);
            EventBus.getDefault().postSticky(userInfoEvent);
            startActivity(new Intent(getActivity(), MySelfInfoActivity.class));
        }
    }

    @Override
    public void onMyOrder(String stt) {
        String token = (String) SpHelperUtils.getInstance().get("gtt_token", "");
        if (TextUtils.isEmpty(token)) {
            startActivity(new Intent(getActivity(), WxLoginActivity.class));
        } else {
            // Passes the order type the adapter chose, as a sticky event for OrderActivity to
            // read.
            EventBus.getDefault().postSticky(new OrderTypeEvent(stt));
            startActivity(new Intent(getActivity(), OrderActivity.class));
        }
    }

    @Override
    public void onMyIncome() {
        String token = (String) SpHelperUtils.getInstance().get("gtt_token", "");
        if (TextUtils.isEmpty(token)) {
            startActivity(new Intent(getActivity(), WxLoginActivity.class));
        } else {
            startActivity(new Intent(getActivity(), WithdrawActivity.class));
        }
    }

    @Override
    public void onHistoryView() {
        // Only shows a toast; no screen is opened.
        Toast.makeText(getActivity(), "历史浏览", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onOrderAfter() {
        // After-sale and customer service both open the same WeChat mini program through
        // OneKeyShareUtils.
        OneKeyShareUtils.getInstance().jumpWXminiProgram(getActivity());
    }

    @Override
    public void onService() {
        OneKeyShareUtils.getInstance().jumpWXminiProgram(getActivity());
    }

    /**
     * Requests red-bag info and, on success, opens a share dialog. Each platform picked there
     * builds a ShareInfo whose mini-program path carries the shareId and userHash from that
     * response.
     */
    public void Share() {
        RedInfoPImpl redInfoP = new RedInfoPImpl(getActivity(), new RedInfoP() {
            @Override
            public void onOpenRedBag() {

            }

            @Override
            public void onSuccess(RedBag_InfoBean redBag_infoBean) {
                Log.e("当前测试open", redBag_infoBean.getData().getShareId() + "123");
                //打开分享弹窗
                ShareDialog shareDialog = new ShareDialog(getActivity(), new OnSharePlatformListener() {
                    @Override
                    public void onSharePlatform(String platform) {
                        String share_img = "";

                        if (imgBean != null) {
                            share_img = imgBean.getShare_other();
                        }
                        ShareInfo info = new ShareInfo.Builder()
                                .setPlatform(platform)
                                .setContent("花小钱抢现金红包！快来抢购吧~")
                                .setTitle("购团团")
                                .setUrl("http://www.qq.com/news/1.html")
                                .setImgUrl("http://imgcache.qq.com/qzone/space_item/pre/0/66768.gif")
                                .setPath("pages/my/my?shareId=" + redBag_infoBean.getData().getShareId() + "&userHash=" + redBag_infoBean.getData().getUserHash())
                                .setShareImgUrl(share_img)
                                .buid();


                        //调用一键分享
                        OneKeyShareUtils.getInstance().shareShow(getActivity(), info, new ShareListener() {
                            @Override
                            public void onShareSuccess(String mPlatform) {
                            }

                            @Override
                            public void onShareMy() {
                            }

                            @Override
                            public void onShareCancel(String mPlatform) {
                            }

                            @Override
                            public void onShareError(String mPlatform) {
                            }
                        });
                    }

                    @Override
                    public void onSharerCode() {
                    }
                }, 0);
                shareDialog.show();
            }

            @Override
            public void onError(String code, String message) {

            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onNetworkDisable() {
                Toast.makeText(getActivity(), getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onVerification(String message) {

            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onFailure(String message) {
            }
        });
        // Sends the request; the dialog appears only from onSuccess above.
        redInfoP.onOpenRedBag();
    }

    @Override
    public void onInviteUser() {
        String token = (String) SpHelperUtils.getInstance().get("gtt_token", "");
        if (TextUtils.isEmpty(token)) {
            startActivity(new Intent(getActivity(), WxLoginActivity.class));
        } else {
            startActivity(new Intent(getActivity(), MakeEverydayActivity.class));
        }
    }

    @Override
    public void onErrorBack() {
        startActivity(new Intent(getActivity(), ErrorBackActivity.class));
    }

    @Override
    public void onOrderLocation() {
        // Address management also requires a stored token; without one the login screen opens
        // instead.
        String token = (String) SpHelperUtils.getInstance().get("gtt_token", "");
        if (TextUtils.isEmpty(token)) {
            startActivity(new Intent(getActivity(), WxLoginActivity.class));
        } else {
            startActivity(new Intent(getContext(), AddressActivity.class));
        }
    }
}
