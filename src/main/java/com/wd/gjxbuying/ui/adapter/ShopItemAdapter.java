/*
 * Shows the rows of a BackShop_Bean as product cards with image, bonus, name, discounted price and
 * an energy progress bar. When SerchType is 3, a finished block with winner details replaces the
 * progress blocks. The item count is the size of the bean's rows, or zero when the bean is null.
 * Both join buttons forward the bound position to OnHomeListListener.onJoin. Tapping the card
 * posts a sticky QueryShopDetailEvent to EventBus and then starts ShopDetailsActivity.
 */
package com.wd.gjxbuying.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.wd.gjxbuying.http.api.bean.BackShop_Bean;
import com.wd.gjxbuying.ui.activity.ShopDetailsActivity;
import com.wd.gjxbuying.ui.callback.OnHomeListListener;
import com.wd.gjxbuying.utils.activity.StringUtils;
import com.wd.gjxbuying.utils.date.DateUtils;
import com.wd.gjxbuying.utils.eventbus.event.QueryShopDetailEvent;
import com.wd.gjxbuying.utils.glide.GlideManager;

import java.text.NumberFormat;

import org.greenrobot.eventbus.EventBus;

public class ShopItemAdapter extends RecyclerView.Adapter {
    /**
     * One formatter is shared by all binds; its maximum fraction digits is set to 0 before each
     * use.
     */
    NumberFormat numberFormat = NumberFormat.getInstance();
    /**
     * Selects the row mode: 3 shows the finished block with winner info, and any other value shows
     * the progress blocks.
     */
    private int SerchType = 1;
    private Context context;
    private BackShop_Bean mlotteryBean;
    private OnHomeListListener mOnHomeListListener;
    private int selectPosition;

    public ShopItemAdapter(Context context, BackShop_Bean lotteryBean, OnHomeListListener lis) {
        this.context = context;
        this.mlotteryBean = lotteryBean;
        this.mOnHomeListListener = lis;

    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses the same layout, so viewType is ignored.
        View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_home_main_item, parent, false);
        ViewHolder mHolder = new ViewHolder(item);
        return mHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Reads straight from the bean's rows on each bind; getItemCount keeps the position within
        // that list.
        final BackShop_Bean.Data.rows itemBean = mlotteryBean.getData().getRows().get(position);

        // The item's image name is appended to a fixed base address before loading.
        GlideManager.getInstance().loadImgAnim(context, "https://image.shop.example/" + itemBean.getItemImg(), ((ViewHolder) holder).shopIcon);

        ((ViewHolder) holder).txt_goprice.setText(StringUtils.getInt(itemBean.getBonus()) + "元");


        ((ViewHolder) holder).tipMoney.setText("抢红包:" + StringUtils.getInt(itemBean.getBonus()));


        ((ViewHolder) holder).title.setText(itemBean.getItemName());

        ((ViewHolder) holder).money.setText("¥" + itemBean.getSellDiscountPrice());
        // Guards the division below; with a zero total the text is "0%" and the progress drawable
        // is not reassigned for this row.
        if (itemBean.getAllEnergy() != 0) {
            //    设置保留多少位小数
            numberFormat.setMaximumFractionDigits(0);
            // Example: current 48 of total 50 gives 96.0, formatted with no decimals as "96",
            // which is above 95, so allprogreebar is used.
            String ratePrugress = numberFormat.format(((float) itemBean.getCurrentEnergy() / (float) itemBean.getAllEnergy()) * 100);
            ((ViewHolder) holder).txt_rateenerty.setText(ratePrugress + "%");
            // parseInt can read the text because zero fraction digits leaves no decimal point in
            // it.
            if (Integer.parseInt(ratePrugress) > 95) {
                ((ViewHolder) holder).progree_conter.setProgressDrawable(context.getResources().getDrawable(R.drawable.allprogreebar));
            } else {
                ((ViewHolder) holder).progree_conter.setProgressDrawable(context.getResources().getDrawable(R.drawable.myprogreebar));
            }
        } else {
            ((ViewHolder) holder).txt_rateenerty.setText("0%");
        }
        ((ViewHolder) holder).progree_conter.setMax(itemBean.getAllEnergy());
        ((ViewHolder) holder).progree_conter.setProgress(itemBean.getCurrentEnergy());

        // Finished mode shows the winner name, the winner's buy count and the end time, and hides
        // both progress blocks. The else branch shows them again because holders are recycled.
        if (SerchType == 3) {
            ((ViewHolder)holder).line_finish.setVisibility(View.VISIBLE);
            ((ViewHolder)holder).line_progress_atten.setVisibility(View.GONE);
            ((ViewHolder)holder).line_progress.setVisibility(View.GONE);
            ((ViewHolder)holder).txt_shopname.setVisibility(View.VISIBLE);
            /**
             * 中奖用户信息展示
             */
            ((ViewHolder) holder).txt_shopname.setText("获得红包:"  +itemBean.getWinerName()+"");

            /**
             * 中奖都拼购买数量
             */
            ((ViewHolder) holder).txt_allcounter.setText("抢购件数:"+itemBean.getWinerBuyNum()+"件");
            ((ViewHolder) holder).txt_finishtimer.setText("结束时间:"+DateUtils.getInstance().conversionTime(itemBean.getEndTime()+""));


        }else {
            ((ViewHolder)holder).line_finish.setVisibility(View.GONE);
            ((ViewHolder)holder).line_progress_atten.setVisibility(View.VISIBLE);
            ((ViewHolder)holder).line_progress.setVisibility(View.VISIBLE);



        }


        ((ViewHolder) holder).mJoin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener captured the bind-time position, and that index into the rows is
                // what the callback receives.
                mOnHomeListListener.onJoin(position);
            }
        });

        ((ViewHolder) holder).join_finsh.setOnClickListener(view -> {
            // The finished-state button reports the same onJoin call as mJoin.
            mOnHomeListListener.onJoin(position);
        });


        ((ViewHolder) holder).root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The target type string passed along in the event.
                String tragetType = "join_make_money";

                // A sticky post keeps the event in EventBus after delivery, so a subscriber that
                // registers after the activity starts still receives the latest event; the first
                // argument is 0.
                EventBus.getDefault().postSticky(new QueryShopDetailEvent(0, itemBean.getItemId(), itemBean.getCommanderId(), tragetType, itemBean.getStage()));


                // The intent carries no extras; the item identifiers reach the next screen only
                // through the sticky event.
                Intent mIntent = new Intent(context, ShopDetailsActivity.class);

                context.startActivity(mIntent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null bean yields no rows; with a non-null bean, getData() and getRows() are
        // dereferenced directly.
        return mlotteryBean != null ? mlotteryBean.getData().getRows().size() : 0;
    }

    /**
     * Holder for one product card; the finished-state views are filled only when SerchType is 3.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.list_root)
        LinearLayout root;

        @BindView(R.id.home_list_title)
        TextView title;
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
        @BindView(R.id.txt_goprice)
        TextView txt_goprice;


        @BindView(R.id.txt_rateenerty)
        TextView txt_rateenerty;
        @BindView(R.id.progree_conter)
        ProgressBar progree_conter;

        @BindView(R.id.join_finsh)
        Button join_finsh;

        /***
         * 获奖才展示
         */
        @BindView(R.id.txt_allcounter)
        TextView txt_allcounter;
        @BindView(R.id.txt_finishtimer)
        TextView txt_finishtimer;
        @BindView(R.id.line_finish)
        RelativeLayout line_finish;
        @BindView(R.id.line_progress)
        LinearLayout line_progress;
        @BindView(R.id.line_progress_atten)
        LinearLayout line_progress_atten;
        @BindView(R.id.txt_shopname)
        TextView txt_shopname;

        /**
         * Views are looked up once per holder, so onBindViewHolder only updates content.
         */
        ViewHolder(View item) {
            super(item);
            ButterKnife.bind(this, item);
        }
    }
}
