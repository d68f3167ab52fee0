/*
 * Robolectric tests of the ride flow: the pending list opened from the login screen, rejecting and
 * confirming its rows, and ConfirmRide run against the stub RideServer, with an unknown token and
 * with no server at all. ConfirmRide answers on a worker thread, so confirmRide polls until a list
 * adapter or a dialog appears before the assertions run.
 */
package transpo.com.transpodrivers;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.net.URL;

import stubs.RideServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RideRequestsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void pendingRequestsRejectAndConfirm() {
        // Two requests, t1 from A and t2 from B, are saved in that order, so they become rows 0
        // and 1.
        Utility.savePendingRequest(app, AppTest.request("t1", "A"));
        Utility.savePendingRequest(app, AppTest.request("t2", "B"));
        LoginDrivers login = Robolectric.buildActivity(LoginDrivers.class).setup().get();
        login.findViewById(R.id.pending_requests).performClick();
        PendingRequests screen = Robolectric.buildActivity(PendingRequests.class,
                shadowOf(login).getNextStartedActivity()).setup().get();
        ListView list = (ListView) screen.findViewById(R.id.list);
        ListAdapter adapter = list.getAdapter();

        assertEquals(2, adapter.getCount());
        View first = adapter.getView(0, null, list);
        assertEquals("From: A", text(first, R.id.from));
        assertEquals("From: B", text(adapter.getView(1, null, list), R.id.from));

        // Rejecting t1 must shrink both the adapter and the stored list to one.
        first.findViewById(R.id.reject).performClick();
        assertEquals(1, adapter.getCount());
        assertEquals(1, SharedPreferenceHelper.getPendingRequests(app, "pending_request_list", null).size());

        // After the reject, t2 is row 0; confirming it must start ConfirmRide with its token and
        // empty the stored list.
        adapter.getView(0, null, list).findViewById(R.id.confirm).performClick();
        Intent confirm = shadowOf(screen).getNextStartedActivity();
        assertEquals(ConfirmRide.class.getName(), confirm.getComponent().getClassName());
        assertEquals("t2", confirm.getStringExtra("request_ride_token"));
        assertEquals(0, SharedPreferenceHelper.getPendingRequests(app, "pending_request_list", null).size());
    }

    /** Opens ConfirmRide for the token and waits until it lists trips or shows an alert. */
    private ListView confirmRide(String token) throws InterruptedException {
        Intent intent = new Intent(app, ConfirmRide.class).putExtra("request_ride_token", token);
        ListView list = (ListView) Robolectric.buildActivity(ConfirmRide.class, intent).setup().get()
                .findViewById(R.id.list);
        // The loop runs up to 200 rounds of 25 ms, about 5 seconds. Each round idles the main
        // looper so the runnables the worker thread posted with runOnUiThread actually run.
        for (int i = 0; i < 200 && list.getAdapter() == null && ShadowDialog.getLatestDialog() == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return list;
    }

    private RideServer startServer() throws Exception {
        // The stub listens on the port of server_url, so the app's request reaches it; the rides
        // file path is relative to the working directory.
        return new RideServer(new URL(app.getString(R.string.server_url)).getPort(), "stubs/rides.json");
    }

    @Test
    public void confirmRideListsTheConfirmedTrip() throws Exception {
        RideServer server = startServer();
        try {
            ListView list = confirmRide("ride-102");
            assertNull(ShadowDialog.getLatestDialog());
            assertEquals(1, list.getAdapter().getCount());
            View row = list.getAdapter().getView(0, null, list);
            // The expected text must match the ride-102 entry of the rides file, with the row's
            // label prefixes.
            assertEquals("Customer's Name: Ravi Kumar", text(row, R.id.name));
            assertEquals("Fare: Rs 220", text(row, R.id.fare));
        } finally {
            // Stopping in finally frees the port for the next test even when an assertion fails.
            server.stop();
        }
    }

    @Test
    public void confirmRideAlertsOnAnUnknownToken() throws Exception {
        RideServer server = startServer();
        try {
            // The stub answers an unknown token with status failure, so the alert quotes it and no
            // list is set.
            ListView list = confirmRide("no-such-ride");
            assertTrue(text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), android.R.id.message)
                    .contains("failure"));
            assertNull(list.getAdapter());
        } finally {
            server.stop();
        }
    }

    @Test
    public void confirmRideAlertsWithNoServer() throws Exception {
        // No server is started, so the connection fails, the IOException's message is shown in an
        // alert and no adapter is set.
        ListView list = confirmRide("ride-101");
        assertNotNull(ShadowDialog.getLatestDialog());
        assertNull(list.getAdapter());
    }
}
