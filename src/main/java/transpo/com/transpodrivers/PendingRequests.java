/*
 * Loads the saved request list, shows it through a PendingRequestListAdapter and receives the
 * adapter's accept and reject callbacks. Both callbacks end in onDeleteRequest, which drops the
 * row and writes the whole remaining list back under "pending_request_list". Accept then opens
 * ConfirmRide with the request's token.
 */
package transpo.com.transpodrivers;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;

import java.util.ArrayList;

import transpo.com.transpodrivers.adapter.PendingRequestListAdapter;
import transpo.com.transpodrivers.model.PendingRequest;

/**
 * Lists the stored ride requests; a rejected or confirmed request leaves the stored list.
 */
public class PendingRequests extends AppCompatActivity implements PendingRequestListAdapter.OnClickRequestEvent {

    /**
     * The same list is given to the adapter and saved after each delete, so after a reject the
     * stored list is one shorter, as the tests check.
     */
    private ArrayList<PendingRequest> pendingRequests;
    private PendingRequestListAdapter pendingRequestListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pending_requests);
        pendingRequests = SharedPreferenceHelper.getPendingRequests(this, "pending_request_list",
                new ArrayList<PendingRequest>());
        pendingRequestListAdapter = new PendingRequestListAdapter(this, R.layout.pending_request_row, this,
                pendingRequests);
        ((ListView) findViewById(R.id.list)).setAdapter(pendingRequestListAdapter);
    }

    @Override
    public void onAcceptRequest(PendingRequest pendingRequest) {
        // The request leaves the stored list before ConfirmRide is started, whatever the server
        // later answers.
        onDeleteRequest(pendingRequest);
        Intent intent = new Intent(this, ConfirmRide.class);
        intent.putExtra("request_ride_token", pendingRequest.getRequestRideToken());
        startActivity(intent);
    }

    @Override
    public void onDeleteRequest(PendingRequest pendingRequest) {
        pendingRequestListAdapter.deleteRow(pendingRequest);
        SharedPreferenceHelper.savePendingRequests(this, "pending_request_list", pendingRequests);
    }
}
