/*
 * Supplies an AdapterView with an array of strings, one row each. Each row shows its string in a
 * TextView drawn with a strike-through line. getView reuses a recycled row through the SortHolder
 * kept in its tag, so the findViewById lookup runs once per inflated row.
 */
package com.wd.gjxbuying.ui.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.wd.gjxbuying.R;

public class OrderDetailGoodsAdapter extends BaseAdapter {
    private String[] strings;
    private Context context;
    private int selectdPosition;

    public OrderDetailGoodsAdapter(Context context, String[] strings) {
        this.context = context;
        this.strings = strings;
    }

    /**
     * Stores the index without calling notifyDataSetChanged.
     */
    public void setSelectedPosition(int i) {
        selectdPosition = i;


    }

    @Override
    public int getCount() {
        // strings must not be null. An empty array gives an empty list.
        return strings.length;
    }

    @Override
    public String getItem(int position) {
        return strings[position];
    }

    @Override
    public long getItemId(int position) {

        // The id is simply the index, so a row's id depends only on its position.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SortHolder holder;
        // A null convertView means no row is available for reuse: a new one is inflated and its
        // holder is saved as the tag. Otherwise the tag set here is read back.
        if (convertView == null) {
            holder = new SortHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.activity_order_detail_new_list_item, null);
            holder.mainContentTv = (TextView) convertView.findViewById(R.id.tv_order_detail_goods_fake_money);
            convertView.setTag(holder);
        } else {
            holder = (SortHolder) convertView.getTag();
        }
        // ORing the flag keeps the paint's other flags, and repeating it on a recycled row changes
        // nothing.
        holder.mainContentTv.getPaint().setFlags(holder.mainContentTv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        holder.mainContentTv.setText(strings[position]);
        return convertView;
    }

    private class SortHolder {
        TextView mainContentTv;
    }

}
