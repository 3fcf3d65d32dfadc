/*
 * An abstract adapter base that provides a load-more footer. It holds whether a footer exists,
 * whether its spinner shows and the hint text, and writes the latter two onto a
 * DefaultFootViewHolder when one is bound. Subclasses supply the item count, view types and holder
 * creation. FOOT_VIEW is the view-type constant meant for the footer.
 */
package com.wd.gjxbuying.ui.adapter;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wd.gjxbuying.R;

public abstract class BaseRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The view-type value for the footer; subclass view types must not use the same value.
     */
    protected final  int FOOT_VIEW = 0x222;
    public boolean mHasFootView;
    protected boolean mIsShowLoading;
    protected String mLoadMoreHint = "上拉加载更多";

    //添加加载更多
    public void addFootView(){
        mHasFootView = true;
        // Refreshes the last adapter position, where the footer is expected to be; with 5 items it
        // redraws position 4.
        notifyItemRangeChanged(getItemCount() - 1, 1);
    }

    //调整是否已经显示正在加载圈  及 切换显示对应的hint
    public void setFootViewStatus(boolean showLoading,String hint){
        mIsShowLoading = showLoading;
        mLoadMoreHint = hint;
        // Changes to the spinner or hint take effect only through this rebind of the last
        // position.
        notifyItemRangeChanged(getItemCount() - 1, 1);
    }



    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        try{
            // Only footer holders are filled here; subclasses bind their own holders and call
            // super so footers still get the hint and spinner state.
            if (holder instanceof DefaultFootViewHolder){
               ((DefaultFootViewHolder)holder).hint.setText(mLoadMoreHint);
                if (mIsShowLoading) {
                    ((DefaultFootViewHolder)holder).progressBar.setVisibility(View.VISIBLE);
                }else {
                    ((DefaultFootViewHolder)holder).progressBar.setVisibility(View.GONE);
                }
            }
        }catch (Exception ignored){
            Log.e("BaseRecyclerViewAdapter", "onBindViewHolder failed at position " + position, ignored);
        }
    }

    /**
     * 上拉加载更多 默认显示
     */
    class DefaultFootViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.foot_load_more)
        TextView hint;
        @BindView(R.id.foot_loading)
        ProgressBar progressBar;
        @BindView(R.id.foot_layout)
        LinearLayout layout;
        public DefaultFootViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
