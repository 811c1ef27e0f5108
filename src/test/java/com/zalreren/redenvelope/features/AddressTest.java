/*
 * Tests of the address form. One test walks from the earn tab through the luck-draw screen into
 * the form, saves four fields, and checks that a newly opened form shows them again. The other
 * taps save with each field empty in turn and checks the toast and that nothing was stored. fill
 * writes its values in FIELDS order, so each values list needs at least four entries.
 */
package com.zalreren.redenvelope.features;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.zalreren.redenvelope.AppTest;
import com.zalreren.redenvelope.R;
import com.zalreren.redenvelope.Screens;
import com.zalreren.redenvelope.ui.Fragment.view.MakeMoneyFragment;
import com.zalreren.redenvelope.ui.activity.view.AddressActivity;
import com.zalreren.redenvelope.ui.activity.view.LuckDrawActivity;
import com.zalreren.redenvelope.utils.DataUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Address: AddressActivity. */
public class AddressTest extends AppTest {
    /**
     * Order of the form's inputs (name, phone, address, detail), shared by fill and the cases
     * table.
     */
    private static final int[] FIELDS = {R.id.name, R.id.phone, R.id.address, R.id.info_address};

    private static String field(Activity screen, int id) {
        return ((EditText) screen.findViewById(id)).getText().toString();
    }

    private static void fill(Activity screen, String... values) {
        for (int i = 0; i < FIELDS.length; i++) ((EditText) screen.findViewById(FIELDS[i])).setText(values[i]);
    }

    @Test
    public void savedAddressShowsAgainWhenTheScreenReopens() {
        signedIn();
        InviteTest.tap(InviteTest.homeTab(R.id.money_Layout, MakeMoneyFragment.class).findViewById(R.id.LuckDraw));
        Activity lucky = Screens.awaitNext();
        assertTrue(lucky instanceof LuckDrawActivity);
        InviteTest.tap(lucky.findViewById(R.id.address));
        Activity address = Screens.awaitNext();
        assertTrue(address instanceof AddressActivity);
        fill(address, "张三", "13800000000", "北京市朝阳区", "一号院2单元");
        InviteTest.tap(address.findViewById(R.id.save));
        assertTrue(address.isFinishing());

        // The tap opens a new form instance, so its values must come back from storage, not from
        // the closed form.
        InviteTest.tap(lucky.findViewById(R.id.address));
        Activity again = Screens.awaitNext();
        assertEquals("张三", field(again, R.id.name));
        assertEquals("13800000000", field(again, R.id.phone));
        assertEquals("北京市朝阳区", field(again, R.id.address));
        assertEquals("一号院2单元", field(again, R.id.info_address));
    }

    @Test
    public void anEmptyFieldStopsTheSaveWithItsMessage() {
        Activity address = Robolectric.buildActivity(AddressActivity.class).setup().get();
        // Each row holds four inputs and then the expected toast; both address fields share one
        // message.
        String[][] cases = {
                {"", "1", "a", "b", "收货人不能为空"},
                {"n", "", "a", "b", "电话不能为空"},
                {"n", "1", "", "b", "地址不能为空"},
                {"n", "1", "a", "", "地址不能为空"},
        };
        // One form serves every row, because a refused save leaves it open.
        for (String[] c : cases) {
            ShadowToast.reset();
            fill(address, c[0], c[1], c[2], c[3]);
            InviteTest.tap(address.findViewById(R.id.save));
            assertEquals(c[4], ShadowToast.getTextOfLatestToast());
        }
        assertFalse(address.isFinishing());
        assertNull(DataUtils.getInstance().getAddress());
    }
}
