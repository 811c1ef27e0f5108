/*
 * Covers the flip-card red envelopes in TurnRedActivity: reaching it from the earn tab, from a
 * feed reminder and from the task list, flipping and doubling a card, and the server's refusals.
 * The static helpers page, row and prize are shared with the other feature tests. page finds a
 * fragment once the pager has created it, row scrolls a RecyclerView until a position is bound,
 * and prize waits for a RedRingDialog that was not already in front.
 */
package com.zalreren.redenvelope.features;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalreren.redenvelope.AppTest;
import com.zalreren.redenvelope.MyApplication;
import com.zalreren.redenvelope.R;
import com.zalreren.redenvelope.Screens;
import com.zalreren.redenvelope.api.Api;
import com.zalreren.redenvelope.entity.Msg;
import com.zalreren.redenvelope.entity.task;
import com.zalreren.redenvelope.ui.Dialog.RedRingDialog;
import com.zalreren.redenvelope.ui.Fragment.view.MakeMoneyFragment;
import com.zalreren.redenvelope.ui.Fragment.view.RedPackageFragment;
import com.zalreren.redenvelope.ui.Fragment.view.TodayFragment;
import com.zalreren.redenvelope.ui.activity.view.HomeActivity;
import com.zalreren.redenvelope.ui.activity.view.TurnRedActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Flipping red envelopes. */
public class TurnRedTest extends AppTest {
    /**
     * Used to set up server state and to read results directly, outside the UI.
     */
    private final Api api = MyApplication.getAppComponent().getCallapi();

    @Test
    public void flipShowsAmountThenDoubles() {
        signedIn();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.money_Layout).performClick();
        // A condition that already holds skips the polling loop, so this runs exactly one idle()
        // pass over the main looper.
        Screens.idleUntil(() -> true);
        page(home, MakeMoneyFragment.class).getView().findViewById(R.id.fhbao).performClick();
        TurnRedActivity turn = (TurnRedActivity) Screens.awaitNext();
        RecyclerView cards = turn.findViewById(R.id.RecyclerView);
        // Backend serves FLIP_CARDS (9) cards, and all nine are laid out, so child index i is card
        // id i + 1.
        assertTrue(Screens.idleUntil(() -> cards.getChildCount() == 9));
        // 5 is Backend's FLIPS, with none used yet.
        assertEquals("剩余次数: 5 次", ((TextView) turn.findViewById(R.id.surplus)).getText().toString());

        cards.getChildAt(0).performClick();
        RedRingDialog red = prize(null);
        // The first flip of the day pays FLIP_FEN[0], which is 8 fen, shown as 0.08.
        assertEquals("0.08", ((TextView) red.findViewById(R.id.amount)).getText().toString());
        assertTrue(Screens.idleUntil(() -> status(cards, 0).equals("已翻开")));
        red.findViewById(R.id.submit).performClick();
        prize(red);
        // Doubling credits the same 8 fen again, so from a zero balance the user has 16 fen, which
        // is 0.16.
        assertEquals("0.16", api.User().blockingFirst().getBody().getMoney());
    }

    @Test
    public void openedFromFeedReminderAndTaskList() {
        signedIn();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RedPackageFragment feed = page(home, RedPackageFragment.class);
        RecyclerView rows = feed.getView().findViewById(R.id.recyclerView);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) rows.getAdapter();
        // 9 rows come from the current feed and 5 from history (9 + 5 = 14).
        assertTrue(Screens.idleUntil(() -> adapter.getData().size() == 14)); // the feed and the older page above it
        int at = 0;
        while (!"lucky_red".equals(((Msg) adapter.getData().get(at)).getRemind_type())) at++;
        // Adapter positions count the header views but getData does not, so the header count is
        // added to reach the row on screen.
        row(rows, at + adapter.getHeaderLayoutCount()).findViewById(R.id.task).performClick();
        assertTrue(Screens.next() instanceof TurnRedActivity);

        TodayFragment today = page(home, TodayFragment.class);
        RecyclerView tasks = today.getView().findViewById(R.id.recyclerView);
        BaseQuickAdapter<?, ?> list = (BaseQuickAdapter<?, ?>) tasks.getAdapter();
        // Backend defines seven daily tasks.
        assertTrue(Screens.idleUntil(() -> list.getData().size() == 7));
        int lucky = 0;
        while (!"lucky_red".equals(((task) list.getData().get(lucky)).getTag())) lucky++;
        row(tasks, lucky).findViewById(R.id.status).performClick();
        assertTrue(Screens.next() instanceof TurnRedActivity);
    }

    @Test
    public void laterFlipsNeedVideoFlippedAndSpentAreRefused() {
        signedIn();
        // Flipping cards 9 and 8 through the API uses 2 of the 5 flips before the screen opens.
        // From then on Backend marks every card is_ad 1, and card 9 (index 8) is already open.
        api.OpenRed("9").blockingFirst();
        api.OpenRed("8").blockingFirst();
        TurnRedActivity turn = Robolectric.buildActivity(TurnRedActivity.class).setup().get();
        RecyclerView cards = turn.findViewById(R.id.RecyclerView);
        assertTrue(Screens.idleUntil(() -> cards.getChildCount() == 9));
        cards.getChildAt(8).performClick();
        assertEquals("这个红包已经翻开了", ShadowToast.getTextOfLatestToast());

        cards.getChildAt(0).performClick();
        RedRingDialog red = prize(null);
        // This is the third flip of the day, so it pays FLIP_FEN[2], which is 20 fen, shown as
        // 0.20.
        assertEquals("0.20", ((TextView) red.findViewById(R.id.amount)).getText().toString());

        // The two API flips bring the day's count to 5. Card 5 (index 4) is still closed, so the
        // only refusal left for it is the spent count.
        api.OpenRed("2").blockingFirst();
        api.OpenRed("3").blockingFirst();
        cards.getChildAt(4).performClick();
        assertTrue(Screens.idleUntil(() -> "今天的翻红包次数已用完".equals(ShadowToast.getTextOfLatestToast())));
    }

    /** The tab page (or a page inside it) of that type, once the pager has made it. */
    static <T extends Fragment> T page(FragmentActivity activity, Class<T> type) {
        // found is not cleared between polls, but removeIf drops every non-matching fragment on
        // each pass, so only instances of type remain. Only top-level fragments and their direct
        // children are searched.
        List<Fragment> found = new ArrayList<>();
        assertTrue(Screens.idleUntil(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                found.add(f);
                found.addAll(f.getChildFragmentManager().getFragments());
            }
            found.removeIf(f -> !type.isInstance(f));
            return !found.isEmpty();
        }));
        // When more than one fragment matches, the first one found is returned.
        return type.cast(found.get(0));
    }

    static View row(RecyclerView list, int position) {
        // scrollToPosition is repeated on every poll until the holder is bound. idleUntil's result
        // is ignored, so a row that never binds shows up as a NullPointerException on the return
        // line.
        Screens.idleUntil(() -> {
            list.scrollToPosition(position);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Uses child order, which matches card order only while every card is laid out.
     */
    private static String status(RecyclerView cards, int index) {
        return ((TextView) cards.getChildAt(index).findViewById(R.id.status)).getText().toString();
    }

    /**
     * Passing the dialog already shown makes the wait skip it; null accepts any showing
     * RedRingDialog.
     */
    static RedRingDialog prize(Dialog before) {
        assertTrue(Screens.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof RedRingDialog
                && ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing()));
        return (RedRingDialog) ShadowDialog.getLatestDialog();
    }
}
