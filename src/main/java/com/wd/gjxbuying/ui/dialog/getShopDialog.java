/*
 * Shows a centered result dialog for a lottery draw. onCreate finds its views, shows the prize
 * name and image from the lottery bean, and wires three controls. Each control dismisses the
 * dialog first. Two of them then call into the listener, one passing this dialog and one asking
 * for the share flow, and the third only closes the dialog.
 */
package com.wd.gjxbuying.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wd.gjxbuying.R;
import com.wd.gjxbuying.http.api.bean.Luck_PanLotteryBean;
import com.wd.gjxbuying.ui.callback.OnInvitePersonListener;
import com.wd.gjxbuying.utils.glide.GlideManager;

public class getShopDialog extends Dialog {
    private OnInvitePersonListener mOnInvitePersonListener;
    private Luck_PanLotteryBean.LotteryBean mLotteryBean;
    private Context mContext;
    ImageView img_cancel, img_price;
    TextView txt_sendprice;
    LinearLayout line_agin, line_luck;

    public getShopDialog(Context context, Luck_PanLotteryBean.LotteryBean lotteryBean, OnInvitePersonListener onInvitePersonListener) {
        super(context, R.style.center_dialog);
        this.mContext = context;
        this.mOnInvitePersonListener = onInvitePersonListener;
        this.mLotteryBean = lotteryBean;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_getshop);
        img_price = (ImageView) findViewById(R.id.img_price);
        line_luck = (LinearLayout) findViewById(R.id.line_luck);
        line_agin = (LinearLayout) findViewById(R.id.line_agin);
        img_cancel = (ImageView) findViewById(R.id.img_cancel);
        txt_sendprice = (TextView) findViewById(R.id.txt_sendprice);
        // The bean and the listener are used without null checks, so both must be non-null before
        // the dialog is shown.
        txt_sendprice.setText("获取" + mLotteryBean.getName());
        GlideManager.getInstance().loadImgAnim(mContext, mLotteryBean.getImg(), img_price);
        // Writes at error level each time the dialog is created.
        Log.e("当前图片地址", "https://images.example/" + mLotteryBean.getImg());
        line_luck.setOnClickListener(view -> {
            dismiss();
            // Passing this hands the listener the dialog that has just been dismissed.
            mOnInvitePersonListener.onInvite(this);
        });
        line_agin.setOnClickListener(view -> {
            dismiss();
            // shareDialog takes no arguments, so the listener must already hold whatever it needs
            // to share.
            mOnInvitePersonListener.shareDialog();
        });
        img_cancel.setOnClickListener(view -> {
            dismiss();
        });
        // Window attributes are applied last, after all views and listeners are set: the width
        // fills the screen and the height wraps the content.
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
