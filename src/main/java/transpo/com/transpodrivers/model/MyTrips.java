/*
 * Plain data holder for one trip read from JSON, with a getter and setter per field and no logic.
 * Each @SerializedName matches its field name, so the JSON keys are the same snake_case names.
 * Every value, fare and times included, is a String, so any arithmetic or date handling must parse
 * it first.
 */
package transpo.com.transpodrivers.model;

import com.google.gson.annotations.SerializedName;

public class MyTrips {

    /**
     * customer_phone and customer_name supply the number and name lines of
     * ConfirmRideListAdapter's rows.
     */
    @SerializedName("customer_phone")
    private String customer_phone;

    public String getCustomer_phone() {
        return customer_phone;
    }

    public void setCustomer_phone(String customer_phone) {
        this.customer_phone = customer_phone;
    }

    @SerializedName("customer_name")
    private String customer_name;

    public String getCustomer_name() {
        return customer_name;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }


    /**
     * Fields and accessors are declared in mixed order. Gson binds by annotation, not by position,
     * so the order has no effect.
     */
    public String getDriver_vehicle_rno() {
        return driver_vehicle_rno;
    }

    public void setDriver_vehicle_rno(String driver_vehicle_rno) {
        this.driver_vehicle_rno = driver_vehicle_rno;
    }

    @SerializedName("driver_vehicle_rno")
    private String driver_vehicle_rno;

    @SerializedName("requested_seater")
    private String requested_seater;

    public String getRequested_seater() {
        return requested_seater;
    }

    public void setRequested_seater(String requested_seater) {
        this.requested_seater = requested_seater;
    }

    public String getAccepted_seater() {
        return accepted_seater;
    }

    public void setAccepted_seater(String accepted_seater) {
        this.accepted_seater = accepted_seater;
    }

    @SerializedName("accepted_seater")
    private String accepted_seater;

    /**
     * where_from and where_to supply the "From:" and "To:" lines of each confirmed-ride row.
     */
    @SerializedName("where_from")
    private String where_from;
    @SerializedName("where_to")
    private String where_to;

    public String getWhere_from() {
        return where_from;
    }

    public void setWhere_from(String where_from) {
        this.where_from = where_from;
    }

    public String getWhere_to() {
        return where_to;
    }

    public void setWhere_to(String where_to) {
        this.where_to = where_to;
    }

    public String getFare() {
        return fare;
    }

    public void setFare(String fare) {
        this.fare = fare;
    }

    public String getBooking_time() {
        return booking_time;
    }

    public void setBooking_time(String booking_time) {
        this.booking_time = booking_time;
    }

    public String getDriver_phone() {
        return driver_phone;
    }

    public void setDriver_phone(String driver_phone) {
        this.driver_phone = driver_phone;
    }

    public String getDriver_vehicle_name() {
        return driver_vehicle_name;
    }

    public void setDriver_vehicle_name(String driver_vehicle_name) {
        this.driver_vehicle_name = driver_vehicle_name;
    }

    public String getTrip_confirmation_time() {
        return trip_confirmation_time;
    }

    public void setTrip_confirmation_time(String trip_confirmation_time) {
        this.trip_confirmation_time = trip_confirmation_time;
    }

    /**
     * ConfirmRideListAdapter shows fare after a "Fare: Rs " prefix, so it should hold the amount
     * alone.
     */
    @SerializedName("fare")
    private String fare;
    /**
     * booking_time is displayed as given after "Booking Time: ".
     */
    @SerializedName("booking_time")
    private String booking_time;
    @SerializedName("driver_phone")
    private String driver_phone;
    @SerializedName("driver_vehicle_name")
    private String driver_vehicle_name;
    @SerializedName("trip_confirmation_time")
    private String trip_confirmation_time;
}
