/*
 * Shows a fund ranking in a RecyclerView, one item_team row for each FundRank_Bean entry. Each row
 * shows a circular cached avatar, a "Lv" level label, the user name, and the bonus count, bonus
 * amount and divided amount. The row layout and fill order match the team member list. A single
 * view type is created, and rows are filled by position from the list passed at construction.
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

public class TeamRankAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Binding casts this to Activity for the image loader. Any other Context raises a
     * ClassCastException, which the bind catch logs, and the row stays unfilled.
     */
    private Context mContext;
    private List<FundRank_Bean.Data.Inner> list;
    public TeamRankAdapter(Context context, List<FundRank_Bean.Data.Inner> list) {
        this.mContext=context;
        this.list=list;
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_team, parent, false);

        return new TableViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        try {
            // The avatar URL is a fixed host prefix joined to the stored head-image path, so a
            // null path becomes the literal text null. The image load runs first, so a failure
            // here skips all the text cells below.
            GlideManager.getInstance().loadCircleCacheImg((Activity) mContext,"https://image.example/"+list.get(position).getUserHeadImg(),((TableViewHolder)holder).img_icon);
            ((TableViewHolder)holder).txt_level.setText("Lv"+list.get(position).getUserLevel());
            ((TableViewHolder)holder).txt_username.setText(list.get(position).getUserName());
            ((TableViewHolder)holder).txt_1.setText(list.get(position).getBonusNum());
            ((TableViewHolder)holder).txt_2.setText(list.get(position).getBonusAmount());
            ((TableViewHolder)holder).txt_3.setText(list.get(position).getDivideAmount());
        } catch (Exception e) {
            // An exception stops the rest of the row at that step and is only logged. A recycled
            // row then keeps the values of whichever entry it showed before.
            Log.e("TeamRankAdapter", "onBindViewHolder failed at position " + position, e);
        }


    }

    @Override
    public int getItemCount() {
        // A null list throws here when RecyclerView asks for the count.
        return list.size();
    }



    /**
     * Cells of item_team, bound by ButterKnife on construction. The bind code casts every holder
     * to this type, which is the only type onCreateViewHolder returns.
     */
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
            ButterKnife.bind(this,itemView);
        }
    }

}
