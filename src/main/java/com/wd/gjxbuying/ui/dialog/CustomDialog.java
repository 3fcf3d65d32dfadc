/*
 * Confirm dialog whose texts come from two Builder flags read in onCreate. Builder.create is the
 * only way to get one, and showDialog is the call that both shows it and sizes its window. Each of
 * the three controls (cancel, confirm and the exit image) goes to the matching method of
 * OnButtonClickListener.
 */
package com.wd.gjxbuying.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.wd.gjxbuying.R;

/**
 * Confirm dialog built by its Builder: either "leave without paying?" (setis_Pay) or "delete this
 * address?" (setIsDelete). Each button closes the dialog, then calls its listener method.
 */
public class CustomDialog extends Dialog {
    private Builder mBuilder;

    private CustomDialog(Builder builder) {
        super(builder.mContext, R.style.center_dialog);
        this.mBuilder = builder;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_custom);
        TextView message = findViewById(R.id.custom_message);
        TextView cancel = findViewById(R.id.custom_cancel);
        TextView confirm = findViewById(R.id.custom_confirm);
        // isPay is checked first, so with both flags set the pay texts win; with neither set, the
        // layout's own texts stay. The delete form changes only the message and the confirm text,
        // keeping the layout's cancel text.
        if (mBuilder.isPay) {
            message.setText("订单还未支付，确定要离开吗？");
            cancel.setText("放弃支付");
            confirm.setText("继续支付");
        } else if (mBuilder.isDelete) {
            message.setText("确定要删除该地址吗？");
            confirm.setText("删除");
        }
        // Each click calls mListener without a null check, so setBtnClick must be called before
        // any button is tapped.
        cancel.setOnClickListener(v -> {
            dismiss();
            mBuilder.mListener.onCancelBtnClick(v);
        });
        confirm.setOnClickListener(v -> {
            dismiss();
            mBuilder.mListener.onConfirmBtnClick(v);
        });
        findViewById(R.id.custom_exit).setOnClickListener(v -> {
            dismiss();
            mBuilder.mListener.onExitImgClick(v);
        });
    }

    /**
     * Use this instead of show. The window attributes are set after show(), which runs onCreate
     * first, so the dialog ends up centred, full width and as tall as its content.
     */
    public void showDialog() {
        show();
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    public static class Builder {
        private Context mContext;
        private boolean isPay;
        private boolean isDelete;
        private OnButtonClickListener mListener;

        public Builder(Context context) {
            this.mContext = context;
        }

        public Builder setis_Pay(boolean isPay) {
            this.isPay = isPay;
            return this;
        }

        public Builder setIsDelete(boolean isDelete) {
            this.isDelete = isDelete;
            return this;
        }

        public Builder setBtnClick(OnButtonClickListener listener) {
            this.mListener = listener;
            return this;
        }

        public CustomDialog create() {
            return new CustomDialog(this);
        }
    }

    public interface OnButtonClickListener {
        void onCancelBtnClick(View view);

        void onConfirmBtnClick(View view);

        void onExitImgClick(View imgView);
    }
}
