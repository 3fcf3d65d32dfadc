/*
 * Shows a two-column history table in a RecyclerView: a fixed header row, then one row for each
 * list entry with its creation time and name. Adapter position 0 is the header. Every data row
 * therefore reads the list at position minus one, and the item count is the list size plus one.
 * Only TableViewHolder rows are ever created, so the header and the data rows share the item_his
 * layout.
 */
package com.wd.gjxbuying.ui.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wd.gjxbuying.R;
import com.wd.gjxbuying.http.api.bean.Calulate_Bean;

import java.util.ArrayList;
import java.util.List;

public class ShophisAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * The constructor replaces this empty list with the caller's list reference, so the caller's
     * changes show on the next refresh. A null argument makes getItemCount throw.
     */
    private List<Calulate_Bean.Data.InnerData> list = new ArrayList<>();
    public ShophisAdapter(Context context, List<Calulate_Bean.Data.InnerData> list) {
        this.mContext=context;
        this.list=list;
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_his, parent, false);

        return new TableViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TableViewHolder) {
            try {
                // Position 0 shows the column titles, order time and participating user, instead
                // of data. Note that txt_count receives the time and txt_timing receives the name.
                if (position == 0) {
                    ((TableViewHolder)holder).txt_count.setText("下单时间");
                    ((TableViewHolder)holder).txt_timing.setText("参与用户");

                } else {

                    ((TableViewHolder)holder).txt_count.setText(""+list.get(position-1).getCreateTime());
                    ((TableViewHolder)holder).txt_timing.setText("" + list.get(position-1).getName());


                }
            } catch (Exception e) {
                // Any failure, such as an index out of range, is only logged. A recycled row then
                // keeps the text it showed before.
                Log.e("ShophisAdapter", "onBindViewHolder failed at position " + position, e);
            }
        } else if (holder instanceof TableViewHolder_Nodata) {

        }

    }

    @Override
    public int getItemCount() {
        // Example: three entries give four rows, the header plus three. An empty list still shows
        // the header.
        return list.size()+1;
    }




    /**
     * Holds the two cells of item_his. ButterKnife fills them through the generated binding class
     * during construction.
     */
    class TableViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_count)
        TextView txt_count;

        @BindView(R.id.txt_timing)
        TextView txt_timing;




        public TableViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    class TableViewHolder_Nodata extends RecyclerView.ViewHolder {





        public TableViewHolder_Nodata(@NonNull View itemView) {
            super(itemView);
        }
    }

    public interface SerchListener{
        void Listener(String count);
    }

}
