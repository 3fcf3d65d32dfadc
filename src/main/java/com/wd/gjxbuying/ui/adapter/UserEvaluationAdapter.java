/*
 * Shows a list of Evaluation_ItemBean reviews in a RecyclerView, with an optional load-more footer
 * after them. getItemCount and getItemViewType decide where the footer sits, and
 * onCreateViewHolder inflates either the footer or a review row. onBindViewHolder fills review
 * rows with avatar, name, date, text, stars and a nested four-column image grid. The mHasFootView
 * flag and the footer binding come from BaseRecyclerViewAdapter. mContext must be an Activity,
 * because avatar loading casts it to one.
 */
package com.wd.gjxbuying.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import com.wd.gjxbuying.R;
import com.wd.gjxbuying.http.api.bean.Evaluation_ItemBean;
import com.wd.gjxbuying.utils.date.DateUtils;
import com.wd.gjxbuying.utils.glide.GlideManager;

import java.util.List;

public class UserEvaluationAdapter extends BaseRecyclerViewAdapter {

    private List<Evaluation_ItemBean> mItemBean;
    private Context mContext;


    public UserEvaluationAdapter(Context context, List<Evaluation_ItemBean> itemBean) {
        this.mContext = context;
        this.mItemBean = itemBean;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 546 is the type getItemViewType returns for the footer position; every other type gets a
        // review row.
        if (viewType == 546) {
            return new BaseRecyclerViewAdapter.DefaultFootViewHolder(LayoutInflater.from(mContext).inflate(R.layout.foot_loadmore, parent, false));
        }
        return new UserEvaViewHolder(LayoutInflater.from(mContext).inflate(R.layout.user_evaluation_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        try {
            // Checking the holder's class keeps footer holders from being read as review rows.
            if (holder instanceof UserEvaViewHolder) {
                // If mContext is not an Activity, the cast on the next line throws. The failure is
                // caught and logged, and the recycled row keeps what it showed before.
                Evaluation_ItemBean bean = mItemBean.get(position);
                //设置头像
                GlideManager.getInstance().loadCircleCacheImg((Activity) mContext, bean.getUserImg(), ((UserEvaViewHolder) holder).evaIcon);
                //设置用户名
                ((UserEvaViewHolder) holder).evaName.setText(bean.getUserName());
                //设置评论日期
                ((UserEvaViewHolder) holder).txt_timer.setText(DateUtils.getInstance().conversionTime(bean.getCreateTime() + ""));
                //设置评论内容
                ((UserEvaViewHolder) holder).content.setText(bean.getContent());
                //设置用户评价星级
                if (mItemBean.get(position).getStarNum() > 0) {
                    ((UserEvaViewHolder) holder).line_start.setVisibility(View.VISIBLE);
                    // For example, starNum 3 shows the star row, selects stars one to three and
                    // deselects four and five. A value of 0 or less hides the star row instead.
                    setSelectStar(((UserEvaViewHolder) holder).starts, bean.getStarNum());
                } else {
                    ((UserEvaViewHolder) holder).line_start.setVisibility(View.GONE);
                }

                //设置九宫格
                EvaImgAdapter evaImgAdapter = new EvaImgAdapter(mContext, "user_evaluation", bean.getImgList(), null);
                ((UserEvaViewHolder) holder).evaList.setLayoutManager(new GridLayoutManager(mContext, 4));
                ((UserEvaViewHolder) holder).evaList.setAdapter(evaImgAdapter);
            } else if (holder instanceof BaseRecyclerViewAdapter.DefaultFootViewHolder) {
                // Footer rows are bound by the base adapter.
                super.onBindViewHolder(holder, position);
            }
        } catch (Exception e) {
            // The exception is logged with its position and swallowed, so one bad review does not
            // stop the list.
            Log.e("UserEvaluationAdapter", "onBindViewHolder failed at position " + position, e);
        }
    }

    @Override
    public int getItemCount() {
        if (mHasFootView) {
            // With the footer on, an empty or null list yields 0, so a lone footer never shows. 10
            // reviews yield 11, with the footer at position 10.
            return mItemBean != null && mItemBean.size() > 0 ? mItemBean.size() + 1 : 0;
        }
        // Without a footer, a null list counts as empty.
        return mItemBean != null ? mItemBean.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // For example, with 10 reviews and the footer, the count is 11, so position 10 returns 546
        // and positions 0 to 9 return 1.
        if (mHasFootView && position == getItemCount() - 1) {
            return 546;
        }
        return 1;
    }

    class UserEvaViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.user_eva_list_icon)
        ImageView evaIcon;
        @BindView(R.id.user_eva_list_name)
        TextView evaName;
        @BindView(R.id.user_eva_list_text)
        TextView content;
        @BindView(R.id.user_eva_list_pic_list)
        RecyclerView evaList;
        @BindView(R.id.line_start)
        LinearLayout line_start;
        @BindView(R.id.txt_timer)
        TextView txt_timer;
        /**
         * Stars in layout order; setSelectStar indexes into this list.
         */
        @BindViews({R.id.start1, R.id.start2, R.id.start3, R.id.start4, R.id.start5})
        List<ImageView> starts;

        public UserEvaViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binds the annotated fields from itemView; a missing ID throws while the holder is
            // being created.
            ButterKnife.bind(this, itemView);
        }
    }

    /*
     * 设置选中星*/
    private void setSelectStar(List<ImageView> imgs, int count) {
        // Each star is first deselected, and then the first count stars are selected, so a
        // recycled row never keeps stars from an earlier review. A count above the list size
        // selects all five.
        for (int i = 0; i < imgs.size(); i++) {
            imgs.get(i).setSelected(false);
            if (i < count) {
                imgs.get(i).setSelected(true);
            }
        }
    }
}
