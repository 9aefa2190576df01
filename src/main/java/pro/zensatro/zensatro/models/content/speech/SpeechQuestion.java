/*
 * Holds a sent question that Gson parses and Realm caches, with no getters.
 */
package pro.zensatro.zensatro.models.content.speech;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A question the user sent to a speech's speakers.
 */
public class SpeechQuestion extends RealmObject {
    /**
     * Primary key, so a question stored again with the same id updates its row instead of adding a
     * second one.
     */
    @PrimaryKey
    @SerializedName("id")           private int id;
    @SerializedName("speechId")     private int speechId;
    @SerializedName("text")         private String text;

    /**
     * Realm field name used to count a speech's cached questions.
     */
    public static final String FIELD_SPEECH_ID = "speechId";
}
