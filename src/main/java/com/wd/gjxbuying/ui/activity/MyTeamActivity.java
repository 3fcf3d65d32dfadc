/*
 * Shows two tabs for two-person group buying: a two-column grid of items loaded with
 * LuckCommandList, and a vertical list of the user's records loaded with LuckRecord. The TYPE
 * field records which tab is active. The shared SmartRefreshLayout's refresh and load-more
 * callbacks read TYPE to pick which page counter to reset or advance and which request to send.
 * Each successful response is appended to the list already handed to that tab's adapter, so
 * notifyDataSetChanged is enough to redraw it. For the record tab, a background thread posts a
 * message every second, and the handler counts down each record's remaining seconds in listtimer
 * and passes them to the adapter.
 */
package com.wd.gjxbuying.ui.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.githang.statusbar.StatusBarCompat;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.wd.gjxbuying.R;
import com.wd.gjxbuying.http.api.bean.LuckCommand_Bean;
import com.wd.gjxbuying.http.api.bean.LuckRecordList_Bean;
import com.wd.gjxbuying.http.api.persenter.impl.LuckMainCommandBeanP;
import com.wd.gjxbuying.http.api.persenter.impl.LuckRecordBeanP;
import com.wd.gjxbuying.ui.activity.base.BaseAppCompatActivity;
import com.wd.gjxbuying.ui.adapter.LuckMainMy2_Adapter;
import com.wd.gjxbuying.ui.adapter.LuckShopItemAdapter2;
import com.wd.gjxbuying.utils.Okhttp.OkhttpUtils;
import com.wd.gjxbuying.utils.color.ColorUtils;

import java.util.ArrayList;
import java.util.List;

/**
 *2人拼团
 *   我的拼团
 */
public class MyTeamActivity extends BaseAppCompatActivity {
    @BindView(R.id.title_cancel)
    ImageButton titleCancel;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.title_root)
    RelativeLayout titleRoot;
    @BindView(R.id.line_makedetails)
    RelativeLayout line_makedetails;
    @BindView(R.id.txt_left_luck)
    TextView txt_left_luck;
    @BindView(R.id.txt_right_luck)
    TextView txt_right_luck;
    @BindView(R.id.rev_right)
    RecyclerView rev_right;
    @BindView(R.id.rev_left)
    RecyclerView rev_left;
    @BindView(R.id.smart_right)
    SmartRefreshLayout smart_right;
    @BindView(R.id.img_nodata)
    ImageView img_nodata;
    /**
     * Active tab: 1 is the left grid, paged by mpage; 2 is the right record list, paged by page.
     * The tab click listeners set it, and the refresh and load-more callbacks read it.
     */
    private int TYPE=1;
    LuckShopItemAdapter2 mLuckShopItemAdapter2 = null;
    LuckMainMy2_Adapter mLuckMainMy2_Adapter = null;
    /**
     * Loop flag for the ticker thread. onDestroy sets it false, so the loop ends after its current
     * one-second sleep.
     */
    private boolean TIMER = true;
    /**
     * Ticker started once at the end of initTitle. Each second it sends message 100 to handler,
     * which runs handleMessage on the looper the handler was created with, so adapter updates stay
     * off this thread.
     */
    private Thread thread = new Thread(new Runnable() {
        @Override
        public void run() {
            while (TIMER) {
                try {
                    Thread.sleep(1000);
                    handler.sendEmptyMessage(100);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    });
    /**
     * Every message, whatever its code, lowers each positive entry of listtimer by one and leaves
     * zeros at zero, then gives the list to the record adapter. For example, [3, 0, 1] becomes [2,
     * 0, 0].
     */
    private Handler handler = new Handler() {
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            for (int i = 0; i < listtimer.size(); i++) {
                if (listtimer.get(i) > 0) {
                    listtimer.set(i,listtimer.get(i) - 1);
                }
            }
            mLuckMainMy2_Adapter.setTimer(listtimer);
        }
    };

    /**
     * Backing list of the grid adapter; emptied on refresh and appended to for each page.
     */
    private List<LuckCommand_Bean.OuterData.Data> lucklist = new ArrayList<>();
    /**
     * Backing list of the record adapter. listtimer holds one remaining-seconds value per record
     * at the same index, so the two lists are always cleared and filled together.
     */
    private List<LuckRecordList_Bean.Data.Inner> mmLuckRecordList_Bean = new ArrayList<>();
    private List<Integer>listtimer=new ArrayList<>();
    private int page = 1;
    private int mpage = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_team_2;
    }

    @Override
    protected void initData() {
        super.initData();
        StatusBarCompat.setStatusBarColor(this, ColorUtils.WHITE, true);
        // initTitle creates both adapters, sends the first grid request and starts the ticker, so
        // it has to run before any refresh callback can reach the adapters.
        initTitle();
        initView();

        // Pull-to-refresh sets the active tab's page back to 1 and empties its list before
        // requesting, so the response replaces the old content instead of adding to it. On the
        // record tab, listtimer is emptied too, to keep its indexes in step with the records.
        smart_right.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if(TYPE==1){
                    mpage = 1;
                    lucklist.clear();
                    initNetData();
                }
                else {
                    page=1;
                    listtimer.clear();
                    mmLuckRecordList_Bean .clear();
                    initMyOpenlist();
                }

            }
        });
        // Load-more advances only the active tab's counter and requests that page, which is then
        // appended to the existing list.
        smart_right.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if(TYPE==1){
                    mpage++;
                    initNetData();
                }
                else {
                    page++;
                    initMyOpenlist();
                }

            }
        });
        line_makedetails.setOnClickListener(view -> {
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initView() {
        // Left tab: highlights itself, shows the grid and sets TYPE to 1. The grid is not
        // reloaded, so it keeps whatever pages it already holds.
        txt_left_luck.setOnClickListener(view -> {
            txt_left_luck.setBackground(getResources().getDrawable(R.drawable.address_luckcenter));
            txt_left_luck.setTextColor(getResources().getColor(R.color.white));
            txt_right_luck.setBackground(null);
            txt_right_luck.setTextColor(getResources().getColor(R.color.address_add_new_FC6624));
            rev_left.setVisibility(View.VISIBLE);
            rev_right.setVisibility(View.GONE);
            TYPE=1;
        });
        // Opening the right tab reloads the list from page 1.
        txt_right_luck.setOnClickListener(view -> {
            txt_right_luck.setBackground(getResources().getDrawable(R.drawable.address_luckcenter_right));
            txt_right_luck.setTextColor(getResources().getColor(R.color.white));
            txt_left_luck.setBackground(null);
            txt_left_luck.setTextColor(getResources().getColor(R.color.address_add_new_FC6624));
            rev_left.setVisibility(View.GONE);
            rev_right.setVisibility(View.VISIBLE);
            // TYPE must be 2 before the request, so that later refresh and load-more gestures act
            // on the record list.
            TYPE=2;
            page=1;
            listtimer.clear();
            mmLuckRecordList_Bean.clear();
            initMyOpenlist();
        });
    }

    /**
     * Besides styling the title bar, connects each RecyclerView to an adapter over the shared
     * lists, then loads grid page 1 and starts the ticker. Call it only once: a Thread can be
     * started only once, and a second start throws.
     */
    private void initTitle() {
        titleRoot.setBackgroundColor(ColorUtils.WHITE);
        titleCancel.setImageResource(R.mipmap.arrow_left_black);
        titleText.setText("2人拼团");
        titleText.setTextColor(ColorUtils.BLACK_333333);
        titleCancel.setOnClickListener(view -> finish());
        mLuckShopItemAdapter2 = new LuckShopItemAdapter2(this, lucklist);
        mLuckMainMy2_Adapter = new LuckMainMy2_Adapter(this, mmLuckRecordList_Bean);
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        rev_left.setLayoutManager(manager);
        rev_left.setAdapter(mLuckShopItemAdapter2);
        LinearLayoutManager manager1 = new LinearLayoutManager(this);
        manager1.setOrientation(LinearLayoutManager.VERTICAL);
        rev_right.setLayoutManager(manager1);
        rev_left.setAdapter(mLuckShopItemAdapter2);
        rev_right.setAdapter(mLuckMainMy2_Adapter);
        initNetData();
        thread.start();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Closes this screen when either the request code or the result code is 100.
        if (resultCode == 100 ||requestCode==100) {
            finish();
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the ticker: the thread exits after its current sleep, having posted at most one
        // more message.
        TIMER = false;
    }
    /**
     * Requests the records for the current page value. On success, appends the records and their
     * deadline seconds in the same order, so listtimer index i always matches record i.
     */
    private void initMyOpenlist() {
        OkhttpUtils.LuckRecord(new LuckRecordBeanP() {
            @Override
            public void onSuccess(LuckRecordList_Bean data) {
                mmLuckRecordList_Bean.addAll(data.getData().getData());
                mLuckMainMy2_Adapter.notifyDataSetChanged();
                for (int i = 0; i < data.getData().getData().size(); i++) {
                    listtimer.add(data.getData().getData().get(i).getDeadlineSeconds());
                }
                // The empty-state image appears only when page 1 comes back with no records; an
                // empty later page keeps the list visible.
                if (page == 1 && mmLuckRecordList_Bean.size() == 0) {
                    rev_right.setVisibility(View.GONE);
                    img_nodata.setVisibility(View.VISIBLE);
                } else {
                    rev_right.setVisibility(View.VISIBLE);
                    img_nodata.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(String msg) {
                // Undoes the load-more increment, so the next attempt asks for the same page
                // again; page never drops below 1.
                if (page > 1) page--;
            }

            @Override
            public void onError(String code, String msg) {
                if (page > 1) page--;
            }

            @Override
            public void onVerification(String message) {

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

            // Ends whichever refresh or load-more animation is running, whether the request
            // succeeded or failed.
            @Override
            public void onFinish() {
                smart_right.finishLoadMore();
                smart_right.finishRefresh();
            }
        }, page, false);
    }

    /**
     * Requests grid page mpage and appends the returned items to lucklist.
     */
    private void initNetData() {
        OkhttpUtils.LuckCommandList(new LuckMainCommandBeanP() {
            @Override
            public void onSuccess(LuckCommand_Bean data) {
                lucklist.addAll(data.getData().getData());
                mLuckShopItemAdapter2.notifyDataSetChanged();
                // Same empty-state rule as the record list, applied to the grid with mpage.
                if (mpage == 1 && lucklist.size() == 0) {
                    rev_left.setVisibility(View.GONE);
                    img_nodata.setVisibility(View.VISIBLE);
                } else {
                    rev_left.setVisibility(View.VISIBLE);
                    img_nodata.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onError(String code, String msg) {

            }

            @Override
            public void onVerification(String message) {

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
            public void onFinish() {
                // Both tabs share smart_right, so the grid request must also stop its animations.
                smart_right.finishLoadMore();
                smart_right.finishRefresh();
            }
        }, 0, mpage, 1);
    }
}
