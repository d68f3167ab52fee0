package transpo.com.transpodrivers.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Gson maps the JSON "status" and "data" fields onto this class; the misspelled field name has no
 * effect because SerializedName sets the key.
 */
public class ConfirmRideResponse {

    @SerializedName("status")
    private String staus;
    @SerializedName("data")
    private ArrayList<MyTrips> myTripsArrayList;

    public String getStatus() {
        return staus;
    }

    public void setStatus(String staus) {
        this.staus = staus;
    }

    /**
     * May be null when the response has no "data" array; callers must check before passing it to
     * an adapter.
     */
    public ArrayList<MyTrips> getMyTripsArrayList() {
        return myTripsArrayList;
    }

    public void setMyTripsArrayList(ArrayList<MyTrips> myTripsArrayList) {
        this.myTripsArrayList = myTripsArrayList;
    }

}
