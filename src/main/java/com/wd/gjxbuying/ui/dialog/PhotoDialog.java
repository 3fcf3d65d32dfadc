/*
 * Bottom-anchored, full-width picker with three actions bound by ButterKnife. Cancel closes it;
 * album and camera close it and then call the OnCameraListener given at construction.
 * ButterKnife.bind must follow setContentView, since the click targets are looked up among the
 * window's views.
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
import com.wd.gjxbuying.ui.callback.OnCameraListener;

public class PhotoDialog extends Dialog {
    private Context mContext;
    private OnCameraListener mOnCameraListener;

    public PhotoDialog(Context context, OnCameraListener onCameraListener) {
        super(context, R.style.bottom_dialog);
        mContext = context;
        mOnCameraListener = onCameraListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_photo_choose);
        ButterKnife.bind(this);
        initWindow();
    }

    private void initWindow() {
        Window mWindow = getWindow();
        // BOTTOM gravity with MATCH_PARENT width lays the sheet along the screen's lower edge,
        // spanning its full width.
        mWindow.setGravity(Gravity.BOTTOM);

        WindowManager.LayoutParams mLayoutParams = mWindow.getAttributes();
        mLayoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        mLayoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        mWindow.setAttributes(mLayoutParams);
    }

    @OnClick(R.id.photo_cancel)
    public void cancel(View view) {
        dismiss();
    }

    /**
     * Dismisses before calling onAlbum, so the listener's work starts with the dialog already
     * closing; camera below keeps the same order.
     */
    @OnClick(R.id.photo_album)
    public void album(View view) {
        dismiss();
        mOnCameraListener.onAlbum();
    }

    @OnClick(R.id.photo_camera)
    public void camera(View view) {
        dismiss();
        mOnCameraListener.onCamera();
    }
}
