/*
 * Shows a withdrawal detail screen with a white title bar and marks the first entry of each
 * progress list as selected. Back closes the screen, the title confirm shows a toast, and the bill
 * entry opens BillInfoActivity.
 */
package com.wd.groupbuying.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.wd.gjxbuying.R;
import com.wd.groupbuying.ui.activity.base.BaseAppCompatActivity;
import com.wd.groupbuying.utils.color.ColorUtils;

import java.util.List;

/**
 * 提现详情
 */
public class WithdrawInfoActivity extends BaseAppCompatActivity {

    @BindView(R.id.title_cancel)
    ImageButton titleCancel;

    @BindView(R.id.title_text)
    TextView titleText;

    @BindView(R.id.title_confirm)
    TextView titleConfirm;

    @BindView(R.id.title_root)
    RelativeLayout titleRoot;

    /**
     * Each list keeps the order of its ids, so index 0 is with_draw_info_left_layout here and
     * with_draw_info_bank_info in imageViews.
     */
    @BindViews({R.id.with_draw_info_left_layout, R.id.with_draw_info_progress1})
    List<View> views;

    @BindViews({R.id.with_draw_info_bank_info, R.id.with_draw_info_img1})
    List<ImageView> imageViews;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_with_draw_info;
    }

    @Override
    protected void initData() {
        super.initData();
        StatusBarCompat.setStatusBarColor(this, ColorUtils.WHITE, true);
        initTitle();
        initView();
    }

    /**
     * Sets the selected state on index 0 of each list and leaves index 1 unselected.
     */
    private void initView() {
        imageViews.get(0).setSelected(true);
        views.get(0).setSelected(true);
    }

    private void initTitle() {
        titleRoot.setBackgroundColor(ColorUtils.WHITE);
        titleCancel.setImageResource(R.mipmap.arrow_left_black);
        titleText.setText(getString(R.string.with_draw_info));
        titleText.setTextColor(ColorUtils.BLACK_333333);
        titleConfirm.setText(getString(R.string.completed));
        titleConfirm.setTextColor(ColorUtils.BLACK_333333);
    }

    @OnClick(R.id.title_cancel)
    public void finish(View view) {
        finish();
    }

    @OnClick(R.id.title_confirm)
    public void confirm(View view) {
        // Shows only a short toast, without closing the screen or starting anything else.
        Toast.makeText(WithdrawInfoActivity.this, "完成", Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.with_draw_info_bill)
    public void showBill(View view){
        startActivity(new Intent(this,BillInfoActivity.class));
    }
}
