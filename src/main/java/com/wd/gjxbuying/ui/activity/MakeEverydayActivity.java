/*
 * Runs an earnings screen with a white title bar, invite slots, statistics, withdrawal and
 * sharing. On start it wires the buttons and sends two requests: one fills up to three
 * invited-friend slots, the other fills the statistics and caches the withdrawable commission and
 * the link for the QR dialog. Tapping invite runs a chain: fetch user info, fetch share data, then
 * open a share dialog with that data. The dialog's QR option returns two bitmaps, which go into
 * fields. Once storage permission is granted, they are merged onto one canvas and written as a
 * JPEG under DCIM. Withdrawal is sent only when the cached commission is above zero, and the
 * statistics are reloaded after it succeeds.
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
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;

import com.githang.statusbar.StatusBarCompat;
import com.wd.gjxbuying.R;
import com.wd.gjxbuying.http.api.bean.AllData_Bean;
import com.wd.gjxbuying.http.api.bean.Info_Bean;
import com.wd.gjxbuying.http.api.bean.RedBag_DetailBean;
import com.wd.gjxbuying.http.api.bean.RedBag_InfoBean;
import com.wd.gjxbuying.http.api.bean.base.BaseBean;
import com.wd.gjxbuying.http.api.persenter.RedInfoP;
import com.wd.gjxbuying.http.api.persenter.impl.AlldataBeanP;
import com.wd.gjxbuying.http.api.persenter.impl.InfoPImpl;
import com.wd.gjxbuying.http.api.persenter.impl.RedBagDetailPImpl;
import com.wd.gjxbuying.http.api.persenter.impl.RedInfoPImpl;
import com.wd.gjxbuying.http.api.persenter.impl.WithDrawBeanP;
import com.wd.gjxbuying.http.api.view.InfoV;
import com.wd.gjxbuying.http.api.view.RedBagDetailV;
import com.wd.gjxbuying.ui.activity.base.BaseAppCompatActivity;
import com.wd.gjxbuying.ui.callback.OnSharePlatformListener;
import com.wd.gjxbuying.ui.dialog.ShareDialog;
import com.wd.gjxbuying.ui.dialog.erCodeDialog;
import com.wd.gjxbuying.utils.Okhttp.OkhttpUtils;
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

public class MakeEverydayActivity extends BaseAppCompatActivity{


    /**
     * The bound fields are assigned by MakeEverydayActivity_ViewBinding, which looks up each id
     * and casts it to the declared type.
     */
    @BindView(R.id.title_cancel)
    ImageButton titleCancel;

    @BindView(R.id.title_text)
    TextView titleText;

    @BindView(R.id.title_root)
    RelativeLayout titleRoot;

    @BindView(R.id.txt_invition)
    TextView txt_invition;

    @BindView(R.id.img_1)
    ImageView img_1;

    @BindView(R.id.txt_1)
    TextView txt_1;

    @BindView(R.id.img_2)
    ImageView img_2;

    @BindView(R.id.txt_2)
    TextView txt_2;

    @BindView(R.id.img_3)
    ImageView img_3;

    @BindView(R.id.txt_3)
    TextView txt_3;

    @BindView(R.id.txt_drawable)
    TextView txt_drawable;

    @BindView(R.id.txt_friendcounter)
    TextView txt_friendcounter;

    @BindView(R.id.txt_buycounter)
    TextView txt_buycounter;

    @BindView(R.id.txt_price)
    TextView txt_price;

    @BindView(R.id.txt_friendrepeat)
    TextView txt_friendrepeat;

    @BindView(R.id.txt_repeatcounter)
    TextView txt_repeatcounter;

    @BindView(R.id.txt_repeatprice)
    TextView txt_repeatprice;

    @BindView(R.id.txt_commision)
    TextView txt_commision;

    @BindView(R.id.title_confirm)
    TextView title_confirm;

    /**
     * Set when the user info request succeeds in getUserinfo, just before the share data request
     * starts. The share dialog callback only null-checks it.
     */
    private Info_Bean mInfoBean;

    //可提现金额
    private double WithDrawAcount=0.00;
    /**
     * Replaced only by the statistics response. A QR dialog opened before that response arrives
     * receives this initial value.
     */
    private String ShareUrl="";

    /**
     * The withdraw gate below reads WithDrawAcount, which stays 0.00 until InitDataInfo succeeds.
     * A tap before then, or after a failed load, shows the no-amount toast instead of sending a
     * request.
     */
    @Override
    protected void initData() {
        super.initData();
        //设置状态栏颜色
        StatusBarCompat.setStatusBarColor(this, ColorUtils.WHITE, true);
        //初始化标题
        initTitle();
        //初始化相关参数
        initView();

        title_confirm.setText("领取记录");
        // The history screen receives type 2 as an int extra.
        title_confirm.setOnClickListener(view->{
            Intent mIntent=new Intent(MakeEverydayActivity.this, BillInfoHistoryActivity.class);
            mIntent.putExtra("type",2);
            startActivity(mIntent);
        });

        //我要邀新好友
        txt_invition.setOnClickListener(view->{
            // Starts the chain user info → share data → share dialog; each step runs only from the
            // previous step's success callback.
            getUserinfo();
         });

        initRedBagDetail();

        //提现
        txt_drawable.setOnClickListener(view->{
            // Example: a cached commission of 0.0 shows the toast, while 12.5 sends the withdrawal
            // request. A negative value is treated like zero.
            if(WithDrawAcount>0){
                DrawFont();
            }else{
                Toast.makeText(MakeEverydayActivity.this,"暂无可提现金额",Toast.LENGTH_SHORT).show();
            }
         });

        InitDataInfo();

    }

    /**
     * Fills the six statistics fields and the commission label from one response. Every callback
     * except success is empty, so a failed load leaves both the labels and the cached values as
     * they were.
     */
    private void InitDataInfo(){
        //获取数据信息
        OkhttpUtils.getAlldata(new AlldataBeanP() {
            @Override
            public void onSuccess(AllData_Bean result) {

                txt_friendcounter.setText(result.getData().getInviteNum());
                txt_buycounter.setText(result.getData().getOrderNum());
                txt_price.setText(result.getData().getOrderAmount());
                txt_friendrepeat.setText(result.getData().getFuGouOrderUserNum());
                txt_repeatcounter.setText(result.getData().getFuGouOrderNum());
                txt_repeatprice.setText(result.getData().getFuGouOrderAmount());
                // The label gets the unit appended, while the numeric value is cached separately
                // for the withdraw check.
                txt_commision.setText(result.getData().getCommission()+"元");

                // WithDrawAcount and ShareUrl are assigned only here, so every reload refreshes
                // both the withdraw gate and the link.
                WithDrawAcount=result.getData().getCommission();
                ShareUrl=result.getData().getShareUrl();

            }

            @Override
            public void onFailure(String error) {

            }

            @Override
            public void onError(String error_code, String error_msg) {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onNetworkDisable() {

            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onVerification(String msg) {

            }


        });
    }

    /**
     * The withdrawal request carries no amount from this screen. After success the statistics are
     * reloaded, so the commission label and WithDrawAcount reflect the new balance.
     */
    private void DrawFont(){
        //提现
        OkhttpUtils.WithDrawFund(new WithDrawBeanP() {
            @Override
            public void onSuccess(BaseBean drawBean) {
                Toast.makeText(MakeEverydayActivity.this,"提现成功",Toast.LENGTH_SHORT).show();
                //请求数据
                InitDataInfo();
            }

            // Failures are silent and leave the cached amount unchanged, so the button stays
            // active for another try.
            @Override
            public void onFailure(String error) {

            }

            @Override
            public void onError(String error_code, String error_msg) {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onNetworkDisable() {

            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onVerification(String msg) {

            }

        });
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onDestroy() {
        // ActivityCompat keeps the delegate in a static field. The anonymous delegate installed in
        // verifyStoragePermissions holds this activity, so it is cleared before destruction.
        ActivityCompat.setPermissionCompatDelegate(null);
        super.onDestroy();
    }

    /**
     * The back button just finishes the activity.
     */
    private void initView(){
        //标题左侧点击
        titleCancel.setOnClickListener(view->{
            finish();
        });


    }

    /**
     * Colours the title bar white with a dark back arrow and dark title text to match the light
     * status bar set in initData.
     */
    private void initTitle(){
        titleRoot.setBackgroundColor(ColorUtils.WHITE);

        //标题左侧返回
        titleCancel.setImageResource(R.mipmap.arrow_left_black);

        //标题内容
        titleText.setText("天天赚");
        titleText.setTextColor(ColorUtils.BLACK_333333);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_makeveryday;
    }


    /**
     * 分享
     */
    public void Share(){

        // On success the share id and user hash from the response go to the two-argument Share
        // overload, which opens the dialog.
        RedInfoPImpl impl = new RedInfoPImpl(MakeEverydayActivity.this, new RedInfoP() {
            @Override
            public void onSuccess(RedBag_InfoBean result) {
                Log.e("当前测试open",result.getData().getShareId()+"123");
                Share(result.getData().getShareId(),result.getData().getUserHash());
            }

            @Override
            public void onFailure(String error) {

            }

            @Override
            public void onError(String error_code, String error_msg) {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onOpenRedBag() {

            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onVerification(String msg) {

            }

            // A network-unavailable notice is the only outcome the user sees here; every other
            // callback is empty.
            @Override
            public void onNetworkDisable() {
                Toast.makeText(MakeEverydayActivity.this,getString(R.string.net_work_error),Toast.LENGTH_SHORT).show();

            }


        });
        // Starts the request after the listener is registered; the result arrives in the callbacks
        // above.
        impl.onOpenRedBag();

    }
    /**
     * Stores the result before calling Share, so the share dialog's platform callback can read it.
     */
    private void getUserinfo(){
        InfoPImpl impl = new InfoPImpl(MakeEverydayActivity.this, new InfoV() {
            @Override
            public void onSuccess(Info_Bean result) {
                mInfoBean=result;
                //分享
                Share();
            }

            @Override
            public void onFailure(String error) {

            }

            @Override
            public void onError(String error_code, String error_msg) {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onNetworkDisable() {

            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onVerification(String msg) {

            }

        });
        impl.onQueryInfo();
    }

    /**
     * Sent with the storage request. The results handler below does not compare it, so any
     * permission result reaching this activity runs the same branch.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 101;
    /**
     * grantResults come back in this order, so index 0, which is checked after the request, is the
     * read permission, while the pre-check below tests write.
     */
    private static String[] PERMISSIONS_STORAGE = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
    /**
     * Expects ffbitmap and ssbitmap to be set first, as the QR dialog's save callback does. If
     * write access is granted, it merges and saves at once; otherwise it requests both permissions
     * and saving waits for onRequestPermissionsResult.
     */
    public void verifyStoragePermissions(Activity activity) {
         // Check if we have write permission
         try {
             // Written on every call, before the permission check.
             SpHelperUtils.getInstance().put("preemiss","2");
             int writePermission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
             if (writePermission != PackageManager.PERMISSION_GRANTED) {
                 ActivityCompat.requestPermissions(activity, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
                 // Installed after the request has already been sent, so it only sees later
                 // requests. Both methods log and return false, which lets ActivityCompat carry on
                 // with its default handling.
                 ActivityCompat.setPermissionCompatDelegate(new ActivityCompat.PermissionCompatDelegate() {
                     @Override
                     public boolean requestPermissions(@NonNull Activity activity, @NonNull String[] permissions, int requestCode) {
                         for (int i=0;i<permissions.length;i++){
                             Log.e("当前权限分配",permissions[i]+requestCode);
                         }

                         return false;
                     }

                     @Override
                     public boolean onActivityResult(@NonNull Activity activity, int requestCode, int resultCode, @Nullable Intent data) {
                         Log.e("当前权限分配1",(resultCode+requestCode)+"");
                         return false;                    }
                 });
             }else{
                 // Permission is already held, so the merged image is written immediately.
                 Bitmap bitmap = addBitmap(ffbitmap,ssbitmap);
                 saveBitmap(bitmap,"ercode.jpg");
             }
        }catch (Exception e){
            // Any failure, including a null bitmap field, is only printed, and nothing is shown to
            // the user.
            e.printStackTrace();
        }
     }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
          // An empty result array, such as a cancelled request, does nothing, and the image is not
          // saved.
          if(grantResults.length>0){
            if(grantResults[0]!=PackageManager.PERMISSION_GRANTED){
                Toast.makeText(MakeEverydayActivity.this,"关闭文件权限无法进行保存图片",Toast.LENGTH_SHORT).show();
            }else{
                // Uses the bitmaps stored before the request, so saving resumes with the same
                // images once access is granted.
                Bitmap bitmap = addBitmap(ffbitmap,ssbitmap);
                saveBitmap(bitmap,"ercode.jpg");
            }
          }
    }

    //展示二维码图一
    private Bitmap ffbitmap=null;
    /**
     * The second image from the QR dialog, drawn on top of ffbitmap.
     */
    private Bitmap ssbitmap=null;
    /**
     * The result takes the first image's size. The second is drawn with its top-left corner at
     * (width/2 − 180, height/2 + 160). Example: a 1080×1920 first image puts it at (360, 1120).
     * Any part past the edges is clipped.
     */
    public Bitmap addBitmap(Bitmap first, Bitmap second) {
        //生成合成后的bitmap
        Bitmap bmp = Bitmap.createBitmap(first.getWidth(), first.getHeight(), Bitmap.Config.ARGB_8888);
        //画到画布上
        Canvas canvas = new Canvas(bmp);
        canvas.drawBitmap(first, 0, 0, null);
        canvas.drawBitmap(second, (first.getWidth()/2)-180, first.getHeight()/2+160, null);
        return bmp;
    }

    /**
     * 将生成的二维码保存到相册中
     * @param bmp :需要保存的二维码
     * @param appDir :保存的文件名
     */
    public void saveBitmap(Bitmap bmp, String appDir) {
        // The brand checks are exact, case-sensitive string matches, and both send the file to the
        // DCIM/Camera subfolder. Every other brand writes directly into DCIM.
        String path = "";
        if(Build.BRAND.equals("xiaomi")){ // 小米手机
              path=Environment.getExternalStorageDirectory().getPath()+"/DCIM/Camera/"+appDir;
        } else if(Build.BRAND.equals("Huawei")){ // 华为手机
            path=Environment.getExternalStorageDirectory().getPath()+"/DCIM/Camera/"+appDir;
        } else {
            path=Environment.getExternalStorageDirectory().getPath()+"/DCIM/"+appDir;
        }

        // An existing file is deleted so the new image replaces it. Only when it is absent are the
        // parent folders created.
        File file = new File(path);
        if (file.exists()) file.delete();
        else file.getParentFile().mkdirs();


        try (FileOutputStream out = new FileOutputStream(file)) {
            // JPEG at quality 90. If compress returns false, there is no gallery insert and no
            // toast, but the scan broadcast below is still sent.
            if (bmp.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                out.flush();
                // Closed before the gallery insert so that the data is on disk when it is read.
                // The automatic close that follows has no further effect on a FileOutputStream.
                out.close();
                // 保存图片后发送广播通知更新数据库
                MediaStore.Images.Media.insertImage(getContentResolver(), file.getAbsolutePath(), appDir, null);
                // The success toast follows the gallery insert, so it appears only after the copy
                // step runs.
                Toast.makeText(MakeEverydayActivity.this,"保存成功至相册",Toast.LENGTH_SHORT).show();
            }
        } catch (FileNotFoundException e) {
            // File and write errors are only printed, and no toast is shown.
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Sent whether or not the write succeeded. It asks the media scanner to index the file URI
        // built from the chosen path.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + path)));

    }

    /**
     * Fills the three invite slots from the user list and locks the invite button when all three
     * are taken.
     */
    private void initRedBagDetail(){
        RedBagDetailPImpl impl = new RedBagDetailPImpl(MakeEverydayActivity.this,new RedBagDetailV() {

            @Override
            public void onSuccess(RedBag_DetailBean result) {
                // Exactly three entries disable the button and swap its background. A list longer
                // than three matches neither this check nor a switch case, so the button stays
                // active and the slots stay empty.
                if(result.getData()!=null && result.getData().getUserList().size()==3){
                    txt_invition.setClickable(false);
                    txt_invition.setFocusable(false);
                    txt_invition.setBackground(getResources().getDrawable(R.drawable.bottom_jiajian));
                }
                if(result.getData()!=null){
                    // Slots fill in list order: n entries set the first n avatars and labels. Zero
                    // or more than three entries changes nothing.
                    switch (result.getData().getUserList().size()) {
                        case 0:
                            break;
                        case 1:
                            GlideManager.getInstance().loadCircleCacheImg(MakeEverydayActivity.this, result.getData().getUserList().get(0).getUserImg(), img_1);

                            txt_1.setText("已邀请");
                            break;
                        case 2:
                            GlideManager.getInstance().loadCircleCacheImg(MakeEverydayActivity.this, result.getData().getUserList().get(0).getUserImg(), img_1);

                            txt_1.setText("已邀请");

                            GlideManager.getInstance().loadCircleCacheImg(MakeEverydayActivity.this, result.getData().getUserList().get(1).getUserImg(), img_2);

                            txt_2.setText("已邀请");
                            break;
                        case 3:
                            GlideManager.getInstance().loadCircleCacheImg(MakeEverydayActivity.this, result.getData().getUserList().get(0).getUserImg(), img_1);

                            txt_1.setText("已邀请");

                            GlideManager.getInstance().loadCircleCacheImg(MakeEverydayActivity.this, result.getData().getUserList().get(1).getUserImg(), img_2);

                            txt_2.setText("已邀请");

                            GlideManager.getInstance().loadCircleCacheImg(MakeEverydayActivity.this, result.getData().getUserList().get(2).getUserImg(), img_3);

                            txt_3.setText("已邀请");
                            break;

                    }
                }

            }

            @Override
            public void onFailure(String error) {
                // Unlike the other requests, failures here are shown to the user.
                Toast.makeText(MakeEverydayActivity.this,error,Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(String error_code, String error_msg) {
                // Shows the code and message joined with no separator.
                Toast.makeText(MakeEverydayActivity.this,error_code+error_msg,Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onVerification(String msg) {

            }

            @Override
            public void onNetworkDisable() {
                Toast.makeText(MakeEverydayActivity.this,getString(R.string.net_work_error),Toast.LENGTH_SHORT).show();

            }


        });
        impl.onQueryRedBagDetail();
    }

    /**
     * Opens the share dialog in mode 1. One callback sends a red-packet share to the chosen
     * platform; the other opens the QR dialog for saving an image.
     */
    private void Share(int ShareId,String userHash){

        ShareDialog dialog = new ShareDialog(this, new OnSharePlatformListener() {
            @Override
            public void onSharePlatform(String platform) {
                if(mInfoBean!=null){
                    if(mInfoBean.getData().getUserName()!=null){
                        mInfoBean.getData().getUserName();
                    }
                }
                // The share image URL comes from preferences under "shareother" and defaults to an
                // empty string.
                String shareurl = (String) SpHelperUtils.getInstance().get("shareother","");
                // The path carries the share id from the response plus the user hash read from
                // preferences under "userhash", falling back to "android". Example: id 57 gives
                // "pages/index/index?shareId=57&userHash=…".
                ShareInfo shareInfo = new ShareInfo.Builder()
                        .setPlatform(platform)
                        .setIsred(true)
                        .setContent("花小钱抢现金红包！快来抢购吧~")
                        .setTitle(MakeEverydayActivity.this.getString(R.string.app_name))
                        .setPath("pages/index/index?shareId="+ShareId+"&userHash="+SpHelperUtils.getInstance().get("userhash","android").toString())
                        .setShareImgID(R.mipmap.red_bag_share_bg)
                        .setShareImgUrl(shareurl)
                        .buid();

                // Every share outcome callback is empty, so success, error and cancel give no
                // feedback.
                OneKeyShareUtils.getInstance().shareShow(MakeEverydayActivity.this, shareInfo, new ShareListener() {
                    @Override
                    public void onShareMy() {
                        // TODO: 点击我的分享的回调处理
                    }

                    @Override
                    public void onShareSuccess(String msg) {
                        // TODO: 分享成功的回调处理
                    }

                    @Override
                    public void onShareError(String msg) {
                        // TODO: 分享错误的回调处理
                    }

                    @Override
                    public void onShareCancel(String msg) {
                        // TODO: 分享取消的回调处理
                    }
                });
            }

            @Override
            public void onSharerCode() {
                // Receives the ShareUrl cached by the last statistics load.
                erCodeDialog dialog = new erCodeDialog(MakeEverydayActivity.this, ShareUrl,new erCodeDialog.SavePhoto() {
                    @Override
                    public void save(Bitmap ffbitmap1,Bitmap ssbitmap) {
                        // Both fields must be set before the permission check, because both the
                        // immediate save and the later permission result read them.
                        ffbitmap=ffbitmap1;
                        MakeEverydayActivity.this.ssbitmap=ssbitmap;
                        verifyStoragePermissions(MakeEverydayActivity.this);
                    }
                });
                dialog.show();
            }
        }, 1);
        // The dialog is created fresh on each share tap, after the share data has arrived.
        dialog.show();
    }
}
