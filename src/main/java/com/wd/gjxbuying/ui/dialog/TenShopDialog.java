/*
 * Center dialog that shows one image; tapping it opens ClulingShopActivity with the second
 * navigation entry's jump type, name and jump content as extras, then closes. onCreate inflates
 * the layout, binds img_tenluck through ButterKnife and sizes the window, and only after that sets
 * the click listener, because the listener needs the bound view.
 */
package com.wd.gjxbuying.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wd.gjxbuying.R;
import com.wd.gjxbuying.http.api.bean.Home_Bean;
import com.wd.gjxbuying.ui.activity.ClulingShopActivity;
import com.wd.gjxbuying.ui.callback.OnDialogListener;

import java.util.List;

public class TenShopDialog extends Dialog {
    private Context mContext;
    private OnDialogListener mOnDialogListener;
    List<Home_Bean.NavBean> mNavList;

    public TenShopDialog(Context context, List<Home_Bean.NavBean> mNavList) {
        super(context, R.style.center_dialog);
        this.mContext = context;
        this.mNavList = mNavList;
        this.mOnDialogListener = mOnDialogListener;
    }
    @BindView(R.id.img_tenluck)
    ImageView img_tenluck;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_tenshop);
        // Binding has to come before initView, or img_tenluck is still null when the listener is
        // set on it.
        ButterKnife.bind(this);
        initWindow();
        initView();
    }
    private void initView() {
        img_tenluck.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, ClulingShopActivity.class);
            // Index 1 is read, so a list with zero or one entries starts nothing and the tap only
            // dismisses; a null list throws here.
            if(mNavList.size()>1){
                intent.putExtra("type",mNavList.get(1).getJump());
                intent.putExtra("typename",mNavList.get(1).getName());
                intent.putExtra("level1",mNavList.get(1).getJumpContent());
                mContext.startActivity(intent);
            }
            dismiss();
        });
    }
    /**
     * Centers the window, stretches it to full screen width and lets the content decide its
     * height.
     */
    private void initWindow() {
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
    }

}
