/*
 * Feeds the home screen's RecyclerView with up to three kinds of rows. When is_ShowType is true,
 * position 0 is a header holding a banner, a four-entry navigation grid, sort tabs and a hot-shop
 * grid. One row follows per Sort_SubBean in mItemList, and a footer with view type 546 is added
 * when the base class's mHasFootView is set. getItemCount, getItemViewType and onBindViewHolder
 * must agree on the header offset of one, so item lookups subtract it in header mode. Setters
 * store display state and most call notifyDataSetChanged so the next bind reads it. Clicks go
 * either to the OnHomeListListener or start activities through mActivity.
 */
package com.wd.groupbuying.ui.adapter;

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
import com.wd.gjxbuying.R;
import com.wd.groupbuying.http.api.bean.BackShop_Bean;
import com.wd.groupbuying.http.api.bean.Home_Bean;
import com.wd.groupbuying.http.api.bean.NewSend_Bean;
import com.wd.groupbuying.http.api.bean.Sort_SubBean;
import com.wd.groupbuying.ui.activity.ClulingShopActivity;
import com.wd.groupbuying.ui.activity.GussLikeActivity;
import com.wd.groupbuying.ui.activity.MakeEverydayActivity;
import com.wd.groupbuying.ui.activity.MakeMoneyActivity;
import com.wd.groupbuying.ui.activity.ShopDetailsActivity;
import com.wd.groupbuying.ui.activity.SignEggActivity;
import com.wd.groupbuying.ui.activity.WheelLuckActivity;
import com.wd.groupbuying.ui.activity.WxLoginActivity;
import com.wd.groupbuying.ui.banner.BannerData;
import com.wd.groupbuying.ui.callback.OnHomeListListener;
import com.wd.groupbuying.ui.callback.OnRecyclerItemClickListener;
import com.wd.groupbuying.utils.date.DateUtils;
import com.wd.groupbuying.utils.eventbus.event.MainIndexEvent;
import com.wd.groupbuying.utils.eventbus.event.MakeMoneyIndexEvent;
import com.wd.groupbuying.utils.eventbus.event.QueryShopDetailEvent;
import com.wd.groupbuying.utils.glide.GlideManager;
import com.wd.groupbuying.utils.sp.SpHelperUtils;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HomeListAdapter extends BaseRecyclerViewAdapter {
    /**
     * Used to inflate rows, read colours and drawables, and start every activity opened from this
     * adapter.
     */
    private Activity mActivity;
    /**
     * Rebuilt from mBannerList on each header bind; the banner loader reads image urls from it by
     * page index.
     */
    private List<BannerData> mBannerData;
    /**
     * Kept by reference from the constructor. initBannerView iterates it, so it must not be null
     * when the header binds, and click handling indexes it with the same page position as
     * mBannerData.
     */
    private List<Home_Bean.BannerBean> mBannerList;

    /**
     * Kept by reference. The row at adapter position p reads index p - 1 in header mode and index
     * p otherwise.
     */
    private List<Sort_SubBean> mItemList;
    private List<Home_Bean.NavBean> mNavList;
    /**
     * Replaced with a new adapter every time the header binds.
     */
    private HomeTableAdapter mTableAdapter;
    private final int TOP_VIEW = 0;
    private OnHomeListListener mOnHomeListListener;
    private List<Integer> endTimer;
    /**
     * The value 3 switches rows to their finished layout; any other value shows the progress
     * layout.
     */
    private int SerchType = 1;
    /**
     * When non-null, each header bind builds a new two-column hot-shop grid from it.
     */
    BackShop_Bean mlotteryBean = null;
    /**
     * Decides whether line_allstatus is VISIBLE or INVISIBLE in the header; INVISIBLE still keeps
     * its space in the layout.
     */
    private boolean istype = true;
    /**
     * Selects the highlighted sort tab: 1 and 2 pick the first two tabs, and any other value picks
     * the finish tab.
     */
    private int isoritation = 1;
    private int boundType = 1;
    NewSend_Bean mNewSend_Bean = null;
    /**
     * Shared by all rows for the energy percentage; its fraction digits are set to zero before
     * each use.
     */
    NumberFormat numberFormat = NumberFormat.getInstance();
    /**
     * True when the header occupies position 0, which shifts every item position by one.
     */
    private boolean is_ShowType = true;


    public HomeListAdapter(Activity activity, List<Home_Bean.BannerBean> bannerList,
                           List<Home_Bean.NavBean> navList, List<Sort_SubBean> homeList, OnHomeListListener listener) {
        mActivity = activity;
        mBannerList = bannerList;
        mNavList = navList;
        mItemList = homeList;
        mOnHomeListListener = listener;
    }

    public void Settimer(List<Integer> endtimer) {
        this.endTimer = endtimer;
    }

    /**
     * Stores the type without notifying, so rows already on screen keep their layout until they
     * rebind.
     */
    public void SetSerchType(int serchtype) {
        Log.e("抢钱", serchtype + "");
        this.SerchType = serchtype;
    }

    /**
     * Notifying rebinds the header, which creates a fresh ShopItemAdapter from this bean.
     */
    public void SetMainShop(BackShop_Bean lotteryBean) {
        this.mlotteryBean = lotteryBean;
        notifyDataSetChanged();
    }

    /**
     * Recreated on every header bind while mlotteryBean is set.
     */
    ShopItemAdapter shopItemAdapter;

    /**
     * getItemViewType returns only 0 for the header, 546 for the footer and 1 for rows. Any type
     * other than 0 or 546 inflates a list row.
     */
    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TOP_VIEW) {
            return new TOPViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.fragment_home_table_item, parent, false));
        } else if (viewType == 546) {
//            用于做底部view的展示。例如加载更多的样式设置
            return new DefaultFootViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.eva_success_top_view, parent, false));
        } else {
            return new ListViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.fragment_home_his_item, parent, false));
        }
    }

    public void setType(boolean istype) {
        this.istype = istype;
        notifyDataSetChanged();
    }

    /**
     * boundType is stored alongside the tab selection, and one notify covers both.
     */
    public void setoritation(int oritation, int boundtype) {
        isoritation = oritation;
        boundType = boundtype;
        notifyDataSetChanged();
    }

    public void SetImageSend(NewSend_Bean mSend_Bean) {
        this.mNewSend_Bean = mSend_Bean;

        notifyDataSetChanged();
    }

    /**
     * Only a GridLayoutManager gets a span lookup. The header and footer take two spans and rows
     * take one, so in a two-column grid the header and footer fill a whole line while rows sit two
     * per line. Other layout managers are left as they are.
     */
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            ((GridLayoutManager) layoutManager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {

                @Override
                public int getSpanSize(int position) {
                    // 根据布局来返回span的占用个数
                    int type = getItemViewType(position);
                    if (type == TOP_VIEW) {
                        return 2;
                    } else if (type == 546) {
                        return 2;
                    } else {
                        return 1;
                    }
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int setPosition) {

        Sort_SubBean item;
        if (holder instanceof TOPViewHolder) {
            TOPViewHolder viewHolder = (TOPViewHolder) holder;
            // The navigation grid and banner are rebuilt each time the header binds, not only when
            // it is created.
            initTableView(viewHolder.homeRecyclerTable);
            initBannerView(viewHolder.homeBanner);

            // Without hot-shop data, rec_hotshop is left untouched and keeps whatever adapter it
            // already had.
            if (mlotteryBean != null) {
                GridLayoutManager managers = new GridLayoutManager(mActivity, 2);
                viewHolder.rec_hotshop.setLayoutManager(managers);
                shopItemAdapter = new ShopItemAdapter(mActivity, mlotteryBean, mOnHomeListListener);
                viewHolder.rec_hotshop.setAdapter(shopItemAdapter);
            }
            if (istype) {
                viewHolder.line_allstatus.setVisibility(View.VISIBLE);
            } else {
                viewHolder.line_allstatus.setVisibility(View.INVISIBLE);
            }

            // For example, isoritation 2 colours txt_right_hot red, shows only its underline and
            // hides line_hot. 3 or any other value does the same for the finish tab.
            if (isoritation == 1) {
                viewHolder.line_hot.setVisibility(View.VISIBLE);
                viewHolder.txt_left_hot.setTextColor(mActivity.getResources().getColor(R.color.FF0000));
                viewHolder.txt_right_hot.setTextColor(mActivity.getResources().getColor(R.color.black_4D4D4D));
                viewHolder.txt_right_finish.setTextColor(mActivity.getResources().getColor(R.color.black_4D4D4D));
                viewHolder.txt_left_hot_line.setVisibility(View.VISIBLE);
                viewHolder.txt_right_hot_line.setVisibility(View.GONE);
                viewHolder.txt_right_finish_line.setVisibility(View.GONE);

            } else if (isoritation == 2) {
                viewHolder.line_hot.setVisibility(View.GONE);
                viewHolder.txt_left_hot.setTextColor(mActivity.getResources().getColor(R.color.black_4D4D4D));
                viewHolder.txt_right_hot.setTextColor(mActivity.getResources().getColor(R.color.FF0000));
                viewHolder.txt_right_finish.setTextColor(mActivity.getResources().getColor(R.color.black_4D4D4D));

                viewHolder.txt_left_hot_line.setVisibility(View.GONE);
                viewHolder.txt_right_hot_line.setVisibility(View.VISIBLE);
                viewHolder.txt_right_finish_line.setVisibility(View.GONE);
            } else {
                viewHolder.line_hot.setVisibility(View.GONE);
                viewHolder.txt_left_hot.setTextColor(mActivity.getResources().getColor(R.color.black_4D4D4D));
                viewHolder.txt_right_hot.setTextColor(mActivity.getResources().getColor(R.color.black_4D4D4D));
                viewHolder.txt_right_finish.setTextColor(mActivity.getResources().getColor(R.color.FF0000));
                viewHolder.txt_left_hot_line.setVisibility(View.GONE);
                viewHolder.txt_right_hot_line.setVisibility(View.GONE);
                viewHolder.txt_right_finish_line.setVisibility(View.VISIBLE);
            }
            // Tab clicks set istype but do not notify. The listener receives 1, 2 or 3, and any
            // visible change waits for the next header bind.
            viewHolder.rl_hot.setOnClickListener(view -> {
                istype = true;
                mOnHomeListListener.ChangeHomeListType(1);

            });
            viewHolder.rl_end.setOnClickListener(view -> {
                istype = true;
                mOnHomeListListener.ChangeHomeListType(2);

            });
            viewHolder.rl_finish.setOnClickListener(view -> {
                istype = true;
                mOnHomeListListener.ChangeHomeListType(3);
            });

            viewHolder.line_makedetails.setOnClickListener(v -> {
                Intent intent = new Intent(mActivity, MakeMoneyActivity.class);
                mActivity.startActivity(intent);
            });
            viewHolder.line_more.setOnClickListener(v -> {
                Intent intent = new Intent(mActivity, GussLikeActivity.class);
                mActivity.startActivity(intent);
            });
        } else if (holder instanceof ListViewHolder) {
            // With the header shown, adapter position 1 reads mItemList index 0; without it,
            // position 0 does.
            if (is_ShowType)
                item = mItemList.get(setPosition - 1);
            else
                item = mItemList.get(setPosition);
            GlideManager.getInstance().loadImgAnim(mActivity, item.getItemImg(), ((ListViewHolder) holder).shopIcon);


            ((ListViewHolder) holder).txt_goprice.setText("" + item.getBonus() + "元");

            ((ListViewHolder) holder).tipMoney.setText("红包:" + item.getBonus());
            ((ListViewHolder) holder).title.setText(item.getItemName());
            ((ListViewHolder) holder).money.setText("¥" + item.getSellPrice());
            // With allEnergy 0 the percentage is skipped and 0% is shown. Otherwise, currentEnergy
            // 48 of 50 gives 96.0, formatted as 96; that is above 95 and selects allprogreebar. 47
            // of 50 gives 94 and selects myprogreebar.
            if (item.getAllEnergy() != 0) {
                // Set on each bind because the formatter is shared by all rows.
                numberFormat.setMaximumFractionDigits(0);
                String result = numberFormat.format((float) item.getCurrentEnergy() / (float) item.getAllEnergy() * 100);
                ((ListViewHolder) holder).txt_rateenerty.setText(result + "%");

                if (Integer.parseInt(result) > 95) {
                    ((ListViewHolder) holder).progree_conter.setProgressDrawable(mActivity.getResources().getDrawable(R.drawable.allprogreebar));
                } else {
                    ((ListViewHolder) holder).progree_conter.setProgressDrawable(mActivity.getResources().getDrawable(R.drawable.myprogreebar));
                }
            } else {
                ((ListViewHolder) holder).txt_rateenerty.setText("0%");
            }

            ((ListViewHolder) holder).progree_conter.setMax(item.getAllEnergy());
            ((ListViewHolder) holder).progree_conter.setProgress(item.getCurrentEnergy());

            // Search type 3 hides both progress layouts and shows the winner name, purchase count
            // and end time. Other types hide the finished layout and show the progress ones.
            if (SerchType == 3) {
                ((ListViewHolder) holder).line_finish.setVisibility(View.VISIBLE);


                ((ListViewHolder) holder).line_progress_atten.setVisibility(View.GONE);
                ((ListViewHolder) holder).line_progress.setVisibility(View.GONE);

                ((ListViewHolder) holder).txt_shopname.setVisibility(View.VISIBLE);
                ((ListViewHolder) holder).txt_shopname.setText("获得红包:" + item.getWinerName());


                ((ListViewHolder) holder).txt_allcounter.setText("抢购件数:" + item.getWinerBuyNum() + "件");
                ((ListViewHolder) holder).txt_finishtimer.setText("结束时间:" + DateUtils.getInstance().conversionTime(item.getEndTime() + ""));
            } else {
                ((ListViewHolder) holder).line_finish.setVisibility(View.GONE);

                ((ListViewHolder) holder).line_progress_atten.setVisibility(View.VISIBLE);
                ((ListViewHolder) holder).line_progress.setVisibility(View.VISIBLE);
            }


            ((ListViewHolder) holder).mJoin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // onJoin receives the raw adapter position captured at bind time, which in
                    // header mode is one more than the item's index.
                    mOnHomeListListener.onJoin(setPosition);
                }
            });
            ((ListViewHolder) holder).join_finsh.setOnClickListener(view -> {
                // The finished-row button reports the same position to onJoin as mJoin does.
                mOnHomeListListener.onJoin(setPosition);
            });

            ((ListViewHolder) holder).root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // onItemClick gets a position that counts the header slot in both modes: the
                    // first item reports 1 whether or not the header is shown.
                    if (is_ShowType)
                        mOnHomeListListener.onItemClick(setPosition);
                    else
                        mOnHomeListListener.onItemClick(setPosition + 1);
                }
            });


        } else if (holder instanceof DefaultFootViewHolder) {
            ((DefaultFootViewHolder) holder).hint.setText(mLoadMoreHint);
            // mIsShowLoading and mLoadMoreHint come from the base adapter. When not loading, the
            // spinner is set to GONE so it takes no space.
            if (mIsShowLoading) {
                ((DefaultFootViewHolder) holder).progressBar.setVisibility(View.VISIBLE);
            } else {
                ((DefaultFootViewHolder) holder).progressBar.setVisibility(View.GONE);
            }
        }
    }

    /**
     * In header mode with the footer on, 10 items give 12, and an empty list gives 1, the header
     * alone with no footer. Without the header, the same cases give 11 and 0.
     */
    @Override
    public int getItemCount() {
        try {
            if (is_ShowType) {
                if (mHasFootView) {
                    if (mItemList != null && mItemList.size() > 0)
                        return mItemList.size() + 1 + 1;
                    else
                        return 1;
                } else {
                    // Without the footer, a null list still leaves the header, so the count is 1.
                    if (mItemList != null)
                        return mItemList.size() + 1;
                    else
                        return 1;
                }
            } else {
                if (mHasFootView) {
                    if (mItemList != null && mItemList.size() > 0)
                        return mItemList.size() + 1;
                    else
                        return 0;
                } else {
                    if (mItemList != null)
                        return mItemList.size();
                    else
                        return 0;
                }
            }

        } catch (Exception e) {
            // Any exception while counting reports an empty list.
            return 0;
        }
    }

    /**
     * Toggling the header shifts every position by one, so the whole list is refreshed rather than
     * a single item.
     */
    public void ChangeShowStyle(boolean isShowStyle) {
        this.is_ShowType = isShowStyle;
        notifyDataSetChanged();
    }

    /**
     * Uses getItemCount to find the last position, so the footer type is returned only at the end
     * and only when mHasFootView is set. With an empty list in header mode, position 0 is the
     * header.
     */
    @Override
    public int getItemViewType(int position) {
        if (is_ShowType) {
            if (position == 0) {
                return TOP_VIEW;
            }
            if (mHasFootView && position == getItemCount() - 1) {
                return 546;
            }
        } else {
            if (mHasFootView && position == getItemCount() - 1) {
                return 546;
            }
        }

        return 1;
    }

    /**
     * Builds a fresh four-column grid on each call. Navigation positions 0 and 3 need a stored
     * token and open WxLoginActivity when it is null or empty; positions above 3 do nothing.
     */
    private void initTableView(RecyclerView recyclerView) {
        GridLayoutManager layoutManager = new GridLayoutManager(mActivity, 4);
        recyclerView.setLayoutManager(layoutManager);
        mTableAdapter = new HomeTableAdapter(mActivity, mNavList, new OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (position == 0) {
                    String token = (String) SpHelperUtils.getInstance().get("gtt_token", "");
                    if (TextUtils.isEmpty(token)) {
                        mActivity.startActivity(new Intent(mActivity, WxLoginActivity.class));
                    } else {
                        mActivity.startActivity(new Intent(mActivity, MakeEverydayActivity.class));
                    }
                } else if (position == 1) {
                    mActivity.startActivity(new Intent(mActivity, WheelLuckActivity.class));
                } else if (position == 2) {
                    mActivity.startActivity(new Intent(mActivity, SignEggActivity.class));
                } else if (position == 3) {
                    String token = (String) SpHelperUtils.getInstance().get("gtt_token", "");
                    if (TextUtils.isEmpty(token)) {
                        mActivity.startActivity(new Intent(mActivity, WxLoginActivity.class));
                    } else {
                        // Instead of starting an activity, posts two sticky events carrying 1, so
                        // subscribers that register later still receive them.
                        EventBus.getDefault().postSticky(new MainIndexEvent(1));
                        EventBus.getDefault().postSticky(new MakeMoneyIndexEvent(1));
                    }
                }
            }
        });
        recyclerView.setAdapter(mTableAdapter);
    }

    /**
     * Recreates mBannerData on each call; a null mBannerList would throw in the loop below.
     */
    private void initBannerView(XBanner banner) {
        //设置Banner的数据
        mBannerData = new ArrayList<>();
        for (Home_Bean.BannerBean bannerBean : mBannerList) {
            String img = bannerBean.getImg();
            mBannerData.add(new BannerData(img, ""));
        }

        // Each page uses history_list_item, whose home_banner_image view the loader below fills.
        banner.setBannerData(R.layout.history_list_item, mBannerData);
        //设置Banner图片加载器
        banner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                //下载图片
                ImageView imageView = view.findViewById(R.id.home_banner_image);
                GlideManager.getInstance().loadImgAnim(mActivity, mBannerData.get(position).getXBannerUrl().toString(), imageView);
            }
        });
        banner.setPageTransformer(Transformer.Default);//设置动画模式
        //设置Banner的点击事件
        banner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                // Jump 1 treats jumpContent as a numeric id; when it does not parse, the exception
                // is swallowed and the click does nothing. Jump 2 opens MakeMoneyActivity. Any
                // other value opens ClulingShopActivity with the jump value, name and jumpContent
                // as extras.
                if (mBannerList.get(position).getJump() == 1) {
                    try {
                        int i = Integer.parseInt(mBannerList.get(position).getJumpContent());
                        // The event is posted sticky before ShopDetailsActivity starts, so it
                        // stays available to a subscriber that registers after this call.
                        EventBus.getDefault().postSticky(new QueryShopDetailEvent(0, i, 0, "join_make_money", ""));
                        Intent intent = new Intent(mActivity, ShopDetailsActivity.class);
                        intent.putExtra("hidetimer", 1);
                        mActivity.startActivity(intent);
                    } catch (Exception ex) {
                    }
                } else if (mBannerList.get(position).getJump() == 2) {
                    Intent intent = new Intent(mActivity, MakeMoneyActivity.class);
                    mActivity.startActivity(intent);
                } else {

                    Intent intent = new Intent(mActivity, ClulingShopActivity.class);
                    intent.putExtra("type", mBannerList.get(position).getJump());
                    intent.putExtra("typename", mBannerList.get(position).getName());
                    intent.putExtra("level1", mBannerList.get(position).getJumpContent());
                    mActivity.startActivity(intent);
                }
            }
        });

    }

    /**
     * Fields are package-private so the binding class can assign them directly; ButterKnife.bind
     * in the constructor fills all of them from the header view.
     */
    class TOPViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.home_recycler_table)
        RecyclerView homeRecyclerTable;
        @BindView(R.id.home_banner)
        XBanner homeBanner;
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

        @BindView(R.id.rec_hotshop)
        RecyclerView rec_hotshop;

        @BindView(R.id.line_hot)
        LinearLayout line_hot;

        public TOPViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Uses the same binding scheme as the header holder, applied to one list row; the footer uses
     * a different holder.
     */
    class ListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.home_list_icon)
        ImageView shopIcon;
        @BindView(R.id.home_user_icon)
        ImageView userIcon;
        @BindView(R.id.home_tip_name)
        TextView userName;
        @BindView(R.id.home_tip_text)
        TextView tipMoney;
        @BindView(R.id.home_list_join)
        Button mJoin;
        @BindView(R.id.home_list_money)
        TextView money;
        @BindView(R.id.home_list_title)
        TextView title;
        @BindView(R.id.txt_goprice)
        TextView txt_goprice;
        @BindView(R.id.list_root)
        LinearLayout root;

        @BindView(R.id.txt_ratecounter)
        TextView txt_rateenerty;
        @BindView(R.id.progree_conter)
        ProgressBar progree_conter;
        @BindView(R.id.join_finsh)
        Button join_finsh;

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

        @BindView(R.id.txt_shopingnunber)
        TextView txt_shopname;

        public ListViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
