/*
 * Shows a calculation breakdown for one item. initData colors the status bar, then initView
 * attaches a vertical list backed by list and initTitle styles the title. initCalulate then
 * requests the data with the intent's commandid and itemid extras, each 0 when absent. On success
 * the detail rows are appended to list, and three texts show the time sum, a number derived from
 * the lucky number and the lucky number itself. Every other callback is empty, so failures leave
 * the screen as laid out.
 */
package com.wd.gjxbuying.ui.activity;

import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.wd.gjxbuying.R;
import com.wd.gjxbuying.http.api.bean.Calulate_Bean;
import com.wd.gjxbuying.http.api.persenter.impl.ShopCaulateBeanP;
import com.wd.gjxbuying.ui.activity.base.BaseAppCompatActivity;
import com.wd.gjxbuying.ui.adapter.ShophisAdapter;
import com.wd.gjxbuying.utils.Okhttp.OkhttpUtils;
import com.wd.gjxbuying.utils.color.ColorUtils;

import java.util.ArrayList;
import java.util.List;

public class CaculateActivity extends BaseAppCompatActivity {

    @BindView(R.id.title_cancel)
    ImageButton titleCancel;
    @BindView(R.id.title_root)
    RelativeLayout titleRoot;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.rec_shoping)
    RecyclerView rec_shoping;
    @BindView(R.id.txt_title_1)
    TextView txt_title_1;
    @BindView(R.id.txt_title_2)
    TextView txt_title_2;
    @BindView(R.id.txr_number)
    TextView txr_number;


    /**
     * Created in initView, which initData runs before the request, so onSuccess can notify it.
     */
    ShophisAdapter shophisAdapter = null;
    /**
     * Handed to the adapter; onSuccess appends to it and never clears it.
     */
    List<Calulate_Bean.Data.InnerData> list = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_caculate;
    }

    @Override
    protected void initData() {
        super.initData();
        StatusBarCompat.setStatusBarColor(this, ColorUtils.WHITE, true);
        // initView must come before initCalulate because onSuccess calls notifyDataSetChanged on
        // the adapter it creates.
        initView();
        initTitle();
        initCalulate();
    }

    private int page = 1;

    private void initCalulate() {
        // The two ids come from the intent that started this screen.
        OkhttpUtils.getcaculate(new ShopCaulateBeanP() {
            @Override
            public void onSuccess(Calulate_Bean bean) {
                // Any exception, such as null data or a non-numeric lucky number, skips the
                // remaining steps. Rows added earlier stay in list, and the catch block still
                // notifies the adapter of them.
                try {
                    // Each row of the detail list is added in order; a second success would add
                    // its rows after the first set.
                    for (int i = 0; i < bean.getData().getDetailDTOList().size(); i++) {
                        list.add(bean.getData().getDetailDTOList().get(i));
                    }
                    txt_title_1.setText("拼团抢购最后10件商品售出的时间总和：" + bean.getData().getTimeSum());
                    // Parses the lucky number as a long and subtracts 100001, so a lucky number of
                    // "100006" shows 取余数:5.
                    txt_title_2.setText("取余数:" + ((Long.parseLong(bean.getData().getLuckyNumber())) - 100001));
                    // Shows the lucky number as received, without parsing.
                    txr_number.setText("商品编号" + bean.getData().getLuckyNumber());
                    shophisAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    Log.e("CaculateActivity", "Failed to show calculation result", e);
                    shophisAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onVerification(String message) {

            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onNetworkDisable() {

            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onFailure(String message) {

            }

            @Override
            public void onError(String errorCode, String errorMessage) {

            }
        }, getIntent().getIntExtra("commandid", 0), getIntent().getIntExtra("itemid", 0));


    }

    private void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rec_shoping.setLayoutManager(linearLayoutManager);
        shophisAdapter = new ShophisAdapter(this, list);
        rec_shoping.setAdapter(shophisAdapter);
        rec_shoping.addOnScrollListener(new RecyclerView.OnScrollListener() {
            private int lastVisibleItem = 0;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
            }

        });
    }

    private void initTitle() {
        titleRoot.setBackgroundColor(ColorUtils.WHITE);
        titleCancel.setImageResource(R.mipmap.arrow_left_black);
        titleText.setTextColor(ColorUtils.BLACK_333333);
        // The title is a fixed string rather than a resource.
        titleText.setText("红包详情");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        finish();
    }

    @OnClick(R.id.title_cancel)
    public void finish(View view) {
        // Calls the no-argument Activity.finish; the View parameter is unused.
        finish();
    }


}
