/*
 * Full-screen dialog that draws a QR-code image from the share URL. On save, it hands a background
 * bitmap decoded from the teamercode mipmap, plus the QR bitmap, to a SavePhoto callback and then
 * dismisses. The QR bitmap is built in onCreate, so it exists by the time the save view can be
 * tapped.
 */
package com.wd.gjxbuying.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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
import com.wd.gjxbuying.utils.glide.ErCodeUtils;

public class TeamerCodeDialog extends Dialog {
    public String ShareUrl = "";
    public Context context;
    @BindView(R.id.img_ercode)
    ImageView img_ercode;
    SavePhoto mSavePhoto;
    /**
     * Set in onCreate from ShareUrl and reused by the save action.
     */
    Bitmap bitmap;

    public TeamerCodeDialog(Context context, String ShareUrl, SavePhoto savePhoto) {
        super(context, R.style.bottom_dialog);
        this.context = context;
        this.ShareUrl = ShareUrl;
        mSavePhoto = savePhoto;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_teamercode);
        ButterKnife.bind(this);
        initWindow();
        // ErCodeUtils.qrcode turns ShareUrl into the bitmap that img_ercode shows.
        bitmap = ErCodeUtils.qrcode(ShareUrl);
        img_ercode.setImageBitmap(bitmap);
    }

    private void initWindow() {
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
    }

    //保存二维码
    @OnClick(R.id.share_dialog_save)
    public void SavePhoto(View view) {
        // The callback gets the background first and the QR bitmap second, matching the parameter
        // order of SavePhoto.save.
        mSavePhoto.save(erCodeBitmap(), bitmap);
        dismiss();
    }

    public Bitmap erCodeBitmap(){
        // Decodes a new bitmap from the resource on every call.
        return  BitmapFactory.decodeResource(context.getResources(), R.mipmap.teamercode, null);
    }

    /**
     * Callback that receives the background and QR bitmaps; the implementer decides what to do
     * with them.
     */
    public interface SavePhoto {
        void save(Bitmap bitmap_bg, Bitmap bitmap_qrcode);
    }
}
