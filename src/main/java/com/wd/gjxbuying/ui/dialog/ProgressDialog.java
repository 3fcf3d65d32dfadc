package com.wd.gjxbuying.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.wd.gjxbuying.R;
import com.wd.gjxbuying.http.api.utils.DownloadListener;

public class ProgressDialog extends Dialog {
    /**
     * Set by create() to the dialog it builds.
     */
    private ProgressDialog dialog;

    public ProgressDialog(@NonNull Context context) {
        super(context);
    }

    public ProgressDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Needs create() to have run, since the bar and label are fields set there. For
     * example, 45 sets the bar to 45 and the label to 当前下载进度45%; ProgressBar clamps values outside
     * 0..max.
     */
    public void SetProgress(int lenght) {
        progree.setProgress(lenght);
        txt_progress.setText("当前下载进度" + lenght + "%");
    }

    public void showDialog() {
        show();
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.CENTER);

        //获取对话框当前的参数值
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.width = WindowManager.LayoutParams.MATCH_PARENT;
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(p);
        // Applies to the dialog built by create(), so back and outside taps cannot close the
        // download progress.
        dialog.setCancelable(false);
    }

    /**
     * Set by create(): they point to the views of the dialog it builds.
     */
    private ProgressBar progree;
    private TextView txt_progress;

    public static class Builder {
        private Context context;
        private View contentView;
        private Button btnCancel;
        private Button btnConfirm;
        private boolean is_Pay = false;
        private boolean is_DeleteAddress = false;
        private boolean isNewUser;
        private DownloadListener mDownloadListener;

        public Builder(Context context) {
            this.context = context;
        }


        public Builder setContentView(View contentView) {
            this.contentView = contentView;
            return this;
        }

        public Button getBtnCancel() {
            return btnCancel;
        }

        public Button getBtnConfirm() {
            return btnConfirm;
        }

        public Builder setBtnClick(DownloadListener downloadListener) {
            mDownloadListener = downloadListener;
            return this;
        }

        public ProgressDialog create() {
            LayoutInflater inflator = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            ProgressDialog dialog = new ProgressDialog(context, R.style.center_dialog);
            dialog.dialog = dialog;
            View layout = inflator.inflate(R.layout.dialog_progress_content, null);
            dialog.progree = layout.findViewById(R.id.progree);
            dialog.addContentView(layout, new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT));
            dialog.txt_progress = layout.findViewById(R.id.txt_progress);
            dialog.setContentView(layout);
            return dialog;
        }
    }

}
