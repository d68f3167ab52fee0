/*
 * Shows pending ride requests in a list, each row with trip details and confirm and reject
 * buttons. A button click hands the request at that row to an OnClickRequestEvent callback, and
 * the caller decides what accepting or deleting means. addRow and deleteRow change the backing
 * list and then notify the adapter so the list redraws. Rows are recycled through a view holder
 * kept in each view's tag.
 */
package transpo.com.transpodrivers.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;

import java.util.List;

import transpo.com.transpodrivers.R;
import transpo.com.transpodrivers.model.PendingRequest;

public class PendingRequestListAdapter extends ArrayAdapter<PendingRequest> {
    private int layout;
    private List<PendingRequest> objects;
    /**
     * Receives confirm and reject clicks; if it is null, pressing either button throws a
     * NullPointerException.
     */
    private OnClickRequestEvent onClickRequestEvent;

    public PendingRequestListAdapter(@NonNull Context context, int layout, OnClickRequestEvent onClickRequestEvent,
                                     @NonNull List<PendingRequest> objects) {
        super(context, layout, objects);
        this.layout = layout;
        this.onClickRequestEvent = onClickRequestEvent;
        this.objects = objects;
    }

    public void addRow(PendingRequest pendingRequest){
        objects.add(pendingRequest);
        notifyDataSetChanged();
    }

    /**
     * remove(Object) drops the first element that equals pendingRequest under the class's equals.
     * If none matches, the list is unchanged but the adapter is still notified.
     */
    public void deleteRow(PendingRequest pendingRequest){
        objects.remove(pendingRequest);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return objects.size();
    }


    @Override
    @NonNull
    public View getView(final int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(layout, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.from = (TextView) convertView.findViewById(R.id.from);
            viewHolder.to = (TextView) convertView.findViewById(R.id.to);
            viewHolder.time = (TextView) convertView.findViewById(R.id.time);
            viewHolder.Phone_no = (TextView) convertView.findViewById(R.id.pno);
            viewHolder.confirm = (Button) convertView.findViewById(R.id.confirm);
            viewHolder.reject = (Button) convertView.findViewById(R.id.reject);
            viewHolder.seater_type = (TextView) convertView.findViewById(R.id.seater_type);
            viewHolder.fare = (TextView) convertView.findViewById(R.id.fare);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        if (objects != null && objects.size() > 0) {

            // Listeners are set again on each bind and replace the ones from the row's earlier
            // use, so a recycled row fires for its current position. The item is looked up only
            // when clicked, using the position captured at bind time.
            viewHolder.confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClickRequestEvent.onAcceptRequest(objects.get(position));
                }
            });

            viewHolder.reject.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClickRequestEvent.onDeleteRequest(objects.get(position));
                }
            });

            viewHolder.from.setText("From: " + objects.get(position).getWhereFrom());
            viewHolder.to.setText("To: " + objects.get(position).getWhereTo());
            // The Number label shows the requestedBy value.
            viewHolder.Phone_no.setText("Number: " + objects.get(position).getRequestedBy());
            viewHolder.time.setText("Time: " + objects.get(position).getBookingTime());
            viewHolder.fare.setText("Fare: Rs " + objects.get(position).getFare());
            // The seater value is shown as given after the "Seater Type: " label.
            viewHolder.seater_type.setText("Seater Type: " + objects.get(position).getSeater());
        }

        return convertView;
    }


    public class ViewHolder {
        TextView from, to, time, fare, Phone_no, seater_type;
        Button confirm, reject;
    }

    /**
     * Implemented by the adapter's owner. The tapped row's PendingRequest goes to onAcceptRequest
     * for confirm and to onDeleteRequest for reject.
     */
    public interface OnClickRequestEvent {
        void onAcceptRequest(PendingRequest pendingRequest);

        void onDeleteRequest(PendingRequest pendingRequest);
    }
}
