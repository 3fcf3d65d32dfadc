/*
 * Shows the category screen: a ListView of main categories beside a child SortSubFragment holding
 * the selected category's content. onCreateView takes the child FragmentManager and requests the
 * category list. On success the data layout is brought to the front, the first category is placed
 * in the sub fragment, and each row click marks that row selected and pushes its category into the
 * same sub fragment. On an error, a failure or no network, the no-data layout comes to the front
 * and a toast appears. Tapping the no-data hint repeats the request.
 */
package com.wd.groupbuying.ui.fragment;

import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.wd.gjxbuying.R;
import com.wd.groupbuying.http.api.bean.Sort_MainBean;
import com.wd.groupbuying.http.api.persenter.impl.RequestSortMainPImpl;
import com.wd.groupbuying.http.api.view.RequestSortMainV;
import com.wd.groupbuying.ui.adapter.SortMainContentAdapter;
import com.wd.groupbuying.ui.fragment.base.BaseFragment;
import com.wd.groupbuying.utils.log.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class SortFragment extends BaseFragment {

// 组件

    /**
     * 主版主类别
     */
    @BindView(R.id.sort_listview)
    public ListView sortListView;


    /**
     * Read only by replace, which hides every entry and then shows one.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();

    @BindView(R.id.no_data_layout)
    FrameLayout noDataLayout;
    @BindView(R.id.data_layout)
    FrameLayout dataLayout;

// 参数
    /**
     * 主版主类别
     */
    private SortMainContentAdapter mainContentAdapter;

    /**
     * fragment管理
     */
    private FragmentManager supportFragmentManager;

    /**
     * Created once per successful response and reused for every row click through updateData,
     * rather than being swapped out.
     */
    private SortSubFragment sortSubFragment;


//  初始化

    @Override
    protected void onCreateView() {
        // The child manager is used because the sub fragment lives inside this fragment's own
        // layout.
        supportFragmentManager = getChildFragmentManager();
        requestMainData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_process;
    }

    /**
     * 添加第一个fragment
     */
    private void addFragment(Sort_MainBean sort_mainBean){
        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
        // With an empty category list nothing is placed, but the empty transaction is still
        // committed.
        if(sort_mainBean.getData().size() > 0){
            sortSubFragment = new SortSubFragment(sort_mainBean.getData().get(0));
            fragmentTransaction.replace(R.id.sort_content_sub_main,sortSubFragment);
        }
        // Allowing state loss lets the commit go through even when the response arrives after the
        // host has saved its state, at the cost of the change possibly being lost on restore.
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * 替换fragment显示
     */
    private void replace(int position){
        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
        for(int i = 0;i<mFragmentList.size();i++){
            fragmentTransaction.hide(mFragmentList.get(i));
        }
        // position must be a valid index into mFragmentList.
        fragmentTransaction.show(mFragmentList.get(position)).commitAllowingStateLoss();
    }



    /**
     * 请求服务器数据
     */
    private void requestMainData(){
        new RequestSortMainPImpl(getContext(), new RequestSortMainV() {
            @Override
            public void onSuccess(Sort_MainBean sort_mainBean) {
                LogUtils.d("gtt_tag",sort_mainBean.toString());
                // The data and no-data layouts overlap, so whichever was brought to the front last
                // is the one drawn on top.
                dataLayout.bringToFront();
                addFragment(sort_mainBean);
                mainContentAdapter = new SortMainContentAdapter(getContext(), sort_mainBean.getData());
                sortListView.setAdapter(mainContentAdapter);
                // The selected position is set and the list invalidated so every row is redrawn
                // with the new highlight. The sub fragment then gets the category at the same
                // position.
                sortListView.setOnItemClickListener((parent, view, position, id) -> {
                    mainContentAdapter.setSelectedPosition(position);
                    mainContentAdapter.notifyDataSetInvalidated();
                    sortSubFragment.updateData(sort_mainBean.getData().get(position));
                });
            }

            @Override
            public void onError(String code, String message) {
                noDataLayout.bringToFront();
                // Code and message are joined with no separator.
                Toast.makeText(getActivity(),code + message,Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onNetworkDisable() {
                noDataLayout.bringToFront();
                Toast.makeText(getActivity(), getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onVerification(String message) {

            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onFailure(String message) {
                noDataLayout.bringToFront();
                Toast.makeText(getActivity(),message,Toast.LENGTH_SHORT).show();
            }
        }).onRequest();
    }

    // 点击事件
    @OnClick({
            R.id.no_data_hint
    })
    void reLoad(){
        requestMainData();
    }

}
