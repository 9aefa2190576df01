/*
 * Holds one attendee row of one event, filled by Gson and cached by Realm; its Person methods let
 * attendee lists be sorted and filtered with the same code as speakers and users.
 */
package pro.zensatro.zensatro.models.content.users;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import pro.zensatro.zensatro.support.utils.UriUtils;

/**
 * An attendee of an event; userId is the account behind it.
 */
public class Attendee extends RealmObject implements Person {
    /**
     * Primary key, so Cache.replace with keyed rows updates an attendee that arrives again instead
     * of duplicating it.
     */
    @PrimaryKey
    @SerializedName("id")           private int id;
    /**
     * Kept apart from id: the row belongs to one event, while userId names the same account across
     * events.
     */
    @SerializedName("userId")       private int userId;
    @SerializedName("eventId")      private int eventId;
    @SerializedName("name")         private String name;
    @SerializedName("company")      private String company;
    @SerializedName("jobTitle")     private String jobTitle;
    @SerializedName("avatar")       private String avatar;
    @SerializedName("online")       private boolean online;

    public int getId() {
        return id;
    }

    public int getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getCompany() {
        return company;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    /**
     * The cache keeps the raw avatar value; UriUtils.getImageUrl resolves it on each read.
     */
    public String getAvatar() {
        return UriUtils.getImageUrl(avatar);
    }

    public boolean isOnline() {
        return online;
    }

    /**
     * Realm queries use Java field names, so these constants must follow the fields above, not the
     * JSON keys.
     */
    public static final String FIELD_ID = "id";
    public static final String FIELD_EVENT_ID = "eventId";
}
