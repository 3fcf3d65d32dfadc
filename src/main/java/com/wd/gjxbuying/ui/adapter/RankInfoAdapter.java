/*
 * Feeds a RecyclerView with a ranking detail list: one header row with the user's avatar, name and
 * total earnings, then one row per Rank_InfoItemBean, or a single "no data" footer when the list
 * is null or empty. getItemCount and getItemViewType together fix the layout. Position 0 is always
 * the header and list rows are shifted by one, which onBindViewHolder undoes with position - 1
 * both when reading the list and when reporting clicks. Each holder binds its child views with
 * ButterKnife in its constructor. Taps on a row or its join button go to the listener given to the
 * constructor.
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

@SuppressWarnings("all")
public class RankInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type constants. List rows use the literal 2 in getItemViewType and fall into the else
     * branch of onCreateViewHolder.
     */
    private final int TOP_VIEW = 0;
    private final int NO_ORDER = 1;

    private Context mContext;
    private Rank_ItemBean mRankItemBean;
    private List<Rank_InfoItemBean> mRankInfoItemBeans;
    private OnRecyclerItemClickListener mOnRecyclerItemClickListener;
    /**
     * Header values shown by RankInfoTopViewHolder. headimg is a path appended to the image host
     * URL.
     */
    private String headimg, name, num;
    private String sumbonus;


    public RankInfoAdapter(Context context, Rank_ItemBean rankItemBean, List<Rank_InfoItemBean> rankInfoItemBeans
            , OnRecyclerItemClickListener listener, String headimg, String name, String num, String sumbonus) {
        mContext = context;
        mRankItemBean = rankItemBean;
        mRankInfoItemBeans = rankInfoItemBeans;
        mOnRecyclerItemClickListener = listener;
        this.headimg = headimg;
        this.name = name;
        this.num = num;
        this.sumbonus = sumbonus;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than 0 or 1 gets the list item layout, so the value 2 is never
        // compared explicitly.
        if (viewType == TOP_VIEW) {
            return new RankInfoTopViewHolder(LayoutInflater.from(mContext)
                    .inflate(R.layout.rank_info_top, parent, false));
        } else if (viewType == NO_ORDER) {
            return new NoOrderViewHolder(LayoutInflater.from(mContext).inflate(R.layout.top_no_order_foot, parent, false));
        } else {
            return new RankInfoItemViewHolder(LayoutInflater.from(mContext).inflate(R.layout.rank_info_item, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        try {
            if (holder instanceof RankInfoTopViewHolder) {
                // The cast requires mContext to be an Activity. If it is not, the
                // ClassCastException is caught below and the header stays unfilled.
                GlideManager.getInstance().loadCircleCacheImg((Activity) mContext, "https://image.app.example/" + headimg,
                        ((RankInfoTopViewHolder) holder).rankInfoTopIcon);
                ((RankInfoTopViewHolder) holder).rankInfoTopName.setText(name);
                ((RankInfoTopViewHolder) holder).textMoneyRanking.setText("累计已赚得" + sumbonus + "元");
            } else if (holder instanceof RankInfoItemViewHolder) {
                // Position 0 is the header, so adapter position 1 maps to list index 0. For
                // example, with three items, positions 1 to 3 read indices 0 to 2.
                Rank_InfoItemBean itemBean = mRankInfoItemBeans.get(position - 1);
                GlideManager.getInstance().loadImgAnim(mContext, "https://image.app.example/" + itemBean.getHeadImg(),
                        ((RankInfoItemViewHolder) holder).rankInfoListIcon);
                ((RankInfoItemViewHolder) holder).rankInfoListTitle.setText(itemBean.getName());
                ((RankInfoItemViewHolder) holder).txt_sendshop.setText("抢红包:" + StringUtils.getInt(itemBean.getBonus()) + "元");
                ((RankInfoItemViewHolder) holder).txt_timer.setText(itemBean.getCreateTime());
                ((RankInfoItemViewHolder) holder).rankInfoListMoney.setText("¥" + itemBean.getSellPrice());
                ((RankInfoItemViewHolder) holder).txt_rate.setText(itemBean.getStage() + "期拼团");
                // Only a win value of exactly 1 shows the badge. Every other value sets it to
                // GONE, which also resets a recycled row that showed it before.
                if (itemBean.getWin() == 1) {
                    ((RankInfoItemViewHolder) holder).img_win.setVisibility(View.VISIBLE);
                } else ((RankInfoItemViewHolder) holder).img_win.setVisibility(View.GONE);
                ((RankInfoItemViewHolder) holder).rankTipText.setText("已赚得" + itemBean.getEarnMoney() + "元");

                ((RankInfoItemViewHolder) holder).rankInfoListJoin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // position is the value captured when the row was bound, so the index
                        // reported is the row's list index at bind time.
                        mOnRecyclerItemClickListener.onItemClick(position - 1);
                    }
                });

                ((RankInfoItemViewHolder) holder).root.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap anywhere on the row root reports the same index as the join
                        // button.
                        mOnRecyclerItemClickListener.onItemClick(position - 1);
                    }
                });

            } else if (holder instanceof NoOrderViewHolder) {
                ((NoOrderViewHolder) holder).noDataHint.setText("暂无数据");
            }
        } catch (Exception E) {
            // Any exception while binding is logged with the position and swallowed, so the row
            // keeps whatever content it already had and scrolling continues.
            Log.e("RankInfoAdapter", "onBindViewHolder failed at position " + position, E);
        }
    }

    /**
     * For example, 5 items give a count of 6. A null or empty list gives 2: the header at 0 and
     * the footer at 1.
     */
    @Override
    public int getItemCount() {
        // header plus the items, or header plus the "no data" footer
        return mRankInfoItemBeans != null && mRankInfoItemBeans.size() > 0 ? mRankInfoItemBeans.size() + 1 : 2;
    }

    @Override
    public int getItemViewType(int position) {
        // A null list counts as size 0, so the empty case reaches NO_ORDER instead of throwing.
        int size = (mRankInfoItemBeans != null ? mRankInfoItemBeans.size() : 0);
        if (position == 0) {
            return TOP_VIEW;
        } else if (size <= 0 && position == 1) {
            return NO_ORDER;
        } else {
            // list item
            return 2;
        }
    }

    /**
     * Holder for the header row. The fields are package-visible so the matching ViewBinding class
     * can assign them.
     */
    class RankInfoTopViewHolder extends RecyclerView.ViewHolder {
        //排行榜信息头部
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
            // ButterKnife.bind fills the annotated fields from itemView. A missing or mistyped id
            // throws here, when the holder is created.
            ButterKnife.bind(this, itemView);
        }
    }

    class RankInfoItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.list_root)
        ConstraintLayout root;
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
     * Holder for the single footer row shown when there are no items. Its text is set in
     * onBindViewHolder.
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
