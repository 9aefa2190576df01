/*
 * Holds a partner of an event for the cache, keyed by id, with the user's favourite mark exactly
 * as the server sent it.
 */
package pro.zensatro.zensatro.models.content.partners;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A partner (exhibitor) of an event, or a group of partners: groupId names the group.
 * isFavorite is the signed-in user's mark.
 */
public class Partner extends RealmObject {
    @PrimaryKey
    @SerializedName("id")           private int id;
    @SerializedName("eventId")      private int eventId;
    @SerializedName("groupId")      private int groupId;
    @SerializedName("name")         private String name;
    @SerializedName("description")  private String description;
    /**
     * The JSON name isFavorite maps to the field favorite, which is read back through
     * isFavorite().
     */
    @SerializedName("isFavorite")   private boolean favorite;

    public String getName() {
        return name;
    }

    public int getGroupId() {
        return groupId;
    }

    public String getDescription() {
        return description;
    }

    public boolean isFavorite() {
        return favorite;
    }

    /**
     * The Realm field names for queries by id or by event.
     */
    public static final String FIELD_ID = "id";
    public static final String FIELD_EVENT_ID = "eventId";
}
