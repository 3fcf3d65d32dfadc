/*
 * Shows the list of products fetched for the ids passed in the launching Intent. initData sets the
 * status bar and title colours, then initList sets up the swipe layout and RecyclerView and starts
 * a LikeProGetPImpl request. The request's onSuccess callback appends the returned rows to the
 * shared list and builds the adapter, while errors and a lost network show up as toasts. The back
 * button closes the screen, and pull to refresh only stops the spinner without reloading anything.
 */
package com.wd.gjxbuying.ui.activity;

import android.graphics.Color;
import android.util.Log;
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
import com.wd.gjxbuying.http.api.bean.LikePro_Bean;
import com.wd.gjxbuying.http.api.bean.Likepro_ItemBean;
import com.wd.gjxbuying.http.api.persenter.impl.LikeProGetPImpl;
import com.wd.gjxbuying.http.api.view.LikeProV;
import com.wd.gjxbuying.ui.activity.base.BaseAppCompatActivity;
import com.wd.gjxbuying.ui.adapter.LikeProductsAdapter;
import com.wd.gjxbuying.utils.color.ColorUtils;
import com.wd.gjxbuying.utils.recycler.ListItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class LikeProductsActivity extends BaseAppCompatActivity implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.title_cancel)
    ImageButton      titleCancel;
    @BindView(R.id.title_text)
    TextView         titleText;
    @BindView(R.id.title_root)
    RelativeLayout   titleRoot;
    @BindView(R.id.like_list)
    RecyclerView     likeList;
    @BindView(R.id.like_refresh)
    SwipeRefreshLayout likeRefresh;

    private ListItemDecoration mItemDecoration;
    private LikeProductsAdapter mLikeProductsAdapter;

    /**
     * Rows from every successful response are appended here and never cleared, and the adapter is
     * handed this same list instance.
     */
    List<Likepro_ItemBean> list = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_like_products;
    }

    @Override
    protected void initData() {
        super.initData();
        StatusBarCompat.setStatusBarColor(this, ColorUtils.GRAY_FAFAFA, true);
        initTitle();
        initList();
        // getIntExtra returns 0 when the launching Intent has no "commanderId", so 0 is logged and
        // also passed on to the presenter and adapter in that case.
        Log.e("getintent", getIntent().getIntExtra("commanderId", 0) + "");

    }

    private void initList() {
        likeRefresh.setColorSchemeColors(Color.BLUE);
        likeRefresh.setOnRefreshListener(this);

        likeList.setLayoutManager(new LinearLayoutManager(this));
        // The null check means the spacing decoration is added only once, so running initList
        // again does not stack a second 8dp bottom gap under each row.
        if (mItemDecoration == null) {
            mItemDecoration = new ListItemDecoration();
            mItemDecoration
                    .setBottomSpace(getResources().getDimensionPixelSize(R.dimen.dp_8))
                    .setStart(0);

            likeList.addItemDecoration(mItemDecoration);
        }

        // The presenter takes itemid, qualificationId and commanderId from the Intent, each
        // defaulting to 0, and onGetAddress starts the request; results come back through the
        // LikeProV callbacks below.
        new LikeProGetPImpl(this, new LikeProV() {

            @Override
            public void onNetworkDisable() {
                Toast.makeText(LikeProductsActivity.this, getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onVerification(String message) {
                Toast.makeText(LikeProductsActivity.this, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onError(String code, String msg) {
                Toast.makeText(LikeProductsActivity.this, "onError" + code + msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(String message) {
                Toast.makeText(LikeProductsActivity.this, "onFailure" + message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onSuccess(LikePro_Bean bean) {


                // Rows are added to what is already in the list, and a fresh adapter is built on
                // each success, so two responses of 3 and then 2 rows leave 5 rows showing.
                for (Likepro_ItemBean likeprobean : bean.getData().getRows()) {

                    list.add(likeprobean);

                }

                mLikeProductsAdapter = new LikeProductsAdapter(LikeProductsActivity.this, list,getIntent().getIntExtra("commanderId",0));
                likeList.setAdapter(mLikeProductsAdapter);

            }
        }, getIntent().getIntExtra("itemid", 0), getIntent().getIntExtra("qualificationId", 0),getIntent().getIntExtra("commanderId", 0)).onGetAddress();

    }

    private void initTitle() {
        titleCancel.setImageResource(R.mipmap.arrow_left_black);
        titleText.setText(getString(R.string.like_products));
        titleText.setTextColor(ColorUtils.BLACK_333333);
        titleRoot.setBackgroundColor(ColorUtils.GRAY_FAFAFA);
    }

    @Override
    public void onRefresh() {

        // Only hides the refresh indicator; no new request is issued.
        likeRefresh.setRefreshing(false);

    }

    @OnClick(R.id.title_cancel)
    public void finish(View view) {
        finish();
    }
}
