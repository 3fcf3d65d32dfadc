/*
 * Binds a list of Sort_SubBean items to rows of one layout. Each row shows a product image, a
 * user's avatar, name and earnings, the item title, and a sell price beside a struck-through
 * market price. onBindViewHolder copies one bean into the holder's views and attaches click
 * listeners that pass the row index to the OnHomeListListener. The flag set by ChangeShowStyle is
 * read at click time to shift that index.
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
import com.wd.gjxbuying.utils.glide.GlideManager;

import java.util.List;

public class MainHistoryAdapter extends BaseRecyclerViewAdapter {

    /**
     * This is the only view type: getItemViewType returns it for every position, so every row is a
     * ListViewHolder.
     */
    private final int TOP_VIEW = 0;
    private Activity mActivity;
    private List<Sort_SubBean> mItemList;
    private OnHomeListListener mOnHomeListListener;
    private boolean is_ShowType = true;

    public MainHistoryAdapter(Activity activity, List<Sort_SubBean> itemList, OnHomeListListener onHomeListListener) {
        this.mActivity = activity;
        this.mItemList = itemList;
        this.mOnHomeListListener = onHomeListListener;
    }

    private List<Integer> list;

    /**
     * Stores the list and has RecyclerView rebind every row. Rebinding also gives each row
     * listeners with fresh positions.
     */
    public void SetTimer(List<Integer> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return TOP_VIEW;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ListViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.fragment_home_his_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Any exception while binding is logged, for example a position past the list end or a
        // holder of another type. The row then keeps whatever a recycled holder showed before.
        try {
            Sort_SubBean itemBean = mItemList.get(position);
            GlideManager.getInstance().loadImgAnim(mActivity, itemBean.getItemImg(), ((ListViewHolder) holder).shopIcon);
            // Prices are joined to an empty string, so setText always gets text even if a getter
            // returns a number: 19 becomes "19". An int passed alone would select setText(int) and
            // be looked up as a string resource id. The strike-through flag is ORed into the
            // paint's current flags, so other flags such as anti-aliasing stay set, and repeating
            // it on a recycled row changes nothing.
            GlideManager.getInstance().loadCircleCacheImg(mActivity, itemBean.getUserImg(), ((ListViewHolder) holder).userIcon);
            ((ListViewHolder) holder).userName.setText(itemBean.getUserName());
            ((ListViewHolder) holder).tipMoney.setText("已赚得" + itemBean.getUserEarnMoney() + "元");
            ((ListViewHolder) holder).title.setText(itemBean.getItemName());

            ((ListViewHolder) holder).money.setText("" + itemBean.getSellPrice());
            ((ListViewHolder) holder).invalidMoney.setText("" + itemBean.getMarketPrice());
            ((ListViewHolder) holder).invalidMoney.getPaint().setFlags(((ListViewHolder) holder).invalidMoney.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            ((ListViewHolder) holder).mJoin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the position this row was bound at. A recycled holder gets a new
                    // listener on each bind, which replaces the old one.
                    mOnHomeListListener.onJoin(position);
                }
            });
            ((ListViewHolder) holder).root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // is_ShowType is read when the click happens, not when the row is bound, so
                    // ChangeShowStyle affects rows already on screen at once. With the flag false,
                    // a click on row 3 reports 4.
                    if (is_ShowType){
                        mOnHomeListListener.onItemClick(position);
                    }else{
                        mOnHomeListListener.onItemClick(position+1);
                    }
                }
            });
        } catch (Exception e) {
            Log.e("MainHistoryAdapter", "bind failed at position " + position, e);
        }
    }

    @Override
    public int getItemCount() {
        // mItemList must not be null. It is the constructor's list by reference, so edits to it
        // show only after a notify call.
        return mItemList.size();
    }

    /**
     * Only sets the flag. No rebind is needed, because the row click listener reads the flag on
     * each click.
     */
    public void ChangeShowStyle(boolean TypeStyle) {
        this.is_ShowType = TypeStyle;
    }


    class ListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.list_root)
        ConstraintLayout root;
        @BindView(R.id.home_list_money_invalid)
        TextView invalidMoney;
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


        public ListViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
