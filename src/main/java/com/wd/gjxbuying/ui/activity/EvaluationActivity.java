/*
 * Shows a paged list of evaluation records in a pull-to-refresh RecyclerView, fetched through
 * EvaluationPImpl for the page held in evaPage. initData sets the status bar, looks up views by
 * hand, styles the title, issues the first page request and only then registers the refresh and
 * load-more listeners, both of which reuse initList. Each successful response appends rows to
 * mItemBeans, and the callback either builds a new adapter (page 1 or no adapter yet) or notifies
 * the existing one. Failures step evaPage back so the same page is asked for again.
 */
package com.wd.gjxbuying.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.wd.gjxbuying.R;
import com.wd.gjxbuying.http.api.bean.Evaluation_Bean;
import com.wd.gjxbuying.http.api.bean.Evaluation_ItemBean;
import com.wd.gjxbuying.http.api.bean.My_EvaItemBean;
import com.wd.gjxbuying.http.api.bean.Order_ItemBean;
import com.wd.gjxbuying.http.api.persenter.impl.EvaluationPImpl;
import com.wd.gjxbuying.http.api.view.EvaluationV;
import com.wd.gjxbuying.ui.activity.base.BaseAppCompatActivity;
import com.wd.gjxbuying.ui.adapter.Luck_EvaAdapter;
import com.wd.gjxbuying.ui.adapter.MyEvaluationAdapter;
import com.wd.gjxbuying.utils.color.ColorUtils;
import com.wd.gjxbuying.utils.recycler.ListItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class EvaluationActivity extends BaseAppCompatActivity{
    ImageButton titleCancel;
    TextView titleText;
    RelativeLayout titleRoot;
    RecyclerView myEvaluationList;
    SmartRefreshLayout myEvaluationRefresh;

    private List<My_EvaItemBean> mEvaItemBeans = new ArrayList<>();
    private MyEvaluationAdapter mMyEvaluationAdapter;
    private ListItemDecoration mItemDecoration;
    Luck_EvaAdapter mLuck_EvaAdapter;
    private Order_ItemBean mItemBean;
    /**
     * 1-based page number sent with every query; raised before a load-more request and lowered
     * again when that request fails.
     */
    private int evaPage=1;
    /**
     * Rows accumulated across pages; cleared only on pull-to-refresh and handed to each new
     * Luck_EvaAdapter.
     */
    private List<Evaluation_ItemBean> mItemBeans = new ArrayList<>();
    @Override
    protected void initData() {
        super.initData();
        StatusBarCompat.setStatusBarColor(this, ColorUtils.WHITE, true);
        // Views must be looked up before initTitle and initList touch them; initList runs before
        // initMyEva, so the first request starts before the refresh listeners exist.
        findViewid();
        initTitle();
        initList();
        initMyEva();
    }

    private void findViewid() {
        titleCancel = (ImageButton) findViewById(R.id.title_cancel);
        titleText = (TextView) findViewById(R.id.title_text);
        titleRoot = (RelativeLayout) findViewById(R.id.title_root);
        myEvaluationList = (RecyclerView) findViewById(R.id.my_evaluation_list);
        myEvaluationRefresh = (SmartRefreshLayout) findViewById(R.id.my_evaluation_refresh);
    }

    private void initMyEva() {
        myEvaluationRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clearing and notifying before the request keeps stale rows off screen while page
                // 1 reloads; the null check covers a refresh before any response has built the
                // adapter.
                mItemBeans.clear();
                if (mLuck_EvaAdapter != null) {
                    mLuck_EvaAdapter.notifyDataSetChanged();
                }
                evaPage=1;
                initList();
            }
        });
        myEvaluationRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request so initList sends the next one, e.g. 1
                // becomes 2.
                evaPage++;
                initList();
            }
        });
    }

    private void initList() {
        new EvaluationPImpl(this, new EvaluationV() {

            @Override
            public void onSuccess(Evaluation_Bean evaluation_bean) {
                mItemBeans.addAll(evaluation_bean.getData().getRows());
                // A page-1 response (first load or after refresh) gets a fresh layout manager and
                // adapter; later pages only notify, since their rows were just appended to the
                // same list.
                if (evaPage==1 || mLuck_EvaAdapter == null){
                    LinearLayoutManager manager    = new LinearLayoutManager(EvaluationActivity.this);
                    manager.setOrientation(LinearLayoutManager.VERTICAL);                      //设置RecyclerView 布局
                    manager.setAutoMeasureEnabled(true);
                    myEvaluationList.setLayoutManager(manager);
                    mLuck_EvaAdapter = new Luck_EvaAdapter(EvaluationActivity.this,mItemBeans);
                    myEvaluationList.setAdapter(mLuck_EvaAdapter);
                }else {
                    mLuck_EvaAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFinish() {
                // Both are called whatever triggered the request, ending whichever animation is
                // running.
                myEvaluationRefresh.finishRefresh();
                myEvaluationRefresh.finishLoadMore();
            }

            @Override
            public void onError(String code, String msg) {
                // Steps back so the next load-more asks for the failed page again: a failed page 3
                // leaves evaPage at 2 and the next scroll sends 3. Page 1 is never lowered.
                if (evaPage>1) evaPage--;
            }

            @Override
            public void onNetworkDisable() {
                if (evaPage>1) evaPage--;
                Toast.makeText(EvaluationActivity.this,getString(R.string.net_work_error),Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onFailure(String msg) {
                if (evaPage>1) evaPage--;
            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onVerification(String msg) {

            }
        }).onQueryEvaluation(11111,evaPage);
    }

    private void initTitle() {
        titleRoot.setBackgroundColor(ColorUtils.WHITE);
        titleCancel.setImageResource(R.mipmap.arrow_left_black);
        titleText.setText("评价列表");
        titleText.setTextColor(ColorUtils.BLACK_333333);
    }

    /**
     * Bound to the back button by EvaluationActivity_ViewBinding; the inner finish() resolves to
     * Activity's no-argument finish, not to this method.
     */
    @OnClick(R.id.title_cancel)
    public void finish(View view){
        finish();
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_evaluation;
    }
}
