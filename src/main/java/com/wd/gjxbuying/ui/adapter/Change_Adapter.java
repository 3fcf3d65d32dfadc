/*
 * Lists items that can be swapped in, one row for each element of the list given to the
 * constructor. Each row shows a commission, the item's image, name and price. It hides two text
 * views and labels the txt_reword view "更换", and a tap on it passes the item's id to the
 * SerchListener supplied by the caller. Every position uses the same row layout.
 */
package com.wd.gjxbuying.ui.adapter;

import android.content.Context;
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
import com.wd.gjxbuying.http.api.bean.ChangeShop_Bean;
import com.wd.gjxbuying.utils.glide.GlideManager;

import java.util.List;

public class Change_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<ChangeShop_Bean.Data.Inner> listm;
    /**
     * This listener is called on each tap of a row's "更换" view with that row's item id.
     */
    SerchListener mSerchListener;

    public Change_Adapter(Context context, List<ChangeShop_Bean.Data.Inner> list,SerchListener serchListener) {
        mContext = context;
        listm=list;
        mSerchListener=serchListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup,  int viewgroup) {
        // The viewType argument is ignored because every row uses item_luckme_item.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_luckme_item, viewGroup, false);
        TableViewHolder holder = new TableViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

       // An exception while binding is caught, and the item's image, name, price and button are cleared.
       try {
           ((TableViewHolder)viewHolder).txt_qulity.setVisibility(View.GONE);

           ((TableViewHolder)viewHolder).txt_fqnum.setVisibility(View.GONE);

           ((TableViewHolder)viewHolder).txt_reword.setText("更换");
           ((TableViewHolder)viewHolder).txt_refund.setText("开团佣金:"+listm.get(i).getCommission());

           ((TableViewHolder)viewHolder).txt_reword.setBackground( mContext.getResources().getDrawable( R.drawable.address_add_new_text));



           // The item's head image path is appended to a fixed base URL prefix to build the
           // address that is loaded.
           GlideManager.getInstance().loadImgAnim(mContext, "https://image.example/"+listm.get(i).getItem().getHeadImg(),((TableViewHolder)viewHolder).img_icon) ;

           ((TableViewHolder)viewHolder).txt_shopdetails.setText(listm.get(i).getItem().getName());

           ((TableViewHolder)viewHolder).txt_price.setText("￥"+listm.get(i).getItem().getPrice());

           ((TableViewHolder)viewHolder).txt_reword.setOnClickListener(view -> mSerchListener.Listener(listm.get(i).getItem().getItemId()));
       }catch (Exception e){
           ((TableViewHolder)viewHolder).img_icon.setImageDrawable(null);
           ((TableViewHolder)viewHolder).txt_shopdetails.setText("");
           ((TableViewHolder)viewHolder).txt_price.setText("");
           ((TableViewHolder)viewHolder).txt_reword.setOnClickListener(null);
       }

    }

    @Override
    public int getItemCount() {
        // There is no empty-state row, so an empty list shows nothing.
        return listm.size();
    }

    class TableViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_qulity)
        TextView txt_qulity;
        @BindView(R.id.txt_fqnum)
        TextView txt_fqnum;
        @BindView(R.id.txt_reword)
        TextView txt_reword;
        @BindView(R.id.img_icon)
        ImageView img_icon;
        @BindView(R.id.txt_shopdetails)
        TextView txt_shopdetails;
        @BindView(R.id.txt_price)
        TextView txt_price;
        @BindView(R.id.txt_refund)
        TextView txt_refund;

        public TableViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Implemented by the owner of the list to handle a swap request; it receives getItemId() of
     * the item whose button was tapped.
     */
    public interface SerchListener{
        void Listener(int itemId);
    }

}
