/*
 * Holds one program item as Gson reads it from the server and Realm stores it, keyed by id.
 * Speakers, moderators and attachments come embedded in the same JSON and are stored with the
 * speech. The place, hall and section are referenced only by id, the same ids that Place, Hall and
 * Section are keyed by, while the hall's name also arrives inline.
 */
package pro.zensatro.zensatro.models.content.speech;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;
import java.util.List;

import pro.zensatro.zensatro.models.content.users.Speaker;

/**
 * A speech of the program. A speech with a parentId is a child shown inside its parent.
 */
public class Speech extends RealmObject {
    @PrimaryKey
    @SerializedName("id")           private int id;
    @SerializedName("eventId")      private int eventId;
    /**
     * This is 0 when the JSON has no parentId, which is how a top-level speech looks; queries use
     * FIELD_PARENT_ID.
     */
    @SerializedName("parentId")     private int parentId;
    @SerializedName("name")         private String name;
    @SerializedName("description")  private String description;
    /**
     * Gson parses this with ApiClient's date pattern, so a JSON string that does not match
     * yyyy-MM-dd HH:mm:ss makes the whole response fail to parse.
     */
    @SerializedName("start")        private Date startDate;
    @SerializedName("end")          private Date endDate;
    @SerializedName("placeId")      private int placeId;
    @SerializedName("hallId")       private int hallId;
    @SerializedName("hallName")     private String hallName;
    @SerializedName("sectionId")    private int sectionId;
    @SerializedName("rating")       private float rating;
    @SerializedName("speakers")     private RealmList<Speaker> speakers = new RealmList<>();
    @SerializedName("moderators")   private RealmList<Speaker> moderators = new RealmList<>();
    @SerializedName("attachments")  private RealmList<SpeechAttachment> attachments = new RealmList<>();

    public int getId() {
        return id;
    }

    public int getEventId() {
        return eventId;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public Date getStartDate() {
        return startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public int getPlaceId() {
        return placeId;
    }

    public int getHallId() {
        return hallId;
    }

    public String getHallName() {
        return hallName;
    }

    public int getSectionId() {
        return sectionId;
    }

    public float getRating() {
        return rating;
    }

    public List<Speaker> getSpeakers() {
        return speakers;
    }

    public List<Speaker> getModerators() {
        return moderators;
    }

    public List<SpeechAttachment> getAttachments() {
        return attachments;
    }

    public static final String FIELD_ID = "id";
    public static final String FIELD_EVENT_ID = "eventId";
    public static final String FIELD_PARENT_ID = "parentId";
    /**
     * Realm names fields after the Java field, not the JSON key, so queries use startDate rather
     * than start.
     */
    public static final String FIELD_START_DATE = "startDate";
}
