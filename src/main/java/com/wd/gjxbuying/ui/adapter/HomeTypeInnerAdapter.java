/*
 * Renders category tabs for a RecyclerView: position 0 is a fixed tab labelled 推荐 and each later
 * position shows one entry of tagViewList, shifted by one. setStatus picks the highlighted tab and
 * redraws every row; tapping a tab passes its position and a level value to the host's ChangeType
 * callback. Binding errors are logged under this class's tag instead of being thrown.
 */
package com.wd.gjxbuying.ui.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wd.gjxbuying.R;
import com.wd.gjxbuying.http.api.bean.Home_Bean;

import java.util.List;

public class HomeTypeInnerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    ChangeType mChangeType;
    List<Home_Bean.ItemBean> tagViewList;
    /**
     * Highlighted position: 0, the fixed tab, until setStatus changes it; no tab is highlighted if
     * it exceeds the list size.
     */
    private int select_status = 0;

    public HomeTypeInnerAdapter(Context mContext, List<Home_Bean.ItemBean> tagViewList, ChangeType mChangeType) {
        this.mContext = mContext;
        this.mChangeType = mChangeType;
        this.tagViewList = tagViewList;
    }

    public void setStatus(int status) {
        this.select_status = status;
        // Redrawing every row clears the previously highlighted tab without having to track which
        // one it was.
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HomeTypeViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_type, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        try {
            // Entry index is position - 1; for example position 2 shows the name of entry 1.
            if (position == 0) {
                ((HomeTypeViewHolder) holder).txt_type.setText("推荐");
            } else {
                ((HomeTypeViewHolder) holder).txt_type.setText(tagViewList.get(position - 1).getName());
            }
            // Every property is set in both branches because holders are reused for other
            // positions.
            if (position == select_status) {
                ((HomeTypeViewHolder) holder).txt_belowstatus.setVisibility(View.VISIBLE);
                ((HomeTypeViewHolder) holder).txt_type.setTextSize(17);
                ((HomeTypeViewHolder) holder).txt_type.setTextColor(mContext.getResources().getColor(R.color.address_add_new_FC6624));
            } else {
                ((HomeTypeViewHolder) holder).txt_belowstatus.setVisibility(View.GONE);
                ((HomeTypeViewHolder) holder).txt_type.setTextSize(14);
                ((HomeTypeViewHolder) holder).txt_type.setTextColor(mContext.getResources().getColor(R.color.gray_8D8D8D));
            }
            ((HomeTypeViewHolder) holder).rl_relastatus.setOnClickListener(view -> {
                // The fixed tab passes 0 as the level value; the others pass their entry's
                // getLevel1.
                if (position == 0) {
                    mChangeType.ToChangeType(position, 0);
                } else {
                    mChangeType.ToChangeType(position, tagViewList.get(position - 1).getLevel1());
                }
            });
        } catch (Exception e) {
            Log.e("HomeTypeInnerAdapter", "onBindViewHolder failed at position " + position, e);
        }
    }

    @Override
    public int getItemCount() {
        // Counts the fixed tab plus one per entry; for example four entries give five tabs.
        return tagViewList.size() + 1;
    }

    class HomeTypeViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_type)
        TextView txt_type;
        @BindView(R.id.txt_belowstatus)
        TextView txt_belowstatus;
        @BindView(R.id.rl_relastatus)
        RelativeLayout rl_relastatus;


        public HomeTypeViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface ChangeType {
        void ToChangeType(int position, int one);
    }
}
