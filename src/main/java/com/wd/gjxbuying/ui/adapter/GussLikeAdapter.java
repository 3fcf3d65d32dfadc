/*
 * Shows NewSend_Bean.Data.Inner items as rows, each with an image, title, bonus, price and energy
 * progress bar, and reports taps to an OnHomeListListener. Every position gets the same row
 * layout, since getItemViewType always returns 0. onBindViewHolder fills a row from mItemList at
 * that position. The adapter holds the caller's list itself, not a copy, so row count and contents
 * follow that list once the adapter is notified.
 */
package com.wd.gjxbuying.ui.adapter;

import android.app.Activity;
import android.util.Log;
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
import com.wd.gjxbuying.http.api.bean.NewSend_Bean;
import com.wd.gjxbuying.ui.callback.OnHomeListListener;
import com.wd.gjxbuying.utils.activity.StringUtils;
import com.wd.gjxbuying.utils.glide.GlideManager;

import java.text.NumberFormat;
import java.util.List;

public class GussLikeAdapter extends BaseRecyclerViewAdapter {
    /**
     * Read by the row click handler at tap time; false shifts the reported index by one.
     */
    private boolean is_ShowType = true;

    private final int TOP_VIEW = 0;           //木有header
    private List<NewSend_Bean.Data.Inner> mItemList;
    private Activity mActivity;
    private OnHomeListListener mOnHomeListListener;
    private List<Integer> list;                   //定时器
    /**
     * One formatter is shared by every bind and is set to zero fraction digits before each use.
     */
    private NumberFormat numberFormat = NumberFormat.getInstance();


    /**
     * Keeps the caller's list reference, so getItemCount and binding always reflect its current
     * contents.
     */
    public GussLikeAdapter(Activity activity, List<NewSend_Bean.Data.Inner> data, OnHomeListListener onHomeListListener) {
        mActivity = activity;
        mItemList = data;
        mOnHomeListListener = onHomeListListener;
    }

    /**
     * Stores the list and calls notifyDataSetChanged, so every visible row is rebound.
     */
    public void SetTimer(List<Integer> list) {
        this.list = list;
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Inflated with the parent for layout params but not attached, because RecyclerView
        // attaches rows itself.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.fragment_home_list_item, viewGroup, false);
        RecyclerView.ViewHolder viewHolder = new ListViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Any exception while filling the row falls to the catch block, which blanks the row
        // instead of leaving it half filled.
        try {
            NewSend_Bean.Data.Inner data;
            if (is_ShowType) data = mItemList.get(position);
            else data = mItemList.get(position);
            // The item's image path is appended to a fixed host prefix and loaded into shopIcon.
            GlideManager.getInstance().loadImgAnim(mActivity, "https://image.shop.example/" + data.getItemImg(), ((ListViewHolder) holder).shopIcon);
            ((ListViewHolder) holder).tipMoney.setText("抢红包:" + StringUtils.getInt(data.getBonus()) + "元");
            ((ListViewHolder) holder).title.setText(data.getItemName());
            ((ListViewHolder) holder).txt_goprice.setText(StringUtils.getInt(data.getBonus()) + "元");
            ((ListViewHolder) holder).money.setText("¥" + data.getSellPrice());

            ((ListViewHolder) holder).line_finish.setVisibility(View.GONE);

            // A total energy of zero would divide by zero, so that case shows 0% and leaves the
            // bar's drawable as it was.
            if (data.getAllEnergy() != 0) {
                numberFormat.setMaximumFractionDigits(0);
                // The percentage is rounded to a whole number. For example, 48 of 50 gives 96.0,
                // formatted as "96", which is above 95, so the full-bar drawable is used; 30 of 50
                // gives "60" and the normal drawable.
                String result = numberFormat.format((float) data.getCurrentEnergy() / (float) data.getAllEnergy() * 100);
                ((ListViewHolder) holder).txt_rateenerty.setText(result + "%");
                if (Integer.parseInt(result) > 95) {
                    ((ListViewHolder) holder).progree_conter.setProgressDrawable(mActivity.getResources().getDrawable(R.drawable.allprogreebar));
                } else {
                    ((ListViewHolder) holder).progree_conter.setProgressDrawable(mActivity.getResources().getDrawable(R.drawable.myprogreebar));
                }
            } else {
                ((ListViewHolder) holder).txt_rateenerty.setText("0%");
            }

            ((ListViewHolder) holder).progree_conter.setMax(data.getAllEnergy());
            ((ListViewHolder) holder).progree_conter.setProgress(data.getCurrentEnergy());

            ((ListViewHolder) holder).mJoin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reports the position captured when this row was bound.
                    mOnHomeListListener.onJoin(position);
                }
            });
            ((ListViewHolder) holder).root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // With is_ShowType false, the listener receives position + 1; for example,
                    // tapping row 0 reports 1.
                    if (is_ShowType) mOnHomeListListener.onItemClick(position);
                    else mOnHomeListListener.onItemClick(position + 1);
                }
            });
        } catch (Exception e) {
            // Blanks the image, texts and progress and removes both click listeners, so a recycled
            // row shows nothing from its previous item and taps on it do nothing.
            Log.w("GussLikeAdapter", "bind failed at " + position, e);
            ListViewHolder h = (ListViewHolder) holder;
            h.shopIcon.setImageDrawable(null);
            h.tipMoney.setText("");
            h.title.setText("");
            h.txt_goprice.setText("");
            h.money.setText("");
            h.txt_rateenerty.setText("");
            h.progree_conter.setProgress(0);
            h.mJoin.setOnClickListener(null);
            h.root.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        // The row count is the size of the caller's list.
        return mItemList.size();
    }

    /**
     * Only sets the flag and rebinds nothing; existing click handlers read the new value on their
     * next tap.
     */
    public void ChangeShowStyle(boolean type) {
        is_ShowType = type;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    /**
     * Row views, assigned by ButterKnife.bind in the constructor through the matching _ViewBinding
     * class.
     */
    class ListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.list_root)
        LinearLayout root;
        @BindView(R.id.home_list_title)        //标题
                TextView title;
        @BindView(R.id.home_list_join)        //参与
                Button mJoin;
        @BindView(R.id.home_list_icon)       //商品头像
                ImageView shopIcon;
        @BindView(R.id.home_user_icon)      //用户头像
                ImageView userIcon;
        @BindView(R.id.home_tip_name)    //用户名
                TextView userName;
        @BindView(R.id.home_tip_text)   //抢金额
                TextView tipMoney;
        @BindView(R.id.home_list_money)    //现价
                TextView money;
        @BindView(R.id.txt_rateenerty)
        TextView txt_rateenerty;

        @BindView(R.id.progree_conter)
        ProgressBar progree_conter;

        @BindView(R.id.line_finish)
        RelativeLayout line_finish;

        @BindView(R.id.txt_goprice)
        TextView txt_goprice;

        public ListViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
