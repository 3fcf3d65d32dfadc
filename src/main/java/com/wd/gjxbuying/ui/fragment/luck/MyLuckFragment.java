/*
 * Runs a two-tab lucky group-buy screen: the left tab shows up to five product slots, the details
 * of the selected product and a paged list of users for it, and the right tab shows a single-page
 * list fetched by LuckOpenList. SerchLuckList fills the slots and stores the product list in
 * mlotteryBean, which hasItem checks before any index is read. The selected slot's 1-based number
 * lives in position and the user-list page in mpage. Slot clicks, pull-to-refresh, load-more and
 * sticky LuckEvent posts reset or advance these before calling SerchUserList. The isLoad flag
 * records which tab is showing, and the Handler routes refresh and load-more gestures to the
 * matching list.
 */
package com.wd.gjxbuying.ui.fragment.luck;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.ScaleAnimation;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.wd.gjxbuying.R;
import com.wd.gjxbuying.http.api.bean.LuckRecordList_Bean;
import com.wd.gjxbuying.http.api.bean.LuckShoplist_Bean;
import com.wd.gjxbuying.http.api.bean.LuckUserlist_Bean;
import com.wd.gjxbuying.http.api.persenter.LuckOpenListBeanP;
import com.wd.gjxbuying.http.api.persenter.impl.LuckShopListBeanP;
import com.wd.gjxbuying.http.api.persenter.impl.LuckUserListBeanP;
import com.wd.gjxbuying.ui.adapter.LuckAdapter;
import com.wd.gjxbuying.ui.adapter.LuckMe_Adapter;
import com.wd.gjxbuying.ui.fragment.base.BaseFragment;
import com.wd.gjxbuying.utils.Okhttp.OkhttpUtils;
import com.wd.gjxbuying.utils.activity.StringUtils;
import com.wd.gjxbuying.utils.eventbus.event.LuckEvent;
import com.wd.gjxbuying.utils.glide.GlideManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyLuckFragment extends BaseFragment {
    @BindView(R.id.txt_left)
    TextView txt_left;
    @BindView(R.id.txt_right)
    TextView txt_right;
    @BindView(R.id.title_cancel)
    ImageButton title_cancel;
    @BindView(R.id.title_text)
    TextView title_text;
    @BindView(R.id.rl_left_rec)
    RelativeLayout rl_left_rec;
    @BindView(R.id.line_left_1)
    LinearLayout line_left_1;
    @BindView(R.id.rl_left_1)
    RelativeLayout rl_left_1;
    @BindView(R.id.imgluck_1)
    ImageView imgluck_1;//商品图片
    @BindView(R.id.txtluck_1)
    TextView txtluck_1;//商品价格
    @BindView(R.id.rl_shop_1)
    RelativeLayout rl_shop_1;
    @BindView(R.id.imgluck_2)
    ImageView imgluck_2;
    @BindView(R.id.txtluck_2)
    TextView txtluck_2;
    @BindView(R.id.rl_shop_2)
    RelativeLayout rl_shop_2;
    @BindView(R.id.imgluck_3)
    ImageView imgluck_3;
    @BindView(R.id.txtluck_3)
    TextView txtluck_3;
    @BindView(R.id.rl_shop_3)
    RelativeLayout rl_shop_3;
    @BindView(R.id.imgluck_4)
    ImageView imgluck_4;
    @BindView(R.id.txtluck_4)
    TextView txtluck_4;
    @BindView(R.id.rl_shop_4)
    RelativeLayout rl_shop_4;
    @BindView(R.id.imgluck_5)
    ImageView imgluck_5;
    @BindView(R.id.txtluck_5)
    TextView txtluck_5;
    @BindView(R.id.rl_shop_5)
    RelativeLayout rl_shop_5;
    @BindView(R.id.rec_list)
    RecyclerView rec_list;//用户列表
    @BindView(R.id.img_top)
    RelativeLayout img_top;//顶部背景图
    @BindView(R.id.rl_right)
    RelativeLayout rl_right;
    @BindView(R.id.rec_list_my)
    RecyclerView rec_list_my;
    @BindView(R.id.user_eva_refresh)
    SmartRefreshLayout user_eva_refresh;//刷新加载布局

    @BindView(R.id.img_sdetails)
    ImageView img_sdetails;//商品头像
    @BindView(R.id.txt_shopdetails)
    TextView txt_shopdetails;//商品名字
    @BindView(R.id.txt_price)
    TextView txt_price;//到手价
    @BindView(R.id.txt_reword)
    TextView txt_reword;//开团奖励
    @BindView(R.id.txt_joinnumber)
    TextView txt_joinnumber;//参团人数
    @BindView(R.id.txt_rednumber)
    TextView txt_rednumber;//退款红包
    /**
     * Adapter over listm for the right tab. It is created in initdata, so anything that notifies
     * it must run after that.
     */
    LuckMe_Adapter mLuckMe_Adapter;
View view;
    /**
     * 1-based number of the highlighted slot, so position - 1 indexes mlotteryBean's data. It
     * starts at 1 to match the slot that initdata enlarges.
     */
    private int position = 1;
    /**
     * Gestures reach this callback as messages: what 1 is a pull-to-refresh and what 2 a
     * load-more. The handler is built without a Looper argument, so it uses the looper of the
     * thread that constructs the fragment. Returning false lets Handler's own handleMessage run
     * too, which does nothing for a plain Handler.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1://刷新
                    // Any refresh restarts paging at page 1, on both tabs.
                    mpage = 1;
                    if (isLoad) {
                        // The old rows go before the request. SerchUserList appends, so page 1
                        // must land in an empty list; rows are redrawn only when the reply's
                        // notify runs.
                        list.clear();
                        // With no product loaded yet, or the selected slot beyond the list, there
                        // is nothing to fetch. The spinner is stopped here instead of by
                        // SerchUserList's onFinish.
                        if (hasItem(position - 1)) {
                            SerchUserList(mlotteryBean.getData().get(position - 1).getItem().getItemId());
                        } else {
                            user_eva_refresh.finishRefresh();
                        }
                    } else {
                        // Right tab: the list is emptied and redrawn at once, then its single page
                        // is fetched again.
                        listm.clear();
                        mLuckMe_Adapter.notifyDataSetChanged();
                        LuckOpenList();
                    }
                    break;

                case 2://加载
                    // Example: on page 2 of the second product (position 2), mpage becomes 3 and
                    // the request asks for the item of data.get(1) at page 3. On the right tab,
                    // which has one page, or with no product, the load-more spinner is just
                    // stopped.
                    if (isLoad && hasItem(position - 1)) {
                        mpage++;
                        SerchUserList(mlotteryBean.getData().get(position - 1).getItem().getItemId());
                    } else {
                        user_eva_refresh.finishLoadMore();
                    } break;
            }
            return false;
        }
    });

    /**
     * Loads the right tab, the user's opening qualifications, as Luck_SendShopFragment lists
     * them. The tab has a single page, so each reply replaces the list.
     */
    private void LuckOpenList() {
        // Failure callbacks do nothing, so a failed reply after a refresh leaves listm empty.
        // onFinish alone stops the refresh spinner.
        OkhttpUtils.LuckOpenList_new(new LuckOpenListBeanP() {
            @Override
            public void onSuccess(LuckRecordList_Bean openListBean) {
                // Clearing inside the reply makes each reply replace the list, so overlapping
                // calls from a tab tap and a refresh don't duplicate rows.
                listm.clear();
                listm.addAll(openListBean.getData().getData());
                mLuckMe_Adapter.notifyDataSetChanged();
            }

            @Override
            public void onFinish() {
                user_eva_refresh.finishRefresh();
            }

            @Override
            public void onError(String code, String msg) {
            }

            @Override
            public void onFailure(String msg) {
            }

            @Override
            public void onNetworkDisable() {
            }

            @Override
            public void onLoading() {
            }

            @Override
            public void onReLogin() {
            }

            @Override
            public void onVerification(String msg) {
            }
        }, 1);
    }

    /**
     * Page of the user list last requested; 1 is the first page. Refresh, ScaleMAX and both
     * LuckEvent cases reset it to 1, and load-more raises it. SerchUserList rolls it back when a
     * later page fails.
     */
    private int mpage = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_luckteam;
    }

    @Override
    protected void onCreateView() {
        super.onCreateView();
        // initdata creates both adapters and the click listeners before any gesture listener or
        // event can reach them.
        initdata();
        user_eva_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                Message message = new Message();
                message.what = 1;
                mHandler.sendMessage(message);
            }
        });
        //上拉加载
        user_eva_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                Message message = new Message();
                message.what = 2;
                // Load-more is posted 2000 ms late, while refresh is sent with no delay and runs
                // on the next loop turn.
                mHandler.sendMessageDelayed(message, 2000);
            }
        });
        // Registration comes last because the subscriber is sticky: a LuckEvent posted earlier is
        // delivered during register. Its handler needs mLuckMe_Adapter, the lists and the views
        // that initdata has set up.
        EventBus.getDefault().register(this);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);//反注册EventBus
    }
    /**
     * True while the left tab shows. The Handler reads it to decide which list a refresh or
     * load-more acts on.
     */
    private boolean isLoad = true;
    /**
     * Rows of the right tab. The same list object is given to mLuckMe_Adapter, so it is cleared
     * and refilled in place and never reassigned.
     */
    private List<LuckRecordList_Bean.Data.Inner> listm = new ArrayList<>();
    /**
     * Rows of the left tab's user list, shared with mLuckAdapter in the same way. SerchUserList
     * appends pages to it.
     */
    private List<LuckUserlist_Bean.Data.InnerData> list = new ArrayList<>();
    LuckAdapter mLuckAdapter;

    private void initdata() {
        SerchLuckList();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rec_list.setLayoutManager(linearLayoutManager);
        mLuckAdapter = new LuckAdapter(getActivity(), list);
        rec_list.setAdapter(mLuckAdapter);

        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getActivity());
        linearLayoutManager1.setOrientation(RecyclerView.VERTICAL);
        rec_list_my.setLayoutManager(linearLayoutManager1);
        mLuckMe_Adapter = new LuckMe_Adapter(getActivity(), listm);
        rec_list_my.setAdapter(mLuckMe_Adapter);

        // Highlights the first slot to match position = 1. ScaleMAX also empties list and sets
        // mpage to 1.
        ScaleMAX(rl_shop_1);
        clickAnimation();
        initClick();
        title_text.setText("幸运拼拼");
        title_text.setTextColor(getResources().getColor(R.color.white));
        // The back button closes the hosting activity, not just this fragment.
        title_cancel.setOnClickListener(view -> {
                  getActivity().finish();
        });

    }

    private void initClick() {
        // Switching to the left tab only changes styling and visibility. The user list already
        // held is shown as is, without a new request.
        txt_left.setOnClickListener(view -> {
            isLoad = true;
            txt_left.setBackground(getActivity().getResources().getDrawable(R.drawable.address_luckcenter));
            txt_left.setTextColor(getActivity().getResources().getColor(R.color.white));
            txt_right.setTextColor(getActivity().getResources().getColor(R.color.address_add_new_FC6624));
            txt_right.setBackground(null);
            rl_left_rec.setVisibility(View.VISIBLE);
            rl_left_1.setVisibility(View.VISIBLE);
            line_left_1.setVisibility(View.VISIBLE);
            rl_right.setVisibility(View.GONE);
            img_top.setBackground(getActivity().getResources().getDrawable(R.mipmap.luck_top_1));
        });
        txt_right.setOnClickListener(view -> {
            // Every tap on the right tab fetches its list again, even when that tab is already
            // showing.
            isLoad = false;
            txt_right.setBackground(getActivity().getResources().getDrawable(R.drawable.address_luckcenter));
            txt_right.setTextColor(getActivity().getResources().getColor(R.color.white));
            txt_left.setTextColor(getActivity().getResources().getColor(R.color.address_add_new_FC6624));
            txt_left.setBackground(null);
            rl_left_rec.setVisibility(View.GONE);
            rl_left_1.setVisibility(View.GONE);
            line_left_1.setVisibility(View.GONE);
            rl_right.setVisibility(View.VISIBLE);
            img_top.setBackground(getActivity().getResources().getDrawable(R.mipmap.luck_top_2));
            LuckOpenList();
        });
    }

    //放大动画
    private void ScaleMAX(View view) {
        // Besides animating, selecting a slot empties the user list and restarts at page 1. The
        // next SerchUserList then fills a fresh list for the new product.
        list.clear();

        mpage = 1;
        // Scales from full size to 110% on both axes. With no pivot given, the slot grows from its
        // top-left corner.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1f, 1.1f, 1f, 1.1f);
        // Keeps the 110% size after the animation ends; without it the slot would snap back to
        // normal size.
        scaleAnimation.setFillAfter(true);
        view.startAnimation(scaleAnimation);
    }

    //缩小复原
    private void ScaleMIN(View view) {
        // Reverse of ScaleMAX's animation, 110% back to 100%, and again kept after it ends.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.1f, 1f, 1.1f, 1f);
        scaleAnimation.setFillAfter(true);
        view.startAnimation(scaleAnimation);
    }

    //缩小之前的那个
    private void Refix(int i) {
        // i is the 1-based slot number held in position. Values outside 1 to 5 shrink nothing.
        switch (i) {
            case 1:
                ScaleMIN(rl_shop_1);
                break;
            case 2:
                ScaleMIN(rl_shop_2);
                break;
            case 3:
                ScaleMIN(rl_shop_3);
                break;
            case 4:
                ScaleMIN(rl_shop_4);
                break;
            case 5:
                ScaleMIN(rl_shop_5);
                break;
        }

    }

    //点击效果
    private void clickAnimation() {
        // Each slot listener follows the same order. It ignores the tap when that product index is
        // absent, shrinks the slot named by the old position, and stores the new position. It then
        // enlarges this slot, which also clears list and resets mpage, shows the product details
        // and fetches its first page of users. Refix must run before position is overwritten.
        // Tapping the selected slot again shrinks and re-enlarges it and reloads its users from
        // page 1.
        rl_shop_1.setOnClickListener(view -> {
            if (!hasItem(0)) return;
            Refix(position);
            position = 1;
            ScaleMAX(rl_shop_1);
            ShopInfo(0);
            SerchUserList(mlotteryBean.getData().get(0).getItem().getItemId());
        });
        rl_shop_2.setOnClickListener(view -> {
            if (!hasItem(1)) return;
            Refix(position);
            position = 2;
            ScaleMAX(rl_shop_2);
            ShopInfo(1);
            SerchUserList(mlotteryBean.getData().get(1).getItem().getItemId());
        });
        rl_shop_3.setOnClickListener(view -> {
            if (!hasItem(2)) return;
            Refix(position);
            position = 3;
            ScaleMAX(rl_shop_3);
            ShopInfo(2);
            SerchUserList(mlotteryBean.getData().get(2).getItem().getItemId());
        });
        rl_shop_4.setOnClickListener(view -> {
            if (!hasItem(3)) return;
            Refix(position);
            position = 4;
            ScaleMAX(rl_shop_4);
            ShopInfo(3);
            SerchUserList(mlotteryBean.getData().get(3).getItem().getItemId());
        });
        rl_shop_5.setOnClickListener(view -> {
            if (!hasItem(4)) return;
            Refix(position);
            position = 5;
            ScaleMAX(rl_shop_5);
            ShopInfo(4);
            SerchUserList(mlotteryBean.getData().get(4).getItem().getItemId());
        });
    }

    //查询用户列表
    private void SerchUserList(int itemId) {
        // Snapshot of the page this request asks for. If the failed page was above 1 and mpage has
        // not moved since, the failure handlers step mpage back, so the next load-more asks for
        // the same page again. Example: at mpage 2, load-more makes it 3 and the request fails, so
        // mpage returns to 2. If a refresh has reset mpage to 1 meanwhile, the check leaves it
        // alone.
        final int page = mpage;
        OkhttpUtils.LuckUserList(new LuckUserListBeanP() {
            @Override
            public void onSuccess(LuckUserlist_Bean mlotteryBean) {
                // The parameter shadows the mlotteryBean field and is the user-list reply, not the
                // product list. Replies are appended, so callers clear list before asking for page
                // 1.
                list.addAll(mlotteryBean.getData().getData());
                mLuckAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String code, String msg) {
                // Page 1 is never rolled back, so mpage stays at least 1.
                if (page > 1 && mpage == page) mpage--;
            }

            @Override
            public void onFinish() {
                // Both spinners are stopped because this one request serves refresh, load-more and
                // slot clicks alike.
                user_eva_refresh.finishRefresh();
                user_eva_refresh.finishLoadMore();//结束加载
            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onNetworkDisable() {
                if (page > 1 && mpage == page) mpage--;

            }

            @Override
            public void onFailure(String msg) {
                if (page > 1 && mpage == page) mpage--;
            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onVerification(String msg) {

            }
        }, itemId, mpage);
    }

    /**
     * Product list from SerchLuckList. It is null until the first successful reply, and each later
     * reply replaces it whole.
     */
    LuckShoplist_Bean mlotteryBean = null;

    /**
     * i is zero-based. This stays false until the product list has arrived, so slot taps, refresh
     * and load-more fetch nothing before then. It is also false for any slot past the end of a
     * short list.
     */
    private boolean hasItem(int i) {
        return mlotteryBean != null && mlotteryBean.getData().size() > i;
    }

    //显示商品信息
    private void ShopInfo(int i) {
        // Requires hasItem(i). Fills the detail header for entry i with the name and a rounded
        // image built from the fixed image address plus headImg. It also shows the counts of users
        // who joined and who got the goods, the refund bonus, the price passed through
        // StringUtils.dtoi, and the commission.
        txt_shopdetails.setText(mlotteryBean.getData().get(i).getItem().getName());
        GlideManager.getInstance().loadRoundCacheImg(getActivity(), "https://image.shop.example/" + mlotteryBean.getData().get(i).getItem().getHeadImg(), img_sdetails);
        txt_joinnumber.setText(mlotteryBean.getData().get(i).getReqOrderNum() + "人拼团," + mlotteryBean.getData().get(i).getDeliverOrderNum() + "人拼到商品");
        txt_rednumber.setText("未拼到！退款补偿红包 " + mlotteryBean.getData().get(i).getRefundBonus() + "元");
        txt_price.setText("￥" + StringUtils.dtoi(mlotteryBean.getData().get(i).getItem().getPrice()));
        txt_reword.setText("开团奖励" + mlotteryBean.getData().get(i).getCommission() + "元");
    }

    //查询商品列表
    private void SerchLuckList() {
        OkhttpUtils.LuckList(new LuckShopListBeanP() {
            @Override
            public void onSuccess(LuckShoplist_Bean mlotteryBean) {
                // Stored first so hasItem and ShopInfo, which read the field, see the new list.
                MyLuckFragment.this.mlotteryBean = mlotteryBean;
                // When the list is non-empty, the first product is shown and its users requested,
                // matching the slot initdata highlighted. An empty list leaves the header and user
                // list untouched.
                if (hasItem(0)) {
                    ShopInfo(0);
                    SerchUserList(mlotteryBean.getData().get(0).getItem().getItemId());
                }
                // Each case fills slots 1..size with image and price, and slots beyond size keep
                // their layout defaults. A size above 5 fills all five slots.
                switch (Math.min(mlotteryBean.getData().size(), 5)) {
                    case 0:
                        break;
                    case 1:
                        GlideManager.getInstance().loadRoundCacheImg(getActivity(), "https://image.shop.example/" + mlotteryBean.getData().get(0).getItem().getHeadImg(), imgluck_1);
                        txtluck_1.setText(StringUtils.dtoi(mlotteryBean.getData().get(0).getItem().getPrice()) + "元");
                        break;
                    case 2:
                        GlideManager.getInstance().loadRoundCacheImg(getActivity(), "https://image.shop.example/" + mlotteryBean.getData().get(0).getItem().getHeadImg(), imgluck_1);
                        txtluck_1.setText(StringUtils.dtoi(mlotteryBean.getData().get(0).getItem().getPrice()) + "元");
                        GlideManager.getInstance().loadRoundCacheImg(getActivity(), "https://image.shop.example/" + mlotteryBean.getData().get(1).getItem().getHeadImg(), imgluck_2);
                        txtluck_2.setText(StringUtils.dtoi(mlotteryBean.getData().get(1).getItem().getPrice()) + "元");
                        break;
                    case 3:
                        GlideManager.getInstance().loadRoundCacheImg(getActivity(), "https://image.shop.example/" + mlotteryBean.getData().get(0).getItem().getHeadImg(), imgluck_1);
                        txtluck_1.setText(StringUtils.dtoi(mlotteryBean.getData().get(0).getItem().getPrice()) + "元");
                        GlideManager.getInstance().loadRoundCacheImg(getActivity(), "https://image.shop.example/" + mlotteryBean.getData().get(1).getItem().getHeadImg(), imgluck_2);
                        txtluck_2.setText(StringUtils.dtoi(mlotteryBean.getData().get(1).getItem().getPrice()) + "元");
                        GlideManager.getInstance().loadRoundCacheImg(getActivity(), "https://image.shop.example/" + mlotteryBean.getData().get(2).getItem().getHeadImg(), imgluck_3);
                        txtluck_3.setText(StringUtils.dtoi(mlotteryBean.getData().get(2).getItem().getPrice()) + "元");
                        break;
                    case 4:
                        GlideManager.getInstance().loadRoundCacheImg(getActivity(), "https://image.shop.example/" + mlotteryBean.getData().get(0).getItem().getHeadImg(), imgluck_1);
                        txtluck_1.setText(StringUtils.dtoi(mlotteryBean.getData().get(0).getItem().getPrice()) + "元");
                        GlideManager.getInstance().loadRoundCacheImg(getActivity(), "https://image.shop.example/" + mlotteryBean.getData().get(1).getItem().getHeadImg(), imgluck_2);
                        txtluck_2.setText(StringUtils.dtoi(mlotteryBean.getData().get(1).getItem().getPrice()) + "元");
                        GlideManager.getInstance().loadRoundCacheImg(getActivity(), "https://image.shop.example/" + mlotteryBean.getData().get(2).getItem().getHeadImg(), imgluck_3);
                        txtluck_3.setText(StringUtils.dtoi(mlotteryBean.getData().get(2).getItem().getPrice()) + "元");
                        GlideManager.getInstance().loadRoundCacheImg(getActivity(), "https://image.shop.example/" + mlotteryBean.getData().get(3).getItem().getHeadImg(), imgluck_4);
                        txtluck_4.setText(StringUtils.dtoi(mlotteryBean.getData().get(3).getItem().getPrice()) + "元");
                        break;
                    case 5:
                        GlideManager.getInstance().loadRoundCacheImg(getActivity(), "https://image.shop.example/" + mlotteryBean.getData().get(0).getItem().getHeadImg(), imgluck_1);
                        txtluck_1.setText(StringUtils.dtoi(mlotteryBean.getData().get(0).getItem().getPrice()) + "元");
                        GlideManager.getInstance().loadRoundCacheImg(getActivity(), "https://image.shop.example/" + mlotteryBean.getData().get(1).getItem().getHeadImg(), imgluck_2);
                        txtluck_2.setText(StringUtils.dtoi(mlotteryBean.getData().get(1).getItem().getPrice()) + "元");
                        GlideManager.getInstance().loadRoundCacheImg(getActivity(), "https://image.shop.example/" + mlotteryBean.getData().get(2).getItem().getHeadImg(), imgluck_3);
                        txtluck_3.setText(StringUtils.dtoi(mlotteryBean.getData().get(2).getItem().getPrice()) + "元");
                        GlideManager.getInstance().loadRoundCacheImg(getActivity(), "https://image.shop.example/" + mlotteryBean.getData().get(3).getItem().getHeadImg(), imgluck_4);
                        txtluck_4.setText(StringUtils.dtoi(mlotteryBean.getData().get(3).getItem().getPrice()) + "元");
                        GlideManager.getInstance().loadRoundCacheImg(getActivity(), "https://image.shop.example/" + mlotteryBean.getData().get(4).getItem().getHeadImg(), imgluck_5);
                        txtluck_5.setText(StringUtils.dtoi(mlotteryBean.getData().get(4).getItem().getPrice()) + "元");
                        break;
                }
            }

            // Failures are ignored, so mlotteryBean keeps its previous value, null on first load,
            // and the slots keep their layout defaults.
            @Override
            public void onError(String code, String msg) {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onNetworkDisable() {

            }

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onVerification(String msg) {

            }
        });
    }
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void getMakeMoneyIndex(LuckEvent event) {
        // Index 1 reloads the left tab's user list from page 1 for the selected product, and index
        // 2 reloads the right tab's list. Either runs whichever tab is showing. Other indices do
        // nothing but are still removed below.
        switch (event.getIndex()) {
            case 1:
                // list is emptied without a notify, so the old rows stay on screen until the reply
                // arrives.
                list.clear();
                mpage=1;
                if (hasItem(position - 1)) {
                    SerchUserList(mlotteryBean.getData().get(position - 1).getItem().getItemId());
                }
                break;
            case 2:

                listm.clear();
                mLuckMe_Adapter.notifyDataSetChanged();
                // mpage is shared with the left tab's paging, so this also restarts that count at
                // 1.
                mpage=1;
                LuckOpenList();


                break;

        }
        // Removing the sticky event stops it being delivered again the next time a subscriber
        // registers, such as when this screen is created anew.
        EventBus.getDefault().removeStickyEvent(event);

    }
 }
