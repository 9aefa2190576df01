/*
 * Marks a speech as having a reminder. Realm keys the row by speech id, so a speech holds at most
 * one reminder, which is looked up through FIELD_SPEECH_ID.
 */
package pro.zensatro.zensatro.models.content.speech;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A reminder the user set for a speech; kept on the device only.
 */
public class Reminder extends RealmObject {
    @PrimaryKey
    private int speechId;

    public void setSpeechId(int speechId) {
        this.speechId = speechId;
    }

    public static final String FIELD_SPEECH_ID = "speechId";
}
