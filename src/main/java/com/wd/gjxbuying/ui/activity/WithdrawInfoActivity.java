/*
 * Shows a withdrawal-details screen. initData colours the status bar, styles the title bar with a
 * white background and dark text, and marks the first step icon and the first progress view as
 * selected. The annotated click methods close the screen, show a short toast, or open the bill
 * details. They are called through the matching binding class.
 */
package com.wd.gjxbuying.ui.activity;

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
import com.wd.gjxbuying.ui.activity.base.BaseAppCompatActivity;
import com.wd.gjxbuying.utils.color.ColorUtils;

import java.util.List;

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
     * Filled in id order, so index 0 is img1, the first step.
     */
    @BindViews({R.id.with_draw_info_img1, R.id.with_draw_info_img2})
    List<ImageView> imageViews;
    @BindViews({R.id.with_draw_info_progress1, R.id.with_draw_info_progress2})
    List<View> views;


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

    private void initView() {
        // Selects index 0 of both lists to highlight the first step. The second entries keep the
        // default unselected state.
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

    /**
     * This takes a View, so the call inside resolves to the no-argument Activity.finish() and does
     * not recurse.
     */
    @OnClick(R.id.title_cancel)
    public void finish(View view){
        finish();
    }

    @OnClick(R.id.title_confirm)
    public void confirm(View view){
        // Only shows a toast. Nothing is saved and the screen stays open.
        Toast.makeText(this,"完成",Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.with_draw_show_more_layout)
    public void showBill(View view){
        // Opens BillInfoActivity on top of this screen, which stays in the back stack.
        startActivity(new Intent(this, BillInfoActivity.class));
    }
}
