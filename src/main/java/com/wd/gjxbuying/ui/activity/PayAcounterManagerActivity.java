/*
 * Shows a list of address beans in a RecyclerView and keeps it in step with server requests to
 * load, add, edit and delete. Every change is made to dataList first and then reported to the
 * adapter with the matching notify call. Add and edit input comes from an AcounterPopWindow shown
 * at the bottom of the screen. The adapter reports move-to-top, delete and edit actions through
 * the AddressStatusListener methods. Tapping a row posts its bean as a sticky AddressEvent and
 * closes the screen. Request errors show as toasts.
 */
package com.wd.gjxbuying.ui.activity;

import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.wd.gjxbuying.R;
import com.wd.gjxbuying.http.api.bean.Address_Bean;
import com.wd.gjxbuying.http.api.bean.Address_CommonBean;
import com.wd.gjxbuying.http.api.bean.Address_ItemBean;
import com.wd.gjxbuying.http.api.persenter.impl.AddressCommonPImpl;
import com.wd.gjxbuying.http.api.persenter.impl.AddressGetPImpl;
import com.wd.gjxbuying.http.api.view.AddressCommonV;
import com.wd.gjxbuying.http.api.view.AddressGetV;
import com.wd.gjxbuying.ui.activity.base.BaseAppCompatActivity;
import com.wd.gjxbuying.ui.adapter.AccounterWriteAdapter;
import com.wd.gjxbuying.ui.dialog.CustomDialog;
import com.wd.gjxbuying.ui.popup.AcounterPopWindow;
import com.wd.gjxbuying.utils.color.ColorUtils;
import com.wd.gjxbuying.utils.eventbus.event.AddressEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PayAcounterManagerActivity extends BaseAppCompatActivity implements AccounterWriteAdapter.AddressStatusListener {

    /**
     * Butter Knife binds this to the layout's list view. myItemClick uses it to turn a clicked
     * child view back into an adapter position.
     */
    @BindView(R.id.rv_write_address_content)
    public RecyclerView recyclerView;
    @BindView(R.id.btn_address_add_new)
    Button btnAddAddress;

    @BindView(R.id.title_cancel)
    ImageButton titleCancel;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.title_root)
    RelativeLayout titleRoot;

    /**
     * Built over dataList in initData. Every later change to dataList in this class is followed by
     * a notify call on this adapter.
     */
    AccounterWriteAdapter mAccounterWriteAdapter;

    /**
     * Kept across toDelete calls so a dialog that is still showing blocks a second one.
     */
    private CustomDialog customDialog;
    /**
     * Holds the most recently opened pop window, for adding or editing. The save and edit success
     * handlers dismiss whichever window this field holds when the reply arrives.
     */
    private AcounterPopWindow mAcounterPopWindow;

    /**
     * Row data shared by all handlers. A load replaces its contents, an add appends, toTop
     * reorders it and a delete removes from it.
     */
    private List<Address_Bean> dataList = new ArrayList<>();

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void initData() {
        // Any exception during setup is caught and ignored, so the steps after the one that threw
        // do not run.
        try {
            getIntent();
            super.initData();

            //顶部状态栏颜色
            StatusBarCompat.setStatusBarColor(this, ColorUtils.WHITE, true);

            initTitle();

            // The load starts here, but the adapter is created a few lines below. onSuccess
            // notifies mAccounterWriteAdapter, so the list refreshes only if the reply arrives
            // after setAdapter.
            initAddressData();

            //使用RecyclerView
            LinearLayoutManager manager = new LinearLayoutManager(this);
            //设置布局管理器
            recyclerView.setLayoutManager(manager);
            //解决削弱图片重影
            DefaultItemAnimator itemAnimator = (DefaultItemAnimator) recyclerView.getItemAnimator();
            // With change animations off, notifyItemRangeChanged rebinds rows in place instead of
            // cross-fading old and new views. The cast assumes the RecyclerView still has its
            // default animator.
            itemAnimator.setSupportsChangeAnimations(false);
            //设置适配器
            mAccounterWriteAdapter = new AccounterWriteAdapter(dataList, this);
            mAccounterWriteAdapter.setContext(getApplicationContext());
            recyclerView.setAdapter(mAccounterWriteAdapter);

            //新增地址 按钮点击
            btnAddAddress.setOnClickListener(view -> {
                //新增
                mAcounterPopWindow = new AcounterPopWindow(this, 0, new AcounterPopWindow.PopListener() {
                    // The add flow builds the pop window with 0 and handles only saveNewAddress.
                    // toEdit passes 1 and handles the other callback.
                    @Override
                    public void saveNewAddress(Address_Bean bean) {
                        //保存新增地址
                        requestSaveData(bean);
                    }

                    @Override
                    public void editAddress(Address_Bean bean) {

                    }
                });
                // ADJUST_RESIZE resizes the pop window when the soft keyboard opens, so its input
                // fields stay above the keyboard.
                mAcounterPopWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

                // Shown at the bottom with zero offset. showAtLocation uses the given view only to
                // reach its window.
                mAcounterPopWindow.showAtLocation((View) findViewById(R.id.btn_address_add_new),
                        Gravity.BOTTOM, 0, 0);
            });

        } catch (Exception ignore) {
        }
    }

    /**
     * Adapter中的Item响应事件
     */
    public void myItemClick(View view) {

        try {
            // getChildAdapterPosition returns -1 for a view with no adapter position. dataList.get
            // then throws, the catch prints the trace, and the screen stays open.
            int position = recyclerView.getChildAdapterPosition(view);
            // Posting sticky keeps this event in EventBus, so a subscriber that registers after
            // this screen closes still receives the chosen bean.
            EventBus.getDefault().postSticky(new AddressEvent(dataList.get(position)));
            this.finish();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void initAddressData() {
        // Requests the saved list once. Error callbacks only show toasts, and the loading, finish
        // and re-login callbacks do nothing.
        AddressGetPImpl addressGetP = new AddressGetPImpl(this, new AddressGetV() {
            @Override
            public void onNetworkDisable() {
                Toast.makeText(PayAcounterManagerActivity.this, getString(R.string.net_work_error),
                        Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onVerification(String msg) {
                Toast.makeText(PayAcounterManagerActivity.this, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(String code, String msg) {
                Toast.makeText(PayAcounterManagerActivity.this, "onError" + code + msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(String info) {
                Toast.makeText(PayAcounterManagerActivity.this, "onFailure" + info, Toast.LENGTH_SHORT).show();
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
            public void onSuccess(Address_ItemBean t) {
                try {
                    // An empty reply returns early and leaves the current rows in place. A null
                    // data list throws here and is swallowed by the catch.
                    if (t.getData().isEmpty()) {
                        return;
                    } else {
                        // clear followed by addAll replaces the contents while keeping the same
                        // list object the adapter was built with. notifyDataSetChanged then
                        // redraws every row.
                        dataList.clear();
                        dataList.addAll(t.getData());
                        mAccounterWriteAdapter.notifyDataSetChanged();
                    }
                } catch (Exception ignore) {
                }
            }

        });
        addressGetP.onGetAddress();
    }

    private void initTitle() {
        titleRoot.setBackgroundColor(ColorUtils.WHITE);
        titleCancel.setImageResource(R.mipmap.arrow_left_black);
        titleText.setText("账号管理");
        titleText.setTextColor(ColorUtils.BLACK_333333);
    }


    /* 保存新增数据，成功后添加到列表末尾 */
    final void requestSaveData(Address_Bean edit) {
        // Sends the bean from the pop window. On success the bean takes the address id from the
        // reply and is appended to the end of the list.
        AddressCommonPImpl save = new AddressCommonPImpl(this, new AddressCommonV() {
            @Override
            public void onNetworkDisable() {
                Toast.makeText(PayAcounterManagerActivity.this, getString(R.string.net_work_error),
                        Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onVerification(String msg) {
                Toast.makeText(PayAcounterManagerActivity.this, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(String code, String msg) {
                Toast.makeText(PayAcounterManagerActivity.this, code + msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(String info) {
                Toast.makeText(PayAcounterManagerActivity.this, info, Toast.LENGTH_SHORT).show();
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
            public void onSuccess(Address_CommonBean t) {
                try {
                    edit.setAddressId(t.getData().getAddressId());
                    dataList.add(edit);
                    // After the append, the new row is at size minus one: with 3 rows before, it
                    // is row 3.
                    mAccounterWriteAdapter.notifyItemInserted(dataList.size() - 1);
                    // The pop window is dismissed only on success, so after a failure it stays
                    // open with the typed input.
                    mAcounterPopWindow.dismiss();
                    Log.e("ceshi", "add: " + edit.toString() + "//" + dataList.size());
                } catch (Exception ignore) {
                }
            }
        });
        save.onRequestAddData(edit);
    }

    //刷新第一个，将当前点击地址移动到最前面
    @Override
    public void toTop(int position, Address_Bean bean) {
        // Only the local order changes; no request is sent. With rows A, B, C and position 2,
        // remove gives A, B and add(0) gives C, A, B. notifyItemMoved animates the move, and the
        // range change rebinds every row because each one now has a new index. A bad position
        // throws and is ignored.
        try {
            dataList.remove(position);
            dataList.add(0, bean);
            mAccounterWriteAdapter.notifyItemMoved(position, 0);
            mAccounterWriteAdapter.notifyItemRangeChanged(0, dataList.size());
        } catch (Exception e) {

        }
    }

    @Override
    public void toDelete(int position) {
        // While a dialog from an earlier call is still showing, a repeated delete tap opens
        // nothing new.
        if (customDialog != null && customDialog.isShowing()) {
            return;
        }
        CustomDialog.Builder builder = new CustomDialog.Builder(PayAcounterManagerActivity.this);
        builder.setIsDelete(true);
        builder.setBtnClick(new CustomDialog.OnButtonClickListener() {
            @Override
            public void onCancelBtnClick(View view) {
                // hide leaves isShowing false, so the next toDelete builds a new dialog.
                customDialog.hide();
            }

            @Override
            public void onConfirmBtnClick(View view) {
                // The delete request goes out only if position still fits the list when the user
                // confirms.
                if (dataList != null && dataList.size() > position) {
                    final Address_Bean target = dataList.get(position);
                    AddressCommonPImpl delete = new AddressCommonPImpl(PayAcounterManagerActivity.this, new AddressCommonV() {
                        @Override
                        public void onNetworkDisable() {
                            Toast.makeText(PayAcounterManagerActivity.this,
                                    getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onVerification(String msg) {
                            Toast.makeText(PayAcounterManagerActivity.this, msg, Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onError(String code, String msg) {
                            Toast.makeText(PayAcounterManagerActivity.this, code + msg, Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onFailure(String info) {
                            Toast.makeText(PayAcounterManagerActivity.this, info, Toast.LENGTH_SHORT).show();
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
                        public void onSuccess(Address_CommonBean t) {
                            try {
                                // Removal looks up the confirmed bean's current index, so a list
                                // change before the reply does not remove another row. Size 5,
                                // removing 1: the list becomes 4 and rows 1 to 3 are rebound
                                // because their positions shifted.
                                int index = dataList.indexOf(target);
                                if (index < 0) {
                                    return;
                                }
                                dataList.remove(index);
                                mAccounterWriteAdapter.notifyItemRemoved(index);
                                mAccounterWriteAdapter.notifyItemRangeChanged(index, dataList.size() - index);
                                Log.e("ceshi", "toDelete: " + index + "//" + dataList.size());
                            } catch (Exception ignore) {
                            }
                        }

                    });
                    // Sends the bean at the confirmed position. The reply handler removes this
                    // bean wherever it now sits.
                    delete.onRequestDelete(target);
                }
            }

            @Override
            public void onExitImgClick(View view) {
                // The close icon behaves like cancel and only hides the dialog.
                customDialog.hide();
            }
        });
        customDialog = builder.create();
        customDialog.showDialog();

    }

    /**
     * Opens the pop window in mode 1 with the row's bean preloaded. The edit callback receives a
     * bean and sends it together with this row's original position.
     */
    @Override
    public void toEdit(final int position, Address_Bean bean) {
        //修改
        mAcounterPopWindow = new AcounterPopWindow(this, 1, new AcounterPopWindow.PopListener() {
            @Override
            public void editAddress(Address_Bean bean) {
                Log.e("ceshi", "editAddress: " + bean.toString());
                //保存修改
                requestEditData(position, bean);
            }

            @Override
            public void saveNewAddress(Address_Bean bean) {

            }
        });
        mAcounterPopWindow.setEditAddress_bean(bean);
        mAcounterPopWindow.showAtLocation((View) findViewById(R.id.btn_address_add_new),
                Gravity.BOTTOM, 0, 0);
    }


    /**
     * dataList is not changed here. On success, the rebind at position shows whatever bean
     * dataList holds at that index.
     */
    private void requestEditData(final int position, final Address_Bean bean) {
        AddressCommonPImpl rePost = new AddressCommonPImpl(this, new AddressCommonV() {
            @Override
            public void onNetworkDisable() {
                Toast.makeText(PayAcounterManagerActivity.this, getString(R.string.net_work_error),
                        Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onVerification(String msg) {
                Toast.makeText(PayAcounterManagerActivity.this, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(String code, String msg) {
                Toast.makeText(PayAcounterManagerActivity.this, code + msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(String info) {
                Toast.makeText(PayAcounterManagerActivity.this, info, Toast.LENGTH_SHORT).show();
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
            public void onSuccess(Address_CommonBean t) {
                // Rebinds exactly one row: with position 2, only row 2 is redrawn.
                mAccounterWriteAdapter.notifyItemRangeChanged(position, 1);
                mAcounterPopWindow.dismiss();
                Log.d("ceshi", "onSuccess: " + t.toString() + "position" + position);
            }
        });
        rePost.onRequestEdit(bean);
    }

    /**
     * The binding class calls this for the title cancel view. The no-argument finish() inside
     * resolves to Activity.finish, not to this overload, so it does not recurse.
     */
    @OnClick(R.id.title_cancel)
    public void finish(View view) {
        finish();
    }

    @Override
    protected int getLayoutId() {
        // The layout this screen uses. It must contain every id the binding class looks up.
        return R.layout.activity_write_acounter;
    }

}
