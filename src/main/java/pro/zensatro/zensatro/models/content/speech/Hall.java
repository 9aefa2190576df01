/*
 * Holds one hall of an event for the cache, with Realm keying it by id and Gson filling it by JSON
 * name.
 */
package pro.zensatro.zensatro.models.content.speech;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import pro.zensatro.zensatro.R;

/**
 * A hall of an event; placeId is the venue it belongs to.
 */
public class Hall extends RealmObject {
    @PrimaryKey
    @SerializedName("id")           private int id;
    @SerializedName("eventId")      private int eventId;
    @SerializedName("placeId")      private int placeId;
    @SerializedName("name")         private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /** The "all halls" entry of the hall choices: id 0. */
    public static Hall getEmptyHall(Context context) {
        // Made with new, so it is an unmanaged object outside any Realm; since only the name is
        // set, id, eventId and placeId keep their default of 0.
        Hall hall = new Hall();
        hall.name = context.getString(R.string.filters_all);
        return hall;
    }

    /** The name is what choice dialogs show. */
    @Override
    public String toString() {
        return name;
    }

    /**
     * The Realm field names for queries by id or by event.
     */
    public static final String FIELD_ID = "id";
    public static final String FIELD_EVENT_ID = "eventId";
}
