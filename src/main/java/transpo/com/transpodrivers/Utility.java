/*
 * Shared helpers for the app. One builds an alert dialog with a single OK button. The other
 * appends one pending ride request, built from string map entries with their HTML decoded, to the
 * list stored under the "pending_request_list" key. Requests are loaded, extended by one item and
 * written back as a whole list.
 */
package transpo.com.transpodrivers;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.text.Html;

import java.util.ArrayList;
import java.util.Map;

import transpo.com.transpodrivers.model.PendingRequest;

/**
 * This class show common utility methods used for whole app
 */
public class Utility {

    /**
     * Builds the dialog but does not show it, so the caller must call show() on the returned
     * AlertDialog. Title and message are used as given, with the platform alert icon.
     */
    public static AlertDialog showAlert(Context context, String title, String message) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        dialogBuilder.setMessage(message);
        dialogBuilder.setTitle(title);
        dialogBuilder.setIcon(android.R.drawable.ic_dialog_alert);
        //On clicking the ok button, the dialog will be dismissed
        dialogBuilder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // cancel() dismisses the dialog and also fires any cancel listener a caller
                // attaches to it.
                dialog.cancel();
            }
        });
        return dialogBuilder.create();
    }


    /**
     * Works as a read-modify-write cycle: it loads the stored list, appends one request built from
     * map and saves the full list back. When nothing is stored or the stored list is empty, a
     * fresh one-item list is written. Otherwise the new item goes after the existing ones.
     */
    public static void savePendingRequest(Context context, Map<String, String> map) {

        ArrayList<PendingRequest> pendingRequests = SharedPreferenceHelper
                .getPendingRequests(context, "pending_request_list", null);

        if (pendingRequests == null || pendingRequests.size() == 0) {
            pendingRequests = new ArrayList<>();
            pendingRequests.add(addPendingRequestItem(map));

            if (pendingRequests.size() > 0) {
                SharedPreferenceHelper.savePendingRequests(context, "pending_request_list", pendingRequests);
            }
        } else {
            pendingRequests.add(addPendingRequestItem(map));
            if (pendingRequests.size() > 0) {
                SharedPreferenceHelper.savePendingRequests(context, "pending_request_list", pendingRequests);
            }
        }
    }

    /**
     * Copies nine map keys into a new PendingRequest, passing each through Html.fromHtml and
     * String.valueOf so entities become plain text; for example "A &amp; B" is stored as "A & B".
     */
    private static PendingRequest addPendingRequestItem(Map<String, String> map) {
        PendingRequest pendingRequest = new PendingRequest();
        pendingRequest.setSeater(String.valueOf(Html.fromHtml(map.get("seater"))));
        pendingRequest.setWhereFrom(String.valueOf(Html.fromHtml(map.get("where_from"))));
        pendingRequest.setWhereTo(String.valueOf(Html.fromHtml(map.get("where_to"))));
        pendingRequest.setFare(String.valueOf(Html.fromHtml(map.get("fare"))));
        pendingRequest.setBookingTime(String.valueOf(Html.fromHtml(map.get("booking_time"))));
        pendingRequest.setRequestedBy(String.valueOf(Html.fromHtml(map.get("requested_by"))));
        pendingRequest.setTitle(String.valueOf(Html.fromHtml(map.get("title"))));
        pendingRequest.setMessage(String.valueOf(Html.fromHtml(map.get("message"))));
        pendingRequest.setRequestRideToken(String.valueOf(Html.fromHtml(map.get("request_ride_token"))));
        return pendingRequest;
    }
}
