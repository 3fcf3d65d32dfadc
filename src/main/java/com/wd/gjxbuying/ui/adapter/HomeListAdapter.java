/*
 * Feeds the home screen's RecyclerView. The list has an optional full-width header row holding
 * tabs, a join button and a hot-shop grid, then one card per Sort_SubBean, then an optional
 * load-more footer. getItemCount and getItemViewType decide the row layout from is_ShowType and
 * mHasFootView. onBindViewHolder maps each position back to a list index using the same header
 * offset. Setter methods store header state, the search type and the hot-shop data, and most of
 * them call notifyDataSetChanged so visible rows rebind. User actions leave the adapter through
 * OnHomeListListener callbacks, started activities, or sticky EventBus posts.
 */
package com.wd.gjxbuying.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.stx.xhb.xbanner.XBanner;
import com.stx.xhb.xbanner.transformers.Transformer;
import com.wd.gjxbuying.MyApplication;
import com.wd.gjxbuying.R;
import com.wd.gjxbuying.http.api.bean.BackShop_Bean;
import com.wd.gjxbuying.http.api.bean.Home_Bean;
import com.wd.gjxbuying.http.api.bean.NewSend_Bean;
import com.wd.gjxbuying.http.api.bean.Sort_SubBean;
import com.wd.gjxbuying.ui.activity.GussLikeActivity;
import com.wd.gjxbuying.ui.activity.LuckTeamActivity;
import com.wd.gjxbuying.ui.activity.MakeMoneyActivity;
import com.wd.gjxbuying.ui.activity.MakeRefundActivity;
import com.wd.gjxbuying.ui.activity.ShopDetailsActivity;
import com.wd.gjxbuying.ui.activity.SignEggActivity;
import com.wd.gjxbuying.ui.activity.WheelLuckActivity;
import com.wd.gjxbuying.ui.banner.BannerData;
import com.wd.gjxbuying.ui.callback.OnHomeListListener;
import com.wd.gjxbuying.ui.callback.OnRecyclerItemClickListener;
import com.wd.gjxbuying.ui.fragment.MakeMoneyFragment;
import com.wd.gjxbuying.utils.activity.ActivityManager;
import com.wd.gjxbuying.utils.activity.StringUtils;
import com.wd.gjxbuying.utils.date.DateUtils;
import com.wd.gjxbuying.utils.eventbus.event.MainIndexEvent;
import com.wd.gjxbuying.utils.eventbus.event.MakeMoneyIndexEvent;
import com.wd.gjxbuying.utils.eventbus.event.QueryShopDetailEvent;
import com.wd.gjxbuying.utils.glide.GlideManager;
import com.wd.gjxbuying.utils.sp.SpHelperUtils;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 首页
 */
public class HomeListAdapter extends BaseRecyclerViewAdapter {

    /**
     * View type of the header row; getItemViewType returns it only for position 0, and only while
     * is_ShowType is true.
     */
    private final int TOP_VIEW = 0;
    /**
     * Search type read when each card binds; the value 3 switches cards to the finished layout,
     * and every other value keeps the progress layout.
     */
    private int SerchType = 1;
    private Activity mActivity;
    private List<Home_Bean.BannerBean> mBannerList;
    private List<BannerData> mBannerData;

    private List<Integer> endTimer;
    private List<Home_Bean.NavBean> mNavList;

    private HomeTableAdapter mTableAdapter;

    private List<Sort_SubBean> mItemList;

    private OnHomeListListener mOnHomeListListener;
    /**
     * Data for the header's hot-shop grid; while it is null, binding the header leaves rec_hotshop
     * untouched.
     */
    BackShop_Bean mlotteryBean = null;
    /**
     * Controls whether line_allstatus in the header is visible; the three tab clicks set it back
     * to true.
     */
    private boolean istype = true;
    /**
     * Selects the highlighted header tab: 1 and 2 pick the first two tabs, and any other value
     * picks the third.
     */
    private int isoritation = 1;
    private int boundType = 1;
    ShopItemAdapter shopItemAdapter;
    NewSend_Bean mNewSend_Bean = null;
    /**
     * Shared by all card binds; its fraction digits are set to zero just before each use, so
     * percentages come out as whole numbers.
     */
    NumberFormat numberFormat = NumberFormat.getInstance();


    public HomeListAdapter(Activity activity,
                           List<Home_Bean.BannerBean> bannerList,
                           List<Home_Bean.NavBean> navList,
                           List<Sort_SubBean> list,
                           OnHomeListListener onHomeListListener) {
        mActivity = activity;
        mBannerList = bannerList;
        mNavList = navList;
        mItemList = list;
        mOnHomeListListener = onHomeListListener;
    }

    public void Settimer(List<Integer> timer) {
        endTimer = timer;

    }


    /**
     * Does not call notifyDataSetChanged, so cards already on screen keep their old layout until
     * they are bound again.
     */
    public void SetSerchType(int type) {
        Log.e("抢钱", type + "");
        this.SerchType = type;
    }

    /**
     * Triggers a full rebind so the header rebuilds its hot-shop grid from the new data.
     */
    public void SetMainShop(BackShop_Bean lotteryBean) {
        mlotteryBean = lotteryBean;
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (viewType == TOP_VIEW) {
            TOPViewHolder topViewHolder = new TOPViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.fragment_home_top_view, parent, false));
            return topViewHolder;
        }

        if (viewType == 546) {
            return new DefaultFootViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.foot_loadmore, parent, false));
        }

        return new ListViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.fragment_home_list_item, parent, false));
    }

    public void setType(boolean _type) {
        this.istype = _type;
        notifyDataSetChanged();
    }

    /**
     * Stores the tab choice and a second value together, then rebinds; only the tab choice is read
     * by the code shown here.
     */
    public void setoritation(int type, int _boundType) {
        this.isoritation = type;
        boundType = _boundType;
        notifyDataSetChanged();
    }

    public void SetImageSend(NewSend_Bean newSend_bean) {
        mNewSend_Bean = newSend_bean;
        notifyDataSetChanged();
    }


    /**
     * The span lookup is installed only when a GridLayoutManager is already set at attach time;
     * other layout managers are left as they are.
     */
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager manager = (GridLayoutManager) layoutManager;
            // 设置占几个
            manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int type = getItemViewType(position);
                    if (type == TOP_VIEW) {
                        return 2;
                    }

                    if (type == 546) {
                        return 2;
                    }

                    return 1;
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TOPViewHolder) {


            // Each header bind with data creates a fresh two-column layout manager and a new
            // ShopItemAdapter, so the grid always reflects the latest mlotteryBean.
            if (mlotteryBean != null) {
                GridLayoutManager gridLayoutManager_grideer = new GridLayoutManager(mActivity, 2);
                TOPViewHolder topViewHolder = (TOPViewHolder) holder;
                topViewHolder.rec_hotshop.setLayoutManager(gridLayoutManager_grideer);
                shopItemAdapter = new ShopItemAdapter(mActivity, mlotteryBean, mOnHomeListListener);
                topViewHolder.rec_hotshop.setAdapter(shopItemAdapter);
            }


            // 设置参与赚钱
            TOPViewHolder topViewHolder = (TOPViewHolder) holder;
            topViewHolder.btn_join.setOnClickListener(view -> {
                Intent intent = new Intent(mActivity, MakeMoneyFragment.class);
                mActivity.startActivity(intent);
            });


            // INVISIBLE rather than GONE keeps the block's space, so the header height does not
            // change when it is hidden.
            if (istype) {
                topViewHolder.line_allstatus.setVisibility(View.VISIBLE);
            } else {
                topViewHolder.line_allstatus.setVisibility(View.INVISIBLE);
            }


            // Each branch colours its own tab red and the other two dark, shows only that tab's
            // underline, and writes MyApplication.SHOPTYPE: the first two tabs write "0" and the
            // third writes "1". Only the first tab shows line_hot.
            if (isoritation == 1) {
                MyApplication.SHOPTYPE = "0";

                topViewHolder.line_hot.setVisibility(View.VISIBLE);
                topViewHolder.txt_left_hot.setTextColor(mActivity.getResources().getColor(R.color.FF0000));
                topViewHolder.txt_right_hot.setTextColor(mActivity.getResources().getColor(R.color.black_4D4D4D));
                topViewHolder.txt_right_finish.setTextColor(mActivity.getResources().getColor(R.color.black_4D4D4D));

                topViewHolder.txt_left_hot_line.setVisibility(View.VISIBLE);
                topViewHolder.txt_right_hot_line.setVisibility(View.GONE);
                topViewHolder.txt_right_finish_line.setVisibility(View.GONE);
            } else if (isoritation == 2) {
                MyApplication.SHOPTYPE = "0";
                topViewHolder.line_hot.setVisibility(View.GONE);
                topViewHolder.txt_left_hot.setTextColor(mActivity.getResources().getColor(R.color.black_4D4D4D));
                topViewHolder.txt_right_hot.setTextColor(mActivity.getResources().getColor(R.color.FF0000));
                topViewHolder.txt_right_finish.setTextColor(mActivity.getResources().getColor(R.color.black_4D4D4D));
                topViewHolder.txt_left_hot_line.setVisibility(View.GONE);
                topViewHolder.txt_right_hot_line.setVisibility(View.VISIBLE);
                topViewHolder.txt_right_finish_line.setVisibility(View.GONE);

            } else {
                MyApplication.SHOPTYPE = "1";
                topViewHolder.line_hot.setVisibility(View.GONE);
                topViewHolder.txt_left_hot.setTextColor(mActivity.getResources().getColor(R.color.black_4D4D4D));
                topViewHolder.txt_right_hot.setTextColor(mActivity.getResources().getColor(R.color.black_4D4D4D));
                topViewHolder.txt_right_finish.setTextColor(mActivity.getResources().getColor(R.color.FF0000));
                topViewHolder.txt_left_hot_line.setVisibility(View.GONE);
                topViewHolder.txt_right_hot_line.setVisibility(View.GONE);
                topViewHolder.txt_right_finish_line.setVisibility(View.VISIBLE);
            }


            // The tab clicks only set istype and report 1, 2 or 3 to the listener. The red
            // highlight moves only after setoritation is called and the header is rebound.
            topViewHolder.rl_hot.setOnClickListener(view -> {
                istype = true;
                mOnHomeListListener.ChangeHomeListType(1);

            });


            topViewHolder.rl_end.setOnClickListener(view -> {
                istype = true;
                mOnHomeListListener.ChangeHomeListType(2);
            });


            topViewHolder.rl_finish.setOnClickListener(view -> {
                istype = true;
                mOnHomeListListener.ChangeHomeListType(3);
            });


            topViewHolder.line_makedetails.setOnClickListener(view -> {

                Intent intent_make = new Intent(mActivity, MakeMoneyActivity.class);
                mActivity.startActivity(intent_make);

            });


            topViewHolder.line_more.setOnClickListener(view -> {

                Intent intent_guess = new Intent(mActivity, GussLikeActivity.class);
                mActivity.startActivity(intent_guess);

            });


        } else if (holder instanceof ListViewHolder) {

            // While the header occupies position 0, card positions are shifted by one. For
            // example, position 3 reads mItemList index 2; without the header it reads index 3.
            Sort_SubBean listBean;
            if (is_ShowType) {
                listBean = mItemList.get(position - 1);
            } else {
                listBean = mItemList.get(position);
            }

            // 商品头像
            GlideManager.getInstance().loadImgAnim(mActivity, listBean.getItemImg(),
                    ((ListViewHolder) holder).shopIcon);

            ((ListViewHolder) holder).txt_goprice.setText(StringUtils.getInt(listBean.getBonus()) + "元");


            // 红包金额
            ((ListViewHolder) holder).tipMoney.setText("抢红包:"+StringUtils.getInt(listBean.getBonus()) + "元");
            // 商品名
            ((ListViewHolder) holder).title.setText(listBean.getItemName());

            // 金额
            ((ListViewHolder) holder).money.setText("¥" + listBean.getSellDiscountPrice());


            // 能量条
            if (listBean.getAllEnergy() != 0) {
                numberFormat.setMaximumFractionDigits(0);
                // The ratio is computed in float, then formatted with no fraction digits. For
                // example, 47 of 50 gives 94.0 and the text "94", and 49 of 50 gives "98".
                String itemrate_count = numberFormat.format((float) listBean.getCurrentEnergy() / (float) listBean.getAllEnergy() * 100);
                ((ListViewHolder) holder).txt_rateenerty.setText(itemrate_count + "%");
                // Above 95 percent the bar switches to the allprogreebar drawable. So "98" gets
                // it, while "94" keeps myprogreebar.
                if (Integer.parseInt(itemrate_count) > 95) {
                    ((ListViewHolder) holder).progree_conter.setProgressDrawable(mActivity.getResources().getDrawable(R.drawable.allprogreebar));
                } else {
                    ((ListViewHolder) holder).progree_conter.setProgressDrawable(mActivity.getResources().getDrawable(R.drawable.myprogreebar));
                }
            } else {
                ((ListViewHolder) holder).txt_rateenerty.setText("0%");
            }


            ((ListViewHolder) holder).progree_conter.setMax(listBean.getAllEnergy());
            ((ListViewHolder) holder).progree_conter.setProgress(listBean.getCurrentEnergy());


            // Search type 3 hides both progress rows and shows the winner's name, the number of
            // items bought and the formatted end time. Other types restore the progress rows and
            // hide the finished block.
            if (SerchType == 3) {
                ((ListViewHolder) holder).line_finish.setVisibility(View.VISIBLE);

                ((ListViewHolder) holder).line_progress_atten.setVisibility(View.GONE);
                ((ListViewHolder) holder).line_progress.setVisibility(View.GONE);

                ((ListViewHolder) holder).txt_shopname.setVisibility(View.VISIBLE);
                ((ListViewHolder) holder).txt_shopname.setText("获得红包:" + listBean.getWinerName());
                ((ListViewHolder) holder).txt_allcounter.setText("抢购件数:" + listBean.getWinerBuyNum() + "件");
                ((ListViewHolder) holder).txt_finishtimer.setText("结束时间:" + DateUtils.getInstance().conversionTime(listBean.getEndTime() + ""));

            } else {
                ((ListViewHolder) holder).line_finish.setVisibility(View.GONE);
                ((ListViewHolder) holder).line_progress_atten.setVisibility(View.VISIBLE);
                ((ListViewHolder) holder).line_progress.setVisibility(View.VISIBLE);
            }


            // 抢购
            ((ListViewHolder) holder).mJoin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both join buttons pass the raw adapter position, which still includes the
                    // header offset, unlike the root click below.
                    mOnHomeListListener.onJoin(position);
                }
            });

            ((ListViewHolder) holder).join_finsh.setOnClickListener(view -> mOnHomeListListener.onJoin(position));


            ((ListViewHolder) holder).root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The item-click index is normalised to header-present numbering. With the
                    // header, position 2 reports 2; without it, position 1 also reports 2.
                    if (is_ShowType) {
                        mOnHomeListListener.onItemClick(position);
                    } else {
                        mOnHomeListListener.onItemClick(position + 1);
                    }

                }
            });


        } else if (holder instanceof DefaultFootViewHolder) {

            DefaultFootViewHolder footViewHolder = (DefaultFootViewHolder) holder;
            // The footer's hint text and spinner visibility come from mLoadMoreHint and
            // mIsShowLoading at bind time.
            footViewHolder.hint.setText(mLoadMoreHint);
            // 判断是否显示加载圈
            if (mIsShowLoading) {
                footViewHolder.progressBar.setVisibility(View.VISIBLE);
            } else {
                footViewHolder.progressBar.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public int getItemCount() {
        // With the header and footer and 10 items, the count is 12: header, 10 cards and footer.
        // With the footer but an empty list, it is 1, the header alone. Without the header, an
        // empty list gives 0 rows even when mHasFootView is set.
        try {

            if (is_ShowType) {
                if (mHasFootView) {
                    return (mItemList != null && mItemList.size() > 0) ? mItemList.size() + 2 : 1;
                } else {
                    return (mItemList != null) ? mItemList.size() + 1 : 1;
                }
            } else {
                if (mHasFootView) {
                    return (mItemList != null && mItemList.size() > 0) ? mItemList.size() + 1 : 0;
                } else {
                    return (mItemList != null) ? mItemList.size() : 0;
                }
            }

        } catch (Exception ex) {
            // Any exception while counting yields an empty list of 0 rows instead of propagating.
            return 0;
        }
    }

    /**
     * True puts the header row at position 0 and shifts all card indices by one; ChangeShowStyle
     * toggles it and rebinds.
     */
    private boolean is_ShowType = true;

    public void ChangeShowStyle(boolean is_show) {
        is_ShowType = is_show;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        if (is_ShowType) {
            if (position == 0) {
                return TOP_VIEW;
            } else if (mHasFootView && position == getItemCount() - 1) {
                return 546;
            } else {
                return 1;
            }
        } else {
            if (mHasFootView && position == getItemCount() - 1) {
                return 546;
            } else {
                return 1;
            }
        }

    }

    /**
     * Fields are package-visible because the binding class assigns them directly; ButterKnife.bind
     * in the constructor fills them from the inflated header view.
     */
    class TOPViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.line_makedetails)
        RelativeLayout line_makedetails;
        @BindView(R.id.rl_hot)
        RelativeLayout rl_hot;

        @BindView(R.id.rl_end)
        RelativeLayout rl_end;
        @BindView(R.id.txt_left_hot)
        TextView txt_left_hot;
        @BindView(R.id.txt_right_hot)
        TextView txt_right_hot;
        @BindView(R.id.line_allstatus)
        LinearLayout line_allstatus;
        @BindView(R.id.line_more)
        LinearLayout line_more;


        @BindView(R.id.img_send_1)
        ImageView img_send_1;
        @BindView(R.id.img_send_2)
        ImageView img_send_2;
        @BindView(R.id.img_send_3)
        ImageView img_send_3;
        @BindView(R.id.txt_send_1)
        TextView txt_send_1;
        @BindView(R.id.txt_send_2)
        TextView txt_send_2;
        @BindView(R.id.txt_send_3)
        TextView txt_send_3;

        @BindView(R.id.recommand_1)
        RelativeLayout recommand_1;
        @BindView(R.id.recommand_2)
        RelativeLayout recommand_2;
        @BindView(R.id.recommand_3)
        RelativeLayout recommand_3;


        @BindView(R.id.txt_right_finish)
        TextView txt_right_finish;


        @BindView(R.id.txt_left_hot_line)
        TextView txt_left_hot_line;


        @BindView(R.id.txt_right_hot_line)
        TextView txt_right_hot_line;

        @BindView(R.id.txt_right_finish_line)
        TextView txt_right_finish_line;
        @BindView(R.id.rl_finish)
        RelativeLayout rl_finish;
        @BindView(R.id.line_hot)
        LinearLayout line_hot;
        @BindView(R.id.btn_join)
        Button btn_join;
        @BindView(R.id.rec_hotshop)
        RecyclerView rec_hotshop;

        public TOPViewHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

        }
    }


    /**
     * Card holder; its views are filled by ButterKnife.bind, and SerchType decides at bind time
     * which of its blocks are visible.
     */
    class ListViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.join_finsh)
        Button join_finsh;

        @BindView(R.id.txt_goprice)
        TextView txt_goprice;


        @BindView(R.id.list_root)
        LinearLayout root;
        @BindView(R.id.home_list_title)
        TextView title;
        @BindView(R.id.home_list_join)
        Button mJoin;
        @BindView(R.id.home_list_icon)
        ImageView shopIcon;
        @BindView(R.id.home_user_icon)
        ImageView userIcon;
        @BindView(R.id.home_tip_name)
        TextView userName;
        @BindView(R.id.home_tip_text)
        TextView tipMoney;
        @BindView(R.id.home_list_money)
        TextView money;
        @BindView(R.id.txt_rateenerty)
        TextView txt_rateenerty;
        @BindView(R.id.progree_conter)
        ProgressBar progree_conter;

        @BindView(R.id.txt_allcounter)
        TextView txt_allcounter;
        @BindView(R.id.txt_finishtimer)
        TextView txt_finishtimer;


        @BindView(R.id.line_finish)
        RelativeLayout line_finish;
        @BindView(R.id.line_progress)
        LinearLayout line_progress;
        @BindView(R.id.line_progress_atten)
        LinearLayout line_progress_atten;
        @BindView(R.id.txt_shopname)
        TextView txt_shopname;


        public ListViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    private void initTableView(RecyclerView table) {
        // The four-column grid shows the nav entries. The click handler maps positions 0 to 3 to
        // fixed actions, so reordering mNavList changes what each tile opens.
        table.setLayoutManager(new GridLayoutManager(mActivity, 4));
        mTableAdapter = new HomeTableAdapter(mActivity, mNavList, new OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(int position) {

                if (position == 0) {
                    Intent intent_team = new Intent(mActivity, LuckTeamActivity.class);
                    mActivity.startActivity(intent_team);
                }
                else if (position == 1) {
                    Intent intent_checkin = new Intent(mActivity, WheelLuckActivity.class);
                    mActivity.startActivity(intent_checkin);
                }  else if (position == 2) {
                    Intent intent_shell = new Intent(mActivity, SignEggActivity.class);
                    mActivity.startActivity(intent_shell);
                } else if (position == 3) {

                    // Position 3 needs a stored token. An empty or missing token sends the user to
                    // login; otherwise two sticky events carrying index 1 are posted.
                    String token = (String) SpHelperUtils.getInstance().get("gtt_token", "");
                    if (TextUtils.isEmpty(token)) {
                        ActivityManager.Login(mActivity);
                    } else {
                        // Sticky posts stay with EventBus after delivery, so subscribers that
                        // register later still receive the index.
                        EventBus.getDefault().postSticky(new MainIndexEvent(1));
                        EventBus.getDefault().postSticky(new MakeMoneyIndexEvent(1));
                    }
                }

            }
        });
        table.setAdapter(mTableAdapter);
    }


    private void initBannerView(XBanner banner) {
        // Builds one BannerData with an empty title per banner bean, in the same order, so a
        // banner position indexes both mBannerData and mBannerList.
        mBannerData = new ArrayList<>();
        for (Home_Bean.BannerBean bean : mBannerList) {
            String itemUrl = bean.getImg();
            String itemTitle = "";
            BannerData data = new BannerData(itemUrl, itemTitle);
            mBannerData.add(data);
        }
        banner.setBannerData(R.layout.home_banner_round_item, mBannerData);
        banner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {

                ImageView image = view.findViewById(R.id.home_banner_image);
                GlideManager
                        .getInstance()
                        .loadImgAnim(
                                mActivity,
                                mBannerData.get(position).getXBannerUrl().toString(),
                                image
                        );
            }
        });
        // 轮播图动画
        banner.setPageTransformer(Transformer.Default);
        banner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {


                // Jump type 1 opens product details, type 2 opens MakeMoneyActivity with
                // jumpContent as its url, and any other type opens MakeRefundActivity.
                if(mBannerList.get(position).getJump()==1){
                    try {

                        // jumpContent is parsed as an integer before anything else happens. If
                        // parsing throws, neither the event nor the activity start runs, and the
                        // exception is swallowed. The sticky event is posted before startActivity,
                        // so the detail screen finds it when it subscribes.
                        EventBus.getDefault().postSticky(new QueryShopDetailEvent(0, Integer.parseInt(mBannerList.get(position).getJumpContent()), 0,"join_make_money","")); // 跳转查看详情
                        Intent intent = new Intent(mActivity, ShopDetailsActivity.class);
                        intent.putExtra("hidetimer",1);
                        mActivity.startActivity(intent);

                    } catch (Exception ex) {

                    }
                }
               else if(mBannerList.get(position).getJump()==2){

                      Intent intent_make=new Intent(mActivity, MakeMoneyActivity.class);
                      intent_make.putExtra("url",mBannerList.get(position).getJumpContent());
                      // The extra type 2 travels with the url; the line_makedetails click in the
                      // header starts MakeMoneyActivity with no extras at all.
                      intent_make.putExtra("type",2);
                      mActivity.startActivity(intent_make);
                }else{
                    Intent intent_refund=new Intent(mActivity, MakeRefundActivity.class);
                    mActivity.startActivity(intent_refund);
                }

            }
        });
    }

}
