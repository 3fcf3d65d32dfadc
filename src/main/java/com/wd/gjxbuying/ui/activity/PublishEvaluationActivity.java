/*
 * Screen where a user rates an ordered item and publishes a review with text and photos. The item
 * arrives through a sticky OrderEvaEvent and fills the icon and name. Star taps set a score of 1
 * to 5, and photos picked from the camera or album are uploaded one at a time, with the returned
 * addresses collected in mPics for the horizontal preview list. Publishing joins those addresses
 * with ";" and sends them through EvaSavePImpl along with the order id, the review text and the
 * score. On success it opens EvaluationSuccessActivity and closes this screen.
 */
package com.wd.gjxbuying.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.wd.gjxbuying.R;
import com.wd.gjxbuying.http.api.bean.Order_ItemBean;
import com.wd.gjxbuying.http.api.bean.base.BaseBean;
import com.wd.gjxbuying.http.api.persenter.impl.EvaSavePImpl;
import com.wd.gjxbuying.http.api.view.EvaSaveV;
import com.wd.gjxbuying.ui.activity.base.BaseAppCompatActivity;
import com.wd.gjxbuying.ui.adapter.EvaImgAdapter;
import com.wd.gjxbuying.ui.callback.OnCameraListener;
import com.wd.gjxbuying.ui.callback.OnRecyclerItemLongClickListener;
import com.wd.gjxbuying.ui.dialog.PhotoDialog;
import com.wd.gjxbuying.utils.color.ColorUtils;
import com.wd.gjxbuying.utils.eventbus.BindEventBus;
import com.wd.gjxbuying.utils.eventbus.event.OrderEvaEvent;
import com.wd.gjxbuying.utils.glide.GlideManager;
import com.wd.gjxbuying.utils.log.LogUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 发布评价
 */
@BindEventBus
public class PublishEvaluationActivity extends BaseAppCompatActivity implements OnRecyclerItemLongClickListener {
    /**
     * 标题
     */
    @BindView(R.id.title_cancel)
    ImageButton titleCancel;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.title_confirm)
    TextView titleConfirm;
    @BindView(R.id.title_root)
    RelativeLayout titleRoot;


    @BindView(R.id.publish_eva_icon)
    ImageView publishEvaIcon;
    @BindView(R.id.publish_eva_name)
    TextView publishEvaName;
    @BindView(R.id.publish_eva_order)
    EditText publishEvaOrder;
    @BindView(R.id.publish_eva_upload_pic)
    ImageView publishEvaUploadPic;
    @BindView(R.id.publish_eva_list)
    RecyclerView publishEvaList;

    /**
     * The views are listed in start1 to start5 order, so a list index equals the star position
     * that setSelectStar uses.
     */
    @BindViews({R.id.start1, R.id.start2, R.id.start3, R.id.start4, R.id.start5})
    List<ImageView> stars;

    PhotoDialog mPhotoDialog;
    private EvaImgAdapter mEvaImgAdapter;
    /**
     * Holds only addresses from uploads that succeeded. The same list is given to the adapter, and
     * each change here is followed by a notify call.
     */
    private List<String> mPics = new ArrayList<>();//已上传图片地址的集合

    /**
     * Set only by getOrderEvaEvent; while it is null, initView shows nothing and evaluationSave
     * refuses to submit.
     */
    private Order_ItemBean mItemBean;
    String uploadPics = "";
    /**
     * Stays 0 until a star is tapped, after which it holds 1 to 5; it is sent to the server as is.
     */
    private int mStar = 0;//记录选中的星星

    @Override
    protected int getLayoutId() {
        return R.layout.activity_publish_evaluation;
    }

    @Override
    protected void initData() {
        super.initData();
        StatusBarCompat.setStatusBarColor(this, ColorUtils.WHITE, true);

        // initView reads mItemBean, so the item shows only if the sticky event has already been
        // delivered when initData runs.
        initTitle();
        initPicList();
        initView();

    }

    /**
     * 初始化信息
     */
    private void initView() {
        if (mItemBean != null) {
            Log.e("当前图片", String.valueOf(mItemBean.getItemImg()));
            GlideManager.getInstance().loadImgAnim(this, mItemBean.getItemImg(), publishEvaIcon);
            publishEvaName.setText(mItemBean.getItemName());
        }

    }

    /**
     * 图片列表
     */
    private void initPicList() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        publishEvaList.setLayoutManager(manager);
        // The adapter gets this activity as its long-click listener, which sends presses to
        // onItemLongClick.
        mEvaImgAdapter = new EvaImgAdapter(this, "public_evaluation", mPics, this);
        publishEvaList.setAdapter(mEvaImgAdapter);

    }

    /**
     * 标题
     */
    private void initTitle() {
        titleRoot.setBackgroundColor(ColorUtils.WHITE);
        titleCancel.setImageResource(R.mipmap.arrow_left_black);
        titleText.setText(getString(R.string.publish_eva));
        titleText.setTextColor(ColorUtils.BLACK_333333);
        titleConfirm.setText(getString(R.string.publish));

    }

    /**
     * Being sticky, the last posted OrderEvaEvent is delivered even if it was posted before this
     * activity subscribed; it runs on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getOrderEvaEvent(OrderEvaEvent event) {
        mItemBean = event.getOrder_itemBean();
    }

    /**
     * This one-argument handler overloads Activity.finish(); the call inside is to the no-argument
     * version, so there is no recursion.
     */
    @OnClick(R.id.title_cancel)
    public void finish(View v) {
        finish();
    }

    @OnClick(R.id.title_confirm)
    public void publish(View v) {
        evaluationSave();

    }


    @OnClick(R.id.start1)
    public void star1(View view) {
        // Star handlers pass zero-based positions, so start1 passes 0 and start5 passes 4.
        setSelectStar(0);
    }

    @OnClick(R.id.start2)
    public void star2(View view) {
        setSelectStar(1);
    }

    @OnClick(R.id.start3)
    public void star3(View view) {
        setSelectStar(2);
    }

    @OnClick(R.id.start4)
    public void star4(View view) {
        setSelectStar(3);
    }

    @OnClick(R.id.start5)
    public void star5(View view) {
        setSelectStar(4);
    }

    /**
     * For example, num 2 gives mStar 3 and selects stars 0 to 2, while 3 and 4 are deselected;
     * every star is reset first, so picking a lower score clears the higher ones.
     */
    private void setSelectStar(int num) {
        mStar = num + 1;

        for (int i = 0; i < stars.size(); i++) {
            stars.get(i).setSelected(false);
            if (i <= num) {
                stars.get(i).setSelected(true);
            }
        }
    }


    /**
     * 上传图片
     */
    @OnClick(R.id.publish_eva_upload_pic)
    public void startPic(View view) {
        // The limit counts only addresses already in mPics, that is, uploads that have finished
        // successfully.
        if (mPics.size() >= 4) {
            Toast.makeText(PublishEvaluationActivity.this, "最多添加四张照片", Toast.LENGTH_SHORT).show();
            return;
        }
        // The dialog and its listener are built on the first tap and reused on later taps.
        if (mPhotoDialog == null) {
            mPhotoDialog = new PhotoDialog(this, new OnCameraListener() {
                @Override
                public void onCamera() {
                    //相机回调
                    EasyPhotos.createCamera(PublishEvaluationActivity.this)
                            .setFileProviderAuthority("com.wd.groupbuying.fileprovider")
                            .start(new SelectCallback() {
                                @Override
                                public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                                    // Each chosen photo is uploaded separately, and each success
                                    // adds one entry through uploadPicSuccess.
                                    for (Photo photo : photos) {
                                        LogUtils.d("gtt_tag", "photo: " + photo.path);
                                        uploadPic(new File(photo.path));
                                    }
                                }
                            });
                }

                @Override
                public void onAlbum() {
                    //相册回调
                    EasyPhotos.createAlbum(PublishEvaluationActivity.this, false, GlideManager.getInstance())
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
    protected void uploadPicSuccess(String uploadPic) {
        // Appends the address reported for a finished upload and redraws the whole preview list.
        mPics.add(uploadPic);//将成功的图片地址加入到集合中
        mEvaImgAdapter.notifyDataSetChanged();
    }


    @Override
    public void onItemLongClick(int position) {
        //删除ADAPTER中的位置
        mPics.remove(position);
        mEvaImgAdapter.notifyItemRemoved(position);
    }

    /**
     * 保存评价信息
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void evaluationSave() {
        // Without an order id there is nothing to submit against, so only a toast is shown.
        if (mItemBean == null) {
            Toast.makeText(PublishEvaluationActivity.this, "订单信息未传递", Toast.LENGTH_SHORT).show();
            return;
        }
        Log.e("评价信息", mItemBean.getOrderId() + "---------" + publishEvaOrder.getText().toString()+"-----------"+mStar+"-----");
        // Reset on each attempt so an earlier attempt's joined string is never resent.
        uploadPics = "";
        if (mPics.size() > 0) {
            // For example, ["a","b"] becomes "a;b"; with no pictures the value stays "".
            uploadPics = String.join(";", mPics);
        }

        // The arguments go in the order order id, joined picture addresses, review text, star
        // score, and a new presenter is created for each submission.
        new EvaSavePImpl(this, new EvaSaveV() {
            @Override
            public void onNetworkDisable() {
                Toast.makeText(PublishEvaluationActivity.this, getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onLoading() {
            }

            @Override
            public void onSuccess(BaseBean bean) {
                // The server's message is shown before the success screen opens and this one
                // finishes.
                Toast.makeText(PublishEvaluationActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                startActivity(new Intent(PublishEvaluationActivity.this, EvaluationSuccessActivity.class));
                finish();
            }

            @Override
            public void onError(String code, String msg) {
                // The code and message are joined with no separator.
                Toast.makeText(PublishEvaluationActivity.this, code + msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(String error) {
                Toast.makeText(PublishEvaluationActivity.this, error, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onVerification(String msg) {
                Toast.makeText(PublishEvaluationActivity.this, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onReLogin() {
            }

            @Override
            public void onFinish() {
            }
        }).onEvaSave(mItemBean.getOrderId(), uploadPics, publishEvaOrder.getText().toString(), mStar);
    }

}
