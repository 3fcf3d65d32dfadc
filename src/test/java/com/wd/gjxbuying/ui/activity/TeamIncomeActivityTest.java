package com.wd.gjxbuying.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;
import com.wd.gjxbuying.R;
import com.wd.gjxbuying.Shop;
import com.wd.gjxbuying.http.RetrofitWrapper;
import com.wd.gjxbuying.http.api.bean.Login_WxBean;
import com.wd.gjxbuying.http.api.service.AllService;

import java.io.File;
import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TeamIncomeActivityTest {

    static AllService api() {
        return RetrofitWrapper.getInstance().create(AllService.class);
    }

    /** A friend logs in with WeChat from the invite of the user with the given hash (the mini program's userHash); gives the friend's hash. */
    static String invite(String userHash, String wxCode) throws IOException {
        String url = RuntimeEnvironment.getApplication().getString(R.string.base_url) + "app/wechat/login?code=" + wxCode
                + "&userHash=" + userHash;
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            return new Gson().fromJson(r.body().string(), Login_WxBean.class).getData().getUserHash();
        }
    }

    /** Logs in by phone with one direct member who has one member of their own; gives the user's hash. */
    static String teamOfTwo(String phone, String code) throws IOException {
        Shop.server();
        Shop.login(phone);
        String hash = api().TeamPrice().blockingFirst().getData().getUserHash();
        invite(invite(hash, code + "-direct"), code + "-team");
        return hash;
    }

    /** Opens the Me tab of the app's main screen and taps the view with the id. */
    static MainActivity tapOnMe(int id) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.menu_myself);
        Shop.until(() -> main.findViewById(id) != null);
        Shop.tap(main.findViewById(id));
        return main;
    }

    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Me > team income shows the direct and team members and earnings; moving them adds them to the balance. */
    @Test
    public void movesTeamEarningsToTheBalance() throws IOException {
        teamOfTwo("13800138281", "wx-28");
        TeamIncomeActivity team = next(tapOnMe(R.id.line_income_layout), TeamIncomeActivity.class);
        Shop.until(() -> text(team, R.id.txt_drawable).equals("可提现:3.0元"));
        assertEquals("1 1 2.0 1.0 3.0", text(team, R.id.txt_ztfriend) + " " + text(team, R.id.txt_tdcy) + " "
                + text(team, R.id.txt_ztsy) + " " + text(team, R.id.txt_tdsy) + " " + text(team, R.id.zjsy));

        Shop.tap(team.findViewById(R.id.gowithdraw));
        Shop.until(() -> text(team, R.id.txt_drawable).equals("可提现:0.0元"));
        assertEquals("提现成功", ShadowToast.getTextOfLatestToast());
        assertEquals(53.0, api().getFundInfo().blockingFirst().getData().getWithdrawableAmount(), 0);
    }

    /** The QR poster is saved to the gallery; the ranking and the member lists show the team. */
    @Test
    public void savesThePosterAndListsTheTeam() throws IOException {
        teamOfTwo("13800138291", "wx-29");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        TeamIncomeActivity team = Robolectric.buildActivity(TeamIncomeActivity.class).setup().get();
        Shop.until(() -> !text(team, R.id.txt_ztfriend).isEmpty());
        Shop.tap(team.findViewById(R.id.txt_invite));
        Shop.tap(ShadowDialog.getLatestDialog().findViewById(R.id.share_dialog_ercode));
        Shop.tap(ShadowDialog.getLatestDialog().findViewById(R.id.share_dialog_save));
        // The poster file is written; the gallery entry (MediaStore.insertImage) is the device's part.
        assertTrue(new File(Environment.getExternalStorageDirectory(), "DCIM/ercode.jpg").length() > 0);

        Shop.tap(team.findViewById(R.id.txt_incomerank));
        RecyclerView rank = next(team, IncomRankActivity.class).findViewById(R.id.rec_info);
        Shop.until(() -> rank.getChildCount() == 2);
        Shop.tap(team.findViewById(R.id.withdraw_but));
        TeamIncomeInfoActivity members = next(team, TeamIncomeInfoActivity.class);
        RecyclerView list = members.findViewById(R.id.rec_info);
        Shop.until(() -> text(members, R.id.txt_fund).equals("2.0元") && list.getChildCount() == 1);
        Shop.tap(members.findViewById(R.id.txt_right));
        // The indirect member earned the team reward.
        Shop.until(() -> list.getChildCount() == 1 && text(members, R.id.txt_3).equals("1.0"));
    }

    /** Saving the poster without the storage permission says so; no member yet shows "暂无数据". */
    @Test
    public void posterNeedsStorageAndNoMembersSaysSo() {
        Shop.server();
        Shop.login("13800138292");
        TeamIncomeActivity team = Robolectric.buildActivity(TeamIncomeActivity.class).setup().get();
        Shop.until(() -> !text(team, R.id.txt_ztfriend).isEmpty()); // the poster's link comes with the figures
        Shop.tap(team.findViewById(R.id.txt_invite));
        Shop.tap(ShadowDialog.getLatestDialog().findViewById(R.id.share_dialog_ercode));
        Shop.tap(ShadowDialog.getLatestDialog().findViewById(R.id.share_dialog_save));
        // The system's answer to the request: denied.
        team.onRequestPermissionsResult(101, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("关闭文件权限无法进行保存图片", ShadowToast.getTextOfLatestToast());

        Shop.tap(team.findViewById(R.id.withdraw_but));
        next(team, TeamIncomeInfoActivity.class);
        Shop.until(() -> "暂无数据".equals(ShadowToast.getTextOfLatestToast()));
    }
}
