/*
 * Shows a product name and image from the Intent extras, then a paged list of join entries for
 * that product that the user can pull to refresh or scroll to the bottom to extend. The first page
 * is requested when a sticky MoreJoinPlayerEvent arrives. Each response goes through
 * queryJoinPlayerInfo's callbacks, which append rows to mPlayerBeans and update the paging state:
 * mPage, mIsLoadMore and mIsLoading. A background loop then refreshes unexpired rows once a
 * second. Tapping join on a row posts a sticky QueryShopDetailEvent and opens ShopDetailsActivity.
 * The sticky QueryShopDetailEvent and Detail_ShopBean received here supply the arguments for the
 * order request in makeMoneySave.
 */
package com.wd.gjxbuying.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.wd.gjxbuying.R;
import com.wd.gjxbuying.http.api.bean.Detail_ShopBean;
import com.wd.gjxbuying.http.api.bean.MakeMoney_SaveBean;
import com.wd.gjxbuying.http.api.bean.Player_Bean;
import com.wd.gjxbuying.http.api.bean.Player_ItemBean;
import com.wd.gjxbuying.http.api.persenter.impl.JoinPlayerPImpl;
import com.wd.gjxbuying.http.api.persenter.impl.MakeMoneySavePImpl;
import com.wd.gjxbuying.http.api.view.JoinPlayerV;
import com.wd.gjxbuying.http.api.view.MakeMoneySaveV;
import com.wd.gjxbuying.ui.activity.base.BaseAppCompatActivity;
import com.wd.gjxbuying.ui.adapter.UserJoinAdapter;
import com.wd.gjxbuying.ui.callback.OnSkuListener;
import com.wd.gjxbuying.ui.callback.OnUserJoinListener;
import com.wd.gjxbuying.ui.dialog.SkuDialog;
import com.wd.gjxbuying.utils.color.ColorUtils;
import com.wd.gjxbuying.utils.eventbus.BindEventBus;
import com.wd.gjxbuying.utils.eventbus.event.MakeOrderEvent;
import com.wd.gjxbuying.utils.eventbus.event.MoreJoinPlayerEvent;
import com.wd.gjxbuying.utils.eventbus.event.QueryShopDetailEvent;
import com.wd.gjxbuying.utils.glide.GlideManager;
import com.wd.gjxbuying.utils.recycler.ListItemDecoration;
import com.wd.gjxbuying.utils.thread.ThreadManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 更多发起界面
 */
@BindEventBus
public class MoreJoinActivity extends BaseAppCompatActivity implements OnUserJoinListener, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.title_cancel)
    ImageButton titleCancel;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.title_root)
    RelativeLayout titleRoot;
    @BindView(R.id.more_join_list)
    RecyclerView moreJoinList;
    @BindView(R.id.more_join_refresh)
    SwipeRefreshLayout moreJoinRefresh;
    @BindView(R.id.img_shop)
    ImageView img_shop;
    @BindView(R.id.txt_shopname)
    TextView txt_shopname;

    /**
     * The adapter is built on this same list, so clearing or appending here and then calling a
     * notify method is what changes the rows on screen.
     */
    private List<Player_ItemBean> mPlayerBeans = new ArrayList<>();
    private ListItemDecoration mItemDecoration; // 自定义分割线
    private UserJoinAdapter mUserJoinAdapter;
    /**
     * Next page to request. It is reset to 1 on refresh or on a new event, and advanced only after
     * a full page comes back.
     */
    private int mPage = 1;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Becomes false after a short page, which stops scroll-triggered loads until the next refresh
     * resets the paging.
     */
    private boolean mIsLoadMore = true;
    private boolean mIsLoading = false; // 加载更多请求进行中
    private int mItemId; // 商品ID
    /**
     * Loop condition of the startTimer worker; onDestroy clears it so the loop exits.
     */
    private boolean isTimerRunning = true; // 更新倒计时
    /**
     * Source of the item id and commander id that makeMoneySave sends.
     */
    private QueryShopDetailEvent mQueryShopDetailEvent; // 开团提交订单参数
    /**
     * Stays null until the sticky Detail_ShopBean event arrives; showSkuDialog checks for that
     * before using it.
     */
    private Detail_ShopBean mDetail_ShopBean = null;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more_join;
    }

    @Override
    protected void initData() {
        super.initData();
        StatusBarCompat.setStatusBarColor(this,ColorUtils.WHITE,true);
        // The ShopImage extra is a path that is appended to a fixed base address before it is
        // logged and loaded.
        txt_shopname.setText(getIntent().getStringExtra("ShopName"));
        Log.e("当前商品图片","https://image.example/"+getIntent().getStringExtra("ShopImage"));
        GlideManager.getInstance().loadImgAnim(this,"https://image.example/"+getIntent().getStringExtra("ShopImage"),img_shop);
        initTitle();
        initList();
    }


    private void initList() {
        moreJoinRefresh.setColorSchemeColors(Color.BLUE);
        moreJoinRefresh.setOnRefreshListener(this);
        mLinearLayoutManager = new LinearLayoutManager(this);
        moreJoinList.setLayoutManager(mLinearLayoutManager);
        // The decoration is created and added only once, so its top spacing is not applied twice.
        if (mItemDecoration == null) {
            mItemDecoration = new ListItemDecoration();
            mItemDecoration.setTopSpace(getResources().getDimensionPixelSize(R.dimen.dp_1));
            moreJoinList.addItemDecoration(mItemDecoration);
        }
        // Change animations are off so that the per-second notifyItemChanged calls from startTimer
        // redraw rows in place instead of cross-fading them.
        DefaultItemAnimator itemAnimator = (DefaultItemAnimator) moreJoinList.getItemAnimator();
        itemAnimator.setSupportsChangeAnimations(false);

        mUserJoinAdapter = new UserJoinAdapter(this, mPlayerBeans, this);
        moreJoinList.setAdapter(mUserJoinAdapter);
        moreJoinList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            private int lastVisibleItem = 0;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Fires when scrolling settles on the last adapter position, e.g. with
                // getItemCount 11, lastVisibleItem 10 gives 10 + 1 == 11.
                if (mUserJoinAdapter != null && newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == mUserJoinAdapter.getItemCount()) {
                    // mIsLoading is set before the delay, so further idle events during the wait
                    // queue no duplicate request; onFinish clears it.
                    if (!mIsLoadMore || mIsLoading) return;
                    mIsLoading = true;
                    mUserJoinAdapter.setFootViewStatus(true, "正在加载中...");
                    // The one-shot Timer waits 1000 ms and cancels itself after firing;
                    // queryJoinPlayerInfo then runs on the timer's thread.
                    final Timer loadTimer = new Timer();
                    loadTimer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            loadTimer.cancel();
                            queryJoinPlayerInfo();
                        }
                    }, 1000);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisibleItem = mLinearLayoutManager.findLastVisibleItemPosition();
            }
        });
    }

    /**
     * 初始化标题
     */
    private void initTitle() {
        titleRoot.setBackgroundColor(ColorUtils.WHITE);
        titleCancel.setImageResource(R.mipmap.arrow_left_black);
        titleText.setText("其余发起");
        titleText.setTextColor(ColorUtils.BLACK_333333);
    }

    /**
     * Sticky delivery means an event posted before this screen subscribed still starts the first
     * load, from page 1 with an empty list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void getPlayerListEvent(MoreJoinPlayerEvent mMoreJoinPlayerEvent) {
        mItemId = mMoreJoinPlayerEvent.getItemId();
        mPlayerBeans.clear();
        mPage = 1;
        queryJoinPlayerInfo();
    }

    /**
     * 订阅参与开团提交订单参数
     *
     * @param queryShopDetailEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void getQueryShopDetail(QueryShopDetailEvent queryShopDetailEvent) {
        mQueryShopDetailEvent = queryShopDetailEvent;
    }


    /**
     * Kept for showSkuDialog and for the gift-bag flag and fallback commander id in makeMoneySave.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void getShopDetailEvent(Detail_ShopBean mDetail_ShopBean) {
        this.mDetail_ShopBean = mDetail_ShopBean;
    }

    /**
     * Requests page mPage for mItemId and the CommandId extra, which defaults to 0.
     */
    private void queryJoinPlayerInfo() {
        new JoinPlayerPImpl(this, new JoinPlayerV() {
            @Override
            public void onSuccess(Player_Bean mPlayerBean) {
                int pageSize = mPlayerBean.getData().getPageSize();
                // A short page ends paging. With pageSize 10, 7 rows set mIsLoadMore false and
                // leave mPage as it is, while 10 rows advance mPage to the next page.
                if (mPlayerBean.getData().getRows().size() < pageSize) {
                    mIsLoadMore = false;
                    mUserJoinAdapter.setFootViewStatus(false, "没有更多数据了");
                } else {
                    mPage += 1;
                    mIsLoadMore = true;
                    mUserJoinAdapter.setFootViewStatus(false, "上拉加载更多");
                }
                // Rows are appended in both branches; only the footer text and the paging state
                // differ.
                mPlayerBeans.addAll(mPlayerBean.getData().getRows());
                mUserJoinAdapter.notifyDataSetChanged();
                startTimer();
            }

            @Override
            public void onLoading() {
            }

            @Override
            public void onError(String code, String error) {
                // mPage and mIsLoadMore are left as they were, so the next scroll to the bottom
                // retries the same page.
                mUserJoinAdapter.setFootViewStatus(false, "上拉加载更多");
                Toast.makeText(MoreJoinActivity.this, error, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(String error) {
                mUserJoinAdapter.setFootViewStatus(false, "上拉加载更多");
                Toast.makeText(MoreJoinActivity.this, error, Toast.LENGTH_SHORT).show();
            }


            @Override
            public void onFinish() {
                // Runs after success or error and clears both the load-more guard and the
                // pull-to-refresh spinner; the view is checked because its binding can be cleared.
                mIsLoading = false;
                if (moreJoinRefresh != null) moreJoinRefresh.setRefreshing(false);
            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onNetworkDisable() {
                // Offline ends without onFinish, so the load-more guard is cleared here.
                mIsLoading = false;
            }

            @Override
            public void onVerification(String error) {

            }
        }).onQueryJoinPlayer(mItemId, getIntent().getIntExtra("CommandId",0), mPage);
    }

    /**
     * 参与开团按钮
     *
     * @param position
     */
    @Override
    public void onUserJoin(int position) {
        // Posted sticky so that ShopDetailsActivity receives it when it subscribes. The event
        // carries 0, the row's item id, its commander id, the tag "join_make_money" and an empty
        // string.
        EventBus.getDefault().postSticky(new QueryShopDetailEvent(0, mPlayerBeans.get(position).getItemId(), mPlayerBeans.get(position).getCommanderId(), "join_make_money", ""));
        startActivity(new Intent(this, ShopDetailsActivity.class));
    }

    @Override
    public void onRefresh() {
        if (moreJoinRefresh != null) moreJoinRefresh.setRefreshing(true);
        // Page and rows are reset, and the adapter is notified at once, so old rows disappear
        // before the new reply arrives.
        mPage = 1;
        mPlayerBeans.clear();
        mUserJoinAdapter.notifyDataSetChanged();
        queryJoinPlayerInfo();
    }

    @OnClick({R.id.title_cancel})
    public void finish(View view) {
        finish();
    }


    private void startTimer() {
        // A pool thread loops while isTimerRunning is true. Each second it posts a pass to the UI
        // thread that redraws rows whose end time is still ahead.
        ThreadManager.getInstance().getSinglePoolThread3().execute(new Runnable() {
            @Override
            public void run() {
                while (isTimerRunning) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            for (int i = 0; i < mPlayerBeans.size(); i++) {
                                // End time is compared in seconds. With getEndTime 500 and a
                                // current time of 499.x seconds, 500 − 499 = 1 > 0 and the row
                                // redraws; at 500 the result is 0, so expired rows stop updating.
                                // The second condition keeps the position inside the adapter's
                                // range.
                                if ((mPlayerBeans.get(i).getEndTime() - System.currentTimeMillis() / 1000 > 0) && i < mUserJoinAdapter.getItemCount())  {
                                    mUserJoinAdapter.notifyItemChanged(i);
                                }
                            }
                        }
                    });
                    try {
                        // The sleep sets the one-second tick. An interrupt is only logged, and the
                        // loop continues while the flag stays true.
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * 显示sku列表
     */
    private void showSkuDialog() {
        // A missing detail or an empty SKU list shows a toast and sends no request.
        if (mDetail_ShopBean == null || mDetail_ShopBean.getData() == null || mDetail_ShopBean.getData().getSkuList() == null || mDetail_ShopBean.getData().getSkuList().size() < 1) {
            Toast.makeText(this, "没有商品信息", Toast.LENGTH_SHORT).show();
            return;
        }
        // With exactly one SKU the dialog is skipped and quantity 1 is used.
        if (mDetail_ShopBean.getData().getSkuList().size() == 1) {
            makeMoneySave(mDetail_ShopBean.getData().getSkuList().get(0).getSkuId(), 1);
            return;
        }
        // With several SKUs, the dialog reports the chosen SKU and quantity; the order request
        // starts before the dialog is dismissed.
        new SkuDialog(this, mDetail_ShopBean.getData().getSkuList(), new OnSkuListener() {
            @Override
            public void onConfirm(Dialog dialog, int skuId, int quantity) {
                makeMoneySave(skuId, quantity);
                dialog.dismiss();
            }
        }).show();
    }


    /**
     * 参与开团,跳转到订单
     *
     * @param skuId
     * @param quantity
     */
    private void makeMoneySave(int skuId, int quantity) {
        // mQueryShopDetailEvent and mDetail_ShopBean are both dereferenced to build the arguments.
        // On success, the order number is posted as a sticky MakeOrderEvent before
        // MakeOrderActivity is opened.
        new MakeMoneySavePImpl(this, new MakeMoneySaveV() {
            @Override
            public void onSuccess(MakeMoney_SaveBean makeMoneySaveBean) {
                if (makeMoneySaveBean.getData() != null) {
                    EventBus.getDefault().postSticky(new MakeOrderEvent(makeMoneySaveBean.getData().getOrderSn()));
                    startActivity(new Intent(MoreJoinActivity.this, MakeOrderActivity.class));
                } else {
                    Toast.makeText(MoreJoinActivity.this, "订单编号为空", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onError(String code, String error) {

            }

            @Override
            public void onFailure(String error) {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onNetworkDisable() {
                Toast.makeText(MoreJoinActivity.this, getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onVerification(String error) {
            }

        }).onMakeMoneySave(0, skuId, mQueryShopDetailEvent.getItemId(), quantity,
                mDetail_ShopBean.getData().isGiftBag() ? 1 : 2,
                mQueryShopDetailEvent.getCommanderId() == -1 ? mDetail_ShopBean.getData().getFirstUser().getCommanderId() : mQueryShopDetailEvent.getCommanderId());
    }

    @Override
    protected void onDestroy() {
        // The flag is cleared before super, so the worker exits after its current sleep; one more
        // UI pass may still be posted.
        isTimerRunning = false; // 强制停止定时器
        super.onDestroy();
    }
}
