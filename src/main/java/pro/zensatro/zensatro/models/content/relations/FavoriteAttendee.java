/*
 * Stores one attendee id per favourite, tagged with its event so that an event's favourites can be
 * queried through FIELD_EVENT_ID.
 */
package pro.zensatro.zensatro.models.content.relations;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * An attendee the signed-in user has marked as a favourite.
 */
public class FavoriteAttendee extends RealmObject {
    @SerializedName("attendeeId")   private int attendeeId;
    @SerializedName("eventId")      private int eventId;

    public int getAttendeeId() {
        return attendeeId;
    }

    public static final String FIELD_EVENT_ID = "eventId";
}
