/*
 * Shows a list of items loaded by one of two requests, chosen by the intent's "type" extra. A
 * value of 0 or no extra calls RequestNearlySortSubPImpl with the page. Any other value calls
 * CommandHistorySubPImpl with the "itemId" extra and the page. Both callbacks append the returned
 * items to mItemList, which the adapter shares, then notify the adapter. Pull-to-refresh clears
 * the list and repeats the same request. An item tap or its join button posts a sticky
 * QueryShopDetailEvent for that item and opens ShopDetailsActivity.
 */
package com.wd.gjxbuying.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.wd.gjxbuying.R;
import com.wd.gjxbuying.http.api.bean.CommanderHistoryBean;
import com.wd.gjxbuying.http.api.bean.Sort_SubBean;
import com.wd.gjxbuying.http.api.persenter.CommandHistorySubPImpl;
import com.wd.gjxbuying.http.api.persenter.impl.RequestNearlySortSubPImpl;
import com.wd.gjxbuying.http.api.view.CommandHistorySubV;
import com.wd.gjxbuying.http.api.view.RequestNearSortSubV;
import com.wd.gjxbuying.ui.activity.base.BaseAppCompatActivity;
import com.wd.gjxbuying.ui.adapter.NearlyBuyAdapter;
import com.wd.gjxbuying.ui.callback.OnHomeListListener;
import com.wd.gjxbuying.utils.eventbus.event.QueryShopDetailEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

//附近购买
public class NearlyBuyActivity extends BaseAppCompatActivity implements SwipeRefreshLayout.OnRefreshListener,  OnHomeListListener {


    @BindView(R.id.title_text)
    TextView title_text;


    @BindView(R.id.user_eva_list)
    RecyclerView user_eva_list;
    @BindView(R.id.user_eva_refresh)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.title_cancel)
    ImageButton titleCancel;
   @BindView(R.id.title_confirm)
   TextView title_confirm;

    /**
     * The adapter holds this same list, so every change must be followed by a notify call on
     * mListAdapter.
     */
    private List<Sort_SubBean> mItemList = new ArrayList<>();
    private NearlyBuyAdapter mListAdapter;
    /**
     * Page number sent with each request; onRefresh resets it to 1.
     */
    private int mPage = 1;
    private boolean isTimerRunning = true;

    @Override
    protected void onCreate() {
        super.onCreate();
        title_text.setText("历史记录");
        title_text.setTextColor(getResources().getColor(R.color.black_4D4D4D));
        titleCancel.setImageResource(R.mipmap.arrow_left_black);
        title_confirm.setText("仅展示最近15天");
        initView();
        // A missing "type" extra defaults to 0, so the search request is the default.
        if(0==getIntent().getIntExtra("type",0)){
            initSerch();
        }else {
            initHistory();
        }


    }



    private void initHistory() {
        // A missing "itemId" extra is sent as 0.
        new CommandHistorySubPImpl(this, new CommandHistorySubV() {
            @SuppressLint("NewApi")
            @Override
            public void onSuccess(CommanderHistoryBean bean) {
                // Results are appended, not replaced. For example, 3 items on a list of 5 make 8,
                // then one full notify. An empty response shows the "no more" toast, even on a
                // first load with nothing in the list.
                if (bean.getData().size() > 0) {
                    for (int i = 0; i < bean.getData().size(); i++) {

                        mItemList.add(bean.getData().get(i));
                    }
                    mListAdapter.notifyDataSetChanged();
                } else {
                    Toast.makeText(NearlyBuyActivity.this, "没有更多商品了", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onNetworkDisable() {
                Toast.makeText(NearlyBuyActivity.this, getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                Toast.makeText(NearlyBuyActivity.this, errorCode + errorMessage, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(String errorMessage) {
                Toast.makeText(NearlyBuyActivity.this, errorMessage, Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onVerification(String message) {

            }
        }).onRequestSub(getIntent().getIntExtra("itemId",0),mPage);

    }




    private void initSerch() {
        new RequestNearlySortSubPImpl(this, new RequestNearSortSubV() {
            @Override
            public void onSuccess(CommanderHistoryBean bean) {
                // Same append-or-toast handling as the history callback.
                if (bean.getData().size() > 0) {
                    for (int i = 0; i < bean.getData().size(); i++) {

                        mItemList.add(bean.getData().get(i));
                    }

                    mListAdapter.notifyDataSetChanged();
                } else {
                    Toast.makeText(NearlyBuyActivity.this, "没有更多商品了", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onNetworkDisable() {
                Toast.makeText(NearlyBuyActivity.this, getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                Toast.makeText(NearlyBuyActivity.this, errorCode + errorMessage, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(String errorMessage) {
                Toast.makeText(NearlyBuyActivity.this,errorMessage, Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onVerification(String message) {

            }
        }).onRequestSub(mPage);

    }



    private void initView() {

        LinearLayoutManager manager = new LinearLayoutManager(this);
        user_eva_list.setLayoutManager(manager);
        // The adapter gets the shared list and this activity as its click listener for onItemClick
        // and onJoin.
        mListAdapter = new NearlyBuyAdapter(this, mItemList,this);
        user_eva_list.setAdapter(mListAdapter);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        user_eva_list.addItemDecoration(dividerItemDecoration);
        mSwipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cluing;
    }

    @Override
    protected void onResume() {
        super.onResume();
        isTimerRunning = true;

    }

    /**
     * onDestroy，值设为false
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        isTimerRunning = false;
    }

    @Override
    public void onRefresh() {
        // The list is cleared and the page reset before the request, so the new results start from
        // an empty list.
        mPage = 1;
        mItemList.clear();
        mListAdapter.notifyDataSetChanged();
        if(0==getIntent().getIntExtra("type",0)){
            initSerch();
        }else {
            initHistory();
        }
        // The spinner is stopped right after the request starts, not when its response arrives.
        mSwipeRefreshLayout.setRefreshing(false);
    }


    /**
     * item点击事件
     *
     * @param position position
     */
    @Override
    public void onItemClick(int position) {
        // The adapter position indexes mItemList directly, so it must be within the list's current
        // size.
        Sort_SubBean itemListBean = mItemList.get(position);
        // Sticky so ShopDetailsActivity receives it after it starts and registers. The type 1 and
        // the "join_make_money" tag are fixed, and the ids and stage come from the tapped item.
        EventBus.getDefault().postSticky(new QueryShopDetailEvent(1, itemListBean.getItemId(),
                itemListBean.getCommanderId(), "join_make_money",itemListBean.getStage()));
        startActivity(new Intent(this,ShopDetailsActivity.class));

    }

    /**
     * 参加点击事件
     *
     * @param position position
     */
    @Override
    public void onJoin(int position) {
        // Posts the same event and opens the same screen as onItemClick.
        Sort_SubBean itemListBean = mItemList.get(position);
        EventBus.getDefault().postSticky(new QueryShopDetailEvent(1, itemListBean.getItemId(),
                itemListBean.getCommanderId(), "join_make_money",itemListBean.getStage()));
        startActivity(new Intent(this,ShopDetailsActivity.class));
    }


    /**
     * 点击幸运大转盘
     */
    @Override
    public void onLuckPan() {

    }

    /**
     * 返回
     */
    @OnClick(R.id.title_cancel)
    public void finish(View view) {
        // Calls the no-argument Activity.finish, not this overload.
        finish();
    }


    @Override
    public void ChangeHomeListType(int position) {

    }
}
