package com.wd.gjxbuying.ui.activity;

import android.content.Intent;

import com.wd.gjxbuying.R;
import com.wd.gjxbuying.ui.activity.base.BaseAppCompatActivity;

/**
 * Login entry (ActivityManager.Login, push types 8 and 9). On a phone the carrier's one-tap number
 * page, dressed by LoginConfig, would come first; the one-tap SDK in this build offers no such
 * page, so this goes straight on to the phone number login and closes.
 */
public class PhoneActivity extends BaseAppCompatActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_phone;
    }

    @Override
    protected void initData() {
        super.initData();
        startActivity(new Intent(this, PhoneLoginActivity.class));
        finish();
    }
}
