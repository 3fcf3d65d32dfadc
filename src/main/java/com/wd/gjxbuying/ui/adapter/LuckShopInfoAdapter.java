/*
 * Shows a list of image paths in a RecyclerView, one picture per row. Each string is appended to a
 * fixed image host and handed to GlideManager, which loads it into the row's ImageView found by
 * ButterKnife. The row count is simply the list's size.
 */
package com.wd.gjxbuying.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wd.gjxbuying.R;
import com.wd.gjxbuying.utils.glide.GlideManager;

import java.util.List;

public class LuckShopInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * Relative image paths, held by reference rather than copied; it must not be null, because
     * getItemCount calls size() on it.
     */
    private List<String>list;

    public LuckShopInfoAdapter(Context mContext, List<String> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_shopinfo, parent, false);
        return new TableViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Example: a path "a/b.jpg" is loaded from the host URL followed by "a/b.jpg". The cast
        // holds because onCreateViewHolder only ever returns TableViewHolder.
        GlideManager.getInstance().loadImgAnim(mContext,"https://image.shop.example/"+list.get(position),((TableViewHolder) holder).img_list);

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class TableViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_list)
        ImageView img_list;
        public TableViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
