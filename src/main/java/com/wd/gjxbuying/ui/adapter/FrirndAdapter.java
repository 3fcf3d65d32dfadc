/*
 * Shows a list of ranking entries in a RecyclerView, one row per element of the given list.
 * onCreateViewHolder inflates the item layout and wraps it in TableViewHolder, whose fields
 * ButterKnife fills. onBindViewHolder then writes each entry's level, name, creation time and
 * avatar into those fields. The list is kept as given and read on every bind and count.
 */
package com.wd.gjxbuying.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wd.gjxbuying.R;
import com.wd.gjxbuying.http.api.bean.FundRank_Bean;
import com.wd.gjxbuying.utils.glide.GlideManager;

import java.util.List;

public class FrirndAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<FundRank_Bean.Data.Inner> list;

    public FrirndAdapter(Context context, List<FundRank_Bean.Data.Inner> list) {
        this.mContext = context;
        this.list = list;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_friend, parent, false);
        return new TableViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Any failure while binding, such as a context that is not an Activity, is logged and the
        // avatar is cleared. Text set before the failing line stays, so a row can show text
        // without an image.
        try {
            ((TableViewHolder) holder).txt_level.setText("Lv" + list.get(position).getUserLevel());
            ((TableViewHolder) holder).txt_username.setText(list.get(position).getUserName());
            ((TableViewHolder) holder).txt_2.setText(list.get(position).getCreateTime());
            // The avatar path is appended to a fixed image host, and the context is cast to
            // Activity for the loader.
            GlideManager.getInstance().loadCircleCacheImg((Activity) mContext, "https://image.shop.example/" + list.get(position).getUserHeadImg(), ((TableViewHolder) holder).img_icon);
        } catch (Exception e) {
            Log.e("FrirndAdapter", "Failed to bind row " + position, e);
            ((TableViewHolder) holder).img_icon.setImageDrawable(null);
        }


    }

    @Override
    public int getItemCount() {
        // The list must be non-null; an empty list shows no rows.
        return list.size();
    }


    class TableViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_icon)
        ImageView img_icon;
        @BindView(R.id.txt_level)
        TextView txt_level;
        @BindView(R.id.txt_username)
        TextView txt_username;
        @BindView(R.id.txt_1)
        TextView txt_1;
        @BindView(R.id.txt_2)
        TextView txt_2;
        @BindView(R.id.txt_3)
        TextView txt_3;

        public TableViewHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }


}
