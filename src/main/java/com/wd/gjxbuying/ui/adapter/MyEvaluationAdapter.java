/*
 * Shows a list of My_EvaItemBean entries, one row each. A row shows an avatar, name, time and
 * comment text, then a product image, product name, sell price with a yen sign and a
 * struck-through market price. The constructor's list is kept by reference and may be null, which
 * getItemCount treats as empty. Rows only display data and have no click handling.
 */
package com.wd.gjxbuying.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.util.Log;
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
import com.wd.gjxbuying.http.api.bean.My_EvaItemBean;
import com.wd.gjxbuying.utils.glide.GlideManager;

import java.util.List;

public class MyEvaluationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<My_EvaItemBean> evaItemBeans;
    /**
     * Used to inflate rows and to load images. The avatar load casts it to Activity, so it must be
     * an Activity for rows to bind.
     */
    private Context mContext;

    public MyEvaluationAdapter(Context context, List<My_EvaItemBean> eva) {
        this.mContext = context;
        this.evaItemBeans = eva;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyEvaluationViewHolder(LayoutInflater.from(mContext).inflate(R.layout.my_evaluation_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Exceptions during binding are logged, and the row keeps what a recycled holder showed
        // before.
        try {
            // Every holder from onCreateViewHolder passes this check, so it only guards against a
            // holder of some other type. Such a holder is left unchanged.
            if (holder instanceof MyEvaluationViewHolder) {
                // A null list gives a count of 0, so this line runs only when a list is present.
                // An index past its end still throws here, before any view changes.
                My_EvaItemBean itemBean = evaItemBeans.get(position);
                GlideManager.getInstance().loadCircleCacheImg((Activity) mContext, itemBean.getUserImg(), ((MyEvaluationViewHolder) holder).myEvaListIcon);
                ((MyEvaluationViewHolder) holder).myEvaListName.setText(itemBean.getUserName());
                ((MyEvaluationViewHolder) holder).myEvaListTime.setText(itemBean.getCreateTime());
                ((MyEvaluationViewHolder) holder).myEvaListText.setText(itemBean.getCommentContent());
                // The sell price gets a yen sign and the market price gets none: a sell price of
                // 12.5 shows as "¥12.5". The strike-through flag is ORed into the paint's current
                // flags, so other flags stay set and repeated binds change nothing.
                GlideManager.getInstance().loadImgAnim(mContext, itemBean.getItemImg(), ((MyEvaluationViewHolder) holder).myEvaListProductIcon);
                ((MyEvaluationViewHolder) holder).myEvaListProductName.setText(itemBean.getItemName());
                ((MyEvaluationViewHolder) holder).myEvaListMoney.setText("¥" + itemBean.getSellPrice());
                ((MyEvaluationViewHolder) holder).myEvaListMoneyInvalid.setText("" + itemBean.getMarketPrice());
                ((MyEvaluationViewHolder) holder).myEvaListMoneyInvalid.getPaint().setFlags(((MyEvaluationViewHolder) holder).myEvaListMoneyInvalid.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }
        } catch (Exception e) {
            Log.e("MyEvaluationAdapter", "onBindViewHolder failed at position " + position, e);
        }
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before its data exists.
        if (evaItemBeans != null) {
            return evaItemBeans.size();
        } else {
            return 0;
        }
    }

    class MyEvaluationViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.my_eva_list_icon)
        ImageView myEvaListIcon;
        @BindView(R.id.my_eva_list_name)
        TextView myEvaListName;
        @BindView(R.id.my_eva_list_time)
        TextView myEvaListTime;
        @BindView(R.id.my_eva_list_type)
        TextView myEvaListType;
        @BindView(R.id.my_eva_list_text)
        TextView myEvaListText;
        @BindView(R.id.my_eva_list_product_icon)
        ImageView myEvaListProductIcon;
        @BindView(R.id.my_eva_list_product_name)
        TextView myEvaListProductName;
        @BindView(R.id.my_eva_list_money_invalid)
        TextView myEvaListMoneyInvalid;
        @BindView(R.id.my_eva_list_money)
        TextView myEvaListMoney;

        public MyEvaluationViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
