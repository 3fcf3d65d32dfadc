/*
 * Shows a category screen: a ListView of top-level categories plus one SortSubFragment that
 * displays the selected category. requestMainData fetches the categories. On success the data
 * layout is brought forward, the sub-fragment is installed for the first category and the list is
 * filled. Network errors, errors and failures instead bring the no-data layout forward with a
 * toast. Picking a list item highlights it and passes that category to the same sub-fragment.
 */
package com.wd.gjxbuying.ui.fragment;

import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.wd.gjxbuying.R;
import com.wd.gjxbuying.http.api.bean.Sort_MainBean;
import com.wd.gjxbuying.http.api.persenter.impl.RequestSortMainPImpl;
import com.wd.gjxbuying.http.api.view.RequestSortMainV;
import com.wd.gjxbuying.ui.adapter.SortMainContentAdapter;
import com.wd.gjxbuying.ui.fragment.base.BaseFragment;
import com.wd.gjxbuying.utils.log.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 分类
 */
public class SortFragment extends BaseFragment {
    @BindView(R.id.sort_listview)
    public ListView sortListView;
    /**
     * A single instance, created in addFragment and reused for every later list selection.
     */
    private SortSubFragment sortSubFragment;
    private FragmentManager supportFragmentManager;
    private List<Fragment> mFragmentList = new ArrayList<>();
    private SortMainContentAdapter mainContentAdapter;

    @BindView(R.id.data_layout)
    FrameLayout dataLayout;
    @BindView(R.id.no_data_layout)
    FrameLayout noDataLayout;

    @Override
    protected void onCreateView() {
        // The sub-fragment is added through this fragment's own manager into a container inside
        // its layout.
        supportFragmentManager = getChildFragmentManager();

        //加载顶部栏目名
        requestMainData();

    }



    /**
     * Using replace swaps out whatever the container already holds, so a reload does not stack
     * sub-fragments. With an empty category list nothing is added, but the empty transaction still
     * commits. commitAllowingStateLoss lets a reply that arrives after state is saved commit
     * instead of throwing.
     */
    private void addFragment(Sort_MainBean sort_mainBean) {
        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
        //只加第一个
        if (sort_mainBean.getData().size() > 0) {
            sortSubFragment = new SortSubFragment(sort_mainBean.getData().get(0));
            fragmentTransaction.replace(R.id.sort_content_sub_main, sortSubFragment);
        }
        fragmentTransaction.commitAllowingStateLoss();
    }

    private void replace(int position) {
        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
        for (int i = 0; i < mFragmentList.size(); i++) {
            fragmentTransaction.hide(mFragmentList.get(i));

        }
        fragmentTransaction.show(mFragmentList.get(position)).commitAllowingStateLoss();
    }

    /**
     * 请求分类主标题数据
     */
    private void requestMainData() {
        new RequestSortMainPImpl(getContext(), new RequestSortMainV() {

            @Override
            public void onReLogin() {

            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onNetworkDisable() {
                // The views are unbound once the fragment's view is gone, so a reply that comes
                // after that is dropped, here and in the callbacks below.
                if (noDataLayout == null) return;
                noDataLayout.bringToFront();
                Toast.makeText(getActivity(),
                        getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Sort_MainBean sort_mainBean) {
                LogUtils.d("gtt_tag", sort_mainBean.toString());
                if (dataLayout == null) return;
                dataLayout.bringToFront();
                addFragment(sort_mainBean);

                //设置主界面监听
                mainContentAdapter = new SortMainContentAdapter(getContext(), sort_mainBean.getData());
                sortListView.setAdapter(mainContentAdapter);

                // A click is only possible when the list has items, and then addFragment has
                // already created sortSubFragment. notifyDataSetInvalidated redraws the rows so
                // the highlight moves to the new position.
                sortListView.setOnItemClickListener((parent, view1, position, id) -> {
                    mainContentAdapter.setSelectedPosition(position);
                    mainContentAdapter.notifyDataSetInvalidated();
                    //更新子界面
                    sortSubFragment.updateData(sort_mainBean.getData().get(position));
                });
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                if (noDataLayout == null) return;
                noDataLayout.bringToFront();
                // The error code and message are joined with no separator.
                Toast.makeText(getActivity(), errorCode + errorMessage, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(String reason) {
                if (noDataLayout == null) return;
                noDataLayout.bringToFront();
                Toast.makeText(getActivity(), reason, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onVerification(String verification) {

            }
        }).onRequest();
    }

    @OnClick(R.id.reload_btn)
    void reLoad() {
        requestMainData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sort;
    }

}
