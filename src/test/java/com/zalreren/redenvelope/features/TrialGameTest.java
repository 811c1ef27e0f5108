/*
 * Checks the trial-game list on the task tab against Backend. A game whose package is installed on
 * the device can be claimed once and then doubled, and a second claim is refused. A game that is
 * not installed downloads its package and hands it to the system installer. Both tests reach the
 * list through gameList, which signs in, opens HomeActivity, taps the task tab and waits until the
 * adapter holds three games.
 */
package com.zalreren.redenvelope.features;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalreren.redenvelope.AppTest;
import com.zalreren.redenvelope.MyApplication;
import com.zalreren.redenvelope.R;
import com.zalreren.redenvelope.Screens;
import com.zalreren.redenvelope.ui.Fragment.view.DemoFragment;
import com.zalreren.redenvelope.ui.activity.view.HomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** Trial games. */
public class TrialGameTest extends AppTest {
    @Test
    public void installedGameRewardIsClaimedThenDoubled() {
        // Registering com.example.game1 with Robolectric's package manager makes the first game
        // count as installed. Backend names game i's package com.example.game{i}, so row 0 offers
        // 领取 while row 1 still offers 做任务.
        PackageInfo game = new PackageInfo();
        game.packageName = "com.example.game1";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(game);
        RecyclerView games = gameList();
        TextView claim = TurnRedTest.row(games, 0).findViewById(R.id.status);
        assertEquals("领取", claim.getText().toString());
        claim.performClick();
        Dialog offer = TaskTest.coupons(null);
        assertEquals("翻倍奖励X2", ((TextView) offer.findViewById(R.id.submit)).getText().toString());
        offer.findViewById(R.id.submit).performClick();
        Dialog doubled = TaskTest.coupons(offer);
        assertEquals("获得5张红包券", ((TextView) doubled.findViewById(R.id.submit)).getText().toString());
        // The count is read from the server, not from the screen. Backend's fresh state holds 3
        // coupons, and the claim and the doubling each add GAME_COUPONS (5), so 3 + 5 + 5 = 13.
        assertEquals(13, MyApplication.getAppComponent().getCallapi().User().blockingFirst().getBody().getCoupon());

        // Backend answers a second claim for the same game with 奖励已领取. The test waits for that
        // message as a toast, since the reply arrives asynchronously.
        claim.performClick();
        assertTrue(Screens.idleUntil(() -> "奖励已领取".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void downloadShowsProgressThenOpensInstaller() {
        RecyclerView games = gameList();
        // Row 1 is the second game, 极速跑酷, whose package is not installed here, so its button reads
        // 做任务.
        TextView go = TurnRedTest.row(games, 1).findViewById(R.id.status);
        assertEquals("做任务", go.getText().toString());
        go.performClick();
        assertEquals("应用正在下载中，请耐心等待", ShadowToast.getTextOfLatestToast());
        // The one-element array lets the lambda keep the intent it pulled. Each
        // getNextStartedActivity call consumes an intent, so any other started intents are drained
        // and dropped until an ACTION_VIEW one appears.
        Intent[] install = new Intent[1];
        assertTrue(Screens.idleUntil(() -> Intent.ACTION_VIEW.equals((install[0] = shadowOf(
                RuntimeEnvironment.getApplication()).getNextStartedActivity()) == null ? null : install[0].getAction())));
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        // The installer gets a content URI from the app's FileProvider authority rather than a
        // plain file path.
        assertEquals("com.zalreren.redenvelope.fileProvider", install[0].getData().getAuthority());
        // The download is saved under Download/ in external storage and is named after the game.
        assertTrue(new File(Environment.getExternalStorageDirectory(), "Download/极速跑酷.apk").isFile());
        // The row is looked up again rather than reusing a view found earlier, because the list
        // may have rebound it while the progress changed.
        assertEquals("100%", ((TextView) TurnRedTest.row(games, 1).findViewById(R.id.status)).getText().toString());
    }

    /**
     * Each call builds a new HomeActivity, so every test starts from its own activity.
     */
    private RecyclerView gameList() {
        signedIn();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.task_Layout).performClick();
        RecyclerView games = TurnRedTest.page(home, DemoFragment.class).getView().findViewById(R.id.recyclerView);
        // Backend lists three games (GAMES), so this count means the server's reply has been
        // bound.
        assertTrue(Screens.idleUntil(() -> games.getAdapter().getItemCount() == 3));
        return games;
    }
}
