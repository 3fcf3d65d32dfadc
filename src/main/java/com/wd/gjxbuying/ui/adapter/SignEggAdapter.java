/*
 * Drives a RecyclerView whose row 0 is a panel of eight egg images and whose later rows each show
 * one Home_ShopItemBean with prices and a progress bar. getItemCount adds one to the shop list
 * size, and getItemViewType gives position 0 type 0. So onCreateViewHolder builds an EggViewHolder
 * there and a MySelfListViewHolder elsewhere, and row i binds bean i - 1. The panel is drawn from
 * the shared Sign_Bean.Info list and the misChai flag; setSignDay and SetChai rebind everything
 * after either changes. Panel taps go back through the Sign callback, while shop-row taps post a
 * sticky QueryShopDetailEvent and open ShopDetailsActivity.
 */
package com.wd.gjxbuying.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wd.gjxbuying.R;
import com.wd.gjxbuying.http.api.bean.Home_ShopItemBean;
import com.wd.gjxbuying.http.api.bean.Sign_Bean;
import com.wd.gjxbuying.ui.activity.ShopDetailsActivity;
import com.wd.gjxbuying.ui.fragment.usjoin.RotatePanFragment;
import com.wd.gjxbuying.ui.view.MoveImageView;
import com.wd.gjxbuying.utils.eventbus.event.QueryShopDetailEvent;
import com.wd.gjxbuying.utils.glide.GlideManager;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * des:签到蛋适配器
 */


public class SignEggAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type for position 0, the egg panel; every other position reports type 1.
     */
    private final int TOP_VIEW = 0;
    private Context mContext = null;
    /**
     * Records scanned from index 0 to count leading signed entries. The constructor replaces this
     * empty default with the caller's own list, so changes the caller makes to that list show up
     * on the next rebind.
     */
    private List<Sign_Bean.Info> list = new ArrayList<Sign_Bean.Info>();
    /**
     * Shop rows. This must be non-null, because getItemCount and row binding read it without a
     * check.
     */
    private List<Home_ShopItemBean> mShopBeans;
    /**
     * Receiver for the confirm-button tap and the img_chai tap.
     */
    private Sign mSign;
    /**
     * Count of leading records whose sign is non-zero. It is reset and recomputed on each panel
     * bind.
     */
    private int EggConter = 0;
    /**
     * Reused formatter for the progress percentage; the bind step limits it to whole numbers.
     */
    NumberFormat numberFormat;

    /**
     * Keeps references to both caller lists rather than copying them, and takes a default-locale
     * NumberFormat for percentages.
     */
    public SignEggAdapter(Context context, List<Sign_Bean.Info> list, List<Home_ShopItemBean> shopBeans, Sign sign) {
        numberFormat = NumberFormat.getInstance();
        this.mContext = context;
        this.list = list;
        this.mShopBeans = shopBeans;
        this.mSign = sign;
    }

    /**
     * 设置spanSize比例
     * @param recyclerView
     */
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        // Only a GridLayoutManager gets a span lookup; with any other manager the layout is left
        // untouched. The returned widths count against whatever span count the grid was given
        // elsewhere.
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            ((GridLayoutManager) layoutManager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {

                @Override
                public int getSpanSize(int viewType) {
                    // viewType here holds the adapter position, which getItemViewType turns into a
                    // type before a width is chosen. Type 2 gets one span and every other type
                    // gets two.
                    int viewType2 = getItemViewType(viewType);
                    if (viewType2 == TOP_VIEW) {
                        return 2;
                    } else if (viewType2 == 2) {
                        return 1;
                    } else {
                        return 2;
                    }
                }
            });
        }
    }

    /**
     * Rebinds every row, including the egg panel, so edits to the shared record list become
     * visible.
     */
    public void setSignDay() {
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Any type other than 0 inflates the shop row layout. Passing false keeps the inflated
        // view out of viewGroup, so the RecyclerView can attach it itself.
        if (i != TOP_VIEW) return new MySelfListViewHolder(LayoutInflater.from(mContext).inflate(R.layout.order_item_more, viewGroup, false));
        return new EggViewHolder(LayoutInflater.from(mContext).inflate(R.layout.activity_eggitem, viewGroup, false));

    }

    /**
     * Drives which background img_chai shows, and whether a tap on img_chai reaches Sign.Chai.
     */
    private boolean misChai = false;

    /**
     * Stores the flag and rebinds all rows. The img_chai background is picked at bind time, while
     * the click listener reads the field when tapped.
     */
    public void SetChai(boolean chai) {
        misChai = chai;
        this.notifyDataSetChanged();

    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof EggViewHolder) {
            // Reset first because the field outlives each bind; without it, counts from earlier
            // binds would accumulate.
            EggConter = 0;
            EggViewHolder Eggitem = (EggViewHolder) viewHolder;
            // A fresh listener replaces the previous one on every bind, so a recycled button never
            // calls a stale callback.
            Eggitem.myself_info_confirm.setOnClickListener(v -> {
                mSign.sign();
            });
            // The img_chai background follows misChai on every bind, whatever the sign count is.
            if (misChai) {
                Eggitem.img_chai.setBackground(mContext.getResources().getDrawable
                        (R.mipmap.egg_chai_select));
            } else {
                Eggitem.img_chai.setBackground(mContext.getResources().getDrawable
                        (R.mipmap.egg_chai_unselect));
            }
            Eggitem.line_gotake.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, RotatePanFragment.class);
                mContext.startActivity(intent);
            });
            // Counts consecutive records with a non-zero sign from index 0 and stops at the first
            // zero. For signs 1, 1, 0, 1 the count is 2, and the signed record after the gap is
            // not counted.
            if (list.size() > 0) {
                for (int position = 0; position < list.size(); position++) {
                    if (list.get(position).getSign() != 0) {
                        EggConter = EggConter + 1;
                    } else {
                        break;
                    }
                }
                // The count sets that many images to egg_yes, starting at img_egg; a count of 3
                // sets img_egg, img_egg_1 and img_egg_2. A count of 0, or one above 8, matches no
                // case, so no egg background is changed here.
                switch (EggConter) {
                    case 1:
                        Eggitem.img_egg.setBackground(mContext.getResources().getDrawable
                                (R.mipmap.egg_yes));
                        break;
                    case 2:
                        Eggitem.img_egg.setBackground(mContext.getResources().getDrawable
                                (R.mipmap.egg_yes));
                        Eggitem.img_egg_1.setBackground(mContext.getResources().getDrawable
                                (R.mipmap.egg_yes));
                        break;
                    case 3:
                        Eggitem.img_egg.setBackground(mContext.getResources().getDrawable
                                (R.mipmap.egg_yes));
                        Eggitem.img_egg_1.setBackground(mContext.getResources().getDrawable
                                (R.mipmap.egg_yes));
                        Eggitem.img_egg_2.setBackground(mContext.getResources().getDrawable
                                (R.mipmap.egg_yes));
                        break;
                    case 4:
                        Eggitem.img_egg.setBackground(mContext.getResources().getDrawable
                                (R.mipmap.egg_yes));
                        Eggitem.img_egg_1.setBackground(mContext.getResources().getDrawable
                                (R.mipmap.egg_yes));
                        Eggitem.img_egg_2.setBackground(mContext.getResources().getDrawable
                                (R.mipmap.egg_yes));
                        Eggitem.img_egg_3.setBackground(mContext.getResources().getDrawable
                                (R.mipmap.egg_yes));
                        break;
                    case 5:
                        Eggitem.img_egg.setBackground(mContext.getResources().getDrawable
                                (R.mipmap.egg_yes));
                        Eggitem.img_egg_1.setBackground(mContext.getResources().getDrawable
                                (R.mipmap.egg_yes));
                        Eggitem.img_egg_2.setBackground(mContext.getResources().getDrawable
                                (R.mipmap.egg_yes));
                        Eggitem.img_egg_3.setBackground(mContext.getResources().getDrawable
                                (R.mipmap.egg_yes));
                        Eggitem.img_egg_4.setBackground(mContext.getResources().getDrawable
                                (R.mipmap.egg_yes));
                        break;
                    case 6:
                        Eggitem.img_egg.setBackground(mContext.getResources().getDrawable
                                (R.mipmap.egg_yes));
                        Eggitem.img_egg_1.setBackground(mContext.getResources().getDrawable
                                (R.mipmap.egg_yes));
                        Eggitem.img_egg_2.setBackground(mContext.getResources().getDrawable
                                (R.mipmap.egg_yes));
                        Eggitem.img_egg_3.setBackground(mContext.getResources().getDrawable
                                (R.mipmap.egg_yes));
                        Eggitem.img_egg_4.setBackground(mContext.getResources().getDrawable
                                (R.mipmap.egg_yes));
                        Eggitem.img_egg_5.setBackground(mContext.getResources().getDrawable
                                (R.mipmap.egg_yes));
                        break;
                    case 7:
                        Eggitem.img_egg.setBackground(mContext.getResources().getDrawable
                                (R.mipmap.egg_yes));
                        Eggitem.img_egg_1.setBackground(mContext.getResources().getDrawable
                                (R.mipmap.egg_yes));
                        Eggitem.img_egg_2.setBackground(mContext.getResources().getDrawable
                                (R.mipmap.egg_yes));
                        Eggitem.img_egg_3.setBackground(mContext.getResources().getDrawable
                                (R.mipmap.egg_yes));
                        Eggitem.img_egg_4.setBackground(mContext.getResources().getDrawable
                                (R.mipmap.egg_yes));
                        Eggitem.img_egg_5.setBackground(mContext.getResources().getDrawable
                                (R.mipmap.egg_yes));
                        Eggitem.img_egg_6.setBackground(mContext.getResources().getDrawable
                                (R.mipmap.egg_yes));
                        break;
                    case 8:
                        Eggitem.img_egg.setBackground(mContext.getResources().getDrawable
                                (R.mipmap.egg_yes));
                        Eggitem.img_egg_1.setBackground(mContext.getResources().getDrawable
                                (R.mipmap.egg_yes));
                        Eggitem.img_egg_2.setBackground(mContext.getResources().getDrawable
                                (R.mipmap.egg_yes));
                        Eggitem.img_egg_3.setBackground(mContext.getResources().getDrawable
                                (R.mipmap.egg_yes));
                        Eggitem.img_egg_4.setBackground(mContext.getResources().getDrawable
                                (R.mipmap.egg_yes));
                        Eggitem.img_egg_5.setBackground(mContext.getResources().getDrawable
                                (R.mipmap.egg_yes));
                        Eggitem.img_egg_6.setBackground(mContext.getResources().getDrawable
                                (R.mipmap.egg_yes));
                        Eggitem.img_egg_7.setBackground(mContext.getResources().getDrawable
                                (R.mipmap.egg_yes));
                        // Only a count of 8 installs this listener. It checks misChai at tap time,
                        // so Chai fires only while the flag is true at that moment.
                        Eggitem.img_chai.setOnClickListener(v -> {
                            if (misChai) {
                                mSign.Chai();
                            }
                        });
                        break;
                }
            }

        } else if (viewHolder instanceof MySelfListViewHolder) {
            // 列表适配器
            Home_ShopItemBean bean = mShopBeans.get(i - 1);
            //加载缓存图片
            GlideManager.getInstance().loadImgAnim(mContext,
                    bean.getItemImg(),
                    ((MySelfListViewHolder) viewHolder).orderListMoreIcon);
            // Row i shows bean i - 1 because position 0 is the panel. The cast requires mContext
            // to be an Activity; any other Context throws ClassCastException here.
            GlideManager.getInstance().loadCircleCacheImg((Activity) mContext,
                    bean.getUserImg(),
                    ((MySelfListViewHolder) viewHolder).orderListMoreUserIcon);
            ((MySelfListViewHolder) viewHolder).orderListMoreUserName.setText(bean.getUserName());
            ((MySelfListViewHolder) viewHolder).orderListMoreTitle.setText(bean.getItemName());
            ((MySelfListViewHolder) viewHolder).orderListMoreMoveView
                    .setMaxShowIcon(3)
                    .setUserCount(bean.getParticipateUserCount())
                    .setIsShowHint(true)
                    .setHint(bean.getParticipateUserCount() + "人已参与")
                    .setImageUrl(bean.getParticipateUserImgList())
                    .build();
            ((MySelfListViewHolder) viewHolder).orderListMoreMoney.setText("¥" + bean.getSellPrice());
            ((MySelfListViewHolder) viewHolder).orderListMoreMoneyInvalid.setText("¥" + bean.getMarketPrice());
            ((MySelfListViewHolder) viewHolder).orderListMoreMoneyInvalid.getPaint().setFlags(((MySelfListViewHolder) viewHolder).orderListMoreMoneyInvalid.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            ((MySelfListViewHolder) viewHolder).txt_send.setText(bean.getGiftName());
            // Zero fraction digits rounds the percentage to a whole number. For example, current
            // 37 of 120 gives 30.83, which is formatted as 31 and shown as 抢购进度:31%, with the
            // detail text 进度(37/120) and the bar at 37 of a maximum of 120. Because the division
            // is on floats, an allEnergy of 0 yields infinity or NaN instead of throwing.
            numberFormat.setMaximumFractionDigits(0);
            String num = numberFormat.format((float) bean.getCurrentEnergy() / (float) bean.getAllEnergy() * 100);
            ((MySelfListViewHolder) viewHolder).txt_enenrty.setText("抢购进度:" + num + "%");
            ((MySelfListViewHolder) viewHolder).txt_myenerty.setText("进度(" + bean.getCurrentEnergy() + "/" + bean.getAllEnergy() + ")");
            ((MySelfListViewHolder) viewHolder).progree_conter.setMax(bean.getAllEnergy());
            ((MySelfListViewHolder) viewHolder).progree_conter.setProgress(bean.getCurrentEnergy());
            ((MySelfListViewHolder) viewHolder).orderListMoreJoin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A sticky post keeps the latest event of this class stored after delivery, so
                    // a subscriber that registers after the post still receives it. That is why
                    // posting before startActivity works.
                    EventBus.getDefault().postSticky(new QueryShopDetailEvent(
                            0,
                            bean.getItemId(),
                            bean.getCommanderId(),
                            "join_make_money",
                            ""));
                    mContext.startActivity(new Intent(mContext, ShopDetailsActivity.class));
                }
            });
            ((MySelfListViewHolder) viewHolder).rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap anywhere on the row posts the same event and opens the same screen as
                    // the join button.
                    EventBus.getDefault().postSticky(new QueryShopDetailEvent(
                            0,
                            bean.getItemId(),
                            bean.getCommanderId(),
                            "join_make_money",
                            ""));
                    mContext.startActivity(new Intent(mContext, ShopDetailsActivity.class));
                }
            });
        } else if (viewHolder instanceof FooterHolder) {
            ((FooterHolder) viewHolder).foot_load_more.setText("已经到底了");
        }
    }


    @Override
    public int getItemCount() {
        // Logs the shop count at error level each time the RecyclerView asks for the count, which
        // happens repeatedly during layout.
        Log.e("xcccccsssss", mShopBeans.size() + "");
        // One panel row plus one row per shop bean. With an empty mShopBeans only the panel is
        // shown.
        return 1 + mShopBeans.size();
    }

    /**
     * 设置类型
     *
     * @param position
     * @return
     */
    @Override
    public int getItemViewType(int position) {
        // Position 0 is type 0 (TOP_VIEW); every later position is type 1.
        if (position == 0) {
            return 0;
        } else {
            return 1;
        }

    }

    /**
     * Holds the panel's eight egg images, eight texts, confirm button, img_chai image and
     * line_gotake layout.
     */
    class EggViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_chai)
        ImageView img_chai;
        @BindView(R.id.img_egg)
        ImageView img_egg;
        @BindView(R.id.myself_info_confirm)
        Button myself_info_confirm;
        @BindView(R.id.img_egg_1)
        ImageView img_egg_1;
        @BindView(R.id.img_egg_2)
        ImageView img_egg_2;
        @BindView(R.id.img_egg_3)
        ImageView img_egg_3;
        @BindView(R.id.img_egg_4)
        ImageView img_egg_4;
        @BindView(R.id.img_egg_5)
        ImageView img_egg_5;
        @BindView(R.id.img_egg_6)
        ImageView img_egg_6;
        @BindView(R.id.img_egg_7)
        ImageView img_egg_7;

        @BindView(R.id.txt_egg)
        TextView txt_egg;
        @BindView(R.id.txt_egg_1)
        TextView txt_egg_1;
        @BindView(R.id.txt_egg_2)
        TextView txt_egg_2;
        @BindView(R.id.txt_egg_3)
        TextView txt_egg_3;
        @BindView(R.id.txt_egg_4)
        TextView txt_egg_4;
        @BindView(R.id.txt_egg_5)
        TextView txt_egg_5;
        @BindView(R.id.txt_egg_6)
        TextView txt_egg_6;
        @BindView(R.id.txt_egg_7)
        TextView txt_egg_7;
        @BindView(R.id.line_gotake)
        RelativeLayout line_gotake;

        /**
         * Binding runs in the constructor, so every field is set before onBindViewHolder touches
         * it.
         */
        public EggViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class MySelfListViewHolder extends RecyclerView.ViewHolder {

        //views
        @BindView(R.id.order_list_more_root_layout)
        ConstraintLayout rootLayout;
        @BindView(R.id.order_list_more_icon)
        ImageView orderListMoreIcon;
        @BindView(R.id.order_list_more_user_icon)
        ImageView orderListMoreUserIcon;
        @BindView(R.id.order_list_more_user_name)
        TextView orderListMoreUserName;
        @BindView(R.id.order_list_more_title)
        TextView orderListMoreTitle;
        @BindView(R.id.order_list_more_move_view)
        MoveImageView orderListMoreMoveView;
        @BindView(R.id.order_list_more_money)
        TextView orderListMoreMoney;
        @BindView(R.id.order_list_more_money_invalid)
        TextView orderListMoreMoneyInvalid;
        @BindView(R.id.order_list_more_join)
        Button orderListMoreJoin;
        @BindView(R.id.txt_send)
        TextView txt_send;
        @BindView(R.id.txt_enenrty)
        TextView txt_enenrty;
        @BindView(R.id.txt_myenerty)
        TextView txt_myenerty;
        @BindView(R.id.progree_conter)
        ProgressBar progree_conter;

        public MySelfListViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 底部布局
     */
    class FooterHolder extends RecyclerView.ViewHolder {
        /**
         * onBindViewHolder sets this text to 已经到底了 for any holder of this class.
         */
        @BindView(R.id.foot_load_more)
        TextView foot_load_more;

        public FooterHolder(View inflate) {
            super(inflate);
            ButterKnife.bind(this, inflate);
        }
    }

    /**
     * Implemented by the adapter's owner. sign runs on every tap of the confirm button. Chai runs
     * only from img_chai, when all eight leading records are signed and misChai is true.
     */
    public interface Sign {
        void sign();

        void Chai();
    }
}
