/*
 * Shows the user's membership page. It loads the profile with InfoPImpl.onQueryInfo, fills in the
 * avatar, name and membership state, and lets the user open a payment dialog. The withdrawable
 * amount from the latest successful load is kept in blance and passed to VipPayDialog when the
 * open button is tapped. The dialog's confirm and refresh callbacks reload the profile, so a
 * completed purchase switches the page to the active-member view, with start and end dates and a
 * disabled button.
 */
package com.wd.gjxbuying.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.wd.gjxbuying.R;
import com.wd.gjxbuying.http.api.bean.Info_Bean;
import com.wd.gjxbuying.http.api.bean.NewSend_Bean;
import com.wd.gjxbuying.http.api.persenter.impl.InfoPImpl;
import com.wd.gjxbuying.http.api.view.InfoV;
import com.wd.gjxbuying.ui.activity.base.BaseAppCompatActivity;
import com.wd.gjxbuying.ui.adapter.GussLikeAdapter;
import com.wd.gjxbuying.ui.callback.OnDialogListener;
import com.wd.gjxbuying.ui.dialog.VipPayDialog;
import com.wd.gjxbuying.utils.glide.GlideManager;

import java.util.ArrayList;
import java.util.List;

public class VipActivity extends BaseAppCompatActivity {
    private GussLikeAdapter mListAdapter;
    @BindView(R.id.title_text)
    TextView title_text;
    @BindView(R.id.title_cancel)
    ImageButton titleCancel;
    @BindView(R.id.img_vip_ed)
    ImageView img_vip_ed;
    @BindView(R.id.txt_viptext)
    TextView txt_viptext;
    @BindView(R.id.img_vip)
    ImageView img_vip;
    @BindView(R.id.vip_name)
    TextView vip_name;
    @BindView(R.id.txt_openvip)
    TextView txt_openvip;
    @BindView(R.id.txt_viptext_endtime)
    TextView txt_viptext_endtime;
    private List<NewSend_Bean.Data.Inner> mItemList = new ArrayList<>();
    private int mPage = 1;
    VipPayDialog vippayDialog = null;
    private boolean is_Check = false;
    /**
     * Withdrawable amount from the latest successful profile load. It keeps its initial value
     * until the first response arrives.
     */
    private String blance = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip;
    }

    /**
     * Sets up the title, sends one profile query and makes each tap on the open button build a new
     * payment dialog.
     */
    @Override
    protected void onCreate() {
        super.onCreate();
        title_text.setText("我的会员");
        title_text.setTextColor(getResources().getColor(R.color.black_4D4D4D));
        titleCancel.setImageResource(R.mipmap.arrow_left_black);
        initView();
        iniPersoninfo();
        txt_openvip.setOnClickListener(view -> {
            // Building the dialog on each tap hands it the blance value current at that moment,
            // not the one from when onCreate ran.
            vippayDialog = new VipPayDialog(this, blance, new OnDialogListener() {
                @Override
                public void onConfirm() {
                    // Reloads the profile so a confirmed purchase shows up on this page.
                    iniPersoninfo();
                }

                @Override
                public void onCancel() {
                }

                @Override
                public void refresh(int is_check) {
                    iniPersoninfo();
                }
            });
            vippayDialog.show();
        });

    }

    /**
     * Each call creates a fresh InfoPImpl and sends one query. Only onSuccess changes the screen,
     * so a failed call leaves the previous values on display.
     */
    final void iniPersoninfo() {
        new InfoPImpl(this, new InfoV() {
            @Override
            public void onVerification(String msg) {
            }

            @Override
            public void onNetworkDisable() {
            }

            @Override
            public void onReLogin() {
            }

            @Override
            public void onLoading() {
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onSuccess(Info_Bean data) {
                // Stored before any view update, so the next dialog opened receives this amount.
                blance = data.getData().getFinanceInfo().getWithdrawableAmount();
                GlideManager.getInstance().loadCircleCacheImg(VipActivity.this, "https://image.shop.example/" + data.getData().getUserImg(), img_vip);
                vip_name.setText(data.getData().getUserName());
                // A valid membership shows both dates, and the open button is greyed, disabled and
                // made unclickable. Otherwise only the badge image is switched.
                if (data.getData().getVipInfo().isValid()) {
                    img_vip_ed.setBackground(getResources().getDrawable(R.mipmap.img_vip_ed));
                    txt_viptext.setText("开通日期:" + data.getData().getVipInfo().getCreateTime());
                    txt_viptext_endtime.setVisibility(View.VISIBLE);
                    txt_viptext_endtime.setText("截至日期:" + data.getData().getVipInfo().getDeadline());
                    txt_openvip.setBackground(getResources().getDrawable(R.drawable.address_luck_grey));
                    txt_openvip.setTextColor(getResources().getColor(R.color.white));
                    txt_openvip.setEnabled(false);
                    txt_openvip.setClickable(false);
                } else {
                    img_vip_ed.setBackground(getResources().getDrawable(R.mipmap.img_vip_no));
                }
            }

            @Override
            public void onFailure(String msg) {
            }

            @Override
            public void onError(String code, String msg) {
            }
        }).onQueryInfo();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * The generated binding attaches this to the back button; it calls the no-argument
     * Activity.finish.
     */
    @OnClick(R.id.title_cancel)
    public void finish(View view) {
        finish();
    }

    private void initView() {
    }

}
