package transpo.com.transpodrivers;

import android.content.Context;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import transpo.com.transpodrivers.model.PendingRequest;

/**
 * Keeps lists in the app's SharedPreferences as Gson JSON, one list a key.
 */
public class SharedPreferenceHelper {

    /**
     * Returns the list stored under key, or defaultValue when nothing is stored there.
     */
    public static ArrayList<PendingRequest> getPendingRequests(Context context, String key,
                                                               ArrayList<PendingRequest> defaultValue) {
        // A null default tells "never saved" apart from a saved empty list. "[]" loads as an empty
        // list, not as defaultValue.
        String json = PreferenceManager.getDefaultSharedPreferences(context).getString(key, null);
        if (json == null) {
            return defaultValue;
        }
        // The TypeToken keeps the element type. Without it, Gson would build maps instead of
        // PendingRequest objects.
        return new Gson().fromJson(json, new TypeToken<ArrayList<PendingRequest>>() {
        }.getType());
    }

    /**
     * Replaces whatever is stored under key with the whole list.
     */
    public static void savePendingRequests(Context context, String key, ArrayList<PendingRequest> pendingRequests) {
        // apply() writes to disk later, but a read right after already sees the new list.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString(key, new Gson().toJson(pendingRequests)).apply();
    }
}
