/*
 * Lists user reviews in a RecyclerView. Each row shows a round avatar, the user name, the review
 * text and a horizontal strip of the review's pictures. onBindViewHolder fills the row from the
 * Evaluation_ItemBean at that position. It gives the strip its own EvaImgAdapter, tagged
 * "user_evaluation", built from the review's image list, or from null when there are none. The
 * outer list must be set before display, since getItemCount reads its size.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wd.gjxbuying.R;
import com.wd.gjxbuying.http.api.bean.Evaluation_ItemBean;
import com.wd.gjxbuying.utils.glide.GlideManager;

import java.util.List;

//评价列表
public class Luck_EvaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private Context mContext;
    private List<Evaluation_ItemBean> evaluation_bean; //队列

    public Luck_EvaAdapter(Context mContext, List<Evaluation_ItemBean> evaluation_bean) {
        this.mContext = mContext;
        this.evaluation_bean = evaluation_bean;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.shop_details_top_eva_layout, parent, false);
        return new TableViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Any exception while binding is caught, and the row keeps
        // what was set before it.
        try{
            // mContext is cast to Activity here, so a non-Activity context throws before the name
            // or text is set.
            GlideManager.getInstance().loadCircleCacheImg((Activity) mContext, "https://image.shop.example/" + evaluation_bean.get(position).getUserImg(), ((TableViewHolder) holder).user_eva_list_icon);
            ((TableViewHolder) holder).user_eva_list_name.setText(evaluation_bean.get(position).getUserName());
            ((TableViewHolder) holder).user_eva_list_text.setText(evaluation_bean.get(position).getContent());

            // Both a null and an empty image list take the else branch.
            if (evaluation_bean.get(position).getImgList() != null && evaluation_bean.get(position).getImgList().size() > 0) {
                // Each bind with pictures installs a fresh horizontal LinearLayoutManager, because
                // a layout manager can be attached to only one RecyclerView at a time.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                ((TableViewHolder) holder).user_eva_list_pic_list.setLayoutManager(linearLayoutManager);
                EvaImgAdapter evaImgAdapter = new EvaImgAdapter(mContext, "user_evaluation", evaluation_bean.get(position).getImgList(), null);
                ((TableViewHolder) holder).user_eva_list_pic_list.setAdapter(evaImgAdapter);

            } else {
                // This branch changes only the adapter. The strip keeps whatever layout manager an
                // earlier bind gave this holder, or none if the holder never showed pictures.
                EvaImgAdapter evaImgAdapter = new EvaImgAdapter(mContext, "user_evaluation", null, null);
                ((TableViewHolder) holder).user_eva_list_pic_list.setAdapter(evaImgAdapter);
            }
        }catch (Exception e){
            Log.e("Luck_EvaAdapter", "onBindViewHolder failed at position " + position, e);
        }
    }

    @Override
    public int getItemCount() {
        return evaluation_bean.size();
    }


    class TableViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.user_eva_list_icon) //圆形 用户头像
        ImageView user_eva_list_icon;
        @BindView(R.id.user_eva_list_name) //用户名字
        TextView user_eva_list_name;

        @BindView(R.id.user_eva_list_text) //评价文字
        TextView user_eva_list_text;
        @BindView(R.id.user_eva_list_pic_list) //评论多图片 列表
        RecyclerView user_eva_list_pic_list;

        public TableViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface getRed {
        void getred(int boundsid);
    }
}
