/*
 * Shows a centred dialog listing up to three people taken from the passed WithDrawAccount_Bean,
 * each as a round avatar and a name. It has one button that invites more and one that closes.
 * onCreate binds the views, sizes the window, fills the avatar slots from getErrorData and then
 * wires the buttons. Tapping txt_invite dismisses the dialog and then asks the
 * OnInvitePersonListener to open sharing through shareDialog. The bean and the listener are fixed
 * at construction and read only in onCreate.
 */
package com.wd.gjxbuying.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wd.gjxbuying.R;
import com.wd.gjxbuying.http.api.bean.WithDrawAccount_Bean;
import com.wd.gjxbuying.ui.callback.OnInvitePersonListener;
import com.wd.gjxbuying.utils.glide.GlideManager;

/**
 * 邀请人助力
 */
public class ShareLuckDrawableDialog extends Dialog {
    /**
     * Cast to Activity for every avatar load, so it must be an Activity whenever the list has one
     * to three entries.
     */
    private Context mContext;
    private OnInvitePersonListener mOnInvitePersonListener;
    /**
     * Must hold a non-null getErrorData list before the dialog is shown, since onCreate reads its
     * size.
     */
    WithDrawAccount_Bean mlotteryBean;

    @BindView(R.id.txt_invite)
    TextView txt_invite;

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

    @BindView(R.id.img_cancel)
    ImageView img_cancel;
    View view;

    public ShareLuckDrawableDialog(Context context, WithDrawAccount_Bean tunbean, OnInvitePersonListener onInvitePersonListener) {
        super(context, R.style.center_dialog);
        this.mContext = context;
        this.mOnInvitePersonListener = onInvitePersonListener;
        this.mlotteryBean = tunbean;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_luck_share);
        ButterKnife.bind(this);
        initWindow();

        // 按助力人数（1~3）依次展示头像和昵称
        switch (mlotteryBean.getErrorData().size()) {
            // Each case fills slots from the front: with two entries, items 0 and 1 go to
            // img_1/txt_1 and img_2/txt_2, and the third slot keeps what the layout defines.
            case 1:
                GlideManager.getInstance().loadCircleCacheImg((Activity) mContext, "https://image.demo-shop.example/" + mlotteryBean.getErrorData().get(0).getHeadImg(), img_1);
                txt_1.setText(mlotteryBean.getErrorData().get(0).getName());
                break;
            case 2:
                GlideManager.getInstance().loadCircleCacheImg((Activity) mContext, "https://image.demo-shop.example/" + mlotteryBean.getErrorData().get(0).getHeadImg(), img_1);
                txt_1.setText(mlotteryBean.getErrorData().get(0).getName());
                GlideManager.getInstance().loadCircleCacheImg((Activity) mContext, "https://image.demo-shop.example/" + mlotteryBean.getErrorData().get(1).getHeadImg(), img_2);
                txt_2.setText(mlotteryBean.getErrorData().get(1).getName());
                break;
            case 3:
                GlideManager.getInstance().loadCircleCacheImg((Activity) mContext, "https://image.demo-shop.example/" + mlotteryBean.getErrorData().get(0).getHeadImg(), img_1);
                txt_1.setText(mlotteryBean.getErrorData().get(0).getName());
                GlideManager.getInstance().loadCircleCacheImg((Activity) mContext, "https://image.demo-shop.example/" + mlotteryBean.getErrorData().get(1).getHeadImg(), img_2);
                txt_2.setText(mlotteryBean.getErrorData().get(1).getName());

                GlideManager.getInstance().loadCircleCacheImg((Activity) mContext, "https://image.demo-shop.example/" + mlotteryBean.getErrorData().get(0).getHeadImg(), img_1);
                GlideManager.getInstance().loadCircleCacheImg((Activity) mContext, "https://image.demo-shop.example/" + mlotteryBean.getErrorData().get(2).getHeadImg(), img_3);

                txt_3.setText(mlotteryBean.getErrorData().get(2).getName());
                break;
            // Zero entries, or more than three, fall here and leave all three slots as the layout
            // defines them.
            default:
        }

        // dismiss runs before shareDialog, so the invite dialog is already closing by the time the
        // listener acts.
        txt_invite.setOnClickListener(v -> {
            dismiss();
            mOnInvitePersonListener.shareDialog();
        });
        img_cancel.setOnClickListener(v -> {
            dismiss();
        });

    }


    /**
     * Centres the window and makes it screen-wide, with its height following the content.
     */
    private void initWindow() {
        view = LayoutInflater.from(mContext).inflate(R.layout.dialog_invite_person, null);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }


}
