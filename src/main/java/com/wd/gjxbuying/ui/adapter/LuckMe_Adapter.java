/*
 * Shows LuckRecordList_Bean.Data.Inner records as item_luckme_item rows: the item, its group
 * bonus, its price, and how many groups were started out of 2. onBindViewHolder fills the row and
 * sets a tap on rl_to that starts LuckShopDetailsActivity. It also switches txt_reword and
 * txt_change between two modes depending on whether the item is published, and both modes can open
 * ChangeShopActivity with the qualification id. TableViewHolder keeps the layout's original
 * txt_reword text so the published mode can restore it on recycled rows. Any exception thrown
 * during a bind is logged, not rethrown.
 */
package com.wd.gjxbuying.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wd.gjxbuying.R;
import com.wd.gjxbuying.http.api.bean.LuckRecordList_Bean;
import com.wd.gjxbuying.ui.activity.ChangeShopActivity;
import com.wd.gjxbuying.ui.activity.LuckShopDetailsActivity;
import com.wd.gjxbuying.utils.activity.StringUtils;
import com.wd.gjxbuying.utils.glide.GlideManager;

import java.util.List;

public class LuckMe_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * The caller's list is shared by reference, and the bind step and the click handlers both
     * index into it.
     */
    private List<LuckRecordList_Bean.Data.Inner> listm;

    public LuckMe_Adapter(Context mContext, List<LuckRecordList_Bean.Data.Inner> listm) {
        this.mContext = mContext;
        this.listm = listm;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_luckme_item, parent, false);
        return new TableViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // A failure anywhere in this block stops the remaining steps for that row. A recycled
        // holder can then keep text or listeners from its previous record, and the error is only
        // logged.
        try{
            // Needs an Activity context for this cast. Any other Context throws
            // ClassCastException, which the catch turns into a log line. For the count text, a
            // createNum of 1 shows 1/2.
            GlideManager.getInstance().loadRoundCacheImg((Activity) mContext, "https://image.shop.example/"+ listm.get(position).getItemInfo().getItem().getHeadImg(), ((TableViewHolder) holder).img_icon);
            ((TableViewHolder) holder).txt_shopdetails.setText(listm.get(position).getItemInfo().getItem().getName());
            ((TableViewHolder) holder).txt_refund.setText("开团佣金:"+ StringUtils.dtoi(listm.get(position).getItemInfo().getGroupBonus())+"元");
            ((TableViewHolder) holder).txt_qulity.setText("资格:"+listm.get(position).getGroupNum());
            ((TableViewHolder) holder).txt_price.setText("￥"+ StringUtils.dtoi(listm.get(position).getItemInfo().getItem().getPrice()));
            ((TableViewHolder) holder).txt_fqnum.setText("(已发起:"+listm.get(position).getCreateNum()+"/2)");
            ((TableViewHolder) holder).txt_reword.setBackground(mContext.getResources().getDrawable(R.drawable.address_add_new_text));

            ((TableViewHolder) holder).rl_to.setOnClickListener(view -> {
                // Follows the same rule as the other list: a non-zero curGroupId sends only that
                // id with type 1, and zero sends the item's details with type 2. This version also
                // adds qid, the qualification id.
                if (listm.get(position).getCurGroupId() != 0) {
                    Intent intent = new Intent(mContext, LuckShopDetailsActivity.class);
                    intent.putExtra("itemid", listm.get(position).getCurGroupId());
                    intent.putExtra("type", 1);
                    mContext.startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, LuckShopDetailsActivity.class);
                    intent.putExtra("itemid", listm.get(position).getItemInfo().getItem().getItemId());
                    intent.putExtra("img", listm.get(position).getItemInfo().getItem().getHeadImg());
                    intent.putExtra("data", listm.get(position).getItemInfo().getReqOrderNum());
                    intent.putExtra("data1", listm.get(position).getItemInfo().getDeliverOrderNum());
                    intent.putExtra("data2", listm.get(position).getItemInfo().getRefundBonus());
                    intent.putExtra("data5", listm.get(position).getItemInfo().getItem().getName());
                    intent.putExtra("id", listm.get(position).getItemInfo().getItem().getItemId());
                    intent.putExtra("shopnum",listm.get(position).getItemInfo().getDeliverOrderNum());
                    intent.putExtra("groupnum", listm.get(position).getGroupNum());
                    intent.putExtra("price", listm.get(position).getItemInfo().getItem().getPrice());
                    intent.putExtra("bonus", listm.get(position).getItemInfo().getGroupBonus());
                    intent.putExtra("qid", listm.get(position).getQualificationId());
                    intent.putExtra("type", 2);
                    mContext.startActivity(intent);
                }

            });
            // Published items hide img_down and show txt_change, and unpublished items do the
            // reverse. Each branch sets both views plus txt_reword's text and listener, so a
            // recycled row carries none of its old state in these views.
            if (listm.get(position).getItemInfo().getItem().isPublish()) {
                ((TableViewHolder) holder).img_down.setVisibility(View.GONE);
                ((TableViewHolder) holder).txt_change.setVisibility(View.VISIBLE);
                ((TableViewHolder) holder).txt_reword.setText(((TableViewHolder) holder).rewordText);
                ((TableViewHolder) holder).txt_reword.setOnClickListener(null);

                ((TableViewHolder) holder).txt_change.setOnClickListener(view -> {
                    // A change opens only when no group is running, meaning curGroupId is 0.
                    // Otherwise a short toast is shown and nothing starts.
                    if (listm.get(position).getCurGroupId() == 0) {
                        Intent intent = new Intent(mContext, ChangeShopActivity.class);
                        intent.putExtra("qid", listm.get(position).getQualificationId());
                        mContext.startActivity(intent);
                    } else {
                        Toast.makeText(mContext, "商品正在开团中", Toast.LENGTH_SHORT).show();
                    }

                });
            } else {
                ((TableViewHolder) holder).img_down.setVisibility(View.VISIBLE);
                ((TableViewHolder) holder).txt_change.setVisibility(View.GONE);
                ((TableViewHolder) holder).txt_reword.setText("更换商品");
                ((TableViewHolder) holder).txt_reword.setOnClickListener(view -> {
                    // For unpublished items, txt_reword itself opens ChangeShopActivity with only
                    // the qualification id and no curGroupId check.
                    Intent intent = new Intent(mContext, ChangeShopActivity.class);
                    intent.putExtra("qid", listm.get(position).getQualificationId());

                    mContext.startActivity(intent);
                });
            }
        }catch (Exception e){
            // The log records the failing position and the exception. The row stays filled only as
            // far as the bind got.
            Log.e("LuckMe_Adapter", "onBindViewHolder failed at position " + position, e);
        }
    }

    @Override
    public int getItemCount() {
        // A null list throws here, and an empty list gives no rows.
        return listm.size();
    }

    class TableViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_icon)
        ImageView img_icon;
        @BindView(R.id.txt_shopdetails)
        TextView txt_shopdetails;
        @BindView(R.id.txt_ruler)
        TextView txt_ruler;
        @BindView(R.id.txt_refund)
        TextView txt_refund;
        @BindView(R.id.txt_openrefund)
        TextView txt_openrefund;
        @BindView(R.id.txt_qulity)
        TextView txt_qulity;
        @BindView(R.id.txt_reword)
        TextView txt_reword;
        @BindView(R.id.txt_price)
        TextView txt_price;
        @BindView(R.id.img_down)
        ImageView img_down;
        @BindView(R.id.txt_change)
        TextView txt_change;
        @BindView(R.id.txt_fqnum)
        TextView txt_fqnum;
        @BindView(R.id.rl_to)
        RelativeLayout rl_to;
        /**
         * Not a bound view: it holds the layout's own txt_reword text, read once.
         */
        CharSequence rewordText;

        public TableViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Read here, after binding and before any onBindViewHolder call changes the text, so
            // it holds the value from the inflated layout.
            rewordText = txt_reword.getText();
        }
    }

    public interface SerchListener {
        void Listener(String ammount);
    }
}
