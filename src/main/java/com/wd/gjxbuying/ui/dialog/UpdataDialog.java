/*
 * Builds an update-notice dialog from a list of text lines. Builder.create inflates the content
 * layout, fills one numbered TextView per entry when there are one to three, hides the cancel
 * button for updates and wires the confirm button to a DownloadListener. Builder setters must run
 * before create, because create reads the flags only once, when it runs. The caller then shows the
 * returned instance with showDialog.
 */
package com.wd.gjxbuying.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.wd.gjxbuying.R;
import com.wd.gjxbuying.http.api.utils.DownloadListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Dialog built through Builder. showDialog and the button listeners act on the dialog they
 * belong to.
 */
public class UpdataDialog extends Dialog {
    private static UpdataDialog dialog;

    public UpdataDialog(@NonNull Context context) {
        super(context);
    }

    public UpdataDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Shows, then stretches to full width with content height. setCancelable is applied to this
     * dialog.
     */
    public void showDialog() {
        show();
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        // This runs after show(), so back presses and outside taps no longer close the dialog;
        // with cancel hidden for updates, it stays up until code dismisses it.
        setCancelable(false);
    }

    public static class Builder {

        private Context context;
        /**
         * True for an update notice; create then hides the cancel button.
         */
        private boolean isupdata;
        private boolean is_Pay = false;
        private boolean is_DeleteAddress = false;
        /**
         * create shows these as numbered lines only when there are one to three of them; any other
         * size leaves all three TextViews untouched.
         */
        private List<String> Content = new ArrayList<>();
        /**
         * 取消
         */
        private Button btnCancel;
        /**
         * 确认
         */
        private Button btnConfirm;

        private TextView txt_updata_1;
        private TextView txt_updata_2;
        private TextView txt_updata_3;
        /**
         * 自定义View
         */
        private View contentView;
        private DownloadListener mDownloadListener;
        private boolean isNewUser;

        /**
         * The list replaces the empty default, so passing null makes create throw on
         * Content.size().
         */
        public Builder(Context context, List<String> Content, boolean isupdata) {
            this.context = context;
            this.Content = Content;
            this.isupdata = isupdata;
        }

        public void setNewUser(boolean newUser) {
            this.isNewUser = newUser;
        }

        public void setIsDelete(boolean is_DeleteAddress) {
            this.is_DeleteAddress = is_DeleteAddress;
        }

        public void setis_Pay(boolean is_Pay) {
            this.is_Pay = is_Pay;
        }

        public UpdataDialog.Builder setContentView(View v) {
            this.contentView = v;
            return this;
        }

        public Button getBtnCancel() {
            return btnCancel;
        }

        public Button getBtnConfirm() {
            return btnConfirm;
        }

        /**
         * Must be set before the confirm button is tapped, because its click handler calls
         * DownloadFile on this listener without a null check.
         */
        public UpdataDialog.Builder setBtnClick(DownloadListener mDownloadListener) {
            this.mDownloadListener = mDownloadListener;
            return this;
        }

        public UpdataDialog create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Each create() builds a new instance.
            final UpdataDialog dialog = new UpdataDialog(context, R.style.center_dialog);
            View layout = inflater.inflate(R.layout.dialog_updata_content, null);
            Button cancelButton = (Button) layout.findViewById(R.id.btn_wait_pay_dialog_cancel);
            Button confirmButton = (Button) layout.findViewById(R.id.btn_wait_pay_dialog_confirm);
            txt_updata_1 = (TextView) layout.findViewById(R.id.txt_updata_1);
            txt_updata_2 = (TextView) layout.findViewById(R.id.txt_updata_2);
            txt_updata_3 = (TextView) layout.findViewById(R.id.txt_updata_3);
            switch (Content.size()) {
                case 0:
                    break;
                case 1:
                    txt_updata_1.setVisibility(View.VISIBLE);
                    txt_updata_1.setText("1:" + Content.get(0));
                    break;
                case 2:
                    txt_updata_1.setVisibility(View.VISIBLE);
                    txt_updata_2.setVisibility(View.VISIBLE);
                    txt_updata_1.setText("1:" + Content.get(0));
                    txt_updata_2.setText("2:" + Content.get(1));
                    break;
                case 3:
                    txt_updata_1.setVisibility(View.VISIBLE);
                    txt_updata_2.setVisibility(View.VISIBLE);
                    txt_updata_3.setVisibility(View.VISIBLE);
                    txt_updata_1.setText("1:" + Content.get(0));
                    txt_updata_2.setText("2:" + Content.get(1));
                    txt_updata_3.setText("3:" + Content.get(2));
                    break;
            }
            // Delete-address mode labels the buttons cancel (取消) and confirm (确定); this runs
            // before the isupdata check, so an update still hides the relabelled cancel button.
            if (is_DeleteAddress) {
                cancelButton.setText("取消");
                confirmButton.setText("确定");
            }
            if (isupdata) {
                cancelButton.setVisibility(View.GONE);
            }
            // Cancel only dismisses; it never reaches the DownloadListener.
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            // Confirm does not dismiss, so the dialog stays open unless something else closes it.
            confirmButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mDownloadListener.DownloadFile();
                }
            });
            dialog.addContentView(layout, new ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT));
            dialog.setContentView(layout);
            return dialog;
        }
    }

}
