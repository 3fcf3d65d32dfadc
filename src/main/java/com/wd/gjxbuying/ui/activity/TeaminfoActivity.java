/*
 * Shows a static team income screen whose only logic is styling the title bar: a white background,
 * a dark back arrow and dark title text. Its views are bound by its own binding class.
 */
package com.wd.gjxbuying.ui.activity;

import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.githang.statusbar.StatusBarCompat;
import com.wd.gjxbuying.R;
import com.wd.gjxbuying.ui.activity.base.BaseAppCompatActivity;
import com.wd.gjxbuying.utils.color.ColorUtils;

public class TeaminfoActivity extends BaseAppCompatActivity{
    @BindView(R.id.title_cancel)
    ImageButton titleCancel;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.title_root)
    RelativeLayout titleRoot;

    /**
     * Sets the status bar to white with dark icons and then styles the title. initView has no
     * effect.
     */
    @Override
    protected void initData() {
        super.initData();
        StatusBarCompat.setStatusBarColor(this, ColorUtils.WHITE, true);
        initTitle();
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initView() {

    }

    /**
     * Gives the title the same text and colours as the team income list screen.
     */
    private void initTitle() {
      titleRoot.setBackgroundColor(ColorUtils.WHITE);
      titleCancel.setImageResource(R.mipmap.arrow_left_black);
      titleText.setTextColor(ColorUtils.BLACK_333333);
      titleText.setText("团队收益");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_teaminfo;
    }
}
