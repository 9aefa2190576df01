/*
 * Describes one venue map for the cache. Realm keys it by id, and the stand records come embedded
 * in the same JSON and are stored along with the map.
 */
package pro.zensatro.zensatro.models.content.map;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.List;

/**
 * A map of an event's venue: an image with the stands (records) drawn on it.
 */
public class Map extends RealmObject {
    @PrimaryKey
    @SerializedName("id")           private int id;
    @SerializedName("eventId")      private int eventId;
    @SerializedName("name")         private String name;
    @SerializedName("image")        private String image;
    @SerializedName("records")      private RealmList<MapRecord> records = new RealmList<>();

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public List<MapRecord> getRecords() {
        return records;
    }

    /**
     * The Realm field names for looking a map up by id or listing an event's maps.
     */
    public static final String FIELD_ID = "id";
    public static final String FIELD_EVENT_ID = "eventId";
}
