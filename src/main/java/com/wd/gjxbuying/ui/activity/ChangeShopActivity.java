/*
 * Shows a paged, pull-to-refresh list of replacement items for the entry named by the "qid" intent
 * extra, and lets the user pick one to swap in. initData sets up the title and adapter, reads the
 * id, loads the first page, and attaches refresh and load-more handlers that both go through
 * SerchData. The shared list backs the adapter, and page tracks which page to fetch. The min and
 * max prices from each response are sent back with the next request. Picking an item calls the
 * swap endpoint, reloads from page 1 and posts a sticky FundEvent_One.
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
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.wd.gjxbuying.R;
import com.wd.gjxbuying.http.api.bean.ChangeShop_Bean;
import com.wd.gjxbuying.http.api.bean.base.BaseBean;
import com.wd.gjxbuying.http.api.persenter.impl.BackBeanBeanP;
import com.wd.gjxbuying.http.api.persenter.impl.ChangeShopBeanP;
import com.wd.gjxbuying.ui.activity.base.BaseAppCompatActivity;
import com.wd.gjxbuying.ui.adapter.Change_Adapter;
import com.wd.gjxbuying.utils.Okhttp.OkhttpUtils;
import com.wd.gjxbuying.utils.color.ColorUtils;
import com.wd.gjxbuying.utils.eventbus.event.FundEvent_One;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChangeShopActivity extends BaseAppCompatActivity implements Change_Adapter.SerchListener{
    @BindView(R.id.title_cancel)
    ImageButton titleCancel;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.title_root)
    RelativeLayout titleRoot;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    @BindView(R.id.rec_change)
    RecyclerView rec_change;
    @BindView(R.id.img_nodata)
    ImageView img_nodata;
    /**
     * Built in initTitle around the shared list, so the screen updates by changing that list and
     * calling notifyDataSetChanged.
     */
    Change_Adapter mChange_Adapter;
    /**
     * One-based page number. It is raised before a load-more request and lowered again when that
     * request fails, but it never goes below 1.
     */
    private int page=1;
    /**
     * Price bounds taken from the last successful response and sent with the next request; both
     * are 0 for the first load.
     */
    private double minNum=0,maxNum=0;
    /**
     * Read from the "qid" extra, and 0 when the extra is absent. It is used for both listing and
     * swapping.
     */
    private int QID=0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_changeshop;
    }

    private void initTitle() {
        titleRoot.setBackgroundColor(ColorUtils.WHITE);
        titleCancel.setImageResource(R.mipmap.arrow_left_black);
        titleText.setTextColor(ColorUtils.BLACK_333333);
        titleText.setText("更换商品");
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rec_change.setLayoutManager(linearLayoutManager);
        // The activity itself is the adapter's selection listener, so item picks arrive in
        // Listener(int).
        mChange_Adapter=new Change_Adapter(this,list,this);
        rec_change.setAdapter(mChange_Adapter);
    }

    @Override
    protected void initData() {
        super.initData();
        StatusBarCompat.setStatusBarColor(this, ColorUtils.WHITE,true);
        initView();
        // initTitle must run before SerchData, because the response handler notifies
        // mChange_Adapter.
        initTitle();
        QID=getIntent().getIntExtra("qid",0);
        SerchData();
        smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clearing before the request stops page 1 from being appended after the old rows.
                list.clear();
                mChange_Adapter.notifyDataSetChanged();
                page=1;
                SerchData();
            }
        });

        smart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                  page++;
                  SerchData();
            }
        });
    }
    /**
     * Rows shown by mChange_Adapter; each page of results is appended here.
     */
    private List<ChangeShop_Bean.Data.Inner> list=new ArrayList<>();

    /**
     * Sends the current page, price bounds and QID. The callbacks read page later, so callers
     * change it before calling this.
     */
    private void SerchData(){
        OkhttpUtils.ChangeShop(new ChangeShopBeanP() {
            @Override
            public void onLoading() {
            }

            @Override
            public void onSuccess(ChangeShop_Bean bann) {
                // An empty first page hides the list, shows the no-data image and returns, leaving
                // the list and price bounds as they were.
                if(page==1&&bann.getData().getData().size()==0){
                    img_nodata.setVisibility(View.VISIBLE);
                    smart.setVisibility(View.GONE);
                    return;
                }
                list.addAll(bann.getData().getData());
                minNum=bann.getData().getMinPrice();
                maxNum=bann.getData().getMaxPrice();
                mChange_Adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String errorCode, String msg) {
                // Undoes the load-more increment so a retry asks for the same page. For example, a
                // failed request for page 3 sets page back to 2, and the next load-more asks for 3
                // again.
                if (page > 1) page--;
            }

            @Override
            public void onNetworkDisable() {
                if (page > 1) page--;
            }

            @Override
            public void onFailure(String msg) {
                if (page > 1) page--;
            }

            @Override
            public void onFinish() {
                // Runs after every request, so both indicators stop whichever gesture started the
                // request.
                smart.finishLoadMore();
                smart.finishRefresh();
            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onVerification(String msg) {

            }
        },page,maxNum,minNum ,QID);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick(R.id.title_cancel)
    public void finish(View view) {
        finish();
    }

    @Override
    public void Listener(int itemid) {
          change(QID,itemid);
    }

    private void change(int qid,int itemid){
        OkhttpUtils.ChangeFund(new BackBeanBeanP() {
            @Override
            public void onLoading() {

            }

            @Override
            public void onSuccess(BaseBean baseBean) {
                // After a swap the list is reloaded from page 1. The event is posted sticky, so
                // subscribers that register later still receive it.
                list.clear();
                mChange_Adapter.notifyDataSetChanged();
                page=1;
                SerchData();
                EventBus.getDefault().postSticky(new FundEvent_One());
             }

            @Override
            public void onError(String errorCode, String msg) {

            }

            @Override
            public void onNetworkDisable() {

            }

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onFinish() {
                smart.finishLoadMore();
                smart.finishRefresh();

            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onVerification(String msg) {

            }
        },qid,itemid);
    }

    private void initView() {

    }
}
