/*
 * Sets up a list backed by one shared ArrayList and runs a search on each tap of the button, using
 * the edit box's current text. Each successful response replaces the list's contents, so results
 * never pile up across searches. Errors, failures and a disabled network leave the old results on
 * screen and show a toast.
 */
package com.wd.gjxbuying.ui.activity;

import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.githang.statusbar.StatusBarCompat;
import com.wd.gjxbuying.R;
import com.wd.gjxbuying.http.api.bean.LuckCommand_Bean;
import com.wd.gjxbuying.http.api.persenter.impl.LuckMainCommandBeanP;
import com.wd.gjxbuying.ui.activity.base.BaseAppCompatActivity;
import com.wd.gjxbuying.ui.adapter.LuckSerchAdapter;
import com.wd.gjxbuying.utils.Okhttp.OkhttpUtils;
import com.wd.gjxbuying.utils.color.ColorUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Search from the Home tab: the typed key is sent to LuckSerchList and the first page of matching
 * group-buys is listed; a row opens its details.
 */
public class SerchActivity extends BaseAppCompatActivity {
    /**
     * Shared with LuckSerchAdapter by reference. It is changed in place, never reassigned, so the
     * adapter keeps seeing it.
     */
    private final List<LuckCommand_Bean.OuterData.Data> list = new ArrayList<>();
    private LuckSerchAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_serch;
    }

    @Override
    protected void initData() {
        super.initData();
        StatusBarCompat.setStatusBarColor(this, ColorUtils.WHITE, true);
        findViewById(R.id.serch_back).setOnClickListener(v -> finish());
        RecyclerView serchList = findViewById(R.id.serch_list);
        serchList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new LuckSerchAdapter(this, list, null);
        serchList.setAdapter(adapter);
        EditText serchEdit = findViewById(R.id.serch_edit);
        // The text is read at tap time, not at setup, and is sent as typed, including an empty
        // box.
        findViewById(R.id.serch_btn).setOnClickListener(v -> serch(serchEdit.getText().toString()));
    }

    /**
     * Every tap sends a new request and nothing cancels an earlier one, so whichever response
     * arrives last fills the list.
     */
    private void serch(String key) {
        OkhttpUtils.LuckSerchList(new LuckMainCommandBeanP() {
            @Override
            public void onSuccess(LuckCommand_Bean bean) {
                // Clearing before adding keeps only this search's rows; when nothing matches, the
                // list ends up empty.
                list.clear();
                list.addAll(bean.getData().getData());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onNetworkDisable() {
                Toast.makeText(SerchActivity.this, getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();
            }

            // Verification, loading and re-login outcomes do nothing here.
            @Override
            public void onVerification(String message) {
            }

            @Override
            public void onLoading() {
            }

            @Override
            public void onReLogin() {
            }

            @Override
            public void onError(String errcode, String errmsg) {
                Toast.makeText(SerchActivity.this, errmsg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(String message) {
                Toast.makeText(SerchActivity.this, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFinish() {
            }
        }, key, 1);
    }
}
