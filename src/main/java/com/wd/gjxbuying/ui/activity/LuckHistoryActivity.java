/*
 * Shows a list of luck records fetched once from the server for the item id in the intent extra
 * "itemid" (0 if absent), under a title bar whose back button closes the screen. onCreate sets up
 * the RecyclerView and adapter first and only then sends the request, because the success callback
 * appends to the list the adapter was given and notifies the adapter. When the server returns no
 * rows, the list is hidden and the empty-state layout is shown instead.
 */
package com.wd.gjxbuying.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.wd.gjxbuying.R;
import com.wd.gjxbuying.http.api.bean.LuckRecordList_Bean;
import com.wd.gjxbuying.http.api.persenter.impl.LuckRecordBeanP;
import com.wd.gjxbuying.ui.activity.base.BaseAppCompatActivity;
import com.wd.gjxbuying.ui.adapter.LuckRecordAdapter;
import com.wd.gjxbuying.utils.Okhttp.OkhttpUtils;
import com.wd.gjxbuying.utils.color.ColorUtils;
import com.wd.gjxbuying.utils.recycler.ListItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class LuckHistoryActivity extends BaseAppCompatActivity {
    @BindView(R.id.rank_info_list)
    RecyclerView joinUsList;

    @BindView(R.id.title_cancel)
    ImageView title_cancel;
    @BindView(R.id.title_text)
    TextView title_text;
    @BindView(R.id.rl_empty)
    RelativeLayout rl_empty;
    private LuckRecordAdapter mLuckRecordAdapter;
    private LinearLayoutManager mLinearLayoutManager;
    private ListItemDecoration mItemDecoration;

    private int mPage = 1;

    /**
     * Backing list shared with mLuckRecordAdapter. It is created with the field so the adapter
     * never receives null, and this class only ever adds to it.
     */
    private List<LuckRecordList_Bean.Data.Inner> mmLuckRecordList_Bean = new ArrayList<>();

    @Override
    protected void onCreate() {
        super.onCreate();
        initList();
        initDataList();
        title_cancel.setOnClickListener(view -> finish());
        title_cancel.setImageResource(R.mipmap.arrow_left_black);
        title_text.setTextColor(ColorUtils.BLACK_333333);
        title_text.setText("历史记录");
    }

    private void initDataList() {
        OkhttpUtils.LuckHistoryInfo(new LuckRecordBeanP() {
            @Override
            public void onSuccess(LuckRecordList_Bean bean) {
                // For example, a response with 3 rows appends them and redraws the list. A
                // response with 0 rows leaves the list empty and swaps in rl_empty. Only the
                // non-empty case touches the adapter.
                if (bean.getData().getData().size() > 0) {
                    mmLuckRecordList_Bean.addAll(bean.getData().getData());
                    mLuckRecordAdapter.notifyDataSetChanged();
                } else {
                    joinUsList.setVisibility(View.GONE);
                    rl_empty.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onError(String errorCode, String errorMassage) {

            }

            @Override
            public void onNetworkDisable() {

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

            }
        }, mPage, true, getIntent().getIntExtra("itemid", 0));
    }

    private void initList() {
        mLinearLayoutManager = new LinearLayoutManager(this);
        joinUsList.setLayoutManager(mLinearLayoutManager);

        // The null check keeps the spacing decoration from being added a second time if initList
        // runs again, which would double the 10dp top gap between rows.
        if (null == mItemDecoration) {
            mItemDecoration = new ListItemDecoration();
            mItemDecoration.setTopSpace(getResources().getDimensionPixelSize(R.dimen.dp_10)).setStart(0);
            joinUsList.addItemDecoration(mItemDecoration);
        }
        ((DefaultItemAnimator) joinUsList.getItemAnimator()).setSupportsChangeAnimations(false);

        // The adapter receives the same list instance that onSuccess fills, so calling
        // notifyDataSetChanged is enough to show newly appended rows.
        mLuckRecordAdapter = new LuckRecordAdapter(this, mmLuckRecordList_Bean, 1);
        mLuckRecordAdapter.setVisble(false);
        joinUsList.setAdapter(mLuckRecordAdapter);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_luck_history;
    }
}
