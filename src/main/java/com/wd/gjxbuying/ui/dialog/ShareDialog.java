/*
 * Offers a bottom sheet of share targets and reports the user's choice to an
 * OnSharePlatformListener supplied by the caller. Each platform button passes a fixed key string
 * to onSharePlatform and then dismisses; the ercode button instead dismisses first and then calls
 * onSharerCode. The type passed in decides in onCreate whether that ercode entry is made visible,
 * and ButterKnife.bind connects the click handlers to the views.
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

public class ShareDialog extends Dialog {
    private OnSharePlatformListener onSharePlatformListener;
    /**
     * Only the value 1 changes behaviour: it makes share_dialog_ercode visible, and any other
     * value leaves the layout's own visibility in place.
     */
    private int type = 0;  //1 显示二维码分享入口
    @BindView(R.id.share_dialog_ercode)
    ImageView share_dialog_ercode;

    public ShareDialog(Context context, OnSharePlatformListener onSharePlatformListener, int type) {
        super(context, R.style.bottom_dialog);
        this.onSharePlatformListener = onSharePlatformListener;
        this.type = type;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share);
        ButterKnife.bind(this);

        if (type == 1) {
            share_dialog_ercode.setVisibility(View.VISIBLE);
        }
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

    /**
     * Dismisses before notifying, so the dialog is already closing when onSharerCode runs, which
     * is the reverse of the platform handlers.
     */
    @OnClick({R.id.share_dialog_ercode})
    public void shareerCode(View view) {
        dismiss();
        onSharePlatformListener.onSharerCode();
    }

}
