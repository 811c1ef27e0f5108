/*
 * Checks RankingActivity opened from SetActivity's ranking entry. Once the server's list loads,
 * the adapter holds nine rows, each showing a rank, a name and an amount with the 元 suffix. With
 * the server offline, only a network-failure toast appears and the list stays empty. text reads a
 * TextView's text from a row by its id.
 */
package com.zalreren.redenvelope.features;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalreren.redenvelope.AppTest;
import com.zalreren.redenvelope.R;
import com.zalreren.redenvelope.Screens;
import com.zalreren.redenvelope.ui.activity.view.RankingActivity;
import com.zalreren.redenvelope.ui.activity.view.SetActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** Ranking: RankingActivity, RankingAdapter. */
public class RankingTest extends AppTest {
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void rankingFromSettingsListsTheRankFromTheServer() {
        signedIn();
        Activity set = Robolectric.buildActivity(SetActivity.class).setup().get();
        InviteTest.tap(set.findViewById(R.id.ranking));
        Activity rank = Screens.awaitNext();
        assertTrue(rank instanceof RankingActivity);
        RecyclerView rows = rank.findViewById(R.id.RecyclerView);
        // More than one laid-out row is enough to read the first two. The total is taken from the
        // adapter, because not all nine rows need to be laid out.
        assertTrue(Screens.idleUntil(() -> rows.getChildCount() > 1));
        assertEquals(9, rows.getAdapter().getItemCount());
        View first = rows.getChildAt(0), second = rows.getChildAt(1);
        assertEquals("1", text(first, R.id.rank));
        assertEquals("LV.3 用户", text(first, R.id.name));
        // The amount is shown with two decimals, followed by the currency suffix.
        assertEquals("356.20元", text(first, R.id.money));
        assertEquals("2", text(second, R.id.rank));
        assertEquals("288.00元", text(second, R.id.money));
    }

    @Test
    public void aServerOutOfReachShowsTheNetworkFailure() {
        signedIn();
        Backend.offline(true);
        Activity rank = Robolectric.buildActivity(RankingActivity.class).setup().get();
        assertTrue(Screens.idleUntil(() -> "网络连接失败".equals(ShadowToast.getTextOfLatestToast())));
        // On failure the adapter gets no rows.
        assertEquals(0, ((RecyclerView) rank.findViewById(R.id.RecyclerView)).getAdapter().getItemCount());
    }
}
