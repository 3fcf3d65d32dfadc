/*
 * Shows a vertical or horizontal list of images, one ImageView row per URL in imgUrls, using a
 * single row layout. Each bind hands the URL at that position to GlideManager for the row's image.
 * A null URL list gives zero rows, so binding never indexes it.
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

public class ShopDetailsInfoImgAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<String> imgUrls;
    private Context mContext;

    public ShopDetailsInfoImgAdapter(Context context, List<String> imgUrls) {
        mContext = context;
        this.imgUrls = imgUrls;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ShopDetailsInfoImgViewHolder(LayoutInflater.from(mContext).inflate(R.layout.shop_details_info_img_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Every holder from onCreateViewHolder is this type, so the check only skips holders
        // created elsewhere.
        if (holder instanceof ShopDetailsInfoImgViewHolder) {
            GlideManager.getInstance().loadImgAnim(mContext, imgUrls.get(position), ((ShopDetailsInfoImgViewHolder) holder).img);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, which keeps onBindViewHolder from ever being called on it.
        return imgUrls != null ? imgUrls.size() : 0;
    }

    class ShopDetailsInfoImgViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.info_img)
        ImageView img;

        public ShopDetailsInfoImgViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
