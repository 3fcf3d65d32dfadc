/*
 * Shows a list of LuckCommand_Bean entries as lottery group-buy rows, using the same row layout as
 * LuckCommandItemAdapter. The caller's list is read by position on every bind and tap, and
 * getItemCount returns its size. Tapping a row opens LuckShopDetailsActivity with the entry's
 * group id. The context must be an Activity, because each bind casts it for image loading.
 */
package com.wd.gjxbuying.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wd.gjxbuying.R;
import com.wd.gjxbuying.http.api.bean.LuckCommand_Bean;
import com.wd.gjxbuying.ui.activity.LuckShopDetailsActivity;
import com.wd.gjxbuying.utils.activity.StringUtils;
import com.wd.gjxbuying.utils.glide.GlideManager;

import java.util.List;

public class LuckHomeItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>  {

    private Context mContext;

    /**
     * Held by reference, so changes the owner makes show once it notifies the adapter.
     */
    private List<LuckCommand_Bean.OuterData.Data>lucklist;

    public LuckHomeItemAdapter(Context mContext,  List<LuckCommand_Bean.OuterData.Data>lucklist ) {
        this.mContext = mContext;
        this.lucklist=lucklist;
    }

    @NonNull
    @Override
    public  RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.fragment_home_main_item_luck, parent, false);
        return new TableViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {


        // All fields are set inside one try. If a getter throws, the fields are cleared so the
        // recycled view shows none of its old values.
        try {
            // An exception here, such as a non-Activity context or a null link in the
            // getItemInfo().getItem() chain, skips all later setters and goes to the catch.
            GlideManager.getInstance().loadImgCacheAnim((Activity) mContext, "https://image.shop.example/" + lucklist.get(position).getItemInfo().getItem().getHeadImg(), ((TableViewHolder) holder).shopIcon);

            // The progress lines below set the bar from the counts: reqOrderNum 8 and curOrderNum
            // 5 show 5 of 8 and the text 5/8.
            GlideManager.getInstance().loadCircleCache_Img((Activity) mContext, "https://image.shop.example/"+lucklist.get(position).getInviteUserImg(), ((TableViewHolder) holder).img_openicon);
            ((TableViewHolder) holder).title.setText(lucklist.get(position).getItemInfo().getItem().getName());
            ((TableViewHolder) holder).txt_joinnumber
                .setText("开团佣金:" + lucklist.get(position).getItemInfo().getCommission() + "元");
            ((TableViewHolder) holder).txt_rednumber
                .setText("未拼到！获得红包 " + StringUtils.dtoi(lucklist.get(position).getItemInfo().getRefundBonus()) + "元");
            ((TableViewHolder) holder).progree_conter.setMax(lucklist.get(position).getReqOrderNum());
            ((TableViewHolder) holder).progree_conter.setProgress(lucklist.get(position).getCurOrderNum());
            ((TableViewHolder) holder).money
                .setText("￥" + StringUtils.dtoi(lucklist.get(position).getItemInfo().getItem().getPrice()));
            ((TableViewHolder) holder).txt_numberrate
                .setText(lucklist.get(position).getCurOrderNum() + "/" +lucklist.get(position).getReqOrderNum());

            ((TableViewHolder) holder).root.setOnClickListener(view -> {
                // Reads the list again at click time with the position captured at bind.
                Intent mIntent = new Intent(mContext, LuckShopDetailsActivity.class);
                mIntent.putExtra("itemid", lucklist.get(position).getGroupId());
                mContext.startActivity(mIntent);
            });
        }catch (Exception e){
            // This adapter logs nothing and keeps the failed row visible. Instead it blanks each
            // field the try writes, so nothing from the recycled row's previous entry remains.
            TableViewHolder h = (TableViewHolder) holder;
            h.shopIcon.setImageDrawable(null);
            h.img_openicon.setImageDrawable(null);
            h.title.setText("");
            h.txt_joinnumber.setText("");
            h.txt_rednumber.setText("");
            // Only the progress is zeroed, so the bar shows empty whatever max the earlier bind
            // left.
            h.progree_conter.setProgress(0);
            h.money.setText("");
            h.txt_numberrate.setText("");
            // Clearing the listener keeps a tap on the blank row from opening details for another
            // entry.
            h.root.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        // The list must not be null; an empty list shows no rows.
        return lucklist.size();
    }

    /**
     * Has the same fields and ids as the holder in LuckCommandItemAdapter, since both inflate
     * fragment_home_main_item_luck.
     */
    class TableViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.list_root)
        LinearLayout root;
        @BindView(R.id.home_list_title)
        TextView title;
        @BindView(R.id.home_list_join)
        TextView mJoin;
        @BindView(R.id.home_list_icon)
        ImageView shopIcon;
        @BindView(R.id.home_user_icon)
        ImageView userIcon;
        @BindView(R.id.home_tip_name)
        TextView userName;
        @BindView(R.id.home_list_money)
        TextView money;

        @BindView(R.id.progree_conter)
        ProgressBar progree_conter;


        @BindView(R.id.line_finish)
        RelativeLayout line_finish;

        @BindView(R.id.line_progress_atten)
        LinearLayout line_progress_atten;
        @BindView(R.id.txt_shopname)
        TextView txt_shopname;
        @BindView(R.id.txt_reword)
        TextView txt_reword;
        // 开团人头像
        @BindView(R.id.img_openicon)
        ImageView img_openicon;
        // 开团佣金
        @BindView(R.id.txt_joinnumber)
        TextView txt_joinnumber;
        // 红包金额
        @BindView(R.id.txt_rednumber)
        TextView txt_rednumber;
        @BindView(R.id.txt_numberrate)
        TextView txt_numberrate;


        /**
         * ButterKnife.bind fills the annotated fields through the matching _ViewBinding class once
         * per inflated row.
         */
        public TableViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
