/*
 * Robolectric tests for the screens outside the ride flow and for two Utility helpers. They cover
 * the launcher's buttons, forgot-password and terms navigation, the privacy text, appending
 * requests to the stored list, and the alert dialog. Each test builds its activities directly and
 * reads the intents they start from Robolectric's shadows instead of launching them.
 */
package transpo.com.transpodrivers;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import transpo.com.transpodrivers.model.PendingRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** A ride request as its caller hands it in, with every key that savePendingRequest reads. */
    static Map<String, String> request(String token, String whereFrom) {
        // Every other field gets a value that names the key and the token, e.g. request("t1", "A")
        // has seater "seater of t1", so fields of two requests never match by accident.
        Map<String, String> map = new HashMap<>();
        for (String key : new String[]{"seater", "where_to", "fare", "booking_time", "requested_by", "title",
                "message"}) {
            map.put(key, key + " of " + token);
        }
        map.put("where_from", whereFrom);
        map.put("request_ride_token", token);
        return map;
    }

    static String startedClass(Activity activity) {
        // getNextStartedActivity removes the intent it returns, so each call checks the next
        // screen in the order the screens were started.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void launcherOpensEachScreen() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        // The launcher is looked up through the manifest rather than named, so the test follows
        // whichever activity the manifest marks as the entry point.
        ActivityInfo launcher = app.getPackageManager().resolveActivity(launch, 0).activityInfo;
        Activity login = Robolectric.buildActivity(Class.forName(launcher.name).asSubclass(Activity.class), launch)
                .setup().get();

        // The two arrays pair by index: clicking buttons[i] must start screens[i].
        int[] buttons = {R.id.forgot_password, R.id.sign_up, R.id.privacy_policy, R.id.pending_requests};
        Class<?>[] screens = {forgot_password.class, terms.class, privacy.class, PendingRequests.class};
        for (int i = 0; i < buttons.length; i++) {
            login.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), startedClass(login));
        }
    }

    @Test
    public void forgotPasswordLeadsBackToLogin() {
        forgot_password screen = Robolectric.buildActivity(forgot_password.class).setup().get();
        assertEquals("Forgot Password", screen.getTitle().toString());
        screen.findViewById(R.id.back_to_login).performClick();
        assertEquals(LoginDrivers.class.getName(), startedClass(screen));
    }

    @Test
    public void termsLeadToSignUpAndPrivacyShowsItsText() {
        terms screen = Robolectric.buildActivity(terms.class).setup().get();
        screen.findViewById(R.id.accept).performClick();
        Intent signUp = shadowOf(screen).getNextStartedActivity();
        // Sign_Up is built from the exact intent the accept button started, so its target and its
        // title are checked together.
        assertEquals("Sign Up", Robolectric.buildActivity(Sign_Up.class, signUp).setup().get().getTitle().toString());

        privacy policy = Robolectric.buildActivity(privacy.class).setup().get();
        TextView text = (TextView) ((ViewGroup) policy.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(text.getText().toString().contains("token"));
    }

    @Test
    public void savePendingRequestAppendsDecodedRequests() {
        // Robolectric starts each test with empty preferences, so these two calls make the whole
        // list; the escaped ampersand checks that where_from is decoded.
        Utility.savePendingRequest(app, request("t1", "A &amp; B"));
        Utility.savePendingRequest(app, request("t2", "C"));

        // A null default makes a missing list fail the test rather than look like an empty one.
        ArrayList<PendingRequest> stored = SharedPreferenceHelper.getPendingRequests(app, "pending_request_list", null);
        assertEquals(2, stored.size());
        assertEquals("A & B", stored.get(0).getWhereFrom());
        assertEquals("C", stored.get(1).getWhereFrom());
    }

    @Test
    public void showAlertShowsTitleAndMessageAndOkCancels() {
        Activity activity = Robolectric.buildActivity(LoginDrivers.class).setup().get();
        AlertDialog dialog = Utility.showAlert(activity, "Title", "Message");
        final AtomicBoolean cancelled = new AtomicBoolean();
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                cancelled.set(true);
            }
        });
        dialog.show();
        // The title is found by the AppCompat alertTitle id, so showAlert must build an AppCompat
        // AlertDialog.
        assertEquals("Title", ((TextView) dialog.findViewById(android.support.v7.appcompat.R.id.alertTitle)).getText().toString());
        assertEquals("Message", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the dismissal posted by the click before the dialog's state
        // is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // Pressing OK must cancel the dialog, firing its cancel listener, not just dismiss it.
        assertTrue(cancelled.get());
    }
}
