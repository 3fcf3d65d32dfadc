/*
 * Shows the user's paged list of records in a RecyclerView inside a SmartRefreshLayout, and
 * handles claim actions passed up from list adapters. Every reload follows the same steps: set
 * mPage to 1, clear openlist, then call initData, which fetches page mPage and appends the result
 * to openlist before notifying mLuckRecordAdapter. Load-more raises mPage before fetching, and the
 * error callbacks lower it again. A sticky FundEvent_Two triggers the same reset through EventBus,
 * which is registered in onCreateView and unregistered in onDestroyView, so those two calls must
 * stay paired.
 */
package com.wd.gjxbuying.ui.fragment.luck;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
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
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.wd.gjxbuying.R;
import com.wd.gjxbuying.http.api.bean.LuckRecordList_Bean;
import com.wd.gjxbuying.http.api.bean.RedBag_InfoBean;
import com.wd.gjxbuying.http.api.bean.base.BaseBean;
import com.wd.gjxbuying.http.api.persenter.RedInfoP;
import com.wd.gjxbuying.http.api.persenter.impl.BackBeanBeanP;
import com.wd.gjxbuying.http.api.persenter.impl.LuckRecordBeanP;
import com.wd.gjxbuying.http.api.persenter.impl.RedSignPImpl;
import com.wd.gjxbuying.ui.adapter.JoinAdapter;
import com.wd.gjxbuying.ui.adapter.LuckMainMy_Adapter;
import com.wd.gjxbuying.ui.adapter.Luck_RedAdapter;
import com.wd.gjxbuying.ui.callback.OnInvitePersonListener;
import com.wd.gjxbuying.ui.dialog.LuckInvitecircleDialog;
import com.wd.gjxbuying.ui.dialog.Vip2_Dialog;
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
 * Implements JoinAdapter.Sign and Luck_RedAdapter.getRed so those adapters can hand claim actions
 * to this fragment; the pull gestures themselves are wired to SmartRefreshLayout listeners in
 * onCreateView, not to the SwipeRefreshLayout interface.
 */
public class Luck_MyopenFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, JoinAdapter.Sign, Luck_RedAdapter.getRed {
    @BindView(R.id.money_refresh)
    SmartRefreshLayout joinUsRefresh;
    @BindView(R.id.money_list)
    RecyclerView joinUsList;
    @BindView(R.id.img_enpty)
    ImageView img_enpty;
    @BindView(R.id.txt_title_content) TextView txt_title_content;
    @BindView(R.id.rl_makemoney) LinearLayout rl_makemoney;
    private LuckMainMy_Adapter mLuckRecordAdapter;
    private ListItemDecoration mMoreItemDecoration;
    private ListItemDecoration mItemDecoration;
    private LinearLayoutManager mLinearLayoutManager;
    private Luck_RedAdapter mLuck_RedAdapter;
    LuckInvitecircleDialog mLuckInvitecircleDialog;
    /**
     * One-based page number sent with each fetch. For example, two load-mores make the next
     * request ask for page 3; if that request fails, the value drops back to 2.
     */
    private int mPage = 1;
    private boolean mIsLoadMore = true;
    /**
     * Holds the rows from every page fetched so far, since initData only appends. It must be
     * cleared whenever mPage returns to 1, or page 1 would be added after the old rows.
     */
    private List<LuckRecordList_Bean.Data.Inner> openlist = new ArrayList<>();
    Vip2_Dialog vip2_dialog = null;

    @Override
    protected void onCreateView() {
        super.onCreateView();
        //注册EventBus
        EventBus.getDefault().register(this);
        rl_makemoney.setVisibility(View.VISIBLE);
        txt_title_content.setText("邀好友！拼团成功后可得佣金！");
        initList();
        // When a sticky FundEvent_Two exists, ReonRefresh has already requested page 1, so calling
        // initData here as well would load page 1 into openlist twice.
        if (EventBus.getDefault().getStickyEvent(FundEvent_Two.class) == null) {
            initData();
        }
        // Pull-down clears the rows and notifies the adapter straight away, so the list does not
        // keep showing stale items while the request runs.
        joinUsRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPage = 1;
                openlist.clear();
                mLuckRecordAdapter.notifyDataSetChanged();
                initData();
            }
        });
        // Pull-up asks for the next page; the error callbacks in initData undo this increment if
        // the request does not succeed.
        joinUsRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPage++;
                initData();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_make_money_list;
    }


    /**
     * Declared sticky, so an event posted before this fragment registered is still delivered. It
     * runs on the main thread because it changes openlist, which the adapter reads.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void ReonRefresh(FundEvent_Two event) {
        mPage = 1;
        openlist.clear();
        initData();
    }

    /**
     * Requests page mPage through OkhttpUtils.LuckRecord; the same callback serves first load,
     * pull-down and pull-up, so it must handle all three.
     */
    private void initData() {

        OkhttpUtils.LuckRecord(new LuckRecordBeanP() {
            @Override
            public void onSuccess(LuckRecordList_Bean LuckRecordList_Bean) {
                // Appends instead of replacing, so each caller chooses paging or reloading by
                // whether it cleared openlist first.
                openlist.addAll(LuckRecordList_Bean.getData().getData());
                mLuckRecordAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFinish() {
                // unbind in the binding class sets joinUsRefresh to null, so a response that
                // arrives after the view is gone would crash without this check. Both finish calls
                // run because the callback cannot tell whether a refresh or a load-more started
                // it.
                if (joinUsRefresh != null) {
                    joinUsRefresh.finishLoadMore();
                    joinUsRefresh.finishRefresh();
                }
            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onError(String error, String message) {
                // Rolls back the load-more step so the next pull retries the same page. The floor
                // of 1 stops a failed first-page request from moving to page 0. onFailure and
                // onNetworkDisable below apply the same rule.
                if (mPage > 1) {
                    mPage--;
                }
            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onFailure(String message) {
                if (mPage > 1) {
                    mPage--;
                }
            }

            @Override
            public void onVerification(String message) {

            }

            @Override
            public void onNetworkDisable() {
                if (mPage > 1) {
                    mPage--;
                }
            }
        }, mPage, false);
    }

    /**
     * Sets up the list once the views are bound. It adds 1dp of top spacing between rows and turns
     * off change animations, so notifyDataSetChanged redraws rows without a crossfade.
     */
    private void initList() {
        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        joinUsList.setLayoutManager(mLinearLayoutManager);
        // The decoration object is created only once; addItemDecoration below still runs each time
        // initList runs.
        if (mItemDecoration == null) {
            mItemDecoration = new ListItemDecoration();
            mItemDecoration.setTopSpace(getResources().getDimensionPixelSize(R.dimen.dp_1)).setStart(0);
        }
        joinUsList.addItemDecoration(mItemDecoration);
        ((DefaultItemAnimator) joinUsList.getItemAnimator()).setSupportsChangeAnimations(false);

        // The rest of the fragment only changes openlist and then calls notifyDataSetChanged, so
        // the display depends on this adapter reading from that same list.
        mLuckRecordAdapter = new LuckMainMy_Adapter(getActivity(), openlist);
        joinUsList.setAdapter(mLuckRecordAdapter);
    }

    /**
     * Opens the invite dialog. When the user confirms, it shows a progress dialog and starts a
     * RedSignPImpl request for the given type. A success reloads the list from page 1, while an
     * error, a failure or a lost network cancels the progress dialog and shows a toast.
     */
    private void DrawSign(int type) {
        new LuckInvitecircleDialog(getActivity(), new OnInvitePersonListener() {
            @Override
            public void onInvite(Dialog dialog) {
                // The progress dialog stays up until one of the callbacks below cancels it.
                ProgressDialogUtils.buildProgressDialog(getActivity(), "正在领取");
                // The presenter is started by the onOpenRedBag() call chained onto its
                // constructor; the onOpenRedBag override inside this callback object does nothing.
                new RedSignPImpl(getActivity(), new RedInfoP() {
                    @Override
                    public void onNetworkDisable() {
                        ProgressDialogUtils.cancelProgressDialog();
                        Toast.makeText(getActivity(), getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onOpenRedBag() {

                    }

                    @Override
                    public void onSuccess(RedBag_InfoBean bean) {
                        ProgressDialogUtils.cancelProgressDialog();
                        Toast.makeText(getActivity(), "领取成功", Toast.LENGTH_SHORT).show();
                        // After a successful claim, the list is rebuilt from page 1 so the rows
                        // show the server's current state.
                        mPage = 1;
                        openlist.clear();
                        mLuckRecordAdapter.notifyDataSetChanged();
                        initData();
                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onLoading() {

                    }

                    @Override
                    public void onError(String error, String message) {
                        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                        ProgressDialogUtils.cancelProgressDialog();
                    }

                    @Override
                    public void onReLogin() {

                    }

                    @Override
                    public void onFailure(String message) {
                        ProgressDialogUtils.cancelProgressDialog();
                        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onVerification(String message) {

                    }
                }, type).onOpenRedBag();
            }

            @Override
            public void shareDialog() {

            }
        }).show();
    }

    /**
     * Performs the same reset as ReonRefresh, for callers using the SwipeRefreshLayout interface.
     */
    @Override
    public void onRefresh() {
        mPage = 1;
        openlist.clear();
        initData();
    }

    /**
     * Adapter callback; type is passed unchanged to the RedSignPImpl request in DrawSign.
     */
    @Override
    public void getSign(int type) {
        DrawSign(type);
    }


    /**
     * Claims the item with the given id through OkhttpUtils.GetLuckRed. On success, both branches
     * clear openlist, reset mPage and reload; the other callbacks do nothing.
     */
    @Override
    public void getred(int id) {
        // A stored "vip" value of "1" takes the first branch. A missing entry defaults to "0" and
        // takes the else branch.
        if (SpHelperUtils.getInstance().get("vip", "0").toString().equals("1")) {
            OkhttpUtils.GetLuckRed(new BackBeanBeanP() {
                @Override
                public void onSuccess(BaseBean BaseBean) {
                    openlist.clear();
                    mPage = 1;
                    Toast.makeText(getActivity(), "领取成功", Toast.LENGTH_SHORT).show();
                    initData();
                }

                @Override
                public void onLoading() {

                }

                @Override
                public void onError(String error, String message) {

                }

                @Override
                public void onReLogin() {

                }

                @Override
                public void onFailure(String message) {

                }

                @Override
                public void onVerification(String message) {

                }

                @Override
                public void onNetworkDisable() {

                }

                @Override
                public void onFinish() {

                }
            }, id);
        } else {
            OkhttpUtils.GetLuckRed(new BackBeanBeanP() {
                @Override
                public void onSuccess(BaseBean BaseBean) {
                    openlist.clear();
                    mPage = 1;
                    Toast.makeText(getActivity(), "领取成功", Toast.LENGTH_SHORT).show();
                    initData();
                }

                @Override
                public void onLoading() {

                }

                @Override
                public void onError(String error, String message) {

                }

                @Override
                public void onReLogin() {

                }

                @Override
                public void onFailure(String message) {

                }

                @Override
                public void onVerification(String message) {

                }

                @Override
                public void onNetworkDisable() {

                }

                @Override
                public void onFinish() {

                }
            }, id);
        }

    }

    /**
     * Part of Luck_RedAdapter.getRed; there is no action for this callback here.
     */
    @Override
    public void getDraw(int id) {

    }

    /**
     * Each of the four share outcomes (start, success, error, cancel) calls initPrice, so the
     * ShareToRed request is sent however the share turns out.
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

    /**
     * Sends OkhttpUtils.ShareToRed. Only a success dismisses the dialog held in
     * mLuckInvitecircleDialog; every other outcome leaves it as it is.
     */
    private void initPrice(){
        OkhttpUtils.ShareToRed(new BackBeanBeanP() {
            @Override
            public void onSuccess(BaseBean BaseBean) {
                mLuckInvitecircleDialog.dismiss();
            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onError(String error, String message) {

            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onFailure(String message) {

            }

            @Override
            public void onVerification(String message) {

            }

            @Override
            public void onNetworkDisable() {

            }

            @Override
            public void onFinish() {

            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in onCreateView. EventBus throws if the same subscriber
        // registers twice, so a recreated view needs this unregister first.
        EventBus.getDefault().unregister(this);
    }
}
