/*
 * Lists group-purchase search results in a RecyclerView, with one item_luckme_item_my row per
 * entry in the list given to the constructor. onBindViewHolder writes the product image, name,
 * rule text, refund and opening bonuses, price, creation time and order progress into the
 * ListViewHolder's views. It also makes the row's line_boot area open LuckShopDetailsActivity for
 * the entry's group id. Every position reports the same view type, so all rows share one holder
 * kind.
 */
package com.wd.gjxbuying.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wd.gjxbuying.R;
import com.wd.gjxbuying.http.api.bean.LuckCommand_Bean;
import com.wd.gjxbuying.ui.activity.LuckShopDetailsActivity;
import com.wd.gjxbuying.ui.callback.OnHomeListListener;
import com.wd.gjxbuying.utils.activity.StringUtils;
import com.wd.gjxbuying.utils.glide.GlideManager;

import java.text.NumberFormat;
import java.util.List;

public class LuckSerchAdapter extends BaseRecyclerViewAdapter {
    private Activity mActivity;
    /**
     * Entries shown, stored as given. It must be non-null, because getItemCount calls size() on it
     * directly.
     */
    private List<LuckCommand_Bean.OuterData.Data> listm;
    private final int TOP_VIEW = 0;
    private OnHomeListListener mOnHomeListListener;
    private List<Integer> list;
    NumberFormat numberFormat = NumberFormat.getInstance();

    private boolean is_ShowType = true;

    public LuckSerchAdapter(Activity activity, List<LuckCommand_Bean.OuterData.Data> listm, OnHomeListListener onHomeListListener) {
        this.mActivity = activity;
        this.listm = listm;
        this.mOnHomeListListener = onHomeListListener;
    }

    /**
     * Stores the list and calls notifyDataSetChanged, so every row on screen is rebound.
     */
    public void SetTimer(List<Integer> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ListViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.item_luckme_item_my, parent, false));
    }

    /**
     * Binds one row from listm at position. The refund line subtracts the delivered count from the
     * required count: 10 required and 3 delivered gives "7人退款…". The progress bar's max is
     * reqOrderNum and its progress is curOrderNum, so 3 of 10 fills it to 30%.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The click listener is attached before any entry data is read, so a row whose later
        // fields throw still opens the details screen when tapped.
        try {
            ((LuckSerchAdapter.ListViewHolder) holder).line_boot.setOnClickListener(view -> {
                Intent intent = new Intent(mActivity, LuckShopDetailsActivity.class);
                intent.putExtra("itemid", listm.get(position).getGroupId());
                mActivity.startActivity(intent);
            });

            // Any exception while binding is swallowed. Later steps are skipped and the row's
            // text is cleared.
            GlideManager.getInstance().loadRoundCacheImg(mActivity, "https://image.shop.example/" + listm.get(position).getItemInfo().getItem().getHeadImg(), ((LuckSerchAdapter.ListViewHolder) holder).img_icon);
            ((ListViewHolder) holder).txt_shopdetails.setText(listm.get(position).getItemInfo().getItem().getName());
            ((ListViewHolder) holder).txt_ruler.setText(listm.get(position).getItemInfo().getReqOrderNum() + "人拼团，" + listm.get(position).getItemInfo().getDeliverOrderNum() + "人拼到商品");
            ((ListViewHolder) holder).txt_refund.setText((listm.get(position).getItemInfo().getReqOrderNum() - listm.get(position).getItemInfo().getDeliverOrderNum()) + "人退款各得红包(" + StringUtils.dtoi(listm.get(position).getItemInfo().getRefundBonus()) + "元)");
            ((ListViewHolder) holder).txt_openrefund.setText("开团奖励" + StringUtils.dtoi(listm.get(position).getItemInfo().getGroupBonus()) + "元");
            ((ListViewHolder) holder).txt_qulity.setVisibility(View.GONE);
            ((ListViewHolder) holder).txt_price.setText("￥" + StringUtils.dtoi(listm.get(position).getItemInfo().getItem().getPrice()));
            ((ListViewHolder) holder).txt_createtimer.setText("开团时间" + listm.get(position).getCreateTime());
            ((ListViewHolder) holder).txt_progress.setText(listm.get(position).getCurOrderNum() + "/" + listm.get(position).getReqOrderNum());
            ((ListViewHolder) holder).progree_conter.setMax(listm.get(position).getReqOrderNum());
            ((ListViewHolder) holder).progree_conter.setProgress(listm.get(position).getCurOrderNum());
            // Only status 3 counts as finished; every other value shows the unfinished text. The
            // view is hidden on the next line either way.
            if (listm.get(position).getStatus() == 3) {
                ((ListViewHolder) holder).txt_status.setText("开团:已结束");
            } else {
                ((ListViewHolder) holder).txt_status.setText("开团:未结束");
            }
            ((ListViewHolder) holder).txt_status.setVisibility(View.GONE);
        } catch (Exception ignored) {
            // Holders are recycled, so without this reset a failed row would keep the previous
            // entry's image and text. The cast holds because onCreateViewHolder returns only
            // ListViewHolder.
            ListViewHolder h = (ListViewHolder) holder;
            h.img_icon.setImageDrawable(null);
            h.txt_shopdetails.setText("");
            h.txt_ruler.setText("");
            h.txt_refund.setText("");
            h.txt_openrefund.setText("");
            h.txt_price.setText("");
            h.txt_createtimer.setText("");
            h.txt_progress.setText("");
            // Progress is reset to 0, but the old max stays. txt_status, txt_qulity and txt_reword
            // are left as they were.
            h.progree_conter.setProgress(0);
        }
    }


    @Override
    public int getItemCount() {
        // No null check, so listm must be set before the RecyclerView asks for a count.
        return listm.size();
    }

    public void ChangeShowStyle(boolean show) {
        is_ShowType = show;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position returns TOP_VIEW (0). onCreateViewHolder therefore ignores viewType and
        // always inflates the same row.
        return TOP_VIEW;
    }

    /**
     * Holds the views of one item_luckme_item_my row. The fields are package-visible so the
     * binding class can assign them.
     */
    class ListViewHolder extends RecyclerView.ViewHolder {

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
        @BindView(R.id.txt_createtimer)
        TextView txt_createtimer;
        @BindView(R.id.txt_progress)
        TextView txt_progress;
        @BindView(R.id.progree_conter)
        ProgressBar progree_conter;
        @BindView(R.id.txt_status)
        TextView txt_status;
        @BindView(R.id.line_boot)
        LinearLayout line_boot;

        public ListViewHolder(@NonNull View itemView) {
            super(itemView);
            // ButterKnife.bind runs LuckSerchAdapter$ListViewHolder_ViewBinding, which fills every
            // @BindView field before the holder is bound.
            ButterKnife.bind(this, itemView);
        }
    }

}
