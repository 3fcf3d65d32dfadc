/*
 * Shows a list of evaluation images in a RecyclerView, one row per relative image path. The
 * constructor fixes the context, an evaluation-type string, the path list and a long-click
 * callback. onCreateViewHolder picks one of two holder kinds from that type string.
 * onBindViewHolder prefixes each path with the image host and loads it through GlideManager.
 * Public rows report long presses to the callback with the row position, and user rows open an
 * ImageDialog over the whole list when tapped.
 */
package com.wd.gjxbuying.ui.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wd.gjxbuying.R;
import com.wd.gjxbuying.ui.callback.OnRecyclerItemLongClickListener;
import com.wd.gjxbuying.ui.dialog.ImageDialog;
import com.wd.gjxbuying.utils.glide.GlideManager;
import com.wd.gjxbuying.utils.log.LogUtils;

import java.util.List;

public class EvaImgAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * Compared against "public_evaluation" when holders are created, so it also decides which
     * layout every row uses.
     */
    private String mEvaluationType;
    private List<String> imgUrls;

    private OnRecyclerItemLongClickListener mOnRecyclerItemLongClickListener;

    public EvaImgAdapter(Context context, String evaluationType, List<String> imgUrls, OnRecyclerItemLongClickListener onRecyclerItemLongClickListener) {
        mContext = context;
        mEvaluationType = evaluationType;
        this.imgUrls = imgUrls;
        this.mOnRecyclerItemLongClickListener = onRecyclerItemLongClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The choice ignores the view type i and the position, so all rows of one adapter share
        // the same holder kind and layout.
        if (mEvaluationType.equals("public_evaluation")) {
            return new PublicImgViewHolder(LayoutInflater.from(mContext).inflate(R.layout.public_eva_list_img, viewGroup, false));
        } else {
            return new UserImgViewHolder(LayoutInflater.from(mContext).inflate(R.layout.eva_list_img, viewGroup, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // Any failure while binding, such as a path index that is no longer in the list, is caught
        // so that one bad row does not abort the bind.
        try {
            if (viewHolder instanceof PublicImgViewHolder) {
                LogUtils.d("gtt_tag", "onBindViewHolder: https://image.shop.example/" + imgUrls.get(i));

                GlideManager.getInstance().
                        loadImgAnim(mContext, "https://image.shop.example/" + imgUrls.get(i), ((PublicImgViewHolder) viewHolder).evaImg);
                ((PublicImgViewHolder) viewHolder).evaImg.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        // The position i is captured when the row is bound, so the callback
                        // receives the index the row had at that moment.
                        mOnRecyclerItemLongClickListener.onItemLongClick(i);
                        // Returning false leaves the long press unconsumed.
                        return false;
                    }
                });
            } else if (viewHolder instanceof UserImgViewHolder) {
                GlideManager.getInstance().
                        loadImgAnim(mContext, "https://image.shop.example/" + imgUrls.get(i), ((UserImgViewHolder) viewHolder).evaImg);

                ((UserImgViewHolder) viewHolder).evaImg.setOnClickListener((v) -> {
                    // The dialog gets the full path list, not just the tapped image.
                    ImageDialog imageDialog = new ImageDialog(mContext,imgUrls);
                    imageDialog.getdialog().showDialog();
                });
            }
        } catch (Exception e) {
            // Clears the image and both listeners on the row's eva_img view, so a recycled row
            // keeps neither a previous row's picture nor its handlers.
            Log.e("EvaImgAdapter", "onBindViewHolder failed at position " + i, e);
            ImageView img = viewHolder.itemView.findViewById(R.id.eva_img);
            if (img != null) {
                img.setImageDrawable(null);
                img.setOnClickListener(null);
                img.setOnLongClickListener(null);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of throwing.
        return imgUrls != null ? imgUrls.size() : 0;
    }


    class PublicImgViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.eva_img)
        ImageView evaImg;

        public PublicImgViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class UserImgViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.eva_img)
        ImageView evaImg;

        public UserImgViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
