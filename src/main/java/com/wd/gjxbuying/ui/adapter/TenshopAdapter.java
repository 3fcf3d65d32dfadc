/*
 * Shows a list of Sort_SubBean items in a RecyclerView using a single row layout.
 * onCreateViewHolder inflates the row, and the holder's constructor binds its views.
 * onBindViewHolder fills the views from the item at that position and wires two click listeners to
 * the OnHomeListListener passed in at construction. The list is stored by reference, so the caller
 * owns it and must notify the adapter after changing it. ChangeShowStyle flips a flag that only
 * changes which index a row click reports.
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

public class TenshopAdapter extends BaseRecyclerViewAdapter {

    private List<Sort_SubBean> mItemList;
    private Activity mActivity;
    private final int TOP_VIEW = 0x000;
    /**
     * When true, a row click reports the row's own position; when false, it reports position plus
     * one.
     */
    private boolean is_ShowType = true;
    private OnHomeListListener mOnHomeListListener;

    public TenshopAdapter(Activity activity,
                          List<Sort_SubBean> mItemList,
                          OnHomeListListener listener) {
        this.mActivity = activity;
        this.mItemList = mItemList;
        this.mOnHomeListListener = listener;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored because getItemViewType always returns 0, so every row uses the same
        // layout. attachToRoot is false because RecyclerView attaches the row itself.
        return new ListViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.fragment_home_list_item_constraint, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Any failure in the bind, such as a bad position or a holder of another type, is caught
        // below. The row then keeps whatever the recycled holder showed before.
        try {
            Sort_SubBean mSort = mItemList.get(position);
            // The images load first through GlideManager with mActivity. Then come the text
            // fields, the struck-through market price and the joiner strip. The strike flag is
            // ORed into the paint's existing flags, so rebinding a recycled holder sets it again
            // without clearing other flags.
            GlideManager.getInstance().loadImgAnim(mActivity, mSort.getItemImg(), ((ListViewHolder) holder).shopIcon);
            GlideManager.getInstance().loadCircleCacheImg(mActivity, mSort.getUserImg(), ((ListViewHolder) holder).userIcon);
            ((ListViewHolder) holder).userName.setText(mSort.getUserName());
            ((ListViewHolder) holder).title.setText(mSort.getItemName());
            ((ListViewHolder) holder).money.setText("" + mSort.getSellPrice());
            ((ListViewHolder) holder).invalidMoney.setText("" + mSort.getMarketPrice());
            //设置删除线
            ((ListViewHolder) holder).invalidMoney.getPaint().setFlags(((ListViewHolder) holder).invalidMoney.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            //设置加入头像
            ((ListViewHolder) holder).moveImageView
                    .setMaxShowIcon(6)
                    .setImgSize(30)
                    .setOver(true)
                    .setHint(mSort.getParticipateUserCount() + "人已参与")
                    .setUserCount(mSort.getParticipateUserCount())
                    .setImageUrl(mSort.getParticipateUserImgList())
                    .build();
            ((ListViewHolder) holder).mJoin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is the value captured at bind time and is passed on as an index
                    // into mItemList.
                    mOnHomeListListener.onJoin(position);
                }
            });
            ((ListViewHolder) holder).root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // is_ShowType is read at click time. For example, tapping the row at position
                    // 3 reports 3 while the flag is true, and 4 after ChangeShowStyle(false).
                    if (is_ShowType) {
                        mOnHomeListListener.onItemClick(position);
                    } else {
                        mOnHomeListListener.onItemClick(position + 1);
                    }

                }
            });
        } catch (Exception e) {
            // The exception is logged with its position and not rethrown, so the list keeps
            // scrolling past a bad item.
            Log.e("TenshopAdapter", "bind failed at position " + position, e);
        }
    }

    @Override
    public int getItemCount() {
        // Reads the list size on every call, so additions show once the adapter is notified.
        return mItemList.size();
    }

    public void ChangeShowStyle(boolean is_ShowType) {
        // Only the row click reads this flag, so a change takes effect on the next tap without
        // rebinding.
        this.is_ShowType = is_ShowType;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position shares view type 0, matching the single layout created in
        // onCreateViewHolder.
        return 0;
    }


    /**
     * Inner, non-static class, so each holder keeps a reference to its enclosing adapter.
     */
    class ListViewHolder extends RecyclerView.ViewHolder {
        /**
         * Each annotated field receives the view with the given ID when the holder is constructed.
         */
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

        public ListViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills every @BindView field right after super stores itemView. A missing ID throws
            // here, during onCreateViewHolder.
            ButterKnife.bind(this, itemView);
        }


    }
}
