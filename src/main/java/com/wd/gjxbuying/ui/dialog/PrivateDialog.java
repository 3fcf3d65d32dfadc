/*
 * Shows a centered consent dialog for the privacy policy and user agreement that the back key
 * cannot close. Each link posts a sticky WebEvent with a URL and a title, then starts WebActivity.
 * Posting it sticky keeps the event for a subscriber that registers after it is sent. Confirming
 * stores UserNew as 2 through SpHelperUtils and closes the dialog; cancelling closes it and
 * finishes the host activity.
 */
package com.wd.gjxbuying.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wd.gjxbuying.R;
import com.wd.gjxbuying.ui.activity.WebActivity;
import com.wd.gjxbuying.utils.eventbus.event.WebEvent;
import com.wd.gjxbuying.utils.sp.SpHelperUtils;

import org.greenrobot.eventbus.EventBus;

public class PrivateDialog extends Dialog {
    private Context mContext;
    @BindView(R.id.hint_cancel_)
    TextView hint_cancel_;
    @BindView(R.id.txt_pri)
    TextView txt_pri;
    @BindView(R.id.txt_pri_2)
    TextView txt_pri_2;
    public PrivateDialog(Context context) {
        super(context, R.style.center_dialog);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_pri);
        // Binding must follow setContentView so the ids resolve; initWindow below uses the text
        // views it fills.
        ButterKnife.bind(this);
        setCancelable(false);
        initWindow();
    }

    private void initWindow() {
        Window mWindow = getWindow();
        mWindow.setGravity(Gravity.CENTER);

        WindowManager.LayoutParams mLayoutParams = mWindow.getAttributes();
        mLayoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        mLayoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        mWindow.setAttributes(mLayoutParams);

        // These listeners are set by hand, not by @OnClick, so they depend on ButterKnife.bind
        // having run earlier in onCreate.
        txt_pri.setOnClickListener(v -> {
            // 隐私条例
            EventBus.getDefault().postSticky(new WebEvent("https://h5.portal.example/#/privacy?app=xypp", mContext.getString(R.string.about_us_privacy)));
            mContext.startActivity(new Intent(mContext, WebActivity.class));
        });

        txt_pri_2.setOnClickListener(v -> {
            EventBus.getDefault().postSticky(new WebEvent("https://h5.portal.example/#/agreement?app=xypp", "用户协议"));
            mContext.startActivity(new Intent(mContext, WebActivity.class));
        });
    }

    @OnClick(R.id.hint_cancel_)
    public void cancel(View view) {
       // The cast needs the dialog to have been built with an Activity context; any other Context
       // throws ClassCastException on this click.
       dismiss();
       ((Activity) mContext).finish();
    }

    @OnClick(R.id.hint_confirm)
    public void confirm(View view) {
        SpHelperUtils.getInstance().put("UserNew","2");
        dismiss();
    }
}
