/*
 * Feeds a RecyclerView that shows a header row with the user's avatar, name and total earnings.
 * Below it comes one row per record, or a single no-data row when the list is null or empty.
 * getItemViewType picks the row kind from the position and the list size, onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder fills it. Record rows read list entries at
 * position minus one, because the header takes position 0. Taps on a record row pass its list
 * index to the click listener.
 */
package com.wd.gjxbuying.ui.adapter;

import android.app.Activity;
import android.content.Context;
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
import com.wd.gjxbuying.http.api.bean.Rank_InfoItemBean;
import com.wd.gjxbuying.http.api.bean.Rank_ItemBean;
import com.wd.gjxbuying.ui.callback.OnRecyclerItemClickListener;
import com.wd.gjxbuying.ui.view.MoveImageView;
import com.wd.gjxbuying.utils.activity.StringUtils;
import com.wd.gjxbuying.utils.glide.GlideManager;

import java.util.List;

public class LuckRankInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * These are the view-type codes. Record rows use the literal 2 in getItemViewType, and
     * onCreateViewHolder treats any code other than these two as a record row.
     */
    private final int TOP_VIEW = 0;
    private final int NO_ORDER = 1;

    private Context mContext;
    private Rank_ItemBean mRankItemBean;
    private List<Rank_InfoItemBean> mRankInfoItemBeans;
    private OnRecyclerItemClickListener mOnRecyclerItemClickListener;
    private String headimg, name, sumbonus, num;

    /**
     * Note the argument order: num comes before sumbonus. The list is stored, not copied, so the
     * caller's later changes to it appear only after the caller notifies the adapter.
     */
    public LuckRankInfoAdapter(Context context, Rank_ItemBean mPayRecordBean, List<Rank_InfoItemBean> list,
                               OnRecyclerItemClickListener listener, String headimg,String name,String num,String sumbonus) {
        this.mContext = context;
        this.mRankItemBean = mPayRecordBean;
        this.mRankInfoItemBeans = list;
        mOnRecyclerItemClickListener = listener;
        this.headimg=headimg;
        this.name=name;
        this.num=num;
        this.sumbonus=sumbonus;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each type maps to its own layout. Inflating with attachToRoot false leaves attaching the
        // row to the RecyclerView.
        if (viewType == TOP_VIEW) {
            return new RankInfoTopViewHolder(LayoutInflater.from(mContext).inflate(R.layout.rank_info_top, parent, false));
        } else if (viewType == NO_ORDER) {

            return new NoOrderViewHolder(LayoutInflater.from(mContext).inflate(R.layout.top_no_order_foot, parent, false));
        } else {
            return new RankInfoItemViewHolder(LayoutInflater.from(mContext).inflate(R.layout.rank_info_item, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Any exception during binding is logged and swallowed. A bad row is left partly filled
        // instead of crashing the whole list.
        try {
            if (holder instanceof RankInfoTopViewHolder) {
                // The context is cast to Activity here. With any other context the cast throws,
                // the catch logs it, and the name and total are never set.
                GlideManager.getInstance().loadCircleCacheImg((Activity)mContext, "https://image.shop.example/"+headimg,
                        ((RankInfoTopViewHolder) holder).rankInfoTopIcon);
                ((RankInfoTopViewHolder) holder).rankInfoTopName.setText(name);
                ((RankInfoTopViewHolder) holder).textMoneyRanking.setText("累计已赚得"+sumbonus + "元");
            } else if (holder instanceof RankInfoItemViewHolder) {
                // position 0 is the header, so list items are shifted by one
                Rank_InfoItemBean item = mRankInfoItemBeans.get(position - 1);

                // The avatar is loaded from a fixed image-host prefix followed by the record's own
                // image path.
                GlideManager.getInstance().loadImgAnim(mContext, "https://image.shop.example/"+item.getHeadImg(), ((RankInfoItemViewHolder) holder).rankInfoListIcon);
                ((RankInfoItemViewHolder) holder).rankInfoListTitle.setText(item.getName());
                ((RankInfoItemViewHolder) holder).txt_sendshop.setText("抢红包:"+StringUtils.getInt(item.getBonus())+"元");
                ((RankInfoItemViewHolder) holder).txt_timer.setText(item.getCreateTime());
                ((RankInfoItemViewHolder) holder).rankInfoListMoney.setText("¥" + item.getSellPrice());
                ((RankInfoItemViewHolder) holder).txt_rate.setText(item.getStage()+"期拼团");

                // Only a win value of exactly 1 shows the badge. Both branches set visibility
                // because a recycled holder keeps the state of the row it showed before.
                if (item.getWin() == 1) {
                    ((RankInfoItemViewHolder) holder).img_win.setVisibility(View.VISIBLE);
                } else {
                    ((RankInfoItemViewHolder) holder).img_win.setVisibility(View.GONE);
                }
                ((RankInfoItemViewHolder) holder).rankTipText.setText("已赚得"+item.getEarnMoney()+"元");

                ((RankInfoItemViewHolder) holder).rankInfoListJoin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The listener gets the list index, not the adapter position. For example,
                        // the row at position 1 reports index 0.
                        mOnRecyclerItemClickListener.onItemClick(position - 1);
                    }
                });

                ((RankInfoItemViewHolder) holder).root.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mOnRecyclerItemClickListener.onItemClick(position - 1);
                    }
                });

            } else if (holder instanceof NoOrderViewHolder) {
                ((NoOrderViewHolder) holder).noDataHint.setText("暂无数据");
            }
        } catch (Exception e) {
            // The position goes into the log so the failing row can be found.
            Log.e("LuckRankInfoAdapter", "onBindViewHolder failed at position " + position, e);
        }
    }

    @Override
    public int getItemCount() {
        // With no data there are two rows: the header and the no-data row. With 3 records there
        // are 4 rows, with the header at 0 and the records at 1 to 3.
        if (mRankInfoItemBeans == null || mRankInfoItemBeans.size() <= 0) {
            return 2;
        } else {
            return mRankInfoItemBeans.size() + 1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A null list counts as empty.
        int dataSize = 0;
        if (mRankInfoItemBeans != null) {
            dataSize = mRankInfoItemBeans.size();
        }
        // Position 0 is always the header, whatever the data holds.
        if (position == 0) {
            return TOP_VIEW;
        } else if (dataSize <= 0) {
            // With an empty list, only position 1 can be the no-data row. This matches the count
            // of 2 from getItemCount.
            if (position == 1) {
                return NO_ORDER;
            }
        }
        // Every other position is a record row. With 3 records, positions 1, 2 and 3 land here and
        // bind list entries 0, 1 and 2.
        return 2;
    }

    /**
     * This is the header row holder. ButterKnife.bind fills these fields by id from the header
     * layout.
     */
    class RankInfoTopViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rank_info_top_icon)
        ImageView rankInfoTopIcon;
        @BindView(R.id.rank_info_top_name)
        TextView rankInfoTopName;
        @BindView(R.id.text_money_ranking)
        Button textMoneyRanking;
        @BindView(R.id.txt_costenrty)
        TextView txt_costenrty;

        public RankInfoTopViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

    }

    /**
     * This is the record row holder. The constructor's bind call fills every field before
     * onBindViewHolder writes to them.
     */
    class RankInfoItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rank_info_list_icon)
        ImageView rankInfoListIcon;
        @BindView(R.id.rank_info_list_title)
        TextView rankInfoListTitle;
        @BindView(R.id.rank_info_list_money)
        TextView rankInfoListMoney;
        @BindView(R.id.rank_info_list_money_invalid)
        TextView rankInfoListMoneyInvalid;
        @BindView(R.id.rank_tip_text)
        TextView rankTipText;
        @BindView(R.id.rank_info_list_join)
        Button rankInfoListJoin;
        @BindView(R.id.rank_list_join_icon)
        MoveImageView rankListJoinIcon;
        @BindView(R.id.list_root)
        ConstraintLayout root;
        @BindView(R.id.money_list_mask)
        TextView money_list_mask;
        @BindView(R.id.txt_sendshop)
        TextView txt_sendshop;
        @BindView(R.id.txt_3)
        TextView txt_3;
        @BindView(R.id.txt_timer)
        TextView txt_timer;
        @BindView(R.id.img_win)
        ImageView img_win;

        @BindView(R.id.txt_rate)
        TextView txt_rate;


        public RankInfoItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * This holder is for the single placeholder row shown when there are no records.
     */
    class NoOrderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.no_data_hint)
        TextView noDataHint;

        public NoOrderViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
