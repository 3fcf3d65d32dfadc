/*
 * Centered dialog that announces a lottery prize, showing the prize image and name from a
 * Luck_PanLotteryBean.LotteryBean. onCreate binds the views, sizes the window to full width and
 * then fills the views from the bean, so the bean must be non-null by then. Tapping confirm passes
 * the dialog to OnSurpriseListener.onGetSurprise.
 */
package com.wd.gjxbuying.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wd.gjxbuying.R;
import com.wd.gjxbuying.http.api.bean.Luck_PanLotteryBean;
import com.wd.gjxbuying.ui.callback.OnSurpriseListener;
import com.wd.gjxbuying.utils.glide.GlideManager;

public class SurpriseDialog extends Dialog {
    private Context mContext;
    private Luck_PanLotteryBean.LotteryBean lotteryBean;
    private OnSurpriseListener mOnSurpriseListener;

    @BindView(R.id.surprise_center_shop_icon)
    ImageView shopIcon;
    @BindView(R.id.surprise_center_shop_name)
    TextView shopName;

    public SurpriseDialog(Context context, Luck_PanLotteryBean.LotteryBean bean,OnSurpriseListener listener) {
        super(context, R.style.center_dialog);
        mContext = context;
        lotteryBean = bean;
        mOnSurpriseListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_surprise);
        ButterKnife.bind(this);
        initWindow();
        // initView needs the bound views, so it has to come after ButterKnife.bind.
        initView();
    }

    private void initView() {
        // Loads the bean's img value into shopIcon through GlideManager, using the dialog's
        // context.
        GlideManager.getInstance().loadImgAnim(mContext,lotteryBean.getImg(),shopIcon);
        shopName.setText(lotteryBean.getName());
    }

    private void initWindow() {
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    @OnClick(R.id.surprise_confirm)
    public void confirm(View view){
        // The dialog itself is passed so the listener can act on it; nothing in this class
        // dismisses it after confirm.
        mOnSurpriseListener.onGetSurprise(this);
    }
}
