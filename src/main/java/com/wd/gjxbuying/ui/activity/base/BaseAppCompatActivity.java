/*
 * A base activity that sets up each screen from the layout id a subclass returns. It binds views
 * with ButterKnife, registers with EventBus only when the class carries BindEventBus, and records
 * itself in ActivityManager; onDestroy undoes all three. Once setup is done it runs the
 * no-argument onCreate hook, which starts the push agent, and then initData. uploadPic compresses
 * an image with Luban and sends the result through UploadPicPImpl. The server file path it gets
 * back goes to uploadPicSuccess, which subclasses override.
 */
package com.wd.gjxbuying.ui.activity.base;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.umeng.message.PushAgent;
import com.wd.gjxbuying.R;
import com.wd.gjxbuying.http.api.bean.Pic_UploadBean;
import com.wd.gjxbuying.http.api.persenter.impl.UploadPicPImpl;
import com.wd.gjxbuying.http.api.view.UploadPicV;
import com.wd.gjxbuying.utils.activity.ActivityManager;
import com.wd.gjxbuying.utils.eventbus.BindEventBus;
import com.wd.gjxbuying.utils.log.LogUtils;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public abstract class BaseAppCompatActivity extends RxAppCompatActivity {

    private Unbinder unbinder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife.bind, because binding looks up view ids
        // inside this layout.
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        // This annotation check matches the one in onDestroy, so register and unregister always
        // pair up for the same class.
        if (this.getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBus.getDefault().register(this);
        }
        ActivityManager.getInstance().addActivity(this);
        // A subclass that overrides this hook without calling super skips the push agent start.
        onCreate();
        initData();
    }

    protected void onCreate(){
        PushAgent.getInstance(this).onAppStart();
    }

    protected void uploadPic(File file){
        // When the permission is missing, this only shows a short toast; compression and upload
        // still go ahead below.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(BaseAppCompatActivity.this, "请手动开启相机权限后进行操作", Toast.LENGTH_SHORT).show();
        }
        Luban.with(this)
                .load(file)                     //传人要压缩的图片
                .ignoreBy(100)                                  //设置忽略大小,此处表示小于100kb的不压缩
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }
                    @Override
                    public void onSuccess(File input) {
                        // The compressed file is the one uploaded, not the file passed in.
                        LogUtils.d("gtt_tag","图片压缩成功 onSuccess: "+input.getAbsolutePath());
                        // A new presenter is made for each upload. Only network loss and success
                        // react here; the other callbacks do nothing.
                        new UploadPicPImpl(BaseAppCompatActivity.this, new UploadPicV() {
                            @Override
                            public void onNetworkDisable() {
                                Toast.makeText(BaseAppCompatActivity.this, getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onLoading() {

                            }

                            @Override
                            public void onVerification(String msg) {
                            }

                            @Override
                            public void onSuccess(Pic_UploadBean bean) {
                                LogUtils.d("gtt_tag","onSuccess: "+bean.toString());
                                // Only the file path inside bean.getData() reaches the subclass,
                                // and it arrives asynchronously after uploadPic has returned.
                                uploadPicSuccess(bean.getData().getFilePath());
                            }

                            @Override
                            public void onReLogin() {

                            }

                            @Override
                            public void onError(String rCode, String rMsg) {

                            }

                            @Override
                            public void onFailure(String e) {

                            }

                            @Override
                            public void onFinish() {

                            }
                        }).onUploadPic(input);

                    }
                    @Override
                    public void onError(Throwable e) {
                        // A compression failure is only logged, so no upload happens and
                        // uploadPicSuccess is not called.
                        LogUtils.d("gtt_tag","图片压缩失败 onError: "+e.getMessage());
                    }
                }).launch();
    }

    /**
     * Override this to receive the uploaded file's server path; by default it does nothing.
     */
    protected void uploadPicSuccess(String picPath){

    }

    /**
     * Runs at the end of onCreate, after views are bound and EventBus registration is done, so
     * subclasses can use bound views here.
     */
    protected void initData() {

    }

    protected abstract int getLayoutId();

    @Override
    protected void onDestroy() {
        // Clears the ButterKnife bindings so view fields no longer point at this activity's
        // destroyed views.
        if (unbinder!=null) {
            unbinder.unbind();
        }
        if (this.getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBus.getDefault().unregister(this);
        }
        ActivityManager.getInstance().removeActivity(this);
        // Cleanup runs before super.onDestroy, while the activity is still fully valid.
        super.onDestroy();
    }


}
