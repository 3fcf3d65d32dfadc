/*
 * Lists group-buy items in a RecyclerView, inflating fragment_home_main_item_luck_2 for each row
 * and binding it from the LuckCommand_Bean entry at that position. Binding loads the product image
 * and the inviter's avatar and writes name, commission, refund bonus and price. It shows progress
 * as current over required order count, both in a ProgressBar and as text. All binding steps run
 * inside one try block, so a failure logs the position and leaves the rest of that row unchanged.
 * Tapping the row opens LuckTwoteamActivity for result with the group id.
 */
package com.wd.gjxbuying.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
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
import com.wd.gjxbuying.ui.activity.LuckTwoteamActivity;
import com.wd.gjxbuying.utils.activity.StringUtils;
import com.wd.gjxbuying.utils.glide.GlideManager;

import java.text.NumberFormat;
import java.util.List;

public class LuckShopItemAdapter2 extends RecyclerView.Adapter {
    private Context context;
    /**
     * Held by reference; the row count and every bind read it directly.
     */
    private List<LuckCommand_Bean.OuterData.Data> lucklist;
    NumberFormat numberFormat = NumberFormat.getInstance();
    public LuckShopItemAdapter2(Context context, List<LuckCommand_Bean.OuterData.Data> lucklist) {
        this.context = context;
        this.lucklist = lucklist;
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent's context. The constructor's context is used only for image
        // loading and for launching activities, where it is cast to Activity.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_home_main_item_luck_2, parent, false);
        return new ViewHolder(view);
    }
    @Override
    public int getItemCount() {
        return lucklist.size();
    }
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final ViewHolder itemHolder = (ViewHolder) holder;
        try {
            // Both images are addressed by a fixed base address plus a path taken from the record.
            GlideManager.getInstance().loadImgAnim(((Activity)context), "https://image.shop.example/" + lucklist.get(position).getItemInfo().getItem().getHeadImg(), itemHolder.shopIcon);


            GlideManager.getInstance().loadCircleCacheImg(((Activity)context),"https://image.shop.example/" + lucklist.get(position).getInviteUserImg(),itemHolder.img_openicon);


            itemHolder.title.setText(lucklist.get(position).getItemInfo().getItem().getName());
            // The group bonus is concatenated as is, while the refund bonus and the price pass
            // through StringUtils.dtoi.
            itemHolder.txt_joinnumber.setText("成团佣金:"+lucklist.get(position).getItemInfo().getGroupBonus()+"元");

            itemHolder.txt_rednumber.setText("未拼到！获得红包"+StringUtils.dtoi(lucklist.get(position).getItemInfo().getRefundBonus())+"元");
            // setProgress clamps to the current max, so the max is set first. Otherwise a value
            // such as 3 of 5 could be cut down by a smaller max left from a recycled row; in
            // order, it fills three fifths of the bar and the text reads (3/5).
            itemHolder.progree_conter.setMax(lucklist.get(position).getReqOrderNum());
            itemHolder.progree_conter.setProgress(lucklist.get(position).getCurOrderNum());
            itemHolder.money.setText("￥"+ StringUtils.dtoi(lucklist.get(position).getItemInfo().getItem().getPrice()));
            itemHolder.txt_numberrate.setText("("+lucklist.get(position).getCurOrderNum()+"/"+lucklist.get(position).getReqOrderNum()+")");

            // The listener captures this bind's position and is replaced each time the row is
            // rebound.
            itemHolder.root.setOnClickListener((view)-> {


                Intent intent= new Intent(context,LuckTwoteamActivity.class);
                intent.putExtra("itemid",lucklist.get(position).getGroupId());
                ((Activity)context).startActivityForResult(intent,101);

            });


        } catch (Exception e) {
            // Any exception, such as a context that is not an Activity or a null nested object,
            // stops binding of this row at that step and is only logged.
            Log.e("LuckShopItemAdapter2", "onBindViewHolder failed at position " + position, e);
        }

    }


    /**
     * ButterKnife.bind in the constructor fills these fields, each from the id in its annotation.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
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
        @BindView(R.id.img_openicon)
        ImageView img_openicon;
        @BindView(R.id.txt_joinnumber)
        TextView txt_joinnumber;
        @BindView(R.id.txt_rednumber)
        TextView txt_rednumber;
        @BindView(R.id.txt_numberrate)
        TextView txt_numberrate;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
    private int selectPosition;

    private int SerchType=1;

}
