/*
 * Holds one venue of an event for the cache, with Realm keying it by id, and builds the catch-all
 * entry for venue choices.
 */
package pro.zensatro.zensatro.models.content.speech;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import pro.zensatro.zensatro.R;

/**
 * A venue of an event.
 */
public class Place extends RealmObject {
    @PrimaryKey
    @SerializedName("id")           private int id;
    @SerializedName("eventId")      private int eventId;
    @SerializedName("name")         private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /** The "all venues" entry of the venue choices: id 0. */
    public static Place getEmptyPlace(Context context) {
        // Made with new, so it lives outside any Realm; since only the name is set, id and eventId
        // stay at 0.
        Place place = new Place();
        place.name = context.getString(R.string.filters_all);
        return place;
    }

    /** The name is what choice dialogs show. */
    @Override
    public String toString() {
        return name;
    }

    public static final String FIELD_EVENT_ID = "eventId";
}
