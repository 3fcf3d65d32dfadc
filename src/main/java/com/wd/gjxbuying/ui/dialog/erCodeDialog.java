/*
 * Shows a full-screen, bottom-anchored dialog with an image built from a share URL. When its save
 * control is tapped, it hands two bitmaps to a caller-supplied SavePhoto callback and closes.
 * onCreate must finish first, because it binds img_ercode and fills the bitmap field that the save
 * handler passes on.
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

public class erCodeDialog extends Dialog {
    public String ShareUrl = "";
    public Context context;
    @BindView(R.id.img_ercode)
    ImageView img_ercode;
    SavePhoto mSavePhoto;
    Bitmap bitmap;

    public erCodeDialog(Context context, String ShareUrl, SavePhoto mSavePhoto) {
        super(context, R.style.bottom_dialog);
        this.context = context;
        this.ShareUrl = ShareUrl;
        this.mSavePhoto = mSavePhoto;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_ercode);
        // Binding must follow setContentView, because the view lookups search the window's
        // content.
        ButterKnife.bind(this);
        initWindow();
        bitmap = ErCodeUtils.qrcode(ShareUrl);
        img_ercode.setImageBitmap(bitmap);
    }

    private void initWindow() {
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(attributes);
    }

    @OnClick({R.id.share_dialog_save})
    public void SavePhoto(View view) {
        // The first argument is a bundled image, decoded again on each tap; the second is the
        // image built in onCreate.
        mSavePhoto.save(erCodeBitmap(),bitmap);
        dismiss();
    }
    public Bitmap erCodeBitmap(){
        return   BitmapFactory.decodeResource(context.getResources(),R.mipmap.ercode,null);
    }

    /**
     * Implemented by the caller, which decides what to do with both images.
     */
    public interface SavePhoto {
        void save(Bitmap bitmap,Bitmap erCode);
    }
}
