/*
 * Shows a paged list of luck records in a pull-to-refresh RecyclerView, with an empty-state image
 * when the first page comes back empty. Pull-to-refresh and the sticky FundEvent_One subscription
 * both reset mPage to 1 and clear listm, while load-more increments mPage. LuckOpenList then
 * fetches the current mPage, and its success callback appends into listm, the list the adapter was
 * built with. EventBus registration in onCreateView is paired with unregistration in
 * onDestroyView.
 */
package com.wd.gjxbuying.ui.fragment.luck;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.wd.gjxbuying.http.api.bean.Order_ItemBean;
import com.wd.gjxbuying.http.api.persenter.impl.LuckRecordBeanP;
import com.wd.gjxbuying.ui.adapter.LuckgetFL_Adapter;
import com.wd.gjxbuying.ui.fragment.base.BaseFragment;
import com.wd.gjxbuying.utils.Okhttp.OkhttpUtils;
import com.wd.gjxbuying.utils.eventbus.event.FundEvent_One;
import com.wd.gjxbuying.utils.recycler.ListItemDecoration;
import com.wd.gjxbuying.utils.sp.SpHelperUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Luck_getFlFragment extends BaseFragment {

    @BindView(R.id.money_list)
    RecyclerView joinUsList;
    @BindView(R.id.money_refresh)
    SmartRefreshLayout joinUsRefresh;
    @BindView(R.id.img_enpty)
    ImageView img_enpty;//没有数据

    @BindView(R.id.rl_makemoney)
    LinearLayout rl_makemoney;

    @BindView(R.id.txt_title_content)
    TextView txt_title_content;

    int itemid = 0;
    private ListItemDecoration mItemDecoration;
    private LinearLayoutManager mLinearLayoutManager;//获取RecylerView管理者
    LuckgetFL_Adapter mLuckMe_Adapter;

    private List<Order_ItemBean> mOrderBeans = new ArrayList<>();

    /**
     * Page number sent with the next request; starts at 1, and refresh and the sticky event reset
     * it to 1.
     */
    private int mPage = 1;
    private boolean mIsLoadMore = true;
    private List<LuckRecordList_Bean.Data.Inner> mmLuckRecordList_Bean= new ArrayList<>();
    /**
     * Rows handed to the adapter; success callbacks append here and then call
     * notifyDataSetChanged.
     */
    private List<LuckRecordList_Bean.Data.Inner> listm = new ArrayList<>();
    public Luck_getFlFragment() {
    }

    public Luck_getFlFragment(int itemId) {
        this.itemid = itemId;
    }

    @Override
    protected void onCreateView() {
        super.onCreateView();
        EventBus.getDefault().register(this);
        initList();
        // Registration happens first so this check means something: if a FundEvent_One is already
        // posted, registering delivers it to ReonRefresh, which loads page 1 itself, so the direct
        // load is skipped to avoid a duplicate request.
        if (EventBus.getDefault().getStickyEvent(FundEvent_One.class) == null) {
            LuckOpenList();
        }
        rl_makemoney.setVisibility(View.VISIBLE);
        // Shows the saved userprice value, or "30" when none is stored; appending "" turns the
        // result into a string.
        txt_title_content.setText(SpHelperUtils.getInstance().get("userprice", "30")+"");
        joinUsRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPage = 1;
                listm.clear();
                LuckOpenList();
            }
        });


        joinUsRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advances before the request; the failure callbacks step it back.
                mPage++;
                LuckOpenList();
            }
        });
    }


    private void LuckOpenList() {
        // Captures the page this request asked for. Example: load-more from page 2 sets mPage to
        // 3; if that fails, mPage returns to 2 and the next load-more asks for 3 again. If a
        // refresh has reset mPage to 1 meanwhile, mPage no longer equals page, so it is left
        // alone.
        final int page = mPage;
        OkhttpUtils.LuckRecord(new LuckRecordBeanP(){

            @Override
            public void onSuccess(LuckRecordList_Bean mBean) {
                try {
                    // Unbinding nulls these views, so a response arriving after the view is gone
                    // is ignored.
                    if (null != joinUsList && null != img_enpty) {
                        if (mPage == 1) {
                            listm.clear();
                        }
                        joinUsList.setVisibility(View.VISIBLE);
                        // Only an empty first page shows the empty image; an empty later page
                        // keeps the list and adds nothing.
                        if (mBean.getData().getData().size() == 0 && mPage == 1) {
                            joinUsList.setVisibility(View.GONE);
                            img_enpty.setVisibility(View.VISIBLE);
                        } else {
                            joinUsList.setVisibility(View.VISIBLE);
                            img_enpty.setVisibility(View.GONE);
                            listm.addAll(mBean.getData().getData());
                            mLuckMe_Adapter.notifyDataSetChanged();
                        }
                    }
                }catch (Exception ex){

                }
            }

            @Override
            public void onReLogin() {


            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onError(String code, String msg) {
                if (page > 1 && mPage == page) mPage--;


            }

            @Override
            public void onNetworkDisable() {
                if (page > 1 && mPage == page) mPage--;

            }

            @Override
            public void onFailure(String msg) {
                if (page > 1 && mPage == page) mPage--;

            }

            @Override
            public void onFinish() {
                if (null != joinUsRefresh) {
                    // Both indicators are stopped because the request may have come from either a
                    // refresh or a load-more.
                    joinUsRefresh.finishRefresh();
                    joinUsRefresh.finishLoadMore();
                }
            }

            @Override
            public void onVerification(String s) {

            }
        }, mPage, false);




    }
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void ReonRefresh(FundEvent_One mrb) {
        mPage = 1;
        listm.clear();
        LuckOpenList();
    }
    private void initList() {
        //为RecyclerView设置layoutManager
        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        joinUsList.setLayoutManager(mLinearLayoutManager);
        //分割线
        if (null == mItemDecoration) {
            mItemDecoration = new ListItemDecoration();
            mItemDecoration.setTopSpace(getResources().getDimensionPixelSize(R.dimen.dp_1))
                    .setStart(0);
            joinUsList.addItemDecoration(mItemDecoration);
        }



        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getActivity());
        linearLayoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        joinUsList.setLayoutManager(linearLayoutManager1);

        mLuckMe_Adapter = new LuckgetFL_Adapter(this.getActivity(), listm);
        joinUsList.setAdapter(mLuckMe_Adapter);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_get_fl_list;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // EventBus refuses to register the same subscriber twice, so without this the next
        // onCreateView would fail.
        EventBus.getDefault().unregister(this);
    }
}
