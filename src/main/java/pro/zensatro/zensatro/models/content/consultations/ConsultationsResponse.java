/*
 * Holds an event's consultation questions and ad text as one Realm object keyed by event id, so
 * each event has at most one stored set.
 */
package pro.zensatro.zensatro.models.content.consultations;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.List;

/**
 * An event's consultation questions and the advertising text shown under them.
 */
public class ConsultationsResponse extends RealmObject {
    @PrimaryKey
    @SerializedName("eventId")      private int eventId;
    @SerializedName("questions")    private RealmList<ConsultationQuestion> questions = new RealmList<>();
    @SerializedName("ads")          private String ads;

    public List<ConsultationQuestion> getQuestions() {
        return questions;
    }

    public String getAds() {
        return ads;
    }

    /**
     * The Realm field name for queries by event, as in equalTo(FIELD_EVENT_ID, id).
     */
    public static final String FIELD_EVENT_ID = "eventId";
}
