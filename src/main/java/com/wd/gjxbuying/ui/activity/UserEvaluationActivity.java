/*
 * Shows a paged list of user reviews for one item, with pull-to-refresh, loading of the next page
 * when scrolling reaches the end, and a bottom toolbar for home, service, sharing and ordering.
 * Sticky EventBus subscribers store the item id, an optional first page of reviews, the shop
 * detail, the query event and the share image. queryEvaluation asks for page mPage of mItemId and
 * appends the rows to mItemBeans, which the adapter displays. mIsLoadMore and mIsLoading decide
 * whether a scroll may start another request. A reply can only be handled once initList has
 * created the adapter. The join button picks a SKU, creates an order through makeMoneySave, then
 * opens MakeOrderActivity with the order number posted as a sticky event.
 */
package com.wd.gjxbuying.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.wd.gjxbuying.R;
import com.wd.gjxbuying.http.api.bean.Detail_ShopBean;
import com.wd.gjxbuying.http.api.bean.Evaluation_Bean;
import com.wd.gjxbuying.http.api.bean.Evaluation_ItemBean;
import com.wd.gjxbuying.http.api.bean.MakeMoney_SaveBean;
import com.wd.gjxbuying.http.api.bean.Share_ImgBean;
import com.wd.gjxbuying.http.api.persenter.impl.EvaluationPImpl;
import com.wd.gjxbuying.http.api.persenter.impl.MakeMoneySavePImpl;
import com.wd.gjxbuying.http.api.view.EvaluationV;
import com.wd.gjxbuying.http.api.view.MakeMoneySaveV;
import com.wd.gjxbuying.ui.activity.base.BaseAppCompatActivity;
import com.wd.gjxbuying.ui.adapter.UserEvaluationAdapter;
import com.wd.gjxbuying.ui.callback.OnSharePlatformListener;
import com.wd.gjxbuying.ui.callback.OnSkuListener;
import com.wd.gjxbuying.ui.dialog.ShareDialog;
import com.wd.gjxbuying.ui.dialog.SkuDialog;
import com.wd.gjxbuying.utils.activity.ActivityManager;
import com.wd.gjxbuying.utils.color.ColorUtils;
import com.wd.gjxbuying.utils.eventbus.BindEventBus;
import com.wd.gjxbuying.utils.eventbus.event.EvaluationEvent;
import com.wd.gjxbuying.utils.eventbus.event.MainIndexEvent;
import com.wd.gjxbuying.utils.eventbus.event.MakeOrderEvent;
import com.wd.gjxbuying.utils.eventbus.event.QueryShopDetailEvent;
import com.wd.gjxbuying.utils.log.LogUtils;
import com.wd.gjxbuying.utils.recycler.ListItemDecoration;
import com.wd.gjxbuying.utils.share.OneKeyShareUtils;
import com.wd.gjxbuying.utils.share.ShareInfo;
import com.wd.gjxbuying.utils.share.ShareListener;
import com.wd.gjxbuying.utils.sp.SpHelperUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @name 用户评论界面
 */

@BindEventBus
public class UserEvaluationActivity extends BaseAppCompatActivity implements SwipeRefreshLayout.OnRefreshListener{

    /**
     * These view fields are assigned by UserEvaluationActivity_ViewBinding and set back to null by
     * its unbind, which is why callbacks null-check userEvaRefresh.
     */
    @BindView(R.id.title_cancel)
    ImageButton titleCancel;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.title_root)
    RelativeLayout titleRoot;
    @BindView(R.id.user_eva_list)
    RecyclerView userEvaList;
    @BindView(R.id.user_eva_refresh)
    SwipeRefreshLayout userEvaRefresh;
    private ListItemDecoration mItemDecoration;
    private LinearLayoutManager mLinearLayoutManager;
    private UserEvaluationAdapter mUserEvaluationAdapter;

    /**
     * Number of the next page to request. It is 1 on a fresh load, 2 when the sticky event already
     * carried page 1, and is increased only after a full page arrives.
     */
    private int mPage = 1;
    /**
     * Item whose reviews are requested, taken from EvaluationEvent and sent with every query.
     */
    private int mItemId;
    /**
     * The same list instance is handed to the adapter in initList and is only mutated in place,
     * never reassigned.
     */
    private List<Evaluation_ItemBean> mItemBeans = new ArrayList<>();
    /**
     * Turns false after a short page and stops scroll loading. The next successful full page sets
     * it back to true.
     */
    private boolean mIsLoadMore = true;
    /**
     * Blocks overlapping scroll-triggered loads. It is set in the scroll listener and cleared by
     * onFinish or onNetworkDisable.
     */
    private boolean mIsLoading = false;

    /**
     * Latest sticky payloads. makeMoneySave, showSkuDialog and showShare read them, and they stay
     * null until the matching event is received.
     */
    private QueryShopDetailEvent mQueryShopDetailEvent;
    private Detail_ShopBean mDetail_ShopBean;
    private Share_ImgBean.ImgBean imgBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_evaluation;
    }

    @Override
    protected void initData() {
        super.initData();
        StatusBarCompat.setStatusBarColor(this, ColorUtils.WHITE,true);
        initTitle();
        initList();
    }

    /**
     * Clears first so a repeated delivery does not duplicate rows. For example, an event with 10
     * rows gives mPage 2 and no request, while a null or empty list gives mPage 1 and a request.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getEvaluationEvent(EvaluationEvent event){
        mItemId = event.getItemId();
        mItemBeans.clear();
        //评论第一页
        if(event.getItemBeans() != null && event.getItemBeans().size() > 0){
            mPage = 2;
            mItemBeans.addAll(event.getItemBeans());
        }else{
            mPage = 1;
            queryEvaluation();
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getQueryShopDetail(QueryShopDetailEvent event){
        mQueryShopDetailEvent = event;
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getShopDetailEvent(Detail_ShopBean bean){
        mDetail_ShopBean = bean;
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getShareImgEvent(Share_ImgBean.ImgBean imgBean){
        this.imgBean = imgBean;
    }

    /**
     * 请求评论信息
     */
    private void queryEvaluation(){
        // A new presenter is built for each request, and its callbacks run against this activity's
        // shared list and flags.
        EvaluationPImpl evaluationP = new EvaluationPImpl(this, new EvaluationV() {
            @Override
            public void onSuccess(Evaluation_Bean evaluation_bean) {
                // Fewer rows than the page size means the last page. With pageSize 10, 7 rows turn
                // off load-more and leave mPage as it is. 10 rows move mPage, for example from 2
                // to 3, and keep load-more on.
                int size = evaluation_bean.getData().getPageSize();
                //数据加载完毕
                if(evaluation_bean.getData().getRows().size() < size){
                    mIsLoadMore = false;
                    mUserEvaluationAdapter.setFootViewStatus(false, "没有更多数据了");
                }else{
                    mPage++;
                    mIsLoadMore = true;
                    mUserEvaluationAdapter.setFootViewStatus(false, "上拉加载更多");
                }
                // Rows are appended in both branches. A refresh has already emptied the list, so
                // page 1 replaces the old content.
                mItemBeans.addAll(evaluation_bean.getData().getRows());
                mUserEvaluationAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String s, String s1) {

            }

            @Override
            public void onFailure(String string) {

            }

            @Override
            public void onVerification(String string) {

            }

            @Override
            public void onNetworkDisable() {
                // Clearing the flag here lets the next scroll to the bottom retry.
                mIsLoading = false;
                Toast.makeText(UserEvaluationActivity.this, getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onFinish() {
                // Stops both a scroll load and a pull-to-refresh spinner. The null check covers a
                // reply that arrives after the views were unbound.
                mIsLoading = false;
                if(userEvaRefresh != null){
                    userEvaRefresh.setRefreshing(false);
                }
            }

            @Override
            public void onLoading() {

            }
        });
        evaluationP.onQueryEvaluation(this.mItemId, mPage);
    }

    private void initList(){
        userEvaRefresh.setColorSchemeColors(Color.BLUE);
        userEvaRefresh.setOnRefreshListener(this);

        mLinearLayoutManager = new LinearLayoutManager(this);
        userEvaList.setLayoutManager(mLinearLayoutManager);

        // The null check keeps a second initList call from stacking another 1dp decoration on the
        // list.
        if(mItemDecoration == null){
            mItemDecoration = new ListItemDecoration();
            mItemDecoration.setTopSpace(getResources().getDimensionPixelSize(R.dimen.dp_1));
            userEvaList.addItemDecoration(mItemDecoration);
        }

        mUserEvaluationAdapter = new UserEvaluationAdapter(this, mItemBeans);
        // The footer's text and progress state are changed later by the scroll listener and by
        // queryEvaluation.
        mUserEvaluationAdapter.addFootView();
        userEvaList.setAdapter(mUserEvaluationAdapter);

        userEvaList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Position of the last visible row, refreshed on every scroll step and read when
            // scrolling stops.
            private int lastVisibleItem = 0;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if(mUserEvaluationAdapter == null){
                    return;
                }

                int count = mUserEvaluationAdapter.getItemCount();
                // Loads only when scrolling has stopped and the last visible position is the
                // adapter's last position. With count 11, lastVisibleItem 10 triggers a load.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && lastVisibleItem + 1 == count) {
                    LogUtils.d("gtt_tag","mIsLoadMore: "+mIsLoadMore);
                    // A finished list or a request already in flight ends the check here, so the
                    // footer text is left unchanged.
                    if (!mIsLoadMore || mIsLoading){
                        return;
                    }
                    mIsLoading = true;
                    mUserEvaluationAdapter.setFootViewStatus(true,"正在加载中...");

                    // The request runs 1000 ms later, after the footer has shown its loading text.
                    new Timer().schedule(new TimerTask() {
                        @Override
                        public void run() {
                            queryEvaluation();
                        }
                    }, 1000);//1秒后执行

                }

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisibleItem = mLinearLayoutManager.findLastVisibleItemPosition();
            }
        });
    }

    private void initTitle() {
        titleRoot.setBackgroundColor(ColorUtils.WHITE);
        titleCancel.setImageResource(R.mipmap.arrow_left_black);
        titleText.setText(getString(R.string.user_eva));
        titleText.setTextColor(ColorUtils.BLACK_333333);
    }

    /**
     * The sticky post is kept by EventBus, so the main screen still receives the index 0 switch if
     * it subscribes after this call.
     */
    @OnClick(R.id.bottom_tool_home)
    public void toHome(View v){
        //关闭除主界面以外的界面，并让主界面切换到首页
        ActivityManager.getInstance().finishOtherActivity(getPackageName()+".ui.activity.MainActivity");

        EventBus.getDefault().postSticky(new MainIndexEvent(0));
    }

    @OnClick(R.id.bottom_tool_service)
    public void userServer(View v){
        //跳转微信小程序
        OneKeyShareUtils.getInstance().jumpWXminiProgram(this);

    }

    @OnClick(R.id.bottom_tool_share)
    public void share(View v){
        showShare();
    }

    /**
     * The ShareInfo is built only after the user picks a platform, and it carries that platform's
     * name.
     */
    private void showShare() {
        ShareDialog shareDialog = new ShareDialog(this, new OnSharePlatformListener() {
            @Override
            public void onSharePlatform(String platform) {
                ShareInfo info = null;

                //获取分享图片地址
                String shareImgUrl = "";
                // Without a received ImgBean the share image URL stays an empty string.
                if(imgBean != null){
                    shareImgUrl = imgBean.getShare_other();
                }
                info = new ShareInfo.Builder()
                        .setPlatform(platform)
                        .setContent("花小钱抢现金红包！快来抢购吧~")
                        .setTitle("购团团")
                        .setUrl("http://www.qq.com/news/1.html")
                        .setImgUrl("http://imgcache.qq.com/qzone/space_item/pre/0/66768.gif")
                        .setPath("pages/my/my?userHash=" + SpHelperUtils.getInstance().get("userhash","android").toString())
                        .setShareImgUrl(shareImgUrl)
                        .buid();
                // Every share outcome callback is empty, so success, error and cancel leave this
                // screen as it is.
                OneKeyShareUtils.getInstance().shareShow(UserEvaluationActivity.this, info, new ShareListener() {
                    @Override
                    public void onShareSuccess(String platform) {

                    }

                    @Override
                    public void onShareError(String platform) {

                    }

                    @Override
                    public void onShareCancel(String platform) {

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

    /**
     * Handed to Tencent.onActivityResultData so the SDK can deliver its result from the share
     * flow. All callbacks are empty.
     */
    IUiListener iUiListener = new IUiListener() {
        @Override
        public void onWarning(int i) {

        }

        @Override
        public void onComplete(Object o) {

        }

        @Override
        public void onError(UiError uiError) {

        }

        @Override
        public void onCancel() {

        }
    };
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Tencent.onActivityResultData(requestCode,resultCode,data, iUiListener);
    }

    @OnClick(R.id.bottom_tool_join)
    public void onJoinMakeMoney(View v){
        showSkuDialog();
    }

    /**
     * The list is emptied and redrawn before the request, so stale rows are not shown. mIsLoading
     * is not touched here.
     */
    @Override
    public void onRefresh() {
        //开启下拉刷新
        if(userEvaRefresh != null){
            userEvaRefresh.setRefreshing(true);
        }
        mPage = 1;
        mItemBeans.clear();
        mUserEvaluationAdapter.notifyDataSetChanged();
        queryEvaluation();
    }

    @OnClick(R.id.title_cancel)
    public void finish(View v){
        finish();
    }

    /**
     * A missing or empty SKU list shows a toast and stops. Exactly one SKU orders it directly with
     * count 1. Two or more open SkuDialog, whose confirm orders the chosen SKU and count and then
     * closes the dialog.
     */
    private void showSkuDialog(){
        if(mDetail_ShopBean == null || mDetail_ShopBean.getData() == null ||
                mDetail_ShopBean.getData().getSkuList() == null || mDetail_ShopBean.getData().getSkuList().size() < 1){
            Toast.makeText(this, "没有商品信息", Toast.LENGTH_SHORT).show();
            return;
        }

        if(mDetail_ShopBean.getData().getSkuList().size() == 1){
            makeMoneySave(mDetail_ShopBean.getData().getSkuList().get(0).getSkuId(), 1);
            return;
        }

        SkuDialog dialog = new SkuDialog(this, mDetail_ShopBean.getData().getSkuList(), new OnSkuListener() {
            @Override
            public void onConfirm(Dialog dialog, int skuId, int count) {
                makeMoneySave(skuId, count);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * The order number is posted sticky before MakeOrderActivity starts, so that screen finds it
     * when it subscribes. Data with no order shows a toast instead.
     */
    private void makeMoneySave(int skuId, int count){
        MakeMoneySavePImpl makeMoneySaveP = new MakeMoneySavePImpl(this, new MakeMoneySaveV() {
            @Override
            public void onSuccess(MakeMoney_SaveBean save_bean) {
                //发送数据到订单界面
                if(save_bean.getData() != null){
                    EventBus.getDefault().postSticky(new MakeOrderEvent(save_bean.getData().getOrderSn()));
                    Intent intent = new Intent(UserEvaluationActivity.this, MakeOrderActivity.class);
                    startActivity(intent);
                }else{
                    Toast.makeText(UserEvaluationActivity.this, "订单编号为空", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(String s, String s1) {

            }

            @Override
            public void onFailure(String string) {

            }

            @Override
            public void onVerification(String string) {

            }

            @Override
            public void onNetworkDisable() {
                Toast.makeText(UserEvaluationActivity.this, getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onLoading() {

            }
        });
        // Arguments after the leading 0 are the SKU, the item id from the query event, the count,
        // 1 for a gift bag or 2 otherwise, and a commander id. A commander id of -1 means none was
        // given and falls back to the first user's, so -1 uses getFirstUser().getCommanderId(),
        // while 25 is passed as 25.
        makeMoneySaveP.onMakeMoneySave(0,
                skuId,
                mQueryShopDetailEvent.getItemId(),
                count,
                mDetail_ShopBean.getData().isGiftBag() ? 1:2,
                mQueryShopDetailEvent.getCommanderId() == -1 ? mDetail_ShopBean.getData().getFirstUser().getCommanderId() : mQueryShopDetailEvent.getCommanderId()
        );
    }
}
