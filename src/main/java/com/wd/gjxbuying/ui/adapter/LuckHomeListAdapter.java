/*
 * Supplies a RecyclerView with one row that holds the whole top of the lucky-draw home screen: a
 * banner, a four-column navigation grid, a featured group card, a hot-item grid and two switchable
 * lists. Data arrives through the constructor (banner, nav and item lists) and through the setters
 * for top info, command list and open list. Each setter calls notifyDataSetChanged, so
 * onBindViewHolder rebuilds the row. onBindViewHolder wires the grid and banner, fills the nested
 * lists, applies visibility by the selected tab in istype, then lays out the top-info section by
 * how many entries it has. Tab clicks change istype and report the chosen tab through
 * OnHomeListListener.
 */
package com.wd.gjxbuying.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.stx.xhb.xbanner.XBanner;
import com.stx.xhb.xbanner.transformers.Transformer;
import com.wd.gjxbuying.R;
import com.wd.gjxbuying.http.api.bean.Home_Bean;
import com.wd.gjxbuying.http.api.bean.LuckCommand_Bean;
import com.wd.gjxbuying.http.api.bean.LuckRecordList_Bean;
import com.wd.gjxbuying.http.api.bean.LuckTopInfo_Bean;
import com.wd.gjxbuying.http.api.bean.Sort_SubBean;
import com.wd.gjxbuying.ui.activity.LuckShopDetailsActivity;
import com.wd.gjxbuying.ui.activity.MakeMoneyActivity;
import com.wd.gjxbuying.ui.activity.MakeRefundActivity;
import com.wd.gjxbuying.ui.activity.ShopDetailsActivity;
import com.wd.gjxbuying.ui.activity.SignEggActivity;
import com.wd.gjxbuying.ui.activity.TeamIncomeActivity;
import com.wd.gjxbuying.ui.activity.WheelLuckActivity;
import com.wd.gjxbuying.ui.banner.BannerData;
import com.wd.gjxbuying.ui.callback.OnHomeListListener;
import com.wd.gjxbuying.ui.callback.OnRecyclerItemClickListener;
import com.wd.gjxbuying.ui.fragment.HomeFragment;
import com.wd.gjxbuying.utils.activity.ActivityManager;
import com.wd.gjxbuying.utils.activity.StringUtils;
import com.wd.gjxbuying.utils.eventbus.event.QueryShopDetailEvent;
import com.wd.gjxbuying.utils.glide.GlideManager;
import com.wd.gjxbuying.utils.sp.SpHelperUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Extends BaseRecyclerViewAdapter, whose mHasFootView flag is read by getItemViewType.
 */
public class LuckHomeListAdapter extends BaseRecyclerViewAdapter {
    /**
     * View type returned for position 0 while is_ShowType is true. onCreateViewHolder ignores the
     * type and always builds a TOPViewHolder.
     */
    private final int TOP_VIEW   = 0;//顶部
    private List<BannerData> mBannerData;
    private Activity mActivity;
    private List<Home_Bean.BannerBean> mBannerList;
    private List<Home_Bean.NavBean> mNavList;
    private List<Sort_SubBean> mItemList;
    private HomeTableAdapter mTableAdapter;
    private OnHomeListListener mOnHomeListListener;
    GridLayoutManager gridLayoutManager;
    LuckShopItemAdapter shopItemAdapter;
    LuckHomeItemAdapter mLuckHomeItemAdapter;
    LuckMainMy_Adapter mLuckRecordAdapter;
    /**
     * Top info for the featured card and the hot grid; while it is null, the count-based layout in
     * onBindViewHolder is skipped.
     */
    LuckTopInfo_Bean lotteryBean = null;
    private boolean ISEMPTY    = false;

    /**
     * These start as empty lists so the size checks in onBindViewHolder work before any setter
     * runs. The setters replace them with the caller's list references instead of copying them.
     */
    List<LuckCommand_Bean.OuterData.Data> lucklist = new ArrayList<>();
    List<LuckRecordList_Bean.Data.Inner> openlist = new ArrayList<>();
    /**
     * Selected tab: 1 for txt_left_luck, 2 for txt_atfinish, 3 for txt_right_luck. Only those
     * click handlers set it, and every bind reads it.
     */
    private int istype=1;

    /**
     * Stores the reference and rebinds the single row, which reruns the count-based layout of the
     * featured card and hot grid.
     */
    public void setMaintopList(LuckTopInfo_Bean topInfo_bean){
        lotteryBean=topInfo_bean;
        notifyDataSetChanged();
    }
    public void setCommandList(List<LuckCommand_Bean.OuterData.Data> list){
        lucklist=list;
        ISEMPTY = false;
        notifyDataSetChanged();
    }
    public void setOpenList(List<LuckRecordList_Bean.Data.Inner> openList){
        openlist=openList;
        ISEMPTY = true;
        notifyDataSetChanged();
    }

    /**
     * Keeps the caller's list references as given. The banner and nav lists are read on every
     * bind, so changes to them appear after the next notifyDataSetChanged.
     */
    public LuckHomeListAdapter(Activity context, List<Home_Bean.BannerBean> bannerList
            , List<Home_Bean.NavBean> navList, List<Sort_SubBean> itemList, OnHomeListListener listener){
        this.mActivity = context;
        this.mBannerList = bannerList;
        this.mNavList = navList;
        this.mItemList = itemList;
        this.mOnHomeListListener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates the same top layout for every view type, without attaching it to parent so that
        // the RecyclerView can add it itself.
        return new TOPViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.fragment_home_top_view_luck, parent, false));
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        RecyclerView.LayoutManager mManager = recyclerView.getLayoutManager();
    }
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates TOPViewHolder.
        TOPViewHolder topViewHolder = (TOPViewHolder) holder;
        // The nav grid and the banner are rebuilt on each bind, with new adapters and listeners.
        initTableView(topViewHolder.homeRecyclerTable);
        initBannerView(topViewHolder.homeBanner);
        //幸运抽奖的商品
        if(lucklist.size()!=0){
            // Two-column grid for the command list; the grid and its adapter are created anew on
            // each bind where the list is non-empty.
            GridLayoutManager gridLayoutManager=new GridLayoutManager(mActivity,2);
            topViewHolder.rec_item.setLayoutManager(gridLayoutManager);
            //口碑爆款
            mLuckHomeItemAdapter = new LuckHomeItemAdapter(mActivity,lucklist);
            topViewHolder.rec_item.setAdapter(mLuckHomeItemAdapter);
        }
        //当前视图显示内容
        if(openlist.size()!=0){
            // Vertical list for the open records that tab 3 shows.
            LinearLayoutManager gridLayoutManager=new LinearLayoutManager(mActivity);
            gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
            topViewHolder.rec_item_my.setLayoutManager(gridLayoutManager);
            //我的
            mLuckRecordAdapter = new LuckMainMy_Adapter(mActivity,openlist);
            topViewHolder.rec_item_my.setAdapter(mLuckRecordAdapter);

        }
        // Tab 1 shows the hot grid, the item grid and the featured card. Tab 2 keeps only the item
        // grid. Tab 3 hides the item grid and shows either rec_item_my or the no-data view,
        // depending on whether openlist is empty. Any other value changes nothing here.
        if(istype==1){
            //口碑爆款
            topViewHolder.rec_hotshop.setVisibility(View.VISIBLE);
            topViewHolder.rec_item.setVisibility(View.VISIBLE);
            topViewHolder.rec_item_my.setVisibility(View.GONE);
            topViewHolder.line_temp_nodata.setVisibility(View.GONE);
            topViewHolder.rl_toinfo.setVisibility(View.VISIBLE);
            topViewHolder.rl_userinfo.setVisibility(View.VISIBLE);
            topViewHolder.rl_hotvisible.setVisibility(View.VISIBLE);

        }else if(istype==2){
            topViewHolder.rec_hotshop.setVisibility(View.GONE);
            topViewHolder.line_temp_nodata.setVisibility(View.GONE);
            topViewHolder.rec_item.setVisibility(View.VISIBLE);
            topViewHolder.rec_item_my.setVisibility(View.GONE);
            topViewHolder.rl_toinfo.setVisibility(View.GONE);
            topViewHolder.rl_userinfo.setVisibility(View.GONE);
            topViewHolder.rl_hotvisible.setVisibility(View.GONE);
        }else if(istype==3){
            topViewHolder.rec_item.setVisibility(View.GONE);
            topViewHolder.rl_toinfo.setVisibility(View.GONE);
            topViewHolder.rl_userinfo.setVisibility(View.GONE);
            topViewHolder.rl_hotvisible.setVisibility(View.GONE);
            //设置为空
            if(openlist.size()==0){
                topViewHolder.rec_item_my.setVisibility(View.GONE);
                topViewHolder.line_temp_nodata.setVisibility(View.VISIBLE);
            }else{
                topViewHolder.rec_item_my.setVisibility(View.VISIBLE);
                topViewHolder.line_temp_nodata.setVisibility(View.GONE);
            }

        }
        // Runs after the tab block, so with 0, 2 or 4 entries it hides rl_toinfo and rl_userinfo
        // even under tab 1. Example: with 3 entries the hot grid gets an adapter over the whole
        // bean and setData fills the card from index 2; with 5 entries it uses index 4. With 1
        // entry only the card is filled and the grid gets no adapter here. Counts above 5 match no
        // case, so the views stay as the tab block left them.
        if(lotteryBean!=null){
            switch (lotteryBean.getData().size()){
                case 0:
                    topViewHolder.rec_hotshop.setVisibility(View.GONE);
                    topViewHolder.rl_toinfo.setVisibility(View.GONE);
                    topViewHolder.rl_userinfo.setVisibility(View.GONE);
                    break;
                case 1:
                    setData(holder,0);
                    break;
                case 2:
                    gridLayoutManager=new GridLayoutManager(mActivity,2);
                    topViewHolder.rec_hotshop.setLayoutManager(gridLayoutManager);
                    shopItemAdapter= new LuckShopItemAdapter(mActivity,lotteryBean,mOnHomeListListener);
                    topViewHolder.rec_hotshop.setAdapter(shopItemAdapter);
                    topViewHolder.rl_toinfo.setVisibility(View.GONE);
                    topViewHolder.rl_userinfo.setVisibility(View.GONE);
                    break;
                case 3:
                    gridLayoutManager=new GridLayoutManager(mActivity,2);
                    topViewHolder.rec_hotshop.setLayoutManager(gridLayoutManager);
                    shopItemAdapter= new LuckShopItemAdapter(mActivity,lotteryBean,mOnHomeListListener);
                    topViewHolder.rec_hotshop.setAdapter(shopItemAdapter);
                    setData(holder,2);
                    break;
                case 4:
                    gridLayoutManager=new GridLayoutManager(mActivity,2);
                    topViewHolder.rec_hotshop.setLayoutManager(gridLayoutManager);
                    shopItemAdapter= new LuckShopItemAdapter(mActivity,lotteryBean,mOnHomeListListener);
                    topViewHolder.rec_hotshop.setAdapter(shopItemAdapter);
                    topViewHolder.rl_toinfo.setVisibility(View.GONE);
                    topViewHolder.rl_userinfo.setVisibility(View.GONE);
                    break;
                case 5:
                    gridLayoutManager=new GridLayoutManager(mActivity,2);
                    topViewHolder.rec_hotshop.setLayoutManager(gridLayoutManager);
                    shopItemAdapter= new LuckShopItemAdapter(mActivity,lotteryBean,mOnHomeListListener);
                    topViewHolder.rec_hotshop.setAdapter(shopItemAdapter);
                    setData(holder,4);
                    break;

            }
        }

        // The handlers are reattached on each bind. They restyle the three tab labels and toggle
        // line_command and line_my at once, but the istype-driven visibility above only takes
        // effect on the next bind.
        topViewHolder.txt_left_luck.setOnClickListener(v->{
            istype=1;
            topViewHolder.line_command.setVisibility(View.VISIBLE);
            topViewHolder.line_my.setVisibility(View.GONE);

            topViewHolder.txt_left_luck.setBackground(mActivity.getResources().getDrawable(R.drawable.address_luckcenter));
            topViewHolder.txt_right_luck.setBackground(null);
            topViewHolder.txt_atfinish.setBackground(null);
            topViewHolder.txt_atfinish.setTextColor(mActivity.getResources().getColor(R.color.address_add_new_FC6624));

            topViewHolder.txt_left_luck.setTextColor(mActivity.getResources().getColor(R.color.white));
            topViewHolder.txt_right_luck.setTextColor(mActivity.getResources().getColor(R.color.address_add_new_FC6624));

            // Reports the chosen tab number to the listener passed to the constructor; this is the
            // click's only effect outside this row.
            mOnHomeListListener.ChangeHomeListType(1);
        });

        topViewHolder.txt_atfinish.setOnClickListener(v->{
            istype=2;
            topViewHolder.line_command.setVisibility(View.VISIBLE);
            topViewHolder.line_my.setVisibility(View.GONE);

            topViewHolder.txt_atfinish.setBackground(mActivity.getResources().getDrawable(R.drawable.address_luckcenter_center));
            topViewHolder.txt_right_luck.setBackground(null);
            topViewHolder.txt_left_luck.setBackground(null);

            topViewHolder.txt_left_luck.setTextColor(mActivity.getResources().getColor(R.color.address_add_new_FC6624));
            topViewHolder.txt_right_luck.setTextColor(mActivity.getResources().getColor(R.color.address_add_new_FC6624));
            topViewHolder.txt_atfinish.setTextColor(mActivity.getResources().getColor(R.color.white));

            mOnHomeListListener.ChangeHomeListType(2);
        });

        topViewHolder.txt_right_luck.setOnClickListener(v->{
            istype=3;
            topViewHolder.line_command.setVisibility(View.GONE);
            topViewHolder.line_my.setVisibility(View.VISIBLE);

            topViewHolder.txt_right_luck.setBackground(mActivity.getResources().getDrawable(R.drawable.address_luckcenter_right));
            topViewHolder.txt_left_luck.setBackground(null);
            topViewHolder.txt_atfinish.setBackground(null);
            topViewHolder.txt_atfinish.setTextColor(mActivity.getResources().getColor(R.color.address_add_new_FC6624));

            topViewHolder.txt_right_luck.setTextColor(mActivity.getResources().getColor(R.color.white));
            topViewHolder.txt_left_luck.setTextColor(mActivity.getResources().getColor(R.color.address_add_new_FC6624));

            mOnHomeListListener.ChangeHomeListType(3);
        });

    }

    /**
     * Fills the featured card from entry position of lotteryBean, so position must be a valid
     * index into its data list; onBindViewHolder passes 0, 2 or 4 depending on the entry count.
     * Image paths from the entry are appended to a fixed base address. Example: curOrderNum 3 and
     * reqOrderNum 5 give a bar at 3 of 5 and the label "3/5".
     */
    public void setData(RecyclerView.ViewHolder holder, int position){
        GlideManager.getInstance().loadImgAnim(mActivity, "https://image.example/"+lotteryBean.getData().get(position).getItemInfo().getItem().getHeadImg(),((TOPViewHolder)holder).img_shopicon);
        ((TOPViewHolder)holder).txt_icon_name.setText(lotteryBean.getData().get(position).getInviteUserName());
        GlideManager.getInstance().loadCircleCacheImg(mActivity, "https://image.example/"+lotteryBean.getData().get(position).getInviteUserImg(),((TOPViewHolder)holder).img_icon);
        ((TOPViewHolder)holder).txt_shopdetails.setText(lotteryBean.getData().get(position).getItemInfo().getItem().getName());
        ((TOPViewHolder)holder).txt_info_luck.setText("开团佣金:"+lotteryBean.getData().get(position).getItemInfo().getCommission()+"元");
        ((TOPViewHolder)holder).txt_right.setText("未拼到！获得红包"+StringUtils.dtoi(lotteryBean.getData().get(position).getItemInfo().getRefundBonus())+"元");
        ((TOPViewHolder)holder).progree_conter.setMax(lotteryBean.getData().get(position).getReqOrderNum());
        ((TOPViewHolder)holder).progree_conter.setProgress(lotteryBean.getData().get(position).getCurOrderNum());
        ((TOPViewHolder)holder).txt_price.setText("￥"+StringUtils.dtoi(lotteryBean.getData().get(position).getItemInfo().getItem().getPrice()));
        ((TOPViewHolder)holder).txt_pro.setText(lotteryBean.getData().get(position).getCurOrderNum()+"/"+lotteryBean.getData().get(position).getReqOrderNum());
        ((TOPViewHolder)holder).line_makedetails.setOnClickListener(v->{
            Intent intent = new Intent(mActivity, MakeMoneyActivity.class);
            intent.putExtra("url","https://h5.example/#/come?app=gtt");
            mActivity.startActivity(intent);
        });
        ((TOPViewHolder)holder).rl_toinfo.setOnClickListener(v->{
            // Passes the entry's group id under the itemid extra. The lambda captures position, so
            // it opens the entry that filled the card.
            Intent intent=new Intent(mActivity, LuckShopDetailsActivity.class);
            intent.putExtra("itemid",lotteryBean.getData().get(position).getGroupId());
            mActivity.startActivity(intent);
        });

    }

    /**
     * Read by getItemViewType and toggled by ChangeShowStyle.
     */
    private boolean is_ShowType = true;
    @Override
    public int getItemCount() {
        // Always one row, because all content lives inside the single top holder.
        return 1;
    }

    /**
     * Rebinds after the flag changes; since onCreateViewHolder ignores the type, the row is still
     * a TOPViewHolder.
     */
    public void ChangeShowStyle(boolean isListView){
        this.is_ShowType = isListView;
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // With getItemCount fixed at 1, the only position is 0. When is_ShowType is true, that
        // yields TOP_VIEW. Otherwise the footer check against position 0 decides between 546 and
        // 1.
        if (is_ShowType){
            if(position == 0){
                return TOP_VIEW;
            }
            if (mHasFootView && position == getItemCount() - 1){
                return 546;
            }
        } else {
            if (mHasFootView && position == getItemCount() - 1){
                return 546;
            }
        }
        return 1;
    }
    /**
     * 初始化九宫格
     * @param mRecyclerView
     */
    private void initTableView(RecyclerView mRecyclerView) {
        // Four-column grid over the nav list, with a new adapter on each bind.
        mRecyclerView.setLayoutManager(new GridLayoutManager(mActivity,4));
        mTableAdapter = new HomeTableAdapter(mActivity, mNavList, new OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Each click position maps to a fixed destination, and positions above 3 do
                // nothing. Position 3 reads the stored gtt_token string: if it is empty, the user
                // is sent to login, otherwise to TeamIncomeActivity.
                if (position == 0){
                    mActivity.startActivity(new Intent(mActivity, HomeFragment.class));
                } else if(position == 1){
                    mActivity.startActivity(new Intent(mActivity, WheelLuckActivity.class));
                } else if(position == 2){
                    mActivity.startActivity(new Intent(mActivity, SignEggActivity.class));
                } else if(position == 3){
                    if(TextUtils.isEmpty((String) SpHelperUtils.getInstance().get("gtt_token",""))){
                        ActivityManager.Login(mActivity);
                    }else {
                        mActivity.startActivity(new Intent(mActivity, TeamIncomeActivity.class));
                    }
                }
            }
        });
        mRecyclerView.setAdapter(mTableAdapter);
    }


    private void initBannerView(XBanner mBanner){
        // Rebuilt on every bind from mBannerList, one entry per banner image with an empty second
        // field, so the banner always matches the current list.
        mBannerData = new ArrayList<>();
        for (Home_Bean.BannerBean item : mBannerList){
            String url = item.getImg();
            mBannerData.add(new BannerData(url, ""));
        }
        mBanner.setBannerData(R.layout.home_banner_round_item, mBannerData);
        mBanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                ImageView imageView = view.findViewById(R.id.home_banner_image);
                // Indexes the list built above by the banner's page position, so the two lists
                // must stay the same length.
                GlideManager.getInstance().loadImgAnim(mActivity, mBannerData.get(position).getXBannerUrl().toString(), imageView);
            }
        });
        mBanner.setPageTransformer(Transformer.Default);//XBanner的页面切换效果，更多效果可以查看该类的源码
        mBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                // Chooses the destination by the banner's jump code. 1 posts a shop-detail event
                // and opens ShopDetailsActivity with hidetimer 1. 2 opens MakeMoneyActivity with
                // jumpContent as url and type 1. 4 needs a stored token, as nav cell 3 does. Any
                // other code opens MakeRefundActivity.
                if (mBannerList.get(position).getJump() == 1){
                    // If jumpContent is not a number, parseInt throws before the event is posted
                    // or the activity is started. The exception is swallowed, so the click does
                    // nothing.
                    try {
                        // Posted sticky, so the event is still delivered to a subscriber that
                        // registers after ShopDetailsActivity starts.
                        EventBus.getDefault().postSticky(new QueryShopDetailEvent(0, Integer.parseInt(mBannerList.get(position).getJumpContent()), 0, "join_make_money",""));
                        Intent intent = new Intent(mActivity, ShopDetailsActivity.class);
                        intent.putExtra("hidetimer",1);
                        mActivity.startActivity(intent);
                    } catch (Exception ignored){}
                } else if (mBannerList.get(position).getJump() == 2){
                    Intent intent = new Intent(mActivity, MakeMoneyActivity.class);
                    intent.putExtra("url", mBannerList.get(position).getJumpContent());
                    intent.putExtra("type",1);
                    mActivity.startActivity(intent);
                }  else if (mBannerList.get(position).getJump() == 4){
                    if(TextUtils.isEmpty((String) SpHelperUtils.getInstance().get("gtt_token",""))){
                        ActivityManager.Login(mActivity);
                    }else {
                        Intent intent = new Intent(mActivity, TeamIncomeActivity.class);
                        mActivity.startActivity(intent);
                    }
                } else {
                    Intent intent = new Intent(mActivity, MakeRefundActivity.class);
                    mActivity.startActivity(intent);
                }
            }
        });
    }

    /**
     * Holds the single row's views; the fields are package-visible so the generated binding class
     * can assign them.
     */
    class TOPViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.home_banner)
        XBanner homeBanner;
        @BindView(R.id.home_recycler_table)
        RecyclerView homeRecyclerTable;
        @BindView(R.id.txt_left_luck)
        TextView txt_left_luck;
        @BindView(R.id.txt_right_luck)
        TextView txt_right_luck;
        @BindView(R.id.line_command)
        LinearLayout line_command;
        @BindView(R.id.line_my)
        LinearLayout line_my;
        @BindView(R.id.rec_item)
        RecyclerView rec_item;
        @BindView(R.id.rec_item_my)
        RecyclerView rec_item_my;
        @BindView(R.id.line_makedetails)
        RelativeLayout line_makedetails;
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
        @BindView(R.id.rec_hotshop)
        RecyclerView rec_hotshop;
        @BindView(R.id.line_hot)
        LinearLayout line_hot;
        @BindView(R.id.img_icon)
        ImageView img_icon;
        @BindView(R.id.txt_icon_name)
        TextView txt_icon_name;
        @BindView(R.id.img_shopicon)
        ImageView img_shopicon;
        @BindView(R.id.txt_shopdetails)
        TextView txt_shopdetails;
        @BindView(R.id.txt_price)
        TextView txt_price;
        @BindView(R.id.txt_info_luck)
        TextView txt_info_luck;
        @BindView(R.id.txt_pro)
        TextView txt_pro;
        @BindView(R.id.progree_conter)
        ProgressBar progree_conter;
        @BindView(R.id.txt_right)
        TextView txt_right;
        @BindView(R.id.line_temp_nodata)
        LinearLayout line_temp_nodata;
        @BindView(R.id.rl_toinfo)
        RelativeLayout rl_toinfo;
        @BindView(R.id.txt_refund_open)
        TextView txt_refund_open;
        @BindView(R.id.rl_userinfo)
        RelativeLayout rl_userinfo;
     @BindView(R.id.txt_atfinish)
     TextView txt_atfinish;
     @BindView(R.id.rl_hotvisible)
     RelativeLayout rl_hotvisible;

        public TOPViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the fields through LuckHomeListAdapter$TOPViewHolder_ViewBinding, which throws
            // if a view is missing. The returned Unbinder is not kept, so these views are never
            // unbound here.
            ButterKnife.bind(this, itemView);
        }
    }


}
