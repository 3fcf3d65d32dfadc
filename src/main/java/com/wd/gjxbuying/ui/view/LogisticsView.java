/*
 * Draws a vertical timeline of shipment steps, one inflated row per entry of a
 * Logistics_ShopBean's detail list, showing each step's time and content. Callers chain setParent
 * and setLogisticsInfo, then call buid to rebuild the rows. The constructors run the same init,
 * but it returns at once because no bean is set yet.
 */
package com.wd.gjxbuying.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wd.gjxbuying.R;
import com.wd.gjxbuying.http.api.bean.Logistics_ItemBean;
import com.wd.gjxbuying.http.api.bean.Logistics_ShopBean;

public class LogisticsView extends LinearLayout {

    private Context mContext;
    /**
     * Passed to the inflater only so that rows get layout params from it; rows are not attached to
     * it.
     */
    private ViewGroup parent;
    private Logistics_ShopBean logisticsShopBean;

    public LogisticsView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public LogisticsView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        mContext = context;
        init();
    }

    public LogisticsView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        mContext = context;
        init();
    }

    public LogisticsView setParent(ViewGroup parent) {
        this.parent = parent;
        return this;
    }

    public LogisticsView setLogisticsInfo(Logistics_ShopBean logisticsShopBean) {
        this.logisticsShopBean = logisticsShopBean;
        return this;
    }

    public void buid() {
        init();
    }

    private void init() {
        // The early return comes before removeAllViews, so a build with no bean or no list leaves
        // any earlier rows in place.
        if (logisticsShopBean == null || logisticsShopBean.getExpressDetailList() == null) return;
        setOrientation(VERTICAL);

        removeAllViews();

        for (int i = 0; i < logisticsShopBean.getExpressDetailList().size(); i++) {
            Logistics_ItemBean logisticsItemBean = logisticsShopBean.getExpressDetailList().get(i);
            // With attachToRoot false, the inflater returns the row itself, which is then added to
            // this view.
            View view = LayoutInflater.from(mContext).inflate(R.layout.logistics_item, parent, false);
            TextView tvTime = view.findViewById(R.id.logistics_item_time);
            TextView tvDetail = view.findViewById(R.id.logistics_item_detail);
            TextView tvIndex = view.findViewById(R.id.logistics_item_index);
            View vLineTop = view.findViewById(R.id.logistics_item_line_top);
            View vLineBottom = view.findViewById(R.id.logistics_item_line_bottom);
            // The first row hides the connector above it and the last row hides the one below. For
            // example, with three rows, row 0 loses its top line, row 1 keeps both, and row 2
            // loses its bottom line. With a single row, only the top line hides, since the else
            // branch is skipped when i is 0.
            if (i == 0) vLineTop.setVisibility(GONE);
            else if (i == logisticsShopBean.getExpressDetailList().size() - 1) vLineBottom.setVisibility(GONE);

            tvTime.setText(logisticsItemBean.getTime());
            tvDetail.setText(logisticsItemBean.getContent());

            addView(view);
        }
    }

}
