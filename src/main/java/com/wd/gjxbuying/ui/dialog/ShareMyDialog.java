/*
 * Offers a bottom sheet of four share targets and passes the choice to the caller's
 * OnSharePlatformListener. Each handler sends a fixed key string (share_my, share_qq, share_wx or
 * share_wx_moments) and then dismisses. The handlers are connected to the buttons by
 * ButterKnife.bind in onCreate. Unlike ShareDialog, it takes no type, has no ercode entry and
 * never calls onSharerCode.
 */
package com.wd.gjxbuying.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wd.gjxbuying.R;
import com.wd.gjxbuying.ui.callback.OnSharePlatformListener;

public class ShareMyDialog extends Dialog {
    private OnSharePlatformListener onSharePlatformListener;


    /**
     * The listener is called without a null check on every tap, so it must not be null.
     */
    public ShareMyDialog(Context context, OnSharePlatformListener onSharePlatformListener) {
        super(context, R.style.bottom_dialog);
        this.onSharePlatformListener = onSharePlatformListener;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_myshare);
        ButterKnife.bind(this);
        initWindow();
    }


    /**
     * Anchors the window to the bottom at full screen width, with its height following the
     * content.
     */
    private void initWindow() {
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    @OnClick({R.id.share_dialog_my})
    public void shareMy(View view) {
        onSharePlatformListener.onSharePlatform("share_my");
        dismiss();
    }

    @OnClick({R.id.share_dialog_qq})
    public void shareQQ(View view) {
        onSharePlatformListener.onSharePlatform("share_qq");
        dismiss();
    }

    @OnClick({R.id.share_dialog_wx})
    public void shareWx(View view) {
        onSharePlatformListener.onSharePlatform("share_wx");
        dismiss();
    }

    @OnClick({R.id.share_dialog_wx_moments})
    public void shareWxMoments(View view) {
        onSharePlatformListener.onSharePlatform("share_wx_moments");
        dismiss();
    }


}
