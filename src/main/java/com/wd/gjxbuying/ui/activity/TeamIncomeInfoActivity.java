/*
 * Shows a team income screen: three summary amounts fetched once, plus a paged member list in a
 * RecyclerView inside a pull-to-refresh layout. Two tab labels toggle a flag that is sent with
 * every list request. Switching tabs or pulling down resets to page 1, clears the list and raises
 * a version counter, so responses that arrive late for the old list are dropped. Loading more
 * raises the page, and a failed or offline request lowers it again. The adapter wraps the same
 * list object the callbacks append to, so each change is followed by notifyDataSetChanged.
 */
package com.wd.gjxbuying.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.wd.gjxbuying.http.api.bean.FriendMember_Bean;
import com.wd.gjxbuying.http.api.bean.TotalPrice_Bean;
import com.wd.gjxbuying.http.api.persenter.impl.FriendMemberBeanP;
import com.wd.gjxbuying.http.api.persenter.impl.TotalPriceBeanP;
import com.wd.gjxbuying.ui.activity.base.BaseAppCompatActivity;
import com.wd.gjxbuying.ui.adapter.TeamInfoAdapter;
import com.wd.gjxbuying.utils.Okhttp.OkhttpUtils;
import com.wd.gjxbuying.utils.color.ColorUtils;

import java.util.ArrayList;
import java.util.List;

public class TeamIncomeInfoActivity extends BaseAppCompatActivity {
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
    @BindView(R.id.txt_redbag)
    TextView txt_redbag;
    @BindView(R.id.txt_price)
    TextView txt_price;
    @BindView(R.id.txt_fund)
    TextView txt_fund;
    @BindView(R.id.txt_left)
    TextView txt_left;
    @BindView(R.id.txt_right)
    TextView txt_right;
    @BindView(R.id.img_nodata)
    ImageView img_nodata;
    /**
     * Created in initTitle over the list field itself, so it shows whatever the callbacks add to
     * or clear from that list.
     */
    TeamInfoAdapter mTeamInfoAdapter;
    /**
     * Accumulates every page loaded since the last reset, and is shared by reference with the
     * adapter rather than copied into it.
     */
    private List<FriendMember_Bean.Data.InnerData> list=new ArrayList<>();
    /**
     * True while the left tab is selected and false for the right. It is passed unchanged to each
     * list request together with the page.
     */
    private boolean isFlag=true;
    /**
     * One-based page for the next list request. It starts at 1, is reset to 1 on refresh or tab
     * change, and is raised before each load-more request.
     */
    private int mpage=1;
    /**
     * Raised each time the list is cleared, so a response to a request made before that is dropped.
     */
    private int mListVersion=0;
    /**
     * The order matters: initTitle builds the adapter that the refresh, load-more and tab handlers
     * all notify, so it has to run before any request can complete.
     */
    @Override
    protected void initData() {
        super.initData();
        StatusBarCompat.setStatusBarColor(this, ColorUtils.WHITE, true);
        initTitle();
        initView();
        // A pull-down starts over at page 1. The version bump stops a load-more response that is
        // still in flight from being appended to the fresh list.
        smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mpage=1;
                list.clear();
                mListVersion++;
                mTeamInfoAdapter.notifyDataSetChanged();
                initNewList();
            }
        });
        // Raises the page first, so initNewList sends the next page, for example 2 after the first
        // load. The error callbacks undo the rise if the request fails.
        smart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mpage++;
                initNewList();
            }
        });
        // Summary totals and the first list page are requested separately, and neither waits for
        // the other.
        initNetWrok();
        initNewList();
        // Selecting the left tab swaps both tabs' backgrounds and text colours, sets the flag, and
        // reloads from page 1 with the same clear-and-bump sequence as a refresh.
        txt_left.setOnClickListener(v -> {
            txt_left.setBackground(getResources().getDrawable(R.drawable.incomecicle_left_select));
            txt_left.setTextColor(getResources().getColor(R.color.red_D14222));
            txt_right.setBackground(getResources().getDrawable(R.drawable.incomecicle_right));
            txt_right.setTextColor(getResources().getColor(R.color.white));
            isFlag=true;
            mpage=1;
            list.clear();
            mListVersion++;
            mTeamInfoAdapter.notifyDataSetChanged();
            initNewList();
        });
        // Mirror of the left tab handler, with the styles swapped and the flag set to false.
        txt_right.setOnClickListener(v -> {
            txt_left.setBackground(getResources().getDrawable(R.drawable.incomecicle_left));
            txt_left.setTextColor(getResources().getColor(R.color.white));
            txt_right.setBackground(getResources().getDrawable(R.drawable.incomecicle_right_select));
            txt_right.setTextColor(getResources().getColor(R.color.red_D14222));
            isFlag=false;
            mpage=1;
            list.clear();
            mListVersion++;
            mTeamInfoAdapter.notifyDataSetChanged();
            initNewList();
        });
    }

    /**
     * 设置列表数据
     */
    private void initNewList() {
        // Captures the version at send time. Example: a load-more is sent at version 0, the user
        // then switches tab (version becomes 1), and when the old reply arrives 0 != 1, so it is
        // discarded.
        final int version=mListVersion;
        OkhttpUtils.FriendMember(new FriendMemberBeanP() {
            @Override
            public void onSuccess(FriendMember_Bean bean) {
                // Results are appended unless the list was cleared after this request was made;
                // the callers clear the list first when a fresh first page is wanted.
                if (version!=mListVersion){
                    return;
                }
                // Appends rather than replaces. Earlier pages stay on screen, and the reset paths
                // rely on having cleared the list beforehand.
                list.addAll(bean.getData().getData());
                mTeamInfoAdapter.notifyDataSetChanged();
                // The size is checked after appending, so the empty image shows only when the
                // whole list is empty, not when a later page comes back with nothing.
                if (list.size()==0){
                     Toast.makeText(TeamIncomeInfoActivity.this,"暂无数据",Toast.LENGTH_SHORT).show();
                     img_nodata.setVisibility(View.VISIBLE);
                     rec_info.setVisibility(View.GONE);
                }else {
                    img_nodata.setVisibility(View.GONE);
                    rec_info.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onFinish() {
                // Stops both indicators whether or not the response was discarded by the version
                // check, so the spinner never stays on.
                smart.finishLoadMore();
                smart.finishRefresh();
            }

            @Override
            public void onError(String s, String s1) {
                // Rolls back the load-more increment so the next attempt asks for the same page.
                // The guard keeps the page at 1 or more when a first-page request fails.
                if (mpage > 1) mpage--;
            }

            @Override
            public void onFailure(String s) {
                if (mpage > 1) mpage--;
            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onNetworkDisable() {
                if (mpage > 1) mpage--;
            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onVerification(String s) {

            }
        },isFlag,mpage);
    }

    /**
     * Fills the three summary labels once, each value followed by the yuan suffix. Failures leave
     * the labels as the layout defines them.
     */
    private void initNetWrok() {
        OkhttpUtils.TotalPrice(new TotalPriceBeanP() {
            @Override
            public void onSuccess(TotalPrice_Bean bean) {
                txt_redbag.setText(bean.getData().getBonusAmount()+"元");
                txt_price.setText(bean.getData().getBonusNum()+"元");
                txt_fund.setText(bean.getData().getDivideAmount()+"元");
            }

            @Override
            public void onError(String s, String s1) {

            }

            @Override
            public void onFailure(String s) {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onNetworkDisable() {

            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onVerification(String s) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initView() {
        titleCancel.setOnClickListener((v -> finish()));
    }



    /**
     * Besides styling the title bar, this sets up the vertical list and creates the adapter over
     * the shared list.
     */
    private void initTitle() {
        titleRoot.setBackgroundColor(ColorUtils.WHITE);
        titleCancel.setImageResource(R.mipmap.arrow_left_black);
        titleText.setText("团队收益");
        titleText.setTextColor(ColorUtils.BLACK_333333);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rec_info.setLayoutManager(linearLayoutManager);
        mTeamInfoAdapter=new TeamInfoAdapter(this,list);
        rec_info.setAdapter(mTeamInfoAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_incominfo;
    }
}
