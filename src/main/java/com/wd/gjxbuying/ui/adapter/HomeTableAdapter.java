/*
 * Shows navigation entries as RecyclerView items, each loading a Home_Bean.NavBean image and name
 * into the fragment_home_table_item layout. A tap on an item's root passes its position to
 * OnRecyclerItemClickListener. While the nav list is null, getItemCount reports 5. Binding those
 * rows then throws on mNavList.get, and the empty catch leaves each of the five rows with its
 * inflated layout content. The list is kept by reference, so after the caller fills it, a notify
 * call shows the real entries.
 */
package com.wd.gjxbuying.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wd.gjxbuying.R;
import com.wd.gjxbuying.http.api.bean.Home_Bean;
import com.wd.gjxbuying.ui.callback.OnRecyclerItemClickListener;
import com.wd.gjxbuying.utils.glide.GlideManager;

import java.util.List;

public class HomeTableAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private OnRecyclerItemClickListener mOnRecyclerItemClickListener;
    private List<Home_Bean.NavBean> mNavList;

    public HomeTableAdapter(Context context, List<Home_Bean.NavBean> navList, OnRecyclerItemClickListener
            onRecyclerItemClickListener) {
        mContext = context;
        mNavList = navList;
        mOnRecyclerItemClickListener = onRecyclerItemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.fragment_home_table_item,
                parent, false);
        return new TableViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        try {
            // This check always passes, because onCreateViewHolder creates only TableViewHolder.
            if (holder instanceof TableViewHolder) {
                Home_Bean.NavBean navBean = mNavList.get(position);
                GlideManager.getInstance().loadImgAnim(mContext, navBean.getImg(), ((TableViewHolder)
                        holder).icon);
                ((TableViewHolder) holder).title.setText(navBean.getName());
                ((TableViewHolder) holder).root.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener from the constructor must be non-null, or the tap throws.
                        mOnRecyclerItemClickListener.onItemClick(position);
                    }
                });
            }
        } catch (Exception e) {
        }
    }

    @Override
    public int getItemCount() {
        // five placeholder slots until the nav list is set
        return mNavList != null ? mNavList.size() : 5;
    }

    /**
     * Its views are bound from fragment_home_table_item in the constructor through
     * ButterKnife.bind.
     */
    class TableViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.root)
        LinearLayout root;
        @BindView(R.id.home_table_icon)
        ImageView icon;
        @BindView(R.id.home_table_title)
        TextView title;

        public TableViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
