/*
 * Shows a paged list of records fetched through OkhttpUtils.LuckRed, with pull-to-refresh,
 * load-more and per-row claim actions. initData requests page mPage and appends the rows to list,
 * which Luck_RedAdapter displays. Every reload path (pull-down, onRefresh, the sticky
 * FundEvent_Three, a successful claim) first sets mPage to 1 and clears list. Load-more raises
 * mPage before the request, and the failure callbacks lower it again. The adapter calls back into
 * drawable and getred; getred's onReLogin opens an invite dialog whose share callbacks all run
 * initPrice. The EventBus register in onCreateView is paired with unregister in onDestroyView.
 */
package com.wd.gjxbuying.ui.fragment.luck;

import android.app.Dialog;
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
import com.wd.gjxbuying.http.api.bean.base.BaseBean;
import com.wd.gjxbuying.http.api.persenter.impl.BackBeanBeanP;
import com.wd.gjxbuying.http.api.persenter.impl.LuckRedBeanP;
import com.wd.gjxbuying.ui.adapter.JoinAdapter;
import com.wd.gjxbuying.ui.adapter.Luck_RedAdapter;
import com.wd.gjxbuying.ui.callback.OnInvitePersonListener;
import com.wd.gjxbuying.ui.dialog.LuckInvitecircleDialog;
import com.wd.gjxbuying.ui.fragment.base.BaseFragment;
import com.wd.gjxbuying.utils.Okhttp.OkhttpUtils;
import com.wd.gjxbuying.utils.eventbus.event.FundEvent_Three;
import com.wd.gjxbuying.utils.progress.ProgressDialogUtils;
import com.wd.gjxbuying.utils.recycler.ListItemDecoration;
import com.wd.gjxbuying.utils.sp.SpHelperUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implementing JoinAdapter.Drawable and Luck_RedAdapter.getRed lets adapter rows call
 * drawable(int) and getred(int) on this fragment. The SwipeRefreshLayout onRefresh does the same
 * page-one reload as the SmartRefreshLayout handler.
 */
public class Luck_RotatePanFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, JoinAdapter.Drawable , Luck_RedAdapter.getRed{
    @BindView(R.id.money_list)
    RecyclerView joinUsList;
    @BindView(R.id.money_refresh)
    SmartRefreshLayout joinUsRefresh;
    @BindView(R.id.img_enpty)
    ImageView img_enpty;
    private ListItemDecoration mItemDecoration;
    private LinearLayoutManager mLinearLayoutManager;
    private Luck_RedAdapter mLuck_RedAdapter;
    private ListItemDecoration mMoreItemDecoration;
    /**
     * 1-based page sent to LuckRed. Example: page 2 is loaded, load-more sets 3, the request
     * fails, onError sets it back to 2, so the next load-more asks for 3 again.
     */
    private int mPage = 1;
    private boolean mIsLoadMore = true;
    /**
     * Rows gathered across pages and given to the adapter in initList; cleared before every
     * page-one reload so a new response replaces the old rows instead of appending to them.
     */
    List<LuckRed_Bean.Data.InnerData> list =new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_make_money_list;
    }

    @Override
    protected void onCreateView() {
        super.onCreateView();
        EventBus.getDefault().register(this);
        initList();
        // Because register ran just above, a sticky FundEvent_Three is delivered at once to
        // ReonRefresh, which loads page one itself; calling initData here as well would send a
        // second identical request.
        if (EventBus.getDefault().getStickyEvent(FundEvent_Three.class) == null) {
            initData();
        }
        joinUsRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-down restarts from page one: the page is reset and list emptied before the
                // request, so the response is not appended to stale rows.
                mPage = 1;
                list.clear();
                initData();
            }
        });
        joinUsRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request is sent; the error, failure and
                // network-disabled callbacks undo the raise.
                mPage++;
                initData();
            }
        });
    }

    /**
     * Sticky, main-thread subscriber: it runs during register if a FundEvent_Three was posted
     * earlier, and again on each later post, reloading from page one.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void ReonRefresh(FundEvent_Three refresh){
        mPage = 1;
        list.clear();
        initData();
    }

    /**
     * Sends the current mPage (second argument fixed at 1) and appends the returned rows. It shows
     * either the list or the empty image depending on the page and the result size.
     */
    private void initData() {
        OkhttpUtils.LuckRed(new LuckRedBeanP() {
            @Override
            public void onSuccess(LuckRed_Bean luckMyAwards) {
                // The empty image appears only when page one comes back empty. An empty later page
                // goes to the else branch, adds nothing and keeps the list visible.
                if (luckMyAwards.getData().getData().size()==0&&mPage==1){
                    img_enpty.setVisibility(View.VISIBLE);
                    joinUsList.setVisibility(View.GONE);
                }else {
                    list.addAll(luckMyAwards.getData().getData());
                    img_enpty.setVisibility(View.GONE);
                    joinUsList.setVisibility(View.VISIBLE);
                    mLuck_RedAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFinish() {
                // Both indicators are closed because the same request serves pull-down and
                // load-more.
                joinUsRefresh.finishLoadMore();
                joinUsRefresh.finishRefresh();
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                // Undoes the load-more raise so the same page is asked for next time; page 1 never
                // drops to 0.
                if (mPage > 1) mPage--;
                // getActivity returns null once the fragment is detached, so the toast is skipped
                // then.
                if (getActivity() != null) Toast.makeText(getActivity(), errorMessage, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(String message) {
                if (mPage > 1) mPage--;
                if (getActivity() != null) Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onNetworkDisable() {
                // Only the page is rolled back here; no message is shown.
                if (mPage > 1) mPage--;

            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onVerification(String message) {

            }
        }, mPage, 1);
    }

    /**
     * Builds the vertical list. The 10dp top-spacing decoration is created once and kept in a
     * field.
     */
    private void initList() {
        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        joinUsList.setLayoutManager(mLinearLayoutManager);
        if (mItemDecoration == null) {
            mItemDecoration = new ListItemDecoration();
            mItemDecoration
                    .setTopSpace(getResources().getDimensionPixelSize(R.dimen.dp_10))
                    .setStart(0);
        }
        joinUsList.addItemDecoration(mItemDecoration);
        // The cast relies on RecyclerView's default DefaultItemAnimator. Turning off change
        // animations stops the cross-fade on rebound items.
        DefaultItemAnimator animator = (DefaultItemAnimator) joinUsList.getItemAnimator();
        animator.setSupportsChangeAnimations(false);
        // The fragment passes itself as the getRed callback so row taps come back to getred.
        mLuck_RedAdapter = new Luck_RedAdapter(getActivity(), list, this,2);
        joinUsList.setAdapter(mLuck_RedAdapter);
    }

    @Override
    public void onRefresh() {
        mPage = 1;
        list.clear();
        initData();

    }

    /**
     * Shows a progress dialog, calls GetRed with position and, on success, reloads page one so
     * rows reflect the server state. onSuccess, onError, onFailure, onNetworkDisable and onFinish
     * each cancel the dialog.
     */
    @Override
    public void drawable(int position) {
        ProgressDialogUtils.buildProgressDialog(getActivity(),"正在领取");
        OkhttpUtils.GetRed(new BackBeanBeanP() {

            @Override
            public void onSuccess(BaseBean baseBean) {
                ProgressDialogUtils.cancelProgressDialog();
                mPage = 1;
                list.clear();
                initData();
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                ProgressDialogUtils.cancelProgressDialog();

            }

            @Override
            public void onFailure(String message) {
                ProgressDialogUtils.cancelProgressDialog();

            }

            @Override
            public void onFinish() {
                ProgressDialogUtils.cancelProgressDialog();
            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onNetworkDisable() {
                ProgressDialogUtils.cancelProgressDialog();

            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onVerification(String message) {

            }
        }, position);
    }
    /**
     * Held in a field so initPrice can dismiss it after a share; it is assigned only in getred's
     * onReLogin.
     */
    LuckInvitecircleDialog mLuckInvitecircleDialog;
    @Override
    public void getred(int itemid) {
        OkhttpUtils.GetLuckRed(new BackBeanBeanP() {
            @Override
            public void onSuccess(BaseBean bean) {
                Toast.makeText(getActivity(),"领取成功",Toast.LENGTH_SHORT).show();
                list.clear();
                mPage = 1;
                initData();
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                if (getActivity() != null) Toast.makeText(getActivity(), errorMessage, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(String message) {
                if (getActivity() != null) Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onNetworkDisable() {

            }

            @Override
            public void onReLogin() {
                mLuckInvitecircleDialog = new LuckInvitecircleDialog(getActivity(), new OnInvitePersonListener() {
                    @Override
                    public void onInvite(Dialog view) {
                        // The shared page carries the userhash value read from SpHelperUtils.
                        UMWeb web = new UMWeb("https://h5.app.example/#/friends/pages/index/index?userHash="+ SpHelperUtils.getInstance().get("userhash","android").toString());
                        web.setTitle("有钱一起赚！拼团获得红包！秒提秒到！");
                        web.setDescription("幸运拼拼");
                        // Shares to SHARE_MEDIA.WEIXIN_CIRCLE with shareListener attached, so
                        // initPrice runs on start, result, error and cancel.
                        new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withText("幸运拼拼").setCallback(shareListener).withMedia(web).share();
                    }

                    @Override
                    public void shareDialog() {
                    }
                });
                mLuckInvitecircleDialog.show();
            }

            @Override
            public void onVerification(String message) {

            }
        }, itemid);
    }


    /**
     * Calls ShareToRed; only onSuccess dismisses the invite dialog, and every other outcome leaves
     * it open.
     */
    private void initPrice() {
        OkhttpUtils.ShareToRed(new BackBeanBeanP() {
            @Override
            public void onSuccess(BaseBean bean) {
                mLuckInvitecircleDialog.dismiss();
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
            }

            @Override
            public void onFailure(String message) {
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onNetworkDisable() {
            }

            @Override
            public void onReLogin() {
            }

            @Override
            public void onVerification(String message) {

            }
        });
    }

    /**
     * All four callbacks call initPrice. A share that starts and then finishes therefore calls
     * ShareToRed twice, once from onStart and once from the final callback.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            initPrice();
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            initPrice();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            initPrice();

        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            initPrice();
        }
    };

    /**
     * Unregisters to match onCreateView. This class never removes the sticky FundEvent_Three, so a
     * recreated view again skips its direct initData and loads through ReonRefresh.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
