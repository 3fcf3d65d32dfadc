/*
 * Lists friend-ranking entries page by page in a RecyclerView inside a SmartRefreshLayout, loading
 * each page through OkhttpUtils.FriendRank with a FundRankBeanP callback. initData styles the
 * title and builds the adapter over the shared list, wires the back button, hides the title's
 * confirm area, registers the refresh and load-more handlers and requests page 1. Responses append
 * to list and switch between the no-data image and the list; failures go through onPageFailed,
 * which undoes the page step and shows the no-data image when nothing is loaded.
 */
package com.wd.gjxbuying.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.githang.statusbar.StatusBarCompat;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.wd.gjxbuying.R;
import com.wd.gjxbuying.http.api.bean.FundRank_Bean;
import com.wd.gjxbuying.http.api.persenter.impl.FundRankBeanP;
import com.wd.gjxbuying.ui.activity.base.BaseAppCompatActivity;
import com.wd.gjxbuying.ui.adapter.FrirndAdapter;
import com.wd.gjxbuying.utils.Okhttp.OkhttpUtils;
import com.wd.gjxbuying.utils.color.ColorUtils;

import java.util.ArrayList;
import java.util.List;

public class IncomFriendActivity extends BaseAppCompatActivity {
    /**
     * These fields are filled by IncomFriendActivity_ViewBinding and are null until that binding
     * runs.
     */
    @BindView(R.id.rec_info)
    RecyclerView rec_info;
    @BindView(R.id.title_cancel)
    ImageButton titleCancel;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.title_root)
    RelativeLayout titleRoot;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    @BindView(R.id.img_nodata)
    ImageView img_nodata;
    @BindView(R.id.title_confirm_layout)
    LinearLayout title_confirm_layout;


    /**
     * 1-based page number shared by both listeners and every request.
     */
    private int page=1;
    private List<FundRank_Bean.Data.Inner> list = new ArrayList<>();
    FrirndAdapter mTeamRankAdapter = null;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_incomfriend;
    }
    @Override
    protected void initData() {
        super.initData();
        StatusBarCompat.setStatusBarColor(this, ColorUtils.WHITE, true);
        // initTitle must run before the refresh handler can fire, because that handler calls
        // mTeamRankAdapter without a null check and initTitle is where the adapter is created.
        initTitle();
        initView();
        title_confirm_layout.setVisibility(View.GONE);
        smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page =1;
                list.clear();
                mTeamRankAdapter.notifyDataSetChanged();
                initNet();
            }
        });
        smart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                initNet();
            }
        });
        initNet();
    }

    private void initNet() {
        // Captured so each callback knows which page it belonged to, even if a refresh or another
        // load-more has changed page before it returns.
        final int requestedPage = page;
        OkhttpUtils.FriendRank(new FundRankBeanP() {

            @Override
            public void onSuccess(FundRank_Bean fundRank_bean) {
                list.addAll(fundRank_bean.getData().getData());
                mTeamRankAdapter.notifyDataSetChanged();
                // Checked after appending, so an empty page 1 shows the no-data image while an
                // empty later page leaves earlier rows visible.
                if(list.size()==0){
                    img_nodata.setVisibility(View.VISIBLE);
                    rec_info.setVisibility(View.GONE);
                }else{
                    img_nodata.setVisibility(View.GONE);
                    rec_info.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFinish() {
                smart.finishRefresh();
                smart.finishLoadMore();
            }


            @Override
            public void onError(String code, String msg) {
                onPageFailed(requestedPage);
            }

            @Override
            public void onNetworkDisable() {
                onPageFailed(requestedPage);
            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onFailure(String msg) {
                onPageFailed(requestedPage);
            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onVerification(String msg) {

            }
        },page);
    }

    /**
     * Rolls page back only if it still equals the failed request: page 3 failing while page is 3
     * sets it to 2, so the next load-more retries 3; if a refresh has already reset page to 1 it
     * is left alone, and page 1 is never rolled back.
     */
    private void onPageFailed(int requestedPage) {
        if (page == requestedPage && requestedPage > 1) {
            page = requestedPage - 1;
        }
        // The no-data image appears only when nothing is loaded; a failed later page keeps the
        // rows already shown.
        if (list.isEmpty()) {
            img_nodata.setVisibility(View.VISIBLE);
            rec_info.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initView() {
        titleCancel.setOnClickListener(view -> finish());
    }

    private void initTitle() {
        titleRoot.setBackgroundColor(ColorUtils.WHITE);
        titleCancel.setImageResource(R.mipmap.arrow_left_black);
        titleText.setText("好友列表");
        titleText.setTextColor(ColorUtils.BLACK_333333);

        // The adapter is created once over list; later updates change list and call
        // notifyDataSetChanged instead of replacing the adapter.
        LinearLayoutManager manager    = new LinearLayoutManager(this);   //创建LinearLayoutManager 对象 第一个参数为上下文环境

        manager.setOrientation(LinearLayoutManager.VERTICAL);                      //设置RecyclerView 布局方向为纵向

        rec_info.setLayoutManager(manager);                   //设置RecyclerView 布局管理
        mTeamRankAdapter = new FrirndAdapter(IncomFriendActivity.this,list);

        rec_info.setAdapter(mTeamRankAdapter);                    //完成绑定
    }
}
