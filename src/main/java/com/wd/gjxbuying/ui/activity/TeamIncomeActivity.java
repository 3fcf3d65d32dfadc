/*
 * Shows the user's team income figures, lets them withdraw the available balance, and offers an
 * invite share or a saved team code image. initData wires the click and refresh handlers and
 * starts the first load through IniNet. IniNet's success callback fills the views and stores
 * userHash, shareurl and Blance, which the share and withdraw paths read later. Saving an image
 * runs from the code dialog into ffbitmap and ssbitmap, then through verifyStoragePermissions or
 * onRequestPermissionsResult, and on to addBitmap and saveBitmap.
 */
package com.wd.gjxbuying.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;

import com.githang.statusbar.StatusBarCompat;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.wd.gjxbuying.R;
import com.wd.gjxbuying.http.api.bean.TeamPrice_Bean;
import com.wd.gjxbuying.http.api.bean.base.BaseBean;
import com.wd.gjxbuying.http.api.persenter.impl.BackBeanBeanP;
import com.wd.gjxbuying.http.api.persenter.impl.TeamPriceBeanP;
import com.wd.gjxbuying.ui.activity.base.BaseAppCompatActivity;
import com.wd.gjxbuying.ui.callback.OnSharePlatformListener;
import com.wd.gjxbuying.ui.dialog.TeamShareDialog;
import com.wd.gjxbuying.ui.dialog.TeamerCodeDialog;
import com.wd.gjxbuying.utils.Okhttp.OkhttpUtils;
import com.wd.gjxbuying.utils.activity.StringUtils;
import com.wd.gjxbuying.utils.color.ColorUtils;
import com.wd.gjxbuying.utils.glide.GlideManager;
import com.wd.gjxbuying.utils.share.OneKeyShareUtils;
import com.wd.gjxbuying.utils.share.ShareInfo;
import com.wd.gjxbuying.utils.share.ShareListener;
import com.wd.gjxbuying.utils.sp.SpHelperUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class TeamIncomeActivity extends BaseAppCompatActivity {
    @BindView(R.id.title_cancel)
    ImageButton titleCancel;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.title_root)
    RelativeLayout titleRoot;
    @BindView(R.id.txt_ruler)
    TextView txt_ruler;
    @BindView(R.id.txt_incomerank)
    TextView txt_incomerank;
    @BindView(R.id.img_logo)
    ImageView img_logo;
    @BindView(R.id.txt_name)
    TextView txt_name;
    @BindView(R.id.txt_level)
    TextView txt_level;
    @BindView(R.id.txt_ztfriend)
    TextView txt_ztfriend;
    @BindView(R.id.txt_tdcy)
    TextView txt_tdcy;
    @BindView(R.id.txt_ztsy)
    TextView txt_ztsy;
    @BindView(R.id.txt_tdsy)
    TextView txt_tdsy;
    @BindView(R.id.zjsy)
    TextView zjsy;
    @BindView(R.id.txt_drawable)
    TextView txt_drawable;
    @BindView(R.id.gowithdraw)
    TextView gowithdraw;
    @BindView(R.id.withdraw_but)
    TextView withdraw_but;
    @BindView(R.id.txt_invite)
    TextView txt_invite;
    @BindView(R.id.title_confirm_layout)
    LinearLayout title_confirm_layout;
    /**
     * Withdrawable amount from the last successful load, starting at 0; a value above 0 makes
     * IniNet restyle the withdraw button and mark it clickable.
     */
    private double Blance = 0;
    @BindView(R.id.smartrefresh)
    SmartRefreshLayout smartrefresh;
    /**
     * Empty until the first load succeeds, so an invite shared before then carries an empty
     * userHash in its path.
     */
    String userHash = "";
    String shareImgUrl = "";
    /**
     * Handed to TeamerCodeDialog; empty until IniNet succeeds.
     */
    String shareurl = "";

    @Override
    protected void initData() {
        super.initData();
        StatusBarCompat.setStatusBarColor(TeamIncomeActivity.this,ColorUtils.WHITE,true);
        initTitle();
        initView();
        // This is the first load; the same call runs again on pull-to-refresh and after a
        // successful withdrawal.
        IniNet();
        title_confirm_layout.setVisibility(View.GONE);
        txt_ruler.setOnClickListener(view -> {
            startActivity(new Intent(this, TeaminfoActivity.class));
        });
        txt_incomerank.setOnClickListener(view -> {
            startActivity(new Intent(this, IncomRankActivity.class));
        });
        // Sends the withdrawal request at once; on success, initDrawable reloads the figures
        // through IniNet.
        gowithdraw.setOnClickListener(view -> {
            initDrawable();
        });
        withdraw_but.setOnClickListener(view -> {
            startActivity(new Intent(this, TeamIncomeInfoActivity.class));
        });
        // IniNet's onFinish ends both the refresh and the load-more states, so this handler only
        // has to start the request.
        smartrefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                IniNet();
            }

        });
        txt_invite.setOnClickListener(view -> {
            new TeamShareDialog(TeamIncomeActivity.this, new OnSharePlatformListener() {
                @Override
                public void onSharePlatform(String platform) {
                    // The path embeds the current userHash; for example, a hash "abc" gives
                    // "pages/index/index?userHash=abc".
                    ShareInfo shareInfo = new ShareInfo.Builder().setPlatform(platform)
                            .setIsred(true)
                            .setContent("参团得红包！有钱一起赚！")
                            .setTitle(getString(R.string.app_name))
                            .setPath("pages/index/index?userHash=" + userHash)
                            .setShareImgID(R.mipmap.teamercode)
                            .setShareImgUrl(shareImgUrl).buid();
                    // Every share outcome is ignored here, so the user gets no message after
                    // sharing.
                    OneKeyShareUtils.getInstance().shareShow(TeamIncomeActivity.this, shareInfo, new ShareListener() {
                        @Override
                        public void onShareSuccess(String s) {

                        }

                        @Override
                        public void onShareError(String s) {

                        }

                        @Override
                        public void onShareCancel(String s) {

                        }

                        @Override
                        public void onShareMy() {

                        }
                    });
                }

                @Override
                public void onSharerCode() {
                    // The dialog gets shareurl and returns two bitmaps through save. They are
                    // stored before the permission check because both of its branches merge them.
                    new TeamerCodeDialog(TeamIncomeActivity.this, shareurl,
                            new TeamerCodeDialog.SavePhoto() {
                                @Override
                                public void save(Bitmap ffbitmap, Bitmap ssbitmap) {
                                    TeamIncomeActivity.this.ffbitmap = ffbitmap;
                                    TeamIncomeActivity.this.ssbitmap = ssbitmap;
                                    verifyStoragePermissions(TeamIncomeActivity.this);
                                }
                            }).show();
                }
            }, 0).show();

        });
    }


    /**
     * Background and overlay images from the team code dialog. addBitmap reads their sizes and
     * draws them, so both must be non-null by the time a save runs.
     */
    Bitmap ffbitmap = null;
    Bitmap ssbitmap = null;
    /**
     * Request code sent with the storage permission request.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 101;
    /**
     * Read and write are requested together, but verifyStoragePermissions checks only the write
     * permission.
     */
    private static String[] PERMISSIONS_STORAGE = {
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"
    };

    /**
     * If write permission is already held, the merged image is saved at once. Otherwise the method
     * asks for read and write, and the save continues in onRequestPermissionsResult. Any exception
     * is printed and swallowed, so a failure here shows the user nothing.
     */
    public void verifyStoragePermissions(final Activity activity) {
        try {
            // Stores "2" under the key "preemiss" in shared preferences each time the check runs,
            // whatever the outcome.
            SpHelperUtils.getInstance().put("preemiss", "2");
            int permission = ActivityCompat.checkSelfPermission(activity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (permission != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, PERMISSIONS_STORAGE,
                        REQUEST_EXTERNAL_STORAGE);
                // Installs a process-wide delegate that only logs. Because both methods return
                // false, normal permission and result handling goes ahead. It is set after the
                // request above, so it affects only later requests, and onDestroy removes it.
                ActivityCompat.setPermissionCompatDelegate(new ActivityCompat.PermissionCompatDelegate() {
                    @Override
                    public boolean requestPermissions(@NonNull Activity activity,
                                                      @NonNull String[] permissions,
                                                      int requestCode) {
                        for (int i = 0; i < permissions.length; i++) {
                            Log.e("当前权限分配", permissions[i] +
                                    requestCode);
                        }
                        return false;
                    }

                    @Override
                    public boolean onActivityResult(@NonNull Activity activity,
                                                    int requestCode,
                                                    int resultCode,
                                                    @Nullable Intent data) {
                        Log.e("当前权限分配1", "" + (resultCode + requestCode));
                        return false;
                    }

                });
            } else {
                // A fixed file name is used, so each save replaces the previous ercode.jpg.
                Bitmap bookmap = addBitmap(ffbitmap, ssbitmap);
                saveBitmap(bookmap, "ercode.jpg");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Draws second over first on a new ARGB_8888 canvas the same size as first. Second's top-left
     * corner sits 180 px left of centre and 160 px below centre. For example, a 1080x1920 first
     * places second at (360, 1120). Odd sizes are floored by integer division, and any part of
     * second that falls outside first is clipped.
     */
    public Bitmap addBitmap(Bitmap first, Bitmap second) {
        int fw = first.getWidth();
        int fh = first.getHeight();
        Bitmap newBitmap = Bitmap.createBitmap(fw, fh, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(newBitmap);
        canvas.drawBitmap(first, 0, 0, null);
        canvas.drawBitmap(second, fw / 2 - 180, fh / 2 + 160, null);
        return newBitmap;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A cancelled request delivers an empty array and does nothing. Only the first entry is
        // checked, which is READ_EXTERNAL_STORAGE given the order of PERMISSIONS_STORAGE.
        if (grantResults.length > 0) {
            if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "关闭文件权限无法进行保存图片", Toast.LENGTH_SHORT).show();
            } else {
                Bitmap bookmap = addBitmap(ffbitmap, ssbitmap);
                saveBitmap(bookmap, "ercode.jpg");
            }
        }
    }

    /**
     * Writes bitmap as a JPEG at quality 90 under external storage and adds it to the media store
     * with ddBitmap as its title. The success toast appears only when compress returns true, and
     * the scan broadcast below then announces the path.
     */
    public void saveBitmap(Bitmap bitmap, String ddBitmap) {
        String path = "";
        // Two exact, case-sensitive brand strings get the camera subfolder; every other brand
        // saves to the DCIM root. For example, with "ercode.jpg" the default path ends in
        // /DCIM/ercode.jpg.
        if (Build.BRAND.equals("xiaomi")) { // 小米手机
            path = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/" + ddBitmap;
        } else if (Build.BRAND.equals("Huawei")) {
            path = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/" + ddBitmap;
        } else {
            path = Environment.getExternalStorageDirectory().getPath() + "/DCIM/" + ddBitmap;
        }
        File file = new File(path);
        // 存在则删除旧文件，不存在则创建所在目录
        if (file.exists()) {
            file.delete();
        } else {
            file.getParentFile().mkdirs();
        }
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(file);
            if (bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fileOutputStream)) {
                fileOutputStream.flush();
                fileOutputStream.close();
                // Creates a media store image entry from the saved file, with ddBitmap as its
                // title and no description.
                MediaStore.Images.Media.insertImage(this.getContentResolver(), file.getAbsolutePath(), ddBitmap, null);
                Toast.makeText(this, "保存成功至相册", Toast.LENGTH_SHORT).show();
            }
        } catch (FileNotFoundException e) {
            // Both failure branches return early, so no scan broadcast is sent after an exception.
            e.printStackTrace();
            Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show();
            return;
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show();
            return;
        }
        // This broadcast is sent unless writing the file threw above, using the path built at the start.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + path)));
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Clears the process-wide delegate set in verifyStoragePermissions so that its logging
        // does not outlast this screen.
        ActivityCompat.setPermissionCompatDelegate(null);
        super.onDestroy();
    }

    private void initView() {
        // The back arrow only closes the screen; it does not ask for confirmation.
        titleCancel.setOnClickListener(v -> {
            finish();
        });

    }

    private void initTitle() {
        titleRoot.setBackgroundColor(ColorUtils.WHITE);
        titleCancel.setImageResource(R.mipmap.arrow_left_black);
        // Title text, colours and arrow icon are fixed here and are not changed by later loads.
        titleText.setText("团队收益");
        titleText.setTextColor(ColorUtils.BLACK_333333);

    }

    /**
     * On success the figures are reloaded so the shown balance reflects the withdrawal. Errors and
     * failures show a short message. All other outcomes are ignored.
     */
    private void initDrawable() {
        OkhttpUtils.DrawtoYe(new BackBeanBeanP() {
            @Override
            public void onSuccess(BaseBean date) {
                IniNet();
                Toast.makeText(TeamIncomeActivity.this, "提现成功", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onError(String code, String message) {
                // onError and onFailure show the same toast, so the user cannot tell a
                // server-reported error from a request failure.
                Toast.makeText(TeamIncomeActivity.this, "提现失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNetworkDisable() {

            }

            @Override
            public void onVerification(String token) {

            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onFailure(String message) {
                Toast.makeText(TeamIncomeActivity.this, "提现失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onLoading() {

            }
        });
    }


    /**
     * Loads the team figures. On success it fills every view and stores the share data and the
     * balance. Error, failure and the other outcomes leave the current views unchanged, and only
     * onFinish acts in every case.
     */
    private void IniNet() {
        OkhttpUtils.TeamPrice(new TeamPriceBeanP() {
            @Override
            public void onSuccess(TeamPrice_Bean date) {
                GlideManager.getInstance().loadCircleCacheImg(TeamIncomeActivity.this,
                        "https://image.shop.example/" + date.getData().getUserHeadImg(), img_logo);
                txt_name.setText(StringUtils.StringtoPass(date.getData().getUserName()));
                // For example, a level of 3 is shown as "Lv3".
                txt_level.setText("Lv" + date.getData().getUserLevel());
                txt_ztfriend.setText(date.getData().getDirectInviteNum());
                txt_tdcy.setText(date.getData().getTeamInviteNum());
                txt_ztsy.setText(date.getData().getDirectAmount());
                txt_tdsy.setText(date.getData().getTeamAmount());
                zjsy.setText(date.getData().getTotalAmount());
                // A withdrawable amount of 12.5, for example, is shown as "可提现:12.5元".
                txt_drawable.setText("可提现:" + date.getData().getWithdrawableAmount() + "元");
                Blance = date.getData().getWithdrawableAmount();
                shareurl = date.getData().getShareUrl();
                userHash = date.getData().getUserHash();
                // Reset to the same fixed relative path on every successful load, whatever the
                // response contains.
                shareImgUrl = "app/share-wx.png";
                // Only a positive balance restyles and enables the button. A later zero balance
                // does not undo these changes.
                if (Blance > 0) {
                    gowithdraw.setBackground(getResources().getDrawable(R.drawable.incom));
                    gowithdraw.setClickable(true);
                    gowithdraw.setFocusable(true);
                }
            }

            @Override
            public void onFinish() {
                // Ends both states, so this one callback serves the pull-to-refresh gesture as
                // well as plain loads.
                smartrefresh.finishRefresh();
                smartrefresh.finishLoadMore();
            }

            @Override
            public void onError(String code, String message) {

            }

            @Override
            public void onNetworkDisable() {

            }

            @Override
            public void onVerification(String token) {

            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onFailure(String message) {

            }

            @Override
            public void onLoading() {

            }
        });
    }

    @Override
    protected int getLayoutId() {
        // Layout that must contain every ID bound in TeamIncomeActivity_ViewBinding.
        return R.layout.activity_incom;
    }
}
