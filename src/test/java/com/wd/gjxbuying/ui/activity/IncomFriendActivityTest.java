/*
 * Drives several screens of a two-person team through one test run.
 * TeamIncomeActivityTest.teamOfTwo seeds the team and logs in. The test checks the friend list and
 * three evaluation screens, which all read the seed's two evaluations. It also checks the
 * withdraw-progress screen's confirm and bill link, and that AliPayResultActivity opens from a
 * payment-result URI.
 */
package com.wd.gjxbuying.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wd.gjxbuying.R;
import com.wd.gjxbuying.Shop;
import com.wd.gjxbuying.utils.eventbus.event.EvaluationEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class IncomFriendActivityTest {

    /** The first two rows show the seed's two evaluation texts. */
    private static void showsWhatWasWritten(RecyclerView list) {
        // A set is compared, because the order of the two rows is not checked.
        Set<String> written = new HashSet<>();
        for (int k = 0; k < 2; k++) {
            // Row lookup goes through MyTeamActivityTest.row, so the two tests read rows the same
            // way.
            written.add(((TextView) MyTeamActivityTest.row(list, k).findViewById(R.id.user_eva_list_text)).getText().toString());
        }
        assertEquals(new HashSet<>(Arrays.asList("保温效果好，拼团很划算", "物流很快")), written);
    }

    /**
     * The friend list ranks the user's team (a direct member and theirs); the evaluation pages ask the server
     * (the share page lists every item's); the withdraw progress page confirms and opens the bill; the payment-result
     * link opens.
     */
    @Test
    public void showsFriendsEvaluationsWithdrawProgressAndPayResult() throws Exception {
        TeamIncomeActivityTest.teamOfTwo("13800195401", "wx-friends-54");
        IncomFriendActivity friends = Robolectric.buildActivity(IncomFriendActivity.class).setup().get();
        RecyclerView team = friends.findViewById(R.id.rec_info);
        // One direct member and that member's own, so two rows.
        Shop.until(() -> team.getAdapter().getItemCount() == 2);

        RecyclerView shared = Robolectric.buildActivity(ShareActivity.class).setup().get().findViewById(R.id.user_eva_list);
        Shop.until(() -> shared.getAdapter().getItemCount() == 2); // the seed's two (one row says there are none)
        showsWhatWasWritten(shared);
        // UserEvaluationActivity reads its start from this sticky event, so it is posted before
        // the screen is built.
        EventBus.getDefault().postSticky(new EvaluationEvent(0, new ArrayList<>()));
        RecyclerView more = Robolectric.buildActivity(UserEvaluationActivity.class).setup().get().findViewById(R.id.user_eva_list);
        // The seed's two evaluations plus one footer row give 3.
        Shop.until(() -> more.getAdapter().getItemCount() == 3); // and the footer
        showsWhatWasWritten(more);
        EvaluationActivity evaluations = Robolectric.buildActivity(EvaluationActivity.class).setup().get();
        RecyclerView rows = evaluations.findViewById(R.id.my_evaluation_list);
        // Only checks that the evaluation list gets an adapter once its request answers.
        Shop.until(() -> rows.getAdapter() != null);

        WithdrawInfoActivity progress = Robolectric.buildActivity(WithdrawInfoActivity.class).setup().get();
        Shop.tap(progress.findViewById(R.id.title_confirm));
        // Confirm shows the toast 完成 right away, without a wait.
        assertTrue(ShadowToast.showedToast("完成"));
        Shop.tap(progress.findViewById(R.id.with_draw_show_more_layout));
        // The show-more row starts BillInfoActivity; the started Intent's component names the
        // class.
        assertEquals(BillInfoActivity.class.getName(), shadowOf(progress).getNextStartedActivity().getComponent().getClassName());

        Intent result = new Intent(RuntimeEnvironment.getApplication(), AliPayResultActivity.class)
                .setData(Uri.parse("gjxbuying://pay/result?errCode=1000&errStr=cancel"));
        // The screen starts from a URI, and the query parameter errCode can be read back from the
        // Intent it was given.
        assertEquals("1000", Robolectric.buildActivity(AliPayResultActivity.class, result).setup().get().getIntent().getData().getQueryParameter("errCode"));
    }
}
