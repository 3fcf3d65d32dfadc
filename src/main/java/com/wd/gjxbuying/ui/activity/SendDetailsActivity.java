/*
 * Shows a product header and a paged list of numbers fetched for it. The header comes from intent
 * extras, and the list is filled by OkhttpUtils.getSerchNumber using the commandid and itemid
 * extras and the current page. Scrolling to the last row shows the loading footer and posts
 * mLoadMoreRunnable one second later; the runnable increments page and fetches again.
 * Pull-to-refresh cancels any pending runnable, resets page and the list, and fetches page 1. Each
 * success appends rows and notifies SendBuyAdapter.
 */
package com.wd.gjxbuying.ui.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.githang.statusbar.StatusBarCompat;
import com.wd.gjxbuying.R;
import com.wd.gjxbuying.http.api.bean.ShopNum_Bean;
import com.wd.gjxbuying.http.api.persenter.impl.ShopNumberBeanP;
import com.wd.gjxbuying.ui.activity.base.BaseAppCompatActivity;
import com.wd.gjxbuying.ui.adapter.SendBuyAdapter;
import com.wd.gjxbuying.utils.Okhttp.OkhttpUtils;
import com.wd.gjxbuying.utils.color.ColorUtils;
import com.wd.gjxbuying.utils.glide.GlideManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class SendDetailsActivity extends BaseAppCompatActivity implements SwipeRefreshLayout.OnRefreshListener{

    @BindView(R.id.title_cancel)
    ImageButton titleCancel;
    @BindView(R.id.title_root)
    RelativeLayout titleRoot;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.rank_refresh)
    SwipeRefreshLayout rankRefresh;
    @BindView(R.id.img_send)
    ImageView img_send;
    @BindView(R.id.txt_send_name)
    TextView txt_send_name;
    @BindView(R.id.txt_rate)
    TextView txt_rate;
    @BindView(R.id.rl_send)
    RelativeLayout rl_send;
    @BindView(R.id.rec_send)
    RecyclerView rec_send;

    private PopupWindow mPopWindow;
    private RecyclerView rec_popwindow;
    SendBuyAdapter mSendBuyAdapter = null;
    LinearLayoutManager linearLayoutManager;
    private boolean mIsLoadMore = true;

    /**
     * Page passed to getSerchNumber. It is 1 at first and after a refresh, and mLoadMoreRunnable
     * increments it.
     */
    private int page = 1;
    private List<ShopNum_Bean.Data> list = new ArrayList<>();
    /**
     * Kept in a final field so that the very same Runnable instance can be cancelled with
     * removeCallbacks before reposting or on refresh. It bumps page and then fetches; for example,
     * the first load-more moves page from 1 to 2.
     */
    private final Runnable mLoadMoreRunnable = () -> {
        page += 1;
        initSerchNumber();
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_send_details;
    }

    @Override
    protected void initData() {
        super.initData();
        StatusBarCompat.setStatusBarColor(this, ColorUtils.WHITE,true);

        initTitle();
        initView();

        rankRefresh.setColorSchemeColors(Color.BLUE);
        rankRefresh.setOnRefreshListener(this);  //实现刷新接口

        // Header values come from extras: shopimg is loaded through GlideManager, and shopname is
        // shown as text. The int extra commandid (0 if absent) is shown followed by a fixed
        // suffix, so 3 appears as "3期拼团".
        GlideManager.getInstance().loadImgAnim(SendDetailsActivity.this, getIntent().getStringExtra("shopimg"), img_send);
        txt_send_name.setText(getIntent().getStringExtra("shopname"));
        txt_rate.setText(getIntent().getIntExtra("commandid", 0) + "期拼团");
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initView() {

        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rec_send.setLayoutManager(linearLayoutManager);
        mSendBuyAdapter = new SendBuyAdapter(this,list);
        rec_send.setAdapter(mSendBuyAdapter);
        // Unlike RankingActivity, page is incremented inside mLoadMoreRunnable, on the main thread
        // about 1000 ms after the trigger.
        rec_send.addOnScrollListener(new RecyclerView.OnScrollListener() {
            private int lastVisibleItem = 0;
            //上拉
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (mSendBuyAdapter == null) {
                    return;
                }
                //上拉并不是无限刷新，而是在holder视图中显示一个loading的过程
                if(newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == mSendBuyAdapter.getItemCount()){
                    if (!mIsLoadMore){
                        return;
                    }
                    mSendBuyAdapter.setFootViewStatus(true,"正在加载中...");
                    // Removing first keeps at most one load queued. Several idle events at the
                    // bottom within one second therefore produce a single page increment, not
                    // several.
                    rec_send.removeCallbacks(mLoadMoreRunnable);
                    rec_send.postDelayed(mLoadMoreRunnable, 1000);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
            }
        });
        // The first fetch, for page 1, runs after the adapter and scroll listener are in place, so
        // onSuccess has an adapter to notify.
        initSerchNumber();

    }

    private void initSerchNumber(){
        // Success appends the rows in response order and notifies the adapter, and finish stops
        // the refresh spinner; the other callbacks do nothing. The request uses the int extras
        // commandid and itemid (0 if absent) and the current page.
        OkhttpUtils.getSerchNumber(new ShopNumberBeanP() {

            @Override
            public void onSuccess(ShopNum_Bean shopNum_bean) {
                for(ShopNum_Bean.Data data : shopNum_bean.getData()){
                    list.add(data);
                }
                mSendBuyAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFinish() {
                if (rankRefresh != null) {
                    rankRefresh.setRefreshing(false);
                }
            }

            @Override
            public void onNetworkDisable() {

            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onError(String errorCode, String errorMsg) {

            }

            @Override
            public void onFailure(String errorMsg) {

            }

            @Override
            public void onVerification(String message) {

            }
        },getIntent().getIntExtra("commandid", 0),getIntent().getIntExtra("itemid", 0),page);
    }


    private void initTitle() {
        titleRoot.setBackgroundColor(ColorUtils.WHITE);
        titleCancel.setImageResource(R.mipmap.arrow_left_black);
        titleText.setText("查看商品编号");
        titleText.setTextColor(ColorUtils.BLACK_333333);
        // The back button is handled here with a lambda that finishes the activity.
        titleCancel.setOnClickListener(view -> finish());
    }

    @Override
    public void onRefresh() {
        if (rankRefresh != null) {
            rankRefresh.setRefreshing(true);
        }
        // Cancelling a pending load-more first stops it from pushing page past 1 right after this
        // reset.
        rec_send.removeCallbacks(mLoadMoreRunnable);
        page = 1;
        list.clear();
        initSerchNumber();
    }

    private void initWindow() {
    }

}
