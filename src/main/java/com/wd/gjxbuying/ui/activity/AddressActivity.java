/*
 * Delivery address list screen. AddressGetPImpl fills dataList once at start-up; the adapter shows
 * that same list and calls back into toTop, toEdit and toDelete. Adds and edits open an
 * AddressPopWindow held in one field; each save goes to the server through AddressCommonPImpl.
 * Only after a success reply does the screen change dataList, send the matching adapter notify
 * call and, for adds and edits, dismiss the popup. Each CommonV subclass supplies only onSuccess
 * and shares the toast handling for every other reply.
 */
package com.wd.gjxbuying.ui.activity;

import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.wd.gjxbuying.ui.adapter.AddressWriteAdapter;
import com.wd.gjxbuying.ui.popup.AddressPopWindow;
import com.wd.gjxbuying.utils.color.ColorUtils;
import com.wd.gjxbuying.utils.eventbus.event.AddressEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Delivery addresses: lists them, adds and edits through AddressPopWindow, deletes, moves one to
 * the top. Opened with "changeAddress" true, tapping a row hands that address back as a sticky
 * AddressEvent and closes the screen.
 */
public class AddressActivity extends BaseAppCompatActivity implements AddressWriteAdapter.AddressStatusListener {

    @BindView(R.id.rv_write_address_content)
    RecyclerView recyclerView;
    @BindView(R.id.btn_address_add_new)
    Button btnAddAddress;
    @BindView(R.id.title_cancel)
    ImageButton titleCancel;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.title_root)
    RelativeLayout titleRoot;

    private AddressWriteAdapter mAddressWriteAdapter;
    private AddressPopWindow mAddressPopWindow;
    /**
     * The adapter holds this same list object, so every change to it must be followed by a notify
     * call on the adapter, or the rows shown fall out of step with the data.
     */
    private final List<Address_Bean> dataList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_write_address;
    }

    @Override
    protected void initData() {
        super.initData();
        StatusBarCompat.setStatusBarColor(this, ColorUtils.WHITE, true);
        titleRoot.setBackgroundColor(ColorUtils.WHITE);
        titleCancel.setImageResource(R.mipmap.arrow_left_black);
        titleText.setText(getString(R.string.address_add_new));
        titleText.setTextColor(ColorUtils.BLACK_333333);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAddressWriteAdapter = new AddressWriteAdapter(dataList, this);
        mAddressWriteAdapter.setContext(getApplicationContext());
        recyclerView.setAdapter(mAddressWriteAdapter);
        // Only a screen opened to change an address hands a row back.
        if (getIntent().getBooleanExtra("changeAddress", false)) {
            // The click listener is set each time a row view is attached, so recycled rows get it
            // too; it replaces any click listener already set on the row's root view.
            recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
                @Override
                public void onChildViewAttachedToWindow(View view) {
                    view.setOnClickListener(v -> myItemClick(v));
                }

                @Override
                public void onChildViewDetachedFromWindow(View view) {
                }
            });
        }

        btnAddAddress.setOnClickListener(view -> {
            // The popup is built with mode 0 for a new address, so only saveNewAddress has a body
            // here; mode 1 in toEdit is the edit case.
            mAddressPopWindow = new AddressPopWindow(this, 0, new AddressPopWindow.PopListener() {
                @Override
                public void saveNewAddress(Address_Bean bean) {
                    requestSaveData(bean);
                }

                @Override
                public void editAddress(Address_Bean bean) {
                }
            });
            // ADJUST_RESIZE lets the popup shrink when the soft keyboard opens, so its input
            // fields stay visible.
            mAddressPopWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            mAddressPopWindow.showAtLocation(btnAddAddress, Gravity.BOTTOM, 0, 0);
        });

        // The list is loaded once, when the screen is set up. A reply whose data is null leaves
        // the list as it was; any other reply replaces the whole list.
        new AddressGetPImpl(this, new AddressGetV() {
            @Override
            public void onSuccess(Address_ItemBean result) {
                if (result.getData() != null) {
                    dataList.clear();
                    dataList.addAll(result.getData());
                    mAddressWriteAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onNetworkDisable() {
                toast(getString(R.string.net_work_error));
            }

            @Override
            public void onVerification(String message) {
                toast(message);
            }

            @Override
            public void onLoading() {
            }

            @Override
            public void onReLogin() {
            }

            @Override
            public void onError(String errcode, String errmsg) {
                // The code and message are joined with no separator, so "401" and "expired" show
                // as "401expired".
                toast(errcode + errmsg);
            }

            @Override
            public void onFailure(String message) {
                toast(message);
            }

            @Override
            public void onFinish() {
            }
        }).onGetAddress();
    }

    /**
     * Hands the tapped row's address back to the screen that opened this one.
     */
    public void myItemClick(View view) {
        // getChildAdapterPosition returns NO_POSITION for a row that is being removed or while an
        // adapter update is pending; such taps are ignored.
        int position = recyclerView.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // The event is posted sticky, so a subscriber that registers after this screen closes
        // still receives the chosen address.
        EventBus.getDefault().postSticky(new AddressEvent(dataList.get(position)));
        finish();
    }

    private void requestSaveData(Address_Bean bean) {
        new AddressCommonPImpl(this, new CommonV() {
            @Override
            public void onSuccess(Address_CommonBean result) {
                // The id the server returns is stored on the bean before the row is added, so the
                // new row carries the same id as a loaded one.
                bean.setAddressId(result.getData().getAddressId());
                dataList.add(bean);
                // The new row is added at the end. With 3 rows, it goes in at index 3, and that is
                // the index passed to notifyItemInserted.
                mAddressWriteAdapter.notifyItemInserted(dataList.size() - 1);
                mAddressPopWindow.dismiss();
            }
        }).onRequestAddData(bean);
    }

    /**
     * Moves the row to the front of the list.
     */
    @Override
    public void toTop(int position, Address_Bean addressBean) {
        // The list changes before the adapter is told. With [A, B, C] and position 2, the list
        // becomes [C, A, B]. notifyItemMoved(2, 0) animates the move, and the range change rebinds
        // every row so each one shows its new position.
        dataList.remove(position);
        dataList.add(0, addressBean);
        mAddressWriteAdapter.notifyItemMoved(position, 0);
        mAddressWriteAdapter.notifyItemRangeChanged(0, dataList.size());
    }

    @Override
    public void toEdit(int position, Address_Bean addressBean) {
        mAddressPopWindow = new AddressPopWindow(this, 1, new AddressPopWindow.PopListener() {
            @Override
            public void saveNewAddress(Address_Bean bean) {
            }

            @Override
            public void editAddress(Address_Bean bean) {
                // The popup edits the row's own bean, so the row only needs rebinding.
                new AddressCommonPImpl(AddressActivity.this, new CommonV() {
                    @Override
                    public void onSuccess(Address_CommonBean result) {
                        mAddressWriteAdapter.notifyItemChanged(position);
                        mAddressPopWindow.dismiss();
                    }
                }).onRequestEdit(bean);
            }
        });
        // The popup gets the row's own bean; the edit callback sends that bean and then rebinds
        // the row at the same position.
        mAddressPopWindow.setEditAddress_bean(addressBean);
        mAddressPopWindow.showAtLocation(btnAddAddress, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void toDelete(int position) {
        // The bean is taken now so the reply finds the row by the object itself and not by a
        // position that may have shifted.
        Address_Bean deleted = dataList.get(position);
        new AddressCommonPImpl(this, new CommonV() {
            @Override
            public void onSuccess(Address_CommonBean result) {
                // An earlier delete's reply may have moved the row since the tap.
                int at = dataList.indexOf(deleted);
                dataList.remove(at);
                mAddressWriteAdapter.notifyItemRemoved(at);
                // Rows after the removed one are rebound. With 5 rows and at = 1, 4 rows remain
                // and rows 1 to 3 are refreshed (count 4 − 1 = 3).
                mAddressWriteAdapter.notifyItemRangeChanged(at, dataList.size() - at);
            }
        }).onRequestDelete(deleted);
    }

    private void toast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * The add, edit and delete replies share these messages; each caller handles success.
     */
    private abstract class CommonV implements AddressCommonV {
        /**
         * A missing network shows the shared error string, not a message from the server.
         */
        @Override
        public void onNetworkDisable() {
            toast(getString(R.string.net_work_error));
        }

        @Override
        public void onVerification(String message) {
            toast(message);
        }

        @Override
        public void onLoading() {
        }

        @Override
        public void onReLogin() {
        }

        @Override
        public void onError(String errcode, String errmsg) {
            toast(errcode + errmsg);
        }

        @Override
        public void onFailure(String message) {
            toast(message);
        }

        @Override
        public void onFinish() {
        }
    }

    /**
     * This binds the title bar's back button, which closes the screen without sending any address
     * back.
     */
    @OnClick(R.id.title_cancel)
    public void finish(View view) {
        finish();
    }
}
