/*
 * Feedback screen with a text box whose length is shown live as a counter, and an image slot that
 * opens a camera-or-album chooser. initData sets a white status bar, then the title and the
 * counter watcher. Each captured or chosen photo file is passed to uploadPic from the base class.
 * The uploadPicSuccess override stores the returned path and shows the image loaded from a fixed
 * image host plus that path.
 */
package com.wd.gjxbuying.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.wd.gjxbuying.R;
import com.wd.gjxbuying.ui.activity.base.BaseAppCompatActivity;
import com.wd.gjxbuying.ui.callback.OnCameraListener;
import com.wd.gjxbuying.ui.dialog.PhotoDialog;
import com.wd.gjxbuying.utils.color.ColorUtils;
import com.wd.gjxbuying.utils.glide.GlideManager;
import com.wd.gjxbuying.utils.log.LogUtils;

import java.io.File;
import java.util.ArrayList;

public class ErrorBackActivity extends BaseAppCompatActivity {
    @BindView(R.id.title_cancel)
    ImageButton titleCancel;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.title_confirm)
    TextView titleConfirm;
    @BindView(R.id.title_root)
    RelativeLayout titleRoot;

    @BindView(R.id.error_hint_count)
    TextView errorHintCount;
    @BindView(R.id.error_content)
    EditText errorContent;
    @BindView(R.id.error_img)
    ImageView errorImg;
    @BindView(R.id.error_back_phone)
    EditText errorBackPhone;

    private PhotoDialog mPhotoDialog;

    private String mFilePath;

    @Override
    protected void initData() {
        super.initData();
        StatusBarCompat.setStatusBarColor(this, ColorUtils.WHITE, true);
        initTitle();
        initView();
    }

    private void initView() {
        errorContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter text is the current length over a fixed 200; for example, 37
                // characters shows "37/200". The watcher only displays the figure and does not cut
                // the text.
                errorHintCount.setText(s.length() + "/" + 200);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void initTitle() {
        titleRoot.setBackgroundColor(ColorUtils.WHITE);
        titleCancel.setImageResource(R.mipmap.arrow_left_black);
        titleText.setText(getString(R.string.error_back));
        titleText.setTextColor(ColorUtils.BLACK_333333);
    }

    @OnClick(R.id.title_cancel)
    public void finish(View view) {
        finish();
    }

    @OnClick(R.id.error_img)
    public void uploadErrorImg(View view) {
        // The dialog and its listener are built on the first tap only and reused afterwards.
        if (mPhotoDialog == null) {
            mPhotoDialog = new PhotoDialog(this, new OnCameraListener() {
                @Override
                public void onCamera() {
                    // The authority string is given to EasyPhotos so the camera capture can hand
                    // its output file through that FileProvider.
                    EasyPhotos.createCamera(ErrorBackActivity.this)
                            .setFileProviderAuthority("com.wd.groupbuying.fileprovider")
                            .start(new SelectCallback() {
                                @Override
                                public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                                    // Each photo is uploaded separately. With several photos, each
                                    // success replaces mFilePath and the shown image, so whichever
                                    // upload finishes last is what remains.
                                    for (Photo photo : photos) {
                                        LogUtils.d("gtt_tag", "photo: " + photo.path);
                                        uploadPic(new File(photo.path));
                                    }
                                }
                            });
                }

                @Override
                public void onAlbum() {
                    // Album picking uses Glide as the loader, and its results go through the same
                    // per-file upload as the camera branch.
                    EasyPhotos.createAlbum(ErrorBackActivity.this, false, GlideManager.getInstance())
                            .start(new SelectCallback() {
                                @Override
                                public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                                    for (Photo photo : photos) {
                                        LogUtils.d("gtt_tag", "photo: " + photo.path);
                                        uploadPic(new File(photo.path));
                                    }
                                }
                            });

                }
            });
        }
        mPhotoDialog.show();
    }


    @Override
    protected void uploadPicSuccess(String filePath) {
        // mFilePath keeps the path exactly as returned, while the view loads the fixed host prefix
        // joined to it, so filePath is expected to be relative to that host.
        mFilePath = filePath;
        GlideManager.getInstance().loadImgAnim(ErrorBackActivity.this, "https://image.shop.example/" + filePath, errorImg);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_error_back;
    }
}
