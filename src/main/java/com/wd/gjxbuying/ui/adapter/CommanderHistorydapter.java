/*
 * Shows a list of products, one row for each Sort_SubBean, all in the same layout. Each row shows
 * the seller, their earnings, the sale and struck-through market prices, and participant avatars.
 * Row taps and the "去查看" button report positions to the OnHomeListListener. The row tap adds one
 * to the position while is_ShowType is false, a flag that ChangeShowStyle sets. Each bind fills
 * the row from the bean at its position, and any exception is logged with that position.
 */
package com.wd.gjxbuying.ui.adapter;

import android.app.Activity;
import android.graphics.Paint;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wd.gjxbuying.R;
import com.wd.gjxbuying.http.api.bean.Sort_SubBean;
import com.wd.gjxbuying.ui.callback.OnHomeListListener;
import com.wd.gjxbuying.ui.view.MoveImageView;
import com.wd.gjxbuying.utils.glide.GlideManager;

import java.util.List;

public class CommanderHistorydapter extends BaseRecyclerViewAdapter {

    private final int TOP_VIEW = 0;

    private List<Sort_SubBean> mItemList;
    private Activity mActivity;
    private OnHomeListListener mOnHomeListListener;
    private List<Integer> list;
    /**
     * This flag starts true, so row taps report the unshifted position until
     * ChangeShowStyle(false) is called.
     */
    private boolean is_ShowType=true;

    public CommanderHistorydapter(Activity activity, List<Sort_SubBean> itemList, OnHomeListListener onHomeListListener) {
        mActivity = activity;
        mItemList = itemList;
        mOnHomeListListener = onHomeListListener;
    }

    /**
     * Stores the given list and then refreshes every visible row through notifyDataSetChanged.
     */
    public void SetTimer(List<Integer> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // getItemViewType always returns 0, so this single layout serves every row.
        return new ListViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.fragment_home_list_item_constraint, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        try {
            Sort_SubBean bean = mItemList.get(position);
            GlideManager.getInstance().loadImgAnim(mActivity, bean.getItemImg(), ((ListViewHolder) holder).shopIcon);
            GlideManager.getInstance().loadCircleCacheImg(mActivity, bean.getUserImg(), ((ListViewHolder) holder).userIcon);
            ((ListViewHolder) holder).userName.setText(bean.getUserName());
            ((ListViewHolder) holder).tipMoney.setText("已赚得" + bean.getUserEarnMoney() + "元");
            ((ListViewHolder) holder).title.setText(bean.getItemName());
            ((ListViewHolder) holder).money.setText("" + bean.getSellPrice());
            ((ListViewHolder) holder).invalidMoney.setText("" + bean.getMarketPrice());
            ((ListViewHolder) holder).invalidMoney.getPaint().setFlags(((ListViewHolder) holder).invalidMoney.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            ((ListViewHolder) holder).timer_layout.setVisibility(View.INVISIBLE);
            ((ListViewHolder) holder).mJoin.setText("去查看");

            ((ListViewHolder) holder).mJoin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener captures the position from this bind, so if rows move without a
                    // rebind it reports the old index.
                    mOnHomeListListener.onJoin(position);
                }
            });

            ((ListViewHolder) holder).root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                        // is_ShowType is read at tap time, so a ChangeShowStyle call affects the
                        // next tap without a rebind. For example, tapping row 2 reports 2 while
                        // the flag is true and 3 while it is false.
                        if (is_ShowType){
                            mOnHomeListListener.onItemClick(position);
                        }else {
                            mOnHomeListListener.onItemClick(position + 1);
                        }


                }
            });
            ((ListViewHolder) holder).moveImageView
                    .setMaxShowIcon(6).setImgSize(30).setOver(true).setHint(bean.getParticipateUserCount()+"人已参与")
                    .setUserCount(bean.getParticipateUserCount()).setImageUrl(bean.getParticipateUserImgList()).build();
        }catch (Exception e){
            // A failure stops binding at that step, so fields not yet reached keep what the
            // recycled row showed before; the error is only logged.
            Log.e("CommanderHistorydapter", "onBindViewHolder failed at position " + position, e);
        }

    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }

    /**
     * This changes only the offset used by later row taps and does not refresh the list.
     */
    public void ChangeShowStyle(boolean type){
        this.is_ShowType=type;
    }

    @Override
    public int getItemViewType(int position) {
        // Every row has type 0, which matches the single holder class made in onCreateViewHolder.
        return 0;
    }

    class ListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.list_root)
        ConstraintLayout root;
        @BindView(R.id.home_list_money_invalid)
        TextView invalidMoney;
        @BindView(R.id.home_list_title)
        TextView title;
        @BindView(R.id.timer_hour)
        TextView hour;
        @BindView(R.id.timer_minute)
        TextView minute;
        @BindView(R.id.timer_second)
        TextView second;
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
        @BindView(R.id.timer_layout)
        ConstraintLayout timer_layout;

        public ListViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
