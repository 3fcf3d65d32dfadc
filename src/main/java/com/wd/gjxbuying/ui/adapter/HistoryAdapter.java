/*
 * Lists search history strings from the static MyApplication.list and passes a tapped entry to a
 * SerchListener. getItemCount and onBindViewHolder both read that shared list directly, so the
 * adapter keeps no copy and must be notified after the list changes. Each row is one txt_history
 * text view, and a click on it hands the row's trimmed text to the listener.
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

import com.wd.gjxbuying.MyApplication;
import com.wd.gjxbuying.R;

public class HistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    SerchListener mSerchListener;


    /**
     * The listener is called from the click handler of every row.
     */
    public HistoryAdapter(Context context, SerchListener mSerchListener) {
        mContext = context;
        this.mSerchListener = mSerchListener;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_serch, viewGroup, false);
        return new HistoryAdapter.TableViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        try {

            ((HistoryAdapter.TableViewHolder) holder).txt_history.setText(MyApplication.list.get(i));
            ((TableViewHolder) holder).txt_history.setOnClickListener(view -> {
                // The text is read from the view at click time and trimmed, so surrounding spaces
                // never reach the listener.
                mSerchListener.Listener(((TableViewHolder) holder).txt_history.getText().toString().trim());
            });


        } catch (Exception e) {
            // A failure on one row is only logged, and that row gets no new text or listener.
            Log.e("HistoryAdapter", "onBindViewHolder failed at position " + i, e);
        }
    }

    @Override
    public int getItemCount() {
        return MyApplication.list.size();
    }


    class TableViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_history)
        TextView txt_history;

        public TableViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the history text the user tapped.
     */
    public interface SerchListener {
        public void Listener(String content);
    }
}
