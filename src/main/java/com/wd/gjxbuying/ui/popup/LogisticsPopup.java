/*
 * Shows a drop-down popup that lists logistics shop entries in a RecyclerView and reports which
 * row was tapped. The constructor inflates the layout, sets it as content, binds the list view
 * through ButterKnife and then builds the list. Row taps reach the caller's listener as a
 * position, and showPopupWindow toggles the popup below an anchor view.
 */
package com.wd.gjxbuying.ui.popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wd.gjxbuying.R;
import com.wd.gjxbuying.http.api.bean.Logistics_ShopBean;
import com.wd.gjxbuying.ui.adapter.LogisticsPopupAdapter;
import com.wd.gjxbuying.ui.callback.OnLogisticsPopupListener;

import java.util.List;

public class LogisticsPopup extends PopupWindow {
    private Context mContext;


    @BindView(R.id.logistics_popup_list)
    RecyclerView logisticsPopupList;
    private View mContentView;

    private List<Logistics_ShopBean> logisticsShopBeans;

    private LogisticsPopupAdapter mLogisticsPopupAdapter;

    private OnLogisticsPopupListener onLogisticsPopupListener;

    public LogisticsPopup(Context context, List<Logistics_ShopBean> logisticsShopBeans, OnLogisticsPopupListener onLogisticsPopupListener) {
        super(context);
        this.mContext = context;
        this.logisticsShopBeans = logisticsShopBeans;
        this.onLogisticsPopupListener = onLogisticsPopupListener;
        mContentView = LayoutInflater.from(context).inflate(R.layout.popup_logistics_more, null);
        setContentView(mContentView);
        // Binding must follow inflation and come before initList, since it assigns
        // logisticsPopupList, which initList uses.
        ButterKnife.bind(this, mContentView);
        initList();
        setBackgroundDrawable(null);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setAnimationStyle(R.style.popup_center_anim);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
    }


    private void initList(){
        // The adapter gets its own listener that simply forwards the tapped position to the
        // listener given to the constructor.
        mLogisticsPopupAdapter = new LogisticsPopupAdapter(mContext, logisticsShopBeans, new OnLogisticsPopupListener() {
            @Override
            public void onSelectPosition(int position) {
                onLogisticsPopupListener.onSelectPosition(position);
            }
        });
        logisticsPopupList.setLayoutManager(new LinearLayoutManager(mContext));
        logisticsPopupList.setAdapter(mLogisticsPopupAdapter);
    }


    /**
     * Acts as a toggle: a call while hidden shows the popup under the anchor, and a call while
     * showing closes it.
     */
    public void showPopupWindow(View view) {
        if (!isShowing()) {
            showAsDropDown(view);
        } else {
            dismiss();
        }
    }
}
