/*
 * Feeds a list widget with category names from a Sort_MainBean content list and highlights one
 * entry. The caller sets the highlighted index with setSelectedPosition. That method does not
 * notify the widget, so the change appears only after the caller triggers notifyDataSetChanged or
 * a redraw. Rows reuse their child views through a SortHolder kept in the view's tag.
 */
package com.wd.gjxbuying.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wd.gjxbuying.R;
import com.wd.gjxbuying.http.api.bean.Sort_MainBean;
import com.wd.gjxbuying.utils.color.ColorUtils;

import java.util.List;

public class SortMainContentAdapter extends BaseAdapter {

    private Context context;
    private String[] strings;
    /**
     * Starts at 0, so the first category is highlighted until setSelectedPosition is called.
     */
    private int selectdPosition;
    private List<Sort_MainBean.SortMainContent> sort_mainBean;

    public SortMainContentAdapter(Context context, List<Sort_MainBean.SortMainContent> sort_mainBean) {
        this.context = context;
        this.sort_mainBean = sort_mainBean;
    }

    public void setSelectedPosition(int selectdPosition) {
        this.selectdPosition = selectdPosition;
    }

    @Override
    public int getCount() {
        return sort_mainBean.size();
    }

    @Override
    public Sort_MainBean.SortMainContent getItem(int position) {
        return sort_mainBean.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not stay with an item when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SortHolder sortHolder;
        if (convertView == null) {
            sortHolder = new SortHolder();
            // Inflated with a null parent, so inflation does not apply the layout parameters
            // declared on the item's root element.
            convertView = LayoutInflater.from(context).inflate(R.layout.fragment_sort_list_main_content_item, null);
            sortHolder.mainContentLayout =
                    convertView.findViewById(R.id.layout_main_content);
            sortHolder.mainContentTv =
                    convertView.findViewById(R.id.sort_content_title);
            convertView.setTag(sortHolder);
        } else {
            sortHolder = (SortHolder) convertView.getTag();
        }
        // Both branches set text, color, size and background. A recycled view may still carry the
        // other state, so every property must be reset. Selected rows use 14sp text on
        // GRAY_F6F6F7; the others use 13sp on WHITE.
        if (position == selectdPosition) {
            sortHolder.mainContentTv.setText(sort_mainBean.get(position).getName());
            sortHolder.mainContentTv.setTextColor(context.getResources().getColor(R.color.sort_main_content_click_ff0f0f0f));
            sortHolder.mainContentTv.setTextSize(14f);
            sortHolder.mainContentLayout.setBackgroundColor(ColorUtils.GRAY_F6F6F7);
        } else {
            sortHolder.mainContentTv.setText(sort_mainBean.get(position).getName());
            sortHolder.mainContentTv.setTextColor(context.getResources().getColor(R.color.sort_main_content_unclick_ff746b65));
            sortHolder.mainContentTv.setTextSize(13f);
            sortHolder.mainContentLayout.setBackgroundColor(ColorUtils.WHITE);
        }
        return convertView;
    }

    /**
     * Caches the two looked-up views so recycled rows skip findViewById.
     */
    private class SortHolder {
        TextView mainContentTv;
        LinearLayout mainContentLayout;
    }
}
