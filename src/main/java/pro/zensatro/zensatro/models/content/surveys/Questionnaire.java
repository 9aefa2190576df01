/*
 * Holds an event's questionnaire that Gson reads and Realm caches; it has no primary key, so each
 * copy into Realm adds a new row.
 */
package pro.zensatro.zensatro.models.content.surveys;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * A questionnaire of an event.
 */
public class Questionnaire extends RealmObject {
    @SerializedName("id")           private int id;
    @SerializedName("eventId")      private int eventId;
    @SerializedName("name")         private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Realm field name, matching the Java field, for picking one event's questionnaires.
     */
    public static final String FIELD_EVENT_ID = "eventId";
}
