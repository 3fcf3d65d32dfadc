/*
 * Shows a paged ranking list titled 团队收益, loaded by OkhttpUtils.FundRank for the current page.
 * SmartRefreshLayout drives the paging: refresh clears the list and loads page 1, and load-more
 * increments the page. Each response is appended to list, which TeamRankAdapter renders.
 * img_nodata replaces the list while nothing has been loaded. A failed request moves the page
 * number back so the same page is asked for again.
 */
package com.wd.gjxbuying.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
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
import com.wd.gjxbuying.ui.adapter.TeamRankAdapter;
import com.wd.gjxbuying.utils.Okhttp.OkhttpUtils;
import com.wd.gjxbuying.utils.color.ColorUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 团队收益排行
 */
public class IncomRankActivity extends BaseAppCompatActivity {


    @BindView(R.id.title_cancel)
    ImageButton titleCancel;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.title_root)
    RelativeLayout titleRoot;
    @BindView(R.id.rec_info)
    RecyclerView rec_info;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    @BindView(R.id.img_nodata)
    ImageView img_nodata;
    /**
     * Requested page; never rolled back below 1.
     */
    private int page=1;
    private List<FundRank_Bean.Data.Inner> list=new ArrayList<>();
    /**
     * Created in initTitle, which initData calls before any request can report back.
     */
    TeamRankAdapter mTeamRankAdapter=null;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_incomrank;
    }

    @Override
    protected void initData() {
        super.initData();
        StatusBarCompat.setStatusBarColor(this, ColorUtils.WHITE,true);
        initTitle();
        // Only wires the back button.
        initView();
        smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The page is reset and the list cleared before fetching, so page 1 replaces
                // rather than extends the old rows.
                page=1;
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
        // Initial load of page 1.
        initNet();

    }
    private void initNet(){
        OkhttpUtils.FundRank(new FundRankBeanP() {
            @Override
            public void onSuccess(FundRank_Bean fundRank_bean) {
                // Appends after earlier pages; page 2 rows follow page 1 rows.
                list.addAll(fundRank_bean.getData().getData());
                mTeamRankAdapter.notifyDataSetChanged();
                // Decided on the accumulated total, so an empty later page keeps earlier rows
                // visible.
                if (list.size()==0){
                    img_nodata.setVisibility(View.VISIBLE);
                    rec_info.setVisibility(View.GONE);
                }else {
                    img_nodata.setVisibility(View.GONE);
                    rec_info.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onNetworkDisable() {
                // Undoes the load-more increment: if page 3 fails, page returns to 2 and the next
                // load-more asks for 3 again.
                if (page>1) page--;
            }

            @Override
            public void onVerification(String mesage) {

            }

            @Override
            public void onError(String error_code, String error_msg) {
                if (page>1) page--;
            }

            @Override
            public void onFailure(String message) {
                if (page>1) page--;
            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onFinish() {
                // Both indicators are stopped whichever gesture started the request.
                smart.finishRefresh();
                smart.finishLoadMore();
            }
        },page);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initView(){
        titleCancel.setOnClickListener(view -> {
            finish();
        });

    }
    private void initTitle(){
        titleRoot.setBackgroundColor(ColorUtils.WHITE);
        titleCancel.setImageResource(R.mipmap.arrow_left_black);
        titleText.setText("团队收益");
        titleText.setTextColor(ColorUtils.BLACK_333333);
        LinearLayoutManager manager=new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rec_info.setLayoutManager(manager);
        // The adapter renders list directly, so list changes only need a notify.
        mTeamRankAdapter=new TeamRankAdapter(this,list);
        rec_info.setAdapter(mTeamRankAdapter);
    }

}
