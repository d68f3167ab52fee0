/*
 * Binds a list of MyTrips onto inflated rows for a ListView, with fixed label prefixes. It uses a
 * view holder so each recycled row keeps its looked-up TextViews. Each row shows the start,
 * destination, customer phone, booking time, customer name and fare.
 */
package transpo.com.transpodrivers.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import transpo.com.transpodrivers.R;
import transpo.com.transpodrivers.model.MyTrips;

/**
 * This adapter is used to populate the list view
 * to populate display of up to date details and to
 * confirm ride
 *
 */

public class ConfirmRideListAdapter extends ArrayAdapter<MyTrips> {
    private int layout;
    /**
     * Held so that getCount and getView index this same list directly.
     */
    private List<MyTrips> objects;


    public ConfirmRideListAdapter(@NonNull Context context, int layout, @NonNull List<MyTrips> objects) {
        super(context, layout, objects);
        this.layout = layout;
        this.objects = objects;
    }

    @Override
    public int getCount() {
        return objects.size();
    }


    @Override
    @NonNull
    public View getView(final int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        ViewHolder viewHolder;
        // A null convertView means no row can be reused, so the layout is inflated once, its six
        // TextViews are found and the holder is stored in the tag. Recycled rows skip
        // findViewById.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(layout, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.from = (TextView) convertView.findViewById(R.id.from);
            viewHolder.to = (TextView) convertView.findViewById(R.id.to);
            viewHolder.time = (TextView) convertView.findViewById(R.id.time);
            viewHolder.Phone_no = (TextView) convertView.findViewById(R.id.pno);
            viewHolder.Name = (TextView) convertView.findViewById(R.id.name);
            viewHolder.Fare = (TextView) convertView.findViewById(R.id.fare);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Every field is refilled on each call, reused row or not, so a recycled row never keeps
        // another trip's text. Fare gets a rupee prefix; for example fare "250" shows as "Fare: Rs
        // 250".
        if (objects != null && objects.size() > 0) {

            viewHolder.from.setText("From: " + objects.get(position).getWhere_from());
            viewHolder.to.setText("To: " + objects.get(position).getWhere_to());
            viewHolder.Phone_no.setText("Customer's Number: " + objects.get(position).getCustomer_phone());
            viewHolder.time.setText("Booking Time: " + objects.get(position).getBooking_time());
            viewHolder.Name.setText("Customer's Name: " + objects.get(position).getCustomer_name());
            viewHolder.Fare.setText("Fare: Rs " + objects.get(position).getFare());
        }

        return convertView;
    }


    /**
     * Caches one row's views and is stored as that row's tag when the row is inflated.
     */
    public class ViewHolder {
        TextView from, to, time, Phone_no, Name, Fare;
    }
}
