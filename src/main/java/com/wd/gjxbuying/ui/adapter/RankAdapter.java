/*
 * Displays a ranking list in a RecyclerView: a header row at position 0 shows the first three
 * entries, ordinary rows show entries from index 3 on, and an optional load-more footer comes
 * last. getItemCount and getItemViewType fix this layout, onCreateViewHolder inflates a layout per
 * view type, and onBindViewHolder turns each row position into a list index. Taps on header slots
 * and ranking rows hand a list index to the listener given to the constructor. The list is kept by
 * reference and read at each bind, so its contents at that moment decide what is shown.
 */
package com.wd.gjxbuying.ui.adapter;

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
import com.wd.gjxbuying.http.api.bean.Rank_Bean;
import com.wd.gjxbuying.ui.callback.OnRecyclerItemClickListener;
import com.wd.gjxbuying.utils.glide.GlideManager;

import java.util.List;

public class RankAdapter extends BaseRecyclerViewAdapter {
    /**
     * View type of the header row at position 0; the footer uses 546 and ordinary rows use 1, both
     * written inline.
     */
    private final int TOP_VIEW = 0;
    private Context mContext;
    /**
     * May be null; indices 0 to 2 feed the header and index 3 onward feed the ordinary rows.
     */
    private List<Rank_Bean.Rank> mRankBeans;
    private OnRecyclerItemClickListener mOnRecyclerItemClickListener;

    public RankAdapter(Context context, List<Rank_Bean.Rank> rankBeans, OnRecyclerItemClickListener onRecyclerItemClickListener) {
        mContext = context;
        mRankBeans = rankBeans;
        mOnRecyclerItemClickListener = onRecyclerItemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The type from getItemViewType picks the layout: 0 gives the header, 546 the load-more
        // footer, and any other value an ordinary ranking row.
        if (viewType == TOP_VIEW) {
            return new RankTopViewHolder(
                    LayoutInflater.from(mContext)
                            .inflate(R.layout.rank_top, parent, false));
        } else if (viewType == 546) {
            return new DefaultFootViewHolder(
                    LayoutInflater.from(mContext)
                            .inflate(R.layout.foot_loadmore, parent, false));
        } else {
            return new RankItemViewHolder(
                    LayoutInflater.from(mContext)
                            .inflate(R.layout.rank_item, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof RankTopViewHolder) {
            RankTopViewHolder holder1 = (RankTopViewHolder) holder;
            // The header slots report list indices: left shows entry 1, center entry 0 and right
            // entry 2, and each tap passes that same index. Listeners are set again on every bind,
            // replacing the earlier ones.
            holder1.rankTopLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnRecyclerItemClickListener.onItemClick(1);
                }
            });
            holder1.rankTopCenter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnRecyclerItemClickListener.onItemClick(0);
                }
            });
            holder1.rankTopRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnRecyclerItemClickListener.onItemClick(2);
                }
            });
            // All slots are emptied first, so with no entries the header is blank and with one or
            // two entries the unused slots stay empty.
            clearTopSlot(holder1.mOneIcon, holder1.mOneName, holder1.mOneMoney, holder1.rank_buy_counter_1);
            clearTopSlot(holder1.mTwoIcon, holder1.mTwoName, holder1.mTwoMoney, holder1.rank_buy_counter_2);
            clearTopSlot(holder1.mThreeIcon, holder1.mThreeName, holder1.mThreeMoney, holder1.rank_buy_counter_3);
            // A null or empty list leaves the header blank; the size checks below fill only as
            // many slots as there are entries, so get never reads past the end of the list.
            if (mRankBeans == null || mRankBeans.size() <= 0) {
                return;
            } else if (mRankBeans.size() == 1) {
                // Slot one is the center container. The cast requires mContext to be an Activity,
                // otherwise this line throws ClassCastException; the avatar URL is a fixed host
                // prefix followed by the entry's head image path.
                GlideManager.getInstance().loadCircleCacheImg((Activity) mContext, "https://image.shop.example/" + mRankBeans.get(0).getHeadImg(), holder1.mOneIcon);
                holder1.mOneName.setText(mRankBeans.get(0).getName());
                // Appending "" turns the value into a String so setText shows it; an int passed
                // alone would select setText(int), which treats it as a string resource id.
                holder1.mOneMoney.setText(mRankBeans.get(0).getSumBonus() + "");
                // The counter text is a fixed label followed by the entry's number.
                holder1.rank_buy_counter_1.setText("红包数量:"+mRankBeans.get(0).getNum());
            } else if (mRankBeans.size() == 2) {
                GlideManager.getInstance().loadCircleCacheImg((Activity) mContext, "https://image.shop.example/" + mRankBeans.get(0).getHeadImg(), holder1.mOneIcon);
                holder1.mOneName.setText(mRankBeans.get(0).getName());
                holder1.mOneMoney.setText(mRankBeans.get(0).getSumBonus() + "");
                holder1.rank_buy_counter_1.setText("红包数量:"+mRankBeans.get(0).getNum());
                GlideManager.getInstance().loadCircleCacheImg((Activity) mContext, "https://image.shop.example/" + mRankBeans.get(1).getHeadImg(), holder1.mTwoIcon);
                holder1.mTwoName.setText(mRankBeans.get(1).getName());
                holder1.mTwoMoney.setText(mRankBeans.get(1).getSumBonus() + "");
                holder1.rank_buy_counter_2.setText("红包数量:"+mRankBeans.get(1).getNum());
            } else if (mRankBeans.size() == 3) {
                GlideManager.getInstance().loadCircleCacheImg((Activity) mContext, "https://image.shop.example/" + mRankBeans.get(0).getHeadImg(), holder1.mOneIcon);
                holder1.mOneName.setText(mRankBeans.get(0).getName());
                holder1.mOneMoney.setText(mRankBeans.get(0).getSumBonus() + "");
                holder1.rank_buy_counter_1.setText("红包数量:"+mRankBeans.get(0).getNum());
                GlideManager.getInstance().loadCircleCacheImg((Activity) mContext, "https://image.shop.example/" + mRankBeans.get(1).getHeadImg(), holder1.mTwoIcon);
                holder1.mTwoName.setText(mRankBeans.get(1).getName());
                holder1.mTwoMoney.setText(mRankBeans.get(1).getSumBonus() + "");
                holder1.rank_buy_counter_2.setText("红包数量:"+mRankBeans.get(1).getNum());
                GlideManager.getInstance().loadCircleCacheImg((Activity) mContext, "https://image.shop.example/" + mRankBeans.get(2).getHeadImg(), holder1.mThreeIcon);
                holder1.mThreeName.setText(mRankBeans.get(2).getName());
                holder1.mThreeMoney.setText(mRankBeans.get(2).getSumBonus() + "");
                holder1.rank_buy_counter_3.setText("红包数量:"+mRankBeans.get(2).getNum());
            } else if (mRankBeans.size() > 3) {
                // Lists longer than three fill the header exactly as a three-entry list does; the
                // later entries belong to the ordinary rows.
                GlideManager.getInstance().loadCircleCacheImg((Activity) mContext, "https://image.shop.example/" + mRankBeans.get(0).getHeadImg(), holder1.mOneIcon);
                holder1.mOneName.setText(mRankBeans.get(0).getName());
                holder1.mOneMoney.setText(mRankBeans.get(0).getSumBonus() + "");
                holder1.rank_buy_counter_1.setText("红包数量:"+mRankBeans.get(0).getNum());
                GlideManager.getInstance().loadCircleCacheImg((Activity) mContext, "https://image.shop.example/" + mRankBeans.get(1).getHeadImg(), holder1.mTwoIcon);
                holder1.mTwoName.setText(mRankBeans.get(1).getName());
                holder1.mTwoMoney.setText(mRankBeans.get(1).getSumBonus() + "");
                holder1.rank_buy_counter_2.setText("红包数量:"+mRankBeans.get(1).getNum());
                GlideManager.getInstance().loadCircleCacheImg((Activity) mContext, "https://image.shop.example/" + mRankBeans.get(2).getHeadImg(), holder1.mThreeIcon);
                holder1.mThreeName.setText(mRankBeans.get(2).getName());
                holder1.mThreeMoney.setText(mRankBeans.get(2).getSumBonus() + "");
                holder1.rank_buy_counter_3.setText("红包数量:"+mRankBeans.get(2).getNum());
            }
        } else if (holder instanceof RankItemViewHolder) {
            // the first three entries are shown in the top view
            Rank_Bean.Rank rank = mRankBeans.get(position + 2);
            // Row position p reads entry p + 2: with ten entries and no footer, positions 1 to 7
            // read indices 3 to 9, so the last index read is size minus 1.
            RankItemViewHolder holder1 = (RankItemViewHolder) holder;
            holder1.root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the list index of this row, captured when the row was bound.
                    mOnRecyclerItemClickListener.onItemClick(position + 2);
                }
            });
            GlideManager.getInstance().loadCircleCacheImg((Activity) mContext, "https://image.shop.example/" + rank.getHeadImg(), holder1.icon);
            holder1.name.setText(rank.getName());
            // Addition runs before string concatenation here, so position 1 shows "4", the rank of
            // entry index 3.
            holder1.index.setText(position + 3 + "");
            holder1.money.setText("已赚得: " + rank.getSumBonus());
            holder1.rank_buy_counter.setText(rank.getNum()+"");
        } else if (holder instanceof DefaultFootViewHolder) {
            // The footer row is bound by the base class.
            super.onBindViewHolder(holder, position);
        }
    }

    @Override
    public int getItemCount() {
        // The count is one header plus size minus 3 ranking rows, plus one when the inherited
        // mHasFootView flag adds a footer: ten entries give 8 rows without the flag and 9 with it.
        // With three entries or fewer, or a null list, only the header row exists, even when the
        // flag is set.
        if (mHasFootView) {
            if (mRankBeans != null && mRankBeans.size() > 3) {
                return mRankBeans.size() - 1;
            }else {
                return 1;
            }
        } else {
            if (mRankBeans != null && mRankBeans.size() > 3) {
                return mRankBeans.size() - 2;
            }else {
                return 1;
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is tested first, so when getItemCount is 1 the single row is always the
        // header and no footer row appears.
        if (position == 0) {
            return TOP_VIEW;
        } else if (mHasFootView && position == getItemCount() - 1) {
            // Only while mHasFootView is true does the last position, getItemCount() - 1, become
            // the footer.
            return 546;
        } else {
            return 1;
        }
    }

    /**
     * Blanks one header slot by removing the avatar drawable and emptying the three texts, so a
     * recycled header holder does not keep what an earlier bind set.
     */
    static void clearTopSlot(ImageView icon, TextView name, TextView money, TextView counter) {
        icon.setImageDrawable(null);
        name.setText("");
        money.setText("");
        counter.setText("");
    }

    /**
     * Holder for one ranking row; its six fields are filled by
     * RankAdapter$RankItemViewHolder_ViewBinding when ButterKnife.bind runs in the constructor.
     */
    class RankItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.list_root)
        ConstraintLayout root;
        @BindView(R.id.rank_item_index)
        TextView index;
        @BindView(R.id.rank_item_icon)
        ImageView icon;
        @BindView(R.id.rank_item_name)
        TextView name;
        @BindView(R.id.rank_item_money)
        TextView money;
        @BindView(R.id.rank_buy_counter)
        TextView rank_buy_counter;

        public RankItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(RankItemViewHolder.this, itemView);
        }
    }

    /**
     * Holder for the header row. ButterKnife binds the three containers, and the constructor looks
     * up the per-slot views by hand.
     */
    class RankTopViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rank_top_left)
        LinearLayout rankTopLeft;
        @BindView(R.id.rank_top_center)
        LinearLayout rankTopCenter;
        @BindView(R.id.rank_top_right)
        LinearLayout rankTopRight;

        ImageView mOneIcon;
        ImageView mTwoIcon;
        ImageView mThreeIcon;
        TextView rank_buy_counter_1;
        TextView rank_buy_counter_2;
        TextView rank_buy_counter_3;

        TextView mOneName;
        TextView mTwoName;
        TextView mThreeName;
        TextView mOneMoney;
        TextView mTwoMoney;
        TextView mThreeMoney;

        public RankTopViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(RankTopViewHolder.this, itemView);
            // Each container holds views with the same ids, so every lookup goes through its
            // container first; a lookup on itemView alone would return only the first match. Slot
            // one maps to center, two to left and three to right, matching the clicks set in
            // onBindViewHolder.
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
}
