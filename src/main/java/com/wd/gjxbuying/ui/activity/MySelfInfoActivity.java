/*
 * Lets the user change their avatar and nickname and submit both for approval. A sticky
 * UserInfoEvent fills mFilePath and mUserName, and initView shows them as the nickname text and a
 * circular image loaded from the image host plus mFilePath. Tapping the icon or the choose-icon
 * row opens one reused PhotoDialog. The camera or album result goes to uploadPic, and its success
 * callback replaces mFilePath and reloads the image. Confirm sends mFilePath and the trimmed
 * nickname through InfoEditPImpl; on success it posts a sticky ReFreshEvent and closes.
 */
package com.wd.gjxbuying.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.wd.gjxbuying.R;
import com.wd.gjxbuying.http.api.bean.base.BaseBean;
import com.wd.gjxbuying.http.api.persenter.impl.InfoEditPImpl;
import com.wd.gjxbuying.http.api.view.InfoEditV;
import com.wd.gjxbuying.ui.activity.base.BaseAppCompatActivity;
import com.wd.gjxbuying.ui.callback.OnCameraListener;
import com.wd.gjxbuying.ui.dialog.PhotoDialog;
import com.wd.gjxbuying.utils.color.ColorUtils;
import com.wd.gjxbuying.utils.eventbus.BindEventBus;
import com.wd.gjxbuying.utils.eventbus.event.ReFreshEvent;
import com.wd.gjxbuying.utils.eventbus.event.UserInfoEvent;
import com.wd.gjxbuying.utils.glide.GlideManager;

import java.io.File;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class MySelfInfoActivity extends BaseAppCompatActivity {
    @BindView(R.id.title_cancel)
    ImageButton titleCancel;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.title_root)
    RelativeLayout titleRoot;
    @BindView(R.id.myself_info_icon)
    ImageView myselfInfoIcon;
    @BindView(R.id.myself_info_nickname)
    EditText myselfInfoNickname;
    private PhotoDialog mPhotoDialog;

    /**
     * Relative avatar path appended to the image host prefix. It is set from the user-info event,
     * replaced after each successful upload, and sent as the avatar in save.
     */
    private String mFilePath = "";
    private String mUserName = "";

    @Override
    protected void initData() {
        super.initData();
        // White status bar; the true flag asks for dark status-bar icons so they stay visible on
        // white.
        StatusBarCompat.setStatusBarColor(this, ColorUtils.WHITE, true);
        initTitle();
        initView();
    }

    private void initView() {
        // These fields are filled only by getUserInfoEvent, so the field and image show empty
        // values unless that event was delivered before initData ran.
        myselfInfoNickname.setText(mUserName);
        GlideManager.getInstance().loadCircleCacheImg(this, "https://img.example/" + mFilePath, myselfInfoIcon);
    }

    private void initTitle() {
        titleRoot.setBackgroundColor(ColorUtils.WHITE);
        titleCancel.setImageResource(R.mipmap.arrow_left_black);
        titleText.setText(getString(R.string.myself_info));
        titleText.setTextColor(ColorUtils.BLACK_333333);
    }

    /**
     * Sticky delivery hands over the last posted UserInfoEvent as soon as the activity registers,
     * even if it was posted before the activity existed, and MAIN runs this on the UI thread. It
     * only stores values; the views are filled later by initView.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getUserInfoEvent(UserInfoEvent event) {
        mFilePath = event.getInfo_bean().getData().getUserImg();
        mUserName = event.getInfo_bean().getData().getUserName();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_myself_info;
    }


    @OnClick(R.id.title_cancel)
    public void finish(View view) {
        finish();
    }

    @OnClick(R.id.myself_info_icon)
    public void chooseIcon1(View view) {
        showChooseIcon();
    }

    @OnClick(R.id.myself_choose_icon)
    public void chooseIcon2(View view) {
        showChooseIcon();
    }

    private void showChooseIcon() {
        // The dialog is built on first use and reused, so both click targets share one instance.
        if (mPhotoDialog == null) {
            mPhotoDialog = new PhotoDialog(this, new OnCameraListener() {
                @Override
                public void onCamera() {
                    EasyPhotos.createCamera(MySelfInfoActivity.this)
                            .setFileProviderAuthority("com.wd.groupbuying.fileprovider").start(new SelectCallback() {
                        @Override
                        public void onResult(ArrayList<Photo> resultPhotos, boolean isOriginal) {
                            // Each picked photo is uploaded separately, so with several photos the
                            // last upload to succeed decides mFilePath.
                            for (Photo photo : resultPhotos) {
                                uploadPic(new File(photo.path));
                            }
                        }
                    });
                }

                @Override
                public void onAlbum() {
                    EasyPhotos.createAlbum(MySelfInfoActivity.this, false, GlideManager.getInstance()).start(new SelectCallback() {
                        @Override
                        public void onResult(ArrayList<Photo> resultPhotos, boolean isOriginal) {
                            for (Photo photo : resultPhotos) {
                                uploadPic(new File(photo.path));
                            }
                        }
                    });
                }
            });
        }
        mPhotoDialog.show();
    }

    /**
     * 获取图片成功
     */
    @Override
    protected void uploadPicSuccess(String filePath) {
        // The uploaded path replaces the one from the event, so a later save sends the new avatar
        // instead of the old one.
        mFilePath = filePath;
        GlideManager.getInstance().loadCircleCacheImg(this, "https://img.example/" + mFilePath, myselfInfoIcon);
    }

    @OnClick(R.id.myself_info_confirm)
    public void save(View view) {
        // A new presenter is created on every confirm tap. The nickname is trimmed before sending,
        // so input with only spaces is sent as an empty name.
        new InfoEditPImpl(this, new InfoEditV() {
            @Override
            public void onLoading() {

            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onVerification(String message) {

            }

            @Override
            public void onSuccess(BaseBean bean) {
                // Posted sticky so a screen that registers later still receives the refresh
                // request.
                EventBus.getDefault().postSticky(new ReFreshEvent());
                Toast.makeText(MySelfInfoActivity.this, "已提交，审核通过后自动修改!", Toast.LENGTH_SHORT).show();
                finish();
            }

            @Override
            public void onNetworkDisable() {
                Toast.makeText(MySelfInfoActivity.this, getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                Toast.makeText(MySelfInfoActivity.this, errorCode + errorMessage, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(String errorMessage) {
                Toast.makeText(MySelfInfoActivity.this, errorMessage, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFinish() {

            }
        }).onEditInfo(mFilePath, myselfInfoNickname.getText().toString().trim());
    }
}
