/*
 * A RecyclerView adapter that shows Address_Bean entries as account rows. Each row gets a name
 * from the consignee, an account line from the province field, and a radio button checked for the
 * default entry. The delete, top and edit buttons pass the row position, plus the bean for top and
 * edit, to the AddressStatusListener given at construction. The adapter keeps the caller's list
 * reference and never changes it itself, so the caller edits the list and then notifies the
 * adapter.
 */
package com.wd.gjxbuying.ui.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wd.gjxbuying.R;
import com.wd.gjxbuying.http.api.bean.Address_Bean;

import java.util.List;

public class AccounterWriteAdapter extends RecyclerView.Adapter {
    /**
     * Set only through setContext; nothing in binding reads it.
     */
    private Context context;
    private List<Address_Bean> addressBeanList;
    /**
     * Overwritten with every bound position, so it ends up holding whichever row was bound last.
     */
    private int selectPosition;
    private final AccounterWriteAdapter.AddressStatusListener addressStatusListener;

    public void setContext(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public AccounterWriteAdapter(List<Address_Bean> addressBeanList
            , AddressStatusListener addressStatusListener) {
        this.addressBeanList = addressBeanList;
        this.addressStatusListener = addressStatusListener;

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false applies the parent's layout params, while
        // RecyclerView still does the attaching itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.user_center_write_acounter_item,
                parent, false);
        return new AccounterWriteAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        try {

            if (holder instanceof AccounterWriteAdapter.ViewHolder) {
                selectPosition = position;
                AccounterWriteAdapter.ViewHolder viewHolder = (ViewHolder) holder;
                viewHolder.tv_address_name.setText("姓名:" + addressBeanList.get(position).getConsignee());
                viewHolder.tv_address_info.setText("账号:" + addressBeanList.get(position).getProvince());
                // The position is captured when the row is bound, so after items are inserted or
                // removed the adapter must be notified for the callbacks to report current
                // indices.
                viewHolder.tv_to_delete.setOnClickListener(v -> addressStatusListener.toDelete(position));
                viewHolder.tv_to_top.setOnClickListener(v -> addressStatusListener.toTop(position,addressBeanList.get(position)));
                viewHolder.tv_to_change.setOnClickListener(v -> addressStatusListener.toEdit(position,addressBeanList.get(position)));
                // Sets the radio state on every bind, because a recycled holder would otherwise
                // keep the previous row's checked state.
                viewHolder.btn_to_default.setChecked(addressBeanList.get(position).isDefault());

            }

        } catch (Exception e) {
            Log.e("AccounterWriteAdapter", "onBindViewHolder failed at position " + position, e);
        }
    }

    @Override
    public int getItemCount() {
        // The list must be non-null; a null list fails here on the first layout pass.
        return addressBeanList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.address_to_top)
        TextView tv_to_top;
        @BindView(R.id.address_to_change)
        TextView tv_to_change;
        @BindView(R.id.address_to_delete)
        TextView tv_to_delete;
        @BindView(R.id.btn_default_address)
        RadioButton btn_to_default;
        @BindView(R.id.tv_write_address_name)
        TextView tv_address_name;
        @BindView(R.id.tv_write_address_number)
        TextView tv_address_number;
        @BindView(R.id.tv_write_address_info)
        TextView tv_address_info;

        ViewHolder(View itemView) {
            super(itemView);
            // Runs the generated AccounterWriteAdapter$ViewHolder_ViewBinding to fill the fields
            // below from the row view.
            ButterKnife.bind(this, itemView);
        }
    }

    public interface AddressStatusListener {
        void toTop(int position, Address_Bean addressBean);

        void toEdit(int position, Address_Bean addressBean);

        void toDelete(int position);
    }
}
