/*
 * Holds a server reply: a status string and a list of trips, which reach callers through
 * getMyTripsArrayList.
 */
package transpo.com.transpodrivers.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Gson maps the JSON "status" and "data" fields onto this class.
 */
public class ConfirmRideResponse {

    @SerializedName("status")
    private String status;
    /**
     * The JSON key is "data", not the field name. If that key is absent, Gson leaves the list
     * null, so callers should check before use.
     */
    @SerializedName("data")
    private ArrayList<MyTrips> myTripsArrayList;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public ArrayList<MyTrips> getMyTripsArrayList() {
        return myTripsArrayList;
    }

    public void setMyTripsArrayList(ArrayList<MyTrips> myTripsArrayList) {
        this.myTripsArrayList = myTripsArrayList;
    }

}
