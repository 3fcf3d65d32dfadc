/*
 * Shows a ranking list whose contents depend on which of three tab buttons is selected; each tab
 * sets a type code (3, 2 or 1) that is passed to OkhttpUtils.ranklist. A successful response is
 * kept in mlotteryBean and a fresh LuckRankAdapter is built from it. Swipe-to-refresh reloads the
 * current type, and tapping a row opens LuckRankInfoActivity with fields taken from the last
 * accepted response. The shared state is Type, which names the current tab and filters out late
 * responses, and mlotteryBean, which onItemClick reads.
 */
package com.wd.gjxbuying.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.wd.gjxbuying.R;
import com.wd.gjxbuying.http.api.bean.Rank_Bean;
import com.wd.gjxbuying.http.api.bean.newRank_Bean;
import com.wd.gjxbuying.http.api.persenter.impl.RankBeanP;
import com.wd.gjxbuying.ui.activity.base.BaseAppCompatActivity;
import com.wd.gjxbuying.ui.adapter.LuckRankAdapter;
import com.wd.gjxbuying.ui.callback.OnRecyclerItemClickListener;
import com.wd.gjxbuying.utils.Okhttp.OkhttpUtils;
import com.wd.gjxbuying.utils.color.ColorUtils;

import java.util.ArrayList;
import java.util.List;

public class LuckRankingActivity extends BaseAppCompatActivity  implements SwipeRefreshLayout.OnRefreshListener, OnRecyclerItemClickListener {

    @BindView(R.id.title_cancel)
    ImageButton titleCancel;
    @BindView(R.id.title_root)
    RelativeLayout titleRoot;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.rank_list)
    RecyclerView rankList;
    @BindView(R.id.rank_refresh)
    SwipeRefreshLayout rankRefresh;
    @BindView(R.id.txt_left_luck)
    TextView txt_left_luck;
    @BindView(R.id.txt_atfinish)
    TextView txt_atfinish;
    @BindView(R.id.txt_right_luck)
    TextView txt_right_luck;


    /**
     * Cleared by onRefresh along with the mPage reset; the rows on screen come from the adapter
     * built in onSuccess, not from this list.
     */
    private List<Rank_Bean.Rank> mRankBeans = new ArrayList<>();

    private LinearLayoutManager mLinearLayoutManager;
    private LuckRankAdapter mRankAdapter;
    private int mPage = 1;
    private boolean mIsLoadMore = true;
    /**
     * Code of the selected tab: 3 for the left tab, 2 for the middle, 1 for the right. onSuccess
     * compares against it to drop responses for a tab that is no longer selected.
     */
    private int Type =3;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_ranking;
    }

    @Override
    protected void initData() {
        super.initData();
        StatusBarCompat.setStatusBarColor(this, ColorUtils.RED_FC6637,false);
        titleRoot.setBackgroundColor(ColorUtils.RED_FC6637);
        titleCancel.setImageResource(R.mipmap.arrow_left_white);
        titleText.setText("开团排行");
        // initList must run before the first request because onSuccess installs the
        // mLinearLayoutManager created there.
        initList();
        initRank(Type);
        initChange();
    }

    /**
     * Each tab listener does three things: set Type, restyle all three tabs, then request that
     * type. The chosen tab gets its own background drawable and white text, and the other two get
     * no background and the orange colour. Changing one tab's look means editing all three
     * listeners.
     */
    private void initChange() {
        txt_left_luck.setOnClickListener(line->{

            Type=3;
            txt_left_luck.setBackground(getResources().getDrawable(R.drawable.address_luckcenter));
            txt_right_luck.setBackground(null);
            txt_atfinish.setBackground(null);
            txt_atfinish.setTextColor(getResources().getColor(R.color.address_add_new_FC6624));
            txt_left_luck.setTextColor(getResources().getColor(R.color.white));
            txt_right_luck.setTextColor(getResources().getColor(R.color.address_add_new_FC6624));
            initRank(Type);
        });

        txt_atfinish.setOnClickListener(line->{
            Type=2;
            txt_atfinish.setBackground(getResources().getDrawable(R.drawable.address_luckcenter_center));
            txt_right_luck.setBackground(null);
            txt_left_luck.setBackground(null);
            txt_left_luck.setTextColor(getResources().getColor(R.color.address_add_new_FC6624));
            txt_right_luck.setTextColor(getResources().getColor(R.color.address_add_new_FC6624));
            txt_atfinish.setTextColor(getResources().getColor(R.color.white));
            initRank(Type);
        });


        txt_right_luck.setOnClickListener(line->{
            Type=1;
            txt_right_luck.setBackground(getResources().getDrawable(R.drawable.address_luckcenter_right));
            txt_left_luck.setBackground(null);
            txt_atfinish.setBackground(null);
            txt_atfinish.setTextColor(getResources().getColor(R.color.address_add_new_FC6624));
            txt_right_luck.setTextColor(getResources().getColor(R.color.white));
            txt_left_luck.setTextColor(getResources().getColor(R.color.address_add_new_FC6624));
            initRank(Type);
        });


    }

    /**
     * The type is captured by the callback, so onSuccess can check it against the Type current
     * when the response arrives.
     */
    private void initRank(int type) {
        OkhttpUtils.ranklist(new RankBeanP() {
            @Override
            public void onVerification(String msg) {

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
            public void onFailure(String msg) {

            }

            @Override
            public void onError(String code, String msg) {

            }

            @Override
            public void onFinish() {
                // Hides the spinner that onRefresh showed. The null check covers a callback that
                // lands after unbind has set the bound views to null.
                if (rankRefresh != null) rankRefresh.setRefreshing(false);
            }

            @Override
            public void onSuccess(newRank_Bean mlotteryBean) {
                // This drops stale results. Say the user taps left (Type 3) and then right (Type
                // 1) before the first reply comes back; the reply for type 3 then sees type 3 !=
                // Type 1 and is ignored. The rankList null check stops work after the views are
                // unbound.
                if (rankList == null || type != Type) return;
                // Kept so onItemClick can read the entry behind a tapped row.
                LuckRankingActivity.this.mlotteryBean=mlotteryBean;
                    rankList.setLayoutManager(mLinearLayoutManager);
                    // A new adapter is built for every accepted response, so a reload replaces the
                    // list instead of appending to it. The footer is added before the adapter is
                    // attached.
                    mRankAdapter = new LuckRankAdapter(LuckRankingActivity.this, mlotteryBean, LuckRankingActivity.this);
                    mRankAdapter.addFootView();
                    rankList.setAdapter(mRankAdapter);

            }
        }, type);

    }


    private void initList() {
        rankRefresh.setColorSchemeColors(Color.BLUE);
        rankRefresh.setOnRefreshListener(this);
        mLinearLayoutManager = new LinearLayoutManager(this);
    }

    /**
     * Bound by the ButterKnife binding to the title_cancel button.
     */
    @OnClick(R.id.title_cancel)
    public void finish(View view) {
        // Resolves to the no-argument Activity.finish(), not to this overload, so there is no
        // recursion.
        finish();
    }


    @Override
    public void onRefresh() {
        // Shows the spinner even when the refresh is started from code; onFinish hides it again.
        if (rankRefresh != null) rankRefresh.setRefreshing(true);
        mPage = 1;
        mRankBeans.clear();
        initRank(Type);
    }

    /**
     * Null until the first accepted response; each accepted response replaces it.
     */
    newRank_Bean mlotteryBean=null;
    @Override
    public void onItemClick(int position) {
        Intent intent = new Intent(this, LuckRankInfoActivity.class);
        // position indexes getData() of the last accepted response. The receiving activity has to
        // read these same key strings.
        intent.putExtra("headimg",mlotteryBean.getData().get(position).getHeadImg());
        intent.putExtra("name",mlotteryBean.getData().get(position).getName());
        intent.putExtra("num",mlotteryBean.getData().get(position).getGroupNum());
        intent.putExtra("sumbonus",mlotteryBean.getData().get(position).getGroupBonus());
        intent.putExtra("userid",mlotteryBean.getData().get(position).getUserId());


        startActivity(intent);
    }
}
