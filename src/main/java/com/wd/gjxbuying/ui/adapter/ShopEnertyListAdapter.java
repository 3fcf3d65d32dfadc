/*
 * Shows user reviews in a RecyclerView, or a single placeholder row when the list is null or
 * empty. getItemCount and getItemViewType use the same emptiness test, so the one placeholder row
 * always gets type 2 and the empty layout. A review row shows the avatar, the name (masked when it
 * is a phone number), the time, the text and a four-column grid of images. Tapping the user area
 * opens HistorySendActivity for that review. setList swaps the backing list and redraws every row.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wd.gjxbuying.R;
import com.wd.gjxbuying.http.api.bean.Evaluation_ItemBean;
import com.wd.gjxbuying.http.api.utils.CheckUtils;
import com.wd.gjxbuying.ui.activity.HistorySendActivity;
import com.wd.gjxbuying.utils.glide.GlideManager;

import java.util.ArrayList;
import java.util.List;

public class ShopEnertyListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;

    public interface SerchListener {
        void Listener(String status);
    }

    /**
     * The initial empty list is always replaced by the constructor argument, which may be null;
     * the count and type methods treat null like empty.
     */
    List<Evaluation_ItemBean> mItemBean = new ArrayList<>();

    public ShopEnertyListAdapter(Context context, List<Evaluation_ItemBean> starBean) {
        this.mContext = context;
        this.mItemBean = starBean;
    }

    /**
     * Replaces the list by reference and calls notifyDataSetChanged, so every visible row is
     * rebound without diffing.
     */
    public void setList(List<Evaluation_ItemBean> starBean) {
        this.mItemBean = starBean;
        notifyDataSetChanged();
    }


    @NonNull
    @Override

    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {


        // Type 1 comes from getItemViewType only when there are items; any other type gets the
        // empty-list layout.
        if (viewType == 1) {
            View mContentView = LayoutInflater.from(mContext).inflate(R.layout.user_evaluation_item, parent, false);
            return new TableViewHolder(mContentView);
        }
        View mContentView = LayoutInflater.from(mContext).inflate(R.layout.top_no_list, parent, false);
        return new TableViewHolder_Nodata(mContentView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Any exception while binding is logged with the position instead of crashing, for example
        // a null field in the bean or a context that is not an Activity in the cast below. The row
        // then stays partly filled.
        try {
            if (holder instanceof TableViewHolder) {
                Evaluation_ItemBean item = mItemBean.get(position);

                /**
                 * 用户头像
                 */
                GlideManager.getInstance().loadCircleCacheImg((Activity) mContext, item.getUserImg(), ((TableViewHolder) holder).evaIcon);
                // When authPhone accepts the name, the regex keeps the first three and last five
                // digits, e.g. "13812345678" becomes "138****45678" (\d* takes "123").
                if (CheckUtils.getInstance().authPhone(item.getUserName())) {
                    ((TableViewHolder) holder).evaName.setText(item.getUserName().replaceAll("(\\d{3})\\d*(\\d{5})", "$1****$2"));

                } else {
                    ((TableViewHolder) holder).evaName.setText(item.getUserName());
                }
                ((TableViewHolder) holder).txt_timer.setText("" + item.getCreateTime());
                ((TableViewHolder) holder).content.setText(item.getContent());


                ((TableViewHolder) holder).user_eva_list_user_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Reads the item again from the current list at the bind-time position and
                        // passes its back id under the extra "backid".
                        Intent intents = new Intent(mContext, HistorySendActivity.class);
                        intents.putExtra("backid", mItemBean.get(position).getBackId());
                        mContext.startActivity(intents);

                    }
                });


                // Each bind builds a fresh image adapter and a four-column grid for this review's
                // images, replacing whatever the recycled holder showed before.
                EvaImgAdapter mEvaImgAdapter = new EvaImgAdapter(mContext, "user_evaluation", item.getImgList(), null);
                ((TableViewHolder) holder).evaList.setLayoutManager(new GridLayoutManager(mContext, 4));
                ((TableViewHolder) holder).evaList.setAdapter(mEvaImgAdapter);

            } else if (holder instanceof TableViewHolder_Nodata) {


            }
        } catch (Exception e) {
            Log.e("ShopEnertyListAdapter", "onBindViewHolder failed at position " + position, e);
        }

    }

    /**
     * Selects the first position image views and clears the rest, e.g. five views with position 3
     * select indices 0 to 2; position 0 clears all of them.
     */
    private void setSelectStar(List<ImageView> mMainlayout, int position) {


        for (int i = 0; i < mMainlayout.size(); i++) {
            mMainlayout.get(i).setSelected(false);
            if (i < position) {
                mMainlayout.get(i).setSelected(true);
            }

        }

    }


    @Override
    public int getItemViewType(int position) {
        // Every position gets the same type: 1 whenever any items exist, 2 for the lone
        // placeholder row.
        if (mItemBean != null && mItemBean.size() > 0) {
            return 1;
        }
        return 2;
    }

    @Override
    public int getItemCount() {

        if (mItemBean != null && mItemBean.size() > 0) {
            return mItemBean.size();
        }
        // One row is reported for a null or empty list so that the placeholder layout appears.
        return 1;
    }

    /**
     * Holder for one review row; ButterKnife.bind fills the annotated fields in the constructor.
     */
    class TableViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.user_eva_list_icon)
        ImageView evaIcon;
        @BindView(R.id.user_eva_list_name)
        TextView evaName;
        @BindView(R.id.txt_timer)
        TextView txt_timer;
        @BindView(R.id.user_eva_list_text)
        TextView content;

        @BindView(R.id.user_eva_list_pic_list)
        RecyclerView evaList;





        @BindView(R.id.user_eva_list_user_layout)
        RelativeLayout user_eva_list_user_layout;


        public TableViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Placeholder holder; its layout has no bound views, so onBindViewHolder leaves it untouched.
     */
    class TableViewHolder_Nodata extends RecyclerView.ViewHolder {


        public TableViewHolder_Nodata(@NonNull View itemView) {
            super(itemView);

        }
    }
}
