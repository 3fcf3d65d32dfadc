/*
 * Fills a RecyclerView list of reward rows from a Detail_ShopBean: each row shows its rank, the
 * avatars and count of users under that entry, the amount earned and a shared join image. With no
 * bean, the list shows two placeholder rows that carry only a rank and a zero amount. Rows come
 * from onCreateViewHolder as UserJoinViewHolder, whose constructor records the default status text
 * and amount colour. onBindViewHolder restores those defaults whenever a row is not in the
 * three-user state, so recycled holders don't keep an earlier row's look.
 */
package com.wd.gjxbuying.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wd.gjxbuying.R;
import com.wd.gjxbuying.http.api.bean.Detail_ShopBean;
import com.wd.gjxbuying.ui.callback.OnUserJoinListener;
import com.wd.gjxbuying.ui.view.MoveImageView;
import com.wd.gjxbuying.utils.glide.GlideManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 领取列表
 */
public class UserPriceAdapter extends BaseRecyclerViewAdapter {
    private Context mContext;
    private Detail_ShopBean shopBean;
    private OnUserJoinListener mUserJoinListener;
    /**
     * Scratch list shared by every bind: cleared at the start of each bind and refilled with the
     * current row's avatar URLs before being handed to the MoveImageView.
     */
    List<String> moveUrl = new ArrayList<>();
    /**
     * Image URL loaded into the img_join view of every row.
     */
    String join_img;

    public UserPriceAdapter(Context context, Detail_ShopBean shopBean, OnUserJoinListener onUserJoinListener, String join_img) {
        mContext = context;
        this.shopBean = shopBean;
        mUserJoinListener = onUserJoinListener;
        this.join_img = join_img;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // 546 is the footer view type
        if (viewType == 546) {
            return new DefaultFootViewHolder(LayoutInflater.from(mContext)
                    .inflate(R.layout.foot_loadmore, parent, false));
        } else {
            return new UserJoinViewHolder(LayoutInflater.from(mContext)
                    .inflate(R.layout.user_price_list_item, parent, false));
        }

    }

    class UserJoinViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.shop_details_move_img)
        MoveImageView shop_details_move_img;
        @BindView(R.id.shop_details_move_img_text)
        TextView shop_details_move_img_text;
        @BindView(R.id.shop_details_move_img_img)
        ImageView shop_details_move_img_img;
        @BindView(R.id.txt_number)
        TextView txt_number;
        @BindView(R.id.img_join)
        ImageView img_join;
        @BindView(R.id.txt_status)
        TextView txt_status;
        CharSequence defaultStatus;
        ColorStateList defaultAmountColor;

        public UserJoinViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Read after ButterKnife.bind, since the fields are null until then; these layout
            // defaults are what onBindViewHolder restores for rows that don't have exactly three
            // users.
            defaultStatus = txt_status.getText();
            defaultAmountColor = shop_details_move_img_text.getTextColors();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        try {
            if (holder instanceof UserJoinViewHolder) {
                moveUrl.clear();
                if (null == shopBean) {
                    ((UserJoinViewHolder) holder).txt_number.setText("" + (position + 1));
                    ((UserJoinViewHolder) holder).shop_details_move_img_text.setText("+" + 0 + "元");

                } else {
                    for (int i = 0; i < shopBean.getData().getFirstUser().getFirstUserDetailList().get(position).getUserDetail().size(); i++) {
                        moveUrl.add(shopBean.getData().getFirstUser().getFirstUserDetailList().get(position).getUserDetail().get(i).getUserImg());
                    }
                    ((UserJoinViewHolder) holder).shop_details_move_img.setMaxShowIcon(3).setHint(shopBean.getData().getFirstUser().getFirstUserDetailList().get(position).getUserDetail().size() + "人已参与")
                            .setUserCount(shopBean.getData().getFirstUser().getFirstUserDetailList().get(position).getUserDetail().size()).setImageUrl(moveUrl).build();
                    // Exactly three avatars marks the row as 已参与 with a red amount; any other
                    // count, e.g. two, puts back the layout's status text and colour.
                    if (moveUrl.size() == 3) {
                        ((UserJoinViewHolder) holder).txt_status.setText("已参与");
                        ((UserJoinViewHolder) holder).shop_details_move_img_text.setTextColor(mContext.getResources().getColor(R.color.red_F13D32));
                    } else {
                        ((UserJoinViewHolder) holder).txt_status.setText(((UserJoinViewHolder) holder).defaultStatus);
                        ((UserJoinViewHolder) holder).shop_details_move_img_text.setTextColor(((UserJoinViewHolder) holder).defaultAmountColor);
                    }

                    ((UserJoinViewHolder) holder).shop_details_move_img_text.setText("+" + shopBean.getData().getFirstUser().getFirstUserDetailList().get(position).getEarnMoney() + "元");
                    ((UserJoinViewHolder) holder).txt_number.setText("" + (position + 1));
                    // mContext is cast to Activity here, so the adapter must be built with an
                    // Activity; otherwise the ClassCastException lands in the catch below and the
                    // join image is not loaded.
                    GlideManager.getInstance().loadCircleCacheImg((Activity) mContext, join_img, ((UserJoinViewHolder) holder).img_join);
                }

            }
        } catch (Exception e) {
            // Any exception while binding is logged with the position, leaving the row with
            // whatever was set before the failure.
            Log.e("UserPriceAdapter", "bind failed at position " + position, e);
        }

    }


    @Override
    public int getItemCount() {
        if (null != shopBean) {
            return shopBean.getData().getFirstUser().getFirstUserDetailList().size();
        } else {
            // Without a bean, two placeholder rows are shown, numbered 1 and 2 with a +0元 amount.
            return 2;
        }
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

}
