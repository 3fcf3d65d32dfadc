/*
 * Lists Player_ItemBean entries in a RecyclerView, with an optional load-more footer after them.
 * Each entry shows avatar, name, time left, earnings, participant count and a join button.
 * onCreateViewHolder inflates the footer or an entry row, and onBindViewHolder fills entries and
 * sends join taps to the OnUserJoinListener with the row position. The time left is computed from
 * the clock at bind, so it only changes when a row is bound again. mContext must be an Activity
 * for avatar loading.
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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wd.gjxbuying.R;
import com.wd.gjxbuying.http.api.bean.Player_ItemBean;
import com.wd.gjxbuying.ui.callback.OnUserJoinListener;
import com.wd.gjxbuying.utils.date.DateUtils;
import com.wd.gjxbuying.utils.glide.GlideManager;

import java.util.List;

public class UserJoinAdapter extends BaseRecyclerViewAdapter {

    private List<Player_ItemBean> playerBeans;
    private OnUserJoinListener mUserJoinListener;
    private Context mContext;

    public UserJoinAdapter(Context mContext,
                           List<Player_ItemBean> playerBeans,
                           OnUserJoinListener mUserJoinListener) {
        this.mContext = mContext;
        this.playerBeans = playerBeans;
        this.mUserJoinListener = mUserJoinListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 546 is the type returned for the footer position; any other type gets an entry row.
        if (viewType == 546) {
            return new BaseRecyclerViewAdapter.DefaultFootViewHolder(LayoutInflater.from(mContext).inflate(R.layout.foot_loadmore, parent, false));
        }
        return new UserJoinViewHolder(LayoutInflater.from(mContext).inflate(R.layout.user_join_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        try {
            // Checking the holder's class keeps footer rows from being filled with player data.
            if (holder instanceof UserJoinViewHolder) {
                // getItemCount returns 0 for a null list, so this guard only matters if the list
                // is replaced by null between counting and binding.
                if (playerBeans == null) return;
                Player_ItemBean bean = playerBeans.get(position);
                //设置头像
                GlideManager.getInstance().loadCircleCacheImg((Activity) mContext, bean.getUserImg(), ((UserJoinViewHolder) holder).joinUserImage);
                //设置姓名
                ((UserJoinViewHolder) holder).joinUserName.setText(bean.getUserName());
                //设置剩余时间
                long time = ((bean.getEndTime() - System.currentTimeMillis() / 1000));
                // time is endTime minus the current time in whole seconds, so endTime is in epoch
                // seconds. An endTime 3725 seconds ahead gives 3725, and the first three strings
                // returned are shown joined by colons after the 剩余 prefix. A past endTime gives a
                // negative value, which is passed on unchanged.
                String times[] = DateUtils.getInstance().formatLongToTimeStr(time);
                ((UserJoinViewHolder) holder).joinUserInvalidTime.setText("剩余" + times[0] + ":" + times[1] + ":" + times[2]);
                //设置钱数
                ((UserJoinViewHolder) holder).joinUserMoney.setText("¥" + bean.getEarnMoney());
                //设置参与人数
                ((UserJoinViewHolder) holder).joinUserCountHint.setText(bean.getPlayNum() + "人已参与");
                ((UserJoinViewHolder) holder).joinUserJoin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reports the position captured at bind time, an index into playerBeans.
                        mUserJoinListener.onUserJoin(position);
                    }
                });
            } else if (holder instanceof BaseRecyclerViewAdapter.DefaultFootViewHolder) {
                // Footer rows are bound by the base adapter.
                super.onBindViewHolder(holder, position);
            }
        } catch (Exception e) {
            // Logs with the position and swallows the exception so that other rows still bind.
            Log.e("UserJoinAdapter", "bind failed at position " + position, e);
            // A failed bind clears every field and the click listener. A recycled row then cannot
            // show another player's data or report a join for the wrong position.
            if (holder instanceof UserJoinViewHolder) {
                UserJoinViewHolder h = (UserJoinViewHolder) holder;
                h.joinUserImage.setImageDrawable(null);
                h.joinUserName.setText("");
                h.joinUserInvalidTime.setText("");
                h.joinUserMoney.setText("");
                h.joinUserCountHint.setText("");
                h.joinUserJoin.setOnClickListener(null);
            }
        }
    }

    @Override
    public int getItemCount() {
        if (mHasFootView) {
            // With the footer on, an empty or null list yields 0, so no lone footer shows. 8
            // players yield 9, with the footer at position 8.
            return playerBeans != null && playerBeans.size() > 0 ? playerBeans.size() + 1 : 0;
        }
        // Without a footer, a null list counts as empty.
        return playerBeans != null ? playerBeans.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // For example, with 8 players and the footer, position 8 returns 546 and positions 0 to 7
        // return 1.
        if (mHasFootView && position == getItemCount() - 1) {
            return 546;
        }
        return 1;
    }

    /**
     * Inner class, so each holder keeps a reference to its adapter.
     */
    class UserJoinViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.join_user_image)
        ImageView joinUserImage;
        @BindView(R.id.join_user_name)
        TextView joinUserName;
        @BindView(R.id.join_user_invalid_time)
        TextView joinUserInvalidTime;
        @BindView(R.id.join_user_money)
        TextView joinUserMoney;
        @BindView(R.id.join_user_join)
        Button joinUserJoin;
        @BindView(R.id.join_user_count_hint)
        TextView joinUserCountHint;

        public UserJoinViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binds the six annotated fields from itemView; a missing ID throws during
            // onCreateViewHolder.
            ButterKnife.bind(this, itemView);
        }
    }
}
