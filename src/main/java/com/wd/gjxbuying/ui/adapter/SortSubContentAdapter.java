/*
 * Renders a list of Sort_SubBean goods, each showing its image, name, price and bonus text and a
 * progress bar of current against total energy. Each row reuses its views through a SortHolder
 * stored in the view's tag. Tapping a row first posts a sticky QueryShopDetailEvent with the
 * item's id, commander id, a fixed source tag and stage. It then starts ShopDetailsActivity, so
 * the event is already posted when that activity starts.
 */
package com.wd.gjxbuying.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.wd.gjxbuying.R;
import com.wd.gjxbuying.http.api.bean.Sort_SubBean;
import com.wd.gjxbuying.ui.activity.ShopDetailsActivity;
import com.wd.gjxbuying.ui.view.MoveImageView;
import com.wd.gjxbuying.utils.eventbus.event.QueryShopDetailEvent;
import com.wd.gjxbuying.utils.glide.GlideManager;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class SortSubContentAdapter extends BaseAdapter {

    private Activity activity;
    private Context context;
    private String[] strings;
    private ArrayList<Sort_SubBean> itemList;

    /**
     * This constructor takes real data. It sets strings to an empty array, and getView and the
     * click handler use only context, not the stored activity.
     */
    public SortSubContentAdapter(Activity activity, Context context, ArrayList<Sort_SubBean> itemList) {
        this.activity = activity;
        this.context = context;
        this.strings = new String[0];
        this.itemList = itemList;
    }

    /**
     * This constructor leaves activity null and starts with an empty item list, so getCount
     * returns 0 and no rows are drawn.
     */
    public SortSubContentAdapter(Context context, String[] strings) {
        this.context = context;
        this.strings = strings;
        this.itemList = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return itemList.size();
    }

    @Override
    public Sort_SubBean getItem(int position) {
        return itemList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SortHolder sortHolder;
        if (convertView == null) {
            sortHolder = new SortHolder();
            // Inflated with a null parent, so inflation ignores the layout parameters on the item
            // root.
            convertView = LayoutInflater.from(context).inflate(R.layout.fragment_sort_content_list_item3, null);
            sortHolder.mainContentTv = (TextView) convertView.findViewById(R.id.sort_content_goods_describe);
            sortHolder.joinImg = (MoveImageView) convertView.findViewById(R.id.sort_sub_img);
            sortHolder.txt_send = convertView.findViewById(R.id.txt_send);
            sortHolder.progree_conter = convertView.findViewById(R.id.progree_conter);
            sortHolder.home_list_join = convertView.findViewById(R.id.home_list_join);
            sortHolder.list_root = convertView.findViewById(R.id.list_root);
            sortHolder.realMoneyTv = (TextView) convertView.findViewById(R.id.sort_content_goods_real_money);
            sortHolder.itemImg = (ImageView) convertView.findViewById(R.id.sort_content_icon);
            convertView.setTag(sortHolder);
        } else {
            sortHolder = (SortHolder) convertView.getTag();
        }
        // Image, name, price, bonus and progress are set on every call, so a recycled view never
        // keeps the previous item's values for these.
        GlideManager.getInstance().loadImgAnim(context, itemList.get(position).getItemImg(), sortHolder.itemImg);
        sortHolder.mainContentTv.setText(itemList.get(position).getItemName());
        // The price is shown as the ￥ sign followed by the string form of getSellPrice.
        sortHolder.realMoneyTv.setText("￥" + itemList.get(position).getSellPrice());
        // The label reads "grab red packet:" followed by the bonus value.
        sortHolder.txt_send.setText("抢红包:" + itemList.get(position).getBonus());
        // Max must be set before progress, because ProgressBar clamps progress to the current max.
        // Setting progress first could cut it down to a smaller max left over from a recycled row.
        sortHolder.progree_conter.setMax(itemList.get(position).getAllEnergy());
        sortHolder.progree_conter.setProgress(itemList.get(position).getCurrentEnergy());
        // Each bind replaces the previous listener. The lambda captures this call's position and
        // reads itemList at that index only when tapped, so it sees the list's contents at tap
        // time.
        sortHolder.list_root.setOnClickListener(v -> {
            // Posting the event sticky keeps it available to subscribers that register later. The
            // values 0 and join_make_money are the same for every item.
            EventBus.getDefault().postSticky(new QueryShopDetailEvent(0, itemList.get(position).getItemId(), itemList.get(position).getCommanderId(), "join_make_money", itemList.get(position).getStage()));
            // 跳转详情页
            SortSubContentAdapter.this.context.startActivity(new Intent(context, ShopDetailsActivity.class));
        });
        return convertView;
    }

    /**
     * View references cached per row, so recycled rows skip their lookups.
     */
    public class SortHolder {
        ImageView itemImg;
        TextView realMoneyTv;
        public TextView userNameTv;
        ImageView useImg;
        TextView mainContentTv;
        Button home_list_join;
        ProgressBar progree_conter;
        TextView txt_send;
        ConstraintLayout list_root;
        MoveImageView joinImg;
    }
}
