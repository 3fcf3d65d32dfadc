/*
 * Loads and lists ranking detail rows for the user id passed in the intent. initData styles the
 * title bar, then initList builds the RecyclerView and a RankInfoAdapter from intent extras and
 * mRankItemBean, and then initRankInfo asks RankInfoPImpl for the rows. A successful response is
 * appended to mRankInfoItemBeans, the list the adapter was given, and the adapter is notified.
 * Tapping a row posts a sticky QueryShopDetailEvent and then opens ShopDetailsActivity.
 */
package com.wd.gjxbuying.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.wd.gjxbuying.R;
import com.wd.gjxbuying.http.api.bean.Rank_InfoBean;
import com.wd.gjxbuying.http.api.bean.Rank_InfoItemBean;
import com.wd.gjxbuying.http.api.bean.Rank_ItemBean;
import com.wd.gjxbuying.http.api.persenter.impl.RankInfoPImpl;
import com.wd.gjxbuying.http.api.view.RankInfoV;
import com.wd.gjxbuying.ui.activity.base.BaseAppCompatActivity;
import com.wd.gjxbuying.ui.adapter.RankInfoAdapter;
import com.wd.gjxbuying.ui.callback.OnRecyclerItemClickListener;
import com.wd.gjxbuying.utils.color.ColorUtils;
import com.wd.gjxbuying.utils.eventbus.BindEventBus;
import com.wd.gjxbuying.utils.eventbus.event.QueryShopDetailEvent;
import com.wd.gjxbuying.utils.eventbus.event.RankItemEvent;
import com.wd.gjxbuying.utils.log.LogUtils;
import com.wd.gjxbuying.utils.recycler.ListItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class RankInfoActivity extends BaseAppCompatActivity implements SwipeRefreshLayout.OnRefreshListener,OnRecyclerItemClickListener {

    @BindView(R.id.title_cancel)
    ImageButton titleCancel;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.title_root)
    RelativeLayout titleRoot;
    @BindView(R.id.rank_info_list)
    RecyclerView rankInfoList;
    @BindView(R.id.rank_info_refresh)
    SwipeRefreshLayout rankInfoRefresh;

    /**
     * Set by getRankItemEvent from the sticky RankItemEvent. initList passes the adapter whatever
     * value this field holds at that moment, so a later assignment here does not reach the
     * adapter.
     */
    private Rank_ItemBean mRankItemBean;

    /**
     * Rows shown by the adapter. onSuccess appends to this list, and onItemClick looks up entries
     * in it by adapter position, so positions must match this list.
     */
    private List<Rank_InfoItemBean> mRankInfoItemBeans = new ArrayList<>();

    private RankInfoAdapter mRankInfoAdapter;
    private ListItemDecoration mItemDecoration;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rank_info_swipe;
    }

    @Override
    protected void initData() {
        super.initData();
        StatusBarCompat.setStatusBarColor(this, ColorUtils.RED_FC6637,false);
        titleRoot.setBackgroundColor(ColorUtils.RED_FC6637);
        titleCancel.setImageResource(R.mipmap.arrow_left_white);
        titleText.setText(getString(R.string.rank_info));
        // initList must run before initRankInfo, because onSuccess calls
        // mRankInfoAdapter.notifyDataSetChanged and needs the adapter to exist.
        initList();
        initRankInfo();
    }

    /**
     * Sticky subscription on the main thread. An event posted before this activity subscribed is
     * still delivered when it subscribes, and it supplies mRankItemBean.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getRankItemEvent(RankItemEvent event){
        mRankItemBean = event.getRank_itemBean();
    }

    private void initRankInfo(){
        // Queries rows for the long extra "userid", which defaults to 0 when absent. Only
        // onNetworkDisable shows a toast and only onSuccess changes the list; the error, failure
        // and other callbacks do nothing.
        new RankInfoPImpl(this, new RankInfoV() {
            @Override
            public void onNetworkDisable() {
                Toast.makeText(RankInfoActivity.this, getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onSuccess(Rank_InfoBean rank_infoBean) {
                LogUtils.d("gtt_tag", "csonSuccess: " + rank_infoBean.toString());
                // A null data list is skipped and the list stays as it was. A non-null one is
                // appended, so a second success would add its rows after the first.
                if (rank_infoBean.getData() != null) {
                    mRankInfoItemBeans.addAll(rank_infoBean.getData());
                    mRankInfoAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String errorCode, String errorMsg) {

            }

            @Override
            public void onFailure(String errorMsg) {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onVerification(String message) {

            }
        }).onQueryRankInfo(getIntent().getLongExtra("userid",0));
    }

    private void initList(){
        rankInfoRefresh.setColorSchemeColors(Color.BLUE);
        rankInfoRefresh.setOnRefreshListener(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rankInfoList.setLayoutManager(layoutManager);
        // The decoration is added only once; without this null check, each further initList call
        // would stack another bottom spacing on every row.
        if (mItemDecoration == null) {
            mItemDecoration = new ListItemDecoration();
            mItemDecoration.setBottomSpace(getResources().getDimensionPixelSize(R.dimen.dp_4));
            rankInfoList.addItemDecoration(mItemDecoration);
        }

        // The header values come straight from the string extras "headimg", "name", "num" and
        // "sumbonus"; a missing extra reaches the adapter as null.
        mRankInfoAdapter = new RankInfoAdapter(this, mRankItemBean,mRankInfoItemBeans,this, getIntent().getStringExtra("headimg"),
                getIntent().getStringExtra("name"),getIntent().getStringExtra("num"),getIntent().getStringExtra("sumbonus"));
        rankInfoList.setAdapter(mRankInfoAdapter);
    }

    /**
     * Overload that takes a View and is bound to the title back button. The call inside resolves
     * to the no-argument Activity.finish(), not back to this method.
     */
    @OnClick(R.id.title_cancel)
    public void finish(View view){
        finish();
    }

    /**
     * Pull-to-refresh only hides the spinner; no request is made and the list is left unchanged.
     */
    @Override
    public void onRefresh() {
        rankInfoRefresh.setRefreshing(false);
    }

    @Override
    public void onItemClick(int position) {
        // Both branches post a sticky QueryShopDetailEvent with the item id, "join_make_money" and
        // the item's stage, then open ShopDetailsActivity, which can read the event after it
        // starts. An expired item sends 0 where the other branch passes item.getCommanderId().
        Rank_InfoItemBean item = mRankInfoItemBeans.get(position);
        if(item.isExpire()){
            EventBus.getDefault().postSticky(new QueryShopDetailEvent(0,item.getItemId(),0, "join_make_money",item.getStage()));
            startActivity(new Intent(RankInfoActivity.this, ShopDetailsActivity.class));
        }else{
            EventBus.getDefault().postSticky(new QueryShopDetailEvent(0,item.getItemId(),item.getCommanderId(), "join_make_money",item.getStage()));
            startActivity(new Intent(RankInfoActivity.this, ShopDetailsActivity.class));
        }
    }
}
