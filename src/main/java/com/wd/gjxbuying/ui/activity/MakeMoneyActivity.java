/*
 * Shows one web page in a WebView, with a back arrow that closes the screen. The header text
 * follows each title the page reports, and the view is destroyed together with the activity.
 */
package com.wd.gjxbuying.ui.activity;

import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import com.githang.statusbar.StatusBarCompat;
import com.wd.gjxbuying.R;
import com.wd.gjxbuying.ui.activity.base.BaseAppCompatActivity;
import com.wd.gjxbuying.utils.color.ColorUtils;

/**
 * H5 page (earning rules, banner campaigns) named by the "url" extra, titled with the page's own
 * title.
 */
public class MakeMoneyActivity extends BaseAppCompatActivity {
    private WebView webView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_make_money;
    }

    @Override
    protected void initData() {
        super.initData();
        StatusBarCompat.setStatusBarColor(this, ColorUtils.WHITE, true);
        ImageButton titleCancel = findViewById(R.id.title_cancel);
        titleCancel.setImageResource(R.mipmap.arrow_left_black);
        titleCancel.setOnClickListener(v -> finish());
        TextView titleText = findViewById(R.id.title_text);
        webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        // Wide viewport mode lets the page's viewport meta tag set its layout width.
        webView.getSettings().setUseWideViewPort(true);
        // Runs for every page the WebView loads, including links followed inside it, so the header
        // tracks whatever page is on screen.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                titleText.setText(title);
            }
        });
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    protected void onDestroy() {
        // webView stays null until initData assigns it, hence the check before destroy.
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}
