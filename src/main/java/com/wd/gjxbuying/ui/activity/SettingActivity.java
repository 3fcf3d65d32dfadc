package com.wd.gjxbuying.ui.activity;

import android.widget.ImageButton;
import android.widget.TextView;

import com.githang.statusbar.StatusBarCompat;
import com.wd.gjxbuying.R;
import com.wd.gjxbuying.ui.activity.base.BaseAppCompatActivity;
import com.wd.gjxbuying.utils.color.ColorUtils;
import com.wd.gjxbuying.utils.sp.SpHelperUtils;

/**
 * Settings, opened from the Me tab. Logging out clears the stored token, so every login gate asks
 * for a login again, and returns.
 */
public class SettingActivity extends BaseAppCompatActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initData() {
        super.initData();
        StatusBarCompat.setStatusBarColor(this, ColorUtils.WHITE, true);
        ImageButton titleCancel = findViewById(R.id.title_cancel);
        titleCancel.setImageResource(R.mipmap.arrow_left_black);
        titleCancel.setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.title_text)).setText("设置");
        findViewById(R.id.setting_logout).setOnClickListener(v -> {
            SpHelperUtils.getInstance().put("gtt_token", "");
            finish();
        });
    }
}
