/*
 * Bottom sheet of share targets. Each platform tap reports a fixed key such as "share_qq" to
 * OnSharePlatformListener and then dismisses the sheet. The QR-code entry dismisses first and then
 * calls onSharerCode. The type given to the constructor decides whether the QR-code entry is made
 * visible.
 */
package com.wd.gjxbuying.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wd.gjxbuying.R;
import com.wd.gjxbuying.ui.callback.OnSharePlatformListener;

public class TeamShareDialog extends Dialog {
    private OnSharePlatformListener onSharePlatformListener;
    /**
     * Only the value 1 changes anything: it makes the QR-code image visible. Any other value
     * leaves the image's visibility as the layout sets it.
     */
    private int type = 0;
    @BindView(R.id.share_dialog_ercode)
    ImageView share_dialog_ercode;

    public TeamShareDialog(Context context, OnSharePlatformListener listener, int type) {
        super(context, R.style.bottom_dialog);
        onSharePlatformListener = listener;
        this.type = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_teamshare);
        ButterKnife.bind(this);
        // This check uses share_dialog_ercode, which is only set once ButterKnife.bind has run.
        if (type == 1)
            share_dialog_ercode.setVisibility(View.VISIBLE);
        initWindow();
    }

    private void initWindow() {
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    //分享我的
    @OnClick(R.id.share_dialog_my)
    public void shareMy(View view) {
        // The listener receives only the key string, and the dialog closes right after it returns.
        onSharePlatformListener.onSharePlatform("share_my");
        dismiss();
    }

    //分享QQ
    @OnClick(R.id.share_dialog_qq)
    public void shareQQ(View view) {
        onSharePlatformListener.onSharePlatform("share_qq");
        dismiss();
    }

    //分享二维码
    @OnClick(R.id.share_dialog_ercode)
    public void shareerCode(View view) {
        // Unlike the platform entries, the sheet is dismissed before onSharerCode runs.
        dismiss();
        onSharePlatformListener.onSharerCode();
    }

    //分享微信
    @OnClick(R.id.share_dialog_wx)
    public void shareWx(View view) {
        onSharePlatformListener.onSharePlatform("share_wx");
        dismiss();
    }

    //分享朋友圈
    @OnClick(R.id.share_dialog_wx_moments)
    public void shareWxMoments(View view) {
        onSharePlatformListener.onSharePlatform("share_wx_moments");
        dismiss();
    }
}
