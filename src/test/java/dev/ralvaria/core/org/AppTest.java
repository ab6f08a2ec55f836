/*
 * Robolectric tests for the launcher activity, its account status handling and the VPN service.
 * They seed and read the config preferences directly and drive the pin boxes by setting their
 * text. They fire the account callbacks through a ValueHolder built on the activity. They also
 * check dex002's static running flag and the service stop requests the activity records.
 */
package dev.ralvaria.core.org;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.EditText;

import dev.ralvaria.core.aakingpro.R;
import dev.ralvaria.core.org.activities.ralvaria0002;
import dev.ralvaria.core.org.service.dex002;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Opens the same file as ConfigSpinnerAdapter.PREFS, so the tests see what the app writes.
     */
    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    @Test
    public void launcherShowsStoredStatusAndCodeBoxes() {
        // commit writes synchronously, so the value is stored before the activity's onCreate reads
        // it.
        prefs().edit().putString("_AccountXp", "Expiry: May 01, 2030 | 9 Days").commit();
        ralvaria0002 activity = Robolectric.setupActivity(ralvaria0002.class);
        assertEquals("Expiry: May 01, 2030 | 9 Days", activity.accountStatusText.getText().toString());
        // isShown needs each box and all of its ancestors to be visible in the window that was set
        // up.
        for (int id : new int[]{R.id.pinBox1, R.id.pinBox2, R.id.pinBox3}) {
            assertTrue(activity.findViewById(id).isShown());
        }
    }

    @Test
    public void codeBoxesSaveTrimmedTextAndPassFocusOn() {
        ralvaria0002 activity = Robolectric.setupActivity(ralvaria0002.class);
        EditText box1 = activity.findViewById(R.id.pinBox1);
        EditText box2 = activity.findViewById(R.id.pinBox2);
        EditText box3 = activity.findViewById(R.id.pinBox3);
        // Setting text fires the box's watcher, which moves focus to the next box.
        box1.setText("7");
        assertTrue(box2.hasFocus());
        // A single space is saved as an empty string, as the _p02 assertion expects.
        box2.setText(" ");
        assertTrue(box3.hasFocus());
        box3.setText("x");
        assertEquals("7", prefs().getString("_p01", null));
        assertEquals("", prefs().getString("_p02", null));
        assertEquals("x", prefs().getString("_p03", null));
    }

    @Test
    public void accountStatusShowsAndStoresExpiryOrFailure() {
        ralvaria0002 activity = Robolectric.setupActivity(ralvaria0002.class);
        // The holder wraps the activity; its callbacks are expected to update the activity's
        // status text and the stored preferences.
        ValueHolder status = new ValueHolder(activity, (byte) 0);
        status.onExpiryReceived("2099-03-04 10:00:00");
        String shown = activity.accountStatusText.getText().toString();
        // The day count depends on today's date, so only its shape is checked. The expiry appears
        // as the full month name, a two-digit day and the year.
        assertTrue(shown, shown.matches("Expiry: March 04, 2099 \\| \\d+ Days"));
        assertEquals(shown, prefs().getString("_AccountXp", null));
        // An expiry that cannot be parsed is expected to leave the shown text unchanged.
        status.onExpiryReceived("none");
        assertEquals(shown, activity.accountStatusText.getText().toString());

        // With no dex002 created, an authentication failure is expected to request no service
        // stop.
        status.onAuthFailed();
        assertNull(shadowOf(activity).getNextStoppedService());
        // Creating the service sets its running flag, so the next failure both shows and stores
        // the failure text and asks for dex002 to stop.
        ServiceController<dex002> vpn = Robolectric.buildService(dex002.class).create();
        status.onAuthFailed();
        assertEquals("Authentication failed", activity.accountStatusText.getText().toString());
        assertEquals("Authentication failed", prefs().getString("_AccountXp", null));
        assertEquals(dex002.class.getName(), shadowOf(activity).getNextStoppedService().getComponent().getClassName());
        // Destroying the service clears the static running flag.
        vpn.destroy();
    }

    @Test
    public void vpnServiceRunsFromCreateToDestroy() {
        // The flag is static, so this check relies on no earlier test leaving a service created.
        assertFalse(dex002.isVPNRunning());
        ServiceController<dex002> vpn = Robolectric.buildService(dex002.class).create();
        assertTrue(dex002.isVPNRunning());
        ralvaria0002 activity = Robolectric.setupActivity(ralvaria0002.class);
        activity.stopVpn();
        assertEquals(dex002.class.getName(), shadowOf(activity).getNextStoppedService().getComponent().getClassName());
        vpn.destroy();
        assertFalse(dex002.isVPNRunning());
    }
}
