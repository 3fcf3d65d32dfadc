/*
 * Shows a web page whose title and URL arrive in a sticky WebEvent. initData styles the title bar
 * and sets up the WebView and its progress bar. Each event then sets the title text and loads the
 * URL into that WebView. The back button closes the screen, and onDestroy destroys the WebView.
 */
package com.wd.gjxbuying.ui.activity;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.wd.gjxbuying.R;
import com.wd.gjxbuying.ui.activity.base.BaseAppCompatActivity;
import com.wd.gjxbuying.utils.color.ColorUtils;
import com.wd.gjxbuying.utils.eventbus.BindEventBus;
import com.wd.gjxbuying.utils.eventbus.event.WebEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
//网页内容展示
public class WebActivity extends BaseAppCompatActivity {
    /**
     * Holds the most recent WebEvent; each delivery replaces it.
     */
    private WebEvent mWebEvent;
    @BindView(R.id.title_cancel)
    ImageButton titleCancel;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.title_root)
    RelativeLayout titleRoot;
    @BindView(R.id.web_progress)
    ProgressBar progressBar;
    @BindView(R.id.web_view)
    WebView webView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    protected void initData() {
        super.initData();
        StatusBarCompat.setStatusBarColor(this, ColorUtils.WHITE, true);
        initTitle();
        initWebView();
    }


    //长内容展示
    private void initWebView() {
        // JavaScript is on, and scripts may open windows without a user gesture. The wide viewport
        // setting applies the page's own viewport width.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setUseWideViewPort(true);

        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.requestFocus();
        // 滚动条覆盖在内容边缘，不占用控件的空间
        webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        // The chrome client drives the progress bar from load progress: it stays visible until 100
        // and is then hidden.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (progressBar != null) {//判断是否为空，空的情况加入判断，webview没准备好加载的情况
                    //加载完成的进度是0-100
                    if (newProgress == 100) {
                        // 网页加载完成
                        progressBar.setVisibility(View.INVISIBLE);
                    } else {
                        // 加载中
                        progressBar.setVisibility(View.VISIBLE);
                        // 改变加载进度
                        progressBar.setProgress(newProgress);
                    }
                }
                // The base method is still called after the bar is updated.
                super.onProgressChanged(view, newProgress);
            }
        });
    }

    //init标题内容
    private void initTitle() {
        titleRoot.setBackgroundColor(ColorUtils.WHITE);
        titleCancel.setImageResource(R.mipmap.arrow_left_black);
        // initTitle sets no text; the title stays empty until getWebEvent supplies one.
        titleText.setTextColor(ColorUtils.BLACK_333333);
    }

    //获取事件参数
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getWebEvent(WebEvent webEvent) {
        mWebEvent = webEvent;
        //网页内容标题内容
        titleText.setText(mWebEvent.getTitle());
        //加载网页内容
        webView.loadUrl(webEvent.getUrl());
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before super.onDestroy; the null check covers a view that was
        // never bound.
        if (webView != null) {
            //销毁WebView
            webView.destroy();
        }
        super.onDestroy();
    }

    @OnClick({R.id.title_cancel})
    public void finish(View v) {
        finish();
    }

}
