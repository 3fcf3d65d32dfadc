/*
 * Shows a user's luck records, paged, for the user id in the intent extra "userid". They sit under
 * a header built from the optional extras headimg, name and sumbonus, with pull-to-refresh and
 * load-more on a SmartRefreshLayout. initData styles the title bar, creates the adapter over the
 * shared list, then requests page 1. Refresh clears the list and requests page 1 again; load-more
 * raises mpage and requests the next page; each successful response is appended to list. When a
 * request finishes, its callback stops both refresh animations and steps mpage back if a load-more
 * did not succeed, so the next load-more asks for the same page again.
 */
package com.wd.gjxbuying.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.wd.gjxbuying.R;
import com.wd.gjxbuying.http.api.bean.LuckRecordList_Bean;
import com.wd.gjxbuying.http.api.bean.Rank_InfoItemBean;
import com.wd.gjxbuying.http.api.persenter.impl.RankInfoBeanP;
import com.wd.gjxbuying.ui.activity.base.BaseAppCompatActivity;
import com.wd.gjxbuying.ui.adapter.PLuckMe_Adapter;
import com.wd.gjxbuying.ui.callback.OnRecyclerItemClickListener;
import com.wd.gjxbuying.utils.Okhttp.OkhttpUtils;
import com.wd.gjxbuying.utils.color.ColorUtils;
import com.wd.gjxbuying.utils.eventbus.event.QueryShopDetailEvent;
import com.wd.gjxbuying.utils.glide.GlideManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LuckRankInfoActivity extends BaseAppCompatActivity implements SwipeRefreshLayout.OnRefreshListener, OnRecyclerItemClickListener {

    @BindView(R.id.title_cancel)
    ImageButton titleCancel;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.title_root)
    RelativeLayout title_root;
    @BindView(R.id.rank_info_list)
    RecyclerView rankInfoList;
    @BindView(R.id.rank_info_top_icon)
    ImageView rank_info_top_icon;
    @BindView(R.id.rank_info_top_name)
    TextView rank_info_top_name;
    @BindView(R.id.text_money_ranking)
    Button text_money_ranking;
    @BindView(R.id.rank_info_refresh)
    SmartRefreshLayout rank_info_refresh;
    /**
     * Adapter over list. The same list object is appended to and cleared, so notifyDataSetChanged
     * is all that is needed after each change.
     */
    PLuckMe_Adapter mLuckRecordAdapter;
    private List<Rank_InfoItemBean> mRankInfoItemBeans = new ArrayList<>();
    private int mpage = 1;
    private List<LuckRecordList_Bean.Data.Inner> list = new ArrayList<>();

    @Override
    protected void initData() {
        super.initData();
        try {
            StatusBarCompat.setStatusBarColor(this, ColorUtils.RED_FC6637, false);
            title_root.setBackground(getResources().getDrawable(R.color.FC6637));
            titleCancel.setImageResource(R.mipmap.arrow_left_white);
            titleText.setTextColor(ColorUtils.WHITE);
            titleText.setText("开团详情");
            // initList must run before initRankInfo, because onSuccess calls notifyDataSetChanged
            // on mLuckRecordAdapter.
            initList();
            initRankInfo();
            // Each header extra is optional. A missing extra leaves the layout's own content in
            // that view.
            if (getIntent().getStringExtra("headimg") != null) {
                GlideManager.getInstance().loadCircleCacheImg(this, "https://image.example/" + getIntent().getStringExtra("headimg"), rank_info_top_icon);
            }
            if (getIntent().getStringExtra("name") != null) {
                rank_info_top_name.setText(getIntent().getStringExtra("name"));
            }
            if (getIntent().getStringExtra("sumbonus") != null) {
                text_money_ranking.setText("累计已赚得" + getIntent().getStringExtra("sumbonus"));
            }

            rank_info_refresh.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    // Clearing the list and notifying before the request empties the screen at
                    // once. Resetting mpage to 1 also makes any load-more callback still in flight
                    // see mpage != its page, so that callback skips its rollback.
                    list.clear();
                    mLuckRecordAdapter.notifyDataSetChanged();
                    mpage = 1;
                    initRankInfo();
                }
            });
            rank_info_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    // The page number is advanced before the request. It is stepped back if
                    // the request fails.
                    mpage++;
                    initRankInfo();
                }
            });

        } catch (Exception e) {

        }

    }

    private void initRankInfo() {
        // Page this request was made for, captured so the callbacks can tell whether mpage has
        // moved on since. Example: mpage is 2, load-more raises it to 3 and this call captures 3.
        // If the call fails, mpage goes back to 2, but if a refresh reset mpage to 1 in the
        // meantime, mpage is left at 1.
        final int page = mpage;
        OkhttpUtils.rankInfo(new RankInfoBeanP() {
            // Per-request flag set by onSuccess, so onFinish can tell whether this particular
            // request delivered data.
            private boolean mLoaded;

            @Override
            public void onSuccess(LuckRecordList_Bean luckRecordList_bean) {
                mLoaded = true;
                list.addAll(luckRecordList_bean.getData().getData());
                mLuckRecordAdapter.notifyDataSetChanged();
            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onError(String errorCode, String errorMassage) {

            }

            @Override
            public void onNetworkDisable() {
                // Page 1 is never rolled back. The mpage == page check also keeps this branch and
                // the one in onFinish from both decrementing: after the first rollback, mpage no
                // longer equals page.
                if (page > 1 && mpage == page) {
                    mpage = page - 1;
                }
            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onVerification(String verificationMsg) {

            }

            @Override
            public void onFailure(String errMessage) {

            }

            @Override
            public void onFinish() {
                // Both calls are made because one callback serves pull-to-refresh and load-more,
                // and either of them may be running.
                rank_info_refresh.finishRefresh();
                rank_info_refresh.finishLoadMore();
                if (!mLoaded && page > 1 && mpage == page) {
                    mpage = page - 1;
                }
            }
        }, getIntent().getIntExtra("userid", 0), mpage);
    }

    private void initList() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rankInfoList.setLayoutManager(linearLayoutManager);
        mLuckRecordAdapter = new PLuckMe_Adapter(this, list);


        rankInfoList.setAdapter(mLuckRecordAdapter);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_rank_info;
    }


    @OnClick(R.id.title_cancel)
    public void finish(View view) {
        finish();
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onItemClick(int position) {
        Rank_InfoItemBean item = mRankInfoItemBeans.get(position);
        // Expired items are opened with commander id 0; otherwise the item's commander id is
        // passed. The event is posted sticky so ShopDetailsActivity can still receive it after it
        // starts and registers.
        if (item.isExpire()) {
            EventBus.getDefault().postSticky(new QueryShopDetailEvent(0, item.getItemId(), 0, "join_make_money", item.getStage()));
            startActivity(new Intent(this, ShopDetailsActivity.class));
        } else {
            EventBus.getDefault().postSticky(new QueryShopDetailEvent(0, item.getItemId(), item.getCommanderId(), "join_make_money", item.getStage()));
            startActivity(new Intent(this, ShopDetailsActivity.class));
        }

    }
}
