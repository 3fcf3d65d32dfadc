/*
 * Shows a paged list of red-bag entries in a pull-to-refresh list. Each page comes from
 * OkhttpUtils.LuckRed using mPage and is appended to the list that Luck_RedAdapter renders. A
 * pull, the SwipeRefreshLayout callback, a sticky FundEvent_Two or a successful claim resets mPage
 * to 1 and clears the list before reloading. Load-more advances mPage, and the failure callbacks
 * step it back. The adapter callbacks start claim flows: getSign goes through a confirmation
 * dialog and RedSignPImpl, while getred calls GetLuckRed, whose re-login path opens a share dialog
 * that reports shares through ShareToRed.
 */
package com.wd.gjxbuying.ui.fragment.luck;

import android.app.Dialog;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;
import com.wd.gjxbuying.R;
import com.wd.gjxbuying.http.api.bean.LuckRed_Bean;
import com.wd.gjxbuying.http.api.bean.RedBag_InfoBean;
import com.wd.gjxbuying.http.api.bean.base.BaseBean;
import com.wd.gjxbuying.http.api.persenter.RedInfoP;
import com.wd.gjxbuying.http.api.persenter.impl.BackBeanBeanP;
import com.wd.gjxbuying.http.api.persenter.impl.LuckRedBeanP;
import com.wd.gjxbuying.http.api.persenter.impl.RedSignPImpl;
import com.wd.gjxbuying.ui.adapter.JoinAdapter;
import com.wd.gjxbuying.ui.adapter.Luck_RedAdapter;
import com.wd.gjxbuying.ui.callback.OnInvitePersonListener;
import com.wd.gjxbuying.ui.dialog.LuckInvitecircleDialog;
import com.wd.gjxbuying.ui.fragment.base.BaseFragment;
import com.wd.gjxbuying.utils.Okhttp.OkhttpUtils;
import com.wd.gjxbuying.utils.eventbus.event.FundEvent_Two;
import com.wd.gjxbuying.utils.progress.ProgressDialogUtils;
import com.wd.gjxbuying.utils.recycler.ListItemDecoration;
import com.wd.gjxbuying.utils.sp.SpHelperUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The adapter drives it through getSign, getred and getDraw, and the SwipeRefreshLayout contract
 * adds a parameterless onRefresh.
 */
public class Luck_RedBagFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, JoinAdapter.Sign, Luck_RedAdapter.getRed {
    /**
     * Luck_RedBagFragment_ViewBinding assigns these three fields directly. They therefore cannot
     * be private, and they are null again after unbind.
     */
    @BindView(R.id.money_list)
    RecyclerView joinUsList;
    @BindView(R.id.money_refresh)
    SmartRefreshLayout joinUsRefresh;
    @BindView(R.id.img_enpty)
    ImageView img_enpty;
    private LinearLayoutManager mLinearLayoutManager;
    private ListItemDecoration mItemDecoration;
    private ListItemDecoration mMoreItemDecoration;
    private Luck_RedAdapter mLuck_RedAdapter;
    /**
     * 1-based page sent to LuckRed. The mPage > 1 guards in the failure callbacks keep it from
     * dropping below 1.
     */
    private int mPage = 1;
    private boolean mIsLoadMore = true;
    /**
     * This same instance is handed to Luck_RedAdapter, so the adapter's rows change whenever it is
     * cleared or added to. It must never be reassigned, only mutated.
     */
    List<LuckRed_Bean.Data.InnerData> list = new ArrayList<>();
    /**
     * Set only on getred's re-login path. initPrice dismisses it after a share.
     */
    LuckInvitecircleDialog mLuckInvitecircleDialog;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_make_money_list;
    }


    @Override
    protected void onCreateView() {
        super.onCreateView();
        // Registration comes before the sticky check because registering is what delivers a stored
        // FundEvent_Two to ReonRefresh.
        EventBus.getDefault().register(this);
        // initList must run before any load, because onSuccess calls notifyDataSetChanged on
        // mLuck_RedAdapter.
        initList();
        // If a sticky FundEvent_Two is stored, registering has already run ReonRefresh, which
        // loads page 1. Loading here only when none is stored avoids two concurrent page-1
        // requests whose results would both be appended.
        if (EventBus.getDefault().getStickyEvent(FundEvent_Two.class) == null) {
            initData();
        }
        joinUsRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clearing and notifying at once means the old rows are not shown while the new
                // page 1 is loading.
                mPage = 1;
                list.clear();
                mLuck_RedAdapter.notifyDataSetChanged();
                initData();
            }
        });

        //加载更多
        joinUsRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request. If the request fails, the error
                // callbacks step it back, so the same page is asked for on the next load-more.
                mPage++;
                initData();
            }
        });
    }


    /**
     * MAIN thread mode lets the list and views be touched here. Because the subscription is
     * sticky, it also fires on registration for an event posted before the view existed.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void ReonRefresh(FundEvent_Two event) {
        mPage = 1;
        list.clear();
        initData();
    }

    private void initData() {
        Log.e("数据在家2", "1111");
        // The request carries the current mPage and a fixed second argument of 2. Its results are
        // merged into list in onSuccess.
        OkhttpUtils.LuckRed(new LuckRedBeanP() {
            @Override
            public void onSuccess(LuckRed_Bean bean) {
                // Only an empty first page shows the placeholder. An empty later page takes the
                // else branch and adds nothing: for example, if page 3 returns 0 items, pages 1–2
                // stay visible.
                if (bean.getData().getData().size() == 0 && mPage == 1) {
                    img_enpty.setVisibility(View.VISIBLE);
                    joinUsList.setVisibility(View.GONE);
                } else {
                    list.addAll(bean.getData().getData());
                    img_enpty.setVisibility(View.GONE);
                    joinUsList.setVisibility(View.VISIBLE);
                    mLuck_RedAdapter.notifyDataSetChanged();
                }

            }

            @Override
            public void onVerification(String msg) {

            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onNetworkDisable() {
                // Rolls back the optimistic increment. For example, a failed page 3 resets mPage
                // to 2, so the next load-more requests 3 again.
                if (mPage > 1) mPage--;
            }

            @Override
            public void onError(String code, String msg) {
                if (mPage > 1) mPage--;
            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onFinish() {
                // Both indicators are stopped whichever gesture started the request, because this
                // callback cannot tell refresh from load-more.
                joinUsRefresh.finishLoadMore();
                joinUsRefresh.finishRefresh();
            }

            @Override
            public void onFailure(String msg) {
                if (mPage > 1) mPage--;
            }
        },mPage ,2);
    }

    private void initList() {
        //列表相关设置
        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        joinUsList.setLayoutManager(mLinearLayoutManager);
        // The decoration is built once and reused. It adds R.dimen.dp_10 pixels of top space to
        // each row.
        if (mItemDecoration == null) {
            mItemDecoration = new ListItemDecoration();
            mItemDecoration.setTopSpace(getResources().getDimensionPixelSize(R.dimen.dp_10)).setStart(0);
        }
        joinUsList.addItemDecoration(mItemDecoration);
        ((DefaultItemAnimator) joinUsList.getItemAnimator()).setSupportsChangeAnimations(false);
        // The adapter receives the shared list, this fragment as its callback target, and the
        // fixed value 1.
        mLuck_RedAdapter = new Luck_RedAdapter(getActivity(), list, this, 1);
        joinUsList.setAdapter(mLuck_RedAdapter);
    }

    /**
     * Shows a confirmation dialog. Confirming shows a progress dialog and sends integer through
     * RedSignPImpl.onOpenRedBag; a successful reply then reloads from page 1.
     */
    private void DrawSign(int integer) {
        new LuckInvitecircleDialog(getActivity(), new OnInvitePersonListener() {
            @Override
            public void onInvite(Dialog dialog) {
                // The progress dialog is cancelled in the success, verification, re-login,
                // network, error and failure callbacks, but not in onLoading or onFinish.
                ProgressDialogUtils.buildProgressDialog(getActivity(), "正在领取");
                new RedSignPImpl(getActivity(), new RedInfoP() {
                    @Override
                    public void onSuccess(RedBag_InfoBean bean) {
                        // The claim changes an entry's state on the server, so the list is rebuilt
                        // from page 1 instead of being patched in place.
                        list.clear();
                        mPage = 1;
                        ProgressDialogUtils.cancelProgressDialog();
                        Toast.makeText(getActivity(), "领取成功", Toast.LENGTH_SHORT).show();
                        initData();
                    }

                    @Override
                    public void onVerification(String msg) {
                        ProgressDialogUtils.cancelProgressDialog();
                    }

                    @Override
                    public void onReLogin() {
                        ProgressDialogUtils.cancelProgressDialog();
                    }

                    @Override
                    public void onNetworkDisable() {
                        ProgressDialogUtils.cancelProgressDialog();
                        Toast.makeText(getActivity(), getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onError(String code, String msg) {
                        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
                        ProgressDialogUtils.cancelProgressDialog();
                    }

                    @Override
                    public void onLoading() {

                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onFailure(String msg) {
                        ProgressDialogUtils.cancelProgressDialog();
                        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onOpenRedBag() {

                    }
                }, integer).onOpenRedBag();
            }

            @Override
            public void shareDialog() {

            }
        }).show();
    }

    @Override
    public void onRefresh() {
        // Same reset-and-reload as the pull handler, except the adapter is only notified once the
        // new data arrives.
        mPage = 1;
        list.clear();
        initData();
    }

    @Override
    public void getSign(int code) {
        DrawSign(code);
    }

    @Override
    public void getred(int issue) {
        // Requests the red bag for issue. Success reloads from page 1. The onReLogin callback
        // opens a share dialog instead of a login flow, and every other outcome is ignored.
        OkhttpUtils.GetLuckRed(new BackBeanBeanP() {
              @Override
              public void onSuccess(BaseBean baseBean) {
                  list.clear();
                  mPage =1;
                  Toast.makeText(getActivity(), "领取成功", Toast.LENGTH_SHORT).show();
                  initData();
              }

              @Override
              public void onReLogin() {
                  // Kept in a field so that initPrice, which runs from the share callbacks, can
                  // dismiss it.
                  mLuckInvitecircleDialog = new LuckInvitecircleDialog(getActivity(), new OnInvitePersonListener() {
                      @Override
                      public void onInvite(Dialog dialog) {
                          // The shared link appends the stored userhash, or "android" when none
                          // has been saved.
                          UMWeb web = new UMWeb("https://h5.shop.example/#/friends/pages/index/index?userHash=" + SpHelperUtils.getInstance().get("userhash", "android").toString());
                          web.setTitle("幸运拼拼");//标题
                          web.setDescription("有钱一起赚！拼团获得红包！秒提秒到！");
                          // Shares the link to the WEIXIN_CIRCLE platform. shareListener reports
                          // every outcome.
                          new ShareAction(getActivity())
                                  .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                  .withText("幸运拼拼")
                                  .setCallback(shareListener)
                                  .withMedia(web)
                                  .share();


                      }

                      @Override
                      public void shareDialog() {

                      }
                  });
                  mLuckInvitecircleDialog.show();
              }

              @Override
              public void onLoading() {

              }

              @Override
              public void onFinish() {

              }

              @Override
              public void onError(String code, String msg) {

              }

              @Override
              public void onFailure(String msg) {

              }

              @Override
              public void onNetworkDisable() {

              }

              @Override
              public void onVerification(String msg) {

              }
          }
                , issue);
    }

    /**
     * Every outcome (start, result, error and cancel) calls initPrice. A completed share therefore
     * sends ShareToRed from both onStart and onResult, and a cancelled or failed one still sends
     * it from onStart and its end callback.
     */
    private UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {
            initPrice();
        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            initPrice();
        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            initPrice();
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            initPrice();
        }
    };

    @Override
    public void getDraw(int code) {

    }

    /**
     * Reports the share through ShareToRed. Only success dismisses the share dialog; on any other
     * outcome the dialog stays open.
     */
    private void initPrice() {
        OkhttpUtils.ShareToRed(new BackBeanBeanP() {
                                   @Override
                                   public void onSuccess(BaseBean baseBean) {
                                       mLuckInvitecircleDialog.dismiss();
                                   }

                                   @Override
                                   public void onLoading() {

                                   }

                                   @Override
                                   public void onFinish() {

                                   }

                                   @Override
                                   public void onError(String code, String msg) {

                                   }

                                   @Override
                                   public void onFailure(String msg) {

                                   }

                                   @Override
                                   public void onNetworkDisable() {

                                   }

                                   @Override
                                   public void onVerification(String msg) {

                                   }

                                   @Override
                                   public void onReLogin() {

                                   }

                               }
        );
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Paired with the registration in onCreateView. Unregistering here lets a recreated view
        // register again without EventBus rejecting a duplicate subscriber, and stops events from
        // reaching views that are gone.
        EventBus.getDefault().unregister(this);
    }
}
