/*
 * Shows one product card per Likepro_ItemBean in a RecyclerView, with name, an image loaded
 * through GlideManager and two prices. A tap posts a sticky QueryShopDetailEvent on the default
 * EventBus and then starts ShopDetailsActivity, so a subscriber that registers in the new screen
 * still receives the event. The commander id given to the constructor fills in for items without
 * their own and is also passed as an intent extra.
 */
package com.wd.gjxbuying.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wd.gjxbuying.R;
import com.wd.gjxbuying.http.api.bean.Likepro_ItemBean;
import com.wd.gjxbuying.ui.activity.ShopDetailsActivity;
import com.wd.gjxbuying.utils.eventbus.event.QueryShopDetailEvent;
import com.wd.gjxbuying.utils.glide.GlideManager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LikeProductsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<Likepro_ItemBean> list;
    /**
     * Used in the event only when an item's commander id is empty, but always sent as the
     * commandid extra.
     */
    private int Commandid;


    public LikeProductsAdapter(Context mContext, List<Likepro_ItemBean> list, int Commandid) {
        this.mContext = mContext;
        this.list = list;
        this.Commandid = Commandid;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LikeProductsViewHolder(LayoutInflater.from(mContext).inflate(R.layout.like_products_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        try {
            // onCreateViewHolder only creates LikeProductsViewHolder, so this check passes for
            // every row.
            if (holder instanceof LikeProductsViewHolder) {
                // 商品标题
                ((LikeProductsViewHolder) holder).title.setText(list.get(position).getItemName());
                // 商品图片
                GlideManager.getInstance().loadImgAnim(mContext, "https://image.shop.example/" + list.get(position).getItemImg(), ((LikeProductsViewHolder) holder).like_list_icon);
                // 市场价
                ((LikeProductsViewHolder) holder).like_list_money.setText("￥" + list.get(position).getMarketPrice());
                // 售价
                ((LikeProductsViewHolder) holder).like_list_money_invalid.setText("￥" + list.get(position).getSellPrice());
                // 跳转商品详情页面
                ((LikeProductsViewHolder) holder).list_root.setOnClickListener(view -> {
                    // An empty item commander id uses Commandid; otherwise the item's string is
                    // parsed. The listener runs outside the try block, so a non-numeric item id or
                    // commander id throws NumberFormatException at tap time rather than being
                    // logged.
                    if (list.get(position).getCommanderId().equals("")) {
                        EventBus.getDefault().postSticky(new QueryShopDetailEvent(0, Integer.parseInt(list.get(position).getItemId()), Commandid, "publish_order", ""));
                    } else {
                        EventBus.getDefault().postSticky(new QueryShopDetailEvent(0, Integer.parseInt(list.get(position).getItemId()), Integer.parseInt(list.get(position).getCommanderId()), "publish_order", ""));
                    }
                    // Posting before startActivity means the sticky event is already held by
                    // EventBus when the detail screen starts.
                    Intent intent = new Intent(mContext, ShopDetailsActivity.class);
                    intent.putExtra("qualityid", list.get(position).getQualificationId());
                    intent.putExtra("commandid", Commandid);
                    intent.putExtra("is_make", 1);
                    mContext.startActivity(intent);
                });
            }
        } catch (Exception e) {
            // Errors while binding a card are logged with its position and leave the card partly
            // filled.
            Log.e("LikeProductsAdapter", "onBindViewHolder failed at position " + position, e);
        }
    }

    @Override
    public int getItemCount() {
        // One card per entry; an empty list shows nothing.
        return list.size();
    }

    /**
     * The fields are filled by ButterKnife.bind, which uses the matching ViewBinding class.
     */
    class LikeProductsViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.like_list_title)
        TextView title;// 标题
        @BindView(R.id.like_list_icon)
        ImageView like_list_icon;// 图片
        @BindView(R.id.like_list_money)
        TextView like_list_money;//市场价
        @BindView(R.id.like_list_money_invalid)
        TextView like_list_money_invalid;//售价
        @BindView(R.id.list_root)
        ConstraintLayout list_root;


        public LikeProductsViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
