/*
 * Shows a centered dialog that announces a prize winner. onCreate looks up an avatar image and two
 * text views and fills them from the user-prize part of the shop detail bean. It then sizes the
 * window to full width and content height. The listener passed in is kept in a field.
 */
package com.wd.gjxbuying.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.wd.gjxbuying.R;
import com.wd.gjxbuying.http.api.bean.Detail_ShopBean;
import com.wd.gjxbuying.ui.callback.OnInvitePersonListener;
import com.wd.gjxbuying.utils.glide.GlideManager;

public class getSendDialog extends Dialog {
    private Detail_ShopBean mDetail_ShopBean;
    private OnInvitePersonListener mOnInvitePersonListener;
    private Context mContext;
    ImageView img_user;
    TextView txt_phone, txt_lucknumber;

    public getSendDialog(Context context, Detail_ShopBean bean, OnInvitePersonListener onInvitePersonListener) {
        super(context, R.style.center_dialog);
        this.mContext = context;
        this.mDetail_ShopBean = bean;
        this.mOnInvitePersonListener = onInvitePersonListener;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_sendshop);
        img_user = (ImageView) findViewById(R.id.img_user);
        txt_phone = (TextView) findViewById(R.id.txt_phone);
        txt_lucknumber = (TextView) findViewById(R.id.txt_lucknumber);
        // Any exception while the views are filled is caught and ignored. This includes a failing
        // cast when the context is not an Activity. The dialog still shows and gets sized, and the
        // views keep whatever the layout gives them.
        try {
            // When the bean has no data or no prize entry, nothing is filled in.
            if (mDetail_ShopBean.getData() != null) {
                if (mDetail_ShopBean.getData().getUserPrize() != null) {
                    // The avatar path from the bean is appended to a fixed base string to form the
                    // image address.
                    GlideManager.getInstance().loadCircleCacheImg((Activity) mContext, "https://images.example/" + mDetail_ShopBean.getData().getUserPrize().getUserImg(), img_user);
                    txt_phone.setText("恭喜" + mDetail_ShopBean.getData().getUserPrize().getUserName() + "用户");
                    txt_lucknumber.setText("幸运号码:" + mDetail_ShopBean.getData().getUserPrize().getEnergyNumber());
                }
            }
        } catch (Exception e) {
        }
        // Runs after setContentView in every case, because the catch above lets control reach it.
        initWindow();
    }

    private void initWindow() {
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
    }
}
