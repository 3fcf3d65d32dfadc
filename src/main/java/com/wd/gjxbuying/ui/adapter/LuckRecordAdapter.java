/*
 * Shows a list of group-purchase records in a RecyclerView, with one inflated adpter_luckt row per
 * list entry. onCreateViewHolder builds a TableViewHolder whose views ButterKnife fills.
 * onBindViewHolder then writes the entry at that position into those views. The type passed to the
 * constructor picks one of two presentations of the status area, and setVisble can hide the
 * rl_info section when type is 1. Tapping rl_toinfo opens LuckShopDetailsActivity for the entry's
 * group id.
 */
package com.wd.gjxbuying.ui.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wd.gjxbuying.R;
import com.wd.gjxbuying.http.api.bean.LuckRecordList_Bean;
import com.wd.gjxbuying.ui.activity.LuckShopDetailsActivity;
import com.wd.gjxbuying.utils.activity.StringUtils;
import com.wd.gjxbuying.utils.glide.GlideManager;

import java.util.List;

public class LuckRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used to inflate rows, read colours and start activities. It must be an Activity when type is
     * 1, because the avatar load casts it.
     */
    private Context mContext;
    /**
     * The caller's list, stored as given. The adapter reads whatever it holds at bind time, and a
     * null list counts as empty.
     */
    private List<LuckRecordList_Bean.Data.Inner> mmLuckRecordList_Bean = null;
    /**
     * A value of 1 selects the record view that shows the inviting user's avatar, name and reward
     * icons. Any other value hides rl_userinfo and shows txt_status_2 instead.
     */
    private int type = 1;
    /**
     * Read only when type is 1. False hides rl_info on each row bound afterwards; nothing here
     * calls notify, so rows already on screen keep their state.
     */
    private boolean sisbisble = true;

    public void setVisble(boolean is) {
        sisbisble = is;
    }

    /**
     * Nothing in the shown code changes type after construction, so one adapter keeps a single
     * presentation for its lifetime.
     */
    public LuckRecordAdapter(Context mContext, List<LuckRecordList_Bean.Data.Inner> mmLuckRecordList_Bean, int type) {
        this.mContext = mContext;
        this.mmLuckRecordList_Bean = mmLuckRecordList_Bean;
        this.type = type;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the RecyclerView's layout params
        // without adding it. The RecyclerView attaches the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.adpter_luckt, parent, false);
        return new TableViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        try {
            if (type == 1) {
                ((TableViewHolder) holder).txt_timer.setText("拼团时间:" + mmLuckRecordList_Bean.get(position).getCreateTime());
                if (!sisbisble) {
                    ((TableViewHolder) holder).rl_info.setVisibility(View.GONE);
                }
                // A fixed host prefix is joined with the user's image path. The cast to Activity
                // is a precondition: any other Context throws here and ends binding for the row.
                GlideManager.getInstance().loadCircleCacheImg((Activity) mContext, "https://image.shop.example/" + mmLuckRecordList_Bean.get(position).getInviteUserImg(), ((TableViewHolder) holder).img_icon);
                ((TableViewHolder) holder).txt_icon_name.setText(mmLuckRecordList_Bean.get(position).getInviteUserName());
                // A joinStatus of 4 shows img_hdsp and 5 shows img_hdhb; any other value hides
                // both.
                if (mmLuckRecordList_Bean.get(position).getJoinStatus() == 4) {
                    ((TableViewHolder) holder).img_hdsp.setVisibility(View.VISIBLE);
                    ((TableViewHolder) holder).img_hdhb.setVisibility(View.GONE);
                } else if (mmLuckRecordList_Bean.get(position).getJoinStatus() == 5) {
                    ((TableViewHolder) holder).img_hdhb.setVisibility(View.VISIBLE);
                    ((TableViewHolder) holder).img_hdsp.setVisibility(View.GONE);
                } else {
                    ((TableViewHolder) holder).img_hdhb.setVisibility(View.GONE);
                    ((TableViewHolder) holder).img_hdsp.setVisibility(View.GONE);
                }
                // Status 1 shows the progress bar with max reqOrderNum and progress curOrderNum,
                // so 3 of 10 fills it to 30%. Status 4 shows the failure image and hides both
                // reward icons, overriding the joinStatus choice above. Any other status hides the
                // bar and the failure image and shows the finished text.
                if (mmLuckRecordList_Bean.get(position).getStatus() == 1) {
                    ((TableViewHolder) holder).progree_conter.setVisibility(View.VISIBLE);
                    ((TableViewHolder) holder).progree_conter.setMax(mmLuckRecordList_Bean.get(position).getReqOrderNum());
                    ((TableViewHolder) holder).progree_conter.setProgress(mmLuckRecordList_Bean.get(position).getCurOrderNum());
                    ((TableViewHolder) holder).txt_status.setText("拼团:未结束");
                    ((TableViewHolder) holder).img_fails.setVisibility(View.GONE);
                    ((TableViewHolder) holder).txt_status.setTextColor(mContext.getResources().getColor(R.color.FFA944));
                } else if (mmLuckRecordList_Bean.get(position).getStatus() == 4) {
                    ((TableViewHolder) holder).progree_conter.setVisibility(View.GONE);
                    ((TableViewHolder) holder).txt_status.setText("开团:失败");
                    ((TableViewHolder) holder).img_fails.setVisibility(View.VISIBLE);
                    ((TableViewHolder) holder).txt_status.setTextColor(mContext.getResources().getColor(R.color.black_4D4D4D));
                    ((TableViewHolder) holder).img_hdhb.setVisibility(View.GONE);
                    ((TableViewHolder) holder).img_hdsp.setVisibility(View.GONE);
                } else {
                    ((TableViewHolder) holder).img_fails.setVisibility(View.GONE);
                    ((TableViewHolder) holder).progree_conter.setVisibility(View.GONE);
                    ((TableViewHolder) holder).txt_status.setText("拼团:已结束");
                    ((TableViewHolder) holder).txt_status.setTextColor(mContext.getResources().getColor(R.color.black_4D4D4D));
                }
            } else {
                ((TableViewHolder) holder).txt_timer.setText("开团时间:" + mmLuckRecordList_Bean.get(position).getCreateTime());
                ((TableViewHolder) holder).rl_userinfo.setVisibility(View.GONE);
                ((TableViewHolder) holder).txt_status_2.setVisibility(View.VISIBLE);
                // In this presentation only status 1 counts as unfinished. Every other status,
                // including 4, shows the finished text and hides the progress bar.
                if (mmLuckRecordList_Bean.get(position).getStatus() == 1) {
                    ((TableViewHolder) holder).progree_conter.setVisibility(View.VISIBLE);
                    ((TableViewHolder) holder).txt_status_2.setText("开团:未结束");
                    ((TableViewHolder) holder).txt_status_2.setTextColor(mContext.getResources().getColor(R.color.FFA944));
                    ((TableViewHolder) holder).progree_conter.setMax(mmLuckRecordList_Bean.get(position).getReqOrderNum());
                    ((TableViewHolder) holder).progree_conter.setProgress(mmLuckRecordList_Bean.get(position).getCurOrderNum());
                } else {
                    ((TableViewHolder) holder).progree_conter.setVisibility(View.GONE);
                    ((TableViewHolder) holder).txt_status_2.setText("开团:已结束");
                    ((TableViewHolder) holder).txt_status_2.setTextColor(mContext.getResources().getColor(R.color.black_4D4D4D));
                }
            }
            ((TableViewHolder) holder).txt_shopdetails.setText(mmLuckRecordList_Bean.get(position).getItemInfo().getItem().getName());
            // Product name, image, price and counters are filled for both types. For example,
            // curOrderNum 3 and reqOrderNum 10 make txt_pro read "3/10". txt_left and txt_right
            // use the item info's own required count, delivered count and refund bonus.
            GlideManager.getInstance().loadRoundCacheImg(mContext, "https://image.shop.example/" + mmLuckRecordList_Bean.get(position).getItemInfo().getItem().getHeadImg(), ((TableViewHolder) holder).img_shopicon);
            ((TableViewHolder) holder).txt_price.setText("￥" + StringUtils.dtoi(mmLuckRecordList_Bean.get(position).getItemInfo().getItem().getPrice()));
            ((TableViewHolder) holder).txt_pro.setText(mmLuckRecordList_Bean.get(position).getCurOrderNum() + "/" + mmLuckRecordList_Bean.get(position).getReqOrderNum());
            ((TableViewHolder) holder).txt_left.setText(mmLuckRecordList_Bean.get(position).getItemInfo().getReqOrderNum() + "人拼团," + mmLuckRecordList_Bean.get(position).getItemInfo().getDeliverOrderNum() + "人得商品");
            ((TableViewHolder) holder).txt_right.setText("未拼到!获得红包" + mmLuckRecordList_Bean.get(position).getItemInfo().getRefundBonus() + "元");
            ((TableViewHolder) holder).rl_toinfo.setOnClickListener(view -> {
                // The extras are "itemid", carrying the entry's group id, and "type", which is
                // always 1 whatever this adapter's type is. The list is read when the row is
                // tapped, not when it is bound.
                Intent intent = new Intent(mContext, LuckShopDetailsActivity.class);
                intent.putExtra("itemid", mmLuckRecordList_Bean.get(position).getGroupId());
                intent.putExtra("type", 1);
                mContext.startActivity(intent);
            });
        } catch (Exception ignored) {
            // Failures are only logged, with the position and the exception, so a bad entry
            // appears as a partly filled row rather than a crash.
            Log.e("LuckRecordAdapter", "onBindViewHolder failed at position " + position, ignored);
        }
    }


    @Override
    public int getItemCount() {
        // A null list is reported as zero rows, so RecyclerView never asks to bind a position from
        // it.
        return mmLuckRecordList_Bean == null ? 0 : mmLuckRecordList_Bean.size();
    }

    /**
     * Holds the views of one adpter_luckt row. The fields are package-visible so the binding class
     * in this package can assign them.
     */
    class TableViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_icon)
        ImageView img_icon;
        @BindView(R.id.txt_icon_name)
        TextView txt_icon_name;
        @BindView(R.id.txt_status)
        TextView txt_status;
        @BindView(R.id.img_hdhb)
        ImageView img_hdhb;
        @BindView(R.id.img_hdsp)
        ImageView img_hdsp;
        @BindView(R.id.txt_shopdetails)
        TextView txt_shopdetails;
        @BindView(R.id.img_shopicon)
        ImageView img_shopicon;
        @BindView(R.id.txt_price)
        TextView txt_price;
        @BindView(R.id.txt_pro)
        TextView txt_pro;
        @BindView(R.id.txt_timer)
        TextView txt_timer;
        @BindView(R.id.txt_left)
        TextView txt_left;
        @BindView(R.id.txt_right)
        TextView txt_right;
        @BindView(R.id.rl_userinfo)
        RelativeLayout rl_userinfo;
        @BindView(R.id.txt_status_2)
        TextView txt_status_2;
        @BindView(R.id.rl_toinfo)
        RelativeLayout rl_toinfo;
        @BindView(R.id.progree_conter)
        ProgressBar progree_conter;
        @BindView(R.id.rl_info)
        RelativeLayout rl_info;
        @BindView(R.id.img_fails)
        ImageView img_fails;

        public TableViewHolder(@NonNull View itemView) {
            super(itemView);
            // ButterKnife.bind finds LuckRecordAdapter$TableViewHolder_ViewBinding for this holder
            // and runs its constructor. That assigns every @BindView field before onBindViewHolder
            // uses any of them.
            ButterKnife.bind(this, itemView);
        }
    }

}
