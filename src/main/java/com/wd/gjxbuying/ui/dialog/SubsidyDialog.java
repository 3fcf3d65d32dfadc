/*
 * Bottom-anchored, non-cancelable dialog that shows a product price and lets the user pick a whole
 * number from 0 to 30. The user can scroll the wheel or tap a menu item that jumps to 10, 20 or
 * 30. onCreate binds the views, sizes the window, fills the wheel and then applies the caller's
 * starting position, in that order. Confirm hands the dialog and the chosen value, as a string, to
 * OnSubsidyListener; only close dismisses the dialog directly.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;
import com.wd.gjxbuying.R;
import com.wd.gjxbuying.ui.callback.OnSubsidyListener;
import com.wd.gjxbuying.ui.view.SubsidyMenuLayout;
import com.wd.gjxbuying.utils.color.ColorUtils;
import com.wd.gjxbuying.utils.text.SpannableUtils;

import java.util.ArrayList;
import java.util.List;

public class SubsidyDialog extends Dialog {

    private Context mContext;
    private double mMoney;
    private OnSubsidyListener mOnSubsidyListener;
    private List<String> mMenu;
    /**
     * Initial wheel index. The constructor replaces the default of 20 before it is ever read.
     */
    private int CurrentWheel = 20;

    @BindView(R.id.subsidy_dialog_money)
    TextView subsidyDialogMoney;
    @BindView(R.id.subsidy_dialog_wheel)
    WheelView subsidyDialogWheel;
    @BindView(R.id.subsidy_dialog_menu)
    SubsidyMenuLayout subsidyDialogMenu;

    public SubsidyDialog(Context context, double money, int CurrentWheel, OnSubsidyListener listener) {
        super(context, R.style.bottom_dialog);
        mContext = context;
        mMoney = money;
        mOnSubsidyListener = listener;
        this.CurrentWheel = CurrentWheel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_subsidy);
        ButterKnife.bind(this);
        // Back presses and outside taps do not close the dialog, so the close view is the only
        // built-in way out.
        setCancelable(false);
        initWindow();
        // initWheelView must run before initView. It sets item 25 as a default, which initView
        // then overrides with CurrentWheel.
        initWheelView();
        initView();
    }

    private void initView() {
        // Example: money 99.5 gives the 11-character text "商品售价: ¥99.5". The red span runs from
        // index 5 to 11 and covers the space, the currency sign and the amount.
        String str = "商品售价: ¥" + mMoney;
        subsidyDialogMoney.setText(SpannableUtils.getInstance()
                .setForegroundColorSpan(str, ColorUtils.RED_E03E44,
                        5, str.length()));
        // On this wheel the index and the shown value are the same, so CurrentWheel 20 shows "20";
        // the value is passed to the wheel without a range check.
        subsidyDialogWheel.setCurrentItem(CurrentWheel);
        subsidyDialogMenu.setOnMenuItemClickListener(new SubsidyMenuLayout.OnMenuItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Menu positions 0, 1 and 2 jump to 10, 20 and 30; any other position resets the
                // wheel to 0.
                switch (position) {
                    case 0:
                        subsidyDialogWheel.setCurrentItem(10);
                        break;
                    case 1:
                        subsidyDialogWheel.setCurrentItem(20);
                        break;
                    case 2:
                        subsidyDialogWheel.setCurrentItem(30);
                        break;
                    default:
                        subsidyDialogWheel.setCurrentItem(0);
                        break;
                }
            }
        }).buid();
    }

    private void initWheelView() {
        mMenu = new ArrayList<>();
        // The inclusive bound gives 31 entries, "0" to "30", so index i holds the text of i.
        for (int i = 0; i <= 30; i++) {
            mMenu.add(i + "");
        }
        subsidyDialogWheel.setAdapter(new ArrayWheelAdapter<>(mMenu));
        subsidyDialogWheel.setCurrentItem(25);
        subsidyDialogWheel.setGravity(Gravity.CENTER);
        subsidyDialogWheel.setIsOptions(true);
        subsidyDialogWheel.setTextSize(mContext.getResources().getDimension(R.dimen.dp_8));
        subsidyDialogWheel.setTextColorCenter(ColorUtils.RED_E03E44);
        subsidyDialogWheel.setTextColorOut(ColorUtils.GRAY_979797);
        subsidyDialogWheel.setDividerColor(ColorUtils.WHITE);
        // Three visible rows show the selected number with one neighbour above and one below.
        subsidyDialogWheel.setItemsVisibleCount(3);
    }

    private void initWindow() {
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    @OnClick(R.id.subsidy_dialog_close)
    public void close(View view) {
        dismiss();
    }

    @OnClick(R.id.subsidy_dialog_confirm)
    public void confirm(View view) {
        // Reads the label at the wheel's current index, so index 15 gives "15". The dialog stays
        // open unless the listener dismisses it.
        mOnSubsidyListener.onConfirm(this, mMenu.get(subsidyDialogWheel.getCurrentItem()));
    }
}
