/*
 * Holds one ride request's details as plain strings, set one by one when a request is saved and
 * read back for the list rows and for confirming. Gson fills the fields directly, without the
 * setters, so renaming a field leaves that field null in lists saved before the rename.
 */
package transpo.com.transpodrivers.model;

/**
 * One ride request as it arrived, kept in the pending list until the driver confirms or rejects
 * it. Stored as Gson JSON by field name.
 */
public class PendingRequest {

    private String seater;
    private String whereFrom;
    private String whereTo;
    private String fare;
    /**
     * Kept as the text received; nothing here parses it as a date or time.
     */
    private String bookingTime;
    private String requestedBy;
    private String title;
    private String message;
    /**
     * Sent to ConfirmRide as the "request_ride_token" extra, which is then posted to confirm_ride.
     */
    private String requestRideToken;

    public String getSeater() {
        return seater;
    }

    public void setSeater(String seater) {
        this.seater = seater;
    }

    public String getWhereFrom() {
        return whereFrom;
    }

    public void setWhereFrom(String whereFrom) {
        this.whereFrom = whereFrom;
    }

    public String getWhereTo() {
        return whereTo;
    }

    public void setWhereTo(String whereTo) {
        this.whereTo = whereTo;
    }

    public String getFare() {
        return fare;
    }

    public void setFare(String fare) {
        this.fare = fare;
    }

    public String getBookingTime() {
        return bookingTime;
    }

    public void setBookingTime(String bookingTime) {
        this.bookingTime = bookingTime;
    }

    public String getRequestedBy() {
        return requestedBy;
    }

    public void setRequestedBy(String requestedBy) {
        this.requestedBy = requestedBy;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getRequestRideToken() {
        return requestRideToken;
    }

    public void setRequestRideToken(String requestRideToken) {
        this.requestRideToken = requestRideToken;
    }
}
