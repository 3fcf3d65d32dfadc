/*
 * Feeds a RecyclerView with rows inflated from item_popwindow using the given Activity's inflater.
 * SetTimer swaps in a list of integers and asks the RecyclerView to rebind, while the number of
 * rows comes only from getItemCount.
 */
package com.wd.gjxbuying.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.wd.gjxbuying.R;

import java.text.NumberFormat;
import java.util.List;

public class PopwindowAdapter extends BaseRecyclerViewAdapter {
    private final int TOP_VIEW = 0;
    private Activity mActivity;
    private List<Integer> list;

    NumberFormat numberFormat = NumberFormat.getInstance();


    public PopwindowAdapter(Activity mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * Keeps the caller's list reference and calls notifyDataSetChanged, so every visible row is
     * rebound on the next layout pass.
     */
    public void SetTimer(List<Integer> _list) {
        list = _list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PopwindowAdapter.ListViewHolder(
                LayoutInflater.from(mActivity)
                        .inflate(R.layout.item_popwindow, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {


    }

    /**
     * Always five rows, whether or not SetTimer has been called and however long its list is.
     */
    @Override
    public int getItemCount() {
      return 5;
    }

    class ListViewHolder extends RecyclerView.ViewHolder {

        public ListViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(ListViewHolder.this, itemView);
        }
    }



}
