/*
 * Shows search results in a RecyclerView, one row per Sort_SubBean, all using a single layout and
 * view type. Binding a row loads the item and user images through GlideManager and fills the
 * texts. It also computes an energy percentage that sets the progress bar style and configures the
 * participant strip. The join button and the whole row report the row position to
 * OnHomeListListener. ChangeShowStyle sets a flag that the row listener reads at click time, so it
 * changes the reported position without rebinding.
 */
package com.wd.gjxbuying.ui.adapter;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wd.gjxbuying.R;
import com.wd.gjxbuying.http.api.bean.Sort_SubBean;
import com.wd.gjxbuying.ui.callback.OnHomeListListener;
import com.wd.gjxbuying.ui.view.MoveImageView;
import com.wd.gjxbuying.utils.activity.StringUtils;
import com.wd.gjxbuying.utils.glide.GlideManager;

import java.text.NumberFormat;
import java.util.List;

/**
 * Rows come from mItemList by position, and any failure while binding a row is logged and that
 * row's texts and click listeners are cleared.
 */
public class SerchAdapter extends BaseRecyclerViewAdapter {
    /**
     * The only view type getItemViewType returns, so every row shares the fragment_serch_item
     * layout.
     */
    private final int TOP_VIEW = 0;
    private Activity mActivity;
    private List<Sort_SubBean> mItemList;
    private OnHomeListListener mOnHomeListListener;
    /**
     * One formatter is shared by all rows and uses the default locale. Values of 1000 or more can
     * therefore get grouping separators, for example "1,500", which the later parseInt rejects.
     */
    NumberFormat numberFormat = NumberFormat.getInstance();

    private List<Integer> list;

    /**
     * Keeps the caller's list itself, so later changes to it show up in getItemCount and binding
     * once a notify call is made.
     */
    public SerchAdapter(Activity activity, List<Sort_SubBean> itemList, OnHomeListListener listener) {
        mActivity = activity;
        mItemList = itemList;
        mOnHomeListListener = listener;
    }

    /**
     * Stores the list and calls notifyDataSetChanged, so every visible row is bound again.
     */
    public void SetTimer(List<Integer> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated against parent for layout params but not attached; RecyclerView
        // attaches it itself.
        return new ListViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.fragment_serch_item, parent, false));
    }

    @Override
    public int getItemViewType(int position) {
        return TOP_VIEW;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // An exception anywhere below, such as an index past mItemList or a non-numeric formatted
        // percentage, ends this row's binding and clears its texts and click listeners.
        try {
            // A position past the list's end throws here and sends the row to the catch block.
            Sort_SubBean homeItemBean = mItemList.get(position);
            GlideManager.getInstance().loadImgAnim(mActivity, homeItemBean.getItemImg(), ((ListViewHolder) holder).shopIcon);
            GlideManager.getInstance().loadCircleCacheImg(mActivity, homeItemBean.getUserImg(), ((ListViewHolder) holder).userIcon);
            ((ListViewHolder) holder).userName.setText(homeItemBean.getUserName());
            ((ListViewHolder) holder).tipMoney.setText("抢红包" + StringUtils.getInt(homeItemBean.getBonus()) + "元");
            ((ListViewHolder) holder).txt_goprice.setText(StringUtils.getInt(homeItemBean.getBonus()));
            ((ListViewHolder) holder).title.setText(homeItemBean.getItemName());
            ((ListViewHolder) holder).money.setText("￥" + homeItemBean.getSellPrice());
            // Guards the division below. When total energy is 0 the text reads "0%", but the
            // progress drawable is not set, so a recycled row keeps the drawable from its earlier
            // item.
            if (homeItemBean.getAllEnergy() != 0) {
                numberFormat.setMaximumFractionDigits(0);
                // The float casts avoid integer division, which would give 0 for any partial
                // value. Example: current 3, total 4 gives 0.75 * 100 = 75, formatted with no
                // fraction digits as "75".
                String result = numberFormat.format((float) homeItemBean.getCurrentEnergy() / (float) homeItemBean.getAllEnergy() * 100);
                ((ListViewHolder) holder).txt_rateenerty.setText(result + "%");
                // The formatted text is parsed back to pick the drawable, so any text that is not
                // a plain integer throws and ends the bind.
                int tips = Integer.parseInt(result);
                // The limit is strict: 95% keeps myprogreebar, 96% (for example current 48 of 50)
                // switches to allprogreebar.
                if (tips > 95) {
                    ((ListViewHolder) holder).progree_conter.setProgressDrawable(mActivity.getResources().getDrawable(R.drawable.allprogreebar));
                } else {
                    ((ListViewHolder) holder).progree_conter.setProgressDrawable(mActivity.getResources().getDrawable(R.drawable.myprogreebar));
                }
            } else {
                ((ListViewHolder) holder).txt_rateenerty.setText("0%");
            }
            ((ListViewHolder) holder).progree_conter.setMax(homeItemBean.getAllEnergy());
            ((ListViewHolder) holder).progree_conter.setProgress(homeItemBean.getCurrentEnergy());
            ((ListViewHolder) holder).join_finsh.setVisibility(View.GONE);
            ((ListViewHolder) holder).moveImageView.setMaxShowIcon(6).setImgSize(30).setOver(true).
                    setHint(homeItemBean.getParticipateUserCount() + "人已参与").setUserCount(homeItemBean.getParticipateUserCount()).setImageUrl(homeItemBean.getParticipateUserImgList()).build();
            ((ListViewHolder) holder).mJoin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is captured when the row is bound, not looked up when it is
                    // clicked.
                    mOnHomeListListener.onJoin(position);
                }
            });
            ((ListViewHolder) holder).root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The flag is read at click time. True reports the bound position, false
                    // reports one more, so row 0 reports 1.
                    if (is_ShowType) {
                        mOnHomeListListener.onItemClick(position);
                    } else {
                        mOnHomeListListener.onItemClick(position + 1);
                    }
                }
            });
        } catch (Exception e) {
            // Clears texts and listeners so a recycled row does not show or act on the previous
            // item's data. Images, the progress bar and the participant strip are not reset.
            Log.e("SerchAdapter", "bind failed at " + position, e);
            ListViewHolder h = (ListViewHolder) holder;
            h.mJoin.setOnClickListener(null);
            h.root.setOnClickListener(null);
            h.userName.setText("");
            h.tipMoney.setText("");
            h.txt_goprice.setText("");
            h.title.setText("");
            h.money.setText("");
            h.txt_rateenerty.setText("");
        }

    }

    @Override
    public int getItemCount() {
        // The row count is exactly the list size, so an empty list shows no rows.
        return mItemList.size();
    }

    /**
     * Its fields are filled by the generated ViewBinding class when ButterKnife.bind runs.
     */
    class ListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.list_root)
        LinearLayout root;

        @BindView(R.id.home_list_title)
        TextView title;
        @BindView(R.id.home_list_join)
        Button mJoin;
        @BindView(R.id.home_list_icon)
        ImageView shopIcon;
        @BindView(R.id.home_user_icon)
        ImageView userIcon;
        @BindView(R.id.home_tip_name)
        TextView userName;
        @BindView(R.id.home_tip_text)
        TextView tipMoney;
        @BindView(R.id.home_list_money)
        TextView money;
        @BindView(R.id.home_list_join_icon)
        MoveImageView moveImageView;
        @BindView(R.id.txt_rateenerty)
        TextView txt_rateenerty;
        @BindView(R.id.progree_conter)
        ProgressBar progree_conter;
        @BindView(R.id.join_finsh)
        Button join_finsh;
        @BindView(R.id.txt_goprice)
        TextView txt_goprice;

        public ListViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binding in the constructor ensures every field is set before onBindViewHolder first
            // uses the holder.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Starts true, so rows report their own position until ChangeShowStyle(false) is called.
     */
    private boolean is_ShowType = true;

    /**
     * No notify call is needed, because existing row listeners read this field when clicked.
     */
    public void ChangeShowStyle(boolean is_ShowType) {
        this.is_ShowType = is_ShowType;
    }
}
