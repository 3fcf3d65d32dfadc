/*
 * Shows an invitation for the record at index pos: the inviter's name, the number of orders still
 * needed, and up to two participant avatars. Tapping the reward text dismisses the dialog and then
 * runs the callback. Views are bound and filled in onCreate, so nothing is read from the list
 * until the dialog is first created.
 */
package com.wd.gjxbuying.ui.dialog;

import android.app.Activity;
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

import com.wd.gjxbuying.R;
import com.wd.gjxbuying.http.api.bean.LuckUserlist_Bean;
import com.wd.gjxbuying.utils.glide.GlideManager;

import java.util.List;

public class JoinDialog extends Dialog {
    @BindView(R.id.img_user_1)
    ImageView img_user_1;

    @BindView(R.id.img_user_2)
    ImageView img_user_2;

    @BindView(R.id.txt_name)
    TextView txt_name;

    @BindView(R.id.txt_rate)
    TextView txt_rate;

    @BindView(R.id.txt_reword)
    TextView txt_reword;
    callback mcallback;

    View view;
    private Context mContext;
    private List<LuckUserlist_Bean.Data.InnerData> list;
    private int pos = 0;

    /**
     * pos must be a valid index into list. It is only read later, in onCreate.
     */
    public JoinDialog(Context mContext, callback mcallback, List<LuckUserlist_Bean.Data.InnerData> list, int pos) {
        super(mContext, R.style.center_dialog);
        this.mContext = mContext;
        this.mcallback = mcallback;
        this.list = list;
        this.pos = pos;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_join);
        ButterKnife.bind(this);
        initWindow();
        txt_name.setText("参与" + list.get(pos).getInviteUserName() + "的拼团");
        // The remaining count is required orders minus current orders, computed before the string
        // is joined. For example, 5 required and 3 current shows "2".
        txt_rate.setText(list.get(pos).getReqOrderNum() - list.get(pos).getCurOrderNum() + "");
        txt_reword.setOnClickListener(v -> {
            dismiss();
            mcallback.callbakc();
        });

        // Only the first two orders get avatars. One order fills img_user_1, two or more fill both
        // images, and with no orders both images keep their layout defaults.
        if (list.get(pos).getOrders().size() != 0) {
            if (list.get(pos).getOrders().size() == 1) {
                // mContext is cast to Activity, so this dialog must be built with an Activity
                // context, or the avatar load throws.
                GlideManager.getInstance().loadCircleCacheImg((Activity) mContext, "https://image.shop.example/" + list.get(pos).getOrders().get(0).getUserHeadImg(),
                        img_user_1);

            } else if (list.get(pos).getOrders().size() == 2) {
                GlideManager.getInstance().loadCircleCacheImg((Activity) mContext, "https://image.shop.example/" + list.get(pos).getOrders().get(0).getUserHeadImg(),
                        img_user_1);
                GlideManager.getInstance().loadCircleCacheImg((Activity) mContext, "https://image.shop.example/" + list.get(pos).getOrders().get(1).getUserHeadImg(),
                        img_user_2);
            } else if (list.get(pos).getOrders().size() > 2) {
                GlideManager.getInstance().loadCircleCacheImg((Activity) mContext, "https://image.shop.example/" + list.get(pos).getOrders().get(0).getUserHeadImg(),
                        img_user_1);
                GlideManager.getInstance().loadCircleCacheImg((Activity) mContext, "https://image.shop.example/" + list.get(pos).getOrders().get(1).getUserHeadImg(),
                        img_user_2);
            }


        }


    }


    /**
     * Centers the window, stretches it to the full width, and lets its height wrap its content.
     */
    private void initWindow() {
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }


    /**
     * The caller's hook. It runs after the dialog is dismissed, when the reward text is tapped.
     */
    public interface callback {
        void callbakc();
    }
}
