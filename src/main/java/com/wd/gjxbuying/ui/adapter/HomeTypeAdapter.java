/*
 * Shows category tabs in a RecyclerView: a fixed first tab labelled 推荐, then one tab per entry of
 * tagViewList, so adapter positions run one ahead of list indexes. The host calls setStatus with a
 * position to highlight that tab and draw the rest plainly. A tap on a tab sends its position and
 * a level value to the host through ChangeType.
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

public class HomeTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    ChangeType mChangeType;
    List<Home_Bean.ItemBean> tagViewList;
    /**
     * Position of the highlighted tab, starting on the fixed first tab; a value outside 0 to the
     * list size highlights no tab.
     */
    private int select_status = 0;

    public HomeTypeAdapter(Context mContext, List<Home_Bean.ItemBean> tagViewList, ChangeType mChangeType) {
        this.mContext = mContext;
        this.mChangeType = mChangeType;
        this.tagViewList = tagViewList;
    }

    public void setStatus(int status) {
        this.select_status = status;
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
            // Position 0 has no list entry; any other position p reads entry p - 1, so with three
            // entries positions 1 to 3 show entries 0 to 2.
            if (position == 0) {
                ((HomeTypeViewHolder) holder).txt_type.setText("推荐");
            } else {
                ((HomeTypeViewHolder) holder).txt_type.setText(tagViewList.get(position - 1).getName());
            }
            // Both branches set visibility, size and colour, so a recycled row never keeps the
            // look of the tab it showed before.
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
                // The fixed tab sends 0 as its level value; every other tab sends getLevel1 of its
                // entry at position - 1.
                if (position == 0) {
                    mChangeType.ToChangeType(position, 0);
                } else {
                    mChangeType.ToChangeType(position, tagViewList.get(position - 1).getLevel1());
                }
            });
        } catch (Exception e) {
            Log.e("HomeTypeAdapter", "onBindViewHolder failed at position " + position, e);
        }
    }

    @Override
    public int getItemCount() {
        // The extra row is the fixed tab, so an empty list still yields one tab.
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
