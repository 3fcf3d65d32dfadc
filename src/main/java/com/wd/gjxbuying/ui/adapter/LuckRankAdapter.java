/*
 * Adapter for a leaderboard list. Position 0 is a header that shows the first three entries as a
 * podium: first place in the center, second on the left, third on the right. The rest of the
 * entries follow as one row each, and an optional footer for loading more comes after them. A row
 * at adapter position i shows data index i+2, so the header's three entries are not repeated. Taps
 * on the podium or a row report the data index to the click listener. getItemCount,
 * getItemViewType and onBindViewHolder must agree on this position mapping and on the footer flag
 * inherited from the base adapter.
 */
package com.wd.gjxbuying.ui.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wd.gjxbuying.R;
import com.wd.gjxbuying.http.api.bean.newRank_Bean;
import com.wd.gjxbuying.ui.callback.OnRecyclerItemClickListener;
import com.wd.gjxbuying.utils.glide.GlideManager;

/**
 * Reads its entries from the bean's data list on every count and bind, so changes to that list
 * take effect on the next notify.
 */
public class LuckRankAdapter extends BaseRecyclerViewAdapter{
    private Context mContext;
    newRank_Bean lotteryBean;
    /**
     * View type of the header, returned only for position 0.
     */
    private final int TOP_VIEW = 0x000;
    /**
     * Receives data-list indices, not adapter positions.
     */
    private OnRecyclerItemClickListener mOnRecyclerItemClickListener;
    public LuckRankAdapter(Context context, newRank_Bean bean, OnRecyclerItemClickListener onRecyclerItemClickListener) {
        mContext = context;
        lotteryBean = bean;
        mOnRecyclerItemClickListener = onRecyclerItemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 546 is the footer type that getItemViewType returns for the last position when the
        // footer flag is set. Any type other than it or TOP_VIEW builds a ranking row.
        if(viewType == TOP_VIEW)
            return new RankTopViewHolder(LayoutInflater.from(mContext).inflate(R.layout.rank_top,parent,false));
        else if(viewType == 546)
            return new DefaultFootViewHolder(LayoutInflater.from(mContext).inflate(R.layout.foot_loadmore,parent,false));
        else
            return new RankItemViewHolder(LayoutInflater.from(mContext).inflate(R.layout.rank_item,parent,false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int i) {
        // The header is rebuilt from the first three entries on every bind.
        if(viewHolder instanceof RankTopViewHolder){
            RankTopViewHolder topHolder = (RankTopViewHolder)viewHolder;
            topHolder.rankTopLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The left container is second place, so it reports index 1 and stays inert
                    // until at least two entries exist.
                    if(lotteryBean.getData().size()>=2)
                    mOnRecyclerItemClickListener.onItemClick(1);
                }
            });
            topHolder.rankTopCenter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The center container is first place and reports index 0.
                    if(lotteryBean.getData().size()>=1)
                    mOnRecyclerItemClickListener.onItemClick(0);
                }
            });
            topHolder.rankTopRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The right container is third place and reports index 2.
                    if(lotteryBean.getData().size()>=3)
                    mOnRecyclerItemClickListener.onItemClick(2);
                }
            });

            // The listeners are set before this return, so an empty list still gets a header that
            // reacts to taps. Slots without an entry are cleared first.
            int topSize = lotteryBean.getData() == null ? 0 : lotteryBean.getData().size();
            // Clearing follows the slot order center, left, right. For example, with two entries
            // only the right slot is cleared, and the other two are filled below.
            if(topSize<1) RankAdapter.clearTopSlot(topHolder.mOneIcon, topHolder.mOneName, topHolder.mOneMoney, topHolder.rank_buy_counter_1);
            if(topSize<2) RankAdapter.clearTopSlot(topHolder.mTwoIcon, topHolder.mTwoName, topHolder.mTwoMoney, topHolder.rank_buy_counter_2);
            if(topSize<3) RankAdapter.clearTopSlot(topHolder.mThreeIcon, topHolder.mThreeName, topHolder.mThreeMoney, topHolder.rank_buy_counter_3);
            // A null or empty list leaves all three slots cleared.
            if(topSize<=0) return;
            // Each branch fills as many slots as there are entries, up to three. The size>3 branch
            // fills the same three slots as size==3, since later entries go to the rows. The
            // avatar URL is a fixed host followed by the entry's head image path. The mContext
            // cast means the adapter must be built with an Activity.
            if(lotteryBean.getData().size()==1){
                GlideManager.getInstance().loadCircleCacheImg((Activity)mContext, "https://image.shop.example/" + lotteryBean.getData().get(0).getHeadImg(), topHolder.mOneIcon);
                topHolder.mOneName.setText(lotteryBean.getData().get(0).getName());
                // Concatenating with an empty string prints the bonus value as it is, with no
                // formatting.
                topHolder.mOneMoney.setText(lotteryBean.getData().get(0).getGroupBonus() + "");
                topHolder.rank_buy_counter_1.setText("红包数量:" + lotteryBean.getData().get(0).getGroupNum());
            }
            else if(lotteryBean.getData().size()==2){
                GlideManager.getInstance().loadCircleCacheImg((Activity)mContext, "https://image.shop.example/" + lotteryBean.getData().get(0).getHeadImg(), topHolder.mOneIcon);
                topHolder.mOneName.setText(lotteryBean.getData().get(0).getName());
                topHolder.mOneMoney.setText(lotteryBean.getData().get(0).getGroupBonus() + "");
                topHolder.rank_buy_counter_1.setText("红包数量:" + lotteryBean.getData().get(0).getGroupNum());
                GlideManager.getInstance().loadCircleCacheImg((Activity)mContext, "https://image.shop.example/" + lotteryBean.getData().get(1).getHeadImg(), topHolder.mTwoIcon);
                topHolder.mTwoName.setText(lotteryBean.getData().get(1).getName());
                topHolder.mTwoMoney.setText(lotteryBean.getData().get(1).getGroupBonus() + "");
                topHolder.rank_buy_counter_2.setText("红包数量:" + lotteryBean.getData().get(1).getGroupNum());
            }
            else if(lotteryBean.getData().size()==3){
                GlideManager.getInstance().loadCircleCacheImg((Activity)mContext, "https://image.shop.example/" + lotteryBean.getData().get(0).getHeadImg(), topHolder.mOneIcon);
                topHolder.mOneName.setText(lotteryBean.getData().get(0).getName());
                topHolder.mOneMoney.setText(lotteryBean.getData().get(0).getGroupBonus() + "");
                topHolder.rank_buy_counter_1.setText("红包数量:" + lotteryBean.getData().get(0).getGroupNum());
                GlideManager.getInstance().loadCircleCacheImg((Activity)mContext, "https://image.shop.example/" + lotteryBean.getData().get(1).getHeadImg(), topHolder.mTwoIcon);
                topHolder.mTwoName.setText(lotteryBean.getData().get(1).getName());
                topHolder.mTwoMoney.setText(lotteryBean.getData().get(1).getGroupBonus() + "");
                topHolder.rank_buy_counter_2.setText("红包数量:" + lotteryBean.getData().get(1).getGroupNum());
                GlideManager.getInstance().loadCircleCacheImg((Activity)mContext, "https://image.shop.example/" + lotteryBean.getData().get(2).getHeadImg(), topHolder.mThreeIcon);
                topHolder.mThreeName.setText(lotteryBean.getData().get(2).getName());
                topHolder.mThreeMoney.setText(lotteryBean.getData().get(2).getGroupBonus() + "");
                topHolder.rank_buy_counter_3.setText("红包数量:" + lotteryBean.getData().get(2).getGroupNum());
            }
            else if(lotteryBean.getData().size()>3){
                GlideManager.getInstance().loadCircleCacheImg((Activity)mContext, "https://image.shop.example/" + lotteryBean.getData().get(0).getHeadImg(), topHolder.mOneIcon);
                topHolder.mOneName.setText(lotteryBean.getData().get(0).getName());
                topHolder.mOneMoney.setText(lotteryBean.getData().get(0).getGroupBonus() + "");
                topHolder.rank_buy_counter_1.setText("红包数量:" + lotteryBean.getData().get(0).getGroupNum());
                GlideManager.getInstance().loadCircleCacheImg((Activity)mContext, "https://image.shop.example/" + lotteryBean.getData().get(1).getHeadImg(), topHolder.mTwoIcon);
                topHolder.mTwoName.setText(lotteryBean.getData().get(1).getName());
                topHolder.mTwoMoney.setText(lotteryBean.getData().get(1).getGroupBonus() + "");
                topHolder.rank_buy_counter_2.setText("红包数量:" + lotteryBean.getData().get(1).getGroupNum());
                GlideManager.getInstance().loadCircleCacheImg((Activity)mContext, "https://image.shop.example/" + lotteryBean.getData().get(2).getHeadImg(), topHolder.mThreeIcon);
                topHolder.mThreeName.setText(lotteryBean.getData().get(2).getName());
                topHolder.mThreeMoney.setText(lotteryBean.getData().get(2).getGroupBonus() + "");
                topHolder.rank_buy_counter_3.setText("红包数量:" + lotteryBean.getData().get(2).getGroupNum());
            }

        }else if(viewHolder instanceof RankItemViewHolder){
            // The header covers indices 0 to 2, so position 1 shows index 3. Position i always
            // reads index i+2, which getItemCount keeps inside the list.
            final newRank_Bean.Data data = lotteryBean.getData().get(i+2);
            RankItemViewHolder itemHolder = (RankItemViewHolder) viewHolder;
            itemHolder.root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the index captured at this bind, matching the entry shown in the
                    // row.
                    mOnRecyclerItemClickListener.onItemClick(i+2);
                }
            });
            GlideManager.getInstance().loadCircleCacheImg((Activity)mContext, "https://image.shop.example/" + data.getHeadImg(), itemHolder.icon);
            itemHolder.name.setText(data.getName());
            // Displayed rank is one-based: index i+2 appears as rank i+3. For example, position 1
            // shows rank 4.
            itemHolder.index.setText((i+3)+"");
            itemHolder.money.setText("已赚得: " + data.getGroupBonus());
            itemHolder.rank_buy_counter.setText(data.getGroupNum() + "");
        }
        else if (viewHolder instanceof DefaultFootViewHolder) {
            // The footer's content is left entirely to the base adapter.
            super.onBindViewHolder(viewHolder, i);
        }

    }

    @Override
    public int getItemCount() {
        // With n entries and n>3, the count is 1 header plus n-3 rows, plus 1 footer when the flag
        // is set. For n=10 with a footer that gives 9: header 0, rows 1 to 7 (indices 3 to 9),
        // footer 8. With three or fewer entries, or a null list, only the header is counted, even
        // with the footer flag set.
        if(mHasFootView){
            if(lotteryBean.getData()==null ) return 1;
            return lotteryBean.getData().size()>3?lotteryBean.getData().size()-1:1;
        }else {
            if(lotteryBean.getData()==null ) return 1;
            return lotteryBean.getData().size()>3?lotteryBean.getData().size()-2:1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Checked before the footer test, so with a count of 1 the single position stays the
        // header and no footer appears.
        if(position == 0)return TOP_VIEW;
        if (mHasFootView && position == getItemCount() - 1) {
            // Must match the value onCreateViewHolder tests for the footer.
            return 546;
        }
        // Any value other than TOP_VIEW and 546 would give the same row holder.
        return 1;
    }

    /**
     * Holds the three podium slots. In this holder, One means the center container, Two the left
     * and Three the right, which matches the indices 0, 1 and 2 used by the click listeners.
     */
    class RankTopViewHolder extends RecyclerView.ViewHolder {
        ImageView mOneIcon,mTwoIcon,mThreeIcon;
        TextView mOneName,mTwoName,mThreeName;
        TextView mOneMoney,mTwoMoney,mThreeMoney;
        @BindView(R.id.rank_top_left)
        LinearLayout rankTopLeft;
        @BindView(R.id.rank_top_center)
        LinearLayout rankTopCenter;
        @BindView(R.id.rank_top_right)
        LinearLayout rankTopRight;
        TextView rank_buy_counter_1,rank_buy_counter_2, rank_buy_counter_3;
        public RankTopViewHolder(@NonNull View itemView) {
            super(itemView);
            // Only the three containers are bound by annotation. The slot views below are looked
            // up by hand.
            ButterKnife.bind(this,itemView);

            // All three containers use the same child ids, so each lookup goes through its
            // container first. Searching itemView directly would not tell the three copies apart.
            mOneIcon = itemView.findViewById(R.id.rank_top_center).findViewById(R.id.rank_top_icon);
            mTwoIcon = itemView.findViewById(R.id.rank_top_left).findViewById(R.id.rank_top_icon);
            mThreeIcon = itemView.findViewById(R.id.rank_top_right).findViewById(R.id.rank_top_icon);

            rank_buy_counter_1 = itemView.findViewById(R.id.rank_top_center).findViewById(R.id.rank_buy_counter);
            rank_buy_counter_2 = itemView.findViewById(R.id.rank_top_left).findViewById(R.id.rank_buy_counter);
            rank_buy_counter_3 = itemView.findViewById(R.id.rank_top_right).findViewById(R.id.rank_buy_counter);

            mOneName = itemView.findViewById(R.id.rank_top_center).findViewById(R.id.rank_top_name);
            mTwoName = itemView.findViewById(R.id.rank_top_left).findViewById(R.id.rank_top_name);
            mThreeName = itemView.findViewById(R.id.rank_top_right).findViewById(R.id.rank_top_name);

            mOneMoney = itemView.findViewById(R.id.rank_top_center).findViewById(R.id.rank_top_money);
            mTwoMoney = itemView.findViewById(R.id.rank_top_left).findViewById(R.id.rank_top_money);
            mThreeMoney = itemView.findViewById(R.id.rank_top_right).findViewById(R.id.rank_top_money);
        }
    }

    /**
     * Ranking row for entries from index 3 on. Its annotated fields are filled when ButterKnife
     * binds in the constructor.
     */
    class RankItemViewHolder extends RecyclerView.ViewHolder  {

        @BindView(R.id.rank_item_index)
        TextView index;
        @BindView(R.id.rank_item_icon)
        ImageView icon;
        @BindView(R.id.rank_item_name)
        TextView name;
        @BindView(R.id.rank_item_money)
        TextView money;
        /**
         * Row root that takes the tap for the whole row.
         */
        @BindView(R.id.list_root)
        ConstraintLayout root;
        @BindView(R.id.rank_buy_counter)
        TextView rank_buy_counter;

        public RankItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
