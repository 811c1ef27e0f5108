/*
 * Covers the task tab. todayList signs in and runs a setup action against the Api before
 * HomeActivity is built, so the tab loads with that server state. It then opens the task tab,
 * switches the inner Pager to page 1 and waits for seven task rows. row finds a row by the tag of
 * its task entry in the adapter data, and status reads that row's button text. coupons waits for a
 * CouponsDialog other than the one given, and mask returns the top decor child when it comes from
 * the com.binioter.guideview library.
 */
package com.zalreren.redenvelope.features;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalreren.redenvelope.AppTest;
import com.zalreren.redenvelope.MyApplication;
import com.zalreren.redenvelope.R;
import com.zalreren.redenvelope.Screens;
import com.zalreren.redenvelope.api.Api;
import com.zalreren.redenvelope.entity.task;
import com.zalreren.redenvelope.ui.Dialog.CouponsDialog;
import com.zalreren.redenvelope.ui.Dialog.LevelDialog;
import com.zalreren.redenvelope.ui.Dialog.PowerDialog;
import com.zalreren.redenvelope.ui.Fragment.view.RedPackageFragment;
import com.zalreren.redenvelope.ui.Fragment.view.TaskFragment;
import com.zalreren.redenvelope.ui.Fragment.view.TodayFragment;
import com.zalreren.redenvelope.ui.activity.view.HomeActivity;
import com.zalreren.redenvelope.ui.activity.view.LuckDrawActivity;
import com.zalreren.redenvelope.ui.activity.view.RedEenvelopeRainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Tasks. */
public class TaskTest extends AppTest {
    /**
     * Each test gets its own instance, so api is fetched per test. home is set by todayList or by
     * the guide test before use.
     */
    private final Api api = MyApplication.getAppComponent().getCallapi();
    private HomeActivity home;

    @Test
    public void claimTaskRewardThenDoubleItsCoupons() {
        // Signing through the Api before loading makes the sign_red task claimable.
        RecyclerView tasks = todayList(() -> api.makesign().blockingFirst());
        View header = TurnRedTest.page(home, TaskFragment.class).getView();
        TextView revenue = header.findViewById(R.id.platform_revenue);
        assertEquals("12580.00", revenue.getText().toString());
        // assertSame requires the very same Typeface instance for the revenue and the total.
        assertSame(((TextView) header.findViewById(R.id.total)).getTypeface(), revenue.getTypeface());
        ViewPager pages = header.findViewById(R.id.Pager);
        assertEquals("有奖试玩", pages.getAdapter().getPageTitle(0));
        assertEquals("今日任务", pages.getAdapter().getPageTitle(1));

        TextView claim = row(tasks, "sign_red").findViewById(R.id.status);
        assertEquals("领取", claim.getText().toString());
        claim.performClick();
        // Claiming shows a CouponsDialog offering to double, while the row turns done. Submitting
        // it opens a second, distinct CouponsDialog, and the user ends with 5 coupons on the
        // server.
        Dialog offer = coupons(null);
        assertEquals("翻倍奖励X2", ((TextView) offer.findViewById(R.id.submit)).getText().toString());
        assertTrue(Screens.idleUntil(() -> status(tasks, "sign_red").equals("已完成")));
        offer.findViewById(R.id.submit).performClick();
        Dialog doubled = coupons(offer);
        assertEquals("获得1张红包券", ((TextView) doubled.findViewById(R.id.submit)).getText().toString());
        assertEquals(5, api.User().blockingFirst().getBody().getCoupon());
    }

    @Test
    public void goButtonsOpenTheTasksScreen() {
        // An empty action leaves the server as sign-in left it.
        RecyclerView tasks = todayList(() -> { });
        row(tasks, "turn_red").findViewById(R.id.status).performClick();
        assertTrue(Screens.next() instanceof LuckDrawActivity);
        row(tasks, "rain_red").findViewById(R.id.status).performClick();
        assertTrue(Screens.next() instanceof RedEenvelopeRainActivity);
        ViewPager tabs = home.findViewById(R.id.viewpage);
        row(tasks, "video_red").findViewById(R.id.status).performClick();
        // video_red switches home's ViewPager to page 1, and hand_red to page 0, instead of
        // starting an activity.
        assertEquals(1, tabs.getCurrentItem());
        row(tasks, "hand_red").findViewById(R.id.status).performClick();
        assertEquals(0, tabs.getCurrentItem());
    }

    @Test
    public void lastClaimRaisesLevelAndEmptyListCountsDown() {
        RecyclerView tasks = todayList(() -> {
            // These calls, run before the screen loads, settle the other tasks so that claiming
            // rain_red is the last claim. That claim shows LevelDialog with level 2, and the list
            // then holds a single countdown row in hh:mm:ss form.
            api.Reward("1").blockingFirst();
            api.makesign().blockingFirst();
            for (int i = 1; i <= 3; i++) {
                api.Lucky("0").blockingFirst();
                api.Reward("3").blockingFirst();
                api.OpenRed("" + i).blockingFirst();
                api.OpenRed(100 + i).blockingFirst();
            }
            for (int id = 1; id <= 6; id++) api.getTaskReward("" + id).blockingFirst();
            api.Reward("7").blockingFirst();
        });
        row(tasks, "rain_red").findViewById(R.id.status).performClick();
        assertTrue(Screens.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof LevelDialog));
        assertEquals("2", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.level)).getText().toString());
        assertTrue(Screens.idleUntil(() -> tasks.getChildCount() == 1 && tasks.findViewById(R.id.time) != null
                && ((TextView) tasks.findViewById(R.id.time)).getText().toString().matches("\\d\\d:\\d\\d:\\d\\d")));
    }

    @Test
    public void guideLeadsFromTaskIconThroughTaskHeaderToTrialGames() {
        signedIn();
        // Reward 1 is taken before home is built, so the feed's receive field shows an mm:ss
        // countdown.
        api.Reward("1").blockingFirst();
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RedPackageFragment feed = TurnRedTest.page(home, RedPackageFragment.class);
        TextView receive = feed.getView().findViewById(R.id.receive);
        assertTrue(Screens.idleUntil(() -> receive.getText().toString().matches("\\d\\d:\\d\\d")));
        feed.getView().findViewById(R.id.online).performClick();
        ViewPager tabs = home.findViewById(R.id.viewpage);
        View guide = null;
        for (int step = 0; step < 4; step++) {
            View before = guide;
            // Each of the four steps waits for a mask different from the one just tapped, so a
            // stale overlay is never tapped twice. The first tap moves home to page 2, and after
            // the last one PowerDialog appears.
            assertTrue(Screens.idleUntil(() -> mask(home) != null && mask(home) != before));
            guide = mask(home);
            guide.performClick();
            if (step == 0) assertEquals(2, tabs.getCurrentItem());
        }
        assertTrue(Screens.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof PowerDialog));
    }

    private RecyclerView todayList(Runnable before) {
        signedIn();
        before.run();
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.task_Layout).performClick();
        TaskFragment tab = TurnRedTest.page(home, TaskFragment.class);
        ((ViewPager) tab.getView().findViewById(R.id.Pager)).setCurrentItem(1);
        RecyclerView tasks = TurnRedTest.page(home, TodayFragment.class).getView().findViewById(R.id.recyclerView);
        assertTrue(Screens.idleUntil(() -> tasks.getAdapter().getItemCount() == 7));
        return tasks;
    }

    private static View row(RecyclerView tasks, String tag) {
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) tasks.getAdapter();
        // This is a linear search by tag. An absent tag runs past the end, and get throws.
        int at = 0;
        while (!tag.equals(((task) adapter.getData().get(at)).getTag())) at++;
        return TurnRedTest.row(tasks, at);
    }

    private static String status(RecyclerView tasks, String tag) {
        return ((TextView) row(tasks, tag).findViewById(R.id.status)).getText().toString();
    }

    static Dialog coupons(Dialog before) {
        assertTrue(Screens.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof CouponsDialog
                && ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing()));
        return ShadowDialog.getLatestDialog();
    }

    private static View mask(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View last = decor.getChildAt(decor.getChildCount() - 1);
        // Only a view of the guide library's classes counts. Otherwise the top child is ordinary
        // content, and null is returned.
        return last.getClass().getName().startsWith("com.binioter.guideview") ? last : null;
    }
}
