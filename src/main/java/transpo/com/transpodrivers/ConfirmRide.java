/*
 * Reads a ride token from the starting intent and posts it on a worker thread to the server's
 * confirm_ride address as a form field. Gson parses the JSON reply into a ConfirmRideResponse. The
 * reply, or the IOException's message, is passed back to the UI thread, where showResponse either
 * fills the list with the confirmed trips or shows an alert.
 */
package transpo.com.transpodrivers;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import transpo.com.transpodrivers.adapter.ConfirmRideListAdapter;
import transpo.com.transpodrivers.model.ConfirmRideResponse;

/**
 * Confirms the ride whose token is in the intent extra "request_ride_token" with the server, then
 * lists the confirmed trips that the server answers with.
 */
public class ConfirmRide extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_ride);
        final String token = getIntent().getStringExtra("request_ride_token");
        // The request runs on its own thread because Android refuses network calls on the main
        // thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final ConfirmRideResponse confirmRideResponse = confirmRide(token);
                    // Views may only be touched on the UI thread, so both outcomes are posted back
                    // with runOnUiThread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showResponse(confirmRideResponse);
                        }
                    });
                } catch (final IOException e) {
                    // An IOException covers both a failed connection and an HTTP error status,
                    // since getInputStream throws for codes of 400 and up.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Utility.showAlert(ConfirmRide.this, "Confirm Ride", e.getMessage()).show();
                        }
                    });
                }
            }
        }).start();
    }

    private ConfirmRideResponse confirmRide(String token) throws IOException {
        // The path is appended directly, so server_url must end with a slash.
        HttpURLConnection connection = (HttpURLConnection) new URL(getString(R.string.server_url) + "confirm_ride")
                .openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        OutputStream outputStream = connection.getOutputStream();
        outputStream.write(("request_ride_token=" + URLEncoder.encode(token, "UTF-8")).getBytes("UTF-8"));
        // The body must be complete before getInputStream fetches the reply.
        outputStream.close();
        Reader reader = new InputStreamReader(connection.getInputStream(), "UTF-8");
        try {
            return new Gson().fromJson(reader, ConfirmRideResponse.class);
        } finally {
            reader.close();
        }
    }

    private void showResponse(ConfirmRideResponse confirmRideResponse) {
        // A reply with no trip list, such as {"status":"failure"}, ends in an alert that quotes
        // the status, e.g. "The ride was not confirmed: failure".
        if (confirmRideResponse.getMyTripsArrayList() != null) {
            ((ListView) findViewById(R.id.list)).setAdapter(new ConfirmRideListAdapter(this,
                    R.layout.confirm_ride_row, confirmRideResponse.getMyTripsArrayList()));
        } else {
            Utility.showAlert(this, "Confirm Ride",
                    "The ride was not confirmed: " + confirmRideResponse.getStatus()).show();
        }
    }
}
