/*
 * Stores one speech id per entry of the user's program, tagged with its event; the two constants
 * are the Realm names for finding entries by speech or by event.
 */
package pro.zensatro.zensatro.models.content.relations;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * A speech in the signed-in user's program.
 */
public class FavoriteSpeech extends RealmObject {
    @SerializedName("speechId")     private int speechId;
    @SerializedName("eventId")      private int eventId;

    public static final String FIELD_SPEECH_ID = "speechId";
    public static final String FIELD_EVENT_ID = "eventId";
}
