/*
 * Builds and shows a fixed refund-notice dialog. Builder collects settings through chained
 * setters, but create() reads only its context and the backShop callback. It inflates the layout,
 * fills in the notice text and wires three clicks: one opens MakeMoneyActivity with a url extra,
 * one dismisses and calls backShop, and one only dismisses. The caller then shows the result with
 * showDialog(), which sizes the window after show().
 */
package com.wd.gjxbuying.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.wd.gjxbuying.R;
import com.wd.gjxbuying.ui.activity.MakeMoneyActivity;

import java.util.List;

/**
 * Dialog whose content comes from Builder.create(); its constructors only pass the context and an
 * optional theme on to Dialog.
 */
public class PayDialog extends Dialog {

    /**
     * Not assigned; each Builder.create() keeps its own dialog in a local variable.
     */
    private static PayDialog dialog;

    public PayDialog(@NonNull Context context) {
        super(context);
    }

    public PayDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }


    /**
     * Shows this dialog centered and sets the cancelable flag on this instance.
     */
    public void showDialog() {
        show();
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.CENTER);

        //获取对话框当前的参数值
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.width = WindowManager.LayoutParams.WRAP_CONTENT;
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(p);
        // From here on the back key and outside taps leave the dialog open; only the two
        // dismissing handlers wired in create() close it.
        setCancelable(false);
    }

    /**
     * Callbacks for a confirm button, an exit image and a cancel button, stored by
     * Builder.setBtnClick.
     */
    public interface OnButtonClickListener {
        void onConfirmBtnClick(View view);

        void onExitImgClick(View view);

        void onCancelBtnClick(View view);
    }

    /**
     * Called by the cancel button's handler in create() after the dialog is dismissed; that
     * handler has no null check, so it must be set through setBackfund before the button is
     * clicked.
     */
    public interface backShop {
        void backShop();
    }


    /**
     * Chained setters return the same Builder so calls can be strung together before create();
     * setNewUser returns nothing and so ends a chain.
     */
    public static class Builder {
        private Context context;
        private String message;
        private View contentView;
        private TextView tvTitle;
        private ImageView imgTitle;
        private ImageView imgCancel;
        private Button btnCancel;
        private Button btnConfirm;
        private String title;
        private int CommanderStatus;
        private List<String> list;
        private OnButtonClickListener buttnClickListener;
        private boolean isNewUser;
        private backShop mbackShop;

        public Builder setCommandStatus(int commandStatus) {
            CommanderStatus = commandStatus;
            return this;
        }

        public List<String> getList() {
            return list;
        }

        public Builder setList(List<String> list) {
            this.list = list;
            return this;
        }

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public void setNewUser(boolean newUser) {
            isNewUser = newUser;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setContentView(View contentView) {
            this.contentView = contentView;
            return this;
        }

        public ImageView getImgTitle() {
            return imgTitle;
        }


        public ImageView getImgCancel() {
            return imgCancel;
        }

        public TextView getTvTitle() {
            return tvTitle;
        }

        public Button getBtnCancel() {
            return btnCancel;
        }

        public Button getBtnConfirm() {
            return btnConfirm;
        }

        public Builder setBtnClick(OnButtonClickListener buttnClickListener) {
            this.buttnClickListener = buttnClickListener;
            return this;
        }

        public Builder setBackfund(backShop mbackShop) {
            this.mbackShop = mbackShop;
            return this;
        }


        /**
         * Each call makes a new PayDialog with the center_dialog theme and a freshly inflated
         * layout. Each click lambda captures its own local dialog, so handlers from one call never
         * touch a dialog from another.
         */
        public PayDialog create() {
            LayoutInflater inflator = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            final PayDialog dialog = new PayDialog(context, R.style.center_dialog);
            View layout = inflator.inflate(R.layout.common_backfund, null);

            ((TextView) layout.findViewById(R.id.content)).setText("(拼团未结束！订单支付金额！原路退回！)");
            ((TextView) layout.findViewById(R.id.txt_serchinfo)).setOnClickListener(v -> {
                // Started from the Builder's context; this handler does not dismiss, so the dialog
                // stays open behind the new screen.
                Intent intent2 = new Intent(context, MakeMoneyActivity.class);
                intent2.putExtra("url","https://h5.shop.example/#/come?app=gtt");
                context.startActivity(intent2);
            });
            ((Button) layout.findViewById(R.id.btn_wait_pay_dialog_cancel)).setOnClickListener(v -> {
                // Dismiss runs before the callback, so backShop runs with the dialog already
                // closing.
                dialog.dismiss();
                mbackShop.backShop();
            });
            ((ImageView) layout.findViewById(R.id.img_cancel)).setOnClickListener(v -> {
                dialog.dismiss();
            });
            dialog.addContentView(layout, new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT));
            dialog.setContentView(layout);
            return dialog;
        }
    }

}
