/*
 * Shows a shop item's participant list, with a header for the first user, loaded through
 * ShopDetailPImpl. Sticky bus events supply the inputs: QueryShopDetailEvent holds the query keys,
 * Detail_ShopBean supplies the header avatar, and MoreJoinPlayerEvent resets the list state and
 * triggers a query. queryJoinPlayerInfo is the one entry point, used by initData, the player
 * event, pull-to-refresh and the scroll handler, and it does nothing until a QueryShopDetailEvent
 * has been stored. Each successful response rebuilds the list's layout manager, adapter and scroll
 * listener, and onFinish ends the refresh spinner.
 */
package com.wd.gjxbuying.ui.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.wd.gjxbuying.http.api.bean.Player_ItemBean;
import com.wd.gjxbuying.http.api.persenter.impl.ShopDetailPImpl;
import com.wd.gjxbuying.http.api.view.ShopDetailV;
import com.wd.gjxbuying.ui.activity.base.BaseAppCompatActivity;
import com.wd.gjxbuying.ui.adapter.UserPriceAdapter;
import com.wd.gjxbuying.ui.callback.OnUserJoinListener;
import com.wd.gjxbuying.utils.color.ColorUtils;
import com.wd.gjxbuying.utils.eventbus.BindEventBus;
import com.wd.gjxbuying.utils.eventbus.event.MoreJoinPlayerEvent;
import com.wd.gjxbuying.utils.eventbus.event.QueryShopDetailEvent;
import com.wd.gjxbuying.utils.glide.GlideManager;
import com.wd.gjxbuying.utils.log.LogUtils;
import com.wd.gjxbuying.utils.recycler.ListItemDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class MorePriceActivity extends BaseAppCompatActivity implements OnUserJoinListener, SwipeRefreshLayout.OnRefreshListener {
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
    @BindView(R.id.more_join_user_icon)
    ImageView more_join_user_icon;
    @BindView(R.id.more_join_user_name)
    TextView more_join_user_name;
    @BindView(R.id.more_join_subsidy_price)
    TextView more_join_subsidy_price;


    /**
     * Recreated on every successful response; the scroll listener reads the last visible position
     * from whichever instance is current.
     */
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Created once and then reused, so repeated responses do not stack extra spacing on the rows.
     */
    private ListItemDecoration mItemDecoration;
    private List<Player_ItemBean> mPlayerBeans = new ArrayList<>();
    private UserPriceAdapter mUserJoinAdapter;
    private QueryShopDetailEvent mQueryShopDetailEvent;
    private int mItemId;//活动id
    /**
     * Reset to 1 on refresh and on each MoreJoinPlayerEvent.
     */
    private int mPage = 1;
    private boolean mIsLoadMore = true;//是否继续加载更多
    private boolean isTimerRunning = true;
    private Detail_ShopBean mDetail_ShopBean;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_more_price;
    }

    @Override
    protected void initData() {
        super.initData();
        // White status bar with the light-bar flag set, so the status icons draw dark.
        StatusBarCompat.setStatusBarColor(this, ColorUtils.WHITE, true);
        initTitle();
        // First query attempt; it returns at once if no QueryShopDetailEvent has been delivered
        // yet.
        initList();
    }

    private void initList() {
        queryJoinPlayerInfo();
    }

    private void initTitle() {
        titleRoot.setBackgroundColor(ColorUtils.WHITE);
        titleCancel.setImageResource(R.mipmap.arrow_left_black);
        titleText.setText("");
        titleText.setTextColor(ColorUtils.BLACK_333333);
    }

    /**
     * Click target for the back button; the ViewBinding calls it through a debouncing listener,
     * and it delegates to Activity.finish().
     */
    @OnClick(R.id.title_cancel)
    public void finish(View view) {
        finish();
    }

    /**
     * Sticky, so an event posted before this activity registered with the bus is still delivered;
     * it records the item id, clears the player list, resets the page and queries again.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getPlayerListEvent(MoreJoinPlayerEvent event) {
        mItemId = event.getItemId();
        mPlayerBeans.clear();
        mPage = 1;
        queryJoinPlayerInfo();
    }

    /**
     * Only stores the event; queryJoinPlayerInfo reads its item and commander ids each time it
     * runs.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getQueryShopDetail(QueryShopDetailEvent event) {
        this.mQueryShopDetailEvent = event;
    }

    /**
     * Kept for the header avatar, which onSuccess takes from this bean rather than from the
     * response.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getShopDetailEvent(Detail_ShopBean bean) {
        this.mDetail_ShopBean = bean;
    }


    private void queryJoinPlayerInfo() {
        // Without the stored query event there are no ids to send, so any call that comes before
        // it is dropped silently.
        if (mQueryShopDetailEvent == null) {
            return;
        }
        // Only onSuccess and onFinish have bodies; the network, verification, re-login, error,
        // failure and loading callbacks do nothing here.
        ShopDetailPImpl shopDetailP = new ShopDetailPImpl(this, new ShopDetailV() {
            @Override
            public void onNetworkDisable() {

            }

            @Override
            public void onVerification(String s) {

            }

            @Override
            public void onReLogin() {

            }


            @Override
            public void onSuccess(Detail_ShopBean bean) {
                LogUtils.d("gtt_tag", "onSuccess: " + bean.toString());
                moreJoinRefresh.setColorSchemeColors(Color.BLUE);
                moreJoinRefresh.setOnRefreshListener(MorePriceActivity.this);
                mLinearLayoutManager = new LinearLayoutManager(MorePriceActivity.this);

                GlideManager.getInstance().loadCircleCacheImg(MorePriceActivity.this, mDetail_ShopBean.getData().getFirstUser().getUserImg(), more_join_user_icon);
                more_join_user_name.setText(bean.getData().getFirstUser().getUserName());
                // The fixed label wraps the first user's total earnings taken from the response.
                more_join_subsidy_price.setText("已经赚得" + bean.getData().getFirstUser().getTotalEarnMoney() + "元～");

                moreJoinList.setLayoutManager(mLinearLayoutManager);
                if (mItemDecoration == null) {
                    mItemDecoration = new ListItemDecoration();
                    mItemDecoration.setTopSpace(getResources().getDimensionPixelSize(R.dimen.dp_1));
                    moreJoinList.addItemDecoration(mItemDecoration);
                }
                // The cast assumes the list still uses a DefaultItemAnimator; turning off change
                // animations stops updated rows from cross-fading.
                DefaultItemAnimator animator = (DefaultItemAnimator) moreJoinList.getItemAnimator();
                animator.setSupportsChangeAnimations(false);
                String userImg = mDetail_ShopBean.getData().getFirstUser().getUserImg();
                // A new adapter is built each time from the whole response bean plus the avatar
                // URL; this activity is passed as the OnUserJoinListener, and its onUserJoin is
                // empty.
                mUserJoinAdapter = new UserPriceAdapter(MorePriceActivity.this, bean, MorePriceActivity.this, userImg);
                moreJoinList.setAdapter(mUserJoinAdapter);
                // The detail carries every player at once, so there is no further page to load.
                mIsLoadMore = false;
                // Removes the listener left by an earlier response, so a refresh does not add a
                // second one that would fire duplicate loads.
                moreJoinList.clearOnScrollListeners();
                moreJoinList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    // Updated in onScrolled and read when scrolling stops.
                    private int lastVisibleItem = 0;

                    @Override
                    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                        // Fires when the list settles (state 0, idle) with its last row visible:
                        // for example, with 10 items, lastVisibleItem 9 gives 9 + 1 == 10.
                        if (mUserJoinAdapter != null && newState == 0 && lastVisibleItem + 1 == mUserJoinAdapter.getItemCount()) {
                            // Stops here when no further page is expected.
                            if (!mIsLoadMore) {
                                return;
                            }
                            mUserJoinAdapter.setFootViewStatus(true, "正在加载中...");
                            //延时1秒后重新查询
                            Timer timer = new Timer();
                            TimerTask task = new TimerTask() {
                                @Override
                                public void run() {
                                    // Cancelling inside the task ends the timer after this single
                                    // run.
                                    timer.cancel();
                                    queryJoinPlayerInfo();
                                }
                            };
                            // One-shot delay of 1000 ms before querying again.
                            timer.schedule(task, 1000);
                        }
                    }

                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        lastVisibleItem = mLinearLayoutManager.findLastVisibleItemPosition();
                    }
                });
            }

            @Override
            public void onError(String type, String message) {

            }

            @Override
            public void onFailure(String message) {

            }

            @Override
            public void onFinish() {
                // The null check is needed because unbind clears the bound views, and a response
                // can arrive after that.
                if (moreJoinRefresh != null) {
                    moreJoinRefresh.setRefreshing(false);
                }
            }

            @Override
            public void onLoading() {

            }
        });
        // The ids come from the stored QueryShopDetailEvent, not from mItemId; the other arguments
        // are fixed values.
        shopDetailP.onQueryShopDetail(0, mQueryShopDetailEvent.getItemId(), mQueryShopDetailEvent.getCommanderId(), "","");
    }

    @Override
    public void onUserJoin(int itemId) {

    }

    /**
     * Shows the spinner, resets the page and the list, and queries again; onFinish hides the
     * spinner.
     */
    @Override
    public void onRefresh() {
        if (moreJoinRefresh != null) {
            moreJoinRefresh.setRefreshing(true);
        }
        mPage = 1;
        mPlayerBeans.clear();
        queryJoinPlayerInfo();
    }

    @Override
    protected void onDestroy() {
        isTimerRunning = false;
        super.onDestroy();
    }


}
