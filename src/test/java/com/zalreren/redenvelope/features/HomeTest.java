/*
 * Tests of HomeActivity. A bottom-bar tap changes the ViewPager page and swaps each tab's icon and
 * text colour. The task badge shows the count for one unclaimed task. A first back key press shows
 * a hint and a second one quits. icon reads the resource id that Robolectric recorded for an
 * ImageView's drawable.
 */
package com.zalreren.redenvelope.features;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.zalreren.redenvelope.AppTest;
import com.zalreren.redenvelope.MyApplication;
import com.zalreren.redenvelope.R;
import com.zalreren.redenvelope.ui.activity.view.HomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;

/** Home: the bottom bar, the task badge, back to quit. */
public class HomeTest extends AppTest {
    @Test
    public void bottomBarSwitchesTabsAndRestylesIt() {
        signedIn();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.task_Layout).performClick();
        // The task layout is page 2; its icon and label turn to the selected style while the
        // red-envelope tab turns to normal.
        assertEquals(2, ((ViewPager) home.findViewById(R.id.viewpage)).getCurrentItem());
        assertEquals(R.mipmap.icon_task_select, icon(home, R.id.task));
        assertEquals(R.mipmap.icon_hongb_normal, icon(home, R.id.hongb));
        assertEquals(home.getColor(R.color.c_D23F35), ((TextView) home.findViewById(R.id.txt_task)).getCurrentTextColor());
        assertEquals(home.getColor(R.color.c_999999), ((TextView) home.findViewById(R.id.txt_hongb)).getCurrentTextColor());
        // Runs anything the first switch posted before the second tap.
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.hongb_Layout).performClick();
        assertEquals(0, ((ViewPager) home.findViewById(R.id.viewpage)).getCurrentItem());
        assertEquals(R.mipmap.icon_hongb_select, icon(home, R.id.hongb));
        assertEquals(R.mipmap.icon_task_normal, icon(home, R.id.task));
    }

    @Test
    public void taskBadgeShowsTheUsersMessageCount() {
        MyApplication.getAppComponent().getCallapi().Reward("1").blockingFirst(); // one task done, unclaimed
        signedIn();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TextView badge = home.findViewById(R.id.task_num);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("1", badge.getText().toString());
    }

    @Test
    public void backOnceShowsTheHintTwiceWithinTwoSecondsQuits() {
        signedIn();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        SecurityManager before = System.getSecurityManager();
        // checkExit throws, so System.exit becomes an exception the test can catch. The empty
        // checkPermission allows everything else, and the finally puts the previous manager back
        // for later tests.
        System.setSecurityManager(new SecurityManager() { // System.exit would end the test run
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            back(home);
            assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
            assertFalse(home.isFinishing());
            // The second press comes right after the first, inside the two-second window, so it
            // must reach System.exit; reaching fail means it did not.
            try {
                back(home);
                fail("a second back within 2 s did not quit");
            } catch (SecurityException quit) {
                // The activity must already be finishing by the time exit is attempted.
                assertTrue(home.isFinishing());
            }
        } finally {
            System.setSecurityManager(before);
        }
    }

    private static int icon(HomeActivity home, int id) {
        return shadowOf(((ImageView) home.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static void back(HomeActivity home) {
        // Sends only the ACTION_DOWN event, with no matching up event.
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }
}
